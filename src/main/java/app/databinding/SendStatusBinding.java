/*
 * Base for a message bubble binding: it keeps the bubble and root layouts, a status icon and a
 * send-state view as final fields, and declares setters that a subclass implements for the text
 * and the send state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.TranslatableMessage;

import com.priretec.chat.module.chat.content.adapter.SendStateView;

/**
 * 发送状态视图绑定
 */
public abstract class SendStatusBinding extends ViewDataBinding {

    public final ConstraintLayout bubbleLayout;

    /** 根布局 */
    public final ConstraintLayout rootLayout;

    /** 状态图标 */
    public final ImageView statusIcon;

    /** 发送状态视图 */
    public final SendStateView sendStateView;

    public TranslatableMessage mSendState;

    /**
     * 构造函数
     */
    public SendStatusBinding(Object _bindingComponent, View _root,
                             ConstraintLayout bubbleLayout, ConstraintLayout rootLayout,
                             ImageView statusIcon, SendStateView sendStateView) {
        // No observable fields are registered; state arrives only through the abstract setters.
        super(_bindingComponent, _root, 0);
        this.bubbleLayout = bubbleLayout;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.sendStateView = sendStateView;
    }

    /**
     * There is no matching field here, so where the text is kept is left to the subclass.
     */
    public abstract void setText(String text);

    /**
     * 设置发送状态
     */
    public abstract void setSendState(TranslatableMessage sendState);
}
