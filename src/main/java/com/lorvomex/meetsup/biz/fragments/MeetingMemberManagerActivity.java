/*
 * Manages the members of one meeting in a swipe list activity. onCreate reads the meeting and
 * server info from the intent extras "MEETINGROOM_INFO" and "HS", binds views, registers on the
 * event bus and builds the presenter from those two objects before starting the list through
 * biuList. The add dialog offers three ways to add a member: scanning a QR code (handled in
 * onActivityResult), typing an ID, or opening the device chooser. A DEVICE_CHOOSE event carrying a
 * device joins that device by its code. Removal runs from adapter option 1 through a confirm
 * dialog to the presenter, which reports back via showListData, showMessage and resetState.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.MeetingMamberAdapter;
import com.lorvomex.meetsup.biz.contract.MeetingMemberContract;
import com.lorvomex.meetsup.biz.contract.impl.MeetingMemberManagerPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.OtherUtils;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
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
 * 成员管理
 */
public class MeetingMemberManagerActivity extends BaseSwipeListActivity<MeetUserEntity> implements MeetingMemberContract.View {
    /**
     * Request code given to the QR scanner; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_SCAN = 101;
    /**
     * 侧滑删除菜单
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(MeetingMemberManagerActivity.this);
        deleteItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        deleteItem.setText(getResources().getString(R.string.app_menu_delete));
        deleteItem.setWidth(64 * 3);
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    private MeetEntity meetEntity;
    private MyDeviceEntity serverInfo;

    private MeetingMemberContract.Presenter presenter;
    private MeetingMamberAdapter adapter;

    @BindView(R.id.sHeader)
    SHeader header;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;

    @BindView(R.id.container)
    CoordinatorLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manager);
        // Both extras are read before the presenter is built, because its constructor takes them.
        meetEntity = getIntent().getParcelableExtra("MEETINGROOM_INFO");
        serverInfo = getIntent().getParcelableExtra("HS");
        // Binding comes before initViews, which uses header, and before biuList, which takes the
        // bound list views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new MeetingMemberManagerPresenterImpl(this, meetEntity, serverInfo);

        initViews();
        biuList(container,recyclerView,ptrContainer,new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so this activity stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getData(int page, int pageSize) {
        // Page 1 restarts the list through refresh; any higher page appends through loadMore.
        if (page == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    public void showListData(boolean isFirstLoad, List<MeetUserEntity> datas) {
        fillData(datas);
    }

    @Override
    public void resetState() {
        stopRefresh();

    }

    void showAddDialog() {
        AnyLayer.dialog(MeetingMemberManagerActivity.this)
                .contentView(R.layout.dialog_add_meeting_member)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnScan).setOnClickListener(view -> {
                        layer.dismiss();
                        // When the camera permission is already granted, the scanner starts at
                        // once. Otherwise, on API 23 and above, it is requested with code 0, and
                        // onRequestPermissionsResult starts the scan after a grant. Below API 23
                        // nothing happens.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            QRCodeScanUtils.scan(MeetingMemberManagerActivity.this, REQUEST_SCAN);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                        }
                    });
                    layer.getView(R.id.btnMemberId).setOnClickListener(view -> {
                        layer.dismiss();
                        showIdDialog();
                    });
                    layer.getView(R.id.btn_short_code).setOnClickListener(view -> {
                        layer.dismiss();
                        // Opens the device chooser with mode 1. Devices reported later as
                        // DEVICE_CHOOSE events are handled by onDeviceChoosed.
                        Starter.startHstChooseDeviceActivity(this, 1, null);
                    });
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in showAddDialog. An empty result array counts as
        // denied, so the user sees the camera-permission message.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRCodeScanUtils.scan(MeetingMemberManagerActivity.this, REQUEST_SCAN);
            } else {
                Toast.makeText(MeetingMemberManagerActivity.this, getString(R.string.permission_camera), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 输入ID申请加入会议对话框
     */
    void showIdDialog() {

        AnyLayer.dialog(MeetingMemberManagerActivity.this)
                .contentView(R.layout.dialog_input_member_id)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> {
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        layer.dismiss();
                        // The typed text becomes the server info's mid, and the server info is
                        // attached to the meeting, so the presenter receives both through a single
                        // entity.
                        String applyMsg = ((EditText) layer.getView(R.id.etApplyMessage)).getText().toString();
                        serverInfo.setMid(applyMsg);
                        meetEntity.setServerInfo(serverInfo);
                        presenter.requestToJoinMember(meetEntity);

                    });
                })
                .show();
    }

    @Override
    public void showDialog(final MeetUserEntity member, final int position) {
        AnyLayer.dialog(MeetingMemberManagerActivity.this)
                .contentView(R.layout.dialog_remove_member)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> {
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        layer.dismiss();
                        // The presenter can be replaced through setPresenter, so it is checked
                        // before the remove request is sent.
                        if (presenter != null) {
                            presenter.requestToRemoveMember(member, position);
                        }
                    });
                })
                .show();
    }

    @Override
    public void showMessage(String msg) {
        // Messages are mapped in order: "OK" in any case shows join success; the exact server text
        // in the next check shows server_taken. Other text passing OtherUtils.isChinese is shown
        // as is, and anything else is logged under tag server_error and replaced with a generic
        // join-failed message.
        if (msg.equalsIgnoreCase("OK")) {
            Toast.makeText(MeetingMemberManagerActivity.this, getString(R.string.join_meeting_success), Toast.LENGTH_SHORT).show();
        } else {
            if (msg.equals("服务已被占用")) {
                Toast.makeText(MeetingMemberManagerActivity.this, R.string.server_taken, Toast.LENGTH_SHORT).show();
            } else {
                if (OtherUtils.isChinese(msg)) {
                    Toast.makeText(MeetingMemberManagerActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else {
                    Log.v("server_error",msg);
                    Toast.makeText(MeetingMemberManagerActivity.this, getString(R.string.join_meet_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void showMessage(@StringRes int msgId) {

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

    /**
     * Back finishes the activity; the right button opens the add-member dialog.
     */
    private void initViews() {
        header.setTitle(getString(R.string.title_meeting_member));
        header.setBackButton(R.drawable.app_icon_back, v -> finish());
        header.setRightMenu(R.drawable.icon_add_member, v -> showAddDialog());
    }

    @Override
    public void setPresenter(MeetingMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<MeetUserEntity> list) {
        // The adapter receives the shared list and the server info. Option 1 from a row looks up
        // that member in the same list and asks to confirm removal; other options are ignored.
        adapter = new MeetingMamberAdapter(list, this, serverInfo, (position, option) -> {

            final MeetUserEntity member = list.get(position);
            switch (option) {
                case 1:
                    showDialog(member, position);
                    break;
            }
        });
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {

    }

    @Subscriber(tag = "DEVICE_CHOOSE")
    public void onDeviceChoosed(MyDeviceEntity info) {
        // Joins by the chosen device's code, using the overload that takes a code instead of the
        // meeting entity.
        presenter.requestToJoinMember(info.getDeviceCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results with REQUEST_SCAN are handled here; every result still reaches
        // super at the end.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SCAN: {
                    String scan = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scan)) {
                        // Splits on a literal '?'; the regex needs the escape. "abc?xyz" gives
                        // content "xyz", "abc" has one piece and uses the whole text, and "a?b?c"
                        // keeps only "b". "?" splits into nothing, because trailing empty pieces
                        // are dropped, and shows the scan-failed message.
                        String[] splits = scan.split("\\?");
                        if (splits.length == 0) {
                            Toast.makeText(MeetingMemberManagerActivity.this, R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            String conntent = splits.length > 1 ? splits[1] : scan;
                            serverInfo.setMid(conntent);
                            presenter.requestToJoinMember(meetEntity);
                        }
                    } else {
                        Toast.makeText(MeetingMemberManagerActivity.this, R.string.app_text_qr_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


}
