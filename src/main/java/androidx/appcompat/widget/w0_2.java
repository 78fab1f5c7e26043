package androidx.appcompat.widget;

import app.databinding.AddIceBreakBinding;
import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallRingFragment;

import chat.icebreak.AddIceBreakDialog;

import com.priretec.chat.module.faceu.FaceuFragment2;
import com.priretec.chat.module.match.fachat.EvaluationDialog;
import com.priretec.chat.utility.UIHelper;

/**
 * Runnable that performs one of several deferred steps, selected by kind. Target must be of the
 * type that branch casts to.
 */
public final class w0_2
  implements Runnable
{
  public final int kind;
  public final Object target;

  public w0_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 10: 
      // A failed page request is reported to the user.
      UIHelper.showToast(String.valueOf(this.target));
      return;
    case 12: 
    {
      // The input has focus; the keyboard opens once the dialog is shown.
      AddIceBreakDialog dialog = (AddIceBreakDialog)this.target;
      UIHelper.showSystemKeyBoard(dialog.getContext(), ((AddIceBreakBinding)dialog.binding).inputEditText);
      return;
    }
    case 13: 
      // The camera view is prepared once the player is laid out.
      ((FaceuFragment2)this.target).createCameraView();
      return;
    case 15: 
    {
      // The peer ignores face detection: the video is no longer blurred.
      VideoCallFragment2 fragment = (VideoCallFragment2)this.target;
      fragment.isBlurred = false;
      fragment.applyBlurBackground(fragment.displayMode);
      return;
    }
    case 16: 
    {
      VideoCallRingFragment fragment = (VideoCallRingFragment)this.target;
      fragment.isBlurred = false;
      fragment.applyOutline(fragment.displayMode);
      return;
    }
    default: 
      // The evaluation was sent: the dialog closes.
      ((EvaluationDialog)this.target).dismiss();
      return;
    }
  }
}
