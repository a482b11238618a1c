/*
 * Immutable pair of a log file's name and full path, built by LogActivity for each file in the log
 * directory.
 */
package com.obsavik.app.serial.entity;

public class LogEntity {
    private final String name;
    private final String path;

    public LogEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
