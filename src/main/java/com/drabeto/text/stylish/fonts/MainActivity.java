/*
 * Shows the activity_main layout, then after 1000 ms posts a SplashRunnable on the main looper,
 * handing it this activity.
 */
package com.drabeto.text.stylish.fonts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.SplashRunnable;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(MainActivity.this), 1000);
    }
}
