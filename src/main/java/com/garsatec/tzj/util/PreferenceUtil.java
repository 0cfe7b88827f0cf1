/*
 * Keeps app settings and a daily usage counter in a private SharedPreferences file named
 * FontScanner, reached through a static Context. setContext must run before any other call, or
 * getSharedPreferences dereferences a null field. Each setter writes with commit, which blocks
 * until the value is stored. refreshUsedCountAndDate ties the counter and the VIP flag to the
 * current day.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

public class PreferenceUtil {

    public static final String USED_COUNT = "USED_COUNT";
    /**
     * 是否vip，true vip，false非vip
     */
    public static final String VIP = "VIP";
    /**
     * 用于记录日期
     */
    public static final String DATE = "DATE";

    /**
     * 自动保存，默认开启
     */
    public static final String AUTO_SAVE = "AUTO_SAVE";

    /**
     * 缓存的bmob id
     */
    public static final String BMOB_OBJECT_ID = "BMOB_OBJECT_ID";
    /**
     * 是否显示过期提示dialog，默认true
     */
    public static final String SHOW_VIP_DEATH_DIALOG = "SHOW_VIP_DEATH_DIALOG";

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    private static SharedPreferences getSharedPreferences() {
        return sContext.getSharedPreferences("FontScanner", Context.MODE_PRIVATE);
    }

    public static int getUsedCount() {
        // Reads the preference twice, once for the log line and once for the return; a missing
        // value reads as 0.
        Log.i("MyLog", "getUsedCount=" + getSharedPreferences().getInt(USED_COUNT, 0));
        return getSharedPreferences().getInt(USED_COUNT, 0);
    }

    private static void resetUsedCount() {
        getSharedPreferences().edit().putInt(USED_COUNT, 0).commit();
    }

    public static void addUsedCount() {
        // Read, then write back one more: a stored 4 becomes 5, and an unset count becomes 1.
        int usedCount = getUsedCount();
        usedCount++;
        getSharedPreferences().edit().putInt(USED_COUNT, usedCount).commit();
    }

    public static boolean getIsVIP() {
        return getSharedPreferences().getBoolean(VIP, false);
    }

    public static void setIsVIP(boolean isVIP) {
        getSharedPreferences().edit().putBoolean(VIP, isVIP).commit();
    }

    private static String getDate() {
        return getSharedPreferences().getString(DATE, "");
    }

    private static void setDate(String date) {
        getSharedPreferences().edit().putString(DATE, date).commit();
    }

    /**
     * 用于刷新使用次数和日期等，计算获取
     */
    public static void refreshUsedCountAndDate() {
        // 如果日期未设置，则设置为当前日期
        if (TextUtils.isEmpty(getDate())) {
            // First run only stores today's date; the count and VIP flag are left as they are.
            setDate(AppUtil.getCurrentDate());
        } else {
            // 日期已设置
            if (!getDate().equals(AppUtil.getCurrentDate())) {
                // 日期不匹配，重置日期并将使用次数清零，vip false
                setDate(AppUtil.getCurrentDate());
                // Any stored date other than today's yyyy-MM-dd text, earlier or later, starts a
                // new day: the count goes to 0 and VIP to false.
                resetUsedCount();
                setIsVIP(false);
            }
        }
    }

    public static boolean getAutoSave() {
        return getSharedPreferences().getBoolean(AUTO_SAVE, true);
    }

    public static void setAutoSave(boolean save) {
        getSharedPreferences().edit().putBoolean(AUTO_SAVE, save).commit();
    }

    public static String getBmobObjectId() {
        return getSharedPreferences().getString(BMOB_OBJECT_ID, "");
    }

    public static void setBmobObjectId(String id) {
        getSharedPreferences().edit().putString(BMOB_OBJECT_ID, id).commit();
    }

    public static boolean getShowVipDeathDialog() {
        return getSharedPreferences().getBoolean(SHOW_VIP_DEATH_DIALOG, true);
    }

    public static void setShowVipDeathDialog(boolean show) {
        getSharedPreferences().edit().putBoolean(SHOW_VIP_DEATH_DIALOG, show).commit();
    }


}
