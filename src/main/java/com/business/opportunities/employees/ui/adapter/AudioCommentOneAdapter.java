/*
 * Lists top-level audio comments in a RecyclerView. Each row holds a nested RecyclerView driven by
 * an AudioCommentTwoAdapter that shows that comment's replies. Rows are filled through setDatas,
 * extended through addDatas and removed through removepositon. All clicks go to one
 * OnClickListener: clicks on a row carry that row's position, and clicks on a reply carry both the
 * row position and the reply's index. A listener must be set before any click, because every
 * handler calls it without a null check.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AudioCommentOneAdapter extends RecyclerView.Adapter<AudioCommentOneAdapter.ViewHolder> {
    /**
     * Starts as an empty list so that getItemCount and addDatas work before setDatas is called.
     * setDatas also never stores null here.
     */
    protected List<AudioCommentBean> datas = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;

    public AudioCommentOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioCommentOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.item_audiocommentone, null);
        return new AudioCommentOneAdapter.ViewHolder(view);
    }

    public List<AudioCommentBean> getDatas() {
        return datas;
    }

    /**
     * Stores a copy of the given list, as the callers append each later page to their own list and
     * then through addDatas. A null list shows no rows, and later pages are added after it.
     */
    public void setDatas(List<AudioCommentBean> datas) {
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The items are appended to the adapter's own copy, and the whole list is refreshed rather
     * than only the new range.
     */
    public void addDatas(List<AudioCommentBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Signals this removal, so the list animates it, and rebinds the rows after it so that their
     * handlers report their new positions.
     */
    public void removepositon(int position) {
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    @Override
    public void onBindViewHolder(AudioCommentOneAdapter.ViewHolder holder, final int position) {
        ((RequestBuilder) ((RequestBuilder) GlideUtils.load(context, datas.get(position).getHeadPortrait())
                .dontAnimate())
                .error(R.drawable.default_portrait_icon))
                .into(holder.riv_avatar);
        // The real name is shown when it is non-empty, and the nickname otherwise. For example, a
        // realName of "" falls back to the nickname.
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            holder.tv_name.setText(datas.get(position).getRealName());
        } else {
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        // Only the time of day is shown, so comments made at the same clock time on different days
        // display the same text.
        String date =DateTimeUtils.format(datas.get(position).getGmtCreate(),"HH:mm:ss");
        holder.tv_time.setText(date);
        // An isPraise value of 1 shows the praised icon; any other value shows the plain icon.
        if (datas.get(position).getIsPraise()==1){
            holder.iv_praise.setImageResource(R.drawable.ic_audio_praise_yes);
        }else {
            holder.iv_praise.setImageResource(R.drawable.ic_audio_praise);
        }
        // The count is wrapped in parentheses, so 12 is shown as "(12)".
        holder.tv_praise_num.setText("("+datas.get(position).getPraiseCount()+")");
        // The delete button appears only when the comment's userId equals AppConstant.USERID. It
        // is hidden explicitly otherwise, so a recycled row does not keep a visible button.
        if (datas.get(position).getUserId()==AppConstant.USERID){
            holder.iv_clearcomment.setVisibility(View.VISIBLE);
        }else {
            holder.iv_clearcomment.setVisibility(View.GONE);
        }
        holder.tv_comment.setText(datas.get(position).getDetail());
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // shows the replies of the comment it held before.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        AudioCommentTwoAdapter childadapter = new AudioCommentTwoAdapter(context);
        holder.recyc_little_comment.setLayoutManager(layoutmanager);
        holder.recyc_little_comment.setAdapter(childadapter);
        // The reply list is handed over as is. A null or empty list gives the child zero rows, and
        // the nested list is then hidden as well.
        childadapter.setDatas(datas.get(position).getReplyList());
        if (datas.get(position).getReplyList()!=null&&datas.get(position).getReplyList().size()>0){
            holder.recyc_little_comment.setVisibility(View.VISIBLE);
        }else {
            holder.recyc_little_comment.setVisibility(View.GONE);
        }
        // The child reports only the reply's index within its own list. This handler adds this
        // row's position so the listener can find the reply as
        // datas[position].replyList[littleposition].
        childadapter.setOnClickListener(new AudioCommentTwoAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int littleposition) {
                onClickListener.onLittlePraiseClickListener(position,littleposition);
            }

            @Override
            public void onClearClickListener(int littleposition) {
                onClickListener.onLittleClearClickListener(position,littleposition);
            }
        });
        // Each handler uses the position captured when this row was bound, not a position looked
        // up at click time.
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onPraiseClickListener(position);
            }
        });
        holder.iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCommentClickListener(position);
            }
        });
        holder.iv_clearcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClearClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both null and empty lists give 0.
        if (datas!=null&&datas.size()>0){
            return datas.size();
        }else {
            return 0;
        }

    }

    /**
     * Caches the child views of item_audiocommentone once per holder so that binding does not
     * repeat the lookups.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_praise;
        ImageView iv_praise;
        TextView tv_praise_num;
        ImageView iv_comment;
        ImageView iv_clearcomment;
        TextView tv_comment;
        RecyclerView recyc_little_comment;
        public ViewHolder(View view) {
            super(view);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_name=view.findViewById(R.id.tv_name);
            tv_time=view.findViewById(R.id.tv_time);
            ll_praise=view.findViewById(R.id.ll_praise);
            iv_praise=view.findViewById(R.id.iv_praise);
            tv_praise_num=view.findViewById(R.id.tv_praise_num);
            iv_comment=view.findViewById(R.id.iv_comment);
            iv_clearcomment=view.findViewById(R.id.iv_clearcomment);
            tv_comment=view.findViewById(R.id.tv_comment);
            recyc_little_comment=view.findViewById(R.id.recyc_little_comment);

        }
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; it serves only as the base type for ViewHolder.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);

        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Null until setOnClickListener is called.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * The position argument indexes datas. The littleposition argument indexes the reply list of
     * the comment at that position.
     */
    public interface OnClickListener{
        void onPraiseClickListener(int position);
        void onCommentClickListener(int position);
        void onClearClickListener(int position);
        void onLittlePraiseClickListener(int position,int littleposition);
        void onLittleClearClickListener(int position,int littleposition);

    }
}
