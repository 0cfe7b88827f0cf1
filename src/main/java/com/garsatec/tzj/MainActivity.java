/*
 * Hosts four tab fragments in one container, switching between them by hiding all and showing one,
 * and on start checks whether the signed-in user's VIP term has ended. before recovers fragments
 * by tag after a restore so initView reuses them instead of creating duplicates. initView fills
 * fragmentList and textViewList in the same order, so one index picks both a fragment and its tab
 * label. initData compares Bmob server time with the stored expiry date and, once it has passed,
 * clears VIP locally and on the server and turns ads back on.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.databinding.ActivityMainBinding;
import com.garsatec.tzj.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Index 0 to 3 must line up with tags and textViewList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();

    private Fragment paperFragment;
    private Fragment dynamicFragment;
    private Fragment typeFragment;
    private Fragment mineFragment;

    private FragmentManager fm;
    private ActivityMainBinding binding;

    /*定义tag*/
    private String[] tags = new String[]{"StaticFragment", "DynamicFragment", "TypeFragment", "MineFragment"};

    /**
     * The tab last passed to switchFragment.
     */
    public int currentPosition = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // After recreation the FragmentManager already holds fragments under these tags; fetching
        // them keeps initView from adding fresh copies on top.
        if (savedInstanceState != null) {
            paperFragment = fm.findFragmentByTag(tags[0]);
            dynamicFragment = fm.findFragmentByTag(tags[1]);
            typeFragment = fm.findFragmentByTag(tags[2]);
            mineFragment = fm.findFragmentByTag(tags[3]);
        }
    }

    @Override
    public void initView() {

        // Each field is null on a fresh start, so a new instance is made; the add order must match
        // tags.
        paperFragment = paperFragment == null ? new StaticFragment() : paperFragment;
        fragmentList.add(paperFragment);
        dynamicFragment = dynamicFragment == null ? new DynamicFragment() : dynamicFragment;
        fragmentList.add(dynamicFragment);
        typeFragment = typeFragment == null ? new TypeFragment() : typeFragment;
        fragmentList.add(typeFragment);
        mineFragment = mineFragment == null ? new MineFragment() : mineFragment;
        fragmentList.add(mineFragment);

        textViewList.add(binding.tvPaper);
        textViewList.add(binding.tvDynamic);
        textViewList.add(binding.tvType);
        textViewList.add(binding.tvMine);

        switchFragment(0);
    }

    @Override
    public void initData() {
        if(TheApplication.bmobWxUser!=null){
            // Only VIP users with a non-empty expiry date are checked.
            if(TheApplication.bmobWxUser.isVip()&&!TextUtils.isEmpty(TheApplication.bmobWxUser.getDeathDate())){
                Bmob.getServerTime(new QueryListener<Long>() {
                    @Override
                    public void done(Long aLong, BmobException e) {
                        if(e==null) {
                            // getStringToDate returns epoch seconds, so the comparison below
                            // treats the server time as seconds too.
                            Long bmobTime = MainActivity.getStringToDate(TheApplication.bmobWxUser.getDeathDate());
                            Log.i("MyLog","当前服务器时间为:"+aLong);
                            Log.i("MyLog", "到期时间为:" + bmobTime);
                            // The local user is changed first so the UI reflects it at once; then
                            // a new object holding only the two fields updates the server row by
                            // objectId, with an empty callback.
                            if(aLong>bmobTime){
                                TheApplication.bmobWxUser.setVip(false);
                                TheApplication.bmobWxUser.setDeathDate("");
                                TheApplication.openAd=true;

                                BmobWxUser user=new BmobWxUser();
                                user.setVip(false);
                                user.setDeathDate("");
                                user.update(TheApplication.bmobWxUser.getObjectId(), new UpdateListener() {
                                    @Override
                                    public void done(BmobException e) {

                                    }
                                });
                            }
                        }
                        else{
                            Log.i("MyLog","获取服务器时间失败:" + e.getMessage());
                        }

                    }
                });
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd" in the default time zone to that day's midnight and divides milliseconds
     * by 1000, e.g. 1,700,000,000,123 ms becomes 1,700,000,000; on a parse failure date keeps its
     * new Date() value, so the current time is returned.
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime()/1000;
    }


    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_paper:
                switchFragment(0);
                break;

            case R.id.tv_dynamic:
                switchFragment(1);
                break;

            case R.id.tv_type:
                switchFragment(2);
                break;

            case R.id.tv_mine:
                switchFragment(3);
                break;
        }
    }

    /*切换fragment*/
    public void switchFragment(int position){
        currentPosition = position;

        // Running pending transactions first lets isAdded and findFragmentByTag see fragments
        // added by earlier calls.
        FragmentTransaction ft = fm.beginTransaction();
        // 先执行挂起的事务，避免事务出错
        fm.executePendingTransactions();

        //全部隐藏
        for(Fragment fragment:fragmentList){
            // Every fragment is hidden and every label deselected, so only the chosen pair ends up
            // visible and selected.
            ft.hide(fragment);
        }
        int len = textViewList.size();
        for (int i = 0; i < len; i++) {
            textViewList.get(i).setSelected(false);
        }
        textViewList.get(position).setSelected(true);

        //获取到当前选中的fragment
        Fragment currentFragment = fragmentList.get(position);
        // A fragment is added only if it is neither attached nor found by its tag, so one tag is
        // never added twice.
        if (!currentFragment.isAdded()) { // 先判断是否被add过
            if (fm.findFragmentByTag(tags[position]) == null) {
                ft.add(R.id.fl_container, currentFragment,tags[position]);
            }
        }
        ft.show(currentFragment);
        // Allowing state loss lets a switch after onSaveInstanceState go through without an
        // exception.
        ft.commitAllowingStateLoss();
    }

    /*再按一次退出*/
    @Override
    public void onBackPressed() {
        // A 2000 ms window: a first press at time t shows the hint; another at t+1500 exits, while
        // one at t+2500 shows the hint again.
        if(System.currentTimeMillis() - exitTime > 2000)
        {
            ToastUtil.show("再按一次退出");
            exitTime=System.currentTimeMillis();
        }
        else {
            finish();
            System.exit(0);
        }
    }
}
