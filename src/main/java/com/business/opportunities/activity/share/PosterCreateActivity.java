/*
 * Builds a shareable poster. The poster image named by the imgPath extra is downloaded at full
 * size and shown in a LargeImageView that cannot zoom, and the user stacks draggable
 * SingleTouchView overlays on it; each overlay holds a plain QR code, a QR code with the avatar as
 * logo, a picked and cropped album image, or a round mini-program code. Every overlay source,
 * whether a dialog choice, an activity result or a LiveEventBus message, ends in
 * createIvQrcodeNew, which rebuilds all overlays and then puts the earlier ones back through
 * delayed handler messages. Edits to the poster itself, from the graffiti screen's EventBus event
 * or the image-edit popup, replace mBitmap and rebuild the overlays. On download or share, overlay
 * positions are mapped from screen pixels into image pixels, and createThenewBitmap draws the
 * poster plus every overlay not marked deleted, for the gallery or the share popup.
 */
package com.business.opportunities.activity.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.CreateLinkCodeActivity;
import com.business.opportunities.activity.PosterGraffitiActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SingleTouchView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.databinding.ActivityPosterCreateBinding;
import com.business.opportunities.dialog.SelectPosterPicDialog;
import com.business.opportunities.dialog.SelectPosterTextDialog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.entity.WxMiniCodeEntity;
import com.business.opportunities.eventbus.OnPosterGraffitiEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowSharePic;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wj.editimg.adapter.OnItemClickListener;
import com.wj.editimg.pop.WJEditImagePopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Overlay state is held in several index-aligned structures. touchviewlist holds the live overlay
 * views in the same order as the children that follow the first child of rlSaveview. mScalelist,
 * mPointFlist and bitmaplist are snapshots of those views, taken just before each rebuild.
 * invisibleNumList holds the indices the user deleted; those views are hidden rather than removed,
 * so each index keeps naming the same overlay across rebuilds and during compositing.
 */
public class PosterCreateActivity extends BaseEyeActivity implements View.OnClickListener {

        ActivityPosterCreateBinding binding;
        SelectPosterPicDialog mSelectPosterPicDialog;
        SelectPosterTextDialog mselectPosterTextDialog;
        private List<LocalMedia> mLocalMedia = new ArrayList<>();
        /**
         * Request code for the Matisse picker started in chooseAlbums; onActivityResult sends the
         * first returned URI on to cropping.
         */
        public static final int REQUEST_CODE_CHOOSE = 20;
        String companylogourl = "";
        /**
         * EXIF rotation of the downloaded poster file, as returned by getBitmapDegree: 0, 90, 180
         * or 270.
         */
        int mdegree;
        Bitmap firstbtimap;
        /**
         * Glide's cached copy of the full-size poster. It stays null until the download in
         * initView finishes, and the image-edit option reads from it while mBitmap is still null.
         */
        private File bitmapFile;
        private LiveHelper liveHelper;
        List<SingleTouchView> touchviewlist = new ArrayList<>();
        /**
         * Latest bitmap built from an album image or a mini-program code; createIvQrcodeNew gives
         * it to every rebuilt view, but the handler swaps the earlier views back to their own
         * bitmaps.
         */
        Bitmap QRbitmap;
        Bitmap getlastbitmap;
        List<Float> mScalelist = new ArrayList<>();
        List<PointF> mPointFlist = new ArrayList<>();
        List<Bitmap> bitmaplist = new ArrayList<>();
        PopupWindowSharePic mPopupView;
        /**
         * Number of overlays that existed before the latest rebuild. createIvQrcodeNew builds
         * havenum + 1 views and ReflashIvQrcodeNew builds havenum views.
         */
        int havenum = 0;
        View view_line;
        LinearLayout ll_bottomview;
        LargeImageView largeImageView;
        String shareurl;
        /**
         * Last successful getWxCode response. Dialog option 5, and whether the dialog offers the
         * mini-code entry at all, depend on it being non-null.
         */
        WxMiniCodeEntity mwxMiniCodeEntity;
        /**
         * Edited poster from the graffiti screen or the edit popup. It stays null until one of
         * them returns a bitmap; while it is null, download and share fetch the original poster
         * from the CDN again before compositing.
         */
        private Bitmap mBitmap;
        String imgPath;
        List<Integer> invisibleNumList = new ArrayList<>();
        /**
         * Poster id from the launch intent, 0 when absent; only handed to PopupWindowSharePic.
         */
        int mposterId;

