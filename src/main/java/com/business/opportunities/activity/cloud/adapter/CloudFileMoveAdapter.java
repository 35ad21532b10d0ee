/*
 * Backs the destination list of the move and copy screen, showing the same folder and file rows as
 * the main cloud list but acting only on folders. A tap on a folder row passes the entry and its
 * bind-time position to the directory listener; file rows are shown, but taps on them do nothing.
 * Binding any of the last ten rows requests the next page once until loadFinish re-arms it, and
 * setData and addData leave refreshing to the caller.
 */
package com.business.opportunities.activity.cloud.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DataUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.interfaces.OnSelectListener;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.entity.CloudFile;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 云端选择文件夹
 */
public class CloudFileMoveAdapter extends RecyclerView.Adapter<ViewHolder> {
    public List<CloudFile.DTOFile> mList = new ArrayList<>();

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_file_move_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Cleared when a load-more request is fired and set again only by loadFinish, giving one
     * request per page.
     */
    private boolean load = true;//是否可加载

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CloudFile.DTOFile dtoFile = mList.get(position);

        if (getItemViewType(position) == CLOUD_FILE) {
            onBindViewHolderFile(dtoFile, holder, position);
        } else if (getItemViewType(position) == CLOUD_FOLDER) {
            onBindViewHolder(dtoFile, holder, position);
        }

        //滑动到最后倒数10个自动加载更多
        if (position >= getItemCount() - 10 && load) {
            // With 25 entries, positions 15 and up fire the request, and a list under ten entries
            // fires it on the first bind; load stays set while no listener exists.
            if (getOnLoadMoreListener() != null) {
                load = false;
                getOnLoadMoreListener().loadMore();
            }

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only folder rows react, letting the user open a folder to pick it as the target.
                if (getItemViewType(position) == CLOUD_FOLDER) {
                    //文件夹
                    if (getDirectoryListDTOOnItemClickListener() != null) {
                        getDirectoryListDTOOnItemClickListener().itemClick(dtoFile, position);
                    }
                }
            }
        });

    }

    /**
     * Type codes returned by getItemViewType according to isFolder.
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
     * Call when a page request ends so that scrolling near the end can ask again.
     */
    public void loadFinish() {
        load = true;
    }

    public List<CloudFile.DTOFile> getData() {
        return mList;
    }

    public void onBindViewHolder(CloudFile.DTOFile dtoFile, ViewHolder holder, final int position) {
        holder.setText(com.business.opportunities.R.id.tv_filename, dtoFile.getDirectoryName());

        String timeStr = DataUtils.getDateFormat().format(dtoFile.getGmtCreate());
        holder.setImageResource(com.business.opportunities.R.id.img, R.mipmap.ic_cloud_folder);

        // Size text is added only for a positive size, so a folder reporting 0 shows the date
        // alone.
        if (dtoFile.getFileSize() <= 0) {
            holder.setText(com.business.opportunities.R.id.tv_file_time, timeStr);
        } else {
            holder.setText(com.business.opportunities.R.id.tv_file_time, timeStr + "   " + formetFileSize(dtoFile.getFileSize()));
        }
    }

    /**
     * Toggles the item and reports every selected folder and file in mList with their total;
     * nothing is reported while mOnSelectListener is null.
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


    public OnSelectListener mOnSelectListener;

    public OnSelectListener getOnSelectListener() {
        return mOnSelectListener;
    }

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
            // Puts !small before each dot, turning a/b.png into a/b!small.png, and loads that path
            // as it is, with no base URL added.
            String thump = dtoFile.getThumb().replace(".", "!small.");
            GlideUtils.load(holder.getContext(), thump).into((ImageView) holder.getView(com.business.opportunities.R.id.img));
        }else{
            holder.setImageResource(com.business.opportunities.R.id.img, CloudRes.getInstance().getRes(dtoFile.getSuffix()));
        }
    }

    /**
     * value 文件字节数
     */
    private String formetFileSize(long value) {
        String result = "";
        // Two decimals after scaling by steps of 1024: 2048 bytes gives 2.00K, and 3221225472
        // bytes gives 3.00G.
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

    public void setDirectoryListDTOOnItemClickListener(OnItemClickListener<CloudFile.DTOFile> directoryListDTOOnItemClickListener) {
        this.mDirectoryListDTOOnItemClickListener = directoryListDTOOnItemClickListener;
    }

    public OnItemClickListener<CloudFile.DTOFile> getDirectoryListDTOOnItemClickListener() {
        return mDirectoryListDTOOnItemClickListener;
    }
}
