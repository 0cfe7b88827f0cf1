/*
 * Paper rows load a cover with Glide, falling back to default_paper if the load fails, then show
 * the title and play count and open StaticPaperActivity on tap. Ad rows move the ad's view into a
 * FrameLayout and register a dislike callback that removes the item from the data list. mContext
 * must be an Activity, because the dislike setup casts it.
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
import com.garsatec.tzj.R;
import com.garsatec.tzj.StaticPaperActivity;
import com.garsatec.tzj.bean.StaticPaper;

/**
 * Mixed list: PAPER is a normal static paper row, AD is an express ad row; other types are
 * bound with nothing.
 */
public class StaticPaperAdapter extends BaseMultiItemQuickAdapter<StaticPaper, BaseViewHolder> {


    /**
     * Item types must equal one of these keys; the key is the view type that convert switches on.
     */
    public StaticPaperAdapter() {
        super(null);
        addItemType(StaticPaper.PAPER, R.layout.item_static_paper);
        addItemType(StaticPaper.AD, R.layout.item_static_paper_ad);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaticPaper item) {

        switch (holder.getItemViewType()) {
            case StaticPaper.PAPER: {

                ImageView ivPhoto = holder.getView(R.id.iv_photo);

                // Only a failed load shows default_paper; no placeholder covers the wait.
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
                    StaticPaperActivity.startActivity(mContext, item);
                });
            }
            break;
            case StaticPaper.AD: {
                // Exceptions here are swallowed, such as a null ad or a non-Activity context,
                // leaving the slot empty or partly bound.
                try {
                    FrameLayout flAd = holder.getView(R.id.fl_ad);

                    // 获取广告数据
                    TTNativeExpressAd ttNativeExpressAd = item.getTtNativeExpressAd();
                    View view = ttNativeExpressAd.getExpressAdView();
                    if (view != null) {
                        // Clears a view left from an earlier bind of the recycled row.
                        flAd.removeAllViews();

                        // A view still attached elsewhere cannot be added, so the frame then stays
                        // empty.
                        if (view.getParent() == null) {
                            flAd.addView(view);
                        }
                    }

                    //dislike设置
                    ttNativeExpressAd.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int pos, String value, boolean enforce) {
                            // Removes by object and redraws, so later rows move up one: dropping
                            // the ad at position 2 of 6 leaves 5 items.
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
