/*
 * Paints a radial glow over its bounds whose center color fades to transparent. setColor and
 * bounds changes both rebuild the gradient, which is how GlowColorUpdateListener animates it.
 */
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A soft glow: the color fades out from the middle to the edges. animator, when set, drives the
 * color through GlowColorUpdateListener; its owner starts and cancels it.
 */
public final class GlowDrawable extends Drawable {
    /**
     * Held here for the owner; nothing in this class starts or reads it.
     */
    public ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;

    public void setColor(int color) {
        this.color = color;
        updateShader(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateShader(bounds);
    }

    private void updateShader(Rect bounds) {
        // Radius is half the longer side: for 200 by 100 bounds it is 100, so the glow reaches
        // transparent at the left and right edges, while the top and bottom edges are only halfway
        // out.
        float radius = Math.max(bounds.width(), bounds.height()) / 2f;
        // Empty bounds give a radius of 0, which RadialGradient rejects, so the old shader is
        // kept.
        if (radius <= 0) {
            return;
        }
        paint.setShader(new RadialGradient(bounds.exactCenterX(), bounds.exactCenterY(), radius,
                color, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
