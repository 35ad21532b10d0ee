/*
 * Lists and edits the pictures of one homepage item, whose id comes from the Intent. onResume
 * always reloads page 1. Pull-to-refresh and load-more page through the server list, with mPage
 * recording the last page that loaded. The add button opens the Matisse picker, and
 * onActivityResult uploads the chosen files and then posts their ids with add(), which reloads
 * page 1. A delete first asks for confirmation, then posts one attachment id and removes only that
 * row.
 */
package com.business.opportunities.activity.marketing.piclive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.UploadPicListNewUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.adapter.piclive.PicItemLiveListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreatePicItemListBinding;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageAttachmentPageListEntity;
import com.business.opportunities.setting.Interface;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.util.List;

/**
 * The pictures of one picture live (its homepage item "commonHomepageInfoId"), two to a row and paged: pictures from
 * the phone are uploaded and added to it, the camera entry opens the camera upload screen, and a picture can be
 * removed or viewed large.
 */
public class CreatePicItemListActivity extends BaseEyeActivity {
    /**
     * Tags the picker launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_PICTURES = 1201;
    /**
     * Used both as the request size and as the last-page test: a page shorter than this ends
     * loading.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityCreatePicItemListBinding binding;
    private PicItemLiveListAdapter mAdapter;
    /**
     * Sent with every list, add and remove request. It is 0 when the extra is missing.
     */
    private long mCommonHomepageInfoId;
    /**
     * The last page loaded successfully. It changes only in onSuccess, so a failed load-more
     * retries the same page next time.
     */
    private int mPage = 1;

