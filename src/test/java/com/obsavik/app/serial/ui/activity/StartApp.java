/*
 * Reuses ScreensTest's helpers: launch(0) grants both permissions, after advances the looper the
 * 2000 ms the splash waits, and open builds the started screen so its window text can be printed.
 */
package com.obsavik.app.serial.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Not a test (mvn test -Dtest=StartApp): starts the app, allows it and prints the screen.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = ScreensTest.open(ScreensTest.after(ScreensTest.launch(0), 2000));
        System.out.println(screen.getLocalClassName() + ": " + shadowOf(screen.getWindow().getDecorView()).innerText());
    }
}
