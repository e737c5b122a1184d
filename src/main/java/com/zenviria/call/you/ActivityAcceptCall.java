package com.zenviria.call.you;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Accepted voice call. It shows the caller as the incoming screen does, and a call timer that runs
 * from the moment the screen opens until hang-up ends the call and closes the screen.
 */
public class ActivityAcceptCall extends AppCompatActivity {
    public ImageView heroImage, hangUpButton;
    public TextView heroName;
    public Chronometer callTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_call);
        heroImage=findViewById(R.id.caller_image);
        heroName=findViewById(R.id.caller_name);
        heroImage.setBackgroundResource(R.drawable.img_chat);
        heroName.setText(getString(R.string.Chat_name));
        callTimer=findViewById(R.id.call_timer);
        callTimer.setBase(SystemClock.elapsedRealtime());
        callTimer.start();
        hangUpButton=findViewById(R.id.hang_up);
        hangUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callTimer.stop();
                finish();
            }
        });
    }
}
