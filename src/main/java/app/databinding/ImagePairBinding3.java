/*
 * Base for a binding with two image views as final fields and a text content value that a subclass
 * applies through setTextContent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * 双图标视图绑定
 */
public abstract class ImagePairBinding3 extends ViewDataBinding {

    /** 左侧图标 */
    public final ImageView leftImage;
    /** 右侧图标 */
    public final ImageView rightImage;

    public String textContent;

    /**
     * 构造函数
     */
    public ImagePairBinding3(Object bindingComponent, View root,
                             ImageView leftImage, ImageView rightImage) {
        // No observable fields are tracked; the text content is a plain field.
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * 设置文本内容
     */
    public abstract void setTextContent(String textContent);
}
