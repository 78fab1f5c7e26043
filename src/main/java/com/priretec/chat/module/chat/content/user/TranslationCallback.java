package com.priretec.chat.module.chat.content.user;

import translatepopup.TranslationPopup;
import translatepopup.TranslationPopupController;

/**
 * The translation popup's link back to the chat screen: remembers the popup shown so that a new
 * one or the screen's end dismisses it, and forgets it once dismissed. topMargin is where toasts
 * over the popup go.
 */
public final class TranslationCallback implements TranslationPopupController.Callback {
    public final MiMessageUserFragment fragment;
    public final int topMargin;

    public TranslationCallback(MiMessageUserFragment fragment, int topMargin) {
        this.fragment = fragment;
        this.topMargin = topMargin;
    }

    @Override
    public void onShown(TranslationPopup popup) {
        fragment.replyTask = popup;
    }

    @Override
    public void onDismissed(TranslationPopup popup) {
        if (fragment.replyTask == popup) {
            fragment.replyTask = null;
        }
    }
}
