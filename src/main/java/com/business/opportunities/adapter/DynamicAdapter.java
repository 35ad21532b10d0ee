/*
 * Binds a feed of posts to a RecyclerView, one row per post. Each row shows the author, the time
 * and the text, an optional badge for linked items, and either a shared card or media: a single
 * picture or video, or a picture grid. Below that it shows a block of likes and comments. The
 * two-argument bind fills the whole row. The payload bind redraws only the comment list, the
 * "more" row, the like names and their container. Posts live in datas, which setDatas, addDatas
 * and deletePosition change together with the matching notifications. Every tap is forwarded to
 * the one OnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.DynamicCommentBean;
import com.business.opportunities.entity.DynamicTopPraiseListBean;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.ViewHolder>{

    /**
     * Used to inflate rows, build the nested adapters and layout managers, resolve colours and
     * drawables, start Glide loads, and colour the like-name spans.
     */
    private Context context;
    /**
     * After setDatas this field holds the caller's list itself, since the reference is stored as
     * given. Later addDatas and deletePosition calls therefore change that same list object.
     */
    protected List<SquareOneDyanmicBean> datas = new ArrayList<>();
    private SparseBooleanArray mConvertTextCollapsedStatus = new SparseBooleanArray();
    /**
     * Chooses the rule for showing the delete control. When true, it shows on posts from the
     * signed-in user's school; when false, only on the user's own posts. The flag is read only
     * during binding, so rows already on screen keep the old rule until they are rebound.
     */
    private boolean ismanger;
    /**
     * When true, the share tag is always hidden. Otherwise it shows only for posts whose share
     * flag equals 1. Like ismanger, it is read only at bind time.
     */
    private boolean issquare;
    Bitmap mybitmap;

    public DynamicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DynamicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the parent's layout params are applied while RecyclerView
        // itself attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);

        return new DynamicAdapter.ViewHolder(view);
    }

    public List<SquareOneDyanmicBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SquareOneDyanmicBean> datas) {
        // The whole list may differ from the old one, so a full refresh is sent rather than a
        // ranged one.
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<SquareOneDyanmicBean> datas) {
        // The new posts are appended first, so the insert start is computed from the grown size.
        // For example, 10 old plus 5 new gives start 15 − 5 = 10 and count 5. An empty list
        // notifies a zero-length range.
        this.datas.addAll(datas);
        notifyItemRangeInserted(this.datas.size()-datas.size(), datas.size());

    }

    public void deletePosition(int position) {
        // Later items shift down by one and notifyItemRemoved renumbers them. An index outside the
        // list makes remove throw before any notification is sent.
        datas.remove(position);
        notifyItemRemoved(position);
    }

    public void setIsmanger(boolean ismanger) {
        this.ismanger = ismanger;
    }
    public void setIssquare(boolean issquare) {
        this.issquare = issquare;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so a null passed to setDatas yields an empty feed here
        // instead of an exception.
        return null != datas && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * Callbacks through which every tap in a row reaches the host. Each carries the post bean, and
     * most also carry the row's adapter position, so the host decides what the tap does.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, SquareOneDyanmicBean squareOneDyanmicBean);

        /**
         * Hands over the tapped expand row so the handler can work with that view directly.
         */
        void OnItemOpenClick(int position, SquareOneDyanmicBean squareOneDyanmicBean, RelativeLayout tv_open);

        void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean dynamicTopPraiseListBean);

        /**
         * commentPosition indexes the post's full comment list; the comment bean is already looked
         * up from it.
         */
        void OnItemCommitNameClick(int position, int commentPosition, SquareOneDyanmicBean squareOneDyanmicBean, DynamicCommentBean commentBean);

        /**
         * Also passes the comment's TextView, so a handler can anchor something to the pressed
         * text.
         */
        void OnItemCommitLongClick(int position, int commentPosition, SquareOneDyanmicBean squareOneDyanmicBean, DynamicCommentBean commentBean, TextView textView);

        void OnItemCommitMoreClick(int position, SquareOneDyanmicBean squareOneDyanmicBean);

        void OnItemConsultClick(int position, SquareOneDyanmicBean squareOneDyanmicBean);

        /**
         * Receives the raw post text and the view that was long-pressed, not a position.
         */
        void OnItemTextContentLongClick(String content,TextView textView);

        void OnItemAvatarClick(int position, SquareOneDyanmicBean squareOneDyanmicBean);//查看详情

        /**
         * position2 is the index of the tapped picture within the post's grid; parentItem is that
         * grid.
         */
        void OnItemPicClick(int position, RecyclerView parentItem, SquareOneDyanmicBean datas,int position2);

        void OnItemOnePicClick(int position, ImageView image, String url);

        /**
         * Passes the first source path as the video, picPath as the cover and the "w*h" resolution
         * string, plus the container, cover and play views for the handler to use.
         */
        void OnItemVideoClick(int position, String url, String videofirstpic,String resolution, FrameLayout videocontainer, ImageView pic, ImageView play);//视频播放

        void OnItemDeleteClick(int position, SquareOneDyanmicBean squareOneDyanmicBean);//删除

        /**
         * relationType is the post's value as read at bind time; 1–4 select the badge style.
         */
        void OnItemAssociateClick(SquareOneDyanmicBean squareOneDyanmicBean, int relationType);//关联
    }

    /**
     * Item点击监听
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * Set this before any row can be tapped: most click paths call the listener without a null
     * check, and only the row, expand/shrink and delete paths test it first.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DynamicAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() == 0) {
            // RecyclerView's base implementation of this overload calls the two-argument
            // onBindViewHolder, so this branch does the full rebind.
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // position is the value at bind time; listeners in this branch report it instead of
            // reading getAdapterPosition when tapped.
            SquareOneDyanmicBean item=datas.get(position);
            //点击空间展开文字
            holder.tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemOpenClick(position,item,holder.tv_open);
                }
            });
            //评论
            final DynamicCommentAdapter dynamicCommentAdapter = new DynamicCommentAdapter(context);
            // A new comment adapter is created on each bind, replacing whatever the recycled
            // nested list showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyc_comment.setLayoutManager(linearLayoutManager);
            holder.recyc_comment.setAdapter(dynamicCommentAdapter);
            dynamicCommentAdapter.setOnItemClickListener(new DynamicCommentAdapter.OnItemClickListener() {
                @Override
                public void OnItemNameClick(int commentPosition) {
                    // The name is looked up in the full comment list. When only three comments are
                    // shown they are the first three in order, so the same index picks the same
                    // comment.
                    mOnItemClickListener.OnItemCommitNameClick(position,commentPosition,item,item.getCommentList().get(commentPosition));
                }

                @Override
                public void OnItemLongClick(int commentPosition,TextView textView) {
                    mOnItemClickListener.OnItemCommitLongClick(position,commentPosition,item,item.getCommentList().get(commentPosition),textView);
                }
            });
            // If the comment list is null, setDatas is never called, so the new adapter stays
            // empty.
            if (item.getCommentList()!=null) {
                if (item.isMoreopen()) {
                    dynamicCommentAdapter.setDatas(item.getCommentList());
                } else {
                    // While collapsed, at most three comments are shown. For example, five
                    // comments show indices 0–2 and make the "more" row visible below.
                    if (item.getCommentList().size() > 3) {
                        List<DynamicCommentBean> datas = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            datas.add(item.getCommentList().get(i));
                        }
                        dynamicCommentAdapter.setDatas(datas);
                    } else {
                        dynamicCommentAdapter.setDatas(item.getCommentList());
                    }
                }
            }
            // The "more" row appears only while collapsed and with more than three comments;
            // opening hides it because all comments are then listed.
            if (item.isMoreopen()){
                holder.ll_more.setVisibility(View.GONE);
            }else {
                if (item.getCommentList()!=null&&item.getCommentList().size()>3){
                    holder.ll_more.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_more.setVisibility(View.GONE);
                }
            }
            // Builds one line of liker names, each a clickable span, shown only when there is at
            // least one top liker.
            if (item.getPraiseDataVO() != null && item.getPraiseDataVO().getTopPraiseList() != null && item.getPraiseDataVO().getTopPraiseList().size() > 0) {
                // The prefix is two tabs and a space, three characters in all, which is why every
                // span offset below starts at 3.
                String praisestring = "\t\t ";
                for (int i = 0; i < item.getPraiseDataVO().getTopPraiseList().size(); i++) {
                    if (i == 0) {
                        praisestring = praisestring + item.getPraiseDataVO().getTopPraiseList().get(i).getName();
                    } else {
                        praisestring = praisestring + "、" + item.getPraiseDataVO().getTopPraiseList().get(i).getName();
                    }
                }
                // The suffix with the total count is added only above 60; at 60 or fewer the line
                // lists just the names.
                if (item.getPraiseDataVO().getTotalPraiseCount() > 60) {
                    praisestring = praisestring + "等" + item.getPraiseDataVO().getTotalPraiseCount() + "人觉得很赞";
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(praisestring);

                // With a single liker the span covers 3 to 3 + name length, and it is skipped for
                // an empty name so no zero-length span is set.
                if (1 == item.getPraiseDataVO().getTopPraiseList().size()) {
                    TextViewSpan1 textSpan = new TextViewSpan1();
                    textSpan.setinfo(0,item.getPraiseDataVO().getTopPraiseList().get(0));
                    if (!TextUtils.isEmpty(item.getPraiseDataVO().getTopPraiseList().get(0).getName())){
                        builder.setSpan(textSpan, 3, 3+item.getPraiseDataVO().getTopPraiseList().get(0).getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Each span starts at 3 plus, for every earlier name, its length plus 1 for
                    // the "、" separator. For names "Ann" and "Bo" the text is "\t\t Ann、Bo". Ann
                    // spans 3–6, and Bo starts at 3 + 3 + 1 = 7 and ends at 9.
                    for (int i = 0; i < item.getPraiseDataVO().getTopPraiseList().size(); i++) {
                        TextViewSpan1 textSpan = new TextViewSpan1();
                        textSpan.setinfo(i,item.getPraiseDataVO().getTopPraiseList().get(i));
                        int strstartlenth = 0;
                        int strendlenth;
                        if (i == 0) {
                            strstartlenth = 3;
                            strendlenth = item.getPraiseDataVO().getTopPraiseList().get(0).getName().length() + 3;
                        } else {
                            strstartlenth = 3;
                            for (int j = 0; j < i; j++) {
                                strstartlenth = strstartlenth + item.getPraiseDataVO().getTopPraiseList().get(j).getName().length() + 1;
                            }
                            strendlenth = strstartlenth + item.getPraiseDataVO().getTopPraiseList().get(i).getName().length();
                        }
                        builder.setSpan(textSpan, strstartlenth, strendlenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                holder.tv_pariseman.setText(builder);
                // LinkMovementMethod is what delivers taps to the ClickableSpans; without it
                // TextViewSpan1.onClick never runs.
                holder.tv_pariseman.setMovementMethod(LinkMovementMethod.getInstance());
                holder.rl_pariseman.setVisibility(View.VISIBLE);
            } else {
                holder.rl_pariseman.setVisibility(View.GONE);
            }
            // && binds tighter than ||, so the block shows when there is any comment, or when the
            // like data has at least one top liker.
            if (item.getCommentList() != null && item.getCommentList().size() > 0 || item.getPraiseDataVO() != null && item.getPraiseDataVO().getTopPraiseList() != null && item.getPraiseDataVO().getTopPraiseList().size() > 0) {
                holder.ll_likecommentlist.setVisibility(View.VISIBLE);
            } else {
                holder.ll_likecommentlist.setVisibility(View.GONE);
            }
            // Re-set here because the payload path may run on a holder whose earlier listener
            // captured a different post.
            holder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemCommitMoreClick(position,item);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(DynamicAdapter.ViewHolder holder, int i) {
        SquareOneDyanmicBean squareOneDyanmicBean=datas.get(i);
        GlideUtils.loadHeaderIcon(context,
                squareOneDyanmicBean.getHeadPortrait(),holder.riv_avatar );
        holder.tv_title.setText(squareOneDyanmicBean.getRealName());
        // When issquare is false, the tag appears only for a share flag of exactly 1; any other
        // value hides it.
        if (issquare){
            holder.iv_tag_square.setVisibility(View.GONE);
        }else{
            if (squareOneDyanmicBean.getIsShare()==1){
                holder.iv_tag_square.setVisibility(View.VISIBLE);
            }else{
                holder.iv_tag_square.setVisibility(View.GONE);
            }
        }
        // Both branches dereference AppConstant.userInfoEntity.getData(), so the signed-in user's
        // data must be present before any row binds.
        if (ismanger){
            if (squareOneDyanmicBean.getSchoolId() ==AppConstant.userInfoEntity.getData().getSchoolId()){
                holder.tv_delete_new.setVisibility(View.VISIBLE);
            }else{
                holder.tv_delete_new.setVisibility(View.GONE);
            }
        }else{
            if (squareOneDyanmicBean.getUserId() ==AppConstant.userInfoEntity.getData().getUserId()){
                holder.tv_delete_new.setVisibility(View.VISIBLE);
            }else{
                holder.tv_delete_new.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(squareOneDyanmicBean.getContent())) {
            holder.expand_text_view.setVisibility(View.VISIBLE);
            // The text width passed in is the screen width minus 83 dp, converted with PUtil. The
            // open state comes from the bean's getTextopen, so expansion is restored from data
            // when a holder is reused.
            holder.expand_text_view.updateForRecyclerView(squareOneDyanmicBean.getContent(), PUtil.getScreenW(context) - PUtil.dip2px(context, 83), squareOneDyanmicBean.getTextopen());
            // Returning true consumes the long press, so releasing the finger does not also
            // trigger a normal click.
            holder.expand_text_view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.OnItemTextContentLongClick(squareOneDyanmicBean.getContent(),holder.expand_text_view);return true;
                }
            });
        } else {
            // The long-click listener from an earlier bind stays attached, but the view is hidden
            // so it cannot be pressed.
            holder.expand_text_view.setVisibility(View.GONE);
        }
        // 0 hides the badge with INVISIBLE, so its space stays in the layout. Values outside 0–4
        // change neither the icon nor the visibility, so the badge keeps the state left by the
        // holder's previous post.
        if (squareOneDyanmicBean.getRelationType() == 0) {
            holder.rl_associate_layout.setVisibility(View.INVISIBLE);
        } else if (1 == squareOneDyanmicBean.getRelationType()) {
            holder.iv_associate.setImageResource(R.drawable.ic_dynamic_goods);
            holder.tv_associate_num.setTextColor(context.getResources().getColor(R.color.associate_goods));
            holder.rl_associate_layout.setVisibility(View.VISIBLE);
        } else if (2 == squareOneDyanmicBean.getRelationType()) {
            holder.iv_associate.setImageResource(R.drawable.ic_dynamic_product);
            holder.tv_associate_num.setTextColor(context.getResources().getColor(R.color.associate_product));
            holder.rl_associate_layout.setVisibility(View.VISIBLE);
        } else if (3 == squareOneDyanmicBean.getRelationType()) {
            holder.iv_associate.setImageResource(R.drawable.ic_dynamic_coupons);
            holder.tv_associate_num.setTextColor(context.getResources().getColor(R.color.associate_coupon));
            holder.rl_associate_layout.setVisibility(View.VISIBLE);
        } else if (4 == squareOneDyanmicBean.getRelationType()) {
            holder.iv_associate.setImageResource(R.drawable.ic_dynamic_case);
            holder.tv_associate_num.setTextColor(context.getResources().getColor(R.color.associate_case));
            holder.rl_associate_layout.setVisibility(View.VISIBLE);
        }
        // The count is written for every type, including 0 where the badge is invisible.
        holder.tv_associate_num.setText(String.valueOf(squareOneDyanmicBean.getRelationCount()));
        holder.rl_associate_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The relation type is read when tapped from the bound bean, matching the badge
                // style chosen above.
                mOnItemClickListener.OnItemAssociateClick(squareOneDyanmicBean,squareOneDyanmicBean.getRelationType());
            }
        });
        // Content type 1 shows a shared card in place of any media; the single-media and grid
        // views are hidden for it.
        if (1 == squareOneDyanmicBean.getContentType()) {
            holder.ll_consult.setVisibility(View.VISIBLE);
            holder.rl_onelayout.setVisibility(View.GONE);
            holder.recyc_pic.setVisibility(View.GONE);
            holder.iv_info_play.setVisibility(View.GONE);
            // The constant is on the left of equals, so a null type falls to the final else
            // without throwing.
            if ("16".equals(squareOneDyanmicBean.getRefererBusType())) {
                //文件
                if (isBasePic(squareOneDyanmicBean.getRefererCover())) {
                    holder.iv_basepic.setVisibility(View.VISIBLE);
                    holder.rl_consult.setVisibility(View.GONE);
                } else {
                    holder.iv_basepic.setVisibility(View.GONE);
                    holder.rl_consult.setVisibility(View.VISIBLE);
                }
                holder.riv_goods.setVisibility(View.GONE);
            } else if ("2".equals(squareOneDyanmicBean.getRefererBusType())) {
                //资讯
                holder.iv_info_play.setVisibility(View.VISIBLE);
                holder.iv_basepic.setVisibility(View.GONE);
                holder.rl_consult.setVisibility(View.VISIBLE);
                holder.riv_goods.setVisibility(View.GONE);
            } else if ("4".equals(squareOneDyanmicBean.getRefererBusType())) {
                //产品
                holder.iv_info_play.setVisibility(View.VISIBLE);
                holder.iv_basepic.setVisibility(View.GONE);
                holder.rl_consult.setVisibility(View.GONE);
                holder.riv_goods.setVisibility(View.VISIBLE);
            } else {
                holder.iv_basepic.setVisibility(View.GONE);
                holder.rl_consult.setVisibility(View.VISIBLE);
                holder.riv_goods.setVisibility(View.GONE);
            }
            // All three cover views load the same URL whichever is visible; only riv_consult gets
            // the fallback drawable for loading and errors.
            GlideUtils.load(context, squareOneDyanmicBean.getRefererCover()).placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(holder.riv_consult);

            GlideUtils.load(context, squareOneDyanmicBean.getRefererCover()).into(holder.riv_goods);

            GlideUtils.load(context, squareOneDyanmicBean.getRefererCover()).into(holder.iv_basepic);
            // An empty cover overrides the choice above and hides both the plain picture and the
            // card; riv_goods keeps the visibility set by the type branch.
            if (TextUtils.isEmpty(squareOneDyanmicBean.getRefererCover())) {
                holder.iv_basepic.setVisibility(View.GONE);
                holder.rl_consult.setVisibility(View.GONE);
            }
            holder.tv_consult.setText(squareOneDyanmicBean.getRefererTitle());
        } else {
            holder.ll_consult.setVisibility(View.GONE);
            // Media posts: exactly one source uses the single box, two or more use the grid, and
            // none hides both.
            if (squareOneDyanmicBean.getSourceList() != null && squareOneDyanmicBean.getSourceList().size() > 0) {
                if (1 == squareOneDyanmicBean.getSourceList().size()) {
                    //一张图片或者一个视频
                    if (squareOneDyanmicBean.getSourceList().get(0).contains(".mp4")){
                        // For video, the box is sized from the resolution string before loading.
                        // The cover picture is a separate picPath, prefixed with EasyHttp's base
                        // URL.
                        videoImageChangeBig(squareOneDyanmicBean.getResolution(),holder.rl_onepic,holder.iv_onepic);//视频
                        GlideUtils.load(context, EasyHttp.getBaseUrl() + squareOneDyanmicBean.getPicPath()).
                                dontAnimate().error(R.drawable.icon_img_default).placeholder(R.drawable.icon_img_default).
                                into(holder.iv_onepic);                        holder.iv_play.setVisibility(View.VISIBLE);
                    }else{
                        // The picture path is first rewritten to its "!medium" form. The box is
                        // sized only when the image arrives, because the picture's own width and
                        // height decide its shape.
                        GlideUtils.load(context, changetothumbnailpic(squareOneDyanmicBean.getSourceList().get(0))).
                                dontAnimate().placeholder(R.drawable.icon_img_default)
                                .into(new ViewTarget<ImageView, Drawable>(holder.iv_onepic) {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                     // Only a BitmapDrawable is used to size the box; other
                                     // drawables are shown as they are.
                                     if (resource instanceof BitmapDrawable) {
                                        BitmapDrawable bd = (BitmapDrawable) resource;
                                        ImageChangeBig(bd.getBitmap(),holder.rl_onepic,holder.iv_onepic);
                                     } else {
                                        holder.iv_onepic.setImageDrawable(resource);
                                     }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                     // A newer load for this view clears this one; its picture
                                     // must not stay shown once Glide takes it back.
                                     super.onLoadCleared(placeholder);
                                     holder.iv_onepic.setImageDrawable(placeholder);
                                    }
                            });
                        holder.iv_play.setVisibility(View.GONE);
                    }

                    holder.rl_onelayout.setVisibility(View.VISIBLE);
                    holder.recyc_pic.setVisibility(View.GONE);
                } else {
                    //多张图片
                    final DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter(context);
                    // Three columns, so a post with many pictures fills three per line from left
                    // to right.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    holder.recyc_pic.setLayoutManager(gridLayoutManager);
                    holder.recyc_pic.setAdapter(dynamicPicAdapter);
                    // A new grid adapter is created on each bind, so the recycled grid never shows
                    // the previous post's pictures.
                    dynamicPicAdapter.setDatas(squareOneDyanmicBean.getSourceList());
                    holder.rl_onelayout.setVisibility(View.GONE);
                    holder.recyc_pic.setVisibility(View.VISIBLE);
                    dynamicPicAdapter.setOnItemClickListener(new DynamicPicAdapter.OnItemClickListener() {
                        @Override
                        public void OnLittkeItemClick(int picPosition, String url, ImageView pic, List<Object> pathList) {
                            // getAdapterPosition is read at tap time, so the reported position
                            // stays correct after earlier rows were inserted or removed.
                            mOnItemClickListener.OnItemPicClick(holder.getAdapterPosition(),holder.recyc_pic, squareOneDyanmicBean,picPosition);
                        }
                    });
                }
            } else {
                //无图
                holder.rl_onelayout.setVisibility(View.GONE);
                holder.recyc_pic.setVisibility(View.GONE);
            }

        }
        // Formatting of the creation time is left entirely to DateTimeUtils.convertTimeToFormat2.
        holder.tv_time.setText(DateTimeUtils.convertTimeToFormat2(squareOneDyanmicBean.getGmtCreate()));
        // Tapping the name, the share tag or the avatar all report the same OnItemAvatarClick. The
        // avatar, expand row and card paths use NoFastClickListener, which delivers taps through
        // onSingleClick.
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemAvatarClick(holder.getAdapterPosition(),squareOneDyanmicBean);
            }
        });
        //查看详情
        holder.iv_tag_square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemAvatarClick(holder.getAdapterPosition(),squareOneDyanmicBean);
            }
        });
        //查看头像
        holder.riv_avatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                mOnItemClickListener.OnItemAvatarClick(holder.getAdapterPosition(),squareOneDyanmicBean);
            }
        });
        //点击空间展开文字
        holder.tv_open.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                mOnItemClickListener.OnItemOpenClick(holder.getAdapterPosition(),squareOneDyanmicBean,holder.tv_open);
            }
        });
        //咨询详情
        holder.ll_consult.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                mOnItemClickListener.OnItemConsultClick(holder.getAdapterPosition(),squareOneDyanmicBean);
            }
        });
        //评论
        final DynamicCommentAdapter dynamicCommentAdapter = new DynamicCommentAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyc_comment.setLayoutManager(linearLayoutManager);
        holder.recyc_comment.setAdapter(dynamicCommentAdapter);
        dynamicCommentAdapter.setOnItemClickListener(new DynamicCommentAdapter.OnItemClickListener() {
            @Override
            public void OnItemNameClick(int commentPosition) {
                mOnItemClickListener.OnItemCommitNameClick(holder.getAdapterPosition(),commentPosition,squareOneDyanmicBean,squareOneDyanmicBean.getCommentList().get(commentPosition));
            }

            @Override
            public void OnItemLongClick(int commentPosition,TextView textView) {
                mOnItemClickListener.OnItemCommitLongClick(holder.getAdapterPosition(),commentPosition,squareOneDyanmicBean,squareOneDyanmicBean.getCommentList().get(commentPosition),textView);
            }
        });
        if (squareOneDyanmicBean.getCommentList()!=null) {
            if (squareOneDyanmicBean.isMoreopen()) {
                dynamicCommentAdapter.setDatas(squareOneDyanmicBean.getCommentList());
            } else {
                if (squareOneDyanmicBean.getCommentList().size() > 3) {
                    List<DynamicCommentBean> datas = new ArrayList<>();
                    for (int j = 0; j < 3; j++) {
                        datas.add(squareOneDyanmicBean.getCommentList().get(j));
                    }
                    dynamicCommentAdapter.setDatas(datas);
                } else {
                    dynamicCommentAdapter.setDatas(squareOneDyanmicBean.getCommentList());
                }
            }
        }
        if (squareOneDyanmicBean.isMoreopen()){
            holder.ll_more.setVisibility(View.GONE);
        }else {
            if (squareOneDyanmicBean.getCommentList()!=null&&squareOneDyanmicBean.getCommentList().size()>3){
                holder.ll_more.setVisibility(View.VISIBLE);
            }else {
                holder.ll_more.setVisibility(View.GONE);
            }
        }
        // Same like-line construction as in the payload bind, with offsets again measured from the
        // three-character prefix.
        if (squareOneDyanmicBean.getPraiseDataVO() != null && squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList() != null && squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().size() > 0) {
            String praisestring = "\t\t ";
            for (int k = 0; k < squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().size(); k++) {
                if (k == 0) {
                    praisestring = praisestring + squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(k).getName();
                } else {
                    praisestring = praisestring + "、" + squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(k).getName();
                }
            }
            if (squareOneDyanmicBean.getPraiseDataVO().getTotalPraiseCount() > 60) {
                praisestring = praisestring + "等" + squareOneDyanmicBean.getPraiseDataVO().getTotalPraiseCount() + "人觉得很赞";
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(praisestring);

            if (1 == squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().size()) {
                TextViewSpan1 textSpan = new TextViewSpan1();
                textSpan.setinfo( 0,squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(0));
                if (!TextUtils.isEmpty(squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(0).getName())){
                    builder.setSpan(textSpan, 3, 3+squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(0).getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                for (int k = 0; k < squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().size(); k++) {
                    TextViewSpan1 textSpan = new TextViewSpan1();
                    textSpan.setinfo( k,squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(k));
                    int strstartlenth = 0;
                    int strendlenth;
                    if (k == 0) {
                        strstartlenth = 3;
                        strendlenth = squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(0).getName().length() + 3;
                    } else {
                        strstartlenth = 3;
                        for (int l = 0; l < k; l++) {
                            strstartlenth = strstartlenth + squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(l).getName().length() + 1;
                        }
                        strendlenth = strstartlenth + squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().get(k).getName().length();
                    }
                    builder.setSpan(textSpan, strstartlenth, strendlenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
            holder.tv_pariseman.setText(builder);
            holder.tv_pariseman.setMovementMethod(LinkMovementMethod.getInstance());
            holder.rl_pariseman.setVisibility(View.VISIBLE);
        } else {
            holder.rl_pariseman.setVisibility(View.GONE);
        }
        // As above, && binds before ||: any comment, or at least one top liker, shows the block.
        if (squareOneDyanmicBean.getCommentList() != null && squareOneDyanmicBean.getCommentList().size() > 0 || squareOneDyanmicBean.getPraiseDataVO() != null && squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList() != null && squareOneDyanmicBean.getPraiseDataVO().getTopPraiseList().size() > 0) {
            holder.ll_likecommentlist.setVisibility(View.VISIBLE);
        } else {
            holder.ll_likecommentlist.setVisibility(View.GONE);
        }

        //item整体点击
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One of the few paths that tests for a missing listener, so tapping a row before
                // a listener is set does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(),squareOneDyanmicBean);
                }
            }
        });
        // Expanding and shrinking both report an ordinary item click. Nothing here records the new
        // open state; getTextopen keeps its old value on the next bind unless something updates
        // the bean.
        holder.expand_text_view.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(final ExpandableTextView view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(),squareOneDyanmicBean);
                }
            }
            @Override
            public void onShrink(ExpandableTextView view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(),squareOneDyanmicBean);
                }
            }
        });
        holder.tv_delete_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemDeleteClick(holder.getAdapterPosition(),squareOneDyanmicBean);
                }
            }
        });
        // A tap on the grid itself, outside a picture cell, is treated as a tap on the whole post.
        holder.recyc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition(),squareOneDyanmicBean);
                }
            }
        });
        holder.iv_onepic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The first source is read again at tap time, and the .mp4 test sends video to the
                // video callback and pictures to the single-picture callback. This view shows only
                // in the single-media case, where the list has one entry.
                if (squareOneDyanmicBean.getSourceList().get(0).contains(".mp4")) {
                    mOnItemClickListener.OnItemVideoClick(holder.getAdapterPosition(), squareOneDyanmicBean.getSourceList().get(0), squareOneDyanmicBean.getPicPath(), squareOneDyanmicBean.getResolution(),holder.videoContainer, holder.iv_onepic, holder.iv_play);
                } else {
                    mOnItemClickListener.OnItemOnePicClick(holder.getAdapterPosition(), holder.iv_onepic,squareOneDyanmicBean.getSourceList().get(0));
                }
            }
        });

        // The box and the play icon always go to the video callback, whatever kind of media the
        // first source is.
        holder.rl_onelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemVideoClick(holder.getAdapterPosition(), squareOneDyanmicBean.getSourceList().get(0), squareOneDyanmicBean.getPicPath(), squareOneDyanmicBean.getResolution(),holder.videoContainer, holder.iv_onepic, holder.iv_play);
            }
        });
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemVideoClick(holder.getAdapterPosition(), squareOneDyanmicBean.getSourceList().get(0), squareOneDyanmicBean.getPicPath(), squareOneDyanmicBean.getResolution(),holder.videoContainer, holder.iv_onepic, holder.iv_play);
            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemCommitMoreClick(holder.getAdapterPosition(),squareOneDyanmicBean);
            }
        });
    }
    /**
     * Looks up each child view once per inflated row, so binding only sets values on cached
     * references. The views come from item_dynamic, except tv_title, whose id comes from
     * com.wj.editimg.R.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout all_item;
        public RoundImageView riv_avatar;
        public RelativeLayout rl_associate_layout;
        public ImageView iv_associate;
        private TextView tv_associate_num;
        public TextView tv_title;
        ImageView iv_tag_square;
        TextView tv_delete;
        public ExpandableTextView expand_text_view;
        public RelativeLayout rl_onelayout;
        public FrameLayout videoContainer;
        public ImageView iv_onepic;
        public RelativeLayout rl_onepic;
        public ImageView iv_play;
        private LinearLayout ll_consult;
        private ImageView iv_basepic;
        private RelativeLayout rl_consult;
        /**
         * The card and goods images use the myround RoundImageView, a different class from the one
         * used for the avatar.
         */
        private com.business.opportunities.customview.myround.RoundImageView riv_consult;
        private TextView tv_consult;
        private ImageView iv_info_play;
        private com.business.opportunities.customview.myround.RoundImageView riv_goods;
        public RecyclerView recyc_pic;
        public TextView tv_time;
        private TextView tv_delete_new;
        public RelativeLayout tv_open;
        public RelativeLayout rl_pariseman;
        public TextView tv_pariseman;
        public LinearLayout ll_likecommentlist;
        public RecyclerView recyc_comment;
        public LinearLayout ll_more;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = (LinearLayout) itemView.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) itemView.findViewById(R.id.riv_avatar);
            rl_associate_layout = (RelativeLayout) itemView.findViewById(R.id.rl_associate_layout);
            iv_associate = (ImageView) itemView.findViewById(R.id.iv_associate);
            tv_associate_num = (TextView) itemView.findViewById(R.id.tv_associate_num);
            // This id is taken from the com.wj.editimg R class, not the app's own R, so it only
            // resolves if item_dynamic uses that same id.
            tv_title = (TextView) itemView.findViewById(com.wj.editimg.R.id.tv_title);
            iv_tag_square = (ImageView) itemView.findViewById(R.id.iv_tag_square);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            expand_text_view = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);
            rl_onelayout = (RelativeLayout) itemView.findViewById(R.id.rl_onelayout);
            videoContainer = (FrameLayout) itemView.findViewById(R.id.videoContainer);
            iv_onepic = (ImageView) itemView.findViewById(R.id.iv_onepic);
            rl_onepic = (RelativeLayout)itemView.findViewById(R.id.rl_onepic);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            ll_consult = (LinearLayout) itemView.findViewById(R.id.ll_consult);
            iv_basepic = (ImageView) itemView.findViewById(R.id.iv_basepic);
            rl_consult = (RelativeLayout) itemView.findViewById(R.id.rl_consult);
            riv_consult = (com.business.opportunities.customview.myround.RoundImageView) itemView.findViewById(R.id.riv_consult);
            iv_info_play = (ImageView) itemView.findViewById(R.id.iv_info_play);
            riv_goods = (com.business.opportunities.customview.myround.RoundImageView) itemView.findViewById(R.id.riv_goods);
            tv_consult = (TextView) itemView.findViewById(R.id.tv_consult);
            recyc_pic = (RecyclerView) itemView.findViewById(R.id.recyc_pic);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_delete_new = (TextView) itemView.findViewById(R.id.tv_delete_new);
            tv_open = (RelativeLayout) itemView.findViewById(R.id.tv_open);
            rl_pariseman = (RelativeLayout) itemView.findViewById(R.id.rl_pariseman);
            tv_pariseman = (TextView) itemView.findViewById(R.id.tv_pariseman);
            ll_likecommentlist = (LinearLayout) itemView.findViewById(R.id.ll_likecommentlist);
            recyc_comment = (RecyclerView) itemView.findViewById(R.id.recyc_comment);
            ll_more = (LinearLayout) itemView.findViewById(R.id.ll_more);
        }
    }

    /**
     * 获取网路视频第一帧图像
     *
     * @param urlPath
     * @return
     */
    public static Bitmap getNetVideoBitmap(String urlPath) {
        // The remote video is opened with MediaMetadataRetriever and an empty header map, and one
        // frame is taken. The call runs synchronously, so on the main thread it blocks while the
        // source is read.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(urlPath,new HashMap());
            bitmap = retriever.getFrameAtTime();
        }
        catch (IllegalArgumentException ex) {
            // A source that cannot be opened is only printed, so the method returns null in that
            // case.
            ex.printStackTrace();
        }
        finally {
            try {
                // The retriever is released in finally, so its native resources are freed whether
                // or not a frame was read.
                retriever.release();
            } catch (java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }
    //视频、大小自适应
    private void videoImageChangeBig(String resolution,RelativeLayout layout,ImageView imageView){
        // Sizes the single video box within a 180 dp square, keeping the video's aspect ratio. The
        // box is 180 dp on its longer side and proportional on the other.
        float heightBitmap;
        float widthBitmap;
        // Without a resolution the video is treated as a 180 × 180 square, which takes the else
        // branch and gives a 180 × 180 dp box.
        if (TextUtils.isEmpty(resolution)){
            widthBitmap=PUtil.dip2px(context,180);
            heightBitmap=PUtil.dip2px(context,180);
        }else{
            // The resolution must read "width*height". "720*1280" parses to 720 and 1280, and a
            // non-empty value with no "*" makes substring throw.
            widthBitmap =Float.parseFloat(resolution.substring(0,resolution.indexOf("*")));
            heightBitmap=Float.parseFloat(resolution.substring(resolution.indexOf("*")+1));
        }
        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(PUtil.dip2px(context, 180), PUtil.dip2px(context, 180));

        RelativeLayout.LayoutParams params;
        //竖图
        if (heightBitmap>widthBitmap) {
            // Tall video: "720*1280" gives 180 × 720 / 1280 = 101.25 dp wide and 180 dp high.
            int imageViewWidth = PUtil.dip2px(context, 180 * (widthBitmap / heightBitmap));
            params = new RelativeLayout.LayoutParams(imageViewWidth, PUtil.dip2px(context, 180));
        } else {
            //宽图
            int imageViewHeight = PUtil.dip2px(context, 180 * (heightBitmap / widthBitmap));
            params = new RelativeLayout.LayoutParams(PUtil.dip2px(context, 180), imageViewHeight);
        }
        // Only the surrounding layout gets new params; the picture itself is loaded into the image
        // view by the Glide call.
        layout.setLayoutParams(params);
    }
    //图片，大小自适应
    private void ImageChangeBig(Bitmap bitmap,RelativeLayout layout,ImageView imageView){
        // Sizes the box from the loaded bitmap's own dimensions by the same 180 dp rule as for
        // video, then shows it. For example, a 400 × 300 bitmap gives 180 × 135 dp.
        float heightBitmap = bitmap.getHeight();
        float widthBitmap = bitmap.getWidth();
        RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(PUtil.dip2px(context, 180), PUtil.dip2px(context, 180));

        RelativeLayout.LayoutParams params;
        //竖图
        if (heightBitmap > widthBitmap) {
            int imageViewWidth = PUtil.dip2px(context, 180 * (widthBitmap / heightBitmap));
            params = new RelativeLayout.LayoutParams(imageViewWidth, PUtil.dip2px(context, 180));
        } else {
            //宽图
            int imageViewHeight = PUtil.dip2px(context, 180 * (heightBitmap / widthBitmap));
            params = new RelativeLayout.LayoutParams(PUtil.dip2px(context, 180), imageViewHeight);
        }
        layout.setLayoutParams(params);
        // The bitmap is set only after the box is resized, so it is shown in the new shape rather
        // than the old one.
        imageView.setImageBitmap(bitmap);
    }
    private String changetothumbnailpic(String filePath) {
        // "!medium" is inserted before the last dot. "a/b.jpg" becomes "a/b!medium.jpg", while a
        // path with no dot or an empty path is returned unchanged.
        if (!TextUtils.isEmpty(filePath)&&filePath.contains(".")) {
                return filePath.substring(0, filePath.lastIndexOf(".")) + "!medium"+filePath.substring(filePath.lastIndexOf("."),filePath.length());
        } else {
            return filePath;
        }
    }
    private boolean isBasePic(String cover) {
        // True only when the cover contains one of six fixed brochure icon paths; an empty or null
        // cover is false.
        if (!TextUtils.isEmpty(cover)) {
            if (cover.contains("/appstatic/images/brochure/pdf.png"))
                return true;
            if (cover.contains("/appstatic/images/brochure/jpeg.png"))
                return true;
            if (cover.contains("/appstatic/images/brochure/xls.png"))
                return true;
            if (cover.contains("/appstatic/images/brochure/ppt.png"))
                return true;
            if (cover.contains("/appstatic/images/brochure/zip.png"))
                return true;
            if (cover.contains("/appstatic/images/brochure/word.png"))
                return true;
            else
                return false;
        } else {
            return false;
        }

    }
    /**
     * One clickable liker name. It remembers the liker's index and bean, and a tap reports them to
     * the host listener.
     */
    private class TextViewSpan1 extends ClickableSpan {

        private int getposition;
        private DynamicTopPraiseListBean bean;
        /**
         * Only the colour is set and super is not called, so the names are tinted but not given
         * the default link underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.default_color));
        }

        /**
         * Calls the listener without a null check, so the listener must be set before a name can
         * be tapped.
         */
        @Override
        public void onClick(View widget) {
            mOnItemClickListener.OnItemPraiseAvatarClick(getposition,bean);
        }
        /**
         * Called right after creating each span and before it is attached, so onClick always has
         * the index and bean it reports.
         */
        public void setinfo(int getposition,DynamicTopPraiseListBean bean) {
            this.getposition = getposition;
            this.bean = bean;
        }
    }
}
