/*
 * Settings screen where every tap reaches onClick and branches on the view id. The wallpaper-sound
 * row opens a VoiceDialog, whose two callbacks switch video wallpapers to normal or silent sound.
 * The two agreement rows open LocalHtmlActivity with a title and a bundled page. BaseActivity
 * calls dataBinding before initView, so the binding exists when the version name is written.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivitySettingBinding;
import com.garsatec.tzj.dialog.VoiceDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.videowallpaper.VideoWallpaper;

/**
 * 应用设置：the sound of video wallpapers, the two agreement pages and the version name.
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        binding.tvVersion.setText(AppUtil.getVersionName());
    }

    @Override
    public void initData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_voice:
                //壁纸声音
                VoiceDialog voiceDialog = new VoiceDialog(this);
                // The listener is attached before show(), so the choice made in the dialog reaches
                // VideoWallpaper with this activity as its context.
                voiceDialog.setOnVoiceListener(new VoiceDialog.OnVoiceListener() {
                    @Override
                    public void onWithVoice() {
                        VideoWallpaper.setVoiceNormal(SettingActivity.this);
                    }

                    @Override
                    public void onWithoutVoice() {
                        VideoWallpaper.setVoiceSilence(SettingActivity.this);
                    }
                });
                voiceDialog.show();
                break;
            case R.id.tv_agreement:
                //用户协议
                LocalHtmlActivity.startActivity(this, "用户协议", "file:///android_asset/user_agreement.html");
                break;
            case R.id.tv_privacy:
                //隐私政策
                LocalHtmlActivity.startActivity(this, "隐私政策", "file:///android_asset/privacy_policy.html");
                break;
        }
    }
}
