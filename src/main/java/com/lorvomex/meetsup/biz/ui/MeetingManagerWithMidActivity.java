/*
 * Shows a swipeable, pull-to-refresh list of meeting rooms for one server device taken from the
 * launching intent, and turns row actions into screen changes or a close-room request. onCreate
 * binds the views, wires the header, reads the device and builds the presenter with it. It then
 * hands the list widgets to BaseSwipeListActivity through biuList; the overridden hooks getData
 * and getAdapter fetch pages through the presenter and build the row adapter. The presenter
 * answers through showDataList, showMessage and resetState. A "MEETING_REFRESH" bus event carrying
 * "submited" starts another refresh, so the EventBus registration made in onCreate has to be
 * matched by the unregister in onDestroy.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import com.lorvomex.meetsup.biz.contract.MeetingManagerWithMidContract;
import com.lorvomex.meetsup.biz.contract.impl.MeetingManagerWithMidPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.BaseSwipeListActivity;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

/**
 * 会议室管理界面
 */
public class MeetingManagerWithMidActivity extends BaseSwipeListActivity<MeetEntity> implements MeetingManagerWithMidContract.View {
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.sHeader)
    SHeader header;

    private Unbinder unBinder;
    private MeetingManagerWithMidContract.Presenter presenter;
    /**
     * Device taken from the intent extra "PARAM_DEVICE_ENTITY" and passed on to the presenter, the
     * adapter and every screen started from here.
     */
    private MyDeviceEntity serverInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_manager_with_mid);
        EventBus.getDefault().register(this);
        unBinder = ButterKnife.bind(this);
        intiViews();
        // Read after intiViews, but the create-room click listener reads this field only when it
        // is tapped, so it still sees the value set here.
        serverInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        // Created before biuList so the presenter is already in place for any getData call that
        // the list setup makes.
        presenter = new MeetingManagerWithMidPresenterImpl(this, serverInfo);
        biuList(container, recyclerView, ptrContainer, new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep delivering
        // MEETING_REFRESH events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showDataList(boolean isRefresh, List<MeetEntity> dataList) {
        if (dataList != null) {
            fillData(dataList);
        }
    }

    /**
     * Replaced by a new MeetingRoomAdapter each time getAdapter runs.
     */
    private MeetingRoomAdapter adapter;

    /**
     * 弹出关闭会议室的确认对话框
     */
    @Override
    public void showDialog(MeetEntity entity, int position) {
        // Bottom-anchored dialog that also closes on an outside touch. Cancel only dismisses it;
        // submit dismisses it and then passes both the entity and its list position to the
        // presenter, so the presenter can act on that exact row.
        AnyLayer.dialog(this).contentView(R.layout.dialog_close_meeting)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                        }
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layer.dismiss();
                            if (presenter != null) {
                                presenter.requestToCloseRoom(entity, position);
                            }
                        }
                    });
                }).show();
    }

    /**
     * The back arrow finishes the activity, and the right header icon opens the create-meeting
     * screen for the same device.
     */
    private void intiViews() {
        Log.v("inits", "MeetingManagerWithMidActivity");
        header.setBackButton(R.drawable.app_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setTitle(getString(R.string.titile_meeting_manager));
        header.setRightMenu(R.drawable.icon_addroom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Starter.startCreateMeetingActivity(MeetingManagerWithMidActivity.this, serverInfo);
            }
        });
    }

    @Override
    public void onSwipeItemClickListener(View swipeView, int position) {

    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<MeetEntity> entities) {
        adapter = new MeetingRoomAdapter();
        adapter.setData(entities);
        adapter.setContext(this);
        adapter.setServerInfo(serverInfo);
        // 操作类型：2 关闭会议室，3 成员管理，4 进入会议室
        adapter.setOnAdapterOperateListener((position, optionType) -> {
            // The entity is looked up by position in the base class's list before the switch, so
            // every branch acts on the row that was tapped; option types that no case matches are
            // ignored.
            MeetEntity entity = getEntity(position);
            switch (optionType) {
                case Consts.OPERATE_GO_MEETING_MEMBER_MANAGER:
                    Starter.startMeetingMemberManagerActivity(MeetingManagerWithMidActivity.this, entity, serverInfo);
                    break;
                case Consts.OPERATE_CLOSE_MEETROOM:
                    showDialog(entity, position);
                    break;
                case Consts.OPERATE_GO_ROOM_DETAIL:
                    Starter.startRoomDetailActivity(MeetingManagerWithMidActivity.this, entity, serverInfo);
                    break;
                default:
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void getData(int type, int page) {
        // 1 为刷新，其余为加载更多
        if (type == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            if (message.equalsIgnoreCase("OK")) {
                Toast.makeText(this, getString(R.string.delete_meeting_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.connect_slow), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void setPresenter(MeetingManagerWithMidContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 侧滑删除菜单
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, viewType) -> {
        // 右菜单
        SwipeMenuItem deleteItem = new SwipeMenuItem(MeetingManagerWithMidActivity.this);
        deleteItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        deleteItem.setText(getResources().getString(R.string.app_menu_delete));
        deleteItem.setWidth(192);
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    @Subscriber(tag = "MEETING_REFRESH")
    public void refreshData(String result) {
        switch (result) {
            case "submited":
                presenter.refresh();
                break;
        }
    }
}
