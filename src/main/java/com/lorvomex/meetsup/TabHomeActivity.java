/*
 * Hosts the app's three-page home screen: a non-swipeable pager of fragments driven by a tab bar
 * with custom icon-and-title tab views, a QR scan button, and a badge on the last tab. onCreate
 * builds the pager before the custom tab views, because the tabs only exist once the tab bar is
 * linked to the pager. Each onStart and each selection of the last tab reset totalNum and ask the
 * presenter for counts, and the presenter's fillUnHandleNum and fillProductsNum callbacks add into
 * totalNum and redraw the badge. Counts are also posted on EventBus under string tags for other
 * screens. Pressing back twice within two seconds finishes every activity in the application's
 * activity stack.
 */
package com.lorvomex.meetsup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.TabHomeContract;
import com.lorvomex.meetsup.biz.contract.impl.TabHomePresenterImpl;
import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.lorvomex.meetsup.biz.fragments.DeviceListFragment;
import com.lorvomex.meetsup.biz.fragments.MeFragment;
import com.lorvomex.meetsup.biz.fragments.MeetingManagerFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
import com.lorvomex.meetsup.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 主页面.
 */
public class TabHomeActivity extends MySActivity implements TabHomeContract.View {
    public TabLayout tabLayout;
    public MyViewPager viewPager;
    public List<Fragment> fragments;
    private MyOnTabSelectedListener listener;
    public String[] titles;
    /**
     * Two-slot history of tab indexes, previous first and current second, created as {0, 0} in
     * onCreate.
     */
    public int[] positions;
    public Resources resources;
    /**
     * Request code passed to the scanner and matched again in onActivityResult.
     */
    private int REQUEST_SCAN = 101;
    private TabHomeContract.Presenter presenter;
    private TextView tvMenuThreeNum;
    /**
     * Sum of every count delivered by the presenter since the last getUnhandles reset; it drives
     * the badge text and visibility.
     */
    private int totalNum = 0;

    private int getLastTabPosition() {
        return positions[0];
    }

    /**
     * Shifts current into previous before storing the new index, e.g. {0, 0} then selecting 2
     * gives {0, 2}, and then selecting 1 gives {2, 1}, so getLastTabPosition returns 2.
     */
    private void setCurrentTabPosiontion(int position) {
        positions[0] = positions[1];
        positions[1] = position;
    }

