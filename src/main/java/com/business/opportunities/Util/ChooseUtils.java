/*
 * Builds and launches PictureSelector media pickers and camera screens, with one static method per
 * fixed combination of options. Each method creates a request from the given Activity or Fragment,
 * chains its settings, and ends with forResult. That call starts the picker, so the chosen
 * LocalMedia items come back later to the caller's onActivityResult rather than as a return value.
 * All methods except ChooseActivityMorningCutRatio use request code 188, so a caller that opens
 * several of them must tell the results apart by some other means. No state is kept between calls;
 * the methods differ mainly in media type, camera button, compression, cropping, video length
 * filters and file size caps.
 */
package com.business.opportunities.Util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Holds no fields and keeps no state, so the methods can be called in any order and as often as
 * needed. Every method returns void as soon as the picker activity has been started. A maintainer
 * changing one shared setting, such as the theme or the request code, has to change it in every
 * method, because each chain repeats it in full.
 */
public class ChooseUtils {
   /**
    * The only entry point that takes a Fragment, so the picker is started from that fragment and
    * its result is delivered to the fragment's onActivityResult under code 188. The camera button
    * is always shown and compression is always on. No imageFormat is set, so camera photos keep
    * the library's default suffix. mimeType goes straight to openGallery; for example,
    * PictureMimeType.ofAll() lists both images and videos. isSingleChoose true selects
    * PictureConfig.SINGLE, otherwise MULTIPLE, and maxSelectNum is passed unchanged in both cases.
    */
   public static void ChooseConfigFragment(Fragment fragment ,int mimeType,int maxSelectNum,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount) {
       // spanCount sets the grid width, so 4 puts four thumbnails on each row. mselectList is
       // handed to selectionMedia as the already-selected items, which lets a caller reopen the
       // picker with the previous result. With compress(true) and the 150 KB threshold below, a 90
       // KB picture is returned as picked, while a 600 KB one goes through compression. enableCrop
       // is false, so the ratio, frame and grid settings further down never reach the user.
       PictureSelector.create(fragment)
               .openGallery(mimeType)
               .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
               .theme(R.style.picture_default_style)   //主题样式设置
               .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
               .minSelectNum(1)                     // 最小选择数量 int
               .imageSpanCount(spanCount)              // 每行显示个数 int
               .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
               .previewImage(true)                  // 是否可预览图片
               .previewVideo(true)                 //是否可预览视频
               .enablePreviewAudio(true)                   //是否可播放音频
               .isCamera(true)                            // 是否显示拍照按钮
               .isZoomAnim(true)                        // 图片列表点击 缩放效果 默认true
               .enableCrop(false)                              // 是否裁剪
               .compress(true)                                  // 是否压缩
               .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
               .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
               .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
               .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
               .isGif(false)                                   // 是否显示gif图片
               .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
               .circleDimmedLayer(false)               // 是否圆形裁剪
               .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
               .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
               .openClickSound(false)                          // 是否开启点击声音
               .selectionMedia(mselectList)                            // 是否传入已选图片
               .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
               .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
               .videoQuality(1)  //视频录制质量 0 or 1 int
               .recordVideoSecond(120)                             //视频秒数录制 int
               .forResult(188);
   }

