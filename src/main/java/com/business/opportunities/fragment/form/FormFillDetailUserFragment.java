/*
 * Lists the users who submitted a form, and can also show all submissions as a downloaded
 * spreadsheet; changeMode switches between the two views. The list loads 50 rows per page,
 * filtered by mShareUserId, which the filter popup and the user picker result set. The spreadsheet
 * path runs getToken, then Handler message 1 every 800 ms, then getFormExportResult, and finally
 * downloadFile and openFile into the TbsReaderView. mExportToken, retryCount, isLoadDoc and the
 * Handler are shared along that chain. onDestroy cancels the download, stops polling and deletes
 * the downloaded file unless it was already there or the user tapped save.
 */
package com.business.opportunities.fragment.form;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.form.ChooseFormShareUserActivity;
import com.business.opportunities.adapter.FormFillDetailUserAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentFormFillDetailUserBinding;
import com.business.opportunities.entity.FindExportFormResultEntity;
import com.business.opportunities.entity.FormExportTokenEntity;
import com.business.opportunities.entity.FormSubmittedUserEntity;
import com.business.opportunities.popupwindows.PopupFilterCustomerClue;
import com.business.opportunities.setting.AppConstant;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

/**
 * 表单填写-按单维度列表
 */
public class FormFillDetailUserFragment extends BaseFragment<FragmentFormFillDetailUserBinding> implements TbsReaderView.ReaderCallback, View.OnClickListener {
    FormFillDetailUserAdapter mFormFillDetailUserAdapter;
    PopupFilterCustomerClue mPopupFilterCustomerClue;
    /**
     * Sent as shareUserId with every page request: "0" comes from the popup's all() choice, "-1"
     * from my(), and any other value is the numeric id returned by the user picker.
     */
    private String mShareUserId = "0";
    /**
     * The form id travels in the arguments bundle and is read back in initFragmentView, which
     * stops setting up the screen when it is empty.
     */
    public static FormFillDetailUserFragment newInstance(String formId) {
        Bundle bundle = new Bundle();
        bundle.putString("formId", formId);
        FormFillDetailUserFragment fragment = new FormFillDetailUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mFormId;
    /**
     * Filled by getToken; once it is non-empty, switching to grid polls for the export result
     * again instead of sending a new export command.
     */
    private String mExportToken;

    /**
     * "list" shows the refresh layout and "grid" shows the spreadsheet container; any other string
     * changes nothing. Grid loads only while no document has been opened. Pending message 1 is
     * removed first, so switching to grid twice does not start two polling chains.
     */
    public void changeMode(String mode) {
        switch (mode) {
            case "list":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.FrExcelContent.setVisibility(View.GONE);
                break;
            case "grid":
                binding.Srf.setVisibility(View.GONE);
                binding.FrExcelContent.setVisibility(View.VISIBLE);
                if (!isLoadDoc) {
                    if (mHandler != null) {
                        mHandler.removeMessages(1);
                    }
                    if (TextUtils.isEmpty(mExportToken)) {
                        getToken();
                    } else {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(1, 800);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_form_fill_detail_user;
    }

    @Override
    public void onCallBackAction(Integer action, Object o, Object object) {

    }

    @Override
    public void initFragmentView() {
        // Returning here skips the adapter, the listeners and initExcelWeb, so mTbsReaderView
        // stays null and openFile exits early.
        mFormId = getArguments().getString("formId");
        if (TextUtils.isEmpty(mFormId)) return;
        mFormFillDetailUserAdapter = new FormFillDetailUserAdapter(mActivity);
        binding.RvData.setAdapter(mFormFillDetailUserAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back while the footer
                // is active, so a failed load-more retries the same page.
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        binding.TvDownload.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        initExcelWeb();
    }

    /**
     * One-based page number; refresh, onResume, each filter choice and the picker result reset it
     * to 1.
     */
    int mPage = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on each resume also refreshes the list after returning from the user
        // picker.
        mPage = 1;
        getData(mPage);
    }

    /**
     * Whether rows are appended or replace the list depends on the refresh layout being in its
     * footer (load-more) state, not on the page number. A page with fewer than 50 rows, e.g. 12,
     * turns off further load-more; a full page of 50 turns it back on. Both finish calls run in
     * either case, so whichever animation is active stops.
     */
    public void getData(int page) {
        EasyHttp.get("/api/common/findFormSubmittedUserPageList")
                .params("pageSize", "50")
                .params("shareUserId", mShareUserId)
                .params("currentPage", String.valueOf(page))
                .params("formId", mFormId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormSubmittedUserEntity>(mActivity) {
                    @Override
                    public void onSuccess(FormSubmittedUserEntity entity) {
                        // An unsuccessful response leaves the list as it is; only the refresh and
                        // load-more animations are stopped below.
                        if (entity.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mFormFillDetailUserAdapter.addLists(entity.getData().getList());
                            } else {
                                mFormFillDetailUserAdapter.setLists(entity.getData().getList());
                            }
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (binding.Srf.getState().isFooter) {
                            mPage--;
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Asks the server to build an export of the form (exportContent "1") and returns a token for
     * it. On success the loading tip stays up, because polling starts 800 ms later and
     * getFormExportResult dismisses the tip. A failed response or a request error dismisses the
     * tip here and shows a toast.
     */
    public void getToken() {
        if (mActivity != null)
            ((BaseEyeActivity) mActivity).showTip();
        EasyHttp.get("/api/common/sendExportFormCommand")
                .params("formId", mFormId)
                .params("exportContent", "1")
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormExportTokenEntity>(mActivity) {

                    @Override
                    public void onSuccess(FormExportTokenEntity entity) {
                        if (entity.isSuccess()) {
                            mExportToken = entity.getData().getExportToken();
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(1, 800);
                            }
                        } else {
                            if (mActivity != null)
                                ((BaseEyeActivity) mActivity).dismissTip();
                            ToastMySystem.makeText(mActivity, "文件加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mActivity != null)
                            ((BaseEyeActivity) mActivity).dismissTip();
                        ToastMySystem.showToast(mActivity, e.getMessage() + "");
                    }
                });
    }


    //---------------------加载文档文件--------------------------
    //文件是否已保存
    boolean isSave = false;
    //文件是否已经存在
    boolean isExists = false;
    /**
     * Target of the download under the "APP文档" folder in external storage. onDestroy deletes it
     * unless isExists (the file was there before this download) or isSave (the user tapped the
     * download button) is true.
     */
    private File mDocFile;//具体的文件
    /**
     * Set only when the reader accepts and opens the file; it stops changeMode from loading again
     * and enables the download button's save path.
     */
    boolean isLoadDoc = false;

    /**
     * Returns the text after the last dot, e.g. ".../abc.xlsx" gives "xlsx"; a name with no dot
     * gives lastIndexOf -1, so the whole string comes back.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Exits silently if the file is missing or the reader has been released in onDestroy. preOpen
     * checks that the reader supports the extension. Only after it returns true is isLoadDoc set,
     * the file opened and the download button shown; otherwise a failure toast appears.
     */
    private void openFile(String path) {
        File file = new File(path);
        LLog.w("file:  " + file.length());
        if (!file.exists()) return;
        if (mTbsReaderView == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String fileFormat = parseFormat(path);
        boolean result = mTbsReaderView.preOpen(fileFormat, false);
        LLog.e(file.getName() + " 文件格式:" + fileFormat + " 预加载结果" + result);
        if (result) {
            isLoadDoc = true;
            mTbsReaderView.openFile(bundle);
            binding.TvDownload.setVisibility(View.VISIBLE);
        } else {
            ToastMySystem.makeText(mActivity, "文件加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadFile(String FileUrl, String FileName) {
        try {
            // Characters listed in the allow string are left as they are and everything else is
            // percent-encoded, so the URL's separators survive encoding.
            FileUrl = Uri.encode(FileUrl, "[A-Z a-z 0-9 ; ,/? : @ & = + \\$ - _ . ! ~ * ' () #]");
            Log.d("编码==", FileUrl + " ");
            binding.TvDownload.setVisibility(View.GONE);
            String base = Environment.getExternalStorageDirectory().toString();
            File file = new File(base, "APP文档");
            mDocFile = new File(file, FileName);
            String localFileName = mDocFile.getName();
            LLog.w("localFileName:  " + localFileName);
            // Records that a file with this name already existed before the download, which keeps
            // onDestroy from deleting it.
            if (mDocFile.exists()) {
                isExists = true;
            }
            binding.PbDoc.setVisibility(View.VISIBLE);
            // The request is tagged with this fragment so that cancelTag in onDestroy stops an
            // unfinished download.
            OkGo.<File>get(FileUrl)//
                    .tag(this)//
                    .execute(new FileCallback(file.getAbsolutePath(), localFileName) {//文件下载时，可以指定下载的文件目录和文件名
                        @Override
                        public void onSuccess(final Response<File> response) {
                            Log.e("FormFillDetail", "onSuccess: 下载成功");
                            if (response.body().exists()) {
                                //直接默认打开
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openFile(response.body().getAbsolutePath());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            Log.e("FormFillDetail", "onError:downloadProgress ---" + response.getException().getMessage());
                            Log.e("FormFillDetail", "onError: 下载失败");
                            ToastMySystem.showToast(mActivity, "下载失败");
                            binding.PbDoc.setVisibility(View.GONE);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            LLog.e("onError:downloadProgress ---" + progress.currentSize);
                            // When the total size is 0 (unknown), no percentage is computed and
                            // the bar is left as it is.
                            if (progress.totalSize == 0) {
                                return;
                            }
                            // E.g. 512 of 2048 bytes gives 0.25 × 100 = 25. At 100 the bar is
                            // hidden instead of updated.
                            int progressNum = Double.valueOf((progress.currentSize / (float) progress.totalSize) * 100).intValue();
                            if (progressNum >= 100) {
                                binding.PbDoc.setVisibility(View.GONE);
                            } else {
                                binding.PbDoc.setProgress(progressNum);
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Excel加载
    public TbsReaderView mTbsReaderView;

    /**
     * Creates the reader with this fragment as its callback and fills FrExcel with it; openFile
     * later loads documents into this view.
     */
    private void initExcelWeb() {
        mTbsReaderView = new TbsReaderView(mActivity, this);
        binding.FrExcel.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * 获取token 调用结果
     */
    int retryCount = 0;
    /**
     * Message 1 runs one export-result query while fewer than 60 responses have been counted. At
     * 60 it only dismisses the tip, which ends polling. retryCount is not reset in this class, so
     * the cap of 60 covers every grid load of the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (retryCount < 60) {
                    getFormExportResult();
                } else {
                    if (mActivity != null)
                        ((BaseEyeActivity) mActivity).dismissTip();
                }
            }
        }
    };

    /**
     * Every response, success or error, counts toward retryCount. A status of 0 means the export
     * is not ready, so the next poll is scheduled in 800 ms; an unsuccessful response is retried
     * the same way. Any other status ends polling.
     */
    public void getFormExportResult() {
        if (mActivity != null)
            ((BaseEyeActivity) mActivity).showTip();
        EasyHttp.get("/api/common/findExportFormResult")
                .params("exportToken", mExportToken)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FindExportFormResultEntity>(mActivity) {

                    @Override
                    public void onSuccess(FindExportFormResultEntity entity) {
                        retryCount++;
                        if (entity.isSuccess()) {
                            if (entity.getData().getStatus() == 0) {
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessageDelayed(1, 800);
                                }
                            } else {
                                if (mActivity != null)
                                    ((BaseEyeActivity) mActivity).dismissTip();
                                // The file name is the last path segment, e.g. "/export/abc.xlsx"
                                // gives "abc.xlsx". A path that is empty or has no "/" downloads
                                // nothing and shows no message.
                                if (!TextUtils.isEmpty(entity.getData().getDownloadPath()) && entity.getData().getDownloadPath().contains("/")) {
                                    String fileName = entity.getData().getDownloadPath().substring(entity.getData().getDownloadPath().lastIndexOf("/") + 1);
                                    downloadFile(AppConstant.getCdnUrl(entity.getData().getDownloadPath()), fileName);
                                }

                            }
                        } else {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessageDelayed(1, 800);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        retryCount++;
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(1, 800);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any download tagged with this fragment before the file it is writing may be
        // deleted below.
        OkGo.getInstance().cancelTag(this);
        if (!isExists && !isSave) {
            try {
                if (mDocFile != null) {
                    FileUtils.delete(mDocFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mTbsReaderView != null) {
            // The reader is stopped, detached and nulled, so a download that finishes late is
            // ignored by openFile.
            mTbsReaderView.onStop();
            binding.FrExcel.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        if (mHandler != null) {
            // The Handler is cleared and then nulled; each scheduling site checks for null, so
            // late HTTP callbacks cannot start more polls.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_filter:
                // The popup is built once and reused. Its choices set mShareUserId and reload page
                // 1, or open the user picker with request code 17.
                if (mPopupFilterCustomerClue == null) {
                    mPopupFilterCustomerClue = new PopupFilterCustomerClue(mActivity);
                    mPopupFilterCustomerClue.setAllName("全部客户");
                    mPopupFilterCustomerClue.setOnItemClickListener(new PopupFilterCustomerClue.OnItemClickListener() {
                        @Override
                        public void my() {
                            mShareUserId = "-1";
                            mPage = 1;
                            getData(mPage);
                        }

                        @Override
                        public void all() {
                            mShareUserId = "0";
                            mPage = 1;
                            getData(mPage);
                        }

                        @Override
                        public void select() {
                            startActivityForResult(new Intent(mActivity, ChooseFormShareUserActivity.class)
                                    .putExtra("formId", mFormId), 17);
                        }
                    });
                }
                mPopupFilterCustomerClue.showAsDropDown(binding.ImgFilter);

                break;
            case R.id.Tv_download:
                // isLoadDoc is true only after openFile succeeded, so until then this shows the
                // failure toast.
                if (!isLoadDoc) {
                    ToastMySystem.makeText(mActivity, "文件加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDocFile != null) {
                    ToastMySystem.makeText(mActivity, "文件保存位置" + mDocFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    ToastMySystem.makeText(mActivity, "文件保存成功", Toast.LENGTH_SHORT).show();
                }
                // The file is already on disk from the download; setting this flag only keeps
                // onDestroy from deleting it.
                isSave = true;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves the current filter unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17) {
                String userName = data.getStringExtra("userName");
                // A missing userId defaults to 0, which is the same value the popup's all() choice
                // uses.
                int userId = data.getIntExtra("userId", 0);
                mShareUserId = String.valueOf(userId);
                mPage = 1;
                getData(mPage);
            }

        }
    }
}
