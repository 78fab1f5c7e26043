package com.facebook.login;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.z_2;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.dialog.VipWidget;
import com.priretec.chat.module.faceu.FaceuFragment2;
import com.priretec.chat.module.login.LoginFragment;
import com.priretec.chat.module.match.fachat.ActionPanel;
import com.priretec.chat.module.match.fachat.CoinRewardDialogFragment;
import com.priretec.chat.module.match.fachat.EvaluationDialog;
import com.priretec.chat.module.match.fachat.TermsDialog;
import com.priretec.chat.module.register.RegisterAgeActivity;
import com.priretec.chat.module.register.RegisterNameActivity;


import helpdesk.HelpDeskHelper;

import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

import payment.ui.PaymentResultSheet;

import prefs.PreferenceStore;

import register.RegisterAgeSaveCallback;

import session.UserSession;

import ui.match.MatchFragment;

/**
 * Click listener of several screens and dialogs; kind picks the branch and target must be the
 * class that branch casts to.
 */
public final class e_2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;

  public e_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.kind)
    {
    case 5: 
      ((PaymentResultSheet)this.target).dismissAllowingStateLoss();
      return;
    case 6: 
    {
      // The action closes the widget and hands the click to its listener.
      VipWidget widget = (VipWidget)this.target;
      widget.dismiss();
      if (widget.clickListener != null) {
        widget.clickListener.onClick(view);
      }
      return;
    }
    case 7: 
      ((MatchFragment)this.target).startMatching();
      return;
    case 9: 
      // The guide's button starts the camera and the anchor loading.
      ((FaceuFragment2)this.target).checkCameraPermission();
      return;
    case 13: 
    {
      // Help on the account form opens the help desk.
      HelpDeskHelper.init();
      ApiConfig.Builder builder = new ApiConfig.Builder();
      builder.setEntranceId(HelpDeskHelper.entranceId);
      AIHelpSupport.show(builder.build());
      return;
    }
    case 14: 
      ((EvaluationDialog)this.target).sendEvaluation(true);
      return;
    case 15: 
    {
      ActionPanel panel = (ActionPanel)this.target;
      panel.dialog.dismiss();
      if (panel.clickListener != null) {
        panel.clickListener.onClick(view);
      }
      return;
    }
    case 17: 
    {
      CoinRewardDialogFragment fragment = (CoinRewardDialogFragment)this.target;
      fragment.dismissAllowingStateLoss();
      if (fragment.clickListener != null) {
        fragment.clickListener.onClick(view);
      }
      return;
    }
    case 19: 
    {
      // Agreeing is stored, so the home page shows the terms only once.
      TermsDialog dialog = (TermsDialog)this.target;
      PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", true);
      dialog.dismiss();
      return;
    }
    default: 
    {
      // Next on the age page goes on to the name page in registration; a visitor's saves the
      // birthday, and the gender chosen before, to the profile.
      RegisterAgeActivity activity = (RegisterAgeActivity)this.target;
      int gender = activity.getIntent().getIntExtra("gender", 0);
      if (!activity.isVisitor) {
        // In registration the name page takes the gender and birthday and saves them with the
        // name; this page stays below it.
        Intent intent = new Intent(activity, RegisterNameActivity.class);
        intent.putExtra("gender", gender);
        intent.putExtra("dateOfBirth", activity.birthday);
        activity.startActivity(intent);
        return;
      }
      User user = z_2.s();
      UserProfile profile = UserSession.getInstance().profile;
      if (profile == null) {
        profile = user != null ? UserProfile.convert(user) : new UserProfile();
      }
      profile.setBirthday(UserProfile.Birthday.parseFormatedString(activity.birthday));
      if (user != null) {
        user.setDateOfBirth(activity.birthday);
      }
      if (gender != 0) {
        profile.setGender(gender);
        if (user != null) {
          user.setGender(gender);
        }
      }
      activity.showLoading(false);
      ApiHelper.updateUser(activity.bindToLifecycle(), (ApiCallback)new RegisterAgeSaveCallback(activity, profile));
      return;
    }
    }
  }
}
