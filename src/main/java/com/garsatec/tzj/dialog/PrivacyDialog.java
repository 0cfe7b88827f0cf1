/*
 * Asks the user to accept the service agreement and privacy policy. initView wires the agree and
 * disagree buttons to the optional OnClickListener and dismisses after either choice. initData
 * builds the body with HighlightStringBuilder, so the two bracketed titles become spans that open
 * H5Activity pages. The dialog stores no answer, so the caller must act in the callbacks.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.H5Activity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;
import com.garsatec.tzj.util.HighlightStringBuilder;
import com.garsatec.tzj.util.MyClickableSpan;

public class PrivacyDialog extends BaseDialog {
    TextView tvContent;
    TextView tv_agree;
    TextView tv_disagree;
    /**
     * Read at click time, so it may be set after construction.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PrivacyDialog(Context context) {
        super(context, R.layout.dialog_privacy);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        tvContent=findViewById(R.id.tv_content);
        tv_agree=findViewById(R.id.tv_agree);
        tv_disagree=findViewById(R.id.tv_disagree);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, agreeing only closes the dialog and nothing records the
                // choice.
                if (onClickListener!=null){
                    onClickListener.onAgree();
                }
                dismiss();
            }
        });
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onDisAgree();
                }
                dismiss();
            }
        });

    }

    @Override
    public void initData() {
        // The highlight keys include the 《》 brackets, which occur only in the last sentence of the
        // content. The earlier mentions in plain quotes do not carry them.
        new HighlightStringBuilder(mContext)
                .setHighlightContent("《服务协议》",new MyClickableSpan(mContext, R.color.colorPrimary){
                    @Override
                    public void onClick(View widget) {
                        // Opens the agreement in H5Activity with a page title and its address.
                        H5Activity.startActivity(mContext,"服务协议","http://www.policy-site.example/privacy/user_agreement.html");
                    }
                })
                .setHighlightContent("《隐私政策》",new MyClickableSpan(mContext, R.color.colorPrimary){
                    @Override
                    public void onClick(View widget) {
                        H5Activity.startActivity(mContext,"隐私政策","http://www.policy-site.example/privacy/privacy_policy.html");
                    }
                })
                .setContent("我们非常重视您的隐私保护和个人信息保护，将竭尽全力保护您的隐私信息安全。我们承诺:未经您的同意,不会从第三方获取或向第三方提供您的隐私信息。在您使用本客户端服务前，请您认真阅读\"服务协议\"和\"隐私条款\"的全部条款，可能搜集您的设备信息，包括Android ID、IMEI、设备序列号、MAC及操作日志等信息，以提供服务和保障客户端的正常运行.\n" +
                        "你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击同意开始接受我们的服务。")
                .setTextView(tvContent)
                .create();
    }

    /**
     * Each button calls exactly one of these and then dismisses. Closing the dialog any other way
     * calls neither.
     */
    public interface OnClickListener{
        void onAgree();
        void onDisAgree();
    }
}
