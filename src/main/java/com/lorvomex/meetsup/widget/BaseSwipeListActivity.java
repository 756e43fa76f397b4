/*
 * Base activity for a paged list shown in a swipe-menu RecyclerView under a pull-to-refresh
 * header. biuList stores the views, builds the adapter over one shared data list, and wires up
 * refresh, automatic load-more and click callbacks, optionally loading the first page at once. A
 * pull asks the subclass's getData for page 1, and each load-more asks for the next page. The
 * subclass answers by calling fillData, which replaces the list for page 1 and appends for later
 * pages. The page size stays 10, and only a full page tells the list that more may follow.
 */
package com.lorvomex.meetsup.widget;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class BaseSwipeListActivity<T> extends MySActivity {

    /**
     * 1-based number of the page last requested; fillData compares it with 1 to choose between
     * replacing and appending.
     */
    private int mPageIndex = 1;

    private int mPageSize = 10;

    /**
     * The adapter from getAdapter is built over this same instance, so changes show after
     * notifyDataSetChanged; it is only cleared, never replaced.
     */
    private ArrayList<T> mDataList = new ArrayList<>();

    private PtrClassicFrameLayout mSwipeRefreshLayout;

    private SwipeRecyclerView mSwipeMenuRecyclerView;

    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;

    private CoordinatorLayout mContainer;

    /**
     * 初始化SwipeRecyclerView
     *
     * @param container
     * @param swipeMenuRecyclerView
     * @param swipeRefreshLayout
     * @param layoutManager
     */
    public void biuList(CoordinatorLayout container, SwipeRecyclerView swipeMenuRecyclerView, PtrClassicFrameLayout swipeRefreshLayout, RecyclerView.LayoutManager layoutManager) {
        biuList(container, swipeMenuRecyclerView, swipeRefreshLayout, layoutManager, true);
    }

    /**
     * 初始化SwipeRecyclerView
     *
     * @param container
     * @param swipeMenuRecyclerView
     * @param swipeRefreshLayout
     * @param layoutManager
     */
    public void biuList(CoordinatorLayout container, SwipeRecyclerView swipeMenuRecyclerView, PtrClassicFrameLayout swipeRefreshLayout, RecyclerView.LayoutManager layoutManager, boolean loadDataNow) {
        // Fields must be set before mInitView, which reads them, and before refresh, since getData
        // may call fillData right away.
        this.mContainer = container;
        this.mSwipeRefreshLayout = swipeRefreshLayout;
        this.mSwipeMenuRecyclerView = swipeMenuRecyclerView;
        this.mLayoutManager = layoutManager;
        this.mAdapter = getAdapter(mDataList);
        mInitView();
        if (loadDataNow)
            refresh();
    }

    public void showSnack(String msg) {
        if (this.mContainer != null)
            Snackbar.make(mContainer, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void fillData(List<T> data) {

        if (mHasLoadMore) {
            // The first argument says the page came back empty, the second says more may follow.
            // With page size 10, ten items give (false, true), seven give (false, false), and null
            // or none give (true, false).
            this.mSwipeMenuRecyclerView.loadMoreFinish(data == null || data.isEmpty(), data != null && mPageSize == data.size());
        }

        // A first-page result ends the header animation and replaces the old rows; later pages
        // only append.
        if (mPageIndex == 1) {
            stopRefresh();
            mDataList.clear();
        }

        if (data != null)
            mDataList.addAll(data);

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
        // The page number is raised before the request, so the first load-more asks getData for
        // page 2 and fillData then appends.
        ++mPageIndex;
        getData(mPageIndex, mPageSize);
    }

    private void refresh() {
        mPageIndex = 1;
        getData(mPageIndex, mPageSize);
    }

    /**
     * Read by mInitView and fillData; loadMoreEnable(false) must come before biuList to keep the
     * load-more listener and footer from being set up.
     */
    private boolean mHasLoadMore = true;

    private void mInitView() {
        if (this.mSwipeRefreshLayout != null) {
            // Horizontal drags, such as opening a swipe menu, do not start a pull.
            mSwipeRefreshLayout.disableWhenHorizontalMove(true);
            mSwipeRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    refresh();
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // only pull to refresh when the list is scrolled to the top
                    return mSwipeMenuRecyclerView.computeVerticalScrollOffset() == 0;
                }
            });
        }

        if (this.mSwipeMenuRecyclerView != null) {
            mSwipeMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mSwipeMenuRecyclerView.setLayoutManager(mLayoutManager);

            if (mHasLoadMore) {
                mSwipeMenuRecyclerView.setLoadMoreListener(() -> loadMore());
                mSwipeMenuRecyclerView.setAutoLoadMore(true);
                mSwipeMenuRecyclerView.useDefaultLoadMore();
            }

            mSwipeMenuRecyclerView.setOnItemClickListener((itemView, position) -> onSwipeItemClickListener(itemView, position));
            mSwipeMenuRecyclerView.setOnItemMenuClickListener((SwipeMenuBridge menuBridge, int adapterPosition) -> {
                // The menu closes before the subclass callback runs, which receives the swipe
                // side, the row position and the tapped menu item index.
                menuBridge.closeMenu();
                onSwipeMenuItemClickListener(menuBridge.getDirection(), adapterPosition, menuBridge.getPosition());
            });

            if (mAdapter != null)
                mSwipeMenuRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * get swipeMenuRecyclerView adapter
     *
     * @param dataList
     * @return
     */
    protected abstract RecyclerView.Adapter getAdapter(ArrayList<T> dataList);

    /**
     * getData
     *
     * @param pageIndex
     * @param pageSize
     */
    public abstract void getData(int pageIndex, int pageSize);

    /**
     * SwipeRecyclerView item点击事件
     *
     * @param itemView
     * @param position
     */
    public abstract void onSwipeItemClickListener(View itemView, int position);

    /**
     * SwipeMenuRecyclerView item 侧滑菜单的点击事件
     *
     * @param direction    侧滑方向
     * @param adapterPosi  列表项的位置
     * @param menuPosition 菜单项的位置
     */
    public void onSwipeMenuItemClickListener(int direction, int adapterPosi, int menuPosition) {
    }

    /**
     * Returns null for an index past the end instead of throwing.
     */
    public T getEntity(int position) {
        if (mDataList != null && mDataList.size() > position)
            return mDataList.get(position);
        return null;
    }

    /**
     * Empties the shared list in place so the adapter keeps pointing at it.
     */
    public void clearList() {
        if (this.mDataList != null)
            mDataList.clear();
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    public List<T> getDataSource() {
        return mDataList;
    }

    public void loadMoreEnable(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
    }

    public void performOnRefresh() {
        // Uses the refresh layout without a null check, so biuList must have been given one.
        mSwipeRefreshLayout.autoRefresh();
    }

    public void stopRefresh() {
        if (this.mSwipeRefreshLayout != null)
            this.mSwipeRefreshLayout.refreshComplete();
    }

    /**
     * Builds a new adapter over the same data list and swaps it in; this needs the recycler view
     * from biuList.
     */
    public void changeAdapter() {
        mAdapter = getAdapter(mDataList);
        mSwipeMenuRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Changes the page that fillData compares with 1 and that the next loadMore increments.
     */
    public void setmPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }
}
