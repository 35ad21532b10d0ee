/*
 * Shows a mixed list of sections, each row being a group of classes or a group of students chosen
 * from the entity's type string. Each row hosts its own nested list: class rows use
 * EnterpriseInfoClassAdapter and student rows use TheCluePersonFilterStudentAdapter, both created
 * fresh on every bind. Taps in either nested list are forwarded through one listener, OnItem for
 * classes and OnItemUser for students.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.entity.ClassTreeAndStudentEntity;

import java.util.ArrayList;
import java.util.List;

public class TheCluePersonFilterItemAdapter extends RecyclerView.Adapter<TheCluePersonFilterItemAdapter.ViewHolder> {
    /**
     * View type values returned by getItemViewType and matched in onBindViewHolder.
     */
    public static final int CLASS=1;
    public static final int STUDENT=2;
    Context mContext;
    List<ClassTreeAndStudentEntity> mLists;

    public TheCluePersonFilterItemAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }
    /**
     * Replaces the whole section list with the given reference and rebinds every row.
     */
    public  void setLists( List<ClassTreeAndStudentEntity> lists){
        mLists=lists;
        notifyDataSetChanged();
    }
    /**
     * Appends one section at the end. After the add, the new row's index is size-1, so 2 sections
     * become 3 and row 2 is reported as inserted.
     */
    public void addLists(ClassTreeAndStudentEntity item){
        mLists.add(item);
        notifyItemRangeInserted(mLists.size()-1,1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview,parent,false);
        return new ViewHolder(view);
    }
    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        // The type is worked out again from the entity rather than read from the holder, so the
        // switch follows the current data at this position.
        int type=getItemViewType(position);
        switch (type){
            // A type other than CLASS or STUDENT matches no case, so nothing is set on the row's
            // nested list.
            case  CLASS:

                EnterpriseInfoClassAdapter adapter = new EnterpriseInfoClassAdapter(mContext);
                holder.binding.RvData.setAdapter(adapter);
                adapter.setLists(mLists.get(position).getClassList());
                adapter.setOnItemClickListener(new EnterpriseInfoClassAdapter.OnItemClickListener() {
                    @Override
                    public void OnItem(String item, String id,String stage) {
                        if (mOnItemClickListener!=null)mOnItemClickListener.OnItem(item,id,stage);
                    }
                });
                break;
                case  STUDENT:
                    TheCluePersonFilterStudentAdapter studentAdapter = new TheCluePersonFilterStudentAdapter(mContext);
                    studentAdapter.setOnItemClickListener(new TheCluePersonFilterStudentAdapter.OnItemClickListener() {
                        @Override
                        public void onUserItemListener(int position, ColleaguesBean model) {
                            // This position is the student's index within this section's nested
                            // list, not this row's position in the outer list.
                            if (mOnItemClickListener!=null)mOnItemClickListener.OnItemUser(position,model);
                        }
                    });
                    holder.binding.RvData.setAdapter(studentAdapter);
                    studentAdapter.setLists(mLists.get(position).getStudentList());

                    break;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // "class" maps to CLASS and "student" maps to STUDENT. Any other string falls back to the
        // superclass's default type 0, which onBindViewHolder leaves unbound.
        String type=mLists.get(position).getType();
        switch (type){
            case "class":
                return 1;
            case "student":
                return 2;
            default:
                return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
    public interface OnItemClickListener {
        void OnItem(String item, String id,String stage);
        void OnItemUser(int positiion,ColleaguesBean model);
    }
}
