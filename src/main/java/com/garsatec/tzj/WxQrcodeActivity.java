/*
 * Draws a 400 by 400 QR code for the URL passed in the launch intent. On the save tap it writes
 * the code to the gallery and then opens the app named by the component in saveToDisk. The bitmap
 * is made once in initView and reused by every save. A spinner covers the save and is closed at
 * the end, whether or not the save worked.
 */
package com.garsatec.tzj;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityQrcodeBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 二维码
 */
public class WxQrcodeActivity extends BaseActivity {

    private String code_url;
    /**
     * Made in initView only when code_url is non-empty; otherwise it stays null.
     */
    private Bitmap mBitmap;
    private ActivityQrcodeBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        code_url = getIntent().getStringExtra("code_url");
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(code_url)){
            // Rendered once here, so each save reuses the same image.
            mBitmap = CodeUtils.createImage(code_url, 400, 400, null);
            binding.ivQrcode.setImageBitmap(mBitmap);
        }
    }

    @Override
    public void initData() {

    }

    public void onClick(View view){
        if(view.getId() == R.id.tv_pay){
            // saveToDisk runs on the calling thread, so this spinner covers the whole call and is
            // closed at the end of it.
            progressUtil.showProgress("保存二维码中");
            saveToDisk(mBitmap);
        }
    }

    public static void startActivity(Context context, String code_url){
        Intent intent = new Intent(context, WxQrcodeActivity.class);
        intent.putExtra("code_url", code_url);
        context.startActivity(intent);
    }

    /**
     * Each save uses a new millisecond-based file name, so repeated taps add separate gallery
     * entries.
     */
    private void saveToDisk(Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalCacheDir() , fileName);
        //先写入缓存目录，再插入系统相册，然后打开微信
        try {
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
            }
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);

                // The other app is launched only after a gallery insert that didn't throw, and a
                // failed launch is ignored silently.
                try {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // MAIN with LAUNCHER and NEW_TASK opens the target app at its launcher screen
                    // in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }catch (Exception e){

                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, because all exceptions are caught above.
        progressUtil.closeProgress();
    }
}
