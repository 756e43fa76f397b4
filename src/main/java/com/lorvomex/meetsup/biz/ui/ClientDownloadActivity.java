/*
 * Shows the client download page. A tap on the copy button puts a download link on the system
 * clipboard and confirms it with a toast. The link is the configured server address, then
 * "download?", then the text of the download_pc_tip string.
 */
package com.lorvomex.meetsup.biz.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.widget.SHeader;
import com.seltefen.base.Seltefen;

public class ClientDownloadActivity extends MySActivity {
    @BindView(R.id.sHeader)
    SHeader sHeader;
    @BindView(R.id.btnCopyPC)
    TextView btnCopyPC;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_download);
        ButterKnife.bind(this);
        initHeader();
    }

    void initHeader(){
        sHeader.setTitle(getString(R.string.app_me_client_download));
        sHeader.setBackButton(R.drawable.app_icon_back,view -> {
            finish();
        });
    }
    @OnClick(R.id.btnCopyPC)
    public void onViewClicked() {
        // The query part comes from a string resource, so changing download_pc_tip changes the
        // copied link.
        String url = Seltefen.getServerAddress()+"download?"+ getString(R.string.download_pc_tip);
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the link itself is the clip's content.
        ClipData mClipData = ClipData.newPlainText("text", url);
        mClipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(this,R.string.copy_download_link_success,Toast.LENGTH_SHORT).show();
    }
}
