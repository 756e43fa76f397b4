/*
 * Settings screen with links to password change, language choice, logout and an in-app update.
 * Clicks go to onViewClicked; the update button asks the presenter for version info, and the
 * presenter's fillUpdateInfo callback offers a download when the versions differ. startDownload
 * fetches the package through DownloadUtils and shows progress in progressTab. It then checks that
 * the file is for this package and carries the installed app's signatures before opening the
 * system installer. The cancel button stops the download tracked by downloadId, and the activity
 * stays registered with EventBus from onCreate to onDestroy.
 */
package com.lorvomex.meetsup.biz.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.SettingContract;
import com.lorvomex.meetsup.biz.contract.impl.SettingPresenterImpl;
import com.lorvomex.meetsup.biz.entity.SettingEntity;
import com.lorvomex.meetsup.biz.entity.VersionInfo;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.DownloadUtils;
import com.lorvomex.meetsup.utils.FileUtils;
import com.lorvomex.meetsup.utils.UserUtils;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.utils.AppUtils;
import com.seltefen.base.utils.AppVersionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.simple.eventbus.EventBus;

public class SettingActivity extends MySActivity implements SettingContract.View {

    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.btnSecuritySettings)
    TextView btnSecuritySettings;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.btnUpdate)
    TextView btnUpdate;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.btnChangeLanguage)
    TextView btnChangeLanguage;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.success_tip)
    TextView successTip;
    @BindView(R.id.cancel_tip)
    TextView cancelTip;
    @BindView(R.id.faild_tip)
    TextView faildTip;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.progress_tab)
    LinearLayout progressTab;

    /**
     * Created in onCreate with this activity as view; setPresenter can replace it later.
     */
    private SettingContract.Presenter presenter;

    /**
     * Id returned by the latest startDownload and used by the cancel button; it stays 0 until a
     * download has started.
     */
    private int downloadId;


    private final static int REQUEST_CODE_LANGUAGE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Recreated in the chosen language when LanguageActivity posts EVENT_REFRESH_LANGUAGE.
        EventBus.getDefault().register(this);
        /////////////////////注册控制器（view-->控制层引用-->model）///////////////////////////
        presenter = new SettingPresenterImpl(this, this);
        initView();
    }

    private void initView() {
        sHeader.setBackButton(R.drawable.app_icon_back, v -> finish());
        sHeader.setTitle(getResources().getString(R.string.app_title_setting));
        // Shows the installed version name; fillUpdateInfo later overwrites it with the server's
        // client version.
        tvVersion.setText(AppUtils.getVersionName(this));
    }

    private void getData() {

    }

    /////////////////////接口实现（view-->控制层引用-->model）/////////////////////////////
    @Override
    public void setPresenter(SettingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    //////////View交互（view-->控制层引用）////////////

    @OnClick({R.id.btnSecuritySettings, R.id.btnSubmit, R.id.btnChangeLanguage, R.id.btnUpdate})
    public void onViewClicked(View view) {
        //1、UI与控制器连贯
        //2、调用控制器实现的抽象规范
        switch (view.getId()) {
            case R.id.btnSecuritySettings:
                Starter.startModifyPasswordActivity(this);
                break;
            case R.id.btnChangeLanguage:
                Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
                startActivity(intent);
                break;
            case R.id.btnUpdate:
                presenter.checkUpdateInfo();
                break;
            // Logs out and opens login, then finishes so that Back does not return to the settings
            // screen.
            case R.id.btnSubmit:
                UserUtils.logOut(this);
                Starter.startLoginActivity(this);
                this.finish();
                break;
            default:
                break;
        }
    }

    public void fillData(SettingEntity result) {
        tvVersion.setText("");
    }

    @Override
    public void fillUpdateInfo(VersionInfo versionInfo) {
        // Null info means there is nothing to show, so the label is left unchanged and no dialog
        // or toast appears.
        if (versionInfo == null) {
            return;
        }
        tvVersion.setText(versionInfo.getClientVersion());
        // This is plain string equality, not an ordering: installed "1.2.0" against server "1.1.9"
        // still differs and offers the download. Only an exact match shows the latest-version
        // toast.
        if (!AppVersionUtils.getCurrentVersion(this).equals(versionInfo.getClientVersion())) {
            // A name containing "http" is used as a full URL; otherwise it is appended to the
            // fixed base, so "a.apk" becomes the base followed by "a.apk".
            if (versionInfo.getClientFileName().contains("http")) {
                update(versionInfo.getClientFileName());
            } else {
                update("http://updates.example:8084/" + versionInfo.getClientFileName());
            }
        } else {
            Toast.makeText(this, R.string.tip_lastet_version, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be dismissed with Back or an outside tap; only the positive button closes
     * it, and that button starts the download.
     */
    private void update(String fileName) {
        new MaterialDialog.Builder(this)
                .title(R.string.tip_update_title).content(R.string.tip_select_browser)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    dismissLoading();
                    startDownload(fileName);
                })
                .positiveText(R.string.tip_update_title)
                .build().show();
    }


    public void startDownload(String fileName) {
        // The three listeners receive completion or error, start/resume, and progress events; the
        // returned id is stored so the cancel button can stop this download.
        downloadId = DownloadUtils.startDownLoad(SettingActivity.this, fileName, "meetsup.apk", new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Log.v("complete", "DownloadComplete");
                // Rebuilds the path DownloadUtils saved to. The file name must stay in step with the
                // "meetsup.apk" passed to startDownLoad above.
                String destFileDir = getExternalCacheDir().getPath() + "/files/meetsup.apk";
                Intent openintent = new Intent();
                openintent.setAction(Intent.ACTION_VIEW);
                openintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(destFileDir);
                // A file that fails the package and signature check is never handed to the
                // installer; the failure tip shows for 1500 ms instead.
                if (!isSignedLikeThisApp(file)) {
                    progressTab.setVisibility(View.VISIBLE);
                    faildTip.setVisibility(View.VISIBLE);
                    final Handler failHandler = new Handler();
                    failHandler.postDelayed(new Runnable() {
                        public void run() {
                            progressTab.setVisibility(View.GONE);
                            faildTip.setVisibility(View.GONE);
                        }
                    }, 1500);
                    return;
                }
                // The path built above ends in meetsup.apk, so this branch sets a file-provider
                // content URI and a read grant, which let the installer read a file in this app's
                // cache.
                if (file.toString().endsWith(".apk")) {
                    Uri uri = FileUtils.getUri(SettingActivity.this, "com.lorvomex.meetsup.fileProvider", file);
                    openintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    openintent.setDataAndType(uri, "application/vnd.android.package-archive");
                }
                // The installer is launched 1500 ms after the success tip appears.
                successTip.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivity(openintent);
                    }
                }, 1500);
            }

            @Override
            public void onError(com.downloader.Error error) {
                Log.v("error", error.toString());
                // Shows the failure tip and progress area for 1500 ms, then hides both.
                progressTab.setVisibility(View.VISIBLE);
                faildTip.setVisibility(View.VISIBLE);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        progressTab.setVisibility(View.GONE);
                        faildTip.setVisibility(View.GONE);
                    }
                }, 1500);
            }
        }, new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                showProgress();
            }
        }, new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // The maximum is reset on every callback so the bar follows the reported total; on
                // Android N and later the change is animated.
                progressBar.setMax((int) progress.totalBytes);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress((int) progress.currentBytes, true);
                } else {
                    progressBar.setProgress((int) progress.currentBytes);
                }
            }
        }, null, null);

    }


    /*显示进度条*/
    private void showProgress() {
        progressTab.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the archive parses, has signatures, declares this app's package name,
     * and its signature set equals the installed app's. For example, the same package name with a
     * different signing key gives unequal sets, so the result is false. A NameNotFoundException
     * also yields false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores the order of the signatures and any duplicates in either
            // array.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统默认浏览器
     */
    public void openBrowser(final Context context, final String url) {
        // Opens the url in a chooser when some activity can handle it, otherwise shows a toast; in
        // both cases this activity then finishes.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, getString(R.string.tip_select_browser)));
        } else {
            Toast.makeText(context.getApplicationContext(), R.string.tip_no_browser, Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    public void attemptSubmit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Cancels by the stored downloadId, shows the cancel tip, and hides it along with the
        // progress area after 1500 ms.
        DownloadUtils.cancelDownload(downloadId);
        cancelTip.setVisibility(View.VISIBLE);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                progressTab.setVisibility(View.GONE);
                cancelTip.setVisibility(View.GONE);
            }
        }, 1500);
    }
}
