/*
 * Builds a mixed list in which each SpreadDataEntity row's type string selects one of three
 * layouts: a grid of resource tiles, a website traffic summary, or a list of media channels. Rows
 * are appended one at a time through addDatas. getItemViewType maps each type string to a code,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills each row, giving the
 * header and channel rows a fresh nested SpreadDataHeaderAdapter or SpreadDataChannelAdapter.
 * Header tile taps go to the listener set on this adapter. Taps on the detail and channel rows
 * start activities directly through mContext.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.data.SpreadDataDetailActivity;
import com.business.opportunities.activity.data.WebsiteActivity;
import com.business.opportunities.customview.SpacesGridViewItemDecoration;
import com.business.opportunities.databinding.ItemRecyclerviewBinding;
import com.business.opportunities.databinding.LayoutSpreadDataDetailBinding;
import com.business.opportunities.databinding.LayoutSpreadDataHeaderBinding;
import com.business.opportunities.entity.SpreadDataEntity;
import com.business.opportunities.entity.WebsiteSchoolDataEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SpreadDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that getItemViewType returns and that both onCreateViewHolder and
     * onBindViewHolder switch on; an unmatched type yields 0, which matches none of them.
     */
    private static final int HEADER = 1;
    private static final int DETAIL = 2;
    private static final int CHANNEL = 3;
    Context mContext;

    List<SpreadDataEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public SpreadDataAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<SpreadDataEntity>();
    }

    /**
     * Appends one row and reports only that insertion at the new last index; with two rows already
     * present, the new row goes to index 2.
     */
    public void addDatas(SpreadDataEntity list) {
        mLists.add(list);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The position passed here is the tapped tile's index inside the nested header grid, not the
     * row's index in this adapter.
     */
    public interface OnItemClickListener {
        void OnHeaderClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A code with no case, including the 0 that getItemViewType returns for an unknown type
        // string, still gets the header layout, but onBindViewHolder binds nothing into it.
        switch (viewType) {
            case HEADER:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_header, parent, false));
            case DETAIL:
                return new DetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_detail, parent, false));
            case CHANNEL:
                return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview, parent, false));
            default:
                return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_spread_data_header, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SpreadDataEntity entity = mLists.get(position);
        switch (getItemViewType(position)) {
            case HEADER: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // A new nested adapter is built and attached on every bind, so a recycled header
                // row shows only the current entity's resources. The click listener is read at tap
                // time, so attaching it after setLists works.
                SpreadDataHeaderAdapter headerAdapter = new SpreadDataHeaderAdapter(mContext);
                headerViewHolder.binding.RvHeader.setAdapter(headerAdapter);
                headerAdapter.setLists(entity.getResourceEntitys());
                headerAdapter.setOnItemClickListener(new SpreadDataHeaderAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        // Tile taps are dropped until setOnItemClickListener has been called.
                        if (mOnItemClickListener!=null){
                            mOnItemClickListener.OnHeaderClick(position);
                        }
                    }
                });
            }
            break;
            case DETAIL: {
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                WebsiteSchoolDataEntity.DataBean bean = entity.getWebsiteSchoolDataEntity();
                detailViewHolder.binding.TvIpTotal.setText(bean.getIpTotal());
                detailViewHolder.binding.TvPvTotal.setText(bean.getPvTotal());
                detailViewHolder.binding.TvUvTotal.setText(bean.getUvTotal());
                // The school name and logo path come from app preferences, not from the entity.
                // The logo path is relative and is prefixed with the EasyHttp base URL, and both
                // the placeholder and the error image are the default drawable.
                String title = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "")).dontAnimate().centerCrop().placeholder(R.drawable.icon_img_default).error(R.drawable.icon_img_default).into(detailViewHolder.binding.ImgCover);
                detailViewHolder.binding.TvWebName.setText(title);
                // Tapping the header area opens the website screen with the same title shown in
                // TvWebName.
                detailViewHolder.binding.LLHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebsiteActivity.start(mContext, title);
                    }
                });
            }
            break;
            case CHANNEL: {
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
                // Like the header case, each bind creates a fresh channel adapter holding the
                // entity's channel list, and a channel tap opens the detail screen with that
                // channel's name and account id.
                SpreadDataChannelAdapter adapter = new SpreadDataChannelAdapter(mContext);
                channelViewHolder.binding.RvData.setAdapter(adapter);
                adapter.setLists(entity.getAppChannelEntities());
                adapter.setOnItemClickListener(new SpreadDataChannelAdapter.OnItemClickListener() {
                    @Override
                    public void OnClick(String mediaName, String mediaAccountId) {
                        SpreadDataDetailActivity.start(mContext, mediaName, mediaAccountId);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The switch on a String throws NullPointerException if the type is null. Any string other
        // than the three literals falls through to the superclass, which returns 0, so such a row
        // gets the default layout and no bound data.
        switch (mLists.get(position).getType()) {
            case "header":
                return HEADER;
            case "detail":
                return DETAIL;
            case "channel":
                return CHANNEL;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LayoutSpreadDataHeaderBinding binding;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The spacing decoration is added once per holder, so a recycled header row keeps a
            // single spacing decoration when it is rebound.
            binding.RvHeader.addItemDecoration(new SpacesGridViewItemDecoration(20,3));
        }
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewBinding binding;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        LayoutSpreadDataDetailBinding binding;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
