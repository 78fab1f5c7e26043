/*
 * Tap handler for a like card: calls MiMessageChatActivity.start with the clicked view's context,
 * the card's jid and "like" for both remaining arguments.
 */
package likeme;

import android.view.View;

import com.priretec.chat.module.chat.MiMessageChatActivity;

public final class OpenChatClickListener implements View.OnClickListener {
    public final LikeMeCard card;

    public OpenChatClickListener(LikeMeCard likeMeCard) {
        this.card = likeMeCard;
    }

    @Override
    public void onClick(View view) {
        MiMessageChatActivity.start(view.getContext(), this.card.card.jid, "like", "like");
    }
}
