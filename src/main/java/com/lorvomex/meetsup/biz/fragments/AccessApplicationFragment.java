/*
 * Shows a pull-to-refresh, swipeable list of access applications backed by
 * AccessApplicationPresenterImpl. The BaseSwipeListFragment base drives paging through getData,
 * which sends page 1 to presenter.refresh and any other page to loadMore; the presenter answers
 * through showListData and resetState. Tapping a row opens its detail screen, swiping shows a
 * delete button whose confirm dialog calls removeAccessApplication, and an
 * ACCESS_APPLICATION_REFRESH event reloads the list. ButterKnife binds the views, and the bus
 * registration made in onCreateView is undone in onDestroyView.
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
import com.lorvomex.meetsup.biz.contract.AccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.impl.AccessApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.event.EventTag;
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

/**
 * 访问应用页面
 */
public class AccessApplicationFragment extends BaseSwipeListFragment<AccessApplicationEntity> implements AccessApplicationContract.View {

    /**
     * Bundle keys shared by newInstance and onCreate; the two must use the same key for each value
     * to survive recreation.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView to clear the bound
     * view fields.
     */
    Unbinder unbinder;

    private String mParam1;
    private String mParam2;
    private AccessApplicationContract.Presenter presenter;
    /**
     * Kept in a field as well as handed to the base class in getAdapter.
     */
    private AccessApplicationAdapter adapter;
    /**
     * Filled by the generated binding in onCreateView; these fields are null before that call and
     * after unbind.
     */
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;

    /**
     * The system recreates fragments through this no-argument constructor, so arguments must
     * travel in the Bundle set by newInstance rather than in constructor parameters.
     */
    public AccessApplicationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AccessApplicationFragment.
     */
    public static AccessApplicationFragment newInstance(String param1, String param2) {
        AccessApplicationFragment fragment = new AccessApplicationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without newInstance; both params then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_access_application, container, false);
        // Must run before onViewCreated touches swipeRecycleView, ptrContainer or container, which
        // are null until bound.
        unbinder= ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so the subscription lasts exactly as long
        // as the fragment's view.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the views are bound, so presenter callbacks can reach the list from the
        // start.
        presenter = new AccessApplicationPresenterImpl(this);
        // Set before biuList so the delete menu creator is already in place when the list is set
        // up.
        swipeRecycleView.setSwipeMenuCreator(removeMenu);
        biuList(container,swipeRecycleView,ptrContainer, new LinearLayoutManager(getActivity()));
    }

    private OnAdapterOperateListener onAdapterOperateListener = (position, operation) -> {
        AccessApplicationEntity item = getEntity(position);
    };

    /**
     * Page 1 means a fresh load and any higher page means the next page; size is not passed on, so
     * the presenter chooses the page size.
     */
    @Override
    public void getData(int page, int size) {
        if (page == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<AccessApplicationEntity> data) {
        // Built over the data list the base class supplies, with the row listener declared above.
        adapter = new AccessApplicationAdapter(getActivity(), data, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        // The position indexes the base class's current data, so the detail screen gets whatever
        // entity sits at that row right now.
        AccessApplicationEntity item = getEntity(position);
        Starter.startAccessApplicationDetailActivity(getActivity(), item);
    }

    /**
     * Gives every row the same single red delete item on the right, since position is ignored; the
     * width is 192 in pixels and MATCH_PARENT fills the row height.
     */
    private SwipeMenuCreator removeMenu = (leftMenu, rightMenu, position) -> {
        int width = 192;
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
        deleteItem.setBackgroundColor(getResources().getColor(R.color.color_red));
        deleteItem.setText(getString(R.string.app_menu_delete));
        deleteItem.setWidth(width);
        deleteItem.setTextColor(getResources().getColor(R.color.white));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);


    };

    @Override
    public void setPresenter(AccessApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unregisters from the bus and clears the bound views; once unbind runs, any callback that
     * touches the list fields would find them null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Presenter callback with one page of entities; it first resets the page index when the page
     * is the first.
     */
    @Override
    public void showListData(boolean isFirstLoad, List<AccessApplicationEntity> list) {
        // isFirstLoad marks page 1, which the presenter also reloads on its own (after a removal).
        if (isFirstLoad) setmPageIndex(1);
        // Hands the list to the base class, which updates the adapter from it.
        fillData(list);
    }

    /**
     * Ends the pull-to-refresh indicator, whether the load succeeded or failed.
     */
    @Override
    public void resetState() {
        stopRefresh();
    }

    /**
     * The boolean payload is ignored, so any post with this tag reloads page 1 through the
     * presenter.
     */
    @Subscriber(tag = EventTag.ACCESS_APPLICATION_REFRESH)
    public void refreshList(boolean aFresh) {
        presenter.refresh();

    }

    /**
     * Base handling runs first; direction and menuPosition are not checked, so any swipe-menu tap
     * opens delete, which matches the single right-side item that removeMenu adds.
     */
    @Override
    public void onSwipeMenuItemClickListener(int direction, int adapterPosition, int menuPosition) {
        super.onSwipeMenuItemClickListener(direction, adapterPosition, menuPosition);
        showDeleteDialog(adapterPosition);
    }

    private void showDeleteDialog(int position) {
        // Looked up when the dialog opens, so a reload while it is open does not change the row.
        AccessApplicationEntity item = getEntity(position);
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_remove_device)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(v -> {
                        layer.dismiss();
                    });
                    // Dismisses first, then passes the captured entity, not the position, to the
                    // presenter.
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        presenter.removeAccessApplication(item);
                    });
                })
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }
}
