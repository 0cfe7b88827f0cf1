/*
 * Shows downloaded head images in item_head rows, loading each picture with Glide, and opens
 * HeadDetailActivityDownload with the tapped item. It sets no text on the row.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.HeadDetailActivityDownload;
import com.garsatec.tzj.R;
import com.garsatec.tzj.bean.HeadDownlaod;

public class DownloadHeadAdapter extends BaseQuickAdapter<HeadDownlaod, BaseViewHolder> {


    public DownloadHeadAdapter() {
        super(R.layout.item_head, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, HeadDownlaod head) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        //加载图片封面
        Glide.with(mContext)
                .load(head.getPic())
                .into(ivPhoto);


        // Set on each bind so a recycled row passes its current item.
        helper.itemView.setOnClickListener(v -> {
            HeadDetailActivityDownload.startActivity(mContext, head);
        });

    }

}
