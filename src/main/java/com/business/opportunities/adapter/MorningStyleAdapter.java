/*
 * Presents style thumbnails for selection. Each MorningStyleEntity carries a style number, where 1
 * to 6 map to fixed drawables, and a chosen flag, which shows as a dark overlay plus the iv_choose
 * view. The adapter only displays the chosen flag. The listener receives the tapped view and
 * position and is left to update the entities and refresh the list. setDatas replaces the list and
 * addDatas appends to it, and both refresh the whole adapter.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.WHImageView;
import com.business.opportunities.entity.MorningStyleEntity;

import java.util.ArrayList;
import java.util.List;

public class MorningStyleAdapter extends RecyclerView.Adapter<MorningStyleAdapter.ViewHolder> {
    protected List<MorningStyleEntity> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int QueryNum = 0;
    private myOnItemClickListener myonitemclicklistener;

    public MorningStyleAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the root's XML layout params are not applied, and the RecyclerView
        // gives the row default ones.
        View view = getInflater().inflate(R.layout.item_morningstyle, null);
        return new ViewHolder(view);
    }

    public List<MorningStyleEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<MorningStyleEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<MorningStyleEntity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setQueryNum(int queryNum) {
        QueryNum = queryNum;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tap target is the image, and it reports the position captured at bind time. A
        // listener must be set before the first tap.
        holder.iv_wh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                myonitemclicklistener.itemClickListener(v, position);
            }
        });
        // Each style number picks one drawable; for example, stylenum 4 shows
        // ic_morning_style_four. A number outside 1..6 sets no image, so the holder keeps whatever
        // drawable it showed before.
        if (1 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_one));
        } else if (2 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_two));
        } else if (3 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_three));
        } else if (4 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_four));
        } else if (5 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_five));
        } else if (6 == datas.get(position).getStylenum()) {
            holder.iv_wh.setImageDrawable(context.getDrawable(R.drawable.ic_morning_style_six));
        }
        if (datas.get(position).isChoose()) {
            // View.setForeground exists only from API 23. On older devices, only iv_choose marks
            // the chosen style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A half-black color resource is used as the overlay drawable, darkening the
                // chosen thumbnail.
                holder.iv_wh.setForeground(context.getDrawable(R.color.black_50));
            }
            holder.iv_choose.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Clearing the overlay is needed because a recycled holder may still carry the
                // previous item's chosen state.
                holder.iv_wh.setForeground(null);
            }
            holder.iv_choose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends Baseviewholder {
        WHImageView iv_wh;
        ImageView iv_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_wh = itemView.findViewById(R.id.iv_wh);
            iv_choose = itemView.findViewById(R.id.iv_choose);

        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        /**
         * Gets the tapped image view and its bound position.
         */
        void itemClickListener(View v, int postion);
    }
}
