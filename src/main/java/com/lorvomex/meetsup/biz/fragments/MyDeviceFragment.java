/*
 * Lists the user's devices with pull-to-refresh and swipe-to-delete, and shows the total and
 * online device counts in a header. onViewCreated creates the presenter, sets up the list and asks
 * for the counts, which come back through fillDeviceOnline; pages come back through showListData.
 * The header's scan button starts a QR scan, and onActivityResult cuts the scanned text at '?' and
 * opens the add-device screen with the code. A DEVICE_REFRESH event reloads both the list and the
 * counts. EventBus registration and view binding last from onCreateView to onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorvomex.meetsup.biz.adapter.MyDeviceAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.MyDeviceContract;
import com.lorvomex.meetsup.biz.contract.impl.MyDevicePresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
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

/**
 * @描述 我的设备列表
 */
public class MyDeviceFragment extends BaseSwipeListFragment<MyDeviceEntity> implements MyDeviceContract.View {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tvDeviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.tvDeviceOnlineNum)
    TextView tvDeviceOnlineNum;


    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private MyDeviceAdapter adapter;
    private MyDeviceContract.Presenter presenter;
    /**
     * Request code shared by the scan launch in initHeader and the switch in onActivityResult;
     * both must use the same value for the result to be handled.
     */
    private final static int SCAN_QR_CODE = 11;

    public MyDeviceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyDeviceFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static MyDeviceFragment newInstance(String param1, String param2) {
        // Both strings go into the fragment arguments so that onCreate can read them back after a
        // recreation.
        MyDeviceFragment fragment = new MyDeviceFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_device, container, false);
        // Bound before onViewCreated, which needs the list views, sHeader and the two count
        // labels.
        unbinder = ButterKnife.bind(this, view);
        // Subscribes to DEVICE_REFRESH until onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before getDeviceOnline is called on it two lines below.
        presenter = new MyDevicePresenterImpl(this);
        swipeRecycleView.setSwipeMenuCreator(removeMenu);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
        // Asks for the device totals; the answer lands in fillDeviceOnline, which writes to the
        // bound count labels.
        presenter.getDeviceOnline();
        initHeader();
    }

    private void initHeader() {
        sHeader.setTitle(getResources().getString(R.string.app_title_device));
        sHeader.setRightMenu(R.drawable.app_icon_btn_scan, view -> {
            // The scan starts from this fragment with SCAN_QR_CODE, so the result comes back to
            // this fragment's onActivityResult.
            QRCodeScanUtils.scan(this, SCAN_QR_CODE);
        });
    }

    /**
     * One red delete item on the right for every row; the left menu stays empty.
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem removeItem = new SwipeMenuItem(getActivity());
        removeItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        removeItem.setText(getResources().getString(R.string.app_menu_delete));
        removeItem.setWidth(192);
        removeItem.setTextColor(getResources().getColor(R.color.white));
        removeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(removeItem);
    };

    /**
     * The entity is looked up when the dialog opens, so a reload while it is open does not change
     * which device Submit removes.
     */
    private void showDeleteDialog(int adapterPosition) {
        MyDeviceEntity deviceEntity = getEntity(adapterPosition);
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_remove_device)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> layer.dismiss());

                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        // Closes the dialog and asks the presenter to remove the device; no
                        // refresh event is posted from this dialog.
                        layer.dismiss();
                        presenter.removeDevice(deviceEntity);
                    });
                })
                .onClickToDismiss(new int[]{R.id.btnCancel})
                .show();
    }

    /**
     * Page 1 reloads from the start and any other page asks for more. The page size is not
     * passed on.
     */
    @Override
    public void getData(int pageIndex, int pageSize) {
        // 1 = pull-to-refresh, otherwise load the next page
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<MyDeviceEntity> models) {
        // Keeps the adapter in a field and hands it the row-action listener.
        adapter = new MyDeviceAdapter(getActivity(), models, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        MyDeviceEntity deviceEntity = getEntity(position);
        // Tapping a row opens the modify screen for that device.
        Starter.startModifyDeviceActivity(getActivity(), deviceEntity);
    }

    private OnAdapterOperateListener onAdapterOperateListener = (position, type) -> {
        MyDeviceEntity deviceEntity = getEntity(position);
    };

    @Override
    public void setPresenter(MyDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isRefresh, List<MyDeviceEntity> deviceEntities) {
        // isRefresh is not read here; the rows are handed straight to the base class.
        fillData(deviceEntities);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void fillDeviceOnline(String deviceNum, String deviceOnlineNum) {
        // Both values are shown exactly as the caller passes them.
        tvDeviceNum.setText(deviceNum);
        tvDeviceOnlineNum.setText(deviceOnlineNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_QR_CODE:
                    //处理扫描结果
                    String result = data.getStringExtra("SCAN_RESULT");
                    // TextUtils.isEmpty is true for null as well as for "", so a missing extra
                    // also ends in the scan-failed toast.
                    if (!TextUtils.isEmpty(result)) {
                        // Splits on a literal '?'. For text shaped like server/download?CODE?tip,
                        // strings[1] is CODE. Text with no '?' gives a one-element array, and the
                        // whole result is used.
                        String[] strings = result.split("\\?");
                        // split drops trailing empty strings, so a result of just "?" yields
                        // length 0 and reaches this toast.
                        if (strings.length == 0) {
                            Toast.makeText(getContext(), R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String code = strings.length > 1 ? strings[1] : result;
                        // Opens the add-device screen with the extracted code.
                        Starter.startAddDeviceActivity(getActivity(), code);
                    } else {
                        Toast.makeText(getContext(), R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Subscriber(tag = "DEVICE_REFRESH")
    public void refreshList(boolean isRefresh) {
        // Reloads both the list and the header counts; the boolean payload is ignored.
        presenter.refresh();
        presenter.getDeviceOnline();
    }

    @Override
    public void onSwipeMenuItemClickListener(int direction, int adapterPosition, int menuPosition) {
        super.onSwipeMenuItemClickListener(direction, adapterPosition, menuPosition);
        // Every menu item leads to the delete dialog; removeMenu gives each row only that one
        // item.
        showDeleteDialog(adapterPosition);
    }
}
