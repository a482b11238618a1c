/*
 * Builds the log list once in onCreate: each entry in AppDirs.logDir becomes a LogEntity, shown in
 * a vertical RecyclerView through LogAdapter. Files written while this screen is open appear only
 * after it is reopened.
 */
package com.obsavik.app.serial.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavik.app.serial.common.AppDirs;
import com.obsavik.app.serial.entity.LogEntity;
import com.obsavik.app.serial.ui.adapter.LogAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LogEntity> logs = new ArrayList<>();
        // listFiles gives no fixed order and includes every entry, directories too, so rows follow
        // whatever the file system returns.
        for (File file : new File(AppDirs.logDir).listFiles()) {
            logs.add(new LogEntity(file.getName(), file.getPath()));
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LogAdapter(this, logs));
        setContentView(recyclerView);
    }
}
