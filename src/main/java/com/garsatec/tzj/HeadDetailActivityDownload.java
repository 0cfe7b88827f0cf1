/*
 * Shows one earlier-downloaded avatar, passed in as a HeadDownlaod intent extra, and saves its
 * picture into the system gallery again on request. It follows the download path of
 * HeadDetailActivity but has no ads, no saved state and no repeat check. Each tap fetches getPic,
 * decodes it, writes a JPEG to the external cache, inserts it into MediaStore and shows the
 * success dialog.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.HeadDownlaod;
import com.garsatec.tzj.databinding.ActivityHeadDetailDownloadBinding;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.util.StatusBarUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class HeadDetailActivityDownload extends BaseActivity {

    private ActivityHeadDetailDownloadBinding binding;
    private HeadDownlaod head;
    private Bitmap bitmap;
    private String fileName;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_head_detail_download);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // The key matches the one startActivity below puts in.
        head = (HeadDownlaod) getIntent().getSerializableExtra("head");
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this); // 透明状态栏
    }

    @Override
    public void initData() {
        String headPath = head.getPic();
        Glide.with(this).load(headPath).into(binding.ivHead);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_download:
                if (head == null) return;

                // With no check for an earlier download, each tap adds another gallery copy under
                // a new timestamp name.
                download(); // 下载图片
                break;
        }
    }

    // 下载图片
    private void download() {
        // The progress closes in the error handler or in onComplete after the success handler.
        // Unlike the detail screen, this path records nothing in the database.
        progressUtil.showProgress();
        RetrofitUtil.provideHttpService().download(head.getPic())
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // A null bitmap from an undecodable body makes saveToDisk throw, and the error
                    // handler reports it instead of the success dialog.
                    bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                    responseBody.close();

                    // 保存到本地
                    saveToDisk(bitmap);

                    // 展示下载成功的对话框
                    SetDownloadSuccessDialog dialog = new SetDownloadSuccessDialog(this);
                    dialog.setTitleContent("头像下载成功", "头像已保存到系统相册，请前往系统相册查看并使用");
                    dialog.show();
                }, throwable -> {
                    ToastUtil.show("下载失败，请重试");
                    progressUtil.closeProgress();
                }, () -> {
                    progressUtil.closeProgress();
                });
    }

    // 保存到系统相册
    private void saveToDisk(Bitmap bitmap) throws IOException {
        // Files are named by millisecond timestamp, so saves in different milliseconds never
        // overwrite each other.
        fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalCacheDir(), fileName);
        try {
            try (FileOutputStream fos = new FileOutputStream(file)) {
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
            // Rethrown so the download's error handler shows the failure toast instead of the
            // success dialog.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Passes head as a Serializable extra under "head", the key before() reads.
     */
    public static void startActivity(Context activity, HeadDownlaod head) {
        Intent intent = new Intent(activity, HeadDetailActivityDownload.class);
        intent.putExtra("head", head);
        activity.startActivity(intent);
    }
}
