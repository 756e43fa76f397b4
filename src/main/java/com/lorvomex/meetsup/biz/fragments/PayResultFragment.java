/*
 * Shows the result of a payment. newInstance packs a success flag, a parcelable bill and a pay
 * type into the arguments, and onCreate reads them back. onCreateView inflates the layout, binds
 * the views and fills them through initView: on success it shows the success views with the bill
 * number, paid time and payment method, and on failure only the failure views. The finish button
 * posts true under the PAY_FINISH tag and closes the host activity, and onDestroyView releases the
 * bindings.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.ui.SFragment;

import org.simple.eventbus.EventBus;

public class PayResultFragment extends SFragment {
    /**
     * Bundle keys shared by newInstance and onCreate. Both sides must use the same constant, or
     * the value reads back as its default.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String PAY_TYPE = "PAY_TYPE";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.ivPaySuccess)
    ImageView ivPaySuccess;
    @BindView(R.id.ivPayFail)
    ImageView ivPayFail;
    @BindView(R.id.ivPayResult)
    RelativeLayout ivPayResult;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPaySuccess)
    TextView tvPaySuccess;
    @BindView(R.id.tvPayFail)
    TextView tvPayFail;
    @BindView(R.id.tvOrderSn)
    TextView tvOrderSn;
    @BindView(R.id.tvOrderPayTime)
    TextView tvOrderPayTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.llPaySuccess)
    LinearLayout llPaySuccess;
    @BindView(R.id.ivPayMsgFail)
    ImageView ivPayMsgFail;
    private boolean isSucess;
    /**
     * Read from the arguments. initView calls methods on it before the success branch, so it must
     * be non-null when the view is created.
     */
    private BillBean orderEntity;

    /**
     * In initView, 1 selects the first payment-method label and every other value selects the
     * second.
     */
    private int payType;

    private Unbinder unbinder;

    public PayResultFragment() {
        // Required empty public constructor
    }

    /**
     * Values passed through arguments survive fragment recreation, unlike fields set directly, so
     * the fragment should be built through this method.
     */
    public static PayResultFragment newInstance(boolean isSuccess, BillBean orderEntity, int payType) {
        PayResultFragment fragment = new PayResultFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isSuccess);
        args.putParcelable(ARG_PARAM2, orderEntity);
        args.putInt(PAY_TYPE, payType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: not successful, no bill, and pay type
        // 0.
        if (getArguments() != null) {
            isSucess = getArguments().getBoolean(ARG_PARAM1);
            orderEntity = getArguments().getParcelable(ARG_PARAM2);
            payType = getArguments().getInt(PAY_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pay_resullt, container, false);
        // Binding must come before initView, because initView writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Any exception from initView is printed and swallowed. The view is still returned,
        // showing whatever was set before the failure.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back),
                view -> getActivity().onBackPressed());
        sHeader.setTitle("收银台");
        // The amount is set before the branch, so it is shown for both success and failure.
        tvPrice.setText(String.valueOf(orderEntity.getAmount()));

        // Each branch only makes its own views visible. What the other branch's views show is left
        // to the layout's defaults.
        if (isSucess) {
            ivPaySuccess.setVisibility(View.VISIBLE);
            llPaySuccess.setVisibility(View.VISIBLE);
            tvPaySuccess.setVisibility(View.VISIBLE);
            tvOrderSn.setText("订单编号：" + orderEntity.getBillNo());
            tvOrderPayTime.setText("支付时间：" + orderEntity.getPayedTime());
            String name = payType == 1 ? "支付宝" : "微信";
            tvPayType.setText("支付方式：" + name);
        } else {
            ivPayFail.setVisibility(View.VISIBLE);
            ivPayMsgFail.setVisibility(View.VISIBLE);
            tvPayFail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnFinish)
    public void onClick() {
        // Subscribers registered under the PAY_FINISH tag receive true before the activity
        // finishes.
        EventBus.getDefault().post(true, "PAY_FINISH");
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the Unbinder stored in onCreateView; it throws if the
        // bindings were already cleared.
        unbinder.unbind();
    }
}
