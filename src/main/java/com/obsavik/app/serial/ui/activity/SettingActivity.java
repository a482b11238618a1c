/*
 * Settings screen for the serial tool. onCreate inflates the layout, then initViews assigns the
 * widget fields, then setupListeners fills those widgets and wires them. The order matters:
 * setupListeners dereferences fields that only initViews sets. The save-log switch mirrors the
 * boolean key "serial_save_log" in the default MMKV store. The update row calls Beta.checkUpgrade,
 * and the about row opens AboutMeActivity.
 */
package com.obsavik.app.serial.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obsavik.app.R;
import com.obsavik.app.serial.common.AppDirs;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;

public class SettingActivity extends AppCompatActivity {
    private SwitchMaterial switchSaveLog;
    private TextView updateTextView;
    private TextView aboutTextView;
    private TextView logPathTextView;

    private void setupListeners() {
        logPathTextView.setText(AppDirs.logDir);

        // When the key has never been written, decodeBool returns the false default, so the switch
        // starts off.
        boolean saveLog = MMKV.defaultMMKV().decodeBool("serial_save_log", false);
        // The state is restored before the listener is attached, so this initial setChecked does
        // not write the same value back to MMKV.
        switchSaveLog.setChecked(saveLog);
        switchSaveLog.setOnCheckedChangeListener((compoundButton, check) -> {
            MMKV.defaultMMKV().encode("serial_save_log", check);
        });
        updateTextView.setOnClickListener(v -> Beta.checkUpgrade());
        aboutTextView.setOnClickListener(this::openAboutPage);
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设置");
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above. These
        // flags show the up arrow that onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        switchSaveLog = findViewById(R.id.sw_save_log);
        updateTextView = findViewById(R.id.serial_setting_update);
        aboutTextView = findViewById(R.id.serial_about_us);
        logPathTextView = findViewById(R.id.tv_save_log_path);
    }

    private void openAboutPage(View view) {
        startActivity(new Intent(this, AboutMeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
        setupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
