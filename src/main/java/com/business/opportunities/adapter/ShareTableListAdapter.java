/*
 * Lists shared forms. Each row shows a title, a validity line with share and view counts, and a
 * highlighted count of people who filled the form in. setList replaces the data, addList appends
 * and delItem removes one row, each with a matching notify call. Row and share taps go to an
 * optional OnItemClickListener with the bound position and bean, while the filler count and check
 * controls open FormFillersActivity for that form's id.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.activity.FormFillersActivity;
import com.business.opportunities.databinding.ItemShareTableBinding;
import com.business.opportunities.entity.ShareTableListEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareTableListAdapter extends RecyclerView.Adapter<ShareTableListAdapter.ViewHolder> {
    Context mContext;
    List<ShareTableListEntity.DataBean.ListBean> mList;
    OnItemClickListener mOnItemClickListener;
    public ShareTableListAdapter(Context context) {
        mContext = context;
        // Starts empty so getItemCount returns 0 before setList.
        mList = new ArrayList<>();
    }

    public void setList(List<ShareTableListEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void delItem(int position) {
        // position must be a valid index or remove throws. Rows after it are rebound so the index
        // captured in their listeners shifts down by one.
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,mList.size());
    }

    public void addList(List<ShareTableListEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        // The notified range starts at the old size: 20 rows plus 10 new inserts rows 20 to 29
        // without rebinding the existing ones.
        notifyItemRangeInserted(mList.size()-list.size(),list.size());
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_table, viewGroup, false));
    }


    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final ShareTableListEntity.DataBean.ListBean listBean = mList.get(i);
        viewHolder.binding.TvTitle.setText(listBean.getTitle());
        // isTimeLimit 0 gives the permanent label; otherwise the close time, formatted yyyy/MM/dd,
        // follows 截止到 (until). Share and view counts follow, separated by full-width spaces.
        String time = String.format("%s　分发%s　访问%s", listBean.getIsTimeLimit() == 0 ? "永久有效" : String.format("截止到%s", DateTimeUtils.format(listBean.getGmtClose(), "yyyy/MM/dd")), String.valueOf(listBean.getShareCount()), String.valueOf(listBean.getViewCount()));
        String users = String.format("填写%s人", listBean.getAnswerCount());
        SpannableString spannableString = new SpannableString(users);
        // Colours only the count between the two leading characters and the trailing 人: an answer
        // count of 12 gives "填写12人", length 5, so indexes 2 to 4 exclusive cover "12". The length
        // check keeps that range non-empty.
        if (users.length() > 3) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4F91FF")), 2, users.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewHolder.binding.TvTimeCount.setText(time);
        viewHolder.binding.TvUserCount.setText(spannableString);
        // i is the bind-time position, kept current by the range rebind in delItem.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(i, listBean);
                }
            }
        });
        viewHolder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnShare(i, listBean);
                }
            }
        });
        // The count text and the check control both open the filler list for this form directly,
        // without going through the listener.
        viewHolder.binding.TvUserCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FormFillersActivity.start(mContext, String.valueOf(listBean.getFormId()));
            }
        });
        viewHolder.binding.TvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FormFillersActivity.start(mContext, String.valueOf(listBean.getFormId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareTableBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, ShareTableListEntity.DataBean.ListBean formInfo);

        void OnShare(int position, ShareTableListEntity.DataBean.ListBean formInfo);
    }
}
