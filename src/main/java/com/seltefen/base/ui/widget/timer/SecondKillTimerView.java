package com.seltefen.base.ui.widget.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltefen.base.R;
import com.seltefen.base.utils.DateTimeUtils;

import java.util.Date;

/**
 * Shows a countdown in the inflated tvTimer text; callers call buildTimer first, then start.
 */
public class SecondKillTimerView extends LinearLayout {


    private TextView tvTimer;
    private CountDownTimer countDownTimer;

    public SecondKillTimerView(Context context) {
        super(context);
        init();
    }

    public SecondKillTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondKillTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SecondKillTimerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // With a null parent, the layout root's own params are dropped; addView then applies
        // default ones.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cat_time_counter, null);
        tvTimer = rootView.findViewById(R.id.tvTimer);
        addView(rootView);
    }


    public SecondKillTimerView buildTimer(long million, final String pattern) {
        // Cancel the old timer so two timers never write to tvTimer at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms, but nothing runs until start is called.
        countDownTimer = new CountDownTimer(million, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(DateTimeUtils.millionToDateString(millisUntilFinished, pattern));
            }

            @Override
            public void onFinish() {

            }
        };


        return this;
    }

    public SecondKillTimerView buildTimer(Date date, final String pattern) {

        return buildTimer(date.getTime(), pattern);
    }


    /**
     * Does nothing if buildTimer was never called.
     */
    public void start() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
