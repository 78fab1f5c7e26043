package com.priretec.chat.utility;

public final class AnimationColors {

    private AnimationColors() {
    }
}
