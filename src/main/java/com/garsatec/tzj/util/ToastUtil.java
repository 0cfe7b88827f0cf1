/*
 * Shows toasts; the one-argument form uses TheApplication.instance as Context, and null or empty
 * text returns before any Toast is made.
 */
package com.garsatec.tzj.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.garsatec.tzj.TheApplication;

public class ToastUtil {
    public static void show(String content) {
        if (TextUtils.isEmpty(content)) return;
        show(TheApplication.instance, content);
    }

    public static void show(Context context, String content) {
        show(context, content, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void show(Context context, String content, int duration,
                            int gravity) {
        if (TextUtils.isEmpty(content)) return;
        // The toast is created with null text and given its content afterwards through setText.
        Toast toast = Toast.makeText(context, null, duration);
        toast.setText(content);
        toast.show();
    }
}
