/*
 * Collects a feedback message, adds the channel, the version name and the optional contact and
 * source fields, and saves it as one FeedBack record through the Bmob SDK.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.FeedBack;
import com.garsatec.tzj.databinding.ActivityFeedbackBinding;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    /**
     * Only the submit button is handled; the text field must be non-empty before anything is sent.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_sub) {
            if (TextUtils.isEmpty(binding.et.getText().toString())) {
                ToastUtil.show("反馈内容不能为空");
                return;
            }

            progressUtil.showProgress("反馈提交中");
            FeedBack feedBack = new FeedBack();
            // Produces, for example, "text（ 渠道：c - 版本号：1.0 - 联系方式：mail ）", with the contact and
            // source parts present only when filled in.
            String content = binding.et.getText().toString() + "（ 渠道：" + AppUtil.getChannel() + " - 版本号：" + AppUtil.getVersionName();
            if (!TextUtils.isEmpty(binding.etEmail.getText().toString())) {
                content = content + " - 联系方式：" + binding.etEmail.getText().toString();
            }
            if (!TextUtils.isEmpty(binding.etFrom.getText().toString())) {
                content = content + " - 下载来源：" + binding.etFrom.getText().toString();
            }
            content = content + " ）";
            feedBack.setContent(content);
            // The save runs asynchronously, and its callback shows the outcome toast and closes
            // the progress.
            feedBack.save(new SaveListener<String>() {
                @Override
                public void done(String s, BmobException e) {
                    if (e == null) {
                        ToastUtil.show("提交成功，感谢您的反馈");
                    } else {
                        ToastUtil.show("提交失败，请重试");
                    }
                    progressUtil.closeProgress();
                }
            });
            // The screen finishes right after the save is started, without waiting for the
            // callback.
            finish();
        }
    }


}
