/*
 * Shows a pull-to-refresh, paged list of square posts in the adapter's manager mode, and lets the
 * user like, comment, reply, copy, delete, share and preview images or video from each row. Every
 * fetch ends in the adapter: page 1 replaces its data and keeps the response in mdynamicEntity,
 * later pages are appended, and after a like or comment a single refetched post replaces its row.
 * Adapter callbacks share one floating like/comment/share bar (ll_likecomment) and one copy/delete
 * toolbar (ll_commit_button), tracked through getlongclicktextview, and most callbacks dismiss
 * both before acting. Successful like, comment or delete actions set havechange and push it to the
 * host activity.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Several callbacks cast getActivity() to MyDynamicListActivity, so the fragment must be hosted by
 * that activity or those paths throw ClassCastException.
 */
public class DynamicManagerCompangFragment extends Fragment {

    LinearLayout all_layout;
    /**
     * Pull-down header and pull-up footer container; its listener drives currentpage and the list
     * fetch.
     */
    SpringView myspring;
    View view_topline;
    /**
     * Vertical list of posts. Row positions reported by the adapter are used as indexes into
     * mdynamicEntity's list.
     */
    RecyclerView recyc_dynamic;
    /**
     * Shown on page 1 when the response has no data or a null list, and hidden when the list is
     * non-null.
     */
    ImageView iv_nodata;

    /**
     * Floating share/like/comment bar. It is repositioned and shown by the open-button callback,
     * and hidden by nearly every other interaction and by scrolling.
     */
    LinearLayout ll_likecomment;
    /**
     * Copy/delete toolbar shown after a long press on post text or on a comment. It is resized to
     * 35dp for copy only or 70dp with delete.
     */
    LinearLayout ll_commit_button;
    /**
     * The text view currently highlighted by a long press, or null before the first one. Anyone
     * dismissing the toolbar resets its background to 0 and hides ll_commit_button.
     */
    TextView getlongclicktextview;

    LinearLayout ll_share;
    LinearLayout ll_like;
    TextView tv_like;
    ImageView iv_like;
    LinearLayout ll_comment;
    TextView tv_copy_comment;
    TextView tv_delete_comment;

    DynamicAdapter dynamicAdapter;
    LinearLayoutManager linearLayoutManager;
    UserInfoEntity muserInfoEntity;
    /**
     * Page-1 response kept so that later callbacks can mutate its list by position, such as
     * toggling expansion, replacing a refreshed post or removing a comment.
     */
    DynamicEntity mdynamicEntity;
    /**
     * Image previewer shared by the list and single-image previews and by their save-on-long-press
     * handlers.
     */
    Transferee transferee;
    LiveHelper mLiveHelper;

    /**
     * 1-based page number. Refresh and becoming visible reset it to 1, and load-more increments it
     * before fetching. The success handler uses it to choose between replacing and appending.
     */
    int currentpage = 1;
    /**
     * Current user's id, left at 0 when AppConstant.userInfoEntity is null. It is compared with a
     * comment's author so that replies to one's own comment are posted as top-level comments.
     */
    int myuserid = 0;

    /**
     * Every controller in this list is paused when the list starts dragging or settling after a
     * fling.
     */
    List<VideoController> videocontrollerlist = new ArrayList<>();

    private TextView dialog_title, btn_one, btn_two;
    private Dialog_deletedynamic dialog_deletedynamic;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    /**
     * Post and row captured when the delete icon is tapped. They are read later by the confirm
     * button and by the delete success handler, so both must be set before the dialog can confirm.
     */
    private SquareOneDyanmicBean deletebean;
    private int deleteposition;
    /**
     * Created lazily by showDialog or dismissDialog.
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * Set true after any successful change and forwarded to the host activity. Nothing here resets
     * it to false.
     */
    boolean havechange = false;

