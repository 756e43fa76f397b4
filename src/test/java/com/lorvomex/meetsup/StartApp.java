package com.lorvomex.meetsup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvomex.meetsup.biz.ui.LoginActivity;

import org.junit.Test;

/**
 * The README's start command: the host's part only. Starts the stand-in server, launches the app
 * from LauncherActivity and prints what the screen it lands on shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = startApp(LoginActivity.class);
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            System.out.println(view.getClass().getSimpleName() + ": " + tv.getText()
                    + (tv.getHint() != null ? " [" + tv.getHint() + "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
