/*
 * Screen that binds a header, a checkbox and a button, gives the header a title and a back button
 * that finishes the activity, and opens the IP guide screen when the button is tapped. Views are
 * bound after the layout is set, and listeners are attached once binding has filled the fields.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import com.lorvomex.meetsup.biz.base.MySActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;

/**
 * Shows the stored language through MySActivity.
 */
public class IpInvisibleActivity extends MySActivity {

    @BindView(R.id.sHeader)
    SHeader header;

    @BindView(R.id.ip_switch)
    CheckBox ipInvisibleSwitch;

    @BindView(R.id.btn_ip_useinfo)
    Button useInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_invisible);
        // Must come after setContentView and before initViews, since initViews dereferences the
        // three bound fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        header.setTitle(getString(R.string.title_ip_invisible));
        header.setBackButton(R.drawable.app_icon_back, v -> finish());

        ipInvisibleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // todo 开关隐身功能
        });

        // The activity itself is passed to Starter as the context that launches the guide screen.
        useInfo.setOnClickListener(v -> {
            Starter.startIpGuidActivity(this);
        });
    }
}
