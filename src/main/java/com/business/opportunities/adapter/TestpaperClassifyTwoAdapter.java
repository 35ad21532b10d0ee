/*
 * Shows ClassifyDetailBean items as tappable labels in a RecyclerView, and styles each label as
 * chosen or unchosen from the bean's isChoosen flag. The host fills the list through setDatas or
 * addDatas, and both redraw every row. The host also registers a myOnItemClickListener, which
 * receives the tapped label and its position. Nothing here changes isChoosen, so to move the
 * highlight a caller must update the beans and then call setDatas or a notify method.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

//二级分类 标签适配器
public class TestpaperClassifyTwoAdapter extends RecyclerView.Adapter<TestpaperClassifyTwoAdapter.ViewHolder> {
    /**
     * Starts empty so that counting and appending work before setDatas runs. setDatas swaps in the
     * caller's list by reference, so later addDatas calls grow that same list.
     */
    protected List<ClassifyDetailBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperClassifyTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is passed so
        // that the item layout's params are resolved against it.
        View view = getInflater().inflate(R.layout.item_testpaperclassify, parent, false);
        return new ViewHolder(view);
    }

    public List<ClassifyDetailBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassifyDetailBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ClassifyDetailBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private TestpaperClassifyTwoAdapter.myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       // Both branches set the background and the text colour, because a recycled holder otherwise
       // keeps the look of the row it showed before.
       if (datas.get(position).isChoosen()){
           holder.tv_classify.setBackgroundResource(R.drawable.bg_item_testpaper_choose);
           holder.tv_classify.setTextColor(context.getResources().getColor(R.color.Color_fff));
       }else{
           holder.tv_classify.setBackgroundResource(R.drawable.bg_item_testpaper);
           holder.tv_classify.setTextColor(context.getResources().getColor(R.color.textColor_999));
       }

        holder.tv_classify.setText(datas.get(position).getClassifyName());

        holder.tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. That position matches the list as
                // long as every data change is followed by a full redraw, like the one setDatas
                // and addDatas trigger.
                myonitemclicklistener.itemClickListener(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so no row is bound after setDatas(null).
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        TextView tv_classify;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_classify = itemView.findViewById(R.id.tv_classify);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
