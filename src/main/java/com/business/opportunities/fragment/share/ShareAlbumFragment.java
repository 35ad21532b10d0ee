/*
 * Shows a paged list fetched from /api/common/getHomepageList with infoType 14, filtered by
 * keyword, info type id and an isOnly flag taken from the "type" argument. The refresh listener,
 * setKeyword, setInfoTypeId, onResume and initView all go through getData. mPage is shared between
 * those callers and the async callbacks: it is reset to 1 for a reload, raised before a load-more,
 * and lowered again when that load-more fails. Pages hold 50 rows, and a shorter page turns off
 * further load-more.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.databinding.FragmentShareAlbumBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

//分享-专辑
public class ShareAlbumFragment extends Fragment {
    /**
     * Null until onCreateView binds it; setKeyword and setInfoTypeId check it so they only fetch
     * once the view exists.
     */
    FragmentShareAlbumBinding binding;

    /**
     * Sent as infoTypeId; it stays empty until setInfoTypeId is called.
     */
    private String mInfoTypeId = "";

    private String mKeyword="";

    ShareFragmentListAdapter mShareAlbumAdapter;

    /**
     * Last page requested; callbacks compare it with their own page to decide whether to roll
     * back.
     */
    int mPage=1;

    //(0:我的专辑，1:精选)
    int mtype = 0;

    public ShareAlbumFragment() {

    }

    //(0:我的专辑，1:精选)
    public static ShareAlbumFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ShareAlbumFragment fragment = new ShareAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads "type" from the arguments set by newInstance, defaulting to 0; it is later sent as
        // isOnly.
        View v = inflater.inflate(R.layout.fragment_share_album, container, false);
        binding = DataBindingUtil.bind(v);
        mtype = getArguments().getInt("type",0);
        initView();
        return v;
    }

    /**
     * Before the view exists this only stores the keyword, and the first getData from initView
     * then uses it.
     */
    public void setKeyword(String keyword){
        mKeyword = keyword;
        if(null != binding){
            mPage = 1;
            getData(1);
        }
    }

    /**
     * Same pattern as setKeyword, but for the infoTypeId filter.
     */
    public void setInfoTypeId(String InfoTypeId){
        mInfoTypeId = InfoTypeId;
        if(null != binding){
            mPage = 1;
            getData(1);
        }
    }

    private void initView(){
        mShareAlbumAdapter = new ShareFragmentListAdapter(getActivity());
        binding.RvData.setAdapter(mShareAlbumAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so a failed load-more can undo it in onError.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        mPage = 1;
        getData(1);
    }


    @Override
    public void onResume() {
        // Reloads page 1 every time the fragment resumes, so the list is refetched when the user
        // returns to it.
        mPage = 1;
        getData(1);
        super.onResume();
    }

    public void getData(final int page){

        // pageSize 50 must match the 50 used in onSuccess to detect the last page.
        GetRequest request= EasyHttp.get("/api/common/getHomepageList").params("currentPage",String.valueOf(page))
                .params("pageSize","50")
                .params("isQueryStat","1").params("keywords",mKeyword)
                .params("infoType","14")
                .params("isOnly",""+mtype)
                .params("infoTypeId",mInfoTypeId);

        request.execute(new SimpleCallBack<ShareDataHomePageEntity>() {
            @Override
            public void onError(ApiException e) {
                // Rolls back only a load-more that is still the latest request. Example: mPage 2,
                // load-more asks for 3 and fails, so mPage goes back to 2 and the next load-more
                // asks for 3 again. If a refresh has reset mPage to 1 in the meantime, nothing
                // changes.
                if(page > 1 && mPage == page){
                    mPage--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
                LLog.d(e.getMessage());
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity shareDataHomePageEntity) {
                // Rows change only when code is "200" and the success flag is set; otherwise the
                // spinners just stop.
                if("200".equals(shareDataHomePageEntity.getCode())&&shareDataHomePageEntity.isSuccess()){
                    // A footer state means this response answers a load-more, so rows are
                    // appended; otherwise they replace the list.
                    if(binding.Srf.getState().isFooter){
                        mShareAlbumAdapter.addDatas(shareDataHomePageEntity.getData().getList());
                    }else{
                        mShareAlbumAdapter.setDatas(shareDataHomePageEntity.getData().getList());
                    }
                    // Fewer than 50 rows marks the last page: 37 rows disables load-more, while
                    // exactly 50 re-enables it.
                    if(shareDataHomePageEntity.getData().getList().size() < 50){
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    }else
                        binding.Srf.resetNoMoreData();
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }
}
