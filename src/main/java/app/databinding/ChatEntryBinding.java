/*
 * Abstract base for a chat entry layout that holds the entry view and its root constraint layout.
 * Subclasses fill the click listener field through setClickListener, and it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priretec.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding extends androidx.databinding.ViewDataBinding {

    public android.view.View.OnClickListener mClickListener;
    public final com.priretec.chat.module.activities.view.ChatEntryView mChatEntry;
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ChatEntryBinding(Object _bindingComponent, View _root, ChatEntryView chatEntry, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.mChatEntry = chatEntry;
        this.mRootLayout = rootLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
