/*
 * Click listener for a two-option choice panel. It maps the clicked view id to one of the two
 * stored answers, always dismisses the panel, and for a non-empty answer builds a MessageSender
 * with the thread key, step content and input callback. That sender goes to the SendCallback
 * together with the answer text.
 */
package chat.send;

import android.text.TextUtils;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.UserInputCallback;

import steps.StepContent;

public final class ChoiceClickListener implements View.OnClickListener {
    public final String firstAnswer;
    public final String secondAnswer;
    public final Dismisser dismisser;
    public final SendCallback sender;
    public final String messageId;
    public final StepContent message;
    public final InputCallback listener;

    public ChoiceClickListener(String str, String str2, DismissAnimator dismiss_animator, SendCallback send_callback,
                               String threadKey, StepContent stepHolder, UserInputCallback input_callback) {
        firstAnswer = str;
        secondAnswer = str2;
        dismisser = dismiss_animator;
        sender = send_callback;
        messageId = threadKey;
        message = stepHolder;
        listener = input_callback;
    }

    @Override
    public final void onClick(View view) {
        int messageId1 = view.getId();
        String answer;
        // Only the option1 and option2 ids give an answer; a click on any other view gives null.
        switch (messageId1) {
            case R.id.option1:
                answer = firstAnswer;
                break;
            case R.id.option2:
                answer = secondAnswer;
                break;
            default:
                answer = null;
                break;
        }

        ((DismissAnimator) dismisser).animateOut();
        // The panel is dismissed whether or not an answer was chosen. The cast above requires the
        // dismisser to be a DismissAnimator. A null or empty answer sends nothing.
        if (!TextUtils.isEmpty(answer)) {
            StepContent step = message;
            InputCallback callback = listener;
            String s = messageId;
            // The sender carries the step and identify name of the current message, so the reply
            // is stored with the same step metadata.
            MessageSender ms = new MessageSender(s, answer, step, callback);
            sender.onSendRequested(answer, s, ms);
        }
    }
}
