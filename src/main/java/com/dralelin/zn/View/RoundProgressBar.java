/*
 * Draws a ring gauge with its value in the middle. A light gray full circle is drawn first, then
 * an arc in the progress colour that starts at the top and runs clockwise for progress out of 100,
 * then the number as text. Each setter stores its value and calls invalidate, so the next onDraw
 * uses it. One Paint serves all three passes, so its style, width, colour and text settings are
 * reset before each one.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.cancertool.Util.DensityUtils;

/**
 * 圆环进度条，中间显示分数（0-100）
 */
public class RoundProgressBar extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int textColor = Color.BLACK;
    private int cricleProgressColor = Color.BLUE;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 4 dp in pixels. The oval is inset by this amount on every side, so the stroke, which is
        // centred on the oval's edge, stays inside the view.
        float stroke = DensityUtils.dipTopx(getContext(), 4);
        // The smaller side keeps the ring circular. On a non-square view the ring sits in the
        // top-left square.
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.parseColor("#d3d3d3"));
        canvas.drawArc(oval, 0, 360, false, mPaint);
        mPaint.setColor(cricleProgressColor);
        // A start angle of -90 is the top. Progress 25 sweeps 90 degrees, a quarter ring. Values
        // outside 0-100 are not limited here.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(textColor);
        mPaint.setTextSize(size / 3);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is moved down by half of -(ascent + descent) to centre the digits
        // vertically. With ascent -30 and descent 8 the baseline lands 11 px below the centre.
        canvas.drawText(String.valueOf(progress), size / 2, size / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
