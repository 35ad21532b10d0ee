/*
 * Shows a paged, pull-to-refresh list of posts fetched from getMySquareInfoList and handles the
 * per-item actions: like, comment and reply, copy, delete, opening linked content, full-screen
 * images and video playback. Pages flow from getmelistdata into mdynamicEntity and DynamicAdapter.
 * After a like or comment, getOneDynamic refetches just that post and swaps it in by position,
 * while comment deletion edits the list locally. Two floating panels, the like/comment/share bar
 * ll_likecomment and the copy/delete box ll_commit_button, are placed from on-screen rectangles
 * and collapsed by most clicks and by scrolling, with getlongclicktextview tracking the
 * highlighted text. The host must be a MyDynamicListActivity, because several callbacks cast to it
 * to report changes through setHavechange.
 */
package com.business.opportunities.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.H5DynamicShareWebActivitiy;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.DynamicListVideoShowActivity;
import com.business.opportunities.activity.marketing.MyDynamicListActivity;
import com.business.opportunities.activity.marketing.MyGlideImageLoader;
import com.business.opportunities.activity.marketing.pop.PopCoupon;
import com.business.opportunities.activity.marketing.pop.PopGoodsAssociate;
import com.business.opportunities.activity.marketing.pop.PopProduct;
import com.business.opportunities.activity.share.ShareInformationActivity;
import com.business.opportunities.adapter.DynamicAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.dialog.CommitDynamicEditDialog;
import com.business.opportunities.dialog.Dialog_deletedynamic;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.EdittextDialog;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DynamicCommentBean;
import com.business.opportunities.entity.DynamicEntity;
import com.business.opportunities.entity.DynamicOneEntity;
import com.business.opportunities.entity.DynamicTopPraiseListBean;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.popupwindows.PopupWindowShareNewDynamic;
import com.business.opportunities.setting.AppConstant;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.config.AppContextAttach;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的动态列表
 */
public class DynamicManagerMeFragment extends Fragment {

    /**
     * Root layout of the inflated view; PopGoodsAssociate is shown against it when an item's
     * associate type is 1.
     */
    LinearLayout all_layout;
    //下拉刷新
    SpringView myspring;
    //动态列表
    RecyclerView recyc_dynamic;
    //当前页数
    int currentpage = 1;
    //自己的数据
    UserInfoEntity muserInfoEntity;
    //数据类
    DynamicEntity mdynamicEntity;
    /**
     * Created in manager mode in initView; the like, comment and delete handlers notify it by list
     * position after editing the data.
     */
    DynamicAdapter dynamicAdapter;

    /**
     * Empty-state image, made visible only when the first page comes back without data or without
     * a list.
     */
    ImageView iv_nodata;
    //点赞评论框
    LinearLayout ll_likecomment;
    /**
     * Share button inside ll_likecomment; its listener is replaced each time the panel opens, so
     * it acts on the post whose open button was tapped.
     */
    LinearLayout ll_share;

    /**
     * Like button; OnItemOpenClick sets tv_like and iv_like from the tapped post's isPraise before
     * showing the panel, so the label matches that post and not the previous one.
     */
    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;
    /**
     * Comment button; it opens the comment dialog with comment position 0 and no target comment,
     * which produces a top-level comment.
     */
    LinearLayout ll_comment;

    //复制 删除
    LinearLayout ll_commit_button;
    /**
     * Copy action; its listener is registered again on every long-press so it copies the text of
     * the press that showed the box.
     */
    TextView tv_copy_comment;
    /**
     * Delete action, made visible for long-presses on comments and hidden for long-presses on the
     * post text.
     */
    TextView tv_delete_comment;
    /**
     * TextView currently highlighted by a long-press, or null before the first one; every collapse
     * path resets its background to 0 (transparent) and hides ll_commit_button, but the field
     * keeps pointing at the old view afterwards.
     */
    TextView getlongclicktextview;

    /**
     * Reference line whose on-screen top is the origin for placing ll_likecomment and for deciding
     * whether that panel may open at all.
     */
    View view_topline;
    //布局管理器
    LinearLayoutManager linearLayoutManager;

    //获得自己的id
    int myuserid = 0;

