package core.client.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

/**
 * A BaseFragment whose page sets up its observers once the view exists: initObservers() runs
 * after initViews() and initData(), when binding and getViewLifecycleOwner() are ready.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    /** Registers the page's LiveData observers and view listeners. */
    public void initObservers() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObservers();
    }
}
