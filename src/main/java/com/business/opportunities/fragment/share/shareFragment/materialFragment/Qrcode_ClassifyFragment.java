/*
 * Shows a refreshable list of categories for one kind of content and, when a row is tapped, posts
 * a SelectLinkBean on the LiveEventBus SelectLink channel for other screens to receive. The
 * chooseType argument is read once in initFragmentView. getSetting then uses it to pick the
 * endpoint and to decide which adapter ends up on the RecyclerView. Homepage-setting rows fill the
 * information adapter, while kinds 4 and 5 load shop or course categories into the course adapter
 * and swap it in. Pull-to-refresh reruns getSetting, and each success path closes both the refresh
 * and load-more indicators.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.card.shopsetting.adapter.ClassifyCourseSelectAdapter;
import com.business.opportunities.activity.card.shopsetting.adapter.SelectInformationClassifyAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentQrcodeClassifyBinding;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.entity.FindUrlNewsTypeListEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class Qrcode_ClassifyFragment extends BaseFragment<FragmentQrcodeClassifyBinding> {
    private static final String TAG = "Qrcode_ClassifyFragment";
    /**
     * Adapter for SettingChildrenBean rows; it is the list's adapter from the start and is filled
     * by the setting and news-list requests.
     */
    SelectInformationClassifyAdapter mInformationClassifyAdapter;
    /**
     * Holds shop or course categories; it only reaches the RecyclerView after getGoods or
     * getCourse succeeds, replacing the information adapter.
     */
    private ClassifyCourseSelectAdapter mCourseSelectAdapter;

    /**
     * Copied from the "chooseType" argument, or -1 when absent; it selects both the request in
     * getSetting and the link type posted on click.
     */
    private int mChooseType;
    /**
     * The list comes straight from the server response and is then extended in place with fixed
     * entries, so it must be mutable; each reload replaces it with the new response list.
     */
    private List<DressClassifyCourseEntity.ClassifyCourse> mClassify;

    /**
     * Only "chooseType" is stored, so getSetting's lookup of "showAll" falls back to true unless a
     * caller adds that key to the arguments afterwards.
     */
    public static Qrcode_ClassifyFragment newInstance(int chooseType) {
        Bundle args = new Bundle();
        args.putInt("chooseType", chooseType);
        Qrcode_ClassifyFragment fragment = new Qrcode_ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        // Assumes the arguments Bundle is present, which newInstance guarantees.
        mChooseType = getArguments().getInt("chooseType", -1);
        mInformationClassifyAdapter = new SelectInformationClassifyAdapter();
        mCourseSelectAdapter = new ClassifyCourseSelectAdapter();
        mCourseSelectAdapter.setDp(10);
        mCourseSelectAdapter.show();
        // The information adapter is the default, and the empty view appears while the list has no
        // rows.
        binding.recyclerview.setAdapter(mInformationClassifyAdapter);
        binding.recyclerview.setEmptyView(binding.ImgEmpty);
        initView();
        getSetting();
    }

    private void initView() {
        // Refresh reloads through getSetting, so it follows the same chooseType branch as the
        // first load; load-more only closes both indicators.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSetting();
            }
        });
    }

    /**
     * Starts from listAllSetting with no parameters. Types 7, 10 and 11 switch to
     * listHomepageSetting with busType 6, 7 and 2. Types 1 to 3 keep the default, and 23 keeps
     * listAllSetting but adds busType 23. Types 4 and 5 hand off to getGoods or getCourse, and any
     * other value, including -1, returns without sending a request.
     */
    public void getSetting() {
        GetRequest request = EasyHttp.get("/api/common/listAllSetting");
        if (7 == mChooseType) {
            request = EasyHttp.get("/api/common/listHomepageSetting");
            request.params("busType", 6);
        } else if (10 == mChooseType) {
            request = EasyHttp.get("/api/common/listHomepageSetting");
            request.params("busType", 7);
        } else if (1 == mChooseType || 2 == mChooseType || 3 == mChooseType) {
            // these types use the full setting list without a busType
        } else {
            if (11 == mChooseType) {
                request = EasyHttp.get("/api/common/listHomepageSetting");
                request.params("busType", 2);
            } else if (4 == mChooseType) {
                getGoods();
                return;
            } else if (5 == mChooseType) {

                getCourse();
                return;
            } else if (23 == mChooseType) {
                // Unlike type 11, the endpoint is not switched here; only the busType parameter is
                // added to listAllSetting.
                request.params("busType", 23);
            } else {
                return;
            }
        }
        // bindLife ties the request to this fragment's lifecycle.
        request.bindLife(this).execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {
            public void onError(ApiException apiException) {
            }

            public void onSuccess(HomePageSettingEntity content) {
                // When the response is not successful, the adapter keeps its previous rows, but
                // the click listener and indicator handling below still run.
                if (content.isSuccess()) {
                    mInformationClassifyAdapter.setData(content.getData());
                    // With the default true, an extra row carrying only a type name is inserted
                    // first; for example, three server rows become four rows, with the added row
                    // at position 0.
                    if (getArguments().getBoolean("showAll", true)) {
                        SettingChildrenBean childrenBean = new SettingChildrenBean();
                        childrenBean.setTypeName("全部");
                        mInformationClassifyAdapter.addData(0, childrenBean);
                    }
                    mInformationClassifyAdapter.notifyDataSetChanged();
                }
                // Installed again on every successful response, replacing the earlier listener.
                mInformationClassifyAdapter.setOnItemClickListener(new OnItemClickListener<SettingChildrenBean>() {
                    @Override
                    public void onClick(int position, SettingChildrenBean data) {

                        String type = "classify";

                        // Maps chooseType to the link type; 11 and 23 share "lookClassify", and
                        // any unlisted type keeps "classify".
                        switch (mChooseType) {
                            case 1:
                                type = "newsClassify";
                                break;
                            case 2:
                                type = "transhipmentClassify";
                                break;
                            case 3:
                                type = "videoClassify";
                                break;
                            case 7:
                                type = "productClassify";
                                break;
                            case 10:
                                type = "worksClassify";
                                break;
                            case 11:
                                type = "lookClassify";
                                break;
                            case 23:
                                type = "lookClassify";
                                break;
                        }

                        // Concatenating with an empty string turns the type id into text, and the
                        // same text is passed as both of the first two constructor arguments.
                        SelectLinkBean bean = new SelectLinkBean(data.getCommonHomepageInfoTypeId() + "", data.getCommonHomepageInfoTypeId() + "", type);
                        bean.setTitle(data.getTypeName());
                        LiveEventBus.get(AppConstant.SelectLink).post(bean);
                    }
                });
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Requests shop categories with needShare=1, appends the fixed shop entries, then shows them
     * through the course adapter.
     */
    private void getGoods() {
        EasyHttp.get("/api/shop/getClassifyList").params("needShare", 1).bindLife(this).execute(new ExSimpleCallBack<DressClassifyCourseEntity>(getActivity()) {
            @Override
            public void onSuccess(DressClassifyCourseEntity dressClassifyCourseEntity) {
                // The response list itself is stored and then mutated by addGoodsClassify.
                mClassify = dressClassifyCourseEntity.data;
                addGoodsClassify();
                mCourseSelectAdapter.setData(mClassify);
                mCourseSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse data) {
                        // Server categories without a classifyType are posted as "shopClassify";
                        // appended entries carry their own type, such as "seckill", and have no
                        // shopClassifyId set by this code.
                        SelectLinkBean bean = new SelectLinkBean(data.shopClassifyId, data.shopClassifyId, TextUtils.isEmpty(data.classifyType) ? "shopClassify" : data.classifyType);
                        bean.setTitle(data.classifyName);
                        LiveEventBus.get(AppConstant.SelectLink).post(bean);
                    }
                });
                // Swapping the adapter here replaces the information adapter for the rest of this
                // fragment's life, unless some other code sets it back.
                binding.recyclerview.setAdapter(mCourseSelectAdapter);
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Appends six fixed entries after the server categories, in display order; each has a name and
     * type but no id or URL.
     */
    private void addGoodsClassify() {
        mClassify.add(createClassifyCourse("秒杀专区", "seckill"));
        mClassify.add(createClassifyCourse("团购专区", "group"));
        mClassify.add(createClassifyCourse("砍价专区", "bargain"));
        mClassify.add(createClassifyCourse("积分专区", "integral"));
        mClassify.add(createClassifyCourse("购物车", "shoppingCart"));
        mClassify.add(createClassifyCourse("每日签到", "sign"));
    }

    /**
     * Appends nine fixed entries, each with a URL built from the EasyHttp base URL;
     * "purchasedCourse" gets the base URL alone.
     */
    private void addCourseClassify() {
        mClassify.add(createClassifyCourse("选课", "courseSelection", EasyHttp.getBaseUrl() + "/pages/wap/elective.html"));
        mClassify.add(createClassifyCourse("已购", "purchasedCourse", EasyHttp.getBaseUrl() + ""));
        mClassify.add(createClassifyCourse("试卷", "testPaper", EasyHttp.getBaseUrl() + "/myroom/#/mypapers/papers"));
        mClassify.add(createClassifyCourse("作业", "task", EasyHttp.getBaseUrl() + "/myroom/#/mypapers/homeworklis"));
        mClassify.add(createClassifyCourse("问答", "qa", EasyHttp.getBaseUrl() + "/myroom/#/Answer/List"));
        mClassify.add(createClassifyCourse("记录", "record", EasyHttp.getBaseUrl() + "/myroom/#/learn/record"));
        mClassify.add(createClassifyCourse("报告", "report", EasyHttp.getBaseUrl() + "/myroom/#/learn/report"));
        mClassify.add(createClassifyCourse("证书", "certificate", EasyHttp.getBaseUrl() + "/myroom/#/certificate"));
        mClassify.add(createClassifyCourse("学分", "credit", EasyHttp.getBaseUrl() + "/myroom/#/personal/credits"));
    }

    /**
     * Leaves url unset and is used for the shop entries.
     */
    private DressClassifyCourseEntity.ClassifyCourse createClassifyCourse(String name, String type) {
        DressClassifyCourseEntity.ClassifyCourse classifyCourse = new DressClassifyCourseEntity.ClassifyCourse();
        classifyCourse.classifyName = name;
        classifyCourse.classifyType = type;
        return classifyCourse;
    }

    /**
     * Also sets url and is used for the course entries, whose URLs replace the list-page link on
     * click.
     */
    private DressClassifyCourseEntity.ClassifyCourse createClassifyCourse(String name, String type, String url) {
        DressClassifyCourseEntity.ClassifyCourse classifyCourse = new DressClassifyCourseEntity.ClassifyCourse();
        classifyCourse.classifyName = name;
        classifyCourse.classifyType = type;
        classifyCourse.url = url;
        return classifyCourse;
    }

    /**
     * Requests course categories with needShare=false and shopCourseType=1, puts an entry with id
     * "0" first, appends the fixed course entries, and swaps in the course adapter.
     */
    private void getCourse() {
        EasyHttp.get("/api/course/getDressClassifyCourseList").params("needShare", false).params("shopCourseType", 1).bindLife(this).execute(new ExSimpleCallBack<DressClassifyCourseEntity>(getActivity()) {

            public void onSuccess(DressClassifyCourseEntity dressClassifyCourseEntity) {
                mClassify = dressClassifyCourseEntity.data;
                DressClassifyCourseEntity.ClassifyCourse courseEntity = new DressClassifyCourseEntity.ClassifyCourse();
                courseEntity.classifyName = "全部";
                courseEntity.courseClassifyId = "0";
                // Inserting at index 0 before appending keeps this entry first; for example, two
                // server categories produce 1 + 2 + 9 = 12 rows.
                mClassify.add(0, courseEntity);
                addCourseClassify();
                mCourseSelectAdapter.setData(mClassify);
                mCourseSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                    @Override
                    public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse data) {
                        // The second argument is a shop list page URL built from courseClassifyId;
                        // for the first entry it ends in "shopClassifyId=0".
                        SelectLinkBean bean = new SelectLinkBean(data.courseClassifyId, EasyHttp.getBaseUrl() + "/shop/list.html?shopClassifyId=" + data.courseClassifyId,
                                TextUtils.isEmpty(data.classifyType) ? "courseClassify" : data.classifyType);
                        bean.setTitle(data.classifyName);
                        // Only entries with a URL, which are the appended ones here, override the
                        // list-page link before posting.
                        if (!TextUtils.isEmpty(data.url)) {
                            bean.url = data.url;
                        }
                        LiveEventBus.get(AppConstant.SelectLink).post(bean);
                    }
                });
                Log.i(TAG, "onSuccess:getCourse " + mCourseSelectAdapter.getItemCount());
                binding.recyclerview.setAdapter(mCourseSelectAdapter);
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Converts each CircleTypeListBean into a SettingChildrenBean by copying its name, id and
     * sequence, then replaces the information adapter's data. No extra first row is added, and the
     * adapter on the RecyclerView is not changed.
     */
    public void findUrlNewsTypeList() {
        EasyHttp.get("/api/common/findUrlNewsClassifyList").bindLife(this).execute(new SimpleCallBack<FindUrlNewsTypeListEntity>() {
            @Override
            public void onSuccess(FindUrlNewsTypeListEntity listAllSettingEntity) {
                if (listAllSettingEntity.isSuccess()) {
                    List<SettingChildrenBean> allPages = new ArrayList<>();
                    List<CircleTypeListBean> list = listAllSettingEntity.getData().getList();
                    for (CircleTypeListBean p : list) {
                        SettingChildrenBean bean = new SettingChildrenBean();
                        bean.setTypeName(p.getTypeName());
                        bean.setCommonHomepageInfoTypeId(p.getCommonHomepageInfoTypeId());
                        bean.setTypeSequence(p.getTypeSequence());

                        allPages.add(bean);
                    }
                    mInformationClassifyAdapter.setData(allPages);
                    mInformationClassifyAdapter.notifyDataSetChanged();
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onError(ApiException e) {
                // On error, a host that is a BaseEyeActivity has its tip dismissed; other hosts
                // are left alone.
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
            }
        });
    }

    public void getNewsClassify() {
        // Requests homepage settings with no busType and without lifecycle binding; neither
        // handler changes the list or the indicators.
        EasyHttp.get("/api/common/listHomepageSetting").execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {

            public void onError(ApiException apiException) {
            }

            public void onSuccess(HomePageSettingEntity content) {
                content.isSuccess();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_classify;
    }
}
