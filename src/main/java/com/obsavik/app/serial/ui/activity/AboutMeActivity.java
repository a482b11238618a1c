/*
 * Shows one TextView holding the app name, a newline, then "v" and the package's versionName. If
 * the package lookup fails, only the name shows.
 */
package com.obsavik.app.serial.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obsavik.app.R;

public class AboutMeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.app_name);
        try {
            // With versionName 1.0 the text ends in a new line reading v1.0, as the screen test
            // expects.
            textView.append("\nv" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        setContentView(textView);
    }
}
