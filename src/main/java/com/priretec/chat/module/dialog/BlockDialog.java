/*
 * Shows the title and content of the session's BlockInfo in a dialog, along with a contact button
 * and a count-down of the block time left. When time remains, the constructor subscribes a
 * CountDownObserver to a one-second interval, and each tick calls back into updateCountDown.
 * makeFullScreen then stretches the dialog's window.
 */
package com.priretec.chat.module.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.DetailPanelBinding;
import session.UserSession;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class BlockDialog {

    public final AlertDialog dialog;
    public final DetailPanelBinding binding;
    public final Context context;
    /**
     * Holds the subscribed observer. It stays null when there is no block info or the remaining
     * time is already negative.
     */
    public CountDownObserver countDownDisposable;

    public BlockDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        // Inflate the detail panel layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493113, null, false);

        // Consume clicks on the content panel.
        binding.contentPanel.setOnClickListener(new NoOpClickListener());

        // Set up contact button click listener.
        binding.contactButton.setOnClickListener(new ContactClickListener());
        UserSession session = UserSession.getInstance();
        // If mainInfo is absent, info is null: no text is set and no count-down starts, but the
        // panel is still set as the view.
        final VCProto.BlockInfo info = session.mainInfo != null ? session.mainInfo.blockInfo : null;
        if (info != null) {
            binding.titleText.setText(info.title);
            binding.contentText.setText(info.content);
            final long blockAt = UserSession.getBlockTime();
            final long nowSeconds = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()) / 1000L;
            // countDown is added as seconds and the stored block time is treated as milliseconds.
            // For example, countDown 3600, block time 1,000,000,000,000 ms and now 1,000,001,000 s
            // leave 2600 seconds.
            final long remainingSeconds = info.countDown + blockAt / 1000L - nowSeconds;
            // Zero still starts the interval, and its first tick reports −1, which hides the text.
            // Until the first tick a second later, the text keeps its layout state.
            if (remainingSeconds >= 0) {
                CountDownObserver observer = new CountDownObserver(this, remainingSeconds);
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
                countDownDisposable = observer;
            } else {
                // A negative value hides the count-down text at once.
                updateCountDown(remainingSeconds);
            }
        }

        // Set the dialog's view to the detail panel layout.
        dialog.setView(binding.getRoot());
    }

    /**
     * Copies the current attributes so only width and height change, then removes the decor
     * padding and sets an empty ColorDrawable, which is transparent, as the background.
     */
    public void makeFullScreen() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Zero or below hides the text. Positive values become HH:MM:SS inside a string resource: 3725
     * gives 5 s, 62 total minutes, 2 min and 1 h, shown as "01:02:05".
     */
    public void updateCountDown(long remainingSeconds) {
        if (remainingSeconds <= 0) {
            binding.countDownText.setVisibility(View.GONE);
        } else {
            binding.countDownText.setVisibility(View.VISIBLE);
            final long second = remainingSeconds % 60;
            final long totalMinutes = remainingSeconds / 60;
            final long minute = totalMinutes % 60;
            // Hours are capped at 99 while minutes and seconds stay the real remainders, so
            // 400,000 s gives 111 h and is shown as "99:06:40".
            final long hour = totalMinutes / 60 > 99 ? 99 : totalMinutes / 60;
            final String hourString = hour < 10 ? ("0" + hour) : String.valueOf(hour);
            final String minuteString = minute < 10 ? ("0" + minute) : String.valueOf(minute);
            final String secondString = second < 10 ? ("0" + second) : String.valueOf(second);
            binding.countDownText.setText(context.getString(2131886251, (hourString + ":" + minuteString + ":" + secondString)));
        }
    }

}
