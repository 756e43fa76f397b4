/*
 * Shows a countdown in one text view inflated from a layout and updates it once per second.
 * Callers first configure it with buildTimer, from either a remaining duration or a target date,
 * and then call start; building alone does not run the timer. Building again cancels the earlier
 * timer. Detaching the view from its window cancels the current timer, so ticks stop writing to
 * the text.
 */
package com.seltefen.base.ui.widget.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltefen.base.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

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
        // With a null parent, the layout_ attributes on the layout's root are ignored, and addView
        // gives the root LinearLayout's default params.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cat_time_counter, null);
        tvTimer = rootView.findViewById(R.id.tvTimer);
        addView(rootView);
    }


    /**
     * millis is the remaining duration and pattern is a SimpleDateFormat pattern applied to it;
     * returning this lets start be chained.
     */
    public SecondKillTimerView buildTimer(long millis, final String pattern) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The remaining time is a duration, so it is formatted in UTC, not as a local clock time.
        final SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Each tick formats the remaining time as an instant after the UTC epoch, e.g. 65000 ms
        // with mm:ss shows 01:05; with HH, 25 hours shows 01.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(format.format(new Date(millisUntilFinished)));
            }

            // Nothing is redrawn at the end, so the text keeps the last ticked value.
            @Override
            public void onFinish() {

            }
        };


        return this;
    }

    public SecondKillTimerView buildTimer(Date date, final String pattern) {

        // Converts the target instant into milliseconds remaining from now, so a past date gives
        // zero or a negative duration; a null date throws NullPointerException.
        return buildTimer(date.getTime() - System.currentTimeMillis(), pattern);
    }


    /**
     * Does nothing until buildTimer has been called.
     */
    public void start() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further onTick calls; the timer is not restarted if the view is
        // attached again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
