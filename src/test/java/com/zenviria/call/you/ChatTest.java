/*
 * Robolectric tests for the chat screen. One test reaches the chat through the home screen's chat
 * button with the camera permission granted, then builds the chat from the intent that was
 * started. The other builds the chat directly and checks blank input and the wrap-around of the
 * replies. The helpers send by filling the field and clicking, and read back every row of the list
 * in order.
 */
package com.zenviria.call.you;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Sets the text and then clicks, the same path a user takes, so the trimming and the reply
     * index are exercised.
     */
    private static void send(ActivityChat chat, String text) {
        chat.messageText.setText(text);
        chat.sendButton.performClick();
    }

    private static List<String> messages(ActivityChat chat) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < chat.messagesList.getCount(); i++) {
            // Rows come from the ArrayAdapter of strings, so the cast holds.
            shown.add((String) chat.messagesList.getItemAtPosition(i));
        }
        return shown;
    }

    @Test
    public void chatButtonOpensTheChatAndEachMessageIsAnsweredInTurn() {
        Application application = RuntimeEnvironment.getApplication();
        // With the camera permission already granted, the chat button starts the chat instead of
        // asking for the permission.
        shadowOf(application).grantPermissions(CAMERA);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.StartChat).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Building the chat from the intent the home screen started shows that this intent reaches
        // a working chat.
        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class, opened).setup().get();
        String name = chat.getString(R.string.Chat_name);
        assertEquals(name, chat.heroName.getText().toString());

        send(chat, "Hello");
        send(chat, "How are you?");
        String[] replies = chat.getResources().getStringArray(R.array.chat_replies);
        // Each send adds two rows, the message and then its reply, so two sends give these four
        // rows in order.
        assertEquals(List.of("Hello", name + ": " + replies[0], "How are you?", name + ": " + replies[1]), messages(chat));
        assertEquals("", chat.messageText.getText().toString());
    }

    @Test
    public void emptyFieldSendsNothingAndTheRepliesStartAgainAfterTheLast() {
        ActivityChat chat = Robolectric.buildActivity(ActivityChat.class).setup().get();
        // Two spaces trim to nothing, so no row is added and the reply index stays at 0.
        send(chat, "  ");
        assertEquals(0, chat.messagesList.getCount());

        String[] replies = chat.getResources().getStringArray(R.array.chat_replies);
        // This makes replies.length + 1 sends. With three replies, messages 0 to 2 use replies 0
        // to 2, and message 3 wraps back to replies[0].
        for (int i = 0; i <= replies.length; i++) {
            send(chat, "message " + i);
        }
        List<String> shown = messages(chat);
        assertEquals(chat.getString(R.string.Chat_name) + ": " + replies[0], shown.get(shown.size() - 1));
    }
}
