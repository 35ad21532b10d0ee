/*
 * Shows a paged list of live courseware from the server with pull-to-refresh and load-more, and
 * lets the user open an item, share it as a poster, or start creating a new one. getData drives
 * the list: onResume and refresh request page 1, load-more requests the next mPage, and each
 * response either replaces or extends the adapter's list depending on whether the load-more footer
 * is active. createPoster fills six poster layouts into viewGroups, and 500 ms later a message
 * tells mHandler to capture them as bitmaps into viewList, which pagerAdapter shows in the
 * ViewPager. Long-pressing a poster page asks for storage permissions, writes its bitmap as a JPEG
 * and adds it to the system gallery.
 */
package com.business.opportunities.fragment;

import android.Manifest;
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

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.ClassDetailActivity;
import com.business.opportunities.activity.ShareCreateCouresLiveActivity;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.DialogTipCreateShare;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareList2;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on add_iv and Tv_Toptip both arrive in onClick, which this fragment handles as their
 * shared listener.
 */
public class Main_LiveFragment extends Fragment implements View.OnClickListener {


    private RecyclerView mRecyclerView;

    /**
     * The argument bundle stays empty, and the fragment never reads its arguments.
     */
    public static Main_LiveFragment newInstance() {

        Bundle args = new Bundle();
        Main_LiveFragment fragment = new Main_LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created in onCreateView; saveImageToGallery uses its rxPermissions, so saving only works
     * after the view has been created.
     */
    private LiveHelper mLiveHelper;


    private RelativeLayout mRlViewpager;
    private ViewPager mViewPager;
    private ShareCreateCourseAdapter mCourseAdapter;

    private SmartRefreshLayout mRefreshLayout;
    private ImageView mImgEmpty;
    private PopupWindowShareList2 mPopupView;
    /**
     * One-based page number of the last list request; onResume and onRefresh reset it to 1, and
     * onLoadMore raises it before each request.
     */
    int mPage = 1;
    private TextView mTitle;
    private TextView mTvTopTip;
    private LinearLayout mLLTop;
    private FrameLayout mFlRealTop;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main__live, container, false);
        // initView must run before bindAction, because bindAction sets a listener on mTvTopTip,
        // which initView assigns.
        initView(view);
        bindAction(view);
        mLiveHelper = new LiveHelper(getActivity());

        mTitle.setText("直播");


