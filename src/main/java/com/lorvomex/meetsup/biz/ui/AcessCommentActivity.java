/*
 * Shows the comments for one app and, unless the caller says the user has already commented, a
 * form for adding a star rating and text. The app id and the commented flag come from intent
 * extras. initView places ApplicationCommentFragment for that app in the container and hides the
 * form when the flag is true. Submitting checks the text and sends it with the rating to the
 * presenter. On commentSuccess the form is hidden, and posts go out on ACCESS_APPLICATION_REFRESH,
 * which AccessApplicationDetailActivity subscribes to, and on REFRESH_COMMENT.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MyStackManager;
import com.lorvomex.meetsup.biz.contract.AcessCommentContract;
import com.lorvomex.meetsup.biz.contract.impl.AcessCommentPresenterImpl;
import com.lorvomex.meetsup.biz.entity.AcessCommentEntity;
import com.lorvomex.meetsup.biz.fragments.ApplicationCommentFragment;
import com.lorvomex.meetsup.widget.SHeader;

import org.simple.eventbus.EventBus;

public class AcessCommentActivity extends MyStackManager implements AcessCommentContract.View {

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ratingStars)
    AppCompatRatingBar ratingStars;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.llComment)
    LinearLayout llComment;

    private AcessCommentContract.Presenter presenter;

    private String appId;

    private boolean isComment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acess_comment);
        ButterKnife.bind(this);

        // Defaults to false, so the form is shown when the extra is missing.
        isComment = getIntent().getBooleanExtra("PARAM_IS_COMMENT", false);
        appId = getIntent().getStringExtra("PARAM_APP_ID");

        presenter = new AcessCommentPresenterImpl(this, appId);

        initView();

    }

    private void initView() {
        sHeader.setBackButtonWithText(R.drawable.app_icon_back,
                getString(R.string.app_menu_back),
                (view) -> AcessCommentActivity.this.finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_app_comment));

        llComment.setVisibility(isComment ? View.GONE : View.VISIBLE);
        showParentFragment(R.id.container,
                ApplicationCommentFragment.newInstance(appId, ""),
                false);
    }

    @Override
    public void setPresenter(AcessCommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    public void attemptSubmit() {
        String comment = etComment.getText().toString();

        // Empty text and text longer than 50 characters both show the same tip and send nothing;
        // 50 characters pass, 51 do not.
        if (TextUtils.isEmpty(comment) || comment.length() > 50) {
            Toast.makeText(this, R.string.app_input_comment_tip, Toast.LENGTH_SHORT).show();
            return;
        }

        // The bar's current value is sent as it is; no minimum score is checked.
        float score = ratingStars.getRating();
        presenter.comment(comment, score);
    }

    @Override
    public void commentSuccess() {
        llComment.setVisibility(View.GONE);

        // The boolean matches the parameter of AccessApplicationDetailActivity.refresh, which
        // ignores its value.
        EventBus.getDefault().post(true, "ACCESS_APPLICATION_REFRESH");
        EventBus.getDefault().post(true, "REFRESH_COMMENT");
    }

    public void fillData(AcessCommentEntity entity) {

    }
}
