/*
 * Draws a gauge: a gray full circle under a gradient arc that grows clockwise from 9 o'clock by
 * one degree per frame until it reaches the fraction set by setValue. The step count is drawn in
 * the center, with 0% and 50% labels at either side. onDraw moves sweepAngle toward destAngle and
 * redraws itself every 10 ms while flag is true. setValue resets both angles and flag to start a
 * new run.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.dralelin.zn.R;

public class PasomterView extends View{
    int startColor = 0xffff0000;
    int midleColor = 0xffffff00;
    int endColor = 0xff00ff00;
    float centerX = 250;//中心坐标X
    float centerY = 230;//中心坐标Y
    float radius = 140.0f;//半径
    LinearGradient shader;//着色器对象
    Paint paint;
    float sweepAngle = -1f;//刻度尺弧度
    float destAngle = 0.0f;//刻度尺目标弧度
    boolean flag=true;
    Paint paint2;
    Paint paint_text;
    String centerText="";



    public PasomterView(Context context){
        this(context,null);
    }

    public PasomterView(Context context,AttributeSet attr){
        this(context,attr,0);
    }

    public PasomterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startColor=context.getResources().getColor(R.color.red);
        midleColor=context.getResources().getColor(R.color.yellow);
        endColor=context.getResources().getColor(R.color.green);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // The gauge is centered on half the display width, not the view width; centerY and radius
        // stay at 230 and 140.
        centerX=display.getWidth()/2;
        paint = new Paint();
        // The gradient runs along the diagonal of the circle's bounding square, with the four
        // colors spaced evenly because the positions array is null.
        shader  = new LinearGradient(centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                new int[]{startColor, midleColor, context.getResources().getColor(R.color.orange), endColor}, null, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(30);
        paint.setAntiAlias(true);
        paint2=new Paint();
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(30);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(context.getResources().getColor(R.color.gray_light1));
        paint_text=new Paint();
        paint_text.setAntiAlias(true);
        paint_text.setTextSize(28);
        paint_text.setColor(context.getResources().getColor(R.color.blue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //灰色
        canvas.drawCircle(centerX, centerY, radius, paint2);
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // For a destAngle of 180, each frame adds 1 until sweepAngle reaches 181. The next frame
        // clamps it to 180 and clears flag, so the redraws stop. A negative sweepAngle marks a
        // zero target and is drawn as 0.
        if (sweepAngle < 0.0f){
            sweepAngle = 0;
        }
        else if (sweepAngle > destAngle){
            sweepAngle = destAngle;
            flag=false;
        }
        else {
            sweepAngle += 1.0f;
        }
        canvas.drawArc(oval, 180f, sweepAngle, false, paint);
        canvas.drawText(centerText,centerX-40,centerY,paint_text);
        canvas.drawText("0%",centerX-radius-70,centerY,paint_text);
        canvas.drawText("50%",centerX+radius+40,centerY,paint_text);
        if(flag)
            this.postInvalidateDelayed(10);
    }

    /*
     *目标值和完成值
     */
    public void setValue(int targetV,int finishV){
        // finishV 500 of targetV 1000 gives 180°, which ends at the 50% label on the right. A zero
        // target with steps done fills all 360°.
        if(targetV==0&&finishV>0)destAngle = 360F;
        else if(targetV==0&&finishV==0)destAngle=0f;
        else destAngle=((float)finishV/(float)targetV)*360f;
        if(destAngle==0f)sweepAngle=-1f;
        else sweepAngle=0f;
        this.centerText=finishV+"步";
        flag=true;
        invalidate();
    }
}
