/*
 * Fills the chat's extra-function grid from a list of label strings. Each of six known labels gets
 * its own icon and text, and a tap on a row goes to the matching OnClickListener method.
 * onBindViewHolder runs the same chain of string comparisons twice: once to draw and once inside
 * the click handler. The screen supplies labels through setDatas or addDatas and must set the
 * listener before any tap.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.employees.widget.WEqualsHImageView;

import java.util.ArrayList;
import java.util.List;

public class IM_ChatFunctionAdapter extends RecyclerView.Adapter<IM_ChatFunctionAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * List order is display order. Each entry is compared against the six labels tested in
     * onBindViewHolder.
     */
    protected List<String> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public IM_ChatFunctionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        View view = getInflater().inflate(R.layout.item_im_chatfunction, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<String> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself, so a later addDatas appends into that list.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<String> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //判断内容
        if(datas.get(position).equals("相册")){
            // A label matching none of the six branches sets neither icon nor text, so the holder
            // keeps whatever its layout or a previous row left there.
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_album));
            holder.tv_function.setText("相册");
        }else if(datas.get(position).equals("拍照")){
            // The "拍照" label uses the ic_im_function_phone icon and, on tap, onphoneClickListener.
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_phone));
            holder.tv_function.setText("拍照");
        }else if(datas.get(position).equals("投票")){
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_vote));
            holder.tv_function.setText("投票");
        }else if(datas.get(position).equals("通知")){
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_notice));
            holder.tv_function.setText("通知");
        }else if(datas.get(position).equals("作业")){
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_homework));
            holder.tv_function.setText("作业");
        }else if(datas.get(position).equals("文件")){
            holder.iv_function.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_im_function_file));
            holder.tv_function.setText("文件");
        }

        //点击事件
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The label is read again from datas at tap time, so the callback follows the
                // list's content at that moment. A label matching no branch triggers nothing.
                if(datas.get(position).equals("相册")){
                    onClickListener.onalbumClickListener(position);
                }else if(datas.get(position).equals("拍照")){
                    onClickListener.onphoneClickListener(position);
                }else if(datas.get(position).equals("投票")){
                    onClickListener.onvoteClickListener(position);
                }else if(datas.get(position).equals("通知")){
                    onClickListener.onnoticeClickListener(position);
                }else if(datas.get(position).equals("作业")){
                    onClickListener.onhomeworkClickListener(position);
                }else if(datas.get(position).equals("文件")){
                    onClickListener.onfileClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * BaseViewHolder
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        WEqualsHImageView iv_function;
        TextView tv_function;
        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_function = view.findViewById(R.id.iv_function);
            tv_function = view.findViewById(R.id.tv_function);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * One method per label: album for "相册", phone for "拍照", vote for "投票", notice for "通知",
     * homework for "作业" and file for "文件". Each receives the tapped row's position.
     */
    public interface OnClickListener {
        void onalbumClickListener(int position);
        void onphoneClickListener(int position);
        void onvoteClickListener(int position);
        void onnoticeClickListener(int position);
        void onhomeworkClickListener(int position);
        void onfileClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Must be called before any tap, since the click handler calls the listener without a null
     * check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
