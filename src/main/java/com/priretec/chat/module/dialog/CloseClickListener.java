/*
 * Dismisses the LoginPromptPopup given at construction; LoginPromptPopup attaches it to its close
 * button.
 */
package com.priretec.chat.module.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final LoginPromptPopup popup;

    public CloseClickListener(LoginPromptPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
