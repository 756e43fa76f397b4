/*
 * Shows the meeting links in a swipe list built by BaseSwipeListFragment, and writes three summary
 * counts into text views that the host hands in. The fragment is the view side of
 * ProductsMeetingContract. The list base calls getData, which asks the presenter to refresh or
 * load more, and the presenter answers through showListData, fillInfos and resetState. Views are
 * bound in onCreateView and unbound in onDestroyView, and the presenter is made in onViewCreated,
 * so the bound views and that presenter exist only between those calls.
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
import com.lorvomex.meetsup.biz.adapter.ProductsLinkAdapter;
import com.lorvomex.meetsup.biz.contract.ProductsMeetingContract;
import com.lorvomex.meetsup.biz.contract.impl.ProductsMeetingPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetingInfos;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.lorvomex.meetsup.widget.PtrClassicRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the meeting (云会商) links and fills the host's three summary counts. The server
 * sends the whole list at once, so the list has no load-more.
 */
public class ProductsMeetingListFragment extends BaseSwipeListFragment<ProductsDetailsResp.ShowLinksBean> implements ProductsMeetingContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicRefreshLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    private String mParam1;
    private String mParam2;
    /**
     * The three count views belong to the host and come in through the setters; fillInfos writes
     * to all three, so each must be set before the presenter delivers the first summary.
     */
    private TextView timeoutValue;
    private TextView nearlyValue;
    private TextView valuableValue;
    private ProductsMeetingContract.Presenter presenter;

    public ProductsMeetingListFragment() {
        // Required empty public constructor
    }

    public static ProductsMeetingListFragment newInstance(String param1, String param2) {
        ProductsMeetingListFragment fragment = new ProductsMeetingListFragment();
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
        View view = inflater.inflate(R.layout.fragment_products_list, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views through it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made here, before biuList builds the list, so the presenter already exists when the list
        // asks for data through getData.
        presenter = new ProductsMeetingPresenterImpl(this, getActivity());
        loadMoreEnable(false);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    public void setTimeoutValue(TextView timeoutValue) {
        this.timeoutValue = timeoutValue;
    }

    public void setNearlyValue(TextView nearlyValue) {
        this.nearlyValue = nearlyValue;
    }

    public void setValuableValue(TextView valuableValue) {
        this.valuableValue = valuableValue;
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Page 1 means a fresh load, so it goes to refresh; any other page index goes to loadMore.
        // pageSize is not passed on, so the page length is whatever the presenter requests.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<ProductsDetailsResp.ShowLinksBean> dataList) {
        // The adapter is built on the list the base passes in, so the rows show whatever the base
        // keeps in that list.
        return new ProductsLinkAdapter(getActivity(), dataList);
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
    }

    @Override
    public void showListData(List<ProductsDetailsResp.ShowLinksBean> data) {
        // The page is handed straight to the base's fillData, unchanged.
        fillData(data);
    }

    @Override
    public void resetState() {
        // Only the refresh indicator stops here; the list contents stay as they are.
        stopRefresh();
    }

    @Override
    public void fillInfos(MeetingInfos infos) {
        // String.valueOf turns each count into text, for example 3 into "3"; an int passed
        // straight to setText would be read as a string resource id instead.
        timeoutValue.setText(String.valueOf(infos.getTimeoutNum()));
        nearlyValue.setText(String.valueOf(infos.getNearlyNum()));
        valuableValue.setText(String.valueOf(infos.getAvailableNum()));
    }

    @Override
    public void setPresenter(ProductsMeetingContract.Presenter presenter) {
        // Replaces the presenter made in onViewCreated; getData uses whichever presenter was set
        // last.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so they must not be used until the next
        // onCreateView binds them again.
        unbinder.unbind();
    }
}
