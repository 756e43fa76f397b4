/*
 * Hosts two tabs, the user's published applications and the applications they have access to,
 * under a header whose add button opens a menu dialog. That menu either starts publishing a new
 * application or opens a second dialog for getting access. There the user can scan a QR code, with
 * the result returning to onActivityResult under SCAN_QR, or type a share message. Both paths
 * split the text on '?' and use the part after the first '?' as the share code, or the whole text
 * if there is no '?', to start the add-access screen. onViewCreated builds the presenter and the
 * tabs after the views are bound.
 */
package com.lorvomex.meetsup.biz.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.adapter.SectionsPagerAdapter;
import com.lorvomex.meetsup.biz.contract.ApplicationContract;
import com.lorvomex.meetsup.biz.contract.MainView;
import com.lorvomex.meetsup.biz.contract.impl.ApplicationPresenterImpl;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.QRCodeScanUtils;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.ui.SFragment;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class ApplicationFragment extends SFragment implements ApplicationContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for the QR scan; onActivityResult only acts on results that carry this code.
     */
    private static final int SCAN_QR = 11;
    /**
     * Kept parallel to fragmentList: the title at index i labels the fragment at index i.
     */
    List<String> titleList;
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String mParam1;
    private String mParam2;
    private ApplicationContract.Presenter presenter;
    /**
     * Set by the hosting screen through setMainView.
     */
    private MainView mainView;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private List<Fragment> fragmentList;
    private MyApplicationFragment myAppView;
    private AccessApplicationFragment accessApplicationFragment;

    public ApplicationFragment() {
    }

    public static ApplicationFragment newInstance(String param1, String param2) {
        ApplicationFragment fragment = new ApplicationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new ApplicationPresenterImpl(this);

        sHeader.setTitle(getResources().getString(R.string.app_title_application));
        // The right-side header icon opens the add menu dialog.
        sHeader.setRightMenu(R.drawable.app_icon_menu_add_application, v -> showAddDialog());

        initTabs();
    }

    /**
     * Titles and fragments are added in the same order, so tab 0 is the published applications and
     * tab 1 is the access applications.
     */
    private void initTabs() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        titleList.add(getResources().getString(R.string.app_tab_publish_application));
        titleList.add(getResources().getString(R.string.app_tab_access_application));
        myAppView = MyApplicationFragment.newInstance(null, "");
        accessApplicationFragment = AccessApplicationFragment.newInstance("", "");
        fragmentList.add(myAppView);
        fragmentList.add(accessApplicationFragment);

        // The child fragment manager nests the two pages in this fragment's lifecycle rather than
        // the activity's.
        sectionsPagerAdapter = new SectionsPagerAdapter(getActivity(), getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Creates one tab for each adapter page, so there are two tabs here.
        tabs.setupWithViewPager(viewPager);
        // getTabAt(0) is never null here, because setupWithViewPager has just created two tabs.
        tabs.getTabAt(0).select();
    }

    @Override
    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void setPresenter(ApplicationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void showAddDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_add_application)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnAddApplication).setOnClickListener(v -> {
                        layer.dismiss();
                        Starter.startPublishApplicationActivity(getActivity(), "", "");
                    });

                    layer.getView(R.id.btnAddAccessApplication).setOnClickListener(v -> {
                        layer.dismiss();
                        showAddAccessDialog();
                    });

                })
                .show();
    }

    /**
     * The second step of the add menu: it offers the QR scan or the typed share code.
     */
    public void showAddAccessDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_get_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnScan).setOnClickListener(v -> {
                        // The scan is started from this fragment, so its result comes back to this
                        // fragment's onActivityResult with SCAN_QR.
                        QRCodeScanUtils.scan(this, SCAN_QR);
                        layer.dismiss();
                    });

                    layer.getView(R.id.btnShareCode).setOnClickListener(v -> {
                        showCheckMessageDialog();
                        layer.dismiss();
                    });
                })
                .show();
    }

    private void showCheckMessageDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_input_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnSubmit).setOnClickListener(v -> {
                        String applyMessage = ((EditText) layer.getView(R.id.etApplyMessage)).getText().toString();
                        // On empty input the dialog stays open and the field's hint is shown as
                        // the message.
                        if (TextUtils.isEmpty(applyMessage)) {
                            Toast.makeText(getActivity(), ((EditText) layer.getView(R.id.etApplyMessage)).getHint(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Examples: "link?abc" gives ["link","abc"] and the code "abc"; "abc"
                        // gives ["abc"] and the whole text is used; "a?b?c" gives the code "b".
                        // Only text made of '?' characters alone, such as "??", gives an empty
                        // array, because split drops trailing empty strings.
                        String[] arrayApplyMessage = applyMessage.split("\\?");
                        if (arrayApplyMessage.length == 0) {
                            Toast.makeText(getContext(), R.string.app_sacn_app_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String shareCode = arrayApplyMessage.length > 1 ? arrayApplyMessage[1] : applyMessage;
                        Starter.startAddAccessApplicationActivity(getActivity(), shareCode);
                        // Closed only after the add-access screen has started, so a failed check
                        // leaves the dialog open for correction.
                        layer.dismiss();
                    });

                })
                .onClickToDismiss(R.id.btnCancel)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_QR) {
            // The scanner puts the decoded text in the "SCAN_RESULT" extra; it is split on '?' by
            // the same rule as typed input.
            String applyMessage = data.getStringExtra("SCAN_RESULT");
            // 这里获取返回的二维码扫描结果
            if (!TextUtils.isEmpty(applyMessage)) {
                String[] arrayApplyMessage = applyMessage.split("\\?");
                if (arrayApplyMessage.length == 0) {
                    Toast.makeText(getContext(), R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                    return;
                }
                String shareCode = arrayApplyMessage.length > 1 ? arrayApplyMessage[1] : applyMessage;
                Starter.startAddAccessApplicationActivity(getActivity(), shareCode);
            } else {
                // An empty scan result shows its own failure message, which differs from the one
                // shown when the split finds no parts.
                Toast.makeText(getActivity(), R.string.app_sacn_app_faild, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every result, so request codes other than SCAN_QR still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