    private class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            setCurrentTabPosiontion(position);
            View layout = tab.getCustomView();
            ImageView mIcon = layout.findViewById(R.id.tab_icon);
            TextView mTitle = layout.findViewById(R.id.tab_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorTabTextSelected));
            // Level 1 is the selected look and level 0 the unselected one, matching makeTabView
            // and onTabUnselected.
            mIcon.setImageLevel(1);
            // Refresh the pending counts when the last tab is selected
            if (mTitle.getText().toString().equals(titles[titles.length - 1])) {
                getUnhandles();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View layout = tab.getCustomView();
            ImageView mIcon = layout.findViewById(R.id.tab_icon);
            TextView mTitle = layout.findViewById(R.id.tab_title);
            mTitle.setTextColor(getResources().getColor(R.color.colorTabTextDeselected));
            mIcon.setImageLevel(0);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_home);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new TabHomePresenterImpl(this, this);
        positions = new int[]{0, 0};
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.continer);
        tvMenuThreeNum =  findViewById(R.id.tvMenuThreeNum);
        // Paging is left to the tabs only, so the user cannot swipe between pages.
        viewPager.setScrollble(false);
        listener = new MyOnTabSelectedListener();
        initFragments();
        initViewPager();
        resources = getResources();
        titles = resources.getStringArray(R.array.tab_titles);
        TypedArray mIcons = resources.obtainTypedArray(R.array.tab_icons);
        // Must follow initViewPager, because getTabAt only returns tabs after setupWithViewPager
        // has created one per page.
        setCustomIcon(tabLayout, titles, mIcons, listener);
        // The typed array is only read inside setCustomIcon, so it can be released right after.
        mIcons.recycle();
        findViewById(R.id.ivScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int permissionCheck = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA);
                // With the camera granted the scanner starts at once; otherwise a camera request
                // is made on API 23 and later, and the user must tap again after granting.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    QRCodeScanUtils.scan(TabHomeActivity.this, REQUEST_SCAN);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 0);
                    }
                }
            }
        });
    }


    public void request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE},
                    1);
        }
    }

    @Override
    protected void onStart() {
        // Permission checking runs on every start, and counts are refreshed each time the screen
        // comes back into view.
        TabHomeActivityPermissionsDispatcher.initFragmentsWithPermissionCheck(this);
        getUnhandles();
        super.onStart();
    }

    private void getUnhandles() {
        // Cleared before the request so that the asynchronous fill callbacks sum from zero instead
        // of adding onto the previous round.
        totalNum = 0;
        presenter.getProductsNum();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TabHomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void initFragments() {
        // Page order here sets both the tab order and the pager indexes, and the last page is the
        // one whose tab carries the badge.
        fragments = new ArrayList<>();
        fragments.add(DeviceListFragment.newInstance("", ""));
        fragments.add(MeetingManagerFragment.newInstance("", ""));
        fragments.add(MeFragment.newInstance("", ""));
    }

    void permissionDenied() {
        Toast.makeText(this, R.string.app_permission_denied, Toast.LENGTH_SHORT).show();
    }

    private void initViewPager() {
        // A limit equal to the page count keeps all pages alive instead of rebuilding them when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setCustomIcon(TabLayout mTabLayout, String[] strs, TypedArray mIcons, TabLayout.OnTabSelectedListener tabSelectedListener) {
        for (int i = 0; i < strs.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // A missing icon entry falls back to resource id 0.
            tab.setCustomView(makeTabView(i, strs[i], mIcons.getResourceId(i, 0)));
        }
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private View makeTabView(int position, String mTitleStr, int iconId) {
        View mTabLayout = LayoutInflater.from(this).inflate(R.layout.tab_style, null);
        TextView mTitle = mTabLayout.findViewById(R.id.tab_title);
        ImageView mIcon = mTabLayout.findViewById(R.id.tab_icon);
        mTitle.setText(mTitleStr);
        // Tags "title" + position and "icon" + position let each view be found by its tab index,
        // e.g. "title0" and "icon0" for the first tab.
        mTitle.setTag("title" + position);
        mIcon.setImageResource(iconId);
        mIcon.setTag("icon" + position);
        // Only tab 0 starts with the selected look, since the pager opens on its first page.
        if (position == 0) {
            mIcon.setImageLevel(1);
            mTitle.setTextColor(getResources().getColor(R.color.colorTabTextSelected));
        } else {
            mIcon.setImageLevel(0);
            mTitle.setTextColor(getResources().getColor(R.color.colorTabTextDeselected));
        }
        // The root view id is the tab index, so ids here run from 0 to the number of tabs minus
        // one.
        mTabLayout.setId(position);
        return mTabLayout;
    }

    @Override
    public void toApplyApplication(String orgId) {
        Starter.startAddAccessApplicationActivity(this, orgId);
    }

    @Override
    public void toAddDevice(String orgId) {
        Starter.startAddDeviceActivity(this, orgId);
    }

    @Override
    public void fillUnHandleNum(Integer num) {
        // Counts add up across callbacks, and the badge hides only when the running sum is 0.
        totalNum += num;
        tvMenuThreeNum.setVisibility(totalNum == 0 ? View.GONE : View.VISIBLE);
        // Caps the text, e.g. a sum of 100 shows "99+" and 42 shows "42".
        if (totalNum >= 100) {
            tvMenuThreeNum.setText("99+");
        } else {
            tvMenuThreeNum.setText(String.valueOf(totalNum));
        }
        // Posts only this call's count, not the running total.
        EventBus.getDefault().post(num, "UNHANDLE_APPLY_REFRESH");
    }

    @Override
    public void fillProductsNum(ProductsNums productsNums) {
        int total = productsNums.getLuLuChainInfos().getTotalNum() + productsNums.getMeetingInfos().getTotalNum();
        // With at least one product, only the timed-out counts of both groups are added, e.g. 2
        // plus 3 adds 5 to the badge and posts 5 on both tags.
        if (total > 0) {
            int timeout = productsNums.getLuLuChainInfos().getTimeoutNum() + productsNums.getMeetingInfos().getTimeoutNum();
            totalNum += timeout;
            tvMenuThreeNum.setVisibility(totalNum == 0 ? View.GONE : View.VISIBLE);
            EventBus.getDefault().post(timeout, "UNHANDLE_PAYMENT_REFRESH");
            EventBus.getDefault().post(timeout, "NO_PRODUCTS_TIP_REFRESH");
        } else {
            // With no products at all, the badge is forced visible, it counts one extra item, and
            // the no-products tag receives -1.
            tvMenuThreeNum.setVisibility(View.VISIBLE);
            totalNum += 1;
            EventBus.getDefault().post(1, "UNHANDLE_PAYMENT_REFRESH");
            EventBus.getDefault().post(-1, "NO_PRODUCTS_TIP_REFRESH");
        }
        // The badge shows the new total with the same cap as fillUnHandleNum.
        tvMenuThreeNum.setText(totalNum >= 100 ? "99+" : String.valueOf(totalNum));
    }

    @Override
    public void setPresenter(TabHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(result)) {
                    // Keeps only the query after the first "?", e.g. "a?id=5" becomes "id=5",
                    // while a result with no "?" goes to the presenter unchanged.
                    String[] hrefList       = result.split("\\?");
                    // An empty array only comes from a result made of nothing but "?" characters,
                    // since split drops trailing empty strings.
                    if (hrefList.length == 0) {
                        Toast.makeText(getContext(), R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (hrefList.length > 1) {
                        result = hrefList[1];
                    }
                    presenter.getScanResult(result);
                } else {
                    Toast.makeText(getContext(), R.string.app_text_qr_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        // Every presenter message is shown as a toast except the illegal-request tip, which is
        // dropped silently.
        if (!message.equals(getString(R.string.tip_illeagle_request))) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }



    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key event, so holding back does not count
        // as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The first press, or a press more than 2000 ms after the last recorded one, only shows a
        // hint and stores the time, and a second press within 2000 ms closes all tracked
        // activities.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, R.string.twice_exit, Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            List<Activity> activityStack = MeetsUpApplication.getActivityStack();
            if (activityStack != null) {
                for (Activity act : activityStack) {
                    act.finish();
                }
            }
        }
    }
}
