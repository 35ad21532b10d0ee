/*
 * Builds a shareable poster for one form and lets the user save it as an image. The header shows
 * the school logo, name and server address from stored preferences, the body shows the form's
 * title and description, and the footer shows the sharing user's avatar, name and a QR code of the
 * form's share link. When the constructor's checked flag is set, the link also carries an
 * encrypted attribution parameter built from the user, the school, stored share options and the
 * visiting card. Tapping save asks for storage permissions, then renders the poster frame to a
 * bitmap off the main thread, writes it as a PNG into the Download folder, shows the saved path
 * and closes the popup.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ShareLink;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PopupWindowShareTablePoster extends CenterPopupView {
    LiveHelper mLiveHelper;
    private ShareTableListEntity.DataBean.ListBean mData;
    private final Context mContext;
    /**
     * When true, onCreate appends the encrypted "att" attribution parameter to the share link;
     * when false, the QR code holds the bare form link.
     */
    private final boolean mChecked;

    public PopupWindowShareTablePoster(Context context, LiveHelper liveHelper, ShareTableListEntity.DataBean.ListBean data, boolean mChecked) {
        super(context);
        mContext = context;
        this.mChecked = mChecked;
        mData = data;
        mLiveHelper = liveHelper;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageLogo = findViewById(R.id.pop_share_school_logo);
        TextView textSchoolName = findViewById(R.id.pop_share_school_name);
        TextView textSchoolAddress = findViewById(R.id.pop_share_school_address);
        String schoolAvatar = MyApplication.getInstance().getPref().getString(AppConstant.schoolAvatar, "");
        // The logo URL is the HTTP client's base URL with the stored relative avatar path
        // appended; the address line below shows that same base URL.
        GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + schoolAvatar).into(imageLogo);
        textSchoolName.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        textSchoolAddress.setText(EasyHttp.getBaseUrl());


        View contentllLayout = findViewById(R.id.pop_share_content_ll);
        ImageView imageContentLogo = findViewById(R.id.pop_share_content_iv);
        ImageView imageContentLogo1 = findViewById(R.id.pop_share_content_iv1);
        contentllLayout.setVisibility(View.GONE);

        TextView textTitle = findViewById(R.id.pop_share_title);
        TextView textDetails = findViewById(R.id.pop_share_details);

        String title = mData.getTitle();
        // Title and description are set only when non-empty, so otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        String description = mData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            textDetails.setText(description);
        }

        ImageView imageUserLogo = findViewById(R.id.pop_share_user_logo);
        TextView textUserName = findViewById(R.id.pop_share_user_name);
        String realName = "";
        // Without user info, the avatar and name views are left untouched; otherwise the name
        // falls back from real name to nickname to an empty string.
        if (AppConstant.userInfoEntity != null) {
            GlideUtils.loadHeaderIcon(getContext(), AppConstant.userInfoEntity.getData().getHeadPortrait(), imageUserLogo);
            realName = AppConstant.userInfoEntity.getData().getRealName();
            if (TextUtils.isEmpty(realName)) {
                realName = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname();
            }
            textUserName.setText(realName);

        }
        ImageView imageCode = findViewById(R.id.pop_share_user_code);
        String shareLink = ShareLink.create(ShareLink.LinkType.FORM,"" + mData.getFormId());
        if (mChecked) {
            // Each field is added with a trailing comma, and the last comma is cut off below. The
            // school id segment is always appended, so the string is never empty when it is
            // trimmed.
            String shareData = "";
            shareData += (AppConstant.userInfoEntity != null) ? (AppConstant.userInfoEntity.getData().getMyUserId() + ",") : "";
            shareData += MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + ",";
            String shareWithInfo = SPUtils.getInstance().getString(AppConstant.shareWithInfo);
            // The stored comma-separated flags are packed into one integer, with entry i weighted
            // by 2^i; for example, "1,0,1" gives 1 + 0 + 4 = 5. A value with no comma is skipped
            // entirely.
            if (!TextUtils.isEmpty(shareWithInfo) && shareWithInfo.contains(",")) {
                String[] datas = shareWithInfo.split(",");
                double sum = 0;
                for (int i = 0; i < datas.length; i++) {
                    sum += Math.pow(2, i) * Double.parseDouble(datas[i]);
                }
                shareData += new Double(sum).intValue() + ",";
            }
            // With every part present, the text before encryption looks like
            // "userId,schoolId,5,cardId".
            if (!TextUtils.isEmpty(AppConstant.vCardInfo.getVisitingCardIdStr())) {
                shareData += AppConstant.vCardInfo.getVisitingCardIdStr() + ",";
            }
            shareLink += String.format("&att=%s", Utils.encrypt(shareData.substring(0, shareData.length() - 1)));
            LLog.d("加密结果" + shareData.substring(0, shareData.length() - 1) + "   " + Utils.encrypt(shareData.substring(0, shareData.length() - 1)));
        }
        // "&vs=4" is appended in every case, after any att parameter; if the generator returns
        // null, the code view keeps its layout image.
        Bitmap image = ZXingUtil.createQRCodeBitmap(shareLink + "&vs=4");
        if (image != null) imageCode.setImageBitmap(image);

        // Declared final so that the permission callback can capture the frame it renders.
        final View share_fl = findViewById(R.id.share_fl);
        findViewById(R.id.pop_share_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(v.getContext())
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Saving runs only when every requested permission is granted; a
                                // partial grant shows a failure toast instead.
                                if (all) {
                                    save(share_fl);

                                } else {
                                    Toast.makeText(mContext, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


    }

    /**
     * subscribe runs saveImg on a new thread and emits the path only when it is non-empty, so on
     * failure the stream just completes: no toast appears and the popup stays open. On success,
     * the toast and dismiss run on the main thread.
     */
    private void save(View share_fl) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String path = saveImg(share_fl);
                if (!TextUtils.isEmpty(path)) {
                    e.onNext(path);
                }
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        Toast.makeText(getContext(), "图片已经保存至:" + path, Toast.LENGTH_LONG).show();
                        dismiss();
                    }
                });
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * Bitmap.createBitmap rejects a zero dimension.
     */
    private Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private String saveImg(View share_fl) {
        Bitmap bitmap = viewToBitmap(share_fl);
        try {
            // The file name is the current time in milliseconds, so each save writes a new file in
            // the Download folder of external storage.
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/Download/"
                    + System.currentTimeMillis() + ".png";
            File file = new File(path);
            // Creates any missing parent directories before the stream opens the file.
            if (!file.exists()) {
                File dir = file.getParentFile();
                dir.mkdirs();
                file.createNewFile();
            }

            FileOutputStream outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.flush();
            outStream.close();
            share_fl.destroyDrawingCache();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster;
    }
}
