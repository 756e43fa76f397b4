/*
 * Fragment counterpart of the paged swipe list base. biuList keeps the views and creates the
 * adapter over a single shared list. It hooks pull-to-refresh, automatic load-more and click
 * handling, and can load the first page immediately. Refreshing asks getData for page 1 and each
 * load-more for the next page. The subclass hands results back through fillData, which resets the
 * list on page 1 and appends otherwise. A page of exactly 10 items is the signal that another page
 * may exist.
 */
package com.lorvomex.meetsup.widget;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lorvomex.meetsup.biz.base.MySFragment;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class BaseSwipeListFragment<T> extends MySFragment {

    /**
     * Last requested page, counted from 1; fillData uses it to tell a reload from an appended
     * page.
     */
    private int mPageIndex = 1;

    private int mPageSize = 10;

    /**
     * Shared with the adapter by reference and only ever cleared in place, so notifyDataSetChanged
     * is enough to show changes.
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
        // These must be assigned before mInitView and refresh run, because getData may deliver
        // data to fillData synchronously.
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
            // Reports an empty page and whether more may follow. With size 10, 10 items give
            // (false, true), 4 give (false, false), and null gives (true, false).
            this.mSwipeMenuRecyclerView.loadMoreFinish(data == null || data.isEmpty(), data != null && mPageSize == data.size());
        }

        // Page 1 replaces the rows and stops the header; any other page is appended.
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
        // Incremented before the request, so the first load-more fetches page 2.
        ++mPageIndex;
        getData(mPageIndex, mPageSize);
    }

    private void refresh() {
        mPageIndex = 1;
        getData(mPageIndex, mPageSize);
    }

    /**
     * Consulted by mInitView and fillData; set it through loadMoreEnable before biuList for it to
     * affect the load-more setup.
     */
    private boolean mHasLoadMore = true;

    private void mInitView() {
        if (this.mSwipeRefreshLayout != null) {
            // Keeps horizontal drags, such as swipe-menu gestures, from triggering a pull.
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
                // Closes the swiped menu first, then passes the direction, the row and the menu
                // item index to the subclass.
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
     * An out-of-range index past the end yields null instead of an exception.
     */
    public T getEntity(int position) {
        if (mDataList != null && mDataList.size() > position)
            return mDataList.get(position);
        return null;
    }

    /**
     * Clears in place, keeping the adapter bound to the same list.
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

    public void stopRefresh() {
        if (this.mSwipeRefreshLayout != null)
            this.mSwipeRefreshLayout.refreshComplete();
    }

    public void loadMoreEnable(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
    }

    /**
     * Overrides the page that fillData tests against 1 and that loadMore increments next.
     */
    public void setmPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public void performOnRefresh() {
        // Starts the header animation; the refresh layout must not be null here.
        mSwipeRefreshLayout.autoRefresh();
        // Unlike the activity version, this also requests page 1 directly.
        refresh();
    }
}
