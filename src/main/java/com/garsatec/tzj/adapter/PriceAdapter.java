/*
 * Shows price plans as a single-choice list. The position field holds the selected row. Each bind
 * paints that row checked and every other row normal. A tap moves the selection, redraws the whole
 * list and hands the plan to the listener if one is set. Plans whose vipType is 3 also show the
 * tv_good badge.
 */
package com.garsatec.tzj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.R;
import com.garsatec.tzj.bean.PriceNew;

public class PriceAdapter extends BaseQuickAdapter<PriceNew, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; 0 selects the first plan before any tap.
     */
    private int position = 0;

    public PriceAdapter() {
        super(R.layout.item_price, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceNew price) {
        helper.setText(R.id.tv_price, price.getMoney() + "");
        helper.setText(R.id.tv_name, price.getName());
        // Hidden first so a recycled row that showed the badge for a type-3 plan does not keep it.
        helper.setVisible(R.id.tv_good, false);
        helper.setText(R.id.tv_per, price.getPer());

        if (price.getVipType() == 3) {
            helper.setVisible(R.id.tv_good, true);
        }

        if (position == helper.getLayoutPosition()) {

            helper.setBackgroundRes(R.id.ll_container, R.drawable.shape_price_checked);
        } else {
            helper.setBackgroundRes(R.id.ll_container, R.drawable.shape_price_normal);
        }

        helper.itemView.setOnClickListener(v -> {
            // Read when the click happens rather than at bind time; the full refresh repaints both
            // the old and the new selected row.
            position = helper.getLayoutPosition();
            notifyDataSetChanged();
            if (onItemChooseListener != null) {
                onItemChooseListener.onChoose(price);
            }
        });
    }

    public interface OnItemChooseListener {
        public void onChoose(PriceNew model);
    }

    /**
     * Null until set; clicks still move the selection without it.
     */
    private OnItemChooseListener onItemChooseListener;

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }
}
