/*
 * Full-screen popup that lets the user attach one file, video or audio to a form item, picked from
 * local storage or, for videos, from a library list. onCreate copies the item's file fields into
 * working fields, then wires the title bar, the remove icon, the submit button and the upload row,
 * and subscribes to the "InformationSetting" bus for library picks. Uploads and bus events both
 * overwrite the working fields and the file name label. Only the submit button writes those fields
 * back to mFormBean and calls editItem().
 */
package com.business.opportunities.activity.form.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.Util.UploadFileNewUtils1;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.PopUploadBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.SelectPop;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.List;

/**
 * 内容：通用的上传文件界面
 */
public class PopUpload extends BaseFullScreenPopupView {
    private static final String TAG = "PopUpload";
    private PopUploadBinding mUploadBinding;
    /**
     * Kept as a field so the same instance given to observeForever can be passed to removeObserver
     * when the popup closes.
     */
    private Observer<ShareDataHomePageEntity.DataBean.ListBean> mObserver;
    public String mFileId;
    /**
     * Working copies of the item's file fields. Edits land here first, so closing with back leaves
     * mFormBean untouched.
     */
    public String mFilePath, mOriginalPath, mFileName,mThumb;

    public PopUpload(Context context, FormBean mFormBean, int position) {
        super(context);
        this.mFormBean = mFormBean;
        this.position = position;
    }

