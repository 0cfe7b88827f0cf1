package com.garsatec.tzj.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.garsatec.tzj.R;
import com.garsatec.tzj.util.ScreenUtil;

/**
 * Dialog whose content view is inflated from a layout id; subclasses get initView and initData
 * called once, during construction.
 */
public abstract class BaseDialog extends Dialog {

    public View view;
    public Context mContext;

    public BaseDialog(Context context, @LayoutRes int resLayout) {
        super(context, R.style.style_dialog_without_anim);
        mContext = context;
        view = getLayoutInflater().inflate(resLayout, null);
        setContentView(view);
        // Called from the constructor, so subclass fields set in their own constructors or
        // initializers are not yet assigned here.
        initView();
        initData();
    }

    public abstract void initView();//初始化Views

    public abstract void initData();//初始化数据


    /**
     * 设置位置
     *
     * @param ratioWidth     屏幕宽度百分比（大于0小于1），也可以传-1、-2,或者 像素值
     * @param ratioHeight    屏幕高度百分比（大于0小于1），也可以传-1、-2,或者 像素值
     * @param gravity        位置
     * @param animationsStyle 切换动画
     */
    public void setWindowParam(float ratioWidth, float ratioHeight, int gravity, int animationsStyle) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Values are checked in order: WRAP_CONTENT wraps, (0,1) is a screen fraction,
        // MATCH_PARENT or at least the screen size fills, anything else is pixels. Example: 0.8 on a 1080 px screen gives 864.
        if (ratioWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //自适应
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (ratioWidth > 0 && ratioWidth < 1) {
            p.width = (int) (ScreenUtil.getScreenWidth(mContext) * ratioWidth);   //宽度按屏幕大小的百分比设置
        } else if (ratioWidth >= ScreenUtil.getScreenWidth(mContext) || ratioWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // A value of exactly 0 or 1, or another negative value, ends up here as a raw pixel
            // size.
            p.width = (int) ratioWidth;   //宽度按指定大小设置
        }

        if (ratioHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //自适应
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (ratioHeight > 0 && ratioHeight < 1) {
            p.height = (int) (ScreenUtil.getScreenHeight(mContext) * ratioHeight);   //高度按屏幕大小的百分比设置
        } else if (ratioHeight >= ScreenUtil.getScreenHeight(mContext) || ratioHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            p.height = (int) ratioHeight;   //高度按指定大小设置
        }
        p.gravity = gravity;
        // The attribute changes take effect only once they are set back on the window.
        getWindow().setAttributes(p);

        // Zero keeps the animation from the dialog style.
        if (animationsStyle != 0) {
            getWindow().setWindowAnimations(animationsStyle);
        }
    }
}
