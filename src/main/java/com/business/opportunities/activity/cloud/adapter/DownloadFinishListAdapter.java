/*
 * Lists completed downloads from OkGo Progress records, showing the file name, the date and an
 * icon chosen from the name's suffix, and on a tap hands the local file to another app. The list
 * is held by reference through setList and may be null.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateFormatUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.adapter.ViewHolder;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.util.List;

public class DownloadFinishListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Null until setList is called, in which case getItemCount reports 0.
     */
    public List<Progress> mList;

    public void setList(List<Progress> list) {
        mList = list;
    }

    public List<Progress> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_finsh_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Progress progress = mList.get(position);
        TextView tv = holder.getView(R.id.tv_filename);
        tv.setText(progress.fileName);
        holder.setText(R.id.tv_date, DateFormatUtils.long2Str(progress.date, true));

        // The suffix is the text after the last dot: report.v2.pdf gives pdf, a name with no dot
        // gives the whole name, and a name made only of dots splits to an empty array and gets no
        // icon.
        CharSequence tvText = tv.getText();
        if (TextUtils.isEmpty(tvText) == false) {
            String str = tvText.toString();
            String[] split = str.split("\\.");
            if (split.length >= 1) {
                String suffix = split[split.length - 1];
                if (CloudRes.getInstance().isImage(suffix)) {
                    // An image download shows the downloaded file itself, loaded by Glide from its
                    // local path.
                    GlideUtils.load(holder.getContext(), progress.filePath).into((ImageView) holder.getView(R.id.img));
                } else {
                    holder.setImageResource(R.id.img, CloudRes.getInstance().getDownloadRes(suffix));
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(holder.getContext(), new File(progress.filePath));
            }
        });
    }


    public void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 up, a FileProvider content URI with a read grant is used; older versions
        // pass a plain file URI.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(context, "com.business.opportunities.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // Lets startActivity work even when the holder's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //设置intent的类型
        intent.setDataAndType(uri, "*/*");
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }
}
