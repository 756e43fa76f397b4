/*
 * Login screen: the bound fields are checked locally in attemptLogin and only a passing pair
 * reaches presenter.login. The presenter reports back through loginSuccess, which opens the home
 * screen and closes this activity. While the view exists the fragment is subscribed on the default
 * EventBus, so a registration can post the new account to refreshAccount and prefill the form.
 * Binding and subscription both start in onCreateView and end in onDestroyView.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.LoginContract;
import com.lorvomex.meetsup.biz.contract.impl.LoginPresenterImpl;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.seltefen.base.ui.SFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Collects an account and password and hands them to the login presenter; opens the home screen
 * on success and the register screen on request.
 */
public class LoginFragment extends SFragment implements LoginContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnRegister)
    TextView btnRegister;

    Unbinder unbinder;

    private LoginContract.Presenter mPresenter;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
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
        View fragmentView = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding comes before registration, so a posted account always finds etAccount bound.
        unbinder = ButterKnife.bind(this, fragmentView);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is built each time the view is created; setPresenter can replace it
        // later.
        mPresenter = new LoginPresenterImpl(this);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.btnLogin, R.id.btnRegister})
    public void onViewClicked(View view) {
        // Both buttons share this handler through the one @OnClick, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.btnRegister:
                Starter.startRegisterActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Same rule as RegisterFragment: both values need at least 6 characters, the account is
     * checked first.
     */
    public void attemptLogin() {
        // Example: account "abc12" has 5 characters, so only the account tip shows and the
        // password is never checked; an empty field fails the same test.
        String userName = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(userName) || userName.length() < 6) {
            Toast.makeText(getContext(), R.string.app_valid_account_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            Toast.makeText(getContext(), R.string.app_valid_password_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when both values have at least 6 characters.
        mPresenter.login(userName, pwd);
    }

    @Override
    public void loginSuccess() {
        Starter.startTabHomeActivity(getActivity());
        // Finishing the activity keeps Back from returning to the login form once the home screen
        // is open.
        getActivity().finish();
    }

    /**
     * Posted by RegisterFragment with the account just registered.
     */
    @Subscriber(tag = "USERINFO_REFRESH")
    public void refreshAccount(String userName) {
        // The password is cleared so a password typed for the previous account is not sent with
        // the new one.
        etAccount.setText(userName);
        etPwd.setText("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this no posts reach refreshAccount, so an account posted while the view is gone is
        // missed.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
