/*
 * Shows a paged follow-up history list that can be filtered by a horizontal row of follower
 * avatars, a search keyword and a date-range radio group, and lets the user start a new follow-up.
 * Every filter change writes the shared fields keyword, shareUserId, mStartData and mEndData,
 * resets mPage to 1 and calls getData, which builds the request from those fields; load-more
 * raises mPage instead. getAvatarData fills the avatar row through a separate request. Event-bus
 * messages either set the follower or reload both lists. The chosen date range is stored in
 * SPUtils and restored before its listener is attached.
 */
package com.business.opportunities.fragment.marketing;

import static android.widget.Toast.LENGTH_SHORT;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.marketing.FollowupAvatarMoreActivity;
import com.business.opportunities.activity.marketing.SelectLocationActivity;
import com.business.opportunities.activity.marketing.WriteFollowUpActivity;
import com.business.opportunities.adapter.CustomerFolloupAvatarAdapter;
import com.business.opportunities.adapter.HistoryRecordFollowUpAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.CenterLinearLayoutManager;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentFollowUpBinding;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.FollowUpAvatarEntity;
import com.business.opportunities.entity.ShielduserManagerListEntity;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:跟进部分
 */
public class FollowUpFragment extends Fragment {

    /**
     * Created in onCreateView, and getData's callbacks and the public setters reach views through
     * it, so they must run only after onCreateView.
     */
    FragmentFollowUpBinding binding;
    // 这个fragmentActivity是customer 还是marketCustomer
    String getTypestr = "";
    // 头像adapter
    CustomerFolloupAvatarAdapter mCustomerFolloupAvatarAdapter;
    /**
     * Replaced by each successful avatar response; each item's check flag drives its highlight,
     * and all flags are cleared before any new selection.
     */
    List<FollowUpAvatarEntity.DataBean.ListBean> avatarlist;
    /**
     * Position of the last tapped avatar, or -1 before any tap; it is used to redraw the old item
     * and as the scroll target in mhandler.
     */
    int clickPosition = -1;
    //跟进历史adapter
    HistoryRecordFollowUpAdapter mRecordFollowUpAdapter;
    /**
     * 1-based page of the history list; every filter change sets it back to 1.
     */
    int mPage = 1;
    //搜索字段
    String keyword = "";
    //头像ID
    String shareUserId = "-1";
    //搜索的时间
    String mStartData = "";
    /**
     * Together with mStartData, a yyyy-MM-dd date string; both empty means no date limit (the
     * "all" choice).
     */
    String mEndData = "";
    LiveHelper mLiveHelper;

    /**
     * A 1x1 ImageView that is never added to the layout; it serves as the source view XPopup's
     * image viewer needs when a map snapshot is opened.
     */
    private ImageView mImageView;

    /**
     * initView reads these arguments through getArguments() with no null check, so the fragment is
     * expected to be built here; empty strings keep the defaults "-1" and "".
     */
    public static FollowUpFragment newInstance(String shareUserId, String typestr) {

        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("shareUserId", shareUserId);
        bundle.putString("typestr", typestr);
        FollowUpFragment fradment = new FollowUpFragment();
        fradment.setArguments(bundle);
        return fradment;
    }


