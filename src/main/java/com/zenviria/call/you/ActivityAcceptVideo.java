/*
 * Plays the video_call clip packaged with the app in a VideoView as soon as the screen is created.
 * Hang-up stops playback, then finishes the activity.
 */
package com.zenviria.call.you;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Accepted video call. It plays the caller's clip until hang-up stops it and closes the screen.
 */
public class ActivityAcceptVideo extends AppCompatActivity {
    public VideoView videoView;
    public ImageView hangUpButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_video);
        videoView=findViewById(R.id.video_view);
        // The android.resource URI joins the package name and the raw id, and so addresses a clip
        // bundled in the app.
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_call));
        videoView.start();
        hangUpButton=findViewById(R.id.hang_up);
        hangUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before finish() so that the clip does not go on playing
                // while the activity closes.
                videoView.stopPlayback();
                finish();
            }
        });
    }
}