        return view;
    }

    private void bindAction(View view) {
        view.findViewById(R.id.add_iv).setOnClickListener(this);
        mTvTopTip.setOnClickListener(this);
    }

    /**
     * Zero means no tap has been recorded yet; otherwise it holds the time of the last tap that
     * did not itself trigger a scroll.
     */
    private long lasttimepoint = 0;//第一次原始点在第一次调用后进行赋值

    /**
     * Double-tap to top: the first call only stores the time, a later call within 1000 ms of the
     * stored time scrolls to item 0, and a slower call becomes the new stored time. Example: taps
     * at 5000, 5600 and 5900 ms all compare against 5000, so the second and third both scroll; a
     * tap at 6200 (1200 ms later) stores 6200 instead.
     */
    public void scrollTop() {
        if (lasttimepoint <= 0) {
            //如果原始点为0（本方法首次加载）
            lasttimepoint = System.currentTimeMillis();
        } else {
            long curtimepoint = System.currentTimeMillis();
            if ((curtimepoint - lasttimepoint) <= 1000) {
                //在1秒内进入此方法
                if (mRecyclerView != null && mCourseAdapter.getItemCount() != 0) {
                    mRecyclerView.smoothScrollToPosition(0);
                }

            } else {
                lasttimepoint = curtimepoint;
            }

        }
    }

    private void initView(View view) {
        mTitle = (TextView) view.findViewById(R.id.title);
        mLLTop = (LinearLayout) view.findViewById(R.id.LL_Top);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl);

        mRlViewpager = (RelativeLayout) view.findViewById(R.id.rl_viewpager);
        mViewPager = (ViewPager) view.findViewById(R.id.mviewPager);

        mImgEmpty = (ImageView) view.findViewById(R.id.Img_empty);
        mFlRealTop = (FrameLayout) view.findViewById(R.id.Fl_RealTop);
        mTvTopTip = (TextView) view.findViewById(R.id.Tv_Toptip);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);


        // Runs once after the first layout, when LL_Top's params exist, and then removes itself.
        // It copies them into FrameLayout params with a top margin equal to
        // ScreenUtils.getBarHeight, so LL_Top is expected to sit in a FrameLayout.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout.LayoutParams realTopLayoutParams = new FrameLayout.LayoutParams(mLLTop.getLayoutParams());
                realTopLayoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(realTopLayoutParams);

            }
        });

        mCourseAdapter = new ShareCreateCourseAdapter();
        mRecyclerView.setAdapter(mCourseAdapter);


        // The cast needs the RecyclerView to use a LinearLayoutManager. Past item index 30 the
        // real top frame hides and the tap-to-top tip shows. For example, first visible item 31
        // shows the tip, while 30 shows the frame again.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //显示第几个item
                int firstItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstItem > 30) {
                    mFlRealTop.setVisibility(View.GONE);
                    mTvTopTip.setVisibility(View.VISIBLE);

                } else {

                    mFlRealTop.setVisibility(View.VISIBLE);
                    mTvTopTip.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Only the exact identity "STUDENT" hides the create button; the empty default leaves it
        // visible.
        String identity = MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, "");
        if ("STUDENT".equals(identity)) {
            view.findViewById(R.id.add_iv).setVisibility(View.GONE);
        }
        mCourseAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWares, int position) {

                // The whole bean goes in as an extra, so it must be Serializable or Parcelable. It
                // is sent with the courseware id, the assistant-teacher flag and share type "5".
                startActivity(new Intent(getContext(), ClassDetailActivity.class)
                        .putExtra("coursewareId", courseWares.getCourseWareId())
                        .putExtra("isassisteacher", courseWares.isIsAssistantTeacher())
                        .putExtra("shareBean", courseWares)
                        .putExtra("shareType","5")

                );
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWares, View view, int position) {

                // The popup is built for the courseware of each share tap, and the poster callback
                // is set on it.
                mPopupView = new PopupWindowShareList2(getContext(), courseWares);
                mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                    @Override
                    public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWares, String sharedLink) {

                        createPoster(courseWares, sharedLink);
                    }

                    // The link-only overload does nothing here, so posters are only built when the
                    // popup supplies a courseware.
                    @Override
                    public void onCreatePoster(String sharedLink) {

                    }


                });

                new XPopup.Builder(getContext())
                        .asCustom(mPopupView).show();


            }
        });

//        智能刷新加载数据
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: after page 1 has loaded, the first load-more requests page 2.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

