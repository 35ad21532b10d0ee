/*
 * Shows a paged list of exam papers that can be narrowed by a classification popup and a state
 * popup, with actions to preview, analyse or delete each paper. `initFragmentView` wires the list
 * and refresh layout, builds both popups and their adapters, then loads the classification list
 * and the first page. The current query lives in three shared fields: `papernum`, `getpapertypeid`
 * and `paperstate`. Each filter choice, pull-to-refresh and successful delete resets `papernum` to
 * 1 and reloads with the current filters. Load-more increments `papernum`, and the request
 * callback tells the two kinds apart by the refresh layout's footer state.
 */
package com.business.opportunities.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.ExaminationPaperAnalysisActivity;
import com.business.opportunities.activity.TestPaperSearchActivity;
import com.business.opportunities.activity.TestpaperCoverActivity;
import com.business.opportunities.adapter.TestPaperListAdapter;
import com.business.opportunities.adapter.TestpapaerClassifyOneAdapter;
import com.business.opportunities.adapter.TestpaperClassifyTwoAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentExamPaperListBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.ExamPaperDialog;
import com.business.opportunities.entity.ClassifyDetailBean;
import com.business.opportunities.entity.DeleteTestpaperEntity;
import com.business.opportunities.entity.TestPaperListEntity;
import com.business.opportunities.entity.TestpaperClassifyEntity;
import com.business.opportunities.popupwindows.PopUpWindowClassifyOne;
import com.business.opportunities.popupwindows.PopUpWindowClassifyTwo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperListFragment extends BaseFragment<FragmentExamPaperListBinding> implements View.OnClickListener {
    TestPaperListAdapter testPaperListAdapter;
    PopUpWindowClassifyOne popUpWindowClassifyOne;
    LinearLayoutManager classifylinearLayoutManager;
    TestpapaerClassifyOneAdapter testpaperClassifyAdapterone;
    private RecyclerView recyc_classifyone, recyc_classifytwo;
    ExamPaperDialog mExamPaperDialog;
    BaseTipDialog mTipDialog;

    PopUpWindowClassifyTwo popUpWindowClassifyTwo;
    GridLayoutManager gridLayoutManagertwo;
    TestpaperClassifyTwoAdapter testpaperClassifyAdaptertwo;
    /**
     * One-based page number sent as `pageNum`. It is raised before a load-more request and lowered
     * again if that request fails, so the next load-more asks for the same page.
     */
    int papernum = 1;
    /**
     * Classification id for the query. `getTestpaperList` sends it only when it is greater than 0,
     * so the initial 0 applies no classification filter.
     */
    int getpapertypeid = 0;
    /**
     * State filter. -1 omits the `state` parameter; 0, 1 and 2 come from positions 1 to 3 of the
     * state popup.
     */
    int paperstate = -1;
    /**
     * Id captured when the delete icon is tapped and read later by `deletetestpaper` after
     * confirmation. Another tap before confirming overwrites it.
     */
    int deletepaperid;
    /**
     * Holds a locally made all-classifications entry at index 0, followed by the server's entries.
     * Popup positions index directly into this list.
     */
    List<ClassifyDetailBean> classifydata = new ArrayList<>();
    /**
     * The four fixed state entries. Their order must match the position-to-state mapping in the
     * state click listener.
     */
    List<ClassifyDetailBean> classifydatatwo = new ArrayList<>();

    /**
     * The argument bundle is empty, and no shown code reads arguments back.
     */
    public static ExamPaperListFragment newInstance() {
        Bundle args = new Bundle();
        ExamPaperListFragment fragment = new ExamPaperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_exam_paper_list;
    }

    @Override
    public void initFragmentView() {
        // `initview` must run before `popupinit`, because `popupinit` attaches a click listener to
        // `testPaperListAdapter`, which `initview` creates. Both adapters exist before the
        // requests below can call back into them.
        initview();

        popupinit();
        getHomeworkClassifyList();
        getTestpaperList(getpapertypeid, paperstate);
    }

    /**
     * Opens the separate search screen. Nothing in this file calls it.
     */
    public void searchPaper() {
        startActivity(new Intent(mActivity, TestPaperSearchActivity.class));
    }

    private void initview() {
        binding.llClassify.setOnClickListener(this);

        binding.llClassify2.setOnClickListener(this);

        // Both gestures go through `getTestpaperList`. Its callback checks whether the layout is
        // in footer state to decide between appending and replacing.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                papernum++;
                getTestpaperList(getpapertypeid, paperstate);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with the current filters.
                papernum = 1;
                getTestpaperList(getpapertypeid, paperstate);

            }
        });

        testPaperListAdapter = new TestPaperListAdapter(mActivity);

        binding.RvPaper.setEmptyView(binding.ImgEmpty);
        binding.RvPaper.setAdapter(testPaperListAdapter);
    }

    private void popupinit() {
        popUpWindowClassifyOne = new PopUpWindowClassifyOne(mActivity, 4);
        recyc_classifyone = popUpWindowClassifyOne.getRecyc_classifyone();
        classifylinearLayoutManager = new LinearLayoutManager(mActivity);
        classifylinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testpaperClassifyAdapterone = new TestpapaerClassifyOneAdapter(mActivity);
        recyc_classifyone.setAdapter(testpaperClassifyAdapterone);
        recyc_classifyone.setLayoutManager(classifylinearLayoutManager);

        popUpWindowClassifyTwo = new PopUpWindowClassifyTwo(mActivity, 4);
        // The state popup exposes its list through `getRecyc_classifyone` as well. A four-column
        // grid holds the four state options in one row.
        recyc_classifytwo = popUpWindowClassifyTwo.getRecyc_classifyone();
        gridLayoutManagertwo = new GridLayoutManager(mActivity, 4);
        gridLayoutManagertwo.setOrientation(GridLayoutManager.VERTICAL);
        testpaperClassifyAdaptertwo = new TestpaperClassifyTwoAdapter(mActivity);
        recyc_classifytwo.setAdapter(testpaperClassifyAdaptertwo);
        recyc_classifytwo.setLayoutManager(gridLayoutManagertwo);

        // Only the first state entry starts selected, matching the initial `paperstate` of -1.
        ClassifyDetailBean classifyDetailBean1 = new ClassifyDetailBean();
        classifyDetailBean1.setClassifyName("全部状态");
        classifyDetailBean1.setChoosen(true);

        ClassifyDetailBean classifyDetailBean2 = new ClassifyDetailBean();
        classifyDetailBean2.setClassifyName("草稿箱");

        ClassifyDetailBean classifyDetailBean3 = new ClassifyDetailBean();
        classifyDetailBean3.setClassifyName("已发布");

        ClassifyDetailBean classifyDetailBean4 = new ClassifyDetailBean();
        classifyDetailBean4.setClassifyName("已结束");

        classifydatatwo.add(classifyDetailBean1);
        classifydatatwo.add(classifyDetailBean2);
        classifydatatwo.add(classifyDetailBean3);
        classifydatatwo.add(classifyDetailBean4);

        testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

        // `onClick` turns the header blue with an up arrow when a popup opens. These listeners
        // restore the grey text and down arrow however the popup is closed, including after an
        // item pick.
        popUpWindowClassifyOne.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvClassify.setTextColor(getResources().getColor(R.color.textColor_666));
                binding.ivClassify.setImageResource(R.drawable.ic_menu_down_off);
            }
        });
        popUpWindowClassifyTwo.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvClassify2.setTextColor(getResources().getColor(R.color.textColor_666));
                binding.ivClassify2.setImageResource(R.drawable.ic_menu_down_off);
            }
        });

        testpaperClassifyAdapterone.setMyonitemclicklistener(new TestpapaerClassifyOneAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                popUpWindowClassifyOne.getPopupWindow().dismiss();
                // Position 0 gets a fixed label, because it is the locally added entry rather than
                // a server classification.
                if (position == 0) {
                    binding.tvClassify.setText("全部分类");
                } else {
                    binding.tvClassify.setText(testpaperClassifyAdapterone.getDatas().get(position).getClassifyName());
                }
                // All flags are cleared before the tapped one is set, so exactly one entry is
                // highlighted.
                for (int i = 0; i < classifydata.size(); i++) {
                    classifydata.get(i).setChoosen(false);
                }
                classifydata.get(position).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydata);
                // The id is read from the tapped entry, and paging restarts from 1 under the new
                // classification.
                getpapertypeid = testpaperClassifyAdapterone.getDatas().get(position).getHomeworkClassifyId();
                papernum = 1;
                getTestpaperList(getpapertypeid, paperstate);
            }
        });


        testpaperClassifyAdaptertwo.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                popUpWindowClassifyTwo.getPopupWindow().dismiss();
                if (position == 0) {
                    binding.tvClassify2.setText("全部状态");
                } else {
                    binding.tvClassify2.setText(testpaperClassifyAdaptertwo.getDatas().get(position).getClassifyName());
                }
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                classifydatatwo.get(position).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                // Maps a grid position to the server state value. For example, tapping position 2
                // sends `state=1`, and position 0 sets -1 so no state parameter is sent.
                if (position == 0) {
                    paperstate = -1;
                } else if (position == 1) {
                    paperstate = 0;
                } else if (position == 2) {
                    paperstate = 1;
                } else if (position == 3) {
                    paperstate = 2;
                }
                papernum = 1;
                getTestpaperList(getpapertypeid, paperstate);
            }
        });

        testPaperListAdapter.setMyonitemclicklistener(new TestPaperListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // State is compared as the string "0", which marks drafts. Drafts get a toast
                // instead of the action dialog.
                if ("0".equals(testPaperListAdapter.getDatas().get(position).getState())) {
                    ToastMySystem.makeText(mActivity, "草稿箱暂不支持预览", Toast.LENGTH_SHORT).show();
                } else {
                    if (testPaperListAdapter.getDatas().size() > position) {
                        // The dialog is created once and reused. Its listener is replaced on each
                        // tap so it refers to the paper at the current position.
                        if (mExamPaperDialog == null) {
                            mExamPaperDialog = new ExamPaperDialog(mActivity);
                        }
                        mExamPaperDialog.setOnSubmitClickListener(new ExamPaperDialog.OnSubmitClickListener() {
                            @Override
                            public void OnClick(int type) {
                                // Type 1 opens the cover screen with the paper id and its question
                                // count. Type 2 opens the analysis screen, and any other type does
                                // nothing.
                                if (type == 1) {
                                    startActivity(new Intent(mActivity, TestpaperCoverActivity.class).
                                            putExtra("homeworkId", testPaperListAdapter.getDatas().get(position).getHomeworkId()).
                                            putExtra("allsubjectnum", testPaperListAdapter.getDatas().get(position).getDetailCount()));
                                }else if (type == 2) {
                                    ExaminationPaperAnalysisActivity.start(mActivity,
                                            testPaperListAdapter.getDatas().get(position).getHomeworkId());
                                }
                            }
                        });
                        mExamPaperDialog.show();
                    } else {
                        ToastMySystem.makeText(mActivity, "数据有误", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void itemFunctionClickListener(View view, int position) {
                // The id is stored in a field because the confirm button's callback runs later and
                // calls `deletetestpaper` without arguments.
                deletepaperid = testPaperListAdapter.getDatas().get(position).getHomeworkId();
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(mActivity);
                }
                // The tip dialog is reused across taps. Its text and confirm action are set again
                // every time it is shown.
                mTipDialog.setTip("确定删除吗？");
                mTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletetestpaper();
                    }
                });
                mTipDialog.show();
            }
        });

    }

    /**
     * The all-classifications entry is prepended only when the server returns a non-empty list. On
     * a null or empty result, or on error, `classifydata` stays empty and the classification popup
     * has nothing to show.
     */
    private void getHomeworkClassifyList() {
        EasyHttp.get("/api/homework/getHomeworkClassifyList")
                .execute(new ExSimpleCallBack<TestpaperClassifyEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestpaperClassifyEntity baseEntity) {
                        if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                            ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();
                            classifyDetailBean.setClassifyName("全部分类");
                            classifyDetailBean.setChoosen(true);
                            classifydata.add(classifyDetailBean);
                            classifydata.addAll(baseEntity.getData());
                            testpaperClassifyAdapterone.setDatas(classifydata);
                        }
                    }
                });
    }

    /**
     * Builds the query from the shared fields. For example, page 2 with classification 7 and state
     * -1 sends `pageNum=2`, `pageSize=50` and `homeworkClassifyId=7`, with no `state`.
     */
    private void getTestpaperList(int homeworkClassifyId, int state) {
        GetRequest getrequest = EasyHttp.get("/api/homework/homeworkListByCondition")
                .params("pageNum", papernum + "")
                .params("pageSize", "50");
        if (homeworkClassifyId > 0) {
            getrequest.params("homeworkClassifyId", homeworkClassifyId + "");
        }
        if (state > -1) {
            getrequest.params("state", state + "");
        }

        getrequest.execute(new ExSimpleCallBack<TestPaperListEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // A failed load-more undoes the page increment made in `onLoadMore`. A failed
                // refresh leaves `papernum` at 1.
                if (binding.Srf.getState().isFooter) {
                    papernum--;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(TestPaperListEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    // A load-more appends the returned page. A refresh, filter change or
                    // post-delete reload replaces the list.
                    if (binding.Srf.getState().isFooter) {
                        testPaperListAdapter.addDatas(baseEntity.getData().getList());
                    } else {
                        testPaperListAdapter.setDatas(baseEntity.getData().getList());
                    }

                    // A page shorter than 50 is taken as the last one. For example, 23 items
                    // disable further loading, while exactly 50 keep it enabled, so a final full
                    // page is followed by one more request that returns fewer.
                    if (baseEntity.getData().getList().size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }

                } else if (binding.Srf.getState().isFooter) {
                    // A response flagged unsuccessful during load-more also rolls the page back,
                    // as `onError` does.
                    papernum--;
                }
                // Both indicators are finished whichever action started the request, and also when
                // isSuccess is false, as they are in onError.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });

    }

    private void deletetestpaper() {
        // The paper id is sent both in the path and as the `homeworkId` query parameter.
        final String url = "/api/homework/delete/" + deletepaperid;
        EasyHttp.get(url)
                .params("homeworkId", deletepaperid + "")
                .execute(new ExSimpleCallBack<DeleteTestpaperEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DeleteTestpaperEntity baseEntity) {
                        // After a successful delete the list reloads from page 1 with the current
                        // filters. A failure is only logged, and the displayed list is left as it
                        // was.
                        if (baseEntity.isSuccess()) {
                            papernum = 1;
                            getTestpaperList(getpapertypeid, paperstate);
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Both popups are anchored to `llType`. The header tapped stays highlighted until its
        // popup's dismiss listener resets it.
        switch (v.getId()) {
            case R.id.ll_classify:
                popUpWindowClassifyOne.PopUpWindowClassifyOne(binding.llType);
                binding.tvClassify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                binding.ivClassify.setImageResource(R.drawable.ic_menu_up_on);
                break;
            case R.id.ll_classify2:
                popUpWindowClassifyTwo.PopUpWindowClassifyTwo(binding.llType);
                binding.tvClassify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                binding.ivClassify2.setImageResource(R.drawable.ic_menu_up_on);
                break;
        }
    }
}
