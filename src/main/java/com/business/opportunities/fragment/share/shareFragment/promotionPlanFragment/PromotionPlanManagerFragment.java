/*
 * Lists promotion plans in pages of 50, shows the promotion fund balance and verification state,
 * and opens a share popup for a tapped plan. getData fills the adapter. getAccountInfo stores the
 * balance and verified flag that the add and withdrawal-test buttons check before launching their
 * activities. A tap runs getRouteId, which stores the returned preId and the activity id in
 * AppConstant statics and then builds a share popup chosen by content type. The static
 * AppConstant.refreshPromotionList flag links instances: getData clears it after a successful
 * load, onDestroy sets it, and onResume reloads the list only while it is set.
 */
package com.business.opportunities.fragment.share.shareFragment.promotionPlanFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanCreateActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanRechargeActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanRechargeRecordActivity;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanWithdrawalTestActivity;
import com.business.opportunities.adapter.nationalPlan.NationalPromotionPlanAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentPromotionPlanManagerBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.GetPMRouteIdEntity;
import com.business.opportunities.entity.NationalPromotionPlanListEntity;
import com.business.opportunities.entity.PromFundAccountInfoEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareEnterprise;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.business.opportunities.popupwindows.PopupWindowShareList;
import com.business.opportunities.popupwindows.PopupWindowShareListCourse;
import com.business.opportunities.popupwindows.PopupWindowShareListGoods;
import com.business.opportunities.popupwindows.PopupWindowShareTableList;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class PromotionPlanManagerFragment extends BaseFragment<FragmentPromotionPlanManagerBinding> {
    /**
     * Creates the fragment with an empty Bundle; no arguments are read back anywhere in this
     * class.
     */
    public static PromotionPlanManagerFragment newInstance() {
        Bundle args = new Bundle();
        PromotionPlanManagerFragment fragment = new PromotionPlanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled only by a successful getAccountInfo; it stays false until then, so the add button
     * keeps showing the withdrawal-test toast before the first account response.
     */
    private boolean mHasVerified;
    /**
     * Starts at 0, so both the add and withdrawal-test gates refuse until account info has loaded
     * with a positive amount.
     */
    private double mAmount;

    @Override
    public void onResume() {
        // The list is reloaded on resume only while the shared flag is set. A successful getData
        // clears it, so a plain return to this screen keeps the current list unless other code has
        // set the flag again.
        if (AppConstant.refreshPromotionList) {
            mPage = 1;
            getData(mPage);
        }

        // The balance and verified state are refreshed on every resume, because the recharge and
        // withdrawal-test screens are launched from here and can change them.
        getAccountInfo();
        // Visibility of the operate panel and add button follows the application's administrator
        // flag, and is re-checked on each resume.
        binding.FrOperate.setVisibility(MyApplication.getInstance().isIsadministrator() ? View.VISIBLE : View.GONE);
        binding.ImgAdd.setVisibility(MyApplication.getInstance().isIsadministrator() ? View.VISIBLE : View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag when this instance is destroyed makes the next instance load its list
        // on its first onResume.
        AppConstant.refreshPromotionList = true;
    }

    NationalPromotionPlanAdapter mNationalPromotionPlanAdapter;
    /**
     * One-based page index sent as currentPage; refresh resets it to 1 and load-more advances it
     * before the request.
     */
    int mPage = 1;

    @Override
    public void initFragmentView() {
        mNationalPromotionPlanAdapter = new NationalPromotionPlanAdapter(mActivity);
        binding.RvData.setAdapter(mNationalPromotionPlanAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // Tapping a plan does not open a detail screen; it fetches a route id and then shows a
        // share popup via getRouteId.
        mNationalPromotionPlanAdapter.setOnItemClickListener((bean, position) -> getRouteId(bean));

        click();

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage += 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the first page and also the account info, so a changed
                // balance shows without leaving the screen.
                mPage = 1;
                getData(mPage);
                getAccountInfo();
            }
        });

    }

    /**
     * Built lazily on the first tip tap and reused on every later tap.
     */
    BaseTipDialog mBaseTipDialog;

    public void showTipDialog() {
        if (mBaseTipDialog == null) {
            mBaseTipDialog = new BaseTipDialog(mActivity);
            mBaseTipDialog.setTip("为促进公司物料在朋友圈的广泛传播，激励广大微信好友积极分享转发，" +
                    " 特开展全民有偿推广计划。推广人在推广后达到一定的曝光效果，即可 获得相应的奖金报酬。");
            mBaseTipDialog.goneCancel();
        }
        mBaseTipDialog.show();
    }

    public void click() {
        binding.ImgAdd.setOnClickListener(view -> {
            // The checks run in order, so with an amount of 0 and no verification only the
            // recharge toast appears; the verification toast shows only once the amount is above
            // 0.
            if (mAmount <= 0) {
                ToastMySystem.makeText(mActivity, "请先充值", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!mHasVerified) {
                ToastMySystem.makeText(mActivity, "请先进行提现测试", Toast.LENGTH_SHORT).show();
                return;
            }

            NationalPromotionPlanCreateActivity.start(mActivity);
        });

        // The withdrawal test needs a positive balance but not prior verification; getAccountInfo
        // hides this button once the account is verified.
        binding.TvWithDrawTest.setOnClickListener(view -> {
            if (mAmount <= 0) {
                ToastMySystem.makeText(mActivity, "请先充值", Toast.LENGTH_SHORT).show();
                return;
            }
            NationalPromotionPlanWithdrawalTestActivity.start(mActivity);
        });

        binding.TvRecharge.setOnClickListener(view -> NationalPromotionPlanRechargeActivity.start(mActivity));
        binding.TvRecord.setOnClickListener(view -> NationalPromotionPlanRechargeRecordActivity.start(mActivity));

        binding.TvTip.setOnClickListener(view -> showTipDialog());


    }

    /**
     * Shows the host activity's tip while requesting a route id for the plan's activity id,
     * content id and content type. On success it stores the returned preId and the activity id in
     * AppConstant statics so later code can read them, then builds a share bean of the matching
     * type and shows it in an XPopup.
     */
    public void getRouteId(NationalPromotionPlanListEntity.DataBean.ListBean ListBean) {
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        EasyHttp.get("/api/vcard/getPMRouteId")
                .params("activityId", String.valueOf(ListBean.getActivityId()))
                .params("busId", ListBean.getContentId())
                .params("busType", ListBean.getContentType())
                .bindLife(this)
                .execute(new ExSimpleCallBack<GetPMRouteIdEntity>(mActivity) {
                    @Override
                    public void onSuccess(GetPMRouteIdEntity getPMRouteIdEntity) {
                        // The tip is dismissed on both the success and error paths, whatever the
                        // response says.
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        // When isSuccess is false the tip is already gone but no popup and no
                        // toast appear.
                        if (getPMRouteIdEntity.isSuccess()) {
                            AppConstant.PlanPreId = getPMRouteIdEntity.getData().getPreId();
                            AppConstant.PlanActivityId = String.valueOf(ListBean.getActivityId());
                            // Content types not matched below, such as "6", fall out of the switch
                            // with the ids stored but no popup shown.
                            switch (ListBean.getContentType()) {
                                // Types "1" and "2" share PopupWindowShareList and differ only in
                                // the infoType set on the bean, "0" versus "1".
                                case "1":
                                    ShareDataHomePageEntity.DataBean.ListBean dataBeanOne = new ShareDataHomePageEntity.DataBean.ListBean();
                                    dataBeanOne.setInfoType("0");
                                    // If the content id is not numeric the exception is only
                                    // printed, the id is left unset, and the popup is still shown.
                                    try {
                                        dataBeanOne.setCommonHomepageInfoId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareList(mActivity, dataBeanOne))
                                            .show();
                                    break;
                                case "2":
                                    ShareDataHomePageEntity.DataBean.ListBean dataBeanTwo = new ShareDataHomePageEntity.DataBean.ListBean();
                                    dataBeanTwo.setInfoType("1");
                                    try {
                                        dataBeanTwo.setCommonHomepageInfoId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareList(mActivity, dataBeanTwo))
                                            .show();
                                    break;
                                case "3":
                                    // A course bean receives the title as both name and
                                    // introduction, since the plan item carries no separate
                                    // description.
                                    CourseListEntity.DataBean.ListBean.CourseListBean dataBeanThree = new CourseListEntity.DataBean.ListBean.CourseListBean();
                                    dataBeanThree.setCover(ListBean.getCoverPath());
                                    dataBeanThree.setCourseName(ListBean.getContentTitle());
                                    dataBeanThree.setIntroduce(ListBean.getContentTitle());
                                    try {
                                        dataBeanThree.setCourseId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareListCourse(mActivity, dataBeanThree))
                                            .show();
                                    break;
                                case "4":
                                    CouponGoodsBean dataBeanFour = new CouponGoodsBean();
                                    dataBeanFour.setCover(ListBean.getCoverPath());
                                    dataBeanFour.setShopName(ListBean.getContentTitle());
                                    try {
                                        // The shop id is parsed as an int, so an id outside int
                                        // range such as "3000000000" throws; the shop id is then
                                        // left unset while the share URL below still uses the raw
                                        // string.
                                        dataBeanFour.setShopId(Integer.parseInt(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    // The goods share link is built from the HTTP client's base
                                    // URL; a content id of "42" gives the base followed by
                                    // /shop/item.html?itemid=42.
                                    String shareUrl = String.format("%s/shop/item.html?itemid=%s", EasyHttp.getBaseUrl(), ListBean.getContentId());

                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareListGoods(mActivity, dataBeanFour, shareUrl))
                                            .show();
                                    break;
                                case "5":
                                    ShareTableListEntity.DataBean.ListBean dataBeanFive = new ShareTableListEntity.DataBean.ListBean();
                                    dataBeanFive.setTitle(ListBean.getContentTitle());
                                    dataBeanFive.setDescription(ListBean.getContentTitle());
                                    dataBeanFive.setListCoverPath(ListBean.getCoverPath());
                                    try {
                                        dataBeanFive.setFormId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareTableList(mActivity, dataBeanFive))
                                            .show();
                                    break;
                                // Types "9" and "10" share one branch and pass the content type on
                                // to the bean and the popup, so each can tell them apart.
                                case "9":
                                case "10":
                                    EnterpriseListEntity.DataBean.ListBean dataBeanTen = new EnterpriseListEntity.DataBean.ListBean();
                                    dataBeanTen.setTitle(ListBean.getContentTitle());
                                    dataBeanTen.setIntroduce(ListBean.getContentTitle());
                                    dataBeanTen.setMeAddBustype(ListBean.getContentType());
                                    if (!TextUtils.isEmpty(ListBean.getCoverPath())) {
                                        // The cover path is wrapped as a one-element JSON array
                                        // with source id 0; with an empty cover the picture path
                                        // is left unset.
                                        dataBeanTen.setComputerPicPath("[{\"commonSourceId\":0,\"sourcePath\":\"" + ListBean.getCoverPath() + "\"}]");
                                    }
                                    try {
                                        dataBeanTen.setCommonHomepageInfoId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareEnterprise(mActivity, dataBeanTen, ListBean.getContentType()))
                                            .show();
                                    break;
                                case "25":
                                    CloudFile.DTOFile dataBeanTwentyFive = new CloudFile.DTOFile();
                                    try {
                                        dataBeanTwentyFive.setFileId(Long.parseLong(ListBean.getContentId()));
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    dataBeanTwentyFive.setFileName(ListBean.getContentTitle());
                                    dataBeanTwentyFive.setDescription("");
                                    // The suffix is the text after the last dot, so a title of
                                    // "report.v2.pdf" gives "pdf"; a title with no dot leaves the
                                    // suffix unset.
                                    if (!TextUtils.isEmpty(ListBean.getContentTitle()) && ListBean.getContentTitle().contains(".")) {
                                        dataBeanTwentyFive.setSuffix(ListBean.getContentTitle().substring(ListBean.getContentTitle().lastIndexOf(".") + 1, ListBean.getContentTitle().length()));
                                    }
                                    dataBeanTwentyFive.setThumb(ListBean.getCoverPath());

                                    new XPopup.Builder(mActivity)
                                            .asCustom(new PopupWindowShareFile(mActivity, dataBeanTwentyFive))
                                            .show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors dismiss the host activity's tip and toast the exception message
                        // on top of the base callback's own handling.
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests one page of 50 plans and either appends it or replaces the adapter's contents,
     * depending on the refresh layout's current state.
     */
    public void getData(int page) {
        EasyHttp.get("/api/operate/prom/activity/pageQuery")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .bindLife(this)
                .execute(new ExSimpleCallBack<NationalPromotionPlanListEntity>(mActivity) {
                    @Override
                    public void onSuccess(NationalPromotionPlanListEntity entity) {
                        if (entity.isSuccess()) {
                            // The reload flag is cleared only after a successful response, so a
                            // failed load leaves onResume to try again.
                            AppConstant.refreshPromotionList = false;
                            // A footer state means this response answers a load-more and is
                            // appended. Refreshes and onResume reloads replace the list instead.
                            if (binding.Srf.getState().isFooter) {
                                mNationalPromotionPlanAdapter.addLists(entity.getData().getList());
                            } else {
                                mNationalPromotionPlanAdapter.setLists(entity.getData().getList());
                            }
                            // a page shorter than the page size is the last one
                            if (entity.getData().getList().size() < 50) {
                                // For example, 49 items ends paging, while exactly 50 re-enables
                                // load-more, and the next page, which may hold 0 items, then ends
                                // it.
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finishers run on every response, including isSuccess false, so the
                        // spinner stops whichever gesture started the request.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure stops both indicators; the adapter contents and the page
                        // counter are left as they are.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    /**
     * Fetches the promotion fund account and copies its amount and verified flag into the fields
     * that the button gates read.
     */
    public void getAccountInfo() {
        EasyHttp.get("/api/operate/prom/fund/account/info")
                .bindLife(this)
                .execute(new ExSimpleCallBack<PromFundAccountInfoEntity>(mActivity) {
                    @Override
                    public void onSuccess(PromFundAccountInfoEntity data) {
                        if (data.isSuccess()) {
                            // The fields change only on a successful response; a failed call keeps
                            // the previous amount and verified flag.
                            mHasVerified = data.getData().getInfo().isHasVerified();
                            mAmount = data.getData().getInfo().getAmount();
                            // The amount is shown after a currency sign, formatted by
                            // Utils.formatData with a factor of 100.
                            binding.TvAccount.setText(String.format("\uffe5%s", Utils.formatData(data.getData().getInfo().getAmount(), 100)));
                            // Once the account is verified the withdrawal-test button is hidden,
                            // and the add button's second check then passes.
                            binding.TvWithDrawTest.setVisibility(data.getData().getInfo().isHasVerified() ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures are left entirely to the base callback; nothing on this screen
                        // changes.
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_promotion_plan_manager;
    }
}
