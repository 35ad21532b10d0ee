/*
 * Full-screen popup for a single video field of a form, showing either an empty "add video" area
 * or a cover preview of the current video. onCreate copies the item's file fields into working
 * fields and picks the state by whether a file id is set. Local uploads, library picks from the
 * "InformationSetting" bus and cover replacements all update the working fields and the preview.
 * Only the submit button copies the working fields back to mFormBean and calls editItem(). The bus
 * observer is registered with observeForever and removed on both dismiss and destroy.
 */
package com.business.opportunities.activity.form.pop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.UploadFileNewUtils1;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.PopVideoUploadBinding;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.SelectPop;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.List;

/**
 * 内容：视频上传
 */
public class PopVideoUpload extends BaseFullScreenPopupView {
    private static final String TAG = "PopVideoUpload";
    PopVideoUploadBinding mUploadBinding;
    private Observer<ShareDataHomePageEntity.DataBean.ListBean> mObserver;
    public String mFileId;
    /**
     * Working copies of the item's file fields. mThumb also serves as the source of the cover
     * image shown in ImgCover.
     */
    public String mFilePath, mOriginalPath, mFileName, mThumb;

    /**
     * This constructor leaves mFormBean and position to the base class. onCreate reads mFormBean,
     * so it must be set before the popup is shown.
     */
    public PopVideoUpload(Context context) {
        super(context);
    }

    public PopVideoUpload(Context context, FormBean mFormBean, int position) {
        super(context);
        this.mFormBean = mFormBean;
        this.position = position;
    }

