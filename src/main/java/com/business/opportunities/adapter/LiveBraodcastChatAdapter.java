/*
 * Shows live-broadcast chat messages as rows, each built from one TalkMsgEntity. Messages arrive
 * either as a whole list through setDatas or one at a time through addDatas. addDatas appends to
 * the end and notifies only that new row. When a row is bound, the sender name and the message
 * body are joined into one styled, emoji-converted line. A message whose sender belongs to group
 * "5" loses its avatar and shows tv_maintalker instead, with a wider first-line indent.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class LiveBraodcastChatAdapter extends RecyclerView.Adapter<LiveBraodcastChatAdapter.ViewHolder> {

    /**
     * Backing list. setDatas swaps in the caller's own list, so any later addDatas call appends to
     * that same list object.
     */
    protected List<TalkMsgEntity> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private myOnItemClickListener myonitemclicklistener;
    private Context context;

    public LiveBraodcastChatAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LiveBraodcastChatAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder","onCreateViewHolder: ");
        // The layout is inflated without a parent, so the XML root's layout_* attributes are not
        // applied to the row.
        View convertView = inflater.inflate(R.layout.item_livebraodcastchat,null);
        return new LiveBraodcastChatAdapter.ViewHolder(convertView);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow",holder.getPosition() + " ");
    }

    public List<TalkMsgEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<TalkMsgEntity> datas) {
        this.datas = datas;
        // A full refresh is needed because the whole list may differ, not just one row.
        notifyDataSetChanged();
    }

    public void addDatas(TalkMsgEntity datas) {
        this.datas.add(datas);
        // The new message is always the last element, so its index is size-1. For example, adding
        // to 4 messages gives a size of 5 and notifies index 4.
        notifyItemInserted(this.datas.size()-1);
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(final LiveBraodcastChatAdapter.ViewHolder holder, final int position) {
        // A message with no user info still takes a row. INVISIBLE keeps the row's height while
        // hiding its content.
        if (datas.get(position).getUserOnline() != null){
            holder.all_item.setVisibility(View.VISIBLE);
            // The avatar URL is the HTTP client's base URL followed by the user's avatar path. The
            // default portrait is shown while loading and on failure.
            GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getUserOnline().getAvatar()).dontAnimate().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            // Both branches build the same text. They differ only in which of riv_avatar and
            // tv_maintalker is visible, and in the first-line indent: 45 dp here, 25 dp otherwise.
            if ("5".equals(datas.get(position).getUserOnline().getGroupid())){
                holder.riv_avatar.setVisibility(View.GONE);
                holder.tv_maintalker.setVisibility(View.VISIBLE);
                String allMsg = datas.get(position).getUserOnline().getName() + ":" + datas.get(position).getContent();
                // "face[" is rewritten to "[" before any span is set, because the span offsets
                // below index into this final text.
                SpannableStringBuilder msg = new SpannableStringBuilder(allMsg.replaceAll("face\\[","\\["));
                StyleSpan bss = new StyleSpan(0); //0:字体风格 Typeface.BOLD:粗体
                // The end offset is name length + 1, which covers the name and the colon. A name
                // of "Ann" gives 0..4, styling "Ann:" at 12 dp.
                msg.setSpan(new AbsoluteSizeSpan(PUtil.dip2px(context,12)),0, datas.get(position).getUserOnline().getName().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                msg.setSpan(bss,0, datas.get(position).getUserOnline().getName().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // LeadingMarginSpan.Standard(first, rest) indents only the first line by 45 dp.
                // Wrapped lines start at offset 0.
                msg.setSpan(new LeadingMarginSpan.Standard(PUtil.dip2px(context, 45), 0), 0, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The already-styled builder is passed to the emoji conversion, and its result is
                // what the row displays.
                SpannableStringBuilder cloudIMExpressionString = EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(context, msg);
                holder.tv_content.setText(cloudIMExpressionString);
            }else {
                holder.riv_avatar.setVisibility(View.VISIBLE);
                holder.tv_maintalker.setVisibility(View.GONE);
                String allMsg = datas.get(position).getUserOnline().getName() + ":" + datas.get(position).getContent();
                SpannableStringBuilder msg = new SpannableStringBuilder(allMsg.replaceAll("face\\[","\\["));
                StyleSpan bss = new StyleSpan(0); //0:字体风格 Typeface.BOLD:粗体
                msg.setSpan(new AbsoluteSizeSpan(PUtil.dip2px(context,12)),0, datas.get(position).getUserOnline().getName().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                msg.setSpan(bss,0, datas.get(position).getUserOnline().getName().length()+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Same layout as the group-"5" branch, but the first line is indented by 25 dp
                // beside the visible avatar.
                msg.setSpan(new LeadingMarginSpan.Standard(PUtil.dip2px(context, 25), 0), 0, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableStringBuilder cloudIMExpressionString = EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(context, msg);
                holder.tv_content.setText(cloudIMExpressionString);
            }
        }else {
            holder.all_item.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // A null list reports 0 rows instead of throwing.
        return datas != null && datas.size()>0? datas.size():0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_maintalker;
        TextView tv_content;
        RelativeLayout all_item;
        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_maintalker = view.findViewById(R.id.tv_maintalker);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

}
