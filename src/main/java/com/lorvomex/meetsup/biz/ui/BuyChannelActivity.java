/*
 * Lets the user buy or renew channels and then pay for the order. When started with a PARAM_NUM
 * extra it runs in renew mode: the count is fixed and shown as text, and the price is fetched once
 * for that count. Otherwise the AmountView picks a count and each change asks the presenter for a
 * new price. The presenter answers through fillAmountPrice and createOrderSuccess; the latter
 * keeps the order and hands it to aliPay or wechatPay by payType, and aliPayResult then opens the
 * pay result screen with that order's bill.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.BuyChannelContract;
import com.lorvomex.meetsup.biz.contract.impl.BuyChannelPresenterImpl;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.fragments.PayActivity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.AmountView;
import com.lorvomex.meetsup.widget.SHeader;

import java.util.ArrayList;

public class BuyChannelActivity extends PayActivity implements BuyChannelContract.View{
  @BindView(R.id.sHeader)
  SHeader sHeader;
 @BindView(R.id.tvMoney)
  TextView tvMoney;
 @BindView(R.id.amountView)
     AmountView amountView;
 @BindView(R.id.btnSubmit)
     Button btnSubmit;
 @BindView(R.id.rbAli)
     RadioButton rbAli;
 @BindView(R.id.rbWechat)
     RadioButton rbWechat;
 @BindView(R.id.tvChannelNum)
     TextView tvChannelNum;
  /**
   * Empty or null means a new purchase; any other value switches the screen to renew mode.
   */
  public String channelNum = "" ;
  /**
   * Kept in step with the radio buttons by onClick; rbAli is checked at start to match this
   * default.
   */
  private int payType =Consts.PAY_TYPE_ALI;
  private BuyChannelContract.Presenter presenter;
  private int buyMonth;
  /**
   * Set in createOrderSuccess; aliPayResult reads its bill, so it relies on createOrderSuccess
   * having run first.
   */
  private BuyChannelEntity orderEntity;
  /**
   * Ids sent with the renew order; null when the intent has no PARAM_CHOOSEN_ID_LIST extra.
   */
  private ArrayList<String> choosenIdList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_buy_channel);
    ButterKnife.bind(this);
    // The presenter is made before initData because renew mode calls presenter.getAmount there.
    presenter = new BuyChannelPresenterImpl(this);
    initData();
    initView();
  }

  private void initData() {
    channelNum = getIntent().getStringExtra("PARAM_NUM");
    choosenIdList = getIntent().getStringArrayListExtra("PARAM_CHOOSEN_ID_LIST");
    // 续费，其一是金额获取方式不同，其二是通道数量不可选择
    if(!TextUtils.isEmpty(channelNum)){
      tvChannelNum.setVisibility(View.VISIBLE);
      amountView.setVisibility(View.GONE);
      presenter.getAmount(channelNum);
      tvChannelNum.setText(channelNum);
    }else{
      tvChannelNum.setVisibility(View.GONE);
      amountView.setVisibility(View.VISIBLE);
    }
  }

  private void initView() {
    sHeader.setTitle(getString(R.string.app_title_buy_channel));
    sHeader.setBackButtonWithText(R.drawable.app_icon_back,getString(R.string.app_menu_back),view -> {
        finish();
    });
    amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
      @Override
      public void onAmountChange(View view, int amount, int oldNum) {
        // A count of zero resets the price to 0 without asking the presenter; any other count,
        // e.g. 3, is sent as the string "3" to fetch its price.
        if(amount == 0){
          amountView.setAmount(0);
          tvMoney.setText("0");
        }else{
          presenter.getAmount(amount+"");
        }
      }
    });

    rbAli.setChecked(true);

  }

  @Override
  public void setPresenter(BuyChannelContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @OnClick(R.id.btnSubmit)
  public void onViewClicked(View view) {
    if(view.getId() == R.id.btnSubmit){
    // 创建购买通道的订单
        if(TextUtils.isEmpty(channelNum)){
          if(amountView.getAmount() == 0) {
           Toast.makeText(this,R.string.app_choose_buy_count,Toast.LENGTH_SHORT).show();
           return;
         }
          presenter.createOrder(buyMonth, payType);
        }else{//表示续费操作
          presenter.createOrderRenew(buyMonth, payType,choosenIdList);
        }
    }
  }

  /**
   * 填充数据
   * @param entity
   */
  public void fillData(BuyChannelEntity entity) {
    this.tvMoney.setText("");
  }

  @Override
  public void aliPayResult(boolean isSuccess, String message) {
      // 跳转到支付结果界面
    Starter.startPayResultActivity(this,isSuccess,orderEntity.getBill(),payType);
  }

  /**
   * 当创建订单成功之后，进行支付
   * @param orderEntity
   */
  @Override
  public void createOrderSuccess(BuyChannelEntity orderEntity) {
      this.orderEntity = orderEntity;
      if(payType == Consts.PAY_TYPE_ALI){ //支付宝支付
        aliPay(orderEntity.getAliAppPay().getOrderString());
      }else{ // 微信支付
        wechatPay(this.orderEntity.getWeixinAppPay(),this.orderEntity.getBill());
      }
  }

  /**
   * 填充金额
   * @param price
   */
  @Override
  public void fillAmountPrice(String price) {
    this.tvMoney.setText(price);
  }

  @OnClick({R.id.rbAli, R.id.rbWechat})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rbAli:
        payType = Consts.PAY_TYPE_ALI;
        break;
      case R.id.rbWechat:
        payType = Consts.PAY_TYPE_WECHART;
        break;
      // Any other id falls back to the Ali pay type.
      default:
        payType = Consts.PAY_TYPE_ALI;
        break;
    }
  }
}
