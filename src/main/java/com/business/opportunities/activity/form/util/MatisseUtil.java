/*
 * Opens a single-item media picker (image or video, or the system chooser for audio) from any
 * Activity and hands the chosen file path back to a caller-supplied listener. The ofImage and
 * ofVideo overloads all funnel into of(), which stores the listener in the static
 * mOnSelectedListener and launches the picker with REQUEST_CODE_CHOOSE. The host activity must
 * forward its onActivityResult to this class's onActivityResult. That method reads the picked
 * media, prefers the cropped path, calls the listener once and then clears it. The listener lives
 * in one static slot, so only one pending selection is tracked, and a new call replaces the
 * previous listener.
 */
package com.business.opportunities.activity.form.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.business.opportunities.R;
import com.business.opportunities.Util.SelectImgGlideEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class MatisseUtil {
    /**
     * Passed to forResult in of() and matched in onActivityResult, so a change to this field
     * changes both sides.
     */
    public static int REQUEST_CODE_CHOOSE = 1001;

    public static void ofImage(Activity activity) {
        ofImage(activity, null);
    }

    /**
     * Defaults to a 1:1 crop with cropping on. The overload without a listener passes null here,
     * so the picker opens but onActivityResult has nobody to deliver to.
     */
    public static void ofImage(Activity activity, OnSelectedListener onSelectedListener) {
        of(activity, onSelectedListener, 1, 1, PictureMimeType.ofImage(), true);
    }

    public static void ofImage(Activity activity, OnSelectedListener onSelectedListener, boolean isCropImage) {
        of(activity, onSelectedListener, 1, 1, PictureMimeType.ofImage(), isCropImage);
    }

    public static void ofImage(Activity activity, OnSelectedListener onSelectedListener, int aspectRatioX, int aspectRatioY) {
        of(activity, onSelectedListener, aspectRatioX, aspectRatioY, PictureMimeType.ofImage(), true);
    }

    public static void ofVideo(Activity activity, OnSelectedListener onSelectedListener) {
        of(activity, onSelectedListener, 1, 1, PictureMimeType.ofVideo(), true);
    }

    public static void ofAudio(Activity activity, OnSelectedListener onSelectedListener) {
        // Audio goes through the system content chooser instead of the picker, after camera and
        // storage permissions are requested. If any of them is refused, onGranted does nothing and
        // no listener is stored. The chooser is started with request code 1004.
        XXPermissions.with(activity).permission(Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    mOnSelectedListener = onSelectedListener;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("audio/mp3*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intent, 1004);
                }
            }
        });
    }

    /**
     * The single shared slot for the pending caller. of() and ofAudio set it, and onActivityResult
     * consumes it and resets it to null.
     */
    public static OnSelectedListener mOnSelectedListener;

    public static void of(Activity activity, final OnSelectedListener onSelectedListener, int aspectRatioX, int aspectRatioY, int mimeType, boolean isCropImage) {
        // Stored before launching because the result arrives later through the activity and needs
        // to find its receiver.
        mOnSelectedListener = onSelectedListener;

        // Exactly one item is selected, with a camera entry in the grid, optional cropping at
        // aspectRatioX:aspectRatioY, and compression of the picked file.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .queryMaxFileSize(500)
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(isCropImage)
                .withAspectRatio(aspectRatioX, aspectRatioY)// 裁剪比例
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .videoMinSecond(0)
                .minimumCompressSize(150)// 小于150kb的图片不压缩
                .videoQuality(1)
                .forResult(REQUEST_CODE_CHOOSE);//结果回调onActivityResult code
    }

    /**
     * Only REQUEST_CODE_CHOOSE with RESULT_OK is handled. A cancelled pick or another code leaves
     * the listener in place until the next call replaces it.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (mOnSelectedListener != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> dataStringList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // The cropped path is used when it is non-empty, otherwise the real path. For
                    // example, ofImage with cropping returns the crop file, while ofImage(...,
                    // false) falls back to getRealPath().
                    if (!TextUtils.isEmpty(media.getCutPath())) {
                        dataStringList.add(media.getCutPath());
                    } else {
                        dataStringList.add(media.getRealPath());
                    }
                }
                if (mOnSelectedListener != null) {
                    // The first argument is always null, so callers get only the path list.
                    // Clearing the listener afterwards makes each stored listener fire at most
                    // once.
                    mOnSelectedListener.onSelected(null, dataStringList);
                    mOnSelectedListener = null;
                }
            }
        }
    }
}
