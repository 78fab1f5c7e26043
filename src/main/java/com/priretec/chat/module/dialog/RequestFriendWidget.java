/*
 * Friend-request prompt built on BaseWidget. It reads the request price from the session, formats
 * a tip message around it, colours the price, places a coin icon before it, and wires the close
 * and confirm buttons. The window fills the screen, and back presses with repeat count 0 are
 * consumed.
 */
package com.priretec.chat.module.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.chat.footer.MessageChatFooter.Callback;
import com.priretec.chat.ui.widgets.BaseWidget;
import com.priretec.chat.ui.widgets.IconSpan;
import com.priretec.chat.utility.DensityUtils;

import databinding.RequestFriendBinding;

import session.UserSession;

public final class RequestFriendWidget extends BaseWidget {
    public RequestFriendBinding binding;
    public final View.OnClickListener listener;

    public RequestFriendWidget(Activity context, Callback listener) {
        super(context);
        this.dialog.setOnKeyListener(new RequestFriendKeyListener());
        this.holder.root.setBackgroundResource(R.drawable.bg_round_16);
        // Callback is stored as the View.OnClickListener it must implement for this assignment to
        // compile.
        this.listener = listener;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void makeFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(this.dialog.getWindow().getAttributes());
        params.width = -1;
        params.height = -1;
        this.dialog.getWindow().setAttributes(params);
        this.dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.dialog.getWindow().setWindowAnimations(R.style.RightInOutAnimation);
    }

    @Override
    public final View createContentView(FrameLayout parent) {
        this.binding = (RequestFriendBinding) DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.request_friend,
            parent,
            false
        );
        this.binding.closeButton.setOnClickListener(new com.google.android.material.textfield.c_2(this, 5));
        // Falls back to 0 when the session has no mainInfo.
        int price = UserSession.getInstance().mainInfo != null
            ? UserSession.getInstance().mainInfo.requestFriendPrice
            : 0;
        // Only prices above 1 use the plural string with the number; 0 and 1 both get the singular
        // text.
        String priceText = price > 1
            ? MiApp.instance.getResources().getString(R.string.request_friend_coins, price)
            : MiApp.instance.getResources().getString(R.string.request_friend_coin);
        String message = MiApp.instance.getResources().getString(R.string.request_friend_tip, new Object[]{priceText});
        // Position of the price inside the formatted message. It is -1 when the message does not
        // contain it, and then no spans are set.
        int coinIndex = message.indexOf(priceText);
        SpannableString string = new SpannableString(message);
        Drawable drawable = MiApp.instance.getDrawable(R.drawable.ic_discount_coin);
        // The bounds give the icon a 16dp square.
        drawable.setBounds(0, 0, DensityUtils.dpToPx(16), DensityUtils.dpToPx(16));
        IconSpan icon = new IconSpan(drawable);

        if (coinIndex >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(MiApp.instance.getResources().getColor(R.color.primary_blue_2));
            // The end is exclusive, so the colour covers exactly the price text; index 10 with a
            // 7-character price spans 10 to 17.
            string.setSpan(colorSpan, coinIndex, priceText.length() + coinIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The coin icon goes on the character just before the price text.
            try {
                // When the price starts the message, coinIndex is 0 and the start is -1; setSpan
                // then throws, the error is printed, and the colour span stays.
                string.setSpan(icon, coinIndex - 1, coinIndex, 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        this.binding.messageText.setText(string);
        this.binding.confirmButton.setOnClickListener(new ActionClickListener(this,9));
        return this.binding.getRoot();
    }
}
