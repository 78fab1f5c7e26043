/*
 * Base for a binding over three text views kept as final fields; like DualTextBinding, its
 * constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 三文本视图绑定
 */
public abstract class TripleTextBinding extends ViewDataBinding {

    /** 第一个文本 */
    public final TextView firstText;

    /** 第二个文本 */
    public final TextView secondText;

    /** 第三个文本 */
    public final TextView thirdText;

    /**
     * 构造函数
     */
    public TripleTextBinding(View root, TextView firstText, TextView secondText,
                             TextView thirdText, Object bindingComponent) {
        // No observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
