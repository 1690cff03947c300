/*
 * Combines a PaintCircle ring and a score TextView from one inflated layout and animates both
 * together. setProgress starts two 2-second animations from 0 to the given value: one drives the
 * ring through its score property, and the other writes each whole number along the way into the
 * text.
 */
package com.dralelin.zn.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelin.zn.R;

/**自定义圆
 */
public class PaintCircleLayout extends LinearLayout {

    Context mContext;
    PaintCircle paintCircleView;
    private View convertView;
    private LayoutInflater inflater;
    TextView mScoreTv;

    public PaintCircleLayout(Context context)
    {
        this(context, null);
    }

    public PaintCircleLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PaintCircleLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        mContext = context;
        init();
    }

    private void init() {
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated with a null parent and then added as a child, so the root's
            // own layout_ attributes are not applied as LayoutParams.
            convertView  = inflater.inflate(R.layout.view_paintcircle, null);
            paintCircleView = (PaintCircle) convertView.findViewById(R.id.score_progressbar);
            mScoreTv= (TextView) convertView.findViewById(R.id.score_tv);
            addView(convertView);
    }


    public void setProgress(int value) {
        startCircleAnimal(paintCircleView, value);             //开启圆动画
        setScoreAnimation(mScoreTv, value);                    //开启数字动画
    }



    private void startCircleAnimal(PaintCircle paintCircle, float score) {
        // ObjectAnimator finds setScore by the property name score and calls it on every frame,
        // and each call redraws the ring.
        ValueAnimator animator = ObjectAnimator.ofFloat(paintCircle, "score", 0, score);
        animator.setDuration(2000);        //默认是300
        animator.start();
    }


    /*增加分数变化过程的动画效果*/
    private void setScoreAnimation(final TextView textView, int score) {
        // Uses the same 2000 ms as the ring, so the number and the arc reach the final value
        // together.
        ValueAnimator scoreAnima = ValueAnimator.ofInt(0, score);
        scoreAnima.setDuration(2000);
        scoreAnima.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                textView.setText("" + value);
            }
        });
        scoreAnima.start();
    }


}
