/*
 * Shows share functions as rows, each with an icon looked up by the function's id, its name, and a
 * count badge. The constructor fills the icon map once. setDatas replaces the whole list, while
 * refreshCount changes one function's count and redraws only that row's badge through a payload
 * bind. A click passes the row position and its TopFunctionBean to the registered listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemShareTopBinding;
import com.business.opportunities.entity.TopFunctionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFragmentTopListAdapter extends RecyclerView.Adapter<ShareFragmentTopListAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount and refreshCount work before setDatas is called.
     */
    protected List<TopFunctionBean> datas=new ArrayList<>();
    private Context context;
    private Map<String,Integer> picresmap;

    public ShareFragmentTopListAdapter(Context context){
        this.context=context;
        picresmap=new HashMap<>();
        initpicresmap();
    }

    /**
     * Ignored when position is not within the list. Payload 1 marks a count-only change, so the
     * payload bind updates just the badge instead of rebinding the icon and name.
     */
    public void refreshCount(int position, int num) {
        if(datas.size()>position){
            datas.get(position).setCount(num);
            notifyItemChanged(position, 1);
        }
    }

    public interface OnItemCliclListener {
        void OnItem(int position, TopFunctionBean bean);
    }

    OnItemCliclListener mOnItemCliclListener;

    public void setOnItemCliclListener(OnItemCliclListener onItemCliclListener) {
        this.mOnItemCliclListener = onItemCliclListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_share_top,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list means a count-only update from refreshCount. An empty one falls
        // back to super, which performs the full bind in the two-argument onBindViewHolder.
        if (payloads != null && !payloads.isEmpty()) {
            showCount(holder, datas.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void showCount(ViewHolder holder, TopFunctionBean bean) {
        // Zero or a negative count hides the badge. Counts from 1 to 98 show the number, and 99 or
        // more show 99+, so 98 shows 98 and 150 shows 99+.
        if(bean.getCount()<=0){
            holder.binding.TvCount.setVisibility(View.GONE);
        }else{
            holder.binding.TvCount.setVisibility(View.VISIBLE);
            if(bean.getCount()<99) holder.binding.TvCount.setText(String.valueOf(bean.getCount()));
            else holder.binding.TvCount.setText("99+");
        }
    }

    public void setDatas(List<TopFunctionBean> datas){

        this.datas=datas;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips the icon, name and badge and leaves the recycled holder's old
        // content, but the click listener is still set.
        final TopFunctionBean resEntity=datas.get(position);

        if (resEntity!= null) {
            // An id with no entry in picresmap shows no icon.
            holder.binding.ImgItemRes.setImageResource(picresmap.containsKey(resEntity.getId()) ? picresmap.get(resEntity.getId()) : 0);

            holder.binding.TvItemName.setText(resEntity.getName());

            showCount(holder, resEntity);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener != null) {
                    // Passes the position fixed at bind time and the entry, which can be null.
                    mOnItemCliclListener.OnItem(position, resEntity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return  datas != null && datas.size()>0 ? datas.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemShareTopBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }


    // Maps function ids to their icon resources
    private void initpicresmap(){
        // Keys are matched against getId() as exact strings, so an id is only found in exactly
        // this form. Ids 11 and 18 share one icon.
        picresmap.put("1", R.drawable.icon_share_library_new);
        picresmap.put("2", R.drawable.icon_share_information_new);
        picresmap.put("3", R.drawable.icon_share_album_new);
        picresmap.put("4", R.drawable.icon_share_smallvideo_new);
        picresmap.put("5", R.drawable.icon_share_goods_new);
        picresmap.put("6", R.drawable.icon_share_course_new);
        picresmap.put("7", R.drawable.icon_share_website_new);
        picresmap.put("8", R.drawable.icon_share_form_new);
        picresmap.put("9", R.drawable.icon_share_coupons_new);
        picresmap.put("10", R.drawable.icon_share_createlive_new);
        picresmap.put("11", R.drawable.icon_share_cloud_meeting_new);
        picresmap.put("12", R.drawable.icon_share_poster_new);
        picresmap.put("13", R.drawable.icon_share_propaganda_new);
        picresmap.put("14", R.drawable.icon_share_idcard_new);
        picresmap.put("15", R.drawable.icon_marketing_dynamic);
        picresmap.put("16", R.drawable.icon_share_words_technique_new);
        picresmap.put("17", R.drawable.icon_share_ercode_new);
        picresmap.put("18", R.drawable.icon_share_cloud_meeting_new);

        picresmap.put("19", R.drawable.icon_share_folder);

        picresmap.put("20", R.drawable.icon_share_location);

        picresmap.put("21", R.drawable.icon_share_product);

        picresmap.put("22", R.drawable.icon_share_case);


        picresmap.put("999", R.drawable.icon_share_more_new);
    }


}
