/*
 * Lists the information items linked to a form, each with an optional cover, a title, a
 * highlighted fill count and a strip of filler avatars. Rows are replaced with setLists or
 * appended with addLists. A tap on the row opens ShareInformationActivity for the item. A tap on
 * the avatar strip opens FormFillersActivity with mFormId and the item's source id and type.
 * setFormId therefore has to be called before the strip is tapped, or the empty default id is
 * sent.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.FormFillersActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.databinding.ItemFormAssociatedInformationBinding;
import com.business.opportunities.entity.FormSourceInfoPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class FormAssociatedInformationAdapter extends RecyclerView.Adapter<FormAssociatedInformationAdapter.ViewHolder> {

    List<FormSourceInfoPageListEntity.DataBean.ListBean> mLists;
    Context mContext;
    String mFormId = "";

    public FormAssociatedInformationAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setFormId(String formId) {
        this.mFormId = formId;
    }

    public void setLists(List<FormSourceInfoPageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FormSourceInfoPageListEntity.DataBean.ListBean> lists) {
        // Notifies only the appended range; for example, 10 existing rows plus 5 new ones
        // announces positions 10 to 14.
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public FormAssociatedInformationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_form_associated_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormAssociatedInformationAdapter.ViewHolder holder, int position) {
        FormSourceInfoPageListEntity.DataBean.ListBean bean = mLists.get(position);
        // An empty or null path hides the cover; visibility is set in both branches because
        // recycled holders keep their last state.
        if (TextUtils.isEmpty(bean.getImagePath())) {
            holder.binding.ImgCover.setVisibility(View.GONE);
        } else {
            holder.binding.ImgCover.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, bean.getImagePath()).into(holder.binding.ImgCover);
        }
        holder.binding.TvTitle.setText(bean.getTitle());
        // The span runs from index 3 to length - 1. For a count of 12 the text has length 8, so
        // indices 3 to 6 (the count with a space on each side) are drawn bold in #4F91FF, while
        // the first three characters and the last one stay plain.
        String info = String.format("已填写 %s 人", bean.getAnswerCount());
        SpannableString fillString = new SpannableString(info);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4F91FF"));
        fillString.setSpan(foregroundColorSpan, 3, info.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        fillString.setSpan(styleSpan, 3, info.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.TvFill.setText(fillString);

        setUserIcon(holder.binding.LLUserIcon, holder.binding.RvIcon, bean);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the item with its source id as a string and the fixed "information" type.
                ShareInformationActivity.startToActivity(mContext, String.valueOf(bean.getSourceBusId()), "information", bean.getTitle());
            }
        });
    }

    public void setUserIcon(LinearLayout LLUserIcon, RecyclerView RvUserIcon, FormSourceInfoPageListEntity.DataBean.ListBean bean) {
        // A local list that shadows the field and holds only this row's avatar URLs.
        ArrayList<String> mLists = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getAvatars())) {
            // A comma-separated value becomes one entry per part: "a,b" gives two icons, and
            // "a,b," also gives two because String.split drops trailing empty parts. A value
            // without a comma is used whole, and an empty or null value gives no icons.
            if (bean.getAvatars().contains(",")) {
                String[] userIcons = bean.getAvatars().split(",");
                for (String s : userIcons) {
                    mLists.add(s);
                }
            } else {
                mLists.add(bean.getAvatars());
            }
        }
        // Each bind gets a fresh avatar adapter, so a recycled row never shows another item's
        // icons.
        MainShareUserIconAdapter userIconAdapter = new MainShareUserIconAdapter(mContext);
        RvUserIcon.setAdapter(userIconAdapter);
        userIconAdapter.setDatas(mLists);

        // Forwards each touch on the inner avatar list to the enclosing layout and returns its
        // result. Taps on the icons therefore reach the layout's click listener instead of being
        // consumed by the inner list.
        RvUserIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return LLUserIcon.onTouchEvent(event);
            }
        });

        LLUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormFillersActivity.start(mContext, mFormId, String.valueOf(bean.getSourceBusId()), bean.getSourceBusType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFormAssociatedInformationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
