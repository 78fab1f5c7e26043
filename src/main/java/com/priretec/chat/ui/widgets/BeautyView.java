/*
 * Draws a horizontal step selector: a stepped stroke path with one upright tick per label, a
 * gradient-filled knob on the path's baseline at the selected tick, and each label centred under
 * its tick. onSizeChanged splits the width into one equal slot per label and builds the path and
 * knob position from it, so graduatedDes must hold at least one entry. A tap on a slot and a drag
 * of the knob both end in scrollCircleToIndex, which animates circleX to a tick and reports a
 * changed index to the listener. onDraw paints the path, then the knob, then the labels.
 */
package com.priretec.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.priretec.chat.R;

public class BeautyView extends View {

    /**
     * Current knob centre in view pixels; drags and the snap animation move it, and a resize
     * recomputes it from the selected index.
     */
    private float circleX, circleY;
    /**
     * startX and startY hold the last touch position, used for incremental drag deltas; width and
     * height are the laid-out size.
     */
    private int startX, startY, height, width, gradientSpace;

    private Path graduatedPath;
    private Paint graduatedPaint, circlePaint, textPaint;
    private int graduatedColor, textUnselectedColor, textSelectedColor, circleSelectedColor, circleGradientColor;
    private int circleRadius, graduatedStrokeWidth, graduatedHeight, textSize;
    /**
     * One label slot, the width divided by the label count; for 400 px and 4 labels it is 100,
     * with ticks at 50, 150, 250 and 350.
     */
    private int singleGraduatedWidth;
    private int selectedGraduatedIndex;
    /**
     * X of the first tick (half a slot in) and y of the tick tops; both stay 0 until onSizeChanged
     * runs.
     */
    private int graduatedStartX = 0, graduatedStartY = 0;
    private float textHeight;
    private CharSequence[] graduatedDes;
    private GraduatedChangedListener mGraduatedChangedListener;
    private DecelerateInterpolator mDecelerateInterpolator;
    private int touchSlop;
    /**
     * Set once a drag passes touchSlop in x; isCircleTouch records whether the gesture began on
     * the knob.
     */
    private boolean isMove;
    private boolean isCircleTouch = false;
    private ValueAnimator scrollAnimator;

