/*
 * Shows word entries as collapsible text blocks, bolding the first character of each introduction,
 * and reports long presses to a listener. setDatas swaps in a list and addDatas appends to it,
 * both refreshing every row. The text block is given a width derived from the screen so the
 * expandable view can lay out its collapsed lines while being recycled.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.entity.WordsEditListEntity;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is zero until data is set.
     */
    protected List<WordsEditListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public WordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public WordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_word, null);
        return new WordAdapter.ViewHolder(view);
    }

    public List<WordsEditListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself; addDatas and getDatas then work on that same object.
     */
    public void setDatas(List<WordsEditListEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<WordsEditListEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    private  myOnItemClickListener  myonitemclicklistener;
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(WordAdapter.ViewHolder holder, int position) {
        final  WordsEditListEntity.DataBean.ListBean words =  datas.get(position);
        String introduce = words.getIntroduce();
        // Null or empty introductions are skipped, which keeps setSpan from being given an end
        // index of 1 past an empty string.
        if (!TextUtils.isEmpty(introduce)) {
            SpannableString spanStr = new SpannableString(introduce);
            // Bolds only the range from 0 to 1: for "Price list" only the "P" is bold.
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The width passed is PUtil's screen width for this context less PUtil.dip2px of 30.
            holder.expand_text_view.updateForRecyclerView(spanStr, PUtil.getScreenW(context)-  PUtil.dip2px(context,30));
        }
        holder.expand_text_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press so no ordinary click follows it.
                myonitemclicklistener.itemLongClickListener(position,words);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (datas == null || datas.size() <= 0) ? 0 : datas.size();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Plain base holder with no fields; ViewHolder extends it to add the text view.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);

        }
    }

    public class ViewHolder extends Baseviewholder {

        ExpandableTextView expand_text_view;
        public ViewHolder(View itemView) {
            super(itemView);
            expand_text_view = itemView.findViewById(R.id.expand_text_view);
        }
    }

    public interface myOnItemClickListener {
        void itemLongClickListener(int position, WordsEditListEntity.DataBean.ListBean item);
    }
}
