/*
 * Builds the radar filter list. Each row shows an icon, a name, a person-count text with its
 * leading part highlighted, a divider whose size depends on the item type, and an avatar strip
 * built from a comma-separated string. Tapping a row opens ViewRadarUserActivity for that item
 * type, except type "601". For "601", getShareId first asks the server for a new share id and
 * opens ShareThePathAnalyseActivity when a non-zero one comes back. The share user id given at
 * construction is passed unchanged to every user-list launch.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.ShareThePathAnalyseActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemViewRadarFilterBinding;
import com.business.opportunities.entity.NewShareIdEntity;
import com.business.opportunities.entity.RadarItemStatsListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看雷达列表筛选
 */
public class ViewRadarFilterAdapter extends RecyclerView.Adapter<ViewRadarFilterAdapter.ViewHolder> {
    Context mContext;
    /**
     * Only forwarded to ViewRadarUserActivity when a row is clicked.
     */
    private final String mShareUserId;
    /**
     * Starts empty; setLists stores the caller's list itself, which must not be null.
     */
    List<RadarItemStatsListEntity.DataBean.ListBean> mLists;

    public ViewRadarFilterAdapter(Context context, String shareUserId) {
        mContext = context;
        mShareUserId = shareUserId;
        mLists = new ArrayList<>();
    }

    public void setLists(List<RadarItemStatsListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RadarItemStatsListEntity.DataBean.ListBean entity = mLists.get(position);
        holder.binding.TvName.setText(entity.getName());
        holder.binding.ImgIcon.setImageResource(entity.getRes());

        // Types "601", "03-601" and "203" get the big divider and every other type the small one.
        // Both dividers are set each time because rows are recycled.
        if ("601".equals(entity.getItemType()) || "03-601".equals(entity.getItemType()) ||
                "203".equals(entity.getItemType())) {
            holder.binding.bigLine.setVisibility(View.VISIBLE);
            holder.binding.smallLine.setVisibility(View.GONE);
        } else {
            holder.binding.bigLine.setVisibility(View.GONE);
            holder.binding.smallLine.setVisibility(View.VISIBLE);
        }

        // The person count is text here, and both spans run from the start up to and including the
        // first 人. For "12人", indexOf gives 2, so the span covers 0 to 3. Without 人, indexOf gives
        // -1, the end becomes 0 and the text is shown unstyled.
        SpannableString s1 = new SpannableString(String.valueOf(entity.getPersonCount()));
        ForegroundColorSpan csFirst = new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color));
        // The dp_14 dimension is converted to pixels, and this AbsoluteSizeSpan constructor reads
        // its size as pixels.
        AbsoluteSizeSpan spFirst = new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.dp_14));
        // Highlight the text up to and including "人"
        s1.setSpan(csFirst, 0, String.valueOf(entity.getPersonCount()).indexOf("人") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(spFirst, 0, String.valueOf(entity.getPersonCount()).indexOf("人") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.binding.TvCount.setText(s1);

        // "a,b" gives two avatars, text without a comma gives one, and null or empty text gives
        // none, which hides the strip.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getAvatars())) {
            if (entity.getAvatars().contains(",")) {
                String[] str = entity.getAvatars().split(",");
                for (String s : str) {
                    list.add(s);
                }
            } else {
                list.add(entity.getAvatars());
            }
        }
        if (list.size() > 0) {
            // A new icon adapter is made on every bind, built from this row's avatar list only.
            ViewRadarFilterIconAdapter iconAdapter = new ViewRadarFilterIconAdapter(mContext, list);
            holder.binding.RvIcon.setAdapter(iconAdapter);
            holder.binding.RvIcon.setVisibility(View.VISIBLE);
            // Hands touches on the avatar strip to the row and returns its result, so a tap on the
            // avatars is treated as a tap on the row.
            holder.binding.RvIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });
        } else {
            holder.binding.RvIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "601" goes through the server lookup; every other type opens the user list
                // at once.
                if ("601".equals(entity.getItemType())) {
                    getShareId(entity);
                } else {
                    // The second argument is the count text after the first 人, with every 了
                    // removed. For example, "12人A了B" gives "AB". Text without 人 (indexOf -1) is
                    // passed whole, minus any 了.
                    ViewRadarUserActivity.start(mContext, entity.getItemType(),
                            entity.getPersonCount().substring(entity.getPersonCount().indexOf("人") + 1,
                                    entity.getPersonCount().length()).replace("了", ""), mShareUserId);
                }
            }
        });
    }

    /**
     * Sends the item type as accessBusType and the item's busStr as query parameters. A non-zero
     * new share id opens the path analysis with the flag true. A zero id falls back to the same
     * user-list launch as a direct click. A response whose isSuccess is false opens nothing.
     */
    public void getShareId(RadarItemStatsListEntity.DataBean.ListBean entity) {
        GetRequest getRequest = EasyHttp.get("/api/operate/getNewShareIdByAccessBusId")
                .params("accessBusType", entity.getItemType());
        getRequest.params("busStr", entity.getBusStr());
        getRequest.execute(new SimpleCallBack<NewShareIdEntity>() {
            @Override
            public void onError(ApiException e) {
                // The "" + prefix turns a null message into the text "null" instead of failing.
                ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(NewShareIdEntity newShareIdEntity) {
                if (newShareIdEntity.isSuccess()) {
                    if (newShareIdEntity.getData().getNewShareId() != 0) {
                        ShareThePathAnalyseActivity.start(mContext,
                                String.valueOf(newShareIdEntity.getData().getNewShareId()), true);
                    } else {
                        ViewRadarUserActivity.start(mContext, entity.getItemType(),
                                entity.getPersonCount().substring(entity.getPersonCount().indexOf("人") + 1,
                                        entity.getPersonCount().length()).replace("了", ""), mShareUserId);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewRadarFilterBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
