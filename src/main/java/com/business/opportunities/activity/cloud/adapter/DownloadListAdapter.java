/*
 * Shows download tasks in a RecyclerView, one row per Progress record in mList. Each bind looks up
 * the DownloadTask for the record, stores it in the holder, registers a ListDownloadListener on it
 * and draws the name, icon, progress bar, sizes and status. Tapping the status label calls
 * start(), which starts or pauses the task according to its status and then redraws the row.
 * Progress callbacks for the same tag call refresh() to update the row live. The list must be
 * supplied through setList before rows appear, and the holder's task must be set before bind runs.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.download.Task;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.adapter.ViewHolder;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {

    /**
     * Backing records, one per row; stays null until setList is called, and getItemCount then
     * reports zero rows.
     */
    public List<Progress> mList;
    /**
     * Only replaces the reference; the adapter is not notified here, so the caller must trigger
     * the RecyclerView refresh.
     */
    public void setList(List<Progress> list) {
        this.mList = list;
    }
    public List<Progress> getList() {
        return mList;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_item,parent,false);
        return new DownloadViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        Progress progress = mList.get(position);
        // The task is looked up on every bind, so a recycled holder always gets the task for its
        // current record before bind reads it.
        DownloadTask task = Task.getInstance().getTask(progress);
        holder.setTag(progress.url);
        // Must come before bind, which dereferences this.task throughout.
        holder.setTask(task);
        holder.bind(position,progress);
    }

    /**
     * Formats a byte count with two decimals and a unit picked by the largest power of 1024 not
     * above it: 500 gives "500.00B", 1536 gives 1536 / 1024 = "1.50K", and anything from 1024³ up
     * is divided by 1024³ and suffixed "G".
     */
    public  String transition(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String size = "";
        if (bytes < 1024) {
            size = df.format((double) bytes) + "B";// 返回B
        } else if (bytes < 1024 * 1024) {
            size =  df.format((double) bytes / 1024) + "K";
        } else if (bytes < 1024 * 1024 * 1024) {
            size = df.format((double) bytes / (1024 * 1024)) + "M";
        } else {
            size = df.format((double) bytes / (1024 * 1024 * 1024)) + "G";
        }
        return size;
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    public class DownloadViewHolder extends ViewHolder {

        private DownloadTask task;
        private String tag;

        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public DownloadTask getTask() {
            return task;
        }

        public String getTag() {
            return tag;
        }

        /**
         * Fills the row with the file name (from the record, else the task, else the url), the
         * progress bar, a listener for live updates, the tap handler and the file type icon. Each
         * call registers a new listener on the task.
         */
        public void bind(int position, Progress progress){

            TextView fileView = (TextView) getView(R.id.tv_filename);
            setText(R.id.tv_filename,progress.fileName);
            ProgressBar pb = (ProgressBar) getView(R.id.download_progress);
            // Max and current are both raw byte counts from the task, so the bar's fill equals
            // currentSize / totalSize.
            pb.setMax((int) this.task.progress.totalSize);
            pb.setProgress((int) this.task.progress.currentSize);
            task.register(new ListDownloadListener(this.task.progress.tag,this));
            getView(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start();
                }
            });

            // Sizes and the action label are drawn from the task's own Progress, not from the
            // record passed in.
            refresh(task.progress);
            // When the record has no file name the task's name is tried next; if that is empty
            // too, the url fallback below applies.
            if (TextUtils.isEmpty(progress.fileName)){
                setText(R.id.tv_filename,this.task.progress.fileName);
            }
            // fall back to the last path segment of the url when no file name is known
            String url = progress.tag;
            if (TextUtils.isEmpty(fileView.getText())){
                // Example: tag "files/docs/report.pdf?v=2" splits at "?" into
                // "files/docs/report.pdf", then at "/" its last piece "report.pdf" becomes the
                // name.
                String[] split = url.split("\\?");
                if (split.length>=1){
                    String[] split1 = split[0].split("/");
                    if (split1.length >= 1) {
                        fileView.setText(split1[split1.length-1]);
                    }
                }
            }

            CharSequence text = fileView.getText();
            if (!TextUtils.isEmpty(text)){
                // The text after the last dot picks the icon, so "report.pdf" passes "pdf"; a name
                // with no dot passes the whole name.
                String[] split = text.toString().split("\\.");
                if (split.length>=1){
                    String last = split[split.length-1];
                    setImageResource(R.id.file_type_iv, CloudRes.getInstance().getDownloadRes(last));
                }
            }
        }

        /**
         * Acts on a tap by status: NONE, PAUSE and ERROR start the task, LOADING pauses it,
         * WAITING and FINISH leave it as is. The row is then redrawn from the same Progress
         * object.
         */
        public void start() {
            Progress progress = task.progress;
            switch (progress.status) {
                case Progress.NONE:
                    task.start();
                    break;
                case Progress.PAUSE:
                    task.start();
                    break;
                case Progress.LOADING:
                    task.pause();
                    break;
                case Progress.WAITING:
                    break;
                case Progress.ERROR:
                    task.start();
                case Progress.FINISH:
                    break;
            }
            refresh(progress);
        }

        /**
         * Writes speed and "current/total" sizes from the task, e.g. "1.50M/3.00M", hiding speed
         * first. It then sets the action label from the given status; speed becomes visible again
         * only for LOADING and WAITING.
         */
        public void refresh(Progress progress) {
            setText(R.id.tv_speed, ""+transition(task.progress.speed));
            getView(R.id.tv_speed).setVisibility(View.GONE);
            setText(R.id.tv_total,String.format("%s/%s",transition(task.progress.currentSize),transition(task.progress.totalSize)));
            //更新界面
            switch (progress.status) {
                case Progress.NONE:
                    setText(R.id.tv_complete,"下载");
                    break;
                case Progress.PAUSE:
                    setText(R.id.tv_complete,"继续");
                    break;
                case Progress.LOADING:
                    getView(R.id.tv_speed).setVisibility(View.VISIBLE);
                    setText(R.id.tv_complete,"下载中");
                    setText(R.id.tv_speed, ""+transition(task.progress.speed));
                    setText(R.id.tv_total,String.format("%s/%s",transition(task.progress.currentSize),transition(task.progress.totalSize)));
                    break;
                case Progress.WAITING:
                    setText(R.id.tv_complete,"等待");
                    getView(R.id.tv_speed).setVisibility(View.VISIBLE);
                    break;
                case Progress.ERROR:
                    setText(R.id.tv_complete,"出错");
                    break;
                case Progress.FINISH:
                    setText(R.id.tv_complete,"完成");
                    break;
            }
        }
    }

    /**
     * Relays events for one task to the holder that registered it. Errors only print the stack
     * trace, and the finish, remove and start callbacks do nothing.
     */
    private class ListDownloadListener extends DownloadListener {

        private DownloadViewHolder mViewHolder;

        public ListDownloadListener(Object tag,DownloadViewHolder viewHolder) {
            super(tag);
            mViewHolder = viewHolder;
        }

        @Override
        public void onProgress(Progress progress) {
            // Tags are compared with ==, so this refreshes only when both sides are the same
            // object, and only while the holder is still bound to this listener's task.
            if (tag == progress.tag && tag.equals(mViewHolder.getTask().progress.tag)){
                mViewHolder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {

        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onStart(Progress progress) {

        }
    }
}
