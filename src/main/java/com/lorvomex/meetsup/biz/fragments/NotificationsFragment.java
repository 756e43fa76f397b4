/*
 * Shows a notifications screen with one text view. onCreateView inflates the layout and binds the
 * text view, onViewCreated builds the presenter with this fragment as its view, and onDestroyView
 * releases the binding. setPresenter can replace the presenter built in onViewCreated.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.NotificationsContract;
import com.lorvomex.meetsup.biz.contract.impl.NotificationsPresenterImpl;
import com.seltefen.base.ui.SFragment;

/**
 * Shows a single notifications text; its presenter sends no requests.
 */
public class NotificationsFragment extends SFragment implements NotificationsContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.text_notifications)
    TextView text_notifications;

    Unbinder unbinder;

    private NotificationsContract.Presenter mPresenter;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    public static NotificationsFragment newInstance(String param1, String param2) {
        NotificationsFragment fragment = new NotificationsFragment();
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
        View fragmentView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The Unbinder kept here is what onDestroyView releases, so binding must happen on every
        // view creation.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after the view exists so the presenter can reach the bound text view through this
        // fragment.
        mPresenter = new NotificationsPresenterImpl(this);
    }

    @Override
    public void setPresenter(NotificationsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound text_notifications field, so it must not be used after the
        // view is destroyed.
        unbinder.unbind();
    }
}
