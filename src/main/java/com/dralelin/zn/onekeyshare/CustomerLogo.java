/*
 * Plain holder for a custom share entry: label, enabled and disabled bitmaps, and click listener.
 */
package com.dralelin.zn.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义Logo
 * 
 */
public class CustomerLogo {
    
    public String label;
    public Bitmap enableLogo;
    public Bitmap disableLogo;
    public View.OnClickListener listener;
    
}
