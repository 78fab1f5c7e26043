/*
 * Holds two text views of a layout as final fields for a subclass to bind; unlike most bases here,
 * the constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 双文本视图绑定
 */
public abstract class DualTextBinding extends ViewDataBinding {

    /** 左侧文本 */
    public final TextView leftText;

    /** 右侧文本 */
    public final TextView rightText;

    /**
     * 构造函数
     */
    public DualTextBinding(View root, TextView leftText, TextView rightText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