    public BeautyView(Context context) {
        super(context);
        init(null, 0);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private int alphaColor(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * draw Circle
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        //draw inner color circle
        circlePaint.setColor(circleSelectedColor);
        // The fill fades from circleSelectedColor at the centre to circleGradientColor at the rim;
        // the shader is rebuilt on each draw because the centre moves.
        Shader lRadialGradient = new RadialGradient(circleX, circleY, circleRadius, new int[]{circleSelectedColor, circleGradientColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        circlePaint.setShader(lRadialGradient);
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
        // The shader must be cleared, otherwise the outer ring would reuse the gradient instead of
        // the flat colour set next.
        circlePaint.setShader(null);
        // Alpha 127 of 255 makes a half-transparent disc of radius circleRadius plus
        // gradientSpace, drawn second and so lying over the inner circle as well.
        circlePaint.setColor(alphaColor(circleGradientColor, 127));
        //draw outer color circle
        canvas.drawCircle(circleX, circleY, circleRadius + gradientSpace, circlePaint);
        canvas.restore();
    }

    /**
     * draw the graduated
     */
    private void drawGraduate(Canvas canvas) {
        canvas.save();
        canvas.drawPath(graduatedPath, graduatedPaint);
        canvas.restore();
    }

    /**
     * draw text Description below
     */
    private void drawText(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < graduatedDes.length; i++) {
            float lTextWidth = measureTextWidth(graduatedDes[i], textPaint);
            // The highlight follows selectedGraduatedIndex, which only changes when a snap starts,
            // so it does not move during a drag.
            if (i == selectedGraduatedIndex) {
                textPaint.setColor(textSelectedColor);
            } else {
                textPaint.setColor(textUnselectedColor);
            }
            String text = graduatedDes[i].toString();
            // Each label is centred on its tick, and its baseline sits circleRadius plus
            // textHeight below the path's bottom line, clear of the knob.
            canvas.drawText(text,
                    graduatedStartX + singleGraduatedWidth * i - lTextWidth / 2,
                    graduatedStartY + graduatedHeight + textHeight + circleRadius, textPaint);
        }
        canvas.restore();
    }

    private int getIndex(int x, int y) {
        // Integer division maps x to the slot containing it, clamped to the last label; with 100
        // px slots x=170 gives 1 and x=399 gives 3. The y argument is not used.
        return Math.min(x / singleGraduatedWidth, graduatedDes.length - 1);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BeautyView);
        try {
            // Defaults are raw pixel counts, used when an attribute is absent.
            circleRadius = a.getDimensionPixelOffset(R.styleable.BeautyView_bv_circleRadius, 30);
            textSize = a.getDimensionPixelOffset(R.styleable.BeautyView_bv_circleText, 30);
            circleSelectedColor = a.getColor(R.styleable.BeautyView_bv_circleSelectedColor, Color.GRAY);
            circleGradientColor = a.getColor(R.styleable.BeautyView_bv_circleGradientColor, Color.WHITE);
            graduatedColor = a.getColor(R.styleable.BeautyView_bv_graduatedColor, Color.BLACK);
            textUnselectedColor = a.getColor(R.styleable.BeautyView_bv_textUnselectedColor, Color.BLACK);
            textSelectedColor = a.getColor(R.styleable.BeautyView_bv_textSelectedColor, Color.BLACK);
            graduatedStrokeWidth = a.getDimensionPixelOffset(R.styleable.BeautyView_bv_graduatedStrokeWidth, 4);
            graduatedHeight = a.getDimensionPixelOffset(R.styleable.BeautyView_bv_graduatedHeight, 20);
            gradientSpace = a.getDimensionPixelOffset(R.styleable.BeautyView_bv_gradientSpace, 4);
            // This attribute must be set with at least one entry, because layout, drawing and
            // touch handling read its length directly.
            graduatedDes = a.getTextArray(R.styleable.BeautyView_bv_graduatedDes);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }

        // Minimum horizontal travel before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        graduatedPaint = new Paint();
        graduatedPaint.setAntiAlias(true);
        graduatedPaint.setColor(graduatedColor);
        graduatedPaint.setStrokeWidth(graduatedStrokeWidth);
        graduatedPaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleSelectedColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textUnselectedColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Measured once here from textSize; the paint's size does not change later.
        textHeight = measureTextHeight(textPaint);
        graduatedPath = new Path();

        selectedGraduatedIndex = 0;

        mDecelerateInterpolator = new DecelerateInterpolator();
    }

    /**
     * touched point is the circle
     */
    private boolean isCircleTouch(int x, int y) {
        // The hit area is a square reaching twice the radius from the centre on each side, so
        // touches a little outside the drawn knob still grab it; for radius 30 it spans 60 px each
        // way.
        return (Math.abs(x - circleX) <= circleRadius * 2) && (Math.abs(y - circleY) <= circleRadius * 2);
    }

    private void lineTo(Path path, int x, int y) {
        // Each call draws one slot: down from the tick top to the baseline, right by one slot
        // width, then up to the next tick top, leaving the pen there for the next call.
        path.lineTo(x, y + graduatedHeight);
        path.lineTo(x + singleGraduatedWidth, y + graduatedHeight);
        path.lineTo(x + singleGraduatedWidth, y);
    }

    /**
     * the height of measure text
     */
    private float measureTextHeight(Paint textPaint) {
        Paint.FontMetrics fm;
        fm = textPaint.getFontMetrics();
        // top is negative above the baseline, so descent minus top is the full line height; 2 px
        // are added as padding.
        return (float) (Math.ceil(fm.descent - fm.top) + 2);
    }

    /**
     * measure the text width
     */
    private float measureTextWidth(CharSequence text, Paint textPaint) {
        return textPaint.measureText(text.toString());
    }

    /**
     * scroll to the position closely
     */
    private void scrollCircleToIndex(int i) {
        // A running snap is cancelled so two animators do not drive circleX at once.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // Starting from the knob's current x lets a snap after a drag continue from where the
        // finger left it.
        scrollAnimator = ValueAnimator.ofFloat(circleX, graduatedStartX + singleGraduatedWidth * i);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                updateCircleLocation(value, circleY);
            }
        });
        scrollAnimator.setInterpolator(mDecelerateInterpolator);
        scrollAnimator.setDuration(200);
        scrollAnimator.start();
        // The listener fires at once, before the 200 ms animation ends, and only when the index
        // changes; selectedGraduatedIndex is updated after it.
        if (mGraduatedChangedListener != null && selectedGraduatedIndex != i) {
            mGraduatedChangedListener.graduatedIndexChanged(i);
        }
        selectedGraduatedIndex = i;
    }

    /**
     * the location of the circle
     */
    private void updateCircleLocation() {
        // Places the knob on the baseline at the selected tick without animation.
        circleX = graduatedStartX + selectedGraduatedIndex * singleGraduatedWidth;
        circleY = graduatedStartY + graduatedHeight;
        postInvalidate();
    }

    private void updateCircleLocation(float x, float y) {
        circleX = x;
        circleY = y;
        postInvalidate();
    }

    private void updateCircleSize(int x, int y) {
        // Only x is clamped, to the range from the first to the last tick; the caller passes 0 for
        // y.
        circleX += x;
        circleY += y;
        if (circleX < graduatedStartX) {
            circleX = graduatedStartX;
        } else if (circleX > graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth) {
            circleX = graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth;
        }
        postInvalidate();
    }

    private void updateGraduatedPath() {
        // Rebuilt from scratch on each resize because the slot width changes.
        graduatedPath.reset();
        graduatedPath.moveTo(graduatedStartX, graduatedStartY);
        // Runs one time fewer than the label count: n ticks need n minus 1 slots, and the final
        // upward stroke of the last slot draws the last tick.
        for (int i = 0; i < graduatedDes.length - 1; i++) {
            lineTo(graduatedPath, graduatedStartX + i * singleGraduatedWidth, graduatedStartY);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraduate(canvas);
        drawCircle(canvas);
        drawText(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // Integer division, so leftover pixels stay at the right edge.
        singleGraduatedWidth = width / graduatedDes.length;
        graduatedStartX = singleGraduatedWidth / 2;
        // Centres the path, knob and label block vertically; height 200, radius 30 and textHeight
        // 40 give (200 - 45 - 40) / 2 = 57 with integer division.
        graduatedStartY = (int) (height - circleRadius * 3 / 2 - textHeight) / 2;
        // Both the knob and the path use the new slot width, so an index set earlier with
        // setSelectedGraduatedIndex takes effect here.
        updateCircleLocation();
        updateGraduatedPath();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Every gesture starts as a tap, and the knob hit test uses the down point only.
                isMove = false;
                isCircleTouch = isCircleTouch(startX, startY);
                break;
            case MotionEvent.ACTION_UP:
                // A tap away from the knob jumps to the tapped slot; a drag that began on the knob
                // snaps to the slot under its centre. A tap on the knob, or a drag that began
                // elsewhere, leaves the selection unchanged.
                if (!isMove && !isCircleTouch) {
                    int index = getIndex((int) event.getX(), (int) event.getY());
                    scrollCircleToIndex(index);
                } else if (isMove && isCircleTouch) {
                    int index = getIndex((int) circleX, (int) circleY);
                    scrollCircleToIndex(index);
                }
                isMove = false;
                isCircleTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous move event, since startX is reset below once dragging.
                int tdx = (int) (event.getX() - startX);
                int tdy = (int) event.getY();
                if (!isMove && Math.abs(tdx) >= touchSlop) {
                    isMove = true;
                    // The slop distance itself is dropped, so the knob does not jump by touchSlop
                    // when dragging begins.
                    tdx = 0;
                }
                if (isMove) {
                    if (isCircleTouch && tdx != 0) {
                        updateCircleSize(tdx, 0);
                    }
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                }
                break;
            default:
                break;
        }
        // Every event is consumed so the view keeps receiving the move and up events of its
        // gesture.
        return true;
    }

    public void setGraduatedChangedListener(GraduatedChangedListener graduatedChangedListener) {
        mGraduatedChangedListener = graduatedChangedListener;
    }

    public void setSelectedGraduatedIndex(int selectedGraduatedIndex) {
        // Stores the index and moves the circle there at once; the listener is not called.
        this.selectedGraduatedIndex = selectedGraduatedIndex;
        // Before the first layout singleGraduatedWidth is 0, so the knob sits at x 0 until
        // onSizeChanged recomputes it from this index.
        updateCircleLocation();
    }

    /**
     * IGraduatedChange listener
     */
    public interface GraduatedChangedListener {
        void graduatedIndexChanged(int index);
    }
}
