/*
 * Lists the visitors along a share path, showing avatar, name, visit time, IP details, a sex icon,
 * and an arrow when the visitor has further visitors below. A row tap reaches the registered
 * OnItemClickListener only for visitors with children, and AI mode, set through setAi, checks a
 * different children flag. Assessment-type records with a result id get a red "测评结果" link. That
 * link opens a web page whose address is built from the scale type, the record's ids and the HTTP
 * base url.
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemViewRadarUserBinding;
import com.business.opportunities.entity.ShareThePathListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class ShareThePathAnalyseAdapter extends RecyclerView.Adapter<ShareThePathAnalyseAdapter.ViewHolder> {
    List<ShareThePathListEntity.DataBean.ListBean> mLists;
    Context mContext;
    /**
     * Read when a row is tapped, not when it binds, so a change takes effect on the next tap
     * without a rebind.
     */
    boolean isAi = false;

    public ShareThePathAnalyseAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setAi(boolean ai) {
        isAi = ai;
    }

    /**
     * Keeps the given list itself, not a copy; addLists appends into it and notifies only the new
     * range, which starts at the size before the append.
     */
    public void setLists(List<ShareThePathListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<ShareThePathListEntity.DataBean.ListBean> lists) {
        this.mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ShareThePathListEntity.DataBean.ListBean listBean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, listBean.getVisitorAvatar(), holder.binding.ImgAvatar);
        holder.binding.TvName.setText(listBean.getVisitorName());
        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtVisit()));
        holder.binding.LLTimeIp.setVisibility(View.VISIBLE);
        // The sex icon is made visible first because case "2" below hides it and the row may be
        // recycled from such an item.
        holder.binding.ImgSex.setVisibility(View.VISIBLE);
        // The IP line is hidden only when both the client IP and the IP location are empty;
        // otherwise the two are joined with a space.
        if (TextUtils.isEmpty(listBean.getClientIp()) && TextUtils.isEmpty(listBean.getIpAddress())) {
            holder.binding.TvIp.setVisibility(View.GONE);
        } else {
            holder.binding.TvIp.setVisibility(View.VISIBLE);
            holder.binding.TvIp.setText(String.format("%s %s", listBean.getClientIp(), listBean.getIpAddress()));

        }
        // A null sex is switched on as an empty string. For sex values outside "0" to "2", the icon stays
        // visible with the recycled image.
        switch (listBean.getSex() == null ? "" : listBean.getSex()) {
            case "1":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                break;
            case "0":
                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                break;
            case "2":
                holder.binding.ImgSex.setVisibility(View.GONE);
                break;
        }
        // The arrow follows isHasChildren, the same flag that the AI-mode click checks.
        holder.binding.ImgNext.setVisibility(listBean.isHasChildren() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In AI mode the tap checks isHasChildren and otherwise isIsHasChildren; in either
                // mode nothing happens without children or without a listener, and the position
                // passed is the one from the bind that set this listener.
                if (isAi) {
                        if (listBean.isHasChildren())
                            if (null != mOnItemClickListener) {
                                mOnItemClickListener.OnItem(position,listBean);
                            }
                } else {
                    if (listBean.isIsHasChildren()) {
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.OnItem(position,listBean);
                        }
                    }
                }
            }
        });
        // The link shows only for scale types "01", "02" and "03" with a service id that is
        // neither empty nor "0"; all other rows hide it.
        if ("01".equals(listBean.getScaleType()) || "02".equals(listBean.getScaleType()) || "03".equals(listBean.getScaleType())) {
            if (!TextUtils.isEmpty(listBean.getServiceId()) && !"0".equals(listBean.getServiceId())) {
                holder.binding.TvCount.setText("测评结果");
                holder.binding.TvCount.setTextColor(Color.parseColor("#FF2B2B"));
                holder.binding.TvCount.setVisibility(View.VISIBLE);
                holder.binding.TvCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // base url without its scheme, handed to the page as formappurl
                        String host = EasyHttp.getBaseUrl().substring(EasyHttp.getBaseUrl().indexOf("//") + 2);
                        // If the base url has no "//", indexOf gives -1 and the substring drops
                        // only its first character.
                        switch (listBean.getScaleType()) {
                            case "01":
                                // A service id of "0" opens the start page in the in-app web
                                // screen with the "测评" title, the bus id and "28"; any other id
                                // opens the result page built from the service id and the bus id.
                                if ("0".equals(listBean.getServiceId())) {
                                    String url = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D" + listBean.getBusId() + "%26channel%3D&formappurl=" + host;
                                    MyWebViewActivity.startWebToActivity(mContext, url, "测评", String.valueOf(listBean.getBusId()), "28");
                                } else {
                                    String url = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637717722778#/module/moduleResult?browserRecordId=" + listBean.getServiceId() + "&moduleId=" + listBean.getBusId() + "&channel=WJYBOY";
                                    MyWebViewActivity.startToActivity(mContext, url);

                                }
                                break;
                            case "02":
                                // Type "02" has only one page, the start page for the plate given
                                // by the bus id, whatever the service id is.
                                String url = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d" + listBean.getBusId() + "%26type%3d1%26channel%3d&formappurl=" + host;
                                MyWebViewActivity.startWebToActivity(mContext, url, "测评", String.valueOf(listBean.getBusId()), "28");
                                break;
                            case "03":
                                // Type "03" follows the same split as "01": service id "0" gives
                                // the plate's start page and any other id gives its result page.
                                if ("0".equals(listBean.getServiceId())) {
                                    String url03 = "https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d" + listBean.getBusId() + "%26type%3d1%26channel%3d&formappurl=" + host;
                                    MyWebViewActivity.startWebToActivity(mContext, url03, "测评", String.valueOf(listBean.getBusId()), "28");
                                } else {
                                    String url03 = "https://ceping.wxbig.cn/scale-h5server/examV3/index.html?timestamp=1637718046762#/V2.9/plate/result?plateId=" + listBean.getBusId() + "&channel=WJYBOY&browserRecordId=" + listBean.getServiceId();
                                    MyWebViewActivity.startToActivity(mContext, url03);
                                }

                                break;
                        }

                    }
                });

            } else {
                holder.binding.TvCount.setVisibility(View.GONE);
            }
        } else {
            holder.binding.TvCount.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemViewRadarUserBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; row taps check it at click time, so it may be
     * set after binding.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position captured at bind time and the tapped visitor bean.
     */
    public interface OnItemClickListener {
        void OnItem(int position,ShareThePathListEntity.DataBean.ListBean bean);
    }

}
