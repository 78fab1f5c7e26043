/*
 * Holds the chat screen's views as final public fields, set once in the constructor, so a concrete
 * subclass and its callers reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.chat.header.MessageChatHeader;

/**
 * 聊天页面视图绑定
 */
public abstract class ChatPageBinding extends ViewDataBinding {

    /** 聊天头部 */
    public final MessageChatHeader header;

    /** 输入栏 */
    public final RelativeLayout inputBar;

    /** 消息列表 */
    public final MessageChatRecycleView messageList;

    /** 内容框架 */
    public final FrameLayout contentFrame;

    /** 空状态文本 */
    public final TextView emptyText;

    /** 空状态图片 */
    public final ImageView emptyImage;

    /**
     * 构造函数
     */
    public ChatPageBinding(Object obj, View root, MessageChatHeader header, RelativeLayout inputBar,
                           MessageChatRecycleView messageList, FrameLayout contentFrame,
                           TextView emptyText, ImageView emptyImage) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no listener slots
        // are allocated.
        super(obj, root, 0);
        // Each field keeps whatever view the caller passes, null included; nothing here checks it.
        this.header = header;
        this.inputBar = inputBar;
        this.messageList = messageList;
        this.contentFrame = contentFrame;
        this.emptyText = emptyText;
        this.emptyImage = emptyImage;
    }
}
