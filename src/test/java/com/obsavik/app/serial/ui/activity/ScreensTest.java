/*
 * Drives the whole app under Robolectric in one scenario. It launches through the launcher intent
 * and answers the permission request. On the main screen it adds, edits, checks, sends and deletes
 * commands, then toggles settings and views and deletes a saved log. The helpers wrap Robolectric:
 * open builds and starts the activity an intent names, after advances the main looper and returns
 * the next started intent, and click lays out a list before clicking inside one row. All steps
 * share one database and log directory, so their order matters.
 */
package com.obsavik.app.serial.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavik.app.R;
import com.obsavik.app.serial.common.AppDirs;
import com.obsavik.app.serial.db.CommandDbHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Opens the same serial.db as the app, so rows inserted here are the ones MainActivity loads.
     */
    private final CommandDbHelper db = new CommandDbHelper(RuntimeEnvironment.getApplication());

    static Activity open(Intent intent) throws Exception {
        // Resolves the class from the intent's component and runs setup, which creates, starts,
        // resumes and shows the activity; passing the intent lets extras such as name and path
        // reach it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Intent after(Activity activity, long millis) {
        // Advances the paused main looper by millis so delayed posts fire, then returns the next
        // started intent, or null if none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    // starts the launcher and answers its permission request
    static Activity launch(int result) throws Exception {
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.obsavik.app"));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Answers both requested permissions with result (-1 is PERMISSION_DENIED, 0 is
        // PERMISSION_GRANTED); the two-entry array expects exactly two were asked for.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
        // Drops anything started so far, so after() only sees what starts from here on.
        shadowOf(splash).clearNextStartedActivities();
        return splash;
    }

    private static String text(View view) {
        return shadowOf(view).innerText();
    }

    private static void click(View list, int position, int id) {
        // Laying out at 480 by 2000 makes the RecyclerView bind rows down to position 6; without
        // it findViewHolderForAdapterPosition finds no holder.
        list.layout(0, 0, 480, 2000);
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void confirm() {
        // button1 is the dialog's positive button; idling runs the work its click posted.
        dialog(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(String remarks, String command) {
        ((TextView) dialog(R.id.et_remarks)).setText(remarks);
        ((TextView) dialog(R.id.et_command)).setText(command);
        confirm();
    }

    @Test
    public void everyJobFromTheStart() throws Exception {
        // Six stored commands, AT0 to AT5, take positions 0 to 5 before the main screen loads
        // them.
        for (int i = 0; i < 6; i++) {
            db.insert("", "AT" + i);
        }
        Activity main = null;
        // Denied first, then granted: the toast count stays 1, so only denial shows a toast, and
        // its text is the latest checked below.
        for (int result : new int[]{-1, 0}) {
            Activity splash = launch(result);
            assertEquals(1, ShadowToast.shownToastCount());
            // Nothing starts at 1999 ms and the next 1 ms brings the main screen, so the splash
            // waits exactly 2000 ms.
            assertNull(after(splash, 1999));
            main = open(after(splash, 1));
            assertTrue(splash.isFinishing());
        }
        assertEquals("未授权权限，部分功能无法使用！", ShadowToast.getTextOfLatestToast());

        View list = main.findViewById(R.id.rv_command);
        // The new AT+RST lands at position 6, where it is then edited to AT+GMR.
        shadowOf(main).clickMenuItem(R.id.menu_add);
        fill("复位", "AT+RST");
        click(list, 6, R.id.serial_item_tv_edit);
        assertEquals("AT+RST", text(dialog(R.id.et_command)));
        fill("版本", "AT+GMR");
        // Row 6 in table order holds the edited text, so the update reached the database by id.
        assertEquals("AT+GMR", db.queryAll().get(6).getCommand());
        // Checks positions 6 down to 0; the seventh check, on AT0, is expected to be refused with
        // a toast, so AT0 is not sent.
        for (int i = 6; i >= 0; i--) {
            click(list, i, R.id.serial_item_cb_check_comm);
        }
        assertEquals("最多可选择6条指令！", ShadowToast.getTextOfLatestToast());
        View send = main.findViewById(R.id.btn_send);
        send.performClick();
        assertEquals("AT+GMR\nAT5\nAT4\nAT3\nAT2\nAT1\n", text(main.findViewById(R.id.tv_receive)));
        // Saving is off by default, so no log file exists yet.
        assertEquals(0, new File(AppDirs.logDir).list().length);
        // Deleting position 6 drops AT+GMR from the database, list and selection, leaving six rows
        // and five checked.
        click(list, 6, R.id.serial_item_tv_del);
        assertEquals(6, db.queryAll().size());
        assertEquals(6, ((RecyclerView) list).getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.menu_setting);
        Activity settings = open(after(main, 0));
        assertEquals(AppDirs.logDir, text(settings.findViewById(R.id.tv_save_log_path)));
        // Turns log saving on for the send below.
        settings.findViewById(R.id.sw_save_log).performClick();
        settings.findViewById(R.id.serial_setting_update).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.serial_about_us).performClick();
        assertEquals("串口助手\nv1.0", text(open(after(settings, 0)).findViewById(android.R.id.content)));
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        // AT0 can be checked now, since the deletion left five selected; the send writes AT5 to
        // AT0 and, with saving on, a log file.
        click(list, 0, R.id.serial_item_cb_check_comm);
        send.performClick();
        shadowOf(main).clickMenuItem(R.id.menu_log);
        Activity logs = open(after(main, 0));
        // LogActivity's content view is the RecyclerView itself, so it is the first child of
        // android.R.id.content.
        View logList = ((ViewGroup) logs.findViewById(android.R.id.content)).getChildAt(0);
        click(logList, 0, R.id.item_tv_view_detail);
        Activity detail = open(after(logs, 0));
        assertEquals(new File(AppDirs.logDir).list()[0], detail.getTitle());
        // The log holds only the second send, since the first ran with saving off.
        assertEquals("AT5\nAT4\nAT3\nAT2\nAT1\nAT0\n", text(detail.findViewById(android.R.id.content)));
        // Unlike command deletion, log deletion waits for a confirming dialog; once confirmed, the
        // file and its row are gone.
        click(logList, 0, R.id.item_tv_del);
        confirm();
        assertEquals(0, new File(AppDirs.logDir).list().length);
        assertEquals(0, ((RecyclerView) logList).getAdapter().getItemCount());
    }
}
