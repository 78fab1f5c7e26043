package com.priretec.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An icon inside a line of text, centred on the text's height instead of sitting on the baseline.
 * The drawable's bounds give its size.
 */
public final class IconSpan extends ImageSpan {

    public IconSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // The middle of the text line: the baseline plus the middle of ascent and descent.
        int centre = y + (metrics.descent + metrics.ascent) / 2;
        int translate = centre - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, translate);
        drawable.draw(canvas);
        canvas.restore();
    }
}
