/*
 * Lists classification names in a RecyclerView, showing beans whose isChoosen flag is set in the
 * mysystem_blue colour and the rest in textColor_666. setDatas replaces and addDatas appends to
 * the ClassifyDetailBean list, each followed by a full refresh. Tapping a name reports its bound
 * position to myOnItemClickListener. The highlight is read from the beans, so the caller must
 * update isChoosen and refresh for the highlight to move.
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

public class TestpapaerClassifyOneAdapter extends RecyclerView.Adapter<TestpapaerClassifyOneAdapter.ViewHolder>{
    /**
     * This listener must be set before any name is tapped, because the click handler calls it
     * without checking for null.
     */
    private myOnItemClickListener myonitemclicklistener;



    public interface myOnItemClickListener {
        void itemClickListener(View itemview,int position);

    }

    @NonNull
    @Override
    public TestpapaerClassifyOneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemText;
        itemText = getInflater().inflate(R.layout.item_testpaperclassifyone, parent, false);

        return new ViewHolder(itemText);
    }

    private LayoutInflater inflater;
    private Context context;
    /**
     * The list starts out empty, so getItemCount and addDatas work before setDatas is called.
     */
    protected List<ClassifyDetailBean> datas=new ArrayList<ClassifyDetailBean>();

    public TestpapaerClassifyOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public  List<ClassifyDetailBean> getDatas() {
        return datas;
    }

    public  void setDatas(List<ClassifyDetailBean> mdatas) {
        this.datas = mdatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list currently held, which may be the caller's list from setDatas, so that
     * list must support addAll.
     */
    public  void addDatas(List<ClassifyDetailBean> mdatas) {
        this.datas.addAll(mdatas);
        notifyDataSetChanged();
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener=myonitemclicklistener;

    }

    @Override
    public void onBindViewHolder(@NonNull TestpapaerClassifyOneAdapter.ViewHolder viewHolder, final int position) {

        //判断状态
        if (datas.get(position).isChoosen()){
            // Both branches set a colour, so a recycled row never keeps the highlight from the row
            // it showed before.
            viewHolder.tv_classify.setTextColor(context.getResources().getColor(R.color.mysystem_blue));
        }else {
            viewHolder.tv_classify.setTextColor(context.getResources().getColor(R.color.textColor_666));
        }

        viewHolder.tv_classify.setText(datas.get(position).getClassifyName());

        // Only the name text is clickable, not the whole row. The listener reports the position
        // this row was bound at.
        viewHolder.tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,position);
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return( datas==null || datas.size()<=0)?0: datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    public class ViewHolder extends Baseviewholder {
        TextView tv_classify;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_classify=(TextView)  itemview.findViewById(R.id.tv_classify);



        }

    }


    public class Baseviewholder  extends RecyclerView.ViewHolder {


        public Baseviewholder(View itemView) {
            super(itemView);

        }

    }
}
