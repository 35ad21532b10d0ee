/*
 * Shows a paged list of promotion plans from the server and opens a share popup for the tapped
 * entry. getData loads 50 rows per page: a pull-to-refresh resets to page 1 and replaces the list,
 * and a load-more appends the next page. A tap calls getRouteId, which stores the returned preId
 * and the activity id in static AppConstant fields. It then turns the row into the bean that the
 * popup for its content type expects. The static flag AppConstant.refreshPromotionList decides
 * whether onResume reloads. A successful load clears it and onDestroy sets it again.
 */
package com.business.opportunities.activity.share.nationalplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.nationalPlan.NationalPromotionPlanAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityNationalPromotionPlanBinding;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CourseListEntity;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.GetPMRouteIdEntity;
import com.business.opportunities.entity.NationalPromotionPlanListEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.entity.ShareTableListEntity;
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

/**
 * An activity that lists promotion plans and lets each entry be shared. It also links to create,
 * recharge and recharge-record screens.
 */
public class NationalPromotionPlanActivity extends BaseEyeActivity {

    ActivityNationalPromotionPlanBinding binding;
    /**
     * The current 1-based page number. It moves forward on load-more, goes back to 1 on refresh or
     * on a flagged resume, and steps back once when a load-more fails.
     */
    int mPage=1;

