/*
 * Shows a pull-to-refresh, paged list of bills. onViewCreated builds the presenter and hands the
 * bound views to the base list, which calls getData: page 1 goes to presenter.refresh and later
 * pages to presenter.loadMore. The presenter answers through showListData and resetState. Each
 * row's adapter reports operations through onAdapterOperateListener, and only the order-detail
 * operation is acted on, opening the detail screen for that row's bill.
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
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.adapter.OrderAdapter;
import com.lorvomex.meetsup.biz.contract.OrderContract;
import com.lorvomex.meetsup.biz.contract.impl.OrderPresenterImpl;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the user's purchase records. A row's view control opens the order detail.
 */
public class OrderFragment extends BaseSwipeListFragment<BillBean> implements OrderContract.View {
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
    private OrderContract.Presenter presenter;

    public OrderFragment() {
        // Required empty public constructor
    }

    public static OrderFragment newInstance(String param1, String param2) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Must run before onViewCreated passes the bound views to biuList.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is built each time the view is created.
        presenter = new OrderPresenterImpl(this);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Page 1 starts the list over; any other index asks for the next page.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    /**
     * Created with the fragment rather than the view, so getActivity and getEntity are looked up
     * only when a row reports an operation.
     */
    private OnAdapterOperateListener onAdapterOperateListener = (position, type) -> {
        // Any operation type other than OPERATE_ORDER_DETAIL is ignored.
        if (type == Consts.OPERATE_ORDER_DETAIL) {
            // position is the row index the adapter reported, turned back into the bill through
            // the base list's getEntity.
            Starter.startOrderDetailActivity(getActivity(), getEntity(position));
        }
    };

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<BillBean> dataList) {
        // The listener is handed to every adapter this method builds.
        return new OrderAdapter(getActivity(), dataList, onAdapterOperateListener);
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
    }

    @Override
    public void showListData(boolean isFirstLoad, List<BillBean> data) {
        // isFirstLoad is not consulted; fillData receives only the list.
        fillData(data);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void setPresenter(OrderContract.Presenter presenter) {
        // Replaces the presenter built in onViewCreated.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
