/*
 * Shows the form list in pages of 50, with pull to refresh and load more, and lets the user
 * delete, copy, start or stop collecting a form. Each action is a GET request to an /api/common
 * endpoint. On success, most actions update the affected row in the adapter directly instead of
 * reloading the list. Copy is the exception: it reloads page 1 and opens the editor for the new
 * form. The static AppConstant.refreshFormList flag is set whenever this fragment's view or
 * instance is destroyed and is cleared after a good load, and onResume reloads only while it is
 * set. The create and template buttons, and their click handling, exist only for administrators.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.adapter.MaterialFormAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMaterialFormBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CopyFormResultEntity;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class MaterialFormFragment extends BaseFragment<FragmentMaterialFormBinding> implements View.OnClickListener {

    MaterialFormAdapter mMaterialFormAdapter;
    /**
     * The page number of the latest list request. Refresh resets it to 1, and load more advances
     * it before requesting.
     */
    int mPage = 1;
    /**
     * Created on the first delete and reused afterward.
     */
    BaseTipDialog mDelDialog;

    public static MaterialFormFragment newInstance() {
        Bundle args = new Bundle();
        MaterialFormFragment fragment = new MaterialFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_material_form;
    }

    @Override
    public void initFragmentView() {

        // The visibility set here is overwritten by the administrator check at the end of this
        // method, so that check decides the final state.
        if (!MyApplication.getInstance().isIspartner()) {
            binding.ImgCreate.setVisibility(View.VISIBLE);
        } else {
            binding.ImgCreate.setVisibility(View.GONE);
        }

        mMaterialFormAdapter = new MaterialFormAdapter(mActivity);
        binding.RvData.setAdapter(mMaterialFormAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage += 1;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });

        mMaterialFormAdapter.setOnItemClickListener(new MaterialFormAdapter.OnItemClickListener() {
            @Override
            public void onItemRemove(int position, ShareTableListEntity.DataBean.ListBean listBean) {
                //删除表单
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(mActivity);
                    mDelDialog.setTip("确认删除?");
                }
                // The confirm action is set again on each delete, so the reused dialog always acts
                // on the current row's position and form id.
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeForm(position, String.valueOf(listBean.getFormId()));
                    }
                });
                mDelDialog.show();
            }

            @Override
            public void onItemCopy(int position, ShareTableListEntity.DataBean.ListBean listBean) {
                //复制表单
                copyForm(String.valueOf(listBean.getFormId()));
            }

            @Override
            public void onStop(int position, ShareTableListEntity.DataBean.ListBean listBean) {
                //停止收集
                changeState(position, "0", String.valueOf(listBean.getFormId()));
            }

            @Override
            public void onStart(int position, ShareTableListEntity.DataBean.ListBean listBean) {
                //开始收集
                final String status = listBean.getStatus();
                // Status "0" is published. Status "2", the value a stop writes into the row, is
                // resumed through changeState with "1". Any other status does nothing.
                switch (status) {
                    case "0":
                        publishForm(position, String.valueOf(listBean.getFormId()));
                        break;
                    case "2":
                        changeState(position, "1", String.valueOf(listBean.getFormId()));
                        break;
                }
            }
        });

        if (MyApplication.getInstance().isIsadministrator()){
            binding.ImgCreate.setVisibility(View.VISIBLE);
            binding.ImgTemplate.setVisibility(View.VISIBLE);
            binding.ImgCreate.setOnClickListener(this);
            binding.ImgTemplate.setOnClickListener(this);
        }else {
            binding.ImgCreate.setVisibility(View.GONE);
            binding.ImgTemplate.setVisibility(View.GONE);

        }
    }

    /**
     * Reloads from page 1 each time the page becomes visible in its pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPage = 1;
            getData(mPage);
        }
    }

    /**
     * 复制表单
     *
     * @param formId 表单id
     */
    public void copyForm(@NonNull String formId) {
        // The host activity must be a BaseEyeActivity, because the loading tip is shown and hidden
        // through it.
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/common/copyForm");
        getRequest.params("formId", formId);
        getRequest.params("templateFlag", "0");
        getRequest.bindLife(this);
        getRequest.execute(new ExSimpleCallBack<CopyFormResultEntity>(mActivity) {
            @Override
            public void onSuccess(CopyFormResultEntity copyFormResultEntity) {
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // Reloads page 1 so the copy shows up in the list, then opens the editor using the
                // new form's id from the response.
                mPage = 1;
                getData(mPage);
                CreateFormActivity.start(mActivity, String.valueOf(copyFormResultEntity.getData().getFormId()));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                ToastMySystem.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 发布表单,开始收集
     *
     * @param index  位置
     * @param formId 表单id
     */
    public void publishForm(int index, @NonNull String formId) {
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/common/publishForm");
        getRequest.params("formId", formId);
        getRequest.bindLife(this);
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(mActivity) {

            @Override
            public void onSuccess(BaseEntity entity) {
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                // The row changes to "1" (collecting) only when the response reports success.
                // Otherwise the tip closes and nothing else happens.
                if (entity.isSuccess()) {
                    if (mMaterialFormAdapter != null) {
                        mMaterialFormAdapter.changeStatus(index, "1");
                    }
                    ToastMySystem.makeText(mActivity, "表单开始收集", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                ToastMySystem.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 删除表单
     *
     * @param index   索引
     * @param formId  表单id
     */
    public void removeForm(int index, @NonNull String formId) {
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/common/removeForm");
        getRequest.params("formId", formId);
        getRequest.params("templateFlag", "0");
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(mActivity) {

            @Override
            public void onSuccess(BaseEntity entity) {
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                if (entity.isSuccess()) {
                    if (mMaterialFormAdapter != null) {
                        // Other listeners get the count-refresh event before the row is removed
                        // locally. No list reload follows.
                        LiveEventBus.get("refreshFormCount").post(true);
                        mMaterialFormAdapter.removeItem(index);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                ToastMySystem.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 修改状态
     *
     * @param index 位置
     * @param state 状态 0 停止 1 开始
     */
    public void changeState(int index, @NonNull String state, @NonNull String formId) {
        // The state values follow the doc comment. On success, "0" sets the row status to "2" and
        // "1" sets it to "1". Those are the same values the start handler checks.
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/common/modifyCollectState");
        getRequest.params("formId", formId);
        getRequest.params("collectState", state);
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(mActivity) {

            @Override
            public void onSuccess(BaseEntity entity) {
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                if (entity.isSuccess()) {
                    switch (state) {
                        case "0":
                            if (mMaterialFormAdapter != null) {
                                mMaterialFormAdapter.changeStatus(index, "2");
                            }
                            ToastMySystem.makeText(mActivity, "表单停止收集", Toast.LENGTH_SHORT).show();
                            break;
                        case "1":
                            if (mMaterialFormAdapter != null) {
                                mMaterialFormAdapter.changeStatus(index, "1");
                            }
                            ToastMySystem.makeText(mActivity, "表单开始收集", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                ToastMySystem.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the shared flag is set. It is set when this fragment is destroyed and
        // cleared after a successful load.
        if (AppConstant.refreshFormList) {
            mPage = 1;
            getData(mPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the flag so the next instance or view reloads its data on resume.
        AppConstant.refreshFormList = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstant.refreshFormList = true;
    }

    /**
     * The index is the page number to fetch. Page 1 replaces the list, and any later page is
     * appended.
     */
    public void getData(int index) {
        GetRequest getRequest = EasyHttp.get("/api/common/findFormPageList");
        getRequest.params("currentPage", String.valueOf(index));
        getRequest.params("isQueryAll", "true");
        getRequest.params("pageSize", "50");
        getRequest.execute(new ExSimpleCallBack<ShareTableListEntity>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.d(e.getMessage());
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareTableListEntity data) {
                LLog.d(data.toString());
                // Both the "200" code and the success flag are required before the adapter is
                // touched and the refresh flag is cleared.
                if ("200".equals(data.getCode()) && data.isSuccess()) {
                    AppConstant.refreshFormList = false;
                    if (index != 1) {
                        mMaterialFormAdapter.addLists(data.getData().getList());
                    } else {
                        // The rows are copied into a new list before the adapter takes them.
                        ArrayList<ShareTableListEntity.DataBean.ListBean> newList = new ArrayList<>();
                        newList.addAll(data.getData().getList());
                        mMaterialFormAdapter.setLists(newList);
                    }
                    // A short page means the end of the data. For example, with 120 forms, pages
                    // of 50, 50 and 20 come back, and the third stops further load more.
                    if (data.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both indicators are stopped on success, even when the response code is not
                // "200". An onError path stops them as well.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    /**
     * These listeners are registered only for administrators. The template button only posts an
     * event, and whoever observes jumpToFormTemplate handles the navigation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_create:
                CreateFormActivity.start(mActivity);
                break;
            case R.id.Img_template:
                LiveEventBus.get(AppConstant.jumpToFormTemplate).post(true);
                break;
        }
    }
}
