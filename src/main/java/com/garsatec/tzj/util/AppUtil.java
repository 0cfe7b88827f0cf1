/*
 * Gathers small app-wide helpers: reading manifest meta-data and the version name through the
 * package manager of TheApplication.instance, formatting the current date and time, sending the
 * user to this app's system settings page, and opening a chat in an external messaging app.
 * Methods that take no Context rely on TheApplication.instance having been set before they are
 * called. The chat helper checks the installed package list first and shows a toast through
 * ToastUtil when the messaging app is missing.
 */
package com.garsatec.tzj.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garsatec.tzj.TheApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppUtil {
    /**
     * Returns the manifest meta-data value under the UMENG_CHANNEL key, with the same fallbacks as
     * getMetaDataValue.
     */
    public static String getChannel() {
        return getMetaDataValue("UMENG_CHANNEL");
    }

    // 获取application中指定的meta-data，包名找不到时返回null
    public static String getMetaDataValue(String key) {
        String resultData = null;
        try {
            PackageManager packageManager = TheApplication.instance.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    TheApplication.instance.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key's null into the four-letter text "null", so only
            // a failed package lookup leaves the result as a real null.
            resultData = String.valueOf(applicationInfo.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return resultData;
    }

    public static String getCurrentDate() {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads;
        // this yyyy-MM-dd text is what PreferenceUtil compares to detect a new day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }
    public static String getCurrentMonthDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(new Date());
    }
    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        return sdf.format(new Date());
    }

    /*
    跳转到设置
     */
    public static void goPermissionSetting(final Context context) {
        new AlertDialog.Builder(context).setMessage("您好，请您务必允许应用使用时必要的权限，这样我们才能向您提供服务").setPositiveButton("去允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                // Opens the system app-details screen for this package, where the user can grant
                // permissions; the dialog has only a positive button, so the other way out is
                // dismissing it.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }
        }).show();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static String getVersionName() {
        PackageManager packageManager;
        // Starts as an empty string so a failed package lookup returns "" rather than null.
        String versionName = "";
        try {
            packageManager = TheApplication.instance.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(TheApplication.instance.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }


    private static boolean isQQAvailable(Context context) {
        // Scans each installed package in turn, looking for an exact match on the messaging app's
        // package name.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo pn : packages) {
            if (pn.packageName.equals("com.tencent.mobileqq")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开QQ聊天，未安装QQ时给出提示
     *
     * @param context
     */
    public static void openQQ(Context context) {
        // Only starts the chat intent once the package is found; otherwise the user gets a toast
        // instead.
        if (isQQAvailable(context)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            context.startActivity(intent);
        } else {
            ToastUtil.show("您的手机未安装QQ客户端");
        }
    }
}