    /**
     * Creates the HUD on first use with the fragment's context. It shows the loading status only
     * when the HUD is not already visible, so repeated calls do not restack it.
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
     * Also creates the HUD if needed, so it never dereferences null. It dismisses only when the
     * HUD is showing, otherwise it does nothing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * Factory that attaches an empty argument bundle. No arguments are read anywhere in the class.
     */
    public static DynamicManagerCompangFragment newInstance() {
        Bundle args = new Bundle();
        DynamicManagerCompangFragment fragment = new DynamicManagerCompangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamicmanagercompany, null);
        mLiveHelper = new LiveHelper(getActivity());
        all_layout = (LinearLayout) view.findViewById(R.id.all_layout);
        myspring = (SpringView) view.findViewById(R.id.myspring);
        view_topline = view.findViewById(R.id.view_topline);
        recyc_dynamic = (RecyclerView) view.findViewById(R.id.recyc_dynamic);
        iv_nodata = (ImageView) view.findViewById(R.id.iv_nodata);
        ll_likecomment = (LinearLayout) view.findViewById(R.id.ll_likecomment);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        ll_like = (LinearLayout) view.findViewById(R.id.ll_like);
        tv_like = (TextView) view.findViewById(R.id.tv_like);
        iv_like = (ImageView) view.findViewById(R.id.iv_like);
        ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
        ll_commit_button = (LinearLayout) view.findViewById(R.id.ll_commit_button);
        tv_copy_comment = (TextView) view.findViewById(R.id.tv_copy_comment);
        tv_delete_comment = (TextView) view.findViewById(R.id.tv_delete_comment);
        // Must follow the findViewById calls, because initView dereferences these fields when it
        // attaches listeners.
        initView();
        // Builds dialog_waiting, which every list-fetch callback dismisses, and
        // dialog_deletedynamic, which the delete callback shows.
        dialoginit();
        getUserInfo();

