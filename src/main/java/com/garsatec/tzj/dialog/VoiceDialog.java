/*
 * Offers two choices, with or without voice. Each button calls the matching method of the optional
 * OnVoiceListener and then dismisses. The listener is read when a button is pressed, so it can be
 * set any time before the click. Closing the dialog any other way calls neither method.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;

public class VoiceDialog extends BaseDialog {
    private OnVoiceListener onVoiceListener;
    private TextView tv_with_voice;
    private TextView tv_without_voice;

    public void setOnVoiceListener(OnVoiceListener onVoiceListener) {
        this.onVoiceListener = onVoiceListener;
    }

    public VoiceDialog(Context context) {
        super(context, R.layout.dialog_voice);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        tv_with_voice=findViewById(R.id.tv_with_voice);
        tv_with_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the choice arrives while the dialog is
                // still showing.
                if (onVoiceListener!=null){
                    onVoiceListener.onWithVoice();
                }
                dismiss();
            }
        });
        tv_without_voice=findViewById(R.id.tv_without_voice);
        tv_without_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the voice button: notify first, then close.
                if (onVoiceListener!=null){
                    onVoiceListener.onWithoutVoice();
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * One method per button. Other ways of dismissing have no callback.
     */
    public interface OnVoiceListener {
        void onWithVoice();
        void onWithoutVoice();
    }
}
