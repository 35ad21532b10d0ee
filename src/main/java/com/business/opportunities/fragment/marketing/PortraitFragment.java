/*
 * Shows a user profile for one phone number: device info, address, operator, a flow of
 * tone-coloured basic tags and a list of tag groups, all from the user-tag endpoint. The host sets
 * the number with setmoblie. Data is fetched when the page becomes visible through
 * setUserVisibleHint, or when the refresh button is tapped under a RadarCustomerDetailActivity.
 * getlabeldata's success passes the response to showlist, which calls initflowlayout for the
 * chips. With no phone number the no-data image is shown and no request is made, and hiding the
 * page releases MediaManager.
 */
package com.business.opportunities.fragment.marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.activity.marketing.RadarCustomerDetailActivity;
import com.business.opportunities.adapter.PortraitAllLabelAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.FlowLayout;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.PortraitLabelEntity;
import com.business.opportunities.entity.PortraitTagsListBean;
import com.business.opportunities.entity.RadarDetailTriggerCountEntity;
import com.coorchice.library.SuperTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class PortraitFragment extends Fragment {
    private LinearLayout ll_list, portraitheader;
    private ImageView iv_nodata;
    private RecyclerView xrecyc;
    private RelativeLayout all_layout;
    private SuperTextView stv_reflash;
    LinearLayoutManager linearLayoutManager;
    TextView tv_teleinfo, tv_address, tv_phoneBrand;
    FlowLayout recyc_label;
    PortraitAllLabelAdapter portraitAllLabelAdapter;
    private MarketDataBaseEntity mBean;
    private List<RadarDetailTriggerCountEntity.DataBean.ListBean> mTriggerCountList;
    private String mType;
    /**
     * Divider above the tag list, shown only when the tag list is non-empty.
     */
    View view_recyctop;
    /**
     * Phone number set by setmoblie; while it is null or empty, nothing is requested.
     */
    String getphonenum;

    SVProgressHUD mSVProgressHUD;

    /**
     * Creates the HUD lazily and shows it only if it is not already showing, so repeated calls do
     * not stack.
     */
    public void showDialog() {
        if (null == mSVProgressHUD) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing())
            mSVProgressHUD.showWithStatus("加载中...");
    }

    /**
     * Creates the HUD if absent so the isShowing check always has an object to call.
     */
    public void dismissDialog() {
        if (null == mSVProgressHUD) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing())
            mSVProgressHUD.dismiss();
    }

    /**
     * type and bean travel in the arguments Bundle; initView reads them back from there.
     */
    public static PortraitFragment newInstance(String type, MarketDataBaseEntity bean) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("bean", bean);
        PortraitFragment fragment = new PortraitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The header's child views are looked up inside portraitheader, and initView runs only after
     * every view field is bound, because it uses xrecyc and stv_reflash.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portrait, container, false);
        all_layout = view.findViewById(R.id.all_layout);
        ll_list = view.findViewById(R.id.ll_list);
        stv_reflash = view.findViewById(R.id.stv_reflash);
        xrecyc = view.findViewById(R.id.xrecyc);
        iv_nodata = view.findViewById(R.id.iv_nodata);
        portraitheader = (LinearLayout) view.findViewById(R.id.portraitheader);
        tv_teleinfo = portraitheader.findViewById(R.id.tv_teleinfo);
        tv_address = portraitheader.findViewById(R.id.tv_address);
        tv_phoneBrand = portraitheader.findViewById(R.id.tv_phoneBrand);
        recyc_label = portraitheader.findViewById(R.id.recyc_label);
        view_recyctop = portraitheader.findViewById(R.id.view_recyctop);
        initView();

        return view;
    }


    /**
     * ViewPager-style visibility callback; it can arrive before onCreateView, which is why the
     * no-data branch checks iv_nodata for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!isVisibleToUser) {

            // Leaving the page stops any media playing through MediaManager.
            MediaManager.release();

        } else {

            Log.i("Dev", "onResume画像getphonenum: " + getphonenum);
            if (!TextUtils.isEmpty(getphonenum)) {
                getlabeldata();
            } else if (iv_nodata != null) {
                iv_nodata.setVisibility(View.VISIBLE);
            }


        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * When no bean was passed it returns early, before the adapter, the layout manager and the
     * refresh listener are set up.
     */
    private void initView() {

        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mBean = (MarketDataBaseEntity) bundle.getSerializable("bean");
        bundle.getSerializable("visitorBean");

        if (mBean == null) {
            return;
        }

        portraitAllLabelAdapter = new PortraitAllLabelAdapter(getActivity());
        // Vertical scrolling is turned off for this layout manager, so the RecyclerView itself
        // never scrolls vertically.
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyc.setLayoutManager(linearLayoutManager);
        xrecyc.setAdapter(portraitAllLabelAdapter);

        stv_reflash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh does something only under RadarCustomerDetailActivity, whose tip stays
                // visible until getlabeldata's callback dismisses it; under other hosts a tap does
                // nothing.
                if (getActivity() instanceof RadarCustomerDetailActivity) {
                    if (!TextUtils.isEmpty(getphonenum)) {
                        ((RadarCustomerDetailActivity) getActivity()).showTip();
                        getlabeldata();
                    } else {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


    }


    /**
     * Fills the header from entity.getData(), hiding each text view whose value is empty.
     */
    private void showlist(PortraitLabelEntity entity) {

        //手机信息 地址 运营商 标签
        if (TextUtils.isEmpty(entity.getData().getPhoneLanguage()) && TextUtils.isEmpty(entity.getData().getPhoneBrand())) {
            // Both brand and language are empty, so the device line is hidden.
            tv_teleinfo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(entity.getData().getPhoneLanguage()) && !TextUtils.isEmpty(entity.getData().getPhoneBrand())) {
            // Both are present and are joined with a comma; e.g. brand "B" and language "L" show
            // "B,L".
            tv_teleinfo.setText(entity.getData().getPhoneBrand() + "," + entity.getData().getPhoneLanguage());
            tv_teleinfo.setVisibility(View.VISIBLE);
        } else { //一个有
            // Exactly one value is present here, so only one of the two setText calls below runs
            // and the line shows that value alone.
            tv_teleinfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.getData().getPhoneBrand())) {
                tv_teleinfo.setText(entity.getData().getPhoneBrand());
            }
            if (!TextUtils.isEmpty(entity.getData().getPhoneLanguage())) {
                tv_teleinfo.setText(entity.getData().getPhoneLanguage());
            }
        }
        if (!TextUtils.isEmpty(entity.getData().getAddress())) {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(entity.getData().getAddress());
        } else {
            tv_address.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getData().getOperator())) {
            tv_phoneBrand.setVisibility(View.VISIBLE);
            tv_phoneBrand.setText(entity.getData().getOperator());
        } else {
            tv_phoneBrand.setVisibility(View.GONE);
        }


        // Chips are rebuilt only when basic tags exist; an empty or null list leaves the chips
        // from any earlier load in place.
        if (entity.getData().getBasicTagsList() != null && entity.getData().getBasicTagsList().size() > 0) {
            initflowlayout(entity.getData().getBasicTagsList());
        }


        // The basic-tag check also decides whether the header and the tag-group list are shown.
        // The adapter gets getTagsList, which can be empty while basic tags exist, and then only
        // the divider is hidden. Without basic tags, only the no-data image is changed.
        if (entity.getData().getBasicTagsList() != null && entity.getData().getBasicTagsList().size() > 0) {
            portraitheader.setVisibility(View.VISIBLE);
            portraitAllLabelAdapter.setDatas(entity.getData().getTagsList());
            // Brings the refreshed list back to its first item.
            xrecyc.smoothScrollToPosition(0);
            iv_nodata.setVisibility(View.GONE);
            if (entity.getData().getTagsList() != null && entity.getData().getTagsList().size() > 0) {
                view_recyctop.setVisibility(View.VISIBLE);
            } else {
                view_recyctop.setVisibility(View.GONE);
            }


        } else {
            iv_nodata.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Requests the tag data for getphonenum. Both callbacks dismiss the host's tip only under
     * RadarCustomerDetailActivity, and on error the no-data image is also shown only under that
     * host.
     */
    public void getlabeldata() {

        EasyHttp.get("/api/operate/getUserTagList")
                .params("phone", getphonenum)
                .execute(new ExSimpleCallBack<PortraitLabelEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() instanceof RadarCustomerDetailActivity) {
                            ((RadarCustomerDetailActivity) getActivity()).dismissTip();
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(PortraitLabelEntity entity) {
                        if (getActivity() instanceof RadarCustomerDetailActivity) {
                            ((RadarCustomerDetailActivity) getActivity()).dismissTip();
                        }
                        showlist(entity);

                    }
                });


    }

    /**
     * Clears the old chips, then inflates one SuperTextView per tag with its name. Tones "h", "m"
     * and "l" each get their own fill colour. Any other tone, including null, falls back to
     * #7663FF, because equals is called on the literal.
     */
    private void initflowlayout(List<PortraitTagsListBean> mList) {
        recyc_label.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            SuperTextView textView = (SuperTextView) LayoutInflater.from(getActivity()).inflate(R.layout.flowitem_portrait_label, recyc_label, false);
            textView.setText(mList.get(i).getTname());
            //根据权重设置背景颜色
            if ("h".equals(mList.get(i).getTone())) {
                textView.setSolid(Color.parseColor("#4F91FF"));
            } else if ("m".equals(mList.get(i).getTone())) {
                textView.setSolid(Color.parseColor("#83B2FF"));
            } else if ("l".equals(mList.get(i).getTone())) {
                textView.setSolid(Color.parseColor("#BED8FD"));
            } else {
                textView.setSolid(Color.parseColor("#7663FF"));
            }

            recyc_label.addView(textView);
        }


    }


    OnItemEditFollowListener mOnItemEditFollowListener;

    public void setOnItemEditFollowListener(OnItemEditFollowListener listener) {
        this.mOnItemEditFollowListener = listener;
    }

    public interface OnItemEditFollowListener {
        void OnItemEdit(int pos, ClueCallOnEntity.DataBean.ListBean item);
    }


    /**
     * Stores the number the next getlabeldata call sends; it has to be set before the page becomes
     * visible for the fetch to happen.
     */
    public void setmoblie(String getphonenum) {

        this.getphonenum = getphonenum;
    }


}
