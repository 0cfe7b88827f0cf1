/*
 * Shows one avatar passed in by intent, lets the user add it to or remove it from the local
 * LitePal database, and downloads its picture into the system gallery. When TheApplication.openAd
 * is on, a download first needs a reward from a rewarded video ad. The download button shows
 * WatchAdDialog, which loads the ad; the ad's verify callback sets getReward and its close
 * callback starts the download. Each opening of the screen also counts toward a full-screen ad
 * that is loaded every loadCpCount opens. bitmap and fileName, both set by a successful download,
 * block a second download on the same screen.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.CollectionHeadUpdateEvent;
import com.garsatec.tzj.bean.Head;
import com.garsatec.tzj.bean.HeadDownlaod;
import com.garsatec.tzj.databinding.ActivityHeadDetailBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;
import com.garsatec.tzj.util.StatusBarUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/*
    头像详情
    Detail screen for one avatar: shows it, toggles its saved state in the local database, and
    gates the download behind a rewarded video ad when ads are enabled.
 */
public class HeadDetailActivity extends BaseActivity {

    private ActivityHeadDetailBinding binding;
    /**
     * Starts as the deserialized intent extra; judgeCollect replaces it with the matching stored
     * row when one exists, so isSaved and delete act on the database copy.
     */
    private Head head;
    /**
     * bitmap and fileName are both set by a successful download; onClick refuses another download
     * while both are set, and saveToDisk clears fileName when saving fails.
     */
    private Bitmap bitmap;
    private String fileName;

    // 广告
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd mttFullVideoAd;
    private WatchAdDialog watchAdDialog;
    /**
     * Only onRewardVerify sets this and nothing resets it, so after one reward every later
     * download tap on this screen skips the ad.
     */
    private boolean getReward = false; // 是否获得奖励

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_head_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        head = (Head) getIntent().getSerializableExtra("head");
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this); // 透明状态栏
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // ============广告============
        TheApplication.LOAD_CP_COUNT++;
        // LOAD_CP_COUNT rises on every open, even with ads off; with loadCpCount 3 the full-screen
        // ad is requested on the 3rd, 6th and 9th open.
        if (TheApplication.openAd) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            if (TheApplication.LOAD_CP_COUNT % TheApplication.loadCpCount == 0) { // 当插屏广告达到展示的时机开始加载，提前请求
                loadCpAd(TheApplication.CSJ_CHAPING_CODEID);
            }
        }

        // getPic serves both as the Glide source here and as the download URL later.
        String headPath = head.getPic();
        Glide.with(this).load(headPath).into(binding.ivHead);

        judgeCollect(); // 判断是否收藏
    }

    /**
     * Resets the icon to unsaved, then scans every stored Head for the same sid; on a match it
     * adopts the stored instance and shows the selected icon. It runs on open and after each
     * toggle, so the icon follows the database.
     */
    private void judgeCollect() {
        // 默认为未收藏
        binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_normal, 0, 0);
        List<Head> heads = LitePal.findAll(Head.class);
        for (Head head : heads) {
            if (head.getSid() == this.head.getSid()) {
                this.head = head;
                // 该头像已收藏
                binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_selected, 0, 0);
                break;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_collect:
                if (head == null) return;
                // Acts on the instance judgeCollect adopted: delete removes the stored row, save
                // inserts the current object.
                if (head.isSaved()) { // 取消收藏
                    head.delete();
                } else { // 保存到收藏
                    head.save();
                }
                judgeCollect(); // 判断是否收藏，以更新图标
                EventBus.getDefault().post(new CollectionHeadUpdateEvent()); // 发出通知，更新收藏的头像列表页面
                break;

            case R.id.tv_download:
                if (head == null) return;

                // With ads on and no reward yet, the tap only opens the dialog; the download
                // itself is started later by onAdClose.
                if (!getReward && TheApplication.openAd) { // 未获得激励
                    // The dialog is built once and reused, so its type and listener are set only
                    // on the first tap.
                    if (watchAdDialog == null) {
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setType(2);
                        watchAdDialog.setOnWatchListener(() -> {
                            // 加载激励广告
                            progressUtil.showProgress("广告加载中");
                            loadJlAd(TheApplication.CSJ_REWARD_CODEID); // 使用激励广告，获得奖励
                        });
                    }
                    watchAdDialog.show();
                    return;
                }

                // This check sits only on the tap path; onAdClose calls download() directly and
                // does not pass through it.
                if (bitmap != null && !TextUtils.isEmpty(fileName)) {
                    ToastUtil.show("已经下载过了，请在图库查看");
                    return;
                }

                download(); // 下载图片
                break;
        }
    }

    // 下载图片
    private void download() {
        progressUtil.showProgress();
        // The progress shown above is closed either by the error handler or by onComplete, which
        // runs after the success handler finishes.
        RetrofitUtil.provideHttpService().download(head.getPic())
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // decodeStream returns null for an undecodable body; saveToDisk then throws,
                    // and the error handler reports it instead of the success dialog.
                    bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                    // The body is closed once decoding is done, before the slower save to disk.
                    responseBody.close();

                    // 保存到本地
                    saveToDisk(bitmap);

                    // 展示下载成功的对话框
                    SetDownloadSuccessDialog dialog = new SetDownloadSuccessDialog(this);
                    dialog.setTitleContent("头像下载成功", "头像已保存到系统相册，请前往系统相册查看并使用");
                    dialog.show();

                    // 记录下载过的头像
                    HeadDownlaod headDownload = new HeadDownlaod();
                    headDownload.setPic(head.getPic());
                    headDownload.save();
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {
                    progressUtil.closeProgress();
                });
    }

    // 保存到系统相册
    private void saveToDisk(Bitmap bitmap) throws IOException {
        // The name comes from the current millisecond count, so each save gets a new file and
        // gallery entry. It is set before writing so that a success leaves it in place for the
        // check in onClick.
        fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalCacheDir(), fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Writes a JPEG at quality 100 into the external cache directory; insertImage then
                // copies it into the gallery with fileName as its title.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Not saved, so the download button may try again.
            fileName = null;
            throw e;
        }
    }

    /**
     * Passes head as a Serializable extra under the key "head", the same key before() reads back.
     */
    public static void startActivity(Context activity, Head head) {
        Intent intent = new Intent(activity, HeadDetailActivity.class);
        intent.putExtra("head", head);
        activity.startActivity(intent);
    }

    // =======================穿山甲广告========================

    private void loadJlAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure getReward stays false, so the next download tap opens the dialog
                // again and the user can retry.
                progressUtil.closeProgress();
                ToastUtil.show("广告请求失败，请稍后重试");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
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
                        // Closing the ad without a reward starts nothing; the next tap shows the
                        // dialog again.
                        if (getReward) { // 获得奖励
                            download();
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
                        String log = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.i("MyLog", "Callback --> " + log);
                        // Any call of this callback counts as a reward, and the flag then stays
                        // set for this screen.
                        getReward = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(HeadDetailActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * Loads a full-screen video ad and shows it as soon as it is cached; a failure is only logged,
     * and the screen carries on without the ad.
     */
    private void loadCpAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", "onError");
                Log.i("MyLog", "Callback --> " + "onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.showFullScreenVideoAd(HeadDetailActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // The field holds the ad only while it is being shown, so each load displays its
                // ad once.
                mttFullVideoAd = null;
            }
        });
    }
}
