/*
 * Shows one share's forwarding route as a paged list under a breadcrumb trail, so the user can
 * drill into a visitor's onward shares and back out again. subClass holds the crumb labels and
 * subClassId the matching relation ids, and the root crumb's id is null. mNodeSreId is the opened
 * node and mPage the page last requested. Tapping a row appends a crumb, tapping a crumb cuts both
 * lists back to it, and refresh or load-more changes the page; each path ends in getShareRoute,
 * which posts to one of two endpoints chosen by the isAi flag and either replaces or appends the
 * adapter's rows.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.EnterpriseSubclassAdapter;
import com.business.opportunities.adapter.ShareThePathAnalyseAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentThePathAnalyseBinding;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.entity.ShareRouteIdJsonEntity;
import com.business.opportunities.entity.ShareThePathListEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ThePathAnalyseFragment extends Fragment {
    FragmentThePathAnalyseBinding binding;
    EnterpriseSubclassAdapter mSubclassAdapter;
    /**
     * Crumb labels shown by mSubclassAdapter. It is kept the same length as subClassId, so one
     * crumb position indexes both lists.
     */
    List<String> subClass = new ArrayList<>();
    List<String> subClassId = new ArrayList<>();
    private String mLogShareId;
    /**
     * Relation id of the opened crumb. When it is null or empty the root is shown and no
     * relation-id field is sent.
     */
    private String mNodeSreId;
    private boolean mIsAi;
    ShareThePathAnalyseAdapter mPathAnalyseAdapter;
    /**
     * Page of the last request, starting at 1. Load-more raises it and onShareRouteFailed lowers
     * it again when a load-more fails.
     */
    int mPage = 1;

    /**
     * initView reads these arguments back under the same keys. A null visitorInfoBean makes the
     * root crumb use the card name from AppConstant.vCardInfo.
     */
    public static ThePathAnalyseFragment newInstance(boolean isAi, String logShareId, RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putString("logShareId", logShareId);
        bundle.putBoolean("isAi", isAi);
        bundle.putSerializable("visitorInfoBean", visitorInfoBean);
        ThePathAnalyseFragment fragment = new ThePathAnalyseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_the_path_analyse, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        mLogShareId = getArguments().getString("logShareId");
        mIsAi = getArguments().getBoolean("isAi", false);
        RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getArguments().getSerializable("visitorInfoBean");
        mSubclassAdapter = new EnterpriseSubclassAdapter(getContext());
        binding.RvSubclass.setAdapter(mSubclassAdapter);
        if (visitorInfoBean != null) {
            subClass.add(visitorInfoBean.getVisitorName());
        } else {
            subClass.add(AppConstant.vCardInfo.getCardName());
        }
        // The root has no relation id; getShareRoute drops this first entry when it builds the
        // expanded-id list.
        subClassId.add(null);

        mSubclassAdapter.setLists(subClass);
        mSubclassAdapter.setOnItemClickListener(new EnterpriseSubclassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                try {
                    // Keeps crumbs 0..position, so tapping the last crumb reloads it and tapping
                    // crumb 0 returns to the root with mNodeSreId null. Example: crumbs [root, A,
                    // B] tapped at 1 leave [root, A] and reload A's rows from page 1.
                    subClass = subClass.subList(0, position + 1);
                    mSubclassAdapter.setLists(subClass);
                    subClassId = subClassId.subList(0, position + 1);
                    mNodeSreId = subClassId.get(position);
                    mPage = 1;
                    getShareRoute(mPage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mPathAnalyseAdapter = new ShareThePathAnalyseAdapter(getContext());
        mPathAnalyseAdapter.setAi(mIsAi);
        binding.RvData.setAdapter(mPathAnalyseAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        mPathAnalyseAdapter.setOnItemClickListener(new ShareThePathAnalyseAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int position, ShareThePathListEntity.DataBean.ListBean bean) {
                // Drilling into a row adds its visitor as a new crumb. Its relation id becomes the
                // new node id, read from the field that matches the endpoint family in use.
                subClass.add(bean.getVisitorName());
                if (mIsAi) {
                    mNodeSreId = String.valueOf(bean.getShareRelationId());
                    subClassId.add(String.valueOf(bean.getShareRelationId()));
                } else {
                    mNodeSreId = String.valueOf(bean.getNewShareRelationId());
                    subClassId.add(String.valueOf(bean.getNewShareRelationId()));
                }
                mSubclassAdapter.setLists(subClass);
                mPage = 1;
                getShareRoute(mPage);
            }
        });

        // Refresh restarts at page 1 and load-more asks for the next page; onSuccess tells the two
        // apart by the refresh layout's footer state.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                getShareRoute(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getShareRoute(mPage);
            }
        });
        // First load: the root node, page 1.
        mNodeSreId = null;
        mPage = 1;
        getShareRoute(mPage);
    }

    /**
     * Builds and sends one page request for the current crumb path. The ids below the root go out
     * as expendRelationIdList only when a deeper crumb is open, followed by the share id, the node
     * id if any, the page and a fixed page size of 50.
     */
    public void getShareRoute(int page) {
        PostRequest request;
        if (mIsAi) {
            request = EasyHttp.post("/api/operate/getShareRoutePageList");
            if (!subClassId.isEmpty() && subClassId.size() != 1) {
                List<String> list = new ArrayList<>();
                list.addAll(subClassId);
                // Removes the root's null id; for example subClassId [null, "12", "34"] becomes
                // ["12", "34"].
                list.remove(0);

                ShareRouteIdJsonEntity jsonEntity = new ShareRouteIdJsonEntity();
                jsonEntity.setExpendRelationIdList(list);
                String string = new Gson().toJson(jsonEntity);

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    request.json(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            request.json("shareId", mLogShareId);
            if (!TextUtils.isEmpty(mNodeSreId)) {
                request.json("shareRelationId", mNodeSreId);
            }
        } else {
            request = EasyHttp.post("/api/operate/getNewShareRoutePageList");
            if (!subClassId.isEmpty() && subClassId.size() != 1) {
                List<String> list = new ArrayList<>();
                list.addAll(subClassId);
                list.remove(0);

                ShareRouteIdJsonEntity jsonEntity = new ShareRouteIdJsonEntity();
                jsonEntity.setExpendRelationIdList(list);
                String string = new Gson().toJson(jsonEntity);

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    request.json(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            request.json("newShareId", mLogShareId);
            if (!TextUtils.isEmpty(mNodeSreId)) {
                request.json("newShareRelationId", mNodeSreId);
            }
        }
        request.json("currentPage", String.valueOf(page));
        request.json("pageSize", "50");
        request.execute(new ExSimpleCallBack<ShareThePathListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                onShareRouteFailed();
            }

            @Override
            public void onSuccess(ShareThePathListEntity s) {
                if (s.isSuccess()) {
                    // A footer state means this answer belongs to a load-more, so its rows are
                    // appended; a refresh or a crumb change replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        mPathAnalyseAdapter.addLists(s.getData().getList());
                    } else {
                        mPathAnalyseAdapter.setLists(s.getData().getList());
                    }
                    binding.Srf.finishLoadMore();
                    binding.Srf.finishRefresh();
                    // Marks the last page as "no more data", and otherwise enables load-more
                    // again, for example after going back to a crumb that has more pages.
                    if (!s.getData().isHasNextPage()) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                } else {
                    onShareRouteFailed();
                }
            }
        });
    }

    /**
     * Undoes the page increment of a failed load-more so the next pull asks for the same page
     * again. A failed refresh leaves mPage at 1. Both indicators are stopped in every case.
     */
    private void onShareRouteFailed() {
        if (binding.Srf.getState().isFooter && mPage > 1) {
            mPage = mPage - 1;
        }
        binding.Srf.finishLoadMore();
        binding.Srf.finishRefresh();
    }
}
