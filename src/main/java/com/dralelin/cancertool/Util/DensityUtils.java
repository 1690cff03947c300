/*
 * Converts dp to pixels by the screen density, adding 0.5 before truncating in order to round. At
 * density 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
 */
package com.dralelin.cancertool.Util;

import android.content.Context;

public class DensityUtils {

    /** dp 转 px，四舍五入 */
    public static int dipTopx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
