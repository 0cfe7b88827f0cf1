// Stand-in for the BaseQuickAdapter 2.x library; written for this app from its calls (see README).
package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's multi-type item (see BaseMultiItemQuickAdapter):
 * the item's type picks its layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
