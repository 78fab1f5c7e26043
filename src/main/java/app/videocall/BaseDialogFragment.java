package app.videocall;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a titleless window with a transparent background, holding the
 * layout of getLayoutId() in binding when a subclass names one.
 */
public class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    public B binding;
    public OnDismissListener dismissListener;

    /** Told once the dialog is dismissed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** The layout to inflate, or 0 when the subclass builds its own view. */
    public int getLayoutId() {
        return 0;
    }

    /** Builds the views once the layout is inflated. */
    public void initView() {
    }

    /** Prepares the dialog window before the content is added. */
    public void setupWindow() {
        if (getDialog() == null) {
            return;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        setupWindow();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
