/*
 * Robolectric tests for the home screen and the application object it shares with the other
 * screens. They cover ad loading, the consent dialog and banner, the camera-permission gate before
 * the call, chat and video screens, the click counter that shows an interstitial, and the rate,
 * share and more-apps links. launch() drains the main looper so that answers posted later by the
 * ad and consent code arrive before the checks. installApp registers activities with the shadow
 * package manager so that an intent can or cannot be resolved. nextStarted reads the next started
 * intent back as a class name or a data URI.
 */
package com.zenviria.call.you;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.zenviria.call.you.Applications.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The toast text expected whenever no installed app can handle the intent.
     */
    private static final String NO_APP = "There is no app availalbe for this task";
    /**
     * The application Robolectric creates for this test. Its adView, interstitial and count fields
     * show what the home screen did.
     */
    private final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();

    private ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks posted during setup, so ad loads and the consent answer have happened
        // before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Installs an app whose activity takes intents matching filter. */
    private void installApp(String name, IntentFilter filter) {
        // The activity's class name is made from the package name. Resolution depends on the
        // filter added below.
        ComponentName component = new ComponentName(name, name + ".Main");
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /**
     * A VIEW filter for http and https with the default category is the shape a link intent needs
     * in order to resolve.
     */
    private void installBrowser() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        installApp("org.browser", filter);
    }

    private String nextStarted(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents are reported by their target class, and implicit ones such as links by
        // their data URI.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void startLoadsTheAdsAndShowsTheHomeScreen() {
        MainActivity activity = launch().get();
        assertNotNull(application.adView);
        assertNotNull(application.interstitial);
        // All six home buttons must be on screen after launch.
        for (int id : new int[]{R.id.StartCall, R.id.StartChat, R.id.start_call_video, R.id.rate, R.id.more_app, R.id.iShare_App}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void consentIsAskedOnceThenTheBannerShowsOnEveryResume() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        RelativeLayout bannerLayout = activity.findViewById(R.id.Relative_view);
        AlertDialog dialog = activity.consentDialog;
        // With no stored status the consent answer is UNKNOWN, so the dialog is up and the banner
        // layout is still empty.
        assertTrue(dialog.isShowing());
        assertEquals(0, bannerLayout.getChildCount());
        // back from the privacy page while the dialog still waits: no second dialog over it
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog instance after resume shows that no second dialog was made.
        assertSame(dialog, activity.consentDialog);

        // Accepting closes the dialog and puts the application's adView into the banner layout.
        dialog.findViewById(R.id.button_yes).performClick();
        assertFalse(dialog.isShowing());
        assertSame(application.adView, bannerLayout.getChildAt(0));

        // The layout is emptied and then the screen is resumed. The banner coming back shows it is
        // added on each resume, while the answered dialog is not asked again.
        bannerLayout.removeAllViews();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, activity.consentDialog);
        assertSame(application.adView, bannerLayout.getChildAt(0));
    }

    @Test
    public void nonPersonalizedConsentShowsNoDialogAndNoBanner() {
        // The status is stored before launch, so the consent update answers NON_PERSONALIZED.
        ConsentInformation.getInstance(application).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        MainActivity activity = launch().get();
        assertNull(activity.consentDialog);
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.Relative_view)).getChildCount());
    }

    @Test
    public void privacyTextOpensThePolicyOrToastsWithoutABrowser() throws Exception {
        MainActivity activity = launch().get();
        // With no browser installed the privacy link cannot resolve, so a toast is shown instead.
        activity.consentDialog.findViewById(R.id.consent).performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());

        installBrowser();
        activity.consentDialog.findViewById(R.id.consent).performClick();
        // Once a browser exists, the started intent's data is the privacy_policy URL.
        assertEquals(activity.getString(R.string.privacy_policy), nextStarted(activity));
    }

    @Test
    public void withCameraEachButtonOpensItsScreenAndEveryThirdShowsTheInterstitial() {
        // Granted before launch, so each button starts its screen instead of asking.
        shadowOf(application).grantPermissions(CAMERA);
        MainActivity activity = launch().get();
        Object firstInterstitial = application.interstitial;

        activity.findViewById(R.id.StartCall).performClick();
        assertEquals(ActivityWaitingCall.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.StartChat).performClick();
        assertEquals(ActivityChat.class.getName(), nextStarted(activity));
        // Two clicks leave the counter at 2, and the third brings it back to 0; that third click
        // is when the interstitial is shown.
        assertEquals(2, application.count);
        activity.findViewById(R.id.start_call_video).performClick();
        assertEquals(ActivityWaitingVideo.class.getName(), nextStarted(activity));
        assertEquals(0, application.count);

        // the shown interstitial is dismissed at once and a fresh one loads
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(application.interstitial);
        // A different object shows that a new interstitial was loaded after the old one was
        // dismissed.
        assertNotSame(firstInterstitial, application.interstitial);
    }

    @Test
    public void withoutCameraEachButtonAsksWithItsOwnCodeAndOpensNothing() {
        int[] buttons = {R.id.StartCall, R.id.StartChat, R.id.start_call_video};
        // Button i asks with request code i + 1 (1 call, 2 chat, 3 video). A fresh activity for
        // each button keeps each request apart.
        for (int i = 0; i < buttons.length; i++) {
            MainActivity activity = launch().get();
            activity.findViewById(buttons[i]).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(i + 1, request.requestCode);
            assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);
            // the system's permission screen opens, and no screen of the app
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
            // After the permission screen the queue is empty: no screen of the app was started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void grantedAnswerOpensTheScreenOfItsCode() {
        MainActivity activity = launch().get();
        // The permission is granted after launch, so onRequestPermissionsResult, not the click,
        // decides what opens.
        shadowOf(application).grantPermissions(CAMERA);
        Class<?>[] screens = {ActivityWaitingCall.class, ActivityChat.class, ActivityWaitingVideo.class};
        for (int code = 1; code <= 3; code++) {
            // Code 1 opens the call, 2 the chat and 3 the video screen, the same codes the buttons
            // ask with.
            activity.onRequestPermissionsResult(code, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(screens[code - 1].getName(), nextStarted(activity));
            assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        }
        // A granted answer leaves the home screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deniedAnswerToastsAndClosesTheHomeScreenACancelledOneDoesNothing() {
        MainActivity activity = launch().get();
        // Empty arrays are what a cancelled request delivers; the home screen stays open and
        // nothing is toasted.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(activity.isFinishing());

        // A denial toasts, starts nothing and finishes the home screen.
        activity.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrItsWebPageWhenNoStoreApp() throws Exception {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.rate).performClick();
        // Without checkActivities, Robolectric accepts any started intent, so the market link is
        // recorded even with no store app installed.
        assertEquals("market://details?id=com.zenviria.call.you", nextStarted(activity));

        // With checkActivities on, starting an intent that no app handles throws. The market link
        // then fails, and the web-page link, which the browser resolves, is started instead.
        shadowOf(application).checkActivities(true);
        installBrowser();
        activity.findViewById(R.id.rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.zenviria.call.you", nextStarted(activity));
    }

    @Test
    public void shareSendsNameAndLinkAsTextOrToasts() throws Exception {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.iShare_App).performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());

        // A SEND filter for plain text makes a share target resolvable.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        installApp("org.messenger", filter);
        activity.findViewById(R.id.iShare_App).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text is the app name followed by the store link.
        assertEquals(activity.getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id=com.zenviria.call.you",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensThePublisherPageOrToasts() throws Exception {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.more_app).performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());

        installBrowser();
        activity.findViewById(R.id.more_app).performClick();
        // With a browser installed, the started intent's data is the more_apps_link URL.
        assertEquals(activity.getString(R.string.more_apps_link), nextStarted(activity));
    }
}
