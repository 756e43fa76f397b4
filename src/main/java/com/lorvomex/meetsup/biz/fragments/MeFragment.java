/*
 * Shows the signed-in user's profile screen and sends its buttons to other screens. onCreateView
 * binds the views and registers on the event bus, and onDestroyView undoes both. onViewCreated
 * then fills name, nickname and avatar from the stored user, and goes to login when none is
 * stored. Bus events for user updates, pending application and payment counts, and product
 * availability update the badges and the products button. onViewClicked checks the products
 * button's clickable flag, which the product event sets.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.MeContract;
import com.lorvomex.meetsup.biz.contract.impl.MePresenterImpl;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.ImageSelectUtils;
import com.lorvomex.meetsup.utils.ImageUtils;
import com.lorvomex.meetsup.utils.UserUtils;
import com.seltefen.base.ui.SFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import per.goweii.anylayer.AnyLayer;

public class MeFragment extends SFragment implements MeContract.View {

    @BindView(R.id.btnEdit)
    ImageView btnEdit;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.btnApplyNotification)
    TextView btnApplyNotification;
    @BindView(R.id.btnSetting)
    TextView btnSetting;
    @BindView(R.id.btnProducts)
    TextView btnProducts;
    @BindView(R.id.tv_no_product_tip)
    TextView tvNoProductTip;
    @BindView(R.id.tvUnHandleNum)
    TextView tvUnHandleNum;
    @BindView(R.id.tvUnHandleNum2)
    TextView tvUnHandleNum2;
    /**
     * Bundle keys under which newInstance stores its two strings for onCreate to read back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    private MeContract.Presenter mPresenter;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        // The values go through setArguments rather than the constructor, so they stay in the
        // bundle Android restores when it recreates the fragment with the empty constructor.
        MeFragment fragment = new MeFragment();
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
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding happens before the view is returned, so the @BindView fields are set before
        // onViewCreated calls fillData.
        unbinder = ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView, so bus events arrive only while the bound
        // views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created each time the view is created; setPresenter can replace it.
        mPresenter = new MePresenterImpl(this);
        fillData(UserUtils.getUser(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps bus events from touching the view fields after they
        // are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.btnEdit, R.id.btnApplyNotification, R.id.btnSetting, R.id.ivHeader, R.id.btnAboutUs, R.id.btnGuid, R.id.btnPayment, R.id.btnProducts, R.id.tv_no_product_tip, R.id.btnDownload})
    public void onViewClicked(View view) {
        // Each id opens one screen or runs one action; any other id falls through to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.btnEdit:
                Starter.startModifyUserInfoActivity(getActivity());
                break;
            case R.id.btnSetting:
                Starter.startSettingActivity(getActivity());
                break;
            case R.id.btnApplyNotification:
                Starter.startApplyAccessActivity(getActivity());
                break;
            case R.id.btnAboutUs:
                Starter.startAboutUsActivity(getActivity());
                break;
            case R.id.btnGuid:
                Starter.startAppGuidActivity(getActivity());
                break;
            case R.id.btnPayment:
                Starter.startPayStatisticsActivity(getActivity());
                break;
            case R.id.btnDownload:
                Starter.startClientDownloadActivity(getActivity());
                break;
            case R.id.btnProducts:
                // Clickable is false while refreshNoProductsTip last saw a negative count, so the
                // products screen opens only when products exist.
                if (view.isClickable()) {
                    Starter.startProductsActivity(getActivity());
                }
                break;
            case R.id.tv_no_product_tip:
                showDialog();
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        // The dialog wires its own buttons: cancel only closes it, and submit closes it and then
        // opens the dialer. A tap outside also closes it.
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_call_us)
                .gravity(Gravity.CENTER_VERTICAL)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer->{
                    layer.getView(R.id.btnCancel).setOnClickListener(v -> {
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        goToCall();
                    });
                })
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }

    private void goToCall() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.phoneNum)));
        startActivity(intent);
    }

    public void fillData(UserInfoResp info) {
        // A null user is taken as an expired session: a toast shows, and the login screen starts
        // instead of the fields being filled.
        if (info != null) {
            tvName.setText(info.getAccount());
            tvNickName.setText(info.getName());
            ImageUtils.simpleLoadHeader(getContext(), ImageSelectUtils.getAbsolutelyUrl(info.getIcon()), ivHeader);
        } else {
            Toast.makeText(getContext(), R.string.tip_login_expired, Toast.LENGTH_SHORT).show();
            Starter.startLoginActivity(getContext());
        }
    }

    @Subscriber(tag = "USERINFO_UPDATE")
    public void refreshUserInfo(boolean needLogout) {
        // The screen is refilled from the stored user, so the stored copy must already be updated
        // when this event is posted.
        fillData(UserUtils.getUser(getActivity()));
    }

    /**
     * 待处理的入网申请
     *
     * @param count
     */
    @Subscriber(tag = "UNHANDLE_APPLY_REFRESH")
    public void refreshUnHandleNum(Integer count) {
        // The badge shows only for a nonzero count, and counts of 100 and up are capped: 42 shows
        // 42, and 250 shows 99+.
        tvUnHandleNum.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        if (count >= 100) {
            tvUnHandleNum.setText("99+");
        } else {
            tvUnHandleNum.setText(String.valueOf(count));
        }
    }

    @Subscriber(tag = "UNHANDLE_PAYMENT_REFRESH")
    public void refreshUnHandleNum2(Integer count) {
        // Same rule as the pending-application badge, applied to the second badge.
        tvUnHandleNum2.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        if (count >= 100) {
            tvUnHandleNum2.setText("99+");
        } else {
            tvUnHandleNum2.setText(String.valueOf(count));
        }
    }

    /**
     * 提示暂未拥有交互产品
     * count => 设备数
     * @param count
     */
    @Subscriber(tag = "NO_PRODUCTS_TIP_REFRESH")
    public void refreshNoProductsTip(Integer count){
         // A negative count means no products: the tip shows and the products button stops being
         // clickable. Zero or more hides the tip and makes the button clickable again.
         tvNoProductTip.setVisibility(count<0?View.VISIBLE:View.GONE);
          if(count>=0){
              btnProducts.setClickable(true);
          }else{
              btnProducts.setClickable(false);
          }
    }
}
