/*
 * Lists folders with a cover thumbnail, file count, formatted time and name. Tapping a folder
 * first moves any pending files set through setMoveList into it by renaming them. It then clears
 * that pending list so the move happens once, and opens OcrFilesActivity with the folder's path
 * under "folderPath".
 */
package com.business.opportunities.activity.ocr.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.ocr.activity.OcrFilesActivity;
import com.business.opportunities.employees.utils.TimeUtils;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.business.opportunities.adapter.ViewHolder;

import java.io.File;
import java.util.ArrayList;

public class OcrFolderAdapter extends BaseRecyclerViewAdapter<OcrFileBean> {
    private static final String TAG = "OcrFolderAdapter";
    /**
     * Paths of files waiting to be moved into the next folder tapped; null when nothing is
     * pending.
     */
    ArrayList<String> moveList;

    @Override
    public void convert(ViewHolder holder, OcrFileBean emailBean, int position) {
        Glide.with(holder.getContext()).load(emailBean.firstFile).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_conut, emailBean.conut + "");
        holder.setText(R.id.tv_time, "" + TimeUtils.formatMillisToDate(emailBean.time));
        holder.setText(R.id.tv_folder, emailBean.folderNmae + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moveList != null) {
                    for (String sourcesPath : moveList) {
                        File sourceFile = new File(sourcesPath);
                        Log.i(TAG, "onClick:file.renameTo ");
                        // Each file keeps its own name and is placed directly under the tapped
                        // folder's absolutePath.
                        sourceFile.renameTo(new File(emailBean.absolutePath, sourceFile.getName()));

                    }
                    // Cleared so a later tap opens a folder without moving anything again.
                    moveList = null;
                }
                Intent intent = new Intent(v.getContext(), OcrFilesActivity.class);
                intent.putExtra("folderPath", emailBean.absolutePath);
                v.getContext().startActivity(intent);


            }
        });

    }

    public void setMoveList(ArrayList<String> moveList) {
        this.moveList = moveList;
    }

    @Override
    public int inflaterLayout(int i) {
        return R.layout.ocr_folder_item;
    }

}
