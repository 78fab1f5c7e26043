package com.priretec.chat.support.mvvm.utility;

public final class TextHelper {

    private TextHelper() {
    }
}
