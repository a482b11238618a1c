/*
 * RecyclerView adapter listing SerialCommand rows, each with a checkbox, an edit action and a
 * delete action. The adapter owns the selection in selectedCommands and caps it at six. It hands
 * that same list to the CommandListener on every checkbox change. Edit and delete go to the
 * listener as the command or its id, and the adapter itself never changes commands.
 */
package com.obsavik.app.serial.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavik.app.R;
import com.obsavik.app.serial.entity.SerialCommand;

import java.util.ArrayList;
import java.util.List;

public class CommandAdapter extends RecyclerView.Adapter<CommandAdapter.CommandViewHolder> {

    private Context context;
    private List<SerialCommand> commands;
    /**
     * The listener receives this list itself, not a copy, so later selections change what it
     * holds. Lookups use SerialCommand equality. The list outlives view recycling because each
     * bind reads the check state back from it.
     */
    private List<SerialCommand> selectedCommands = new ArrayList<>();
    private CommandListener listener;

    public CommandAdapter(Context context, List<SerialCommand> commands) {
        this.context = context;
        this.commands = commands;
    }

    private void onCommandChecked(CommandViewHolder holder, SerialCommand command, CompoundButton button, boolean checked) {
        if (checked) {
            // With six already selected, checking a seventh shows the Toast and unchecks the box.
            // That uncheck re-enters this method with checked false, and the seventh command is
            // never added.
            if (selectedCommands.size() >= 6) {
                Toast.makeText(context, "最多可选择6条指令！", Toast.LENGTH_SHORT).show();
                holder.checkBox.setChecked(false);
            } else {
                selectedCommands.add(command);
            }
        } else {
            // Removing a command that is not in the list leaves the list unchanged.
            selectedCommands.remove(command);
        }
        // The listener is optional. Without one, the selection is still tracked, just not
        // reported.
        if (listener != null) {
            listener.onCommandChecked(button, checked, selectedCommands);
        }
    }

    private void onEditClicked(SerialCommand command, View view) {
        if (listener != null) {
            listener.onCommandEdit(command);
        }
    }

    private void onDeleteClicked(SerialCommand command, View view) {
        if (listener != null) {
            // Only the id is passed on. This adapter neither removes the row nor notifies, so
            // refreshing the list is left to the listener.
            listener.onCommandDelete(command.getId());
        }
    }

    @NonNull
    @Override
    public CommandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command, parent, false);
        return new CommandViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommandViewHolder holder, int position) {
        SerialCommand command = commands.get(position);
        holder.markTextView.setText(command.getRemarks());
        holder.commandTextView.setText(command.getCommand());

        // The old listener is detached before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous row's lambda and add or remove the wrong command.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedCommands.contains(command));
        holder.checkBox.setOnCheckedChangeListener((buttonView, checked) -> onCommandChecked(holder, command, buttonView, checked));
        holder.editTextView.setOnClickListener(view -> onEditClicked(command, view));
        holder.deleteTextView.setOnClickListener(view -> onDeleteClicked(command, view));

    }

    @Override
    public int getItemCount() {
        // A null command list is treated as empty rather than throwing.
        return commands == null ? 0 : commands.size();
    }

    public void setCommandListener(CommandListener listener) {
        this.listener = listener;
    }

    static class CommandViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView markTextView;
        TextView commandTextView;
        TextView editTextView;
        TextView deleteTextView;

        CommandViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.serial_item_cb_check_comm);
            markTextView = itemView.findViewById(R.id.serial_item_tv_mark);
            commandTextView = itemView.findViewById(R.id.serial_item_tv_comm);
            editTextView = itemView.findViewById(R.id.serial_item_tv_edit);
            deleteTextView = itemView.findViewById(R.id.serial_item_tv_del);
        }
    }

    public interface CommandListener {
        void onCommandEdit(SerialCommand command);

        void onCommandDelete(long id);

        void onCommandChecked(CompoundButton buttonView, boolean isChecked, List<SerialCommand> selectedCommands);
    }
}
