/*
 * Displays one accessed application, passed in the intent as a parcelable under PARAM_ENTITY, and
 * keeps its rating current. onCreate binds the views, registers with EventBus and builds the
 * presenter, then initView asks the presenter for the comment state and fills the views from the
 * entity. The presenter reports back through fillCommentState, which overwrites the score text and
 * stars. The comment button opens the comment screen, and an ACCESS_APPLICATION_REFRESH post asks
 * for the comment state again. The EventBus registration is undone in onDestroy.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.AccessApplicationDetailContract;
import com.lorvomex.meetsup.biz.contract.impl.AccessApplicationDetailPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyCommentResp;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.widget.SHeader;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AccessApplicationDetailActivity extends MySActivity implements AccessApplicationDetailContract.View {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvIpAddress)
    TextView tvIpAddress;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvAccessCount)
    TextView tvAccessCount;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.ratingStars)
    AppCompatRatingBar ratingStars;
    @BindView(R.id.btnComment)
    Button btnComment;
    @BindView(R.id.btnChooseDevice)
    LinearLayout btnChooseDevice;
    @BindView(R.id.tvChooseDeviceName)
    TextView tvChooseDeviceName;
    @BindView(R.id.ivConnectStatus)
    ImageView ivConnectStatus;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvAppName)
    TextView tvAppName;

    private AccessApplicationEntity entity;

    private AccessApplicationDetailContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_application_detail);
        ButterKnife.bind(this);

        // Registration lets refresh() receive ACCESS_APPLICATION_REFRESH posts; onDestroy removes
        // it.
        EventBus.getDefault().register(this);

        // initView and every later handler dereference entity, so the caller must supply this
        // extra.
        entity = getIntent().getParcelableExtra("PARAM_ENTITY");

        // Created before initView, because initView calls presenter.getCommentState.
        presenter = new AccessApplicationDetailPresenterImpl(this);

        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back,
                (view) -> AccessApplicationDetailActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_application_detail));

        // The presenter answers through fillCommentState, which sets the same score views that
        // fillData fills below.
        presenter.getCommentState(entity.getAppId());

        fillData(entity);
    }

    private void getData() {

    }

    @Override
    public void setPresenter(AccessApplicationDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.btnComment, R.id.btnChooseDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnComment:
                // Hands the presenter's commented flag and this app's id to the comment screen.
                Starter.startAcessCommentActivity(this, presenter.isCommented(), entity.getAppId());
                break;
            case R.id.btnChooseDevice:
                break;
        }
    }

    public void fillData(AccessApplicationEntity entity) {
        // Only appState 1 counts as online; any other value shows the offline text.
        tvStatus.setText((entity.getAppState() == 1 ? R.string.app_device_online : R.string.app_device_offline));
        tvAppName.setText(entity.getAppName());
        // When the type matches neither the base nor the profession constant, tvIpAddress keeps
        // whatever text it had.
        if (entity.getAppType() == Consts.APPLICATION_MODE_BASE) {
            tvIpAddress.setText(R.string.llt_base_mode_ip);
        } else {
            if (Consts.APPLICATION_MODE_PROFESSION == entity.getAppType()) {
                String ipStr = getResources().getString(R.string.llt_pro_mode_ip);
                // The profession-mode label is joined to the client port with a colon, so port
                // 8080 gives the label followed by ":8080".
                tvIpAddress.setText(ipStr + ":" + entity.getClientPort());
            }
        }
        // A null score falls back to 5, here and in the rating bar below.
        tvScore.setText((entity.getScore() == null ? "5" : String.valueOf(entity.getScore())));
        tvDeviceName.setText(entity.getName());
        tvAccessCount.setText(String.valueOf(entity.getVisitNum()));
        tvDescribe.setText(entity.getRemark());
        ratingStars.setRating(entity.getScore() != null ? entity.getScore().floatValue() : 5.0F);

        // 按 state 与 appState 的组合显示连接状态图标
        if (entity.getState() == 1 && entity.getAppState() == 1) {
            ivConnectStatus.setImageResource(R.drawable.app_icon_status_connected);
        } else if (entity.getState() == 0 && entity.getAppState() == 1) {
            ivConnectStatus.setImageResource(R.drawable.app_icon_status_pc_offline);
        } else if (entity.getState() == 0 && entity.getAppState() == 0) {
            ivConnectStatus.setImageResource(R.drawable.app_icon_status_all_offline);
        } else if (entity.getState() == 1 && entity.getAppState() == 0) {
            // For example, state 0 with appState 1 picks the PC-offline icon; if either value is
            // outside 0 and 1, no branch matches and the icon is left unchanged.
            ivConnectStatus.setImageResource(R.drawable.app_icon_status_app_offline);
        }
    }

    @Override
    public void fillCommentState(MyCommentResp entity) {
        // Uses the same null-to-5 fallback as fillData and replaces the score that fillData took
        // from the intent entity.
        ratingStars.setRating(entity.getScore() != null ? entity.getScore().floatValue() : 5.0F);
        tvScore.setText((entity.getScore() != null ? String.valueOf(entity.getScore()) : "5"));
    }

    @Subscriber(tag = "ACCESS_APPLICATION_REFRESH")
    public void refresh(boolean isRefresh) {
        presenter.getCommentState(entity.getAppId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
