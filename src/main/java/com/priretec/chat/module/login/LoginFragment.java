/*
 * Collects an account name and a password from two input fields and enables the submit button only
 * while both trimmed values are non-empty. Each field's text watcher hides the error text, shows
 * or hides that field's helper buttons, stores the trimmed text, and then recomputes the submit
 * state. The passwordVisible flag selects the input type that updatePasswordVisibility applies,
 * and that method reapplies the typeface each time. In right-to-left layouts both inputs are
 * right-aligned. MiLoginActivity embeds this fragment and writes login failures into its
 * errorText, which the next edit to either field hides again.
 */
package com.priretec.chat.module.login;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import app.databinding.FragmentLoginFormBinding;
import app.ui.callback.ViewClickHandler;

import com.facebook.login.e_2;
import com.google.android.material.textfield.u_2;
import com.priretec.chat.utility.DensityUtils;

import base.BaseFragment;

public class LoginFragment extends BaseFragment<FragmentLoginFormBinding> {

    /**
     * Both values are null until the first edit, and TextUtils.isEmpty treats null as empty, so
     * submit stays disabled until both fields have been typed into.
     */
    public String account, password;
    public boolean passwordVisible;
    public Callback callback;

    /**
     * Evaluated once when the fragment is constructed, not each time views are built.
     */
    public final boolean isRtl = DensityUtils.isRtl();

    public interface Callback {
    }

    @Override
    public final int getLayoutId() {
        return 2131492892;
    }

    @Override
    public final void initViews() {
        binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        // Starts disabled because both stored values are still empty; only updateSubmitState turns
        // it back on.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new u_2(this, 11));
        // The field starts masked; the call below applies the matching input type.
        passwordVisible = false;
        updatePasswordVisibility();
        binding.togglePasswordButton.setOnClickListener(new ViewClickHandler(this, 9));

        TextWatcher accountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a failure message left by the activity's login callback.
                binding.errorText.setVisibility(View.GONE);
                if (s.length() != 0) {
                    binding.clearAccountButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the button keeps its space in the layout.
                    binding.clearAccountButton.setVisibility(View.INVISIBLE);
                }
                // Trimmed before storing, so input of only spaces counts as empty: "  " becomes ""
                // and submit stays disabled.
                account = s.toString().trim();
                updateSubmitState(LoginFragment.this);
            }
        };

        binding.accountInput.addTextChangedListener(accountTextWatcher);

        if (isRtl) {
            binding.accountInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.passwordInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        TextWatcher passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.errorText.setVisibility(View.GONE);
                if (s.length() != 0) {
                    binding.clearPasswordButton.setVisibility(View.VISIBLE);
                    binding.togglePasswordButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearPasswordButton.setVisibility(View.INVISIBLE);
                    binding.togglePasswordButton.setVisibility(View.INVISIBLE);
                }

                password = s.toString().trim();
                updateSubmitState(LoginFragment.this);
            }
        };

        binding.passwordInput.addTextChangedListener(passwordTextWatcher);

        binding.clearAccountButton.setOnClickListener((v) -> {
            // Setting empty text fires the watcher above, which clears the stored account, hides
            // this button and disables submit.
            binding.accountInput.setText("");
        });

        binding.clearPasswordButton.setOnClickListener((v) -> {
            binding.passwordInput.setText("");
        });

        binding.helpButton.setOnClickListener(new e_2(this, 13));
    }

    /**
     * Static and given the fragment explicitly so the anonymous watchers can call it. For example,
     * account "bob" with password null gives false, so the button stays disabled; "bob" with "x"
     * enables it.
     */
    public static void updateSubmitState(LoginFragment loginFragment) {
        loginFragment.binding.submitButton.setEnabled(!TextUtils.isEmpty(loginFragment.account) && !TextUtils.isEmpty(loginFragment.password));
    }

    /**
     * setInputType can switch a field to a monospace face for password variations, so the medium
     * sans-serif typeface is set again after each input type change to keep the field's look the
     * same in both states.
     */
    public final void updatePasswordVisibility() {
        if (passwordVisible) {
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.passwordInput.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
