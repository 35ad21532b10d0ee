/*
 * Shows a paged feed of square posts in a RecyclerView and lets the user refresh, page, filter,
 * like, comment, delete, copy text and preview pictures or videos. onCreate builds the views and
 * dialogs, then getlistdata picks getAll, getOur or getPerson from the type field. Each loader
 * replaces or extends the adapter's list depending on currentpage, which pull-to-refresh resets to
 * 1 and load-more increments. Like and comment actions call the server and then getOneDynamic,
 * which swaps just that row for fresh data. Two floating panels are shared by all rows:
 * ll_likecomment for share/like/comment and ll_commit_button for copy/delete. Many handlers and
 * scrolling hide them, and getlongclicktextview remembers which text is highlighted so its
 * background can be cleared.
 */
package com.business.opportunities.activity.marketing;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.NoFastClickUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.H5DynamicShareWebActivitiy;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.pop.PopCoupon;
import com.business.opportunities.activity.marketing.pop.PopGoodsAssociate;
import com.business.opportunities.activity.marketing.pop.PopProduct;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.activity.shopmanager.LookBitmapDetailsActivity;
import com.business.opportunities.adapter.DynamicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.RippleView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityDynamicsquareBinding;
import com.business.opportunities.dialog.CommitDynamicEditDialog;
import com.business.opportunities.dialog.Dialog_deletedynamic;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.EdittextDialog;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DynamicCommentBean;
import com.business.opportunities.entity.DynamicEntity;
import com.business.opportunities.entity.DynamicOneEntity;
import com.business.opportunities.entity.DynamicTopPraiseListBean;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.eventbus.OnDynamicListReflash;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.DynamicFilterPop;
import com.business.opportunities.popupwindows.PopupWindowShareNewDynamic;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.PreloadSmartRefreshLayout;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements CollectToggleListener so initvideo can hand this activity to each VideoController,
 * and View.OnClickListener so onClick can handle the filter button registered in initview.
 */
public class DynamicSquareActivity extends BaseEyeActivity implements  CollectToggleListener, View.OnClickListener {
    /**
     * Created in onCreate by DataBindingUtil. Some views are reached through it (binding.Srf,
     * binding.ImgFilter, binding.icBack, binding.allLayout) and others through findViewById in
     * initview.
     */
    ActivityDynamicsquareBinding binding;
    RelativeLayout rl_title;
    /**
     * Looked up from the same layout id that binding.Srf refers to. The refresh listener and every
     * finishRefresh/finishLoadMore call go through binding.Srf instead.
     */
    PreloadSmartRefreshLayout Srf;
    View view_topline;
    LinearLayoutManager linearLayoutManager;
    EmptyRecyclerView recyc_dynamic;
    DynamicAdapter dynamicAdapter;
    RippleView Img_add;
    LiveHelper mLiveHelper;
    //无数据时显示
    ImageView iv_nodata;
    //当前页码
    int currentpage = 1;
    /**
     * Holds every VideoController made by initvideo, so scrolling, onStop and onDestroy can reach
     * all of them. onDestroy sets it to null, and that is why every loop checks for null first.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();
    /**
     * One picture viewer shared by the single-picture and multi-picture previews. Each preview
     * applies a fresh TransferConfig before showing it, and onDestroy releases it.
     */
    Transferee transferee;
    /**
     * Set together with deletebean by OnItemDeleteClick before the confirm dialog opens.
     * deletedynamic's success handler removes the adapter row at this index, so it must not change
     * while the request is pending.
     */
    private int deleteposition;
    /**
     * Read by the confirm button of the delete dialog, which passes it to deletedynamic for its
     * infoId.
     */
    private SquareOneDyanmicBean deletebean;
    /**
     * Builder and dialog are created once in dialoginit and reused for every delete confirmation.
     */
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private Dialog_deletedynamic dialog_deletedynamic;
    /**
     * Views taken from the delete dialog's builder so dialoginit can attach the cancel and confirm
     * listeners.
     */
    private TextView dialog_title;
    private TextView btn_one;
    private TextView btn_two;

    /**
     * Waiting dialog built in dialoginit. It cannot be dismissed by touching outside.
     */
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    //点赞评论弹出框及长按弹出框
    LinearLayout ll_likecomment, ll_share, ll_like, ll_comment;
    LinearLayout ll_commit_button;
    TextView tv_copy_comment, tv_delete_comment;
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int totalCount = 0;
    /**
     * The text view currently highlighted by a long press, or null before any long press. It is
     * not cleared after use. Later dismissals simply set its background to 0 (transparent) again
     * and hide ll_commit_button.
     */
    TextView getlongclicktextview;
    /**
     * Starts true and is set to false by the first getAll call.
     */
    private boolean isfirstgetdata = true;

    /**
     * Administrator flag read from MyApplication in initview and passed to the adapter through
     * setIsmanger.
     */
    boolean isadmine;
    ImageView iv_like;
    TextView tv_like;
    /**
     * Read from SharedPreferences under AppConstant.UUID with an empty default. It is sent as the
     * uvcid parameter on like and comment requests.
     */
    String myuuid = "";
    /**
     * The last page-1 response. Its list is the one given to the adapter's setDatas, and later
     * pages are appended through addDatas.
     */
    DynamicEntity mdynamicEntity;
    /**
     * Filled once in initview and reused by every like and comment request from this screen.
     */
    String pvid = "";
    /**
     * Feed selector read by getlistdata. It starts as "all" and is changed only by the filter
     * popup callbacks, to "all", "our" or "my".
     */
    String type = "all";
    /**
     * Stays 0 if AppConstant.userInfoEntity is null when initview runs. It is compared with post
     * and comment owners to decide whether delete is offered and whether a reply carries
     * parentCommentId.
     */
    int myuserid = 0;

