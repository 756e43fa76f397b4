/*
 * Lets the user switch between Chinese and English. A tap stores the chosen locale through
 * LocaleUtils, posts a refresh event on the default EventBus, returns RESULT_OK with a
 * SELECTED_LANGUAGE extra, and finishes. The activity registers on the bus in onCreate and
 * unregisters in onDestroy, so those two calls must stay paired.
 */
package com.lorvomex.meetsup.biz.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvomex.meetsup.R;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.utils.LocaleUtils;
import com.lorvomex.meetsup.widget.SHeader;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class LanguageActivity extends MySActivity {

    @BindView(R.id.sHeader)
    SHeader sHeader;

    @BindView(R.id.btnChinese)
    TextView btnChinese;

    @BindView(R.id.btnEnglish)
    TextView btnEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        // Matched by unregister in onDestroy. Without that call, the bus would keep holding this
        // activity after it finishes.
        EventBus.getDefault().register(this);
        initHeader();
    }

    public void initHeader() {
        sHeader.setTitle(getString(R.string.change_language));
        sHeader.setBackButton(R.drawable.app_icon_back, v -> finish());
    }

    /**
     * Both text views route here, and the view id selects the branch. For example, tapping
     * btnEnglish stores Locale.US and returns LANGUAGE_EN. Any other id reaches default and
     * changes nothing.
     */
    @OnClick({R.id.btnChinese, R.id.btnEnglish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChinese:
                LocaleUtils.storeNewLocale(LanguageActivity.this, Locale.CHINA);
                // Posted under the EVENT_REFRESH_LANGUAGE tag, which the bus matches together with
                // the String payload type to pick subscribers. The locale is already stored when
                // this is sent.
                EventBus.getDefault().post("fake", "EVENT_REFRESH_LANGUAGE");
                Intent intent = new Intent();
                intent.putExtra("SELECTED_LANGUAGE", "LANGUAGE_CN");
                // setResult comes before finish so the caller receives RESULT_OK along with the
                // SELECTED_LANGUAGE extra.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.btnEnglish:
                LocaleUtils.storeNewLocale(LanguageActivity.this, Locale.US);
                EventBus.getDefault().post("fake", "EVENT_REFRESH_LANGUAGE");
                Intent intent1 = new Intent();
                intent1.putExtra("SELECTED_LANGUAGE", "LANGUAGE_EN");
                setResult(Activity.RESULT_OK, intent1);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
