/*
 * Paper rows load a cover with Glide, falling back to default_paper if the load fails, then show
 * the title and play count and open DynamicPaperActivity on tap. Ad rows move the ad's own view
 * into a FrameLayout and register a dislike callback that removes the item from the adapter's data
 * list. mContext has to be an Activity, because the dislike setup casts it.
 */
package com.garsatec.tzj.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.DynamicPaperActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.bean.DynamicPaper;

/**
 * Mixed list: PAPER is a normal paper row, AD is an express ad row; each item's own type
 * picks the layout.
 */
public class DynamicPaperAdapter extends BaseMultiItemQuickAdapter<DynamicPaper, BaseViewHolder> {

    /**
     * Each item's type has to equal one of these two keys; the key also becomes the view type that
     * convert switches on.
     */
    public DynamicPaperAdapter() {
        super(null);
        addItemType(DynamicPaper.PAPER, R.layout.item_dynamic_paper);
        addItemType(DynamicPaper.AD, R.layout.item_dynamic_paper_ad);
    }


    @Override
    protected void convert(BaseViewHolder holder, DynamicPaper item) {

        // Items of any type other than PAPER or AD are bound with nothing.
        switch (holder.getItemViewType()) {
            case DynamicPaper.PAPER: {
                ImageView ivPhoto = holder.getView(R.id.iv_photo);

                // No placeholder is set, so only a failed load shows default_paper; while loading,
                // the view keeps whatever it held.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.default_paper);
                //加载图片封面
                Glide.with(mContext)
                        .load(item.getThumb_img())
                        .apply(options)
                        .into(ivPhoto);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_num, item.getPlay_num());

                // Set on each bind so a recycled row opens its current item.
                holder.itemView.setOnClickListener(v -> {
                    DynamicPaperActivity.startActivity(mContext, item);
                });
            }
            break;
            case DynamicPaper.AD: {
                // Any exception while binding an ad is swallowed, for example a null ad or a
                // context that is not an Activity, so the slot may stay empty or partly bound.
                try {
                    FrameLayout flAd = holder.getView(R.id.fl_ad);

                    // 获取广告数据
                    TTNativeExpressAd ttNativeExpressAd = item.getTtNativeExpressAd();
                    View view = ttNativeExpressAd.getExpressAdView();
                    if (view != null) {
                        // Clearing first drops an ad view left behind by an earlier bind of this
                        // recycled row.
                        flAd.removeAllViews();

                        // A view already attached to another parent cannot be added again, so in
                        // that case the frame stays empty.
                        if (view.getParent() == null) {
                            flAd.addView(view);
                        }
                    }

                    //dislike设置
                    ttNativeExpressAd.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int pos, String value, boolean enforce) {
                            // Removes by object and then redraws everything, so later rows shift
                            // up: disliking the ad at position 4 of 10 leaves 9 items, and the old
                            // position 5 is now 4.
                            getData().remove(item);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } catch (Exception e) {
                }
            }
            break;
        }


    }

}
