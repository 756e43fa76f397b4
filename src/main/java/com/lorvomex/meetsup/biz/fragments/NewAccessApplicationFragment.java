/*
 * Shows the access applications tied to one device as a pull-to-refresh swipe list, opens a detail
 * screen for a tapped row, and deletes a row through a swipe menu and a confirmation dialog. The
 * device arrives as a Parcelable argument. It is read in onCreate and handed to the presenter
 * built in onViewCreated, and all loading and removal go through that presenter, which answers
 * through showListData and resetState. The view is bound and registered with the event bus in
 * onCreateView, and both are undone in onDestroyView, so a tagged refresh event reaches the list
 * only while its views exist.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.AccessApplicationAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.NewAccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.NewAccessApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

public class NewAccessApplicationFragment extends BaseSwipeListFragment<AccessApplicationEntity> implements NewAccessApplicationContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which nulls the three view
     * fields below, so they must not be used after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    private String mParam1;
    private String mParam2;

    private AccessApplicationAdapter adapter;

    private NewAccessApplicationContract.Presenter presenter;
    /**
     * The device whose applications are listed; null if no arguments were set, and passed
     * unchanged to the presenter.
     */
    private MyDeviceEntity deviceEntity;

    public NewAccessApplicationFragment() {
        // Required empty public constructor
    }

    /**
     * The key "PARAM_DEVICE_ENTITY" written here must match the one read in onCreate; the
     * framework keeps the arguments bundle across recreation, so the device survives a
     * configuration change.
     */
    public static NewAccessApplicationFragment newInstance(MyDeviceEntity param1, String param2) {
        NewAccessApplicationFragment fragment = new NewAccessApplicationFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARAM_DEVICE_ENTITY", param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceEntity = getArguments().getParcelable("PARAM_DEVICE_ENTITY");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_access_application, container, false);
        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the list is set up below, so that a getData call coming from that setup
        // finds a presenter to call.
        presenter = new NewAccessApplicationPresenterImpl(this, deviceEntity);

        // Every row gets the single delete item built by removeMenu.
        swipeRecycleView.setSwipeMenuCreator(removeMenu);
        // The server sends the whole list at once; there is no next page to load.
        loadMoreEnable(false);
        // Hands the coordinator, the list and the pull-to-refresh frame to the list base, with a
        // vertical linear layout.
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
    }

    /**
     * Page 1 reloads from the start and any other page fetches the next one. Page size is not used
     * here.
     */
    @Override
    public void getData(int pageIndex, int pageSize) {
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<AccessApplicationEntity> data) {
        // Keeps the adapter it creates and wires the row listener below into it.
        adapter = new AccessApplicationAdapter(getActivity(), data, onAdapterOperateListener);
        return adapter;
    }

    private OnAdapterOperateListener onAdapterOperateListener = (position, operation) -> {
        AccessApplicationEntity mEntity = getEntity(position);
    };

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        AccessApplicationEntity mEntity = getEntity(position);
        Starter.startAccessApplicationDetailActivity(getActivity(), mEntity);
    }

    @Override
    public void setPresenter(NewAccessApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView; after this no refresh event reaches the
        // fragment, so the presenter is not asked to refresh while no views are bound.
        EventBus.getDefault().unregister(this);
        // Clears the three bound view fields; unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isFirstLoad, List<AccessApplicationEntity> data) {
        // isFirstLoad is not read; every batch goes to the base's fillData.
        fillData(data);
    }

    @Override
    public void resetState() {
        // Lets the presenter end the pull-to-refresh state through the base's stopRefresh.
        stopRefresh();
    }

    /**
     * Any event posted with this tag while the view exists triggers presenter.refresh, the same
     * call getData makes for page 1; the boolean payload is ignored.
     */
    @Subscriber(tag = "ACCESS_APPLICATION_REFRESH")
    public void refreshList(boolean mode) {
        presenter.refresh();
    }

    @Override
    public void onSwipeMenuItemClickListener(int direction, int position, int menuPosition) {
        // Each row has just this one menu item, so any menu tap, whatever the direction or
        // menuPosition, leads to the delete dialog for that row.
        super.onSwipeMenuItemClickListener(direction, position, menuPosition);
        showDeleteDialog(position);
    }

    private void showDeleteDialog(int pos) {
        // The entity is looked up when the dialog opens, so a reload while it is open does not
        // change which application Submit removes.
        AccessApplicationEntity mEntity = getEntity(pos);
        // Bottom sheet dialog; tapping outside it or on Cancel closes it with no change to the
        // list.
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_remove_device)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(v -> layer.dismiss());
                    // Dismisses first, then asks the presenter to remove the entity captured
                    // above.
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        presenter.removeAccessApplication(mEntity);
                    });
                }).onClickToDismiss(R.id.btnCancel).show();
    }

    /**
     * Builds one red delete item with white text for every position and adds it only to the
     * right-hand menu; the left menu stays empty.
     */
    private SwipeMenuCreator removeMenu = (swipeLeftMenu, swipeRightMenu, position) -> {
        SwipeMenuItem removeItem = new SwipeMenuItem(getActivity());
        removeItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        removeItem.setText(getString(R.string.app_menu_delete));
        // The width 192 is passed as is, with no density conversion, while the MATCH_PARENT height
        // fills the row.
        removeItem.setWidth(192);
        removeItem.setTextColor(getResources().getColor(R.color.white));
        removeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(removeItem);
    };
}
