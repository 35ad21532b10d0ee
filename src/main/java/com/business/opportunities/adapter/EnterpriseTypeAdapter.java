/*
 * Single-choice list of strings where the row at mSelectIndex takes the app's default colour and
 * all others a fixed colour. setLists replaces the list and the selected index together and
 * redraws. A tap reports the position and the row's trimmed text. The adapter never moves the
 * selection itself, so the host must call setLists again with the new index to show a new choice.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemSelectEnterpriseTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：企业类型适配器
 */
public class EnterpriseTypeAdapter extends RecyclerView.Adapter<EnterpriseTypeAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts at 0, so the first row is highlighted until setLists runs; an index outside the list,
     * such as -1, highlights no row.
     */
    private int mSelectIndex = 0;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseTypeAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * List and selection are set in one call so the highlight and the data are redrawn together.
     */
    public void setLists(List<String> lists, int selectIndex) {
        this.mLists = lists;
        this.mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_enterprise_type, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == mSelectIndex) {
            //当前
            holder.binding.TvCity.setTextColor(mContext.getResources().getColor(R.color.default_color));
        } else {
            // Non-selected rows are reset explicitly because a recycled row may still carry the
            // highlight colour.
            holder.binding.TvCity.setTextColor(Color.parseColor("#333333"));
        }
        holder.binding.TvCity.setText(mLists.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the text read back from the view, trimmed, for example "  Retail "
                    // is reported as "Retail".
                    mOnItemClickListener.OnClick(position, holder.binding.TvCity.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectEnterpriseTypeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position, String info);
    }
}
