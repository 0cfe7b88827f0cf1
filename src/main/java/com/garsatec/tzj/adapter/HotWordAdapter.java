/*
 * Lists hot words, each with its rank number beside it.
 */
package com.garsatec.tzj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.R;

public class HotWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotWordAdapter() {
        super(R.layout.item_hot_word, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The rank is the layout position plus one, so the first row shows "1"; the empty string
        // turns the number into text.
        helper.setText(R.id.tv_num, "" + (helper.getLayoutPosition() + 1));

        helper.setText(R.id.tv_word, item);
    }

}
