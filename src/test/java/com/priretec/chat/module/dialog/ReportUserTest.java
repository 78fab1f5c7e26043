package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * J63: the chat header's menu reports the peer: the report dialog takes a reason and a note, the
 * chat service takes the report, the dialog says so and closes, and the success toast says so too.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUserTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void headerMenuReportsThePeer() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        fragment.binding.titleBar.mChatHeaderBinding.icon.performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(menu);
        shadowOf(menu).clickOnItem(0);
        HomeTabsTest.idle(1);
        ReportDialogFragment report = (ReportDialogFragment) fragment.requireActivity()
                .getSupportFragmentManager().findFragmentByTag("ReportFragment");
        assertNotNull(report);
        assertEquals(anchor.jid, report.targetJid);

        report.optionLayouts[2].performClick();
        assertEquals(2, report.getSelectedIndex());
        report.binding.inputField.setText("asks for money");
        report.binding.hintLabel.performClick();
        for (int i = 0; i < 100 && report.isAdded(); i++) {
            HomeTabsTest.idle(1);
            Thread.sleep(20);
        }
        assertFalse(report.isAdded());
        assertTrue(ShadowToast.showedToast(fragment.getString(R.string.report_submitted)));
        // the "report success" toast's label says so (its view is never attached here, so its bindings are run)
        View success = ShadowToast.getLatestToast().getView();
        DataBindingUtil.getBinding(success).executePendingBindings();
        assertEquals(fragment.getString(R.string.lang_147), ((TextView) success.findViewById(R.id.label)).getText().toString());
    }
}
