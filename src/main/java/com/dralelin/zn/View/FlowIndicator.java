/*
 * Draws a row of dots, count of them and centred horizontally, with the dot at seletion in white
 * and the rest in gray; each setter triggers a redraw.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.cancertool.Util.DensityUtils;

/**
 * 轮播图下方的圆点指示器，当前一张的圆点为白色
 */
public class FlowIndicator extends View {
    private int count;
    private int seletion;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowIndicator(Context context) {
        super(context);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setSeletion(int seletion) {
        this.seletion = seletion;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = DensityUtils.dipTopx(getContext(), 3);
        float space = radius * 4;
        // Centres the row on the first and last dot centres: if the radius comes out as 3 px,
        // space is 12, and with count 5 and width 100, x is (100 − 48) / 2 = 26, giving centres at
        // 26, 38, 50, 62 and 74.
        float x = (getWidth() - space * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == seletion ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + space * i, getHeight() / 2, radius, paint);
        }
    }
}
