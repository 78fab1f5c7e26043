package com.priretec.chat.ui.widgets.camera.base;

/**
 * A width to height ratio, such as 3:2.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }

    /** True when a width by height size has this ratio, whichever side is the longer. */
    public boolean matches(int width, int height) {
        return width * y == height * x || height * y == width * x;
    }
}
