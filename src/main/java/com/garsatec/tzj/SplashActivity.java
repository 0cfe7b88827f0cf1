/*
 * Runs the launch screen: it waits for stored privacy consent, reads a remote Config record to set
 * app-wide switches and counts, checks the saved user's VIP state, and then either shows a
 * full-screen splash ad or opens MainActivity directly. Control passes through chained
 * asynchronous callbacks in a fixed order: initView, then judgeSwitch after SDK init, then
 * getLoginInfo when the Config query returns, then loadSplashAd or goToMainActivity. The state it
 * shares lives in static fields of TheApplication, which this screen writes (openAd, FEED_COUNT,
 * the keys, bmobWxUser) for later screens to read. Each splash ad outcome of error, timeout, skip
 * or countdown end leads to goToMainActivity.
 */
package com.garsatec.tzj;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.bean.Config;
import com.garsatec.tzj.databinding.ActivitySplashBinding;
import com.garsatec.tzj.dialog.PrivacyDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.PreferenceUtil;
import com.garsatec.tzj.util.UIUtils;

/**
 * Overrides the BaseActivity hooks: dataBinding sets the content view and finds the container, and
 * the consent and ad flow starts in initView.
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;

    private TTAdNative mTTAdNative;
    /**
     * Holds the splash ad view. It is looked up in dataBinding, so it stays null until that hook
     * has run, which is why onSplashAdLoad checks it before adding a view.
     */
    private FrameLayout mSplashContainer;
    /**
     * Copied from TheApplication when the activity is constructed, so a later change to the static
     * value does not reach this instance.
     */
    private String mCodeId = TheApplication.CSJ_SPLASH_CODEID;

    /**
     * Set once the activity stops. Nothing reads it.
     */
    private boolean mForceGoMain;

    //整个APP开关
    private boolean useable = true;

    //开屏广告加载超时时间
	private static final int AD_TIME_OUT = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        // mSplashContainer must be looked up after this call, since the view tree exists only once
        // the content view is set.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // On a first run the flag is absent, so the default false shows the privacy dialog.
        SharedPreferences sharedPreferences=getSharedPreferences(TheApplication.SP_NAME,MODE_PRIVATE);
        boolean agree=sharedPreferences.getBoolean("agree",false);
        // The editor is made here so the anonymous listener below can capture it as an effectively
        // final local.
        SharedPreferences.Editor editor=sharedPreferences.edit();
        if(!agree){
            PrivacyDialog privacyDialog=new PrivacyDialog(this);
            privacyDialog.show();
            privacyDialog.setOnClickListener(new PrivacyDialog.OnClickListener() {
                @Override
                public void onAgree() {
                    // commit writes synchronously, so the flag is stored before the SDK starts and
                    // the next launch skips the dialog.
                    editor.putBoolean("agree", true);
                    editor.commit();
                    // On both branches SDK init runs only after consent is known and before
                    // judgeSwitch queries the backend.
                    TheApplication.instance.initSDK();
                    judgeSwitch();
                }

                @Override
                public void onDisAgree() {
                    // Declining ends the activity and then the process, so no SDK is initialised
                    // and nothing is stored.
                    finish();
                    System.exit(0);
                }
            });
        }else{
            TheApplication.instance.initSDK();
            judgeSwitch();
        }
    }

    /**
     * Fetches the Config record by its fixed object id. The query is asynchronous; all further
     * steps, including getLoginInfo, run inside the done callback.
     */
    private void judgeSwitch() {
        BmobQuery<Config> query = new BmobQuery<>();
        query.getObject(TheApplication.BMOB_OBJECT_ID, new QueryListener<Config>() {
            @Override
            public void done(final Config config, BmobException e) {
                // On an error or a null result no static is touched, and the values already in
                // TheApplication, including openAd, stay in effect.
                if(e == null && config != null){
                    useable = config.isUseable();
                    TheApplication.FEED_COUNT = config.getFeedcount();
                    TheApplication.loadCpCount = config.getLoadCpCount();
                    TheApplication.mustVipCount = config.getMustVipCount();
                    // Keys are replaced only by non-empty values, so a blank field in Config keeps
                    // what TheApplication already holds.
                    if (!TextUtils.isEmpty(config.getStaticKey())) {
                        TheApplication.STATIC_KEY = config.getStaticKey();
                    }
                    if (!TextUtils.isEmpty(config.getDynamicKey())) {
                        TheApplication.DYNAMIC_KEY = config.getDynamicKey();
                    }

                    // The install channel picks which per-channel Config flag becomes openAd;
                    // getChannel is called again for each comparison. A channel not listed leaves
                    // openAd unchanged.
                    if ("baidu360".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isM360OpenAd();
                    } else if ("xiaomi".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isXiaomiOpenAd();
                    } else if ("huawei".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isHuaweiOpenAd();
                    } else if ("wandoujia".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isWandoujiaOpenAd();
                    } else if ("oppo".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isOppoOpenAd();
                    } else if ("guanwang".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isGuanwangOpenAd();
                    } else if ("bugly".equals(AppUtil.getChannel())) {
                        TheApplication.openAd = config.isBuglyOpenAd();
                    }
                }
                // A false switch ends the chain here: getLoginInfo is not called and nothing
                // navigates away from this screen.
                if(!useable){
                    return;
                }
                getLoginInfo();
            }
        });
    }

    /**
     * With no saved user object id the choice rests on openAd alone. With one, the user record is
     * fetched first, and a VIP user turns openAd off before the same choice is made.
     */
    private void getLoginInfo() {
        if (TextUtils.isEmpty(PreferenceUtil.getBmobObjectId())) {
            if(TheApplication.openAd){
                TheApplication.instance.initCSJAD();
                loadSplashAd();
            }else{
                goToMainActivity();
            }
        } else {
            BmobQuery<BmobWxUser> query = new BmobQuery<>();
            query.getObject(PreferenceUtil.getBmobObjectId(), new QueryListener<BmobWxUser>() {
                @Override
                public void done(BmobWxUser bmobWxUser, BmobException e) {
                    // Stores the fetched user globally, or null when the query failed; a null user
                    // keeps openAd as Config set it.
                    TheApplication.bmobWxUser = bmobWxUser;
                    if (TheApplication.bmobWxUser != null && TheApplication.bmobWxUser.isVip()) {
                        // Clearing the static flag hides ads in later screens too, such as the
                        // feed ads of StaticListActivity, which also read openAd.
                        TheApplication.openAd = false;
                    }
                    if(TheApplication.openAd){
                        // The ad SDK is set up only on the path that will request an ad, right
                        // before the request.
                        TheApplication.instance.initCSJAD();
                        loadSplashAd();
                    }else{
                        goToMainActivity();
                    }
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }


    /**
     * Requests one splash ad sized to the whole screen, shows it inside mSplashContainer, and
     * leaves for MainActivity on error, timeout, skip or countdown end.
     */
    private void loadSplashAd() {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this) ;
        //step3:创建广告请求参数AdSlot,其中setImageAcceptedSize是开屏广告尺寸(单位为px)，setExpressViewAcceptedSize是开屏view的尺寸(单位为dp)
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics= new DisplayMetrics();
        defaultDisplay.getRealMetrics(metrics);

        //dp
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        // The slot takes two size forms, the express view size in dp and the image size in px; the
        // dp height is derived from the same px height so both describe one screen.
        int widthPx = UIUtils.getScreenWidthInPx(this);
        int heightPx = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, heightPx);

       AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .setImageAcceptedSize(widthPx, heightPx)
                .build() ;
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                Log.i("MyLog", "超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is added only while the activity is not finishing and the container
                // exists; otherwise the user goes straight to MainActivity. removeAllViews keeps a
                // single ad view in the container.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }
                });

                // A download listener is attached only for ads whose interaction type is a
                // download, and its callbacks do nothing.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        startActivity(new Intent(SplashActivity.this,MainActivity.class));
        finish();
    }

}
