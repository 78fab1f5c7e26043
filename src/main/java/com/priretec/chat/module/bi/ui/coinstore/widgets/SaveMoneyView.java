/*
 * Draws a filled diagonal band across the top-left corner, with optional white text laid along a
 * 45° line inside it. Colour, text and text size come from the DiscountCorner styled attributes
 * read in init. The geometry depends on the view size, so onSizeChanged builds both paths and
 * onDraw only renders them; setText rebuilds just the text path and redraws.
 */
package com.priretec.chat.module.bi.ui.coinstore.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.priretec.chat.R;

public class SaveMoneyView extends View {

    private String saveMoney = "Save 10%";
    private Path backgroundPath;
    private Path textPath;
    private int mWidth;
    private int mHeight;
    private Paint backgroundPaint;
    private Paint textPaint;
    private int cornerColor;
    private String text;
    private float textSize;
    private int textOffsetX;

    public SaveMoneyView(Context context) {
        super(context);
        init(null);
    }

    public SaveMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SaveMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // Attributes are read by index: 0 is the colour (default red), 1 the text, 2 the size
        // (default 12 px). Without attrs, cornerColor and textSize keep their Java default of 0.
        TypedArray ta = attrs == null ? null : getContext().obtainStyledAttributes(attrs, R.styleable.DiscountCorner);
        if (ta != null) {
            try {
                cornerColor = ta.getColor(0, Color.RED);
                textSize = ta.getDimension(2, 12);
                text = ta.getString(1);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                ta.recycle();
            }
        }

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(cornerColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(textSize);
    }


    /**
     * Builds the quadrilateral (0,h)→(0,h/2)→(w/2,0)→(w,0), closed back to (0,h). For a 40×40 view
     * this is the band between the lines x+y=20 and x+y=40.
     */
    private void initBackgroundPath() {
        backgroundPath = new Path();
        backgroundPath.moveTo(0, mHeight);
        backgroundPath.lineTo(0, mHeight / 2);
        backgroundPath.lineTo(mWidth / 2, 0);
        backgroundPath.lineTo(mWidth, 0);
        backgroundPath.close();
    }


    private void initSize(int w, int h) {
        mWidth = w;
        mHeight = h;
        initTextPath();
        initBackgroundPath();
    }


    private void initTextPath() {
        textPath = new Path();
        // Integer division: a height of 40 gives 40/4*3 = 30.
        int bgStartY = mHeight / 4 * 3;

        int textH = getTextHeight(textPaint);

        int textW = getTextWidth(textPaint, text);
        int textStartY = bgStartY + textH / 2;
        // Worked example: height 40, text height 16 and text width 30 give textStartY 38. The
        // diagonal is sqrt(38²·2) ≈ 53, halved to 26, so the offset is 26 − 15 = 11. This centres
        // the text on the midpoint of the line from (0,38) to (38,0).
        int lineLength = (int) Math.sqrt(Math.pow(textStartY, 2) * 2);
        lineLength = lineLength / 2;

        //得到旋转一定角度后文字起始位置
        textOffsetX = lineLength - textW / 2;

        textPath.moveTo(0, textStartY);
        textPath.lineTo(textStartY, 0);
        textPath.close();
    }


    public int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.bottom - fontMetrics.top);
    }

    public int getTextWidth(Paint paint, String string) {
        if (!TextUtils.isEmpty(string)) {
            return (int) paint.measureText(string);
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(backgroundPath, backgroundPaint);
        // A null text skips drawing. getTextWidth returns 0 for null or empty text, so the offset
        // is still a number when the text is missing.
        if (text != null) {
            canvas.drawTextOnPath(text, textPath, textOffsetX, 0, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both paths depend on width and height, so they are rebuilt on every size change. onDraw
        // needs backgroundPath, which exists only after the first call here.
        initSize(w, h);
    }

    /**
     * Rebuilds the path from the last known size. Before the first layout the height is 0;
     * onSizeChanged rebuilds the path again with the real size.
     */
    public void setText(String text) {
        this.text = text;
        initTextPath();
        invalidate();
        requestLayout();
    }
}
