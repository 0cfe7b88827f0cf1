/*
 * Shows one circle item passed in the launch intent (a card image, an avatar, a name and a memo)
 * and lets the user copy the text or save both images to the gallery. When ads are on, initData
 * loads a banner and, on every loadCpCount-th opening, a full-screen ad. Saving waits for a
 * rewarded video unless a reward was already granted or ads are off. The reward listener sets
 * getReward, and onAdClose then starts the same two downloads a tap starts when no ad is needed.
 * Each download decodes the response body into a bitmap and hands it to saveToDisk, which writes a
 * JPEG to the external cache and inserts it into MediaStore.
 */
package com.garsatec.tzj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.WxCircle;
import com.garsatec.tzj.databinding.ActivityCircleDetailBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;
import com.garsatec.tzj.util.GlideUtil;
import com.garsatec.tzj.util.ScreenUtil;
import com.garsatec.tzj.util.StatusBarUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public class WxCircleDetailActivity extends BaseActivity {

    /**
     * Set in before() from the serializable extra that startActivity writes; the click handlers do
     * nothing while it is null.
     */
    private WxCircle wxCircle;
    /**
     * Holds the name chosen by the latest saveToDisk call and is overwritten on each save.
     */
    private String fileName;
    /**
     * Both download callbacks store their decoded image here just before passing it to saveToDisk.
     */
    private Bitmap bitmap;
    private ActivityCircleDetailBinding binding;
    /*穿山甲广告*/
    private TTNativeExpressAd mTTAd;
    /**
     * Created in initData only when ads are on, and every ad loader below calls through it, so
     * they can only run after that setup.
     */
    private TTAdNative mTTAdNative;
    //title：激励广告
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set by onRewardVerify and never cleared in this class, so after one rewarded view every
     * later download tap on this screen saves directly.
     */
    private boolean getReward = false;
    //title：插屏广告
    private TTFullScreenVideoAd mttFullVideoAd;
    //title：自定义看广告对话框
    private WatchAdDialog watchAdDialog;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is missing, which leaves wxCircle null.
        wxCircle = (WxCircle) getIntent().getSerializableExtra("wxCircle");
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so once the shared openAd flag is off an open watch-ad
        // dialog is closed and any banner is cleared without a restart.
        if (!TheApplication.openAd){
            if (watchAdDialog != null && watchAdDialog.isShowing()){
                watchAdDialog.dismiss();
            }
            //移除banner广告
            if (binding != null && binding.flBanner != null){
                binding.flBanner.removeAllViews();
            }
        }
    }

    @Override
    public void initData() {
        // Counts openings of this screen across the process, even when ads are off; the modulo
        // below uses it to space out full-screen ads.
        TheApplication.LOAD_CP_COUNT++;
        //请求banner广告
        if (TheApplication.openAd){
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            // The banner is the screen width in dp and half as high: if px2dip gives 360, the slot
            // asks for 360 by 180.
            loadExpressAd(TheApplication.CSJ_SEARCH_BANNER_CODEID, ScreenUtil.px2dip(this, ScreenUtil.getScreenWidth(this)), ScreenUtil.px2dip(this, ScreenUtil.getScreenWidth(this)) / 2);

            // With loadCpCount 3, counter values 3, 6 and 9 load a full-screen ad and the others
            // don't; loadCpCount must not be 0 or the modulo throws.
            if (TheApplication.LOAD_CP_COUNT % TheApplication.loadCpCount == 0){
                loadCpAd(TheApplication.CSJ_CHAPING_CODEID);
            }
        }

        // The images and text are filled in whether or not ads are on.
        Glide.with(this).load(wxCircle.getCard()).into(binding.ivBack);
        GlideUtil.loadAvatar(this, binding.ivAvatar, wxCircle.getAvatar());
        binding.tvName.setText(wxCircle.getName());
        binding.tvMemo.setText(wxCircle.getMemo());
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_download:
                if (wxCircle == null){
                    return;
                }
                // Downloads start at once if a reward was already granted or ads are off;
                // otherwise the user has to watch a rewarded video first.
                if (getReward || !TheApplication.openAd){
                    downloadBack();
                    downloadAvatar();
                }else{
                    // The dialog is built once and then reused, so its type and listener are set
                    // only on the first tap.
                    if (watchAdDialog == null){
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setType(3);
                        // The spinner shown here is closed by loadJlAd, either on a load error or
                        // when the video is cached.
                        watchAdDialog.setOnWatchListener(() -> {
                            progressUtil.showProgress("广告加载中");
                            //激励广告
                            loadJlAd(TheApplication.CSJ_REWARD_CODEID);
                        });
                    }
                    watchAdDialog.show();
                }
                break;
            case R.id.tv_copy_name:
                //复制
                if (wxCircle == null){
                    return;
                }
                // Any exception skips the toast silently, so the user gets no message when the
                // copy fails.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text",wxCircle.getName());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show("已复制到剪贴板");
                }catch (Exception e){
                }

                break;
            case R.id.tv_copy_memo:
                //复制
                if (wxCircle == null){
                    return;
                }
                // Same steps as the name copy, but with the memo text.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text",wxCircle.getMemo());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show("已复制到剪贴板");
                }catch (Exception e){
                }
                break;
        }
    }

    /**
     * The error path closes the spinner itself, because RxJava does not call the completion
     * callback after an error.
     */
    private void downloadBack(){
        progressUtil.showProgress();
        // bindToLifecycle ties the request to this activity's lifecycle, and
        // MySchedulerTransformer supplies its threading.
        RetrofitUtil.provideHttpService().download(wxCircle.getCard())
                .compose(new MySchedulerTransformer<ResponseBody>())
                .compose(bindToLifecycle())
                .subscribe(body->{
                    // decodeStream reads the whole body before it is closed, and it returns null
                    // when the bytes are not an image.
                    bitmap = BitmapFactory.decodeStream(body.byteStream());
                    body.close();
                    // A failed save throws, so the error handler reports it instead of the success
                    // dialog.
                    saveToDisk(bitmap, false);
                    // Reached only after the save succeeds, and it reports the card image alone,
                    // because the avatar is saved on its own stream.
                    SetDownloadSuccessDialog dialog = new SetDownloadSuccessDialog(this);
                    dialog.setTitleContent("套图下载成功", "套图已保存到系统相册，请前往系统相册查看并使用");
                    dialog.show();
                }, e->{
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, ()->{
                    progressUtil.closeProgress();
                });
    }

    private void downloadAvatar(){
        // Avatar download shows no progress; only a failure is told.
        RetrofitUtil.provideHttpService().download(wxCircle.getAvatar())
                .compose(new MySchedulerTransformer<ResponseBody>())
                .compose(bindToLifecycle())
                .subscribe(body->{
                    // The decoded avatar is written to the shared field and then passed by value
                    // to saveToDisk.
                    bitmap = BitmapFactory.decodeStream(body.byteStream());
                    body.close();
                    // The true flag gives the avatar a file name distinct from the card's.
                    saveToDisk(bitmap, true);
                }, e->{
                    // The avatar showed no spinner, so its error path only shows a toast.
                    ToastUtil.show("头像下载失败，请重试");
                }, ()->{
                });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the external cache directory, then copies it
     * into the gallery through MediaStore; IOException and every other exception are logged and
     * rethrown.
     */
    private void saveToDisk(Bitmap bitmap, boolean avatar) throws IOException {
        if(avatar){
            // The extra 1 keeps the two names apart when both saves fall in the same millisecond:
            // at time 12345 the avatar is 123451.jpg and the card is 12345.jpg.
            fileName = System.currentTimeMillis() + "1.jpg";
        }else{
            fileName = System.currentTimeMillis() + ".jpg";
        }
        File file = new File(getExternalCacheDir() , fileName);
        //先写入缓存目录，再插入系统相册
        try {
            // try-with-resources closes the stream even if compress throws, and it is closed
            // before insertImage reads the file.
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
            }
            try {
                // Every failure is passed on to the caller's error handler, and the cache file is
                // left in place either way.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Entry point for other screens; the WxCircle travels as a Serializable extra under the key
     * that before() reads.
     */
    public static void startActivity(Context context, WxCircle wxCircle){
        Intent intent = new Intent(context, WxCircleDetailActivity.class);
        intent.putExtra("wxCircle", wxCircle);
        context.startActivity(intent);
    }


    /*--------------------------------------------------------------------------穿山甲-------------------------------------------------------------------------*/
    /**
     * 加载激励视频广告
     */
    private void loadJlAd(String codeId){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // Of the load callbacks, only the cached one that receives the ad acts, so the video is
        // shown only once it is fully cached.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Closes the spinner opened by the watch-ad listener, so the user can tap again.
                progressUtil.closeProgress();
                ToastUtil.show("广告请求失败，请稍后重试");
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The spinner closes as soon as the video is ready, just before it is shown.
                progressUtil.closeProgress();
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Downloads start only if getReward is set by the time the ad closes;
                        // closing earlier saves nothing.
                        if (getReward){
                            downloadBack();
                            downloadAvatar();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // All callback arguments are logged, and getReward is set on any call of
                        // this callback, whatever rewardVerify holds.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.i("MyLog", "Callback --> " + logString);
                        getReward = true;
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Shown straight away with the custom scene type and the scene string given here.
                mttRewardVideoAd.showRewardVideoAd(WxCircleDetailActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * 加载banner广告
     */
    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        // Clears any earlier banner before requesting, so flBanner holds at most one banner view.
        binding.flBanner.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .build();

        // On error the container is emptied; on success the first ad is rendered, and its view is
        // added only in onRenderSuccess.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", message);
                binding.flBanner.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is used, which matches setAdCount(1); a null or empty list
                // leaves the container as it was cleared above.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                if (mTTAd != null) {
                    // 30 * 1000 passes 30000 as the slide interval.
                    mTTAd.setSlideIntervalTime(30*1000);

                    bindAdListener(mTTAd);
                    // The listener is bound before render so the render result reaches
                    // onRenderSuccess or onRenderFail.
                    mTTAd.render();
                }else {
                    Log.i("MyLog", "请先加载广告");
                }
            }
        });
    }

    /**
     * Attaches the render and dislike callbacks: only a successful render puts the banner on
     * screen, and any dislike choice takes it off.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces whatever the container holds, so a new render never stacks a second
                // banner.
                binding.flBanner.removeAllViews();
                binding.flBanner.addView(view);
            }
        });

        //使用默认个性化模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                // Any dislike choice removes the banner, while a cancelled dislike dialog keeps
                // it.
                if (binding != null && binding.flBanner != null){
                    binding.flBanner.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * 插屏广告
     */
    private void loadCpAd(String codeId){
        // Loads like the reward ad, but nothing waits on it and its errors are only logged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i("MyLog", "onError");
                String logString = "onError: " + i + ", " + s;
                Log.i("MyLog", "Callback --> " + logString);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Shown at once when cached, and then the field is dropped, so the activity keeps
                // no reference to the ad after showing it.
                mttFullVideoAd = ad;
                mttFullVideoAd.showFullScreenVideoAd(WxCircleDetailActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                mttFullVideoAd = null;
            }
        });
    }
}
