/*
 * Shows the character's image and name, then runs a one-sided chat. The send button adds the
 * user's trimmed text to a list adapter, then adds one line from the chat_replies array, chosen by
 * nextReply. The index then moves on and wraps around. The adapter made in onCreate is the only
 * place the messages are kept.
 */
package com.zenviria.call.you;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chat with the character. Each message sent is answered by the next line of chat_replies, taken
 * in turn and starting again after the last.
 */
public class ActivityChat extends AppCompatActivity {
    public ImageView heroImage;
    public TextView heroName;
    public ListView messagesList;
    public EditText messageText;
    public Button sendButton;
    public ArrayAdapter<String> messages;
    public String[] replies;
    /**
     * Index of the next reply in replies. It starts at 0 and stays in 0..replies.length-1 because
     * of the modulo after each send.
     */
    public int nextReply = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        heroImage=findViewById(R.id.chat_image);
        heroName=findViewById(R.id.chat_name);
        heroImage.setBackgroundResource(R.drawable.img_chat);
        heroName.setText(getString(R.string.Chat_name));
        replies=getResources().getStringArray(R.array.chat_replies);
        messages=new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        messagesList=findViewById(R.id.chat_messages);
        messagesList.setAdapter(messages);
        messageText=findViewById(R.id.chat_text);
        sendButton=findViewById(R.id.chat_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means that a field of only spaces counts as empty.
                String text=messageText.getText().toString().trim();
                // An empty field sends nothing.
                if (text.isEmpty()) {return;}
                messages.add(text);
                // The reply carries the character's name and a colon, so the first message is
                // answered with "Name: " + replies[0].
                messages.add(getString(R.string.Chat_name) + ": " + replies[nextReply]);
                // With three replies the index runs 0, 1, 2, 0, so the fourth message gets the
                // first reply again.
                nextReply=(nextReply + 1) % replies.length;
                // The field is cleared only after a send; an ignored blank entry stays in the
                // field.
                messageText.setText("");
            }
        });
    }
}
