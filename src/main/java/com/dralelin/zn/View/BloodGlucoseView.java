/*
 * Shows a blood-glucose gauge: it inflates a layout with a background area, a label and two
 * pointer images, then rotates one pointer to a reading. Both public entry points, setBackground
 * and startAnimal, use the same type codes: 1 selects the unsta pointer and the bg_unbloodglucose
 * background, and 0 selects the sta pointer and bg_bloodglucose. Any other type leaves the view
 * unchanged.
 */
package com.dralelin.zn.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.zn.R;

public class BloodGlucoseView extends LinearLayout {
    Context mContext;
    private LayoutInflater inflater;
    private View convertView;
    RelativeLayout lay_img ;
    TextView type_txt ;
    private ImageView pointer_unsta ;
    private ImageView pointer_sta ;

    public BloodGlucoseView(Context context) {
        this(context, null);
    }

    public BloodGlucoseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BloodGlucoseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root layout params from the layout file are
        // dropped, so addView below gives it this LinearLayout's default params.
        convertView = inflater.inflate(R.layout.view_bloodglucose, null);
        type_txt = (TextView) convertView.findViewById(R.id.type_txt);
        lay_img = (RelativeLayout) convertView.findViewById(R.id.lay_img);
        pointer_unsta = (ImageView) convertView.findViewById(R.id.pointer_unsta);
        pointer_sta = (ImageView) convertView.findViewById(R.id.pointer_sta);
        addView(convertView);
    }

    public void setBackground(int type) {
        if(type == 1){
            lay_img.setBackgroundResource(R.drawable.bg_unbloodglucose);
            type_txt.setText("非空腹");
        }else if(type == 0){
            lay_img.setBackgroundResource(R.drawable.bg_bloodglucose);
            type_txt.setText("空腹");
        }
    }

    public void startAnimal(float value , int type) {
        if(type == 1){
            startUnStaAnimal(value);
        }else if(type == 0){
            startStaAnimal(value);
        }
    }

    public void startUnStaAnimal(float value) {
        // Only one pointer is visible at a time, so the other one is hidden before animating.
        pointer_sta.setVisibility(View.GONE);
        pointer_unsta.setVisibility(View.VISIBLE);
        // Maps the reading linearly to degrees, with 33 units making a full turn; for example, 5.5
        // gives 5.5 * 360 / 33 = 60 degrees.
        float longRotate = value * 360 / 33;
        // Pivots at 88% of the pointer's width and half its height, which differs from the 0.93
        // used for the sta pointer image.
        Animation rotateAnimation = new RotateAnimation(0, longRotate, Animation.RELATIVE_TO_SELF, 0.88f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        // Without fill-after the pointer would snap back to 0 once the 2 s run ends; each new call
        // still starts again from 0.
        rotateAnimation.setFillAfter(true);
        pointer_unsta.startAnimation(rotateAnimation);
    }

    public void startStaAnimal(float value){
        pointer_sta.setVisibility(View.VISIBLE);
        pointer_unsta.setVisibility(View.GONE);
        float longRotate = value * 360 / 33;
        Animation rotateAnimation = new RotateAnimation(0, longRotate, Animation.RELATIVE_TO_SELF, 0.93f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        pointer_sta.startAnimation(rotateAnimation);
    }

}
