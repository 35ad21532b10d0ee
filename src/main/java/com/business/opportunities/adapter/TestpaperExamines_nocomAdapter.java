/*
 * Shows TestpaperExaminesListEntity ListBean entries as rows that hold only the person's name and
 * class name. The list is supplied through setDatas or appended with addDatas, and each call
 * redraws all rows. Binding only fills text, and each field is rewritten on every bind, so
 * recycled rows never keep old values.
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
import com.business.opportunities.entity.TestpaperExaminesListEntity;

import java.util.ArrayList;
import java.util.List;

//未完成列表
public class TestpaperExamines_nocomAdapter extends RecyclerView.Adapter<TestpaperExamines_nocomAdapter.ViewHolder> {
    /**
     * Empty until setDatas or addDatas runs. setDatas keeps a reference to the caller's list
     * instead of copying it.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperExamines_nocomAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_testpaperexamines_nocom without attaching it, so that RecyclerView can add
        // the row itself.
        View view = getInflater().inflate(R.layout.item_testpaperexamines_nocom, parent, false);
        return new ViewHolder(view);
    }

    public List<TestpaperExaminesListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<TestpaperExaminesListEntity.DataBean.ListBean> datas) {
        // Appends in place, so the list passed to an earlier setDatas also gains these items.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private TestpaperExamines_nocomAdapter.myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The real name is shown when it is non-null and non-empty. Otherwise the nickname is
        // shown.
        if (datas.get(position).getRealName() != null && !"".equals(datas.get(position).getRealName())){
            holder.tv_name.setText(datas.get(position).getRealName());
        }else{
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        holder.tv_class.setText(datas.get(position).getClassName());

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so nothing is bound until data arrives.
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
        /**
         * Holds the two text views. They are found once per holder and reused across rebinds.
         */
        TextView tv_name,tv_class;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