    /**
     * A keyword search drops the follower filter back to "-1" and unchecks all avatars, then
     * reloads page 1; e.g. after picking follower 12, setKeyword("abc") sends keyword=abc with
     * shareUserId=-1.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        shareUserId = "-1";
        if (avatarlist != null && avatarlist.size() > 0) {
            for (int i = 0; i < avatarlist.size(); i++) {
                avatarlist.get(i).setCheck(false);
            }
        }
        mCustomerFolloupAvatarAdapter.notifyDataSetChanged();
        mPage = 1;
        getData(1);
    }

    /**
     * The reverse of setKeyword: it clears the keyword and sets the follower, but unchecks every
     * avatar, so the row shows no highlight while this filter is active.
     */
    public void setUserId(String shareUserId) {
        this.keyword = "";
        this.shareUserId = shareUserId;
        if (avatarlist != null && avatarlist.size() > 0) {
            for (int i = 0; i < avatarlist.size(); i++) {
                avatarlist.get(i).setCheck(false);
            }
        }
        mCustomerFolloupAvatarAdapter.notifyDataSetChanged();
        mPage = 1;
        getData(1);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All wiring and the first requests happen in initView, before the root view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Arguments override the field defaults only when non-empty.
        if (!TextUtils.isEmpty(getArguments().getString("shareUserId"))) {
            shareUserId = getArguments().getString("shareUserId");
        }
        if (!TextUtils.isEmpty(getArguments().getString("typestr"))) {
            getTypestr = getArguments().getString("typestr");
        }

        mImageView = new ImageView(getContext());
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));

        mLiveHelper = new LiveHelper(getActivity());

        // Starts empty, so the tap handler and setters can loop over it before the first avatar
        // response arrives.
        avatarlist = new ArrayList<>();
        //跟进人头像
        mCustomerFolloupAvatarAdapter = new CustomerFolloupAvatarAdapter(getContext());
        CenterLinearLayoutManager managerPerson = new CenterLinearLayoutManager(getContext());
        managerPerson.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycPerson.setAdapter(mCustomerFolloupAvatarAdapter);
        binding.recycPerson.setLayoutManager(managerPerson);
        mCustomerFolloupAvatarAdapter.setMyonitemclicklistener(new CustomerFolloupAvatarAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // The old check state is read before all flags are cleared, so tapping a selected
                // avatar deselects it and sets the filter to "-1"; tapping an unselected one
                // checks it and makes its userId the filter.
                boolean isflus = mCustomerFolloupAvatarAdapter.getDatas().get(position).isCheck();
                if (avatarlist != null && avatarlist.size() > 0) {
                    for (int i = 0; i < avatarlist.size(); i++) {
                        avatarlist.get(i).setCheck(false);
                    }
                }
                if (!isflus) {
                    avatarlist.get(position).setCheck(true);
                    shareUserId = String.valueOf(mCustomerFolloupAvatarAdapter.getDatas().get(position).getUserId());
                } else {
                    shareUserId = "-1";
                }
                // The previously tapped item is redrawn with the "flash" payload so its old
                // highlight clears; the payload lets the adapter rebind just part of the item.
                if (clickPosition > -1 && clickPosition != position) {
                    mCustomerFolloupAvatarAdapter.notifyItemChanged(clickPosition, "flash");
                }
                clickPosition = position;
                mCustomerFolloupAvatarAdapter.notifyItemChanged(position, "flash");
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                // The reload is deferred 200 ms through mhandler with message 291, which first
                // scrolls the row to clickPosition and then requests page 1.
                mhandler.sendEmptyMessageDelayed(291, 200);
            }

            @Override
            public void itemLoadMoreListener() {
                // Opens the full follower list screen with the same customer type string.
                FollowupAvatarMoreActivity.start(getActivity(), getTypestr);
            }
        });

        // 设置左右边缘慢慢变成不可见
        binding.recycPerson.setFadingEdgeLength((int) getResources().getDimension(R.dimen.dp_120));


        // Shown in place of the list while it has no rows.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mRecordFollowUpAdapter = new HistoryRecordFollowUpAdapter(getContext());
        mRecordFollowUpAdapter.setOnItemEditFollowListener(new HistoryRecordFollowUpAdapter.OnItemEditFollowListener() {

            @Override
            public void OnItemMap(int i, ClueCallOnEntity.DataBean.ListBean beans) {
                // A mapSourceId of 0 means the row holds coordinates, opened on a map; any other
                // value means it holds an image path.
                if (beans.getMapSourceId() == 0) {
                    XXPermissions.with(FollowUpFragment.this)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Only when every requested permission is granted is the map
                                    // opened; isShow true is passed along with the row's
                                    // coordinates.
                                    if (all) {
                                        Intent intent = new Intent(getContext(), SelectLocationActivity.class);
                                        intent.putExtra("mapLatitude", beans.getMapLatitude());
                                        intent.putExtra("mapLongitude", beans.getMapLongitude());
                                        intent.putExtra("isShow", true);
                                        startActivity(intent);
                                    } else {
                                        // Otherwise the app's system settings page is opened so
                                        // the user can grant location, and a failure toast is
                                        // shown.
                                        AppTools.getAppDetailSettingIntent(getContext());
                                        ToastMySystem.makeText(getContext(), "权限申请失败", LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    //图片查看器
                    String url = beans.getMapSourcePath().startsWith("http") ? beans.getMapSourcePath() : EasyHttp.getBaseUrl() + beans.getMapSourcePath();
                    // Relative paths get EasyHttp's base URL in front, e.g. "/upload/a.png"
                    // becomes base URL plus that path; paths starting with "http" are used as is.
                    new XPopup.Builder(getContext())
                            .asImageViewer(mImageView, url, new LargeImgLoader())
                            .show();

                }

            }
        });
        binding.RvData.setAdapter(mRecordFollowUpAdapter);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                // mPage is advanced before the request and is rolled back if the request
                // fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                // A pull-to-refresh always restarts at page 1, which also makes getData replace
                // the list rather than append.
                mPage = 1;
                getData(1);
            }
        });

        binding.ivFollowupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A follow-up can only be written when at least one contact exists, so the click
                // first checks for one in TrafficPageList.
                TrafficPageList();
            }
        });

        // The stored choice is restored before the Rg listener is attached, so these setChecked
        // calls neither trigger a request nor rewrite the preference; an unknown stored value
        // leaves no button checked and no date limit.
        String marketingFollowupStyle = SPUtils.getInstance().getString(AppConstant.marketingFollowupStyle, "");
        if (!TextUtils.isEmpty(marketingFollowupStyle)) {
            switch (marketingFollowupStyle) {
                case "all":
                    binding.RbAll.setChecked(true);
                    mStartData = "";
                    mEndData = "";
                    break;
                case "今天":
                    binding.Rb1.setChecked(true);
                    mStartData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    break;
                case "昨天":
                    binding.Rb2.setChecked(true);
                    // 60 * 60 * 24 * 1000 is 86,400,000 ms, one day, computed in int; even times 7
                    // it is 604,800,000, below the int limit, so nothing overflows.
                    mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000, "yyyy-MM-dd");
                    mEndData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000, "yyyy-MM-dd");
                    break;
                case "近3天":
                    binding.Rb3.setChecked(true);
                    // Start is three days back and end is today; e.g. on the 10th this gives
                    // startDate on the 7th and endDate on the 10th.
                    mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000 * 3, "yyyy-MM-dd");
                    mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    break;
                case "近7天":
                    binding.Rb4.setChecked(true);
                    mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000 * 7, "yyyy-MM-dd");
                    mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                    break;
            }
        }
        // Each choice recomputes its range from the current time, stores its label, then shows the
        // tip and reloads page 1; a checkedId not listed keeps the previous range but still
        // reloads.
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.Rb_all:
                        mStartData = "";
                        mEndData = "";
                        SPUtils.getInstance().put(AppConstant.marketingFollowupStyle, "all");
                        break;
                    case R.id.Rb_1:
                        mStartData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        SPUtils.getInstance().put(AppConstant.marketingFollowupStyle, "今天");
                        break;
                    case R.id.Rb_2:
                        mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000, "yyyy-MM-dd");
                        mEndData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000, "yyyy-MM-dd");
                        SPUtils.getInstance().put(AppConstant.marketingFollowupStyle, "昨天");
                        break;
                    case R.id.Rb_3:
                        mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000 * 3, "yyyy-MM-dd");
                        mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        SPUtils.getInstance().put(AppConstant.marketingFollowupStyle, "近3天");
                        break;
                    case R.id.Rb_4:
                        mStartData = TimeUtil.getDateToString(System.currentTimeMillis() - 60 * 60 * 24 * 1000 * 7, "yyyy-MM-dd");
                        mEndData = TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        SPUtils.getInstance().put(AppConstant.marketingFollowupStyle, "近7天");
                        break;
                }
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                mPage = 1;
                getData(1);
            }
        });

        // Bound to the fragment's lifecycle, so it stops on destroy; it sets the follower id and
        // unchecks every avatar, but unlike setUserId it keeps the current keyword.
        LiveEventBus.get(AppConstant.CustomerChooseAvatar, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                shareUserId = s;
                if (avatarlist != null && avatarlist.size() > 0) {
                    for (int i = 0; i < avatarlist.size(); i++) {
                        avatarlist.get(i).setCheck(false);
                    }
                }
                mCustomerFolloupAvatarAdapter.notifyDataSetChanged();
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                mPage = 1;
                getData(1);
            }
        });

        // After a follow-up is written, the avatar row and the first history page are both fetched
        // again.
        LiveEventBus.get("writeFollowUp", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getAvatarData();
                mPage = 1;
                getData(1);

            }
        });
        // The first load of both lists, using the filters restored above.
        getAvatarData();
        mPage = 1;
        getData(1);
    }

    /**
     * Fetches up to 50 followers for the avatar row, with the same customerState rule as getData.
     */
    public void getAvatarData() {
        int cusNewCus = 0;
        // A type of "customer" asks for state 2; any other value, including the empty default,
        // asks for state 1.
        if ("customer".equals(getTypestr)) {
            //状态,1:新客户,2:老客户
            cusNewCus = 2;
        } else {
            //状态,1:新客户,2:老客户
            cusNewCus = 1;
        }
        GetRequest request = EasyHttp.get("/api/operate/getFollowUpOwnerPageList")
                .params("pageSize", "50")
                .params("customerState", cusNewCus);
        request.execute(new ExSimpleCallBack<FollowUpAvatarEntity>(getActivity()) {
            @Override
            public void onSuccess(FollowUpAvatarEntity avatarEntity) {
                if (avatarEntity.isSuccess()) {
                    // The row is shown only for more than one follower; a null list or one with 0
                    // or 1 entries hides it, and a response with isSuccess false leaves it as it
                    // was.
                    if (avatarEntity.getData().getList() != null && avatarEntity.getData().getList().size() > 1) {
                        avatarlist = avatarEntity.getData().getList();
                        FollowUpAvatarEntity.DataBean.ListBean bean = new FollowUpAvatarEntity.DataBean.ListBean();
                        // A full page of exactly 50 gets a blank bean named "更多" added at the end,
                        // so the adapter receives 51 entries.
                        if (avatarlist.size() == 50) {
                            bean.setRealName("更多");
                            avatarlist.add(bean);
                        }
                        mCustomerFolloupAvatarAdapter.setDatas(avatarlist);
                        binding.recycPerson.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycPerson.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Requests one page of 50 follow-ups using the current keyword, date range, follower and
     * customer type.
     */
    public void getData(int page) {
        int cusNewCus = 0;
        if ("customer".equals(getTypestr)) {
            //状态,1:新客户,2:老客户
            cusNewCus = 2;
        } else {
            //状态,1:新客户,2:老客户
            cusNewCus = 1;
        }

        GetRequest request = EasyHttp.get("/api/operate/getCallOnPageList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                //客户搜索字段
                .params("keyword", keyword)
                .params("startDate", mStartData)
                .params("endDate", mEndData)
                .params("customerState", cusNewCus);
        // The default "-1" is non-empty, so it is still sent; the parameter is left out only for
        // an empty id, such as an empty string from the event bus.
        if (!TextUtils.isEmpty(shareUserId)) {
            //跟进人 id
            request.params("shareUserId", shareUserId);
        }
        request.execute(new ExSimpleCallBack<ClueCallOnEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                }
                // Rolls back the increment from onLoadMore only if no reset happened since: with
                // mPage at 2, a load-more asks for page 3 and a failure sets mPage back to 2; if a
                // refresh reset mPage to 1 meanwhile, 3 != 1 and nothing changes.
                if (page > 1 && page == mPage) {
                    mPage--;
                }
                // Both are finished because the failing request may have come from either a
                // refresh or a load-more.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ClueCallOnEntity followUpEntity) {
                if (getActivity() instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) getActivity()).dismissTip();
                }
                if (followUpEntity.isSuccess()) {
                    // While the footer is loading more, the page is appended; any refresh or
                    // filter reload replaces the whole list.
                    if (binding.Srf.getState().isFooter) {
                        mRecordFollowUpAdapter.addLists(followUpEntity.getData().getList());
                    } else {
                        mRecordFollowUpAdapter.setLists(followUpEntity.getData().getList());
                    }
                    // A short page ends paging, e.g. 37 rows disables load-more; exactly 50 keeps
                    // it enabled even if the next page then comes back empty.
                    if (followUpEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Finished even when isSuccess is false, so the indicators never keep spinning.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }


    /**
     * Checks for any contact on the first page of 20 with visitorType 2; if one exists it opens
     * WriteFollowUpActivity with 0L and an empty string, otherwise it shows a no-contact toast.
     */
    public void TrafficPageList() {
        GetRequest request = EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage", String.valueOf(1))
                .params("pageSize", "20")
                //2:老客户,1:新客户
                .params("visitorType", 2);
        request.execute(new ExSimpleCallBack<ShielduserManagerListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // Errors are only shown as a toast; no editor is opened.
                ToastMySystem.makeText(getActivity(), "" + e.getMessage(), LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ShielduserManagerListEntity listEntity) {
                if (listEntity.isSuccess()) {
                    if (listEntity.getData().getList() != null && listEntity.getData().getList().size() > 0) {
                        WriteFollowUpActivity.start(getActivity(), 0L, "");
                    } else {
                        ToastMySystem.makeText(getActivity(), "暂无客户联系人", LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Same steps as setUserId: clears the keyword, sets the follower, unchecks all avatars and
     * reloads page 1.
     */
    public void setShareUserId(String shareUserId) {
        this.keyword = "";
        this.shareUserId = shareUserId;
        if (avatarlist != null && avatarlist.size() > 0) {
            for (int i = 0; i < avatarlist.size(); i++) {
                avatarlist.get(i).setCheck(false);
            }
        }
        mCustomerFolloupAvatarAdapter.notifyDataSetChanged();
        mPage = 1;
        getData(1);
    }

    // 头像点击后延迟滚动到选中位置并刷新列表
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 291 is the only message this handler acts on; it is sent by the avatar tap listener.
            if (msg.what == 291) {
                // The scroll is wrapped so that a failed cast or scroll only prints the error and
                // the reload below still runs.
                try {
                    ((CenterLinearLayoutManager) binding.recycPerson.getLayoutManager()).smoothScrollToPosition(binding.recycPerson, new RecyclerView.State(), clickPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reload comes after the scroll so the new follower filter set by the tap is
                // applied to page 1.
                mPage = 1;
                getData(1);
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // MediaManager is released every time the fragment stops.
        MediaManager.release();
    }

    @Override
    public void onDestroy() {
        // Released again before the fragment is destroyed, ahead of super.onDestroy.
        MediaManager.release();
        super.onDestroy();
    }

}
