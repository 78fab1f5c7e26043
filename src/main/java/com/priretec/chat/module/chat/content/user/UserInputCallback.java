package com.priretec.chat.module.chat.content.user;

import chat.send.InputCallback;

/**
 * Connects a story question's choice panel to the chat it is shown in: a chosen answer is handed
 * to the fragment as a new message (see chat.send.MessageCreator).
 */
public final class UserInputCallback implements InputCallback {
    public final MiMessageUserFragment fragment;

    public UserInputCallback(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    /** The panel has left the screen; the chat's own input stays as it is. */
    public void onDismissed() {
    }
}