        return view;
    }

    /**
     * Reads the user id, configures the spring container, creates the adapter and all of its item
     * callbacks, attaches the scroll handling, and restores the status bar when the image preview
     * closes.
     */
    private void initView() {
        if (AppConstant.userInfoEntity != null) {
            // Calls getData() without a null check, so it relies on a loaded user entity always
            // carrying data.
            myuserid = AppConstant.userInfoEntity.getData().getMyUserId();
        }

        transferee = Transferee.getDefault(getActivity());
        myspring.setHeader(new DefaultHeader(getActivity()));
        myspring.setFooter(new DefaultFooter(getActivity()));
        myspring.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, so the success handler replaces the adapter's data and
                // mdynamicEntity.
                currentpage = 1;
                getmanagerlistdata();
            }

            @Override
            public void onLoadmore() {
                // Incrementing before the request makes the success handler take the append
                // branch. For example, pages 1 and 2 are loaded, a pull-up sets currentpage to 3,
                // and the results are added to the end of the list.
                currentpage++;
                getmanagerlistdata();
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dynamicAdapter = new DynamicAdapter(getActivity());
        // Switches on the adapter's ismanger flag before any data is bound.
        dynamicAdapter.setIsmanger(true);
        recyc_dynamic.setLayoutManager(linearLayoutManager);
        recyc_dynamic.setAdapter(dynamicAdapter);
        // Each callback except video and associate first hides the floating bar and clears any
        // long-press highlight. This keeps at most one overlay visible and leaves no stale
        // highlight on a recycled row.
        dynamicAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, SquareOneDyanmicBean dataBean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemAvatarClick(int position, SquareOneDyanmicBean dataBean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean topPraiseListBean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemDeleteClick(int position, SquareOneDyanmicBean dataBean) {
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
                deletebean = dataBean;
                deleteposition = position;
                dialog_deletedynamic.show();
            }

            @Override
            public void OnItemTextContentLongClick(String stringcontent, TextView mlongtextview) {
                if (getlongclicktextview != null) {
                    // Clears the previous highlight first, so only one text view is ever tinted.
                    getlongclicktextview.setBackgroundColor(0);
                }

                // Converts the text view's on-screen rectangle into a margin inside the parent
                // layout. For example, with density 3, a text bottom at 800px gives a topMargin of
                // 800 - 192 = 608px for the 100x35dp toolbar.
                Rect textViewrRect = new Rect();
                mlongtextview.getGlobalVisibleRect(textViewrRect);
                RelativeLayout.LayoutParams mToolParams = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(), 100), PUtil.dip2px(getActivity(), 35));
                mToolParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mToolParams.topMargin = textViewrRect.bottom - PUtil.dip2px(getActivity(), 64);
                mToolParams.leftMargin = PUtil.dip2px(getActivity(), 5);

                ll_commit_button.setLayoutParams(mToolParams);
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = mlongtextview;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                // The copy listener is replaced on every long press, so it always copies the text
                // of the latest long-pressed view.
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(stringcontent, getActivity());
                    }
                });
                // Post text can only be copied, so the delete button that a comment long press may
                // have shown is hidden again.
                tv_delete_comment.setVisibility(View.GONE);
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemOpenClick(int position, SquareOneDyanmicBean dataBean, RelativeLayout oplayout) {
                // The local Rect shadows the view_topline field, hence the explicit outer-class
                // reference to read the divider's on-screen position.
                Rect view_topline = new Rect();
                DynamicManagerCompangFragment.this.view_topline.getGlobalVisibleRect(view_topline);
                //列表顶部分隔线与标题栏、状态栏底部的距离
                int navigationandstatusbarhigh = PUtil.dip2px(getActivity(), 40) + getStatusBarHeight();
                // Gap in pixels between the list's top divider and the bottom of a 40dp title bar
                // plus the status bar. For example, with density 3 and a 72px status bar, the
                // title and status bar end at 192px, and a divider top at 200 gives a gap of 8.
                int juvlistTogray = view_topline.top - navigationandstatusbarhigh;
                // The bar opens only if it is hidden and the gap is under 100px. Otherwise it is
                // hidden, so a second tap on an open bar closes it.
                if (ll_likecomment.getVisibility() == View.GONE && juvlistTogray < 100) {
                    // Icon and label show the post's current praise state, so the same button
                    // serves as both like and unlike.
                    if (dataBean.isPraise()) {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like_on);
                        tv_like.setText("已赞");
                    } else {
                        iv_like.setImageResource(R.mipmap.ic_dynamic_like);
                        tv_like.setText("赞");
                    }
                    ll_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new XPopup.Builder(getActivity()).asCustom(new PopupWindowShareNewDynamic(getActivity(), dataBean)).show();
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isPraise is passed as the unlike flag, so tapping on an already
                            // praised post sends the cancel parameter.
                            likedyanmic(dataBean.getInfoId(), position, dataBean.isPraise(), dataBean);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    ll_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // secposition 0 with a null comment bean makes the dialog post a
                            // top-level comment on the post.
                            createopendialog(position, 0, dataBean, null);
                            ll_likecomment.setVisibility(View.GONE);
                            if (getlongclicktextview != null) {
                                getlongclicktextview.setBackgroundColor(0);
                                ll_commit_button.setVisibility(View.GONE);
                            }
                        }
                    });
                    Rect oplayoutviewRect = new Rect();
                    oplayout.getGlobalVisibleRect(oplayoutviewRect);
                    // A right-aligned bar, dp_174 wide and dp_30 high, positioned relative to the
                    // divider. The top margin subtracts half the difference between the dp_30 and
                    // dp_23 dimensions to center it vertically. The right margin equals screen
                    // width minus the button's left edge, so the bar ends at the button. For
                    // example, screen 1080 and button left 900 give a rightMargin of 180.
                    RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_174), (int) getResources().getDimension(R.dimen.dp_30));
                    mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    mLayoutParams.topMargin = (int) (oplayoutviewRect.top - view_topline.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                    mLayoutParams.rightMargin = PUtil.getScreenW(getActivity()) - oplayoutviewRect.left;
                    ll_likecomment.setLayoutParams(mLayoutParams);
                    ll_likecomment.setVisibility(View.VISIBLE);

                    // Animates the width from 0 to dp_174 over 300ms. Because the right edge is
                    // pinned by the same margin, the bar appears to grow leftward out of the
                    // button.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (int) getResources().getDimension(R.dimen.dp_174));
                    valueAnimator.setDuration(300);//完成时间
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float curValue = (float) animation.getAnimatedValue();
                            Log.d("TAG", "cuurent value is " + curValue);
                            // New layout params are built for each frame with the same margins as
                            // the initial placement, so only the width changes during the
                            // animation.
                            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams((int) curValue, (int) getResources().getDimension(R.dimen.dp_30));
                            mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            mLayoutParams.topMargin = (int) (oplayoutviewRect.top - view_topline.top - (getResources().getDimension(R.dimen.dp_30) - getResources().getDimension(R.dimen.dp_23)) / 2);
                            mLayoutParams.rightMargin = PUtil.getScreenW(getActivity()) - oplayoutviewRect.left;
                            ll_likecomment.setLayoutParams(mLayoutParams);
                        }
                    });
                    valueAnimator.start();
                } else {
                    ll_likecomment.setVisibility(View.GONE);
                }
                // Runs whether the bar opened or closed, so a long-press highlight never survives
                // a tap on the open button.
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemConsultClick(int position, SquareOneDyanmicBean dataBean) {
                if (!TextUtils.isEmpty(dataBean.getRefererUrl()))//优先使用Url直接点
                {
                    startActivity(new Intent(getActivity(), H5DynamicShareWebActivitiy.class)
                            .putExtra("weburl", dataBean.getRefererUrl())
                            .putExtra("webtitle", dataBean.getRefererTitle()));

                } else if ("16".equals(dataBean.getRefererBusType())) {//企业
                    EnterpriseListEntity.DataBean.ListBean listBean = new EnterpriseListEntity.DataBean.ListBean();
                    listBean.setTitle(dataBean.getRefererTitle());
                    listBean.setIntroduce(dataBean.getReferIntroduce());
                    listBean.setCommonHomepageInfoId(dataBean.getRefererBusId());
                    listBean.setDynamicGivePicpath(dataBean.getRefererCover());
                    listBean.setMeAddBustype(dataBean.getRefererBusType());
                    // Builds the preview address from the HTTP base URL and the referer bus id.
                    // For example, bus id 42 gives base + "/portal/preview/doc.html?aid=42".
                    String weburl = String.format("%s/portal/preview/doc.html?aid=%d", EasyHttp.getBaseUrl(), dataBean.getRefererBusId());
                    MyWebViewActivity.startToActivity(getActivity(), weburl, listBean);
                } else {
                    ShareInformationActivity.startToActivity(getActivity(), String.valueOf(dataBean.getRefererBusId()), "information", dataBean.getRefererTitle());
                }
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemPicClick(int position, RecyclerView recyc_pic, SquareOneDyanmicBean dataBean, int index) {
                piclisttobig(dataBean.getSourceList(), recyc_pic, index);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemOnePicClick(int position, ImageView onepicview, String picurl) {
                piconetobig(picurl, onepicview);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemVideoClick(int position, String videoUrl, String defaultPic, String type, FrameLayout videoparentlayout, ImageView videoview, ImageView playerview) {
                Rect videoviewRect = new Rect();
                videoview.getGlobalVisibleRect(videoviewRect);
                Intent intent = new Intent(getActivity(), DynamicListVideoShowActivity.class);
                // Both the video and cover paths are mapped through AppConstant.getCdnUrl before
                // being passed.
                intent.putExtra("videourl", AppConstant.getCdnUrl(videoUrl)).putExtra("videopicurl", AppConstant.getCdnUrl(defaultPic)).putExtra("resolutionstr", type);

                intent.putExtra("locationX", videoviewRect.left); //必传参数
                intent.putExtra("locationY", videoviewRect.top - ((MyDynamicListActivity) getActivity()).getactivityscreenbarhigh());//必传参数
                intent.putExtra("width", videoviewRect.right - videoviewRect.left); //必传参数,视频宽度
                intent.putExtra("height", videoviewRect.bottom - videoviewRect.top);//必传参数,视频高度
                startActivity(intent);
                // A transition of (0, 0) suppresses the default window animation when the video
                // screen opens.
                getActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void OnItemCommitNameClick(int position, int secposition, SquareOneDyanmicBean dataBean, DynamicCommentBean commitBean) {
                createopendialog(position, secposition, dataBean, commitBean);
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean dataBean) {
                mdynamicEntity.getData().getList().get(position).setMoreopen(!mdynamicEntity.getData().getList().get(position).isMoreopen());
                dynamicAdapter.notifyItemChanged(position, "only");
                ll_likecomment.setVisibility(View.GONE);
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                    ll_commit_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnItemCommitLongClick(int pposition, int cposition, SquareOneDyanmicBean dataBean, DynamicCommentBean cdataBean, TextView mlongtextview) {
                if (getlongclicktextview != null) {
                    getlongclicktextview.setBackgroundColor(0);
                }

                Rect textViewrRect = new Rect();
                mlongtextview.getGlobalVisibleRect(textViewrRect);
                RelativeLayout.LayoutParams mToolParams = new RelativeLayout.LayoutParams(PUtil.dip2px(getActivity(), 100), PUtil.dip2px(getActivity(), 70));
                mToolParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mToolParams.topMargin = textViewrRect.bottom - PUtil.dip2px(getActivity(), 64);
                mToolParams.leftMargin = PUtil.dip2px(getActivity(), 5);

                ll_commit_button.setLayoutParams(mToolParams);
                tv_delete_comment.setVisibility(View.VISIBLE);
                ll_commit_button.setVisibility(View.VISIBLE);
                getlongclicktextview = mlongtextview;
                getlongclicktextview.setBackgroundColor(getResources().getColor(R.color.dynamic_comment_longclick));
                tv_copy_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        copy(cdataBean.getComment(), getActivity());
                    }
                });
                // The delete listener captures this comment's post index and comment index, which
                // deletecomment later uses to remove it from the local list.
                tv_delete_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        // The square comment id is preferred and the plain comment id is the
                        // fallback. For example, squareCommentId 0 and commentId 55 delete comment
                        // 55.
                        int commentId = 0;
                        if (cdataBean.getSquareCommentId() != 0) {
                            commentId = cdataBean.getSquareCommentId();
                        } else {
                            commentId = cdataBean.getCommentId();
                        }
                        deletecomment(pposition, cposition, commentId);
                    }
                });
                ll_likecomment.setVisibility(View.GONE);
            }

            @Override
            public void OnItemAssociateClick(SquareOneDyanmicBean dataBean, int type) {
                //判断弹窗内容
                if (type == 1) {
                    //商品
                    PopGoodsAssociate popGoodsAssociate = new PopGoodsAssociate(getActivity(), dataBean.getSecondLevelDomain(), dataBean.getRealName());
                    popGoodsAssociate.show(all_layout);
                } else if (type == 3) {
                    //优惠券
                    String secondLevelDomain = dataBean.getSecondLevelDomain();
                    String realName = dataBean.getRealName();
                    PopCoupon popCoupon = new PopCoupon(getActivity(), secondLevelDomain, realName);
                    XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).enableDrag(false);
                    builder.asCustom(popCoupon).show();
                } else if (type == 2 || type == 4) {
                    //招商 招工
                    String secondLevelDomain = dataBean.getSecondLevelDomain();
                    String realName = dataBean.getRealName();
                    // Maps the callback's type onto the product popup's code: type 2 becomes "6"
                    // and type 4 becomes "7".
                    String typeStr = type == 2 ? "6" : "7";
                    PopProduct popProduct = new PopProduct(getActivity(), secondLevelDomain, realName, typeStr);
                    XPopup.Builder builder = new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).moveUpToKeyboard(false).enableDrag(false);
                    builder.asCustom(popProduct).show();
                }
            }
        });

        // Hides the floating bar and clears the highlight whenever the list's scroll state is
        // anything other than idle.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    ll_likecomment.setVisibility(View.GONE);
                    if (getlongclicktextview != null) {
                        getlongclicktextview.setBackgroundColor(0);
                        ll_commit_button.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Idle only logs. Dragging and settling after a fling both hide the overlays and pause
        // every registered video controller.
        recyc_dynamic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //SCROLL_STATE_IDLE：表示 RecyclerView 既不是在拖动，也不在惯性滑动
                        Log.e("videoTest", "SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //手指在上面拖动
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int videocon = 0; videocon < videocontrollerlist.size(); videocon++)
                                videocontrollerlist.get(videocon).pause();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //手指快速拖动后放开，列表惯性滑动
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        ll_likecomment.setVisibility(View.GONE);
                        if (getlongclicktextview != null) {
                            getlongclicktextview.setBackgroundColor(0);
                            ll_commit_button.setVisibility(View.GONE);
                        }
                        if (videocontrollerlist != null && videocontrollerlist.size() > 0) {
                            for (int videocon = 0; videocon < videocontrollerlist.size(); videocon++)
                                videocontrollerlist.get(videocon).pause();
                        }
                        break;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // When the preview closes, the status bar is made immersive and transparent again.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
                StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
            }
        });
    }

    /**
     * Builds the delete confirmation and waiting dialogs. Touching outside does not cancel either
     * dialog. The first button only dismisses, and the second deletes deletebean and then
     * dismisses.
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
            public void onClick(View v) {
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除动态
                deletedynamic(deletebean);
                dialog_deletedynamic.dismiss();
            }
        });

        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * 获取动态列表
     */
    private void getmanagerlistdata() {
        // Requests one page of 10 posts for currentpage. Both callbacks finish the spring
        // animation and dismiss the waiting dialog, so the pull indicators never stay stuck after
        // a response.
        EasyHttp.get("/api/common/getSchoolSquareInfoList").params("pageNum", currentpage + "").params("pageSize", "10").params("versionCode", "1001").execute(new ExSimpleCallBack<DynamicEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                myspring.onFinishFreshAndLoad();
                dialog_waiting.dismiss();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicEntity dynamicEntity) {
                dialog_waiting.dismiss();
                if (dynamicEntity.getData() != null) {
                    // Page 1 replaces the adapter data and keeps the response as mdynamicEntity.
                    // An empty but non-null list still hides the no-data image, because only a
                    // null list shows it.
                    if (currentpage == 1) {
                        if (dynamicEntity.getData().getList() != null) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        mdynamicEntity = dynamicEntity;
                        dynamicAdapter.setDatas(mdynamicEntity.getData().getList());
                    } else {
                        // Later pages are appended through the adapter. A null list adds nothing
                        // and leaves the page counter as it is.
                        if (dynamicEntity.getData().getList() != null)
                            dynamicAdapter.addDatas(dynamicEntity.getData().getList());
                    }
                } else {
                    // A response without data shows the placeholder only on page 1. On later pages
                    // the existing rows stay visible.
                    if (currentpage == 1) {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                }
                myspring.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * Requests both storage permissions. The preview opens only when all requested permissions
     * were granted, and a partial grant shows a failure toast.
     */
    public void piclisttobig(List<String> picurlllist, RecyclerView mrecyclerView, int littleindex) {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initlisttransferee(picurlllist, mrecyclerView, littleindex);
                        } else {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same permission gate as piclisttobig, but for a single image view.
     */
    public void piconetobig(String picurl, ImageView onepicview) {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initonetransferee(picurl, onepicview);
                        } else {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //点赞
    private void likedyanmic(int articleid, int position, boolean isunlike, SquareOneDyanmicBean beanmgs) {
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare").params("infoId", articleid + "");
        if (isunlike) {
            getRequest.params("cancel", "1");
        }
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    getOneDynamic(position, articleid, beanmgs);
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                } else {
                    Toast.makeText(getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //评论
    private void commitdyanmic(int position, int secposition, SquareOneDyanmicBean mBean, DynamicCommentBean cBean, String content) {
        PostRequest postRequest = EasyHttp.post("/api/common/commentSquare").json("infoId", mBean.getInfoId() + "").json("content", content);
        if (cBean != null && cBean.getUserId() != myuserid && cBean.getUserId() != 0) {
            int commentId = 0;
            if (cBean.getSquareCommentId() != 0) {
                commentId = cBean.getSquareCommentId();
            } else {
                commentId = cBean.getCommentId();
            }
            postRequest.json("parentCommentId", commentId + "");
        }
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    // Refreshes the whole post after commenting so that the new comment appears
                    // with its server-assigned ids.
                    getOneDynamic(position, mBean.getInfoId(), mBean);
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                } else {
                    Toast.makeText(getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //重新获取单条动态
    private void getOneDynamic(int position, int articleid, SquareOneDyanmicBean oldbean) {
        EasyHttp.get("/api/common/getSquareInfoById").params("infoId", articleid + "").execute(new ExSimpleCallBack<DynamicOneEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(DynamicOneEntity dynamicOneEntity) {
                if (dynamicOneEntity.isSuccess()) {
                    dynamicOneEntity.getData().setMoreopen(oldbean.isMoreopen());
                    mdynamicEntity.getData().getList().set(position, dynamicOneEntity.getData());
                    dynamicAdapter.notifyItemChanged(position, "only");
                } else {
                    Toast.makeText(getActivity(), dynamicOneEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除动态
    private void deletedynamic(SquareOneDyanmicBean bean) {
        EasyHttp.post("/api/common/delSquare").params("infoId", bean.getInfoId() + "").execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                    dynamicAdapter.deletePosition(deleteposition);
                } else {
                    Toast.makeText(getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除评论
    private void deletecomment(int position, int secposition, int commentid) {
        EasyHttp.get("/api/common/delCommentSquare").params("commentId", commentid + "").execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    mdynamicEntity.getData().getList().get(position).getCommentList().remove(secposition);
                    dynamicAdapter.notifyItemChanged(position, "only");
                    havechange = true;
                    ((MyDynamicListActivity) getActivity()).setHavechange(havechange);
                } else {
                    Toast.makeText(getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Stores the fetched user profile in muserInfoEntity. Errors are only logged. myuserid is not
     * updated from this response.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo").execute(new ExSimpleCallBack<UserInfoEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Log.i("dev", "我的首页少的地方: " + e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                muserInfoEntity = userInfoEntity;
            }
        });
    }

    /**
     * Opens the bottom-right comment input at full screen width. The hint names the user being
     * replied to only for another user's non-zero-id comment. The IME done action and the send
     * button both submit non-empty text and close the dialog. Closing it hides the keyboard and
     * clears the input.
     */
    private void createopendialog(int position, int secposition, SquareOneDyanmicBean mBean, DynamicCommentBean cBean) {
        CommitDynamicEditDialog.Builder builder = new CommitDynamicEditDialog.Builder(getActivity());
        CommitDynamicEditDialog mDialog = builder.create();
        //设置显示在右下角
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout ll_allitem = builder.getLl_allitem();
        EditText edit_custom = builder.getEdit_custom();
        TextView tv_send = builder.getTv_send();
        // Stretches the dialog content to the screen width so the input row spans the whole bottom
        // edge.
        ll_allitem.setLayoutParams(new LinearLayout.LayoutParams(PUtil.getScreenW(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (cBean != null && cBean.getUserId() != myuserid && cBean.getUserId() != 0) {
            edit_custom.setHint("回复 " + cBean.getRealName() + ":");
        }
        edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //发送消息
                    if (!TextUtils.isEmpty(v.getText())) {
                        Log.i("dev", "点开的position: " + position);
                        commitdyanmic(position, secposition, mBean, cBean, v.getText().toString());
                        mDialog.dismiss();
                    }
                }
                // Returning false leaves the action to the default IME handling, even after a
                // send.
                return false;
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(edit_custom.getText())) {
                    Log.i("dev", "点开的position: " + position);
                    commitdyanmic(position, secposition, mBean, cBean, edit_custom.getText().toString());
                    mDialog.dismiss();
                }
            }
        });

        // Dismissing the dialog in any way hides the keyboard and clears the draft, so a reopened
        // dialog starts empty.
        mDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
            @Override
            public void dismissListener() {
                closeKeybord(edit_custom, getActivity());
                edit_custom.getText().clear();
            }
        });
        mDialog.show();//必须dialog show之后才显示键盘
        // The keyboard is requested after show(), so the edit text is attached to a visible window
        // when focus is taken.
        openKeybord(edit_custom, getActivity());
    }


    /**
     * Builds absolute URLs by concatenating the HTTP base URL with each path, with no separator
     * added. It then configures a paged viewer that starts at littleindex and is bound to the
     * recycler's R.id.iv_dynamicpic thumbnails. The viewer loads only the visible page and keeps 2
     * offscreen pages. Dragging closes it.
     */
    private void initlisttransferee(List<String> imagePaths, RecyclerView recyclerView, int littleindex) {
        List<String> newpathlist = new ArrayList<>();
        //根据相对路径 过滤为绝对路径 保存到新集合中
        for (int i = 0; i < imagePaths.size(); i++) {
            newpathlist.add(EasyHttp.getBaseUrl() + imagePaths.get(i));
        }
        TransferConfig config = TransferConfig.build().setSourceUrlList(newpathlist).setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error).setProgressIndicator(new ProgressPieIndicator()).setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(AppContextAttach.getApplicationContext())).setBackgroundColor(Color.parseColor("#000000")).setDuration(300)
                .setOffscreenPageLimit(2).enableJustLoadHitPage(true).enableDragClose(true).enableDragHide(false).enableDragPause(false).enableHideThumb(false)
                .enableScrollingWithPageChange(false).setNowThumbnailIndex(littleindex)
                /*  这里使用了OnTransfereeLongClickListener，你如果图片需要长按监听需要设置    //
                 *   TransfereeLongClickListener(transferee的的长按事件)*/
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivity()).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves the previewer's cached file for the long-pressed page. The
                                // file is decoded at half size by fileToBitmap and written under a
                                // time-based file name.
                                SavePictureUtil.getInstance().savePic(getActivity(), fileToBitmap(transferee.getImageFile(newpathlist.get(pos)).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt"
                                        + "/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                }).bindRecyclerView(recyclerView, R.id.iv_dynamicpic);
        transferee.apply(config).show();
    }

    /**
     * Single-image version of initlisttransferee. It has no start index and is bound directly to
     * the tapped image view.
     */
    private void initonetransferee(String onepicurl, ImageView onebigview) {
        List<String> newpathlist = new ArrayList<>();
        //根据相对路径 过滤为绝对路径 保存到新集合中
        newpathlist.add(EasyHttp.getBaseUrl() + onepicurl);
        TransferConfig config = TransferConfig.build().setSourceUrlList(newpathlist).setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error).setProgressIndicator(new ProgressPieIndicator()).setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(MyGlideImageLoader.with(AppContextAttach.getApplicationContext())).setBackgroundColor(Color.parseColor("#000000")).setDuration(300)
                .setOffscreenPageLimit(2).enableJustLoadHitPage(true).enableDragClose(true).enableDragHide(false).enableDragPause(false).enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                /*  这里使用了OnTransfereeLongClickListener，你如果图片需要长按监听需要设置    //
                 *   TransfereeLongClickListener(transferee的的长按事件)*/
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int pos) {
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivity()).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Looks up the cached file by the same base-plus-path string that
                                // was put in newpathlist, so the key matches the loaded source.
                                SavePictureUtil.getInstance().savePic(getActivity(), fileToBitmap(transferee.getImageFile(EasyHttp.getBaseUrl() + onepicurl).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt"
                                        + "/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                        confirmAlertDialog.isShowTop = false;
                        confirmAlertDialog.show();
                    }
                }).bindImageView(onebigview);
        transferee.apply(config).show();
    }

    /**
     * Copies the text with surrounding whitespace trimmed to the system clipboard, using the
     * text-only setText call.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
    }

    /**
     * Decodes the file with inSampleSize 2, which halves each dimension. For example, a 4000x3000
     * image becomes 2000x1500, a quarter of the pixels. BitmapFactory returns null if the file
     * cannot be decoded.
     */
    public Bitmap fileToBitmap(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = 2;       //宽高缩小为原图的一半
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        return bitmap;
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension. If the resource is not found, the
        // height is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        return height;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            currentpage = 1;
            getmanagerlistdata();
        }
    }

    /**
     * 弹出键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