//                默认是设置为1
                mPage = 1;
                getData(1);
            }
        });


    }

    /**
     * Clearing viewGroups first means only this call's six poster roots are captured, in layout
     * order one to six. The Timer fires on its own thread after 500 ms and only sends a message,
     * so the view work runs in mHandler. Image loads that finish after that moment are missing
     * from the captured bitmaps.
     */
    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWares, String sharedLink) {
        viewGroups.clear();

        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_one, null), sharedLink);
        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_two, null), sharedLink);
        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_three, null), sharedLink);
        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_four, null), sharedLink);
        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_five, null), sharedLink);
        createPosterPage(courseWares, getLayoutInflater().inflate(R.layout.layout_poster_six, null), sharedLink);

        java.util.Timer timer = new java.util.Timer();// 实例化Timer类
        timer.schedule(new java.util.TimerTask() {
            public void run() {
                mHandler.sendEmptyMessage(4659);
            }
        }, 500);


    }

    /**
     * The ImageViews that pagerAdapter shows as pages, rebuilt by mHandler from viewGroups.
     */
    List<ImageView> viewList = new ArrayList<>();
    /**
     * The rl_poster roots collected by createPosterPage, waiting to be turned into bitmaps.
     */
    List<RelativeLayout> viewGroups = new ArrayList<>();

    /**
     * AppConstant.userInfoEntity and its data must already be loaded. The name falls back from
     * real name to nickname to "", so an empty real name with a set nickname shows the nickname.
     * An avatar path containing "svg" is drawn with Sharp, from the text cached by MyApplication
     * under base URL plus path or from a new download. Any other path goes through Glide.
     */
    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWares, View inflate, String sharedLink) {
        String headPortraitMy = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String nameMy = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ?
                (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" :
                        AppConstant.userInfoEntity.getData().getNickname())
                : AppConstant.userInfoEntity.getData().getRealName();
        //        生成海报
        RelativeLayout mRlPoster = inflate.findViewById(R.id.rl_poster);
        RoundImageView mRivMyAvatar = inflate.findViewById(R.id.riv_myavatar);
        TextView mTvMyname = inflate.findViewById(R.id.tv_myname);
        TextView mTvTitle = (TextView) inflate.findViewById(R.id.tv_title);//课程名称
        ImageView mTvCourseBackground = (ImageView) inflate.findViewById(R.id.tv_coursebackground);
        TextView mTvIntro = (TextView) inflate.findViewById(R.id.tv_intro);
        ImageView mIvCourseQrCode = (ImageView) inflate.findViewById(R.id.iv_course_qrcode);
        if (headPortraitMy != null && !headPortraitMy.equals("") && headPortraitMy.contains("svg")) {
            if (MyApplication.getDate(false, EasyHttp.getBaseUrl() + headPortraitMy) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, EasyHttp.getBaseUrl() + headPortraitMy)).into(mRivMyAvatar);

            } else {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + headPortraitMy, mRivMyAvatar);

            }
        } else {
            GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + headPortraitMy).dontAnimate()
                    .centerCrop().into(mRivMyAvatar);
        }

        mTvMyname.setText(nameMy);
        mTvTitle.setText(courseWares.getCourseWareName());
        mTvIntro.setText(courseWares.getIntroduce());
        GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + courseWares.getCover()).dontAnimate()
                .centerCrop().into(mTvCourseBackground);
        // Only the rl_poster root is kept, so whatever lies outside it in the inflated layout is
        // never captured.
        viewGroups.add(mRlPoster);
        // The QR code is 80 dp square, encodes sharedLink, and is built with the launcher icon
        // bitmap.
        mIvCourseQrCode.setImageBitmap(ZXingUtils.createQRImage(sharedLink, PUtil.dip2px(getContext(), 80), PUtil.dip2px(getContext(), 80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon)));

    }

    /**
     * Downloads on a new thread and caches the SVG text under the full URL, the same key
     * createPosterPage checks, so later posters with this avatar skip the download. Any exception
     * is only printed, and the image is left unchanged.
     */
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {

        Runnable networkTask = new Runnable() {

            @Override
            public void run() {
                // 在这里进行 http request.网络请求相关操作

                try {
                    String xml = getFromUrl(svgpath);

                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, xml);

                    Sharp.loadString(xml).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(networkTask).start();

    }

    /**
     * Reads the body line by line and adds "\n" after each line, so any non-empty result ends with
     * a newline and all line endings become "\n". HttpURLConnection's getInputStream throws for
     * HTTP error statuses, so those reach the caller as exceptions.
     */
    public String getFromUrl(String link) throws Exception {

        URL url = new URL(link);

        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        InputStream is = urlConnection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));

        StringBuilder sb = new StringBuilder();
        String line = null;

        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line + "\n");
        }

        return sb.toString();

    }

    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each pass starts from cleared lists, so a second poster run shows only its own six
            // pages.
            if (msg.what == 4659) {
                // The old adapter is detached before viewList is cleared, because the ViewPager
                // calls its destroyItem, which still indexes viewList.
                mViewPager.setAdapter(null);
                viewList.clear();

                for (View cardView : viewGroups) {
////                设置宽高
                    SimpleUtils.layoutView(cardView, PUtil.dip2px(getContext(), 300),
                            PUtil.dip2px(getContext(), 500));

                    Bitmap cacheBitmap = SimpleUtils.getCacheBitmapFromView(cardView);
                    ImageView imgCard = new ImageView(getContext());
                    imgCard.setImageBitmap(cacheBitmap);
                    // Tapping any page hides the whole pager container, while a long press saves
                    // that page's own bitmap.
                    imgCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mRlViewpager.setVisibility(View.GONE);
                        }
                    });
                    imgCard.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(getContext(), cacheBitmap);
                            return true;
                        }
                    });
                    viewList.add(imgCard);
                }


                // Pages sit 40 dp apart. Setting pagerAdapter again makes the pager read the new
                // viewList size.
                mViewPager.setPageMargin(PUtil.dip2px(getActivity(), 40));
                //设置适配器
                mViewPager.setAdapter(pagerAdapter);
                mRlViewpager.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Each page is the ImageView itself, returned as the key object, so isViewFromObject is a
     * plain identity check.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    };

    /**
     * RxPermissions emits true only when both storage permissions are granted; otherwise a failure
     * toast appears. The current milliseconds in the file name give each save its own file in the
     * folder under the external storage root.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {

        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            try {
                                FileOutputStream fos = new FileOutputStream(file);
                                // JPEG at quality 100. A failed write shows a toast and returns
                                // before the gallery insert is tried.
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
                                // The file is inserted into the system gallery after it is
                                // written.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        path, fileName, null);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtils.makeText(getContext(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1, so the list is fresh after screens
        // opened from it.
        mPage = 1;

        getData(1);
    }

    /**
     * For SchoolType "2" the balance is checked first: a live flow below 50 * 1024 = 51200 shows
     * DialogTipCreateShare with type 5 instead of opening the create screen. For example, 51199
     * shows the dialog and 51200 opens ShareCreateCouresLiveActivity with "1". Other school types
     * open it directly.
     */
    public void checkState() {

        if ("2".equals(AppConstant.SchoolType)){

            EasyHttp.get("/api/school/getflowBalanceHint")
                    .execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            // Request errors only show a toast, so the create screen is not
                            // opened.
                            ToastMySystem.makeText(getContext(),getActivity(),e.getMessage()+"", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(CheckBalanceHintEntity checkBalanceHintEntity) {
                            if (checkBalanceHintEntity.isSuccess()){
                                if (checkBalanceHintEntity.getData().getLiveFlow() < 50 * 1024) {
                                    new XPopup.Builder(getContext())
                                            .asCustom(new DialogTipCreateShare(getContext(), checkBalanceHintEntity, 5,checkBalanceHintEntity.getData().getLiveFlow()))
                                            .show();
                                } else {
                                    ShareCreateCouresLiveActivity.startToActivity(getContext(),"1");
                                }
                            }else {
                                ToastMySystem.makeText(getContext(),getActivity(),checkBalanceHintEntity.getMessage()+"", Toast.LENGTH_SHORT).show();

                            }
                        }
                    });

        }else {
            ShareCreateCouresLiveActivity.startToActivity(getContext(),"1");

        }
    }

    /**
     * Asks for 20 items per page of courseware types 1, 3, 4 and 5. A page with fewer than 20
     * items marks the footer as having no more data. On a network error both indicators are
     * stopped and the list stays as it was.
     */
    public void getData(int page) {
        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", "1,3,4,5")
                .execute(new SimpleCallBack<ShareCreateListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity response) {
                        // When the code is not "200" or the request is not marked a success,
                        // the list is left as it is, and both indicators are finished below.
                        if ("200".equals(response.getCode()) && response.isSuccess()) {

                            if (response.getData().getList().size() < 20) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件

                            }
//                            加载更多时追加，刷新或者初始加载则直接让集合等于设置课程的集合
                            if (mRefreshLayout.getState().isFooter) {
                                mCourseAdapter.addLists(response.getData().getList());
                            } else {
//                                如果是空页面就展示图片
                                if (response.getData().getList().size() <= 0) {
                                    mImgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    mImgEmpty.setVisibility(View.GONE);

                                    mCourseAdapter.setLists(response.getData().getList());
                                }
                            }


                        }
                        // Both indicators are finished whichever one started the request.
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Create button: checkState decides between the balance dialog and the create screen.
            case R.id.add_iv:////        创建课程
                checkState();


                break;
            // The top tip only appears beyond item 30, and tapping it twice within a second
            // scrolls the list back to the top.
            case R.id.Tv_Toptip:
                scrollTop();


                break;

        }
    }
}
