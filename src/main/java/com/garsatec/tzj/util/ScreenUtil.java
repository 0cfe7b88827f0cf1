package com.garsatec.tzj.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and px to dp conversion, read from the context's display metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * px / density, rounded: 510 px at density 3 gives 170.
     */
    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds only non-negative values. For -5 px at density 3 the result is
        // (int)(-1.17), which is -1.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Width and height in pixels as "宽*高", e.g. "1080*2340".
     */
    public static String getWH(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so width and height swap when the screen
        // rotates.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
