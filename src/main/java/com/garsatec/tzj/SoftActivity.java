/*
 * Shows one web page: initView loads the base_url resource with "soft" appended into the WebView,
 * so base_url must end in "/" for the path to join, e.g. a base ending in "/api/" gives
 * ".../api/soft".
 */
package com.garsatec.tzj;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivitySoftBinding;

/**
 * 应用推荐：the recommendation page of the server, shown in a WebView.
 */
public class SoftActivity extends BaseActivity {

    private ActivitySoftBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soft);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        binding.wv.loadUrl(getString(R.string.base_url) + "soft");
    }

    @Override
    public void initData() {

    }
}
