/*
 * Wraps one LoadingDialog created up front and shows or closes it, skipping show calls while the
 * activity is finishing or destroyed. The context must be an Activity, since both show methods
 * cast it.
 */
package com.garsatec.tzj.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class ProgressUtil {
    private LoadingDialog progressDialog;
    private Context mContext;

    public ProgressUtil(Context context) {
        this.mContext = context;
        progressDialog = new LoadingDialog(mContext);
    }

    public void showProgress() {
        if (!((Activity) mContext).isFinishing()
                && !((Activity) mContext).isDestroyed()) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setTitle("");
                progressDialog.show();
            }
        }
    }

    /**
     * An empty or null message shows nothing at all rather than the default text, and a dialog
     * that is already open keeps its current text.
     */
    public void showProgress(String msg) {
        if (!((Activity) mContext).isFinishing()
                && !((Activity) mContext).isDestroyed() && !TextUtils.isEmpty(msg)) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.setTitle(msg);
                progressDialog.show();
            }
        }
    }

    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setCancelable(boolean b) {
        if (progressDialog != null) {
            progressDialog.setCancelable(b);
        }
    }
}
