/*
 * Shows a membership prompt with a close icon and an open-membership entry. Close only dismisses;
 * the membership entry starts VipOrderActivity from mContext and then dismisses. The dialog keeps
 * no fields and reports nothing to the caller.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.garsatec.tzj.R;
import com.garsatec.tzj.VipOrderActivity;
import com.garsatec.tzj.base.BaseDialog;

public class VipDeathDialog extends BaseDialog {
    public VipDeathDialog(Context context) {
        super(context, R.layout.dialog_vip_death);
        setWindowParam(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ll_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order screen is launched before dismiss, so the dialog closes as that screen
                // opens.
                mContext.startActivity(new Intent(mContext,VipOrderActivity.class));
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }
}
