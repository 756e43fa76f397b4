/*
 * Shows the applications of one device as a swipeable, pull-to-refresh list built on
 * BaseSwipeListFragment. The device arrives through newInstance arguments, is read in onCreate,
 * and is handed to the presenter created in onViewCreated. The presenter delivers pages through
 * showListData and ends loading through resetState. A row's share action opens a bottom dialog
 * whose QR code, text and copy button all use one string built from the server address and the
 * application's short code. A swipe delete is confirmed in a dialog, calls the presenter, then
 * posts APPLICATION_REFRESH, which this same fragment subscribes to and answers with a reload.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.MyApplicationAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.MainView;
import com.lorvomex.meetsup.biz.contract.MyApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.MyApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.ImageSaveUtils;
import com.lorvomex.meetsup.utils.OtherUtils;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.seltefen.base.Seltefen;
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
 * @描述 我的应用列表
 */
public class MyApplicationFragment extends BaseSwipeListFragment<MyApplicationEntity> implements MyApplicationContract.View {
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


    // TODO: Rename and change types of parameters
    private String mParam2;
    private MyApplicationAdapter adapter;
    private MyApplicationContract.Presenter presenter;
    /**
     * Device whose applications are listed: read from ARG_PARAM1 in onCreate and passed into the
     * presenter's constructor. It stays null when the fragment is created without arguments.
     */
    private MyDeviceEntity routerEntity;
    private MainView mainView;

    public MyApplicationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyApplicationFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static MyApplicationFragment newInstance(MyDeviceEntity param1, String param2) {
        // The device is stored as a Parcelable and the string under ARG_PARAM2, so onCreate can
        // read both back from the arguments, which Android keeps when it recreates the fragment.
        MyApplicationFragment fragment = new MyApplicationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            routerEntity = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_application, container, false);
        // Binding has to happen here, before onViewCreated, which reads swipeRecycleView,
        // ptrContainer and container.
        unbinder = ButterKnife.bind(this, view);
        // Subscribes this fragment to APPLICATION_REFRESH; onDestroyView undoes it, so the
        // subscription lasts exactly as long as the view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than earlier so that onCreate has already filled routerEntity;
        // getData, refreshAppList and the delete dialog all call through this field.
        presenter = new MyApplicationPresenterImpl(this, routerEntity);
        // Every row gets the single right-side delete item defined by removeMenu.
        swipeRecycleView.setSwipeMenuCreator(removeMenu);
        // Passes the list views and a vertical LinearLayoutManager to the base class's list setup.
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    /**
     * Page 1 reloads from the start and any other page asks for more. The page size is not
     * passed to the presenter.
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
    protected RecyclerView.Adapter getAdapter(ArrayList<MyApplicationEntity> models) {
        // Keeps the adapter in a field and gives it the row-action listener, so the share button
        // reaches onAdapterOperateListener.
        adapter = new MyApplicationAdapter(getActivity(), models, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        // Tapping a row opens the detail screen for that row's application.
        MyApplicationEntity applicationEntity = getEntity(position);
        Starter.startMyApplicationDetailActivity(getActivity(), applicationEntity);
    }

    /**
     * Row-action callback from the adapter, which passes the row position and an action type; any
     * type other than 1 is ignored.
     */
    private OnAdapterOperateListener onAdapterOperateListener = (position, type) -> {
        MyApplicationEntity applicationEntity = getEntity(position);
        // type 1 = share
        if (type == 1) {
            showShareDialog(applicationEntity);
        }
    };

    private void showShareDialog(MyApplicationEntity applicationEntity) {
        // Bottom dialog that closes on an outside touch or on Cancel; bindData fills in its views
        // when the layer is shown.
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_share_application)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> layer.dismiss());

                    TextView tvQRCodeStr = layer.getView(R.id.tvQRCodeStr);
                    // The share string is the server address, then download?, the short code,
                    // another ?, and a localized tip. The same expression is built again for the
                    // QR code and the clipboard, so all three show identical text.
                    tvQRCodeStr.setText(Seltefen.getServerAddress() + "download?" + applicationEntity.getShortCode() + "?" + getString(R.string.download_pc_tip));

                    // One bitmap per dialog; the save button below reuses this instance, so no new
                    // QR code is generated for it.
                    Bitmap bitmap = QRCodeScanUtils.createQRCode(Seltefen.getServerAddress() + "download?" + applicationEntity.getShortCode() + "?" + getString(R.string.download_pc_tip));
                    ImageView ivQRCode = layer.getView(R.id.ivQRCode);
                    ivQRCode.setImageBitmap(bitmap);
                    // Saves that same bitmap to the gallery, passing the application name along
                    // with it.
                    layer.getView(R.id.btnDownloadQRCode).setOnClickListener(view -> ImageSaveUtils.saveImageToGallery(getActivity(), bitmap, applicationEntity.getName()));

                    layer.getView(R.id.btnCopyStr).setOnClickListener(view -> {
                        OtherUtils.copyToClipboard(getActivity(), Seltefen.getServerAddress() + "download?" + applicationEntity.getShortCode() + "?" + getString(R.string.download_pc_tip));
                        // Confirms the copy with a short toast.
                        Toast.makeText(getActivity(), R.string.app_sharecode_copy_finish, Toast.LENGTH_SHORT).show();
                    });

                })
                .onClickToDismiss(new int[]{R.id.btnCancel})
                .show();
    }

    @Override
    public void setPresenter(MyApplicationContract.Presenter presenter) {
        // Replaces the presenter built in onViewCreated; whichever assignment runs last is the one
        // getData and the dialogs use.
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription made in onCreateView so that no APPLICATION_REFRESH reaches a
        // fragment without a view.
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields; the binding throws IllegalStateException if it is unbound
        // a second time.
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isRefresh, List<MyApplicationEntity> applicationEntities) {
        // On a refresh, the base class's page index is reset to 1 before the new rows are filled
        // in.
        if (isRefresh) setmPageIndex(1);
        fillData(applicationEntities);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    @Override
    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    /**
     * Receives the event posted by showDeleteDialog; the boolean payload is not read and a full
     * reload always follows.
     */
    @Subscriber(tag = "APPLICATION_REFRESH")
    public void refreshAppList(boolean isRefresh) {
        presenter.refresh();
    }

    @Override
    public void onSwipeMenuItemClickListener(int direction, int adapterPosition, int menuPosition) {
        // The base handling runs first, then the menu position is checked.
        super.onSwipeMenuItemClickListener(direction, adapterPosition, menuPosition);
        // Only menu item 0 opens the delete dialog; any other item gets only the base
        // handling.
        if (menuPosition == 0) {
            showDeleteDialog(adapterPosition);
        }
    }

    /**
     * Every row gets a single red delete item on the right, and the left menu stays empty.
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
     * Confirms deletion of the row at adapterPosition. The entity is looked up when the dialog
     * opens, so a reload while it is open does not change which application Submit removes.
     */
    private void showDeleteDialog(int adapterPosition) {
        MyApplicationEntity applicationEntity = getEntity(adapterPosition);
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_remove_device)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(view -> layer.dismiss());

                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        // Order is dismiss, then remove, then post APPLICATION_REFRESH;
                        // refreshAppList in this fragment receives that event and calls
                        // presenter.refresh().
                        layer.dismiss();
                        presenter.removeMyApplication(applicationEntity);
                        EventBus.getDefault().post(true, "APPLICATION_REFRESH");
                    });
                })
                .onClickToDismiss(new int[]{R.id.btnCancel})
                .show();
    }
}
