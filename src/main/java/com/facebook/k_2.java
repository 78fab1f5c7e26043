package com.facebook;

import android.app.DatePickerDialog;
import android.view.View;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.bi.ui.coinstore.ActionClickListener;
import com.priretec.chat.module.bi.ui.intent.AppPickerFragment;
import com.priretec.chat.module.bi.ui.intent.BaseInvokeFragment;
import com.priretec.chat.module.bi.ui.intent.PaymentChannelFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.dialog.MiRatingActivity;
import com.priretec.chat.module.mine.BlockSuccessCallback;
import com.priretec.chat.module.mine.ProfileMenuListener;
import com.priretec.chat.module.register.RegisterAgeActivity;

import app.ui.callback.ViewClickHandler;
import app.videocall.BaseCallFragment;

import register.BirthdaySetListener;

import ui.match.MatchFragment;

/**
 * Click listener of several screens and confirm dialogs; kind picks the branch and target must be
 * the class that branch casts to.
 */
public final class k_2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;

  public k_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.kind)
    {
    case 1: 
    {
      // Pay goes through the option that is selected in the sheet.
      BaseInvokeFragment fragment = (BaseInvokeFragment)this.target;
      if (fragment instanceof AppPickerFragment) {
        AppPickerFragment picker = (AppPickerFragment)fragment;
        if (picker.selectedApp != null) {
          picker.onItemClick(picker.selectedApp);
        }
      } else if (fragment instanceof PaymentChannelFragment) {
        // The channel sheet pays as its list's pay button does.
        new ActionClickListener(fragment, 1).onClick(view);
      }
      return;
    }
    case 4: 
    {
      // The free-call bar starts a video call with the chat partner.
      MiMessageUserFragment fragment = (MiMessageUserFragment)this.target;
      fragment.startVideoCall("chatroom");
      return;
    }
    case 5: 
      ((MiRatingActivity)this.target).finish();
      return;
    case 6: 
      ((MatchFragment)this.target).startMatching();
      return;
    case 7: 
      // The face-SDK shortcut leads to the match tab like the match button.
      new ViewClickHandler(this.target, 5).onClick(view);
      return;
    case 9: 
      ((BaseCallFragment)this.target).endCall(6, "reject");
      return;
    case 12: 
    {
      // Confirm of the block dialog on a profile; nothing is sent before the profile loaded.
      ProfileMenuListener listener = (ProfileMenuListener)this.target;
      UserProfile profile = listener.fragment.userProfile;
      if (profile != null) {
        ApiHelper.blockUser(null, profile.getJId(), new BlockSuccessCallback(listener));
      }
      return;
    }
    default: 
    {
      // The birthday picker opens on the shown date and allows no date after the reference time.
      RegisterAgeActivity activity = (RegisterAgeActivity)this.target;
      UserProfile.Birthday birthday = UserProfile.Birthday.parseFormatedString(activity.birthday);
      if (birthday == null) {
        birthday = new UserProfile.Birthday(2000, 1, 1);
      }
      DatePickerDialog dialog = new DatePickerDialog(activity, new BirthdaySetListener(activity), birthday.year, birthday.month - 1, birthday.day);
      dialog.getDatePicker().setMaxDate(activity.timestamp);
      dialog.show();
      return;
    }
    }
  }
}
