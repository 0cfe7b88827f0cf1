/*
 * Shows a help panel from dialog_help whose only wired control, ll_watch, closes it. The dialog
 * holds no state and reports nothing back to the caller.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;

public class HelpDialog extends BaseDialog {
    private LinearLayout ll_watch;
    public HelpDialog(Context context) {
        super(context, R.layout.dialog_help);
        setWindowParam(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        ll_watch = findViewById(R.id.ll_watch);
        // Closing is purely local; no listener is notified.
        ll_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }
}
