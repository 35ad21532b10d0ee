/*
 * Shows a shared clue's details as one list and lets the user manage its labels and phone
 * follow-ups. Every onResume clears the adapter and runs a chain of GET requests: customer info,
 * then labels, then follow-ups, then source log. Each request starts only from the previous one's
 * callback, so sections are appended in that fixed order, and an error in one step still moves on
 * to the next. Adapter item clicks open shared dialogs that POST or GET changes, then patch the
 * adapter in place using an index saved in a field when the item was tapped. The edit button opens
 * the edit screen with the customer info from the last load.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.adapter.shareclue.ShareClueDetailInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareCluesDetailsBinding;
import com.business.opportunities.dialog.AddDetailDialog;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.SelectClueCallOnDialog;
import com.business.opportunities.entity.AddClueCallOnEntity;
import com.business.opportunities.entity.AddClueLabelEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClueCallOnEntity;
import com.business.opportunities.entity.ClueLabelEntity;
import com.business.opportunities.entity.EditClueCallOnEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.entity.ShareClueDetailItemEntity;
import com.business.opportunities.entity.ShareClueDetailSourceEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;

/**
 * 分享线索 详情
 */
public class ShareCluesDetailsActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityShareCluesDetailsBinding binding;

    /**
     * Set from the customer-info response whenever it carries data. Stays null until the first
     * load returns, and until then the edit button does nothing.
     */
    private ShareClueDetailEntity.DataBean.CustInfoBean mCustInfo;
    /**
     * Read from the "clueId" extra in onCreate. Every request on this screen is keyed by it, so
     * the activity finishes at once if it is empty.
     */
    private String mClueId;
    ShareClueDetailInfoAdapter mDetailInfoAdapter;
    private SVProgressHUD mSVProgressHUD;

    /**
     * 清除标签 id
     */
    private String mClueLabelId = "";
    /**
     * Adapter position of the label chosen for deletion. It is saved when the delete tip opens and
     * read by removeLabel's success callback, so it must be set before the dialog is shown.
     */
    private int mClueLabelIndex = 0;
    /**
     * Built once and reused. Its button calls removeLabel, which reads the two fields above rather
     * than captured values, so later taps still delete the item that was just chosen.
     */
    BaseTipDialog mDelDialog;

    /**
     * 电话跟进 下标
     */
    private int mClueCallOnIndex;
    /**
     * Reused across taps. The submit listener is replaced on each tap so that it captures the
     * tapped row's bean.
     */
    SelectClueCallOnDialog mCallOnDialog;

    /**
     * 输入详情弹框
     * 添加标签
     * 添加跟进
     * 编辑跟进
     */
    AddDetailDialog mAddDetailDialog;

    /**
     * loading 框
     */
    public void showDialog() {
        // Created lazily on first use so that one HUD instance serves every request.
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        // Skipped while already showing, so overlapping calls do not stack status updates.
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * 隐藏 loading 框
     */
    public void dismissDialog() {
        // Creating the HUD here as well means isShowing is never called on null, even if dismiss
        // runs before any show.
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * The extra key must stay "clueId" to match the read in onCreate.
     */
    public static void start(Context context, String ClueId) {
        Intent starter = new Intent(context, ShareCluesDetailsActivity.class);
        starter.putExtra("clueId", ClueId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clues_details);
        // An empty or missing id finishes the screen before initView, so no listener or adapter is
        // set up.
        mClueId = getIntent().getStringExtra("clueId");
        if (TextUtils.isEmpty(mClueId)) {
            finish();
            return;
        }
        setClickHide(true);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, means the list is rebuilt after returning from the edit
        // screen, and also on the first open.
        getClueInfo();
    }

    private void initView() {
        // FlEdit is the only view routed to this activity's onClick.
        binding.FlEdit.setOnClickListener(this);

        mDetailInfoAdapter = new ShareClueDetailInfoAdapter(this);

        binding.RvCluesDetail.addItemDecoration(new SpacesItemDecoration(1));
        binding.RvCluesDetail.setAdapter(mDetailInfoAdapter);
        // All four callbacks reuse the same dialog fields, so each one sets up its dialog fully
        // before calling show.
        mDetailInfoAdapter.setOnItemClickListener(new ShareClueDetailInfoAdapter.OnItemClickListener() {
            @Override
            public void OnItemDel(final int index, final ClueLabelEntity.DataBean.ListBean bean) {
                //删除线索标签
                mClueLabelId = String.valueOf(bean.getCommonClueLabelId());
                mClueLabelIndex = index;
                if (mDelDialog == null) {
                    mDelDialog = new BaseTipDialog(ShareCluesDetailsActivity.this);
                    mDelDialog.setTip("删除标签?");
                    mDelDialog.setDone("删除", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeLabel();
                        }
                    });
                }

                mDelDialog.show();
            }

            @Override
            public void OnItemCallOnEdit(final int index, final ClueCallOnEntity.DataBean.ListBean bean) {
                //点击编辑电话跟进
                mClueCallOnIndex = index;
                if (mCallOnDialog == null) {
                    mCallOnDialog = new SelectClueCallOnDialog(ShareCluesDetailsActivity.this);
                }
                // Replaced on every tap so the "edit" and "del" branches act on this tap's bean,
                // not the first one's.
                mCallOnDialog.setOnSubmitClickListener(new SelectClueCallOnDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String createTime) {

                        // The string is an action key, not a time. "edit" opens the detail editor
                        // and "del" deletes at once. Any other value does nothing.
                        switch (createTime) {
                            case "edit":
                                //弹出修改框
                                if (mAddDetailDialog == null) {
                                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                                }
                                // The detail dialog is shared with adding a follow-up (limit 500)
                                // and adding a label (limit 20), so each path resets the limit and
                                // the submit listener before showing it.
                                mAddDetailDialog.setTextLength(500);
                                mAddDetailDialog.setDetail(bean.getDetail());
                                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                                    @Override
                                    public void OnClick(String content) {
                                        //修改电话跟进
                                        editClueCallOn(content, String.valueOf(bean.getCallOnId()));
                                    }
                                });
                                mAddDetailDialog.show();

                                break;
                            case "del":
                                //删除电话跟进
                                removeCallOn(String.valueOf(bean.getCallOnId()));
                                break;
                        }
                    }
                });
                mCallOnDialog.show();
            }

            @Override
            public void OnItemCallOnAdd() {
                //添加电话跟进
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                }
                // Uses the same 500-character limit as editing. The new entry is added locally in
                // addClueCallOn's callback rather than by reloading.
                mAddDetailDialog.setTextLength(500);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String content) {
                        addClueCallOn(content);
                    }
                });
                mAddDetailDialog.show();
            }

            @Override
            public void OnAddItemLabel() {
                //添加标签
                if (mAddDetailDialog == null) {
                    mAddDetailDialog = new AddDetailDialog(ShareCluesDetailsActivity.this);
                }
                // Label text is capped at 20 characters, compared with 500 for follow-up details.
                mAddDetailDialog.setTextLength(20);
                mAddDetailDialog.setOnSubmitClickListener(new AddDetailDialog.OnSubmitClickListener() {
                    @Override
                    public void OnClick(String content) {
                        addClueLabel(content);
                    }
                });
                mAddDetailDialog.show();
            }
        });
    }

    /**
     * Deletes the label whose id was saved in mClueLabelId. On success it removes only the adapter
     * row at mClueLabelIndex, without reloading the list. On failure it shows the server message
     * as a toast and leaves the list as it is.
     */
    public void removeLabel() {
        showDialog();
        EasyHttp.get("/api/common/removeClueLabel")
                .params("commonClueLabelId", mClueLabelId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            // Uses the index saved at tap time. If the list had been reloaded in
                            // between, that index would refer to the new contents.
                            mDetailInfoAdapter.refreshLabel(mClueLabelIndex);
                        }
                    }
                });
    }

    /**
     * Deletes one phone follow-up by id, then updates the adapter at mClueCallOnIndex. The loading
     * HUD covers the request on both outcomes.
     */
    public void removeCallOn(String callOnId) {
        showDialog();
        EasyHttp.get("/api/common/removeClueCallOn")
                .params("callOnId", callOnId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.refreshCallOn(mClueCallOnIndex);
                        }
                    }
                });
    }


    /**
     * Starts the load chain. Clearing the adapter first keeps each onResume from appending a
     * second copy of every section.
     */
    public void getClueInfo() {
        mDetailInfoAdapter.setDatas(new ArrayList<ShareClueDetailItemEntity>());
        EasyHttp.get("/api/common/findClueCustInfo")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailEntity>(ShareCluesDetailsActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // A failed customer-info call still goes on to labels, so the remaining
                        // sections can appear without the header.
                        getClueLabel();
                    }

                    @Override
                    public void onSuccess(ShareClueDetailEntity shareClueDetailEntity) {
                        if (shareClueDetailEntity.getData() != null) {
                            // Updated even when isSuccess is false, as long as data is present.
                            // This is what the edit button uses.
                            mCustInfo = shareClueDetailEntity.getData().getCustInfo();
                        }
                        if (shareClueDetailEntity.isSuccess()) {
                            // Header always comes first. Contact and photo sections are added only
                            // when their lists are non-empty. For example, one contact and zero
                            // photos gives two rows: header, then contact.
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("header", shareClueDetailEntity.getData().getCustInfo()));
                            if (shareClueDetailEntity.getData().getCustInfo().getContactList().size() > 0) {
                                mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("contact", shareClueDetailEntity.getData().getCustInfo().getContactList()));
                            }

                            if (shareClueDetailEntity.getData().getCustInfo().getPhotoImageList().size() > 0) {
                                mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("photoImg", shareClueDetailEntity.getData().getCustInfo().getPhotoImageList(), ""));
                            }
                        }
                        // Called after adding rows so that labels come after the customer
                        // sections.
                        getClueLabel();
                    }
                });
    }

    /**
     * Second step of the chain. It appends a "clueLabel" section and then calls getClueCallOn
     * whether it succeeds or fails.
     */
    public void getClueLabel() {
        EasyHttp.get("/api/common/findClueLabelPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ClueLabelEntity>(ShareCluesDetailsActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        getClueCallOn();
                    }

                    @Override
                    public void onSuccess(ClueLabelEntity clueLabelEntity) {
                        if (mDetailInfoAdapter != null) {
                            // The extra boolean argument selects the label form of the item
                            // constructor. Follow-ups use an int and the source log uses a long.
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("clueLabel", clueLabelEntity.getData().getList(), true));
                        }
                        getClueCallOn();
                    }
                });
    }

    /**
     * Last step of the chain. A failure is ignored, so the list simply ends without a source
     * section.
     */
    public void getClueSource() {
        EasyHttp.get("/api/common/findClueSourceLogPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ShareClueDetailSourceEntity>(ShareCluesDetailsActivity.this) {
                    @Override
                    public void onSuccess(ShareClueDetailSourceEntity shareClueDetailSourceEntity) {
                        if (mDetailInfoAdapter != null) {
                            // 1L selects the source-list constructor overload.
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("source", shareClueDetailSourceEntity.getData().getList(), 1L));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                });
    }

    /**
     * Third step of the chain. It always passes on to getClueSource, so the source log is appended
     * after follow-ups.
     */
    public void getClueCallOn() {
        EasyHttp.get("/api/common/findClueCallOnPageList")
                .params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ClueCallOnEntity>(ShareCluesDetailsActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        getClueSource();
                    }

                    @Override
                    public void onSuccess(ClueCallOnEntity clueCallOnEntity) {
                        if (mDetailInfoAdapter != null) {
                            // 1 selects the follow-up-list constructor overload.
                            mDetailInfoAdapter.addDatas(new ShareClueDetailItemEntity("callOn", clueCallOnEntity.getData().getList(), 1));
                        }
                        getClueSource();
                    }
                });
    }

    /**
     * Posts a new label as JSON and appends the server's id and text to the adapter, so the row
     * can later be deleted by that id. No loading HUD is shown for this request.
     */
    public void addClueLabel(String content) {
        EasyHttp.post("/api/common/addClueLabel")
                .json("clueId", mClueId)
                .json("label", content)
                .execute(new SimpleCallBack<AddClueLabelEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueLabelEntity addClueLabelEntity) {
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.addLabel(new ClueLabelEntity.DataBean.ListBean(addClueLabelEntity.getData().getCommonClueLabelId(), addClueLabelEntity.getData().getLabel()));
                        }
                    }
                });
    }

    /**
     * Posts a new follow-up. The adapter entry is built from the server's response fields (id,
     * detail and both timestamps), not from the typed text.
     */
    public void addClueCallOn(String content) {
        showDialog();
        EasyHttp.post("/api/common/addClueCallOn")
                .json("clueId", mClueId)
                .json("detail", content)
                .execute(new SimpleCallBack<AddClueCallOnEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueCallOnEntity addClueCallOnEntity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.addCallOn(new ClueCallOnEntity.DataBean.ListBean(addClueCallOnEntity.getData().getCallOnId(), addClueCallOnEntity.getData().getDetail(), addClueCallOnEntity.getData().getGmtCreate(), addClueCallOnEntity.getData().getGmtModified()));
                        }
                    }
                });
    }


    /**
     * Posts the edited text for one follow-up. On success it writes the detail returned by the
     * server into the row at mClueCallOnIndex.
     */
    public void editClueCallOn(String content, String callOnId) {
        showDialog();
        EasyHttp.post("/api/common/modifyClueCallOn")
                .json("callOnId", callOnId)
                .json("detail", content)
                .execute(new SimpleCallBack<EditClueCallOnEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(ShareCluesDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(EditClueCallOnEntity editClueCallOnEntity) {
                        dismissDialog();
                        if (mDetailInfoAdapter != null) {
                            mDetailInfoAdapter.editCallOn(mClueCallOnIndex, editClueCallOnEntity.getData().getDetail());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only Fl_Edit is handled. Before the first customer-info load completes, tapping it does
        // nothing because mCustInfo is still null.
        switch (v.getId()) {
            case R.id.Fl_Edit:
                if (mCustInfo != null) {
                    ShareClueEditActivity.start(this, mCustInfo);
                }
                break;
        }
    }
}
