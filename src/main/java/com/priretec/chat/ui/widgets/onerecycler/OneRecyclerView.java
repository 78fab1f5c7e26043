package com.priretec.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.ViewHolderFactory;

/**
 * A list with pull to refresh, paging and an empty view. The screen hands it a refresh listener,
 * a load-more listener and its row factories, then gives it pages with setData and addData.
 */
public class OneRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;

    private final RecyclerView recyclerView;

    private final TextView emptyText;

    private View emptyView;

    private OneAdapter adapter;

    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    private OneLoadingLayout.Listener loadMoreListener;

    private boolean loadMoreEnabled;

    private boolean loadingMore;

    private int spanCount = 1;

    public OneRecyclerView(Context context) {
        this(context, null);
    }

    public OneRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        FrameLayout emptyLayout = new FrameLayout(context);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyLayout.addView(emptyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyLayout.setVisibility(View.GONE);
        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = emptyLayout;
    }

    /** A list that its screen fills itself: no pull to refresh and no paging. */
    public void init(ViewHolderFactory... factories) {
        init(null, null, factories);
    }

    /** A list without paging, loaded by its refresh listener, first right away. */
    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener, ViewHolderFactory... factories) {
        init(refreshListener, null, factories);
        onRefresh();
    }

    public void init(SwipeRefreshLayout.OnRefreshListener refreshListener, OneLoadingLayout.Listener loadMoreListener, ViewHolderFactory... factories) {
        this.refreshListener = refreshListener;
        this.loadMoreListener = loadMoreListener;
        refreshLayout.setEnabled(refreshListener != null);
        adapter = new OneAdapter(this, factories);
        recyclerView.setAdapter(adapter);
    }

    public OneAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Replaces the items with a copy of data. */
    public void setData(List data) {
        adapter.items = data == null ? new ArrayList<>() : new ArrayList<Object>(data);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /** Appends the next page. */
    public void addData(List data) {
        if (data != null && !data.isEmpty()) {
            adapter.items.addAll(data);
            adapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        emptyView.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Refreshes as a pull would: shows the spinner and calls the refresh listener. */
    public void onRefresh() {
        if (refreshListener != null) {
            refreshLayout.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled && loadMoreListener != null;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreEnabled != enabled) {
            loadMoreEnabled = enabled;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Asks for the next page unless one is on its way. */
    void loadMore() {
        if (isLoadMoreEnabled() && !loadingMore) {
            loadingMore = true;
            loadMoreListener.onRefresh();
        }
    }

    public void stopLoadingMore() {
        loadingMore = false;
    }

    /** Lays the rows out in a grid of this many columns; the loading row takes a whole line. */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        if (spanCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.isLoadingRow(position) ? OneRecyclerView.this.spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    /** The view shown while the list has no items; screens add their own content to it. */
    public View getEmptyView() {
        return emptyView;
    }

    /** Shows view instead of the built-in empty view, whether it is placed here or elsewhere. */
    public void setEmptyView(View view) {
        int visibility = emptyView.getVisibility();
        emptyView.setVisibility(View.GONE);
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        emptyView = view;
        emptyView.setVisibility(visibility);
    }

    public void setEmptyText(@StringRes int resId) {
        emptyText.setText(resId);
    }

    /** 0 shows no image. */
    public void setEmptyImage(@DrawableRes int resId) {
        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }
}
