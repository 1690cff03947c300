/*
 * Shows oxygen saturation and pulse rate on two PointerView widgets from one inflated layout. Each
 * start method animates its widget from 0 up to the target value, feeding every frame to
 * PointerView.setValue with a fixed flag: 3 for saturation and 2 for pulse rate.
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

public class BloodOxygenView extends LinearLayout {
    Context mContext;
    private LayoutInflater inflater;
    private View convertView;
    PointerView pointerView;
    PointerView plusrateView;

    public BloodOxygenView(Context context) {
        this(context, null);
    }

    public BloodOxygenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodOxygenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_bloodoxygen, null);
        pointerView = (PointerView) convertView.findViewById(R.id.ll_saturation_data);
        plusrateView = (PointerView) convertView.findViewById(R.id.plusrate);
        addView(convertView);
    }

    public void startOxygenAnimal(double saturation) {
        startPaddingAnimal(saturation, pointerView, 3);
    }

    public void startPlusrateAnimal(double plusrate) {
        startPaddingAnimal(plusrate, plusrateView, 2);
    }

    private void startPaddingAnimal(double target, final PointerView view, final int flag) {
        // The double target is narrowed to float, so the animation runs 0 to target over 1.2 s.
        // Every call starts a new animator from 0, not from the current value.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) target);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat animators report boxed Float values, which is why this cast matches.
                float value = (Float) animation.getAnimatedValue();
                view.setValue(flag, value);
            }
        });
        // A factor of 1 gives a quadratic ease-in, so the pointer starts slowly and speeds up
        // toward the target.
        animator.setInterpolator(new AccelerateInterpolator(1f));
        animator.start();
    }

}
