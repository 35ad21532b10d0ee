/*
 * Shows header icons, each with an image and a name from a DataHeaderResourceEntity, and passes
 * taps to a listener. A full bind loads the image, sets the name and attaches the click handler.
 * refreshCount and refreshName change one entity in place and post payload 1 or 2. The
 * payload-aware onBindViewHolder then redraws only the count badges or only the name, so the image
 * is not reloaded.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.databinding.ItemDataHeaderBinding;
import com.business.opportunities.entity.DataHeaderResourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部图标适配器
 */
public class DataHeaderAdapter extends RecyclerView.Adapter<DataHeaderAdapter.ViewHolder> {

    /**
     * The Activity is used both to inflate rows and as the Glide load context.
     */
    private Activity context;
    /**
     * setDatas replaces this whole list, while refreshCount and refreshName change its entries in
     * place.
     */
    protected List<DataHeaderResourceEntity> datas=new ArrayList<>();

    public DataHeaderAdapter(Activity context){
        this.context=context;
    }
    @Override
    public DataHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_header, parent, false);
        return new DataHeaderAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemDataHeaderBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the generated binding for this row's layout, and every
            // view is reached through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setDatas(List<DataHeaderResourceEntity> datas){
        // The caller's list is kept by reference, so later changes the caller makes to it appear
        // on the next bind.
        this.datas=datas;
        notifyDataSetChanged();
    }

    // payload 1: the count changed
    public void refreshCount(int position,int count){
        // A position at or past the end of the list is ignored.
        if(this.datas.size()>position){
            datas.get(position).setCount(count);
            // Payload 1 makes RecyclerView call the three-argument onBindViewHolder, so only the
            // badges are redrawn.
            notifyItemChanged(position,1);
        }
    }
    // payload 2: the name changed
    public void refreshName(int position,String name){
        if(this.datas.size()>position){
            datas.get(position).setName(name);
            notifyItemChanged(position,2);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, super falls through to the two-argument onBindViewHolder for a full
        // bind.
        if(payloads==null||payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            DataHeaderResourceEntity resource = datas.get(position);
            // Only the first payload is read; any other payloads delivered in the same bind are
            // ignored.
            int type = (int) payloads.get(0);
            if(type==1){
                // All four badges are hidden first, so a count that drops to zero clears the badge
                // shown before.
                holder.binding.TvCount.setVisibility(View.GONE);
                holder.binding.TvDot.setVisibility(View.GONE);
                holder.binding.TvNum.setVisibility(View.GONE);
                holder.binding.TvNum2.setVisibility(View.GONE);
                // Positions 0 to 2 show the raw count in TvNum, positions 7 and 8 show it in
                // TvNum2, and every other position uses TvCount capped at "99+". For example, a
                // count of 150 shows "150" at position 1 but "99+" at position 4.
                if(position<3){
                    if(resource.getCount()>0){
                        holder.binding.TvNum.setVisibility(View.VISIBLE);
                        holder.binding.TvNum.setText(String.valueOf(resource.getCount()));
                    }
                }else{
                    if(position==7||position==8){
                        if(resource.getCount()>0){
                            holder.binding.TvNum2.setVisibility(View.VISIBLE);
                            holder.binding.TvNum2.setText(String.valueOf(resource.getCount()));
                        }
                    }else{
                        if(resource.getCount()<=0){
                            holder.binding.TvCount.setVisibility(View.GONE);
                        }else{
                            holder.binding.TvCount.setVisibility(View.VISIBLE);
                            // Counts from 1 to 99 are shown as they are, and 100 or more becomes
                            // "99+".
                            if(resource.getCount()<100){
                                holder.binding.TvCount.setText(String.valueOf(resource.getCount()));
                            }else{
                                holder.binding.TvCount.setText("99+");
                            }
                        }
                    }
                }
            }else if(type==2){
                holder.binding.TvName.setText(resource.getName());
            }
        }


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataHeaderResourceEntity resource = datas.get(position);
        // The full bind sets no badge; badges change only through a count payload.
        GlideUtils.
                load(context, resource.getResource())
                .into(holder.binding.ImgSource);
        holder.binding.TvName.setText(resource.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // The listener receives the entity's own index, not the adapter position,
                    // together with its name.
                    mOnItemClickListener.OnItemClick(resource.getIndex(),resource.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    /**
     * This stays null until it is set, and taps before then do nothing.
     */
    DataHeaderAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(DataHeaderAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, String txt);
    }
}
