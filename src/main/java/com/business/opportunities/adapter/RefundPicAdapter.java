/*
 * Shows a refund's reason images in a RecyclerView, each image given a fixed height worked out
 * once from the screen width. setDatas replaces the list and redraws. onBindViewHolder sets the
 * image's size and margins, loads the image with Glide, and passes taps, by position, to the
 * OnItemClickListener registered through setOnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.entity.OrderRefundInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class RefundPicAdapter extends RecyclerView.Adapter<RefundPicAdapter.ViewHolder> {

    OnItemClickListener mOnItemClickListener;
    protected List<OrderRefundInfoEntity.DataBean.ReasonImageListBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Height in pixels given to every image; it is set once in the constructor.
     */
    private int dynamicpicwidth;

    public RefundPicAdapter(Context context) {
        this.context = context;
        // Screen width less 88dp, split three ways. On a 1080px-wide screen at 3px per dp, 88dp is
        // 264px, so each image gets (1080 - 264) / 3 = 272px.
        dynamicpicwidth = (PUtil.getScreenW(context) - PUtil.dip2px(context, 88)) / 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_refundpic, parent, false));
    }

    public List<OrderRefundInfoEntity.DataBean.ReasonImageListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderRefundInfoEntity.DataBean.ReasonImageListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RefundPicAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        OrderRefundInfoEntity.DataBean.ReasonImageListBean imgInfo = datas.get(position);
        // Width fills the cell and height takes the precomputed value. New params are built on
        // every bind, so a recycled view gets the same size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dynamicpicwidth);
        layoutParams.bottomMargin = PUtil.dip2px(context, 3);
        layoutParams.leftMargin = PUtil.dip2px(context, 1.5f);
        layoutParams.rightMargin = PUtil.dip2px(context, 1.5f);
        holder.iv_dynamicpic.setLayoutParams(layoutParams);
        // The same drawable serves as both placeholder and error image, so a slow load and a
        // failed load look alike.
        GlideUtils.load(context, imgInfo.getPath())
                .dontAnimate()
                .placeholder(R.drawable.ic_dynamic_pic_error)
                .error(R.drawable.ic_dynamic_pic_error)
                .into(holder.iv_dynamicpic);

        //点击图片看大图
        holder.iv_dynamicpic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Taps are ignored until a listener is registered; the position passed is the one
                // captured at bind time.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnLittkeItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    private String changetothumbnailpic(String oldpicpath) {
        if (!TextUtils.isEmpty(oldpicpath)) {
            if (oldpicpath.contains(".")) {
                return oldpicpath.substring(0, oldpicpath.lastIndexOf(".")) + "!medium" + oldpicpath.substring(oldpicpath.lastIndexOf("."), oldpicpath.length());
            } else {
                return oldpicpath;
            }

        }
        return oldpicpath;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_dynamicpic;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_dynamicpic = itemView.findViewById(R.id.iv_dynamicpic);
        }
    }

    public interface OnItemClickListener {
        void OnLittkeItemClick(int position);
    }

}
