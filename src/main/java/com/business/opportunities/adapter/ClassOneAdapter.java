/*
 * Shows groups of course wares. Each outer row has a title bar and a nested RecyclerView that
 * lists that group's course wares through ClassTwoAdapter. Binding a row builds a fresh
 * ClassTwoAdapter, hands it the group's getCourseWares list, and shows or hides it according to
 * the group's isIsclose flag. Title taps and inner item taps both go to the single
 * myOnItemClickListener, and inner taps carry both the group index and the index within the group.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.ClassListEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassOneAdapter extends RecyclerView.Adapter<ClassOneAdapter.ViewHolder> {
    /**
     * Starts empty. setDatas keeps the caller's list, and addDatas appends to that same list
     * before redrawing everything.
     */
    protected List<ClassListEntity.DataBean.ListBean> datas = new ArrayList<ClassListEntity.DataBean.ListBean>();
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    private Context context;

    public ClassOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        View view = inflater.inflate(R.layout.listitem_group_classlist, null);
        return new ViewHolder(view);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }

    }

    public List<ClassListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ClassListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<ClassListEntity.DataBean.ListBean> listBeans) {
        this.datas.addAll(listBeans);
        notifyDataSetChanged();
    }


    public class ViewHolder extends Baseviewholder {

        RecyclerView recyc_classlist;
        RelativeLayout rl_title;
        TextView tv_group_title;
        ImageView iv_listopen;

        public ViewHolder(View view) {
            super(view);
            rl_title = view.findViewById(R.id.rl_title);
            tv_group_title = view.findViewById(R.id.tv_group_title);
            iv_listopen = view.findViewById(R.id.iv_listopen);
            recyc_classlist = view.findViewById(R.id.recyc_classlist);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.tv_group_title.setText(datas.get(position).getDirectoryName());

        // A new inner adapter is built on every bind, so a recycled row never shows the previous
        // group's items or keeps its click mapping.
        ClassTwoAdapter classTwoAdapter = new ClassTwoAdapter(context);
        viewHolder.recyc_classlist.setAdapter(classTwoAdapter);
        // The nested RecyclerView must already have a layout manager from the row layout. Auto
        // measure lets that list size itself to its items inside the outer list.
        viewHolder.recyc_classlist.getLayoutManager().setAutoMeasureEnabled(true);
        classTwoAdapter.setDatas(datas.get(position).getCourseWares());


        viewHolder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the group index is reported. This adapter does not change isIsclose itself,
                // so the collapsed state shown changes only after the data is updated and rebound.
                myonitemclicklistener.titleClickListener(view, position);
            }
        });
        classTwoAdapter.setMyonitemclicklistener(new ClassTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position1) {
                myonitemclicklistener.itemClickListener(view, position, position1);
            }
        });

        // Both branches set the list visibility and the arrow icon, so a recycled row always
        // matches its own group's state. A closed group hides its list and shows the closed arrow.
        if (datas.get(position).isIsclose()) {
            viewHolder.recyc_classlist.setVisibility(View.GONE);
            viewHolder.iv_listopen.setImageResource(R.drawable.ic_list_close);
        } else {
            viewHolder.recyc_classlist.setVisibility(View.VISIBLE);
            viewHolder.iv_listopen.setImageResource(R.drawable.ic_list_open);
        }

    }


    @Override
    public int getItemCount() {

        if (null != datas && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public interface myOnItemClickListener {

        void titleClickListener(View view, int position);

        void itemClickListener(View view, int i, int position);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
}
