/*
 * Shows a loading dialog on BaseDialog that sizes to its content, sits centred on screen and shows
 * one message line.
 */
package com.garsatec.tzj.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.R;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading);
        setWindowParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
        setCancelable(true);
    }

    /**
     * Has no initializer: BaseDialog's constructor runs initView and sets this field, and a field
     * initializer here would run afterwards and reset it.
     */
    TextView tvMessage;
    @Override
    public void initView() {
        tvMessage = findViewById(R.id.tv_message);
    }

    @Override
    public void initData() {

    }

    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            tvMessage.setText("请稍等...");
        }else{
            tvMessage.setText(title);
        }
    }
}
