/*
 * Binds downloaded dynamic papers into item_dynamic_paper rows, with a Glide-loaded cover, the
 * title and the play count. Tapping a row opens DynamicPaperActivityDownload with that row's item.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.DynamicPaperActivityDownload;
import com.garsatec.tzj.R;
import com.garsatec.tzj.bean.DynamicPaperDownload;

public class DownloadDynamicPaperAdapter extends BaseQuickAdapter<DynamicPaperDownload, BaseViewHolder> {


    /**
     * Starts with no list, so items have to be handed to the base adapter later before any rows
     * appear.
     */
    public DownloadDynamicPaperAdapter() {
        super(R.layout.item_dynamic_paper, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, DynamicPaperDownload model) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        //加载图片封面
        Glide.with(mContext)
                .load(model.getThumb_img())
                .into(ivPhoto);
        helper.setText(R.id.tv_title, model.getTitle());
        helper.setText(R.id.tv_num, model.getPlay_num());
        // The listener is set again on every bind, so a recycled row opens the item it shows now
        // rather than an earlier one.
        helper.itemView.setOnClickListener(v -> {
            DynamicPaperActivityDownload.startActivity(mContext, model);
        });

    }

}
