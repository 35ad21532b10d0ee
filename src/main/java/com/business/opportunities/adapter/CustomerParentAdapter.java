/*
 * Shows grouped customers. Each parent row shows visitor name, share user, creation time, a
 * contract mark and sign-state styling, and hosts a nested CustomerChildrenAdapter for its child
 * entries. Child-adapter events are forwarded with the parent row's adapter position added.
 * Parent-row taps on the customer area and the more button go to the same OnItemClickListenr. The
 * constructor chosen sets either the partner-entry value or the pool flag, which decide how child
 * adapters are built and whether the more button is hidden. removeItem, changeState and
 * changeCustomerName let the hosting screen update rows after an action; changeCustomerName sends
 * a payload so only the name text is rebound.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.databinding.ItemCustomerListNewBinding;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CustomerParentAdapter extends RecyclerView.Adapter<CustomerParentAdapter.ViewHolder> {

    Context mContext;

    List<CustomerParentListEntity.DataBean.ListBean> mLists;

    /**
     * Optional; every callback checks it for null, so with no listener set, taps do nothing.
     */
    OnItemClickListenr mOnItemClickListenr;

    /**
     * Only the value 1 is tested; it makes child adapters use their partner-mode constructor.
     */
    private int mIsPartnerEnter = 0;
    private boolean mIsPool = false;//是否从公海入口进入

    /**
     * Partner-mode constructor; mIsPool stays false.
     */
    public CustomerParentAdapter(Context context, int isPartenr) {
        this.mContext = context;
        this.mIsPartnerEnter = isPartenr;
        mLists = new ArrayList<>();
    }

    /**
     * Pool-mode constructor; mIsPartnerEnter stays 0.
     */
    public CustomerParentAdapter(Context context, boolean isPool) {
        this.mContext = context;
        this.mIsPool = isPool;
        mLists = new ArrayList<>();
    }

    public void setLists(List<CustomerParentListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<CustomerParentListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // Same range arithmetic as a page append: the start index is the old size, computed after
        // addAll.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void removeItem(int position) {
        // A negative position, such as the -1 RecyclerView reports for a row no longer in the
        // adapter, is ignored.
        if (position < 0) {
            return;
        }
        mLists.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up. For example, removing index 1 of 5 leaves 4 rows and
        // refreshes indices 1 to 3.
        notifyItemRangeChanged(position, mLists.size() - position);
    }

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.mOnItemClickListenr = onItemClickListenr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * 只剩一个子项时移除条目，否则把该子项的分享人设为当前用户
     */
    public void changeState(int position, int childlistposition) {

        // A parent with one child loses its whole row, and childlistposition is not used.
        // Otherwise the child's share user becomes the current user from
        // AppConstant.userInfoEntity, and the full rebind rebuilds the nested list from the
        // updated children.
        if (mLists.get(position).getChildList().size()==1){
            mLists.remove(position);
            notifyItemRemoved(position);
        }else {
            mLists.get(position).getChildList().get(childlistposition).setShareUserId(AppConstant.userInfoEntity.getData().getMyUserId());
            notifyItemChanged(position);
        }
    }

    public void changeCustomerName(int parentPosition,String customerName){
        // Only valid indices are updated; the payload value 1 is not inspected, only its presence,
        // which routes the update to the payload bind below.
        if (mLists.size()>parentPosition&&parentPosition>-1){
            mLists.get(parentPosition).setVisitorName(customerName);
            notifyItemChanged(parentPosition,1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, super falls through to the full two-argument bind. Any payload only
        // refreshes the visitor name and leaves the nested list and styling untouched.
        if (payloads==null||payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            holder.binding.TvVisitorName.setText(mLists.get(position).getVisitorName());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerParentListEntity.DataBean.ListBean bean = mLists.get(position);

        holder.binding.TvVisitorName.setText(bean.getVisitorName());
        if (TextUtils.isEmpty(bean.getShareUserName())) {
            holder.binding.TvShareUserName.setVisibility(View.GONE);
        } else {
            holder.binding.TvShareUserName.setVisibility(View.VISIBLE);
            holder.binding.TvShareUserName.setText(bean.getShareUserName());
        }
        holder.binding.TvGmtCreate.setText(DateTimeUtils.formatDateTime(bean.getGmtCreate()));

        // A partner entry takes precedence; otherwise the child adapter is built with the pool
        // flag, which is false when the partner constructor was used.
        CustomerChildrenAdapter adapter;
        if (1 == mIsPartnerEnter) {
            adapter = new CustomerChildrenAdapter(mContext, mIsPartnerEnter);
        } else {
            adapter = new CustomerChildrenAdapter(mContext, mIsPool);
        }
        if (bean.isContractFlag()) {
            holder.binding.ivAgreement.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivAgreement.setVisibility(View.GONE);
        }
        // State "0" is white with no padding. States "1" to "3" get their own background drawable
        // plus half-dp side padding on RvParent. Other non-empty values change nothing, and an
        // empty state only sets a white background.
        if (!TextUtils.isEmpty(bean.getSignState())) {
            switch (bean.getSignState()) {
                case "0":
                    holder.binding.llLayout.setBackgroundColor(Color.WHITE);
                    holder.binding.RvParent.setPadding(0,0,0,0);
                    break;
                case "1":
                    holder.binding.llLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_customerparent_type_one));
                    holder.binding.RvParent.setPadding((int)mContext.getResources().getDimension(R.dimen.dp_0_5),0,(int)mContext.getResources().getDimension(R.dimen.dp_0_5),0);
                    break;
                case "2":
                    holder.binding.llLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_customerparent_type_two));
                    holder.binding.RvParent.setPadding((int)mContext.getResources().getDimension(R.dimen.dp_0_5),0,(int)mContext.getResources().getDimension(R.dimen.dp_0_5),0);
                    break;
                case "3":
                    holder.binding.llLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_customerparent_type_three));
                    holder.binding.RvParent.setPadding((int)mContext.getResources().getDimension(R.dimen.dp_0_5),0,(int)mContext.getResources().getDimension(R.dimen.dp_0_5),0);
                    break;
                    default:break;

            }
        }else {
            holder.binding.llLayout.setBackgroundColor(Color.WHITE);
        }

        // getAdapterPosition is read at click time, not bind time, so the forwarded parent
        // position stays correct after rows above are removed.
        adapter.setOnItemClickListenr(new CustomerChildrenAdapter.OnItemClickListenr() {
            @Override
            public void onFollowUp(int childPosition, String visitType) {
                if (mOnItemClickListenr != null) {
                    mOnItemClickListenr.onFollowUp(holder.getAdapterPosition(), childPosition, visitType);
                }
            }

            @Override
            public void onFilterPerson(int childPosition, int visitCount) {
                if (mOnItemClickListenr != null) {
                    mOnItemClickListenr.onFilterPerson(holder.getAdapterPosition(), childPosition, visitCount);
                }
            }
        });
        // The adapter is attached before its list is set, so the nested RecyclerView is notified
        // of the full child list.
        holder.binding.RvParent.setAdapter(adapter);
        adapter.setLists(bean.getChildList());

        // Pool entry hides the more button for this row.
        if (mIsPool) {
            holder.binding.ImgMore.setVisibility(View.GONE);
        }
        // Sends the bean captured at bind time with the row's current binding-adapter position.
        holder.binding.LLCustomerPartner.setOnClickListener(view -> {
            if (mOnItemClickListenr != null) {
                mOnItemClickListenr.toCustomerInfo(holder.getBindingAdapterPosition(), bean);
            }
        });

        holder.binding.ImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Partner users get a no-permission toast instead of the more action.
                if (MyApplication.getInstance().isIspartner()) {
                    PartnerNoPermissionToast.makeText(mContext).show();
                    return;
                }
                if (mOnItemClickListenr != null) {
                    mOnItemClickListenr.moreClick(holder.getAdapterPosition(), bean, holder.binding.ImgMore);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerListNewBinding binding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks for parent-row and child-row actions; parentPosition is the parent's adapter
     * position read when the tap happens.
     */
    public interface OnItemClickListenr {
        void onFollowUp(int parentPosition,int childposition,String visitType);

        void onFilterPerson(int parentPosition, int childPosition, int visitCount);

        void moreClick(int position, CustomerParentListEntity.DataBean.ListBean bean, View imgMore);
        //跳转客户详情
        void toCustomerInfo(int position,CustomerParentListEntity.DataBean.ListBean bean);



    }
}
