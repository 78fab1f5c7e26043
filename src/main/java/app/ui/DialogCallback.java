/*
 * Receives the ScaledImage from PageHelper.fetchPage and turns it into a non-cancelable,
 * full-width dialog for an activity item. The image's aspect ratio sizes the button panel, Glide
 * loads the item's main entry url into the icon, and the stored message becomes the label. A kind
 * 0 ClickHandler then handles the buttons. Errors are ignored, so no dialog appears when fetching
 * fails.
 */
package app.ui;

import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.priretec.chat.R;
import com.priretec.chat.module.home.HomeActivity;

import promo.BaseActivityItem;
import promo.BasePresenter;

import app.databinding.ButtonPanelBinding;

public final class DialogCallback implements BasePresenter.PresenterCallback<PageHelper.ScaledImage> {

    public final ActivityItem owner;
    public final Context context;
    public final String message;

    /**
     * The context is typed as HomeActivity because ClickHandler later casts it to Activity to
     * start the link page.
     */
    public DialogCallback(ActivityItem owner, HomeActivity context, String linkName) {
        this.owner = owner;
        this.context = context;
        this.message = linkName;
    }

    @Override
    public void onSuccess(PageHelper.ScaledImage response) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        BaseActivityItem adItem = owner;
        ButtonPanelBinding panelBinding = (ButtonPanelBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_activity_message, null, false);
        int resId = 2131296849;
        Glide.with(context).load(adItem.response.mainEntryInfo.url).into(panelBinding.iconImage);
        // A null listener and root view skip the status-bar margin step, so only the ratio
        // constraint is applied.
        PageHelper.applyLayoutConstraint(response, panelBinding.buttonPanel, resId, null, null);
        panelBinding.labelText.setText(this.message);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(panelBinding.getRoot());
        Dialog dialog = builder.create();
        // Back presses and outside touches cannot close the dialog, which leaves closing to its
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        panelBinding.setClickHandler(new ClickHandler(this, dialog, context, 0));
        if (dialog.getWindow() != null) {
            Drawable d = new ColorDrawable(0);
            dialog.getWindow().setBackgroundDrawable(d);
        }
        // Any failure while widening the window is swallowed and the default dialog size stays;
        // width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT.
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception e) {
        }
        dialog.show();
        androidx.activity.g_2 task = new androidx.activity.g_2(panelBinding, 6);
        panelBinding.iconImage.post(task);

    }

    @Override
    public void onError(Throwable th) {

    }
}
