/*
 * Shows one log file. The title comes from the "name" extra. The body is the whole file at the
 * "path" extra, read into memory and decoded with the platform default charset. A read error shows
 * its message in place of the text.
 */
package com.obsavik.app.serial.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class LogDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        TextView textView = new TextView(this);
        try {
            textView.setText(new String(Files.readAllBytes(Paths.get(getIntent().getStringExtra("path")))));
        } catch (IOException e) {
            textView.setText(e.getMessage());
        }
        setContentView(textView);
    }
}
