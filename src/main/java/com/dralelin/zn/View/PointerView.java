/*
 * Slides a pointer image along a horizontal scale to mark a vital-sign reading. The constructor
 * takes width w and height h from the raw layout attributes. setValue maps a reading through the
 * piecewise-linear scale picked by flag, stores the result in destX and redraws. onDraw draws a
 * crop of the pointer bitmap at destX, sized and placed vertically as fractions of h. Each mapping
 * method turns a length on a fixed track into pixels by scaling it to w.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dralelin.zn.R;
import com.dralelin.cancertool.Util.DensityUtils;

public class PointerView extends View {

    float w = 0;
    float h = 0;
    float layout_marginLeft = 0;
    float layout_marginRight = 0;
    int flag = 0;
    int destX = 0;
    Bitmap bt;

    public PointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bt = BitmapFactory.decodeResource(getResources(), R.drawable.pointer_bloodoxygen);
        // Width and height must be literal dip numbers, because the text left after removing "dip"
        // goes to Float.parseFloat. Both are converted to pixels, while the margins keep the raw
        // number.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            System.out.println("hyl--" + attrs.getAttributeName(i) + attrs.getAttributeValue(i));
            if ("layout_width".equals(attrs.getAttributeName(i))) {
                w = DensityUtils.dipTopx(getContext(), Float.parseFloat(attrs.getAttributeValue(i).replace("dip", "")));
            }
            if ("layout_height".equals(attrs.getAttributeName(i))) {
                h = DensityUtils.dipTopx(getContext(), Float.parseFloat(attrs.getAttributeValue(i).replace("dip", "")));
                System.out.println("hyl--h:" + h);
            }
            if ("layout_marginLeft".equals(attrs.getAttributeName(i))) {
                layout_marginLeft = Float.parseFloat(attrs.getAttributeValue(i).replace("dip", ""));
            }
            if ("layout_marginRight".equals(attrs.getAttributeName(i))) {
                layout_marginRight = Float.parseFloat(attrs.getAttributeValue(i).replace("dip", ""));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pointer is 0.4h wide and 0.2h tall, with its top at 92/120 of h. For h = 120 px it
        // is drawn at y = 92 as a 48 by 24 px block.
        drawImage(canvas, bt,
                destX,
                (int) ((h * 92 / 120)),
                (int) ((h * 12 * 2 / 60)),
                (int) ((h * 12.0 / 60.0)), 0, 0);
    }

    /**
     * Source and destination have equal size, so the bitmap region starting at (bx, by) is copied
     * without scaling.
     */
    public static void drawImage(Canvas canvas, Bitmap blt, int x, int y, int w, int h, int bx, int by) {
        Paint photoPaint = new Paint(); // 建立画笔
        photoPaint.setAntiAlias(true);
        Rect src = new Rect();// 图片 >>原矩形
        Rect dst = new Rect();// 屏幕 >>目标矩形
        src.left = bx;
        src.top = by;
        src.right = bx + w;
        src.bottom = by + h;
        dst.left = x;
        dst.top = y;
        dst.right = x + w;
        dst.bottom = y + h;
        canvas.drawBitmap(blt, src, dst, photoPaint);
    }

    /**
     * @param pointerValue 指针值
     */
    public void setValue(int flag, float pointerValue) {
        this.flag = flag;
        // Flags 4 and 6 share the breathing scale. Any other flag keeps the previous destX but
        // still redraws.
        if (flag == 3)
            destX = getSaturationPadding(pointerValue);// 血氧
        else if (flag == 2)
            destX = getPulseRatePadding(pointerValue);// 心率
        else if (flag == 4)
            destX = getBreathRatePadding(pointerValue);// 呼吸率
        else if (flag == 6)
            destX = getBreathRatePadding(pointerValue);
        invalidate();
    }

    /**
     * 获取血氧指针值
     */
    private int getSaturationPadding(float saturation) {
        // Readings up to 90 map onto 0 to 254 track units, 90 to 95 onto 254 to 340, and 95 to 100
        // onto 340 to 400. Readings above 100 stay at 0, which gives a negative offset. For 95 the
        // result is (340 - 13) * w / 446, about 0.73w.
        double saturationLen = 0;
        if (saturation <= 90) {
            saturationLen = saturationLen + (254.0 / 90.0) * saturation;
        } else if (saturation > 90 && saturation <= 95) {
            saturationLen = (int) (254 + (86.0 / 5) * (saturation - 90));
        } else if (saturation > 95 && saturation <= 100) {
            saturationLen = (int) (340 + (60.0 / 5) * (saturation - 95));
        }
        return (int) ((saturationLen - 13) * w / (255 + 191));
    }

    /**
     * 获取脉搏指针值
     */
    private int getPulseRatePadding(float pulseRate) {
        // Pulse at or below 15, or above 300, keeps 16. The segments 15–60, 60–100 and 100–300 map
        // onto 44–80, 80–136 and 136–400, and the upper two truncate to whole units. For 80: 80 +
        // 1.4 * 20 = 108, which gives (108 - 13) * w / 428.
        double pulseRateLen = 16;
        if (pulseRate > 15 && pulseRate <= 60) {
            pulseRateLen = 44 + (36.0 / 45.0) * (pulseRate - 15);
        } else if (pulseRate > 60 && pulseRate <= 100) {
            pulseRateLen = (int) (80 + (56.0 / 40) * (pulseRate - 60));
        } else if (pulseRate > 100 && pulseRate <= 300) {
            pulseRateLen = (int) (136 + (264.0 / 200.0) * (pulseRate - 100));
        }
        return (int) ((pulseRateLen - 13) * w / (255 + 173));
    }

    /**
     * 获取呼吸率指针值
     */
    private int getBreathRatePadding(float pointerValue) {
        // Rates at or below 0 keep 16. The breakpoints 11, 15, 26 and 35 map to 142, 182, 282 and
        // 382, and above 35 the length keeps rising by 60/26 per unit with no cap. For 20, 182 +
        // 45.45 truncates to 227, which gives 214 * w / 568.
        double breathRateLen = 16;
        if (pointerValue > 0 && pointerValue <= 11) {
            breathRateLen = 34 + (216.0 / 22.0) * (pointerValue - 0);
        } else if (pointerValue > 11 && pointerValue <= 15) {
            breathRateLen = (int) (142 + (40.0 / 4) * (pointerValue - 11));
        } else if (pointerValue > 15 && pointerValue <= 26) {
            breathRateLen = (int) (182 + (100.0 / 11) * (pointerValue - 15));
        } else if (pointerValue > 26 && pointerValue <= 35) {
            breathRateLen = (int) (282 + (100.0 / 9.0) * (pointerValue - 26));
        } else if (pointerValue > 35) {
            breathRateLen = (int) (382 + (60.0 / 26) * (pointerValue - 35));
        }
        return (int) ((breathRateLen - 13) * w / (446 + 122));
    }
}
