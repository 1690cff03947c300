/*
 * Draws a thermometer that fills upward. setValue turns a temperature into a column height destY
 * and restarts the fill. onDraw draws the background, the bulb and the column, moving the column
 * top up 2 px per frame and rescheduling itself every 10 ms until flag turns false at destY.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.zn.R;

public class TempratureView extends View {
    float destY = 0;
    float y = 0;
    boolean flag = true;
    float startx = 80;
    float starty = 60;
    Paint paint = new Paint();
    Bitmap bt_background;
    Bitmap bt_pointer;

    public TempratureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(context.getResources().getColor(R.color.blue));
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        bt_background = BitmapFactory.decodeResource(getResources(), R.drawable.temprature_bg);
        bt_pointer = BitmapFactory.decodeResource(getResources(), R.drawable.temprature_pointer);
    }

    public TempratureView(Context context) {
        this(context, null);
    }

    public TempratureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bg_width = 59;
        int bg_height = 271;
        System.out.print("bt_background:width:" + bg_width + " height:" + bg_height);
        RectF destF = new RectF(startx, starty, startx + bg_width, starty + bg_height);
        canvas.drawBitmap(bt_background, null, destF, paint);
        canvas.drawCircle(startx + 44, starty + 254f, 9.0f, paint);
        // Rows are offsets from starty, with 263 as the column base. Starting at y = 263 with
        // destY = 100, y drops by 2 to 161, one step past the target 163, then snaps to 163 and
        // stops. Before any setValue, y = 0 snaps to 263 and no column is drawn.
        if (y < 263 - destY) {
            y = 263 - destY;
            flag = false;
        } else if (y > 263) {
            y = 263;
        } else {
            y = y - 2f;
        }
        RectF destF1 = new RectF(startx + 35 + 5, starty + y, startx + 35 + 11, starty + 263);

        canvas.drawRoundRect(destF1, 2.5f, 2.5f, paint);
        if (flag)
            postInvalidateDelayed(10);
    }

    /**
     * destY为中线绘制长度
     *
     * @param value
     */
    public void setValue(float value) {
        // Readings of 35 and above give 63 px plus 22 px per degree, so 37 gives 107. Between 0
        // and 35 the height rises linearly to 63. Readings at or below 0 keep the previous destY.
        if (value >= 35) {
            destY = (value - 35) * (263 - 98) / 7.5f + (126 - 63);
        } else if (value < 35 && value > 0) {
            destY = value * (126 - 63) / 35.0f;
        }
        y = 263;
        flag = true;
        invalidate();
    }
}
