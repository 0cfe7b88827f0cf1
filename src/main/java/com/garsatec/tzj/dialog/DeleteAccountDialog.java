/*
 * Asks the user to confirm account deletion. The delete button reports to an optional
 * OnDeleteListener and then closes the dialog, while the cancel button only closes it. The
 * listener is read at click time, so it can be set any time before the press.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;

/*
 *说明：注销账号提醒
 */
public class DeleteAccountDialog extends BaseDialog {
    private TextView tv_cancel;
    private TextView tv_delete;
    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public DeleteAccountDialog(Context context) {
        super(context, R.layout.dialog_delete_account);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        tv_delete=findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Without one, delete just closes the dialog as cancel
                // does.
                if (onDeleteListener!=null){
                    onDeleteListener.onDelete();
                }
                // The listener runs before dismiss, so the caller handles the choice while the
                // dialog is still showing.
                dismiss();
            }
        });
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Callback for the delete choice only. Cancelling has no callback.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
