/*
 * Lists shared sales leads, each with name, company, description, source, position, creation time
 * and avatar. Each row has three tap targets: the content area, a form button and a delete button.
 * Each reports to one OnItemClickListener with the position and the lead, and does nothing when no
 * listener is set. Removal is left to the caller, who calls removeItem or delItem after handling a
 * delete tap. Rows after the removed one are rebound, so their listeners capture the new
 * positions.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemShareCluesBinding;
import com.business.opportunities.entity.ShareCluesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享线索
 */
public class ShareCluesAdapter extends RecyclerView.Adapter<ShareCluesAdapter.ViewHolder>{

    Context mContext;
    /**
     * Replaced by setList and appended to by addList; positions handed to the listener index into
     * this list.
     */
    List<ShareCluesEntity.DataBean.ListBean> mList;
    OnItemClickListener mOnItemClickListener;

    public ShareCluesAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ShareCluesEntity.DataBean.ListBean> list) {
        // Keeps the caller's list object, so addList and the remove methods change it in place.
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<ShareCluesEntity.DataBean.ListBean> list ){
        mList.addAll(list);
        // E.g. 20 leads plus 10 added gives a start of 30 - 10 = 20 with a count of 10.
        notifyItemRangeInserted(mList.size()-list.size() , list.size());
    }
    public void removeItem( int pos){
        mList.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds from the removed slot to the end, e.g. 10 leads minus the one at 3 leaves 9, so
        // 9 - 3 = 6 rows (3 to 8) get new positions in their click listeners.
        notifyItemRangeChanged(pos , mList.size() - pos);
    }

    public void delItem( int pos){
        mList.remove(pos);
        notifyItemRemoved(pos);
        // Passes the whole remaining size as the count, e.g. 9 after removing from 10, starting at
        // the removed position.
        notifyItemRangeChanged(pos , mList.size());
    }
    public void setOnItemClickListener(ShareCluesAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_clues, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,   int position) {
        ShareCluesEntity.DataBean.ListBean bean = mList.get(position);
        holder.binding.TvClueName.setText(bean.getClueName());
        holder.binding.TvClueEnterprise.setText(bean.getClueEnterprise());
        holder.binding.TvClueDescription.setText(bean.getClueDescription());
        holder.binding.TvSourceDescription.setText(String.format("来源:%s", bean.getSourceDescription()));
        holder.binding.TvCluePosition.setText(bean.getCluePosition());
        // Creation time is shown with the pattern year/month/day hour:minute.
        holder.binding.TvGmtCreate.setText(String.format("%s", DateTimeUtils.format(bean.getGmtCreate() ,"yyyy/MM/dd HH:mm")));

        // Visibility is judged from the text the view now holds, trimmed, so a company that is
        // only whitespace is hidden too.
        if(TextUtils.isEmpty(holder.binding.TvClueEnterprise.getText().toString().trim())){
            holder.binding.TvClueEnterprise.setVisibility(View.GONE);
        }else {
            holder.binding.TvClueEnterprise.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(holder.binding.TvCluePosition.getText().toString().trim())){
            holder.binding.TvCluePosition.setVisibility(View.GONE);
        }else {
            holder.binding.TvCluePosition.setVisibility(View.VISIBLE);
        }

        String theThumbPath = bean.getClueAvatar();
        // The avatar path is passed as is to the header-icon loader, without the base URL.
        GlideUtils.loadHeaderIcon(mContext ,theThumbPath, holder.binding.ImgClueAvatar);



        // Only the content area opens the lead, so taps on the two buttons are not also reported
        // as item clicks.
        holder.binding.LLContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnItemClick(position , bean);
                }
            }
        });

        //是否填写需求单 1-已填
        holder.binding.BtnCheckForm.setVisibility("1".equals(bean.getIsSubmitForm())?View.VISIBLE:View.GONE);
        // The form button is only visible when isSubmitForm is "1", so this callback fires only
        // for leads with a submitted form.
        holder.binding.BtnCheckForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnCheckItem(position , bean);
                }
            }
        });
        // Only reports the tap; the row stays until the listener calls removeItem or delItem.
        holder.binding.BtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnDelItem(position , bean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareCluesBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        /**
         * Each callback gets the position captured at bind time and the lead for that row.
         */
        void OnItemClick(int position , ShareCluesEntity.DataBean.ListBean bean);
        void OnCheckItem(int position , ShareCluesEntity.DataBean.ListBean bean);
        void OnDelItem(int position , ShareCluesEntity.DataBean.ListBean bean);
    }

}
