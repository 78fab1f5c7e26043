/*
 * Full-screen dialog that sends the back key to its host fragment instead of the default cancel.
 */
package com.priretec.chat.module.bi.ui.intent;

import android.app.Dialog;
import android.content.Context;

import com.priretec.chat.R;

public final class InvokeDialog extends Dialog {

  public InvokeHost host;

  public InvokeDialog(final Context context) {
    super(context, R.style.FullScreenDialogStyle_2);
  }

  @Override
  public final void onBackPressed() {
    // host must be a BaseInvokeFragment because of the cast. Dismissing with state loss allowed
    // still closes the dialog after state is saved.
    if (host != null) {
      ((BaseInvokeFragment) host).dismissAllowingStateLoss();
    }
    else {
      super.onBackPressed();
    }
  }

  public interface InvokeHost {

  }
}
