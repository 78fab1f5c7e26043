/*
 * Edits one line of text within a character limit; the caller sets the limit, title, starting text
 * and hint through start(). A text watcher strips a trailing line break, truncates over-long
 * input, updates the "len/limit" counter, and enables confirm only for non-blank text that differs
 * from originText. Confirm trims the text, shows loading, and subscribes to an observable from
 * ConnectionHelper mapped by SwitchFunction. The listener, an empty result intent and the text go
 * to ResultHandler, and a CallbackDispatcher is passed as the last subscribe argument.
 */
package com.priretec.chat.module.mine.edit;

import io.reactivex.Observable;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import rxutil.RxUtils;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.utility.DensityUtils;

import connection.ConnectionHelper;

import app.databinding.TextEditBinding;

import chat.dispatch.CallbackDispatcher;

import likeme.SwitchFunction;


import results.ResultHandler;

public class MiTextEditActivity extends MiVideoChatActivity<TextEditBinding> {
    public static final int REQUEST_CODE = 0;

    /** The confirm button: saving reaches the screen through outer. */
    public abstract class SaveClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity, so ResultHandler and CallbackDispatcher, which receive the
         * listener as this, can still get at the screen.
         */
        public final MiTextEditActivity outer = MiTextEditActivity.this;
    }

    /**
     * Maximum character count; defaults to 10 when the extra is missing.
     */
    public int limit;
    public String originText;
    public int requestCode;
    public String hint = "";

    /**
     * Every argument travels as an extra that init reads back. requestCode is used both as the
     * startActivityForResult code and as an extra, which init stores in the requestCode field.
     */
    public static void start(FragmentActivity activity, int requestCode, int titleRes, int limit, String originText, String hint) {
        Intent intent = new Intent(activity, MiTextEditActivity.class);
        intent.putExtra("titleRes", titleRes);
        intent.putExtra("limit", limit);
        intent.putExtra("originText", originText);
        intent.putExtra("hint", hint);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    public final void setTextAndMoveCursorToEnd(String text) {
        ((TextEditBinding) this.binding).editText.setText(text);
        ((TextEditBinding) this.binding).editText.setSelection(((TextEditBinding) this.binding).editText.length());
    }

    @Override
    public final void init() {
        int titleRes = getIntent().getIntExtra("titleRes", -1);
        ((TextEditBinding) this.binding).toolbar.setTbTitle(titleRes);
        ((TextEditBinding) this.binding).toolbar.showTextConfirm();
        this.limit = getIntent().getIntExtra("limit", 10);
        this.requestCode = getIntent().getIntExtra("requestCode", 0);
        int minHeight = DensityUtils.dpToPx(100);
        // Limits above 33 give the field a 100dp minimum height for longer text.
        if (this.limit > 33) {
            ((TextEditBinding) this.binding).editText.setMinHeight(minHeight);
        }
        this.hint = getIntent().getStringExtra("hint");
        if (!TextUtils.isEmpty(this.hint)) {
            ((TextEditBinding) this.binding).editText.setHint(this.hint);
        }
        ((TextEditBinding) this.binding).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int originalStart = MiTextEditActivity.REQUEST_CODE;
                ((TextEditBinding) MiTextEditActivity.this.binding).warningText.setVisibility(4);
                // Line breaks are not allowed, drop a trailing one
                if (s.length() > 0 && s.charAt(s.length() - 1) == '\n') {
                    // setText fires this watcher again with the shortened text. That nested call
                    // updates the counter and confirm state, so this call returns early.
                    MiTextEditActivity.this.setTextAndMoveCursorToEnd(s.toString().substring(0, s.length() - 1));
                    return;
                }
                int len = s.toString().length();
                if (len > MiTextEditActivity.this.limit) {
                    // With limit 10, pasting 12 characters keeps the first 10. The nested watcher
                    // call then shows "10/10".
                    MiTextEditActivity.this.setTextAndMoveCursorToEnd(s.toString().substring(0, MiTextEditActivity.this.limit));
                } else {
                    ((TextEditBinding) MiTextEditActivity.this.binding).countText.setText(len + "/" + MiTextEditActivity.this.limit);
                }
                // Confirm stays off for empty text, whitespace-only text, or text equal to the
                // starting value.
                if (TextUtils.isEmpty(s) || s.toString().equals(MiTextEditActivity.this.originText) || TextUtils.isEmpty(s.toString().trim())) {
                    ((TextEditBinding) MiTextEditActivity.this.binding).toolbar.setTextConfirmEnabled(false);
                } else {
                    ((TextEditBinding) MiTextEditActivity.this.binding).toolbar.setTextConfirmEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Assigned before the initial setText below, so the watcher compares against the real
        // starting value and confirm starts disabled. A null extra becomes "". Longer text is cut
        // to limit so the field never starts above the limit.
        this.originText = getIntent().getStringExtra("originText");
        if (this.originText == null) {
            this.originText = "";
        } else if (this.originText.length() > this.limit) {
            this.originText = this.originText.substring(0, this.limit);
        }
        setTextAndMoveCursorToEnd(this.originText);
        ((TextEditBinding) this.binding).toolbar.setOnConfirmClickListener(new SaveClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                int originalStart = MiTextEditActivity.REQUEST_CODE;
                // The text is trimmed here, so leading and trailing spaces are never saved.
                String text = ((TextEditBinding) MiTextEditActivity.this.binding).editText.getText().toString().trim();
                MiTextEditActivity.this.showLoading(false);
                Observable source = ConnectionHelper.fetch("");
                SwitchFunction function = new SwitchFunction(text, 5);
                RxUtils.subscribe(source.map(function), new ResultHandler(3, this, intent, text), new CallbackDispatcher(this, 25));
            }
        });
    }
}
