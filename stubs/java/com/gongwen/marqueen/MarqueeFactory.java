// Stand-in for the Marqueen marquee library; written for this app from its calls (see README).
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Marqueen library's item factory: makes one marquee view per data item (see
 * MarqueeView).
 */
public abstract class MarqueeFactory<T extends View, E> {

    private final List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * Replaces the views with one per item, in order.
     */
    public void setData(List<E> datas) {
        mViews.clear();
        for (E data : datas) {
            mViews.add(generateMarqueeItemView(data));
        }
    }

    List<T> getMarqueeViews() {
        return mViews;
    }
}
