/*
 * Base for a loading overlay binding: it keeps the overlay view, progress bar, message text and
 * retry text as final fields, and a mutable loadState value for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.state.LanguageMessage;

/**
 * 加载视图绑定
 */
public abstract class LoadingBinding2 extends ViewDataBinding {

    /** 加载遮罩视图 */
    public final View overlayView;

    /** 重试按钮 */
    public final TextView retryText;

    /** 进度条 */
    public final ProgressBar progressBar;

    /** 消息文本 */
    public final TextView messageText;

    public LanguageMessage loadState;

    /**
     * 构造函数
     */
    public LoadingBinding2(Object bindingComponent, View root,
                           ProgressBar progressBar, TextView retryText, TextView messageText, View overlayView) {
        // The constructor's parameter order differs from the field order, with the progress bar
        // first, so callers must pass views in parameter order.
        super(bindingComponent, root, 0);
        this.overlayView = overlayView;
        this.retryText = retryText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
