/*
 * Lists TestpaperExaminesListEntity ListBean rows showing the person's name, class name and the
 * month and day of submission. Each row has a button, and taps on it go to the registered
 * myOnItemClickListener along with the row position. setDatas replaces the list and addDatas
 * appends to it, and both redraw all rows. The submission time is formatted again on each bind
 * from the bean's gmtSubmit value.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

//未批算列表
public class TestpaperExamines_noexAdapter extends RecyclerView.Adapter<TestpaperExamines_noexAdapter.ViewHolder> {
    /**
     * Starts empty. setDatas swaps in the caller's list by reference, and addDatas then appends
     * into it.
     */
    protected List<TestpaperExaminesListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public TestpaperExamines_noexAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_testpaperexamines_noex, parent, false);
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

    private TestpaperExamines_noexAdapter.myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The examine button is the only clickable view. The position passed is the one captured
        // when this holder was bound.
        holder.tv_examines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });

        // Prefers the real name when it is non-null and non-empty, and otherwise shows the
        // nickname.
        if (datas.get(position).getRealName() != null && !"".equals(datas.get(position).getRealName())){
            holder.tv_name.setText(datas.get(position).getRealName());
        }else{
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        holder.tv_class.setText(datas.get(position).getClassName());

        // The pattern keeps only the two-digit month and day, so the year and time of day are
        // dropped. The date is read in the device's default time zone.
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd");
        // gmtSubmit goes through Long.valueOf, and SimpleDateFormat.format treats the resulting
        // Number as milliseconds since the epoch.
        holder.tv_uptime.setText(sd.format(Long.valueOf(datas.get(position).getGmtSubmit()))+"");

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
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
         * The four views are looked up once here and reused each time the holder is rebound.
         */
        TextView tv_name,tv_class,tv_uptime,tv_examines;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_class = itemView.findViewById(R.id.tv_class);
            tv_uptime = itemView.findViewById(R.id.tv_uptime);
            tv_examines = itemView.findViewById(R.id.tv_examines);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}
