/*
 * Lets the user pick a link target from one scrolling list stacked from four sections: a goods or
 * course classify tree, news items, forms, and a fixed set of modules. onCreate reads the type
 * extra, initView builds a header adapter and a content adapter per section inside one
 * ConcatAdapter, and getData then fills them over HTTP. A search filters the classify tree and the
 * modules locally and refetches news and forms from page one with the keyword. mKeyword and the
 * two page counters are shared between search, the load-more listeners and the request callbacks.
 */
package com.business.opportunities.activity.card.shopsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ConcatAdapter;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.card.bean.SelectModuleBean;
import com.business.opportunities.activity.card.shopsetting.adapter.ClassifyCourseSelectAdapter;
import com.business.opportunities.activity.card.shopsetting.adapter.OnLoadMoreListener;
import com.business.opportunities.activity.card.shopsetting.adapter.SelectFormAdapter;
import com.business.opportunities.activity.card.shopsetting.adapter.SelectLinkTitleAdapter;
import com.business.opportunities.activity.card.shopsetting.adapter.SelectModuleAdapter;
import com.business.opportunities.activity.card.shopsetting.adapter.SelectNewsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivitySelectLinkBinding;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectLinkActivity extends BaseEyeActivity {
    /**
     * 1 selects the goods variant (shop classify list, shop modules). Any other value selects the
     * course variant, including the default 0 when the extra is missing.
     */
    private int type;
    /**
     * Unfiltered top-level classify list from the server. Search shows it again when the keyword
     * is empty. For goods it also holds the three entries appended by addGoodsClassify.
     */
    private List<DressClassifyCourseEntity.ClassifyCourse> mClassify;
    /**
     * Last submitted search text, read by both list requests and by addClassify. Null or empty
     * means no filter.
     */
    private String mKeyword;
    /**
     * 1-based page of the form list. search resets it to 1 and load-more raises it. A callback
     * that sees 1 replaces the list instead of appending.
     */
    private int formCurrentPage = 1;
    private int formPageSize = 50;
    private SelectFormAdapter mSelectFormAdapter;
    private int newsCurrentPage = 1;
    private int newsPageSize = 50;
    private SelectNewsAdapter mSelectNewsAdapter;
    private SelectModuleAdapter mSelectModuleAdapter;
    private List<SelectModuleBean> mSelectModuleBeanList;
    private ConcatAdapter mConcatAdapter;
    private ActivitySelectLinkBinding mBinding;
    private ClassifyCourseSelectAdapter mCourseSelectAdapter;
    /**
     * Parallel lists: entry i of mClearedChildren is the children list that entry i of
     * mClearedClassify had before addClassify set it to null. search puts them back before
     * filtering again, so the two lists must stay the same length and be cleared together.
     */
    private final List<DressClassifyCourseEntity.ClassifyCourse> mClearedClassify = new ArrayList<>();
    private final List<List<DressClassifyCourseEntity.ClassifyCourse>> mClearedChildren = new ArrayList<>();

    /**
     * The picked link is not returned as an activity result. It is posted on the
     * AppConstant.SelectLink LiveEventBus channel before the activity finishes.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelectLinkActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_link);
        type = getIntent().getIntExtra("type", 0);
        // initView must run first, because every request callback started by getData uses the
        // adapters that initView creates.
        initView();
        getData();
    }

    /**
     * Starts all three requests at once. Each callback updates only its own adapter, so the order
     * in which they complete does not matter.
     */
    private void getData() {
        if (type == 1) {
            getGoods();
        } else {
            getCourse();
        }
        getNewsData();
        getFormData();
    }

    private void getGoods() {
        EasyHttp.get("/api/shop/getClassifyList")
                .params("needShare", 1)
                .bindLife(this).execute(new ExSimpleCallBack<DressClassifyCourseEntity>(this) {
            @Override
            public void onSuccess(DressClassifyCourseEntity entity) {
                // The server list is used as is. The three entries below are appended to this same
                // list, so they become part of mClassify and are matched by search like server
                // entries.
                mClassify = entity.data;
                addGoodsClassify();
                mCourseSelectAdapter.setData(mClassify);
                mCourseSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse item) {
                        // Both id arguments carry shopClassifyId. The link type is the entry's
                        // classifyType, falling back to "classify" when the server sends none; the
                        // appended entries carry "seckill", "group" or "bargain".
                        SelectLinkBean selectLinkBean = new SelectLinkBean(item.shopClassifyId,
                                item.shopClassifyId,
                                TextUtils.isEmpty(item.classifyType) ? "classify" : item.classifyType);
                        selectLinkBean.setTitle(item.classifyName);
                        // Posting and then finishing hands the choice to whoever observes the
                        // SelectLink channel and closes the picker in one tap.
                        LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                        finish();
                    }
                });
                mCourseSelectAdapter.notifyDataSetChanged();
            }
        });
    }

    private void addGoodsClassify() {
        mClassify.add(createClassifyCourse("秒杀专区", "seckill"));
        mClassify.add(createClassifyCourse("团购专区", "group"));
        mClassify.add(createClassifyCourse("砍价专区", "bargain"));
    }

    /**
     * Builds a local entry with only a display name and a link type set; every other field keeps
     * its default.
     */
    private DressClassifyCourseEntity.ClassifyCourse createClassifyCourse(String name, String classifyType) {
        DressClassifyCourseEntity.ClassifyCourse item = new DressClassifyCourseEntity.ClassifyCourse();
        item.classifyName = name;
        item.classifyType = classifyType;
        return item;
    }

    /**
     * Course variant of the classify request, asking for non-shared lists of course type 1.
     */
    private void getCourse() {
        EasyHttp.get("/api/course/getDressClassifyCourseList")
                .params("needShare", false)
                .params("shopCourseType", 1)
                .bindLife(this).execute(new ExSimpleCallBack<DressClassifyCourseEntity>(this) {
            @Override
            public void onSuccess(DressClassifyCourseEntity entity) {
                mClassify = entity.data;
                mCourseSelectAdapter.setData(mClassify);
                mCourseSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse item) {
                        // The link is a page URL built from the base URL. For example, id 12 gives
                        // baseUrl + "/shop/list.html?shopClassifyId=12", with the fixed type
                        // "courseClassify".
                        SelectLinkBean selectLinkBean =
                                new SelectLinkBean(item.courseClassifyId,
                                        EasyHttp.getBaseUrl() + "/shop/list.html?shopClassifyId=" + item.courseClassifyId,
                                        "courseClassify");
                        selectLinkBean.setTitle(item.classifyName);
                        LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                        finish();
                    }
                });
                mCourseSelectAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The keyword parameter is sent only when a search text is set. The page and page size come
     * from the fields, so load-more and search decide which page is fetched.
     */
    private void getFormData() {
        GetRequest request = EasyHttp.get("/api/common/findFormPageList");
        if (!TextUtils.isEmpty(mKeyword)) {
            request.params("keyword", mKeyword);
        }
        request
                .params("isQueryAll", true)
                .params("currentPage", formCurrentPage)
                .params("pageSize", formPageSize)
                .bindLife(this).execute(new ExSimpleCallBack<ShareTableListEntity>(this) {
            @Override
            public void onSuccess(ShareTableListEntity entity) {
                List<ShareTableListEntity.DataBean.ListBean> list = entity.getData().getList();
                // Page 1 replaces the list and later pages append. Appending 50 items to 50 gives
                // a count of 100, so the inserted range starts at 100 - 50 = 50 with length 50.
                if (formCurrentPage == 1) {
                    mSelectFormAdapter.setData(list);
                    // Sets the adapter's show flag for the first page of a keyword search, the
                    // same flag the section header otherwise toggles.
                    if (formCurrentPage == 1 && !TextUtils.isEmpty(mKeyword)) {
                        mSelectFormAdapter.show = true;
                    }
                    mSelectFormAdapter.notifyDataSetChanged();
                } else {
                    mSelectFormAdapter.addData(list);
                    mSelectFormAdapter.notifyItemRangeInserted(mSelectFormAdapter.getItemCount() - list.size(), list.size());
                }
                // Ends the loading state on every successful response, before the no-data checks
                // can return early.
                mSelectFormAdapter.loadFinish();
                // An empty page marks the section as having no further data, and the method stops
                // there.
                if (list == null || list.size() == 0) {
                    mSelectFormAdapter.setNoData();
                    return;
                }
                if (list.size() <= formCurrentPage) {
                    mSelectFormAdapter.setNoData();
                }
            }
        });
    }

    /**
     * Same paging flow as getFormData, but the keyword goes out under "keywords" and several fixed
     * filter flags are sent with every page.
     */
    private void getNewsData() {
        GetRequest request = EasyHttp.get("/api/common/getHomepageList");
        if (!TextUtils.isEmpty(mKeyword)) {
            request.params("keywords", mKeyword);
        }
        request
                .params("verifyMode", false)
                .params("infoType", 0)
                .params("transport", 0)
                .params("isOnly", 0)
                .params("currentPage", newsCurrentPage)
                .params("pageSize", newsPageSize)
                .bindLife(this).execute(new ExSimpleCallBack<ShareDataHomePageEntity>(this) {
            // Ends the loading state after the base callback has handled the error, so a failed
            // page does not leave the load-more state open.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mSelectNewsAdapter.loadFinish();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity entity) {
                List<ShareDataHomePageEntity.DataBean.ListBean> list = entity.getData().getList();
                if (newsCurrentPage == 1) {
                    mSelectNewsAdapter.setData(list);
                    if (newsCurrentPage == 1 && !TextUtils.isEmpty(mKeyword)) {
                        mSelectNewsAdapter.show = true;
                    }
                    mSelectNewsAdapter.notifyDataSetChanged();
                } else {
                    mSelectNewsAdapter.addData(list);
                    mSelectNewsAdapter.notifyItemRangeInserted(mSelectNewsAdapter.getItemCount() - list.size(), list.size());
                }
                mSelectNewsAdapter.loadFinish();
                if (list == null || list.size() == 0) {
                    mSelectNewsAdapter.setNoData();
                    return;
                }
                if (list.size() <= newsCurrentPage) {
                    mSelectNewsAdapter.setNoData();
                }
            }
        });
    }

    /**
     * The order of the add calls fixes the order on screen: course or goods, news, forms, modules,
     * each preceded by its own header.
     */
    private void initView() {
        mConcatAdapter = new ConcatAdapter();
        addCourse();
        addNews();
        addForm();
        addModule();
        mBinding.recyclerView.setAdapter(mConcatAdapter);
        mBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns true only for the keyboard's search action, consuming it. Any other action
            // returns false and falls through to the default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    search(); //执行搜索方法
                    return true;
                }
                return false;
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    /**
     * Filtering is local for classify and modules, but remote for news and forms, which restart at
     * page 1 with the new keyword.
     */
    private void search() {
        mKeyword = mBinding.editSearch.getText().toString();
        // Gives each match from the previous search its children back. Without this, a former
        // match would stay a leaf in mClassify and the unfiltered tree would show it without
        // children.
        for (int i = 0; i < mClearedClassify.size(); i++) {
            mClearedClassify.get(i).children = mClearedChildren.get(i);
        }
        mClearedClassify.clear();
        mClearedChildren.clear();
        ArrayList<DressClassifyCourseEntity.ClassifyCourse> classify = new ArrayList<>();
        // An empty keyword shows the full tree, which the loop above has just restored.
        if (TextUtils.isEmpty(mKeyword)) {
            mCourseSelectAdapter.setData(mClassify);
        } else {
            addClassify(classify, mClassify);
            mCourseSelectAdapter.setData(classify);
        }
        // Forces the classify section open so the result of the search is visible.
        mCourseSelectAdapter.show = true;
        mCourseSelectAdapter.notifyDataSetChanged();
        // Reset before the requests below, so their callbacks replace each list instead of
        // appending to it.
        newsCurrentPage = 1;
        formCurrentPage = 1;

        if (TextUtils.isEmpty(mKeyword)) {
            mSelectModuleAdapter.setData(mSelectModuleBeanList);
        } else {
            List<SelectModuleBean> list = new ArrayList<>();
            // Keeps only modules whose title contains the keyword as a substring, using
            // case-sensitive String.contains.
            for (SelectModuleBean selectModuleBean : mSelectModuleBeanList) {
                if (selectModuleBean.title.contains(mKeyword)) {
                    list.add(selectModuleBean);
                }
            }
            mSelectModuleAdapter.setData(list);
            mSelectModuleAdapter.show = true;
        }
        mSelectModuleAdapter.notifyDataSetChanged();
        getFormData();
        getNewsData();
    }

    /**
     * Depth-first walk that puts every matching node into one flat result list in visit order. If
     * A has children B and C and only C matches, the result is [C].
     */
    private void addClassify(List<DressClassifyCourseEntity.ClassifyCourse> classify, List<DressClassifyCourseEntity.ClassifyCourse> children) {
        // Null or empty children end the recursion. This also covers a match whose children were
        // just set to null.
        if (children == null || children.size() == 0) return;
        for (DressClassifyCourseEntity.ClassifyCourse courseEntity : children) {
            if (courseEntity.classifyName.contains(mKeyword)) {
                classify.add(courseEntity);
                mClearedClassify.add(courseEntity);
                mClearedChildren.add(courseEntity.children);
                // The match is shown as a leaf, because its children are cleared on the shared
                // object until the next search. The recursive call below then reads that cleared
                // field, so descendants of a match are not searched.
                classify.get(classify.size() - 1).children = null;
            }
            addClassify(classify, courseEntity.children);
        }
    }

    /**
     * The module entries are built locally rather than fetched. Each carries a fixed link type and
     * a URL derived from the base URL.
     */
    private void addModule() {
        SelectLinkTitleAdapter headerAdapter = new SelectLinkTitleAdapter();
        headerAdapter.setData("模块");
        mConcatAdapter.addAdapter(headerAdapter);

        mSelectModuleAdapter = new SelectModuleAdapter();
        if (type == 1) {
            mSelectModuleAdapter.addData(new SelectModuleBean("会员卡",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl(), "membership")));
            mSelectModuleAdapter.addData(new SelectModuleBean("优惠券",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl(), "coupons")));
            mSelectModuleAdapter.addData(new SelectModuleBean("购物车",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl(), "shoppingCart")));

        } else {
            mSelectModuleAdapter.addData(new SelectModuleBean("选课",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/pages/wap/elective.html", "courseSelection")));
            mSelectModuleAdapter.addData(new SelectModuleBean("已购",
                    new SelectLinkBean(null, "" + EasyHttp.getBaseUrl(), "purchasedCourse")));
            mSelectModuleAdapter.addData(new SelectModuleBean("试卷",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/mypapers/papers", "testPaper")));
            mSelectModuleAdapter.addData(new SelectModuleBean("作业",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/mypapers/homeworklis", "task")));
            mSelectModuleAdapter.addData(new SelectModuleBean("问答",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/Answer/List", "qa")));
            mSelectModuleAdapter.addData(new SelectModuleBean("记录",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/learn/record", "record")));
            mSelectModuleAdapter.addData(new SelectModuleBean("报告",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/learn/report", "report")));
            mSelectModuleAdapter.addData(new SelectModuleBean("证书",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/certificate", "certificate")));
            mSelectModuleAdapter.addData(new SelectModuleBean("学分",
                    new SelectLinkBean(null, EasyHttp.getBaseUrl() + "/myroom/#/personal/credits", "credit")));
        }
        // Kept as the full module list, which search either shows whole or filters by title.
        mSelectModuleBeanList = mSelectModuleAdapter.getAllData();
        mConcatAdapter.addAdapter(mSelectModuleAdapter);
        // The header click toggles the section through its adapter, then passes the adapter's new
        // show state to the header so both stay in step.
        headerAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(int position, String item) {
                mSelectModuleAdapter.show();
                mSelectModuleAdapter.notifyDataSetChanged();
                headerAdapter.show(mSelectModuleAdapter.show);
            }
        });
    }

    /**
     * The form section starts empty; its rows arrive from getFormData.
     */
    private void addForm() {
        SelectLinkTitleAdapter headerAdapter = new SelectLinkTitleAdapter();
        headerAdapter.setData("表单");
        mConcatAdapter.addAdapter(headerAdapter);

        mSelectFormAdapter = new SelectFormAdapter();
        mConcatAdapter.addAdapter(mSelectFormAdapter);
        headerAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(int position, String item) {
                mSelectFormAdapter.show();
                mSelectFormAdapter.notifyDataSetChanged();
                headerAdapter.show(mSelectFormAdapter.show);
            }
        });
        // Load-more raises the page before fetching, so the callback sees a page above 1 and
        // appends rather than replaces.
        mSelectFormAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                formCurrentPage++;
                getFormData();
            }
        });
    }

    private void addNews() {
        SelectLinkTitleAdapter headerAdapter = new SelectLinkTitleAdapter();
        headerAdapter.setData("资讯");
        mConcatAdapter.addAdapter(headerAdapter);

        mSelectNewsAdapter = new SelectNewsAdapter();
        mConcatAdapter.addAdapter(mSelectNewsAdapter);

        headerAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(int position, String item) {
                mSelectNewsAdapter.show();
                mSelectNewsAdapter.notifyDataSetChanged();
                headerAdapter.show(mSelectNewsAdapter.show);
            }
        });
        // Same load-more pattern as the form section, driven by newsCurrentPage.
        mSelectNewsAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                newsCurrentPage++;
                getNewsData();

            }
        });
    }

    /**
     * The header title depends on type. The section's rows arrive later from getGoods or
     * getCourse, which also set the item click handler.
     */
    private void addCourse() {
        SelectLinkTitleAdapter headerAdapter = new SelectLinkTitleAdapter();
        headerAdapter.setData(type == 1 ? "商品" : "课程");
        mConcatAdapter.addAdapter(headerAdapter);

        mCourseSelectAdapter = new ClassifyCourseSelectAdapter();
        mConcatAdapter.addAdapter(mCourseSelectAdapter);
        headerAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(int position, String item) {
                mCourseSelectAdapter.show();
                mCourseSelectAdapter.notifyDataSetChanged();
                headerAdapter.show(mCourseSelectAdapter.show);
            }
        });
    }


}
