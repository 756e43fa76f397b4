/*
 * Hosts two tabbed pages, published applications and access applications, under a header with add,
 * help and back buttons. The add button leads through a chain of bottom dialogs, either to
 * publishing an application or to requesting access. For access, the code comes from a QR scan or
 * from typed text. Both routes pass the text through the same rule, which keeps the part after the
 * first '?' when there is one, and open the add-access screen with the result. The scan route
 * comes back through onActivityResult under the SCAN_QR request code.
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

public class NewApplicationFragment extends SFragment implements ApplicationContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code handed to the scan helper and matched again in onActivityResult to pick the
     * scan result out from other results.
     */
    private static final int SCAN_QR = 11;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.sHeader)
    SHeader sHeader;

    /**
     * Titles in tab order; index i names the page at index i of fragmentList.
     */
    List<String> titleList;
    private List<Fragment> fragmentList;
    private SectionsPagerAdapter sectionsPagerAdapter;

    private String mParam1;
    private String mParam2;
    private MainView mainView;

    private ApplicationContract.Presenter presenter;
    private MyApplicationFragment myAppView;
    private AccessApplicationFragment accessApplicationFragment;

    public NewApplicationFragment() {
        // Required empty public constructor
    }

    public static NewApplicationFragment newInstance(String param1, String param2) {
        NewApplicationFragment fragment = new NewApplicationFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_application, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new ApplicationPresenterImpl(this);
        sHeader.setTitle(getString(R.string.app_luluchain_name));

        sHeader.setRightMenu(R.drawable.app_icon_menu_add_application, v -> {
            showAddDialog();
        });

        sHeader.setRightMenuTwo(R.drawable.app_icon_help, v -> {
            goToGuide();
        });

        // The back button closes the whole host activity, not just this fragment.
        sHeader.setBackButton(R.drawable.app_icon_back, v -> {
            getActivity().finish();
        });

        initTabs();
    }

    private void initTabs() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.app_tab_publish_application));
        titleList.add(getResources().getString(R.string.app_tab_access_application));
        myAppView = MyApplicationFragment.newInstance(null, "");
        accessApplicationFragment = AccessApplicationFragment.newInstance("", "");
        fragmentList.add(myAppView);
        fragmentList.add(accessApplicationFragment);
        // The child fragment manager is used because the pages live inside this fragment; titles
        // and pages go in as two parallel lists, so their order must match.
        sectionsPagerAdapter = new SectionsPagerAdapter(getActivity(), getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Builds the tabs from the pager adapter and keeps tab selection and page swiping in step;
        // the first tab is then selected explicitly.
        tabs.setupWithViewPager(viewPager);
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

    private void goToGuide() {
        Starter.startLuLuChainGuidActivity(getContext());
    }

    /**
     * First dialog: publishing a new application opens the publish screen with empty arguments,
     * and requesting access opens the next dialog.
     */
    private void showAddDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_add_application)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    // Each button here and in the next dialog closes its own sheet when it moves
                    // on, so only one sheet stays on screen.
                    layer.getView(R.id.btnAddApplication).setOnClickListener(v -> {
                        layer.dismiss();
                        Starter.startPublishApplicationActivity(getActivity(), "", "");
                    });
                    layer.getView(R.id.btnAddAccessApplication).setOnClickListener(v -> {
                        layer.dismiss();
                        showAddAccessDialog();
                    });
                }).show();
    }

    /**
     * Second dialog: start a QR scan, whose result returns to onActivityResult, or type the code
     * by hand in a third dialog.
     */
    public void showAddAccessDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_get_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnScan).setOnClickListener(v -> {
                        QRCodeScanUtils.scan(this, SCAN_QR);
                        layer.dismiss();
                    });
                    layer.getView(R.id.btnShareCode).setOnClickListener(v -> {
                        showCheckMessageDialog();
                        layer.dismiss();
                    });
                }).show();
    }

    private void showCheckMessageDialog() {
        AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_input_share_code)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundColorRes(R.color.dialog_bg)
                .bindData(layer -> {
                    layer.getView(R.id.btnSubmit).setOnClickListener(view -> {
                        // The text is read only on Submit; an empty field shows the field's own
                        // hint as a toast and keeps the dialog open.
                        String message = ((EditText) layer.getView(R.id.etApplyMessage)).getText().toString();
                        if (TextUtils.isEmpty(message)) {
                            Toast.makeText(getActivity(), ((EditText) layer.getView(R.id.etApplyMessage)).getHint(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // split drops trailing empty strings, so only an input made entirely of
                        // '?' characters, such as "??", gives an empty array and the failure
                        // toast. For other inputs, "abc?x=1" sends "x=1", and "abc" sends "abc"
                        // whole. "a?b?c" sends only "b", and "abc?" sends "abc?" unchanged because
                        // its empty tail is dropped.
                        String[] params = message.split("\\?");
                        if (params.length == 0) {
                            Toast.makeText(getContext(), R.string.app_sacn_app_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String apply_message = message;
                        if (params.length > 1) apply_message = params[1];
                        Starter.startAddAccessApplicationActivity(getActivity(), apply_message);
                        // Dismissed only after a usable code, so on failure the user can correct
                        // the text.
                        layer.dismiss();
                    });
                }).onClickToDismiss(R.id.btnCancel).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled scan shows no toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_QR:
                    // The scanned text, read under the extra key "SCAN_RESULT", goes through the
                    // same '?' rule as a typed code; a null or empty result shows a failure toast
                    // instead.
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        String[] params = result.split("\\?");
                        if (params.length == 0) {
                            Toast.makeText(getContext(), R.string.app_sacn_faild, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String apply_message = result;
                        if (params.length > 1) apply_message = params[1];
                        Starter.startAddAccessApplicationActivity(getActivity(), apply_message);
                    } else {
                        Toast.makeText(getActivity(), R.string.app_sacn_app_faild, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
        // Reached for every result except a scan made only of '?' characters, which returns above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
