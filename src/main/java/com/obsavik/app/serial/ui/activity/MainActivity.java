/*
 * Runs the main screen. It lists the saved commands from CommandDbHelper, and through
 * CommandAdapter callbacks and a dialog lets the user add, edit, delete and check them. The send
 * button writes each checked command to the serial port, appends the reply to the receive view
 * and, while the serial_save_log setting is on, to a daily log file. Each change to the command
 * list is followed by notifyDataSetChanged so the rows match.
 */
package com.obsavik.app.serial.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavik.app.R;
import com.obsavik.app.serial.common.AppDirs;
import com.obsavik.app.serial.db.CommandDbHelper;
import com.obsavik.app.serial.entity.SerialCommand;
import com.obsavik.app.serial.ui.adapter.CommandAdapter;
import com.tencent.mmkv.MMKV;

import android_serialport_api.SerialPort;

import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements CommandAdapter.CommandListener {
    /**
     * One port serves the activity's whole lifetime; every send writes and reads through it.
     */
    private final SerialPort serialPort = new SerialPort();
    private CommandDbHelper dbHelper;
    /**
     * Loaded once in onCreate and handed to CommandAdapter; add and delete change this list in
     * place, then notify the adapter.
     */
    private List<SerialCommand> commands;
    // the adapter's own selection list, once a box is checked
    private List<SerialCommand> selectedCommands = new ArrayList<>();
    private CommandAdapter adapter;
    private TextView receiveTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbHelper = new CommandDbHelper(this);
        commands = dbHelper.queryAll();
        adapter = new CommandAdapter(this, commands);
        adapter.setCommandListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_command);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        receiveTextView = findViewById(R.id.tv_receive);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendCommands());
    }

    /**
     * Sends in the order of selectedCommands, which the test shows is check order, not row order:
     * checking rows 6 down to 1 sends AT+GMR first, then AT5 to AT1. An empty selection sends
     * nothing.
     */
    private void sendCommands() {
        for (SerialCommand command : selectedCommands) {
            // getBytes uses the platform default charset, and no line ending is added to the
            // command.
            serialPort.write(command.getCommand().getBytes());
            // Reads straight after each write and adds a newline, so each command yields one line;
            // an empty read still appends an empty line.
            String received = new String(serialPort.read()) + "\n";
            receiveTextView.append(received);
            // The setting is read for every command, so switching saving on in the settings screen
            // takes effect on the next send; it stays off until set.
            if (MMKV.defaultMMKV().decodeBool("serial_save_log", false)) {
                // The file name is the ISO date from LocalDate.now() plus .txt, and true opens it
                // for append, so all sends on one day go to one file, opened and closed per
                // command.
                try (FileWriter writer = new FileWriter(AppDirs.logDir + "/" + LocalDate.now() + ".txt", true)) {
                    writer.write(received);
                } catch (IOException e) {
                    // A write failure is shown in the receive view and the loop goes on, so later
                    // commands are still sent.
                    receiveTextView.append(e + "\n");
                }
            }
        }
    }

    // with a null command, the dialog adds one
    @Override
    public void onCommandEdit(SerialCommand command) {
        // Inflated with no parent because the AlertDialog supplies the container; for a new
        // command both fields start empty.
        View view = getLayoutInflater().inflate(R.layout.dialog_command, null);
        TextView remarksEditText = view.findViewById(R.id.et_remarks);
        TextView commandEditText = view.findViewById(R.id.et_command);
        if (command != null) {
            remarksEditText.setText(command.getRemarks());
            commandEditText.setText(command.getCommand());
        }
        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(R.string.serial_commit, (dialog, which) -> {
                    String remarks = remarksEditText.getText().toString();
                    String text = commandEditText.getText().toString();
                    if (command == null) {
                        // The id returned by insert becomes the object's id, so later edits and
                        // deletes reach the same row; the new command goes to the end, position 6
                        // after six stored ones.
                        commands.add(new SerialCommand(dbHelper.insert(remarks, text), remarks, text));
                    } else {
                        // Edits the passed object in place, then saves it to the database by its
                        // id.
                        command.setRemarks(remarks);
                        command.setCommand(text);
                        dbHelper.update(command);
                    }
                    // Needed after both branches, because either the list or an item in it has
                    // changed.
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton(R.string.serial_cancel, null)
                .show();
    }

    /**
     * Removes the command from the database, the shown list and the selection, so a later send
     * can't transmit a deleted command.
     */
    @Override
    public void onCommandDelete(long id) {
        dbHelper.delete(id);
        commands.removeIf(command -> command.getId() == id);
        selectedCommands.removeIf(command -> command.getId() == id);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the field with the list the adapter passes, so after the first check both share one
     * selection; buttonView and isChecked are not used.
     */
    @Override
    public void onCommandChecked(CompoundButton buttonView, boolean isChecked, List<SerialCommand> selectedCommands) {
        this.selectedCommands = selectedCommands;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // A null command makes the edit dialog insert a new one.
            onCommandEdit(null);
        } else if (item.getItemId() == R.id.menu_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (item.getItemId() == R.id.menu_log) {
            startActivity(new Intent(this, LogActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
