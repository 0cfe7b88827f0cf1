// Stand-in for the FlowLayout tag library; written for this app from its calls (see README).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the FlowLayout library's tag layout: a FlowLayout showing one view per item of its
 * TagAdapter.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the children with the adapter's views, in item order.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        addTags(adapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views go in bare; the library wraps each in a TagView.
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
