/*
 * Pops up a centered image loaded from the given address. On long press, once storage permissions
 * are granted, it saves a full copy of that image to device storage. The download and save run on
 * a pooled thread, and completion is signalled through a handler message that shows a toast.
 * Pending messages are dropped when the popup is dismissed. getInternetBitmap fetches and decodes
 * the image over an HttpURLConnection and returns null on any failure, which makes the long-press
 * save stop without a toast.
 */
package com.business.opportunities.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CardWechatDialog extends CenterPopupView {

    private ImageView iv_wechat_pic;
    private Context mContext;
    private String getWechaImage;

    /**
     * Only message 293 is handled. The save thread sends it after savePic returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 293:
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * getWechaImage is used as given for display and, through AppConstant.getCdnUrl, as the
     * download address.
     */
    public CardWechatDialog(@NonNull Context context, String getWechaImage) {
        super(context);
        this.mContext = context;
        this.getWechaImage = getWechaImage;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cardwechat;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // autoFocusEditText is turned off before the views are looked up.
        popupInfo.autoFocusEditText = false;
        iv_wechat_pic = findViewById(R.id.iv_wechat_pic);
        GlideUtils.load(mContext, getWechaImage).into(iv_wechat_pic);
        // Returns false, so the long press is not consumed. The permission request is
        // asynchronous, and the save happens later in its callback.
        iv_wechat_pic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A failed download returns null here, and the thread
                                            // ends without saving or sending the message.
                                            Bitmap bitmap = getInternetBitmap(AppConstant.getCdnUrl(getWechaImage));
                                            if (bitmap == null) {
                                                return;
                                            }
                                            // Files go under the "/zdb/chat" path from
                                            // SavePictureUtil, each with a name from
                                            // getFileNameByTime.
                                            String file = SavePictureUtil.getInstance().getFilePath("/zdb/chat");
                                            SavePictureUtil.getInstance().savePic(mContext, bitmap, file, SavePictureUtil.getInstance().getFileNameByTime());
                                            // The handler is bound to the constructing thread's
                                            // looper, so this pooled thread needs no looper of its own.
                                            handler.sendEmptyMessage(293);
                                        }
                                    });
                                } else {
                                    // If only some permissions are granted, the user is told to
                                    // allow storage and is sent to the app's permission settings
                                    // screen.
                                    ToastMySystem.makeText(mContext, "请同意文件存储权限", Toast.LENGTH_SHORT).show();
                                    XXPermissions.startPermissionActivity(mContext);
                                }
                            }
                        });
                return false;
            }
        });


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the queued messages here keeps a save that finishes after dismissal from
        // showing its toast.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Blocks on network I/O, so it must run off the UI thread, as the long-press path does. Any
     * exception, such as a malformed URL or an I/O failure, is printed and yields null. A stream
     * that BitmapFactory cannot decode also yields null.
     */
    public Bitmap getInternetBitmap(String url) {

        Bitmap bitmap = null;

        URL imgUrl = null;

        try {

            imgUrl = new URL(url);

            HttpURLConnection connection = (HttpURLConnection) imgUrl.openConnection();

            // The content length is read before connect() and then used as the
            // BufferedInputStream's buffer size.
            int length = connection.getContentLength();

            connection.connect();

            BufferedInputStream bis = new BufferedInputStream(

                    connection.getInputStream(), length);

            bitmap = BitmapFactory.decodeStream(bis);

            bis.close();
            connection.getInputStream().close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return bitmap;

    }

}
