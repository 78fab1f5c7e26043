/*
 * Base for a binding over three text views, a value, its label and its unit, kept as final fields
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 统计文本视图绑定
 */
public abstract class StatTextBinding extends ViewDataBinding {

    /** 数值文本 */
    public final TextView valueText;

    /** 标签文本 */
    public final TextView labelText;

    /** 单位文本 */
    public final TextView unitText;

    /**
     * 构造函数
     */
    public StatTextBinding(Object bindingComponent, View root,
                           TextView valueText, TextView labelText, TextView unitText) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
    }
}
