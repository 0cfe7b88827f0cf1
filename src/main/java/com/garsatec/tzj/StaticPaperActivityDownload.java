/*
 * Shows a downloaded still wallpaper and lets the user save it or apply it again. before reads the
 * paper from the "staticPaper" extra, and initData draws it with Glide (falling back to
 * default_paper on error) and fills in the title, the "#"-prefixed tags and the current time and
 * date. Both action buttons go through download, which fetches showUrl with Retrofit, decodes the
 * bytes, writes a JPEG to the external cache and copies it into the gallery. It then either shows
 * the saved dialog or calls setPaper. progressUtil, built by BaseActivity before these steps,
 * stays up until the request errors or completes.
 */
package com.garsatec.tzj;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.StaticPaperDownload;
import com.garsatec.tzj.databinding.ActivityStaticPaperDetailDownloadBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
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

/**
 * Detail screen for a downloaded static wallpaper: shows it again, saves it to the gallery once
 * more or sets it as the wallpaper, with no ad gate and no new download record.
 */
public class StaticPaperActivityDownload extends BaseActivity {

    private ActivityStaticPaperDetailDownloadBinding binding;
    private StaticPaperDownload staticPaper;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_paper_detail_download);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Can be null when the extra is missing; initData and the buttons check for null.
        staticPaper = (StaticPaperDownload) getIntent().getSerializableExtra("staticPaper");
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    public void initData() {
        if (staticPaper != null) {
            // Hidden unconditionally, since no VIP check is made on this screen.
            binding.tvVip.setVisibility(View.GONE);
            // The download record keeps the picture's address in showUrl.
            RequestOptions options = new RequestOptions().error(R.drawable.default_paper);
            Glide.with(this).load(staticPaper.getShowUrl()).apply(options).into(binding.ivPaper);
            binding.tvTitle.setText(staticPaper.getTitle());

            List<String> tags = new ArrayList<>();
            // getTags() must not be null whenever a paper is present, as size() is called on it
            // directly; a tag "夏天" is shown as "#夏天".
            for (int i = 0; i < staticPaper.getTags().size(); i++) {
                tags.add("#" + staticPaper.getTags().get(i));
            }
            binding.llTag.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflated without a parent; the FlowLayout attaches the returned view itself.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(StaticPaperActivityDownload.this).inflate(R.layout.item_tag, null);
                    TextView textView = layout.findViewById(R.id.tv_tag);
                    textView.setText(tag);
                    return layout;
                }
            });
        }
        // Filled once, even when no paper came in; nothing here refreshes them while the screen
        // stays open.
        binding.tvTime.setText(AppUtil.getCurrentTime());
        binding.tvDate.setText(AppUtil.getCurrentMonthDay());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                startActivity(HelpActivity.class);
                break;
            case R.id.tv_download:
                // Without a paper there is no address to fetch, so the tap does nothing.
                if (staticPaper == null) return;
                download(false);
                break;
            case R.id.tv_set:
                if (staticPaper == null) return;
                download(true);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Downloads the picture, decodes it and saves it to the gallery. When setAfter is true it also
     * applies the image as wallpaper, and otherwise it shows the saved dialog.
     */
    private void download(boolean setAfter) {
        // Closed only in the error and completion handlers, so it stays up through decoding,
        // saving and any success dialog.
        progressUtil.showProgress();
        // Fetches the same showUrl the preview loaded; bindToLifecycle drops the result if the
        // activity goes away before it arrives.
        RetrofitUtil.provideHttpService().download(staticPaper.getShowUrl())
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // decodeStream gives null when the bytes are not an image, and saveToDisk then
                    // fails on that null bitmap.
                    Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                    responseBody.close();
                    // A failed save throws, so the error handler reports it instead of the dialog.
                    saveToDisk(bitmap, setAfter);
                    if (!setAfter) {
                        SetDownloadSuccessDialog successDialog = new SetDownloadSuccessDialog(this);
                        successDialog.setTitleContent("下载壁纸成功", "壁纸已保存到系统相册，请前往系统相册查看并使用");
                        successDialog.show();
                    }
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {
                    progressUtil.closeProgress();
                });
    }

    private void saveToDisk(Bitmap bitmap, boolean setAfter) throws IOException {
        // The current millisecond names the cache file, and the same name becomes the gallery
        // title passed to insertImage.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalCacheDir(), fileName);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; the try-with-resources closes the
                // stream before insertImage reads the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            try {
                // The wallpaper is set only after the copy into the gallery succeeds.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                if (setAfter) {
                    setPaper(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Rethrown so the Rx error handler shows the toast; the outer catch logs it once
                // more and rethrows again.
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure from writing or from insertImage reaches the caller unchanged. A
            // wallpaper failure does not, because setPaper catches its own IOException.
            throw e;
        }
    }

    private void setPaper(Bitmap bitmap) {
        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
        try {
            // If setBitmap throws, the error is only logged and no dialog appears, yet the gallery
            // copy stays and the completion handler still closes the progress.
            wpm.setBitmap(bitmap);
            SetDownloadSuccessDialog successDialog = new SetDownloadSuccessDialog(this);
            successDialog.setTitleContent("壁纸设置成功", "由于机型或系统原因，可能导致壁纸或锁屏设置失败，我们已为您保存壁纸到系统相册中，如遇失败请前往系统相册自行设置");
            successDialog.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context, StaticPaperDownload staticPaper) {
        Intent intent = new Intent(context, StaticPaperActivityDownload.class);
        // The key must match the one before() reads back with getSerializableExtra.
        intent.putExtra("staticPaper", staticPaper);
        context.startActivity(intent);
    }
}
