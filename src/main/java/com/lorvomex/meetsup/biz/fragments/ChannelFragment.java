/*
 * Shows a pull-to-refresh, paged channel list whose filter state lives in the presenter. The tab
 * bar sets a type code and the keyboard's search action sets keywords, and each change triggers
 * the base list's refresh. The base list calls getData, which sends page 1 to presenter.refresh
 * and later pages to presenter.loadMore; the presenter answers through showListData and
 * resetState. Views are bound in onCreateView and used in onViewCreated, and are released in
 * onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.OrderDetailAdapter;
import com.lorvomex.meetsup.biz.contract.ChannelContract;
import com.lorvomex.meetsup.biz.contract.impl.ChannelPresenterImpl;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.seltefen.base.utils.AppUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the user's channels, filtered by tab (all, expired, expiring soon) and by the
 * keywords sent from the keyboard's search action. Rows show the same channel line as an order's
 * detail.
 */
public class ChannelFragment extends BaseSwipeListFragment<ChannelEntity> implements ChannelContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.etKeywords)
    EditText etKeywords;

    private String mParam1;
    private String mParam2;
    private ChannelContract.Presenter presenter;

    public ChannelFragment() {
        // Required empty public constructor
    }

    public static ChannelFragment newInstance(String param1, String param2) {
        ChannelFragment fragment = new ChannelFragment();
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
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        // Binding must come before onViewCreated touches tabs or etKeywords; the Unbinder kept
        // here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built each time the view is created, so filter values set on an
        // earlier presenter instance do not carry over.
        presenter = new ChannelPresenterImpl(this);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
        // TabLayout selects the first tab added, and the listener is attached only afterwards, so
        // that initial selection never reaches onTabSelected.
        tabs.addTab(tabs.newTab().setText(R.string.app_channel_tab_all));
        tabs.addTab(tabs.newTab().setText(R.string.app_channel_tab_expired));
        tabs.addTab(tabs.newTab().setText(R.string.app_channel_tab_nearly));
        // Tab position 0 sends "" (no filter), 1 sends "0" (expired), 2 sends "1" (expiring soon).
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Indexed by tab position, so this array needs one entry per tab added above, in
                // the same order; a fourth tab would throw ArrayIndexOutOfBoundsException.
                String[] types = {"", "0", "1"};
                presenter.setType(types[tab.getPosition()]);
                // The type is stored before the refresh so that the reloaded list already uses it.
                performOnRefresh();
            }

            // Tapping the tab that is already selected lands here and does nothing, so it does not
            // refresh.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        etKeywords.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled: the keyboard closes, the field's text (an empty
            // string if cleared) becomes the keywords and the list refreshes. Returning true
            // consumes the action; false leaves any other action to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.closeBoard(getActivity(), etKeywords);
                presenter.setKeywords(etKeywords.getText().toString());
                performOnRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Page 1 starts over; any other index asks for the next page.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<ChannelEntity> dataList) {
        // The third argument is null, so no row operation callback is attached.
        return new OrderDetailAdapter(getActivity(), dataList, null);
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
    }

    @Override
    public void showListData(boolean isFirstLoad, List<ChannelEntity> data) {
        // isFirstLoad is not consulted; fillData receives only the list.
        fillData(data);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void setPresenter(ChannelContract.Presenter presenter) {
        // Replaces the presenter made in onViewCreated; later filter changes and page requests go
        // to whichever was set last.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
