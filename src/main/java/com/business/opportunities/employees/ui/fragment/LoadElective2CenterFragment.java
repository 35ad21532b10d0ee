/*
 * Shows a catalogue of elective courses as a two-column grid grouped by classification, with a
 * cart badge and pull-to-refresh. The grid is filtered by a sort type and by a pair of
 * classification keys. onCreateView binds the views, wires the click handlers and popups, and
 * starts the course-list and cart requests; initAdapter adds the two classification fetches. The
 * filter state lives in the shared fields currentType, mainKey and childKey; each filter handler
 * updates them and then calls getAllCourseSelectionList, whose callback rebuilds the grid. A
 * drawer holds a drill-down browser: the first column is a breadcrumb of chosen classifications
 * and the second lists the children of the latest one, while EventBus events and onResume trigger
 * reloads and mCtx gates late callbacks.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.CourseClassifyAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.entity.AllCourseSelectionListEntity;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.business.opportunities.employees.entity.ShoppingEntity;
import com.business.opportunities.employees.ui.activity.CourseSearchActivity;
import com.business.opportunities.employees.ui.activity.H5ShoppingCourseActivity;
import com.business.opportunities.employees.ui.adapter.GridItem;
import com.business.opportunities.employees.ui.adapter.RcvClassifyTitleAdapter;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.ui.listener.OnChooseEvent;
import com.business.opportunities.employees.ui.listener.OnShoppingCountEvent;
import com.business.opportunities.employees.ui.popupwindows.LoadElectivePopup;
import com.business.opportunities.employees.ui.popupwindows.MainClassifyFilterPopup;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.PopupWindowCompat;
import com.business.opportunities.entity.CourseChildClassifyBean;
import com.business.opportunities.entity.CourseClassifyEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.warmtel.expandtab.KeyValueBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadElective2CenterFragment extends Fragment {

    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.sv_fresh_learnning)
    SpringView sv_fresh_learnning;
    /**
     * Kept across view recreations: onCreateView inflates it only while null and detaches it from
     * any earlier parent before returning it again.
     */
    private View rootView;
    /**
     * Argument string stored under "/bundle/key"; init prefers the saved state over the arguments,
     * and onSaveInstanceState writes it back under the same key.
     */
    private String mValue;
    @BindView(R.id.LL_title)
    BaseTitle_Layout mTitle;
    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.Rv_classify1)
    EmptyRecyclerView mRvClass1;
    @BindView(R.id.Rv_classify2)
    EmptyRecyclerView mRvClass2;
    @BindView(R.id.iv_filter)
    ImageView mImgFilter;
    CourseClassifyAdapter mClassifyAdapter1;
    CourseClassifyAdapter mClassifyAdapter2;
    /**
     * Top-level classifications from getClassify, copied before the "全部" head is inserted into the
     * displayed list, so this list never holds that head.
     */
    List<CourseChildClassifyBean> classifyalllist;//所有数据
    PopupWindowCompat popupWindow = null;

    /**
     * Breadcrumb for the first column: entry 0 is the "全部" root seeded in initAdapter, followed by
     * each classification picked in the second column, in the order picked.
     */
    List<CourseChildClassifyBean> classify1list;//第一列数据
    /**
     * Stack of second-column lists kept in step with the breadcrumb: entry i is the list shown
     * when breadcrumb entry i is active, and entry 0 is the root level pushed by getClassify.
     */
    List<List<CourseChildClassifyBean>> classify2clicklist;//点击后第二列所有数据
    @BindView(R.id.rv_classify_list)
    EmptyRecyclerView rv_classify_list;
    @BindView(R.id.ll_choose_classify)
    LinearLayout ll_choose_classify;
    @BindView(R.id.ll_choose_main_classify)
    LinearLayout ll_choose_main_classify;
    @BindView(R.id.iv_choose_classify)
    ImageView iv_choose_classify;
    @BindView(R.id.iv_choose_main_classify)
    ImageView iv_choose_main_classify;
    @BindView(R.id.tv_choose_main_classify)
    TextView tv_choose_main_classify;
    @BindView(R.id.tv_choose_classify)
    TextView tv_choose_classify;
    @BindView(R.id.LL_right)
    NestedScrollView mLLRight;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id._iv_choose_search)
    ImageView _iv_choose_search;
    @BindView(R.id._iv_choose_shopping)
    ImageView _iv_choose_shopping;
    @BindView(R.id.tv_shopping_count)
    TextView tv_shopping_count;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    private Dialog_waiting dialog_waiting;

    private Dialog_waiting.Builder dialog_waitingbuilder;

    private Activity mCtx;

    /**
     * Raw classification tree from getClassifyList; both popup click handlers return early while
     * it is null or empty.
     */
    private List<ClassifyListEntity.DataBean> classifyListEntity;
    private MainClassifyFilterPopup mClassifyFilterPopup;

    private LoadElectivePopup mLoadElectivePopup;
    /**
     * Parent key/value pairs and their child lists, rebuilt by setConfigsDatas on each
     * getClassifyList success.
     */
    private List<KeyValueBean> mParentLists = new ArrayList<>();
    private List<ArrayList<KeyValueBean>> mChildrenListLists = new ArrayList<>();
    private List<GridItem> dataList;

    /**
     * Accumulator that countStr adds to and returns, so it must be set to zero before each count,
     * as shoppingCartList does.
     */
    private int counter = 0;
    /**
     * Sent to the server as sortType; starts at "1" and is changed only by the main classify
     * popup.
     */
    private String currentType = "1";
    /**
     * Classification ids for the course query; an empty value or "0" makes
     * getAllCourseSelectionList drop the matching parameter, which means no filter at that level.
     */
    private String mainKey = "";
    private String childKey = "";


    public static LoadElective2CenterFragment newInstance(String value) {
        LLog.w("newInstance");
        Bundle args = new Bundle();
        // Uses the same key that init and onSaveInstanceState read and write.
        args.putString("/bundle/key", value);
        LoadElective2CenterFragment frg = new LoadElective2CenterFragment();
        frg.setArguments(args);
        return frg;
    }


    protected void init(Bundle savedInstanceState) {
        LLog.w("init");
        // Saved state takes precedence, so a value written in onSaveInstanceState survives
        // recreation even when the arguments differ.
        if (savedInstanceState == null)
            savedInstanceState = getArguments();
        if (savedInstanceState != null)
            mValue = savedInstanceState.getString("/bundle/key");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("/bundle/key", mValue);
        LLog.w("onSaveInstanceState");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);

        // When hosted in MainActivity the fragment hides its own title bar; any other host shows
        // it.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            mTitle.setVisibility(View.GONE);// 标题
        } else {
            mTitle.setVisibility(View.VISIBLE);// 标题
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_elective_center, container, false);
        }

        // These lists are recreated on every onCreateView, so the drill-down state resets whenever
        // the view is rebuilt, even though rootView itself is reused.
        classify2clicklist = new ArrayList<>();
        classifyalllist = new ArrayList<>();
        classify1list = new ArrayList<>();
        try {
            // A reused rootView may still be attached to the container from a previous pass, and
            // adding a view that already has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
            ButterKnife.bind(this, rootView);
            // Pushes the title below the status bar once; the listener removes itself first so
            // later layout passes do not add the margin again.
            titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //调整状态栏高度占位
                    titleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(titleLayout.getLayoutParams());
                    layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                    titleLayout.setLayoutParams(layoutParams);
                }
            });
            /**注册EventBus**/
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            mImgFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDrawerLayout.openDrawer(mLLRight);
                }
            });

            ll_choose_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores clicks after onDestroy has cleared mCtx, or before getClassifyList
                    // has delivered any data.
                    if (null == mCtx) return;
                    if (classifyListEntity == null || classifyListEntity.size() == 0) {
                        return;
                    }
                    // The popup is built on the first click only and reused afterwards; later
                    // clicks just show it again with its earlier selection state.
                    if (mLoadElectivePopup == null) {
                        dialog_waiting.show();
                        mLoadElectivePopup = new LoadElectivePopup(getActivity(), classifyListEntity);
                        mLoadElectivePopup.setFilterListener(new LoadElectivePopup.CheckFilterListener() {
                            @Override
                            public void select(boolean isAllSelect, String mainKey, String childKey, String name) {
                                mLoadElectivePopup.dismiss();
                                LoadElective2CenterFragment.this.mainKey = mainKey;
                                LoadElective2CenterFragment.this.childKey = childKey;

                                getAllCourseSelectionList(currentType, LoadElective2CenterFragment.this.mainKey, LoadElective2CenterFragment.this.childKey);
                                if (isAllSelect) {
                                    tv_choose_classify.setText("全部");
                                } else {
                                    tv_choose_classify.setText(name);
                                }
                            }
                        });
                        mLoadElectivePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // On dismiss the arrow and text return to their idle grey look;
                                // this mirrors the blue highlight set when the popup is shown.
                                iv_choose_classify.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                                tv_choose_classify.setTextColor(getActivity().getResources().getColor(R.color.textColor_333));
                            }
                        });
                    }
                    // The popup drops below the title layout and the chip turns blue; the waiting
                    // dialog shown above is dismissed in the same click, after construction.
                    mLoadElectivePopup.showAsDropDown(titleLayout);
                    iv_choose_classify.setBackground(mCtx.getResources().getDrawable(R.drawable.ic_arrow_blue));
                    tv_choose_classify.setTextColor(mCtx.getResources().getColor(R.color.textColot_student));
                    dialog_waiting.dismiss();
                }
            });

            rv_classify_list.setEmptyView(iv_no_content);

            ll_choose_main_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null == mCtx) return;
                    if (classifyListEntity == null || classifyListEntity.size() == 0) {
                        return;
                    }
                    // mClassifyFilterPopup is created further down in onCreateView, after this
                    // listener, so a click that arrives before that does nothing.
                    if (mClassifyFilterPopup == null) {
                        return;
                    }
                    mClassifyFilterPopup.showAsDropDown(titleLayout);
                    iv_choose_main_classify.setBackground(mCtx.getResources().getDrawable(R.drawable.ic_arrow_blue));
                    tv_choose_main_classify.setTextColor(mCtx.getResources().getColor(R.color.textColot_student));
                }
            });

            _iv_choose_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both navigation handlers pass mCtx, which onAttach has set by the time a
                    // click can arrive.
                    AppTools.startForwardActivity(mCtx, CourseSearchActivity.class, false);
                }
            });

            _iv_choose_shopping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCourse", true);
                    AppTools.startForwardActivity(mCtx, H5ShoppingCourseActivity.class, bundle, false);
                }
            });
        } catch (Exception e) {
            // Any exception during binding or listener setup is printed and swallowed, and
            // onCreateView carries on with the loading code below.
            e.printStackTrace();
        }

        // Filters reset to their defaults on each view creation before the first load; onResume
        // then issues another load with the same values.
        mainKey = "";
        childKey = "";
        currentType = "1";
        getAllCourseSelectionList(currentType, mainKey, childKey);

        shoppingCartList();

        initAdapter();

        try {
            // The follow type and refresh listener are only set on Lollipop and above, while the
            // header is always set; refresh completion calls use the same version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                sv_fresh_learnning.setType(SpringView.Type.FOLLOW);
                sv_fresh_learnning.setListener(new OnFreshListener());
            }
            sv_fresh_learnning.setHeader(new DefaultHeader(mCtx));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Selecting here changes only the sort type and the main chip label; mainKey and childKey
        // are kept, so a classification filter and a sort apply together.
        mClassifyFilterPopup = new MainClassifyFilterPopup(getContext());
        mClassifyFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_choose_main_classify.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_arrow_lightgray));
                tv_choose_main_classify.setTextColor(getActivity().getResources().getColor(R.color.textColor_333));
            }
        });
        mClassifyFilterPopup.setFilterListener(new MainClassifyFilterPopup.CheckFilterListener() {
            @Override
            public void select(String type, String name) {
                currentType = type;
                tv_choose_main_classify.setText(name);
                getAllCourseSelectionList(currentType, mainKey, childKey);
            }
        });


        // The waiting dialog is created last; the classify chip handler relies on it, and that
        // handler can only run after onCreateView returns.
        dialoginit();
        return rootView;
    }

    private void dialoginit() {
        /**加载等待框**/
        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private class OnFreshListener implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads the courses with the current filters and recounts the cart;
            // load-more does nothing because the course query always asks for a single page.
            getAllCourseSelectionList(currentType, mainKey, childKey);
            shoppingCartList();
        }

        @Override
        public void onLoadmore() {
        }
    }

    private void initAdapter() {
        // Adds the status bar height as top padding to the first column once, on its first layout
        // pass.
        mRvClass1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRvClass1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(mRvClass1.getLayoutParams());
                mRvClass1.setPadding(0, ScreenUtils.getBarHeight(getActivity()), 0, 0);
            }
        });
        mClassifyAdapter1 = new CourseClassifyAdapter(getContext());
        mRvClass1.setAdapter(mClassifyAdapter1);

        // Seeds the breadcrumb root; a first-column click on index 0 resets the filter to all
        // classifications.
        CourseChildClassifyBean courseChildClassifyBean = new CourseChildClassifyBean();
        courseChildClassifyBean.setClassifyName("全部");
        classify1list.add(courseChildClassifyBean);
        mClassifyAdapter1.setLists(classify1list);

        mClassifyAdapter2 = new CourseClassifyAdapter(getContext());
        mRvClass2.setAdapter(mClassifyAdapter2);

        mClassifyAdapter1.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean entity, int index, boolean isSelect) {
                // Trims the breadcrumb to entries 0..index. Example: [全部, A, B, C] with a click on
                // index 1 becomes [全部, A].
                if (index == 0) {
                    List<CourseChildClassifyBean> list1 = new ArrayList<>();
                    list1.add(classify1list.get(0));
                    classify1list.clear();
                    classify1list.addAll(list1);
                } else {
                    List<CourseChildClassifyBean> list1 = new ArrayList<>();
                    for (int i = 0; i < index + 1; i++) {
                        list1.add(classify1list.get(i));
                    }
                    classify1list.clear();
                    classify1list.addAll(list1);
                }
                mClassifyAdapter1.setLists(classify1list);

                List<List<CourseChildClassifyBean>> classify2clicklist2 = new ArrayList<>();
                // Trims the level stack to the same depth. The size bound covers clicks that
                // arrive before getClassify has pushed the root level.
                for (int i = 0; i < index + 1 && i < classify2clicklist.size(); i++) {
                    classify2clicklist2.add(classify2clicklist.get(i));
                }
                classify2clicklist.clear();
                classify2clicklist.addAll(classify2clicklist2);

                // Shows the children of the clicked level in the second column; if that level is
                // not on the stack, the second column keeps its current list.
                if (index < classify2clicklist.size())
                    mClassifyAdapter2.setLists(classify2clicklist.get(index));

                // Derives the keys from depth. Index 0 clears both keys; index 1 uses the clicked
                // id as mainKey. With [全部, A, B], a click on B (index 2) gives mainKey = A's id
                // and childKey = B's id.
                if (index == 0) {
                    //全部
                    mainKey = "";
                    childKey = "";
                } else {
                    if (1 == index) {
                        mainKey = String.valueOf(entity.getCourseClassifyId());
                        childKey = "";
                    } else {
                        mainKey = String.valueOf(mClassifyAdapter1.getmLists().get(index - 1).getCourseClassifyId());
                        childKey = String.valueOf(entity.getCourseClassifyId());
                    }

                }
                getAllCourseSelectionList(currentType, mainKey, childKey);

            }
        });


        mClassifyAdapter2.setOnItemClickListener(new CourseClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItem(CourseChildClassifyBean entity, int index, boolean isSelect) {
                // When isSelect is false, the breadcrumb and second column stay as they are and
                // only the key shift below runs.
                if (isSelect) {
                    classify1list.add(entity);

                    mClassifyAdapter1.setLists(classify1list);
                    List<CourseChildClassifyBean> list = entity.getChildren();
                    if (list != null && list.size() > 0) {

                        // Prepends a "全部" entry carrying the parent's id, so choosing it filters
                        // by the parent itself. This changes the entity's own children list, and
                        // the name check keeps a second head from being added on a later visit.
                        if (!"全部".equals(list.get(0).getClassifyName())) {
                            CourseChildClassifyBean courseChildClassify = new CourseChildClassifyBean();
                            courseChildClassify.setClassifyName("全部");
                            courseChildClassify.setCourseClassifyId(entity.getCourseClassifyId());
                            list.add(0, courseChildClassify);
                        }
                    }

                    // The children list is pushed and shown as it is, even when it is null or
                    // empty.
                    classify2clicklist.add(list);
                    mClassifyAdapter2.setLists(list);

                }

                // Keeps only the last two levels. Starting from empty keys, clicking ids 5, 9 and
                // 12 gives mainKey "5"; then "5" and childKey "9"; then "9" and "12".
                if (!TextUtils.isEmpty(mainKey)) {
                    if (!TextUtils.isEmpty(childKey)) {
                        mainKey = childKey;
                    }
                    childKey = String.valueOf(entity.getCourseClassifyId());
                } else {
                    mainKey = String.valueOf(entity.getCourseClassifyId());
                }
                getAllCourseSelectionList(currentType, mainKey, childKey);

            }
        });

        // Both requests hit the same endpoint: getClassify feeds the drill-down columns and
        // getClassifyList feeds the popups.
        getClassify();
        getClassifyList();
    }


    private void getClassify() {
        fl_lodding.setVisibility(View.VISIBLE);
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "1")
                .execute(new SimpleCallBack<CourseClassifyEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        fl_lodding.setVisibility(View.GONE);
                        Log.d("initView", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CourseClassifyEntity response) {
                        // The loading overlay stays visible on success; refreshClassifyListView or
                        // a course-list error hides it.
                        fl_lodding.setVisibility(View.VISIBLE);
                        if ("200".equals(response.getCode()) && response.isSuccess()) {

                            // The raw data is copied to classifyalllist before the "全部" head goes
                            // in at index 0, so only the displayed list carries the head.
                            if (!response.getData().isEmpty()) {
                                classifyalllist.addAll(response.getData());

                                CourseChildClassifyBean courseChildClassifyBean = new CourseChildClassifyBean();
                                courseChildClassifyBean.setClassifyName("全部");
                                response.getData().add(0, courseChildClassifyBean);
                            }
                            // The root level is pushed even when the response is empty, so the
                            // stack gains its entry 0 whenever the server answers with code "200"
                            // and success.
                            classify2clicklist.add(response.getData());

                            mClassifyAdapter2.setLists(response.getData());
                        }

                        Log.d("initView", "onSuccess: " + response.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        // The course list reloads with the current filters each time the fragment resumes, which
        // also restores it after returning from search or the cart page.
        getAllCourseSelectionList(currentType, mainKey, childKey);
        super.onResume();
    }

    private void shoppingCartList() {
        EasyHttp.get("/api/order/shoppingCartList")
                .params("projectid", "14")
                .execute(new SimpleCallBack<ShoppingEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ShoppingEntity response) {
                        LLog.w("shoppingCartList---：  " + response);
                        counter = 0;
                        // The badge number is the count of "goodsUrl" occurrences in the cart
                        // string. For example, a cart string containing it three times shows 3.
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getShoppingCart())) {
                            counter = countStr(response.getData().getShoppingCart(), "goodsUrl");
                            LLog.w("");
                        }
                        LLog.w("count-----:  " + counter);
                        // INVISIBLE rather than GONE keeps the badge's space in the layout when
                        // the cart is empty.
                        if (counter == 0) {
                            tv_shopping_count.setVisibility(View.INVISIBLE);
                        } else {
                            tv_shopping_count.setVisibility(View.VISIBLE);
                            tv_shopping_count.setText("" + counter);
                        }
                    }
                });
    }

    /**
     * Recursive count that adds to the counter field and returns that field. For
     * "goodsUrl,goodsUrl" with counter 0, the first call finds a match (counter 1) and recurses on
     * ",goodsUrl" (counter 2); that call recurses on "", which returns 0 and is ignored, and the
     * top call returns 2. A non-zero counter on entry is included in the result.
     */
    public int countStr(String content, String key) {
        if (content.indexOf(key) == -1) return 0;     //说明不存在key
        if (content.indexOf(key) != -1) {
            counter++;     //存在key 计算器加1
            countStr(content.substring(content.indexOf(key) + key.length()), key);
        }
        return counter;
    }


    /**
     * 从服务器拿数据
     */
    private void getClassifyList() {
        // Same endpoint as getClassify but with needShare "true". The result drives the popups and
        // setConfigsDatas, and errors also go through ExSimpleCallBack's own handling via
        // super.onError.
        fl_lodding.setVisibility(View.VISIBLE);
        EasyHttp.get("/api/course/getClassifyList")
                .params("needShare", "true")
                .execute(new ExSimpleCallBack<ClassifyListEntity>(mCtx) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(ClassifyListEntity response) {
                        fl_lodding.setVisibility(View.VISIBLE);
                        classifyListEntity = response.getData();
                        LLog.w("response:  " + response.getData());

                        // Both lists are cleared first because setConfigsDatas only appends, so a
                        // repeated fetch would otherwise duplicate every entry.
                        mParentLists.clear();
                        mChildrenListLists.clear();
                        setConfigsDatas();
                    }
                });
    }

    //根据筛选 显示课程
    private void getAllCourseSelectionList(String isExtend, String mainClassify, String childClassify) {
        GetRequest getRequest = EasyHttp.get("/api/course/getAllCourseSelectionList")
                .params("currentPage", "1")
                .params("pageSize", "499")
                .params("isExtend", "1")
                .params("sortType", isExtend)
                .params("mainClassify", "" + mainClassify)
                .params("childClassify", "" + childClassify)
                .params("projectid", "37");
        // An empty key or "0" removes the parameter entirely rather than sending it, which the
        // server sees as no filter at that level.
        if (TextUtils.isEmpty(mainClassify) || "0".equals(mainClassify))
            getRequest.removeParam("mainClassify");
        if (TextUtils.isEmpty(childClassify) || "0".equals(childClassify))
            getRequest.removeParam("childClassify");

        getRequest.execute(new SimpleCallBack<AllCourseSelectionListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // The refresh spinner is stopped on failure too, so a failed pull does not
                        // leave the header spinning.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        fl_lodding.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(AllCourseSelectionListEntity response) {
                        LLog.w("getAllCourseSelectionList  response:  " + response);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            sv_fresh_learnning.onFinishFreshAndLoad();
                        // The refresh is finished before this check, but the grid is not rebuilt
                        // once onDestroy has cleared mCtx.
                        if (null == mCtx) return;
                        List<AllCourseSelectionListEntity.DataBean.ListBean> list = response.getData().getList();
                        refreshClassifyListView(list);
                    }
                });
    }

    private void refreshClassifyListView(List<AllCourseSelectionListEntity.DataBean.ListBean> list) {
        // Each result builds a new layout manager, item list and adapter, replacing the grid
        // wholesale instead of updating it.
        GridLayoutManager layoutManager = new GridLayoutManager(mCtx, 2);
        rv_classify_list.setLayoutManager(layoutManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            rv_classify_list.setNestedScrollingEnabled(false);

        dataList = new ArrayList<>();
        RcvClassifyTitleAdapter adapter = new RcvClassifyTitleAdapter(mCtx, dataList);
        // k tracks positions in the combined list of titles and courses. With two groups of 3 and
        // 2 courses, the titles land at 0 and 4, k ends at 7, and dataList holds 5 courses.
        int k = 0;
        for (int i = 0; i < list.size(); i++) {
            //分类标题
            List<AllCourseSelectionListEntity.DataBean.ListBean.CourseListBean> books = list.get(i).getCourseList();
            adapter.addTitle(k, list.get(i).getClassifyName());
            k++;
            for (int j = 0; j < books.size(); j++) {
                k++;
                GridItem o = new GridItem();
                o.setCourseName(books.get(j).getCourseName());
                o.setIntroduce(books.get(j).getIntroduce());
                o.setCourseType(books.get(j).getCourseType());
                // The server returns relative cover paths, so the HTTP client's base URL is
                // prefixed to each one.
                o.setCover(EasyHttp.getBaseUrl() + books.get(j).getCover());
                o.setCourseId(books.get(j).getCourseId());
                o.setPrice(books.get(j).getPrice());
                dataList.add(o);
            }
        }
        rv_classify_list.setAdapter(adapter);
        // Hiding the overlay here ends the loading state started by the classification fetches.
        fl_lodding.setVisibility(View.GONE);
        sv_fresh_learnning.setVisibility(View.VISIBLE);
    }

    private void setConfigsDatas() {
        if (classifyListEntity == null || classifyListEntity.size() == 0) {
            return;
        }
        try {
            for (ClassifyListEntity.DataBean item : classifyListEntity) {
                KeyValueBean map = new KeyValueBean();
                map.setKey("" + item.getCourseClassifyId());
                map.setValue(item.getClassifyName());
                mParentLists.add(map);
                // A parent with no children gets no entry in mChildrenListLists, so the two lists
                // can differ in length. Parents A (childless) and B (b1, b2) give [A, B] and [[b1,
                // b2]].
                if (item.getChildren() == null || item.getChildren().size() == 0) {
                    continue;
                }
                ArrayList<KeyValueBean> list = new ArrayList<>();
                for (ClassifyListEntity.DataBean.ChildrenBean c : item.getChildren()) {
                    KeyValueBean childrenMap = new KeyValueBean();
                    childrenMap.setKey("" + c.getCourseClassifyId());
                    childrenMap.setValue("" + c.getClassifyName());
                    list.add(childrenMap);
                }
                mChildrenListLists.add(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sticky, so the last posted OnChooseEvent is delivered as soon as the fragment registers in
     * onCreateView, and again on each later registration.
     */
    @Subscribe(priority = 999, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final OnChooseEvent onChooseEvent) {

        try {
            int index = onChooseEvent.getIndex();
            // The label is updated before the mCtx check, so it changes even when the reload is
            // skipped.
            tv_choose_classify.setText(onChooseEvent.getClassifyName());

            if (null == mCtx) return;

            // The event index is used directly as mainKey, and a negative index means no filter.
            // The child filter is always cleared.
            if (index < 0)
                mainKey = "";
            else
                mainKey = "" + index;
            childKey = "";

            getAllCourseSelectionList(currentType, mainKey, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(priority = 999, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final OnShoppingCountEvent onShoppingCountEvent) {
        // A cart change reloads the courses and recounts the badge using the filters already in
        // place.
        getAllCourseSelectionList(currentType, mainKey, childKey);
        shoppingCartList();
    }



    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // The only place mCtx is set; the null checks in the click handlers and the course-list
        // callback depend on it.
        mCtx = act;
    }

    /**
     * Unregisters from EventBus and clears mCtx before the superclass call, so later callbacks see
     * null and return early.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mCtx = null;
        super.onDestroy();
    }
}
