/*
 * Shows head images in item_head rows, loading each picture with Glide, and opens
 * HeadDetailActivity with the tapped item. No text is set on the row.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.HeadDetailActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.bean.Head;

public class HeadAdapter extends BaseQuickAdapter<Head, BaseViewHolder> {


    public HeadAdapter() {
        super(R.layout.item_head, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, Head head) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        //加载图片封面
        Glide.with(mContext)
                .load(head.getPic())
                .into(ivPhoto);


        // Set again on every bind so a recycled row passes its current item.
        helper.itemView.setOnClickListener(v -> {
            HeadDetailActivity.startActivity(mContext, head);
        });

    }

}
