/*
 * Plays the wallpaper video passed in the launching Intent and lets the user collect it, save it
 * to the gallery or set it as a live wallpaper. A tap on the collect, download or set button goes
 * through onClick; download fetches the video, and saveToDisk writes it to the cache, copies it
 * into MediaStore, then either shows a success dialog or calls setPaper. While ads are on and no
 * reward has been earned, the download and set taps first open a watch-ad dialog; the reward
 * callbacks set getReward and, when the ad closes, resume the tapped action through clickTap. The
 * fields file, getReward, clickTap and setRequested carry this state between the click handler,
 * the network callback, the ad callbacks and onRestart.
 */
package com.garsatec.tzj;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.CollectionDynamicUpdateEvent;
import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.bean.DynamicPaperDownload;
import com.garsatec.tzj.databinding.ActivityDynamicPaperDetailBinding;
import com.garsatec.tzj.dialog.ErrorDialog;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.StatusBarUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;
import com.garsatec.tzj.util.videowallpaper.VideoWallpaper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 描述：动态壁纸
 * Detail screen for one dynamic (video) wallpaper: plays it looped, handles collect, download to
 * the gallery and set-as-wallpaper, gating download and set behind a reward ad when ads are on.
 */
public class DynamicPaperActivity extends BaseActivity {
    /**
     * Assigned in dataBinding; initData and every click and lifecycle handler dereference it, so
     * it has to be set before they run.
     */
    private ActivityDynamicPaperDetailBinding binding;
    /**
     * Read from the Intent extra in before and may be null; judgeCollect can replace it with the
     * stored row that has the same vid, so isSaved() and delete() in onClick act on that row.
     */
    private DynamicPaper dynamicPaper;
    /**
     * Stays null if the constructor throws in initView, and setPaper then does nothing.
     */
    private VideoWallpaper mVideoWallpaper;
    /**
     * Created in initData only while ads are on; loadJlAd and loadCpAd both call through it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set to true by onRewardVerify and never reset here, so after one rewarded ad both buttons
     * skip the ad dialog for the life of this activity.
     */
    private boolean getReward = false;
    /**
     * Written before the ad gate in onClick so that onAdClose can resume the same action; while it
     * is still -1, onAdClose starts nothing.
     */
    private int clickTap = -1; // 0、下载按钮     1、设置按钮
    /**
     * Non-null once saveToDisk has started writing, and null again if the save failed; the download
     * button uses it to refuse a second download, and the set button uses it to skip straight to
     * setPaper.
     */
    private File file;
    /**
     * True from setPaper opening the live-wallpaper chooser until the next onRestart.
     */
    private boolean setRequested;

