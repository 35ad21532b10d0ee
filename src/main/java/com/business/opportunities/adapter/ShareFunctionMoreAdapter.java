/*
 * Shows a row of icon-and-label entries, each one fifth of the usable screen width, and passes
 * taps to a caller-supplied listener by position. setDatas swaps in a new list and addDatas
 * appends to the current one; both refresh the whole list. onCreateViewHolder inflates the row,
 * the ViewHolder looks up its views once, and onBindViewHolder fills them from the
 * ShareTopResEntity at that position.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareFunctionMoreAdapter extends RecyclerView.Adapter<ShareFunctionMoreAdapter.ViewHolder> {

    /**
     * Starts as an empty list so addDatas can append before any setDatas call. After setDatas it
     * is the caller's own list, not a copy.
     */
    protected List<ShareTopResEntity> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private ShareFunctionMoreAdapter.myOnItemClickListener myonitemclicklistener;

    public ShareFunctionMoreAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ShareFunctionMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view; binding later sets explicit layout params on rl_item.
        View view = getInflater().inflate(R.layout.item_sharefunctionmore, null);

        return new ShareFunctionMoreAdapter.ViewHolder(view);
    }

    public List<ShareTopResEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ShareTopResEntity> listBeans) {
        datas = listBeans;
        notifyDataSetChanged();
    }

    /**
     * 上拉加载更多
     *
     * @param datas
     */
    public void addDatas(List<ShareTopResEntity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public ShareFunctionMoreAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(ShareFunctionMoreAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShareTopResEntity bean = datas.get(position);
        holder.Img_Item_res.setImageResource(bean.getRes());
        holder.Tv_Item_name.setText(bean.getName());
        // The width is the screen width minus PUtil.dip2px(context, 24), split five ways by
        // integer division. If those give 1080 and 72, each item is 1008 / 5 = 201 px wide; the
        // height wraps its content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (PUtil.getScreenW(context) - PUtil.dip2px(context, 24)) / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.rl_item.setLayoutParams(layoutParams);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps do nothing until setMyonitemclicklistener is
                // called. The position reported is the one captured when this row was bound.
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than throwing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public class ViewHolder extends Baseviewholder {
        TextView Tv_Item_name;
        ImageView iv_add;
        ImageView Img_Item_res;
        RelativeLayout rl_item;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_item=itemView.findViewById(R.id.rl_item);
            Img_Item_res = (ImageView) itemView.findViewById(R.id.Img_Item_res);
            Tv_Item_name = (TextView) itemView.findViewById(R.id.Tv_Item_name);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义一个接口，用来处理条目的点击事件
     */
    public interface myOnItemClickListener {
        void itemClickListener(int positon);

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

}
