/*
 * Signs a user in through WeChat authorization and then finds or creates the matching user record
 * in Bmob. A tap on the submit view, once the privacy checkbox is ticked, sends an authorization
 * request. The returned code arrives as a WxCodeEvent on the main thread and is exchanged first
 * for an access token, then for the WeChat profile, whose unionid is looked up in Bmob. A found
 * row or a newly saved one becomes TheApplication.bmobWxUser, a GetBmobUserEvent is posted and the
 * screen finishes. The progress dialog opened at the token step is closed on each success and
 * failure branch along the way.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.bean.GetBmobUserEvent;
import com.garsatec.tzj.bean.WxAccessToken;
import com.garsatec.tzj.bean.WxCodeEvent;
import com.garsatec.tzj.bean.WxUserInfo;
import com.garsatec.tzj.databinding.ActivityLoginBinding;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Read from the "isFromOpen" extra in before; when true, a signed-in user who is not VIP is
     * sent on to VipOrderActivity before this screen finishes.
     */
    private boolean isFromOpen = false;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        isFromOpen = getIntent().getBooleanExtra("isFromOpen", false);
    }

    @Override
    public void initView() {
        // Registration is what lets onRecv receive the WeChat code event; onDestroy unregisters it
        // so the finished activity no longer gets events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sub:
                // Without the privacy checkbox ticked, WeChat is never asked and only a toast
                // asking the user to accept the privacy policy appears.
                if(!binding.chk.isChecked()){
                    ToastUtil.show("请您阅读并同意隐私政策");
                    return;
                }
                //向微信发起请求
                IWXAPI iwxapi= WXAPIFactory.createWXAPI(LoginActivity.this,TheApplication.APP_ID,true);
                SendAuth.Req req=new SendAuth.Req();
                // The "snsapi_userinfo" scope is what lets the token obtained later be used by
                // getWxUserInfo to fetch the profile.
                req.scope="snsapi_userinfo";
                req.state="miracelpaper";
                iwxapi.sendReq(req);
                break;

            case R.id.tv_privacy:
                H5Activity.startActivity(this,"隐私政策","http://www.privacy-host.example/privacy/privacy.html");
                break;
        }
    }

    /*接收微信回调的code*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(WxCodeEvent event){
        //用code换取access token
        getWxAccessToken(event.getCode());
    }

    /*认证凭证wxAccessToken*/
    private void getWxAccessToken(String code){
        //显示ProgressDialog
        progressUtil.showProgress("登录中");
        //认证帐号
        RetrofitUtil.provideHttpService()
                .getWxAccessToken(TheApplication.APP_ID,TheApplication.APP_SECRET,code,"authorization_code")
                .compose(new MySchedulerTransformer<WxAccessToken>())
                .compose(this.<WxAccessToken>bindToLifecycle())
                .subscribe(wxAccessToken -> {
                    // A null token ends the flow here; on success the dialog is left open for the
                    // next two steps, which is why each failure branch must close it.
                    if(wxAccessToken!=null){
                        getWxUserInfo(wxAccessToken.getAccess_token(),wxAccessToken.getOpenid());
                    }else{
                        progressUtil.closeProgress();
                        ToastUtil.show("登录失败");
                    }
                }, throwable -> {
                    // A network or parsing error ends the same way as a null token.
                    progressUtil.closeProgress();
                    ToastUtil.show("登录失败");
                }, () -> {

                });
    }

    /*获取微信用户信息*/
    private void getWxUserInfo(String accessToken,String openId){
        // Second step: the token and openid fetch the profile in "zh_CN"; lifecycle binding drops
        // the result if the activity is destroyed first.
        RetrofitUtil.provideHttpService()
                .getWxUserInfo(accessToken,openId,"zh_CN")
                .compose(new MySchedulerTransformer<WxUserInfo>())
                .compose(this.<WxUserInfo>bindToLifecycle())
                .subscribe(wxUserInfo -> {
                    // The dialog stays open while the Bmob lookup runs.
                    if(wxUserInfo!=null){
                        //查询用户信息根据unionid
                        findInBmob(wxUserInfo);
                    }else{
                        //登陆失败
                        ToastUtil.show("登录失败");
                        progressUtil.closeProgress();
                    }
                }, throwable -> {
                    //登陆失败
                    ToastUtil.show("登录失败");
                    progressUtil.closeProgress();
                }, () -> {

                });
    }

    /*查询bmob上是否有当前注册信息*/
    private void findInBmob(final WxUserInfo wxUserInfo){
        // Users are matched by unionid; the openid from the profile is stored but not used for the
        // lookup.
        BmobQuery<BmobWxUser> bmobWxUserBmobQuery=new BmobQuery<>();
        bmobWxUserBmobQuery.addWhereEqualTo("unionid",wxUserInfo.getUnionid());
        bmobWxUserBmobQuery.findObjects(new FindListener<BmobWxUser>() {
            @Override
            public void done(List<BmobWxUser> list, BmobException e) {
                // An account saved more than once signs in to its first row.
                if(null==e&&list!=null&&!list.isEmpty()){
                    TheApplication.bmobWxUser=list.get(0);

                    // A VIP user turns ads off app-wide through the shared TheApplication.openAd
                    // flag.
                    if(TheApplication.bmobWxUser!=null&&TheApplication.bmobWxUser.isVip()){
                        TheApplication.openAd=false;
                    }

                    //发出登录成功
                    EventBus.getDefault().post(new GetBmobUserEvent());
                    ToastUtil.show("登录成功");
                    //关闭progressDialog
                    progressUtil.closeProgress();
                    // After the event and toast, a non-VIP user who came from the membership entry
                    // goes to the order screen; everyone else just leaves this screen.
                    if(isFromOpen&&!TheApplication.bmobWxUser.isVip()){
                        //从开通会员入口进入
                        startActivity(VipOrderActivity.class);
                    }
                    //结束登录页面
                    LoginActivity.this.finish();
                }else if(null!=e){
                    //查询失败，不能当作新用户注册
                    ToastUtil.show("登录失败");
                    // An empty or null list with no error falls through to the branch below and is
                    // treated as a new user.
                    progressUtil.closeProgress();
                }else{
                    //bmob注册
                    regToBmob(wxUserInfo);
                }
            }
        });
    }

    /*注册到bmob*/
    private void regToBmob(WxUserInfo wxUserInfo){
        // The new record copies the WeChat profile fields, always starts as non-VIP, and records
        // the install channel and version name from AppUtil.
        BmobWxUser bmobWxUser=new BmobWxUser();
        bmobWxUser.setOpenid(wxUserInfo.getOpenid());
        bmobWxUser.setCity(wxUserInfo.getCity());
        bmobWxUser.setCountry(wxUserInfo.getCountry());
        bmobWxUser.setHeadimgurl(wxUserInfo.getHeadimgurl());
        bmobWxUser.setNickname(wxUserInfo.getNickname());
        bmobWxUser.setProvince(wxUserInfo.getProvince());
        bmobWxUser.setSex(wxUserInfo.getSex());
        bmobWxUser.setUnionid(wxUserInfo.getUnionid());
        bmobWxUser.setVip(false);
        //设置渠道
        bmobWxUser.setChanel(AppUtil.getChannel());
        bmobWxUser.setVersion(AppUtil.getVersionName());

        bmobWxUser.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if(null==e){
                    // The locally built object becomes the current user, then the same follow-up
                    // as in findInBmob runs.
                    TheApplication.bmobWxUser=bmobWxUser;
                    //发出登录成功
                    EventBus.getDefault().post(new GetBmobUserEvent());
                    ToastUtil.show("登录成功");
                    //关闭progressDialog
                    progressUtil.closeProgress();
                    if(isFromOpen&&!TheApplication.bmobWxUser.isVip()){
                        //从开通会员入口进入
                        startActivity(VipOrderActivity.class);
                    }
                    //结束登录页面
                    LoginActivity.this.finish();
                }else{
                    //关闭progressDialog
                    progressUtil.closeProgress();
                    // On a save failure the user stays on this screen and can try again.
                    ToastUtil.show("登录失败");
                }
            }
        });
    }

    //启动登录页面
    public static void startActivityForVip(Context context){
        // Sets isFromOpen to true; MineFragment uses this entry when the membership button is
        // tapped while signed out.
        Intent intent=new Intent(context,LoginActivity.class);
        intent.putExtra("isFromOpen",true);
        context.startActivity(intent);
    }
}
