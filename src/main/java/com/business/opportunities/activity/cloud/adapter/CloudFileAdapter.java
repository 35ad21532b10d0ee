/*
 * Backs a RecyclerView of cloud drive entries, where each CloudFile.DTOFile is a folder or a file
 * according to isFolder. That flag picks the view type and the bind helper that fills the row.
 * Outside select mode a tap previews a file or reports a folder to its click listener, and the
 * row's more button opens a menu for copy, move and details. A long press turns on select mode,
 * after which taps toggle isSelect and report the whole selection through OnSelectListener.
 * Binding any of the last ten rows asks for the next page once, until loadFinish re-arms it;
 * setData and addData do not notify, so callers refresh the view after them.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.CloudFileMoveActivity;
import com.business.opportunities.activity.cloud.enums.CloudAction;
import com.business.opportunities.activity.cloud.interfaces.OnSelectListener;
import com.business.opportunities.activity.cloud.pop.CloudFileDetailsPop;
import com.business.opportunities.activity.cloud.pop.CloudFileMorePop;
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.MoveFileRequest;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudFileAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Holds the entries in display order; setData replaces its contents, addData appends, and
     * getData hands out this same list, so changes made through it show up at the next bind.
     */
    public List<CloudFile.DTOFile> mList = new ArrayList<>();
    private static final String TAG = "CloudFileAdapter";

    /**
     * Copies the given entries into mList rather than keeping the caller's list; a null argument
     * throws from addAll.
     */
    public void setData(List<CloudFile.DTOFile> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
    }

    public void addData(List<CloudFile.DTOFile> mList) {
        this.mList.addAll(mList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_file_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Gate for load-more: it is cleared when a request is fired and set again only by loadFinish,
     * so scrolling near the end sends one request per page.
     */
    private boolean load = true;//是否可加载

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CloudFile.DTOFile dtoFile = mList.get(position);

        // Folder rows and file rows differ in name, icon and size text, and the helper is chosen
        // by isFolder through getItemViewType.
        if (getItemViewType(position) == CLOUD_FILE) {
            onBindViewHolderFile(dtoFile, holder, position);
        } else if (getItemViewType(position) == CLOUD_FOLDER) {
            onBindViewHolder(dtoFile, holder, position);
        }

        //滑动到最后倒数10个自动加载更多
        if (position >= getItemCount() - 10 && load) {
            // With 30 entries, binding position 20 or later fires this; with fewer than 10
            // entries, count minus 10 is negative, so the first bind fires it. load is cleared
            // only when a listener exists, so no request is used up before one is set.
            if (getOnLoadMoreListener() != null) {
                load = false;
                getOnLoadMoreListener().loadMore();
            }

        }

        // checkbox shows the selection state in select mode; checkbox1 is the more-actions button
        // shown the rest of the time.
        ImageView checkbox = holder.getView(R.id.checkbox);
        ImageView checkbox1 = holder.getView(R.id.checkbox1);


        // Set from the item's flag on every bind because a recycled view keeps the previous row's
        // color and icon.
        if (dtoFile.isSelect == true) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
            checkbox.setImageResource(R.mipmap.ic_cloud_slecet1);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            checkbox.setImageResource(R.mipmap.ic_cloud_slecet0);
        }

        if (crtSelect == false) {
            checkbox.setVisibility(View.GONE);
            checkbox1.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.VISIBLE);
            checkbox1.setVisibility(View.GONE);
        }


        // position and dtoFile are captured at bind time; in select mode a tap toggles the item
        // and repaints only this row, not the whole list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crtSelect == true) {
                    setSelect(dtoFile);
                    if (dtoFile.isSelect == true) {
                        holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
                        checkbox.setImageResource(R.mipmap.ic_cloud_slecet1);
                    } else {
                        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        checkbox.setImageResource(R.mipmap.ic_cloud_slecet0);
                    }
                } else {
                    if (getItemViewType(position) == CLOUD_FILE) {
                        // Image suffixes open a popup on the server base URL plus the download
                        // path, and any other file opens its pptPreviewUrl in the web view
                        // activity; the file click listener is told in both cases.
                        if(CloudRes.getInstance().isImage(dtoFile.getSuffix())){
                            new XPopup.Builder(holder.getContext()).asCustom(new ImagePreviewPop(holder.getContext(), EasyHttp.getBaseUrl() + dtoFile.getDownloadUrl())).show();
                        }else{
                            MyWebViewActivity.startToActivity(holder.getContext(),dtoFile.getPptPreviewUrl());
                        }
                        if (getFileListDTOOnItemClickListener() != null) {
                            getFileListDTOOnItemClickListener().itemClick(dtoFile, position);
                        }
                    } else if (getItemViewType(position) == CLOUD_FOLDER) {
                        //文件夹
                        if (getDirectoryListDTOOnItemClickListener() != null) {
                            getDirectoryListDTOOnItemClickListener().itemClick(dtoFile, position);
                        }
                    }
                }
            }
        });

        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu's listener is set before show, so the chosen CloudAction reaches copy,
                // move or the details popup.
                CloudFileMorePop pop = new CloudFileMorePop(dtoFile, holder.getContext());
                new XPopup.Builder(holder.getContext()).asCustom(pop);
                pop.setOnItemClickListener(new OnItemClickListener<CloudAction>() {
                    @Override
                    public void itemClick(CloudAction data, int position) {
                        if (data == CloudAction.Copy) {
                            copy(holder, dtoFile);
                        } else if (data == CloudAction.Move) {
                            move(holder, dtoFile);
                        } else if (data == CloudAction.Details) {
                            new XPopup.Builder(holder.getContext()).asCustom(new CloudFileDetailsPop(dtoFile, holder.getContext())).show();
                        }
                    }
                });
                pop.show();
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the first long press enters select mode and selects the pressed item;
                // notifyDataSetChanged rebinds every row so checkboxes replace the more buttons.
                // Returning true consumes the press, so the click listener does not also run.
                if (crtSelect == false) {
                    crtSelect = true;
                    setSelect(dtoFile);
                    notifyDataSetChanged();
                }
                return true;
            }
        });

    }

    /**
     * Copy sends one file id, as a string, to CloudFileMoveActivity with moveType 1; folders are
     * refused with a toast.
     */
    private void copy(ViewHolder holder, CloudFile.DTOFile dtoFile) {
        if (dtoFile.isFolder) {
            Toast.makeText(holder.getContext(), "文件夹不支持复制", Toast.LENGTH_LONG).show();
        } else {
            MoveFileRequest moveFileRequest = new MoveFileRequest();
            moveFileRequest.fileIds = new ArrayList<>();
            moveFileRequest.fileIds.add(dtoFile.getFileId() + "");
            Intent intent = new Intent(holder.getContext(), CloudFileMoveActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("MoveFileRequest", moveFileRequest);
            b.putString("moveType", "1");
            intent.putExtras(b);
            holder.getContext().startActivity(intent);
        }
    }

    /**
     * Move opens the same screen with moveType 2 and fills directoryIds for a folder or fileIds
     * for a file, one id each.
     */
    private void move(ViewHolder holder, CloudFile.DTOFile dtoFile) {
        MoveFileRequest moveFileRequest = new MoveFileRequest();
        if (dtoFile.isFolder) {
            moveFileRequest.directoryIds = new ArrayList<>();
            moveFileRequest.directoryIds.add(dtoFile.getDirectoryId() + "");
        } else {
            moveFileRequest.fileIds = new ArrayList<>();
            moveFileRequest.fileIds.add(dtoFile.getFileId() + "");
        }
        Intent intent = new Intent(holder.getContext(), CloudFileMoveActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("MoveFileRequest", moveFileRequest);
        b.putString("moveType", "2");
        intent.putExtras(b);
        holder.getContext().startActivity(intent);
    }

    /**
     * View type codes compared with == in onBindViewHolder and in the click handler;
     * getItemViewType returns one of the two.
     */
    public int CLOUD_FILE = 1;
    public int CLOUD_FOLDER = 2;

    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).isFolder) {
            return CLOUD_FOLDER;
        } else {
            return CLOUD_FILE;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //加载更多请求
    public interface OnLoadMoreListener {
        void loadMore();
    }

    public OnLoadMoreListener mOnLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }


    /**
     * Call after a page request ends so that the next bind near the end can request again.
     */
    public void loadFinish() {
        load = true;
    }

    public List<CloudFile.DTOFile> getData() {
        return mList;
    }

    /**
     * Folder row: shows directoryName, the folder icon and the creation date, and adds the size
     * only when it is above zero.
     */
    public void onBindViewHolder(CloudFile.DTOFile dtoFile, ViewHolder holder, final int position) {

        holder.setText(com.business.opportunities.R.id.tv_filename, dtoFile.getDirectoryName());

        String timeStr = DataUtils.getDateFormat().format(dtoFile.getGmtCreate());

        holder.setImageResource(com.business.opportunities.R.id.img, R.mipmap.ic_cloud_folder);

        if (dtoFile.getFileSize() <= 0) {
            holder.setText(com.business.opportunities.R.id.tv_file_time, timeStr);
        } else {
            holder.setText(com.business.opportunities.R.id.tv_file_time, timeStr + "   " + formetFileSize(dtoFile.getFileSize()));
        }
    }

    /**
     * True while in multi-select mode; set by a long press or by setAllSelect, and read on every
     * bind to pick which checkbox shows.
     */
    public boolean crtSelect = false;

    /**
     * Flips the item, then rescans all of mList so the listener gets the whole selection rather
     * than just the change. Example: with 2 folders and 3 files already selected, toggling another
     * file on reports lists of 2 and 4 and a count of 6.
     */
    public void setSelect(CloudFile.DTOFile dtoFile) {
        dtoFile.isSelect = !dtoFile.isSelect;//取反
        List<CloudFile.DTOFile> directoryListTemp = new ArrayList<>();
        List<CloudFile.DTOFile> fileListTemp = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            CloudFile.DTOFile temp = mList.get(i);
            if (temp.isSelect == true) {
                if (temp.isFolder) {
                    directoryListTemp.add(temp);
                } else {
                    if (temp instanceof CloudFile.DTOFile) {
                        CloudFile.DTOFile fileTemp = temp;
                        fileListTemp.add(fileTemp);
                    }
                }
            }
        }

        if (getOnSelectListener() != null) {
            getOnSelectListener().onSelect(directoryListTemp, fileListTemp, directoryListTemp.size() + fileListTemp.size(), false);
        }
    }

    /**
     * 全部选中|取消选中
     */
    public void setAllSelect(boolean selected) {
        // Sets the mode and every item's flag without notifying, so the caller must refresh the
        // list to show it.
        crtSelect = selected;
        for (CloudFile.DTOFile dtoFile : mList) {
            dtoFile.isSelect = selected;
        }
    }

    public boolean getCrtSelect() {
        return crtSelect;
    }

    public OnSelectListener mOnSelectListener;

    //更新选中列表
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public OnSelectListener getOnSelectListener() {
        return mOnSelectListener;
    }

    /**
     * File row: name, creation date with size, background by selection, and either a thumbnail for
     * images or a type icon from CloudRes.
     */
    public void onBindViewHolderFile(CloudFile.DTOFile dtoFile, ViewHolder holder, int position) {
        holder.setText(com.business.opportunities.R.id.tv_filename, dtoFile.getFileName());
        String timeStr = DataUtils.getDateFormat().format(dtoFile.getGmtCreate());
        holder.setText(com.business.opportunities.R.id.tv_file_time, timeStr + "   " + formetFileSize(dtoFile.getFileSize()));

        if (dtoFile.isSelect == true) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F3FAFF"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if(CloudRes.getInstance().isImage(dtoFile.getSuffix())){
            // Puts !small before each dot in the thumb path, so a/b.jpg becomes a/b!small.jpg,
            // which is then loaded from the server base URL.
            String thump = dtoFile.getThumb().replace(".", "!small.");
            GlideUtils.load(holder.getContext(), (EasyHttp.getBaseUrl() + thump)).into((ImageView) holder.getView(com.business.opportunities.R.id.img));
        }else{
            holder.setImageResource(com.business.opportunities.R.id.img, CloudRes.getInstance().getRes(dtoFile.getSuffix()));
        }
    }

    /**
     * value 文件字节数
     */
    private String formetFileSize(long value) {
        String result = "";
        // #.00 keeps two decimals: 1536 bytes gives 1536 / 1024 = 1.5, shown as 1.50K, and 5242880
        // bytes gives 5.00M.
        DecimalFormat df = new DecimalFormat("#.00");
        // 如果字节数少于1024，则直接以B为单位，否则换算成更大的单位并保留两位小数
        if (value < 1024L) {
            result = df.format((double) value) + "B";
        } else if (value < 1024L * 1024L) {
            result = df.format(value / 1024.0) + "K";
        } else if (value < 1024L * 1024L * 1024L) {
            result = df.format(value / 1048576.0) + "M";
        } else {// if语句判断了，value是long型的，这里也只能是GB
            result = df.format(value / 1073741824.0) + "G";
        }
        return result;
    }

    public OnItemClickListener<CloudFile.DTOFile> mDirectoryListDTOOnItemClickListener;
    public OnItemClickListener<CloudFile.DTOFile> mFileListDTOOnItemClickListener;

    public void setDirectoryListDTOOnItemClickListener(OnItemClickListener<CloudFile.DTOFile> directoryListDTOOnItemClickListener) {
        this.mDirectoryListDTOOnItemClickListener = directoryListDTOOnItemClickListener;
    }

    public void setFileListDTOOnItemClickListener(OnItemClickListener<CloudFile.DTOFile> fileListDTOOnItemClickListener) {
        this.mFileListDTOOnItemClickListener = fileListDTOOnItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getDirectoryListDTOOnItemClickListener() {
        return mDirectoryListDTOOnItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getFileListDTOOnItemClickListener() {
        return mFileListDTOOnItemClickListener;
    }
}
