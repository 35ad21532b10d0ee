/*
 * Lists website pages with title, URL and share and visit counts, and forwards three kinds of taps
 * to one listener: the whole row, a choose button and a share area. mNeedQrcode decides at each
 * bind which of the choose button or the share area is visible, so only one of those two taps is
 * reachable on a row. Data arrives through setLists or is appended page by page with addLists.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemWebsitePageBinding;
import com.business.opportunities.entity.WebsitePageListEntity;

import java.util.ArrayList;
import java.util.List;

public class WebsitePageAdapter extends RecyclerView.Adapter<WebsitePageAdapter.ViewHolder> {
    Context mContext;
    List<WebsitePageListEntity.DataBean.ListBean> mLists;

    OnItemClickListener mOnItemClickListener;
    /**
     * True shows the choose button and hides the share area; false does the reverse. It is read
     * during bind, so it affects rows bound after it changes.
     */
    boolean mNeedQrcode;

    public WebsitePageAdapter(Context context){
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<WebsitePageListEntity.DataBean.ListBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Announces only the new tail: with 20 rows and 10 added, the range starts at index 20 and
     * spans 10.
     */
    public void addLists(List<WebsitePageListEntity.DataBean.ListBean> lists){
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    public void setmNeedQrcode(boolean mNeedQrcode) {
        this.mNeedQrcode = mNeedQrcode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_website_page, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looked up at click time, so it can be set before or after rows bind; with no listener every
     * tap does nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WebsitePageListEntity.DataBean.ListBean bean = mLists.get(position);
        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvUrl.setText(bean.getUrl());
        // Both counts are concatenated with "" to make strings before formatting, so 3 shares and
        // 15 visits fill the two slots as "3" and "15".
        holder.binding.TvCount.setText(String.format("分发%s 访问%s",bean.getShareCount()+"",bean.getVisitCount()+""));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemClick(position,bean);
                }
            }
        });

        holder.binding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemChoose(position,bean);
                }
            }
        });
        // Each branch sets both views explicitly so a recycled holder never keeps the other mode's
        // visibility.
        if (mNeedQrcode){
            holder.binding.LLShare.setVisibility(View.GONE);
            holder.binding.tvChoose.setVisibility(View.VISIBLE);
        }else {
            holder.binding.LLShare.setVisibility(View.VISIBLE);
            holder.binding.tvChoose.setVisibility(View.GONE);
        }

        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnItemShare(bean);
                }
            }
        });
    }

    /**
     * OnItemClick and OnItemChoose receive the bound position and row; OnItemShare receives only
     * the row.
     */
    public interface OnItemClickListener{

        void OnItemClick(int position, WebsitePageListEntity.DataBean.ListBean mData);

        void OnItemChoose(int position, WebsitePageListEntity.DataBean.ListBean mData);

        void OnItemShare( WebsitePageListEntity.DataBean.ListBean mData);
    }
    @Override
    public int getItemCount() {

        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemWebsitePageBinding binding;

        public ViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
