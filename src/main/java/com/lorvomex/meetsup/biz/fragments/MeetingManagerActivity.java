/*
 * Lists meeting rooms in a swipe list with pull-to-refresh, and lets the user close a room or open
 * its members or details. onCreate sets the layout, registers on the event bus, binds the views,
 * sets up the header and creates the presenter. It then hands the bound views to the base list
 * class. getData turns page 1 into a presenter refresh and any later page into loadMore. A
 * MEETING_REFRESH bus event reloads from the first page, and onDestroy ends the bus registration.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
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
import com.lorvomex.meetsup.biz.contract.MeetingManagerContract;
import com.lorvomex.meetsup.biz.contract.impl.MeetingManagerPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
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

public class MeetingManagerActivity extends BaseSwipeListActivity<MeetEntity> implements MeetingManagerContract.View {

    @BindView(R.id.sHeader)
    SHeader header;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView recyclerView;
    private Unbinder unBinder;
    private MeetingManagerContract.Presenter presenter;
    private MeetingRoomAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_manager);
        EventBus.getDefault().register(this);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // must come before intiViews, which uses header.
        unBinder = ButterKnife.bind(this);
        intiViews();
        // getData dereferences presenter, so it is assigned before biuList hands the list over.
        presenter = new MeetingManagerPresenterImpl(this);
        biuList(container, recyclerView, ptrContainer, new LinearLayoutManager(this));
    }

    private void intiViews() {
        header.setBackButton(R.drawable.app_icon_back, v -> finish());
        header.setTitle(getString(R.string.titile_meeting_manager));
        header.setRightMenu(R.drawable.icon_addroom, v -> Starter.startCreateMeetingActivity(this, null));
    }

    private void goToGuide() {
        Starter.startMeetGuidActivity(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<MeetEntity> datas) {
        adapter = new MeetingRoomAdapter();
        adapter.setData(datas);
        adapter.setContext(this);
        // Operation codes: 2 asks to confirm closing the room, 3 opens member management and 4
        // opens room details; any other code does nothing. The device passed on is a new
        // MyDeviceEntity with nothing set.
        adapter.setOnAdapterOperateListener((position, opetype) -> {
            MeetEntity entity = getEntity(position);
            MyDeviceEntity device = new MyDeviceEntity();
            switch (opetype) {
                case 2://关闭房间
                    showDialog(entity, position);
                    break;
                case 3:
                    //用户管理(成员)
                    Starter.startMeetingMemberManagerActivity(this, entity, device);
                    break;
                case 4://房间详情
                    Starter.startRoomDetailActivity(this, entity, device);
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void showDialog(MeetEntity entity, int position) {
        // The bottom dialog closes on cancel or on an outside tap. Submit closes it first, then
        // asks the presenter to close the room at that list position, and skips the request if no
        // presenter is set.
        AnyLayer.dialog(this)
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
                        if (null != presenter) {
                            presenter.requestToCloseRoom(entity, position);
                        }
                    });
                }).show();
    }

    @Override
    public void getData(int pageNo, int pageSize) {
        // For example, pageNo 1 refreshes and pageNo 3 loads more.
        if (pageNo == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    public void showDataList(boolean refresh, List<MeetEntity> list) {
        // A null list leaves the current items as they are.
        if (null != list) {
            fillData(list);
        }
    }

    @Override
    public void resetState() {
        // Stops the pull-to-refresh state held by the base list class.
        stopRefresh();
    }

    @Override
    public void setPresenter(MeetingManagerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        // A message of OK, in any letter case, is replaced by the localized delete-success text;
        // any other message is shown as is.
        if (message.equalsIgnoreCase("OK")) {
            Toast.makeText(this, getString(R.string.delete_meeting_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {

    }

    @Subscriber(tag = "MEETING_REFRESH")
    public void refreshData(String msg) {
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finishView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds one red, full-height delete item of width 192 with white text and adds it to the
     * right-hand swipe menu of a row.
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem item = new SwipeMenuItem(this);
        item.setBackgroundColor(getResources().getColor(R.color.color_red));
        item.setText(getResources().getString(R.string.app_menu_delete));
        item.setWidth(192);
        item.setTextColor(getResources().getColor(R.color.white));
        item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(item);
    };
}
