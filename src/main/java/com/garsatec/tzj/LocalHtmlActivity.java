/*
 * Shows a web page in a WebView, with the title and URL taken from the intent extras that
 * startActivity puts in. JavaScript and DOM storage are turned on, and pages with certificate
 * errors are not loaded. Link taps inside the page are swallowed, so the WebView stays on the
 * first URL.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityLocalHtmlBinding;

public class LocalHtmlActivity extends BaseActivity {

    private ActivityLocalHtmlBinding binding;
    private String title;
    private String url;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_html);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        binding.wv.getSettings().setJavaScriptEnabled(true); //支持js
        binding.wv.getSettings().setDomStorageEnabled(true); //开启本地DOM存储
        binding.wv.setWebViewClient(new WebViewClient() {

            // 证书无效时拒绝加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has handled the link, and since nothing
                // here loads it, tapping a link leaves the page unchanged.
                return true;
            }
        });
        binding.wv.loadUrl(url);

        binding.topbar.setTitle(title);
    }

    @Override
    public void initData() {

    }

    /**
     * Puts the extras under "title" and "url", the keys initView reads.
     */
    public static void startActivity(Context activity, String title, String url) {
        Intent intent = new Intent(activity, LocalHtmlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

}
