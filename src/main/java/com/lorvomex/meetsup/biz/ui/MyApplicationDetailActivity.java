/*
 * Detail screen for one application, passed in the launching intent under "PARAM_ENTITY". It shows
 * the entity's status, address, device name, description and score, and builds two tabs, users and
 * comments, each a fragment keyed by the entity id. The activity is registered on the event bus
 * from onCreate to onDestroy. An "APPLICATION_REFRESH" event asks the presenter to reload by id.
 * fillData, part of the view contract, replaces the held entity and redraws the fields. The modify
 * button opens an edit screen for the current entity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.SectionsPagerAdapter;
import com.lorvomex.meetsup.biz.contract.MyApplicationDetailContract;
import com.lorvomex.meetsup.biz.contract.impl.MyApplicationDetailPresenterImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.fragments.ApplicationAcessSideUserFragment;
import com.lorvomex.meetsup.biz.fragments.ApplicationCommentFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.NoScrollViewPager;
import com.lorvomex.meetsup.widget.SHeader;
import com.lorvomex.meetsup.biz.base.MySActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyApplicationDetailActivity extends MySActivity implements MyApplicationDetailContract.View{

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvIpAddress)
    TextView tvIpAddress;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.ratingStars)
    AppCompatRatingBar ratingStars;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.btnModifyApplication)
    TextView btnModifyApplication;
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Parallel with fragmentList: the title at index i labels the fragment at index i.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private MyApplicationDetailContract.Presenter presenter;

    /**
     * Read from the intent, then replaced by each fillData call; initView, initTab, refreshApp and
     * the modify click all dereference it.
     */
    private MyApplicationEntity entity;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_application_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events reach the activity only
        // while it exists.
        EventBus.getDefault().register(this);
        // Must be read before initView, which passes it straight to fillData and initTab.
        entity = getIntent().getParcelableExtra("PARAM_ENTITY");
        presenter = new MyApplicationDetailPresenterImpl(this);
        initView();
    }

    private void getData(){
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back,view -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_app_detail));
        fillData(entity);
        initTab();
    }

    private void initTab(){
        titleList.add(getString(R.string.app_access_application_user));
        titleList.add(getString(R.string.app_acess_application_comment));
        // Index 0 is the users tab and index 1 the comments tab, matching the titles added above.
        fragmentList.add(ApplicationAcessSideUserFragment.newInstance(entity.getId(),""));
        fragmentList.add(ApplicationCommentFragment.newInstance(entity.getId(),""));

        sectionsPagerAdapter = new SectionsPagerAdapter(this,getSupportFragmentManager(),titleList,fragmentList);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Tab labels come from the adapter once the pager is attached.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setPresenter(MyApplicationDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.btnModifyApplication)
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btnModifyApplication) {
            // Passes the entity currently held, which reflects the latest fillData.
            Starter.startModifyApplicationActivity(this,entity);
        }
    }

    @Override
    public void fillData(MyApplicationEntity entity) {
        this.entity = entity;

        // A device state of 1 shows online; any other value, such as 0, shows offline.
        tvStatus.setText(entity.getDeviceState() == 1 ? R.string.app_device_online :R.string.app_device_offline);
        // The button's label is the application name.
        btnModifyApplication.setText(entity.getName());
        tvIpAddress.setText(entity.getIp());
        // A null score falls back to "5" here and to 5.0 stars below, so the text and the stars
        // agree.
        tvScore.setText(entity.getScore() == null ? "5" : String.valueOf(entity.getScore()));
        tvDeviceName.setText(entity.getDeviceName());
        tvDescribe.setText(entity.getRemark());
        ratingStars.setRating(entity.getScore() != null ? entity.getScore().floatValue() : 5.0f);
    }

    @Subscriber(tag = "APPLICATION_REFRESH")
    public void refreshApp(boolean refresh){
        // Any event on this tag triggers a reload by the held entity's id, whatever boolean it
        // carries.
        presenter.refresh(entity.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