    /**
     * Activity counterpart of ChooseConfigFragment with three differences: video preview is off,
     * compression is off, and camera photos are saved with a .png suffix. The camera button is
     * always shown, so the user can add a fresh photo to the pick. Arguments are passed through
     * exactly as in the fragment variant. isSingleChoose picks SINGLE or MULTIPLE, and mselectList
     * supplies the items to mark as already selected.
     */
    public static void ChooseConfigActivity(Activity activity ,int mimeType,int maxSelectNum,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount) {
        // Because compress(false) is set, the minimumCompressSize and synOrAsy settings further
        // down have nothing to act on, and the picked files are not compressed. The crop options
        // are also inert here because enableCrop is false. Only the grid, selection, preview and
        // camera settings shape what the user sees. The result arrives under request code 188, the
        // same code the other pickers in this class use.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(true)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Adds the isCamera flag to the activity picker. false hides the camera button so only
     * existing media can be chosen, and true shows it. Apart from that flag, the chain matches
     * ChooseConfigActivity except that video preview is turned on. Compression stays off and
     * camera photos use the .png suffix. Callers pass isCamera before isSingleChoose; both are
     * booleans, so swapping them still compiles and silently changes the screen.
     */
    public static void ChooseConfigActivityWithCamera(Activity activity ,int mimeType,int maxSelectNum,boolean isCamera,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount) {
        // mimeType decides what the grid lists, and spanCount sets the number of columns, for
        // example 3 for three thumbnails per row. mselectList is passed through as the preselected
        // items. Cropping is off, so withAspectRatio(1, 1) and the other crop switches below do
        // not appear to the user.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(isCamera)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Adds isCompress to the camera variant and passes it straight to compress. It also turns the
     * crop frame on and free-style dragging off, but enableCrop(false) keeps the crop screen from
     * opening, so those two switches stay inert. The parameters include three booleans in a row,
     * isCamera, isCompress and isSingleChoose, so an argument in the wrong slot compiles without
     * error and changes behaviour quietly.
     */
    public static void ChooseConfigActivityWithCamerawithCompress(Activity activity , int mimeType, int maxSelectNum, boolean isCamera, boolean isCompress,boolean isSingleChoose, List<LocalMedia> mselectList, int spanCount) {
        // When isCompress is true, the 150 KB threshold below decides which picks are shrunk. A 2
        // MB camera photo is compressed, while a 100 KB screenshot is returned as picked. When
        // isCompress is false, the threshold and synOrAsy have no effect. The result still comes
        // back under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(isCamera)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(isCompress)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }


    /**
     * Fixed all-media picker in which the caller chooses only the limit and the preselected list.
     * PictureMimeType.ofAll lists images and videos, the grid has three columns, selection is
     * always MULTIPLE, the camera button is hidden and compression is off. Since the mode is
     * hard-coded, a caller that wants exactly one item has to pass maxSelectNum 1 rather than rely
     * on single mode.
     */
    public static void ChooseConfigActivityWithallfile(Activity activity ,int maxSelectNum, List<LocalMedia> mselectList) {
        // mselectList is passed to selectionMedia as the items already selected when the grid
        // opens. The crop frame switch is on, but enableCrop(false) keeps the crop screen closed,
        // so it has no visible effect. Results are returned under request code 188, the same as
        // the other pickers in this class.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(3)              // 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Both branches compress their output and return under request code 188, so the caller handles
     * the gallery path and the camera path in the same onActivityResult case. efger comes before
     * mimeType in the parameter list, and isCamera and isSingleChoose follow later; all three are
     * booleans, so a misordered call still compiles. mselectList is forwarded in both branches as
     * the preselected items.
     */
    public static void ChooseConfigActivityopenCamera(Activity activity,boolean efger ,int mimeType,int maxSelectNum,boolean isCamera,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount) {
        // efger 为 true 时打开相册，否则直接打开相机
        if (efger) {
            // The gallery branch matches ChooseConfigActivityWithCamera option for option, except
            // that compression is on. isCamera, spanCount and isSingleChoose are honoured here. A
            // 500 KB photo picked from the grid is compressed because it is above the 150 KB
            // threshold, while a smaller one is returned as picked.
            PictureSelector.create(activity)
                    .openGallery(mimeType)
                    .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                    .theme(R.style.picture_default_style)   //主题样式设置
                    .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                    .minSelectNum(1)                     // 最小选择数量 int
                    .imageSpanCount(spanCount)              // 每行显示个数 int
                    .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                    .previewImage(true)                  // 是否可预览图片
                    .previewVideo(true)                 //是否可预览视频
                    .enablePreviewAudio(true)                   //是否可播放音频
                    .isCamera(isCamera)                            // 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                    .enableCrop(false)                              // 是否裁剪
                    .compress(true)                                  // 是否压缩
                    .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                    .isGif(false)                                   // 是否显示gif图片
                    .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                    .circleDimmedLayer(false)               // 是否圆形裁剪
                    .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                    .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                    .openClickSound(false)                          // 是否开启点击声音
                    .selectionMedia(mselectList)                            // 是否传入已选图片
                    .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                    .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                    .videoQuality(1)  //视频录制质量 0 or 1 int
                    .recordVideoSecond(120)                             //视频秒数录制 int
                    .forResult(188);
        } else {
            // The camera branch calls openCamera(mimeType), which goes straight to capture instead
            // of showing a grid. Grid-only options such as imageSpanCount, isZoomAnim and
            // imageFormat are not part of this chain. Recording is capped by
            // recordVideoSecond(120), which is two minutes. videoQuality is 3 here, while the
            // gallery branch passes 1, so recording settings differ between the two paths.
            PictureSelector.create(activity)
                    .openCamera(mimeType)
                    .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                    .theme(R.style.picture_default_style)   //主题样式设置
                    .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                    .minSelectNum(1)                     // 最小选择数量 int
                    .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                    .previewImage(true)                  // 是否可预览图片
                    .previewVideo(true)                 //是否可预览视频
                    .enablePreviewAudio(true)                   //是否可播放音频
                    .isCamera(true)                            // 是否显示拍照按钮
                    .enableCrop(false)                              // 是否裁剪
                    .compress(true)                                  // 是否压缩
                    .glideOverride(160, 160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                    .isGif(false)                                   // 是否显示gif图片
                    .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                    .circleDimmedLayer(false)               // 是否圆形裁剪
                    .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                    .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                    .openClickSound(false)                          // 是否开启点击声音
                    .selectionMedia(mselectList)                            // 是否传入已选图片
                    .previewEggs(false)
                    .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                    .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                    .videoQuality(3)  //视频录制质量 0 or 1 int
                    .recordVideoSecond(120)                             //视频秒数录制 int
                    .forResult(188);
        }
    }

    /**
     * Gallery picker with a duration filter. videoMaxSecond(300) together with videoMinSecond(0)
     * lists videos from 0 to 300 seconds, so a four-minute clip appears and a six-minute clip does
     * not. The camera button is hidden, video preview is off and compression is on. What the grid
     * lists still depends on the mimeType the caller passes, so passing an image-only type leaves
     * the duration filter with nothing to act on.
     */
    public static void ChooseDynamicVideo(Activity activity ,int mimeType,int maxSelectNum,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount) {
        // spanCount, maxSelectNum, isSingleChoose and mselectList are passed straight through, as
        // in the other gallery variants. Compression applies to picked pictures above the 150 KB
        // threshold. Cropping is off, so the ratio and frame settings below stay inert. The result
        // arrives under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(true)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMaxSecond(300)                        // 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }
//拍摄视频
    public static void CameraShoot(Activity activity) {
        // Opens the camera directly in video mode through PictureConfig.TYPE_VIDEO, with single
        // selection and only the activity as input. recordVideoSecond(300) limits a recording to
        // five minutes, the same span as videoMaxSecond(300). No preselected list and no
        // maxSelectNum are passed. The recorded clip comes back under request code 188 like the
        // gallery pickers, so the caller cannot tell it apart by request code.
        PictureSelector.create(activity)
                .openCamera(PictureConfig.TYPE_VIDEO)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .minSelectNum(1)                     // 最小选择数量 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(true)                            // 是否显示拍照按钮
                .enableCrop(false)                              // 是否裁剪
                .compress(true)                                  // 是否压缩
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .previewEggs(false)
                .videoMaxSecond(300)                        // 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(3)  //视频录制质量 0 or 1 int
                .recordVideoSecond(300)                             //视频秒数录制 int
                .forResult(188);
    }
    /**
     * Makes cropping optional through enableCrop. When it is true, the crop screen uses a 1:1
     * frame, shows the frame border, and allows free-style dragging of the frame. Compression is
     * always off and camera photos use the .png suffix. The three booleans isCamera,
     * isSingleChoose and enableCrop sit next to each other, so their order must match the
     * declaration.
     */
    public static void ChooseConfigActivityWithCameraAndCut(Activity activity ,int mimeType,int maxSelectNum,boolean isCamera,boolean isSingleChoose,boolean enableCrop,List<LocalMedia> mselectList,int spanCount) {
        // With enableCrop false this behaves like ChooseConfigActivityWithCamera, because every
        // crop option below is then inert. mimeType, spanCount and mselectList are passed straight
        // through. The result returns under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(isCamera)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(enableCrop)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }
    /**
     * Single-image picker with a maximum of one item and SINGLE mode, both fixed. The camera
     * button is always shown. selectionMedia receives null, so no earlier pick is marked when the
     * grid opens, and the caller cannot pass a previous list. When enableCrop is true, the frame
     * is fixed at 1:1 with free-style dragging off, and compression stays off.
     */
    public static void ChooseMallGoods(Activity activity,int mimeType,boolean enableCrop,int spanCount){
        // spanCount is the only grid setting the caller controls; for example, 4 gives four
        // thumbnails per row. mimeType decides what can be picked, for example images only. The
        // result comes back under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(1)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(true)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(enableCrop)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(null)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Identical to ChooseMallGoods except that the crop ratio is 5:3. When enableCrop is true, a
     * crop 1000 pixels wide is 600 pixels high, and one 500 wide is 300 high. Free-style dragging
     * is off, so the frame keeps that shape. One item, single mode, camera button shown, no
     * preselection because selectionMedia gets null, and compression off.
     */
    public static void ChooseMallVipCover(Activity activity,int mimeType,boolean enableCrop,int spanCount){
        // With enableCrop false, the 5:3 ratio and frame settings below are inert, and the picked
        // file is returned uncropped. The result arrives under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(1)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(true)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(enableCrop)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(5, 3)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(null)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }


    /**
     * Crop picker in which cropping is always on and the caller sets the frame shape. x and y are
     * passed to withAspectRatio in that order, so x 16 and y 9 give a frame that is 1080 pixels
     * high when it is 1920 wide. Swapping them gives a 9:16 portrait frame instead. The frame is
     * fixed because free-style dragging is off, while rotating and scaling the image inside it are
     * allowed. Compression is off.
     */
    public static void ChooseActivityCutRatio(Activity activity ,int mimeType,int maxSelectNum,boolean isCamera,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount,int x , int y) {
        // mimeType, maxSelectNum, isCamera, isSingleChoose, mselectList and spanCount are passed
        // through as in the other gallery variants. The result returns under request code 188.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(isCamera)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(true)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(x, y)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }
    /**
     * The only method that takes the request code from the caller, so its result can be told apart
     * from the 188 used everywhere else. For example, passing 200 lets onActivityResult handle it
     * in its own case. Unlike ChooseActivityCutRatio, cropping is off and no aspect ratio is set.
     * The remaining options, such as the fixed frame, rotate and scale switches, and compression
     * off, match that method.
     */
    public static void ChooseActivityMorningCutRatio(Activity activity ,int mimeType,int maxSelectNum,boolean isCamera,boolean isSingleChoose,List<LocalMedia> mselectList,int spanCount,int requestCode) {
        // mimeType, maxSelectNum, isCamera, isSingleChoose, mselectList and spanCount are passed
        // straight through. Because enableCrop is false, the frame, rotate and scale switches
        // below never reach the user.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(isSingleChoose ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(true)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(isCamera)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(false)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(true)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(requestCode);
    }

    /**
     * Single-video picker. PictureMimeType.ofVideo limits the grid to videos, and one item may be
     * chosen in SINGLE mode with the camera button hidden. videoMaxSecond(30000) lists clips up to
     * 30000 seconds, which is 8 hours 20 minutes. queryMaxFileSize(500f) adds a size cap on the
     * listed files. The same 500 cap is used by ChooseCardIntroVideo, while
     * ChooseCompanyIntroVideo uses 800.
     */
    public static void ChooseCardVideo(Activity activity , List<LocalMedia> mselectList, int spanCount){
        // mselectList is passed as the preselected item, and spanCount sets the number of columns.
        // The result returns under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(1)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(false)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(true)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .videoMaxSecond(30000)                            // 显示多少秒以内的视频or音频也可适用
                .queryMaxFileSize(500f)
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Same single-video setup as ChooseCardVideo with tighter limits. videoMaxSecond(600) lists
     * clips of up to ten minutes, queryMaxFileSize uses 800 instead of 500, and
     * recordVideoSecond(180) sets a three-minute recording limit. The camera button is hidden,
     * video preview is off and only one item may be chosen.
     */
    public static void ChooseCompanyIntroVideo(Activity activity , List<LocalMedia> mselectList, int spanCount){
        // mselectList and spanCount are passed straight through. The result arrives under request
        // code 188, the same code as the other video pickers, so the caller has to know which one
        // it opened.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(1)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(false)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(true)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .videoMaxSecond(600)                            // 显示多少秒以内的视频or音频也可适用
                .queryMaxFileSize(800f)
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(180)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * Same single-video setup as ChooseCardVideo, but the duration filter is videoMaxSecond(1800),
     * so clips up to thirty minutes are listed. A 25-minute clip appears and a 35-minute one does
     * not. The file size cap stays at 500 and the recording limit at 120 seconds. The camera
     * button is hidden and only one video may be picked.
     */
    public static void ChooseCardIntroVideo(Activity activity , List<LocalMedia> mselectList, int spanCount) {
        // mselectList marks the previously chosen video, and spanCount sets the number of columns.
        // The result comes back under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(1)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(false)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(true)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .selectionMedia(mselectList)                            // 是否传入已选图片
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .videoMaxSecond(1800)                            // 显示多少秒以内的视频or音频也可适用
                .queryMaxFileSize(500f)
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

    /**
     * All-media, multiple-selection picker with no camera button, no compression and video preview
     * off. The caller sets the limit and the number of columns. No selectionMedia call is made, so
     * no earlier picks are marked when the grid opens.
     */
    public static void ChooseCreateLive(Activity activity, int maxSelectNum, int spanCount) {
        // PictureMimeType.ofAll lets images and videos be mixed in one pick. For example,
        // maxSelectNum 9 allows up to nine items in total. Cropping is off, so the ratio and frame
        // switches below stay inert. The result returns under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .loadImageEngine(SelectImgGlideEngine.createGlideEngine())  //选择图片样式
                .theme(R.style.picture_default_style)   //主题样式设置
                .maxSelectNum(maxSelectNum)         // 最大图片选择数量 int
                .minSelectNum(1)                     // 最小选择数量 int
                .imageSpanCount(spanCount)              // 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)                  // 是否可预览图片
                .previewVideo(false)                 //是否可预览视频
                .enablePreviewAudio(true)                   //是否可播放音频
                .isCamera(false)                            // 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")                     // 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)                              // 是否裁剪
                .compress(false)                                  // 是否压缩
                .synOrAsy(true)                              //同步true或异步false 压缩 默认同步
                .glideOverride(160,160)                // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)                    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)                       // 是否显示uCrop工具栏，默认不显示
                .isGif(false)                                   // 是否显示gif图片
                .freeStyleCropEnabled(true)                   // 裁剪框是否可拖拽
                .circleDimmedLayer(false)               // 是否圆形裁剪
                .showCropFrame(false)                 // 是否显示裁剪矩形边框，仅在非圈层模式有效
                .showCropGrid(false)                    // 是否显示裁剪矩形网格，仅在非圈层模式有效
                .openClickSound(false)                          // 是否开启点击声音
                .videoMinSecond(0)                              // 显示多少秒以内的视频or音频也可适用
                .minimumCompressSize(150)                         // 小于多少kb的图片不压缩
                .videoQuality(1)  //视频录制质量 0 or 1 int
                .recordVideoSecond(120)                             //视频秒数录制 int
                .forResult(188);
    }

}
