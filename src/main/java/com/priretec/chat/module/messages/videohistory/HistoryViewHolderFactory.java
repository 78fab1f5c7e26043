/*
 * Creates the list's row holders, each wired to the fragment as its tap and long-press listener.
 */
package com.priretec.chat.module.messages.videohistory;

import android.view.ViewGroup;

import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;

public final class HistoryViewHolderFactory implements ViewHolderFactory {

    public final MiMessageVideoHistoryFragment fragment;

    public HistoryViewHolderFactory(MiMessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VideoHistoryViewHolder(parent, fragment);
    }

    @Override
    public final boolean matches(int position, Object data) {
        // Claims every position and data type, so all rows use VideoHistoryViewHolder.
        return true;
    }
}
