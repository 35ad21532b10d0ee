/*
 * Lists shielded clues of one visitor type in pages of 50 and lets the user unshield one through a
 * confirmation dialog. onResume reloads page 1 every time the fragment becomes visible, and
 * getData replaces or appends rows depending on the refresh layout's footer state. Tapping a row
 * stores its index in mIndex and opens the dialog. Confirming calls trafficShield, which posts
 * shieldState 0 and, on success, removes the row at mIndex. A lazily created progress HUD is shown
 * around that request.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.adapter.ShieldManagerAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentShieldUserManagerBinding;
import com.business.opportunities.dialog.CancelShieldUserDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShielduserManagerListEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class ShieldUserManagerFragment extends Fragment {

    FragmentShieldUserManagerBinding binding;
    ShieldManagerAdapter mShieldManagerAdapter;
    /**
     * Taken from the arguments in initView and sent unchanged as visitorType.
     */
    private String mVisitorType = ""; //获取的类型

    /**
     * Created on the first tap and reused; its listener and bean are replaced on each tap.
     */
    CancelShieldUserDialog mShieldUserDialog;
    int mPage = 1;
    SVProgressHUD mSvp;
    /**
     * Index of the row the dialog was opened for. trafficShield's success callback removes this
     * row, so it must still match when the response arrives.
     */
    private int mIndex = 0;

    public static ShieldUserManagerFragment newInstance(String visitorType) {
        Bundle args = new Bundle();
        args.putString("visitorType", visitorType);
        ShieldUserManagerFragment fragment = new ShieldUserManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creates the HUD on first use and shows it only if it is not already showing, so repeated
     * calls do not stack.
     */
    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if absent so this can be called without an earlier showTip; it dismisses
     * only a showing HUD.
     */
    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (mSvp.isShowing()) {

            mSvp.dismiss();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs before returning, so the binding and adapter exist by onResume.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shield_user_manager, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {

        mVisitorType = getArguments().getString("visitorType");
        mShieldManagerAdapter = new ShieldManagerAdapter(getContext());

        mShieldManagerAdapter.setOnItemClickListener(new ShieldManagerAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index, ShielduserManagerListEntity.DataBean.ListBean bean) {
                mIndex = index;

                if (mShieldUserDialog == null)
                    mShieldUserDialog = new CancelShieldUserDialog(getContext());
                // The listener is replaced on every tap, so confirming acts on the most recently
                // tapped row's trafficId.
                mShieldUserDialog.setOnDoneClickListener(new CancelShieldUserDialog.OnDoneClickListener() {
                    @Override
                    public void onDone() {
                        trafficShield(bean.getTrafficId());
                    }
                });
                mShieldUserDialog.setBean(bean);
                mShieldUserDialog.show();

            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the cursor before requesting the next page.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });

        binding.RvData.setAdapter(mShieldManagerAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume; this is also the first load, since initView
        // requests nothing.
        mPage = 1;
        getData(1);
    }

    //取消屏蔽
    public void trafficShield(String trafficId) {
        // Both callbacks below dismiss the HUD.
        showTip();
        // Posts a JSON body with shieldState "0" for the given trafficId.
        EasyHttp.post("/api/operate/modifyTrafficShieldState")
                .json("shieldState", "0")
                .json("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // Concatenating "" turns a null message into the text "null" instead of
                        // passing null.
                        ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();

                        dismissTip();

                    }

                    @Override
                    public void onSuccess(BaseEntity response) {

                        // Set before isSuccess is checked, so the global flag is raised for any
                        // server response, including a reported failure.
                        AppConstant.refreshRadar = true ;

                        if (response.isSuccess()) {
                            ToastMySystem.makeText(getContext(), "取消屏蔽成功", Toast.LENGTH_SHORT).show();
                            // Removes the row locally by its stored index instead of reloading the
                            // list.
                            mShieldManagerAdapter.removeItem(mIndex);
                        } else {
                            ToastMySystem.makeText(getContext(), "取消屏蔽失败", Toast.LENGTH_SHORT).show();
                        }
                        dismissTip();
                    }
                });

    }

    public void getData(int currentPage) {

        EasyHttp.get("/api/operate/getShieldedClueList")
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "50")
                .params("visitorType", mVisitorType)
                .execute(new SimpleCallBack<ShielduserManagerListEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShielduserManagerListEntity response) {

                        if (response.isSuccess()) {

                            // The footer state means load-more, so rows are appended; otherwise
                            // they replace the list.
                            if (binding.Srf.getState().isFooter) {
                                mShieldManagerAdapter.addLists(response.getData().getList());

                            } else {
                                mShieldManagerAdapter.setLists(response.getData().getList());
                            }

                            // Fewer than 50 rows marks the last page; exactly 50 keeps load-more
                            // enabled.
                            if (response.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {

                                binding.Srf.resetNoMoreData();
                            }


                        }

                        // Both indicators are finished on every outcome, including an unsuccessful
                        // response.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }
                });

    }

}