    /**
     * Opens this screen with an empty intent. The list does not come from the caller: it is loaded
     * in onResume from the shared flag.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,NationalPromotionPlanActivity.class);
        context.startActivity(intent);
    }

    NationalPromotionPlanAdapter mNationalPromotionPlanAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView, because every listener set up there works
        // through it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_national_promotion_plan);
        initView();
    }

    private void initView() {
        mNationalPromotionPlanAdapter=new NationalPromotionPlanAdapter(this);
        binding.RvData.setAdapter(mNationalPromotionPlanAdapter);
        // The adapter gives back the row bean. Its activity id, content id and content type become
        // the parameters of the route-id request.
        mNationalPromotionPlanAdapter.setOnItemClickListener((bean, position) -> getRouteId(bean));

        binding.ImgAdd.setOnClickListener(v -> {
            NationalPromotionPlanCreateActivity.start(this);
        });
        binding.TvRecharge.setOnClickListener(v -> {
            NationalPromotionPlanRechargeActivity.start(this);
        });
        binding.TvRecord.setOnClickListener(v -> {
            NationalPromotionPlanRechargeRecordActivity.start(this);
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back on error, so a failed
                // load-more retries that page on the next attempt.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 here matters because getData chooses replace or append by
                // the layout state. A refresh is not in footer state, so page 1 replaces the whole
                // list.
                mPage=1;
                getData(mPage);
            }
        });

    }

    @Override
    protected void onResume() {
        // No request is made unless the flag is set, so showing this screen again after a
        // successful load keeps the current rows. Setting the flag elsewhere forces a fresh page 1
        // on the next resume.
        if (AppConstant.refreshPromotionList){
            mPage=1;
            getData(mPage);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the flag on the way out, so the next instance of this screen reloads in its first
        // onResume.
        AppConstant.refreshPromotionList=true;
    }

    /**
     * Asks the server for a route id for one row, then opens the share popup that matches the
     * row's content type. A loading tip stays up until either callback dismisses it.
     */
    public void getRouteId(NationalPromotionPlanListEntity.DataBean.ListBean bean){
        showTip();
        EasyHttp.get("/api/vcard/getPMRouteId")
                .params("activityId", String.valueOf(bean.getActivityId()))
                .params("busId", bean.getContentId())
                .params("busType", bean.getContentType())
                .bindLife(this)
                .execute(new ExSimpleCallBack<GetPMRouteIdEntity>(this) {
                    @Override
                    public void onSuccess(GetPMRouteIdEntity result) {
                        dismissTip();
                        // When the response is not a success, the tip is already gone and nothing
                        // else happens: no popup and no message.
                        if (result.isSuccess()) {
                            // These static values are written before any popup opens. They hold
                            // the latest successful tap even when the content type matches no case
                            // below.
                            AppConstant.PlanPreId=result.getData().getPreId();
                            AppConstant.PlanActivityId= String.valueOf(bean.getActivityId());
                            // The content type is compared as a string. Only "1" to "5", "9", "10"
                            // and "25" open a popup, and any other value is ignored after the
                            // statics are set.
                            switch (bean.getContentType()){
                                // Types "1" and "2" build the same homepage bean. They differ only
                                // in infoType, "0" here and "1" for type "2".
                                case "1":
                                    ShareDataHomePageEntity.DataBean.ListBean shareSourceBean5=new ShareDataHomePageEntity.DataBean.ListBean();
                                    shareSourceBean5.setInfoType("0");
                                    // If the content id is not a number, the parse error is
                                    // printed and the id keeps the bean's default. The popup is
                                    // still shown, and the other cases follow the same pattern.
                                    try {
                                        shareSourceBean5.setCommonHomepageInfoId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareList(NationalPromotionPlanActivity.this, shareSourceBean5)).show();
                                    break;
                                case "2":
                                    ShareDataHomePageEntity.DataBean.ListBean shareSourceBean6=new ShareDataHomePageEntity.DataBean.ListBean();
                                    shareSourceBean6.setInfoType("1");
                                    try {
                                        shareSourceBean6.setCommonHomepageInfoId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareList(NationalPromotionPlanActivity.this, shareSourceBean6)).show();
                                    break;
                                case "3"://课程
                                    CourseListEntity.DataBean.ListBean.CourseListBean mShareSourceBean4=new CourseListEntity.DataBean.ListBean.CourseListBean();
                                    mShareSourceBean4.setCover(bean.getCoverPath());
                                    // There is no separate description in the row, so the content
                                    // title fills both the course name and the introduction.
                                    mShareSourceBean4.setCourseName(bean.getContentTitle());
                                    mShareSourceBean4.setIntroduce(bean.getContentTitle());
                                    try {
                                        mShareSourceBean4.setCourseId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareListCourse(NationalPromotionPlanActivity.this, mShareSourceBean4)).show();
                                    break;
                                case "4"://商品
                                    CouponGoodsBean mShareGoodsBean= new CouponGoodsBean();
                                    mShareGoodsBean.setCover(bean.getCoverPath());
                                    mShareGoodsBean.setShopName(bean.getContentTitle());
                                    try {
                                        // Shop ids are parsed as int rather than long. An id above
                                        // Integer.MAX_VALUE fails the parse and leaves the
                                        // default.
                                        mShareGoodsBean.setShopId(Integer.parseInt(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // Builds the item page from the HTTP client's base URL and the
                                    // raw content id. For id "42", the URL ends in
                                    // "/shop/item.html?itemid=42".
                                    String PromotionUrl=String.format("%s/shop/item.html?itemid=%s",  EasyHttp.getBaseUrl(), bean.getContentId());
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareListGoods(NationalPromotionPlanActivity.this,mShareGoodsBean,PromotionUrl)).show();
                                    break;
                                case "5"://表格
                                    ShareTableListEntity.DataBean.ListBean mshareTableBean=new ShareTableListEntity.DataBean.ListBean();
                                    mshareTableBean.setTitle(bean.getContentTitle());
                                    mshareTableBean.setDescription(bean.getContentTitle());
                                    mshareTableBean.setListCoverPath(bean.getCoverPath());
                                    try {
                                        mshareTableBean.setFormId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareTableList(NationalPromotionPlanActivity.this, mshareTableBean)).show();
                                    break;
                                case "25"://文件
                                    CloudFile.DTOFile mshareFileBean=new CloudFile.DTOFile();
                                    try {
                                        mshareFileBean.setFileId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    mshareFileBean.setFileName(bean.getContentTitle());
                                    // The description is set to an empty string, and the file name
                                    // reuses the title.
                                    mshareFileBean.setDescription("");
                                    // The suffix is the text after the last dot.
                                    // "report.final.pdf" gives "pdf", a title ending in a dot
                                    // gives "", and a title with no dot leaves the suffix unset.
                                    if (!TextUtils.isEmpty(bean.getContentTitle()) && bean.getContentTitle().contains(".")) {
                                        mshareFileBean.setSuffix(bean.getContentTitle().substring(bean.getContentTitle().lastIndexOf(".") + 1, bean.getContentTitle().length()));
                                    }
                                    mshareFileBean.setThumb(bean.getCoverPath());
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareFile(NationalPromotionPlanActivity.this, mshareFileBean)).show();
                                    break;
                                case "9"://企业
                                // Types "9" and "10" share one enterprise bean. The content type
                                // is stored in the bean and is also passed to the popup.
                                case "10":
                                    EnterpriseListEntity.DataBean.ListBean mShareEnterpriseBean= new EnterpriseListEntity.DataBean.ListBean();
                                    mShareEnterpriseBean.setTitle(bean.getContentTitle());
                                    mShareEnterpriseBean.setIntroduce(bean.getContentTitle());
                                    mShareEnterpriseBean.setMeAddBustype(bean.getContentType());
                                    if(!TextUtils.isEmpty(bean.getCoverPath())){
                                        // The cover path becomes a one-element JSON array whose
                                        // source id is 0. With no cover, the picture field stays
                                        // unset.
                                        mShareEnterpriseBean.setComputerPicPath("[{\"commonSourceId\":0,\"sourcePath\":\""+bean.getCoverPath()+"\"}]");
                                    }
                                    try {
                                        mShareEnterpriseBean.setCommonHomepageInfoId(Long.parseLong(bean.getContentId()));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    new XPopup.Builder(NationalPromotionPlanActivity.this).asCustom(new PopupWindowShareEnterprise(NationalPromotionPlanActivity.this,mShareEnterpriseBean, bean.getContentType())).show();
                                    break;
                            }
                        }

                    }
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first. Then the tip is removed and the
                        // error message is shown as a toast.
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(NationalPromotionPlanActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Loads one page. The layout's footer state, not the page number, decides whether rows are
     * appended or replace the list.
     */
    public void getData(int page){
        // The pageSize of 50 sent here must match the 50 used below to detect the last page.
        EasyHttp.get("/api/operate/prom/activity/pageQuery")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .bindLife(this)
                .execute(new ExSimpleCallBack<NationalPromotionPlanListEntity>(this) {
                    @Override
                    public void onSuccess(NationalPromotionPlanListEntity result) {
                        if (result.isSuccess()) {
                            // Clears the flag only on success. After a failed load, the next
                            // onResume tries again.
                            AppConstant.refreshPromotionList=false;
                            // A load-more leaves the layout in footer state, so its rows are
                            // appended. A refresh or resume load replaces the list.
                            if (binding.Srf.getState().isFooter){
                                mNationalPromotionPlanAdapter.addLists(result.getData().getList());
                            }else {
                                mNationalPromotionPlanAdapter.setLists(result.getData().getList());
                            }
                            // A short page marks the end. For 120 rows, pages hold 50, 50 and 20,
                            // and the third stops further load-more. With exactly 100 rows, a
                            // third, empty page is needed before loading stops.
                            if (result.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both finish calls run whether or not the response was a success, so
                        // neither the refresh header nor the load-more footer stays spinning.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The rollback happens only for later pages, and only while mPage still
                        // names this request. If a refresh has reset mPage to 1 in the meantime, a
                        // late failure leaves it at 1.
                        if (page>1 && mPage==page){
                            mPage--;
                        }
                        // Ends both animations because the failed request may have come from
                        // either a refresh or a load-more.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }



}
