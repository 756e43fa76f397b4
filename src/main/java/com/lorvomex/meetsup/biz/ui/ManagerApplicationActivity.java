/*
 * Screen for managing a device's applications. It reads the device from the PARAM_DEVICE_ENTITY
 * extra, places a MyApplicationFragment for it in a container, and sets up a header. The header's
 * two right menus open the publish-application screen and the chain guide. The entity read in
 * onCreate is used by both the fragment and the add menu, so it must be read before initViews
 * runs.
 */
package com.lorvomex.meetsup.biz.ui;

import android.os.Bundle;

import com.lorvomex.meetsup.biz.base.MySActivity;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.fragments.MyApplicationFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.widget.SHeader;

public class ManagerApplicationActivity extends MySActivity {

    /** header */
    private SHeader header;

    /** 当前操作的硬件对象 */
    private MyDeviceEntity entity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_application);
        // Null if the launching intent lacks the extra. The add menu then falls back to empty
        // strings, while the fragment receives null unchanged.
        entity = getIntent().getParcelableExtra("PARAM_DEVICE_ENTITY");

        initViews();
    }

    private void initViews() {
        // replace leaves only this fragment in the container, even if one was already placed
        // there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.manager_application_container, MyApplicationFragment.newInstance(entity, ""), null)
                .commit();

        // Found directly rather than bound, which works because setContentView has already run.
        header = findViewById(R.id.sHeader);
        header.setTitle(getString(R.string.title_application_f));
        header.setBackButton(R.drawable.app_icon_back, v -> finish());
        // The name and device id are read when the menu is tapped, and empty strings are sent when
        // no entity was passed in.
        header.setRightMenu(R.drawable.app_icon_menu_add_application, v -> {
            Starter.startPublishApplicationActivity(this,
                    entity != null ? entity.getName() : "",
                    entity != null ? entity.getDeviceId() : "");
        });
        header.setRightMenuTwo(R.drawable.app_icon_help, v -> {
            Starter.startLuLuChainGuidActivity(this);
        });
    }

}
