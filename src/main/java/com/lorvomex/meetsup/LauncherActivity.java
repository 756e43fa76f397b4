/*
 * Runs the launch screen. On creation it saves a default locale if none is stored, builds the
 * presenter and hands it the app's version name; the presenter then calls back through the
 * LauncherContract.View methods. moveNext waits two seconds, checks login, opens the home tab only
 * for a logged-in user and finishes. showTipUpdateDialog asks the user to update, downloads the
 * APK with a progress bar, then launches the package installer. The id kept by startDownload is
 * what the cancel button uses to stop that download.
 */
package com.lorvomex.meetsup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.contract.LauncherContract;
import com.lorvomex.meetsup.biz.contract.SettingContract;
import com.lorvomex.meetsup.biz.contract.impl.LauncherPresenterImpl;
import com.lorvomex.meetsup.biz.ui.LoginActivity;
import com.lorvomex.meetsup.utils.DownloadUtils;
import com.lorvomex.meetsup.utils.FileUtils;
import com.lorvomex.meetsup.utils.LocaleUtils;
import com.lorvomex.meetsup.utils.UserUtils;
import com.seltefen.base.utils.AppUtils;

import java.io.File;
import java.util.Locale;

public class LauncherActivity extends MySActivity implements LauncherContract.View {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.progress_tab)
    LinearLayout progressTab;
    @BindView(R.id.success_tip)
    TextView successTip;
    @BindView(R.id.cancel_tip)
    TextView cancelTip;
    @BindView(R.id.faild_tip)
    TextView faildTip;

    // 定义一个权限是否拥有的布尔值
    private boolean grandPermission;
    /**
     * Id returned by DownloadUtils.startDownLoad and later passed to cancelDownload; it stays 0
     * until a download has started.
     */
    private int downloadId;
    private SettingContract.Presenter setPresenter;
    private NotificationManager manager;
    private Notification notification;
    private Notification.Builder builder;
    private Bitmap largeIcon;
    private LauncherContract.Presenter presenter;

    private ImageView ivLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        // Only writes a locale when none is saved yet, so a language the user chose earlier is
        // kept.
        setLanguage();
        largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_lable);
        presenter = new LauncherPresenterImpl(this, this);
        initView();

        // The presenter uses this version name to decide whether to call moveNext or one of the
        // update dialog methods.
        presenter.check(AppUtils.getVersionName(this));
    }


    private void initView() {
        ivLoading = findViewById(R.id.ivLoading);
    }

    private void setLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences("locale_config", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("locale_key", "");
        // getString returns the "" default when the key is missing, so this branch runs on a first
        // launch.
        if (language.isEmpty()) {
            // A system language of "zh" stores simplified Chinese; any other, for example "fr",
            // stores Locale.US.
            if ("zh".equals(LocaleUtils.getSystemLanguage())) {
                LocaleUtils.storeNewLocale(this, Locale.SIMPLIFIED_CHINESE);
            } else {
                LocaleUtils.storeNewLocale(this, Locale.US);
            }
        }
    }

    @Override
    public void moveNext() {
        // Defers go() by 2000 ms on this thread's looper; the pending runnable keeps a reference
        // to the activity until it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                go();
            }
        }, 2000);
    }

    private void go() {
        SharedPreferences sp = this.getSharedPreferences("welcomeLoad", Context.MODE_PRIVATE);
        sp.getBoolean("isFirstLoad", true);

        //认证
        UserUtils.loginValid(isLoggedIn -> {
            // The home tab opens only for a true result; LoginActivity.class is handed to
            // loginValid for the other case.
            if (isLoggedIn) {
                Intent i = new Intent(LauncherActivity.this, TabHomeActivity.class);
                startActivity(i);
            }
            // Runs whether or not the user is logged in, so the launcher never stays in the back
            // stack.
            finish();
        }, LoginActivity.class);
    }

    @Override
    public void showForceUpdateDialog(String msg) {
    }

    @Override
    public void showTipUpdateDialog(String url) {

        // A url containing "http" anywhere is used unchanged; any other value, such as
        // "files/a.apk", is appended to the fixed download base.
        if (url.contains("http"))
            update(url);
        else
            update("http://downloads.example:8084/" + url);
    }

    private void update(String url) {
        // Not cancelable, so the dialog only closes through its positive button, which dismisses
        // the loading view and starts the download.
        new MaterialDialog.Builder(this)
                .title(R.string.tip_update_title)
                .content(R.string.tip_select_browser)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    dismissLoading();
                    startDownload(url);

                })
                .positiveText(R.string.tip_update_title).build().show();
    }

    private void showProgress() {
        progressTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(LauncherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void startDownload(String url) {
        // Saves as "meetsup.apk" and wires up four listeners: completion, error, start or resume
        // (shows the progress panel) and per-chunk progress.
        downloadId = DownloadUtils.startDownLoad(this, url, "meetsup" + ".apk", new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                String cacheDir;
                Log.v("complete", "DownloadComplete");
                // The listener does not receive a path, so the file location is rebuilt here as
                // the external cache dir plus "/files/meetsup.apk"; it has to match where
                // DownloadUtils writes the file.
                cacheDir = getExternalCacheDir().getPath() + "/files";
                final String path = cacheDir + "/" + "meetsup" + ".apk";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // NEW_TASK lets the installer start in its own task, since this activity finishes
                // right after launching it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(path);
                if (file.toString().endsWith(".apk")) {
                    // Wraps the file in a content URI for the "com.lorvomex.meetsup.fileProvider"
                    // authority; the read grant lets the installer open it.
                    Uri data = FileUtils.getUri(LauncherActivity.this, "com.lorvomex.meetsup.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                }
                successTip.setVisibility(View.VISIBLE);
                // The 1500 ms delay keeps the success tip on screen before the installer starts
                // and this activity closes.
                new Handler().postDelayed(() -> {
                    Log.v("openFile", file.toString());
                    startActivity(intent);
                    finish();
                }, 1500);

            }

            @Override
            public void onError(com.downloader.Error error) {
                Log.v("error", error.toString());
                // The panel is made visible here too, because an error can arrive before
                // onStartOrResume has shown it.
                progressTab.setVisibility(View.VISIBLE);
                faildTip.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    finish();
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
                // The long byte counts are cast to int for the progress bar, so sizes above
                // Integer.MAX_VALUE do not map directly.
                progressBar.setMax((int) progress.totalBytes);
                // The animated setProgress overload exists only from API 24 (N); older devices use
                // the plain one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress((int) progress.currentBytes, true);
                } else {
                    progressBar.setProgress((int) progress.currentBytes);
                }

            }
        }, null, null);

    }

    /**
     * 创建通知
     *
     * @param context 当前context
     */
    public void makeNotifacation(Context context) {
        // Builds and posts a download notification. From Android O a low-importance "download"
        // channel is created and the builder is tied to it; older versions use PRIORITY_MAX
        // instead. Posting under id 0 means each call replaces the previous notification.
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("download", "appDownload", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);

            builder = new Notification.Builder(context, "download")
                    .setChannelId("download")
                    .setContentTitle(context.getString(R.string.tip_update_title))
                    .setLargeIcon(largeIcon)
                    .setSmallIcon(R.drawable.app_icon_lable)
                    .setContentText(context.getString(R.string.download_notify_content));

            notification = builder.build();
        } else {

            builder = new Notification.Builder(context)
                    .setContentTitle(context.getString(R.string.tip_update_title))
                    .setPriority(Notification.PRIORITY_MAX)
                    .setLargeIcon(largeIcon)
                    .setSmallIcon(R.drawable.app_icon_lable)
                    .setContentText(context.getString(R.string.download_notify_content));
            notification = builder.build();
        }
        manager.notify(0, notification);
    }

    /**
     * Opens url in a chooser titled with the browser prompt if any app can handle it, otherwise
     * shows a toast. In both cases the activity then finishes.
     */
    public void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, getString(R.string.tip_select_browser)));
        } else {
            Toast.makeText(context.getApplicationContext(), R.string.tip_no_browser, Toast.LENGTH_SHORT).show();
        }
        finish();

    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Cancels by the stored id; if no download has started, that id is still 0.
        DownloadUtils.cancelDownload(downloadId);
        cancelTip.setVisibility(View.VISIBLE);
        // The delay gives the cancel tip 1500 ms on screen before the activity closes.
        new Handler().postDelayed(() -> {
            finish();
        }, 1500);
    }
}
