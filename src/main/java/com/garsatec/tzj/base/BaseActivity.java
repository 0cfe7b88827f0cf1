package com.garsatec.tzj.base;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

/**
 * Activity base: subclasses set their binding in dataBinding, read extras in before, then get
 * initView and initData, in that order, from onCreate.
 */
public abstract class BaseActivity extends RxFragmentActivity {

    public ProgressUtil progressUtil;

    public abstract void dataBinding();

    public abstract void before(Bundle savedInstanceState);//在initView前执行一些其他操作的方法

    public abstract void initView();//初始化Views

    public abstract void initData();//初始化数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the subclass steps, so every one of them can show progress.
        progressUtil = new ProgressUtil(this);
        progressUtil.setCancelable(true);
        // dataBinding runs first because initView reads the binding.
        dataBinding();
        before(savedInstanceState);
        initView();
        initData();
    }

    public void startActivity(Class pClass) {
        startActivity(new Intent(this, pClass));
    }
}
