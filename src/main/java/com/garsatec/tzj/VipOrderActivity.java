/*
 * Lets the user pick a membership price and pay for it through Alipay or WeChat Pay in an external
 * app. initData loads the price list from Bmob into a grid, defaulting mPrice to the first entry.
 * It also loads a PayType record that decides which payment rows are visible and the starting
 * payType. The pay button reads payType to choose goWechatPay or goZFBPay; both build an order ID
 * from the user's object ID and hand a URL to another app. When the user comes back, onRestart
 * re-reads the user and, if they are now a member, turns ads off and shows the success dialog.
 */
package com.garsatec.tzj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.garsatec.tzj.adapter.PriceAdapter;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.bean.PayType;
import com.garsatec.tzj.bean.PriceNew;
import com.garsatec.tzj.databinding.ActivityVipOrderBinding;
import com.garsatec.tzj.dialog.BuyVipResultDialog;
import com.garsatec.tzj.util.AppUtil;
import com.garsatec.tzj.util.MD5Util;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.List;

/**
 * 购买VIP
 */
public class VipOrderActivity extends BaseActivity {

    private ActivityVipOrderBinding binding;
    /**
     * Price chosen in the grid; it stays null until the price query returns a non-empty list, and
     * both pay methods return early while it is null.
     */
    private PriceNew mPrice;
    private String aoid;   // 订单ID
    private String alipayqr;  // 支付宝支付的URL
    private BuyVipResultDialog buyVipResultDialog;   // 支付成功弹窗
    /**
     * Written by the PayType query and by tapping a payment row; setPayStatus highlights WeChat
     * for 0 and Alipay for any other value, including 2.
     */
    private int payType = 0;   // 0微信支付   1支付宝支付   2无法支付
    private PriceAdapter priceAdapter;
    /**
     * Index of the price preselected after loading; 0 picks the first item, which under the
     * descending sort has the highest vipType.
     */
    private int defaultPosition = 0;
    /**
     * One shared cryptographic generator supplies the 20 random digits of every order ID.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_order);
        binding.setContext(this);
    }

    @Override
    public void initView() {
        buyVipResultDialog = new BuyVipResultDialog(this);
        binding.topbar.setOnRightTvClickListener(() -> {
            startActivity(new Intent(VipOrderActivity.this,PayHelpActivity.class));
        });
    }

    @Override
    public void initData() {
        priceAdapter = new PriceAdapter();
        // Tapping a grid item replaces mPrice, so the pay methods always use the latest choice.
        priceAdapter.setOnItemChooseListener(price -> mPrice = price);
        progressUtil.showProgress();
        BmobQuery<PriceNew> bmobQuery = new BmobQuery<>();
        // The leading minus sorts by vipType in descending order.
        bmobQuery.order("-vipType");
        bmobQuery.findObjects(new FindListener<PriceNew>() {
            @Override
            public void done(List<PriceNew> list, BmobException e) {
                if (e == null) {
                    if (list != null && list.size() != 0) {
                        // The span count equals the list size, so all prices sit on one row; an
                        // empty or failed result leaves the grid unset and mPrice null.
                        binding.rv.setLayoutManager(new GridLayoutManager(VipOrderActivity.this, list.size()));
                        priceAdapter.bindToRecyclerView(binding.rv);
                        priceAdapter.setNewData(list);
                        mPrice = list.get(defaultPosition);   // 给一个默认值
                    }
                }
                progressUtil.closeProgress();
            }
        });

        // 获取支付类型
        BmobQuery<PayType> query = new BmobQuery<>();
        // Reads one fixed PayType record by object ID to learn which payment methods are offered.
        query.getObject("qwk1333B", new QueryListener<PayType>() {
            @Override
            public void done(PayType object, BmobException e) {
                // Later checks overwrite earlier ones, so the result is 0 when WeChat is shown, 1
                // when only Alipay is shown, and 2 when neither is shown.
                if(e==null){
                    if(object.isShowZfb()){
                        binding.llZfb.setVisibility(View.VISIBLE);
                        payType = 1;   // 默认支付宝
                    }else{
                        binding.llZfb.setVisibility(View.GONE);
                        payType = 0;   // 默认微信
                    }
                    if(object.isShowWechat()){
                        binding.llWechat.setVisibility(View.VISIBLE);
                        payType = 0;   // 默认微信
                    }else{
                        binding.llWechat.setVisibility(View.GONE);
                        payType = 1;   // 默认支付宝
                    }
                    if(!object.isShowWechat() && !object.isShowZfb()){
                        payType = 2;
                    }
                }else{
                    // A failed lookup hides both rows and sets payType to 2, so the pay button
                    // only shows the contact-support toast.
                    binding.llWechat.setVisibility(View.GONE);
                    binding.llZfb.setVisibility(View.GONE);
                    payType = 2;
                }
                setPayStatus();
            }
        });
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_pay:
                if(payType == 0){
                    goWechatPay();
                }else if(payType == 1){
                    goZFBPay();
                }else{
                    ToastUtil.show("暂无法支付，请联系客服");
                }
                break;
            case R.id.tv_service:
                AppUtil.openQQ(this);
                break;
            case R.id.ll_wechat:
                payType = 0;
                setPayStatus();
                break;
            case R.id.ll_zfb:
                payType = 1;
                setPayStatus();
                break;
        }
    }

    private void setPayStatus(){
        if(payType == 0){
            binding.ivWechat.setImageResource(R.drawable.pay_check);
            binding.ivZfb.setImageResource(R.drawable.pay_normal);
            binding.llWechat.setBackgroundResource(R.drawable.shape_payment_check);
            binding.llZfb.setBackgroundResource(R.drawable.shape_payment_normal);
        }else{
            binding.ivZfb.setImageResource(R.drawable.pay_check);
            binding.ivWechat.setImageResource(R.drawable.pay_normal);
            binding.llZfb.setBackgroundResource(R.drawable.shape_payment_check);
            binding.llWechat.setBackgroundResource(R.drawable.shape_payment_normal);
        }
    }

    /**
     * 支付宝支付
     */
    private void goZFBPay(){
        if(mPrice == null){
            return;
        }
        progressUtil.showProgress("支付请求中");
        // Money is sent as its decimal string, so a price of 30 becomes "30".
        String money = mPrice.getMoney() + "";
        String out_trade_no = createOrderId();
        // attach carries the user's object ID to the pay service but is not part of the signature.
        String attach = TheApplication.bmobWxUser.getObjectId();
        String name = "神奇动态壁纸会员";
        String payType = "alipay";
        String notify_url = "http://pay.example/notifyZFB";
        String KEY = "YOUR_PAY_KEY";
        // The signature is the MD5 of name, payType, money, order ID, notify URL and key,
        // concatenated in this order with no separators.
        String md5Str = name + payType + money + out_trade_no + notify_url + KEY;
        String sign = MD5Util.MD5(md5Str);
        // bindToLifecycle ties the request to this activity's lifecycle; the progress shown above
        // is closed in the completion callback.
        RetrofitUtil.provideHttpService().goPay(name, payType, money, out_trade_no, attach, notify_url, sign)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(
                        order -> {
                            if (order != null) {
                                // Alipay is launched only when the status is "ok" and both the QR
                                // link and the order ID are non-empty. The QR value is appended to
                                // a fixed Alipay deep link, and a failure to start it, such as no
                                // app handling the scheme, is ignored.
                                if (order.getStatus().equals("ok")) {
                                    alipayqr = "alipays://platformapi/startapp?appId=20000067&url=" + order.getInfo().getQr();
                                    aoid = order.getAoid();
                                    if (!TextUtils.isEmpty(alipayqr) && !TextUtils.isEmpty(aoid)) {
                                        try{
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(alipayqr)));
                                        }catch (Exception e){}
                                    }
                                }
                            }

                        },
                        throwable -> {
                            ToastUtil.show("请求失败，请重试");
                        },
                        () -> {
                            progressUtil.closeProgress();
                        }
                );
    }

    private void goWechatPay(){
        if(mPrice == null){
            return;
        }
        String appid = TheApplication.wechatPayAppId;
        String out_trade_no = createOrderId();
        String title = "神奇动态壁纸会员";
        // total is the price times 100 as a whole number; a price of 30 gives 3000.
        int total = mPrice.getMoney() * 100;
        String redirect_url = TheApplication.wechatPayRedirectUrl;
        String notify_url = TheApplication.wechatPayNotifyUrl;
        try {
            // Title and both callback URLs are URL-encoded as UTF-8, while app ID, order ID and
            // total go in raw. wechatPayUrl is used as a prefix placed directly before "appid=".
            String payUrl = TheApplication.wechatPayUrl
                    + "appid=" + appid
                    + "&out_trade_no=" + out_trade_no
                    + "&title=" + URLEncoder.encode(title, "UTF-8")
                    + "&total=" + total
                    + "&redirect_url=" + URLEncoder.encode(redirect_url, "UTF-8")
                    + "&sub_notify_url=" + URLEncoder.encode(notify_url, "UTF-8");
            Log.i("MyLog", payUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
            // NEW_TASK opens the link's handler in its own task; any exception, whether from
            // encoding or from finding no handler, is swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    private String createOrderId(){
        String id = "";
        // Builds 20 digits one at a time and keeps leading zeros because the result is a string;
        // an object ID of abc gives "abc-" plus 20 digits, 24 characters in all.
        for(int i=0;i<20;i++){
            int number = RANDOM.nextInt(10);
            id += String.valueOf(number);
        }
        return TheApplication.bmobWxUser.getObjectId() + "-" + id;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BmobQuery<BmobWxUser> query = new BmobQuery<>();
        query.getObject(TheApplication.bmobWxUser.getObjectId(), new QueryListener<BmobWxUser>() {
            @Override
            public void done(BmobWxUser object, BmobException e) {
                // Unlike UserinfoActivity, the callback's object is stored whether or not e is
                // set.
                TheApplication.bmobWxUser = object;
                // Members get ads turned off and the success dialog; non-members see nothing and
                // stay on this screen to pay again.
                if(TheApplication.bmobWxUser != null && TheApplication.bmobWxUser.isVip()){
                    TheApplication.openAd = false;
                    buyVipResultDialog.setSuccess(true);
                    buyVipResultDialog.show();
                }
            }
        });
    }
}
