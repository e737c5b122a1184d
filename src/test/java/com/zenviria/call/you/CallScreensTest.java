/*
 * Robolectric tests for the two ringing screens (voice and video) and the two accepted-call
 * screens. The ringing tests check which raw sound each MediaPlayer plays. They then advance the
 * main looper past the sound's registered length and expect a new player to ring. They also check
 * that accept, refuse, back and rotation release the player and that home only pauses it. The
 * accepted-screen tests check the call timer and the clip, and that hang-up finishes the activity.
 */
package com.zenviria.call.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zenviria.call.you.Applications.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Prefix of the resource URIs that the screens build from the package name; a raw id is
     * appended to it.
     */
    private static final String RES = "android.resource://com.zenviria.call.you/";

    @Before
    public void registerSounds() {
        // Robolectric's media host knows no sound until it is told its length
        for (int sound : new int[]{R.raw.ring, R.raw.ring_video}) {
            // Gives each ring a 300 ms length with no preparation delay. Robolectric's media
            // shadow needs this before a player can be prepared from that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RES + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }

    private static void assertReleased(MediaPlayer ring) {
        // END is the state the shadow reports after release(), so this checks that the player was
        // released and not merely stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
    }

    /** Home pauses the ring and coming back rings again; rotation releases it with the old screen. */
    private static void assertHomePausesAndRotationReleases(ActivityController<?> controller, MediaPlayer ring) {
        // pause then stop is the lifecycle that pressing home produces.
        controller.pause().stop();
        assertFalse(ring.isPlaying());
        controller.restart().resume();
        assertTrue(ring.isPlaying());
        // recreate destroys the activity and builds a new one, as rotation does. The old
        // activity's player must be released along with it.
        controller.recreate();
        assertReleased(ring);
    }

    private static String nextStarted(Activity activity) {
        // Takes the next started intent off Robolectric's queue and returns the class it targets.
        // It needs an explicit intent to have been started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void voiceCallShowsTheCallerLoopsTheRingAndAcceptOpensTheCall() {
        ActivityWaitingCall activity = Robolectric.buildActivity(ActivityWaitingCall.class).setup().get();
        assertEquals(activity.getString(R.string.Chat_name), activity.heroName.getText().toString());
        assertEquals(activity.getString(R.string.NumberPhone), activity.phoneNumber.getText().toString());
        assertEquals(R.drawable.img_chat, shadowOf(activity.heroImage.getBackground()).getCreatedFromResId());
        MediaPlayer firstRing = activity.ringPlayer;
        assertEquals(DataSource.toDataSource(RES + R.raw.ring), shadowOf(firstRing).getDataSource());
        assertTrue(firstRing.isPlaying());

        // 400 ms is longer than the 300 ms ring, so the first ring completes. The screen then
        // rings again on a new player and releases the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        MediaPlayer ring = activity.ringPlayer;
        assertNotSame(firstRing, ring);
        assertReleased(firstRing);
        assertTrue(ring.isPlaying());

        // Accept must open the accepted call, release the current ring and close the ringing
        // screen.
        activity.acceptButton.performClick();
        assertEquals(ActivityAcceptCall.class.getName(), nextStarted(activity));
        assertReleased(ring);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void voiceCallRefuseCountsTowardTheInterstitialAndBackStopsTheRing() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityWaitingCall refused = Robolectric.buildActivity(ActivityWaitingCall.class).setup().get();
        MediaPlayer ring = refused.ringPlayer;
        refused.refuseButton.performClick();
        assertReleased(ring);
        // Robolectric makes a fresh application for each test, so one refuse leaves the counter at
        // 1.
        assertEquals(1, application.count);
        assertTrue(refused.isFinishing());

        ActivityController<ActivityWaitingCall> controller = Robolectric.buildActivity(ActivityWaitingCall.class).setup();
        // This passes the player made by setup. After recreate, controller.get() returns the new
        // activity, which has its own player.
        assertHomePausesAndRotationReleases(controller, controller.get().ringPlayer);
        ActivityWaitingCall left = controller.get();
        ring = left.ringPlayer;
        // Back is pressed on the recreated activity, so it is that activity's own player that must
        // end.
        left.onBackPressed();
        assertReleased(ring);
        assertTrue(left.isFinishing());
    }

    @Test
    public void videoCallRingsAndAcceptOpensTheVideoCall() {
        ActivityWaitingVideo activity = Robolectric.buildActivity(ActivityWaitingVideo.class).setup().get();
        MediaPlayer ring = activity.ringPlayer;
        assertEquals(DataSource.toDataSource(RES + R.raw.ring_video), shadowOf(ring).getDataSource());
        assertTrue(ring.isPlaying());

        // The same 400 ms rule holds for the video ring: the finished player is released and
        // ringPlayer now holds a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertReleased(ring);
        ring = activity.ringPlayer;
        assertTrue(ring.isPlaying());

        activity.acceptButton.performClick();
        assertEquals(ActivityAcceptVideo.class.getName(), nextStarted(activity));
        assertReleased(ring);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoCallRefuseGoesHomeAndReleasesTheRing() {
        ActivityController<ActivityWaitingVideo> controller = Robolectric.buildActivity(ActivityWaitingVideo.class).setup();
        assertHomePausesAndRotationReleases(controller, controller.get().ringPlayer);
        ActivityWaitingVideo activity = controller.get();
        MediaPlayer ring = activity.ringPlayer;
        activity.refuseButton.performClick();
        // Unlike the voice screen, refusing the video call starts the home screen explicitly and
        // also clears ringPlayer to null.
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertReleased(ring);
        assertNull(activity.ringPlayer);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedCallTimerRunsUntilHangUp() {
        ActivityAcceptCall activity = Robolectric.buildActivity(ActivityAcceptCall.class).setup().get();
        assertEquals(activity.getString(R.string.Chat_name), activity.heroName.getText().toString());
        // Android tells a shown window that it is visible, Robolectric's window manager does not,
        // and a Chronometer only ticks in a visible window
        ReflectionHelpers.callInstanceMethod(activity.callTimer.getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // The base was set at creation, and the looper clock moves 3.5 s, so three whole seconds
        // have passed and the timer shows 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", activity.callTimer.getText().toString());

        activity.hangUpButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedVideoPlaysTheClipUntilHangUp() {
        ActivityAcceptVideo activity = Robolectric.buildActivity(ActivityAcceptVideo.class).setup().get();
        ShadowVideoView video = Shadow.extract(activity.videoView);
        // The shadow keeps the URI as a string, so it must equal RES plus the raw id exactly.
        assertEquals(RES + R.raw.video_call, video.getVideoURIString());
        // START and STOP are the states the shadow records for start() and stopPlayback().
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        activity.hangUpButton.performClick();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(activity.isFinishing());
    }
}
