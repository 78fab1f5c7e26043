package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 基础视图绑定类
 */
public abstract class BaseBinding extends ViewDataBinding {

    /**
     * 构造函数
     * 初始化数据绑定基类
     * 
     * @param root 根视图
     * @param bindingComponent 绑定组件
     */
    public BaseBinding(View root, Object bindingComponent) {
        // Adds no view fields or variables of its own.
        super(bindingComponent, root, 0);
    }
}
