/*
 * Shows a paged, pull-to-refresh feed of posts in a RecyclerView and reacts to the adapter's
 * callbacks: opening a share/like/comment bar, liking, commenting and replying, deleting posts and
 * comments, copying text, previewing images and opening videos or linked pages. Pages are fetched
 * by getlistdata using currentpage, which refresh, an EventBus event and a result code of 99 all
 * reset to 1 before reloading. After a like or comment succeeds, getOneDynamic refetches just that
 * post and swaps it into the adapter at its position. Two shared overlays, ll_likecomment and
 * ll_commit_button, are placed from on-screen rectangles and hidden again by most other actions.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.H5DynamicShareWebActivitiy;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.pop.PopCoupon;
import com.business.opportunities.activity.marketing.pop.PopGoodsAssociate;
import com.business.opportunities.activity.marketing.pop.PopProduct;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.adapter.DynamicAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.RippleView;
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
import com.business.opportunities.popupwindows.PopupWindowShareNewDynamic;
import com.business.opportunities.setting.AppConstant;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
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
 * 企业动态列表页
 */
public class DynamicCompanyActivity extends AppCompatActivity implements CollectToggleListener {
    /**
     * Title bar whose click callback reports a view name; only "tvoperation1" and "back" are acted
     * on in initview.
     */
    BaseTitle_Layout rl_title;
    /**
     * Pull container: its refresh resets currentpage to 1 and its load-more increments it, and the
     * list request calls onFinishFreshAndLoad on both success and error so the spinner always
     * stops.
     */
    SpringView myspring;
    RecyclerView recyc_dynamic;
    LinearLayoutManager linearLayoutManager;
    DynamicAdapter dynamicAdapter;
    /**
     * One-based page number sent as pageNum. getlistdata treats 1 as "replace the adapter data"
     * and any other value as "append", so callers must set it before calling.
     */
    int currentpage = 1;
    ImageView iv_nodata;
    /**
     * Admin flag read from the application object once in initview and handed to the adapter.
     */
    boolean isadmine;
    RippleView Img_add;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private Dialog_waiting dialog_waiting;
    /**
     * Confirmation dialog built once in dialoginit and reused for every post deletion; its confirm
     * button deletes whatever deletebean holds at that moment.
     */
    private Dialog_deletedynamic dialog_deletedynamic;
    private TextView btn_one;
    private TextView btn_two;
    private TextView dialog_title;
    /**
     * Post chosen in OnItemDeleteClick, kept here because the dialog's confirm button runs later
     * with no arguments.
     */
    private SquareOneDyanmicBean deletebean;
    /**
     * Adapter index of deletebean at the time of the tap; deletedynamic removes this index from
     * the adapter once the server confirms.
     */
    private int deleteposition;

    /**
     * Video players created by initvideo. They are paused while the list is dragged or flung and
     * in onStop, then stopped and destroyed in onDestroy, after which the field is set to null.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();
    LiveHelper mLiveHelper;
    RelativeLayout all_layout;
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int totalCount = 0;
    private boolean isfirstgetdata = true;
    /**
     * Device id read from shared preferences, empty string when absent, sent as uvcid with like
     * and comment requests.
     */
    String myuuid = "";
    /**
     * View id built once per activity instance and sent as pvid with every like and comment; see
     * initview for how it is formed.
     */
    String pvid = "";
    /**
     * Current user id, left at 0 when no user info is loaded. It is compared with post and comment
     * owner ids to decide whether delete is offered and whether a comment becomes a reply.
     */
    int myuserid = 0;

    /**
     * Floating share/like/comment bar. A single instance serves all rows: OnItemOpenClick
     * repositions it and rebinds its three click listeners to the tapped post each time it opens.
     */
    LinearLayout ll_likecomment;
    LinearLayout ll_share;
    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;

