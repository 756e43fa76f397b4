/*
 * Shows a pull-to-refresh, paged list of channels that can be filtered and multi-selected before
 * the selection is passed to a purchase screen. The base list class asks for data through getData,
 * which forwards to the presenter's refresh or loadMore. The presenter answers through
 * showListData and resetState, which fill the list and stop the refresh indicator. Tab selection
 * and the keyboard search action each store a filter on the presenter before forcing a refresh, so
 * the filter is in place when the reload starts. Selection is kept in the adapter as a list of
 * channel ids, and the count label mirrors its size.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.adapter.RenewChannelAdapter;
import com.lorvomex.meetsup.biz.contract.RenewChannelContract;
import com.lorvomex.meetsup.biz.contract.impl.RenewChannelPresenterImpl;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.seltefen.base.utils.AppUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class RenewChannelFragment extends BaseSwipeListFragment<ChannelEntity> implements RenewChannelContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.cbChooseAll)
    CheckBox cbChooseAll;
    @BindView(R.id.tvChannelNum)
    TextView tvChannelNum;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etKeywords)
    EditText etKeywords;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    /**
     * Created in onViewCreated; tab, search and paging callbacks all call through it, so none of
     * them may run before the view exists.
     */
    private RenewChannelContract.Presenter presenter;
    /**
     * Assigned in getAdapter; every selection read and write in this fragment goes through it,
     * because the chosen id list lives in the adapter.
     */
    private RenewChannelAdapter adapter;

    public RenewChannelFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so onCreate can read them back, including when the
     * system recreates the fragment from its arguments.
     */
    public static RenewChannelFragment newInstance(String param1, String param2) {
        RenewChannelFragment fragment = new RenewChannelFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor, so both
        // params stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_renew_channel, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view does.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before biuList and the listeners below so that every callback wired afterwards
        // finds a presenter.
        presenter = new RenewChannelPresenterImpl(this);
        // Hands the bound container, swipe list and pull-to-refresh layout to the base list class
        // together with a vertical linear layout manager.
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("已过期"));
        tabs.addTab(tabs.newTab().setText("即将到期"));
        tabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Maps tab position to the presenter's type filter: position 0 clears it with an
                // empty string, position 1 sends "0" and position 2 sends "1", and each choice
                // then reloads from the first page.
                switch (position){
                    case 0:
                        presenter.setType("");
                        performOnRefresh();
                        break;
                    case 1:
                        presenter.setType("0");
                        performOnRefresh();
                        break;
                    case 2:
                        presenter.setType("1");
                        performOnRefresh();
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, because only a change of
            // selection triggers a reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        etKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard, stores the
                // typed text as the keyword filter and refreshes. Other actions return false so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtils.closeBoard(getActivity(), etKeywords);
                    presenter.setKeywords(etKeywords.getText().toString());
                    performOnRefresh();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * The page size is not used here. Paging state stays in the presenter.
     */
    @Override
    public void getData(int pageIndex, int pageSize) {
        // page 1 means refresh, anything else loads the next page
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }
    private OnAdapterOperateListener onAdapterOperateListener = (position, extra) -> {
        ChannelEntity entity = getEntity(position);
    };

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<ChannelEntity> dataSource) {
        // The adapter is kept in a field because the chosen id list lives in it and is read later
        // by row clicks and the bottom bar.
        adapter = new RenewChannelAdapter(getActivity(), dataSource, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        // A row click toggles that row's id in the adapter's chosen list, and the counter then
        // shows the new size. For example, with two rows chosen, clicking a third shows 3, and
        // clicking it again brings the count back to 2.
        ChannelEntity entity = getEntity(position);
        adapter.switchCheckId(entity.getId());
        tvChannelNum.setText(adapter.getChosedIdList().size() + "");
    }

    @Override
    public void setPresenter(RenewChannelContract.Presenter presenter) {
        // Replaces the presenter created in onViewCreated; later filter and paging calls use
        // whichever presenter was set last.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration and binding made in onCreateView. Unbinding a second time would
        // throw.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isFirstLoad, List<ChannelEntity> data) {
        // isFirstLoad is not consulted; whether the data replaces or extends the list is decided
        // by the base class's fillData.
        fillData(data);
    }

    @Override
    public void resetState() {
        // Only stops the refresh indicator; the list contents are left as they are.
        stopRefresh();
    }

    @OnClick({R.id.cbChooseAll, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbChooseAll:
                // Checking the box selects every id in the current data source, while unchecking
                // it passes an empty list that clears all choices. Either way the counter shows
                // the new count, for example 0 after unchecking.
                List<String> chosedList = new ArrayList<>();
                if (cbChooseAll.isChecked()) {
                    for (ChannelEntity entity : getDataSource()) {
                        chosedList.add(entity.getId());
                    }
                }
                adapter.setChosedIdList(chosedList);
                tvChannelNum.setText(chosedList.size() + "");
                break;
            case R.id.btnSubmit:
                // Sends the chosen count as a string together with the chosen id list. An empty
                // selection goes out as "0" with an empty list.
                Starter.startBuyChannelActivity(getActivity(), adapter.getChosedIdList().size()+"", adapter.getChosedIdList());
                break;
        }
    }
}
