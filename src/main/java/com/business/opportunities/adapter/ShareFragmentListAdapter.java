/*
 * Feeds a RecyclerView list of shared-content entries, giving each row one of eight layouts chosen
 * from its info type and picture count. getItemViewType picks a layout code, onCreateViewHolder
 * inflates the matching data-bound holder, and onBindViewHolder fills that holder from the same
 * list entry. Binding also wires taps to activities, XPopup popups or the three listener
 * interfaces the host registers. Rows share helpers for the share/review button, the form link,
 * the visitor avatar strip and the page-index check. The adapter-wide hideBottom and choose-mode
 * flags change how some rows bind, and the list is replaced, appended or edited through public
 * methods that notify the view.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.business.opportunities.R;
import com.business.opportunities.Util.CheckUrlEmbodyUtil;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.FormFillersActivity;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.pop.ImagePreviewPop;
import com.business.opportunities.activity.cloud.res.CloudRes;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.ViewRadarUserActivity;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.share.album.AlbumAnalysisActivity;
import com.business.opportunities.activity.share.folder.activity.FolderAudioActivity;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemShareFolderListMineBinding;
import com.business.opportunities.databinding.ItemShareSendCircleBinding;
import com.business.opportunities.databinding.ItemShareTypeFourBinding;
import com.business.opportunities.databinding.ItemShareTypeOneBinding;
import com.business.opportunities.databinding.ItemShareTypeThreeBinding;
import com.business.opportunities.databinding.ItemShareTypeTwoBinding;
import com.business.opportunities.databinding.ItemSharealbumTypeMorePicBinding;
import com.business.opportunities.databinding.ItemSharealbumTypeOnePicBinding;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.popupwindows.PopupWindowShareSendCircle;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享列表
 */
