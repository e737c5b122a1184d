/*
 * Shows a mock incoming call screen with a fixed picture, name and number while a ringtone loops
 * in ringPlayer. The player pauses and restarts with the activity's pause and resume. Each way out
 * of the screen stops, releases and nulls it, so later null checks skip it. Accepting opens
 * ActivityAcceptCall and leaves through onBackPressed. Refusing releases the player itself, passes
 * this activity to the application's countAndShowInterstitial and finishes.
 */
package com.zenviria.call.you;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.call.you.Applications.MyApplication;

public class ActivityWaitingCall extends AppCompatActivity {
    public MyApplication application;
    public ImageView heroImage, acceptButton,refuseButton;
    public TextView heroName, phoneNumber;
    public MediaPlayer ringPlayer;
    /**
     * Re-casts the application context on each call, so it does not rely on the field set in
     * onCreate.
     */
    public void notifyApplication(){
        application= (MyApplication) getApplicationContext();
        application.countAndShowInterstitial(this);}

    /**
     * The ringtone loops because each completion releases the finished player, builds a new one and
     * stores it in ringPlayer. The stop and release calls elsewhere therefore reach the player that
     * is currently sounding.
     */
    public void playRing(){
        ringPlayer=MediaPlayer.create(getBaseContext(), R.raw.ring);
        ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // loop the ringtone
                mediaPlayer.release();
                playRing();
            }
        });
        try
        { ringPlayer.prepare(); }
        catch (Exception e) { e.printStackTrace(); }
        ringPlayer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Nulling the field after release makes the checks in onPause and onDestroy skip a player
        // that is already gone.
        ringPlayer.stop(); ringPlayer.release(); ringPlayer=null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);

        application=(MyApplication) getApplicationContext();
        heroImage=findViewById(R.id.img_hero_1);
        heroName=findViewById(R.id.name_hero_1);
        phoneNumber=findViewById(R.id.num_hero_1);
        heroImage.setBackgroundResource(R.drawable.img_chat);
        heroName.setText(getString(R.string.Chat_name));
        phoneNumber.setText(getString(R.string.NumberPhone));
        // The ring starts before the buttons are wired, so ringPlayer is set by the time either
        // click handler runs.
        playRing();
        acceptButton=findViewById(R.id.accept_call);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),ActivityAcceptCall.class));
                // Going through onBackPressed keeps the finish and the player release in one
                // place; this path does not call notifyApplication.
                onBackPressed();
            }
        });
        refuseButton=findViewById(R.id.video_refus);
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ringPlayer.stop();
                ringPlayer.release();
                ringPlayer=null;
                notifyApplication();
                finish();
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, when the ring has already started; once a button
        // has released the player the field is null and nothing restarts.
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
