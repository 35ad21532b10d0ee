/*
 * Lists the classes of a course for choosing in a RecyclerView. Each row shows a filled or empty
 * circle from the entry's chosen flag, then the class name, and an enter arrow only when the entry
 * has children. The text area and the arrow go to separate listener callbacks. The adapter itself
 * never changes the chosen flag, so a caller updates an entry and hands it back through
 * changeonedata, which redraws just that row, or replaces the whole list with setDatas.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassListByCourseIdEntity;

import java.util.ArrayList;
import java.util.List;

public class IM_HomeWorkChooseClassAdapter extends RecyclerView.Adapter<IM_HomeWorkChooseClassAdapter.ViewHolder> {

    protected List<ClassListByCourseIdEntity.DataBean> datas = new ArrayList<>();

    private OnClickListener onClickListener;
    private Context context;
    private LayoutInflater inflater;

    public IM_HomeWorkChooseClassAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Because it is inflated without a parent, the layout_ attributes on the item's root are
        // not turned into layout params.
        View view = getInflater().inflate(R.layout.item_im_homeworkchooseclass, null);
        return new ViewHolder(view);
    }

    public List<ClassListByCourseIdEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListByCourseIdEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void changeonedata(int curpotion, ClassListByCourseIdEntity.DataBean dataBean) {
        // The index must already exist, since List.set throws outside 0 to size minus one; only
        // that one row is redrawn.
        datas.set(curpotion, dataBean);
        notifyItemChanged(curpotion);
    }

    public void addDatas(ClassListByCourseIdEntity.DataBean datas) {
        this.datas.add(datas);
        // Appending one entry redraws every row instead of reporting a single insertion.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (datas.get(position).isIschoose()) {
            viewHolder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
        } else {
            viewHolder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
        }
        // The arrow is hidden with GONE, so it takes no space in rows without children.
        if (datas.get(position).isHasChildren()) {
            viewHolder.iv_enter.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_enter.setVisibility(View.GONE);
        }

        viewHolder.tv_name.setText(datas.get(position).getClassName());
        viewHolder.ll_textlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener must be called before any row is tapped, because both
                // handlers call the listener without a null check.
                onClickListener.onitemClickListener(position);
            }
        });
        viewHolder.iv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onHaveChildClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size;
        // Also covers setDatas(null), where calling size() here would otherwise throw.
        if (datas == null || datas.size() <= 0) {
            size = 0;
        } else {
            size = datas.size();
        }
        return size;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item, ll_textlayout;
        ImageView iv_choosestate, iv_enter;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            ll_textlayout = view.findViewById(R.id.ll_textlayout);
            iv_choosestate = view.findViewById(R.id.iv_choosestate);
            tv_name = view.findViewById(R.id.tv_name);
            iv_enter = view.findViewById(R.id.iv_enter);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        /**
         * Adds nothing to RecyclerView.ViewHolder; ViewHolder extends it and looks up its views
         * once, when the row is created.
         */
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        void onitemClickListener(int position);//整项的点击事件

        void onHaveChildClickListener(int position);//进入下级的点击事件
    }
}
