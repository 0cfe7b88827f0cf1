/*
 * Shows an error notice that cannot be cancelled and has one button. The button calls the optional
 * OnBackListener and then closes the dialog. Because cancelling is off from the constructor
 * onward, that button is the only close path defined in this class.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;

public class ErrorDialog extends BaseDialog {
    private OnBackListener onBackListener;
    private TextView tv_without_voice;
    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }
    public ErrorDialog(Context context) {
        super(context, R.layout.dialog_paper_error);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
        setCancelable(false);
    }

    @Override
    public void initView() {
        tv_without_voice=findViewById(R.id.tv_without_voice);
        tv_without_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button just closes the dialog.
                if (onBackListener!=null){
                    onBackListener.onBack();
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Called once per button press, before the dialog is dismissed.
     */
    public interface OnBackListener {
        void onBack();
    }
}
