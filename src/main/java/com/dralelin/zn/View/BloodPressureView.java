/*
 * Shows a blood-pressure gauge with two pointer images, gao and di, each rotated on its own by its
 * start method. During inflation the di pointer's bitmap is turned 180 degrees so it faces the
 * opposite way from its drawable. Both methods map a reading of 0 to 200 onto 0 to 180 degrees
 * over 2 s and hold the end angle.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralelin.zn.R;

public class BloodPressureView extends LinearLayout{
    Context mContext;
    private LayoutInflater inflater;
    private View convertView;
    ImageView pointer_gao_view ,pointer_di_view;

    public BloodPressureView(Context context) {
        this(context, null);
    }

    public BloodPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BloodPressureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.view_bloodpressure, null);
        pointer_gao_view = (ImageView) convertView.findViewById(R.id.pointer_gao_view);
        pointer_di_view = (ImageView) convertView.findViewById(R.id.pointer_di_view);

        // Rotates the di drawable's bitmap by 180 degrees into a new bitmap, with filtering on,
        // and sets that on the view instead of the layout's image.
        Matrix matrix = new Matrix();
        Bitmap bitmap=((BitmapDrawable)getResources().getDrawable(R.drawable.pointer_di)).getBitmap();
        matrix.setRotate(180);
        bitmap=Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        pointer_di_view.setImageBitmap(bitmap);

        addView(convertView);
    }

    public void startAnimanlGao(float shrinkVal) {
        // Linear scale where 200 equals half a turn; for example, 120 gives 180 * 120 / 200 = 108
        // degrees. Values above 200 rotate past 180.
        float longRotate = 180 * shrinkVal / 200;
        // Pivots near the right edge, at 95.2% of the width and half the height, unlike the 91.5%
        // used for the flipped di pointer.
        Animation rotateAnimation = new RotateAnimation(0, longRotate, Animation.RELATIVE_TO_SELF, 0.952f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // Keeps the pointer at its end angle after the animation, and each call restarts from 0.
        rotateAnimation.setFillAfter(true);
        pointer_gao_view.startAnimation(rotateAnimation);
    }

    public void startAnimanlDi(float shrinkVal) {
        float longRotate = 180 * shrinkVal / 200;
        Animation rotateAnimation = new RotateAnimation(0, longRotate, Animation.RELATIVE_TO_SELF, 0.915f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        pointer_di_view.startAnimation(rotateAnimation);
    }
}
