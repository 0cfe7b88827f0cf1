/*
 * Shows a payment help page whose top bar right-hand text opens QQ.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityPayHelpBinding;
import com.garsatec.tzj.util.AppUtil;

public class PayHelpActivity extends BaseActivity {

    private ActivityPayHelpBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_help);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Tapping the top bar's right-hand text calls AppUtil.openQQ with this activity as the
        // context.
        binding.topbar.setOnRightTvClickListener(() -> AppUtil.openQQ(PayHelpActivity.this));
    }

    @Override
    public void initData() {

    }

    public void onClick(View view){
        switch (view.getId()){
            default:
                break;
        }
    }
}
