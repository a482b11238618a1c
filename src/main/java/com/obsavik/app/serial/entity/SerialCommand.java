/*
 * One saved command row. The id is fixed by the database insert. Remarks and command text are
 * edited in place and then written back with CommandDbHelper.update.
 */
package com.obsavik.app.serial.entity;

public class SerialCommand {
    private final long id;
    private String remarks;
    private String command;

    public SerialCommand(long id, String remarks, String command) {
        this.id = id;
        this.remarks = remarks;
        this.command = command;
    }

    public long getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
