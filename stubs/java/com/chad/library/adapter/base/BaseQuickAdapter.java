// Stand-in for the BaseQuickAdapter 2.x library; written for this app from its calls (see README).
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's adapter (2.x API): one row per item of the list it
 * is given, bound by convert; the empty view as the only row while there is no data; load-more
 * asking the listener once the last row is bound, until loadMoreComplete or loadMoreFail (ask
 * again) or loadMoreEnd (no more asking until setNewData). They notify the adapter about the
 * position just past the data, where the library keeps its load-more row, so the list lays out
 * again and shows what its data holds.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type of the empty view's row.
     */
    static final int EMPTY_VIEW = 0x00000555;

    private final int mLayoutResId;
    private List<T> mData;
    /**
     * The RecyclerView's context, set once the adapter is attached to it.
     */
    protected Context mContext;
    private View mEmptyView;
    private RequestLoadMoreListener mLoadMoreListener;
    /**
     * True from asking the listener until loadMoreComplete / loadMoreFail / loadMoreEnd.
     */
    private boolean mLoading;
    /**
     * True from loadMoreEnd until setNewData.
     */
    private boolean mLoadEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Only sets the adapter here; the library also keeps the RecyclerView for the adapter's later
     * use.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /**
     * Keeps the given list itself (null gives an empty list), so later changes to it show after a
     * notify; load-more may ask again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLoading = false;
        mLoadEnd = false;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * The view shown as the only row while there is no data.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * The requested page has arrived; the next time the last row is bound the listener is asked
     * again (unless loadMoreEnd was called).
     */
    public void loadMoreComplete() {
        mLoading = false;
        notifyItemChanged(mData.size());
    }

    /**
     * The requested page failed. This stand-in has no retry row: as after loadMoreComplete, the
     * listener is asked again the next time the last row is bound.
     */
    public void loadMoreFail() {
        loadMoreComplete();
    }

    /**
     * There is no more data: the listener is not asked again until setNewData.
     */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadEnd = true;
        notifyItemChanged(mData.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        // In a grid the empty view takes the whole row.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == EMPTY_VIEW ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return isShowingEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowingEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // A new frame per holder; the empty view moves into it from any earlier one.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            frame.addView(mEmptyView);
            return newViewHolder(frame);
        }
        return newViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, mData.get(position));
        if (position == mData.size() - 1 && mLoadMoreListener != null && !mLoading && !mLoadEnd) {
            mLoading = true;
            // Asked after the current layout pass, never during it.
            final RequestLoadMoreListener listener = mLoadMoreListener;
            new Handler(Looper.getMainLooper()).post(listener::onLoadMoreRequested);
        }
    }

    /**
     * View type of a data row; BaseMultiItemQuickAdapter answers the item's type.
     */
    int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * Layout of a data row's view type.
     */
    int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    private boolean isShowingEmptyView() {
        return mData.isEmpty() && mEmptyView != null;
    }

    @SuppressWarnings("unchecked")
    private K newViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
