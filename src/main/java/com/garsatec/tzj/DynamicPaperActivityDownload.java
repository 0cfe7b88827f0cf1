/*
 * Shows one downloadable live wallpaper: it plays its HD video as a looping, control-free preview
 * with its title and tags, and lets the user save the clip to the gallery or also set it as a live
 * wallpaper. Both buttons lead through download, which fetches the same URL, and saveToDisk, which
 * writes a cache file, inserts a gallery row and then either shows a success dialog or calls
 * setPaper. The file field links saveToDisk to setPaper. The setRequested flag links setPaper to
 * onRestart, which reports success only after the wallpaper picker returns.
 */
package com.garsatec.tzj;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.DynamicPaperDownload;
import com.garsatec.tzj.databinding.ActivityDynamicPaperDetailDownloadBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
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

import xyz.doikki.videoplayer.player.VideoView;

public class DynamicPaperActivityDownload extends BaseActivity {

    /**
     * Read from the "dynamicPaper" extra; if it is absent this stays null, so initData skips the
     * preview and the download and set buttons do nothing.
     */
    private DynamicPaperDownload dynamicPaper;
    private ActivityDynamicPaperDetailDownloadBinding binding;
    /**
     * The most recently downloaded clip in the external cache directory; saveToDisk assigns it and
     * setPaper reads its path.
     */
    private File file;
    /**
     * True from setPaper opening the live-wallpaper chooser until the next onRestart.
     */
    private boolean setRequested;
    /**
     * Stays null if the constructor threw in initView, in which case setPaper silently does
     * nothing.
     */
    private VideoWallpaper mVideoWallpaper;


    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_paper_detail_download);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        dynamicPaper = (DynamicPaperDownload) getIntent().getSerializableExtra("dynamicPaper");

    }


    @Override
    public void initView() {
        try {
            // Construction failures are swallowed here; the null field is the only trace of them.
            mVideoWallpaper = new VideoWallpaper();
        }catch (Exception e){
        }
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    public void initData() {
        if (dynamicPaper != null) {
            binding.tvVip.setVisibility(View.GONE);

            // The same HD URL drives both this preview and the later download.
            String url = dynamicPaper.getVideo_url_hd();


            // Center-crop fills the screen, trimming the edges of a clip whose aspect ratio
            // differs from the screen's.
            binding.player.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            binding.player.setLooping(true);//无限循环
            binding.player.setUrl(url);
            //将播放控制器置空
            binding.player.setVideoController(null);
            binding.player.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    // The loading overlay hides only once playing, so it stays up if the stream
                    // never starts.
                    if (playState == VideoView.STATE_PLAYING) {
                        binding.llLoad.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlayerStateChanged(int playerState) {

                }
            });
            binding.player.start();

            binding.tvTitle.setText(dynamicPaper.getTitle());

            // Each tag gets a leading "#", so tags ["sea", "night"] are shown as "#sea" and
            // "#night"; getTags must not return null.
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < dynamicPaper.getTags().size(); i++) {
                tags.add("#" + dynamicPaper.getTags().get(i));
            }
            TagAdapter tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    LinearLayout tagLayout;
                    TextView tv;
                    tagLayout = (LinearLayout) LayoutInflater.from(DynamicPaperActivityDownload.this).inflate(R.layout.item_tag, null);
                    tv = tagLayout.findViewById(R.id.tv_tag);
                    tv.setText(tag);
                    return tagLayout;
                }
            };
            binding.llTag.setAdapter(tagAdapter);
        }
        // Clock and date labels are filled even when no wallpaper was passed in.
        binding.tvTime.setText(AppUtil.getCurrentTime());
        binding.tvDate.setText(AppUtil.getCurrentMonthDay());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.tv_download:
                if (dynamicPaper == null) return;
                download(false);
                break;
            case R.id.tv_set:
                if (dynamicPaper == null) return;
                download(true);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * autoSet false saves the clip and shows the saved dialog; true saves it and then tries to set
     * it as wallpaper. The progress shown here is closed either by the error handler below or by
     * saveToDisk on each of its paths.
     */
    private void download(boolean autoSet) {
        progressUtil.showProgress("下载中...");
        RetrofitUtil.provideHttpService()
                .download(dynamicPaper.getVideo_url_hd())
                .compose(new MySchedulerTransformer<>())
                .compose(this.bindToLifecycle())
                .subscribe(responseBody -> {
                    saveToDisk(responseBody, autoSet);
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {
                });
    }

    private void saveToDisk(ResponseBody body, boolean autoSet) {
        // A fresh millisecond-based name per download, so repeated downloads never overwrite an
        // earlier cache file.
        String fileName = System.currentTimeMillis() + ".mp4";//视频文件名
        file = new File(getExternalCacheDir(), fileName);
        try {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len = 0;
                // OkHttp reports -1 when the length is unknown; the value only feeds the progress
                // log.
                long total = body.contentLength();
                long sum = 0;
                is = body.byteStream();
                fos = new FileOutputStream(file);
                // Copies the response body in 4096-byte chunks until read returns -1 at end of
                // stream.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    Log.i("MyLog", "file download: " + sum + " of " + total);
                }
                fos.flush();
                Log.i("MyLog", "出来");
                // 插入图库
                try {
                    ContentResolver contentResolver = getContentResolver();
                    // The file is fully written at this point, which matters because its length
                    // becomes the row's _size.
                    ContentValues contentValues = getVideoContentValues(this, file, System.currentTimeMillis());
                    Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

                    // On Android Q and later, for apps targeting Q or later, the row carries no
                    // file path, so the bytes must be copied into the row's own stream; below
                    // that, the row points at the cache file through _data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ApplicationInfo applicationInfo = getApplicationInfo();
                        if (applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                            try {
                                // uri is null if the insert failed. The resulting exception, like
                                // a failed copy, is reported below as a failed download, and autoSet
                                // is skipped.
                                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                                if (!copyFile(file.getPath(), outputStream)) {
                                    throw new IOException("copy into the gallery failed");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                        }
                    }
                    // Asks the media scanner to index the new gallery entry by its content URI.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    // When setting as wallpaper, setPaper takes over the user feedback, so the
                    // saved dialog below is skipped.
                    if (autoSet) {
                        setPaper();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                // The gallery step rethrows its failures, so the success dialog shows only once
                // the clip is in the gallery.
                if (!autoSet) {
                    SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivityDownload.this);
                    setDownloadSuccessDialog.setTitleContent("壁纸下载成功", "壁纸已保存到系统相册，请前往系统相册查看并使用");
                    setDownloadSuccessDialog.show();
                }
                progressUtil.closeProgress();
            } catch (Exception e) {
                progressUtil.closeProgress();
                ToastUtil.show("下载失败，请重试");
            } finally {
                // Streams are closed even on failure; an exception from close is caught by the
                // outer handler, which shows the same toast.
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            }
        } catch (Exception e) {
            progressUtil.closeProgress();
            ToastUtil.show("下载失败，请重试");
        }
    }

    /**
     * Returns true only if the file exists and every byte was copied; closes toOutputStream either
     * way.
     */
    public static boolean copyFile(String fromFile, OutputStream toOutputStream) {
        // Java 9 try-with-resources on an existing variable, so toOutputStream is closed on every
        // path, including the missing-file case.
        try (toOutputStream) {
            File file = new File(fromFile);
            // A missing source skips the copy and falls through to return false.
            if (file.exists()) {
                try (InputStream fis = new FileInputStream(fromFile)) {
                    // 读入原文件
                    byte[] buffer = new byte[1444];
                    int length;
                    int byteSum = 0;
                    while ((length = fis.read(buffer)) != -1) {
                        byteSum += length;
                        System.out.println(byteSum);
                        toOutputStream.write(buffer, 0, length);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private void setPaper() {
        // All three must hold; otherwise the call is a no-op with no feedback to the user.
        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath()) && mVideoWallpaper != null) {
            try {
                // The wallpaper's sound is muted before it is applied.
                VideoWallpaper.setVoiceSilence(DynamicPaperActivityDownload.this);
                // Set before setToWallPaper so that onRestart, which runs when the picker closes,
                // knows this activity asked for it.
                setRequested = true;
                mVideoWallpaper.setToWallPaper(DynamicPaperActivityDownload.this, file.getAbsolutePath());
            } catch (Exception e) {
                // Any exception from muting or applying shows a failure dialog that points the
                // user to the copy already in the gallery.
                SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivityDownload.this);
                setDownloadSuccessDialog.setTitleContent("壁纸设置失败", "由于机型或系统原因，导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，请前往系统相册自行设置");
                setDownloadSuccessDialog.show();
            }
        }
    }

    /**
     * Fields for a MediaStore video row. context is not used. The file must already be fully written,
     * because its length is read as "_size".
     */
    private ContentValues getVideoContentValues(Context context, File file, long current) {
        // Keys are raw MediaStore column names, all taking the same timestamp, so the taken,
        // modified and added times match.
        ContentValues values = new ContentValues();
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("mime_type", "video/mp4");
        values.put("datetaken", current);
        values.put("date_modified", current);
        values.put("date_added", current);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put("_data", file.getAbsolutePath());
        }
        values.put("_size", file.length());
        return values;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause, resume and release keep the preview player in step with the activity lifecycle.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player is offered the back press first; the activity finishes only if the player did
        // not consume it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The bean travels as a Serializable extra under the same key that before reads.
     */
    public static void startActivity(Context context, DynamicPaperDownload dynamicPaper) {
        Intent intent = new Intent(context, DynamicPaperActivityDownload.class);
        intent.putExtra("dynamicPaper", dynamicPaper);
        context.startActivity(intent);
    }



    /**
     * Setting a live wallpaper usually opens the system picker. On the return from the picker that
     * setPaper opened, this assumes success if the active wallpaper belongs to this package.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The check passes for any live wallpaper of this package, not only the clip just chosen;
        // if the user cancels the picker and a wallpaper of this package was already active, the
        // success dialog still shows.
        if (setRequested && isLiveWallpaperRunning(DynamicPaperActivityDownload.this, getPackageName())) {
            SetDownloadSuccessDialog setDownloadSuccessDialog = new SetDownloadSuccessDialog(DynamicPaperActivityDownload.this);
            setDownloadSuccessDialog.setTitleContent("壁纸设置成功", "由于机型或系统原因，可能导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，如遇失败请前往系统相册自行设置");
            setDownloadSuccessDialog.show();
        }
        // Cleared on every restart so a later return from another screen cannot show the dialog
        // again.
        setRequested = false;
    }

    public static boolean isLiveWallpaperRunning(Context context, String packageName) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        // WallpaperManager returns null here when the current wallpaper is a static image rather
        // than a live one.
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        return wallpaperInfo != null && wallpaperInfo.getPackageName().equals(packageName);
    }
}
