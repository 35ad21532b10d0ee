/*
 * Lists poster images, sizing each one's height from its stored resolution and loading it from the
 * HTTP base URL plus its source path. Callers fill the list with setDatas, addTopDatas or
 * addBoottomDatas, and remove rows with delItem; setpicmode controls whether the delete control
 * shows. Delete and item taps go to an optional OnItemClickListener, but GIF posters get a toast
 * instead of an item tap.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.databinding.ItemPosterBinding;
import com.business.opportunities.entity.PosterPicBean;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SharePosterAdapter extends RecyclerView.Adapter<SharePosterAdapter.ViewHolder> {

    private Context context;
    /**
     * Screen width in pixels, read once at construction and used to size every poster's height.
     */
    private int screenwidth;
    /**
     * True by default, so every row shows the delete control.
     */
    private boolean choosemy=true;
    OnItemClickListener mOnItemClickListener;
    public SharePosterAdapter(Context context){
        this.context =context;
        screenwidth=PUtil.getScreenW(context);
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_poster,parent,false);
        return new ViewHolder(itemview);
    }

    protected List<PosterPicBean> datas = new ArrayList<>();

    public List<PosterPicBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PosterPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Inserts at the front and notifies the inserted range, then rebinds the shifted rows so their
     * captured index moves down by the inserted count.
     */
    public void addTopDatas(List<PosterPicBean> mDatas) {
        datas.addAll(0,mDatas);
        notifyItemRangeInserted(0, mDatas.size());
        notifyItemRangeChanged(mDatas.size(), datas.size()-mDatas.size());
    }
    public void addBoottomDatas(List<PosterPicBean> mDatas) {
        // The new range starts at the old size: with 10 rows and 5 added, rows 10 to 14 are
        // inserted. The size check skips notifying when both lists are empty.
        datas.addAll(mDatas);
        if(datas.size()>0){
            notifyItemRangeInserted(datas.size()-mDatas.size(), mDatas.size());
        }
    }

    /**
     * Read at bind time without notifying, so visible rows change only when rebound.
     */
    public void setpicmode(boolean choosemy){
        this.choosemy=choosemy;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public void delItem(int position) {
       // Indexes at or past the end are ignored. After a removal the following rows are rebound so
       // the position captured in their click listeners matches their new index.
       if(datas.size()>position){
           datas.remove(position);
           notifyItemRemoved(position);
           notifyItemRangeChanged(position,datas.size());
       }
    }

    public interface OnItemClickListener{
        void  OnDel(int position,PosterPicBean picbean);
        void  OnItemClick(int position,PosterPicBean picbean);
    }


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PosterPicBean  picbean= datas.get(position);
        // Resolution is read as width*height; a null or "0*0" value skips resizing and keeps the
        // image's current layout params.
        if(picbean.getResolution()!=null&&!"0*0".equals(picbean.getResolution())){
            // height / width of the source image
            float ratio= Float.parseFloat(picbean.getResolution().substring(picbean.getResolution().indexOf("*")+1))/Float.parseFloat(picbean.getResolution().substring(0, picbean.getResolution().indexOf("*")));
            // Width fills the cell and height is ratio times (half the screen width minus 12dp).
            // For "750*1334" on a 1080px screen where dip2px gives 36: 1334/750 ≈ 1.779, times
            // 504, gives 896px.
            ViewGroup.LayoutParams lp =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (ratio*((screenwidth/2-PUtil.dip2px(context,12)))));
            holder.binding.ImgPoster.setLayoutParams(lp);
        }
        GlideUtils.load(context, EasyHttp.getBaseUrl()+picbean.getSourcePath())
                .dontAnimate()
                .error(R.drawable.icon_img_default)
                .into(holder.binding.ImgPoster);

        // Set on every bind, so recycled holders follow the current mode.
        if(choosemy){
            holder.binding.FlDel.setVisibility(View.VISIBLE);
        }else{
            holder.binding.FlDel.setVisibility(View.GONE);
        }
        holder.binding.FlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnDel(position,picbean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any source path containing ".gif" shows a toast saying GIF images cannot be
                // edited and never reaches the listener.
                if(picbean.getSourcePath().contains(".gif")){
                    Toast.makeText(holder.itemView.getContext(), "gif图不支持编辑", Toast.LENGTH_LONG).show();
                }else {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(position, picbean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
       if(datas!=null&&datas.size()>0){
           return datas.size();
       }else{
           return 0;
       }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPosterBinding binding;
        public ViewHolder(View view){
            super(view);
            // DataBindingUtil.bind ties the inflated item_poster view to its generated binding
            // class.
            binding = DataBindingUtil.bind(view);
        }
    }
}
