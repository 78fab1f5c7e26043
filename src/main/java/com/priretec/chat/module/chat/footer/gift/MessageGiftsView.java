package com.priretec.chat.module.chat.footer.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

public class MessageGiftsView extends FrameLayout {
    /** The jid of the chat partner the gifts go to. */
    public String targetJid;
    /** Hosts the dialogs the panel opens (for example the coin store). */
    public FragmentManager fragmentManager;

    public MessageGiftsView(Context context) {
        this(context, null);
    }

    public MessageGiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
