/*
 * Shows category rows, each with a "#"-prefixed title, three images and three words; tapping image
 * n opens TypeActivity with word n. Every Type needs at least three images and three words,
 * because indexes 0 to 2 are read directly and a shorter list throws during bind. Extra entries
 * are ignored.
 */
package com.garsatec.tzj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garsatec.tzj.R;
import com.garsatec.tzj.TypeActivity;
import com.garsatec.tzj.bean.Type;

public class TypeAdapter extends BaseQuickAdapter<Type, BaseViewHolder> {

    public TypeAdapter() {
        super(R.layout.item_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Type type) {

        //标题
        helper.setText(R.id.tv_title, "#" + type.getTitle());

        //3张图
        ImageView ivPhoto1 = helper.getView(R.id.iv_photo1);
        ImageView ivPhoto2 = helper.getView(R.id.iv_photo2);
        ImageView ivPhoto3 = helper.getView(R.id.iv_photo3);

        //加载
        Glide.with(mContext)
                .load(type.getImgs().get(0))
                .into(ivPhoto1);
        Glide.with(mContext)
                .load(type.getImgs().get(1))
                .into(ivPhoto2);
        Glide.with(mContext)
                .load(type.getImgs().get(2))
                .into(ivPhoto3);

        //词语
        helper.setText(R.id.tv_word1, type.getWords().get(0));
        helper.setText(R.id.tv_word2, type.getWords().get(1));
        helper.setText(R.id.tv_word3, type.getWords().get(2));

        // Image i is paired with word i, so both lists have to share the same order. The listeners
        // are set on the images, not on the row.
        ivPhoto1.setOnClickListener(v -> {
            TypeActivity.startActivity(mContext, type.getWords().get(0));
        });

        ivPhoto2.setOnClickListener(v -> {
            TypeActivity.startActivity(mContext, type.getWords().get(1));
        });

        ivPhoto3.setOnClickListener(v -> {
            TypeActivity.startActivity(mContext, type.getWords().get(2));
        });

    }
}