        // 依次延时恢复各个二维码控件的位置和缩放
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 291 is sent by createIvQrcodeNew and schedules a 292 for every index
                // except the last, so the newly added overlay stays centred. Message 293 is sent
                // by ReflashIvQrcodeNew and schedules a 292 for every index. The delays are 20 ms
                // apart: with three earlier overlays, indices 0, 1 and 2 are restored at 20, 40
                // and 60 ms.
                if (msg.what == 291){
                    for (int i = 0; i < touchviewlist.size()-1; i++) {
                        Message msgnow = Message.obtain();
                        Bundle bd = new Bundle();
                        // The index travels in the Bundle under "Key". The snapshot lists are read
                        // only when the message fires, so they hold the values captured by the
                        // most recent rebuild.
                        bd.putInt("Key", i);
                        msgnow.setData(bd);
                        msgnow.what = 292;
                        handler.sendMessageDelayed(msgnow, (i+1) * 20);
                    }
                } else if (msg.what == 293){
                    for (int i = 0; i < touchviewlist.size(); i++) {
                        Message msgnow = Message.obtain();
                        Bundle bd = new Bundle();
                        bd.putInt("Key", i);
                        msgnow.setData(bd);
                        msgnow.what = 292;
                        handler.sendMessageDelayed(msgnow, (i+1) * 20);
                    }
                } else {
                    if (msg.what == 292) {
                        int key = msg.getData().getInt("Key");
                        // setLocation receives the stored scale, centre point and bitmap. An
                        // earlier overlay that createIvQrcodeNew recreated with the new QRbitmap
                        // gets its own earlier bitmap back here.
                        touchviewlist.get(key).setLocation(mScalelist.get(key), mPointFlist.get(key), bitmaplist.get(key));
                    }
                }
            }
        };

        /**
         * Both extras are read back in initView. A missing posterId becomes 0; imgPath is appended
         * to the CDN base for the download and passed on to the graffiti screen.
         */
        public static void startToActivity(Context context, String imgPath, int posterId) {
                Intent intent = new Intent(context, PosterCreateActivity.class);
                intent.putExtra("imgPath", imgPath);
                intent.putExtra("posterId", posterId);
                context.startActivity(intent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_create);
                // greenrobot EventBus throws if an object registers twice, so registration is
                // guarded. It must be in place before a graffiti result can arrive as
                // OnPosterGraffitiEvent, and onDestroy undoes it.
                if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                }
                initView();
                // With isChoose false the mini-program code response is only stored. That lets the
                // Tv_code dialog decide whether to offer the mini-code entry; no overlay is
                // created at this point.
                getWxCode(false);
        }

        private void initView() {
                liveHelper = new LiveHelper(this);
                imgPath = getIntent().getStringExtra("imgPath");
                mposterId = getIntent().getIntExtra("posterId", 0);
                view_line = findViewById(R.id.view_line);
                ll_bottomview = findViewById(R.id.ll_bottomview);
                // A stored logo path is prefixed with the HTTP base URL. An empty preference
                // leaves companylogourl as the empty string.
                String clogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
                if (!TextUtils.isEmpty(clogo)) {
                        companylogourl = EasyHttp.getBaseUrl() + clogo;
                }
                Log.i("Poster", "EasyHttp.getBaseUrl() + imgPath: " + EasyHttp.getBaseUrl() + imgPath);
                Log.i("Poster", "cdn + imgPath: " + AppConstant.CDN + imgPath);
                largeImageView = new LargeImageView(this);
                binding.FlPoster.addView(largeImageView);
                // Equal maximum and minimum scale, together with a double-click listener that
                // consumes the event, keep the poster at one fixed scale, so a screen position
                // keeps a fixed relation to image pixels while overlays are placed.
                largeImageView.setMaxScale(1f);
                largeImageView.setMinScale(1f);
                largeImageView.setOnDoubleClickListener(new LargeImageView.OnDoubleClickListener() {
                        @Override
                        public boolean onDoubleClick(LargeImageView view, MotionEvent e) {
                                return true;
                        }
                });
                // downloadOnly with a hand-written Target fetches the file itself rather than a
                // decoded bitmap. Only onResourceReady does any work, so a failed load leaves the
                // view empty and bitmapFile null.
                GlideUtils.load(this, AppConstant.CDN + imgPath)
                                .downloadOnly(new Target<File>() {
                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                        }

                                        @Override
                                        public void onResourceReady(File resource, Transition<? super File> transition) {
                                                Log.i("Poster", "加载完成resource: " + FileSizeUtil.getAutoFileOrFilesSize(resource.getAbsolutePath()));
                                                bitmapFile = resource;
                                                // A rotated file is decoded whole and turned upright
                                                // with rotateBitmapByDegree before display. An
                                                // unrotated file is wrapped in
                                                // FileBitmapDecoderFactory so LargeImageView decodes
                                                // straight from the file without one full bitmap in
                                                // memory.
                                                mdegree = getBitmapDegree(bitmapFile.getAbsolutePath());
                                                if (mdegree != 0) {
                                                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                                        Bitmap bitmap1 = rotateBitmapByDegree(bitmap, mdegree);
                                                        largeImageView.setImage(bitmap1);
                                                } else {
                                                        FileBitmapDecoderFactory bitmapDecoderFactory = new FileBitmapDecoderFactory(resource);
                                                        largeImageView.setImage(bitmapDecoderFactory);
                                                }

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void getSize(@NonNull SizeReadyCallback cb) {
                                                // Answering SIZE_ORIGINAL for both dimensions stops
                                                // Glide from downsampling the file to a view size,
                                                // so the poster keeps its full resolution.
                                                cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);

                                        }

                                        @Override
                                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                                        }

                                        @Override
                                        public void setRequest(@Nullable Request request) {

                                        }

                                        @Override
                                        public Request getRequest() {
                                                return null;
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onStop() {

                                        }

                                        @Override
                                        public void onDestroy() {

                                        }
                                });

                // Each LiveEventBus observer is tied to this activity's lifecycle. A String on
                // Qrcode_Morning is taken as QR content and added as a new overlay without a logo.
                LiveEventBus.get(AppConstant.Qrcode_Morning, String.class).observe(this, s -> {
                        Log.i("Poster", "二维码的url: " + s);
                        getpicQrcode(s);
                });

                // Any Integer on Qrcode_Morning_CardOne starts a fresh mini-code request with
                // isChoose true, which adds the round code as a new overlay; the value itself is
                // ignored.
                LiveEventBus.get(AppConstant.Qrcode_Morning_CardOne, Integer.class).observe(this, s -> {
                        getWxCode(true);
                });
                // Poster_CreateLink carries link text, which is rendered as a plain QR overlay
                // just like Qrcode_Morning.
                LiveEventBus.get(AppConstant.Poster_CreateLink, String.class).observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String s) {
                                Log.i("Poster", "海报: ");
                                getpicQrcode(s);
                        }
                });
                LiveEventBus.get(AppConstant.Qrcode_Morning_CardTwo, Integer.class).observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer s) {
                                //数据生成二维码
                                String token = AppConstant.userInfoEntity != null ?
                                        String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()) : "";
                                // The attribute joins four values with commas before
                                // Utils.encrypt: the user id (held in the variable named token,
                                // empty when userInfoEntity is null), the stored school id (0 when
                                // absent), the fixed type 15, and the card id. Dialog option 4 in
                                // onClick builds the same string, so the two places need to stay
                                // alike.
                                String schoolId = String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0));
                                String type = "15";
                                String vCardId = !TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ?
                                        AppConstant.vCardInfo.getVisitingCardIdStr() : "";
                                String att = Utils.encrypt(String.format("%s,%s,%s,%s", token, schoolId, type, vCardId));
                                // The link is the vscard views page under the HTTP base URL, with
                                // the raw card id and the encrypted attribute as query parameters.
                                // It becomes a plain QR overlay.
                                String url = String.format("%s/vscard/views.html?vcardId=%s&att=%s",
                                        EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr(), att);
                                getpicQrcode(url);
                        }
                });
                // All four buttons are routed to onClick, which switches on the view id.
                binding.TvCode.setOnClickListener(this);
                binding.TvDownload.setOnClickListener(this);
                binding.TvShare.setOnClickListener(this);
                binding.TvText.setOnClickListener(this);
                binding.rlSaveview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                                Log.i("Poster", "焦点改变: ");
                        }
                });
        }

        /**
         * Posts a JSON request for a 280-wide mini-program code for the card detail page, with a
         * transparent background and no automatic colour. The scene string carries the URL-encoded
         * card id as both cardIdStr and shareCardIdStr. Either branch of headImage sends the
         * avatar value as it is. onError is empty, so a failed request keeps the previous
         * mwxMiniCodeEntity and adds nothing.
         */
        public void getWxCode(boolean isChoose) {
                String vCardId = EncodeUtils.urlEncode(AppConstant.vCardInfo.getVisitingCardIdStr());
                EasyHttp.post("/api/vcard/getWxaCode")
                        .json("auto_color", false)
                        .json("is_hyaline", true)
                        .json("page", "pages/cardDetail/cardDetail")
                        .json("sreId", AppConstant.sreId)
                        .json("routeId", AppConstant.routeId)
                        .json("width", 280)
                        .json("scene", String.format("1011?sourceType=share&cardIdStr=%s&shareCardIdStr=%s&vs=3", vCardId, vCardId))
                        .json("headImage",
                                AppConstant.vCardInfo.getAvatar().startsWith(AppConstant.CDN)
                                        ? AppConstant.vCardInfo.getAvatar()
                                        : String.format("%s", AppConstant.vCardInfo.getAvatar())
                        )
                        .execute(new ExSimpleCallBack<WxMiniCodeEntity>(this) {
                                @Override
                                public void onSuccess(WxMiniCodeEntity wxMiniCodeEntity) {
                                        // The response is stored even when isChoose is false; that
                                        // stored value is what dialog option 5 and the dialog's
                                        // mini-code entry use later.
                                        mwxMiniCodeEntity = wxMiniCodeEntity;
                                        if (isChoose) {
                                                // A code path not starting with http is treated as
                                                // relative to the API host. For example, /img/c.png
                                                // becomes the base URL immediately followed by
                                                // /img/c.png.
                                                String url = wxMiniCodeEntity.getData().getCodeImgPath().startsWith("http") ? wxMiniCodeEntity.getData().getCodeImgPath() :
                                                        EasyHttp.getBaseUrl() + wxMiniCodeEntity.getData().getCodeImgPath();
                                                Glide.with(PosterCreateActivity.this)
                                                        .asBitmap()
                                                        .load(url)
                                                        .dontAnimate()
                                                        .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                        // drawBitmapBg adds a 15-pixel white margin on every
                                                                        // side, and createCircleBitmap then keeps only the
                                                                        // inscribed disc. A 280-pixel code therefore becomes
                                                                        // a round badge 310 pixels across.
                                                                        QRbitmap = createCircleBitmap(drawBitmapBg(Color.WHITE, bitmap));
                                                                        createIvQrcodeNew(QRbitmap);
                                                                }
                                                        });
                                        }
                                }

                                @Override
                                public void onError(ApiException e) {
                                }
                        });
        }

        /**
         * Adds one overlay showing QRbitmap and keeps the existing ones. Every view is rebuilt
         * from scratch, centred and showing the new bitmap, so the old views' scale, centre and
         * bitmap are captured first and restored by message 291 shortly afterwards. For example,
         * with two overlays present, three views are built, and indices 0 and 1 return to their
         * places at 20 and 40 ms while index 2 stays centred.
         */
        private void createIvQrcodeNew(Bitmap QRbitmap) {
                mScalelist.clear();
                mPointFlist.clear();
                bitmaplist.clear();
                // The count and the three snapshot lists must be filled before any view is
                // removed, because getmScale, getCenterPoint and getmBitmap read from the live
                // views.
                havenum = touchviewlist.size();
                for (SingleTouchView mqrcode : touchviewlist) {
                        mScalelist.add(mqrcode.getmScale());
                        mPointFlist.add(mqrcode.getCenterPoint());
                        bitmaplist.add(mqrcode.getmBitmap());
                }
                // Overlays are the children after index 0 of rlSaveview. Removing
                // touchviewlist.size() views from index 1 removes exactly those and keeps the
                // first child; with no overlays, nothing is removed.
                binding.rlSaveview.removeViews(1, touchviewlist.size());
                touchviewlist.clear();
                for (int i = 0; i < havenum + 1; i++) {
                        // finalX copies the loop index so that each delete listener records its
                        // own slot.
                        int finalX = i;
                        SingleTouchView myqrcode = new SingleTouchView(this, null, 0,
                                QRbitmap, String.valueOf(System.currentTimeMillis()));
                        // Every overlay starts as a 150 by 150 view centred in rlSaveview; the
                        // handler then moves the earlier ones back.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(150, 150);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        myqrcode.setLayoutParams(layoutParams);
                        // A slot deleted before this rebuild is hidden again, so deletions survive
                        // rebuilds and createThenewBitmap skips the slot.
                        for (Integer it : invisibleNumList) {
                                if (it == i) {
                                        myqrcode.setVisibility(View.INVISIBLE);
                                }
                        }
                        myqrcode.setOnDeleteListener(new SingleTouchView.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                        // Deleting hides the view and records its index instead of
                                        // removing it. touchviewlist, the snapshot lists and
                                        // rlSaveview's children therefore stay aligned by index.
                                        invisibleNumList.add(finalX);
                                        myqrcode.setVisibility(View.INVISIBLE);
                                }
                        });

                        binding.rlSaveview.addView(myqrcode);
                        touchviewlist.add(myqrcode);
                }
                // 291 restores only the indices below the last, leaving the new overlay in the
                // centre.
                handler.sendEmptyMessage(291);
        }

        /**
         * Rebuilds the same number of overlays, each from its own snapshot bitmap, and restores
         * all of them through message 293. It runs after the poster bitmap is replaced by the
         * graffiti event or the edit popup, and only when at least one overlay exists. Deleted
         * indices stay hidden.
         */
        private void ReflashIvQrcodeNew() {
                mScalelist.clear();
                mPointFlist.clear();
                bitmaplist.clear();
                havenum = touchviewlist.size();
                for (SingleTouchView mqrcode : touchviewlist) {
                        mScalelist.add(mqrcode.getmScale());
                        mPointFlist.add(mqrcode.getCenterPoint());
                        bitmaplist.add(mqrcode.getmBitmap());
                }

                binding.rlSaveview.removeViews(1, touchviewlist.size());
                touchviewlist.clear();
                // Unlike createIvQrcodeNew, the loop stops at havenum, so no overlay is added.
                for (int i = 0; i < havenum; i++) {
                        int finalX = i;
                        SingleTouchView myqrcode = new SingleTouchView(this, null, 0,
                                bitmaplist.get(i), String.valueOf(System.currentTimeMillis()));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(150, 150);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        myqrcode.setLayoutParams(layoutParams);
                        for (Integer it : invisibleNumList) {
                                if (it == i) {
                                        myqrcode.setVisibility(View.INVISIBLE);
                                }
                        }
                        myqrcode.setOnDeleteListener(new SingleTouchView.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                        invisibleNumList.add(finalX);
                                        myqrcode.setVisibility(View.INVISIBLE);
                                }
                        });
                        binding.rlSaveview.addView(myqrcode);
                        touchviewlist.add(myqrcode);
                }
                handler.sendEmptyMessage(293);
        }

        @Override
        public void onClick(final View v) {
                switch (v.getId()) {
                        case R.id.Tv_code:
                                // The dialog is built once and then reused. Whether it offers the
                                // mini-code entry is decided from mwxMiniCodeEntity on the first
                                // tap only, and a response that arrives later does not change the
                                // choice.
                                if (mSelectPosterPicDialog == null) {
                                        mSelectPosterPicDialog = new SelectPosterPicDialog(this);
                                        if (mwxMiniCodeEntity != null && mwxMiniCodeEntity.getData() != null &&
                                                !TextUtils.isEmpty(mwxMiniCodeEntity.getData().getCodeImgPath())) {
                                                mSelectPosterPicDialog.setlittlecodevisible();
                                        } else {
                                                mSelectPosterPicDialog.setlittlecodegone();
                                        }

                                        // Option 1 picks an album image, 2 opens
                                        // MorningChooseQrcodeActivity with 1, 3 opens
                                        // CreateLinkCodeActivity, 4 builds the visiting-card QR
                                        // code with the avatar as logo, and 5 adds the
                                        // mini-program code.
                                        mSelectPosterPicDialog.setOnSubmitClickListener(i -> {
                                                switch (i) {
                                                        case 1:
                                                                chooseAlbums();
                                                                break;
                                                        case 2:
                                                                MorningChooseQrcodeActivity.start(this, 1);
                                                                break;
                                                        case 3:
                                                                startActivity(new Intent(PosterCreateActivity.this, CreateLinkCodeActivity.class));
                                                                break;
                                                        case 4:
                                                                //数据生成二维码
                                                                String token = AppConstant.userInfoEntity != null ?
                                                                        String.valueOf(AppConstant.userInfoEntity.getData().getMyUserId()) : "";
                                                                String schoolId = String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0));
                                                                String type = "15";
                                                                String vCardId = !TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr()) ?
                                                                        AppConstant.vCardInfo.getVisitingCardIdStr() : "";
                                                                // Same attribute string and page URL as in the
                                                                // Qrcode_Morning_CardTwo observer in initView.
                                                                String att = Utils.encrypt(String.format("%s,%s,%s,%s", token, schoolId, type, vCardId));
                                                                String QrImg = String.format("%s/vscard/views.html?vcardId=%s&att=%s",
                                                                        EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr(), att);
                                                                Log.i("Poster", "企业二维码: " + QrImg);
                                                                // An avatar ending in svg is replaced by the bundled
                                                                // default portrait as the logo. Any other avatar is
                                                                // loaded from its CDN URL by Glide, so the overlay
                                                                // appears only after that load succeeds, and a
                                                                // failed load adds nothing.
                                                                if (AppConstant.vCardInfo != null) {
                                                                        if (!TextUtils.isEmpty(AppConstant.vCardInfo.getAvatar())
                                                                                && AppConstant.vCardInfo.getAvatar().endsWith("svg")) {
                                                                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                                                                                        R.drawable.bg_default_portrait, null);
                                                                                getpicQrcodewithLogo(QrImg, bitmap);
                                                                        } else {
                                                                                Glide.with(PosterCreateActivity.this)
                                                                                        .asBitmap()
                                                                                        .load(AppConstant.getCdnUrl(AppConstant.vCardInfo.getAvatar()))
                                                                                        .dontAnimate()
                                                                                        .into(new SimpleTarget<Bitmap>() {
                                                                                                @Override
                                                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                                                        getpicQrcodewithLogo(QrImg, bitmap);
                                                                                                }
                                                                                        });
                                                                        }
                                                                } else {
                                                                        getpicQrcode(QrImg);
                                                                }
                                                                break;
                                                        case 5:
                                                                // This option needs the response that getWxCode
                                                                // stored. A relative code path gets the base URL
                                                                // prefix, and the result gets the same white margin
                                                                // and circle crop as in getWxCode.
                                                                if (mwxMiniCodeEntity != null) {
                                                                        String codeurl = "";
                                                                        if (mwxMiniCodeEntity.getData().getCodeImgPath().startsWith("http")) {
                                                                                codeurl = mwxMiniCodeEntity.getData().getCodeImgPath();
                                                                        } else {
                                                                                codeurl = EasyHttp.getBaseUrl()
                                                                                        + mwxMiniCodeEntity.getData().getCodeImgPath();
                                                                        }
                                                                        if (!TextUtils.isEmpty(codeurl)) {
                                                                                Glide.with(PosterCreateActivity.this)
                                                                                        .asBitmap()
                                                                                        .load(codeurl)
                                                                                        .dontAnimate()
                                                                                        .into(new SimpleTarget<Bitmap>() {
                                                                                                @Override
                                                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                                                        QRbitmap = createCircleBitmap(drawBitmapBg(Color.WHITE, bitmap));
                                                                                                        createIvQrcodeNew(QRbitmap);
                                                                                                }
                                                                                        });
                                                                        }
                                                                } else {
                                                                        ToastOnlyOneUtil.showText(this, "获取小程序码失败");
                                                                }
                                                                break;
                                                }
                                        });

                                }

                                mSelectPosterPicDialog.show();
                                break;
                        case R.id.Tv_download:
                                // The tip shown here is dismissed inside saveImageToGallery, both
                                // after saving and when not every permission is granted.
                                showTip("");
                                if (touchviewlist.size() != 0) {
                                        for (SingleTouchView singleTouchView : touchviewlist) {
                                                // Control handles are hidden while the composite is
                                                // built and shown again once it has been handed on.
                                                singleTouchView.setControlviewInvisible();
                                        }
                                        Rect view_lineposition = new Rect();
                                        view_line.getGlobalVisibleRect(view_lineposition);
                                        Rect ll_bottomviewposition = new Rect();
                                        ll_bottomview.getGlobalVisibleRect(ll_bottomviewposition);
                                        List<Double> qrpicXlist = new ArrayList<>();
                                        List<Double> qrpicYlist = new ArrayList<>();
                                        List<Double> pictureScalelist = new ArrayList<>();
                                        int imageH = largeImageView.getImageHeight();
                                        int imageW = largeImageView.getImageWidth();
                                        // picaddress is displayed pixels per image pixel, taken as
                                        // screen width over image width. For example, a
                                        // 2160-pixel-wide poster on a 1080-pixel-wide screen gives
                                        // 0.5, and createThenewBitmap divides every screen
                                        // coordinate by it.
                                        double picaddress = PUtil.getScreenW(this) / (double) imageW;

                                        for (SingleTouchView messageq : touchviewlist) {
                                                pictureScalelist.add(messageq.getImageScale());
                                                double picW = messageq.getmBitmap().getWidth() * messageq.getImageScale();

                                                double picH = messageq.getmBitmap().getHeight() * messageq.getImageScale();

                                                // The overlay's top-left corner is its centre minus
                                                // half its scaled size and a fixed 36 pixels; Y also
                                                // adds largeImageView.getGetpicY(). For example,
                                                // centre x 300, bitmap width 200 and scale 0.75 give
                                                // picW 150 and picX_new 300 − 36 − 75 = 189, which
                                                // becomes 378 image pixels at picaddress 0.5.
                                                double picX_new = messageq.getCenterPoint().x - 36.0F - picW / 2;
                                                double picY_new = messageq.getCenterPoint().y - 36.0F - picH / 2 + largeImageView.getGetpicY();
                                                qrpicXlist.add(picX_new);
                                                // The test holds when the displayed height, imageH ×
                                                // picaddress, is below the screen height. Half the
                                                // leftover space between view_line's top and
                                                // ll_bottomview's bottom is then taken off Y. For
                                                // example, an 1800-pixel area showing a
                                                // 1200-pixel-high poster moves every overlay up by
                                                // 300.
                                                if (imageH < PUtil.getScreenH(this) / picaddress) {
                                                        picY_new = picY_new - (((double) ll_bottomviewposition.bottom -
                                                                (double) view_lineposition.top -
                                                                picaddress * imageH) / 2);
                                                }

                                                qrpicYlist.add(picY_new);
                                        }
                                        // An edited poster in mBitmap is composited at once.
                                        // Otherwise the original is fetched again from the CDN at
                                        // full size, and the handles come back only after that
                                        // load succeeds.
                                        if (mBitmap != null) {
                                                saveImageToGallery(this,
                                                        createThenewBitmap(mBitmap, touchviewlist, pictureScalelist, qrpicXlist, qrpicYlist,
                                                                picaddress));
                                                for (SingleTouchView singleTouchView : touchviewlist) {
                                                        singleTouchView.setControlviewVisible();
                                                }

                                        } else {
                                                Glide.with(this)
                                                        .asBitmap()
                                                        .load(AppConstant.getCdnUrl(imgPath))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                        Bitmap FirstBitmap = createThenewBitmap(bitmap, touchviewlist, pictureScalelist,
                                                                                qrpicXlist, qrpicYlist, picaddress);
                                                                        saveImageToGallery(PosterCreateActivity.this, FirstBitmap);
                                                                        for (SingleTouchView singleTouchView : touchviewlist) {
                                                                                singleTouchView.setControlviewVisible();
                                                                        }

                                                                }
                                                        });

                                        }
                                } else {
                                        // With no overlays, the poster is saved as it is: the
                                        // edited one if present, else the original from the CDN.
                                        if (mBitmap != null) {
                                                saveImageToGallery(this, mBitmap);
                                        } else {
                                                Glide.with(this)
                                                        .asBitmap()
                                                        .load(AppConstant.getCdnUrl(imgPath))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                        saveImageToGallery(PosterCreateActivity.this, bitmap);
                                                                }
                                                        });
                                        }
                                }
                                break;
                        case R.id.Tv_share:
                                showTip("");
                                // Uses the same coordinate mapping as the download branch; the
                                // composite goes to the share popup instead of the gallery.
                                if (touchviewlist.size() != 0) {
                                        for (SingleTouchView singleTouchView : touchviewlist) {
                                                singleTouchView.setControlviewInvisible();
                                        }
                                        Rect view_lineposition = new Rect();
                                        view_line.getGlobalVisibleRect(view_lineposition);
                                        Rect ll_bottomviewposition = new Rect();
                                        ll_bottomview.getGlobalVisibleRect(ll_bottomviewposition);
                                        List<Double> qrpicXlist = new ArrayList<>();
                                        List<Double> qrpicYlist = new ArrayList<>();
                                        List<Double> pictureScalelist = new ArrayList<>();
                                        int imageH = largeImageView.getImageHeight();
                                        int imageW = largeImageView.getImageWidth();
                                        double picaddress = PUtil.getScreenW(this) / (double) imageW;
                                        for (SingleTouchView messageq : touchviewlist) {
                                                pictureScalelist.add(messageq.getImageScale());
                                                double picW = messageq.getmBitmap().getWidth() * messageq.getImageScale();
                                                double picH = messageq.getmBitmap().getHeight() * messageq.getImageScale();
                                                double picX_new = messageq.getCenterPoint().x - 36.0F - picW / 2;
                                                double picY_new = messageq.getCenterPoint().y - 36.0F - picH / 2 + largeImageView.getGetpicY();
                                                qrpicXlist.add(picX_new);
                                                if (imageH < PUtil.getScreenH(this) / picaddress) {
                                                        picY_new = picY_new - (((double) ll_bottomviewposition.bottom -
                                                                (double) view_lineposition.top -
                                                                picaddress * imageH) / 2);
                                                }
                                                qrpicYlist.add(picY_new);
                                        }
                                        if (mBitmap != null) {
                                                // This local variable shadows the field of the same
                                                // name, which stays unchanged.
                                                Bitmap getlastbitmap = createThenewBitmap(mBitmap, touchviewlist, pictureScalelist, qrpicXlist, qrpicYlist, picaddress);
                                                // The popup is created once with this activity as
                                                // both arguments. Later shares only pass the new
                                                // bitmap through setMbitmap, so any other popup
                                                // state carries over.
                                                if (mPopupView == null) {
                                                        mPopupView = new PopupWindowSharePic(this, this, getlastbitmap, mposterId);
                                                } else {
                                                        mPopupView.setMbitmap(getlastbitmap);
                                                }

                                                // The tip is dismissed before the popup is shown,
                                                // since sharing does not pass through
                                                // saveImageToGallery.
                                                dismissTip();
                                             new XPopup.Builder(PosterCreateActivity.this)
                                                        .asCustom(mPopupView)
                                                        .show();

                                                for (SingleTouchView singleTouchView : touchviewlist) {
                                                        singleTouchView.setControlviewVisible();
                                                }
                                        } else {

                                                Glide.with(this)
                                                        .asBitmap()
                                                        .load(AppConstant.getCdnUrl(imgPath))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                                                        Bitmap FirstBitmap = createThenewBitmap(bitmap, touchviewlist, pictureScalelist,
                                                                                qrpicXlist, qrpicYlist, picaddress);
                                                                        if (mPopupView == null) {
                                                                                mPopupView = new PopupWindowSharePic(PosterCreateActivity.this,
                                                                                        PosterCreateActivity.this, FirstBitmap, mposterId);
                                                                        } else {
                                                                                mPopupView.setMbitmap(FirstBitmap);
                                                                        }
                                                                        dismissTip();
                                                                        new XPopup.Builder(PosterCreateActivity.this)
                                                                                .asCustom(mPopupView)
                                                                                .show();

                                                                        for (SingleTouchView singleTouchView : touchviewlist) {
                                                                                singleTouchView.setControlviewVisible();
                                                                        }

                                                                }
                                                        });
                                        }
                                } else {
                                        // Without overlays, the popup receives the edited poster,
                                        // or the original from the CDN when nothing has been
                                        // edited.
                                        if (mBitmap != null) {
                                                if (mPopupView == null) {
                                                        mPopupView = new PopupWindowSharePic(this, this, mBitmap, mposterId);
                                                } else {
                                                        mPopupView.setMbitmap(mBitmap);
                                                }
                                                dismissTip();
                                                new XPopup.Builder(PosterCreateActivity.this)
                                                        .asCustom(mPopupView)
                                                        .show();
                                        } else {
                                                Glide.with(this)
                                                        .asBitmap()
                                                        .load(AppConstant.getCdnUrl(imgPath))
                                                        .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                                                        if (mPopupView == null) {
                                                                                mPopupView = new PopupWindowSharePic(PosterCreateActivity.this,
                                                                                        PosterCreateActivity.this, bitmap, mposterId);
                                                                        } else {
                                                                                mPopupView.setMbitmap(bitmap);
                                                                        }
                                                                        dismissTip();
                                                                        new XPopup.Builder(PosterCreateActivity.this)
                                                                                .asCustom(mPopupView)
                                                                                .show();

                                                                }
                                                        });
                                        }
                                }
                                break;
                        case R.id.Tv_text:
                                // Built once and reused. Option 1 opens PosterGraffitiActivity on
                                // the original image path, and its result comes back as
                                // OnPosterGraffitiEvent; option 2 opens the image-edit popup on
                                // the current poster.
                                if (mselectPosterTextDialog == null) {
                                        mselectPosterTextDialog = new SelectPosterTextDialog(this);
                                        mselectPosterTextDialog.setOnSubmitClickListener(i -> {
                                                switch (i) {
                                                        case 1:
                                                                startActivity(new Intent(PosterCreateActivity.this,
                                                                        PosterGraffitiActivity.class).putExtra("imgPath", imgPath));
                                                                break;
                                                        case 2:
                                                                try {
                                                                        // If nothing has been edited yet, the poster is
                                                                        // first decoded from the downloaded cache file and
                                                                        // kept in mBitmap. If the download has not finished,
                                                                        // bitmapFile is null and the exception that follows
                                                                        // is caught by the surrounding try and only printed.
                                                                        if (mBitmap == null) {
                                                                                Glide.with(this)
                                                                                        .asBitmap()
                                                                                        .load(bitmapFile.getAbsoluteFile())
                                                                                        .into(new SimpleTarget<Bitmap>() {
                                                                                                @Override
                                                                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                                                        mBitmap = bitmap;
                                                                                                        //打开图片编辑弹窗
                                                                                                        new WJEditImagePopup
                                                                                                                .Builder(PosterCreateActivity.this)
                                                                                                                .setBitmap(PosterCreateActivity.this.mBitmap)
                                                                                                                .setConfirmListener(new OnItemClickListener<Bitmap>() {
                                                                                                                        @Override
                                                                                                                        public void onItemClick(Bitmap data, int position) {
                                                                                                                                // The confirmed bitmap becomes the new poster and
                                                                                                                                // replaces what LargeImageView shows, and existing
                                                                                                                                // overlays are rebuilt with their positions kept.
                                                                                                                                mBitmap = data;
                                                                                                                                largeImageView.setImage(mBitmap);
                                                                                                                                if (touchviewlist != null && touchviewlist.size() > 0) {
                                                                                                                                        ReflashIvQrcodeNew();
                                                                                                                                }
                                                                                                                        }
                                                                                                                }).build();
                                                                                                }
                                                                                        });
                                                                        } else {
                                                                                //打开图片编辑弹窗
                                                                                new WJEditImagePopup
                                                                                        .Builder(PosterCreateActivity.this)
                                                                                        .setBitmap(PosterCreateActivity.this.mBitmap)
                                                                                        .setConfirmListener(new OnItemClickListener<Bitmap>() {
                                                                                                @Override
                                                                                                public void onItemClick(Bitmap data, int position) {
                                                                                                        // Same handling as the confirm listener above, for a
                                                                                                        // poster that was already edited.
                                                                                                        mBitmap = data;
                                                                                                        largeImageView.setImage(mBitmap);
                                                                                                        if (touchviewlist != null && touchviewlist.size() > 0) {
                                                                                                                ReflashIvQrcodeNew();
                                                                                                        }
                                                                                                }
                                                                                        }).build();
                                                                        }
                                                                } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                }

                                                                break;
                                                }
                                        });
                                }
                                mselectPosterTextDialog.show();
                                break;
                }
        }

        private void chooseImage() {
                ChooseUtils.ChooseConfigActivityWithCameraAndCut(this, PictureMimeType.ofImage(), 1, false, true, true, null, 4);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Branches are tested in order. A PictureSelector result supplies its cut path for
                // compression, a Matisse result goes to cropping, and a crop result is compressed
                // into a new overlay. Any other request returning resultCode 100 supplies QR
                // content in the picurl extra; a crop request that returns 100 is still taken by
                // the crop branch.
                if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
                        // 图片选择结果回调
                        mLocalMedia = PictureSelector.obtainMultipleResult(data);
                        List<String> mList = new ArrayList<>();
                        // Only the first selected item is used, through its cut path.
                        mList.add(mLocalMedia.get(0).getCutPath());
                        compressWithLs(mList, false);
                } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                        Uri uriSelected = Matisse.obtainResult(data).get(0);
                        beginCrop(uriSelected);
                } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        if (resultCode == Activity.RESULT_OK) {
                                Uri resultUri = result.getUri();
                                List<String> mList = new ArrayList<>();
                                // The cropped image's URI is turned into a file path, because
                                // Luban is given file paths.
                                mList.add(UriTofilePath.getFilePathByUri(this, resultUri));
                                compressWithLs(mList, false);
                        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                                result.getError();
                        }
                } else if (resultCode == 100) {
                        String imgQr = data.getStringExtra("picurl");
                        getpicQrcode(imgQr);
                }
        }

        /**
         * Compresses the files into LiveHelper.getPhotoPath(); files of 50 KB or less are passed
         * through uncompressed. With isShare true, the result is uploaded by postImageFile.
         * Otherwise it is decoded and added as a new overlay. onSuccess runs once per file, so a
         * list of several files would add or upload several. Compression errors are ignored.
         */
        public void compressWithLs(List<String> list, final boolean isShare) {
                Luban.with(this)
                        .load(list)
                        .ignoreBy(50)
                        .setTargetDir(LiveHelper.getPhotoPath())
                        .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                                        LLog.w("---大小: " + file.length());
                                        LLog.w("---name: " + file.getName());
                                        if (isShare) {
                                                postImageFile(file);
                                        } else {
                                                QRbitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                                createIvQrcodeNew(QRbitmap);
                                        }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                        }).launch();
        }

        //        上传海报生成的图片
        private void postImageFile(File file) {
                MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                // Multipart upload with busType poster_bg_image and timeStamp enabled. On success,
                // shareurl becomes the base URL plus the returned source path; a failure goes only
                // to ProgressDialogCallBack's own onError.
                EasyHttp.post("/api/common/upload")
                        .params("busType", "poster_bg_image")
                        .params("file", file, file.getName(), null)
                        .timeStamp(true)
                        .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                                @Override
                                public void onError(ApiException e) {
                                        super.onError(e);
                                }

                                @Override
                                public void onSuccess(UploadEntity uploadEntity) {
                                        shareurl = EasyHttp.getBaseUrl() + uploadEntity.getData().getSourcePath();
                                }
                        });
        }

        /**
         * 生产没有Logo的二维码
         *
         * @param url
         */
        private void getpicQrcode(String url) {
                // Both sides are PUtil.dip2px(this, 120) minus 30 pixels; if that conversion gives
                // 360, the code is 330 pixels square. The result is added as a new overlay.
                Bitmap qrImage = ZXingUtils.createQRImageNologo(url,
                        PUtil.dip2px(this, 120) - 30, PUtil.dip2px(this, 120) - 30);
                createIvQrcodeNew(qrImage);
        }

        /**
         * 生产带头像的二维码
         *
         * @param url
         */
        private void getpicQrcodewithLogo(String url, Bitmap logobitmap) {
                // Same size as getpicQrcode, with logobitmap passed to ZXingUtils.createQRImage.
                Bitmap qrImage = ZXingUtils.createQRImage(url,
                        PUtil.dip2px(this, 120) - 30, PUtil.dip2px(this, 120) - 30, logobitmap);
                createIvQrcodeNew(qrImage);
        }

        /**
         * Requests both storage permissions. When all are granted, save runs on an RxJava IO
         * thread and its result is shown as a toast on the main thread. The tip is dismissed in
         * that toast callback and in the branch where not every permission is granted.
         */
        public void saveImageToGallery(Context context, Bitmap bmp) {
                XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                                // The map function writes the captured bmp rather
                                                // than its own argument; both refer to the same
                                                // bitmap.
                                                Observable.just(bmp).map(new Function<Bitmap, Boolean>() {
                                                                @Override
                                                                public Boolean apply(Bitmap bitmap) throws Exception {
                                                                        return save(bmp);
                                                                }
                                                        }).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Consumer<Boolean>() {
                                                                @Override
                                                                public void accept(Boolean aBoolean) throws Exception {
                                                                        dismissTip();
                                                                        if (aBoolean) {
                                                                                Toast.makeText(MyApplication.getAppContext(), "海报保存成功",
                                                                                        Toast.LENGTH_LONG).show();
                                                                        } else {
                                                                                Toast.makeText(MyApplication.getAppContext(), "海报保存失败",
                                                                                        Toast.LENGTH_LONG).show();
                                                                        }
                                                                }
                                                        });
                                        } else {
                                                dismissTip();
                                                Toast.makeText(PosterCreateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                        }
                                }
                        });
        }

        /**
         * Writes bmp as a quality-100 PNG into a zdb folder at the root of external storage, named
         * with the current millisecond time. It then inserts the file into MediaStore images and
         * deletes it. Failures while writing or inserting are caught and logged inside, so false
         * comes back only when an exception escapes those handlers, and a failed write still goes
         * on to the insert.
         */
        private boolean save(Bitmap bmp) {
                try {
                        // 首先保存图片
                        File appDir = new File(Environment.getExternalStorageDirectory(), "zdb");
                        if (!appDir.exists()) {
                                appDir.mkdir();
                        }
                        String fileName = "zdb" + System.currentTimeMillis() + ".png";
                        File file = new File(appDir, fileName);
                        try {
                                FileOutputStream fos = new FileOutputStream(file);
                                //通过io流的方式来压缩保存图片
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.flush();
                                fos.close();
                        } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                        }
                        //插入系统相册后删除临时文件
                        String filePath = file.getAbsolutePath();
                        try {
                                MediaStore.Images.Media.insertImage(getContentResolver(),
                                        filePath, fileName, null);
                                // The file is deleted only when insertImage did not throw; a
                                // FileNotFoundException skips the deletion and leaves the file in
                                // place.
                                FileUtils.delete(file);
                        } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                }

                return true;
        }

        //分享保存图片
        public void saveImageToshare(Context context, Bitmap bmp) {
                // Writes bmp as a quality-100 JPEG into a wxsj folder at the root of external
                // storage, then passes that path to compressWithLs with isShare true. The
                // compressed copy is therefore uploaded and its URL stored in shareurl. Unlike
                // save, the written file is kept and nothing is added to the gallery.
                XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                                File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                                                if (!appDir.exists()) {
                                                        appDir.mkdir();
                                                }
                                                String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                                                File file = new File(appDir, fileName);
                                                try {
                                                        FileOutputStream fos = new FileOutputStream(file);
                                                        //通过io流的方式来压缩保存图片
                                                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                                        fos.flush();
                                                        fos.close();
                                                } catch (Exception e) {
                                                        Log.e("111", e.getMessage());
                                                        e.printStackTrace();
                                                }
                                                List<String> strings = new ArrayList<>();
                                                strings.add(file.getAbsolutePath());
                                                compressWithLs(strings, true);
                                        } else {
                                                Toast.makeText(PosterCreateActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                        }
                                }
                        });
        }

        //将海报原图与可见的二维码合成为一张图片
        private Bitmap createThenewBitmap(Bitmap bitmapg, List<SingleTouchView> touchviewlist,
                                          List<Double> pictureScalelist, List<Double> qrpicXlist,
                                          List<Double> qrpicYlist, double picaddress) {
                // The output takes its size from largeImageView's image dimensions and its config
                // from the source, and the source is drawn unscaled at the origin. Overlays land
                // where they were placed only when the source has the same pixel size as the
                // displayed image.
                Bitmap source = bitmapg;
                /**准备将要生成到的图Bitmap,
                 * Bitmap.Config在图片合成的时候起着作用,
                 * 它会影响图片的精度*/
                Bitmap bitmap = Bitmap.createBitmap(largeImageView.getImageWidth(), largeImageView.getImageHeight(), bitmapg.getConfig());

                //生成画布
                Canvas canvas = new Canvas(bitmap);
                //初始化画笔
                Paint paint = new Paint();
                //为画笔设定颜色
                paint.setColor(Color.BLACK);
                //设置原图的起始位置
                Matrix matrix = new Matrix();
                canvas.drawBitmap(source, matrix, paint);

                // Overlays are drawn in list order, so later ones cover earlier ones, and every
                // index found in invisibleNumList is skipped.
                for (int i = 0; i < touchviewlist.size(); i++) {
                        boolean isNothave = true;
                        for (Integer it : invisibleNumList) {
                                if (i == it) {
                                        isNothave = false;
                                }
                        }
                        if (isNothave) {
                                //新建一个矩阵
                                Matrix matrix1 = new Matrix();
//        矩阵大小缩放
                                float matrixx = (float) (pictureScalelist.get(i) / picaddress);
                                float matrixy = (float) (pictureScalelist.get(i) / picaddress);
                                // The on-screen scale divided by picaddress gives the scale in
                                // image pixels. At view scale 0.75 and picaddress 0.5, a 200-pixel
                                // bitmap is redrawn 300 pixels wide and placed at the mapped
                                // top-left, for example 189 / 0.5 = 378.
                                matrix1.postScale(matrixx, matrixy);
                                Bitmap newbitmap = Bitmap.createBitmap(touchviewlist.get(i).getmBitmap(), 0, 0,
                                        touchviewlist.get(i).getmBitmap().getWidth(),
                                        touchviewlist.get(i).getmBitmap().getHeight(), matrix1, true);
                                canvas.drawBitmap(newbitmap, (float) (qrpicXlist.get(i) / picaddress),
                                        (float) (qrpicYlist.get(i) / picaddress), null);
                        }

                }

                //保存图片
                try {
                        // A JPEG copy also goes to the external cache through saveBitmap. A
                        // failure there is only printed, and the composite is returned either way.
                        saveBitmap(bitmap);
                } catch (IOException e) {
                        e.printStackTrace();
                }
                return bitmap;
        }

        /**
         * 保存图片到缓存目录
         */
        public void saveBitmap(Bitmap bmp) throws IOException {
                // The file name is fixed, so each call replaces the previous xxImage.jpg in the
                // app's external cache folder. The stream is flushed and closed only when compress
                // reports success.
                String picName = "xxImage.jpg";
                String path = getExternalCacheDir() + "/" + picName;
                File newFile = new File(path);
                if (!newFile.getParentFile().exists()) {
                        //创建文件夹
                        newFile.getParentFile().mkdirs();
                }
                System.out.println(path);
                try {
                        FileOutputStream out = new FileOutputStream(newFile);
                        //通过io流的方式来压缩保存图片
                        boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        if (isSuccess) {
                                out.flush();
                                out.close();
                        }
                } catch (FileNotFoundException e) {
                        e.printStackTrace();
                } catch (IOException e) {
                        e.printStackTrace();
                }
        }

        //涂鸦完成
        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onEventMainThread(OnPosterGraffitiEvent event) {
                // An event without a bitmap is ignored. Otherwise the drawn poster replaces
                // mBitmap and the displayed image, and existing overlays are rebuilt with their
                // positions kept.
                if (event.getGraffitiBitmap() != null) {
                        mBitmap = event.getGraffitiBitmap();
                        largeImageView.setImage(mBitmap);
                        if (touchviewlist != null && touchviewlist.size() > 0) {
                                ReflashIvQrcodeNew();
                        }
                }
        }

        /**
         * 获取图片的旋转角度：有些系统把拍照的图片旋转了，有的没有旋转
         *
         * @param path 图片绝对路径
         * @return 图片的旋转角度
         */
        private int getBitmapDegree(String path) {
                int degree = 0;
                try {
                        // 从指定路径下读取图片，并获取其EXIF信息
                        ExifInterface exifInterface = new ExifInterface(path);
                        // 获取图片的旋转信息
                        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                        // Only the three plain rotations map to a degree. Normal, missing, flipped
                        // and transposed orientations give 0, and so does a file ExifInterface
                        // cannot read, after the error is printed.
                        switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_90:
                                        degree = 90;
                                        break;
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                        degree = 180;
                                        break;
                                case ExifInterface.ORIENTATION_ROTATE_270:
                                        degree = 270;
                                        break;
                                default:
                                        break;
                        }
                } catch (IOException e) {
                        e.printStackTrace();
                }
                return degree;
        }

        /**
         * 将图片按照某个角度进行旋转
         *
         * @param bm     需要旋转的图片
         * @param degree 旋转角度
         * @return 旋转后的图片
         */
        public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
                Bitmap returnBm = null;
                // 根据旋转角度，生成旋转矩阵
                Matrix matrix = new Matrix();
                // With degree 90, a 1000 by 600 bitmap comes back as 600 by 1000.
                // Bitmap.createBitmap may return bm itself, for example for degree 0, and in that
                // case nothing is recycled.
                matrix.postRotate(degree);
                try {
                        // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
                        returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                }
                // If the rotated copy could not be allocated, bm is returned unrotated. Otherwise
                // bm is recycled, so callers must not use it after this call.
                if (returnBm == null) {
                        returnBm = bm;
                }
                if (bm != returnBm) {
                        bm.recycle();
                }
                return returnBm;
        }

        /**
         * 画个图片的矩形背景
         *
         * @param color  矩形框的颜色
         * @param bitmap 原图
         * @return drawBitmap 新的图片
         */
        public static Bitmap drawBitmapBg(int color, Bitmap bitmap) {
                Paint paint = new Paint();
                paint.setColor(color);
                int distance = 10;
                // 构建一张新的图片，并将原来的图片绘制上去
                Bitmap drawBitmap = Bitmap.createBitmap(bitmap.getWidth() + distance * 3, bitmap.getHeight() + distance * 3, bitmap.getConfig());
                Canvas canvas = new Canvas(drawBitmap);
                canvas.drawRect(0, 0, bitmap.getWidth() + distance * 3, bitmap.getHeight() + distance * 3, paint);
                canvas.drawBitmap(bitmap, distance * 3 / 2, distance * 3 / 2, paint);
                return drawBitmap;
        }

        /**
         * 裁切为圆形
         *
         * @param bitmap bitmap
         * @return bitmap 圆形bitmap
         */
        private Bitmap createCircleBitmap(Bitmap bitmap) {
                int width = bitmap.getWidth();
                Paint paint = new Paint();
                paint.setAntiAlias(true);//设置抗锯齿
                // Only width is used: the output is a width by width ARGB square, so a taller
                // input loses the rows below that square and a shorter one leaves the lower part
                // of the disc transparent.
                Bitmap outBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(outBitmap);
                canvas.drawCircle(width / 2, width / 2, width / 2, paint);
                // The circle is drawn first, then SRC_IN keeps the source pixels only where the
                // circle is opaque. The 310-pixel square from drawBitmapBg becomes a disc of
                // radius 155 with a transparent outside.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                return outBitmap;
        }

        public void svgTobitmap(String svg, String name) {
        }

        /**
         * 获取状态栏高度
         *
         * @return
         */
        public static int getBarHeight(Activity context) {
                // The top of the window's visible display frame is the height taken by the status
                // bar above the content.
                Rect frame = new Rect();
                //获取状态栏高度
                context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                return frame.top;
        }

        /**
         * 按指定宽高缩放图片
         *
         * @param bitmap 原图
         * @param newWid 缩放后宽度
         * @param newHei 缩放后高度
         * @return 新的bitmap
         */
        public static Bitmap zoomImage(Bitmap bitmap, double newWid, double newHei) {
                // 获取这个图片的宽和高
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();
                // 创建操作图片用的matrix对象
                Matrix matrix = new Matrix();
                // 计算宽高缩放率
                float scaleWidth = ((float)newWid) / width;
                // Each axis scales independently to the target size, so the aspect ratio is not
                // kept. For example, 200 by 100 resized to 100 by 100 uses factors 0.5 and 1.0,
                // and createBitmap is asked to filter while scaling.
                float scaleHeight = ((float)newHei) / height;
                // 缩放图片动作
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, (int)width, (int)height, matrix, true);
                return bitmap1;
        }

        private void sendWebPageMessage(IDDShareApi iddShareApi, Bitmap bitmap) {
                Log.i("Poster", "钉钉蚊香: ");
                //初始化一个DDImageMessage并填充图片数据
                DDImageMessage imageObject = new DDImageMessage(bitmap);

                //用 DDImageMessage 构造 DDMediaMessage
                DDMediaMessage mediaMessage = new DDMediaMessage();
                mediaMessage.mMediaObject = imageObject;
                //构造一个Req
                SendMessageToDD.Req req = new SendMessageToDD.Req();
                req.mMediaMessage = mediaMessage;
                //发送请求消息到钉钉
                boolean result = iddShareApi.sendReq(req);

                if (!result) {
                        ToastMySystem.makeText(this, "打开微信小程序失败", Toast.LENGTH_SHORT).show();
                }
        }

        /**
         * 申请存储权限后从相册选择图片
         */
        private void chooseAlbums() {
                // With both storage permissions granted, Matisse opens for a single image, with
                // originals allowed up to 10 MB, and returns under REQUEST_CODE_CHOOSE. If not
                // every permission is granted, a toast asks for consent and the app's permission
                // settings page is opened.
                XXPermissions.with(this)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                                Matisse.from(PosterCreateActivity.this)
                                                        .choose(MimeType.ofImage())
                                                        .theme(R.style.Matisse_Dracula)
                                                        .countable(false)
                                                        .maxSelectable(1)
                                                        .originalEnable(true)
                                                        .maxOriginalSize(10)
                                                        .imageEngine(new GlideImageEngine())
                                                        .forResult(REQUEST_CODE_CHOOSE);
                                        } else {
                                                Toast.makeText(PosterCreateActivity.this, "请同意储存权限", Toast.LENGTH_SHORT).show();
                                                XXPermissions.startPermissionActivity(PosterCreateActivity.this);
                                        }
                                }
                        });

        }

        /**
         * 裁减图片
         *
         * @param source 图片Uri
         */
        private void beginCrop(Uri source) {
                // The crop screen requires a result of at least 50 by 50 and turns off rotation
                // and flipping. Its result returns to onActivityResult under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(source)
                        .setMinCropResultSize(50, 50)
                        .setAllowCounterRotation(false)
                        .setAllowRotation(false)
                        .setAllowFlipping(false)
                        .setBorderCornerLength(0)
                        .start(this);
        }

        /**
         * 传入网址解析网站源代码
         *
         * @param url 网址
         * @return String 返回网站源代码
         */
        public static String getFromUrl(String url) throws Exception {
                URL localURL = new URL(url);
                URLConnection connection = localURL.openConnection();
                // The cast means a URL whose connection is not HTTP fails with ClassCastException.
                // The read blocks, so on Android it has to run off the main thread.
                HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String s = "";
                // Reads with the platform default charset and appends a newline after every line,
                // including the last, so the result ends with a newline whenever the body is not
                // empty.
                while ((s = bufferedReader.readLine()) != null) {
                        stringBuilder.append(s + "\n");
                }
                return stringBuilder.toString();
        }

        @Override
        protected void onDestroy() {
                // Unregisters before super.onDestroy so no OnPosterGraffitiEvent is delivered to
                // the destroyed activity.
                if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                }

                super.onDestroy();
        }
}
