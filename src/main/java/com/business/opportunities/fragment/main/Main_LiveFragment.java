/*
 * Shows a paged list of course wares fetched from the server, with pull-to-refresh, load-more,
 * opening a detail screen, starting live-course creation and building share posters. onResume and
 * refresh reset mPage to 1; load-more raises it. getData then replaces or appends adapter items
 * depending on whether the refresh layout is in its footer state. The poster path runs from a list
 * item's "more" popup into createPoster, which fills viewGroups through six createPosterPage
 * calls. After 500 ms it posts a message whose handler turns each page into a bitmap shown in a
 * ViewPager, where a long press saves the page to the gallery. State shared across these steps
 * lives in fields: mPage, lasttimepoint, viewGroups and viewList.
 */
package com.business.opportunities.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.DialogTipCreateShare;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment whose own views route the add button and the top tip through onClick; list rows and
 * poster pages get their own anonymous listeners.
 */
public class Main_LiveFragment extends Fragment implements View.OnClickListener {
    private TextView mTitle;
    private LinearLayout mLLTop;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;
    private ShareCreateCourseAdapter mCourseAdapter;
    private PopupWindowShareListClass mPopupView;
    private ImageView mImgEmpty;
    private FrameLayout mFlRealTop;
    private TextView mTvTopTip;
    /**
     * 直播助手
     */
    private LiveHelper mLiveHelper;

