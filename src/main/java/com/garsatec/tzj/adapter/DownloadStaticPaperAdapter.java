/*
 * Binds downloaded static papers into item_static_paper rows, with a Glide-loaded cover, the title
 * and the play count. Tapping a row opens StaticPaperActivityDownload with that item.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.R;
import com.garsatec.tzj.StaticPaperActivityDownload;
import com.garsatec.tzj.bean.StaticPaperDownload;

public class DownloadStaticPaperAdapter extends BaseQuickAdapter<StaticPaperDownload, BaseViewHolder> {


    /**
     * Begins empty, so data must be given to the base adapter afterwards.
     */
    public DownloadStaticPaperAdapter() {
        super(R.layout.item_static_paper, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, StaticPaperDownload model) {

        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        //加载图片封面
        Glide.with(mContext)
                .load(model.getThumb_img())
                .into(ivPhoto);
        helper.setText(R.id.tv_title, model.getTitle());
        helper.setText(R.id.tv_num, model.getPlay_num());
        // Set on each bind so a recycled row opens the item it currently shows.
        helper.itemView.setOnClickListener(v -> {
            StaticPaperActivityDownload.startActivity(mContext, model);
        });

    }

}
