/*
 * Drives a strip of at most ten canvas tiles for homework pictures, one of which is selected and
 * reported to a listener. setFiles loads the starting images and, when there are fewer than nine,
 * appends an empty add tile. Tapping that tile creates a white canvas of the size set by
 * setWhiteWidthAndHeight, and addListItem inserts it just before the add tile. Selection lives
 * both in each entity's check flag, which draws the cover, and in mSelectIndex/mLastIndex, which
 * the click, removal and first-bind paths keep in step. Remote images load on first bind and are
 * cached on their entity; setBitmap stores edits and refreshItem(int) restores the original.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

public class HomeWorkPicAdapter extends RecyclerView.Adapter<HomeWorkPicAdapter.ViewHolder> {
    Context mContext;
    ArrayList<HomeworkImgEntity> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * The position that becomes selected the first time it is bound, as given to the constructor.
     */
    private int mFirstSelect = 0;//默认选中项
    private int mSelectIndex = -1;//选中项
    /**
     * -1 means nothing has been selected yet. While it holds, the first-bind default in
     * onBindViewHolder stays active.
     */
    private int mLastIndex = -1;//前一次的索引
    /**
     * Size of new blank canvases; both values must be non-zero before addItem creates one.
     */
    private int mHeight = 0;//新建图片的高度
    private int mWidth = 0;//新建图片的宽度
    /**
     * Number of entities passed to setFiles, counted before the add tile is appended.
     */
    int originalCount = 0;//传递过来的原有照片数量
    int addImgCount = 0;//添加的照片数量
    int addWhiteCount = 0;//添加的白色照片数量
    boolean isRefreshItem=false;
    public HomeWorkPicAdapter(Context context, int position) {
        mContext = context;
        mLists = new ArrayList<>();
        mFirstSelect = position;
    }

    /**
     * Returns the adapter's own list, including the add tile if present, so callers see and change
     * the live data.
     */
    public ArrayList <HomeworkImgEntity> getLists() {
        return mLists;
    }

    /**
     * Drops the last entry, which after setFiles is the add tile when fewer than nine images were
     * given. It does nothing on an empty list.
     */
    public void removeEnd() {
        if (!mLists.isEmpty()) {
            mLists.subList(mLists.size() - 1, mLists.size()).clear();
        }
    }

    /**
     * Parameters come height first, then width: the reverse of the order Bitmap.createBitmap takes
     * in addItem.
     */
    public void setWhiteWidthAndHeight(int height, int width) {
        mHeight = height;
        mWidth = width;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Keeps the caller's list and appends to it. With 9 or more images no add tile is added, so 9
     * images give 9 tiles and no way to add another.
     */
    public void setFiles(ArrayList <HomeworkImgEntity> list) {
        this.mLists = list;
        originalCount = mLists.size();//原有图片
        if (mLists.size() < 9) {
            // The add tile is marked by a null bitmap and an empty URL. onBindViewHolder draws it
            // as the add-picture icon, and tapping it calls addItem.
            HomeworkImgEntity entity = new HomeworkImgEntity();
            entity.setResource(null);
            entity.setImageUrl("");
            mLists.add(entity);
        }
        notifyDataSetChanged();
    }


    public void addListItem(Bitmap bitmap) {
        // Ten entries means nine canvases plus the add tile, which is also the most getItemCount
        // shows. The toast says that no more canvases can be added.
        if (mLists.size() == 10) {
            ToastCenter.makeText(mContext, "无法增加更多画布", Toast.LENGTH_SHORT).show();
        } else {
            HomeworkImgEntity bean = new HomeworkImgEntity();
            bean.setResource(bitmap);
            // The same bitmap is kept as the original so refreshItem(int) can restore it after
            // edits. The "add" type makes the delete icon visible.
            bean.setOriginalBitmap(bitmap);
            bean.setImgType("add");
            bean.setImageUrl("");
            // The new entry goes before the last one, so the add tile stays at the end. With 3
            // images plus the add tile, the canvas lands at index 3, the size becomes 5, and size
            // - 2 = 3 is the announced position.
            mLists.add(mLists.size() - 1, bean);
             notifyItemRangeInserted(mLists.size() - 2, 1);
            for (HomeworkImgEntity homeworkImgEntity : mLists) {
                Log.d("添加的数据", homeworkImgEntity.toString());
            }
        }

    }


    public void setBitmap(int postion, Bitmap bitmap) {
        // Positions at or past the end are ignored.
        if (mLists.size()>postion){
            // The edited bitmap becomes both the shown resource and the edit copy, while the
            // original bitmap is kept for restoring.
            mLists.get(postion).setResource(bitmap);
            mLists.get(postion).setBitmapEdit(bitmap);
            notifyItemChanged(postion);
        }

    }

    /**
     * Undoes edits on one tile: the edit copy is cleared and the original bitmap is shown again.
     * The listener is then told, with isUser false, that this item changed without a tap.
     */
    public void refreshItem(int position) {
        //清除编辑的图片，恢复原图
        mLists.get(position).setBitmapEdit(null);
        isRefreshItem=true;
        Bitmap bitmap =  mLists.get(position).getOriginalBitmap();
        mLists.get(position).setResource(bitmap);
        if (mOnItemClickListener!=null){
             mOnItemClickListener.OnItemListener(position,mLists.get(position),false);
        }
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public HomeWorkPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homework_imgs, parent, false);
        return new HomeWorkPicAdapter.ViewHolder(view);
    }

    public void removeItem(int posision) {
        //判断是否删除的被选中的画布
        boolean isDel=mLists.get(posision).isCheckPic();
        mLists.remove(posision);
        // Removing an unselected tile that lies before the selection shifts the indices down by
        // one: with tile 4 selected, removing tile 1 makes the selection 3.
        if (!isDel && posision < mLastIndex) {
            mLastIndex--;
            if (posision < mSelectIndex) {
                mSelectIndex--;
            }
        }
        // Removing the selected tile moves the check flag to the first entry. With a listener set,
        // the indices also reset to 0 and the listener receives that entry with isUser false.
        if (isDel&&mLists.size()>0){//删除了被选择的画布
            mLists.get(0).setCheckPic(true);// 更新删除后的图片
            notifyItemChanged(0);
            if (mOnItemClickListener != null) {
                 //位置刷新
                mSelectIndex = 0;
                mOnItemClickListener.OnItemListener(0, mLists.get(0),false);
                mLastIndex = 0;
            }
        }
        notifyItemRemoved(posision);
        // Later tiles are rebound so their click handlers capture their new positions.
        this.notifyItemRangeChanged(posision, mLists.size() - posision);
    }


    /**
     * Passing -1 for either argument skips that side. Otherwise the old tile loses its check flag,
     * the new one gains it, and both are rebound to redraw their covers.
     */
    public void refreshItem(int lastIndex, int selectIndex) {
        if (-1 != lastIndex) {
            mLists.get(lastIndex).setCheckPic(false);
            notifyItemChanged(lastIndex);
        }
        if (-1 != selectIndex) {
            mLists.get(selectIndex).setCheckPic(true);
            notifyItemChanged(selectIndex);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull HomeWorkPicAdapter.ViewHolder holder, int position) {

        final HomeworkImgEntity bean = mLists.get(position);
        // The edit icon is reset to visible on every bind, because a recycled holder may have had
        // it hidden by the add-tile case.
        holder.mImgEdit.setVisibility(View.VISIBLE);
        // There are three cases: no bitmap with a URL loads the image from the server, no bitmap
        // with an empty URL is the add tile, and a stored bitmap is drawn directly.
        if (bean.getResource() == null) {
            if (!("").equals(bean.getImageUrl())) {
                GlideUtils.load(mContext, EasyHttp.getBaseUrl() + bean.getImageUrl()).
                        centerCrop().
                        error(R.drawable.image_default).
                        into(new SimpleTarget<Drawable>(){
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Drawables other than a BitmapDrawable are drawn into a bitmap first.
                        BitmapDrawable bitmapDrawable = resource instanceof BitmapDrawable
                                ? (BitmapDrawable) resource
                                : new BitmapDrawable(mContext.getResources(), ImageUtils.drawable2Bitmap(resource));
                        // Caching the bitmap on the entity makes later binds take the
                        // stored-bitmap branch instead of loading again. The original copy is what
                        // refreshItem(int) restores.
                        bean.setResource(bitmapDrawable.getBitmap());
                        bean.setOriginalBitmap(bitmapDrawable.getBitmap());
                        holder.mImgPic.setImageBitmap(bitmapDrawable.getBitmap());
                        if (null!=mOnItemClickListener){
                            // Only the default tile is reported here, when its bitmap arrives,
                            // with isUser false because no tap caused it.
                            if (position==mFirstSelect){
                                mOnItemClickListener.OnItemListener(position,bean,false);
                            }

                        }
                    }
                });


            } else {
                holder.mImgPic.setImageResource(R.drawable.ic_feedback_addpic);
                holder.mImgEdit.setVisibility(View.GONE);
            }
        } else {
            holder.mImgPic.setImageBitmap(bean.getResource());
        }

        //删除的位置逻辑
        holder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Nothing is removed here. The tile and its bind-time position are only passed
                    // to OnDelWhite with isUser true.
                    mOnItemClickListener.OnDelWhite(position, bean, true);
                }
            }
        });


        // The delete icon appears only for entries that have an image type, such as the canvases
        // added by addListItem.
        holder.mImgDel.setVisibility(TextUtils.isEmpty(bean.getImgType()) ? View.GONE : View.VISIBLE);
        holder.mViewCover.setVisibility(bean.isCheckPic() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tile without a bitmap, which includes the add tile, creates a new blank canvas
                // instead of being selected.
                if (bean.getResource() == null) {
                     //新建空白画布
                     addItem();
                } else {
                    if (null!=mOnItemClickListener){
                        // Selection changes only when a listener is set and the tapped position
                        // differs from the last selection. Tapping the selected tile again does
                        // nothing.
                        if (mLastIndex!=position){
                            mSelectIndex=position;
                            refreshItem( mLastIndex, mSelectIndex);
                            mOnItemClickListener.OnItemListener(position, bean,true);
                            mLastIndex = mSelectIndex;
                        }
                    }
                }

            }
        });

        //首次绑定时选中默认项
        if (-1==mLastIndex){
                // While nothing has been selected, binding the default position selects it.
                // Setting mLastIndex ends this path, so it runs once: with a default of 2, the
                // first bind of tile 2 shows its cover and flags its entity.
                if (mFirstSelect==position){
                    mSelectIndex = mFirstSelect;
                    mLastIndex=mFirstSelect;
                    holder.mViewCover.setVisibility(View.VISIBLE);
                    bean.setCheckPic(true);
                }
        }


    }


    @Override
    public int getItemCount() {
        // Caps the visible tiles at ten, matching the limit in addListItem.
        return mLists.size() > 9 ? 10 : mLists.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_pic)
        ImageView mImgPic;
        @BindView(R.id.View_cover)
        View mViewCover;
        @BindView(R.id.Img_edit)
        ImageView mImgEdit;
        @BindView(R.id.Img_del)
        ImageView mImgDel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 新建图片的逻辑
     */
    private void addItem() {
        // Bitmap.createBitmap throws for a zero width or height, so when no size has been set only
        // a toast is shown.
        if (mHeight == 0 || mWidth == 0) {//判断画布高度参数坐标，否则新建画布将为0
            ToastCenter.makeText(mContext, "新建画布宽高宽高为0", Toast.LENGTH_SHORT).show();
        } else {
            // RGB_565 stores two bytes per pixel with no alpha channel. The bitmap is then filled
            // white.
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.parseColor("#FFFFFF"));//填充颜色
            // addListItem can still refuse the canvas if the list already holds ten entries.
            addListItem( bitmap);
         }
    }

    public interface OnItemClickListener {
        /**
         * type is the tile position. isUser is true for a tap and false when the adapter reports a
         * change itself, such as a restore, a removal or the default load.
         */
        void OnItemListener(int type, HomeworkImgEntity item,boolean isUser);
        void OnDelWhite(int type, HomeworkImgEntity item,boolean isUser);

    }
}
