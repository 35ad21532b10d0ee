/*
 * Lists homework files in a RecyclerView. setLists swaps in the data and redraws,
 * onCreateViewHolder inflates a row whose views ButterKnife fills, and onBindViewHolder writes the
 * file's name and picks an icon by searching its URL for known extensions. Tapping a row hands
 * that row's entity to the listener given through setOnItemClickListener, if one is set.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.entity.HomeworkFilesEntity;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeDocListAdapter extends RecyclerView.Adapter<ZuoyeDocListAdapter.ViewHolder> {
    /**
     * Used at bind time to load the icon drawables.
     */
    private final Activity context;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before setLists is called.
     */
    private List<HomeworkFilesEntity> mLists;

    public ZuoyeDocListAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row. The list must
     * not be null, since getItemCount calls size on it.
     */
    public void setLists(List<HomeworkFilesEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ZuoyeDocListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_zuoye_doc_layout, parent, false);
        return new ZuoyeDocListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZuoyeDocListAdapter.ViewHolder holder, int position) {
        HomeworkFilesEntity bean = mLists.get(position);

        holder.mTvZuoyeDocName.setText(bean.getSourceName());
        // Branches are tried in order and the first hit wins. contains matches anywhere in the URL
        // and is case-sensitive: ".../plan.xlsx" contains ".xls" and gets the Excel icon, while
        // ".../A.PDF" matches no branch and no icon is set.
        if(bean.getFileUrl().contains(".doc") || bean.getFileUrl().contains(".docx")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_doc));
        }else if(bean.getFileUrl().contains(".xls") || bean.getFileUrl().contains(".xlsx")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_excel));
        }else if(bean.getFileUrl().contains(".ppt") || bean.getFileUrl().contains(".pptx") || bean.getFileUrl().contains(".pps")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_ppt));
        }else if(bean.getFileUrl().contains(".pdf")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_pdf));
        }else if(bean.getFileUrl().contains(".flv") || bean.getFileUrl().contains(".mp4") || bean.getFileUrl().contains(".swf") || bean.getFileUrl().contains(".mov") || bean.getFileUrl().contains(".wmv") || bean.getFileUrl().contains(".mpg") || bean.getFileUrl().contains(".avi") || bean.getFileUrl().contains(".rmvb")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_video));
        }else if(bean.getFileUrl().contains(".mp3")){
            holder.mIvZuoyeDocImg.setBackground(context.getResources().getDrawable(R.drawable.ic_zuoye_mp3));
        }

        // The listener is set again on every bind, so a reused row reports its current entity. The
        // field is read at click time, so a listener registered later still receives the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself.
        return position;
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zuoye_doc_img)
        ImageView mIvZuoyeDocImg;
        @BindView(R.id.tv_zuoye_doc_name)
        TextView mTvZuoyeDocName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener{
        /**
         * Receives the entity of the tapped row.
         */
        void onItemClick(HomeworkFilesEntity bean);
    }

    /**
     * Null until setOnItemClickListener is called; clicks are ignored until then.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
