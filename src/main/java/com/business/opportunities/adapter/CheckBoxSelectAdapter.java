/*
 * A single-choice list of strings, each row drawn with a round radio icon, built on
 * BaseRecycleViewAdapter. selectIndex starts at 0. Tapping another row reports it to the base
 * class's click listener and moves selectIndex. It then refreshes just the old and new rows with
 * payload 1, which the payload bind turns into an icon update.
 */
package com.business.opportunities.adapter;

import android.view.View;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseRecycleViewAdapter;

import java.util.List;

public class CheckBoxSelectAdapter extends BaseRecycleViewAdapter<String> {
    private int selectIndex = 0;
    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // After the base bind, the icon is set again from selectIndex so a payload refresh shows
        // the current choice.
        super.onBindViewHolder(holder, position, payloads);
        ImageView imageView = holder.getView(R.id.opt_round);
        if (selectIndex == position) {
            imageView.setImageResource(R.mipmap.opt_blue_round_yes);
        } else {
            imageView.setImageResource(R.mipmap.opt_blue_round_no);
        }
    }

    @Override
    public void convert(ViewHolder holder, String data, final int position) {
        final ImageView imageView = holder.getView(R.id.opt_round);
        holder.setText(R.id.tv, data);
        if (selectIndex == position) {
            imageView.setImageResource(R.mipmap.opt_blue_round_yes);
        } else {
            imageView.setImageResource(R.mipmap.opt_blue_round_no);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old index is kept so both rows can be refreshed after selectIndex changes;
                // tapping the already chosen row does nothing.
                int oldSelectIndex = selectIndex;
                if (selectIndex != position) {
                    if (CheckBoxSelectAdapter.this.getOnItemClickListener() != null) {
                        CheckBoxSelectAdapter.this.getOnItemClickListener().onClick(position, data);
                    }
                    selectIndex = position;
                    notifyItemChanged(oldSelectIndex, 1);
                    notifyItemChanged(selectIndex, 1);

                }
            }
        });
    }


    @Override
    public int inflaterLayout(int type) {
        return R.layout.adapter_check_box_select_item;
    }
}
