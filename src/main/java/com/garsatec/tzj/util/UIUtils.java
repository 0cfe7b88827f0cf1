package com.garsatec.tzj.util;

import android.content.Context;

/**
 * Screen sizes for ad slots: pixels for image sizes, dp (px / density, not rounded) for express
 * view sizes.
 */
public class UIUtils {

    /**
     * Width in dp, not rounded: 1080 px at density 2.75 gives about 392.7 dp.
     */
    public static float getScreenWidthDp(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return getScreenWidthInPx(context) / scale;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height in pixels, like getScreenWidthInPx, with no dp conversion.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 2340 px at density 3 gives 780 dp.
     */
    public static float px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
