/*
 * Shows ShareDataHomePageEntity list items as rows with a title and, depending on the item, a
 * cover image, a cover with a play icon, or no picture. onBindViewHolder first sorts each item
 * into one of six SHARE_TYPE classes from its info type and picture count, storing the result in
 * gettype. A switch on that class then sets the cover source and the visibility of the picture
 * area and play icon. Tapping a row builds a URL, either the item's own infoUrl or a page path
 * from the base URL and the item id, and passes it with the item to the listener. That listener
 * must be set before rows can be tapped.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MorningQrcode_InfoAdapter extends RecyclerView.Adapter<MorningQrcode_InfoAdapter.ViewHolder> {
    /**
     * These are final int fields with constant initializers, so they count as constant variables
     * and can serve as case labels in the switch below.
     */
    public final int SHARE_TYPE_ONE = 1;
    public final int SHARE_TYPE_TWO = 2;
    public final int SHARE_TYPE_THREE = 3;
    public final int SHARE_TYPE_FOUR = 4;
    public final int SHARE_TYPE_FIVE = 5;
    public final int SHARE_TYPE_SIX = 6;
    /**
     * Starts empty so the adapter shows zero rows and can take addDatas before setDatas.
     */
    protected List<ShareDataHomePageEntity.DataBean.ListBean> datas = new ArrayList<ShareDataHomePageEntity.DataBean.ListBean>();
    private myOnItemClickListener myonitemclicklistener;

    public interface myOnItemClickListener {
        void itemClickListener(ShareDataHomePageEntity.DataBean.ListBean listBean, String url);

    }

    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds only the class of the row being bound; it is overwritten before the switch on every
     * bind, so nothing carries over between rows.
     */
    private int gettype;

    public MorningQrcode_InfoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MorningQrcode_InfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = getInflater().inflate(R.layout.item_morningqrcode_info, viewGroup, false);
        return new MorningQrcode_InfoAdapter.ViewHolder(itemView);
    }

    public List<ShareDataHomePageEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object, so addDatas later appends to that same list.
     */
    public void setDatas(List<ShareDataHomePageEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends and then refreshes all rows, not just the new range.
     */
    public void addDatas(List<ShareDataHomePageEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MorningQrcode_InfoAdapter.ViewHolder holder, int i) {
        //1.单图 2.视频 3.多图 4.无图 5/6.类型14
        final ShareDataHomePageEntity.DataBean.ListBean bean = datas.get(i);

        if (datas.size() > i) {
            // Info type is checked before picture count: an item of type "1" with three pictures
            // is still classed as SHARE_TYPE_TWO.
            if ("1".equals(datas.get(i).getInfoType()) || "15".equals(datas.get(i).getInfoType())){
                gettype = SHARE_TYPE_TWO;
            } else if ("14".equals(datas.get(i).getInfoType())) {
                // size() is called on the picture list for every type other than "1" and "15", so
                // the entity must supply a non-null list for those items.
                if (datas.get(i).getComputerPicPaths().size() > 1) {
                    gettype = SHARE_TYPE_SIX;
                } else {
                    gettype = SHARE_TYPE_FIVE;
                }
            } else if (datas.get(i).getComputerPicPaths().size() == 1) {
                gettype = SHARE_TYPE_ONE;
            } else if (datas.get(i).getComputerPicPaths().size() > 1) {
                gettype = SHARE_TYPE_THREE;
            } else {
                gettype = SHARE_TYPE_FOUR;
            }

        } else {
            gettype = SHARE_TYPE_FOUR;//默认无图
        }
        switch (gettype) {
            case SHARE_TYPE_ONE: {
                holder.Tv_content.setText(bean.getTitle());
                // Each branch that can show a picture sets the picture area, the cover and the
                // play icon explicitly, so a recycled row does not keep the previous item's
                // visibility.
                if (bean.getComputerPicPaths().size() > 0) {
                    GlideUtils.load(context, bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.icon_img_default).into(holder.Tv_cover);
                    holder.rl_piclayout.setVisibility(View.VISIBLE);
                    holder.Tv_cover.setVisibility(View.VISIBLE);
                    holder.iv_play.setVisibility(View.GONE);
                } else {
                    holder.rl_piclayout.setVisibility(View.GONE);
                }
            }
            break;
            case SHARE_TYPE_TWO: {
                holder.Tv_content.setText(bean.getTitle());
                // The TWO class is chosen without looking at the picture count, so an empty list
                // is possible here and hides the picture area.
                if (!bean.getComputerPicPaths().isEmpty()) {
                    GlideUtils.load(context, bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.icon_video_default).into(holder.Tv_cover);
                    holder.rl_piclayout.setVisibility(View.VISIBLE);
                    holder.Tv_cover.setVisibility(View.VISIBLE);
                    // Only this class shows the play icon over the cover.
                    holder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder.rl_piclayout.setVisibility(View.GONE);
                }
            }
            break;
            case SHARE_TYPE_THREE: {
                holder.Tv_content.setText(bean.getTitle());
                if (bean.getComputerPicPaths().size() > 0) {
                    // Unlike the other cases, this one prepends the base URL: with base B and
                    // source path /a.jpg, Glide loads B/a.jpg.
                    GlideUtils.load(context, EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath()).dontAnimate().error(R.drawable.icon_img_default).into(holder.Tv_cover);
                    holder.rl_piclayout.setVisibility(View.VISIBLE);
                    holder.Tv_cover.setVisibility(View.VISIBLE);
                    holder.iv_play.setVisibility(View.GONE);
                } else {
                    holder.rl_piclayout.setVisibility(View.GONE);
                }
            }
            break;
            case SHARE_TYPE_FOUR:
                holder.Tv_content.setText(bean.getTitle());
                // No picture is loaded; only the title is set and the picture block is hidden.
                holder.rl_piclayout.setVisibility(View.GONE);
                break;
            case SHARE_TYPE_FIVE:
            // FIVE and SIX share one branch, which loads the first picture through
            // GlideUtils.loadHttpPic instead of the builder chain used above.
            case SHARE_TYPE_SIX: {
                holder.Tv_content.setText(bean.getTitle());
                if (bean.getComputerPicPaths().size() > 0) {
                    GlideUtils.loadHttpPic(context, bean.getComputerPicPaths().get(0).getSourcePath(), holder.Tv_cover);
                    holder.rl_piclayout.setVisibility(View.VISIBLE);
                    holder.Tv_cover.setVisibility(View.VISIBLE);
                    holder.iv_play.setVisibility(View.GONE);
                } else {
                    holder.rl_piclayout.setVisibility(View.GONE);
                }
            }
            break;
        }
        // The click is attached to the whole item view, not to ll_allitem as in the other
        // adapters.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String queryUrl;
                // When isUrlInfo is 1, the item's infoUrl is used as it is; otherwise, with base B
                // and id 42, the URL becomes B/information/42.shtml.
                if (1 == bean.getIsUrlInfo()) {
                    queryUrl = bean.getInfoUrl();
                }else{
                    queryUrl = String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(bean.getCommonHomepageInfoId()));
                }
                // There is no null check on the listener here, so setMyonitemclicklistener has to
                // be called before any row is tapped.
                myonitemclicklistener.itemClickListener(bean, queryUrl);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Looks up the row's child views once when it is inflated; binding uses Tv_content, Tv_cover,
     * iv_play and rl_piclayout.
     */
    public class ViewHolder extends Baseviewholder {
        TextView Tv_content, tv_choose;
        RoundImageView Tv_cover;
        ImageView iv_play;
        LinearLayout ll_allitem;
        RelativeLayout rl_piclayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem = itemView.findViewById(R.id.ll_allitem);
            rl_piclayout = itemView.findViewById(R.id.rl_piclayout);
            Tv_cover = itemView.findViewById(R.id.Tv_cover);
            iv_play = itemView.findViewById(R.id.iv_play);
            Tv_content = itemView.findViewById(R.id.Tv_content);
            tv_choose = itemView.findViewById(R.id.tv_choose);
        }
    }

}
