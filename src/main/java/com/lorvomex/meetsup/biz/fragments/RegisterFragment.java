/*
 * Collects an account name and password for registration. onCreateView inflates and binds the
 * layout and registers the fragment with EventBus, and onViewCreated creates the presenter and
 * sets up the header. A submit click checks both inputs, passes them to the presenter's register
 * and posts the account name under USERINFO_REFRESH. onDestroyView unregisters from EventBus and
 * releases the bindings, in reverse of onCreateView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.RegisterContract;
import com.lorvomex.meetsup.biz.contract.impl.RegisterPresenterImpl;
import com.lorvomex.meetsup.biz.entity.RegisterEntity;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.ui.SFragment;

import org.simple.eventbus.EventBus;

public class RegisterFragment extends SFragment implements RegisterContract.View {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Created in onViewCreated, and setPresenter can replace it later. attemptSubmit calls it, so
     * it must be set before the first submit.
     */
    private RegisterContract.Presenter mPresenter;

    public RegisterFragment() {
        // Required empty public constructor
    }

    public static RegisterFragment newInstance(String param1, String param2) {
        RegisterFragment fragment = new RegisterFragment();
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
        View fragmentView = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        // This registration is paired with the unregister call in onDestroyView, so each view
        // created here registers once and unregisters once.
        EventBus.getDefault().register(this);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view. It is created after binding, so the views
        // already exist when initView runs.
        mPresenter = new RegisterPresenterImpl(this);
        initView();
    }

    private void initView() {
        // Back navigation is handed to finishView from the base fragment.
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), (item) -> {
            finishView();
        });
        sHeader.setTitle(getString(R.string.app_title_register));
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        // Because of the id check, only the submit button leads to attemptSubmit, even if the
        // handler is wired to other views.
        if (view.getId() == R.id.btnSubmit)
            attemptSubmit();
    }

    public void fillData(RegisterEntity registerEntity) {
        // The entity argument is not read; the method only empties both inputs.
        etAccount.setText("");
        etPwd.setText("");
    }

    public void attemptSubmit() {
        String userName = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        // Both checks reject input that is empty or shorter than six characters. For example,
        // "abc12" (5 characters) shows the account tip and returns, while "abc123" (6) passes.
        if (TextUtils.isEmpty(userName) || userName.length() < 6) {
            Toast.makeText(getContext(), R.string.app_valid_account_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            Toast.makeText(getContext(), R.string.app_valid_password_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.register(userName, pwd);
        // The name is posted as soon as register returns; nothing in this method waits for the
        // outcome of registration.
        EventBus.getDefault().post(userName, "USERINFO_REFRESH");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding undoes the steps of onCreateView in reverse order.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
