/*
 * Lists enterprise hiring posts from /api/common/getHomepageList (infoType 2) in pages of 50,
 * filtered by a keyword plus seven string filter fields. Several sources write those fields: the
 * six-tab SelectEnterpriseTypePopup, the PopRecruitFilter side panel and two keyword inputs. Each
 * write resets mPage to 1 and calls getData. getData sends every filter on every request and shows
 * and hides the host activity's tip. On success it appends to or replaces the adapter data
 * depending on whether the refresh layout is in its footer state, and the page size of 50 also
 * drives the no-more-data footer.
 */
package com.business.opportunities.activity.shopmanager.fragment;

import android.os.Bundle;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.shopmanager.pop.PopRecruitFilter;
import com.business.opportunities.adapter.EnterpriseHiringAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentShopRecruitFragmentBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.popupwindows.SearchEnterpriseKeywordsPopup;
import com.business.opportunities.popupwindows.SelectEnterpriseTypePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.HashMap;

public class ShopRecruitFragment extends BaseFragment<FragmentShopRecruitFragmentBinding>
        implements View.OnClickListener {

    EnterpriseHiringAdapter mEnterpriseHiringAdapter;
    SearchEnterpriseKeywordsPopup mKeywordsPopup;
    SelectEnterpriseTypePopup mTypePopup;
    /**
     * A 1-based page counter shared by the load-more, refresh and filter handlers; onError rolls
     * it back after a failed load-more.
     */
    int mPage=1;

    /**
     * Filter values default to empty strings and are always sent as request parameters, empty or
     * not. Only the filter panel sets employDegree.
     */
    String keywords = "";
    String employWage = "";
    String employExp = "";
    String employNature = "";
    String employFrom = "";
    String cityCode = "";
    String infoTypeId = "";
    String employDegree = "";
    private PopRecruitFilter mPopRecruitFilter;
    private DefaultSearchDialog mDefaultSearchDialog;

    /**
     * The arguments bundle is empty, so the fragment starts with all filters blank.
     */
    public static ShopRecruitFragment newInstance() {
        Bundle args = new Bundle();
        ShopRecruitFragment shopRecruitFragment = new ShopRecruitFragment();
        shopRecruitFragment.setArguments(args);

        return shopRecruitFragment;
    }

    @Override
    public void initFragmentView() {
        mEnterpriseHiringAdapter = new EnterpriseHiringAdapter(getActivity());
        mEnterpriseHiringAdapter.setmNeedQrcode(true);
        mEnterpriseHiringAdapter.setGetformmorning(5);
        binding.RvEnterprise.setAdapter(mEnterpriseHiringAdapter);
        binding.RvEnterprise.setEmptyView(binding.ImgNodata);

        // All six tabs and Img_search route through onClick below, which dereferences the popups
        // that initPopup creates.
        binding.LLType1.setOnClickListener(this);
        binding.LLType2.setOnClickListener(this);
        binding.LLType3.setOnClickListener(this);
        binding.LLType4.setOnClickListener(this);
        binding.LLType5.setOnClickListener(this);
        binding.LLType6.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: the counter is advanced before the request, and a failed request
                // steps it back.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh restarts at page 1, and onSuccess replaces the list because the layout
                // is not in its footer state during a refresh.
                mPage=1;
                getData(mPage);
            }
        });

        // The popups are created before the first load, so they exist by the time any tab or
        // search tap reaches onClick.
        initPopup();
        mPage=1;
        getData(mPage);


        binding.ImgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel and its listener are built on the first tap only. That tap anchors the
                // panel under binding.view through the XPopup builder, sliding in from the right
                // with no shadow; later taps re-show the same instance.
                if (mPopRecruitFilter != null) {
                    mPopRecruitFilter.show();
                } else {
                    mPopRecruitFilter = new PopRecruitFilter(v.getContext());
                    mPopRecruitFilter.setOnItemClickListeners(new OnItemClickListener<HashMap<String, String>>() {
                        @Override
                        public void itemClick(HashMap<String, String> stringStringHashMap, int adapterPosition) {
                            // All seven filter fields are overwritten from the map. HashMap.get
                            // returns null for a missing key, so an absent key sets that field to
                            // null rather than empty. The keyword is left as it is.
                            infoTypeId = stringStringHashMap.get("infoTypeId");
                            cityCode = stringStringHashMap.get("cityCode");
                            employFrom = stringStringHashMap.get("employFrom");
                            employNature = stringStringHashMap.get("employNature");
                            employExp = stringStringHashMap.get("employExp");
                            employWage = stringStringHashMap.get("employWage");
                            employDegree = stringStringHashMap.get("employDegree");
                            mPage=1;
                            getData(1);
                        }
                    });
                    new XPopup.Builder(v.getContext())
                            .atView(binding.view)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                            .popupPosition(PopupPosition.Bottom)
                            .hasShadowBg(false)
                            .asCustom(mPopRecruitFilter)
                            .show();
                }

            }
        });

        binding.ImgSearch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second keyword entry point that shares the keywords field with the dropdown
                // popup, so whichever was used last wins.
                if (mDefaultSearchDialog == null) {
                    mDefaultSearchDialog = new DefaultSearchDialog(getContext());
                    mDefaultSearchDialog.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String keywords) {
                            ShopRecruitFragment.this.keywords = keywords;
                            mPage=1;
                            getData(mPage);
                        }
                    });

                }
                mDefaultSearchDialog.show();
            }
        });
    }

    public void initPopup() {

        if (mTypePopup == null) {
            mTypePopup = new SelectEnterpriseTypePopup(getContext());
            mTypePopup.setOnValueSelectListener(new SelectEnterpriseTypePopup.OnValueSelectListener() {
                @Override
                public void OnValues(int type, String id, String name) {

                    // The type chooses which field receives the id and which label shows the name:
                    // 0 cityCode/TvType1, 1 infoTypeId/TvType2, 2 employWage/TvType3, 3
                    // employExp/TvType4, 4 employNature/TvType5 and 5 employFrom/TvType6. Any
                    // other type changes nothing but still reloads page 1.
                    switch (type) {
                        case 1:
                            infoTypeId = id;
                            binding.TvType2.setText(name);
                            break;
                        case 2:
                            employWage = id;
                            binding.TvType3.setText(name);
                            break;
                        case 3:
                            employExp = id;
                            binding.TvType4.setText(name);
                            break;
                        case 4:
                            employNature = id;
                            binding.TvType5.setText(name);
                            break;
                        case 5:
                            employFrom = id;
                            binding.TvType6.setText(name);
                            break;
                        case 0:
                            cityCode = id;
                            binding.TvType1.setText(name);
                            break;
                    }
                    mPage=1;
                    getData(mPage);
                }
            });
        }

        if (mKeywordsPopup == null) {
            mKeywordsPopup = new SearchEnterpriseKeywordsPopup(getContext());
            mKeywordsPopup.setOnValueListener(new SearchEnterpriseKeywordsPopup.OnValueListener() {
                @Override
                public void OnValues(String keywords) {
                    ShopRecruitFragment.this.keywords = keywords;
                    mPage=1;
                    getData(mPage);
                }
            });
        }

    }

    public void getData(int page) {
        ((BaseEyeActivity)getActivity()).showTip();
        EasyHttp.get("/api/common/getHomepageList").bindLife(this)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", String.valueOf(50))
                .params("infoType", "2")
                .params("keywords", keywords)
                .params("cityCode", cityCode)
                .params("infoTypeId", infoTypeId)
                .params("employWage", employWage)
                .params("employExp", employExp)
                .params("employNature", employNature)
                .params("employFrom", employFrom)
                .params("employDegree", employDegree)
                .execute(new ExSimpleCallBack<EnterpriseListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        ((BaseEyeActivity)getActivity()).dismissTip();
                        // Same guard as the page counter rule. For example, a failed page 4 while
                        // mPage is 4 sets it to 3, but if a refresh meanwhile reset mPage to 1, it
                        // is left alone.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(EnterpriseListEntity enterpriseListEntity) {

                        ((BaseEyeActivity)getActivity()).dismissTip();
                        // When isSuccess is false, the list is left untouched, but the spinners
                        // below still stop.
                        if (enterpriseListEntity.isSuccess()) {
                            // Append versus replace is chosen from the layout state, not from the
                            // page number. The footer state belongs to load-more, so refreshes and
                            // filter-triggered reloads replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mEnterpriseHiringAdapter.addLists(enterpriseListEntity.getData().getList());
                            } else {
                                mEnterpriseHiringAdapter.setLists(enterpriseListEntity.getData().getList());
                            }

                            // With 50 per page, a short page ends the list: 37 items shows the
                            // no-more-data footer, while a full 50 resets it so load-more stays
                            // available, including after a refresh that follows the end.
                            if (enterpriseListEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }


                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // All six tabs open the same popup and differ only by the title passed. The popup's type
        // callback in initPopup decides which field changes.
        switch (view.getId()) {
            case R.id.LL_type_1:
                mTypePopup.showPop(binding.ll, "请选择工作地点");
                break;
            case R.id.LL_type_2:
                mTypePopup.showPop(binding.ll, "请选择分类");
                break;
            case R.id.LL_type_3:
                mTypePopup.showPop(binding.ll, "请选择薪资");
                break;
            case R.id.LL_type_4:
                mTypePopup.showPop(binding.ll, "请选择工作经验");
                break;
            case R.id.LL_type_5:
                mTypePopup.showPop(binding.ll, "请选择工作性质");
                break;
            case R.id.LL_type_6:
                mTypePopup.showPop(binding.ll, "请选择招聘类别");
                break;
            // Img_search shows the keyword popup as a dropdown under binding.ll, while ImgSearch1
            // uses the search dialog instead.
            case R.id.Img_search:
                mKeywordsPopup.showAsDropDown(binding.ll);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_recruit_fragment;
    }


}
