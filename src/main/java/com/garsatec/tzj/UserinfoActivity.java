/*
 * Shows the signed-in user's profile, which is held in TheApplication.bmobWxUser, and lets the
 * user log out, delete the account, copy the ID or go buy membership. Each onResume, and each tap
 * on the top bar's right text, runs getUserInfo. It re-reads the user from Bmob by object ID,
 * replaces the shared user only on success, and then calls setUserData to fill the avatar,
 * nickname, ID and membership rows. setUserData also writes the shared openAd flag, turning it off
 * for members, so other readers of that flag see the change. onClick dispatches on the tapped
 * view's ID.
 */
package com.garsatec.tzj;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.databinding.ActivityUserinfoBinding;
import com.garsatec.tzj.dialog.DeleteAccountDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.GlideUtil;
import com.garsatec.tzj.util.PreferenceUtil;
import com.garsatec.tzj.util.ToastUtil;

public class UserinfoActivity extends BaseActivity {

    /**
     * Set in dataBinding; initView and setUserData reach every view through it.
     */
    private ActivityUserinfoBinding binding;

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_userinfo);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        // The refresh path shows the progress indicator first; getUserInfo closes it on every
        // exit, including the early return.
        binding.topbar.setOnRightTvClickListener(() -> {
            progressUtil.showProgress();
            getUserInfo();
        });
    }

    @Override
    public void initData() {

    }

    private void getUserInfo(){
        // A missing user or a blank object ID means nobody is signed in, so nothing is queried and
        // the fields keep their layout defaults.
        if(TheApplication.bmobWxUser==null|| TextUtils.isEmpty(TheApplication.bmobWxUser.getObjectId())){
            progressUtil.closeProgress();
            return;
        }
        BmobQuery<BmobWxUser> query = new BmobQuery<>();
        query.getObject(TheApplication.bmobWxUser.getObjectId(), new QueryListener<BmobWxUser>() {
            @Override
            public void done(BmobWxUser object, BmobException e) {
                progressUtil.closeProgress();
                //查询失败时保留当前用户
                if(e==null){
                    TheApplication.bmobWxUser = object;
                }
                // After a failed query the previous user is still set, so the screen is filled
                // from that cached copy; it stays unfilled only if there was no user.
                if(TheApplication.bmobWxUser!=null){
                    setUserData();
                }
            }
        });
    }

    private void setUserData(){
        GlideUtil.loadAvatar(this,binding.ivAvatar,TheApplication.bmobWxUser.getHeadimgurl());
        // An empty nickname leaves whatever text the view already shows.
        if(!TextUtils.isEmpty(TheApplication.bmobWxUser.getNickname())){
            binding.tvNickname.setText(TheApplication.bmobWxUser.getNickname());
        }
        binding.tvId.setText(TheApplication.bmobWxUser.getObjectId());
        // Members get ads switched off globally and see the service and membership rows. The date
        // line reads permanent when vipType is 3 or no end date is stored; otherwise the stored
        // date string follows the valid-until prefix unchanged.
        if(TheApplication.bmobWxUser.isVip()){
            TheApplication.openAd = false;
            binding.llService.setVisibility(View.VISIBLE);
            binding.llGetVip.setVisibility(View.VISIBLE);
            binding.tvVipLabel.setVisibility(View.VISIBLE);
            binding.tvGetVip.setVisibility(View.VISIBLE);
            binding.tvGetVip.setText("您已开通会员(谢谢支持)");
            if (TheApplication.bmobWxUser.getVipType() == 3 || TextUtils.isEmpty(TheApplication.bmobWxUser.getDeathDate())) {
                binding.tvDeathDate.setText("永久会员");
            } else {
                binding.tvDeathDate.setText("有效期至" + TheApplication.bmobWxUser.getDeathDate());
            }
        }else{
            // For non-members the buy row appears only while ads are on; once openAd is false, for
            // example after an earlier member check set it, the row and label are hidden.
            if(TheApplication.openAd){
                binding.llGetVip.setVisibility(View.VISIBLE);
                binding.tvVipLabel.setVisibility(View.VISIBLE);
                binding.tvGetVip.setText("点击开通会员");
            }else{
                binding.llGetVip.setVisibility(View.GONE);
                binding.tvVipLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_logout:
                // Logout drops the in-memory user and blanks the saved object ID, then closes the
                // screen.
                TheApplication.bmobWxUser = null;
                PreferenceUtil.setBmobObjectId("");
                finish();
                break;
            case R.id.tv_get_vip:
                // Members tapping the label get no action; only non-members are sent to
                // VipOrderActivity.
                if(!TheApplication.bmobWxUser.isVip()){
                    startActivity(new Intent(this,VipOrderActivity.class));
                }
                break;
            case R.id.tv_service:
                AppUtil.openQQ(this);
                break;
            case R.id.tv_copy_id:
                try{
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text shown in tvId, which setUserData fills with the object ID;
                    // any clipboard failure is swallowed, and no toast appears in that case.
                    ClipData clipData = ClipData.newPlainText("price",binding.tvId.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show("已复制ID");
                }catch (Exception e){}
                break;
            case R.id.tv_delete:
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
                // Once the dialog reports a deletion, this runs the same local cleanup as logout,
                // plus a toast.
                deleteAccountDialog.setOnDeleteListener(() -> {
                    ToastUtil.show("注销成功");
                    TheApplication.bmobWxUser = null;
                    PreferenceUtil.setBmobObjectId("");
                    finish();
                });
                deleteAccountDialog.show();
                break;
        }
    }
}
