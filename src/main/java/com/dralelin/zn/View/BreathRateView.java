/*
 * Shows a breathing-rate gauge made of one PointerView from an inflated layout.
 * startBreathRateAnimal animates that pointer from 0 to the given rate, sending each frame to
 * PointerView.setValue.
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

public class BreathRateView extends LinearLayout {
    Context mContext;
    private LayoutInflater inflater;
    private View convertView;
    PointerView pointerView;

    public BreathRateView(Context context) {
        this(context, null);
    }

    public BreathRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathRateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_breathrate, null);
        pointerView = (PointerView) convertView.findViewById(R.id.pointerview);
        addView(convertView);
    }

    public void startBreathRateAnimal(double breathRate) {
        // This drives the only pointer in this view, passing flag 4 to PointerView.setValue.
        startPaddingAnimal(breathRate, pointerView, 4);
    }

    private void startPaddingAnimal(double target, final PointerView view, final int flag) {
        // The rate is cast from double to float, and a fresh 1.2 s animator always begins at 0
        // rather than at the last shown value.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) target);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                view.setValue(flag, value);
            }
        });
        // A factor of 1 gives a quadratic ease-in, so the value grows slowly at first and fastest
        // near the target.
        animator.setInterpolator(new AccelerateInterpolator(1f));
        animator.start();
    }
}
