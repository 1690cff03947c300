// Stand-in for materialdatetimepicker's RadialPickerLayout (the called version is not served): only the view type onTimeSet names; the stand-in picker passes null.
package com.wdullaer.materialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