    /**
     * The type string picks the labels: "83" gives the attachment texts, "85" video and "86"
     * audio, and any other type keeps the generic upload title. The chosen title is written into
     * mFormBean.title at creation, not on submit.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mUploadBinding = DataBindingUtil.bind(getPopupImplView());
        String title = "上传文件";
        if ("83".equals(mFormBean.type)) {
            title = "附件";
            mUploadBinding.tvUpload.setText("上传附件");
        } else if ("85".equals(mFormBean.type)) {
            title = "视频";
            mUploadBinding.tvUpload.setText("上传视频");
        } else if ("86".equals(mFormBean.type)) {
            title = "音频";
            mUploadBinding.tvUpload.setText("上传音频");
        }
        mFormBean.title = title;
        mFileId = mFormBean.fileId;
        mFilePath = mFormBean.filePath;
        mOriginalPath = mFormBean.originalPath;
        mFileName = mFormBean.fileName;
        mThumb = mFormBean.thumb;
        // The file name label and remove icon are shown only when the item already has a file
        // name.
        if (!TextUtils.isEmpty(mFileName)) {
            mUploadBinding.tvFilename.setText(mFileName);//文件名
            mUploadBinding.ivRemove.setVisibility(View.VISIBLE);
        }

        // 标题栏
        mUploadBinding.LLTitle.setTitle(title);
        // The right title action shows only in edit mode. Tapping it calls remove() only for a
        // non-negative position, and dismisses in either case.
        mUploadBinding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit() ? View.VISIBLE : View.GONE);
        mUploadBinding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String msg) {
                if ("back".equals(msg)) {
                    dismiss();
                } else if ("tvoperation1".equals(msg)) {
                    if (position >= 0) {
                        remove();
                    }
                    dismiss();
                }
            }
        });
        mUploadBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the id, path, original path and name, so a later submit writes these
                // nulls into the item. Setting the label to null empties it.
                mFileName = null;
                mFilePath = null;
                mFileId = null;
                mOriginalPath = null;
                mUploadBinding.tvFilename.setText(mFileName);//文件名
                mUploadBinding.ivRemove.setVisibility(View.GONE);
            }
        });

        // 添加
        mUploadBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a complete listener nothing is copied, and the staged choice is dropped
                // when the popup closes.
                if (getOnCompleteListener() != null) {
                    mFormBean.fileId = mFileId;
                    mFormBean.filePath = mFilePath;
                    mFormBean.originalPath = mOriginalPath;
                    mFormBean.fileName = mFileName;
                    mFormBean.thumb = mThumb;
                    editItem();
                }
                dismiss();
            }
        });
        //注册一个观察者，观察数据变化更新UI
        mObserver = new Observer<ShareDataHomePageEntity.DataBean.ListBean>() {
            @Override
            public void onChanged(ShareDataHomePageEntity.DataBean.ListBean listBean) {
                //表单事件变更
                if (listBean.getVideoId() != 0) {
                    // Only events with a non-zero video id are applied. The id is turned into a
                    // string, so 42 becomes "42", and the event title becomes the shown file name.
                    mThumb = listBean.getThumb();
                    mFilePath = listBean.getVideoUrl();
                    mFileId = ""+listBean.getVideoId();
                    mFileName = listBean.getTitle();
                    mUploadBinding.tvFilename.setText(""+mFileName);//文件名
                    mUploadBinding.ivRemove.setVisibility(View.VISIBLE);
                }

            }
        };
        // observeForever is not tied to a lifecycle, which is why onDismiss and onDestroy both
        // remove the observer.
        LiveEventBus.get("InformationSetting", ShareDataHomePageEntity.DataBean.ListBean.class).observeForever(mObserver);
        mUploadBinding.llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the video type offers a choice. Row 0 runs the local picker through
                // upload(). Any other row opens InformationVideoListActivity, and a selection
                // published on "InformationSetting" is then applied by mObserver.
                if ("85".equals(mFormBean.type)) {
                    SelectPop selectPop = new SelectPop(v.getContext(), "本地视频", "视频库");
                    selectPop.setListener(new OnItemClickListener<String>() {
                        @Override
                        public void onClick(String data, int position) {
                            if (position == 0) {
                                upload();
                            } else {
                                //选择视频
                                String netFunctionName = MyApplication.getInstance().getTopfunctionnameMap().get("4");
                                InformationVideoListActivity.start(v.getContext(),netFunctionName, "1",4);
                            }
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(v.getContext()).isDestroyOnDismiss(true);
                    builder.asCustom(selectPop).show();
                } else {
                    upload();
                }
            }
        });
    }

    /**
     * Starts the picker for the current type and then installs a static selection listener on
     * MatisseUtil. For "83" a system document chooser is started with request code 1004, whose
     * result goes to the hosting Activity. The popup's context must be an Activity for these casts
     * to succeed.
     */
    private void upload() {
        if ("83".equals(mFormBean.type)) {
            //文件
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            ((Activity) getContext()).startActivityForResult(intent, 1004);
        } else if ("85".equals(mFormBean.type)) {
            //视频
            MatisseUtil.ofVideo((Activity) getContext(), null);
        } else if ("86".equals(mFormBean.type)) {
            //音频
            MatisseUtil.ofAudio((Activity) getContext(), null);
        }
        MatisseUtil.mOnSelectedListener = new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList) {
                // Only the first selected path is used, and its last segment becomes the upload
                // name, e.g. "/sdcard/Movies/clip.mp4" gives "clip.mp4". An unrecognised type
                // leaves the business type empty.
                String path = pathList.get(0);
                String bustype = "";
                if ("83".equals(mFormBean.type)) {
                    bustype = "form_file";
                } else if ("85".equals(mFormBean.type)) {
                    bustype = "media_video";
                } else if ("86".equals(mFormBean.type)) {
                    bustype = "form_audio";
                }
                Log.i(TAG, "onSelected: " + path);
                final LoadingPopupView loadingPopupView = new XPopup.Builder(getContext())
                        .asLoading();
                UploadFileNewUtils1.with(getContext())
                        .setBustype(bustype)
                        .loadFile(path, new File(path).getName())
                        .setUpLoadListener(new UploadFileNewUtils1.OnUpLoadListener() {
                            @Override
                            public void start() {
                                loadingPopupView.show();
                            }

                            @Override
                            public void onComplete(int fileId, String url, String thumb) {
                                // On success the int id becomes a string (17 becomes "17"), and
                                // the URL and thumbnail replace the working fields. The local path
                                // is kept as the original path. Nothing reaches mFormBean until
                                // submit.
                                mFilePath = url;
                                mFileId = fileId + "";
                                mFileName = new File(path).getName();
                                mThumb = thumb;
                                mOriginalPath = path;
                                loadingPopupView.dismiss();
                                mUploadBinding.tvFilename.setText(""+mFileName);//文件名
                                mUploadBinding.ivRemove.setVisibility(View.VISIBLE);
                            }

                            // Progress values are ignored; only the loading popup signals that an
                            // upload is running.
                            @Override
                            public void onUpload(int currentSize, int maxSize) {
                            }

                            @Override
                            public void onUploadFailed(String msg) {
                                // A failure shows the message and hides the loader, leaving the
                                // previous working fields as they were.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_LONG).show();
                                loadingPopupView.dismiss();
                            }
                        })
                        .launch();

            }
        };
    }

    /**
     * 每个随机移除必须取消订阅，否则信息会一直传递下去
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal happens in both close hooks, so the subscription ends whichever of them runs
        // first.
        if (mObserver != null)
            LiveEventBus.get("InformationSetting", ShareDataHomePageEntity.DataBean.ListBean.class).removeObserver(mObserver);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mObserver != null)
            LiveEventBus.get("InformationSetting", ShareDataHomePageEntity.DataBean.ListBean.class).removeObserver(mObserver);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_upload;
    }
}
