/*
 * Shows a web page in the binding's WebView under a title bar; the title and URL come from the
 * intent extras that startActivity sets.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityH5Binding;

public class H5Activity extends BaseActivity {

    private ActivityH5Binding binding;
    private String mUrl;
    private String title;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Both extras are null if the activity is started without them, and they are passed on
        // as-is.
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        binding.topbar.setTitle(title);
        binding.wv.loadUrl(mUrl);
    }

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }
}
