/*
 * Drives a list of goods media slots backed by mList: position 0 holds the video, later entries
 * hold pictures, and any entry whose resourcepath is "添加" is an add placeholder rather than real
 * media. onBindViewHolder picks the icon, the play and remove badges and the click callback for
 * each slot, and sends every tap to a myOnItemClickListener set by the host. Reordering arrives
 * through GoodsItemTouchCallBack.OnItemTouchListener: onMove swaps entries in mList in place, and
 * onSelectedChanged plays a short enlarge-and-settle animation when a drag starts. mList is public
 * and shared with callers, so any change made through it, setList or add needs a notify call from
 * the caller.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.customview.GoodsItemTouchCallBack;
import com.business.opportunities.customview.WHImageView;
import com.business.opportunities.entity.CardPhotoBean;
import com.business.opportunities.entity.MallGoodsInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsVideoPicAddAdapter extends RecyclerView.Adapter<ViewHolder> implements GoodsItemTouchCallBack.OnItemTouchListener {
    /**
     * Receives every click from the slots; each use is null-checked, so taps are ignored while it
     * is unset.
     */
    private myOnItemClickListener myOnItemClickListener;
    public List<MallGoodsInfoBean> mList = new ArrayList<>();


    public GoodsVideoPicAddAdapter.myOnItemClickListener getMyOnItemClickListener() {
        return myOnItemClickListener;
    }

    public void setMyOnItemClickListener(GoodsVideoPicAddAdapter.myOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
    /**
     * Keeps the caller's list itself as the backing store and sends no change notification, so the
     * caller must notify the adapter afterwards.
     */
    public void setList(List<MallGoodsInfoBean> list) {
        this.mList = list;
    }
    /**
     * Creates the list on first use if it was set to null; like the list overload, it appends at
     * the end and leaves notification to the caller.
     */
    public void add(MallGoodsInfoBean entity) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(entity);
    }
    public List<MallGoodsInfoBean> getList() {
        return mList;
    }
    public void add(List<MallGoodsInfoBean> entityList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(entityList);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_videopic,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Listeners are recreated on every bind, and the click handlers read the holder's adapter
     * position at click time, so they still report the right slot after drags have moved rows.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //第一个item和“添加”项不能移动
        if (position == 0 || "添加".equals(mList.get(position).getResourcepath())){
            // Tags the first slot and every add placeholder with "canNotMove" and clears the tag
            // otherwise, because a recycled view would keep the tag from its previous row.
            holder.itemView.setTag("canNotMove");
        } else {
            holder.itemView.setTag(null);
        }
            // Placeholder branch: at position 0 it offers a video add, and anywhere else a picture
            // add.
            if ("添加".equals(mList.get(position).getResourcepath())){
            if (position == 0){
                ((WHImageView) holder.getView(R.id.iv_mall_goodsfilevideo)).setImageResource(R.drawable.ic_mall_video_add);
                holder.getView(R.id.iv_mall_goodsfilevideo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myOnItemClickListener != null) {
                            myOnItemClickListener.itemAddVideoListener(holder.getView(R.id.iv_mall_goodsfilevideo));
                        }
                    }
                });
            }else {
                ((WHImageView) holder.getView(R.id.iv_mall_goodsfilevideo)).setImageResource(R.drawable.ic_mall_pic_add);
                holder.getView(R.id.iv_mall_goodsfilevideo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myOnItemClickListener != null) {
                            myOnItemClickListener.itemAddPicListener(holder.getView(R.id.iv_mall_goodsfilevideo));
                        }
                    }
                });

            }

            holder.getView(R.id.iv_play).setVisibility(View.GONE);
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
            // Loading the drawable through Glide as well applies centerCrop and replaces any image
            // request still pending from an item this recycled view showed before.
            if (position == 0) {
                Glide.with(holder.itemView.getContext()) // 上下文对象
                        .asBitmap()
                        .centerCrop()
                        .load(R.drawable.ic_mall_video_add) //资源文件就直接写资源文件的id
                        .into( (ImageView) holder.getView(R.id.iv_mall_goodsfilevideo));
            } else {
                Glide.with(holder.itemView.getContext()) // 上下文对象
                        .asBitmap()
                        .centerCrop()
                        .load(R.drawable.ic_mall_pic_add) //资源文件就直接写资源文件的id
                        .into( (ImageView) holder.getView(R.id.iv_mall_goodsfilevideo));
            }
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        }else {
            //第一个位置为视频，显示播放图标
            if (position == 0) {
                // Only the video slot at position 0 gets the play badge; the else branch hides it
                // again because the view may be recycled.
                holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_play).setVisibility(View.GONE);
            }
            // Entries flagged as internet paths load through GlideUtils; other paths load with
            // Glide and show the error picture while loading and on failure.
            if (mList.get(position).isIsinternet()) {
                GlideUtils.load(holder.itemView.getContext(), mList.get(position).getResourcepath()).into((ImageView) holder.getView(R.id.iv_mall_goodsfilevideo));
            }else {
                Glide.with(holder.itemView.getContext()) // 上下文对象
                        .asBitmap()
                        .centerCrop()
                        .load(mList.get(position).getResourcepath())
                        .placeholder(R.drawable.ic_dynamic_pic_error)
                        .error(R.drawable.ic_dynamic_pic_error)
                        .into( (ImageView) holder.getView(R.id.iv_mall_goodsfilevideo));
            }
            holder.getView(R.id.iv_mall_goodsfilevideo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myOnItemClickListener != null) {
                        myOnItemClickListener.itemPicClickListener(v, holder.getAdapterPosition());
                    }
                }
            });
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        }
        // The remove listener is set on every slot, but placeholders have the remove button
        // hidden, so only real media can trigger itemRemoveClick.
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnItemClickListener != null) {
                    MallGoodsInfoBean cardPhotoBean = mList.get(position);
                    myOnItemClickListener.itemRemoveClick(v, holder.getAdapterPosition());
                }

            }
        });

    }

    //拖动item，回调该方法，2个参数分别为拖动的item索引、拖放所在的item索引
    @Override
    public void onMove(int fromPosition, int toPosition) {



        //第一个item不允许移动到后面
        if (fromPosition == 0 || toPosition == 0){
            // Position 0, the video slot, is fixed: nothing may be dragged from it or dropped onto
            // it.
            return;
        }
        //最后一个不允许移动
        if (fromPosition == mList.size()) {
            return;
        }
        // With fewer than six entries the last entry cannot be dragged; for example, with five
        // entries a drag from index 4 returns here.
        if (fromPosition == mList.size()-1 && mList.size()<6){
            return;
        }
        // Dropping onto an add placeholder is ignored, so placeholders keep their place.
        if (!"添加".equals(mList.get(toPosition).getResourcepath())){

            // Moving down bubbles the dragged entry one step at a time: from 1 to 3 swaps (1,2)
            // then (2,3), so the entry ends at 3 and the entries that were at 2 and 3 each shift
            // up one; the guard keeps a swap from reaching past the last index.
            if (fromPosition < toPosition){
                for (int i = fromPosition; i < toPosition; i++) {
                    if (i<mList.size()-1){
                        Collections.swap(mList, i, i+1);
                    }

                }
            }else {
                // Moving up mirrors this: from 4 to 2 swaps (4,3) then (3,2).
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mList, i, i-1);
                }
            }
            // Reports a single move so RecyclerView animates only the dragged row, matching the
            // shifted contents of mList.
            notifyItemMoved(fromPosition,toPosition);
        }



    }
    /**
     * Only the drag state triggers the scale animation; other states do nothing.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                // 拖动开始，赋予缩放画面
                scaleUp(viewHolder.itemView);
                break;
            default:
                break;
        }
    }
    //滑动回调
    @Override
    public void onSwiped(int position) {
    }

    //添加缩放动画（放大）
    private void scaleUp(View mView) {
        // Enlarges the row by 8% over 200 ms and shrinks it back when that ends, giving a brief
        // pulse as a drag begins.
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(mView).setDuration(200)
                .scaleX(1.08f).scaleY(1.08f);
        viewPropertyAnimatorCompat.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                scaleDown(mView);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        });
        viewPropertyAnimatorCompat.start();
    }
    //缩小
    private void scaleDown(View mView) {
        // The listener set in scaleUp stays on the view's animator, so it is cleared here;
        // otherwise the end of this shrink would call scaleDown again.
        ViewCompat.animate(mView).setListener(null).setDuration(200)
                .scaleX(1f).scaleY(1f).start();
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (mList != null && mList.size() > 0){
            return mList.size();

        }
        return 0;
    }
    /**
     * Host callbacks: itemPicClickListener and itemRemoveClick receive the slot's adapter
     * position, while the two add callbacks receive the tapped image view.
     */
    public interface myOnItemClickListener {
        void itemPicClickListener(View view, int position);
        void itemAddPicListener(View view);
        void itemAddVideoListener(View view);
        void itemRemoveClick(View view, int position);
    }
    public void remove(CardPhotoBean cardPhotoBean){
        mList.remove(cardPhotoBean);
    }

}
