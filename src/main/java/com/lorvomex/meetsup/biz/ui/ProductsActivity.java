/*
 * Shows a summary of two product groups and lets the user open either group's detail screen or ask
 * for help by phone. onCreate binds the views, registers with EventBus, builds the presenter and
 * asks it for counts. The presenter reports back through fillProductsNums, which shows each row's
 * timeout badge or, when the group is empty, a no-product tip and disables the row. Clicks on rows
 * and tips all arrive at onViewClicked: rows open the detail activities through Starter, and tips
 * open a dialog whose confirm button launches the phone dialer.
 */
package com.lorvomex.meetsup.biz.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.ProductsContract;
import com.lorvomex.meetsup.biz.contract.impl.ProductsPresenterImpl;
import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import org.simple.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

/**
 * @ClassName ProductsActivity
 * @Description 期望到期管理，会商通和魯魯鏈
 */
public class ProductsActivity extends MySActivity implements ProductsContract.View {

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.btnLuLuChain)
    TextView btnLuLuChain;
    @BindView(R.id.luluchain_notice)
    TextView luluchainNotice;
    @BindView(R.id.btnHuiShangTong)
    TextView btnHuiShangTong;
    @BindView(R.id.meeting_notice)
    TextView meetingNotice;
    /**
     * The two row containers; fillProductsNums sets whether they are clickable, and onViewClicked
     * reads that back before navigating.
     */
    @BindView(R.id.line_luluchain)
    RelativeLayout lineLuLuChain;
    @BindView(R.id.line_meeting)
    RelativeLayout lineMeeting;
    @BindView(R.id.tv_no_product_tip_llt)
    TextView tvNoProductTipLlt;
    @BindView(R.id.tv_no_product_tip_meeting)
    TextView tvNoProductTipMeeting;

    /**
     * Created in onCreate; setPresenter can replace it when the presenter registers itself with
     * this view.
     */
    private ProductsContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        // Binding has to come before the presenter call below, because its callback writes to the
        // bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new ProductsPresenterImpl(this,this);
        presenter.getProductsNums();

        initHeader();
    }

    private void initHeader(){
        sHeader.setBackButton(R.drawable.app_icon_back, view -> {
            finish();
        });
        sHeader.setTitle(getString(R.string.app_titile_products));
    }

    @OnClick({R.id.line_luluchain,R.id.line_meeting,R.id.tv_no_product_tip_llt,R.id.tv_no_product_tip_meeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_luluchain:
                // Rows with no products are set non-clickable in fillProductsNums, and this check
                // keeps such a row from opening its detail screen.
                if(view.isClickable()){
                    Starter.startProductsLuLuChainActivity(ProductsActivity.this);
                }
                break;
            case R.id.line_meeting:
                if(view.isClickable()){
                    Starter.startProductsMeetingActivity(ProductsActivity.this);
                }
                break;
            // Both empty-state tips lead to the same contact dialog.
            case R.id.tv_no_product_tip_llt:
                showDialog();
                break;
            case R.id.tv_no_product_tip_meeting:
                showDialog();
                break;
        }
    }

    @Override
    public void fillProductsNums(ProductsNums productsNums) {
        // The four counts are unboxed by the == 0 comparisons below, so the response must carry
        // non-null info objects and counts.
        Integer llcTimeoutNum = productsNums.getLuLuChainInfos().getTimeoutNum();
        Integer llcTotalNum = productsNums.getLuLuChainInfos().getTotalNum();
        Integer mtTimeoutNum = productsNums.getMeetingInfos().getTimeoutNum();
        Integer mtTotalNum = productsNums.getMeetingInfos().getTotalNum();
        // Example: total 3 with timeout 0 gives a clickable row, a hidden tip and a hidden badge
        // whose text is still set to 0. Total 3 with timeout 2 shows a badge reading 2. Total 0
        // shows the tip and disables the row whatever the timeout count.
        if(llcTotalNum == 0){
            tvNoProductTipLlt.setVisibility(View.VISIBLE);
            luluchainNotice.setVisibility(View.GONE);
            lineLuLuChain.setClickable(false);
        }else{
            lineLuLuChain.setClickable(true);
            tvNoProductTipLlt.setVisibility(View.GONE);
            luluchainNotice.setVisibility(llcTimeoutNum==0?View.GONE:View.VISIBLE);
            luluchainNotice.setText(String.valueOf(llcTimeoutNum));
        }

        // Same rules for the meeting group, using its own badge, tip and row.
        if(mtTotalNum == 0){
            tvNoProductTipMeeting.setVisibility(View.VISIBLE);
            meetingNotice.setVisibility(View.GONE);
            lineMeeting.setClickable(false);
        }else{
            lineMeeting.setClickable(true);
            tvNoProductTipMeeting.setVisibility(View.GONE);
            meetingNotice.setVisibility(mtTimeoutNum==0?View.GONE:View.VISIBLE);
            meetingNotice.setText(String.valueOf(mtTimeoutNum));
        }
    }

    @Override
    public void setPresenter(ProductsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Contact dialog centred vertically and dismissed by a tap outside or the cancel button;
     * submit closes it before starting the dial.
     */
    private void showDialog() {
        AnyLayer.dialog(this)
                .contentView(R.layout.dialog_call_us)
                .gravity(Gravity.CENTER_VERTICAL)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnCancel).setOnClickListener(v -> {
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        layer.dismiss();
                        goToCall();
                    });
                }).onClickToDismiss(new int[]{R.id.btnCancel})
                .show();
    }

    private void goToCall() {
        // ACTION_DIAL opens the dialer with the number from the phoneNum string resource filled
        // in, and the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.phoneNum)));
        startActivity(intent);
    }

}
