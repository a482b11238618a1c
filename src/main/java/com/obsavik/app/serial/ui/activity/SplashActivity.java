/*
 * Splash screen that asks for external storage read and write permission through RxPermissions in
 * onCreate. After a 2000 ms delay it opens MainActivity and finishes, whether or not the
 * permission was granted. A denial only adds a Toast before the same delayed navigation.
 */
package com.obsavik.app.serial.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obsavik.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends AppCompatActivity {

    private void openMain() {
        // The delayed post can fire after the user has left or the activity was destroyed, so
        // navigation is skipped rather than started from a dead screen.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void openMainAfterDenied() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            // The 2000 ms delay keeps the splash layout visible before navigating.
            new Handler().postDelayed(this::openMain, 2000);
        } else {
            Toast.makeText(this, "未授权权限，部分功能无法使用！", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(this::openMainAfterDenied, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);
    }
}
