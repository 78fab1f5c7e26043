/*
 * Dialog fragment with a close button and a contact-support button. It cannot be cancelled by back
 * or outside taps, so one of these buttons must close it. The contact button logs a click event,
 * opens a support conversation for the current user and dismisses the dialog. Each onStart resizes
 * the window and logs a show event.
 */
package app.help;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import databinding.NeedHelpDialogBinding;
import app.videocall.BaseDialogFragment;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;
import aihelp.AIHelpConfig;

public class NeedHelpDialog extends BaseDialogFragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupWindow();
        // Inflated without a parent; the window size is set later in onStart.
        NeedHelpDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.need_help_dialog, null, false);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids an IllegalStateException if the click lands
                // after the fragment's state has been saved.
                dismissAllowingStateLoss();
            }
        });
        binding.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.logRawEvent("event_needhelp_dialog_contact_click");
                // Opens the support chat for the user, with no welcome message, under the
                // recharge_support source.
                AIHelpConfig.openConversation(UserSession.getCurrentJid(), "", "recharge_support");
                dismissAllowingStateLoss();
            }
        });
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // Screen width minus 30 dp on each side; for example, if dpToPx(30) gives 90, a
                // 1080 px screen yields 900 px.
                int width = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(30.0F) * 2;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        EventReporter.logRawEvent("event_needhelp_dialog_show");
    }
}