    /**
     * The title is fixed to the video label and written into mFormBean.title at creation, while
     * the id, paths and thumbnail wait for submit.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mUploadBinding = DataBindingUtil.bind(getPopupImplView());
        String title = "视频";
        mFormBean.title = title;
        mFileId = mFormBean.fileId;
        mFilePath = mFormBean.filePath;
        mOriginalPath = mFormBean.originalPath;
        mFileName = mFormBean.fileName;
        mThumb = mFormBean.thumb;

        // 标题栏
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
        // An empty file id, whether null or "", selects the empty state. Otherwise the cover is
        // loaded from the thumbnail, or from the video URL when there is no thumbnail.
        if (TextUtils.isEmpty(mFileId)) {
            mUploadBinding.LLNoVideo.setVisibility(VISIBLE);
            mUploadBinding.FrVideo.setVisibility(GONE);
        } else {
            mUploadBinding.LLNoVideo.setVisibility(GONE);
            mUploadBinding.FrVideo.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(mThumb))
                Glide.with(getContext()).load(mFilePath).into(mUploadBinding.ImgCover);
            else
                Glide.with(getContext()).load(mThumb).into(mUploadBinding.ImgCover);
        }
        mUploadBinding.ImgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the id, path, original path and name and returns to the empty state; a
                // submit afterwards writes these nulls into the item.
                mFileName = null;
                mFilePath = null;
                mFileId = null;
                mOriginalPath = null;
                mUploadBinding.LLNoVideo.setVisibility(VISIBLE);
                mUploadBinding.FrVideo.setVisibility(GONE);
            }
        });

        // 添加
        mUploadBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a complete listener the staged values are dropped and the popup only
                // closes.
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
        mUploadBinding.FrVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview offers two rows: row 0 picks a new video through
                // uploadVideo(), and any other row picks a new cover image.
                SelectPop selectPop = new SelectPop(v.getContext(), "重新选择", "更换视频封面");
                selectPop.setListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String data, int position) {
                        if (position == 0) {
                            uploadVideo();
                        } else {
                            //更换视频封面
                            MatisseUtil.ofImage((Activity) getContext(), new OnSelectedListener() {
                                @Override
                                public void onSelected(List<Uri> uriList, List<String> pathList) {
                                    // Only the first selected image is uploaded, under business
                                    // type "homepage_image". On success only mThumb and the
                                    // preview change; the video id and URL stay as they were. A
                                    // failure just hides the loader.
                                    String path = pathList.get(0);
                                    UploadOnePicNewUtils.with(getContext())
                                            .loadPic(path)
                                            .setBustype("homepage_image")
                                            .setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                                                // The loader is a field of the listener, so start
                                                // and both outcomes share one instance.
                                                LoadingPopupView loadingPopupView = new XPopup.Builder(getContext())
                                                        .asLoading();

                                                @Override
                                                public void start() {
                                                    loadingPopupView.show();
                                                }

                                                @Override
                                                public void onComplete(int fileId, String url) {
                                                    mThumb = url;
                                                    Glide.with(getContext()).load(url).into(mUploadBinding.ImgCover);
                                                    loadingPopupView.dismiss();
                                                }

                                                @Override
                                                public void onUploadFailed(String msg) {
                                                    loadingPopupView.dismiss();
                                                }
                                            })
                                            .launch();
                                    // Runs right after the image upload is launched, not when it
                                    // finishes, clearing the static MatisseUtil listener.
                                    MatisseUtil.mOnSelectedListener = null;
                                }
                            },16,9);
                        }
                    }
                });
                XPopup.Builder builder = new XPopup.Builder(v.getContext()).isDestroyOnDismiss(true);
                builder.asCustom(selectPop).show();
            }
        });
        //注册一个观察者，观察数据变化更新UI
        mObserver = new Observer<ShareDataHomePageEntity.DataBean.ListBean>() {
            @Override
            public void onChanged(ShareDataHomePageEntity.DataBean.ListBean listBean) {
                //表单事件变更
                if (listBean.getVideoId() != 0) {
                    // Only events with a non-zero video id are applied. When the event has no
                    // thumbnail, the video URL is stored in mThumb so Glide still has a source,
                    // and that URL is what submit later writes to mFormBean.thumb.
                    Log.i(TAG, "onChanged: "+new Gson().toJson(listBean));
                    mThumb = listBean.getThumb();
                    mFilePath = listBean.getVideoUrl();
                    if (TextUtils.isEmpty(mThumb)){
                        mThumb = mFilePath;
                    }
                    mFileId = ""+listBean.getVideoId();
                    mFileName = listBean.getTitle();
                    Glide.with(getContext()).load(mThumb).into(mUploadBinding.ImgCover);
                    mUploadBinding.LLNoVideo.setVisibility(GONE);
                    mUploadBinding.FrVideo.setVisibility(VISIBLE);
                }

            }
        };
        // The observer is not bound to a lifecycle, so onDismiss and onDestroy must remove it.
        LiveEventBus.get("InformationSetting", ShareDataHomePageEntity.DataBean.ListBean.class).observeForever(mObserver);
        mUploadBinding.LLNoVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadVideo();
            }
        });
    }

    /**
     * Offers a local or library source. Row 0 runs upload(). Any other row opens
     * InformationVideoListActivity, and a pick published on "InformationSetting" is then applied
     * by mObserver.
     */
    private void uploadVideo() {
        SelectPop selectPop = new SelectPop(getContext(), "本地视频", "视频库");
        selectPop.setListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String data, int position) {
                if (position == 0) {
                    upload();
                } else {
                    //选择视频
                    String netFunctionName = MyApplication.getInstance().getTopfunctionnameMap().get("4");
                    InformationVideoListActivity.start(getContext(), netFunctionName, "1",4);
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(getContext()).isDestroyOnDismiss(true);
        builder.asCustom(selectPop).show();
    }

    /**
     * Here the listener is passed straight into MatisseUtil.ofVideo, unlike PopUpload.upload,
     * which sets the static field after launching. The popup's context must be an Activity for the
     * cast.
     */
    private void upload() {
        OnSelectedListener onSelectedListener = new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList) {
                // Only the first path is uploaded, under business type "media_video". Its last
                // segment becomes the file name, e.g. "clip.mp4" from "/sdcard/Movies/clip.mp4".
                String path = pathList.get(0);
                Log.i(TAG, "onSelected: " + path);
                final LoadingPopupView loadingPopupView = new XPopup.Builder(getContext())
                        .asLoading();
                UploadFileNewUtils1.with(getContext())
                        .setBustype("media_video")
                        .loadFile(path, new File(path).getName())
                        .setUpLoadListener(new UploadFileNewUtils1.OnUpLoadListener() {
                            @Override
                            public void start() {
                                loadingPopupView.show();
                            }

                            @Override
                            public void onComplete(int fileId, String url, String thumb) {
                                // On success the int id becomes a string (17 becomes "17") and the
                                // local path is kept as the original path. The preview then
                                // switches to the returned thumbnail, or to the video URL when the
                                // thumbnail is empty.
                                mFilePath = url;
                                mFileId = fileId + "";
                                mFileName = new File(path).getName();
                                mThumb = thumb;
                                mOriginalPath = path;
                                mUploadBinding.LLNoVideo.setVisibility(GONE);
                                mUploadBinding.FrVideo.setVisibility(VISIBLE);
                                if (TextUtils.isEmpty(mThumb))
                                    Glide.with(getContext()).load(mFilePath).into(mUploadBinding.ImgCover);
                                else
                                    Glide.with(getContext()).load(mThumb).into(mUploadBinding.ImgCover);
                                loadingPopupView.dismiss();
                            }

                            // Progress values are ignored; only the loading popup shows activity.
                            @Override
                            public void onUpload(int currentSize, int maxSize) {
                            }

                            @Override
                            public void onUploadFailed(String msg) {
                                // A failure shows the message and hides the loader, keeping the
                                // earlier working fields and the current view state.
                                Toast.makeText(getContext(), "" + msg, Toast.LENGTH_LONG).show();
                                loadingPopupView.dismiss();
                            }
                        })
                        .launch();
            }
        };
        MatisseUtil.ofVideo((Activity) getContext(), onSelectedListener);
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
        return R.layout.pop_video_upload;
    }
}
