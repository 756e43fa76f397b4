/*
 * Shows pay statistics. onCreate binds the views, creates a PayStatisticsContract presenter and
 * asks it for statistics, and the presenter answers through fillData, which writes four counts
 * into text views. Four buttons open other screens through Starter, and the header's back button
 * finishes the activity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.contract.PayStatisticsContract;
import com.lorvomex.meetsup.biz.contract.impl.PayStatisticsPresenterImpl;
import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

/**
 * 支付统计
 */

public class PayStatisticsActivity extends MySActivity implements PayStatisticsContract.View {
    /**
     * Set in onCreate before getStatistics is called; setPresenter can replace it.
     */
    private PayStatisticsContract.Presenter presenter;

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.btnModeDetail)
    TextView btnModeDetail;
    @BindView(R.id.tvFocus)
    TextView tvFocus;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.btnFollow)
    RelativeLayout btnFollow;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvUsed)
    TextView tvUsed;
    @BindView(R.id.btnFans)
    RelativeLayout btnFans;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvUnUsed)
    TextView tvUnUsed;
    @BindView(R.id.btnMessage)
    RelativeLayout btnMessage;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvOutOfDate)
    TextView tvOutOfDate;
    @BindView(R.id.btnStar)
    RelativeLayout btnStar;
    @BindView(R.id.btnBuyNew)
    TextView btnBuyNew;
    @BindView(R.id.tvUnHandleNum)
    TextView tvUnHandleNum;
    @BindView(R.id.btnBuyMore)
    TextView btnBuyMore;
    @BindView(R.id.btnBuyRecords)
    TextView btnBuyRecords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statistics);
        ButterKnife.bind(this);
        // Created after binding, so a fillData callback, even one that arrives at once, finds the
        // text views ready.
        presenter = new PayStatisticsPresenterImpl(this);
        initView();
        // Called last, once the header is set up; the counts come back through fillData.
        presenter.getStatistics();
    }


    private void initView() {
        sHeader.setTitle(getString(R.string.app_title_pay));
        sHeader.setBackButtonWithText(R.drawable.app_icon_back, getString(R.string.app_menu_back), view -> finish());
    }


    /**
     * Replaces the presenter built in onCreate; later requests go to the new one.
     */
    @Override
    public void setPresenter(PayStatisticsContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void fillData(PayStatisticsEntity entity) {
        // Appending "" makes each count a String, so setText shows the number and does not look it
        // up as a resource id; for example, a total of 12 shows "12".
        tvTotal.setText(entity.getTotalNum() + "");
        tvUsed.setText(entity.getUseNum() + "");
        tvUnUsed.setText(entity.getFreeNum() + "");
        tvOutOfDate.setText(entity.getOutNum() + "");
    }

    /**
     * btnModeDetail and btnBuyMore both open the renew-channel screen, btnBuyRecords opens the
     * order list, and btnBuyNew opens the buy-channel screen.
     */
    @OnClick({R.id.btnModeDetail, R.id.btnBuyNew, R.id.btnBuyMore, R.id.btnBuyRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnModeDetail:
                Starter.startRenewChannelActivity(PayStatisticsActivity.this);
                break;
            case R.id.btnBuyRecords:
                Starter.startOrderActivity(PayStatisticsActivity.this);
                break;
            case R.id.btnBuyNew:
                Starter.startBuyChannelActivity(PayStatisticsActivity.this);
                break;
            case R.id.btnBuyMore:
                Starter.startRenewChannelActivity(PayStatisticsActivity.this);
                break;
        }
    }
}
