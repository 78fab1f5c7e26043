/*
 * Gives the login form code typed references to the two input fields and their clear buttons, the
 * password visibility toggle, the submit and help buttons, the error text and the header image. It
 * declares no bound variables, so all behaviour is wired by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.EditTextWorkAround;

/**
 * Views of the account and password login form (account_login_fragment).
 */
public abstract class FragmentLoginFormBinding extends ViewDataBinding {
    public final EditTextWorkAround accountInput;
    public final ImageView clearAccountButton;
    public final ImageView clearPasswordButton;
    public final TextView errorText;
    public final ImageView headerImage;
    public final TextView helpButton;
    public final EditTextWorkAround passwordInput;
    public final TextView submitButton;
    public final ImageView togglePasswordButton;

    /**
     * Arguments arrive header first and submit last, not in field order. Several are ImageView or
     * TextView of the same type, so a mismatched order would still compile.
     */
    protected FragmentLoginFormBinding(Object bindingComponent, View root, ImageView headerImage,
            TextView helpButton, TextView errorText, EditTextWorkAround accountInput,
            EditTextWorkAround passwordInput, ImageView clearAccountButton,
            ImageView clearPasswordButton, ImageView togglePasswordButton, TextView submitButton) {
        super(bindingComponent, root, 0);
        this.headerImage = headerImage;
        this.helpButton = helpButton;
        this.errorText = errorText;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.clearAccountButton = clearAccountButton;
        this.clearPasswordButton = clearPasswordButton;
        this.togglePasswordButton = togglePasswordButton;
        this.submitButton = submitButton;
    }
}
