/*
 * Shows a paged, pull-to-refresh list of access requests and lets each row approve or reject one.
 * The base list class calls getData with a page number. Page 1 asks the presenter to refresh, and
 * any other page asks it to load more. The presenter answers through showListData and resetState.
 * Row buttons go straight to the presenter with the request's id.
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
import com.lorvomex.meetsup.biz.adapter.ApplyAccessAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.ApplyAccessContract;
import com.lorvomex.meetsup.biz.contract.impl.ApplyAccessPresenterImpl;
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 接入申请页面: the access requests to my applications, each approved or rejected from its row.
 */
public class ApplyAccessFragment extends BaseSwipeListFragment<ApplyAccessEntity> implements ApplyAccessContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept from onCreateView so that onDestroyView can release the views bound there.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;
    /**
     * Holds whichever instance was assigned last, the one built in onViewCreated or one given
     * through setPresenter.
     */
    private ApplyAccessContract.Presenter presenter;
    /**
     * Built in getAdapter around the data list the base class passes in.
     */
    private ApplyAccessAdapter adapter;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    public ApplyAccessFragment() {
        // Required empty public constructor
    }

    public static ApplyAccessFragment newInstance(String param1, String param2) {
        ApplyAccessFragment fragment = new ApplyAccessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the access-application layout, which provides the swipeRecycleView, ptrContainer
        // and container ids bound next.
        View rootView = inflater.inflate(R.layout.fragment_access_application, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before biuList, so any getData call from the list finds a presenter.
        presenter = new ApplyAccessPresenterImpl(this);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    /**
     * The row's approve or reject goes to the server with the request's id; the presenter reloads
     * the list afterwards.
     */
    private OnAdapterOperateListener onAdapterOperateListener = (position, operation) -> {
        // position indexes the base class's data, so it has to match the rows the adapter is
        // showing.
        ApplyAccessEntity item = getEntity(position);
        presenter.operateApply(item.getId(), operation);
    };

    @Override
    public void getData(int page, int size) {
        // Pages are 1-based, so page 1 means a fresh load. size is not passed on, because the
        // presenter keeps its own paging.
        if (page == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<ApplyAccessEntity> data) {
        // The listener goes into the adapter so that each row's buttons reach the presenter.
        adapter = new ApplyAccessAdapter(getActivity(), data, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
    }

    @Override
    public void setPresenter(ApplyAccessContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so they do not outlive this fragment's view.
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isFirstLoad, List<ApplyAccessEntity> dataList) {
        // The presenter reloads page 1 after a request is handled; the list then replaces its rows.
        if (isFirstLoad) {
            // Puts the base class's page index back to the first page, so later paging counts on
            // from there.
            setmPageIndex(1);
        }
        fillData(dataList);
    }

    @Override
    public void resetState() {
        // Only stops the refresh indicator; the rows shown are left unchanged.
        stopRefresh();
    }
}
