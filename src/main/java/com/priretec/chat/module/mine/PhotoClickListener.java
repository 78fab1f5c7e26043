/*
 * Click handler for one LanguageAdapter item: it opens VideoPhotoActivity at the clicked position
 * with no video and the adapter's languages list, for the fragment's jid.
 */
package com.priretec.chat.module.mine;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public final int position;
    public final MiUserDetailAnchorFragment.LanguageAdapter adapter;

    public PhotoClickListener(MiUserDetailAnchorFragment.LanguageAdapter languageAdapter, int i) {
        this.adapter = languageAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        VideoPhotoActivity.launch(this.adapter.fragment.getContext(), this.position, null, this.adapter.languages, this.adapter.fragment.jid);
    }
}
