/*
 * Replacement span that draws its own text string, not the characters it covers, as outline-only
 * text in its colour and size. getSize measures that string with the layout's paint and stores
 * that paint's size, so draw uses the size from the most recent measurement. copy duplicates text,
 * size and colour into a new span.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class StrokeTextSpan extends ReplacementSpan {

    protected String text = "";
    /**
     * Starts at the static default of 80, since static fields are set before any instance exists.
     */
    protected float textSize = defaultTextSize;
    protected int color = defaultColor;
    private static float defaultTextSize = 80;
    private static int defaultColor = Color.BLUE;

    public StrokeTextSpan copy() {
        StrokeTextSpan mSpan = new StrokeTextSpan();
        mSpan.setText(text);
        mSpan.setTextSize(textSize);
        mSpan.setColor(color);
        return mSpan;
    }

    public void setText(String mText) {
        text = mText;
    }

    public void setColor(int mColor) {
        color = mColor;
    }

    public void setTextSize(float mTextSize) {
        textSize = mTextSize;
    }


    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i1, float x, int i2, int y, int i3, Paint paint) {
        // Uses a fresh stroke paint, so the fill style of the layout paint never applies to the
        // outline.
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        canvas.drawText(text, x, y, p);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i1, Paint.FontMetricsInt fontMetricsInt) {
        // The width reserved in the line is the span's own string width, not the covered text's,
        // and an empty string gives 0.
        int size = (int) paint.measureText(text, 0, text.length());
        textSize = paint.getTextSize();
        return size;
    }
}
