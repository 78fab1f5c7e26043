package com.google.android.material.textfield;

import android.net.Uri;
import android.view.View;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.priretec.chat.module.chat.header.MenuListener;
import com.priretec.chat.module.dialog.MiRateSuggestionActivity;
import com.priretec.chat.module.dialog.MiRatingActivity;
import com.priretec.chat.module.dialog.RatingApiCallback;
import com.priretec.chat.module.dialog.RatingAnimationEndListener;
import com.priretec.chat.module.dialog.RatingDialogFragment;
import com.priretec.chat.module.login.LoginFragment;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.mine.VideoPhotoActivity;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import recommend.RecommendFriendsDialog;
import ui.match.MatchFragment;

/**
 * Click listener of several screens; kind picks the branch and target must be the class that
 * branch casts to.
 */
public final class u_2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;

  public u_2(Object target, int kind)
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
      // Both buttons of the pending-payment options close the payment page.
      ((IntentPaymentActivity)this.target).finish();
      return;
    case 3: 
      // Confirm of the block dialog in the chat header menu.
      MenuListener.blockUser((MenuListener)this.target);
      return;
    case 4: 
    {
      // Submit of the rating page: five stars open the store, any rating closes the page.
      MiRatingActivity activity = (MiRatingActivity)this.target;
      if (activity.rating >= 4) {
        UIHelper.goToGpPlayStore(activity, Uri.parse("market://details?id=com.priretec.chat"));
      }
      activity.finish();
      return;
    }
    case 5: 
    {
      // Sends the typed feedback with the chosen score once the slide-up has ended.
      RatingAnimationEndListener listener = (RatingAnimationEndListener)this.target;
      RatingDialogFragment fragment = listener.fragment;
      String feedback = String.valueOf(fragment.binding.inputField.getText()).trim();
      ApiProvider.requestRating(DensityUtils.getCountryCode(), fragment.rating + 1, feedback, new RatingApiCallback(listener, feedback));
      // A low score goes on to the suggestion page, which offers a chat with the service account.
      if (fragment.getActivity() != null) {
        fragment.getActivity().startActivity(new android.content.Intent(fragment.getActivity(), MiRateSuggestionActivity.class));
      }
      fragment.dismissAllowingStateLoss();
      return;
    }
    case 6: 
      ((MatchFragment)this.target).startMatching();
      return;
    case 9: 
      ((RecommendFriendsDialog)this.target).dismissAllowingStateLoss();
      return;
    case 11: 
    {
      // Submit of the account form: the host signs in on the "user_id" channel with the typed
      // account and password.
      LoginFragment fragment = (LoginFragment)this.target;
      fragment.binding.errorText.setVisibility(View.GONE);
      if (fragment.getActivity() instanceof MiLoginActivity) {
        ((MiLoginActivity)fragment.getActivity()).startSignIn();
      }
      return;
    }
    default: 
      ((VideoPhotoActivity)this.target).finish();
      return;
    }
  }
}
