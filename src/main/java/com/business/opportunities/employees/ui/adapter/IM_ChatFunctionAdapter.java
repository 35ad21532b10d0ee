/*
 * Shows a list of chat function buttons, each an icon and label chosen by matching the row's
 * string against six fixed labels, and sends a tap to the one OnClickListener method for that
 * label together with the row position. The strings given to setDatas or addDatas must equal those
 * labels exactly. Any other string leaves the holder's previous icon and text in place, and a tap
 * on that row calls no method. The listener must be set before the first tap.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.WEqualsHImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_ChatFunctionAdapter extends RecyclerView.Adapter<IM_ChatFunctionAdapter.ViewHolder> {
    // 上下文
    private Context context;
    // 数据源
    protected List<String> datas = new ArrayList<>();
    // 加载布局
    private LayoutInflater inflater;

    /**
     * Exactly one of these methods runs for each tap, picked by the row's label, and each receives
     * the row position.
     */
    public interface OnClickListener {
        void onalbumClickListener(int position);

        void onphoneClickListener(int position);

        void onvoteClickListener(int position);

        void onnoticeClickListener(int position);

        void onhomeworkClickListener(int position);

        void onfileClickListener(int position);
    }

    private OnClickListener onClickListener;

    public IM_ChatFunctionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height set on the item's root
        // are not applied and the RecyclerView supplies default layout parameters.
        View view = getInflater().inflate(R.layout.item_im_chatfunction, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        // The caller's list is kept as passed, so later addDatas calls append to that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        // Appends to whatever list is current, so that list must be modifiable, as the ArrayList
        // the field starts with is.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Labels are compared with equals on the entry, so every entry must be non-null; each
        // branch sets both the icon and the label text.
        if (datas.get(position).equals("相册")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_album));
            holder.tv_function.setText("相册");
        } else if (datas.get(position).equals("拍照")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_phone));
            holder.tv_function.setText("拍照");
        } else if (datas.get(position).equals("投票")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_vote));
            holder.tv_function.setText("投票");
        } else if (datas.get(position).equals("通知")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_notice));
            holder.tv_function.setText("通知");
        } else if (datas.get(position).equals("作业")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_homework));
            holder.tv_function.setText("作业");
        } else if (datas.get(position).equals("文件")) {
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_file));
            holder.tv_function.setText("文件");
        }
        // The label test is repeated at tap time against datas as it is then, using the position
        // captured at this bind, so the method that fires follows the list's current content at
        // that index.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (datas.get(position).equals("相册")) {
                    onClickListener.onalbumClickListener(position);
                } else if (datas.get(position).equals("拍照")) {
                    onClickListener.onphoneClickListener(position);
                } else if (datas.get(position).equals("投票")) {
                    onClickListener.onvoteClickListener(position);
                } else if (datas.get(position).equals("通知")) {
                    onClickListener.onnoticeClickListener(position);
                } else if (datas.get(position).equals("作业")) {
                    onClickListener.onhomeworkClickListener(position);
                } else if (datas.get(position).equals("文件")) {
                    onClickListener.onfileClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing here.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Looks up the row's container, icon and label once, when the row is inflated.
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        WEqualsHImageView iv_function;
        TextView tv_function;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            iv_function = itemView.findViewById(R.id.iv_function);
            tv_function = itemView.findViewById(R.id.tv_function);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Must be called before the first tap, since the tap handler calls the listener without a null
     * check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