    LinearLayout ll_comment;
    View view_topline;
    /**
     * Text view currently highlighted by a long press. Clearing it only resets the background to 0
     * (transparent) and hides the popup; the reference itself stays set.
     */
    TextView getlongclicktextview;
    /**
     * Floating copy/delete popup shown beside a long-pressed text; its height switches between 35
     * dp and 70 dp depending on whether the delete button is shown.
     */
    LinearLayout ll_commit_button;
    TextView tv_copy_comment;
    TextView tv_delete_comment;
    /**
     * Status bar height measured after the first layout; subtracted from the video thumbnail's
     * screen top before it is passed to the video screen.
     */
    int screenbarhigh = 0;
    /**
     * Holds the response of the most recent first-page load; later pages are appended to the
     * adapter but not stored here.
     */
    DynamicEntity mdynamicEntity;
    /**
     * Image viewer obtained once in initview, reconfigured for each preview and released in
     * onDestroy.
     */
    Transferee transferee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window pan instead of resizing when the comment keyboard opens, so
        // the list layout and overlay positions are not recomputed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_dynamiccompany);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Registering an already-registered subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: getlistdata's callbacks use dynamicAdapter and myspring created in
        // initview, and a delete tap needs the dialog from dialoginit.
        initview();
        dialoginit();
        getlistdata();
    }

    /**
     * Looks up every view, reads user and device identifiers, and wires the title, refresh, add
     * button, adapter callbacks, scroll listener and image viewer. Most handlers first hide
     * ll_likecomment and un-highlight any long-pressed text so that at most one overlay is
     * visible.
     */
    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        rl_title = findViewById(R.id.rl_title);
        myspring = findViewById(R.id.myspring);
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
        isadmine = MyApplication.getInstance().isIsadministrator();
        myuuid = SharePreUtil.getData(this, AppConstant.UUID, "");
        // The random UUID without its four dashes gives 32 hex characters, followed by the current
        // millisecond time, so two instances created in the same millisecond still differ by the
        // UUID part.
        pvid = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
        // When no user info is loaded, myuserid keeps its default of 0.
        if (AppConstant.userInfoEntity != null) {
            myuserid = AppConstant.userInfoEntity.getData().getMyUserId();
        }
        mLiveHelper = new LiveHelper(this);
        transferee = Transferee.getDefault(this);
        //title
        String titlename = getIntent().getStringExtra("title");
        rl_title.setTitle(titlename);
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String viewName) {
                // Opens the user's own post list with request code 99; if that screen returns
                // result 99, onActivityResult reloads page 1.
                if ("tvoperation1".equals(viewName)) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    // The "fromtype" extra value "company" is passed to each opened screen here
                    // and in the avatar handlers.
                    startActivityForResult(new Intent(DynamicCompanyActivity.this, MyDynamicListActivity.class).putExtra("fromtype", "company"), 99);
                } else if ("back".equals(viewName)) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                    DynamicCompanyActivity.this.finish();
                }
            }
        });
        //刷新
        DefaultHeader header = new DefaultHeader(this);
        myspring.setHeader(header);
        myspring.setFooter(new DefaultFooter(this));
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so onSuccess replaces the adapter data instead of
                // appending.
                currentpage = 1;
                getlistdata();
            }

            @Override
            public void onLoadmore() {
                // Load-more advances the page before the request, so onSuccess sees a value other
                // than 1 and appends.
                currentpage++;
                getlistdata();
            }
        });
        //获取statusbar高度
        rl_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the status bar height is
                // measured once after the title bar is laid out.
                rl_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                screenbarhigh = ScreenUtils.getBarHeight(DynamicCompanyActivity.this);
            }
        });
        //添加动态
        Img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                startActivity(new Intent(DynamicCompanyActivity.this, DynamicAddActivity.class));
            }
        });
        //初始化adapter
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets the admin flag before data arrives, so rows bound from the first page
        // already know it.
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setIsmanger(isadmine);//设置是否管理员
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, SquareOneDyanmicBean bean) {
                // A plain row tap only dismisses the overlays.
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean bean) {
                // Avatar taps use request code 99, like the title button, so a result of 99 from
                // the person screen also reloads page 1.
                startActivityForResult(new Intent(DynamicCompanyActivity.this, DynamicPersonActivity.class).putExtra("userId", bean.getUserId()).putExtra("cardIdStr", bean.getCardIdStr())
                        .putExtra("fromtype", "company"), 99);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean bean) {
                startActivityForResult(new Intent(DynamicCompanyActivity.this, DynamicPersonActivity.class).putExtra("userId", bean.getUserId()).putExtra("cardIdStr", bean.getCardIdStr())
                        .putExtra("fromtype", "company"), 99);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean bean) {
                // Stores the target post and its index for the dialog's confirm button, then asks
                // for confirmation instead of deleting directly.
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                deletebean = bean;
                deleteposition = position;
                dialog_deletedynamic.show();
            }

            @Override
            public void OnItemTextContentLongClick(String contentstr, TextView textView) {
                //长按复制的实现
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                Rect locationParent = new Rect();
                textView.getGlobalVisibleRect(locationParent);//获取在屏幕中的可见区域
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this, 100), PUtil.dip2px(DynamicCompanyActivity.this, 35));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.topMargin = locationParent.bottom - PUtil.dip2px(DynamicCompanyActivity.this, 64);
                layoutParams.leftMargin = PUtil.dip2px(DynamicCompanyActivity.this, 5);
                ll_commit_button.setLayoutParams(layoutParams);
                ll_commit_button.setVisibility(View.VISIBLE);
                tv_delete_comment.setVisibility(View.GONE);
                getlongclicktextview = textView;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // The copy listener is rebound on every long press so it captures the current
                // contentstr rather than text from an earlier press.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(contentstr, DynamicCompanyActivity.this);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemOpenClick(int position, SquareOneDyanmicBean bean, RelativeLayout ll_openlayout) {
                Rect rect1 = new Rect();
                view_topline.getGlobalVisibleRect(rect1);//获取在屏幕中的可见区域
                int topoffset;
                topoffset = rect1.top - (PUtil.dip2px(DynamicCompanyActivity.this, 40) + getStatusBarHeight());
                if (ll_likecomment.getVisibility() == View.GONE && topoffset < 100) {//没展开并且没区域滑出屏幕外
                    // The like button shows the tapped post's current state, and likedyanmic
                    // receives that same state to decide between liking and cancelling.
                    if (bean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    //分享
                    ll_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(DynamicCompanyActivity.this)
                                    .asCustom(new PopupWindowShareNewDynamic(DynamicCompanyActivity.this, bean)).show();
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    //点赞
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            likedyanmic(bean.getInfoId(), position, bean.isPraise(), bean);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    //评论
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createopendialog(position, 0, bean, null);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });

                    Rect rect2 = new Rect();
                    ll_openlayout.getGlobalVisibleRect(rect2);
                    // The bar is dp_174 wide, dp_30 high and right-aligned. Its top is the
                    // anchor's top relative to view_topline, raised by half the difference between
                    // dp_30 and dp_23; if those resolve to 90 and 69 px the shift is 10.5 px,
                    // truncated by the int cast. rightMargin, the screen width minus the anchor's
                    // left edge, puts the bar's right edge at the anchor's left edge.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_174), (int) getResources().getDimension(R.dimen.dp_30));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = (int) (rect2.top - rect1.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2f);
                    layoutParams.rightMargin = PUtil.getScreenW(DynamicCompanyActivity.this) - rect2.left;
                    ll_likecomment.setLayoutParams(layoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);

                    // Animates the width from 0 to dp_174 over 300 ms. Each frame builds new
                    // layout params with the same margins and alignment, so the right-aligned bar
                    // grows leftward from the anchor.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, (int) getResources().getDimension(R.dimen.dp_174));
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // 当前动画的宽度值
                            float value = (float) animation.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + value);
                            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams((int) value, (int) getResources().getDimension(R.dimen.dp_30));
                            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParam.topMargin = (int) (rect2.top - rect1.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2f);
                            layoutParam.rightMargin = PUtil.getScreenW(DynamicCompanyActivity.this) - rect2.left;
                            ll_likecomment.setLayoutParams(layoutParam);
                        }
                    });
                    animator.start();
                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemConsultClick(int position, SquareOneDyanmicBean bean) {
                if (!TextUtils.isEmpty(bean.getRefererUrl())) {
                    startActivity(new Intent(DynamicCompanyActivity.this, H5DynamicShareWebActivitiy.class).putExtra("weburl", bean.getRefererUrl()).putExtra("webtitle", bean.getRefererTitle()));
                } else {
                    if ("16".equals(bean.getRefererBusType())) {
                        // The list bean is filled from the post's referer fields so the web view
                        // screen receives the same title, intro, id, cover and type as a list
                        // entry would.
                        EnterpriseListEntity.DataBean.ListBean listBean = new EnterpriseListEntity.DataBean.ListBean();
                        listBean.setTitle(bean.getRefererTitle());
                        listBean.setIntroduce(bean.getReferIntroduce());
                        listBean.setCommonHomepageInfoId(bean.getRefererBusId());
                        listBean.setDynamicGivePicpath(bean.getRefererCover());
                        listBean.setMeAddBustype(bean.getRefererBusType());
                        MyWebViewActivity.startToActivity(DynamicCompanyActivity.this,
                                String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getRefererBusId()), listBean);
                    } else {
                        ShareInformationActivity.startToActivity(DynamicCompanyActivity.this, String.valueOf(bean.getRefererBusId()), "information", bean.getRefererTitle());
                    }
                }
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int position, RecyclerView mrecyclerView, SquareOneDyanmicBean bean, int littleindex) {
                // Previews all images of the post starting at the tapped thumbnail, after the
                // storage permission check in piclisttobig.
                piclisttobig(bean.getSourceList(), mrecyclerView, littleindex);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView mimageView, String picurlone) {
                piconetobig(picurlone, mimageView);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String videourl, String videopicurl, String resolutionstr, FrameLayout mframelayout, ImageView videopic, ImageView videoplay) {
                //播放视频
                Rect rect = new Rect();
                videopic.getGlobalVisibleRect(rect);//获取在屏幕中的可见区域
                startActivity(new Intent(DynamicCompanyActivity.this, DynamicListVideoShowActivity.class).
                        putExtra("videourl", AppConstant.getCdnUrl(videourl)).
                        putExtra("videopicurl", AppConstant.getCdnUrl(videopicurl)).
                        putExtra("resolutionstr", resolutionstr).
                        putExtra("locationX", rect.left).
                        putExtra("locationY", rect.top - screenbarhigh).
                        putExtra("width", rect.right - rect.left).
                        putExtra("height", rect.bottom - rect.top));
                // Both transition animations set to 0 means no enter or exit animation is run for
                // this switch.
                overridePendingTransition(0, 0);
            }

            @Override
            public void OnItemCommitNameClick(int position, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
                createopendialog(position, commitposition, bean, commitbean);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean bean) {
                // Flips the row's expanded-comments flag in the adapter's list and rebinds only
                // that row with the "only" payload.
                dynamicAdapter.getDatas().get(position).setMoreopen(!bean.isMoreopen());
                dynamicAdapter.notifyItemChanged(position, "only");
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int position, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, TextView textView) {
                //长按复制的实现
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                Rect locationParent = new Rect();
                textView.getGlobalVisibleRect(locationParent);//获取在屏幕中的可见区域

                Log.i("DynamicLog", "动态userid: " + bean.getUserId());
                Log.i("DynamicLog", "评论userid: " + commitbean.getUserId());
                if (bean.getUserId() == myuserid || commitbean.getUserId() == myuserid || commitbean.getUserId() == 0) {
                    //长按自己，或者动态是自己的 可以删除
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this, 100), PUtil.dip2px(DynamicCompanyActivity.this, 70));
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams1.topMargin = locationParent.bottom - PUtil.dip2px(DynamicCompanyActivity.this, 64);
                    layoutParams1.leftMargin = PUtil.dip2px(DynamicCompanyActivity.this, 5);
                    ll_commit_button.setLayoutParams(layoutParams1);
                    tv_delete_comment.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(DynamicCompanyActivity.this, 100), PUtil.dip2px(DynamicCompanyActivity.this, 35));
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.topMargin = locationParent.bottom - PUtil.dip2px(DynamicCompanyActivity.this, 64);
                    layoutParams.leftMargin = PUtil.dip2px(DynamicCompanyActivity.this, 5);
                    ll_commit_button.setLayoutParams(layoutParams);
                    tv_delete_comment.setVisibility(View.GONE);
                }
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = textView;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(commitbean.getComment(), DynamicCompanyActivity.this);
                    }
                });

                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // The server id sent for deletion is squareCommentId when it is non-zero,
                        // otherwise commentId; commitdyanmic chooses the parent id in the same
                        // way.
                        int commentid = 0;
                        if (commitbean.getSquareCommentId() == 0) {
                            commentid = commitbean.getCommentId();
                        } else {
                            commentid = commitbean.getSquareCommentId();
                        }
                        deletecomment(position, commitposition, commentid);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemAssociateClick(SquareOneDyanmicBean bean, int secondLevelDomain) {
                if (secondLevelDomain == 1) {
                    PopGoodsAssociate popGoodsAssociate = new PopGoodsAssociate(DynamicCompanyActivity.this, bean.getSecondLevelDomain(), bean.getRealName());
                    popGoodsAssociate.show(all_layout);
                } else if (secondLevelDomain == 3) {
                    //优惠券
                    String url = bean.getSecondLevelDomain();
                    String name = bean.getRealName();
                    PopCoupon popCoupon = new PopCoupon(DynamicCompanyActivity.this, url, name);
                    new XPopup.Builder(DynamicCompanyActivity.this).
                            isDestroyOnDismiss(true).enableDrag(false).
                            asCustom(popCoupon).show();
                } else if (secondLevelDomain == 2 || secondLevelDomain == 4) {//产品与活动
                    String url = bean.getSecondLevelDomain();
                    String name = bean.getRealName();
                    // The product popup receives "6" for type 2 and "7" for type 4.
                    PopProduct popProduct = new PopProduct(DynamicCompanyActivity.this, url,
                            name, secondLevelDomain == 2 ? "6" : "7");
                    new XPopup.Builder(DynamicCompanyActivity.this).
                            isDestroyOnDismiss(true).
                            moveUpToKeyboard(false).
                            enableDrag(false).
                            asCustom(popProduct).show();
                }
            }
        });
        //滑动监听
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState 有三种状态，SCROLL_STATE_IDLE(未滚动),SCROLL_STATE_DRAGGING(拖拽中),SCROLL_STATE_SETTLING(惯性滚动)
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 拖拽中：收起弹出的按钮并暂停视频
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 惯性滚动：收起弹出的按钮并暂停视频
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        // Restores the transparent immersive status bar when the image viewer closes.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(DynamicCompanyActivity.this, true);
                StatusBarUtil.setStatusBarColor(DynamicCompanyActivity.this, Color.TRANSPARENT);
            }
        });
    }

    //初始化dialog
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
                // deletedynamic is asynchronous, so the dialog closes immediately while the
                // request is still running.
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });

        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Asks for external storage read and write permission before opening the multi-image viewer.
     * Only when every requested permission is granted does the viewer open; a partial grant shows
     * a toast instead.
     */
    public void piclisttobig(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {
        //先申请存储权限
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initlisttransferee(picurllist, mrecyclerView, littleindex);
                        } else {
                            Toast.makeText(DynamicCompanyActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same permission gate as piclisttobig, but opens the viewer for a single image bound to one
     * ImageView.
     */
    public void piconetobig(String picurllone, ImageView mimageview) {
        //先申请存储权限
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initonetransferee(picurllone, mimageview);
                        } else {
                            Toast.makeText(DynamicCompanyActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //获取列表数据
    private void getlistdata() {
        if (isfirstgetdata) {
            isfirstgetdata = false;
        }
        EasyHttp.get("/api/common/getSchoolSquareInfoList").params("pageNum", currentpage + "").params("pageSize", 15 + "")
                .params("versionCode", "1001").execute(new ExSimpleCallBack<DynamicEntity>(DynamicCompanyActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                myspring.onFinishFreshAndLoad();
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicEntity mdyanmicentity) {
                if (mdyanmicentity.getData() != null) {
                    if (currentpage == 1) {
                        if (mdyanmicentity.getData().getList() != null) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }

                        mdynamicEntity = mdyanmicentity;
                        dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                    } else {
                        if (mdyanmicentity.getData().getList() != null) {
                            dynamicAdapter.addDatas(mdyanmicentity.getData().getList());
                        }
                    }
                } else {
                    if (currentpage == 1) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                }
                myspring.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * Sends a like, or with cancel=1 when the post is already liked, so the same button toggles.
     * On success the post is refetched by getOneDynamic instead of being edited locally, so counts
     * and the liked-users list come from the server.
     */
    private void likedyanmic(int infoId, int getposition, boolean isPraise, SquareOneDyanmicBean oldbean) {
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare").params("infoId", infoId + "").params("clientType", "7")
                .params("pvid", pvid).params("uvcid", myuuid);
        if (isPraise) {
            getRequest.params("cancel", "1");
        }
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(DynamicCompanyActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.isSuccess()) {
                    getOneDynamic(getposition, infoId, oldbean);
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts a comment as a JSON body. parentCommentId is added only when replying to another
     * user's comment with a non-zero user id; for example, a tap on one's own comment sends a
     * top-level comment on the post. Success refetches the post so the new comment appears.
     */
    private void commitdyanmic(int getposition, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean, String commtcontent) {
        PostRequest postRequest = EasyHttp.post("/api/common/commentSquare").json("infoId", bean.getInfoId() + "").json("content", commtcontent)
                .json("clientType", "7").json("pvid", pvid).json("uvcid", myuuid);
        if (commitbean != null && commitbean.getUserId() != myuserid && commitbean.getUserId() != 0) {
            postRequest.json("parentCommentId", (commitbean.getSquareCommentId() == 0 ? commitbean.getCommentId() : commitbean.getSquareCommentId()) + "");
        }
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(DynamicCompanyActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.isSuccess()) {
                    getOneDynamic(getposition, bean.getInfoId(), bean);
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Required by CollectToggleListener; this screen does nothing when collect is toggled.
     */
    @Override
    public void onTogglecollect() {
    }

    /**
     * Fetches one post and replaces the adapter entry at getposition with it. The old bean's
     * expanded-comments flag is copied first, so a like or comment does not collapse the list.
     * Errors are only logged, with no toast.
     */
    private void getOneDynamic(int getposition, int infoId, SquareOneDyanmicBean oldbean) {
        EasyHttp.get("/api/common/getSquareInfoById").params("infoId", infoId + "").execute(new SimpleCallBack<DynamicOneEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicOneEntity mdyanmicentity) {
                if (mdyanmicentity.isSuccess()) {
                    mdyanmicentity.getData().setMoreopen(oldbean.isMoreopen());//设置oldbean的moreopen状态
                    // The index refers to the list as it was when the action started; the
                    // replacement goes into whatever entry now sits there.
                    dynamicAdapter.getDatas().set(getposition, mdyanmicentity.getData());
                    dynamicAdapter.notifyItemChanged(getposition, "only");
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mdyanmicentity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Deletes the post on the server; on success it removes the adapter row at deleteposition, the
     * index stored by the delete tap, not an index derived from the argument.
     */
    private void deletedynamic(SquareOneDyanmicBean todeletebean) {
        EasyHttp.post("/api/common/delSquare").params("infoId", todeletebean.getInfoId() + "").execute(new ExSimpleCallBack<BaseEntity>(DynamicCompanyActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity mbaseentity) {
                if (mbaseentity.isSuccess()) {
                    Toast.makeText(DynamicCompanyActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    dynamicAdapter.deletePosition(deleteposition);
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mbaseentity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Deletes one comment on the server and, on success, removes it from the row's local comment
     * list at commitposition and rebinds only that row instead of refetching the post.
     */
    private void deletecomment(int getposition, int commitposition, int commentid) {
        EasyHttp.get("/api/common/delCommentSquare").params("commentId", commentid + "").execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############\u3000ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity mbaseentity) {
                if (mbaseentity.isSuccess()) {
                    dynamicAdapter.getDatas().get(getposition).getCommentList().remove(commitposition);
                    dynamicAdapter.notifyItemChanged(getposition, "only");
                } else {
                    Toast.makeText(DynamicCompanyActivity.this, mbaseentity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the comment input dialog at the bottom right, sized to the full screen width. A reply
     * hint is shown only when the target comment belongs to another user with a non-zero id, the
     * same rule commitdyanmic uses for parentCommentId. Either the keyboard's Done action or the
     * send button submits non-empty text and closes the dialog.
     */
    private void createopendialog(int getposition, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean commitbean) {
        CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(this);
        final CommitDynamicEditDialog commitDynamicEditDialog = builder.create();
        commitDynamicEditDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        final LinearLayout ll_allitem = builder.getLl_allitem();
        final EditText edit_custom = builder.getEdit_custom();
        final TextView tv_send = builder.getTv_send();

        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(this), LinearLayout.LayoutParams.WRAP_CONTENT));
        //回复某某
        if (commitbean != null && commitbean.getUserId() != myuserid && commitbean.getUserId() != 0) {
            edit_custom.setHint("回复 " + commitbean.getRealName() + ":");
        }

        //设置EdittextSend点击监听
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //enter事件处理
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("DynamicLog", "点开的position: " + getposition);
                        commitdyanmic(getposition, commitposition, bean, commitbean, v.getText().toString());
                        commitDynamicEditDialog.dismiss();
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after a submit.
                return false;
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("DynamicLog", "点开的position: " + getposition);
                    commitdyanmic(getposition, commitposition, bean, commitbean, edit_custom.getText().toString());
                    commitDynamicEditDialog.dismiss();
                }
            }
        });

        // On dismiss the keyboard is hidden and the text cleared, so a later dialog starts empty.
        commitDynamicEditDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, DynamicCompanyActivity.this);
                edit_custom.getText().clear();
            }
        });
        commitDynamicEditDialog.show();
        // The keyboard is requested only after show(), when the EditText is attached to the
        // dialog's window.
        openKeybord(edit_custom, DynamicCompanyActivity.this);
    }

    /**
     * Plays a video inline in the given frame: pauses every earlier player, hides the thumbnail
     * and play icon, then starts a new controller with its extra controls hidden. Two player event
     * codes bring the thumbnail and play icon back. Each new controller is stored so scrolling,
     * onStop and onDestroy reach it.
     */
    private void initvideo(String videourl, FrameLayout mframelayout, ImageView videopic, ImageView videoplay) {
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
        videopic.setVisibility(View.GONE);
        videoplay.setVisibility(View.GONE);
        VideoController videoController = new VideoController(mframelayout, this, this);
        videoController.init();
        videoController.setDataSource(videourl);
        videoController.mAssist.play();
        videoController.mAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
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
        videoController.hiddenAll();
        videoController.getMapping().setVisibility(View.INVISIBLE);
        videoController.getShape().setVisibility(View.INVISIBLE);
        videoController.mControllerCover.hiddenSwitchScreen();
        videocontrollerlist.add(videoController);
    }

    /**
     * Pauses every stored player when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
            for (int i = 0; i < videocontrollerlist.size(); i++) {
                videocontrollerlist.get(i).pause();
            }
        }
    }

    /**
     * Unregisters from EventBus and releases the image viewer before the activity is destroyed,
     * then stops and destroys the stored players and drops the list. Exceptions during player
     * cleanup are printed and not rethrown.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        transferee.destroy();
        super.onDestroy();
        try {
            if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                for (int i = 0; i < videocontrollerlist.size(); i++) {
                    if (videocontrollerlist.get(i).mAssist != null) {
                        videocontrollerlist.get(i).mAssist.stop();
                    }
                    videocontrollerlist.get(i).destroy();
                    videocontrollerlist.remove(i);
                }
                videocontrollerlist = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Another screen can post OnDynamicListReflash to have this list reload from page 1 on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OnDynamicListReflash onDynamicListReflash) {//接收的通知在此处处理
        currentpage = 1;
        getlistdata();
    }

    /**
     * Reads the system "status_bar_height" dimension in pixels; returns 0 when the resource is not
     * found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 99 for request 99 reloads page 1; other results, including a plain back
        // press, leave the list unchanged.
        if (requestCode == 99 && resultCode == 99) {
            Log.i("DynamicLog", "动态返回: ");
            currentpage = 1;
            getlistdata();
        }
    }

    //复制
    public static void copy(String textString, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(textString.trim());
    }

    /**
     * Prefixes each relative path with the HTTP base URL and opens the viewer at littleindex,
     * binding to the image views with id iv_dynamicpic in the given RecyclerView for the
     * transition. Long-pressing an image offers to save it by decoding the viewer's cached file
     * for the same prefixed URL at that position.
     */
    private void initlisttransferee(final List<String> pathlist, RecyclerView mrecyclerView, int littleindex) {
        List<String> newpathlist = new ArrayList<>();
        for (int i = 0; i < pathlist.size(); i++) {
            newpathlist.add(EasyHttp.getBaseUrl() + pathlist.get(i));
        }
        final TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())// 这个可以定制你加载时的转圈动画
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))  //  设置图片浏览界面的背景颜色
                .setDuration(300)            //  设置动画时间
                .setOffscreenPageLimit(2)   //  设置加载屏幕外多少张图片
                .enableJustLoadHitPage(true) // 是否只加载命中的界面
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)  // 是否隐藏原图
                .enableScrollingWithPageChange(false)
                .setNowThumbnailIndex(littleindex)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicCompanyActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The file is looked up with the same prefixed URL that was given
                                // to the viewer, and the saved name is generated from the time.
                                SavePictureUtil.getInstance().savePic(DynamicCompanyActivity.this,
                                        fileToBitmap(transferee.getImageFile(newpathlist.get(position)).getPath()),
                                        SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                        SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                })
                .bindRecyclerView(mrecyclerView, R.id.iv_dynamicpic);
        transferee.apply(config).show();
    }

    /**
     * Single-image variant of initlisttransferee: one prefixed URL, bound to one ImageView, and
     * the save action looks up the cached file by rebuilding the same prefixed URL.
     */
    private void initonetransferee(final String picurl, ImageView mimageView) {
        List<String> newpathlist = new ArrayList<>();
        newpathlist.add(EasyHttp.getBaseUrl() + picurl);
        final TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())// 这个可以定制你加载时的转圈动画
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))  //  设置图片浏览界面的背景颜色
                .setDuration(300)            //  设置动画时间
                .setOffscreenPageLimit(2)   //  设置加载屏幕外多少张图片
                .enableJustLoadHitPage(true) // 是否只加载命中的界面
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)  // 是否隐藏原图
                .enableScrollingWithPageChange(false)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(DynamicCompanyActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SavePictureUtil.getInstance().savePic(DynamicCompanyActivity.this,
                                        fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + picurl).getPath()),
                                        SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"),
                                        SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                })
                .bindImageView(mimageView);
        transferee.apply(config).show();
    }

    /**
     * Decodes an image file at half width and half height, since inSampleSize 2 keeps every second
     * pixel in each direction; a 1080x1920 file gives a 540x960 bitmap. BitmapFactory returns null
     * when the file cannot be decoded.
     */
    public Bitmap fileToBitmap(String filePath) {
        File file = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;//宽高各缩小为原图的1/2
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        return bitmap;
    }

    /**
     * Makes the field focusable, focuses it, then both requests the soft keyboard for it and
     * toggles it with SHOW_FORCED.
     */
    public static void openKeybord(EditText edit, Context mContext) {
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard through the field's window token, so the field must still be attached to
     * a window when this is called.
     */
    public static void closeKeybord(EditText edit, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
