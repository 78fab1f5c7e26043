package com.google.android.material.textfield;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.chat.MiMessageChatActivity;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.dialog.PropPurchaseWidget;
import com.priretec.chat.module.dialog.RequestFriendWidget;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.match.fachat.ActionDialog;
import com.priretec.chat.module.match.fachat.AutoHangUpPanel;
import com.priretec.chat.module.match.fachat.EvaluationDialog;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.module.mine.UserProfileFragment;
import com.priretec.chat.module.register.RegisterAgeActivity;
import com.priretec.chat.module.register.RegisterGenderActivity;
import com.priretec.chat.module.register.RegisterNameActivity;
import com.priretec.chat.utility.UIHelper;

import app.databinding.RegisterNameBinding;
import app.profile.setup.PerfectInfoFragment;

import co.chatsdk.core.dao.User;

import payment.ui.PaymentPendingSheet;

import pub.devrel.easypermissions.EasyPermissions;

import register.PhotoPermissionCallback;
import register.RegisterNameCallback;

import ui.match.MatchFragment;

/**
 * Click listener of several screens and dialogs; kind picks the branch and target must be the
 * class that branch casts to.
 */
public final class c_2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;

  public c_2(Object target, int kind)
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
      ((PaymentPendingSheet)this.target).dismissAllowingStateLoss();
      return;
    case 3: 
    {
      // The free-call bar starts a video call with the chat partner.
      MiMessageUserFragment fragment = (MiMessageUserFragment)this.target;
      fragment.startVideoCall("chatroom");
      return;
    }
    case 4: 
    {
      // Buy runs the purchase action handed in by the chat and closes the widget.
      PropPurchaseWidget widget = (PropPurchaseWidget)this.target;
      if (widget.action != null) {
        widget.action.run();
      }
      widget.dismiss();
      return;
    }
    case 5: 
      ((RequestFriendWidget)this.target).dismiss();
      return;
    case 6: 
      ((MatchFragment)this.target).exitScreen();
      return;
    case 9: 
      ((EvaluationDialog)this.target).dismiss();
      return;
    case 10: 
      ((ActionDialog)this.target).dismiss();
      return;
    case 11: 
    {
      // Same path as the countdown's end: the panel closes, its timer stops and the click
      // listener gets the action button.
      AutoHangUpPanel panel = (AutoHangUpPanel)this.target;
      panel.dismiss();
      CountDownTimer timer = panel.timer;
      if (timer != null) {
        timer.cancel();
        panel.timer = null;
      }
      View.OnClickListener listener = panel.clickListener;
      if (listener != null) {
        listener.onClick(view);
      }
      return;
    }
    case 12: 
      // The matching avatar's background only takes the tap, so it does not reach the views
      // below.
      return;
    case 13: 
    {
      // The empty history's button leads to the match tab.
      MessageVideoHistoryFragment fragment = (MessageVideoHistoryFragment)this.target;
      if (fragment.getActivity() != null) {
        HomeActivity.start(fragment.getActivity(), 0);
      }
      return;
    }
    case 14: 
    {
      MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment)this.target;
      if (fragment.getActivity() != null) {
        HomeActivity.start(fragment.getActivity(), 0);
      }
      return;
    }
    case 15: 
    {
      // Contact opens the chat with the shown user.
      UserProfileFragment fragment = (UserProfileFragment)this.target;
      MiMessageChatActivity.start(fragment.getContext(), fragment.jid, "profile", "profile");
      return;
    }
    case 16: 
    {
      // The second item of the avatar menu takes a photo for the new avatar, or asks for the camera.
      PerfectInfoFragment fragment = (PerfectInfoFragment)this.target;
      if (!EasyPermissions.hasPermissions(fragment.requireActivity(), "android.permission.CAMERA")) {
        EasyPermissions.requestPermissions(fragment.requireActivity(), "", 5, "android.permission.CAMERA");
        return;
      }
      fragment.avatarFile = UIHelper.takePhoto(fragment.requireActivity());
      return;
    }
    case 17: 
    {
      // Next on the gender page goes on to the age page with the chosen gender.
      RegisterGenderActivity activity = (RegisterGenderActivity)this.target;
      Intent intent = new Intent(activity, RegisterAgeActivity.class);
      intent.putExtra("gender", activity.selectedGender);
      intent.putExtra("isVisitor", false);
      activity.startActivity(intent);
      activity.finish();
      return;
    }
    case 18: 
    {
      // Confirm saves the typed name, and the uploaded photo's address (draftName) as the avatar, with the profile.
      RegisterNameActivity activity = (RegisterNameActivity)this.target;
      String name = String.valueOf(((RegisterNameBinding)activity.binding).nameInput.getText()).trim();
      activity.nickname = name;
      User user = activity.currentUser;
      if (user != null) {
        user.setName(name);
        user.setGender(activity.gender);
        user.setDateOfBirth(activity.dateOfBirth);
        if (activity.draftName != null) {
          user.setAvatarURL(activity.draftName);
        }
      }
      if (activity.profile != null) {
        activity.profile.setName(name);
      }
      activity.showLoading(false);
      ApiHelper.updateUser(activity.bindToLifecycle(), (ApiCallback)new RegisterNameCallback(activity));
      return;
    }
    default: 
    {
      // The face-check page's button opens the camera again for a new photo.
      RegisterNameActivity activity = ((PhotoPermissionCallback)this.target).activity;
      activity.photoFile = UIHelper.takePhoto(activity);
      return;
    }
    }
  }
}
