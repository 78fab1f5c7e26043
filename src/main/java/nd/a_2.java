package nd;

import android.app.Activity;

import app.videocall.BaseDialogFragment;

import com.priretec.chat.module.home.MatchFlowManager;

import app.constants.PermissionConstants;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Dismiss listener with a target, chosen by kind; target must be of the type that branch casts to.
 */
public final class a_2
  implements BaseDialogFragment.OnDismissListener
{
  public final int kind;
  public final Object target;

  public a_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onDismiss()
  {
    switch (this.kind)
    {
    default: 
    {
      // Once the permission prompt is closed, the permissions are requested and the match flow
      // moves on without waiting for the answer.
      MatchFlowManager manager = (MatchFlowManager)this.target;
      if (manager.context instanceof Activity) {
        EasyPermissions.requestPermissions((Activity)manager.context, null, 0, PermissionConstants.CALL_PERMISSIONS);
      }
      manager.advance();
      return;
    }
    }
  }
}
