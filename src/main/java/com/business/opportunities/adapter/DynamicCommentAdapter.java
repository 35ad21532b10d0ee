/*
 * Renders comments in a RecyclerView as single styled lines, coloring the commenter's name and,
 * for replies, the name being replied to. onBindViewHolder builds "name 回复 parent:comment" for a
 * reply or "name:comment" otherwise from each DynamicCommentBean. It forwards taps and long
 * presses by position to one OnItemClickListener. setDatas swaps in a whole new list, and
 * getItemCount treats a null list as empty.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.ViewHolder> {

    protected List<DynamicCommentBean> datas = new ArrayList<>();

    private Context context;

    public DynamicCommentAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_dynamiccomment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<DynamicCommentBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DynamicCommentBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SpannableStringBuilder s;
        DynamicCommentBean dynamicCommentBean = datas.get(position);

        // A non-empty parent name marks the comment as a reply; without one the plain
        // "name:comment" form is built.
        if (!TextUtils.isEmpty(dynamicCommentBean.getParentRealName())) {
            String commentString = dynamicCommentBean.getComment();
            // Example: realName "ab", parentRealName "cd" and comment "ok" give "ab 回复 cd:ok". The
            // first span covers 0 to 2, and the second starts at the length of "ab 回复 ", which is
            // 6, and ends at 8, so only the two names are colored.
            s = new SpannableStringBuilder(dynamicCommentBean.getRealName() + " 回复 " + dynamicCommentBean.getParentRealName() + ":" + commentString);
            // Two span objects are needed because one span instance can be attached to a Spannable
            // at only one range; setting it again would move it.
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            // Skipped for an empty realName so no zero-width span is placed at the start.
            if (!TextUtils.isEmpty(dynamicCommentBean.getRealName())) {
                s.setSpan(fcs, 0, dynamicCommentBean.getRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The parent name's offset is the length of this prefix, so the prefix must stay
            // character-for-character identical to the one concatenated into the builder above.
            String substring = (dynamicCommentBean.getRealName() + " 回复 ");
            s.setSpan(fcs2, substring.length(), substring.length() + dynamicCommentBean.getParentRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String commentString = dynamicCommentBean.getComment();
            s = new SpannableStringBuilder(dynamicCommentBean.getRealName() + ":" + commentString);
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
            if (!TextUtils.isEmpty(dynamicCommentBean.getRealName())) {
                s.setSpan(fcs, 0, dynamicCommentBean.getRealName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.tv_comment.setText(s);
        // A tap reports only the bound position to the listener.
        holder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemNameClick(position);
            }
        });

        // A long press also hands over the comment TextView, and returning true consumes the event
        // so no ordinary click is delivered afterwards.
        holder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClickListener.OnItemLongClick(position, holder.tv_comment);
                return true;
            }
        });
    }

    /**
     * The handlers created during binding read this field when the event fires, so a listener set
     * after binding is still the one that gets called.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemNameClick(int position);

        void OnItemLongClick(int position, TextView tv_comment);
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_comment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_comment = itemView.findViewById(R.id.tv_comment);
        }
    }
}
