/*
 * RecyclerView adapter listing LogEntity rows with their name and path. Each row has a delete
 * action behind a confirmation dialog and a detail action. Confirming removes the file at the
 * log's path and drops the entry from the list given to the constructor, so the caller's list
 * shrinks too. It then refreshes every row. The detail action starts LogDetailActivity with the
 * extras "path" and "name".
 */
package com.obsavik.app.serial.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.obsavik.app.R;
import com.obsavik.app.serial.entity.LogEntity;
import com.obsavik.app.serial.ui.activity.LogDetailActivity;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

    private Context context;
    private List<LogEntity> logs;

    public LogAdapter(Context context, List<LogEntity> logs) {
        this.context = context;
        this.logs = logs;
    }

    /**
     * Runs on the dialog's positive button. It passes the log's path to FileUtils.delete before
     * dropping the row.
     */
    private void deleteLog(LogEntity log, int position, DialogInterface dialog, int which) {
        FileUtils.delete(log.getPath());
        // Removal is by the position captured at bind time, which shifts later entries down.
        // notifyDataSetChanged rebinds every row so each click lambda captures its new index. For
        // example, after deleting row 1, the old row 2 is rebound as row 1.
        logs.remove(position);
        notifyDataSetChanged();
    }

    private void showDeleteDialog(LogEntity log, int position, View view) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.serial_del_confirm))
                .setPositiveButton(context.getString(R.string.serial_commit), (dialogInterface, i) -> deleteLog(log, position, dialogInterface, i))
                .setNegativeButton(context.getString(R.string.serial_cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        dialog.show();
    }

    private void openLogDetail(LogEntity log, View view) {
        Intent intent = new Intent(context, LogDetailActivity.class);
        intent.putExtra("path", log.getPath());
        intent.putExtra("name", log.getName());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false);
        return new LogViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        LogEntity log = logs.get(position);
        // A null name or path is shown as an empty string instead of being passed to setText.
        holder.nameTextView.setText(log.getName() == null ? "" : log.getName());
        holder.pathTextView.setText(log.getPath() == null ? "" : log.getPath());

        // The bound position is captured here and stays correct only because a deletion rebinds
        // all rows.
        holder.deleteTextView.setOnClickListener(view -> showDeleteDialog(log, position, view));
        holder.detailTextView.setOnClickListener(view -> openLogDetail(log, view));
    }

    @Override
    public int getItemCount() {
        // A null log list counts as zero rows.
        return logs == null ? 0 : logs.size();
    }

    static class LogViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView pathTextView;
        TextView deleteTextView;
        TextView detailTextView;

        LogViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.item_tv_log_name);
            pathTextView = itemView.findViewById(R.id.item_tv_log_path);
            deleteTextView = itemView.findViewById(R.id.item_tv_del);
            detailTextView = itemView.findViewById(R.id.item_tv_view_detail);
        }
    }
}