    /**
     * Created the first time the filter button is tapped. Each loader calls changeCheck on it
     * after a successful load (0 for all, 1 for our, 2 for my) so the popup's checked entry
     * matches the feed on screen.
     */
    DynamicFilterPop mFilterPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window pans instead of resizing when the comment dialog opens the
        // keyboard, so the list layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamicsquare);
        // Transparent immersive status bar. The picture viewer's dismiss listener in initview
        // applies the same two calls again.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // The check stops this activity from subscribing twice, because EventBus rejects a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initview must run before getlistdata: the loaders write into dynamicAdapter and read
        // myuserid, and both are set up in initview.
        initview();
        dialoginit();
        currentpage = 1;
        getlistdata();
    }

    /**
     * Looks up the views and reads the identity values (admin flag, uuid, user id, pvid). It then
     * wires refresh and paging, sets up the adapter, handles every row callback, closes panels on
     * scroll and restores the status bar after picture previews.
     */
    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        Srf = findViewById(R.id.Srf);
        view_topline = findViewById(R.id.view_topline);
        recyc_dynamic = findViewById(R.id.recyc_dynamic);
        iv_nodata = findViewById(R.id.iv_nodata);
        ll_likecomment = findViewById(R.id.ll_likecomment);
        ll_share = findViewById(R.id.ll_share);
        ll_like = findViewById(R.id.ll_like);
        tv_like = findViewById(R.id.tv_like);
        iv_like = findViewById(R.id.iv_like);
        ll_comment = findViewById(R.id.ll_comment);
        ll_commit_button = findViewById(R.id.ll_commit_button);
        tv_copy_comment = findViewById(R.id.tv_copy_comment);
        tv_delete_comment = findViewById(R.id.tv_delete_comment);
        Img_add = findViewById(R.id.Img_add);
        // The adapter's list state decides when iv_nodata appears, and the loaders also set its
        // visibility directly after page-1 loads.
        recyc_dynamic.setEmptyView(iv_nodata);
        mLiveHelper = new LiveHelper(DynamicSquareActivity.this);
        transferee = Transferee.getDefault(this);
        isadmine = MyApplication.getInstance().isIsadministrator();
        myuuid = SharePreUtil.getData(this, AppConstant.UUID, "");
        // Builds a per-screen id from a random UUID with its hyphens removed plus the current time
        // in milliseconds. Example: 32 hex characters followed by a 13-digit timestamp. Every like
        // and comment from this screen sends it as pvid.
        pvid = UUID.randomUUID().toString().replace("-", "")
                + System.currentTimeMillis();
        // getMyUserId is used here. getPerson reads getUserId from the same data object instead.
        if (AppConstant.userInfoEntity != null) {
            myuserid = AppConstant.userInfoEntity.getData().getMyUserId();
        }

        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //       初始化smartrefreshlayout
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentpage = currentpage + 1;
                getlistdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentpage = 1;
                getlistdata();
            }
        });
        // One-shot layout listener: on the first layout pass it unregisters itself and does
        // nothing else.
        rl_title.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                rl_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
        // Handled by this activity's onClick, which opens the filter popup.
        binding.ImgFilter.setOnClickListener(this);
        Img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal step repeated in most handlers below: hide the like/comment panel and,
                // if some text was long-pressed, remove its highlight and hide the copy/delete
                // panel. This way no floating panel stays over a row after the user moves on.
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }

                startActivity(new Intent(DynamicSquareActivity.this, DynamicAddActivity.class));
            }
        });
        // Vertical list. The panels are placed with on-screen coordinates, so they only line up
        // with rows while the list is not scrolling, which is why the scroll listener hides them.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        dynamicAdapter = new DynamicAdapter(this);
        // Square mode matches the initial "all" feed. The filter callbacks switch it off for the
        // "our" and "my" feeds.
        dynamicAdapter.setIssquare(true);
        dynamicAdapter.setIsmanger(isadmine);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, SquareOneDyanmicBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean bean) {
                // Request code 99. onActivityResult reloads page 1 only when the person screen
                // finishes with result code 99 as well.
                startActivityForResult(new Intent(DynamicSquareActivity.this, DynamicPersonActivity.class)
                        .putExtra("userId", bean.getUserId())
                        .putExtra("cardIdStr", bean.getCardIdStr())
                        .putExtra("fromtype", "square"), 99);
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean bean) {
                // The person screen opens only when NoFastClickUtils.isFastClick returns true. The
                // panels below are closed either way.
                if (NoFastClickUtils.isFastClick()) {
                    Log.i("Dev", "bean.getCardIdStr(): " + bean.getCardIdStr());
                    startActivityForResult(new Intent(DynamicSquareActivity.this, DynamicPersonActivity.class)
                            .putExtra("userId", bean.getUserId())
                            .putExtra("cardIdStr", bean.getCardIdStr() == null ? AppConstant.vCardInfo.getVisitingCardIdStr() : bean.getCardIdStr())
                            .putExtra("fromtype", "square"), 99);
                }

                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean bean) {
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                deletebean = bean;
                deleteposition = position;
                dialog_deletedynamic.show();
            }

            @Override
            public void OnItemTextContentLongClick(String contentstr, TextView getlongclicktextview) {
                // Clears the earlier highlight first so at most one text view is highlighted at a
                // time.
                if (null != DynamicSquareActivity.this.getlongclicktextview) {
                    DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(0);
                }
                //得到View距离屏幕顶部的距离
                Rect rect = new Rect();
                // Global coordinates are used because ll_commit_button is positioned in the
                // activity layout, not inside the row.
                getlongclicktextview.getGlobalVisibleRect(rect);
                // A copy-only panel, 35 dp tall. Comment long presses use 70 dp when delete is
                // also shown.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,
                        100), PUtil.dip2px(DynamicSquareActivity.this, 35));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                //计算出view的bottom
                layoutParams.topMargin = rect.bottom - PUtil.dip2px(DynamicSquareActivity.this,
                        64);
                layoutParams.leftMargin = PUtil.dip2px(DynamicSquareActivity.this
                        , 5);
                ll_commit_button.setLayoutParams(layoutParams);
                ll_commit_button.setVisibility(View.VISIBLE);
                DynamicSquareActivity.this.getlongclicktextview = getlongclicktextview;
                DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // Set again on each long press so the listener copies the text of the post pressed
                // most recently.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != DynamicSquareActivity.this.getlongclicktextview) {
                            DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(contentstr, DynamicSquareActivity.this);
                    }
                });
                tv_delete_comment.setVisibility(View.GONE);
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemOpenClick(int index, SquareOneDyanmicBean bean, RelativeLayout layout1) {
                Log.i("Dev", "点赞状态: " + bean.isPraise());
                // view_topline's on-screen rectangle is the reference point. Both the open
                // condition and the panel's top margin are measured from its top.
                Rect r2 = new Rect();
                view_topline.getGlobalVisibleRect(r2);
                // Distance between the top line and the bottom of the title area, taken as 40 dp
                // plus the status bar height. Example: status bar 72 px, 40 dp = 120 px and r2.top
                // = 192 give 0, so the panel may open; an r2.top of 400 gives 208 and the panel
                // stays hidden.
                int betweenlength = r2.top -
                        (PUtil.dip2px(DynamicSquareActivity.this, 40) + getStatusBarHeight());
                Log.i("Dev", "点赞高度betweenlength: " + betweenlength);
                if (ll_likecomment.getVisibility() == View.GONE && betweenlength < 180) {
                    // The like entry shows the current praise state. A post already liked shows
                    // the filled icon and the "liked" label, and tapping it unlikes.
                    if (bean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    // The three listeners are set again on every open so they capture this row's
                    // bean and index and not an earlier row's.
                    ll_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(DynamicSquareActivity.this)
                                    .asCustom(new PopupWindowShareNewDynamic(DynamicSquareActivity.this, bean))
                                    .show();
                            ll_likecomment.setVisibility(View.GONE);
                            //判断长按弹出框是否是打开状态
                            if (null != getlongclicktextview) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // bean.isPraise() is passed as isCancel, so an already liked post
                            // sends cancel=1 and the tap removes the like.
                            likedyanmic(bean.getInfoId(), index, bean.isPraise(), bean);
                            ll_likecomment.setVisibility(View.GONE);
                            //判断长按弹出框是否是打开状态
                            if (null != getlongclicktextview) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A comment index of 0 and a null comment mean a top-level comment on
                            // the post and not a reply.
                            createopendialog(index, 0, bean, null);
                            ll_likecomment.setVisibility(View.GONE);
                            //判断长按弹出框是否是打开状态
                            if (null != getlongclicktextview) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    //得到View距离屏幕顶部的距离
                    Rect r1 = new Rect();
                    // On-screen rectangle of the tapped row's button area. It anchors both the
                    // vertical position and the right edge of the panel.
                    layout1.getGlobalVisibleRect(r1);
                    Log.i("Dev", "列表r.top: " + r1.top);
                    //设置点赞评论的高度和顶端
                    Log.i("Dev", "null != AppConstant.userInfoEntity: " + (null != AppConstant.userInfoEntity));
                    Log.i("Dev", "bean.getSchoolId(): " + bean.getSchoolId());
                    // This reads userInfoEntity only when the line above logs that it is not null.
                    if (null != AppConstant.userInfoEntity) {
                        Log.i("Dev", "AppConstant.userInfoEntity.getData().getSchoolId(): " + AppConstant.userInfoEntity.getData().getSchoolId());
                    }
                    // Full panel size: dp_174 wide and dp_30 high. The animator below starts it at
                    // zero width.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_174),
                            (int) getResources().getDimension(R.dimen.dp_30));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // The top is the button's offset below the top line, shifted up by half of
                    // (dp_30 − dp_23). Example: r1.top 800, r2.top 200, dp_30 90 px and dp_23 69
                    // px give 600 − 10.5 = 589.5, cut to 589.
                    layoutParams.topMargin = (int) (r1.top - r2.top - (getResources().getDimension(R.dimen.dp_30) -
                            getResources().getDimension(R.dimen.dp_23)) / 2.0f);
                    // The right margin is the screen width minus the button's left edge, so the
                    // panel's right side touches the button's left side. Example: width 1080 and
                    // r1.left 950 give 130.
                    layoutParams.rightMargin = PUtil.getScreenW(DynamicSquareActivity.this) - r1.left;
                    ll_likecomment.setLayoutParams(layoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);
                    //点赞评论的动画特效
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (int) (getResources().getDimension(R.dimen.dp_174)));
                    valueAnimator.setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float curValue = (float) animation.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + curValue);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) curValue,
                                    (int) getResources().getDimension(R.dimen.dp_30));
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParams.topMargin = (int) (r1.top - r2.top - (getResources().getDimension(R.dimen.dp_30) -
                                    getResources().getDimension(R.dimen.dp_23)) / 2.0f);
                            layoutParams.rightMargin = PUtil.getScreenW(DynamicSquareActivity.this) - r1.left;
                            ll_likecomment.setLayoutParams(layoutParams);
                        }
                    });
                    valueAnimator.start();
                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemConsultClick(int position, SquareOneDyanmicBean bean) {
                Log.i("Dev", "bean.getRefererUrl(): " + EasyHttp.getBaseUrl() + bean.getRefererUrl() + "  " + bean.getRefererBusType());
                if ("32".equals(bean.getRefererBusType())) {
                    // The bus id is turned into a string and parsed, so a value that is not
                    // numeric throws NumberFormatException.
                    LookBitmapDetailsActivity.Companion.start(DynamicSquareActivity.this, Long.parseLong(bean.getRefererBusId() + ""));
                } else if (!TextUtils.isEmpty(bean.getRefererUrl())) {
                    startActivity(new Intent(DynamicSquareActivity.this, H5DynamicShareWebActivitiy.class)
                            .putExtra("weburl", bean.getRefererUrl())
                            .putExtra("webtitle", bean.getRefererTitle())
                    );
                } else if ("16".equals(bean.getRefererBusType())) {
                    // Builds a list bean from the post's referer fields for MyWebViewActivity,
                    // together with a preview URL made from the base URL and the referer bus id as
                    // aid.
                    EnterpriseListEntity.DataBean.ListBean listBean = new EnterpriseListEntity.DataBean.ListBean();
                    listBean.setTitle(bean.getRefererTitle());
                    listBean.setIntroduce(bean.getReferIntroduce());
                    listBean.setCommonHomepageInfoId(bean.getRefererBusId());
                    listBean.setDynamicGivePicpath(bean.getRefererCover());
                    listBean.setMeAddBustype(bean.getRefererBusType());
                    MyWebViewActivity.startToActivity(DynamicSquareActivity.this
                            ,String.format("%s/portal/preview/doc.html?aid=%d",EasyHttp.getBaseUrl(),bean.getRefererBusId()),listBean);
                } else {
                    ShareInformationActivity.startToActivity(DynamicSquareActivity.this
                            , String.valueOf(bean.getRefererBusId()), "information", bean.getRefererTitle());
                }
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int position, RecyclerView view, SquareOneDyanmicBean bean, int littleindex) {
                initlisttransferee(bean.getSourceList(), view, littleindex);
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView onepic, String photobelongliststr) {
                initonetransferee(photobelongliststr, onepic);
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String photobelongliststr, String videopicurl, String resolutionstr, FrameLayout vs_video, ImageView videopic, ImageView videoplay) {
                //得到View距离屏幕顶部的距离
                Rect rect = new Rect();
                videopic.getGlobalVisibleRect(rect);
                //跳转视频页面
                Intent intent = new Intent(DynamicSquareActivity.this, DynamicListVideoShowActivity.class);
                // Both the video and cover paths go through AppConstant.getCdnUrl before being
                // passed on.
                intent.putExtra("videourl", AppConstant.getCdnUrl(photobelongliststr))
                        .putExtra("videopicurl", AppConstant.getCdnUrl(videopicurl))
                        .putExtra("resolutionstr", resolutionstr);
                intent.putExtra("locationX", rect.left);
                intent.putExtra("locationY", rect.top);
                intent.putExtra("width", rect.right - rect.left);
                intent.putExtra("height", rect.bottom - rect.top);
                DynamicSquareActivity.this.startActivity(intent);
                DynamicSquareActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void OnItemCommitNameClick(int position, int index, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
                createopendialog(position, index, bean, commitbean);
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean bean) {
                // Flips the row's expanded-comments flag on the adapter's item and redraws with
                // the "only" payload instead of a full rebind.
                dynamicAdapter.getDatas().get(position).setMoreopen(!bean.isMoreopen());
                dynamicAdapter.notifyItemChanged(position, "only");
                ll_likecomment.setVisibility(View.GONE);
                //判断长按弹出框是否是打开状态
                if (null != getlongclicktextview) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int position, int index, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, TextView getlongclicktextview) {
                // Removes the previous highlight before this comment's text becomes the
                // highlighted one.
                if (null != DynamicSquareActivity.this.getlongclicktextview) {
                    DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(0);
                }
                //得到View距离屏幕顶部的距离
                Rect rect = new Rect();
                getlongclicktextview.getGlobalVisibleRect(rect);
                Log.i("Dev", "动态userid: " + bean.getUserId());
                Log.i("Dev", "评论userid: " + commitbean.getUserId());
                if (bean.getUserId() == myuserid || commitbean.getUserId() == myuserid || commitbean.getUserId() == 0) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,
                            100), PUtil.dip2px(DynamicSquareActivity.this, 70));
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    //计算出view的bottom
                    layoutParams.topMargin = rect.bottom - PUtil.dip2px(DynamicSquareActivity.this,
                            64);
                    layoutParams.leftMargin = PUtil.dip2px(DynamicSquareActivity.this
                            , 5);
                    ll_commit_button.setLayoutParams(layoutParams);
                    tv_delete_comment.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicSquareActivity.this,
                            100), PUtil.dip2px(DynamicSquareActivity.this, 35));
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    //计算出view的bottom
                    layoutParams.topMargin = rect.bottom - PUtil.dip2px(DynamicSquareActivity.this,
                            64);
                    layoutParams.leftMargin = PUtil.dip2px(DynamicSquareActivity.this
                            , 5);
                    ll_commit_button.setLayoutParams(layoutParams);
                    tv_delete_comment.setVisibility(View.GONE);
                }
                ll_commit_button.setVisibility(View.VISIBLE);
                DynamicSquareActivity.this.getlongclicktextview = getlongclicktextview;
                DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // Both listeners are set again on each long press so they act on this comment's
                // text and ids.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != DynamicSquareActivity.this.getlongclicktextview) {
                            DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(commitbean.getComment(), DynamicSquareActivity.this);
                    }
                });
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != DynamicSquareActivity.this.getlongclicktextview) {
                            DynamicSquareActivity.this.getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        int deleteid;
                        // Uses the square comment id when it is non-zero and falls back to
                        // commentId otherwise. commitdyanmic applies the same rule when it sets
                        // parentCommentId.
                        if (commitbean.getSquareCommentId() != 0)
                            deleteid = commitbean.getSquareCommentId();
                        else
                            deleteid = commitbean.getCommentId();
                        deletecomment(position, index, deleteid);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemAssociateClick(SquareOneDyanmicBean bean, int type) {
                if (type == 1) {
                    new PopGoodsAssociate(DynamicSquareActivity.this, bean.getSecondLevelDomain(), bean.getRealName())
                            .show(binding.allLayout);
                } else if (type == 3) {
                    String school = bean.getSecondLevelDomain();
                    String userName = bean.getRealName();
                    PopCoupon popCoupon = new PopCoupon(DynamicSquareActivity.this, school, userName);
                    new XPopup.Builder(DynamicSquareActivity.this)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(popCoupon)
                            .show();
                } else if (type == 2 || type == 4) {
                    String school = bean.getSecondLevelDomain();
                    String userName = bean.getRealName();
                    // type 2 maps to "6" and type 4 to "7"; only these two types reach this line.
                    PopProduct popProduct = new PopProduct(DynamicSquareActivity.this, school, userName, type == 2 ? "6" : "7");
                    new XPopup.Builder(DynamicSquareActivity.this)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .asCustom(popProduct)
                            .show();
                }
            }
        });
        // Dragging or flinging the list hides both floating panels and pauses all active videos,
        // because the panels' saved screen positions no longer match the moved rows. Idle only
        // logs.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    // 当屏幕滚动且用户使用的触碰或手指还在屏幕上
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        //判断长按弹出框是否是打开状态
                        if (null != getlongclicktextview) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (null != videocontrollerlist && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        //判断长按弹出框是否是打开状态
                        if (null != getlongclicktextview) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (null != videocontrollerlist && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //图片预览关闭时恢复状态栏
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(DynamicSquareActivity.this, true);
                StatusBarUtil.setStatusBarColor(DynamicSquareActivity.this, Color.TRANSPARENT);
            }
        });
    }

    /**
     * Sets up the reusable delete-confirm dialog and the waiting dialog. The first button only
     * closes the dialog. The second sends the delete for deletebean and then closes it, without
     * waiting for the server reply.
     */
    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Dispatches on type. Any value other than "my", "our" or "all" loads nothing, but the filter
     * callbacks set only these three.
     */
    private void getlistdata() {
        switch (type) {
            case "my":
                getPerson();
                break;
            case "our":
                getOur();
                break;
            case "all":
                getAll();
                break;
        }
    }

    /**
     * Loads one page of the "all" feed: page size 15, versionCode 1001, and userId from myuserid
     * (0 if no user info was loaded).
     */
    public void getAll() {
        if (isfirstgetdata) {
            isfirstgetdata = false;
        }
        EasyHttp.get("/api/common/getSquareInfoList")
                .params("pageNum", "" + currentpage)
                .params("pageSize", "15")
                .params("versionCode", "" + 1001)
                .params("userId", "" + myuserid)
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back the increment made by load-more so the same page is asked for
                        // again. A failed page 1 stays at 1.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicEntity dynamicentity) {
                        // Marks entry 0 in the filter popup, the "all" feed, once this load
                        // succeeds.
                        if (mFilterPop != null) {
                            mFilterPop.changeCheck(0);
                        }
                        if (dynamicentity.getData() != null) {
                            // On page 1 only the list's presence decides iv_nodata: a null list
                            // shows it, and a non-null list hides it even when empty.
                            if (currentpage == 1) {
                                if (dynamicentity.getData().getList() != null) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                            }
                            // Page 1 replaces the adapter data with the new response. Later pages
                            // are appended only when their list is non-null.
                            if (currentpage == 1) {
                                mdynamicEntity = dynamicentity;
                                dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                            } else if (dynamicentity.getData().getList() != null) {
                                dynamicAdapter.addDatas(dynamicentity.getData().getList());
                            }
                            // A page shorter than the page size of 15 marks the end. Example: 7
                            // items stop further load-more, 15 items reset the no-more-data state,
                            // and a null list also resets it.
                            if (dynamicentity.getData().getList() != null && dynamicentity.getData().getList().size() < 15) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else {
                            if (currentpage == 1) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both finish calls run on every success, so whichever refresh or
                        // load-more gesture started this request ends.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * @Description: 点赞
     */
    private void likedyanmic(int infoId, int position, boolean isCancel, SquareOneDyanmicBean bean) {
        // Sends the like toggle with pvid and uvcid. cancel=1 is added only when the post was
        // already praised.
        GetRequest request = EasyHttp.get("/api/common/likeSquare")
                .params("infoId", String.valueOf(infoId))
                .params("clientType", "7")
                .params("pvid", pvid)
                .params("uvcid", myuuid);
        if (isCancel) {
            request.params("cancel", "1");
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity loginsuccessbean) {
                        if (loginsuccessbean.isSuccess()) {
                            // Instead of flipping the praise flag locally, fetches the whole post
                            // again so like counts and the praise list come from the server.
                            getOneDynamic(position, infoId, bean);
                        } else {
                            Toast.makeText(DynamicSquareActivity.this, loginsuccessbean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @Description: 获取单条动态的最新数据，用于点赞评论后刷新列表项
     */
    private void getOneDynamic(int getposition, int infoId, SquareOneDyanmicBean oldbean) {
        // Fetches a single post and replaces the adapter item at getposition. The row must still
        // be at that index when the reply arrives. A plain SimpleCallBack is used, so failures are
        // only logged.
        EasyHttp.get("/api/common/getSquareInfoById")
                .params("infoId", "" + infoId)
                .execute(new SimpleCallBack<DynamicOneEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicOneEntity oledynamicbean) {
                        //后台返回成功
                        if (oledynamicbean.isSuccess()) {
                            // Copies the old item's expanded flag to the new data so an opened
                            // comment list stays open after the row is replaced.
                            oledynamicbean.getData().setMoreopen(oldbean.isMoreopen());
                            dynamicAdapter.getDatas().set(getposition, oledynamicbean.getData());
                            dynamicAdapter.notifyItemChanged(getposition, "only");
                        } else {
                            Toast.makeText(DynamicSquareActivity.this, oledynamicbean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @Description: 提交评论
     */
    private void commitdyanmic(int getindex, int index, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, String commitdata) {
        // Posts the comment as a JSON body with the post's infoId, the text, and the same
        // clientType, pvid and uvcid as the like request.
        PostRequest request = EasyHttp.post("/api/common/commentSquare")
                .json("infoId", "" + bean.getInfoId())
                .json("content", commitdata)
                .json("clientType", "7")
                .json("pvid", pvid)
                .json("uvcid", myuuid);
        if (commitbean != null) {
            // parentCommentId is sent only when replying to someone else's comment whose user id
            // is not 0. Replying to one's own comment posts a top-level comment.
            if (commitbean.getUserId() != myuserid && commitbean.getUserId() != 0) {
                request.json("parentCommentId", "" + (commitbean.getSquareCommentId() != 0 ? commitbean.getSquareCommentId() : commitbean.getCommentId()));
            }
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity loginsuccessbean) {
                        if (loginsuccessbean.isSuccess()) {
                            // On success the row is fetched again with getOneDynamic so the new
                            // comment appears with server-assigned data.
                            getOneDynamic(getindex, bean.getInfoId(), bean);
                        } else {
                            Toast.makeText(DynamicSquareActivity.this, loginsuccessbean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @Description: 删除动态
     */
    private void deletedynamic(SquareOneDyanmicBean bean) {
        // Deletes the post with deletebean's infoId. On success the row at deleteposition is
        // removed from the adapter, which is why both fields are set before the dialog opens.
        EasyHttp.post("/api/common/delSquare")
                .params("infoId", "" + bean.getInfoId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity loginsuccessbean) {
                        if (loginsuccessbean.isSuccess()) {
                            Toast.makeText(DynamicSquareActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            dynamicAdapter.deletePosition(deleteposition);
                        } else {
                            Toast.makeText(DynamicSquareActivity.this, loginsuccessbean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @Description: 删除评论
     */
    private void deletecomment(int position, int index, int commentID) {
        // Deletes one comment by id. On success the comment at index is removed from the row's
        // local list and only that row is redrawn, with no second fetch.
        EasyHttp.get("/api/common/delCommentSquare")
                .params("commentId", "" + commentID)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity loginsuccessbean) {
                        //后台返回成功
                        if (loginsuccessbean.isSuccess()) {
                            dynamicAdapter.getDatas().get(position).getCommentList().remove(index);
                            dynamicAdapter.notifyItemChanged(position, "only");
                        } else {
                            Toast.makeText(DynamicSquareActivity.this, loginsuccessbean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opens a bottom-right comment input dialog as wide as the screen. The IME done action and the
     * send button both submit non-empty text and close the dialog. Closing it hides the keyboard
     * and clears the text, so the next opening starts empty.
     */
    private void createopendialog(int index, int commitindex, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
        final CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(this);
        final CommitDynamicEditDialog phonecommitDeleteDialogSelection = builder.create();
        phonecommitDeleteDialogSelection.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout ll_allitem = builder.getLl_allitem();
        final EditText edit_custom = builder.getEdit_custom();
        TextView tv_send = builder.getTv_send();
        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        // The "reply to <name>:" hint appears only for another user's comment with a non-zero user
        // id, the same condition that adds parentCommentId when sending.
        if (commitbean != null && commitbean.getUserId() != myuserid && commitbean.getUserId() != 0) {
            edit_custom.setHint("回复 " + commitbean.getRealName() + ":");
        }
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //软键盘完成键发送评论
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("Dev", "点开的position: " + index);
                        commitdyanmic(index, commitindex, bean, commitbean, v.getText().toString());
                        phonecommitDeleteDialogSelection.dismiss();
                    }
                }
                // Returns false even after sending, so the input method's default handling of the
                // action still runs.
                return false;
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("Dev", "点开的position: " + index);
                    commitdyanmic(index, commitindex, bean, commitbean, edit_custom.getText().toString());
                    phonecommitDeleteDialogSelection.dismiss();
                }
            }
        });
        phonecommitDeleteDialogSelection.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, DynamicSquareActivity.this);
                edit_custom.getText().clear();
            }
        });
        phonecommitDeleteDialogSelection.show();
        // The keyboard is requested after show so the EditText is attached to the dialog's window
        // when it gets focus.
        openKeybord(edit_custom, DynamicSquareActivity.this);
    }

    /**
     * Plays a video inside the given frame. Every existing controller is paused first so only the
     * new one plays. The cover and play icon are hidden while playing and come back on two
     * specific player event codes. The new controller's on-screen controls are hidden, and it is
     * added to videocontrollerlist for later pause and release.
     */
    private void initvideo(String fileUrl, FrameLayout fl, ImageView videopic, ImageView videoplay) {
        if (null != videocontrollerlist && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
        videopic.setVisibility(View.GONE);
        videoplay.setVisibility(View.GONE);
        VideoController controller = new VideoController(fl, DynamicSquareActivity.this, this);
        controller.init();
        controller.setDataSource(fileUrl);
        controller.mAssist.play();
        controller.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                if (eventCode == -99016) {
                    videopic.setVisibility(View.VISIBLE);
                    videoplay.setVisibility(View.VISIBLE);
                } else if (eventCode == -99005) {
                    videopic.setVisibility(View.VISIBLE);
                    videoplay.setVisibility(View.VISIBLE);
                }
            }
        });
        controller.hiddenAll();
        controller.getMapping().setVisibility(View.INVISIBLE);
        controller.getShape().setVisibility(View.INVISIBLE);
        controller.mControllerCover.hiddenSwitchScreen();
        videocontrollerlist.add(controller);
    }

    /**
     * Any OnDynamicListReflash event posted on the bus reloads page 1 of the current feed on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnDynamicListReflash onDynamicListReflash) {
        currentpage = 1;
        getlistdata();
    }

    //获取状态栏的高度
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    //    复制到粘贴板
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }

    /**
     * Builds full picture URLs by adding the base URL to each relative path and passing it through
     * AppConstant.getCdnUrl. The viewer is bound to the RecyclerView's iv_dynamicpic children so
     * it can animate from the thumbnails, and it opens at littleindex.
     */
    private void initlisttransferee(List<String> photobelongliststr, RecyclerView view, int littleindex) {
        //        多张图片===============================================================
        List<String> newpathlist = new ArrayList<>();
        for (int i = 0; i < photobelongliststr.size(); i++) {
            //加上根网址生成完整网址
            newpathlist.add(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + photobelongliststr.get(i)));
        }
        // Only the page being viewed is loaded, with up to two pages kept off screen. Dragging
        // closes the viewer, and a missing or failed image shows ic_dynamic_pic_error.
        TransferConfig build = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setNowThumbnailIndex(littleindex)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        final ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicSquareActivity.this).builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        XXPermissions.with(DynamicSquareActivity.this)
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            LLog.w("++++++++++++++++++++++++++++++++");
                                                            // Decodes the viewer's cached file for the URL at
                                                            // pos into a half-size bitmap and saves it under the
                                                            // "/videoulimt/chat" path with a time-based file
                                                            // name.
                                                            SavePictureUtil.getInstance()
                                                                    .savePic(DynamicSquareActivity.this,
                                                                            fileToBitmap(transferee.getImageFile(newpathlist.get(pos)).getPath()),
                                                                            SavePictureUtil.getInstance(). getFilePath("/videoulimt/chat"),
                                                                            SavePictureUtil.getInstance().getFileNameByTime());

                                                        } else {
                                                            Toast.makeText(DynamicSquareActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                })
                .bindRecyclerView(view, R.id.iv_dynamicpic);
        transferee.apply(build).show();
    }

    /**
     * Single-picture form of the preview: one URL built the same way, bound to the tapped
     * ImageView, with no starting index. Long press saves it under the same permission rules.
     */
    private void initonetransferee(String photobelongliststr, ImageView onepic) {
        //        单张图片==================================================================================
        List<String> newpathlist = new ArrayList<>();
        //加上根网址生成完整网址
        newpathlist.add(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + photobelongliststr));
        TransferConfig onebuild = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        final ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicSquareActivity.this).builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        XXPermissions.with(DynamicSquareActivity.this)
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            LLog.w("++++++++++++++++++++++++++++++++");
                                                            SavePictureUtil.getInstance().savePic(DynamicSquareActivity.this,
                                                                    fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + photobelongliststr).getPath()),
                                                                    SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                                                    SavePictureUtil.getInstance().getFileNameByTime());
                                                        } else {
                                                            Toast.makeText(DynamicSquareActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                })
                .bindImageView(onepic);
        transferee.apply(onebuild).show();
    }

    /**
     * Decodes the file with inSampleSize 2, which halves each side. Example: a 2000×1500 image
     * becomes 1000×750, a quarter of the pixels. BitmapFactory returns null when the file cannot
     * be decoded.
     */
    public Bitmap fileToBitmap(String filePath) {
        new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Makes the field focusable, focuses it, and then both shows and toggles the soft keyboard
     * with SHOW_FORCED so it opens even when the dialog has just appeared.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {

        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard through the field's window token, so it works only while the field is
     * still attached to a window.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 99. Any other return from the person
        // screen leaves the list untouched.
        if (requestCode == 99 && resultCode == 99) {
            Log.i("Dev", "动态返回: ");
            currentpage = 1;
            getlistdata();
        }
    }

    @Override
    public void onTogglecollect() {

    }

    /**
     * Pauses every active video when the screen is no longer visible. The controllers are kept so
     * playback can be used again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != videocontrollerlist && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
    }

    /**
     * Unregisters from EventBus and releases the picture viewer before super.onDestroy, then stops
     * and destroys the video controllers and drops the list. Any exception thrown during that
     * cleanup is caught and ignored.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        transferee.destroy();
        super.onDestroy();
        try {
            if (null != videocontrollerlist && videocontrollerlist.size() > 0) {
                for (int i = 0; i < videocontrollerlist.size(); i++) {
                    if (null != videocontrollerlist.get(i).mAssist) {
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                    videocontrollerlist.remove(i);
                }
                videocontrollerlist = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The filter popup is built on the first tap and reused afterwards. Each choice sets type,
     * switches the adapter's square mode and reloads from page 1. The popup is anchored to the
     * tapped button without a background shadow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_filter:
                if (mFilterPop == null) {
                    mFilterPop = new DynamicFilterPop(this);
                    mFilterPop.setOnItemClickListener(new DynamicFilterPop.OnItemClickListener() {
                        @Override
                        public void onAll() {
                            type = "all";
                            dynamicAdapter.setIssquare(true);
                            currentpage = 1;
                            getlistdata();
                        }

                        @Override
                        public void onOur() {
                            type = "our";
                            // The "our" and "my" feeds both turn square mode off; only "all" turns
                            // it on.
                            dynamicAdapter.setIssquare(false);
                            currentpage = 1;
                            getlistdata();
                        }

                        @Override
                        public void onMy() {
                            type = "my";
                            dynamicAdapter.setIssquare(false);
                            currentpage = 1;
                            getlistdata();
                        }
                    });
                }
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(v)
                        .asCustom(mFilterPop)
                        .show();
                break;
            default:
        }
    }

    /**
     * 获取我的学校圈子
     */
    private void getOur() {
        EasyHttp.get("/api/common/getSchoolSquareInfoList")
                .params("pageNum", "" + currentpage)
                .params("pageSize", "15")
                .params("versionCode", "" + 1001)
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same rollback as getAll, so a failed load-more asks for the same page
                        // again.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicEntity dynamicentity) {
                        if (mFilterPop != null) {
                            mFilterPop.changeCheck(1);
                        }
                        if (dynamicentity.getData() != null) {
                            if (currentpage == 1) {
                                if (dynamicentity.getData().getList() != null) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                            }
                            if (currentpage == 1) {
                                mdynamicEntity = dynamicentity;
                                dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                            } else if (dynamicentity.getData().getList() != null) {
                                dynamicAdapter.addDatas(dynamicentity.getData().getList());
                            }
                            if (dynamicentity.getData().getList() != null && dynamicentity.getData().getList().size() < 15) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else {
                            if (currentpage == 1) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * 获取我的动态
     */
    public void getPerson() {
        EasyHttp.get("/api/common/getUserSquareInfoList")
                .params("pageNum", String.valueOf(currentpage))
                .params("pageSize", "15")
                .params("userId", String.valueOf(AppConstant.userInfoEntity.getData().getUserId()))
                .params("versionCode", "" + 1001)
                .execute(new ExSimpleCallBack<DynamicEntity>(this) {
                    @Override
                    public void onSuccess(DynamicEntity dynamicentity) {
                        if (dynamicentity.isSuccess()) {
                            if (mFilterPop != null) {
                                mFilterPop.changeCheck(2);
                            }
                            //后台返回成功
                            if (dynamicentity.getData() != null) {
                                if (currentpage == 1) {
                                    if (dynamicentity.getData().getList() != null) {
                                        iv_nodata.setVisibility(View.GONE);
                                    } else {
                                        iv_nodata.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (currentpage == 1) {
                                    mdynamicEntity = dynamicentity;
                                    dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                                } else if (dynamicentity.getData().getList() != null) {
                                    dynamicAdapter.addDatas(dynamicentity.getData().getList());
                                }
                                // The same end-of-list rule as getAll: fewer than 15 items stops
                                // load-more, while a full page or a null list resets it.
                                if (dynamicentity.getData().getList() != null && dynamicentity.getData().getList().size() < 15) {
                                    binding.Srf.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.Srf.resetNoMoreData();
                                }
                            } else {
                                if (currentpage == 1) {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                            }
                            binding.Srf.finishLoadMore();
                            binding.Srf.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back the page increment on failure, the same as the other two
                        // loaders.
                        if (currentpage > 1) {
                            currentpage = currentpage - 1;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(DynamicSquareActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
