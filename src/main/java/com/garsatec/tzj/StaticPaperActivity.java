/*
 * Shows one static wallpaper passed in the launching intent and lets the user bookmark it in the
 * local database, save it to the gallery or set it as the device wallpaper. When ads are on,
 * download and set first open a dialog that offers a rewarded video. The reward flag, together
 * with clickTap set before the dialog, decides in onAdClose which of the two actions runs.
 * download fetches the image bytes and decodes them into bitmap, then saveToDisk writes a JPEG,
 * adds it to the media store and, for the set action, calls setPaper. Every few openings, counted
 * across the app, a full-screen video ad is shown as well.
 */
package com.garsatec.tzj;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.CollectionStaticUpdateEvent;
import com.garsatec.tzj.bean.StaticPaper;
import com.garsatec.tzj.bean.StaticPaperDownload;
import com.garsatec.tzj.databinding.ActivityStaticPaperDetailBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.StatusBarUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class StaticPaperActivity extends BaseActivity {
    private ActivityStaticPaperDetailBinding binding;
    /**
     * Read from the intent in before(). judgeCollect may replace it with the stored copy, so that
     * isSaved and delete act on the database row.
     */
    private StaticPaper staticPaper;
    /**
     * The image address used for both display and download: the first image of the group if there
     * is one, otherwise the show URL.
     */
    private String url="";
    /**
     * This field and fileName, both set, mark a finished download, and the buttons check both
     * before downloading again.
     */
    private Bitmap bitmap;
    private String fileName;
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTAdNative mTTAdNative;
    private WatchAdDialog watchAdDialog;
    /**
     * Set when the rewarded video calls onRewardVerify and never cleared. After one reward, both
     * buttons skip the ad dialog for the rest of this activity.
     */
    private boolean getReward = false;
    private int clickTap = -1; //是点击下载-0  还是 点击设置-1

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_paper_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        staticPaper = (StaticPaper) getIntent().getSerializableExtra("staticPaper");
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once ads are off, the buttons act without the dialog, so an ad dialog still open is
        // closed when the screen returns.
        if (!TheApplication.openAd){
            if (watchAdDialog!=null && watchAdDialog.isShowing()){
                watchAdDialog.dismiss();
            }
        }
    }

    @Override
    public void initData() {
        // An app-wide count of detail openings. With ads on, every loadCpCount-th opening shows a
        // full-screen video; with loadCpCount 3, openings 3, 6 and 9 show it.
        TheApplication.LOAD_CP_COUNT++;
        if (TheApplication.openAd){
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            if (TheApplication.LOAD_CP_COUNT % TheApplication.loadCpCount== 0){
                loadCpAd(TheApplication.CSJ_CHAPING_CODEID);
            }
        }
        if (staticPaper!=null){
            // The VIP label appears only when ads are on. The same flag is also passed to the ad
            // dialog.
            if (staticPaper.isMustVip() && TheApplication.openAd){
                binding.tvVip.setVisibility(View.VISIBLE);
            }else {
                binding.tvVip.setVisibility(View.GONE);
            }
            if (staticPaper.getImage_group() != null && staticPaper.getImage_group().size() != 0) {
                url = staticPaper.getImage_group().get(0).getImg_url();
            } else {
                url = staticPaper.getShowUrl();
            }
            RequestOptions options = new RequestOptions().error(R.drawable.default_paper);
            Glide.with(this).load(url).apply(options).into(binding.ivPaper);
            binding.tvTitle.setText(staticPaper.getTitle());
            List<String> tags = new ArrayList<>();
            // The '#' is added for display only; the paper's stored tags are unchanged.
            for (int i = 0; i < staticPaper.getTags().size(); i++) {
                tags.add("#"+staticPaper.getTags().get(i));
            }
            binding.llTag.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(StaticPaperActivity.this).inflate(R.layout.item_tag, null);
                    TextView textView = layout.findViewById(R.id.tv_tag);
                    textView.setText(tag);
                    return layout;
                }
            });
        }
        // Set once when the data loads and not updated while the screen stays open.
        binding.tvTime.setText(AppUtil.getCurrentTime());
        binding.tvDate.setText(AppUtil.getCurrentMonthDay());
        judgeCollect();
    }

    /**
     * Resets the bookmark icon, then scans every stored paper for one with the same img_id. On a
     * match it swaps in the stored object, so a later tap on collect sees isSaved() true and
     * deletes that row.
     */
    private void judgeCollect(){
        binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_normal, 0, 0);
        List<StaticPaper> staticPapers = LitePal.findAll(StaticPaper.class);
        for (StaticPaper paper : staticPapers) {
            if (paper.getImg_id().equals(staticPaper.getImg_id())) {
                staticPaper = paper;
                binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_selected, 0, 0);
                break;
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.tv_collect:
                if (staticPaper==null) return;
                // Toggles the bookmark: a saved paper is deleted; otherwise it is stored, with
                // showUrl set to the first group image when there is one. judgeCollect then
                // updates the icon, and the event tells other subscribers that the bookmarks
                // changed.
                if (staticPaper.isSaved()) {
                    staticPaper.delete();
                } else {
                    if (staticPaper.getImage_group() != null && staticPaper.getImage_group().size() != 0) {
                        staticPaper.setShowUrl(staticPaper.getImage_group().get(0).getImg_url());
                    }
                    staticPaper.save();
                }
                judgeCollect();
                EventBus.getDefault().post(new CollectionStaticUpdateEvent());
                break;
            case R.id.tv_download:
                if (staticPaper==null) return;
                // clickTap is set before the dialog opens, so that onAdClose runs a plain download
                // after the reward.
                clickTap = 0;
                if (!getReward && TheApplication.openAd) {
                    if (watchAdDialog == null) {
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setOnWatchListener(() -> {
                            progressUtil.showProgress("广告加载中");
                            loadJlAd(TheApplication.CSJ_REWARD_CODEID);
                        });
                    }
                    watchAdDialog.setType(1);
                    watchAdDialog.setIsMustVip(staticPaper.isMustVip());
                    watchAdDialog.show();
                }else{
                    // A paper already decoded and saved on this screen is not downloaded a second
                    // time.
                    if (bitmap != null && !TextUtils.isEmpty(fileName)) {
                        ToastUtil.show("已经下载过了，请在图库查看");
                        return;
                    }
                    download(false);
                }
                break;
            case R.id.tv_set:
                if (staticPaper==null) return;
                clickTap = 1;
                if (!getReward && TheApplication.openAd) {
                    if (watchAdDialog == null) {
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setOnWatchListener(() -> {
                            progressUtil.showProgress("广告加载中");
                            loadJlAd(TheApplication.CSJ_REWARD_CODEID);
                        });
                    }
                    watchAdDialog.setType(1);
                    watchAdDialog.setIsMustVip(staticPaper.isMustVip());
                    watchAdDialog.show();
                }else{
                    // Setting reuses the downloaded bitmap if there is one; otherwise it downloads
                    // and sets in one pass.
                    if (bitmap != null && !TextUtils.isEmpty(fileName)) {
                        setPaper(bitmap);
                    }else {
                        download(true);
                    }
                }
                break;
        }
    }

    /**
     * setAfter chooses how the download ends: false shows the saved dialog, while true sets the
     * wallpaper inside saveToDisk, which shows its own dialog. Both the error and completion
     * callbacks close the progress.
     */
    private void download(boolean setAfter) {
        progressUtil.showProgress();
        RetrofitUtil.provideHttpService().download(url)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // decodeStream returns null for data that is not an image. saveToDisk then
                    // throws, and the error handler below reports it: no dialog, no record.
                    bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                    // The body is closed as soon as it is decoded, because the bitmap no longer
                    // needs the stream.
                    responseBody.close();
                    saveToDisk(bitmap,setAfter);
                    if (!setAfter){
                        SetDownloadSuccessDialog successDialog = new SetDownloadSuccessDialog(this);
                        successDialog.setTitleContent("下载壁纸成功","壁纸已保存到系统相册，请前往系统相册查看并使用");
                        successDialog.show();
                    }
                    // A download record is stored whichever way the download ends, after the image
                    // is saved. Its showUrl follows the first-group-image rule but falls back to
                    // preview_url, not to the show URL.
                    StaticPaperDownload staticPaperDownload = new StaticPaperDownload();
                    staticPaperDownload.setTags(staticPaper.getTags());
                    staticPaperDownload.setPlay_num(staticPaper.getPlay_num());
                    staticPaperDownload.setThumb_img(staticPaper.getThumb_img());
                    staticPaperDownload.setTitle(staticPaper.getTitle());
                    staticPaperDownload.setPreview_url(staticPaper.getPreview_url());
                    if (staticPaper.getImage_group() != null && staticPaper.getImage_group().size() != 0){
                        staticPaperDownload.setShowUrl(staticPaper.getImage_group().get(0).getImg_url());
                    }else {
                        staticPaperDownload.setShowUrl(staticPaper.getPreview_url());
                    }
                    staticPaperDownload.save();
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {
                    progressUtil.closeProgress();
                });
    }

    private void saveToDisk(Bitmap bitmap ,boolean setAfter) throws IOException {
        // A time-based name keeps every save unique. Once set, this field also marks the paper as
        // downloaded for the buttons, until a failed save clears it.
        fileName = System.currentTimeMillis() + ".jpg";
        // The file goes to the app's external cache directory first, then insertImage copies it
        // into the system gallery.
        File file = new File(getExternalCacheDir(), fileName);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                if (setAfter){
                    setPaper(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Rethrown so that the outer catch also clears fileName.
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Not saved: the buttons may download again, and the caller reports the failure.
            fileName = null;
            throw e;
        }
    }

    /**
     * If setBitmap fails, only the stack trace is printed: no dialog appears, and the image
     * already saved stays in the gallery.
     */
    private void setPaper(Bitmap bitmap){
        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
        try {
            wpm.setBitmap(bitmap);
            SetDownloadSuccessDialog successDialog = new SetDownloadSuccessDialog(this);
            successDialog.setTitleContent("壁纸设置成功", "由于机型或系统原因，可能导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，如遇失败请前往系统相册自行设置");
            successDialog.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The paper travels as a Serializable extra under the same key that before() reads.
     */
    public static void startActivity(Context context,StaticPaper staticPaper){
        Intent intent = new Intent(context,StaticPaperActivity.class);
        intent.putExtra("staticPaper",staticPaper);
        context.startActivity(intent);
    }

    /**
     * 加载激励视频广告
     */
    private void loadJlAd(String codeId) {
        // 激励视频广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The dialog listener shows the progress before this call. onError closes it with a toast,
        // and the cached callback closes it before showing the video.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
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
                        // The pending action runs only if onRewardVerify was called before the
                        // close. Closing earlier leaves getReward false, so the next tap opens the
                        // dialog again.
                        if (getReward){
                            if (clickTap == 0){
                                download(false);
                            }else if (clickTap == 1){
                                download(true);
                            }
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + code + " errorMsg:" + message;
                        Log.i("MyLog", "Callback --> " + logString);
                        getReward = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The video is shown as soon as it is cached; onRewardVideoAdLoad does nothing.
                mttRewardVideoAd.showRewardVideoAd(StaticPaperActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * 加载全屏视频广告
     */
    private void loadCpAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Errors for the full-screen ad are only logged, and the page works the same without it.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog","onError");
                Log.i("MyLog", "Callback --> " + "onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                // 展示广告，并传入广告展示的场景
                mttFullVideoAd.showFullScreenVideoAd(StaticPaperActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // The reference is dropped right after the ad is shown, so the next qualifying
                // opening loads a new ad.
                mttFullVideoAd = null;
            }
        });
    }

}
