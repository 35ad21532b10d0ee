/*
 * Shows customer-service conversations, one row per visitor, with a preview of the last message. A
 * click on a row opens the service detail screen for that conversation. setLists diffs the
 * incoming list against the held one so only changed rows update, while addLists appends a page at
 * the end. Each row's text preview is set here by message type, and the bean is also handed to the
 * row's data binding.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.databinding.ItemShareMessageNoticeBinding;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShareMessageNoticeAdapter extends RecyclerView.Adapter<ShareMessageNoticeAdapter.ViewHolder> {

    Context mContext;

    List<CustomerServiceChatListEntity.DataBean> mLists;
    private Gson mGson;

    public ShareMessageNoticeAdapter(Context context) {
        mContext = context;
        mGson = new Gson();
        mLists = new ArrayList<>();
    }

    /**
     * The diff is calculated before mLists is swapped, because the callback reads mLists as the
     * old list. The swap happens before dispatchUpdatesTo so that rows rebound by those updates
     * read the new list. Move detection is on, so going from old [A, B] to new [B, A, C] is
     * reported as a move plus one insert.
     */
    public void setLists(List<CustomerServiceChatListEntity.DataBean> lists) {

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows match by visitor id, so a visitor whose conversation changed keeps the same
                // row.
                return mLists.get(oldItemPosition).getVisitorId().equals(lists.get(newItemPosition).getVisitorId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // A missing last chat on either side counts as changed, so such rows are always
                // rebound.
                if (mLists.get(oldItemPosition).getLastChat() == null || lists.get(newItemPosition).getLastChat() == null) {
                    return false;
                }

                // Only the last message text is compared; a change in other fields with the same
                // text does not trigger a rebind.
                return TextUtils.equals(mLists.get(oldItemPosition).getLastChat().getMessage(), lists.get(newItemPosition).getLastChat().getMessage());
            }
        }, true);

        mLists = lists;

        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Appends into the held list and notifies only the added range, e.g. 20 held plus 10 new
     * reports positions 20 to 29 as inserted.
     */
    public void addLists(List<CustomerServiceChatListEntity.DataBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    /**
     * Returns the live list, not a copy, so callers that change it must also notify the adapter.
     */
    public List<CustomerServiceChatListEntity.DataBean> getLists() {
        return mLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_message_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CustomerServiceChatListEntity.DataBean bean = mLists.get(position);

        if (bean.getLastChat() != null) {
            // Types 0 and 3 show the text with emoji codes converted to images; 1 shows an image
            // placeholder, 2 a voice placeholder, and 4 to 6 a product placeholder. Other types,
            // or a missing last chat, leave the preview untouched here.
            switch (bean.getLastChat().getMessageType()) {
                case 0:
                case 3:
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bean.getLastChat().getMessage());
                    SpannableStringBuilder messageBuilder = EmojiConversionUtils.INSTANCE.getCloudIMExpressionString(mContext, spannableStringBuilder);
                    holder.binding.TvMessage.setText(messageBuilder);
                    break;
                case 1:
                    holder.binding.TvMessage.setText("[图片]");
                    break;
                case 2:
                    holder.binding.TvMessage.setText("[语音]");
                    break;
                case 4:
                case 5:
                case 6:
                    holder.binding.TvMessage.setText("[商品]");
                    break;
            }
        }

        holder.binding.setBean(bean);
        // Applies the bindings immediately rather than on the next frame, so the row is complete
        // before RecyclerView measures it.
        holder.binding.executePendingBindings();


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ServiceDetailActivity.start(mContext, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareMessageNoticeBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
