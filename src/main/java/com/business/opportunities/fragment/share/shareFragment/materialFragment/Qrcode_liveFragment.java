/*
 * Shows a paged list of course wares and, when one is tapped, hands it on according to fromType.
 * Mode 2 posts a PromoteChooseBean on the promote channel without building a link. Every other
 * mode first builds a web page link from the course ware type, the id and the current user id.
 * Mode 4 then posts a QrcodeSettingBean, mode 99 posts a SelectLinkBean, and any other mode shows
 * the share popup. mPage is shared by the SpringView listener and getData, and getData rolls it
 * back when a later page fails.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.MorningQrcode_LiveAdapter;
import com.business.opportunities.adapter.ShareCreateCourseAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentQrcodeLiveBinding;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

//早安二维码 直播视频
public class Qrcode_liveFragment extends BaseFragment<FragmentQrcodeLiveBinding> {
    MorningQrcode_LiveAdapter morningQrcode_liveAdapter;
    /**
     * Caller mode from the arguments; without arguments it stays 0, which takes the popup branch
     * on a tap.
     */
    int fromType = 0;


    /**
     * Current page: 1 at setup and on refresh, incremented before each load-more and decremented
     * again if that page's request fails.
     */
    int mPage = 1;
    /**
     * Comma-separated type filter sent unchanged with every request.
     */
    String courseWareType = "1,3,4,5";

    public static Qrcode_liveFragment newInstance(int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        Qrcode_liveFragment fragment = new Qrcode_liveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        Bundle extras = getArguments();
        if (extras != null) {
            fromType = extras.getInt("fromType", 0);
        }
        initView();
    }


    private void initView() {
        binding.srl.setHeader(new DefaultHeader(getActivity()));
        binding.srl.setFooter(new DefaultFooter(getActivity()));
        binding.srl.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onLoadmore() {
                mPage++;
                getData(mPage);
            }
        });
        morningQrcode_liveAdapter = new MorningQrcode_LiveAdapter();
        binding.recyclerview.setAdapter(morningQrcode_liveAdapter);
        morningQrcode_liveAdapter.setOnItemClickListener(new ShareCreateCourseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean model, int position) {
                // Mode 2 only records the choice, always with choose type 5, and uses a fixed
                // default image path when the cover is empty.
                if (2 == fromType) {
                    PromoteChooseBean classsBean = new PromoteChooseBean();
                    classsBean.setChooseId(model.getCourseWareId());
                    classsBean.setChooseTitle(model.getCourseWareName());
                    classsBean.setChooseType(5);
                    if (!TextUtils.isEmpty(model.getCover())) {
                        classsBean.setCoverPath(model.getCover());
                    } else {
                        classsBean.setCoverPath("/appstatic/images/form-icon/form_default.png");
                    }
                    LiveEventBus.get(AppConstant.PromoteChoose).post(classsBean);
                } else {
                    // Each link carries the current user id in two forms: diliater holds
                    // Utils.encrypt of the id string, and shareId holds the Base64 encoding of its
                    // bytes.
                    String str = String.valueOf(MyApplication.getInstance().getMyUserId());
                    String encrypt = Utils.encrypt(str);
                    String encode = Base64.encode(str.getBytes());
                    String webPageLive = "";
                    // Types "0" and "2" have their own pages, while "1" and every other type use
                    // the live course page. Every link sets courseId=0, and the %d placeholder
                    // requires the course ware id to be an integral number.
                    switch (model.getCourseWareType()) {
                        case "0":
                            webPageLive = String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), model.getCourseWareId(), encrypt, encode);
                            break;
                        case "2":
                            webPageLive = String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), model.getCourseWareId(), encrypt, encode);
                            break;
                        case "1":
                            webPageLive = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), model.getCourseWareId(), encrypt, encode);
                            break;
                        default:
                            webPageLive = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s", EasyHttp.getBaseUrl(), model.getCourseWareId(), encrypt, encode);
                            break;
                    }
                    if (4 == fromType) {
                        QrcodeSettingBean qrcodeSettingBean;

                        // The link goes out with type code "96" and the course ware id.
                        qrcodeSettingBean = new QrcodeSettingBean(webPageLive, model.getCourseWareName(), "96", model.getCourseWareId());
                        LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                    } else if (99 == fromType) {
                        // The id is turned into a string, and "live" labels the kind of link.
                        SelectLinkBean obtain = new SelectLinkBean(model.getCourseWareId() + "", webPageLive, "live");
                        obtain.setTitle(model.getCourseWareName());
                        LiveEventBus.get(AppConstant.SelectLink).post(obtain
                        );
                    } else {
                        // The popup gets the cover as its picture and fromType == 1 as its flag.
                        new XPopup.Builder(getActivity())
                                .asCustom(new PopupWindowChooseErCode(getActivity(), model.getCourseWareName(), model.getCover(), webPageLive, fromType == 1)).show();
                    }
                }
            }

            @Override
            public void OnMoreClick(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean model, View view, int position) {

            }
        });
        // Runs after the listeners and adapter are in place, because the callbacks of getData
        // write into them.
        mPage = 1;
        getData(mPage);
    }

    public void getData(int page) {


        EasyHttp.get("/api/course/getNewCourseWareList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .params("courseWareType", String.valueOf(courseWareType))
                .execute(new SimpleCallBack<ShareCreateListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The rollback applies only when the failed page is still the current one
                        // and is past page 1, so a stale or first-page failure leaves mPage
                        // unchanged.
                        if (page > 1 && page == mPage) {
                            mPage--;
                        }
                        binding.srl.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ShareCreateListEntity shareCreateListEntity) {
                        // Stops both indicators before checking the result, so they also stop when
                        // the response is rejected.
                        binding.srl.onFinishFreshAndLoad();
                        // Data is applied only when the code is "200" and isSuccess also holds;
                        // otherwise the list and the empty image stay as they were.
                        if ("200".equals(shareCreateListEntity.getCode()) && shareCreateListEntity.isSuccess()) {
                            // Page 1 replaces the list and pages after it append. The empty image
                            // is only updated on page 1, and an empty first page empties the
                            // adapter.
                            if (mPage > 1) {
                                //添加数据
                                morningQrcode_liveAdapter.addLists(shareCreateListEntity.getData().getList());
                            } else {
                                binding.ImgEmpty.setVisibility(shareCreateListEntity.getData().getList().size() <= 0 ? View.VISIBLE : View.GONE);
                                morningQrcode_liveAdapter.setLists(shareCreateListEntity.getData().getList());
                            }
                        }
                    }
                });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_live;
    }
}
