/*
 * Shows per-item view statistics from the radar as a list. The fragment is built through
 * newInstance with a share user id, inflates its data-bound layout, and sets up a list adapter
 * that shows an empty-state image when it has no items. It then requests the stats from the
 * server. On success it replaces each item's name with a label chosen from the item's type code
 * and hands the whole list to the adapter. The arguments must be set before onCreateView, because
 * initView reads them there.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ViewRadarFilterAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentViewRadarFilterBinding;
import com.business.opportunities.entity.RadarItemStatsListEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class ViewRadarFilterFragment extends Fragment {
    ViewRadarFilterAdapter mRadarFilterAdapter;
    FragmentViewRadarFilterBinding binding;
    private String mShareUserId;

    /**
     * The id goes into the argument bundle rather than a field so that it is still there when the
     * system re-creates the fragment through its no-argument constructor.
     */
    public static ViewRadarFilterFragment newInstance(String shareUserId ) {
        Bundle args = new Bundle();
        args.putString("shareUserId",shareUserId);
        ViewRadarFilterFragment fragment = new ViewRadarFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false because the fragment manager attaches
        // the returned root itself. It must be assigned before initView, which reads its views.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_view_radar_filter,container,false);
        initView();
        return  binding.getRoot();
    }

    private void initView() {
        // getList reads this field when it builds the request, so the field has to be set before
        // getList is called below.
        mShareUserId = getArguments().getString("shareUserId");
        mRadarFilterAdapter = new ViewRadarFilterAdapter(getContext(),mShareUserId);
        binding.RvData.setAdapter(mRadarFilterAdapter);
        // The image stays visible while the adapter holds no items, including the time before the
        // response arrives.
        binding.RvData.setEmptyView(binding.ImgEmpty);

        getList();
    }

    public void getList(){
        GetRequest getRequest = EasyHttp.get("/api/operate/getRadarItemStatsList");

        // When the id is null or empty, no shareUserId parameter is sent at all rather than an
        // empty one.
        if(!TextUtils.isEmpty(mShareUserId))
        {
            getRequest.params("shareUserId",mShareUserId);
        }

        // Both parameters go onto the same request object, so a shareUserId added above is kept
        // alongside versionCode.
        getRequest.bindLife(this)
                .params("versionCode", "1003")
                .execute(new ExSimpleCallBack<RadarItemStatsListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(RadarItemStatsListEntity entity) {
                // Only a successful entity changes the list; otherwise the adapter keeps whatever
                // it showed before.
                if(entity.isSuccess()) {
                    for (RadarItemStatsListEntity.DataBean.ListBean bean: entity.getData().getList()) {
                        // Names are overwritten in place on the returned beans. A type code
                        // missing from this switch keeps the name the server sent. For example,
                        // itemType "005" gets the product label and "999" stays unchanged.
                        switch (bean.getItemType())
                        {
                            case "001": bean.setName("文章资讯");break;
                            case "002": bean.setName("视频展示");break;
                            case "003": bean.setName("招聘信息");break;
                            case "004": bean.setName("案例展示");break;
                            case "005": bean.setName("产品介绍");break;
                            case "006": bean.setName("业务百科");break;
                            case "007": bean.setName("客户问答");break;
                            case "008": bean.setName("形象照片");break;
                            case "009": bean.setName("相关资质");break;
                            case "010": bean.setName("获得荣誉");break;
                            case "011": bean.setName("合作伙伴");break;
                            // These two labels get their prefix from AppConstant.getText on a key,
                            // so their wording follows that lookup and not a fixed string.
                            case "014": bean.setName(String.format("%s宣传册", AppConstant.getText("企业")));break;
                            case "106": bean.setName(String.format("%s相册", AppConstant.getText("企业")));break;
                            case "202": bean.setName("我的照片");break;
                            case "203": bean.setName("我的视频");break;
                            case "204": bean.setName("我的同事");break;
                            case "601": bean.setName("我的名片");break;
                            case "305": bean.setName("好物推荐");break;
                            case "307": bean.setName("好课推荐");break;
                            case "1314": bean.setName("点赞");break;
                            case "3637": bean.setName("复制查看地址");break;
                            case "39-70167": bean.setName("复制电话");break;
                            case "2324-701": bean.setName("填写手机");break;
                            case "28-703": bean.setName("加我微信");break;
                            case "03-601": bean.setName("分享名片");break;
                            case "35": bean.setName("复制邮箱");break;
                            case "22-701": bean.setName("拨打电话");break;
                            case "03": bean.setName("转发");break;
                            case "38": bean.setName("评论");break;
                        }
                    }

                    // The same list that was just relabeled is passed on, so the adapter sees the
                    // new names.
                    mRadarFilterAdapter.setLists(entity.getData().getList());
                }
            }
        });


    }
}
