/*
 * Lists the comments on one application in a pull-to-refresh list, which four radio buttons filter
 * by grade. A click sets the presenter's grade (none for all, 1, 2 or 3) and then reloads from the
 * first page. Page requests from the base list go to the presenter's refresh or loadMore. Results
 * come back through showListData and resetState. A "REFRESH_COMMENT" event on EventBus also
 * triggers a reload, but only while the view exists, between register in onCreateView and
 * unregister in onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.ApplicationCommentAdapter;
import com.lorvomex.meetsup.biz.adapter.OnAdapterOperateListener;
import com.lorvomex.meetsup.biz.contract.ApplicationCommentContract;
import com.lorvomex.meetsup.biz.contract.impl.ApplicationCommentPresenterImpl;
import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ApplicationCommentFragment extends BaseSwipeListFragment<CommentEntity> implements ApplicationCommentContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from ARG_PARAM1 in onCreate and given to the presenter, which loads the comments for
     * this application.
     */
    private String appId;
    private String mParam2;
    private ApplicationCommentContract.Presenter presenter;
    private OnAdapterOperateListener onAdapterOperateListener = (position, operate) -> {
        CommentEntity entity = getEntity(position);
    };
    private ApplicationCommentAdapter adapter;

    public ApplicationCommentFragment() {
    }

    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ptrContainer)
    PtrClassicFrameLayout ptrContainer;
    @BindView(R.id.container)
    CoordinatorLayout container;
    /**
     * The four filter buttons; the binding routes their clicks to onClick.
     */
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbStar)
    RadioButton rbStar;
    @BindView(R.id.rbNormal)
    RadioButton rbNormal;
    @BindView(R.id.rbDiss)
    RadioButton rbDiss;
    Unbinder unbinder;

    public static ApplicationCommentFragment newInstance(String param1, String param2) {
        ApplicationCommentFragment fragment = new ApplicationCommentFragment();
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
        View view = inflater.inflate(R.layout.fragment_application_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needed for refreshList to receive "REFRESH_COMMENT" events; onDestroyView removes the
        // registration.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new ApplicationCommentPresenterImpl(this, appId);

        biuList(container, swipeRecycleView, ptrContainer, new LinearLayoutManager(getActivity()));
        // setChecked only marks the button and does not run onClick, so no grade is set and no
        // extra refresh happens here.
        rbAll.setChecked(true);
    }

    @OnClick({R.id.rbAll, R.id.rbStar, R.id.rbNormal, R.id.rbDiss})
    public void onClick(View view) {
        // null means no grade filter, which is the rbAll case; for example, tapping rbNormal sends
        // 2, and the refresh then reloads page one with only that grade.
        Integer commentGrade = null;
        switch (view.getId()) {
            case R.id.rbAll:
                break;
            case R.id.rbStar:
                commentGrade = 1;
                break;
            case R.id.rbNormal:
                commentGrade = 2;
                break;
            case R.id.rbDiss:
                commentGrade = 3;
                break;
        }
        // The grade has to be set before refresh so that the reload uses the new filter.
        presenter.setGradle(commentGrade);
        presenter.refresh();
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // A pageIndex of 1 means reload from the first page; otherwise load the next page. pageSize
        // is ignored.
        if (pageIndex == 1) {
            presenter.refresh();
        } else {
            presenter.loadMore();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter(ArrayList<CommentEntity> mEntities) {
        adapter = new ApplicationCommentAdapter(getActivity(), mEntities, onAdapterOperateListener);
        return adapter;
    }

    @Override
    public void onSwipeItemClickListener(View itemView, int position) {
        CommentEntity entity = getEntity(position);
    }

    @Override
    public void setPresenter(ApplicationCommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound views and the click listeners on the radio buttons; unbind throws if it
        // is called a second time.
        unbinder.unbind();
    }

    @Override
    public void showListData(boolean isReset, List<CommentEntity> showData) {
        // A reset result puts the page counter back to 1, so the next loadMore follows the new
        // first page.
        if (isReset) setmPageIndex(1);
        fillData(showData);
    }

    @Override
    public void resetState() {
        stopRefresh();
    }

    /**
     * Any event posted with this tag reloads the list from page one; the boolean payload is
     * ignored.
     */
    @Subscriber(tag = "REFRESH_COMMENT")
    public void refreshList(boolean refresh) {
        presenter.refresh();
    }

}
