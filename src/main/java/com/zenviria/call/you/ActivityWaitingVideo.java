/*
 * Shows a mock incoming video call and loops the ring_video sound in ringPlayer until the user
 * answers or refuses. As in the voice call screen, each completion releases the finished player
 * and starts a new one, and playback pauses and resumes with the activity. Every exit stops,
 * releases and nulls the player. Accepting opens ActivityAcceptVideo, notifies the application and
 * closes through onBackPressed. Refusing opens MainActivity and releases the player before
 * finishing.
 */
package com.zenviria.call.you;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.call.you.Applications.MyApplication;

public class ActivityWaitingVideo extends AppCompatActivity {
    public MyApplication application;
    public ImageView acceptButton,refuseButton;
    public MediaPlayer ringPlayer;
    public void notifyApplication(){
        application= (MyApplication) getApplicationContext();
        application.countAndShowInterstitial(this);}
    public void playRing(){
        ringPlayer=MediaPlayer.create(getBaseContext(), R.raw.ring_video);
        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // loop the ringtone
                mediaPlayer.release();
                playRing();
            }
        });
        try{ ringPlayer.prepare(); }catch (Exception e) {e.printStackTrace();}
        ringPlayer.start();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        ringPlayer.stop(); ringPlayer.release(); ringPlayer=null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__call);
        application= (MyApplication) getApplicationContext();
        // Playback begins before the buttons are looked up, so both click handlers can count on a
        // non-null player.
        playRing();
        acceptButton=findViewById(R.id.video_accpt);
        refuseButton=findViewById(R.id.video_refus);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),ActivityAcceptVideo.class));
                // notifyApplication runs while this activity is still open, before onBackPressed
                // finishes it and releases the ring.
                notifyApplication();onBackPressed();finish();
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
                // Unlike the voice screen, refusing here opens MainActivity and does not notify
                // the application.
                ringPlayer.stop(); ringPlayer.release(); ringPlayer=null; finish();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        if (ringPlayer != null) ringPlayer.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (ringPlayer != null) ringPlayer.pause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ringPlayer != null) { ringPlayer.stop(); ringPlayer.release(); ringPlayer=null; }
    }
}