    public static void start(Context context, long commonHomepageInfoId) {
        context.startActivity(new Intent(context, CreatePicItemListActivity.class).putExtra("commonHomepageInfoId", commonHomepageInfoId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pic_item_list);
        mCommonHomepageInfoId = getIntent().getLongExtra("commonHomepageInfoId", 0);
        binding.LLTitle.setTitle("图片管理");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String vindex) {
                if ("back".equals(vindex)) {
                    finish();
                }
            }
        });
        mAdapter = new PicItemLiveListAdapter(this);
        binding.RvData.setLayoutManager(new GridLayoutManager(this, 2));
        // ImgEmpty is registered as the list's empty view.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.RvData.setAdapter(mAdapter);
        mAdapter.setOperationItemListener(new PicItemLiveListAdapter.OperationItemListener() {
            @Override
            public void onDel(int position, HomePageAttachmentPageListEntity.DataBean.ListBean bean) {
                // remove runs only when the user confirms. It gets the position and bean captured
                // when the row was tapped.
                new XPopup.Builder(CreatePicItemListActivity.this).asConfirm("删除", "你确定删除这张图片吗?", () -> remove(position, bean)).show();
            }

            @Override
            public void onImgItem(int position, ImageView view) {
                // Opens the image viewer on the tapped index over the adapter's image list, with
                // the tapped view as the source. The update listener is empty, so the source view
                // stays the tapped one while paging in the viewer.
                new XPopup.Builder(CreatePicItemListActivity.this)
                        .asImageViewer(view, position, mAdapter.getImgs(), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            }
                        }, new LargeImgLoader())
                        .show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which replaces the whole list on success.
                getPictures(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one. For example, with pages 1 and 2
                // loaded, this requests page 3.
                getPictures(mPage + 1);
            }
        });
        binding.FlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images only, up to 9, with the selection order numbered; the result comes back
                // to onActivityResult under REQUEST_PICTURES.
                Matisse.from(CreatePicItemListActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9)
                        .imageEngine(new GlideImageEngine())
                        .forResult(REQUEST_PICTURES);
            }
        });
        binding.FlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same homepage id. When the user comes back, onResume reloads page 1,
                // so new pictures appear.
                CreatePicMtpActivity.start(CreatePicItemListActivity.this, mCommonHomepageInfoId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load after onCreate. Android calls onActivityResult before
        // onResume, so returning from the picker reloads the list while the upload is still
        // running.
        getPictures(1);
    }

    private void getPictures(int page) {
        // Sends the homepage id, the page number and PAGE_SIZE as query parameters.
        EasyHttp.get(Interface.shareData.HomepageAttachmentPageListPATH)
                .params(Interface.shareData.commonHomepageInfoId, String.valueOf(mCommonHomepageInfoId))
                .params(Interface.shareData.currentPage, String.valueOf(page))
                .params("pageSize", String.valueOf(PAGE_SIZE))
                .execute(new SimpleCallBack<HomePageAttachmentPageListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both indicators are stopped, because the callback doesn't know whether a
                        // refresh or a load-more started the request.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        ToastMySystem.makeText(CreatePicItemListActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HomePageAttachmentPageListEntity entity) {
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        // An unsuccessful result or missing data is dropped after the indicators
                        // stop, and mPage is left as it was.
                        if (!entity.isSuccess() || entity.getData() == null || entity.getData().getList() == null) {
                            return;
                        }
                        List<HomePageAttachmentPageListEntity.DataBean.ListBean> list = entity.getData().getList();
                        // mPage is updated only once the page has loaded.
                        mPage = page;
                        // Page 1 replaces the adapter's rows; any later page is appended after
                        // them.
                        if (page == 1) {
                            mAdapter.setLists(list);
                        } else {
                            mAdapter.addLists(list);
                        }
                        // With 20 requested and 7 returned, loading stops. Exactly 20 allows one
                        // more request; if that returns 0 rows, 0 < 20 and loading stops then.
                        if (list.size() < PAGE_SIZE) {
                            binding.Srf.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK) {
            // Uploads the picked file paths with bus type "live_pic"; nothing starts until
            // launch() is called.
            UploadPicListNewUtils.with(this).loadPicList(Matisse.obtainPathResult(data)).setBustype("live_pic")
                    .setUpLoadListener(new UploadPicListNewUtils.OnUpLoadListener() {
                        @Override
                        public void start() {
                            showTip("上传中");
                        }

                        @Override
                        public void onUpload(int current, int total) {
                            // Shows progress as the current count over the total. For 3 of 9 the
                            // tip reads 上传3/9.
                            showTip("上传" + current + "/" + total);
                        }

                        @Override
                        public void onComplete(List<UploadEntity> uploadEntities, List<Integer> sourceIds) {
                            // The returned source ids become a JSON array of ints; for example,
                            // ids 12 and 15 give [12,15].
                            JSONArray ids = new JSONArray();
                            for (Integer id : sourceIds) {
                                ids.put(id.intValue());
                            }
                            // The tip is not dismissed here; it stays up until add's request
                            // finishes either way.
                            add(ids);
                        }

                        @Override
                        public void onUploadFailed(String msg) {
                            dismissTip();
                            ToastMySystem.makeText(CreatePicItemListActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onUploadCancel() {
                            dismissTip();
                        }
                    }).launch();
        }
    }

    private void add(JSONArray attachmentIds) {
        // Posts a JSON body that links the uploaded attachment ids to this homepage item.
        EasyHttp.post(Interface.shareData.AddAttachmentsForPicLivePATH)
                .json(Interface.shareData.attachmentIdList, attachmentIds)
                .json(Interface.shareData.commonHomepageInfoId, mCommonHomepageInfoId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CreatePicItemListActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        // Reloads from page 1, so the added pictures show and paging restarts.
                        getPictures(1);
                    }
                });
    }

    private void remove(int position, HomePageAttachmentPageListEntity.DataBean.ListBean bean) {
        EasyHttp.post(Interface.shareData.RemoveAttachmentsForPicLivePATH)
                .json(Interface.shareData.attachmentIdList, new JSONArray().put(bean.getAttachmentId()))
                .json(Interface.shareData.commonHomepageInfoId, mCommonHomepageInfoId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(CreatePicItemListActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // The row is removed only when the server reports success. It is removed
                        // by the position captured when the row was tapped, and the list is not
                        // reloaded.
                        if (entity.isSuccess()) {
                            mAdapter.removeItem(position);
                        }
                    }
                });
    }
}
