/*
 * Shows circle entries with a background card loaded by Glide, an avatar loaded through
 * GlideUtil.loadAvatar, and the name and memo text. Tapping a row opens WxCircleDetailActivity
 * with that entry.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.R;
import com.garsatec.tzj.WxCircleDetailActivity;
import com.garsatec.tzj.bean.WxCircle;
import com.garsatec.tzj.util.GlideUtil;

public class WxCircleAdapter extends BaseQuickAdapter<WxCircle, BaseViewHolder> {

    public WxCircleAdapter() {
        super(R.layout.item_wx_circle, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxCircle circle) {

        //背景图
        ImageView ivBack = helper.getView(R.id.iv_back);
        //头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);

        //lodi背景图
        Glide.with(mContext)
                .load(circle.getCard())
                .into(ivBack);

        //load头像
        GlideUtil.loadAvatar(mContext, ivAvatar, circle.getAvatar());

        //昵称
        helper.setText(R.id.tv_name, circle.getName());
        //描述
        helper.setText(R.id.tv_memo, circle.getMemo());

        // Set on every bind so a recycled row opens the entry it currently shows.
        helper.itemView.setOnClickListener(v -> {
            WxCircleDetailActivity.startActivity(mContext, circle);
        });
    }
}
