/*
 * Shows a row of colour swatches in which each item is an Integer code, and codes 1 to 7 each map
 * to their own circle drawable. The item whose code equals choosenum also gets a matching "_ch"
 * drawable in a second image behind the swatch, and every other item has that back image cleared.
 * Tapping an item reports its code, not its position, to the registered listener. choosenum starts
 * at 1 and can be changed with setChoosenum, but the highlight only moves once the caller triggers
 * a rebind.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

import java.util.ArrayList;
import java.util.List;

public class MorningTextColorAdapter extends RecyclerView.Adapter<MorningTextColorAdapter.ViewHolder> {
    protected List<Integer> datas = new ArrayList<>();//数据源
    private LayoutInflater inflater;
    private Context context;
    /**
     * The currently selected colour code. It is compared by value against each item's Integer
     * during binding.
     */
    private int choosenum;
    /**
     * 自定义item接口
     */
    private MorningTextColorAdapter.myOnItemClickListener myonitemclicklistener;

    /**
     * Only stores the value and does not call notify, so the highlighted swatch stays where it is
     * until the caller rebinds, for example through setDatas or notifyDataSetChanged.
     */
    public void setChoosenum(int choosenum) {
        this.choosenum = choosenum;
    }

    public MorningTextColorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The default selection is code 1, so the item with code 1 shows its back ring before
        // setChoosenum is ever called.
        choosenum = 1;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * 获取自定义item接口实例
     */
    public MorningTextColorAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 设置自定义item接口并实例化
     */
    public void setMyonitemclicklistener(MorningTextColorAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public class ViewHolder extends Baseviewholder {
        /**
         * iv_color holds the swatch circle, and iv_color_back holds the selection ring drawn
         * behind it.
         */
        ImageView iv_color_back, iv_color;
        RelativeLayout all_item;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = (RelativeLayout) itemView.findViewById(R.id.all_item);
            iv_color_back = (ImageView) itemView.findViewById(R.id.iv_color_back);
            iv_color = (ImageView) itemView.findViewById(R.id.iv_color);
        }
    }

    @NonNull
    @Override
    public MorningTextColorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = getInflater().inflate(R.layout.item_morningtextcolor, parent, false);
        return new MorningTextColorAdapter.ViewHolder(itemview);
    }

    public List<Integer> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference without copying it and redraws all swatches.
     */
    public void setDatas(List<Integer> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list currently held, which is the caller's own list if setDatas was used.
     */
    public void addDatas(List<Integer> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 自定义item接口
     */
    public interface myOnItemClickListener {

        /**
         * Receives the colour code stored in the item, not its position in the list.
         */
        void itemClickListener(int color);
    }

    @Override
    public void onBindViewHolder(@NonNull final MorningTextColorAdapter.ViewHolder holder, final int position) {
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Integer at this position is unboxed to int for the callback.
                myonitemclicklistener.itemClickListener(datas.get(position));
            }
        });
        // The int-to-Integer comparison unboxes the item, so it compares values. For example, with
        // choosenum 3 and an item of 3, the branch sets the _3 swatch and the _3_ch ring.
        if (choosenum == datas.get(position)) {
            // Each code from 1 to 7 selects its own swatch and ring pair. A code outside that
            // range matches no branch, so both images keep whatever the recycled holder last
            // showed.
            if (1 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_1);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_1_ch);
            } else if (2 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_2);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_2_ch);
            } else if (3 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_3);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_3_ch);
            } else if (4 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_4);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_4_ch);
            } else if (5 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_5);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_5_ch);
            } else if (6 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_6);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_6_ch);
            } else if (7 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_7);
                holder.iv_color_back.setImageResource(R.drawable.bg_circle_morningtextcolor_7_ch);
            }
        }else{
            // Unselected items get the same swatch per code, and setImageResource(0) clears the
            // back image so a ring left by a previously selected row does not remain.
            if (1 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_1);
                holder.iv_color_back.setImageResource(0);
            } else if (2 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_2);
                holder.iv_color_back.setImageResource(0);
            } else if (3 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_3);
                holder.iv_color_back.setImageResource(0);
            } else if (4 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_4);
                holder.iv_color_back.setImageResource(0);
            } else if (5 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_5);
                holder.iv_color_back.setImageResource(0);
            } else if (6 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_6);
                holder.iv_color_back.setImageResource(0);
            } else if (7 == datas.get(position)) {
                holder.iv_color.setImageResource(R.drawable.bg_circle_morningtextcolor_7);
                holder.iv_color_back.setImageResource(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    /**
     * Common holder base that adds nothing beyond RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