    //判断点赞、评论有没有改变
    boolean havechange = false;

    //视频集合
    List<VideoController> videocontrollerlist = new ArrayList<>();

    //大图查看
    Transferee transferee;

    /**
     * Created on first use by showDialog or dismissDialog from getContext(), so the fragment has
     * to be attached when either is first called.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Shows the loading HUD; the isShowing check stops a second call from starting it again while
     * it is already on screen.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Dismisses only when showing; if no HUD exists yet one is created first, which then is not
     * showing, so nothing else happens.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    LiveHelper mLiveHelper;

    /**
     * Factory that attaches an empty Bundle; nothing in this fragment reads arguments.
     */
    public static DynamicManagerMeFragment newInstance() {
        Bundle args = new Bundle();
        DynamicManagerMeFragment fragment = new DynamicManagerMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so layout_ attributes on the layout's root element are not
        // resolved against the container.
        View mview = inflater.inflate(R.layout.fragment_dynamicmanagerme, null);
        mLiveHelper = new LiveHelper(getActivity());
        // Every view is bound before initView and dialoginit run below, since both dereference
        // these fields straight away.
        all_layout = (LinearLayout) mview.findViewById(R.id.all_layout);
        myspring = (SpringView) mview.findViewById(R.id.myspring);
        view_topline = mview.findViewById(R.id.view_topline);
        recyc_dynamic = (RecyclerView) mview.findViewById(R.id.recyc_dynamic);
        iv_nodata = (ImageView) mview.findViewById(R.id.iv_nodata);
        ll_likecomment = (LinearLayout) mview.findViewById(R.id.ll_likecomment);
        ll_share = (LinearLayout) mview.findViewById(R.id.ll_share);
        ll_like = (LinearLayout) mview.findViewById(R.id.ll_like);
        tv_like = (TextView) mview.findViewById(R.id.tv_like);
        iv_like = (ImageView) mview.findViewById(R.id.iv_like);
        ll_comment = (LinearLayout) mview.findViewById(R.id.ll_comment);
        ll_commit_button = (LinearLayout) mview.findViewById(R.id.ll_commit_button);
        tv_copy_comment = (TextView) mview.findViewById(R.id.tv_copy_comment);
        tv_delete_comment = (TextView) mview.findViewById(R.id.tv_delete_comment);

        //初始化控件和列表
        initView();
        //初始化删除弹框和等待弹框
        dialoginit();
        //获取自己的个人基本信息
        getUserInfo();
        // No list request is made here; the first page loads when setUserVisibleHint reports the
        // fragment visible or when the user pulls to refresh.
        return mview;
    }

    /**
     * Wires pull-to-refresh, the adapter callbacks, the scroll listener and the image viewer's
     * dismiss callback; it must run after the views are bound and before any list data arrives.
     */
    private void initView() {
        // If no cached user info exists, myuserid stays 0; the reply rules in commitdyanmic and
        // createopendialog also exclude userId 0, so a 0 here can never match a comment author as
        // "myself".
        if (AppConstant.userInfoEntity != null) {
            myuserid = AppConstant.userInfoEntity.getData().getMyUserId();
        }
        // One viewer instance serves both the single-image and multi-image paths; each opening
        // applies a new config to it, and its state listener is registered once at the end of this
        // method.
        transferee = Transferee.getDefault(getActivity());
        myspring.setHeader(new DefaultHeader(getActivity()));
        myspring.setFooter(new DefaultFooter(getActivity()));
        // Refresh resets to page 1 and load-more increments before fetching; getmelistdata reads
        // currentpage to choose between replacing and appending the list.
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                getmelistdata();
            }

