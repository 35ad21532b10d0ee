/*
 * Shows a paged list of share records from the server, filtered by a keyword typed into a search
 * dialog, and opens a share popup for a tapped record once its file details are fetched. initView
 * wires the dialog, the adapter and the refresh layout, then loads page 1. getData's callbacks
 * check whether the refresh layout is in its footer (load-more) state to decide whether a page
 * extends or replaces the list. mPage and keyword are shared by the listeners and getData, so a
 * new keyword or a pull-to-refresh sets mPage back to 1 before fetching.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MarketRecordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMarketShareRecordBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.AllShareMarketRecordEntity;
import com.business.opportunities.entity.CloudFile;
import com.business.opportunities.entity.getHomePageDetailEntity;
import com.business.opportunities.popupwindows.PopupWindowShareFile;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class MarketShareRecordFragment extends BaseFragment<FragmentMarketShareRecordBinding> {
    /**
     * 1-based index of the page last requested; load-more raises it, while refresh, a new keyword
     * and the first load set it to 1.
     */
    int mPage = 1;
    MarketRecordAdapter mRecordAdapter;

    public static MarketShareRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        MarketShareRecordFragment fragment = new MarketShareRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_market_share_record;
    }

    @Override
    public void initFragmentView() {
        initView();
    }


    DefaultSearchDialog mKeywordsPopup;

    /**
     * Sent as the keyword parameter on every request; it stays empty until the search dialog
     * supplies a value.
     */
    String keyword = "";

    /**
     * Requests one page of up to 50 records for the current keyword; callers keep mPage equal to
     * page so the callbacks can roll it back.
     */
    public void getData(int page) {
        EasyHttp.get(" /api/operate/getNewSharePageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50")
                .params("keyword", keyword)
                .params("versionCode", "1006")
                .execute(new ExSimpleCallBack<AllShareMarketRecordEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        // Only a failed load-more rolls the page back, and the mPage > 1 guard
                        // keeps it at 1 or more; e.g. a load-more from 2 to 3 that fails leaves
                        // mPage at 2, so the next load-more asks for 3 again.
                        if (binding.Srf.getState().isFooter && mPage > 1) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AllShareMarketRecordEntity entity) {

                        if (entity.isSuccess()) {
                            // Footer state means this response answers a load-more, so rows are
                            // appended; a refresh, the first load or a keyword search replaces the
                            // whole list.
                            if (binding.Srf.getState().isFooter) {
                                mRecordAdapter.addLists(entity.getData().getList());
                            } else {
                                mRecordAdapter.setLists(entity.getData().getList());

                            }
                            // A page shorter than the pageSize of 50 is taken as the last one;
                            // e.g. 37 rows turns load-more off, while exactly 50 turns it back on
                            // in case more exist.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // These run whether or not isSuccess is true, so the refresh or load-more
                        // indicator stops even when the server reports failure.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });

    }

    private void initView() {
        mKeywordsPopup=new DefaultSearchDialog(mActivity);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String value) {
                // A new keyword restarts at page 1, and because this is not a footer load the
                // result replaces the current rows.
                keyword=value;
                mKeywordsPopup.dismiss();
                mPage=1;
                getData(mPage);
            }
        });
        mRecordAdapter = new MarketRecordAdapter(mActivity);
        mRecordAdapter.setOnItemShareListener(new MarketRecordAdapter.OnItemShareListener() {
            @Override
            public void OnItemShare(int pos, AllShareMarketRecordEntity.DataBean.ListBean bean) {
                // The share action first fetches the record's detail by its bus id; the popup
                // opens only after that request succeeds.
                getDetail(bean.getBusId());
            }
        });
        binding.RvData.setAdapter(mRecordAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on error, so a
                // failed load-more retries that page on the next attempt.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        // Initial load, run once the listeners and adapter are in place so the callbacks have an
        // adapter to fill.
        mPage = 1;
        getData(mPage);
    }



    /**
     * Casts the host to BaseEyeActivity to show its tip, fetches the homepage detail for id,
     * copies fileInfo into a CloudFile.DTOFile and shows it in a PopupWindowShareFile. Both
     * callbacks dismiss the tip.
     */
    public void getDetail(long id) {
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        EasyHttp.get("/api/common/getHomepageDetail")
                .bindLife(this)
                .params("commonHomepageInfoId", String.valueOf(id))
                .execute(new SimpleCallBack<getHomePageDetailEntity>() {
                    @Override
                    public void onSuccess(getHomePageDetailEntity entity) {
                        if (mActivity != null) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }

                        if (entity.isSuccess()) {
                            CloudFile.DTOFile item = new CloudFile.DTOFile();
                            item.setFileSize(entity.getData().getFileInfo().getFileSize());
                            item.setFileName(entity.getData().getFileInfo().getFileName());
                            // The file id is the id passed in, not a value taken from fileInfo.
                            item.setFileId(id);
                            item.setSuffix(entity.getData().getFileInfo().getSuffix());
                            item.setThumb(entity.getData().getFileInfo().getThumb());

                            item.setFolderFragment(false);
                            item.setDownloadUrl(entity.getData().getFileInfo().getDownloadUrl());
                            new XPopup.Builder(mActivity).asCustom(new PopupWindowShareFile(mActivity, item)).show();

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mActivity != null) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
