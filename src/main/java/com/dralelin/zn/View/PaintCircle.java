/*
 * Draws a circular progress ring: a full gray circle with a colored arc on top that starts at 12
 * o'clock and sweeps clockwise in proportion to a 0–100 score. The ring's size comes from the
 * layout_width and layout_height attributes read at inflation, using the smaller of the two.
 * setScore stores the score and redraws, which lets PaintCircleLayout animate it as an
 * ObjectAnimator property named score.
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
import com.dralelin.zn.R;

/**自定义圆分比
 */
public class PaintCircle extends View {

    private float degreeStart;//进度弧的起始角度
    private float degreeRange;//进度弧扫过的角度
    private float score;//当前分数
    private int mColor = Color.parseColor("#62ccbb");
    private String heigth;
    private String with;
    private float h;
    private float w;
    private float side;

    /**
     * Only the XML constructors read the size. When created from code, side stays 0 and both arcs
     * collapse.
     */
    public PaintCircle(Context context) {
        super(context);
    }

    public PaintCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public PaintCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mColor=context.getResources().getColor(R.color.blue);
        // Both size attributes must be present and end in dip. The suffix is removed, the rest is
        // parsed as a float and converted to pixels, and side takes the smaller value, so 100 × 80
        // dip gives a side of 80 dip in pixels.
        for (int i = 0; i < attrs.getAttributeCount(); i++){
            if ("layout_height".equals(attrs.getAttributeName(i)))
                heigth = attrs.getAttributeValue(i);
            else if ("layout_width".equals(attrs.getAttributeName(i)))
                with = attrs.getAttributeValue(i);}
        h=Float.parseFloat(heigth.replace("dip","" ));
        h= DensityUtils.dipTopx(getContext(),h);
        w=Float.parseFloat(with.replace("dip", ""));
        w=DensityUtils.dipTopx(getContext(),w);
        if(h>=w)side=w;
        else side=h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        degreeRange = (float) (1.0 * score / 100 * 360);    //注意，是1.0 * score，这样可以出现小数
        // With score 75 the arc runs 270° clockwise from the top and ends at the 9 o'clock
        // position.
        degreeStart = -90;
        // Both rectangles are inset by the 4 dp stroke width on every side, which keeps the stroke
        // inside the side × side square at the view's top-left corner.
        float p1_w = DensityUtils.dipTopx(getContext(), 4);
        float p2_w = DensityUtils.dipTopx(getContext(), 4);

        //灰色
        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setColor(Color.parseColor("#d3d3d3"));
        canvas.drawColor(Color.TRANSPARENT);                // 设置背景
        p1.setStrokeWidth(p1_w);                            // 线条宽度
        p1.setStyle(Paint.Style.STROKE);                    // 空心效果
        RectF oval = new RectF();
        oval.left = p2_w;
        oval.top = p2_w;
        oval.right = side - p2_w;
        oval.bottom = side - p2_w;
        canvas.drawArc(oval, 0, 360, false, p1);

        //进度条；

        Paint p2 = new Paint();
        p2.setAntiAlias(true);
        p2.setColor(mColor);
        canvas.drawColor(Color.TRANSPARENT);                // 设置背景
        p2.setStrokeWidth(p2_w);                             // 线条宽度
        p2.setStyle(Paint.Style.STROKE);                    // 空心效果
        RectF ovals = new RectF();
        ovals.left = p2_w;
        ovals.top = p2_w;
        ovals.right = side - p2_w;
        ovals.bottom = side - p2_w;
        canvas.drawArc(ovals, degreeStart, degreeRange, false, p2);

    }

    /*随动画改变圆组件的角度，通过不断刷新来形成动画*/
    public void setScore(float score) {
        this.score = score;
        invalidate();//会调用ondraw 函数重绘组件，这个函数在view中定义
    }
    /**
     * The new color is used on the next onDraw; no redraw is requested here.
     */
    public void setColor(int color){
        mColor=color;
    }

}
