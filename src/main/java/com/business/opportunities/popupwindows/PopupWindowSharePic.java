/*
 * Bottom sheet that shares one bitmap to five targets and records each share on the server first.
 * The bitmap comes from the first constructor or from setMbitmap. dealbitmap runs from onCreate
 * and from setMbitmap, and may build a smaller copy in mcompressbitmap, which every share path
 * then uses in place of the original. A click calls addShareLog with a code and dismisses the
 * popup. Only when that request succeeds does onSuccess use the code to pick WXAPI,
 * sendWebPageMessage, WbUtils or the system chooser, so onCreate, which creates iddShareApi, must
 * have run before any click.
 */
package com.business.opportunities.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.WbUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PopupWindowSharePic extends BottomPopupView implements View.OnClickListener {

    private Context mcontext;
    private Activity mactivity;
    private IDDShareApi iddShareApi;
    /**
     * Application id passed to DDShareApiFactory in onCreate.
     */
    String APP_ID = AppConstant.DD_APPID;
    String courseWareName = "";
    String introduce = "";
    String cover = "";
    String courseWareType = "";
    int courseWareId = 0;
    /**
     * mbitmap holds the bitmap as given; mcompressbitmap holds a scaled copy that dealbitmap makes
     * only for large images and is otherwise null.
     */
    private Bitmap mbitmap;
    private Bitmap mcompressbitmap;
    private LinearLayout share_wx;
    private LinearLayout share_pyq;
    private LinearLayout share_dingding;
    private LinearLayout share_sina;
    private LinearLayout share_more;
    /**
     * Sent as busId in every share log request.
     */
    int posterId = 0;
    onCreatePoster mOnCreatePoster;

    /**
     * Takes the bitmap directly, but does not scale it here; scaling waits until onCreate calls
     * dealbitmap.
     */
    public PopupWindowSharePic(Context context, Activity activity, Bitmap bitmap, int posterId) {
        super(context);
        this.mcontext = context;
        this.mactivity = activity;
        this.mbitmap = bitmap;
        this.posterId = posterId;
    }

    /**
     * This constructor sets no bitmap, so the share paths cannot run unless setMbitmap supplies
     * one; the activity is taken from the context when the context is an activity.
     */
    public PopupWindowSharePic(Context context, String courseWareName, String introduce, String cover, String courseWareType, int courseWareId) {
        super(context);
        this.mcontext = context;
        // Only an Activity context fills mactivity, and the "8" and "0" share branches use
        // mactivity.
        if (context instanceof Activity) {
            this.mactivity = (Activity) context;
        }
        this.courseWareName = courseWareName;
        this.introduce = introduce;
        this.cover = cover;
        this.courseWareType = courseWareType;
        this.courseWareId = courseWareId;
    }

    public void setMbitmap(Bitmap mbitmap) {
        this.mbitmap = mbitmap;
        // Scales again so that mcompressbitmap matches the new bitmap; dealbitmap clears it first,
        // so no copy of an earlier bitmap is reused.
        dealbitmap();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The share API has to exist before any click, because the share_dingding branch calls
        // isDDAppInstalled on it.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        share_wx = findViewById(R.id.share_wx);
        share_pyq = findViewById(R.id.share_pyq);
        share_dingding = findViewById(R.id.share_dingding);
        share_sina = findViewById(R.id.share_sina);
        share_more = findViewById(R.id.share_more);
        // Runs after the views are looked up; for the first constructor this is the first scaling
        // of the supplied bitmap.
        dealbitmap();
        findViewById(R.id.share_wx).setOnClickListener(this);
        findViewById(R.id.share_pyq).setOnClickListener(this);
        findViewById(R.id.share_dingding).setOnClickListener(this);
        findViewById(R.id.share_sina).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);

    }

    public void setOnCreatePoster(onCreatePoster mOnCreatePoster) {
        this.mOnCreatePoster = mOnCreatePoster;
    }

    @Override
    public void onClick(View view) {
        // Each target maps to a code for addShareLog; the share itself waits until that request
        // succeeds.
        switch (view.getId()) {
            case R.id.share_wx:
                addShareLog("3");

                break;
            case R.id.share_pyq:
                addShareLog("4");
                break;
            case R.id.share_dingding:
                if (iddShareApi.isDDAppInstalled()) {
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_sina:
                addShareLog("8");
                break;
            case R.id.share_more:
                addShareLog("0");
                break;
        }

        // Runs after every click, so the popup closes before the asynchronous log request returns.
        dismiss();
    }

    public void addShareLog(String action) {
        // Posts the share record with busType and clientType fixed and title and url empty;
        // posterId goes in as busId.
        EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", posterId)
                .json("busType", "6")
                .json("clientType", "7")
                .json("title", "")
                .json("url", "")
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only this toast appears and nothing is shared.
                        Toast.makeText(mcontext, "提交分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        // The scaled copy wins when dealbitmap made one; otherwise the original is
                        // used.
                        Bitmap xbitmap = mcompressbitmap != null ? mcompressbitmap : mbitmap;
                        try {
                            // Writes the chosen bitmap over the cache file that dealbitmap also
                            // uses; the file only feeds the size log, and any failure is printed
                            // and ignored.
                            File file = bitmapToFile(xbitmap, AppConstant.MyPoster + "cache");
                            Log.i("PosterShare", "FileSizeUtil.getFileSize(file): " +  FileSizeUtil.getFileSize(file));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if ("3".equals(action)) {
                            Log.i("PosterShare", "xbitmap: " + (xbitmap == null));
                            WXAPI.webImage(xbitmap);
                        } else if ("4".equals(action)) {
                            WXAPI.webImagepyq(xbitmap);
                        } else if ("5".equals(action)) {
                            sendWebPageMessage();
                        } else if ("8".equals(action)) {
                            WbUtils wbUtils = new WbUtils();
                            wbUtils.sharePic(mactivity, xbitmap);
                        } else if ("0".equals(action)) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            String shareimgname = "img" + System.currentTimeMillis();

                            // insertImage adds the bitmap to the shared image collection and
                            // returns its content URI as a string, or null when the insert fails.
                            String imgurl = MediaStore.Images.Media.insertImage(mcontext.getContentResolver(), xbitmap, shareimgname, null);
                            if (imgurl == null) {
                                Toast.makeText(mcontext, "分享失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Uri uri = Uri.parse(imgurl);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);

                            Intent chooser = Intent.createChooser(intent, shareimgname);
                            mactivity.startActivity(chooser);

                        }
                    }
                });
    }

    /**
     * Writes the chosen bitmap as a JPEG at quality 80 to a file named img plus the current millis
     * in the external storage root. It then passes that path to iddShareApi as a DDImageMessage,
     * wrapped in a DDMediaMessage and a SendMessageToDD.Req.
     */
    private void sendWebPageMessage() {
        String name = "img" + System.currentTimeMillis();
        int qualitySize = 80;
        Bitmap xbitmap = mcompressbitmap != null ? mcompressbitmap : mbitmap;
        try {
            String capath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + ".jpg";
            File file = new File(capath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            xbitmap.compress(Bitmap.CompressFormat.JPEG, qualitySize, fos);
            fos.flush();
            fos.close();

            DDImageMessage imgObject = new DDImageMessage();
            // Builds the path again from the same name, so the message points at the file just
            // written.
            imgObject.mImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + ".jpg";

            // 初始化一个 DDMediaMessage
            DDMediaMessage mediaMessage = new DDMediaMessage();
            mediaMessage.mMediaObject = imgObject;
            // 构造一个Req
            SendMessageToDD.Req req = new SendMessageToDD.Req();
            req.mMediaMessage = mediaMessage;
            // When sendReq returns false, the file stays on disk and a toast is shown.
            if (!iddShareApi.sendReq(req)) {
                ToastMySystem.makeText(getContext(), "打开微信失败", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Encodes mbitmap as a full-quality JPEG to measure its size; above 0.5 MB it scales both
     * sides by 1/sqrt(2 × size in MB). A 2 MB file gives 1/sqrt(4) = 0.5, which halves width and
     * height and quarters the pixels; a file just over 0.5 MB gives about 1/sqrt(1.0), so it
     * barely shrinks. Because the size is above 0.5 MB, the factor is always below 1. Any
     * exception is printed and leaves mcompressbitmap null, so shares fall back to mbitmap.
     */
    private void dealbitmap(){
        if (mbitmap != null) {
            mcompressbitmap = null;
            try {
                File file = bitmapToFile(mbitmap, AppConstant.MyPoster + "cache");
                long filesize = FileSizeUtil.getFileSize(file);
                // At or below 0.5 MB no copy is made and mcompressbitmap stays null.
                if (filesize > 0.5 * 1024 * 1024) {
                    Log.i("PosterShare", "压缩了: ");
                    int widths = mbitmap.getWidth();
                    int height = mbitmap.getHeight();

                    Matrix matrix = new Matrix();
                    double imgSize = filesize / (1048576.0);
                    float scaleSize =2;     //压缩比例
                    scaleSize= (float) (1.0/Math.sqrt(imgSize*scaleSize));
                    Log.i("PosterShare", "缩放比例x: "+ scaleSize);

                    matrix.preScale(scaleSize,scaleSize);//影响尺寸
                    // Applies the matrix to the whole source rectangle, so the result is the
                    // original size times scaleSize, rounded; filter false turns off bilinear
                    // filtering.
                    mcompressbitmap = Bitmap.createBitmap(mbitmap, 0, 0, widths, height, matrix, false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Encodes the bitmap as a JPEG at quality 100 into path, replacing any file already there.
     * Returns the file, or null after logging when writing throws an IOException.
     */
    public File bitmapToFile (Bitmap bitmap ,String path){
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return file;
        } catch (IOException e) {
            Log.i("PosterShare", "bitmap转file: "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Listener type stored by setOnCreatePoster.
     */
    public interface onCreatePoster {

        void onsharewx();

        void onsharepyq();

        void onsharedd();

    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the five share_ ids that onCreate looks up.
        return R.layout.pop_share_posterpic;
    }
}
