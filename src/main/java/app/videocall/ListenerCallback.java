package app.videocall;

import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;

/**
 * Runs once the report screenshot is cached: the loading dialog closes and the report dialog
 * opens for the peer, where the screenshot is offered.
 */
public final class ListenerCallback implements Runnable {
    public final VideoCallFragment3 fragment;

    public ListenerCallback(VideoCallFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        if (!UIHelper.isValidActivity(fragment.getActivity()) || !fragment.isAdded()) {
            return;
        }
        String avatar = fragment.userProfile == null ? null : UserSession.getAvatarUrl(fragment.userProfile);
        ReportDialogFragment.newInstance(fragment.peerJid, "video", avatar)
                .show(fragment.getChildFragmentManager(), "ReportFragment");
    }
}
