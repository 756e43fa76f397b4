/*
 * Shows a pull-to-refresh list of free channels with load-more turned off. After the view is
 * bound, onViewCreated builds the presenter, disables load-more and hands the bound container,
 * list and refresh layout to the base list. The base list calls getData, which sends page 1 to
 * presenter.refresh; the presenter answers through showListData with rows and resetState to end
 * the refresh. The views bound in onCreateView are released in onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.FreeChannelAdapter;
import com.lorvomex.meetsup.biz.contract.FreeChannelContract;
import com.lorvomex.meetsup.biz.contract.impl.FreeChannelPresenterImpl;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's free (gifted) channels. The server sends the whole list at once, so the list
 * has no load-more.
 */
public class FreeChannelFragment extends BaseSwipeListFragment<FreeChannelEntity> implements FreeChannelContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    private String mParam1;
    private String mParam2;
    private FreeChannelContract.Presenter presenter;

    public FreeChannelFragment() {
        // Required empty public constructor
    }

    public static FreeChannelFragment newInstance(String param1, String param2) {
        FreeChannelFragment fragment = new FreeChannelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor rather than
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_channel, container, false);
        // Must run before onViewCreated, which hands the bound views to biuList.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is built each time the view is created.
        presenter = new FreeChannelPresenterImpl(this);
        // Switched off before biuList so the list is set up with load-more already disabled.
        loadMoreEnable(false);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Page 1 maps to refresh; any other index still maps to loadMore, even though load-more
        // was switched off above.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<FreeChannelEntity> dataList) {
        // Rows are built by FreeChannelAdapter over the list the base class owns.
        return new FreeChannelAdapter(getActivity(), dataList);
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
    }

    @Override
    public void showListData(boolean isFirstLoad, List<FreeChannelEntity> data) {
        // isFirstLoad is not consulted; fillData receives only the list.
        fillData(data);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void setPresenter(FreeChannelContract.Presenter presenter) {
        // Replaces the presenter built in onViewCreated; page requests go to whichever was set
        // last.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