            @Override
            public void onLoadmore() {
                currentpage++;
                getmelistdata();
            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dynamicAdapter = new DynamicAdapter(getActivity());
        dynamicAdapter.setIsmanger(true);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        // Nearly every callback first hides ll_likecomment and the long-press highlight, so at
        // most one floating panel is on screen while the user acts on an item.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int postiton, SquareOneDyanmicBean bean) {
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    // Setting the color to 0 makes the background transparent, which removes the
                    // highlight set on long-press.
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int postiton, SquareOneDyanmicBean bean) {
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPraiseAvatarClick(int postiton, DynamicTopPraiseListBean bean) {
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int postiton, SquareOneDyanmicBean bean) {
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                // The confirm button's listener was built once in dialoginit, so the bean and
                // position are parked in fields for it to read when the user confirms.
                deletebean = bean;
                deleteposition = postiton;
                dialog_deletedynamic.show();
            }

            @Override
            public void OnItemTextContentLongClick(String data, TextView tv_content) {
                // Clears the previously highlighted view before highlighting this one, so only one
                // text stays marked.
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                //得到text控件在屏幕的位置
                Rect frame = new Rect();
                tv_content.getGlobalVisibleRect(frame);
                // A 100x35 dp box, tall enough for the copy button alone, placed 64 dp above the
                // text's bottom edge; at density 3 with frame.bottom 900 px, topMargin is 900 -
                // 192 = 708 px.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(), 100), PUtil.dip2px(getActivity(), 35));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.topMargin = frame.bottom - PUtil.dip2px(getActivity(), 64);
                layoutParams.leftMargin = PUtil.dip2px(getActivity(), 5);
                ll_commit_button.setLayoutParams(layoutParams);
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = tv_content;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // Re-registered on each long-press because the listener captures this press's data
                // string.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(data, getActivity());
                    }
                });
                tv_delete_comment.setVisibility(View.GONE);
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemOpenClick(int postiton, SquareOneDyanmicBean bean, RelativeLayout r_open) {
                //title距离view高度 用于检测 不在状态栏 top点赞框会漂浮
                Rect rect_topline = new Rect();
                view_topline.getGlobalVisibleRect(rect_topline);
                // Distance from the reference line down past a 40 dp title bar and the status bar;
                // at density 3, a status bar of 72 px and a line top of 300 px, it is 300 - (120 +
                // 72) = 108, which is not below 100, so the panel stays closed.
                int topprotooldistance = rect_topline.top - (PUtil.dip2px(getActivity(), 40) + getStatusBarHeight());
                // Opens the panel only when it is currently hidden and the distance check passes;
                // tapping the open button while the panel is showing takes the else branch and
                // closes it instead.
                if (ll_likecomment.getVisibility() == View.GONE && topprotooldistance < 100) {
                    if (bean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    //分享功能
                    ll_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the share popup for the post captured when the panel was
                            // opened, then collapses both panels.
                            new XPopup.Builder(getActivity()).asCustom(new PopupWindowShareNewDynamic(getActivity(), bean)).show();
                            //收起所有点赞评论
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the current isPraise so likedyanmic can ask the server to
                            // cancel an existing like instead of adding one.
                            likedyanmic(bean.getInfoId(), postiton, bean.isPraise(), bean);
                            //收起所有点赞评论
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Opens the comment dialog for a top-level comment on this post, then
                    // collapses both panels.
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开评论弹框
                            createopendialog(postiton, 0, bean, null);
                            //收起所有点赞评论
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    //得到展开按钮在屏幕的位置
                    Rect frame = new Rect();
                    // On-screen rectangle of the open button; the panel is anchored to its left
                    // edge and vertical position.
                    r_open.getGlobalVisibleRect(frame);
                    // Starting size of the panel, 174 x 30 dp; the animator below rebuilds these
                    // params on every frame with a growing width.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_174), (int) getResources().getDimension(R.dimen.dp_30));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Converts the button's screen top into a margin below the reference line,
                    // then lifts it by half the height difference between a 30 dp panel and a 23
                    // dp button to center it; at density 3 with frame.top 800 and line top 300
                    // that is 500 - 10.5, truncated to 489 px.
                    layoutParams.topMargin = (int) (frame.top - rect_topline.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                    // Right-aligned with rightMargin equal to screen width minus the button's left
                    // x, so the panel's right edge sits at that x; with a 1080 px screen and
                    // frame.left 980 the margin is 100 px.
                    layoutParams.rightMargin = PUtil.getScreenW(getActivity()) - frame.left;
                    ll_likecomment.setLayoutParams(layoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);
                    // Animates the width from 0 up to 174 dp over 300 ms; since the right edge is
                    // pinned, the panel appears to grow leftward out of the open button.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, (int) (getResources().getDimension(R.dimen.dp_174)));
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + value);
                            //按动画值设置控件宽度
                            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams((int) value, (int) getResources().getDimension(R.dimen.dp_30));
                            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // The margins are recomputed with the same formulas as above so the
                            // panel stays anchored while only its width changes.
                            layoutParams1.topMargin = (int) (frame.top - rect_topline.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                            layoutParams1.rightMargin = PUtil.getScreenW(getActivity()) - frame.left;
                            ll_likecomment.setLayoutParams(layoutParams1);
                        }
                    });
                    animator.start();
                } else {
                    //收起所有点赞评论
                    ll_likecomment.setVisibility(View.GONE);
                }
                //收起长按操作框
                if (getlongclicktextview != null) {
                    // Any long-press highlight is cleared whether the panel opened or closed.
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemConsultClick(int postiton, SquareOneDyanmicBean bean) {
                // A non-empty referer URL takes priority and opens in H5DynamicShareWebActivitiy
                // with the referer title.
                if (!TextUtils.isEmpty(bean.getRefererUrl())) {
                    Intent mintent = new Intent(getActivity(), H5DynamicShareWebActivitiy.class).putExtra("weburl", bean.getRefererUrl()).putExtra("webtitle", bean.getRefererTitle());
                    startActivity(mintent);
                } else {
                    if ("16".equals(bean.getRefererBusType())) {
                        //打开文档详情H5
                        EnterpriseListEntity.DataBean.ListBean listBean = new EnterpriseListEntity.DataBean.ListBean();
                        // Without a URL, bus type "16" builds a ListBean from the referer fields
                        // and opens the doc.html preview on the base URL with the bus id as aid;
                        // any other type opens ShareInformationActivity with the bus id as a
                        // string.
                        listBean.setTitle(bean.getRefererTitle());
                        listBean.setIntroduce(bean.getReferIntroduce());
                        listBean.setCommonHomepageInfoId(bean.getRefererBusId());
                        listBean.setDynamicGivePicpath(bean.getRefererCover());
                        listBean.setMeAddBustype(bean.getRefererBusType());
                        MyWebViewActivity.startToActivity(getActivity(), String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), bean.getRefererBusId()), listBean);

                    } else {
                        //打开资讯精选详情
                        ShareInformationActivity.startToActivity(getActivity(), String.valueOf(bean.getRefererBusId()), "information", bean.getRefererTitle());
                    }
                }
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int postiton, RecyclerView recyc, SquareOneDyanmicBean bean, int picposition) {
                //用于多张图片点击展示大图
                piclisttobig(bean.getSourceList(), recyc, picposition);
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int postiton, ImageView iv_onepic, String onepicpath) {
                //用于一张图片点击展示大图
                piconetobig(onepicpath, iv_onepic);
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int postiton, String videopath, String videopicpath, String resolutionstr, FrameLayout dynamic_playvideo, ImageView iv_playvideo, ImageView iv_play) {
                //用于获得view在屏幕中的位置
                Rect frame = new Rect();
                // Screen rectangle of the video thumbnail, handed to the player activity as its
                // position and size.
                iv_playvideo.getGlobalVisibleRect(frame);
                //打开视频播放页
                Intent videointent = new Intent(getActivity(), DynamicListVideoShowActivity.class).putExtra("videourl", AppConstant.getCdnUrl(videopath)).putExtra("videopicurl", AppConstant.getCdnUrl(videopicpath)).putExtra("resolutionstr", resolutionstr);
                videointent.putExtra("locationX", frame.left);
                // The vertical position is made relative to the host by subtracting
                // MyDynamicListActivity's bar height; this cast fails if the fragment is hosted
                // elsewhere.
                videointent.putExtra("locationY", frame.top - ((MyDynamicListActivity) getActivity()).getactivityscreenbarhigh());
                videointent.putExtra("width", frame.right - frame.left);
                videointent.putExtra("height", frame.bottom - frame.top);
                startActivity(videointent);
                // Zero enter and exit animations replace the default window transition when the
                // player opens.
                getActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void OnItemCommitNameClick(int postiton, int commidposition, SquareOneDyanmicBean bean, DynamicCommentBean bean2) {
                // Tapping a commenter's name opens the dialog aimed at that comment, so the
                // submission may be sent as a reply.
                createopendialog(postiton, commidposition, bean, bean2);
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int postiton, SquareOneDyanmicBean bean) {
                // Flips the expanded-comments flag directly on the entry in mdynamicEntity's list,
                // then redraws only that row with the "only" payload.
                mdynamicEntity.getData().getList().get(postiton).setMoreopen(!mdynamicEntity.getData().getList().get(postiton).isMoreopen());
                dynamicAdapter.notifyItemChanged(postiton, "only");
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int postiton, int commidposition, SquareOneDyanmicBean bean, DynamicCommentBean bean2, TextView tv_commit) {
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }
                //得到text控件在屏幕的位置
                Rect frame = new Rect();
                tv_commit.getGlobalVisibleRect(frame);
                // Twice the height of the post-text box (70 dp instead of 35) so both copy and
                // delete fit.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(), 100), PUtil.dip2px(getActivity(), 70));
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.topMargin = frame.bottom - PUtil.dip2px(getActivity(), 64);
                layoutParams.leftMargin = PUtil.dip2px(getActivity(), 5);
                ll_commit_button.setLayoutParams(layoutParams);
                tv_delete_comment.setVisibility(View.VISIBLE);
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = tv_commit;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(bean2.getComment(), getActivity());
                    }
                });
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // Uses the square comment id when it is non-zero and falls back to the
                        // plain comment id otherwise; commitdyanmic picks the parent id the same
                        // way.
                        int commentid = bean2.getSquareCommentId() != 0 ? bean2.getSquareCommentId() : bean2.getCommentId();
                        // The comment is removed locally by position only after the server
                        // confirms, in deletecomment's success callback.
                        deletecomment(postiton, commidposition, commentid);
                    }
                });
                //收起所有点赞评论
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemAssociateClick(SquareOneDyanmicBean bean, int type) {
                // Type 1 shows PopGoodsAssociate on all_layout, type 3 shows PopCoupon, types 2
                // and 4 show PopProduct; any other type does nothing.
                if (type == 1) {
                    new PopGoodsAssociate(getActivity(), bean.getSecondLevelDomain(), bean.getRealName()).show(all_layout);
                } else if (type == 3) {
                    String secondLevelDomain = bean.getSecondLevelDomain();
                    String realName = bean.getRealName();
                    PopCoupon popCoupon = new PopCoupon(getActivity(), secondLevelDomain, realName);
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(popCoupon).show();
                } else if (type == 2 || type == 4) {
                    String secondLevelDomain = bean.getSecondLevelDomain();
                    String realName = bean.getRealName();
                    // Type 2 passes "6" and type 4 passes "7" as the last PopProduct argument.
                    PopProduct popProduct = new PopProduct(getActivity(), secondLevelDomain, realName, type == 2 ? "6" : "7");
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .moveUpToKeyboard(false)
                            .enableDrag(false)
                            .asCustom(popProduct).show();
                }
            }
        });
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    //收起所有点赞评论
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Dragging or settling collapses both panels and pauses each VideoController in
        // videocontrollerlist; reaching idle only writes a log line.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        //收起所有点赞评论
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // The null and size checks let an empty or missing list skip the loop.
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int i = 0; i < videocontrollerlist.size(); i++) {
                                videocontrollerlist.get(i).pause();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        //收起所有点赞评论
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

        //大图查看显示、关闭回调
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            // Closing the image viewer restores an immersive, transparent status bar on the host
            // activity.
            @Override
            public void onDismiss() {
                //显示状态栏;
                StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
                StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
            }
        });

    }

    /**
     * Delete confirmation and waiting dialogs, both built once in dialoginit and reused for the
     * fragment's lifetime.
     */
    private Dialog_deletedynamic dialog_deletedynamic;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private TextView dialog_title;
    private TextView btn_one;
    private TextView btn_two;
    //待删除动态
    private SquareOneDyanmicBean deletebean;
    //待删除位置
    private int deleteposition;

    /**
     * Builds the dialogs and binds the confirm and cancel buttons; must run before any delete
     * click or list response, since both use these dialogs.
     */
    private void dialoginit() {
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(getActivity());
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First button only closes the dialog and leaves the post in place.
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second button deletes the post captured by OnItemDeleteClick; the request is
                // sent before dismissing, and its outcome arrives later in deletedynamic's
                // callbacks.
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });
        dialog_waitingbuilder = new Dialog_waiting.Builder((getActivity()));
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    //获取自己的数据
    private void getmelistdata() {
        // Fetches page currentpage with 10 posts per page; the same callback serves refresh and
        // load-more, told apart by whether currentpage is 1.
        EasyHttp.get("/api/common/getMySquareInfoList")
                .params("pageNum", currentpage + "")
                .params("pageSize", "10")
                .params("versionCode", "1001")
                .execute(new ExSimpleCallBack<DynamicEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The refresh or load-more spinner is stopped on failure as well,
                        // otherwise the SpringView would stay in its loading state.
                        myspring.onFinishFreshAndLoad();
                        dialog_waiting.dismiss();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicEntity dynamicEntity) {
                        dialog_waiting.dismiss();
                        if (dynamicEntity.getData() != null) {
                            // Page 1 replaces the whole list and mdynamicEntity; later pages only
                            // append to the adapter.
                            if (currentpage == 1) {
                                if (dynamicEntity.getData().getList() != null) {
                                    iv_nodata.setVisibility(View.GONE);
                                } else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                // mdynamicEntity is replaced only on page 1, and the like, comment
                                // and delete handlers index its list by adapter position.
                                mdynamicEntity = dynamicEntity;
                                dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                            } else {
                                //加载更多功能
                                //判断有无更多数据
                                if (dynamicEntity.getData().getList() != null) {
                                    // A later page with a null list appends nothing, which ends
                                    // load-more without changing the rows.
                                    dynamicAdapter.addDatas(dynamicEntity.getData().getList());
                                }
                            }
                        } else {
                            if (currentpage == 1) {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs after either branch so both the header and the footer animation
                        // finish.
                        myspring.onFinishFreshAndLoad();
                    }
                });
    }

    //多张图片查看
    public void piclisttobig(List<String> datas, RecyclerView view, int position) {
        //请求读取SD卡权限
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted; a partial grant
                // shows the failure toast and no viewer.
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    initlisttransferee(datas, view, position);
                } else {
                    Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //一张图片查看
    public void piconetobig(String data, ImageView view) {
        //请求读取SD卡权限
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Same rule as the multi-image path: the viewer opens only when all requested
                // permissions were granted.
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    initonetransferee(data, view);
                } else {
                    Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //点赞
    private void likedyanmic(int infoId, int position, boolean ispraise, SquareOneDyanmicBean bean) {
        // The same endpoint both likes and unlikes; adding cancel=1 when the post is already liked
        // makes the call undo it.
        GetRequest request = EasyHttp.get("/api/common/likeSquare").params("infoId", infoId + "");
        if (ispraise) {
            request.params("cancel", "1");
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basebean) {
                // On success the post is refetched instead of edited locally, so the like count
                // and list come from the server.
                if (basebean.isSuccess()) {
                    getOneDynamic(position, infoId, bean);
                    // The host is told something changed; this cast requires a
                    // MyDynamicListActivity host.
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                } else {
                    Toast.makeText(getActivity(), basebean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    //评论 回复
    private void commitdyanmic(int postiton, int commitpostion, SquareOneDyanmicBean bean, DynamicCommentBean commentBean, String commitcontent) {
        // Sends the post id and text as a JSON body; parentCommentId is added only in the reply
        // case below.
        PostRequest request = EasyHttp.post("/api/common/commentSquare")
                .json("infoId", bean.getInfoId() + "")
                .json("content", commitcontent);
        // A reply needs a target comment whose author is neither this user nor id 0; replying to
        // one's own comment posts a plain top-level comment instead.
        if (commentBean != null && commentBean.getUserId() != myuserid && commentBean.getUserId() != 0) {
            request.json("parentCommentId", (commentBean.getSquareCommentId() != 0 ? commentBean.getSquareCommentId() : commentBean.getCommentId()) + "");
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity basebean) {
                if (basebean.isSuccess()) {
                    // Refetches the post so the new comment appears with the server's data.
                    getOneDynamic(postiton, bean.getInfoId(), bean);
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                } else {
                    Toast.makeText(getActivity(), basebean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    //点赞、评论 后的刷新一条动态
    private void getOneDynamic(int postion, int infoId, SquareOneDyanmicBean bean) {
        // Reloads one post by id and swaps it into the list at postion; it relies on that position
        // still holding the same post.
        EasyHttp.get("/api/common/getSquareInfoById")
                .params("infoId", infoId + "")
                .execute(new ExSimpleCallBack<DynamicOneEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Unlike the like and comment calls, super.onError is not called here; the
                        // failure is only logged.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DynamicOneEntity basebean) {
                        if (basebean.isSuccess()) {
                            // Carries over the old entry's expanded-comments flag so a refresh
                            // does not collapse a list the user had opened.
                            basebean.getData().setMoreopen(bean.isMoreopen());
                            // Replaces the entry in mdynamicEntity's list, then redraws that row
                            // with the "only" payload.
                            mdynamicEntity.getData().getList().set(postion, basebean.getData());
                            dynamicAdapter.notifyItemChanged(postion, "only");
                        } else {
                            Toast.makeText(getActivity(), basebean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    //删除
    private void deletedynamic(SquareOneDyanmicBean bean) {
        // Deletes the post on the server; the adapter row removed on success is taken from
        // deleteposition, not from the bean.
        EasyHttp.post("/api/common/delSquare")
                .params("infoId", bean.getInfoId() + "")
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity basebean) {
                        if (basebean.isSuccess()) {
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                            havechange = true;
                            ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                            // Removes the row stored when the delete dialog opened; mdynamicEntity
                            // itself is not edited here.
                            dynamicAdapter.deletePosition(deleteposition);
                        } else {
                            Toast.makeText(getActivity(), basebean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    //删除单条回复
    private void deletecomment(int position, int commitposition, int commentid) {
        // Deletes one comment by id; the local removal happens only after a successful reply.
        EasyHttp.get("/api/common/delCommentSquare")
                .params("commentId", commentid + "")
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity basebean) {
                        if (basebean.isSuccess()) {
                            // Removes the comment from the post's comment list by its index, then
                            // redraws that row.
                            mdynamicEntity.getData().getList().get(position).getCommentList().remove(commitposition);
                            dynamicAdapter.notifyItemChanged(position, "only");
                            havechange = true;
                            ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                        } else {
                            Toast.makeText(getActivity(), basebean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    private void getUserInfo() {
        // Fetches the user's profile and stores it in muserInfoEntity; failures are only logged.
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.i("dev", "我的首页少的地方: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity mbean) {
                        muserInfoEntity = mbean;
                    }

                });
    }

    //打开评论弹框
    private void createopendialog(int postion, int commitposition, SquareOneDyanmicBean bean, DynamicCommentBean bean2) {
        // Builds a new comment dialog on each call, so no text or listeners carry over between
        // posts.
        CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(getActivity());
        CommitDynamicEditDialog mcommitDynamicEditDialog = builder.create();
        Window dialogWindow = mcommitDynamicEditDialog.getWindow();
        // Places the dialog window at the bottom right, and the item row below is widened to the
        // full screen width.
        dialogWindow.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        LinearLayout ll_dynamicmanger_item = builder.getLl_allitem();
        EditText edit_commit = builder.getEdit_custom();
        TextView tv_custom_commit = builder.getTv_send();
        ll_dynamicmanger_item.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The reply hint appears under the same rule commitdyanmic uses to add parentCommentId, so
        // the hint shows exactly when a reply will be sent.
        if (bean2 != null && bean2.getUserId() != myuserid && bean2.getUserId() != 0) {
            edit_commit.setHint("回复 " + bean2.getRealName() + ":");
        }
        edit_commit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the keyboard's Done action when the text is non-empty; empty text
                // leaves the dialog open.
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(v.getText())) {
                    Log.i("dev", "点开的position: " + postion);
                    commitdyanmic(postion, commitposition, bean, bean2, v.getText().toString());
                    mcommitDynamicEditDialog.dismiss();
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });
        tv_custom_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edit_commit.getText())) {
                    Log.i("dev", "点开的position: " + postion);
                    commitdyanmic(postion, commitposition, bean, bean2, edit_commit.getText().toString());
                    mcommitDynamicEditDialog.dismiss();
                }
            }
        });
        // On dismissal, hides the keyboard and clears the field, whether the dialog closed after
        // sending or was cancelled.
        mcommitDynamicEditDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                //关闭键盘
                closeKeybord(edit_commit, getActivity());
                edit_commit.getText().clear();
            }
        });
        // The dialog is shown before the keyboard is requested, so the EditText is in a visible
        // window when it takes focus.
        mcommitDynamicEditDialog.show();
        openKeybord(edit_commit, getActivity());
    }


    //显示多张大图
    private void initlisttransferee(List<String> datas, RecyclerView view, int position) {
        //显示图片需要加上服务器图片地址头部
        List<String> newpathlist = new ArrayList<>();
        // Each relative path is joined to the base URL by plain string concatenation with no
        // separator added.
        for (int i = 0; i < datas.size(); i++) {
            newpathlist.add(EasyHttp.getBaseUrl() + datas.get(i));
        }
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(AppContextAttach.getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .setNowThumbnailIndex(position)
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        ConfirmAlertDialog mconfirmalertdialog = new ConfirmAlertDialog(getActivity()).builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Saves the image the viewer cached for the long-pressed
                                        // URL: it is decoded at half size by fileToBitmap and
                                        // written under "/videoulimt/chat" with a time-based file
                                        // name.
                                        SavePictureUtil.getInstance().savePic(getActivity(), fileToBitmap(transferee.getImageFile(newpathlist.get(pos)).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                                    }
                                });
                        mconfirmalertdialog.isShowTop = false;
                        mconfirmalertdialog.show();
                    }
                })
                .bindRecyclerView(view, R.id.iv_dynamicpic);
        transferee.apply(config).show();
    }

    //显示一张大图
    private void initonetransferee(String data, ImageView view) {
        //显示图片需要加上服务器图片地址头部
        List<String> newpathlist = new ArrayList<>();
        // The single URL is built as base URL plus path, and the save handler rebuilds the same
        // string so it finds the cached file.
        newpathlist.add(EasyHttp.getBaseUrl() + data);
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(AppContextAttach.getApplicationContext()))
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
                        ConfirmAlertDialog mconfirmalertdialog = new ConfirmAlertDialog(getActivity()).builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SavePictureUtil.getInstance().savePic(getActivity(), fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + data).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                                    }
                                });
                        mconfirmalertdialog.isShowTop = false;
                        mconfirmalertdialog.show();
                    }
                })
                .bindImageView(view);
        // Binding to the tapped ImageView ties the viewer to that thumbnail.
        transferee.apply(config).show();
    }

    //复制到剪贴板
    public static void copy(String strContent, Context mContext) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Trims leading and trailing whitespace before copying; strContent must not be null
        // because trim is called on it.
        cmb.setText(strContent.trim());
    }

    /**
     * Decodes the file at pathName with a sample size of 2, halving each side: a 4000x3000 image
     * becomes 2000x1500, a quarter of the pixels. decodeFile returns null when the file cannot be
     * decoded.
     */
    public Bitmap fileToBitmap(String pathName) {
        File file = new File(pathName);
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;
        bitmap = BitmapFactory.decodeFile(pathName, options);
        return bitmap;
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; a missing resource gives id 0, and
        // the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 every time the fragment becomes visible; this calls getmelistdata,
        // whose callbacks use views and dialogs created in onCreateView.
        if (isVisibleToUser) {
            //可见时加载列表
            currentpage = 1;
            getmelistdata();
        }
    }

    //打开键盘
    public static void openKeybord(EditText mEditText, Context mContext) {
        // Makes the field focusable and focused before asking for the keyboard; the forced toggle
        // afterwards brings up the keyboard when showSoftInput alone does not.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭键盘
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the field's window token, so the field must still be attached
        // to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
