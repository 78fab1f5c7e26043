package com.priretec.chat.module.chat.content.user;

/**
 * Holds the chat fragment for callbacks that finish its translation popup.
 */
public final class UserFragmentHelper {
    public static final int DEFAULT_MODE = 0;

    public final MiMessageUserFragment fragment;

    public UserFragmentHelper(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }
}
