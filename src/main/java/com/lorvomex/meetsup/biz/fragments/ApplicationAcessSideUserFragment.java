/*
 * Lists the users who have access to one application in a pull-to-refresh swipe list, and lets
 * each user be removed through a right-swipe delete item. The base list, set up by biuList, asks
 * for pages through getData, which hands them to the presenter as refresh or loadMore. The
 * presenter answers through showListData and resetState. appId must be read from the arguments in
 * onCreate before onViewCreated builds the presenter with it. Tapping swipe menu item 0 opens a
 * bottom dialog whose Submit button passes the chosen entity to presenter.removeAccessUser.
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
import com.lorvomex.meetsup.biz.adapter.ApplicationAcessSideUserAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.ApplicationAcessSideUserContract;
import com.lorvomex.meetsup.biz.contract.impl.ApplicationAcessSideUserPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

public class ApplicationAcessSideUserFragment extends BaseSwipeListFragment<AccessUserEntity> implements ApplicationAcessSideUserContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Comes from ARG_PARAM1 through newInstance and is handed to the presenter in onViewCreated;
     * it stays null when the fragment was created without arguments.
     */
    private String appId;
    private String mParam2;
    /**
     * Built in onViewCreated, or replaced through setPresenter; getData and the dialog's Submit
     * button call it, so it must be set before either runs.
     */
    private ApplicationAcessSideUserContract.Presenter presenter;
    private OnAdapterOperateListener onAdapterOperateListener = (position, operate) -> {
        AccessUserEntity accessUserEntity = getEntity(position);
    };
    private ApplicationAcessSideUserAdapter adapter;

    public ApplicationAcessSideUserFragment() {
    }

    /**
     * These views are assigned by ButterKnife.bind in onCreateView and set back to null by
     * unbinder in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    Unbinder unbinder;

    /**
     * param1 becomes appId, the application whose access users are listed; param2 is stored as
     * mParam2.
     */
    public static ApplicationAcessSideUserFragment newInstance(String param1, String param2) {
        ApplicationAcessSideUserFragment fragment = new ApplicationAcessSideUserFragment();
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
            appId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application_acess_side_user, container, false);
        // Binding has to happen here, before onViewCreated passes container, swipeRecycleView and
        // ptrContainer to biuList.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each created view registers this
        // fragment once.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the appId read in onCreate, which runs before this method.
        presenter = new ApplicationAcessSideUserPresenterImpl(this, appId);

        // Gives every row the single right-side item built by removeMenu; tapping it comes back to
        // onSwipeMenuItemClickListener with menuPosition 0.
        swipeRecycleView.setSwipeMenuCreator(removeMenu);
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // A pageIndex of 1 means reload from the first page; anything else asks for the next page.
        // pageSize is not read here.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<AccessUserEntity> mEntities) {
        // mEntities is the list held by the base class; the adapter is built over it and also kept
        // in the adapter field.
        adapter = new ApplicationAcessSideUserAdapter(getActivity(), mEntities, onAdapterOperateListener);
        return adapter;
    }

    /**
     * Adds exactly one item to the right menu, so that item's menu position is always 0;
     * MATCH_PARENT makes it as tall as the row.
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
        SwipeMenuItem remove = new SwipeMenuItem(getActivity());
        remove.setBackgroundColor(getResources().getColor(R.color.color_red));
        remove.setText("删除");
        remove.setWidth(192);
        remove.setTextColor(getResources().getColor(R.color.white));
        remove.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(remove);
    };


    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        AccessUserEntity accessUserEntity = getEntity(position);
    }

    @Override
    public void setPresenter(ApplicationAcessSideUserContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Undoes both steps from onCreateView; a second unbind on the same binder throws
     * IllegalStateException, because the binding clears its target on the first call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * When isReset is true the page counter goes back to 1, so the next loadMore continues after
     * the fresh first page; for example, after three pages a reset result sets the counter to 1
     * before the new rows are filled.
     */
    @Override
    public void showListData(boolean isReset, List<AccessUserEntity> showData) {
        if (isReset) setmPageIndex(1);
        fillData(showData);
    }

    @Override
    public void resetState() {
        // Ends the pull-to-refresh indicator when the presenter finishes, whether the load
        // succeeded or not.
        stopRefresh();
    }

    @Override
    public void onSwipeMenuItemClickListener(int direction, int position, int menuPosition) {
        super.onSwipeMenuItemClickListener(direction, position, menuPosition);
        // Index 0 is the delete item added by removeMenu, and it is the only item in that menu.
        if (menuPosition == 0) {
            showDeleteDialog(position);
        }
    }

    /**
     * The entity is looked up when the menu item is tapped, so a reload while the dialog is open
     * does not change which user Submit removes.
     */
    private void showDeleteDialog(int position) {
        AccessUserEntity accessUserEntity = getEntity(position);
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_remove_device)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(v -> {
                        layer.dismiss();
                    });

                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        // The dialog closes before the request goes out; the list is updated only
                        // through what the presenter later sends back to this view.
                        presenter.removeAccessUser(accessUserEntity);
                    });
                })
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }

}