    public static Main_LiveFragment newInstance() {
        Bundle args = new Bundle();
        Main_LiveFragment fragment = new Main_LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main__live, container, false);
        initView(inflate);
        bindAction(inflate);
        mLiveHelper = new LiveHelper(getActivity());
        mTitle.setText("直播");
        return inflate;
    }

    private void bindAction(View view) {
        view.findViewById(R.id.add_iv).setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }

    /**
     * 回滚至顶部
     */
    private long lasttimepoint = 0;

    /**
     * Scrolls only on a second call within 1000 ms of the recorded one, and that success does not
     * move the window start. Example: taps at T and T+600 scroll to the top, a tap at T+900
     * scrolls again, and a tap at T+2000 only restarts the window at T+2000.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            lasttimepoint = System.currentTimeMillis();
        } else {
            long current = System.currentTimeMillis();
            if (current - lasttimepoint <= 1000) {
                // mCourseAdapter is assigned in initView, so only the RecyclerView is
                // null-checked; an empty list skips the scroll.
                if (mRecyclerView != null && mCourseAdapter.getItemCount() != 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            } else {
                lasttimepoint = current;
            }
        }
    }

    private void initView(View view) {
        mTitle = view.findViewById(R.id.title);
        mLLTop = view.findViewById(R.id.LL_Top);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRlViewpager = view.findViewById(R.id.rl_viewpager);
        mViewPager = view.findViewById(R.id.mviewPager);
        mImgEmpty = view.findViewById(R.id.img_empty);
        mFlRealTop = view.findViewById(R.id.Fl_RealTop);
        mTvTopTip = view.findViewById(R.id.Tv_Toptip);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        ViewTreeObserver observer = mLLTop.getViewTreeObserver();
        // The listener removes itself first, so the margin is applied once, on the first layout
        // pass. It copies the current params and adds a top margin from ScreenUtils.getBarHeight.
        // Because the new params are FrameLayout ones, mLLTop's parent must be a FrameLayout.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(layoutParams);
            }
        });

        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);

        // Runs on each scroll-state change, not on every scrolled pixel. The cast needs the
        // RecyclerView to use a LinearLayoutManager or it throws ClassCastException. Example:
        // first visible position 31 hides Fl_RealTop and shows the tip; position 30 shows
        // Fl_RealTop again.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int i = manager.findFirstVisibleItemPosition();
                if (i > 30) {
                    mFlRealTop.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);
                } else {
                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Students never see the add button, so onClick's checkState branch cannot be reached by
        // them from this screen.
        if (AppConstant.isStudent()) {
            view.findViewById(R.id.add_iv).setVisibility(View.GONE);
        }

        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, int pos) {

                // Opens the detail screen with the whole bean and share type "5" alongside the id
                // and assistant-teacher flag.
                startActivity(new Intent(getContext(), ClassDetailActivity.class)
                        .putExtra("coursewareId", bean.getCourseWareId())
                        .putExtra("isassisteacher", bean.isIsAssistantTeacher())
                        .putExtra("shareBean", bean)
                        .putExtra("shareType", "5")
                );
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, int pos) {
                // A new popup is built for each click. Only its two-argument onCreatePoster
                // callback does anything: it passes the bean and share URL to createPoster.
                mPopupView = new PopupWindowShareListClass(getActivity(), bean);
                mPopupView.setOnCreatePoster(new PopupWindowShareListClass.onCreatePoster() {
                    @Override
                    public void onCreatePoster(String shareurl) {

                    }

                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String shareurl) {
                        createPoster(bean, shareurl);
                    }
                });
                new XPopup.Builder(getContext()).asCustom(mPopupView).show();
            }
        });

        //加载更多与刷新
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the request, and getData receives the new value as
                // currentPage.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging so the next load-more asks for page 2.
                mPage = 1;
                getData(1);
            }
        });
    }


    /**
     * 生成海报
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, String shareurl) {
        // Clearing first keeps posters from an earlier request out of this one. The six layouts
        // are filled in this order, which becomes the page order in the ViewPager.
        viewGroups.clear();
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_one, null), shareurl);
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_two, null), shareurl);
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_three, null), shareurl);
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_four, null), shareurl);
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_five, null), shareurl);
        createPosterPage(bean, LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_six, null), shareurl);
        // The Timer thread does not touch views; it only sends 0x1233, so the rendering below runs
        // on mHandler's looper 500 ms later. Each call creates a new Timer.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0x1233);
            }
        }, 500);
    }


    /**
     * Bound to the looper of the thread that constructs the fragment. handleMessage acts only on
     * 0x1233 and ignores any other message.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // viewGroups holds only the latest request's views and viewList is rebuilt here, so
            // each poster request shows only its own six pages.
            if (msg.what == 0x1233) {
                // Detaching the adapter before clearing viewList keeps the pager from asking for
                // positions in a list that is being emptied.
                mViewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout view : viewGroups) {
                    // Each poster root is laid out at 300x500 dp off screen, since none is
                    // attached to a window, and is then captured as a bitmap. This gives every
                    // page the same size whatever its layout file.
                    SimpleUtils.layoutView(view, PUtil.dip2px(getContext(), 300f), PUtil.dip2px(getContext(), 500f));
                    //定义view缓存
                    Bitmap cacheBitmapFromView = SimpleUtils.getCacheBitmapFromView(view);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageBitmap(cacheBitmapFromView);
                    // Tapping any page hides the whole overlay.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    // Returning true consumes the long press, so the click listener does not also
                    // hide the overlay. Each page saves its own captured bitmap.
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(getContext(), cacheBitmapFromView);
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                // Page margin and adapter are set after viewList is rebuilt, so getCount reflects
                // the new pages when the pager lays out.
                mViewPager.setPageMargin(PUtil.dip2px(getActivity(), 40f));
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * One ImageView per captured poster page, in page order; it is the backing list of
     * pagerAdapter.
     */
    List<ImageView> viewList = new ArrayList<>();
    /**
     * Root poster layouts added by createPosterPage, waiting to be rendered by mHandler.
     */
    List<RelativeLayout> viewGroups = new ArrayList<>();

    /**
     * Each page object is the ImageView itself, so isViewFromObject is an identity check.
     * instantiateItem and destroyItem add and remove that same view at the given position.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    /**
     * Fills one poster layout with the user's avatar and name, the course details and a QR code,
     * then queues its root for rendering. AppConstant.userInfoEntity and its data must be non-null
     * here.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View view, String shareurl) {
        //海报
        String headPortrait = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // The name falls back from real name to nickname to an empty string. Example: real name
        // empty and nickname "Li" gives "Li"; both empty gives "".
        String name = AppConstant.userInfoEntity.getData().getRealName();
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                name = "";
            } else {
                name = AppConstant.userInfoEntity.getData().getNickname();
            }
        }
        //海报
        RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.rl_poster);
        RoundImageView userIcon = view.findViewById(R.id.riv_myavatar);
        TextView mUserName = view.findViewById(R.id.tv_myname);
        TextView mCourseName = view.findViewById(com.wj.editimg.R.id.tv_title);
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);
        TextView mIntro = view.findViewById(R.id.tv_intro);
        ImageView mQRcode = view.findViewById(R.id.iv_course_qrcode);
        GlideUtils.loadHeaderIcon(getContext(), headPortrait, userIcon);
        mUserName.setText(name);
        mCourseName.setText(bean.getCourseWareName());
        mIntro.setText(bean.getIntroduce());
        // The cover URL is the HTTP client's base URL with the bean's cover path appended
        // directly, with no separator added.
        GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + bean.getCover())
                .dontAnimate().centerCrop().into(tv_coursebackground);
        // The root is queued before the QR code is set; that is fine because rendering happens
        // only after the delayed message.
        viewGroups.add(layoutView);
        //二维码
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon);
        // Encodes shareurl into an 80x80 dp QR image, passing the launcher icon bitmap in as well.
        // The icon is decoded again for each of the six pages.
        Bitmap QRcode = ZXingUtils.createQRImage(shareurl, PUtil.dip2px(getContext(), 80), PUtil.dip2px(getContext(), 80), decodeResource);
        mQRcode.setImageBitmap(QRcode);
    }

    /**
     * Writes run only after the storage permissions are requested and every requested one is
     * granted; a partial grant falls to the failure toast.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The JPEG goes into a "wxsj" folder under external storage. The
                            // millisecond timestamp in the name keeps repeated saves from
                            // overwriting each other.
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                // Quality 100 is the highest JPEG quality setting. Any exception
                                // while writing shows a failure toast and stops before the gallery
                                // insert.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // 其次把文件插入到系统图库
                            String path = file.getAbsolutePath();
                            try {
                                // insertImage copies the image file into the system media store
                                // under fileName. The written file is then deleted, so the
                                // media-store copy is the one that remains.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        path, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // Reached when not all permissions were granted; this branch uses
                            // getContext() rather than the context parameter.
                            Toast.makeText(getContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * One-based page number sent to the server as currentPage.
     */
    int mPage = 1;

    @Override
    public void onResume() {
        // Each return to this screen reloads page 1, so items changed on the detail or create
        // screens show up without a manual refresh.
        super.onResume();
        mPage = 1;
        getData(1);
    }


    /**
     * Only school type "2" checks the balance first. Example: liveFlow 51199 opens the tip dialog,
     * while 51200 or more opens the live-course create screen with "1", the same call other school
     * types make directly.
     */
    public void checkState() {
        if ("2".equals(AppConstant.SchoolType)) {
            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new ExSimpleCallBack<CheckBalanceHintEntity>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            ToastMySystem.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity entity) {
                            if (!entity.isSuccess()) {
                                ToastMySystem.makeText(getContext(), "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (entity.getData().getLiveFlow() < 51200) {
                                    new XPopup.Builder(getContext()).asCustom(new DialogTipCreateShare(getContext(), entity,
                                            5, entity.getData().getLiveFlow())).show();
                                } else {
                                    ShareCreateCouresLiveActivity.startToActivity(getContext(), "1");
                                }
                            }
                        }
                    });
        } else {
            ShareCreateCouresLiveActivity.startToActivity(getContext(), "1");
        }
    }

    /**
     * Requests 20 items per page, limited to course-ware types "1,3,4,5".
     */
    public void getData(int page) {
        GetRequest get = EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", "1,3,4,5");
        get.execute(new ExSimpleCallBack<ShareCreateListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // On error only the refresh and load-more indicators stop; the list keeps its
                // current items.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }


            @Override
            public void onSuccess(ShareCreateListEntity s) {
                // Both the "200" code and the success flag must hold before the list changes.
                if ("200".equals(s.getCode()) && s.isSuccess()) {
                    // The no-more-data threshold matches the page size of 20, so only a short
                    // page ends load-more.
                    if (s.getData().getList().size() < 20) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // A footer state means the request came from load-more, so items are appended;
                    // otherwise the page replaces the list.
                    if (mRefreshLayout.getState().isFooter) {
                        mCourseAdapter.addLists(s.getData().getList());
                    } else {
                        // An empty first page shows the empty image but leaves the adapter's
                        // existing items in place.
                        if (s.getData().getList().size() <= 0) {
                            mImgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mImgEmpty.setVisibility(View.GONE);
                            mCourseAdapter.setLists(s.getData().getList());
                        }
                    }
                    // Both finish calls are made because this callback serves refresh and
                    // load-more alike.
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The top tip goes through scrollTop, so it must be tapped twice within a second to
        // scroll.
        switch (v.getId()) {
            case R.id.add_iv:
                checkState();
                break;
            case R.id.Tv_Toptip://回滚至顶部
                scrollTop();
                break;
            default:
                break;
        }
    }
}
