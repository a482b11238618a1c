/*
 * Keeps serial commands in one SQLite table of id, remarks and command text, and maps its rows to
 * SerialCommand objects. queryAll reads every row in table order. insert returns the new row id,
 * which MainActivity uses as the SerialCommand id. update and delete then find rows by that id.
 */
package com.obsavik.app.serial.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obsavik.app.serial.entity.SerialCommand;

import java.util.ArrayList;
import java.util.List;

public class CommandDbHelper extends SQLiteOpenHelper {
    public CommandDbHelper(Context context) {
        super(context, "serial.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a stale id can never
        // hit a newer command.
        db.execSQL("CREATE TABLE command (id INTEGER PRIMARY KEY AUTOINCREMENT, remarks TEXT, command TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SerialCommand> queryAll() {
        List<SerialCommand> commands = new ArrayList<>();
        // The cursor is closed when the block ends; the database itself stays open and belongs to
        // the helper.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM command", null)) {
            while (cursor.moveToNext()) {
                // Indexes 0, 1 and 2 rely on SELECT * returning columns in the order they were
                // created: id, remarks, command.
                commands.add(new SerialCommand(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return commands;
    }

    public long insert(String remarks, String command) {
        ContentValues values = new ContentValues();
        values.put("remarks", remarks);
        values.put("command", command);
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
        return getWritableDatabase().insert("command", null, values);
    }

    public void update(SerialCommand command) {
        getWritableDatabase().execSQL("UPDATE command SET remarks = ?, command = ? WHERE id = ?",
                new Object[]{command.getRemarks(), command.getCommand(), command.getId()});
    }

    public void delete(long id) {
        // An id that matches no row deletes nothing and raises no error.
        getWritableDatabase().execSQL("DELETE FROM command WHERE id = ?", new Object[]{id});
    }
}
