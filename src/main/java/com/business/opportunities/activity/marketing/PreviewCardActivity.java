/*
 * Opens the camera as soon as the screen starts, keeps the photo taken in mCardFile and shows it,
 * and lets the user retake or confirm it. Confirming uploads the file, builds a clue detail bean
 * holding only the returned photo path and id, and routes it by the launch type before closing.
 * Confirming with no photo yet reopens the camera instead, so upload only ever runs with a file in
 * hand.
 */
package com.business.opportunities.activity.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍名片: photographs a business card and shows it; on confirming, the photo is uploaded as the
 * card's front and handed on as the clue's picture: type "1" adds a clue, "2" a customer (or a
 * contact of the customer given by trafficId), "3" returns it to the screen that asked
 * ("cardBean").
 */
public class PreviewCardActivity extends BaseEyeActivity {
    /**
     * Only a result carrying this request code is read in onActivityResult; any other code is
     * ignored.
     */
    private static final int REQUEST_CAMERA = 188;

    ImageView mImgCard;
    String mType;
    String mTrafficId;
    File mCardFile;

    public static void start(Context context, String type) {
        start(context, type, null);
    }

    /**
     * trafficId is read only when type is "2"; the two-argument start leaves it null.
     */
    public static void start(Context context, String type, String trafficId) {
        Intent intent = new Intent(context, PreviewCardActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("trafficId", trafficId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_card);
        mType = getIntent().getStringExtra("type");
        mTrafficId = getIntent().getStringExtra("trafficId");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("拍名片");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        mImgCard = findViewById(R.id.Img_card);
        findViewById(R.id.Tv_retake).setOnClickListener(v -> takePhoto());
        // Until a photo has arrived mCardFile is null, for example after the camera was cancelled,
        // so confirming takes a photo rather than uploading.
        findViewById(R.id.Tv_confirm).setOnClickListener(v -> {
            if (mCardFile == null) {
                takePhoto();
            } else {
                upload();
            }
        });
        // The camera opens at once; backing out of it leaves the screen with an empty image and no
        // file.
        takePhoto();
    }

    private void takePhoto() {
        ChooseUtils.ChooseConfigActivityopenCamera(this, false, PictureMimeType.ofImage(), 1, true, true, null, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or missing data keeps the previous photo and file, if there is one.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null && !media.isEmpty()) {
                LocalMedia photo = media.get(0);
                // Prefers the compressed copy, then the real path, then the plain path: with no
                // compressed path and a real path set, the real path is used.
                String path = !TextUtils.isEmpty(photo.getCompressPath()) ? photo.getCompressPath()
                        : (!TextUtils.isEmpty(photo.getRealPath()) ? photo.getRealPath() : photo.getPath());
                // A retake replaces the file, so only the latest photo is uploaded.
                mCardFile = new File(path);
                GlideUtils.load(this, mCardFile).into(mImgCard);
            }
        }
    }

    private void upload() {
        // The tip stays up until one of the two callbacks dismisses it.
        showTip();
        EasyHttp.post("/api/vcard/upload")
                .params("busType", "card_face")
                .params("file", mCardFile, mCardFile.getName(), null)
                .execute(new SimpleCallBack<UploadEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(PreviewCardActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(UploadEntity entity) {
                        dismissTip();
                        // A reply without data counts as a failed upload, and the user stays here
                        // to retry.
                        if (entity.getData() == null) {
                            ToastMySystem.makeText(PreviewCardActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The server's source path and vcard source id become the bean's only
                        // photo.
                        handOn(cardBean(entity.getData().getSourcePath(), entity.getData().getVcardSourceId()));
                    }
                });
    }

    /** The card as a clue's details: its photo, and no contact yet. */
    static ShareClueDetailEntity.DataBean.CustInfoBean cardBean(String photoPath, int photoId) {
        ShareClueDetailEntity.DataBean.CustInfoBean bean = new ShareClueDetailEntity.DataBean.CustInfoBean();
        List<ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean> photos = new ArrayList<>();
        photos.add(new ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean(photoPath, photoId));
        bean.setPhotoImageList(photos);
        // An empty contact list rather than none, so the bean carries no null list.
        bean.setContactList(new ArrayList<>());
        return bean;
    }

    private void handOn(ShareClueDetailEntity.DataBean.CustInfoBean bean) {
        // A null type falls to the default branch, as does any value other than "1" or "2".
        switch (mType == null ? "" : mType) {
            case "1":
                AddCustomerClueActivity.start(this, bean, "1", "0");
                break;
            case "2":
                AddCustomerInfoActivity.start(this, bean, "2", "0", mTrafficId);
                break;
            default:
                // The asking screen reads the bean from the "cardBean" extra under RESULT_OK.
                setResult(Activity.RESULT_OK, new Intent().putExtra("cardBean", bean));
                break;
        }
        // Every branch closes this screen, so backing out of the next screen does not come back to
        // the card preview.
        finish();
    }
}
