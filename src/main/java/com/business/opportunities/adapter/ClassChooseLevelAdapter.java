/*
 * Shows a plain list of class names in a RecyclerView and reports which row was tapped by its
 * index. Rows come from datas. setDatas replaces that list and addDatas extends it one entry at a
 * time, and both redraw the whole list. Each tap passes through NoFastClickListener before
 * reaching the OnClickListener given to setOnClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClassChooseLevelAdapter extends RecyclerView.Adapter<ClassChooseLevelAdapter.ViewHolder> {


    private Context context;

    /**
     * Starts empty. setDatas stores the caller's list itself, so addDatas and getDatas then work
     * on that same list.
     */
    protected List<com.business.opportunities.entity.ClassChooseLevelEntity> datas = new ArrayList<com.business.opportunities.entity.ClassChooseLevelEntity>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public ClassChooseLevelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_classchooselevel, null);
        return new ViewHolder(view);
    }


    /**
     * Empty base holder that ViewHolder extends; it adds nothing over RecyclerView.ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }

    }

    public List<com.business.opportunities.entity.ClassChooseLevelEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<com.business.opportunities.entity.ClassChooseLevelEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void addDatas(com.business.opportunities.entity.ClassChooseLevelEntity ClassChooseLevelEntity) {
        this.datas.add(ClassChooseLevelEntity);
        // Redraws every row even though only one entry is added at the end.
        notifyDataSetChanged();
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        TextView tv_schoolname;

        public ViewHolder(View view) {
            super(view);

            all_item = view.findViewById(R.id.all_item);
            tv_schoolname = view.findViewById(R.id.tv_schoolname);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        viewholder.tv_schoolname.setText(datas.get(position).getClassName());
        viewholder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Called without a null check, so setOnClickListener must run before a row can be
                // tapped. position is the index captured when the row was bound.
                onClickListener.onitemClickListener(position);
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list, which setDatas can store, counts as empty, so no rows are drawn.
        if (null != datas && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface OnClickListener {
        void onitemClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
