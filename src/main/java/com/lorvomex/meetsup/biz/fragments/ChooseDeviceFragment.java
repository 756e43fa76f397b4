/*
 * Shows a pull-to-refresh, pageable list of devices to pick from; tapping one hands the chosen
 * device to event-bus subscribers and closes the hosting screen. The arguments carry a mode and an
 * optional number, which decide how the presenter is built in onViewCreated. The base list class
 * asks getData for pages, and the presenter answers through showListData and resetState. Views are
 * bound and the event bus registered in onCreateView, and both are released in onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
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
import com.lorvomex.meetsup.biz.adapter.ChooseDeviceAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.ChooseDeviceContract;
import com.lorvomex.meetsup.biz.contract.impl.ChooseDevicePresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ChooseDeviceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChooseDeviceFragment extends BaseSwipeListFragment<MyDeviceEntity> implements ChooseDeviceContract.View {

    /**
     * These Bundle keys are shared by newInstance and onCreate; renaming only one side would make
     * onCreate read the defaults.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from ARG_PARAM1 and passed to both presenter constructors.
     */
    private int applicationMode;
    private String mParam2;
    private ChooseDeviceContract.Presenter presenter;
    private ChooseDeviceAdapter adapter;

    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;

    @BindView(R.id.container)
    CoordinatorLayout container;

    Unbinder unbinder;

    private OnAdapterOperateListener onAdapterOperateListener = (position, operation) -> {
        MyDeviceEntity entity = getEntity(position);
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChooseDeviceFragment.
     */
    public static ChooseDeviceFragment newInstance(int param1, String param2) {
        // Arguments go into a Bundle rather than constructor fields, so they survive the system
        // recreating the fragment through the empty constructor.
        ChooseDeviceFragment fragment = new ChooseDeviceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, applicationMode stays 0 and mParam2 stays null, which later selects
        // the two-argument presenter.
        if (getArguments() != null) {
            applicationMode = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_device, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null, "0" and the empty string all mean no extra value. Anything else must parse as an
        // int: "12" passes 12, while a non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        if (mParam2 == null || "0".equals(mParam2) || "".equals(mParam2)) {
            presenter = new ChooseDevicePresenterImpl(this, applicationMode);
        } else {
            presenter = new ChooseDevicePresenterImpl(this, applicationMode, Integer.valueOf(mParam2));
        }

        // The presenter is created before biuList, so any getData call coming from the list finds
        // it in place.
        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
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
    protected RecyclerView.Adapter getAdapter(ArrayList<MyDeviceEntity> dataList) {
        adapter = new ChooseDeviceAdapter(getActivity(), dataList, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        MyDeviceEntity entity = getEntity(position);

        // Posts the tapped device under the DEVICE_CHOOSE tag and then finishes the activity, so
        // the choice travels by event rather than by an activity result.
        EventBus.getDefault().post(entity, "DEVICE_CHOOSE");

        getActivity().finish();
    }

    @Override
    public void setPresenter(ChooseDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, matching the register in onCreateView, so no event reaches
        // a fragment whose view fields are about to be nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isFirstLoad, List<MyDeviceEntity> dataList) {
        fillData(dataList);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }
}
