package com.google.android.material.textfield;

import android.app.Activity;
import android.view.View;

import com.priretec.chat.module.bi.ui.intent.AppPickerFragment;
import com.priretec.chat.module.dialog.RatingDialogFragment;
import com.priretec.chat.module.match.fachat.TermsDialog;

import app.videocall.BaseCallFragment;

/**
 * Click listener of several screens and dialogs; kind picks the branch and target must be the
 * class that branch casts to.
 */
public final class j_2
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;

  public j_2(Object target, int kind)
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
      // The backup channel's panel pays with the app that is selected.
      AppPickerFragment fragment = (AppPickerFragment)this.target;
      if (fragment.selectedApp != null) {
        fragment.onItemClick(fragment.selectedApp);
      }
      return;
    }
    case 5: 
      ((RatingDialogFragment)this.target).dismissAllowingStateLoss();
      return;
    case 6: 
    {
      // Answer: the subclass hook runs first, then the call is accepted.
      BaseCallFragment fragment = (BaseCallFragment)this.target;
      fragment.onAnswerClick();
      fragment.startAnimation();
      return;
    }
    default: 
    {
      // Declining the terms closes the dialog and the page behind it.
      TermsDialog dialog = (TermsDialog)this.target;
      dialog.dismiss();
      if (dialog.context instanceof Activity) {
        ((Activity)dialog.context).finish();
      }
      return;
    }
    }
  }
}
