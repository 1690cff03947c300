// Stand-in for MPAndroidChart's Easing (not served in the 2.0.x API the code uses): names the easing of an animation; the stand-in charts do not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad, EaseInOutQuart
    }
}
