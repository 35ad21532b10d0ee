/*
 * Shows a list of CircleTypeListBean menu entries as labels, one of which is marked checked, and
 * routes taps on them. Each bean carries its own check flag, and checkIndex records which position
 * was last checked. changeCheck moves the flag and redraws only the two affected rows with payload
 * 1, while changeItemName redraws one label with payload 2. The payload overload of
 * onBindViewHolder redraws only the part named by that payload, and a full bind draws everything
 * and installs the click handler. Entries whose type id is -1 never take part in checking; tapping
 * one opens ShareLibrarySettingActivity with a key chosen from the type field.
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
import com.business.opportunities.activity.share.ShareLibrarySettingActivity;
import com.business.opportunities.databinding.ItemMaterialminetitleBinding;
import com.business.opportunities.entity.CircleTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材库-菜单
 */
public class MaterialMineTitleAdapter extends RecyclerView.Adapter<MaterialMineTitleAdapter.ViewHolder> {
    /**
     * Rows in display order. setLists stores the caller's list object rather than a copy, so later
     * addLists calls append to that same list.
     */
    List<CircleTypeListBean> mLists;
    Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * Position whose bean was last set checked. It starts at 0, setLists resets it to 0, and it
     * may point past the end of the list, which changeCheck tolerates.
     */
    int checkIndex = 0;
    /**
     * Picks the key passed to ShareLibrarySettingActivity when a -1 entry is tapped: "1" to "4"
     * map to fixed keys, and any other value passes an empty string.
     */
    public String type ="0";

    public MaterialMineTitleAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public MaterialMineTitleAdapter(Context context,String type) {
        mContext = context;
        this.type =type;
        mLists = new ArrayList<>();
    }

    /**
     * Renames the bean in place and redraws only its label through payload 2. An index at or past
     * the end is ignored.
     */
    public void changeItemName(int index,String name){
        if (mLists.size() > index){
            mLists.get(index).setTypeName(name);
            notifyItemChanged(index,2);
        }
    }

    /**
     * Only checkIndex is reset, not the beans' own flags, so each row shows whatever check state
     * the incoming bean already carries.
     */
    public void setLists(List<CircleTypeListBean> data) {
        checkIndex = 0;
        mLists = data;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size. With 4 rows and 3 new ones the list grows to 7,
     * so rows 4 to 6 are announced.
     */
    public void addLists(List<CircleTypeListBean> data) {
        mLists.addAll(data);
        notifyItemRangeInserted(mLists.size() - data.size(), data.size());
    }

    /**
     * Unchecks the old position and checks the new one, each only when it lies inside the list,
     * then records pos even if it was out of range. Example: with 5 rows, checkIndex 1 and pos 3,
     * row 1 is cleared and row 3 is set. Both are redrawn with payload 1, and checkIndex becomes
     * 3.
     */
    public void changeCheck(int pos) {
        if (mLists.size() > checkIndex) {
            mLists.get(checkIndex).setCheck(false);
            notifyItemChanged(checkIndex, 1);
        }
        if (mLists.size() > pos) {
            mLists.get(pos).setCheck(true);
            notifyItemChanged(pos, 1);
        }
        checkIndex = pos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_materialminetitle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CircleTypeListBean bean = mLists.get(position);
        holder.binding.TvLabel.setText(bean.getTypeName());
        if (bean.isCheck()) {
            holder.binding.TvLabel.setSolid(Color.parseColor("#1A4191FF"));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));
        } else {
            holder.binding.TvLabel.setSolid(Color.parseColor("#33CCCCCC"));
            holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
        }
        // Entries with type id -1 get the alternate show state on the label and all others have it
        // turned off. Setting it both ways matters because a recycled holder keeps the previous
        // row's state.
        if (bean.getCommonHomepageInfoTypeId() == -1) {
            holder.binding.TvLabel.setShowState(true);
        } else  {
            holder.binding.TvLabel.setShowState(false);
        }
        if (bean.isHaveRedPoint()) {
            holder.binding.tvRedpoint.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvRedpoint.setVisibility(View.GONE);
        }
        // The handler captures the position and bean from this full bind; payload binds do not
        // replace it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A -1 entry acts as a settings shortcut. It opens the setting screen and never
                // changes the checked row or notifies the listener.
                if (-1 == bean.getCommonHomepageInfoTypeId()) {
                    if("1".equals(type)){
                        ShareLibrarySettingActivity.start(mContext,"poster");
                    }
                    else if("2".equals(type)){
                        ShareLibrarySettingActivity.start(mContext,"sendcircle");
                    }
                    else if("3".equals(type)){
                        ShareLibrarySettingActivity.start(mContext,"video");
                    }
                    else if ("4".equals(type)) {
                        ShareLibrarySettingActivity.start(mContext,"enterprise_sendCircle");

                    }
                    else{
                        ShareLibrarySettingActivity.start(mContext,"");
                    }

                } else {
                    // Tapping the already checked row does nothing, so the listener fires only
                    // when the selection really changes. It is told before the checked styling
                    // moves.
                    if (checkIndex == position) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItem(position, bean);
                    }
                    changeCheck(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base class routes to the full bind above; otherwise only the first
        // payload is read, cast to an int.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CircleTypeListBean bean = mLists.get(position);
            int payloadType = (int) payloads.get(0);
            // Payload 1 redraws the check colors from the bean flag and payload 2 redraws the
            // name. Any other value leaves the row unchanged.
            switch (payloadType) {
                case 1:
                    if (bean.isCheck()) {
                        holder.binding.TvLabel.setSolid(Color.parseColor("#1A4191FF"));
                        holder.binding.TvLabel.setTextColor(Color.parseColor("#4191FF"));

                    } else {
                        holder.binding.TvLabel.setSolid(Color.parseColor("#33CCCCCC"));
                        holder.binding.TvLabel.setTextColor(Color.parseColor("#666666"));
                    }
                    break;
                case 2:
                    holder.binding.TvLabel.setText(bean.getTypeName());
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMaterialminetitleBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Receives the position and bean of a newly chosen entry whose type id is not -1.
     */
    public interface OnItemClickListener {
        void onItem(int pos, CircleTypeListBean bean);
    }
}
