/*
 * Shows one order as a header of bill fields above a pull-to-refresh list of ChannelEntity rows.
 * The bill arrives as a Parcelable argument. It is read in onCreate and passed to the presenter
 * built in onViewCreated, which answers through showBillInfo for the header and showListData for
 * the rows. Paging requests from the list become presenter refresh or loadMore calls, and
 * resetState lets the presenter end the refresh indicator.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.adapter.OrderDetailAdapter;
import com.lorvomex.meetsup.biz.contract.OrderDetailContract;
import com.lorvomex.meetsup.biz.contract.impl.OrderDetailPresenterImpl;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.utils.OtherUtils;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderDetailFragment extends BaseSwipeListFragment<ChannelEntity> implements OrderDetailContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;

    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.qkp_tradecode_value)
    TextView qkpTradecodeValue;
    @BindView(R.id.qkp_tradetype_value)
    TextView qkpTradetypeValue;
    @BindView(R.id.qkp_link_numbers_value)
    TextView qkpLinkNumbersValue;
    @BindView(R.id.qkp_renewed_years_value)
    TextView qkpRenewedYearsValue;
    @BindView(R.id.qkp_trade_time_value)
    TextView qkpTradeTimeValue;
    @BindView(R.id.qkp_price_value)
    TextView qkpPriceValue;

    /**
     * The order shown; null if no arguments were set, and handed unchanged to the presenter.
     */
    private BillBean billBean;
    private String mParam2;

    private OrderDetailAdapter adapter;

    private OrderDetailContract.Presenter presenter;

    public OrderDetailFragment() {
        // Required empty public constructor
    }

    public static OrderDetailFragment newInstance(BillBean param1, String param2) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1 and read back with the same key in onCreate; the framework keeps
        // the arguments across recreation.
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billBean = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the list setup, so that a getData call from that setup finds a presenter.
        presenter = new OrderDetailPresenterImpl(this, billBean);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Page 1 reloads from the start and any other page fetches the next one.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<ChannelEntity> data) {
        // Keeps the adapter it creates and wires the row listener below into it.
        adapter = new OrderDetailAdapter(getActivity(), data, onAdapterOperateListener);
        return adapter;
    }

    private OnAdapterOperateListener onAdapterOperateListener = (position, operation) -> {
        ChannelEntity mEntity = getEntity(position);
    };

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        ChannelEntity mEntity = getEntity(position);
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, including the six that showBillInfo writes to.
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isFirstLoad, List<ChannelEntity> data) {
        // isFirstLoad is not read; each batch goes to the base's fillData.
        fillData(data);
    }

    @Override
    public void resetState() {
        // Lets the presenter end the pull-to-refresh state through the base's stopRefresh.
        stopRefresh();
    }

    @Override
    public void showBillInfo(BillBean billBean) {
        qkpTradecodeValue.setText(billBean.getBillNo());
        // Appending "" turns the value into a String, so a number is shown as text and is not
        // passed to the setText overload that takes a string resource id.
        qkpTradetypeValue.setText(billBean.getBuyType() + "");
        qkpLinkNumbersValue.setText(billBean.getBuyNum() + "");
        // Dividing by 12.0 keeps the fraction: 18 months gives 1.5, passed on as the string "1.5",
        // where integer division by 12 would give 1; the formatter takes this string form.
        qkpRenewedYearsValue.setText(OtherUtils.valueFormatWithTwo(billBean.getMonths() / 12.0 + ""));
        qkpTradeTimeValue.setText(billBean.getPayedTime());
        qkpPriceValue.setText(billBean.getPayedCashAmount());
    }
}
