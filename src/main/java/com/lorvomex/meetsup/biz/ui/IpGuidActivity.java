/*
 * Screen that only displays the IP guide layout, with a header showing the guide title and a back
 * button that finishes the activity.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.widget.SHeader;

public class IpGuidActivity extends MySActivity {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_guid);
        // Binding follows setContentView so that the header view exists when it is looked up.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, v -> finish());
        sHeader.setTitle(getString(R.string.title_ip_guide));
    }

}
