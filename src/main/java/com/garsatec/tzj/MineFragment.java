/*
 * Drives the "mine" tab: a greeting by hour of day, sign-in state, VIP badge and expiry, avatar
 * and nickname, and entry points to other screens. setWxData redraws the user section from the
 * shared TheApplication.bmobWxUser and TheApplication.openAd. It runs on resume, on visibility
 * change and on the GetBmobUserEvent that LoginActivity posts after sign-in, so the panel follows
 * the shared user state. The fragment registers on the event bus in initView and unregisters in
 * onDestroyView.
 */
package com.garsatec.tzj;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.GetBmobUserEvent;
import com.garsatec.tzj.databinding.FragmentMineBinding;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.GlideUtil;
import com.garsatec.tzj.util.PreferenceUtil;
import com.garsatec.tzj.util.ToastUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    private FragmentMineBinding binding;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        EventBusReg();
        // For the "guanwang" channel with ads off and nobody signed in, the info row is swapped
        // for llSmile; setWxData brings llInfo back once a user exists.
        if("guanwang".equals(AppUtil.getChannel())){
            if(!TheApplication.openAd){
                //未登录时显示
                if(null==TheApplication.bmobWxUser){
                    binding.llInfo.setVisibility(View.GONE);
                    binding.llSmile.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0–10 get the morning greeting, 11–14 noon, 15–18 afternoon, and 19–23 evening;
        // e.g. hour 14 is noon and hour 15 afternoon.
        if(hour>=0&&hour<=10){
            binding.tvHello.setText("Hi,上午好");
        }else if(hour>10&&hour<=14){
            binding.tvHello.setText("Hi,中午好");
        }else if(hour>14&&hour<=18){
            binding.tvHello.setText("Hi,下午好");
        }else{
            binding.tvHello.setText("Hi,晚上好");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up changes made on other screens, such as a sign-in or VIP
        // purchase.
        setWxData();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        setWxData();
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_feedback:
                //意见反馈
                startActivity(FeedBackActivity.class);
                break;

            case R.id.tv_clear_cache:
                //提示清除缓存成功
                ToastUtil.show("清除缓存成功");
                break;

            case R.id.tv_collection:
                //我的收藏
                startActivity(CollectionActivity.class);
                break;

            case R.id.tv_setting:
                //应用设置
                startActivity(SettingActivity.class);
                break;

            case R.id.tv_zan:
                //好评
                new AlertDialog.Builder(getActivity()).setMessage("如果您觉得壁纸还不错，去应用市场给个五星好评鼓励一下吧").setPositiveButton("鼓励一下", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("下次", null).show();
                break;

            case R.id.tv_login:
                startActivity(LoginActivity.class);
                break;

            case R.id.tv_info:
                startActivity(UserinfoActivity.class);
                break;

            case R.id.ll_info:
                // The info row opens user info only when someone is signed in.
                if(TheApplication.bmobWxUser!=null){
                    startActivity(UserinfoActivity.class);
                }
                break;

            case R.id.tv_open:
                // Signed-out users go to login through startActivityForVip so they land on the
                // order screen after signing in.
                if(TheApplication.bmobWxUser==null){
                    LoginActivity.startActivityForVip(getActivity());
                }else{
                    startActivity(VipOrderActivity.class);
                }
                break;

            case R.id.tv_soft:
                //应用推荐
                startActivity(SoftActivity.class);
                break;

            case R.id.tv_download:
                //下载
                startActivity(DownloadActivity.class);
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUnreg();
    }

    /*登录成功，收到消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(GetBmobUserEvent event){
        setWxData();
    }

    private void setWxData(){
        // binding stays null until dataBinding has run, so an event or visibility change arriving
        // earlier is ignored.
        if(binding==null){
            return;
        }
        // With ads off, any banner content is removed.
        if(!TheApplication.openAd){
            if(binding!=null&&binding.flBanner!=null){
                binding.flBanner.removeAllViews();
            }
        }
        if(TheApplication.bmobWxUser!=null){
            //登录后显示用户信息栏
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.llSmile.setVisibility(View.GONE);
            //显示开通会员按钮
            if(TheApplication.openAd){
                binding.tvOpen.setVisibility(View.VISIBLE);
            }else{
                binding.tvOpen.setVisibility(View.GONE);
            }

            if(TheApplication.bmobWxUser.isVip()){
                binding.llVip.setVisibility(View.VISIBLE);
                binding.tvDeathDate.setVisibility(View.VISIBLE);
            }else{
                binding.llVip.setVisibility(View.GONE);
                binding.tvDeathDate.setVisibility(View.GONE);
            }

            // The current objectId is saved to preferences on every refresh.
            PreferenceUtil.setBmobObjectId(TheApplication.bmobWxUser.getObjectId());
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            binding.tvWxNickname.setVisibility(View.VISIBLE);

            //加载头像
            GlideUtil.loadAvatar(getActivity(),binding.ivAvatar,TheApplication.bmobWxUser.getHeadimgurl());
            //加载昵称
            if(!TextUtils.isEmpty(TheApplication.bmobWxUser.getNickname())){
                binding.tvWxNickname.setText(TheApplication.bmobWxUser.getNickname());
            }

            // vipType 3 shows the permanent-member label instead of an expiry date.
            if(TheApplication.bmobWxUser.getVipType()==3){
                binding.tvDeathDate.setText("永久会员");
            }else{
                binding.tvDeathDate.setText("有效期至"+TheApplication.bmobWxUser.getDeathDate());
            }
        }else{
            binding.tvDeathDate.setVisibility(View.GONE);
            binding.llVip.setVisibility(View.GONE);
            binding.tvInfo.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvWxNickname.setVisibility(View.GONE);
            // An empty URL is passed so the avatar view is reset for the signed-out state.
            GlideUtil.loadAvatar(getActivity(),binding.ivAvatar, "");

            if(TheApplication.openAd){
                binding.tvOpen.setVisibility(View.VISIBLE);
            }else{
                binding.tvOpen.setVisibility(View.GONE);
            }
        }




    }
}
