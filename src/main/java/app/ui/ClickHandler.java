/*
 * Click listener whose kind value decides how target and extra are cast and handled. Kind 0 serves
 * the buttons of the dialog built by DialogCallback: it opens the ad's link page and dismisses the
 * dialog. Every other kind treats target as a VideoPhotoActivity and passes a non-empty extra
 * string to ApiHelper.blockUser. If kind and target types don't match, the click throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.priretec.chat.R;
import com.priretec.chat.module.activities.pages.ActivityPageActivity;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.mine.VideoPhotoActivity;
import com.priretec.chat.module.mine.ShowToastCallback;

import promo.BasePresenter;

import promo.AdItem;

import entrytype.EntryType;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object extra;

    public final Context context;

    public ClickHandler(Object target, Object extra, Context context, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DialogCallback registry = (DialogCallback) target;
                AlertDialog extra1 = (AlertDialog) extra;
                Context context1 = context;
                int id = view.getId();
                // The close button only dismisses the dialog; clicks on views other than the close
                // button and the button panel are ignored and leave the dialog open.
                if (id != R.id.close_button) {
                    if (id == R.id.button_panel) {
                        AdItem adItem = registry.owner.ad;
                        if (adItem != null) {
                            // The context must be an Activity here; DialogCallback supplies its
                            // HomeActivity.
                            Activity activity = (Activity) context1;
                            String linkItemUrl = adItem.getLinkInfo().url;
                            String linkItemText = adItem.getLinkInfo().title;
                            int pageMode = ActivityPageActivity.pageMode;
                            Intent intent = new Intent(activity, ActivityPageActivity.class);
                            intent.putExtra("target_url", linkItemUrl);
                            // The title extra is added only when non-empty, so an empty title is
                            // never passed to the page.
                            if (!TextUtils.isEmpty(linkItemText)) {
                                intent.putExtra("target_title", linkItemText);
                            }
                            activity.startActivity(intent);
                            // After the launch, page type 8 is recorded in SharedState, and the
                            // main-entry presenter of the shared activity item is refreshed when
                            // both exist.
                            SharedState.pageType = 8;
                            BasePresenter mainPresenter = null;
                            ActivityItem activityItem = SharedState.activityItem;
                            if (activityItem != null) {
                                mainPresenter = activityItem.getEntry(EntryType.ENTRY_TYPE_MAIN);
                            }
                            if (mainPresenter != null) {
                                mainPresenter.refresh();
                            }
                        }
                        // The dialog is dismissed whether or not an ad was present.
                        extra1.dismiss();
                    }
                } else {
                    extra1.dismiss();
                }
                break;
            default:
                VideoPhotoActivity videoPhotoActivity = (VideoPhotoActivity) target;
                String memo = (String) extra;
                Context context2 = context;
                int i = VideoPhotoActivity.INITIAL_INDEX;
                // A null or empty extra string makes this click do nothing; otherwise the request
                // reports through a ShowToastCallback built on the given context.
                if (!TextUtils.isEmpty(memo)) {
                    ShowToastCallback deleteEventCallback = new ShowToastCallback(context2);
                    ApiHelper.blockUser(null, memo, deleteEventCallback);
                }
        }
    }
}
