/*
 * Wraps a thermometer view. init inflates view_temprature without a parent, finds the
 * TempratureView with id ll_saturation_data inside it, and adds the inflated tree to this layout.
 * startTempratureAnimal passes a temperature straight to that view, whose own redraw loop animates
 * the column.
 */
package com.dralelin.zn.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import com.dralelin.zn.R;

public class TempratureLayout extends LinearLayout {
    private LayoutInflater inflater;
    private View convertView;
    TempratureView pointerView;
Context mContext;

    public TempratureLayout(Context context) {
        this(context, null);
    }

    public TempratureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempratureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    private void init() {
        // Inflating with a null parent drops the root element's layout_ attributes, so addView
        // gives it default LinearLayout parameters. The two UNSPECIFIED specs of size 0 equal 0 in
        // the first log line. Left and top still read 0 because no layout has run.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_temprature, null);
        pointerView = (TempratureView) convertView.findViewById(R.id.ll_saturation_data);
        int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        pointerView.measure(width, height);
        System.out.println("pointerView.width1:" + width + " height1:" + height);
        height = pointerView.getMeasuredHeight();
        width = pointerView.getMeasuredWidth();
        System.out.println("pointerView.width2:" + width + " height2:" + height);
        System.out.println("pointerView.getLeft():" + pointerView.getLeft() + " pointerView.getTop():" + pointerView.getTop());
        addView(convertView);
    }

    public void startTempratureAnimal(float temperature) {
        pointerView.setValue(temperature);
    }

    /**
     * Animates a float from 0 to target over 1200 ms on an accelerating curve, and the listener
     * reads each frame's value.
     */
    private void startPaddingAnimal(double target, final TempratureView view, int flag) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) target);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator(1f));
        animator.start();
    }
}
