/*
 * Binds activity_help with this activity as the layout's context variable and does nothing more:
 * each BaseActivity hook is empty and onClick's switch has no cases.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityHelpBinding;

/*
    帮助
    Static help screen; the layout holds all content.
 */
public class HelpActivity extends BaseActivity {

    private ActivityHelpBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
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

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
    
}
