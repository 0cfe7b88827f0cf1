/*
 * Shows the result of a membership purchase. setSuccess picks the success or failure title and
 * subtitle, and hides the service link on success or shows it on failure. It also stores the flag
 * that the confirm button reads later. setSuccess uses views that initView looks up, so it must
 * run after initView. Cancelling is turned off, so the confirm button or the service link is the
 * way to act on it.
 */
package com.garsatec.tzj.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;
import com.garsatec.tzj.util.AppUtil;

public class BuyVipResultDialog extends BaseDialog {
    private TextView tv_title;
    private TextView tv_title_sub;
    private TextView tv_service;
    private TextView tv_know;
    /**
     * Stored because the confirm click happens later and has to know which outcome was shown.
     */
    private boolean success;
    public BuyVipResultDialog(Context context) {
        super(context, R.layout.dialog_buy_vip_result);
        setWindowParam(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (success){
            tv_title.setText("恭喜成功开通会员");
            tv_title_sub.setText("「如有任何问题，可联系客服」");
            tv_service.setVisibility(View.GONE);
        }else {
            tv_title.setText("开通失败");
            tv_title_sub.setText("如果您成功支付了，但未开通成功，请联系客服");
            tv_service.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        tv_title=findViewById(R.id.tv_title);
        tv_title_sub=findViewById(R.id.tv_title_sub);
        tv_service=findViewById(R.id.tv_service);
        tv_know=findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the host screen is finished too, which needs mContext to be an
                // Activity. On failure only the dialog closes and the caller's screen stays open.
                if(success){
                    dismiss();
                    ((Activity)mContext).finish();
                }else{
                    dismiss();
                }
            }
        });

        // Shown only in the failure state, since setSuccess(true) sets it to GONE.
        tv_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openQQ(mContext);
            }
        });
        setCancelable(false);
    }

    @Override
    public void initData() {

    }
}
