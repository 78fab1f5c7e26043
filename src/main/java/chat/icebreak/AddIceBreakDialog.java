/*
 * Lets the user type an ice-break text and send it as an add request. setupViews makes this dialog
 * the click listener and text watcher of its binding, so each edit goes through onTextChanged and
 * each tap goes through onClick. A submit tap checks IceBreakManager.isIceBreakAvailable before
 * calling submitIceBreak, which shows a loading dialog and subscribes to the add request. The
 * subscription stays in disposables until dismiss disposes it.
 */
package chat.icebreak;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.w0_2;

import app.bootstrap.CallbackDispatcher2;
import app.databinding.AddIceBreakBinding;
import app.dialog.BaseBindingDialog;
import toast.AppToast;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.chat.content.user.UserCallbackDispatcher;
import com.priretec.chat.ui.widgets.LoadingDialog;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;


public class AddIceBreakDialog extends BaseBindingDialog<AddIceBreakBinding> implements View.OnClickListener, TextWatcher {
    public static final int INITIAL_STATE = 0;
    /**
     * dismiss sets this to null, so a second dismiss skips disposal.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public final int screenHeight = UIHelper.getScreenHeight();
    public final int maxHeight = DensityUtils.dpToPx(100);
    /** Bottom margin of the dialog's content while the keyboard leaves it room. */
    public final int baseMargin = DensityUtils.dpToPx(24);

    /**
     * Disposes first, so pending add-request callbacks stop before the dialog closes; an
     * IllegalStateException from the parent dismiss is swallowed and callers never see it.
     */
    @Override
    public final void dismiss() {
        CompositeDisposable disposableBag = this.disposables;
        if (disposableBag != null) {
            disposableBag.dispose();
            this.disposables = null;
        }
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_add_reply_dialog;
    }

    @Override
    public final void setupViews() {
        ((AddIceBreakBinding) this.binding).setClickListener(this);
        ((AddIceBreakBinding) this.binding).inputEditText.addTextChangedListener(this);
        ((AddIceBreakBinding) this.binding).inputEditText.requestFocus();
        ((AddIceBreakBinding) this.binding).inputEditText.postDelayed(new w0_2(this, 12), 50L);
    }

    /**
     * Clicks after the binding is gone are ignored. Of the two handled view ids, one closes the
     * dialog and the other submits. A submit with blank input does nothing, an unavailable feature
     * shows a toast, and any exception on that path ends in showErrorToast.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.binding == null) {
            return;
        }
        int id = view.getId();
        if (id != 2131296611) {
            if (id == 2131296615) {
                try {
                    // Trimmed, so input of only spaces counts as empty and is never sent.
                    String str = ((AddIceBreakBinding) this.binding).inputEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    if (IceBreakManager.isIceBreakAvailable()) {
                        submitIceBreak(str);
                    } else {
                        // Ice breaks are disabled or today's request limit is used up
                        AppToast.makeText(0, MiApp.instance, getResources().getText(2131886269)).show();
                    }
                } catch (Exception unused) {
                    showErrorToast();
                }
            }
        } else {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * The back key cancels the dialog but outside taps do not. The dialog is shown before its
     * window is sized: width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), with 30 dp of padding on
     * the left and right. Any failure while sizing is ignored and the dialog is returned as it is.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(true);
        onCreateDialog.setCanceledOnTouchOutside(false);
        onCreateDialog.show();
        try {
            Window window = onCreateDialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        return onCreateDialog;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Counts the trimmed text, so typing '  hi ' shows 2. Submit is enabled only while the trimmed
     * text is non-empty, and every change sets the error text to 8 (View.GONE).
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String str;
        if (this.binding == null) {
            return;
        }
        if (charSequence != null) {
            str = charSequence.toString().trim();
        } else {
            str = "";
        }
        ((AddIceBreakBinding) this.binding).counterText.setText(MiApp.instance.getResources().getString(R.string.number_of_words, Integer.valueOf(str.length())));
        if (TextUtils.isEmpty(str)) {
            ((AddIceBreakBinding) this.binding).submitButton.setEnabled(false);
        } else if (!((AddIceBreakBinding) this.binding).submitButton.isEnabled()) {
            ((AddIceBreakBinding) this.binding).submitButton.setEnabled(true);
        }
        ((AddIceBreakBinding) this.binding).errorText.setVisibility(8);
    }

    /**
     * Called when the submit path in onClick throws; it hides the loading dialog only if one was
     * ever created.
     */
    public final void showErrorToast() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        AppToast.makeText(0, MiApp.instance, getResources().getText(R.string.error_unknown)).show();
    }

    /**
     * The loading dialog is created on the first submit and reused after that. The request is
     * subscribed on the io scheduler and observed on the main thread, with the two dispatcher
     * objects built around this dialog as the success and error consumers.
     */
    public final void submitIceBreak(String str) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getActivity());
        }
        this.loadingDialog.showLoading(false);
        CompositeDisposable disposableBag = this.disposables;
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(this, 12);
        UserCallbackDispatcher userCallbackDispatcher = new UserCallbackDispatcher(this, 11);
        Observable requestAddIceBreak = ApiProvider.requestAddIceBreak(str);
        requestAddIceBreak.getClass();
        disposableBag.add(requestAddIceBreak.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callbackDispatcher2, userCallbackDispatcher, Functions.EMPTY_ACTION));
    }
}