    /**
     * Holds the reward ad from onRewardVideoCached while its listener and show call are set up.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Only held across the show call in loadCpAd and cleared right after it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Built on the first gated tap and reused for later taps; its listener shows a progress
     * message and starts the reward ad load.
     */
    private WatchAdDialog watchAdDialog;
    /**
     * Chosen in initData, and the same URL is used for playback, for the download and for the
     * download record; it stays empty when no paper was passed in.
     */
    private String videoUrl = "";

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_paper_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        dynamicPaper = (DynamicPaper) getIntent().getSerializableExtra("dynamicPaper");
    }

    @Override
    public void initView() {
        // If the constructor throws, the exception is dropped and mVideoWallpaper stays null.
        try {
            mVideoWallpaper = new VideoWallpaper();
        } catch (Exception e) {

        }
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    public void initData() {
        // The counter goes up on every opening of this screen, even with ads off; the interstitial
        // loads only when it is a multiple of loadCpCount, so with loadCpCount 3 it loads on the
        // 3rd, 6th and 9th opening.
        TheApplication.LOAD_CP_COUNT++;
        if (TheApplication.openAd) {
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            if (TheApplication.LOAD_CP_COUNT % TheApplication.loadCpCount == 0) {
                loadCpAd(TheApplication.CSJ_CHAPING_CODEID);
            }
        }
        if (dynamicPaper != null) {
            // The VIP badge shows only when the paper needs VIP and ads are on; with ads off it is
            // hidden even for VIP papers.
            if (dynamicPaper.isMustVip() && TheApplication.openAd) {
                binding.tvVip.setVisibility(View.VISIBLE);
            } else {
                binding.tvVip.setVisibility(View.GONE);
            }
            // The HD URL wins whenever it is non-empty; a null or empty HD URL falls back to the
            // preview URL.
            if (!TextUtils.isEmpty(dynamicPaper.getVideo_url_hd())) {
                videoUrl = dynamicPaper.getVideo_url_hd();
            } else {
                videoUrl = dynamicPaper.getVideo_preview_url();
            }
            // Center-crop fills the screen, looping replays the clip, and a null controller leaves
            // no playback controls on screen.
            binding.player.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            binding.player.setLooping(true);
            binding.player.setUrl(videoUrl);
            binding.player.setVideoController(null);
            binding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    // The loading overlay hides on playing or on error; the error dialog's back
                    // action closes this screen.
                    if (playState == VideoView.STATE_PLAYING) {
                        binding.llLoad.setVisibility(View.GONE);
                    } else if (playState == VideoView.STATE_ERROR) {
                        binding.llLoad.setVisibility(View.GONE);
                        ErrorDialog errorDialog = new ErrorDialog(DynamicPaperActivity.this);
                        errorDialog.setOnBackListener(new ErrorDialog.OnBackListener() {
                            @Override
                            public void onBack() {
                                finish();
                            }
                        });
                        errorDialog.show();
                    }
                }
            });
            binding.player.start();
            binding.tvTitle.setText(dynamicPaper.getTitle());
            List<String> tagList = new ArrayList<>();
            // Each tag gets a leading hash, so the tag sea is shown as #sea.
            for (int i = 0; i < dynamicPaper.getTags().size(); i++) {
                tagList.add("#" + dynamicPaper.getTags().get(i));
            }
            TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflated without a parent and handed back for the FlowLayout to attach.
                    LinearLayout tagView = (LinearLayout) LayoutInflater.from(DynamicPaperActivity.this).inflate(R.layout.item_tag, null);
                    TextView tvTag = tagView.findViewById(R.id.tv_tag);
                    tvTag.setText(tag);
                    return tagView;
                }
            };
            binding.llTag.setAdapter(tagAdapter);
        }
        binding.tvTime.setText(AppUtil.getCurrentTime());
        binding.tvDate.setText(AppUtil.getCurrentMonthDay());
        judgeCollect();
    }

    // 判断当前是否已经被收藏了
    private void judgeCollect() {
        // The icon is reset to the normal state first, so it shows selected only when a stored row
        // with the same vid is found during this scan.
        binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_normal, 0, 0);
        // Loads every stored DynamicPaper and compares vids one by one; the first match ends the
        // scan.
        List<DynamicPaper> dynamicPapers = LitePal.findAll(DynamicPaper.class);
        for (DynamicPaper paper : dynamicPapers) {
            if (paper.getVid().equals(dynamicPaper.getVid())) {
                dynamicPaper = paper;
                binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.collection_selected, 0, 0);
                break;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_collect:
                if (dynamicPaper == null) {
                    return;
                }
                // Toggles the collection; judgeCollect then refreshes the icon and the held
                // instance, and the posted event tells other subscribers that the collection
                // changed.
                if (dynamicPaper.isSaved()) {
                    dynamicPaper.delete();
                } else {
                    dynamicPaper.save();
                }
                judgeCollect();
                EventBus.getDefault().post(new CollectionDynamicUpdateEvent());
                break;
            case R.id.tv_download:
                if (dynamicPaper == null) {
                    return;
                }
                // Recorded before the ad gate, so a rewarded ad closing later knows whether to
                // download only or download and set.
                clickTap = 0;
                // While ads are on and no reward has been earned, the tap only opens the ad
                // dialog; the download starts later from onAdClose.
                if (!getReward && TheApplication.openAd) {
                    if (watchAdDialog == null) {
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setOnWatchListener(new WatchAdDialog.OnWatchListener() {
                            @Override
                            public void onWatch() {
                                progressUtil.showProgress("广告加载中");
                                loadJlAd(TheApplication.CSJ_REWARD_CODEID);
                            }
                        });
                    }
                    watchAdDialog.setType(1);
                    watchAdDialog.setIsMustVip(dynamicPaper.isMustVip());
                    watchAdDialog.show();
                    return;
                }
                // file stays non-null after a successful save, so a second download tap only shows
                // a toast.
                if (file != null) {
                    // 已经下载过了
                    ToastUtil.show("已经下载过了，请在图库查看");
                    return;
                }
                download(false);
                break;
            case R.id.tv_set:
                if (dynamicPaper == null) {
                    return;
                }
                clickTap = 1;
                if (!getReward && TheApplication.openAd) {
                    if (watchAdDialog == null) {
                        watchAdDialog = new WatchAdDialog(this);
                        watchAdDialog.setOnWatchListener(new WatchAdDialog.OnWatchListener() {
                            @Override
                            public void onWatch() {
                                progressUtil.showProgress("广告加载中");
                                loadJlAd(TheApplication.CSJ_REWARD_CODEID);
                            }
                        });
                    }
                    watchAdDialog.setType(1);
                    watchAdDialog.setIsMustVip(dynamicPaper.isMustVip());
                    watchAdDialog.show();
                    return;
                }
                // A saved file is set directly; otherwise download(true) sets it once it has been
                // saved.
                if (file != null) {
                    setPaper();
                } else {
                    download(true);
                }
                break;
        }
    }

    /**
     * Shows progress, then streams the video from videoUrl; bindToLifecycle ties the request to
     * this activity's lifecycle, and network errors close the progress and show a retry toast.
     */
    private void download(boolean isSet) {
        progressUtil.showProgress("下载中...");
        RetrofitUtil.provideHttpService().download(
                videoUrl
        )
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // saveToDisk reports its own errors and then clears file, so only a video that
                    // reached the gallery gets a download record.
                    saveToDisk(responseBody, isSet);
                    if (file == null) {
                        return;
                    }
                    // The record keeps the tags, play count, thumbnail, title and the URL actually
                    // fetched, HD or preview, and is saved to the local database.
                    DynamicPaperDownload downloadVideo = new DynamicPaperDownload();
                    downloadVideo.setTags(dynamicPaper.getTags());
                    downloadVideo.setPlay_num(dynamicPaper.getPlay_num());
                    downloadVideo.setThumb_img(dynamicPaper.getThumb_img());
                    downloadVideo.setTitle(dynamicPaper.getTitle());
                    downloadVideo.setVideo_url_hd(videoUrl);
                    downloadVideo.save();
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {

                });
    }

    private void saveToDisk(ResponseBody body, boolean isSet) {
        // The name is the current time in milliseconds plus .mp4, so each save writes a new file
        // in the app's external cache directory.
        String name = System.currentTimeMillis() + ".mp4";
        file = new File(getExternalCacheDir(), name);

        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            long total = 0;
            // contentLength can be -1 when the size is unknown; it is only used in the progress
            // log.
            long fileSize = body.contentLength();
            is = body.byteStream();
            fos = new FileOutputStream(file);
            // Copies the body in 4096-byte chunks; total counts the bytes so far for the log only.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                total += len;
                Log.i("MyLog", "file download: " + total + " of " + fileSize);
            }
            // All bytes are written before getVideoContentValues reads file.length(), so the SIZE
            // column holds the full size of the video.
            fos.flush();
            Log.i("MyLog", "出来");

            try {
                ContentResolver contentResolver = getContentResolver();
                ContentValues contentValues = getVideoContentValues(this, file, System.currentTimeMillis());
                // insert returns the URI of the new gallery entry; below Q the entry points at the
                // cache file through its DATA column.
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

                // On Q and later with a target SDK of Q or above, the entry has no file path, so
                // the bytes are copied through an output stream opened on the URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                    OutputStream outputStream;
                    try {
                        outputStream = getContentResolver().openOutputStream(uri);
                        // copyFile closes the stream itself; a false result becomes an IOException
                        // so the outer handler reports the download as failed.
                        if (!copyFile(file.getPath(), outputStream)) {
                            throw new IOException("copy into the gallery failed");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                }

                // Asks the media scanner to pick up the new entry so it shows up in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // A MediaStore failure goes on to the outer catch: the download is reported as
                // failed and the wallpaper is not set.
                if (isSet) {
                    setPaper();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // Only a plain download shows this dialog; the set path relies on setPaper and
            // onRestart for its messages.
            if (!isSet) {
                SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivity.this);
                setDownloadSuccessDialog.setTitleContent("壁纸下载成功", "壁纸已保存到系统相册，请前往系统相册查看并使用");
                setDownloadSuccessDialog.show();
            }
            progressUtil.closeProgress();

        } catch (Exception e) {
            // Nothing usable was saved, so the next tap downloads again.
            file = null;
            progressUtil.closeProgress();
            ToastUtil.show("下载失败，请重试");
        } finally {
            // Both streams are closed on every path; a failure while closing also closes the
            // progress and shows the retry toast.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                progressUtil.closeProgress();
                ToastUtil.show("下载失败，请重试");
            }


        }

    }

    /**
     * Try-with-resources on the passed stream closes it on every path, even when the file is
     * missing; true means the whole file was copied, and false covers a missing file or any
     * exception, which is logged. bytesum is only printed, so its int range has no effect on the
     * copy.
     */
    public static boolean copyFile(String fileName, OutputStream outputStream) { // 复制文件
        try (outputStream) {
            File file = new File(fileName);

            if (file.exists()) {
                try (InputStream is = new FileInputStream(fileName)) {
                    int bytesum = 0;
                    int byteread = 0;
                    byte[] buffer = new byte[1444];
                    while ((byteread = is.read(buffer)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        outputStream.write(buffer, 0, byteread);
                    }
                }

                return true;

            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing unless a file exists and the wallpaper helper was built; sound is muted first,
     * and setRequested is set before the call so that onRestart checks the result when the user
     * comes back. If the call throws, a dialog points the user to the copy already in the gallery.
     */
    private void setPaper() {
        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath()) && mVideoWallpaper != null) {
            try {
                VideoWallpaper.setVoiceSilence(this);
                setRequested = true;
                mVideoWallpaper.setToWallPaper(this, file.getAbsolutePath());
            } catch (Exception e) {
                SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivity.this);
                setDownloadSuccessDialog.setTitleContent("壁纸设置失败", "由于机型或系统原因，导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，请前往系统相册自行设置");
                setDownloadSuccessDialog.show();
            }
        }
    }

    /**
     * 构造一个视频的 ContentValues
     *
     * @param context 上下文
     * @param file    视频文件
     * @param current 当前时间
     * @return 用于传入 ContentResolver#insert(Uri url ,ContentValues values) 的参数
     */
    private ContentValues getVideoContentValues(Context context, File file, long current) {
        // TITLE and DISPLAY_NAME both take the file name, and the three date columns all get the
        // same value passed in by the caller.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.VideoColumns.TITLE, file.getName());
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, current);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current);
        values.put(MediaStore.MediaColumns.DATE_ADDED, current);
        // The DATA path is written only below Q; on Q and later the bytes go in through the URI
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        // Read after the download has been written, so this is the final size of the file.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity, so the video does not keep playing in the
        // background.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
        // If ads were turned off while the user was away, an ad dialog that is still open is
        // dismissed.
        if (!TheApplication.openAd && watchAdDialog != null && watchAdDialog.isShowing()) {
            watchAdDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed.
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity goes back only when the player does
        // not use it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Passes the paper as a Serializable extra under the same key that before reads.
     */
    public static void startActivity(Context activity, DynamicPaper dynamicPaper) {
        Intent intent = new Intent(activity, DynamicPaperActivity.class);
        intent.putExtra("dynamicPaper", dynamicPaper);
        activity.startActivity(intent);
    }

    // 加载激励广告
    private void loadJlAd(String codeId) {
        // The reward ad is shown as soon as it is cached; a load error closes the progress and
        // shows a toast, and the user has to tap again to retry.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // 请求激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", message);
                progressUtil.closeProgress();
                ToastUtil.show("广告请求失败，请稍后重试");
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            // 广告缓存完毕后直接展示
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
                        // Closing the ad resumes the tapped action only if a verify callback came
                        // first; closing without one does nothing.
                        if (getReward) {
                            if (clickTap == 0) {
                                download(false);
                            } else if (clickTap == 1) {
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String log = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;

                        Log.i("MyLog", "Callback --> " + log);
                        // Set on any verify callback, whatever value rewardVerify carries.
                        getReward = true;
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });
                //该方法直接展示广告
                mttRewardVideoAd.showRewardVideoAd(DynamicPaperActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    // 加载插屏广告
    private void loadCpAd(String codeId) {
        // Interstitial load errors are only logged; once cached, the ad is shown at once and its
        // reference dropped.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("MyLog", "onError");
                Log.i("MyLog", "Callback --> " + "onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            // 广告缓存完毕后直接展示
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                //该方法直接展示广告
                mttFullVideoAd.showFullScreenVideoAd(DynamicPaperActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                mttFullVideoAd = null;
            }


        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After returning from the system live-wallpaper picker that setPaper opened, a running
        // wallpaper from this package is taken as a successful set.
        if (setRequested && isLiveWallpaperRunning(this, getPackageName())) {
            SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivity.this);
            setDownloadSuccessDialog.setTitleContent("壁纸设置成功", "由于机型或系统原因，可能导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，如遇失败请前往系统相册自行设置");
            setDownloadSuccessDialog.show();
        }
        setRequested = false;
    }

    /**
     * getWallpaperInfo is null while a static wallpaper is set, so only a live wallpaper whose
     * package matches returns true; one set earlier from this package also counts.
     */
    public static boolean isLiveWallpaperRunning(Context context, String packageName) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        if (wallpaperInfo != null) {
            if (wallpaperInfo.getPackageName().equals(packageName)) {
                return true;
            }
        }

        return false;
    }
}