public class ShareFragmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Host Activity, also the source of the inflater and the context for every popup, Glide load
     * and activity start made by the rows.
     */
    Activity context;
    private LayoutInflater inflater;
    /**
     * Receives the review tap from clickCheck and the choose-mode video tap; it may stay null, and
     * both call sites check for that before calling.
     */
    OnTopItemCliclListener mOnTopItemCliclListener;
    /**
     * Receives delete taps from repost rows; checked for null before each call, so with no
     * listener the delete button does nothing.
     */
    OnDelItemListener mOnDelItemListener;
    /**
     * Receives the rename and delete choices from the file-row menu; when null those two menu
     * entries do nothing.
     */
    OnFolderListener mOnFolderListener;
    /**
     * Created on first use and then shared by every row, so each tap sets its bus type and list
     * bean again rather than relying on what the last row left there.
     */
    PopupWindowShareSendCircle mShareSendCirclePop;
    /**
     * Set once by setchoosemode and never cleared in this class; only video rows read it, to
     * decide whether their cover gets a tap listener.
     */
    private boolean ischoosemode;

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; each must stay distinct and appear in both switches.
     */
    public final int SHARE_TYPE_ONE = 1; // 一张图片
    public final int SHARE_TYPE_TWO = 2; // 视频
    public final int SHARE_TYPE_THREE = 3; // 多张图片
    public final int SHARE_TYPE_FOUR = 4; // 无图片
    public final int SHARE_TYPE_FIVE = 5; // 相册一张图
    public final int SHARE_TYPE_SIX = 6; // 相册多张图
    public final int SHARE_TYPE_USER_PHOTO = 7; // 用户动态转发类型
    public final int SHARE_TYPE_USER_FILE = 8; // 用户文件类型

    /**
     * When true, rows of types one to six hide their bottom bar on their next bind; repost and
     * file rows never read it.
     */
    public boolean hideBottom = false;

    /**
     * Only stores the flag; rows already on screen keep their old bottom bar until the host
     * triggers a rebind.
     */
    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
    }

    /**
     * Turns choose mode on for later binds; video rows already bound keep their old cover setup
     * until they are bound again.
     */
    public void setchoosemode(){
        ischoosemode = true;
    }

    /**
     * Backing list for every position; setRes and setDatas store the caller's list reference
     * itself, so later edits made here change that same list object.
     */
    protected List<ShareDataHomePageEntity.DataBean.ListBean> datas =new ArrayList<>();

    /**
     * The inflater is built once from the Activity and reused for every holder that
     * onCreateViewHolder creates.
     */
    public ShareFragmentListAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        // 通过 viewType（itemType）来判断加载不同的布局
        switch (viewType) {
            // Each code inflates its own layout and wraps it in the matching holder class, whose
            // binding is then reused across every later bind of that holder.
            case SHARE_TYPE_ONE:
                return new ViewHolderOne(inflater.inflate(R.layout.item_share_type_one, parent, false));
            case SHARE_TYPE_TWO:
                return new ViewHolderTwo(inflater.inflate(R.layout.item_share_type_two, parent, false));
            case SHARE_TYPE_THREE:
                return new ViewHolderThree(inflater.inflate(R.layout.item_share_type_three, parent, false));
            case SHARE_TYPE_FOUR:
                return new ViewHolderFour(inflater.inflate(R.layout.item_share_type_four, parent, false));
            case SHARE_TYPE_FIVE:
                return new ViewHolderFive(inflater.inflate(R.layout.item_sharealbum_type_one_pic, parent, false));
            case SHARE_TYPE_SIX:
                return new ViewHolderSix(inflater.inflate(R.layout.item_sharealbum_type_more_pic, parent, false));
            case SHARE_TYPE_USER_PHOTO:
                return new ViewHolderUserPhoto(inflater.inflate(R.layout.item_share_send_circle, parent, false));
            case SHARE_TYPE_USER_FILE:
                return new ViewHolderUserFile(inflater.inflate(R.layout.item_share_folder_list_mine, parent, false));
            default:
                // getItemViewType only returns codes one to eight, so this branch is reached only
                // if the two switches stop matching.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    /**
     * Sets the entry's state and redraws only that row, which re-runs clickCheck so the
     * share/review button follows the new state; positions at or past the list end are ignored.
     */
    public void changeState(int position,String state){
        if(datas.size()>position){
            datas.get(position).setState(state);
            notifyItemChanged(position);
        }
    }

    /**
     * Sets the entry's title and redraws only that row; positions at or past the list end are
     * ignored.
     */
    public void changeTitle(int position,String title){
        if(datas.size()>position){
            datas.get(position).setTitle(title);
            notifyItemChanged(position);
        }
    }

    /**
     * Replaces the whole list and redraws every row; behaves the same as setDatas.
     */
    public void setRes(List<ShareDataHomePageEntity.DataBean.ListBean> res) {
        this.datas = res;
        notifyDataSetChanged();
    }

    public void setDatas(List<ShareDataHomePageEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    //指定位置删除一条记录
    public void removeItem(int postion){
        // Removes the entry, animates the gap, then rebinds the rows after it so listeners that
        // captured a bind-time position pick up their new index. Example: with 5 entries, removing
        // position 1 leaves 4 and rebinds 3 rows starting at 1 (4 - 1 = 3).
        datas.remove(postion);
        notifyItemRemoved(postion);
        notifyItemRangeChanged(postion, datas.size()-postion);
    }

    /**
     * Appends a page and announces only the new rows instead of redrawing everything.
     */
    public void addDatas(List<ShareDataHomePageEntity.DataBean.ListBean> datas){
        this.datas.addAll(datas);
        // The start index is computed after addAll: 10 existing plus 5 new gives size 15, so 5
        // rows are inserted starting at 15 - 5 = 10.
        notifyItemRangeInserted(this.datas.size()-datas.size(),datas.size());
    }


    /**
     * Chooses the layout from the info type first and the picture count second. Info types 1 and
     * 15 give the video layout, 19 the repost layout, 20 the file layout and 14 the album layouts;
     * any other type counts pictures: exactly one gives type one, more than one type three, none
     * type four. Example: an entry of type 7 with three pictures goes to type three. A position
     * past the list end gets type four.
     */
    @Override
    public int getItemViewType(int position) {
        if(datas.size()>position){
            if ("1".equals(datas.get(position).getInfoType())||"15".equals(datas.get(position).getInfoType())) {
                return SHARE_TYPE_TWO;
            }else if("19".equals(datas.get(position).getInfoType())){
                return SHARE_TYPE_USER_PHOTO;
            }else if("20".equals(datas.get(position).getInfoType())){
                return SHARE_TYPE_USER_FILE;
            }else if("14".equals(datas.get(position).getInfoType())){
                // Album entries are split by picture-list size only: more than one picture gives
                // the multi-picture album layout, one or none the single-cover layout.
                if(datas.get(position).getComputerPicPaths().size()>1){
                    return SHARE_TYPE_SIX;
                }else{
                    return SHARE_TYPE_FIVE;
                }
            }else if(datas.get(position).getComputerPicPaths().size()==1){
                return SHARE_TYPE_ONE;
            } else if(datas.get(position).getComputerPicPaths().size()>1){
                return SHARE_TYPE_THREE;
            } else {
                return SHARE_TYPE_FOUR;
            }
        }
        return SHARE_TYPE_FOUR;
    }

    /**
     * Stores the row-action listener; the name is kept as the interface declares it.
     */
    public void setOnItemCliclListener(OnTopItemCliclListener mOnItemCliclListener) {
        this.mOnTopItemCliclListener = mOnItemCliclListener;
    }

    /**
     * Stores the delete listener used by repost rows.
     */
    public void setOnDelItemListener(OnDelItemListener onDelItemListener) {
        mOnDelItemListener = onDelItemListener;
    }

    /**
     * Stores the rename/delete listener used by file rows.
     */
    public void setOnFolderListener(OnFolderListener onFolderListener) {
        mOnFolderListener = onFolderListener;
    }

    /**
     * Binds the entry at position: it first sets a whole-row click, then recomputes the view type
     * and casts the holder to the class created for that type. Most branches set a view in both
     * directions, shown and hidden or text and empty, because holders are recycled between entries
     * of the same type and any view left untouched would still show the previous entry's data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //通过position 获取集合中具体对象
        final ShareDataHomePageEntity.DataBean.ListBean bean=datas.get(position);

        //设置整个item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repost (19) and file (20) rows fall into empty branches, so a tap on those rows
                // outside their own buttons does nothing.
                if("19".equals(bean.getInfoType())){

                }else if("20".equals(bean.getInfoType())){

                }else {
                    // Entries flagged as links (isUrlInfo equal to 1) open the detail screen in
                    // "information" mode and all others in "pubinfo" mode; both pass the entry
                    // itself and an empty last argument.
                    if(1 == bean.getIsUrlInfo()) {
                        ShareInformationActivity.startToActivity(context, "information", bean, "");
                    }else{
                        ShareInformationActivity.startToActivity(context, "pubinfo", bean, "");
                    }
                }
            }
        });

        //多布局，将holder向下转，可以直接转成Viewholder，因为上面已经进行过判断
        int itemViewType = getItemViewType(position);
        // The casts below hold because RecyclerView created this holder for the same
        // getItemViewType result it is being bound with.
        switch (itemViewType) {
            case SHARE_TYPE_ONE:
                // holder有多个时通过参数得到具体的对象
                ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                // The bottom bar follows the adapter-wide hideBottom flag and is set both ways, so
                // a recycled holder never keeps the old visibility.
                if(hideBottom) {
                    viewHolderOne.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderOne.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderOne.binding.TvTitle.setText(bean.getTitle());
                // TextUtils.isEmpty treats null and "" alike, so a missing real name hides the
                // label instead of leaving an empty gap.
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderOne.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderOne.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderOne.binding.layout.TvName.setText(bean.getRealName());
                }
                // Loads the first picture's path as given, without the base-URL prefix that type
                // three adds; thumbnail(0.5f) shows a half-size request first and the default
                // image appears on error.
                if(bean.getComputerPicPaths().size()>0)
                        GlideUtils.load(context,
                            bean.getComputerPicPaths().get(0).getSourcePath())
                            .dontAnimate()
                            .thumbnail(0.5f)
                            .error(R.drawable.icon_img_default)
                            .into(viewHolderOne.binding.TvCover);
                // Time shows only when showTime is 1. gmtModified is divided by 1000 before
                // formatting, so a stored value of 90000 reaches convertTimeToFormat as 90.
                viewHolderOne.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderOne.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified() / 1000));
                // clickCheck chooses share or review from the entry's state and hands the holder's
                // adapter position to the review callback.
                clickCheck(viewHolderOne.binding.layout.TvShare, holder.getAdapterPosition(), bean);
                viewHolderOne.binding.layout.TvViewCount.setText(bean.getViewCount());
                viewHolderOne.binding.layout.TvShareCount.setText(bean.getShareCount());
                // clickForm shows the form button only for entries with a related business id and
                // sets its tap.
                clickForm(viewHolderOne.binding.layout.TvForm, bean);
                // setUserIcon fills the visitor avatar strip and makes the whole avatar area open
                // the visitor list.
                setUserIcon(viewHolderOne.binding.layout.LLUserIcon, viewHolderOne.binding.layout.RvIcon, bean);
                // getVisitorCountF is compared with 0f, so a zero count shows nothing while any
                // other count shows the string form followed by 人, e.g. "12人".
                if(0f==bean.getVisitorCountF()){
                    viewHolderOne.binding.layout.TvVisitorCount.setText("");
                }else {
                    viewHolderOne.binding.layout.TvVisitorCount.setText(String.format("%s人", bean.getVisitorCount()));
                }
                // checkRecord builds this entry's public page URL and makes the record button
                // check it when tapped.
                checkRecord(viewHolderOne.binding.layout.TvRecord, bean);
                break;
            case SHARE_TYPE_TWO:
                // Video rows repeat type one's bottom bar, name, time and counter handling, with a
                // video default image shown when the cover fails to load.
                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
                if(hideBottom) {
                    viewHolderTwo.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderTwo.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderTwo.binding.TvTitle.setText(bean.getTitle());
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderTwo.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderTwo.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderTwo.binding.layout.TvName.setText(bean.getRealName());
                }
                // The isEmpty guard keeps the index-0 read safe for video entries that carry no
                // cover picture.
                if(!bean.getComputerPicPaths().isEmpty()) {
                    GlideUtils.load(context,
                            bean.getComputerPicPaths().get(0).getSourcePath())
                            .dontAnimate()
                            .thumbnail(0.5f)
                            .error(R.drawable.icon_video_default)
                            .into(viewHolderTwo.binding.ImgVideoCover);
                }
                viewHolderTwo.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderTwo.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
                // In choose mode a tap on the cover reports the video and its bind-time position
                // to mOnTopItemCliclListener; outside choose mode no listener is set here.
                if(ischoosemode){
                    viewHolderTwo.binding.ImgVideoCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnTopItemCliclListener != null) {
                                mOnTopItemCliclListener.OnVideoItem(position, bean);
                            }
                        }
                    });
                }
                clickCheck(viewHolderTwo.binding.layout.TvShare, holder.getAdapterPosition(), bean);
                viewHolderTwo.binding.layout.TvViewCount.setText(bean.getViewCount());
                viewHolderTwo.binding.layout.TvShareCount.setText(bean.getShareCount());
                clickForm(viewHolderTwo.binding.layout.TvForm, bean);
                setUserIcon(viewHolderTwo.binding.layout.LLUserIcon, viewHolderTwo.binding.layout.RvIcon, bean);
                if(0f==bean.getVisitorCountF()){
                    viewHolderTwo.binding.layout.TvVisitorCount.setText("");
                }else{
                    viewHolderTwo.binding.layout.TvVisitorCount.setText(String.format("%s人",bean.getVisitorCount()));
                }
                checkRecord(viewHolderTwo.binding.layout.TvRecord, bean);
                break;
            case SHARE_TYPE_THREE:
                // Multi-picture rows: the bottom bar, name and time follow the same rules as type
                // one before the thumbnails are loaded.
                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
                if(hideBottom) {
                    viewHolderThree.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderThree.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderThree.binding.TvTitle.setText(bean.getTitle());
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderThree.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderThree.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderThree.binding.layout.TvName.setText(bean.getRealName());
                }
                viewHolderThree.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderThree.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
                // Up to three thumbnails fill ImgOne, ImgTwo and ImgThree in order, each prefixed
                // with the base URL. This layout is only chosen with more than one picture, so the
                // first two loads always run and only ImgThree depends on a third picture.
                if(bean.getComputerPicPaths().size()>0)
                    GlideUtils.load(context,
                            EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(0).getSourcePath())
                            .dontAnimate()
                            .thumbnail(0.5f)
                            .error(R.drawable.icon_img_default)
                            .into(viewHolderThree.binding.ImgOne);
                else viewHolderThree.binding.ImgOne.setVisibility(View.INVISIBLE);
                if(bean.getComputerPicPaths().size()>1)
                    GlideUtils.load(context,
                            EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(1).getSourcePath())
                            .dontAnimate()
                            .thumbnail(0.5f)
                            .error(R.drawable.icon_img_default)
                            .into(viewHolderThree.binding.ImgTwo);
                else viewHolderThree.binding.ImgTwo.setVisibility(View.INVISIBLE);
                // ImgThree is set visible again before loading because the INVISIBLE branch may
                // have run on this recycled holder; INVISIBLE keeps the slot's space, so a
                // two-picture row stays the same height as a three-picture one.
                if(bean.getComputerPicPaths().size()>2){
                    viewHolderThree.binding.ImgThree.setVisibility(View.VISIBLE);
                    GlideUtils.load(context,
                            EasyHttp.getBaseUrl()+bean.getComputerPicPaths().get(2).getSourcePath())
                            .dontAnimate()
                            .thumbnail(0.5f)
                            .error(R.drawable.icon_img_default)
                            .into(viewHolderThree.binding.ImgThree);
                } else viewHolderThree.binding.ImgThree.setVisibility(View.INVISIBLE);
                clickCheck(viewHolderThree.binding.layout.TvShare,holder.getAdapterPosition(),bean);
                viewHolderThree.binding.layout.TvViewCount.setText(bean.getViewCount());
                viewHolderThree.binding.layout.TvShareCount.setText(bean.getShareCount());
                clickForm(viewHolderThree.binding.layout.TvForm, bean);
                setUserIcon(viewHolderThree.binding.layout.LLUserIcon, viewHolderThree.binding.layout.RvIcon, bean);
                if (0f == bean.getVisitorCountF()) {
                    viewHolderThree.binding.layout.TvVisitorCount.setText("");
                } else {
                    viewHolderThree.binding.layout.TvVisitorCount.setText(String.format("%s人", bean.getVisitorCount()));
                }
                checkRecord(viewHolderThree.binding.layout.TvRecord,bean);
                break;
            case SHARE_TYPE_FOUR:
                // Rows without pictures bind only the shared title, name, time, counters and
                // helper buttons.
                ViewHolderFour viewHolderFour = (ViewHolderFour) holder;
                if(hideBottom) {
                    viewHolderFour.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderFour.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderFour.binding.TvTitle.setText(bean.getTitle());
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderFour.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderFour.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderFour.binding.layout.TvName.setText(bean.getRealName());
                }
                viewHolderFour.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderFour.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
                clickCheck(viewHolderFour.binding.layout.TvShare,holder.getAdapterPosition(),bean);
                viewHolderFour.binding.layout.TvViewCount.setText(bean.getViewCount());
                viewHolderFour.binding.layout.TvShareCount.setText(bean.getShareCount());
                clickForm(viewHolderFour.binding.layout.TvForm, bean);
                setUserIcon(viewHolderFour.binding.layout.LLUserIcon, viewHolderFour.binding.layout.RvIcon, bean);
                if (0f == bean.getVisitorCountF()) {
                    viewHolderFour.binding.layout.TvVisitorCount.setText("");
                } else {
                    viewHolderFour.binding.layout.TvVisitorCount.setText(String.format("%s人", bean.getVisitorCount()));
                }
                checkRecord(viewHolderFour.binding.layout.TvRecord, bean);
                break;
            case SHARE_TYPE_FIVE:
                // Single-cover album rows replace the share and view counters with whole/own pairs
                // and add an analysis button.
                ViewHolderFive viewHolderFive = (ViewHolderFive) holder;
                if(hideBottom) {
                    viewHolderFive.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderFive.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderFive.binding.TvTitle.setText(bean.getTitle());
                // With no picture the cover is GONE and the row collapses; album loads set no
                // error image.
                if(bean.getComputerPicPaths().size()>0) {
                    viewHolderFive.binding.ImgCover.setVisibility(View.VISIBLE);
                    GlideUtils.load(context,
                            bean.getComputerPicPaths().get(0).getSourcePath())
                            .thumbnail(0.5f)
                            .into(viewHolderFive.binding.ImgCover);
                }else{
                    viewHolderFive.binding.ImgCover.setVisibility(View.GONE);
                }
                viewHolderFive.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                // Album rows format gmtCreate with convertTimeToFormat2 and pass it unscaled,
                // unlike the other rows, which divide gmtModified by 1000.
                viewHolderFive.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));
                viewHolderFive.binding.layout.TvShareCount.setText(bean.getShareCount());
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderFive.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderFive.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderFive.binding.layout.TvName.setText(bean.getRealName());
                }
                // Counters are shown as whole / own pairs: whole views 30 and own views 4 give
                // "访问30 / 4"; likes use the same pattern without a prefix.
                viewHolderFive.binding.layout.TvViewCount.setText(String.format("访问%s / %s",bean.getWholeViewCount(),bean.getOwnViewCount()));
                viewHolderFive.binding.layout.TvLike.setText(String.format("%s / %s",bean.getWholePraiseCount(),bean.getOwnPraiseCount()));
                // The viewing-time text is passed through Html.fromHtml, so any markup in the
                // length strings is rendered rather than shown literally.
                viewHolderFive.binding.layout.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s",bean.getWholeViewLength(),bean.getOwnViewLength())));
                // Album rows always open the share-list popup here, bypassing clickCheck's
                // state-based review choice.
                viewHolderFive.binding.layout.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(context)
                                .asCustom(new PopupWindowShareList(context, bean))
                                .show();
                    }
                });
                // The analysis button opens the album analysis screen for this entry.
                viewHolderFive.binding.layout.TvAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlbumAnalysisActivity.start(context,bean);
                    }
                });
                clickForm(viewHolderFive.binding.layout.TvForm, bean);
                setUserIcon(viewHolderFive.binding.layout.LLUserIcon, viewHolderFive.binding.layout.RvIcon, bean);
                if (0f == bean.getVisitorCountF()) {
                    viewHolderFive.binding.layout.TvVisitorCount.setText("");
                } else {
                    viewHolderFive.binding.layout.TvVisitorCount.setText(String.format("%s人", bean.getVisitorCount()));
                }
                checkRecord(viewHolderFive.binding.layout.TvRecord, bean);
                break;
            case SHARE_TYPE_SIX:
                // Multi-picture album rows share type five's counters and buttons and show up to
                // three covers.
                ViewHolderSix viewHolderSix = (ViewHolderSix) holder;
                if(hideBottom) {
                    viewHolderSix.binding.layout.LLBottom.setVisibility(View.GONE);
                }else{
                    viewHolderSix.binding.layout.LLBottom.setVisibility(View.VISIBLE);
                }
                viewHolderSix.binding.TvTitle.setText(bean.getTitle());
                // Each missing cover slot becomes INVISIBLE rather than GONE, so the three-slot
                // grid keeps its spacing.
                if(bean.getComputerPicPaths().size()>0) {
                    viewHolderSix.binding.ImgCover1.setVisibility(View.VISIBLE);
                    GlideUtils.load(context,
                            bean.getComputerPicPaths().get(0).getSourcePath())
                            .thumbnail(0.5f)
                            .into(viewHolderSix.binding.ImgCover1);
                }else{
                    viewHolderSix.binding.ImgCover1.setVisibility(View.INVISIBLE);
                }
                if(bean.getComputerPicPaths().size()>1) {
                    viewHolderSix.binding.ImgCover2.setVisibility(View.VISIBLE);
                    GlideUtils.load(context,
                            bean.getComputerPicPaths().get(1).getSourcePath())
                            .thumbnail(0.5f)
                            .into(viewHolderSix.binding.ImgCover2);
                }else{
                    viewHolderSix.binding.ImgCover2.setVisibility(View.INVISIBLE);
                }
                if(bean.getComputerPicPaths().size()>2) {
                    // The third slot is a frame (FrCover3) wrapping both the image and the "+N"
                    // overlay, so hiding the frame hides both.
                    viewHolderSix.binding.FrCover3.setVisibility(View.VISIBLE);
                    GlideUtils.load(context,
                            bean.getComputerPicPaths().get(2).getSourcePath())
                            .thumbnail(0.5f)
                            .into(viewHolderSix.binding.ImgCover3);
                    // The overlay counts attachments beyond the three shown, using attachmentCount
                    // rather than the picture list size: 7 attachments give "+4", while exactly 3
                    // hide the overlay.
                    if(bean.getAttachmentCount()>3){
                        viewHolderSix.binding.FrMore.setVisibility(View.VISIBLE);
                        viewHolderSix.binding.TvMore.setText(String.format("+%d",bean.getAttachmentCount()-3));
                    }else{
                        viewHolderSix.binding.FrMore.setVisibility(View.GONE);
                    }
                }else{
                    viewHolderSix.binding.FrCover3.setVisibility(View.INVISIBLE);
                }
                viewHolderSix.binding.layout.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderSix.binding.layout.TvTime.setText(DateTimeUtils.convertTimeToFormat2(bean.getGmtCreate()));
                viewHolderSix.binding.layout.TvShareCount.setText(bean.getShareCount());
                if (TextUtils.isEmpty(bean.getRealName())) {
                    viewHolderSix.binding.layout.TvName.setVisibility(View.GONE);
                } else {
                    viewHolderSix.binding.layout.TvName.setVisibility(View.VISIBLE);
                    viewHolderSix.binding.layout.TvName.setText(bean.getRealName());
                }
                viewHolderSix.binding.layout.TvViewCount.setText(String.format("访问%s / %s",bean.getWholeViewCount(),bean.getOwnViewCount()));
                viewHolderSix.binding.layout.TvLike.setText(String.format("%s / %s",bean.getWholePraiseCount(),bean.getOwnPraiseCount()));
                viewHolderSix.binding.layout.TvViewTime.setText(Html.fromHtml(String.format("总浏览时长%s / %s",bean.getWholeViewLength(),bean.getOwnViewLength())));
                viewHolderSix.binding.layout.TvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new XPopup.Builder(context)
                                .asCustom(new PopupWindowShareList(context, bean))
                                .show();
                    }
                });
                viewHolderSix.binding.layout.TvAnalysis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlbumAnalysisActivity.start(context,bean);
                    }
                });
                clickForm(viewHolderSix.binding.layout.TvForm, bean);
                setUserIcon(viewHolderSix.binding.layout.LLUserIcon, viewHolderSix.binding.layout.RvIcon, bean);
                if (0f == bean.getVisitorCountF()) {
                    viewHolderSix.binding.layout.TvVisitorCount.setText("");
                } else {
                    viewHolderSix.binding.layout.TvVisitorCount.setText(String.format("%s人", bean.getVisitorCount()));
                }
                checkRecord(viewHolderSix.binding.layout.TvRecord, bean);
                break;
            case SHARE_TYPE_USER_PHOTO: //动态转发类型
                ViewHolderUserPhoto viewHolderUserPhoto = (ViewHolderUserPhoto) holder;
                // Repost rows show the type name as the heading and the entry title as the body
                // text.
                viewHolderUserPhoto.binding.TvTitle.setText(bean.getTypeName());
                if(!TextUtils.isEmpty(bean.getTitle())) {
                    // updateForRecyclerView gets the width the text can use: screen width minus 14
                    // dp on each side, e.g. 1080 px minus 2 × 42 px = 996 px at a density of 3.
                    viewHolderUserPhoto.binding.TvType.updateForRecyclerView(bean.getTitle(), PUtil.getScreenW(context) - PUtil.dip2px(context, 14) * 2);
                    viewHolderUserPhoto.binding.TvType.setVisibility(View.VISIBLE);
                }else{
                    viewHolderUserPhoto.binding.TvType.setVisibility(View.GONE);
                }
                // The float share count is printed with %.0f, so 3.0 shows as "3人转发"; zero or less
                // hides the label.
                if(bean.getShareCountF()>0){
                    viewHolderUserPhoto.binding.TvShare.setVisibility(View.VISIBLE);
                    viewHolderUserPhoto.binding.TvShare.setText(String.format("%.0f人转发", bean.getShareCountF()));
                }else{
                    viewHolderUserPhoto.binding.TvShare.setVisibility(View.GONE);
                }
                viewHolderUserPhoto.binding.TvTime.setVisibility(1==bean.getShowTime()?View.VISIBLE:View.GONE);
                viewHolderUserPhoto.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat(bean.getGmtModified()/1000));
                // The delete button is shown on every repost row.
                viewHolderUserPhoto.binding.TvDel.setVisibility(View.VISIBLE);
                // Reports the bind-time position and entry to mOnDelItemListener; the adapter does
                // not remove the row itself, the host does that, for example through removeItem.
                viewHolderUserPhoto.binding.TvDel.setOnClickListener(v -> {
                    if(mOnDelItemListener!=null){
                        mOnDelItemListener.OnDelItem(position,bean);
                    }
                });
                // A videoId of 0 marks an image repost; any other value switches to the
                // video-cover branch below.
                if(bean.getVideoId()==0) {
                    viewHolderUserPhoto.binding.FrVideo.setVisibility(View.GONE);
                    if (!bean.getComputerPicPaths().isEmpty()) {
                        // More than one picture uses a nested image grid, exactly one uses the
                        // single sized image, and none hides both views.
                        if (bean.getComputerPicPaths().size() > 1) {
                            viewHolderUserPhoto.binding.RvImg.setVisibility(View.VISIBLE);
                            viewHolderUserPhoto.binding.ivOnepic.setVisibility(View.GONE);
                            //判断是否有多张图片,有就展示
                            CardShowImageAdapter adapter = new CardShowImageAdapter();
                            // A new CardShowImageAdapter is built on every bind, so the grid never
                            // carries images over from the entry this holder showed before.
                            viewHolderUserPhoto.binding.RvImg.setAdapter(adapter);
                            List<String> images = new ArrayList<>();

                            // showimgs holds the same URLs as images, each made of the base URL
                            // plus the source path, typed as List<Object> for the viewer call
                            // below.
                            List<Object> showimgs = new ArrayList<>();
                            for (int i = 0; i < bean.getComputerPicPaths().size(); i++) {
                                images.add(EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(i).getSourcePath());
                                showimgs.add(EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(i).getSourcePath());
                            }
                            adapter.setList(images);
                            adapter.notifyDataSetChanged();
                            adapter.setmOnShowpicClickListener(new OnItemClickListener() {
                                @Override
                                public void itemClick(Object o, int position) {
                                    // MediaManager.release() runs before the viewer opens; the
                                    // position here is the tapped thumbnail's index and shadows
                                    // the row position of the outer method.
                                    MediaManager.release();
                                    new XPopup.Builder(context)
                                            .asImageViewer((ImageView) o, position, showimgs,
                                                    null, new LargeImgLoader())
                                            .show();
                                }
                            });
                        } else {
                            viewHolderUserPhoto.binding.RvImg.setVisibility(View.GONE);
                            viewHolderUserPhoto.binding.ivOnepic.setVisibility(View.VISIBLE);

                            // changpicparams sizes the single image from its "width*height"
                            // resolution before the load starts.
                            changpicparams(bean.getComputerPicPaths().get(0).getResolution(), viewHolderUserPhoto.binding.ivOnepic);
                            String url =EasyHttp.getBaseUrl() + bean.getComputerPicPaths().get(0).getSourcePath();
                            // Any URL containing ".gif" is loaded unchanged so the animation is
                            // kept.
                            if (!TextUtils.isEmpty(url) && url.contains(".gif")) {//gif图片取原图展示
                                GlideUtils.load(holder.itemView.getContext(), url)
                                        .into(viewHolderUserPhoto.binding.ivOnepic);
                            } else {//普通图片取缩略图
                                // Other images get "!medium" inserted before the last dot:
                                // ".../pics/a.jpg" becomes ".../pics/a!medium.jpg".
                                String preFix = url.substring(0, url.lastIndexOf("."));
                                String sufFix = url.substring(url.lastIndexOf("."), url.length());
                                GlideUtils.load(holder.itemView.getContext(), preFix + "!medium" + sufFix)
                                        .into(viewHolderUserPhoto.binding.ivOnepic);
                            }
                            viewHolderUserPhoto.binding.ivOnepic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The full-size viewer opens on the unmodified url, not the
                                    // "!medium" form used for the row.
                                    MediaManager.release();
                                    new XPopup.Builder(context)
                                            .asImageViewer(viewHolderUserPhoto.binding.ivOnepic, url, new LargeImgLoader())
                                            .show();
                                }
                            });
                        }

                    } else {
                        viewHolderUserPhoto.binding.RvImg.setVisibility(View.GONE);
                        viewHolderUserPhoto.binding.ivOnepic.setVisibility(View.GONE);
                    }
                    // Image share copies the title to the clipboard and shows the shared popup
                    // with bus type "30"; here setListBean is called after show, the reverse of
                    // the file row's order.
                    viewHolderUserPhoto.binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utils.copy(bean.getTitle(), context);
                            if (mShareSendCirclePop == null) {
                                mShareSendCirclePop = new PopupWindowShareSendCircle(context);
                            }
                            mShareSendCirclePop.setBusType("30");
                            new XPopup.Builder(context).asCustom(mShareSendCirclePop).show();
                            mShareSendCirclePop.setListBean(bean);
                        }
                    });
                }else{
                    // Video reposts hide both image views and load the vertical thumbnail when it
                    // is present, otherwise the plain thumbnail.
                    viewHolderUserPhoto.binding.FrVideo.setVisibility(View.VISIBLE);
                    viewHolderUserPhoto.binding.RvImg.setVisibility(View.GONE);
                    viewHolderUserPhoto.binding.ivOnepic.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(bean.getThumbVertical())){
                        GlideUtils.load(context, bean.getThumbVertical()).into(viewHolderUserPhoto.binding.ImgVideo);
                    }else {
                        GlideUtils.load(context, bean.getThumb()).into(viewHolderUserPhoto.binding.ImgVideo);
                    }
                    viewHolderUserPhoto.binding.FrVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty video URL shows the transcoding toast instead of opening
                            // the player.
                            if(TextUtils.isEmpty(bean.getVideoUrl())){
                                ToastMySystem.makeText(context,"视频正在转码中",Toast.LENGTH_SHORT).show();
                            }else {
                                // The title is copied to the clipboard before the player opens.
                                Utils.copy(bean.getTitle(), context);
                                Intent intent = new Intent(context, DynamicVideoShowActivity.class);
                                // Both the play path and the download path go through
                                // AppConstant.getCdnUrl; the player also gets an empty name and
                                // sendcircle set to true.
                                intent.putExtra("videopath", AppConstant.getCdnUrl(bean.getVideoUrl()));
                                intent.putExtra("videoname", "");
                                intent.putExtra("sendcircle", true);
                                intent.putExtra("videodownloadpath", AppConstant.getCdnUrl(bean.getVideoDownUrl()));
                                context.startActivity(intent);
                            }
                        }
                    });
                    // The share button does exactly what the cover tap does: the same toast check
                    // and the same player launch.
                    viewHolderUserPhoto.binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(TextUtils.isEmpty(bean.getVideoUrl())){
                                ToastMySystem.makeText(context,"视频正在转码中",Toast.LENGTH_SHORT).show();
                            }else {
                                Utils.copy(bean.getTitle(), context);
                                Intent intent = new Intent(context, DynamicVideoShowActivity.class);
                                intent.putExtra("videopath", AppConstant.getCdnUrl(bean.getVideoUrl()));
                                intent.putExtra("videoname", "");
                                intent.putExtra("sendcircle", true);
                                intent.putExtra("videodownloadpath", AppConstant.getCdnUrl(bean.getVideoDownUrl()));
                                context.startActivity(intent);
                            }
                        }
                    });
                }
                break;
            case SHARE_TYPE_USER_FILE:
                // File rows are driven entirely by the entry's fileInfo, which must be non-null
                // for type 20 entries because every line below reads it.
                ViewHolderUserFile vuf=(ViewHolderUserFile) holder;
                ShareDataHomePageEntity.FileInfo fileinfo = bean.getFileInfo();
                vuf.binding.tv.setText(bean.getTitle());
                // The second line is the create time as yyyy/MM/dd HH:mm, a space, then the
                // formatted file size.
                vuf.binding.tv1.setText(String.format("%s %s",DateTimeUtils.format(bean.getGmtCreate(),"yyyy/MM/dd HH:mm"), FileSizeUtil.FormetFileSize(fileinfo.getFileSize())));
                // Icon choice: image suffixes use their thumbnail, except gif, which uses the
                // per-suffix icon; video suffixes show the play badge and thumbnail, except mp3,
                // which uses the suffix icon; every other suffix uses the suffix icon.
                if(CloudRes.getInstance().isImage(fileinfo.getSuffix())){
                    vuf.binding.ivPlay.setVisibility(View.GONE);
                    if ("gif".equals(fileinfo.getSuffix().toLowerCase())) {
                        // Suffix icons come from the base URL plus
                        // /appstatic/images/icon_file/<suffix>.png, skip the disk cache, and fall
                        // back to ic_cloud_no on error.
                        String imgUrl = String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), fileinfo.getSuffix());
                        GlideUtils.load(context, imgUrl).error(R.mipmap.ic_cloud_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(vuf.binding.iv);
                    }else {
                        GlideUtils.load(context,
                                fileinfo.getThumb()).into(vuf.binding.iv);
                    }
                }else if(CloudRes.getInstance().isVideo(fileinfo.getSuffix())){
                    if("mp3".equals(fileinfo.getSuffix())){
                        vuf.binding.ivPlay.setVisibility(View.GONE);
                        String imgUrl = String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), fileinfo.getSuffix());
                        GlideUtils.load(context, imgUrl).error(R.mipmap.ic_cloud_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(vuf.binding.iv);
                    }else {
                        vuf.binding.ivPlay.setVisibility(View.VISIBLE);
                        GlideUtils.load(context, fileinfo.getThumb()).into(vuf.binding.iv);
                    }
                }else{
                    vuf.binding.ivPlay.setVisibility(View.GONE);
                    String imgUrl = String.format("%s/appstatic/images/icon_file/%s.png", EasyHttp.getBaseUrl(), fileinfo.getSuffix());
                    GlideUtils.load(context, imgUrl).error(R.mipmap.ic_cloud_no).diskCacheStrategy(DiskCacheStrategy.NONE).into(vuf.binding.iv);
                }
                // Tapping the content opens a four-item menu anchored to it; the menu's index
                // drives the switch below, so the order open, share, rename, delete must stay in
                // line with cases 0 to 3.
                vuf.binding.LLContent.setOnClickListener(view -> {
                    FileTypeSelectPop pop = new FileTypeSelectPop(context);
                    ArrayList<SelectBean> list = new ArrayList<>();
                    list.add(new SelectBean(R.mipmap.nva_open, "打开　"));
                    list.add(new SelectBean(R.mipmap.nva_share, "分享　"));
                    list.add(new SelectBean(R.mipmap.nva_ren, "重命名"));
                    list.add(new SelectBean(R.mipmap.nva_remove, "删除　"));
                    pop.setList(list);
                    new XPopup.Builder(context).atView(vuf.binding.LLContent).hasShadowBg(false).asCustom(pop).show();
                    pop.setItemClickListener(new com.wj.uikit.adapter.OnItemClickListener<SelectBean>() {
                        @Override
                        public void onClick(SelectBean selected, int index) {
                            switch (index) {
                                case 0: //打开
                                    // openPreview picks a player, image popup, web view or toast
                                    // from the file suffix.
                                    openPreview(bean);
                                    break;
                                case 1:
                                    // Share: previewable images go through the circle popup with
                                    // bus type "29" and a made-up entry; other images and all
                                    // non-images go through the file-share popup.
                                    if (CloudRes.getInstance().isImage(bean.getFileInfo().getSuffix())) {
                                        if (CloudRes.getInstance().isPreview(bean.getFileInfo().getSuffix())) {//判断是否可预览
                                            Utils.copy(bean.getFileInfo().getFileName(), context); // 复制到粘贴板
                                            if (mShareSendCirclePop == null) {
                                                mShareSendCirclePop = new PopupWindowShareSendCircle(context);
                                            }
                                            mShareSendCirclePop.setBusType("29");
                                            // The made-up entry carries only the file name as
                                            // title, the file id and one picture whose path is the
                                            // download URL; Long.parseLong needs getFileId to be a
                                            // decimal number string.
                                            ShareDataHomePageEntity.DataBean.ListBean listBean = new ShareDataHomePageEntity.DataBean.ListBean();
                                            listBean.setTitle(bean.getFileInfo().getFileName());
                                            listBean.setCommonHomepageInfoId(Long.parseLong(bean.getFileId()));
                                            List<ShareDataHomePageEntity.ComputerPicPath> list1 = new ArrayList<>();
                                            ShareDataHomePageEntity.ComputerPicPath path = new ShareDataHomePageEntity.ComputerPicPath();
                                            path.setSourcePath(bean.getFileInfo().getDownloadUrl());
                                            list1.add(path);
                                            listBean.setComputerPicPaths(list1);
                                            // Here the bean is set before show, unlike the repost
                                            // row's share tap.
                                            mShareSendCirclePop.setListBean(listBean);
                                            new XPopup.Builder(context).asCustom(mShareSendCirclePop).show();
                                        }else{
                                            //进入分享文件的流程，分享信息类型：0，1，19，20
                                            CloudFile.DTOFile dtoFile = new CloudFile.DTOFile();
                                            // The DTO copies size, name, suffix, thumb and
                                            // download URL from fileInfo but takes its file id
                                            // from commonHomepageInfoId, not from getFileId as the
                                            // branch above does, and passes the info types as one
                                            // comma-separated string.
                                            dtoFile.setFileSize(bean.getFileInfo().getFileSize());
                                            dtoFile.setFileName(bean.getFileInfo().getFileName());
                                            dtoFile.setFileId(bean.getCommonHomepageInfoId());
                                            dtoFile.setSuffix(bean.getFileInfo().getSuffix());
                                            dtoFile.setThumb(bean.getFileInfo().getThumb());
                                            dtoFile.setFolderFragment(false);
                                            dtoFile.setDownloadUrl(bean.getFileInfo().getDownloadUrl());
                                            dtoFile.setInfoType("0,1,19,20");
                                            new XPopup.Builder(context).asCustom(new PopupWindowShareFile(context, dtoFile)).show();
                                        }
                                    }else{
                                        //进入分享文件的流程，分享信息类型：0，1，19，20
                                        CloudFile.DTOFile dtoFile = new CloudFile.DTOFile();
                                        // Same DTO as the previewable-image fallback above, built
                                        // here for non-image files.
                                        dtoFile.setFileSize(bean.getFileInfo().getFileSize());
                                        dtoFile.setFileName(bean.getFileInfo().getFileName());
                                        dtoFile.setFileId(bean.getCommonHomepageInfoId());
                                        dtoFile.setSuffix(bean.getFileInfo().getSuffix());
                                        dtoFile.setThumb(bean.getFileInfo().getThumb());
                                        dtoFile.setFolderFragment(false);
                                        dtoFile.setDownloadUrl(bean.getFileInfo().getDownloadUrl());
                                        dtoFile.setInfoType("0,1,19,20");
                                        new XPopup.Builder(context).asCustom(new PopupWindowShareFile(
                                                context, dtoFile)).show();
                                    }
                                    break;
                                case 2:
                                    // Rename and delete are only reported with the bind-time
                                    // position; the host performs the change and refreshes the
                                    // row.
                                    if (mOnFolderListener != null) {
                                        mOnFolderListener.onFolderReName(position, bean);
                                    }
                                    break;
                                case 3:
                                    if (mOnFolderListener != null) {
                                        mOnFolderListener.onFolderDel(position, bean);
                                    }
                                    break;
                            }
                        }
                    });
                });
                break;
        }
    }

    /**
     * Sizes the single repost image to fit a 168 dp square while keeping its aspect ratio: the
     * longer side becomes 168 dp and the shorter one is scaled. Example: "1080*1920" is taller
     * than wide, so the width is 1080 / 1920 × 168 = 94.5 dp and the height 168 dp; an empty
     * resolution or a square one gives 168 by 168.
     */
    private void changpicparams(String resolution, ImageView ivOnepic) {
        float picWidth,picHeight;
        if(TextUtils.isEmpty(resolution)) {
            picWidth=PUtil.dip2px(context,168);
            picHeight=PUtil.dip2px(context,168);
        }else {
            // The text before the first '*' is read as the width and everything after it as the
            // height.
            picWidth=Float.parseFloat(resolution.substring(0, resolution.indexOf("*")));
            picHeight=Float.parseFloat(resolution.substring(resolution.indexOf("*") + 1));
        }
        int maxwidth=PUtil.dip2px(context,168);
        int maxheight=PUtil.dip2px(context,168);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(maxwidth,maxheight);
        if (picHeight > picWidth) {
            params = new RelativeLayout.LayoutParams(PUtil.dip2px(context,picWidth / picHeight * 168), PUtil.dip2px(context,168));
        } else {
            params = new RelativeLayout.LayoutParams(PUtil.dip2px(context,168), PUtil.dip2px(context,picHeight / picWidth * 168));
        }
        // The margins come from dimension resources and are added after sizing, so they do not
        // count toward the 168 dp limit.
        params.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
        params.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
        params.topMargin = (int) context.getResources().getDimension(R.dimen.dp_5);
        ivOnepic.setLayoutParams(params);

    }

    /**
     * 查询百度收录情况
     */
    private void checkRecord(View tvRecord,ShareDataHomePageEntity.DataBean.ListBean bn){
        // Builds the entry's public page URL: info types 19 and 20 use /information/<id>.shtml, 13
        // and 15 use /pubinfo/<id>.html, and others use their own infoUrl when isUrlInfo is 1,
        // else /information/<id>.shtml. Example: type 13 with id 42 gives the base URL plus
        // "/pubinfo/42.html".
        String str = EasyHttp.getBaseUrl();
        String finalUrl;
        switch (bn.getInfoType()) {
            case "19":
            case "20":
                finalUrl = String.format("%s/information/%s.shtml", str, bn.getCommonHomepageInfoId());
                break;
            case "13":
            case "15":
                finalUrl = String.format("%s/pubinfo/%s.html", str, bn.getCommonHomepageInfoId());
                break;
            default:
                if (1 == bn.getIsUrlInfo()) {
                    finalUrl = bn.getInfoUrl();
                } else {
                    //已发布的资讯和信息
                    finalUrl = String.format("%s/information/%s.shtml", str, bn.getCommonHomepageInfoId());
                }
                break;
        }

        // The URL is fixed at bind time and captured by the listener, so a title or state change
        // does not alter it until the row is bound again.
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new checker is created on each tap; its callback picks the dialog, and a found
                // result offers to open finalUrl in the web view.
                CheckUrlEmbodyUtil util = new CheckUrlEmbodyUtil();
                util.setOnCheckUrlListener(new CheckUrlEmbodyUtil.OnCheckUrlListener() {
                    @Override
                    public void checkUrl(boolean isBlack) {//true已收录 false未收录
                        if (isBlack) {
                            new XPopup.Builder(v.getContext())
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能优化有帮助
                                    .asConfirm("提示", "本文已被百度收录,", null, null, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            MyWebViewActivity.startToActivity(v.getContext(), finalUrl, true);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {


                                        }
                                    }, false, R.layout.zdb_pop_confirm)
                                    .show();
                        } else {
                            //未查询到收录
                            new XPopup.Builder(v.getContext()).setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated(BasePopupView popupView) {
                                    super.onCreated(popupView);
                                    // The cast relies on asConfirm producing a ConfirmPopupView;
                                    // only the confirm button's text color is changed.
                                    ConfirmPopupView confirmPopupView = (ConfirmPopupView) popupView;
                                    confirmPopupView.getConfirmTextView().setTextColor(Color.parseColor("#4F91FF"));
                                }
                            })
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", "暂未查询到百度收录结果", null, null, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, null, true)
                                    .show();


                        }

                    }
                });
                // The check starts only after the listener is registered, so its result always has
                // a receiver.
                util.baidu(finalUrl);
            }
        });

    }

    /**
     * Shows the form button only when the related business id is non-zero; its tap opens
     * FormFillersActivity with that id and the entry id, passing "2" for info type 1 and "1" for
     * every other type.
     */
    public void clickForm(View tvForm,ShareDataHomePageEntity.DataBean.ListBean bean) {
        if (0 == bean.getRelationBusId()) {
            tvForm.setVisibility(View.GONE);
        } else {
            tvForm.setVisibility(View.VISIBLE);
            tvForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if ("1".equals(bean.getInfoType())) {
                        FormFillersActivity.start(context, String.valueOf(bean.getRelationBusId()), String.valueOf(bean.getCommonHomepageInfoId()), "2");
                    } else {
                        FormFillersActivity.start(context, String.valueOf(bean.getRelationBusId()), String.valueOf(bean.getCommonHomepageInfoId()), "1");
                    }
                }
            });
        }
    }

    /**
     * States "4" and "5" turn the button into a review button for administrators and hide it for
     * everyone else; every other state shows a share button that opens the share-list popup. Each
     * visible case sets its own listener, so a recycled button never keeps the previous row's
     * action.
     */
    public void clickCheck(TextView tvEdit, int postion,ShareDataHomePageEntity.DataBean.ListBean bean) {
        switch (bean.getState()) {
            case "4":
            case "5":
                if (MyApplication.getInstance().isIsadministrator()) {
                    tvEdit.setVisibility(View.VISIBLE);
                    tvEdit.setText("审核");
                    tvEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnTopItemCliclListener != null) {
                                // The review callback gets the position passed in at bind time
                                // together with the entry.
                                mOnTopItemCliclListener.OnCheckInformation(postion, bean);
                            }
                        }
                    });
                    break;
                } else {
                    tvEdit.setVisibility(View.GONE);
                    break;
                }
            default:
                tvEdit.setText("分享");
                tvEdit.setVisibility(View.VISIBLE);
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(context)
                                .asCustom(new PopupWindowShareList(context, bean))
                                .show();
                    }
                });
                break;

        }
    }


    /**
     * Fills the avatar strip from visitorAvatars, a comma-separated string: "a,b,c" gives three
     * entries, a value without a comma gives one, and an empty or null value gives none.
     * String.split drops trailing empty parts, so "a,b," also gives two.
     */
    public void setUserIcon(LinearLayout mLinearLayout, RecyclerView mShortRv, ShareDataHomePageEntity.DataBean.ListBean bean) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getVisitorAvatars())) {
            if (bean.getVisitorAvatars().contains(",")) {
                String[] data = bean.getVisitorAvatars().split(",");
                for (String s : data) {
                    list.add(s);
                }
            } else {
                list.add(bean.getVisitorAvatars());
            }
        }
        // A new MainShareUserIconAdapter is set on every bind, so avatars from a recycled row
        // never carry over.
        MainShareUserIconAdapter adapter = new MainShareUserIconAdapter(context);
        mShortRv.setAdapter(adapter);
        adapter.setDatas(list);
        // Touches on the inner avatar list are passed to the outer layout's onTouchEvent, so a tap
        // on the avatars acts as a tap on the avatar area and fires its click listener below.
        mShortRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mLinearLayout.onTouchEvent(event);
            }
        });

        // The avatar area opens the visitor list with a code chosen by info type: "106" for 14,
        // "105" for 13 and "001002" for every other type, plus the entry id and title.
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("14".equals(bean.getInfoType())){
                    ViewRadarUserActivity.startBus(context,"106", String.valueOf(bean.getCommonHomepageInfoId()),bean.getTitle());
                }else if("13".equals(bean.getInfoType())){
                    ViewRadarUserActivity.startBus(context,"105", String.valueOf(bean.getCommonHomepageInfoId()),bean.getTitle());
                }else{
                    ViewRadarUserActivity.startBus(context,"001002", String.valueOf(bean.getCommonHomepageInfoId()),bean.getTitle());
                }

            }
        });

    }

    /**
     * A null list and an empty list both report zero rows.
     */
    @Override
    public int getItemCount() {
        if(datas!=null&&datas.size()>0){
            return datas.size();
        }
        return 0;
    }

    /**
     * Opens a file by suffix: video suffixes open the player, with mp3 going to the audio screen
     * instead; previewable images open in an image popup and other previewable files in the web
     * view through pptPreviewUrl; anything else shows a not-supported toast. isVideo is checked
     * first, so a suffix that is both video and previewable always opens the player.
     */
    public void openPreview(ShareDataHomePageEntity.DataBean.ListBean bean){
        String fileSuffix = bean.getFileInfo().getSuffix();
        if(CloudRes.getInstance().isVideo(fileSuffix)){
            Intent intent;
            if("mp3".equals(fileSuffix)) {
                intent = new Intent(context, FolderAudioActivity.class);
                // The audio path is the base URL plus the download URL with "?isApp=1" appended.
                intent.putExtra("audiopath",EasyHttp.getBaseUrl() + bean.getFileInfo().getDownloadUrl()+"?isApp=1");
                intent.putExtra("audioname",bean.getFileInfo().getFileName());
            }else {
                intent = new Intent(context, DynamicVideoShowActivity.class);
                // The video path is the base URL plus the preview URL with "&isApp=1" appended.
                intent.putExtra("videopath", EasyHttp.getBaseUrl() + bean.getFileInfo().getPreviewUrl() + "&isApp=1");
                intent.putExtra("videoname", bean.getFileInfo().getFileName());
            }
            context.startActivity(intent);
        }else if(CloudRes.getInstance().isPreview(fileSuffix)){
            if(CloudRes.getInstance().isImage(fileSuffix)){
                new XPopup.Builder(context)
                        .asCustom(new ImagePreviewPop(context, EasyHttp.getBaseUrl() +bean.getFileInfo().getDownloadUrl()))
                        .show();
            }else {
                MyWebViewActivity.startToActivity(context, bean.getFileInfo().getPptPreviewUrl(), bean.getFileInfo().getFileName());
            }
        }else{
            ToastMySystem.makeText(context, "该文件不支持预览", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row-action callbacks registered through setOnItemCliclListener; each receives a position and
     * the entry it refers to.
     */
    public interface OnTopItemCliclListener {
        void OnItem(int position,ShareDataHomePageEntity.DataBean.ListBean bean);

        void OnEditItem(int position,ShareDataHomePageEntity.DataBean.ListBean bean);

        void OnCheckInformation(int position,ShareDataHomePageEntity.DataBean.ListBean bean);

        void OnShareItem(int position,ShareDataHomePageEntity.DataBean.ListBean bean);

        void OnVideoItem(int position,ShareDataHomePageEntity.DataBean.ListBean bean);
    }

    /**
     * Delete callback for repost rows; the host decides whether and how to remove the row.
     */
    public interface OnDelItemListener {
        void OnDelItem(int position,ShareDataHomePageEntity.DataBean.ListBean bean);

    }

    /**
     * File-menu callbacks for delete and rename, each given the bind-time position and the entry.
     */
    public interface OnFolderListener {
        void onFolderDel(int position, ShareDataHomePageEntity.DataBean.ListBean bean);

        void onFolderReName(int position, ShareDataHomePageEntity.DataBean.ListBean bean);

    }

    /**
     * 一张封面图
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        /**
         * Binding created once per holder from the inflated row, so every later bind only sets
         * values on it.
         */
        ItemShareTypeOneBinding binding;

        public ViewHolderOne(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 一个视频
     */
    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        /**
         * Binding for video rows; onBindViewHolder uses its cover and shared bottom-layout views.
         */
        ItemShareTypeTwoBinding binding;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 多张图片封面
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        /**
         * Binding for multi-picture rows, holding the three thumbnail slots.
         */
        ItemShareTypeThreeBinding binding;

        public ViewHolderThree(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * 无封面图
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder {
        /**
         * Binding for rows without pictures; only the title and the shared bottom layout are used.
         */
        ItemShareTypeFourBinding binding;

        public ViewHolderFour(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for single-cover album rows, bound once to item_sharealbum_type_one_pic.
     */
    public class ViewHolderFive extends RecyclerView.ViewHolder {
        ItemSharealbumTypeOnePicBinding binding;

        public ViewHolderFive(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for multi-picture album rows, bound once to item_sharealbum_type_more_pic with its
     * three cover slots and "+N" overlay.
     */
    public class ViewHolderSix extends RecyclerView.ViewHolder {
        ItemSharealbumTypeMorePicBinding binding;

        public ViewHolderSix(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for repost rows, bound once to item_share_send_circle, holding the image grid, single
     * image and video frame.
     */
    public class ViewHolderUserPhoto extends RecyclerView.ViewHolder {
        ItemShareSendCircleBinding binding;

        public ViewHolderUserPhoto(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for file rows, bound once to item_share_folder_list_mine, whose content area opens
     * the file menu.
     */
    public class ViewHolderUserFile extends RecyclerView.ViewHolder {
        ItemShareFolderListMineBinding binding;

        public ViewHolderUserFile(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }
}
