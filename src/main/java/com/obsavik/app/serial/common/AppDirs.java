/*
 * Holds the log directory path, which App sets at startup and the log, main and test code read.
 */
package com.obsavik.app.serial.common;

public class AppDirs {
    public static String logDir;
}
