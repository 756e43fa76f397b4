/*
 * Lists the members who can access a device passed in as PARAM_DEVICE_ENTITY and lets the user
 * grant or revoke their access. The base swipe-list class calls getData, which asks the presenter
 * to refresh; the presenter returns rows through showDataList and ends the pull-to-refresh through
 * resetState. Each row's adapter callback supplies a position and a command: 1 opens a
 * confirmation dialog that revokes access, and 2 grants access at once. The header's right button
 * opens a dialog for adding an account by name. Both paths write the target account into the
 * shared serverInfo entity before handing it to the presenter.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.AccessMemberAdapter;
import com.lorvomex.meetsup.biz.contract.AccessMemberContract;
import com.lorvomex.meetsup.biz.contract.impl.AccessMemberPrenenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.widget.BaseSwipeListActivity;
import com.lorvomex.meetsup.widget.SHeader;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class AccessMemberActivity extends BaseSwipeListActivity<UserInfoResp> implements AccessMemberContract.View {

    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView memberList;
    @BindView(R.id.sHeader)
    SHeader header;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    private AccessMemberAdapter adapter;

    private AccessMemberContract.Presenter presenter;

    private MyDeviceEntity serverInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_member);
        ButterKnife.bind(this);

        // The extra must be present, because its device id is read at once for the presenter and
        // every later action mutates this same object.
        serverInfo = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");
        presenter = new AccessMemberPrenenterImpl(serverInfo.getDeviceId(), this, this);

        initHead();
        // The server sends the whole list at once; there is no next page to load.
        loadMoreEnable(false);
        biuList(container, memberList, ptrContainer,
                new LinearLayoutManager(this));
    }

    @Override
    public void showDataList(List<UserInfoResp> data) {
        fillData(data);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<UserInfoResp> dataList) {

        // The callback receives a row position and a command code, and getEntity turns the
        // position into that row's UserInfoResp.
        adapter = new AccessMemberAdapter(this, dataList,
                (int position, int cmd) -> {

                    UserInfoResp item = getEntity(position);
                    switch (cmd) {
                        //取消成员访问权限
                        case 1:
                            // The account is written onto serverInfo before the dialog appears, so
                            // the submit handler sends this row's account.
                            serverInfo.setCustom(item.getAccount());
                            // Outside touches and the back key cannot close this dialog, so the
                            // user must press cancel or submit.
                            AnyLayer.dialog(this)
                                    .contentView(R.layout.dialog_member_deaccess)
                                    .gravity(Gravity.BOTTOM)
                                    .cancelableOnTouchOutside(false)
                                    .cancelableOnClickKeyBack(false)
                                    .backgroundColorRes(R.color.dialog_bg)
                                    .bindData(layer -> {
                                        layer.getView(R.id.btnCancel).setOnClickListener(v -> {
                                            layer.dismiss();

                                            // Cancelling also reloads the list through the
                                            // presenter.
                                            presenter.refresh();
                                        });
                                        layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                                            layer.dismiss();

                                            presenter.requestToDeAccess(serverInfo);
                                        });
                                    })
                                    .show();
                            break;
                        case 2:
                            serverInfo.setCustom(item.getAccount());
                            // Command 2 grants access straight away, without a confirmation
                            // dialog.
                            presenter.requestToAccess(serverInfo);
                            break;
                        default:
                            break;
                    }
                });
        return adapter;

    }

    @Override
    public void onSwipeItemClickListener(View view, int position) {

    }

    @Override
    public void getData(int step, int pageIndex) {
        // Paging is off, so either branch reloads the full list through the presenter.
        if (step == 1) {  //刷新
            presenter.refresh();
        } else {
            presenter.refresh();
        }
    }

    @Override
    public void changeAccessIcon(int newAccessFlag) {

    }

    @Override
    public void setPresenter(AccessMemberContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initHead() {
        header.setTitle(getString(R.string.titile_access_device));

        header.setBackButton(R.drawable.app_icon_back,
                (view) ->
                        AccessMemberActivity.this.finish());

        //输入成员账号并申请访问
        header.setRightMenu(R.drawable.device_notowner, (v) -> {
            // Unlike the revoke dialog, a touch outside closes this one.
            AnyLayer.dialog(this)
                    .contentView(R.layout.dialog_input_member_account)
                    .gravity(Gravity.BOTTOM)
                    .cancelableOnTouchOutside(true)
                    .backgroundColorRes(R.color.dialog_bg)
                    .bindData(layer -> {
                        layer.getView(R.id.btnSubmit).setOnClickListener((view -> {
                            EditText et = layer.getView(R.id.etApplyMessage);
                            String account = et.getText().toString();
                            // Empty input only shows a toast and leaves the dialog open;
                            // whitespace-only text is not empty, so it is sent unchanged.
                            if (!account.isEmpty()) {
                                serverInfo.setCustom(account);
                                presenter.requestToAccess(serverInfo);
                                layer.dismiss();

                            } else {
                                Toast.makeText(AccessMemberActivity.this,
                                        getString(R.string.enter_user_account),Toast.LENGTH_SHORT).show();
                            }
                        }));
                        layer.getView(R.id.btnCancel).setOnClickListener(view -> {
                            layer.dismiss();
                        });
                    })
                    .show();
        });
    }


    /**
     * Builds a red, full-height delete item, 192 wide, on the right side of a row.
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu,
                                           viewType) -> {

        SwipeMenuItem removeItem = new SwipeMenuItem(this);
        removeItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        removeItem.setText(getResources().getString(R.string.app_menu_delete));
        removeItem.setWidth(192);
        removeItem.setTextColor(getResources().getColor(R.color.white));
        removeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(removeItem);

    };
}
