/*
 * Shows the user's devices as a pull-to-refresh, paged swipe list with a right-swipe action that
 * either deletes a device or gives up access to it, chosen by the device's owner flag.
 * onCreateView binds the views and sets the header; onViewCreated registers on the event bus,
 * creates the presenter and builds the list; onDestroyView releases both. Paging goes through
 * getData to the presenter, which answers via showListData, resetState and showMessage. A tap
 * opens a manage screen chosen by device type, and events tagged DEVICE_MODIFIED, DEVICE_ADDED or
 * DEVICE_CHANGED ask the presenter to refresh.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.DeviceListAdapter;
import com.lorvomex.meetsup.biz.contract.DeviceListContract;
import com.lorvomex.meetsup.biz.contract.impl.DeviceListPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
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

public class DeviceListFragment extends BaseSwipeListFragment<MyDeviceEntity>
    implements DeviceListContract.View {

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;

  private String mParam2;

  @BindView(R.id.sHeader)
  SHeader header;

  @BindView(R.id.swipeRecycleView)
  SwipeRecyclerView deviceList;

  @BindView(R.id.ptrContainer)
  PtrClassicFrameLayout ptrContainer;

  @BindView(R.id.container)
  CoordinatorLayout container;

  @BindView(R.id.no_product_tip)
  TextView noProductTip;

  /**
   * Created in onViewCreated; setPresenter can replace it.
   */
  DeviceListContract.Presenter presenter;

  DeviceListAdapter adapter;

  /**
   * Holds the last tapped device with its list position set; the dialogs look up their own local
   * entity instead.
   */
  private MyDeviceEntity entity;

  /**
   * Builds one red right-side item per row. Owner 1 labels it delete and owner 0 labels it with
   * the deaccess text; any other owner value still gets the item, but with no label. The width is
   * 192, and the height fills the row.
   */
  private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
    SwipeMenuItem delete = new SwipeMenuItem(getActivity());
    delete.setBackgroundColor(getResources().getColor(R.color.color_red));
    if (getEntity(position).getOwner() == 1) {
      delete.setText(getResources().getString(R.string.app_menu_delete));
    } else if (getEntity(position).getOwner() == 0){
      delete.setText(R.string.app_deaccess);
    }
    delete.setWidth(192);
    delete.setTextColor(getResources().getColor(R.color.white));
    delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    rightMenu.addMenuItem(delete);

  };

  Unbinder unbinder;

  public DeviceListFragment() {
    // Required empty public constructor
  }

  public static DeviceListFragment newInstance(String param1, String param2) {
    DeviceListFragment fragment = new DeviceListFragment();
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
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_device, container, false);
    // Binding must come before initViews, which writes to the bound header.
    unbinder = ButterKnife.bind(this, view);
    this.initViews();
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registering here and unregistering in onDestroyView means the refresh subscribers only run
    // while the view exists.
    EventBus.getDefault().register(this);
    presenter = new DeviceListPresenterImpl(this, getContext());
    // The creator is set before biuList, so the menu is in place when the list is built.
    deviceList.setSwipeMenuCreator(removeMenu);
    biuList(container, deviceList, ptrContainer, new LinearLayoutManager(getActivity()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    unbinder.unbind();
  }

  @Override
  public void showListData(boolean isFirstLoad, List<MyDeviceEntity> dataList) {
    // The presenter reloads page 1 on its own (add, rename, delete): the list then starts anew.
    if (isFirstLoad) setmPageIndex(1);
    fillData(dataList);
  }

  @Override
  public void resetState() {
    stopRefresh();
  }

  @Override
  public void setPresenter(DeviceListContract.Presenter presenter) {
    this.presenter = presenter;
  }

  private void initViews() {
    header.setTitle(this.getString(R.string.tab_device));
  }

  @Override
  public void getData(int pageIndex, int pageSize) {
    // page 1 means refresh, anything else loads the next page
    if (pageIndex == 1) {
      presenter.refresh();
    } else {
      presenter.loadMore();
    }
  }

  @Override
  protected RecyclerView.Adapter getAdapter(ArrayList<MyDeviceEntity> data) {
    adapter = new DeviceListAdapter(getContext());
    adapter.setData(data);
    return adapter;
  }

  private void showDeleteDialog(int position) {
    MyDeviceEntity entity = getEntity(position);

    // Bottom sheet confirming deletion. Tapping outside it or tapping Cancel dismisses it; Submit
    // dismisses it and calls deleteDevice with the device id. Cancel is wired both by its own
    // listener and by onClickToDismiss.
    AnyLayer.dialog(getActivity())
        .contentView(R.layout.dialog_remove_device)
        .gravity(Gravity.BOTTOM) // 对话框从底部弹出
        .cancelableOnTouchOutside(true) // 点击外部对话框消失
        .backgroundColorRes(R.color.dialog_bg) // 背景色
        .bindData(
            layer -> { // 绑定数据, 需要注意到时候内部的控件获取需要从layer.getView(id)来获取, 否则获取不到
              layer.getView(R.id.btnCancel).setOnClickListener(v -> layer.dismiss()); // 隐藏对话框
              layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                layer.dismiss();
                presenter.deleteDevice(entity.getDeviceId());
              }); // 隐藏对话框
            }
        )
        .onClickToDismiss(R.id.btnCancel)
        .show();
  }

  /**
   * Same bottom-sheet flow as showDeleteDialog, except that Submit calls requestToDeAccess with
   * the device id.
   */
  private void showDeaccessDialog(int position) {
    MyDeviceEntity entity = getEntity(position);

    AnyLayer.dialog(getActivity())
            .contentView(R.layout.dialog_deaccess_device)
            .gravity(Gravity.BOTTOM) // 对话框从底部弹出
            .cancelableOnTouchOutside(true) // 点击外部对话框消失
            .backgroundColorRes(R.color.dialog_bg) // 背景色
            .bindData(
                    layer -> { // 绑定数据, 需要注意到时候内部的控件获取需要从layer.getView(id)来获取, 否则获取不到
                      layer.getView(R.id.btnCancel).setOnClickListener(v -> layer.dismiss()); // 隐藏对话框
                      layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        presenter.requestToDeAccess(entity.getDeviceId());
                      }); // 隐藏对话框
                    }
            )
            .onClickToDismiss(R.id.btnCancel)
            .show();
  }

  @Override
  public void onSwipeMenuItemClickListener(int direction, int position, int menuPosition) {
    super.onSwipeMenuItemClickListener(direction, position, menuPosition);
    // The owner flag picks the same action the menu label showed: 1 opens the delete confirmation,
    // 0 opens the deaccess one, and any other value does nothing, even though its unlabeled item
    // was still shown.
    if (getEntity(position).getOwner() == 1) {
      showDeleteDialog(position);
    } else if (getEntity(position).getOwner() == 0){
      showDeaccessDialog(position);
    }
  }

  @Override
  public void onSwipeItemClickListener(View itemView, int position) {
    // Records the row index in the entity that is passed to the manage screen.
    entity = getEntity(position);
    entity.setListPosition(position);
    // Types 2 and 3 share the server screen, 1 opens the PC screen and 0 the router screen; any
    // other type ignores the tap.
    switch (entity.getType()){
      case 1:
        Starter.startDeviceManagePcActivity(getContext(), entity);
        break;
      case 3:
        Starter.startDeviceManageServerActivity(getContext(), entity);
        break;
      case 0:
        Starter.startDeviceManageRouterActivity(getContext(), entity);
        break;
      case 2:
        Starter.startDeviceManageServerActivity(getContext(), entity);
        break;
      default:
        break;
    }
  }

  /**
   * All three subscribers ignore their payload and just refresh; DEVICE_MODIFIED is also handled
   * by DeviceManagePcActivity, which updates the name shown there.
   */
  @Subscriber(tag = "DEVICE_MODIFIED")
  public void refreshList(String deviceName) {
    presenter.refresh();
  }

  @Subscriber(tag = "DEVICE_ADDED")
  public void refreshAfterAddDevice(String value) {
    presenter.refresh();
  }

  @Subscriber(tag = "DEVICE_CHANGED")
  public void refreshAfterDeviceChanged(String value) {
    presenter.refresh();
  }

  @Override
  public void showMessage(String msg) {
    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
  }
}
