package com.garsatec.tzj;

import android.app.Application;

import cn.bmob.v3.Bmob;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.util.PreferenceUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

/**
 * Application holding the global switches and ids. The values below are defaults; SplashActivity
 * overwrites several of them from the remote Config. The third-party SDKs are initialised only
 * through initSDK / initCSJAD, which run after the user has agreed to the privacy terms.
 */
public class TheApplication extends Application {

    public static TheApplication instance;

    // ============微信登录============
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    // ============Bmob============
    /**
     * objectId of the single Config row.
     */
    public static String BMOB_OBJECT_ID = "YOUR_BMOB_CONFIG_ID";

    /**
     * Preferences file holding the privacy consent ("agree").
     */
    public static String SP_NAME = "tzj_config";

    // ============穿山甲广告============
    public static String CSJ_SPLASH_CODEID = "YOUR_CSJ_SPLASH_CODEID";
    public static String CSJ_STATIC_LIST_CODEID = "YOUR_CSJ_STATIC_LIST_CODEID";
    public static String CSJ_DYNAMIC_LIST_CODEID = "YOUR_CSJ_DYNAMIC_LIST_CODEID";
    public static String CSJ_CHAPING_CODEID = "YOUR_CSJ_CHAPING_CODEID";
    public static String CSJ_REWARD_CODEID = "YOUR_CSJ_REWARD_CODEID";
    public static String CSJ_SEARCH_BANNER_CODEID = "YOUR_CSJ_SEARCH_BANNER_CODEID";

    // ============微信支付============
    public static String wechatPayAppId = "YOUR_WECHAT_PAY_APP_ID";
    public static String wechatPayRedirectUrl = "http://pay.example/redirectWechat";
    public static String wechatPayNotifyUrl = "http://pay.example/notifyWechat";
    /**
     * Ends with "?" because VipOrderActivity appends "appid=..." directly.
     */
    public static String wechatPayUrl = "http://pay.example/wechatPay?";

    // ============远程配置（默认值）============
    public static boolean openAd = false;//开启广告
    public static int FEED_COUNT = 3;//信息流广告条数
    /**
     * Divisor for LOAD_CP_COUNT, so it must never be 0.
     */
    public static int loadCpCount = 3;
    public static int mustVipCount = 10000;//播放量达到后需要会员
    /**
     * "推荐" makes the first list tab use the recommend endpoints.
     */
    public static String STATIC_KEY = "推荐";
    public static String DYNAMIC_KEY = "推荐";

    /**
     * Count of detail screens opened, checked against loadCpCount for the interstitial ad.
     */
    public static int LOAD_CP_COUNT = 0;

    /**
     * Logged-in user, null for a guest.
     */
    public static BmobWxUser bmobWxUser;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceUtil.setContext(this);
        LitePal.initialize(this);
    }

    /**
     * Bmob and WeChat; called only after the privacy consent.
     */
    public void initSDK() {
        Bmob.initialize(this, "YOUR_BMOB_APP_KEY");
        WXAPIFactory.createWXAPI(this, APP_ID, true).registerApp(APP_ID);
    }

    /**
     * 初始化穿山甲广告
     */
    public void initCSJAD() {
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .build());
    }
}
