/*
 * Lists TestpaperExaminesListEntity ListBean rows. Each row shows the person's name, class name
 * and teacher name, plus a look button. setDatas replaces the list and addDatas appends to it, and
 * each is followed by a full redraw. Tapping the look button passes the button and the row
 * position to the registered myOnItemClickListener, which decides what happens next.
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

//已批算的列表
public class TestpaperExamines_exAdapter extends RecyclerView.Adapter<TestpaperExamines_exAdapter.ViewHolder> {
    /**
     * Begins as an empty list. setDatas stores the caller's list itself, so an addDatas call made
     * afterwards appends into that caller-owned list.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperExamines_exAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_testpaperexamines_ex, parent, false);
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
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private TestpaperExamines_exAdapter.myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the look button is clickable. The listener receives the position this holder was
        // last bound to.
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v, position);
            }
        });

        // Falls back to the nickname when the real name is null or empty, so an empty real name
        // never hides an available nickname.
        if (datas.get(position).getRealName() != null && !"".equals(datas.get(position).getRealName())){
            holder.tv_name.setText(datas.get(position).getRealName());
        }else{
            holder.tv_name.setText(datas.get(position).getNickname());
        }

        holder.tv_class.setText(datas.get(position).getClassName());
        // Set on every bind, which overwrites whatever a recycled holder showed before.
        holder.tv_examinesperson.setText(datas.get(position).getTeacherName());
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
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
         * All four views are looked up once per holder and reused on each rebind.
         */
        TextView tv_name,tv_class,tv_examinesperson,tv_look;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_examinesperson = itemView.findViewById(R.id.tv_examinesperson);
            tv_look = itemView.findViewById(R.id.tv_look);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
