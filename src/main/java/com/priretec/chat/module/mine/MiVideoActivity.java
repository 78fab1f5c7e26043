/*
 * Shows one anchor video full screen in a VideoFragment. start packs the video, contact and source
 * into intent extras, and init reads them back, shows a back button that finishes the activity,
 * and installs the fragment.
 */
package com.priretec.chat.module.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import bindings.ActivityFragmentContainerBinding;
import app.videocall.VideoFragment;

public class MiVideoActivity extends MiBaseFragmentActivity {
    public static void start(Context context, AnchorVideoInfo videoInfo, String contact, String source) {
        // A null video starts nothing, and the caller is not told.
        if (videoInfo == null) {
            return;
        }
        Intent intent = new Intent(context, MiVideoActivity.class);
        // These keys ("videoInfo", "EXTRA_CONTACT", "source") must match the ones init reads.
        intent.putExtra("videoInfo", videoInfo);
        intent.putExtra("EXTRA_CONTACT", contact);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        ActivityFragmentContainerBinding toolbarBinding = binding;
        toolbarBinding.backButton.setVisibility(View.VISIBLE);
        toolbarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The fragment gets its video, contact and source straight from the launching intent's
        // extras.
        showFragment(VideoFragment.newInstance((AnchorVideoInfo) getIntent().getParcelableExtra("videoInfo"), getIntent().getStringExtra("EXTRA_CONTACT"), getIntent().getStringExtra("source")));
    }

    @Override
    public final void onUserInfoChanged(VCProto.UserInfo info) {
        // A user info change runs init again, which sets the back button listener once more and
        // passes a new VideoFragment to showFragment.
        init();
    }

}
