/*
 * Lists entries as rows showing a name, a child count, and share and visit counts, with a share
 * button on each row. Both the row tap and the share tap pick a web address from the entry's type
 * code and hand the entry and address to OnItemCliclListener. The one exception is a row tap on
 * type "00", which opens MyWebViewActivity itself. setDatas swaps in the entries and rebinds the
 * rows.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.databinding.ItemCreateEnterpriseBinding;
import com.business.opportunities.entity.EnterPriseEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CreateEnterpriseListAdapter extends RecyclerView.Adapter<CreateEnterpriseListAdapter.ViewHolder> {

    /**
     * Starts empty, and getItemCount also treats null as no rows.
     */
    protected List<EnterPriseEntity.DataBean> datas = new ArrayList<>();

    private Context context;
    OnItemCliclListener mOnItemCliclListener;

    public CreateEnterpriseListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemCliclListener(OnItemCliclListener listener) {
        mOnItemCliclListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_enterprise, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the caller's list by reference, not a copy.
     */
    public void setDatas(List<EnterPriseEntity.DataBean> mLists) {
        this.datas = mLists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnterPriseEntity.DataBean resEntity = datas.get(position);
        holder.binding.TvName.setText(resEntity.getName());
        holder.binding.TvCount.setText(String.valueOf(resEntity.getChildrenCount()));
        // Both counts are turned into text and joined on one line; a share count of 3 and a visit
        // count of 10 give "分发3  访问10".
        holder.binding.TvShareCount.setText(String.format("分发%s  访问%s", String.valueOf(resEntity.getShareCount()), String.valueOf(resEntity.getViewCount())));
        // Rows of type "00" hide the arrow and the child count, and all other types show them.
        // Both are set on every bind because holders are recycled.
        if ("00".equals(resEntity.getType())) {
            holder.binding.ImgRight.setVisibility(View.GONE);
            holder.binding.TvCount.setVisibility(View.GONE);
        } else {
            holder.binding.ImgRight.setVisibility(View.VISIBLE);
            holder.binding.TvCount.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All routing sits inside this listener check, so with no listener set, even a
                // type "00" row opens nothing.
                if (mOnItemCliclListener != null) {
                    // "-1" passes the bare base URL, and "91" and "92" append fixed page paths.
                    // Any other type goes to the listrmation page with the type as busType, so
                    // type "05" gives the base URL followed by
                    // "/pages/wap/listrmation.html?busType=05".
                    if ("-1".equals(resEntity.getType())) {
                        mOnItemCliclListener.OnItem(resEntity, EasyHttp.getBaseUrl());
                    } else if ("00".equals(resEntity.getType())) {
                        MyWebViewActivity.startToActivity(context, EasyHttp.getBaseUrl());
                    } else if ("91".equals(resEntity.getType())) {
                        mOnItemCliclListener.OnItem(resEntity, String.format("%s/shop/list.html", EasyHttp.getBaseUrl()));
                    } else if ("92".equals(resEntity.getType())) {
                        //选课规划页面
                        mOnItemCliclListener.OnItem(resEntity, String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl()));
                    } else {
                        mOnItemCliclListener.OnItem(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s", EasyHttp.getBaseUrl(), resEntity.getType()));
                    }
                }
            }
        });
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemCliclListener != null) {
                    if ("-1".equals(resEntity.getType())) {
                        // The share name is written onto the entry before the callback. For "-1"
                        // it is the school name stored in preferences under SP_SCHOOLNAME, or
                        // empty if none is stored; for every other type it is the entry's own
                        // name.
                        resEntity.setShareName(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                        mOnItemCliclListener.OnItemShare(resEntity, EasyHttp.getBaseUrl());
                    } else if ("00".equals(resEntity.getType())) {
                        resEntity.setShareName(resEntity.getName());
                        mOnItemCliclListener.OnItemShare(resEntity, EasyHttp.getBaseUrl());
                    } else if ("91".equals(resEntity.getType())) {
                        resEntity.setShareName(resEntity.getName());
                        mOnItemCliclListener.OnItemShare(resEntity, String.format("%s/shop/list.html", EasyHttp.getBaseUrl()));
                    } else if ("92".equals(resEntity.getType())) {
                        resEntity.setShareName(resEntity.getName());
                        //选课规划页面
                        mOnItemCliclListener.OnItemShare(resEntity, String.format("%s/pages/wap/elective.html", EasyHttp.getBaseUrl()));
                    } else {
                        resEntity.setShareName(resEntity.getName());
                        mOnItemCliclListener.OnItemShare(resEntity, String.format("%s/pages/wap/listrmation.html?busType=%s", EasyHttp.getBaseUrl(), resEntity.getType()));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCreateEnterpriseBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * OnItem receives row taps and OnItemShare receives share taps, each with the entry and the
     * address chosen for its type.
     */
    public interface OnItemCliclListener {
        void OnItem(EnterPriseEntity.DataBean resEntity, String url);
        void OnItemShare(EnterPriseEntity.DataBean resEntity, String url);
    }
}
