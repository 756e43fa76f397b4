/*
 * Shows the meeting room list as a fragment that plugs into a shared swipe-list base class.
 * onCreateView inflates the layout, binds the view fields and sets up the header, whose right
 * button opens meeting creation. onViewCreated registers for event bus events, creates the
 * presenter and hands the bound views to biuList. The base class then asks for pages through
 * getData, which routes page 1 to refresh and later pages to loadMore. The presenter answers
 * through showDataList, showMessage and resetState. Registration and view binding are both undone
 * in onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.MeetingRoomAdapter;
import com.lorvomex.meetsup.biz.contract.MeetingManagerContract;
import com.lorvomex.meetsup.biz.contract.impl.MeetingManagerPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.lorvomex.meetsup.widget.PtrClassicRefreshLayout;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

/**
 * 会议管理
 */
public class MeetingManagerFragment extends BaseSwipeListFragment<MeetEntity> implements MeetingManagerContract.View {
    private MeetingRoomAdapter adapter;
    private MeetingManagerContract.Presenter presenter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Unbinder unbinder;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicRefreshLayout ptrContainer;
    @BindView(R.id.sHeader)
    SHeader sHeader;

    @BindView(R.id.container)
    CoordinatorLayout container;

    public MeetingManagerFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into the argument bundle so that onCreate can read them back; arguments
     * survive the fragment being recreated, while constructor parameters would not.
     */
    public static MeetingManagerFragment newInstance(String param1, String param2) {
        MeetingManagerFragment fragment = new MeetingManagerFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meeting_manager, container, false);
        // Binding must come before initHeader, because sHeader is null until ButterKnife fills it
        // from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        initHeader();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here lets refreshData receive MEETING_REFRESH events while the view exists,
        // and onDestroyView unregisters it. The presenter is created before biuList, so getData
        // and refreshData have a presenter to call.
        EventBus.getDefault().register(this);
        presenter = new MeetingManagerPresenterImpl(this);
        biuList(container, swipeRecycleView, ptrContainer,new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields. The Unbinder throws if it is called twice, so this must
        // stay paired with the single bind in onCreateView.
        unbinder.unbind();
    }

    void initHeader() {
        sHeader.setTitle(getString(R.string.tab_find));
        sHeader.setRightMenu(R.drawable.icon_addroom, v -> {
            Starter.startCreateMeetingActivity(getContext(), null);
        });
    }

    @Override
    public void showDataList(boolean isFirstLoad, List<MeetEntity> datas) {
        // A null list is ignored, so the rows already shown stay in place instead of being
        // cleared.
        if (datas != null) {
            fillData(datas);
        }
    }

    @Override
    public void showDialog(final MeetEntity entity, final int position) {
        // Opens a bottom sheet to confirm closing a room. Cancel only dismisses it. Submit
        // dismisses it and then asks the presenter to close the room for this entity and list
        // position.
        AnyLayer.dialog(getContext())
                .contentView(R.layout.dialog_close_meeting)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> {
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        layer.dismiss();

                        if(presenter != null) {
                            presenter.requestToCloseRoom(entity, position);
                        }
                    });
                })
                .show();
    }

    @Override
    public void showMessage(String msg) {
        // "OK", in any letter case, is shown as the localized delete-success text; any other
        // message is shown word for word.
        if (msg.equalsIgnoreCase("OK")) {
            Toast.makeText(getContext(),getString(R.string.delete_meeting_success),Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<MeetEntity> list) {
        // Every call builds a new adapter and overwrites the field, so the field always refers to
        // the adapter most recently handed to the base class.
        adapter = new MeetingRoomAdapter();
        adapter.setData(list);
        adapter.setContext(getContext());
        adapter.setOnAdapterOperateListener((position, operation) -> {
            // Operation codes map to actions: 2 opens the close-room dialog, 3 opens member
            // management and 4 opens the room detail screen. Any other code is ignored. Both
            // screens receive a new, empty MyDeviceEntity.
            final MeetEntity entity = getEntity(position);
            final MyDeviceEntity deviceEntity = new MyDeviceEntity();
            switch (operation) {
                case 2:
                    showDialog(entity, position);
                    break;
                case 3:
                //成员管理
                    Starter.startMeetingMemberManagerActivity(getContext(), entity, deviceEntity);
                    break;
                case 4:
                //查看会议室详情
                    Starter.startRoomDetailActivity(getContext(), entity, deviceEntity);
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void setPresenter(MeetingManagerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void getData(int page, int pageSize) {
        // Page 1 means a fresh load. For example, pull-to-refresh asks for page 1 and calls
        // refresh, while scrolling on to page 2 calls loadMore.
        if (page == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    /**
     * Any event posted with this tag reloads the list from the start; the string payload is not
     * read.
     */
    @Subscriber(tag = "MEETING_REFRESH")
    public void refreshData(String info){
        presenter.refresh();
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {

    }
}
