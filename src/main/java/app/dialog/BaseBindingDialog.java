/*
 * Inflates the data-bound layout named by getLayoutResId as the dialog's view. It calls setupViews
 * only after binding is assigned, so binding is non-null inside setupViews. When the view is
 * destroyed, it closes loadingDialog if one was set and drops the binding, so binding is null from
 * onDestroyView on.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.priretec.chat.ui.widgets.LoadingDialog;

/**
 * A dialog whose content is the data-bound layout getLayoutResId() names; subclasses set up its
 * views in setupViews().
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {
    public B binding;
    /**
     * Left for subclasses to set. It is closed in onDestroyView only when non-null.
     */
    public LoadingDialog loadingDialog;

    public abstract int getLayoutResId();

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves the view unattached to container, and the fragment adds it itself once this
        // method returns it.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // binding is already assigned at this point, so setupViews can use it.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // Code that runs after the view is gone sees binding as null.
        binding = null;
    }
}
