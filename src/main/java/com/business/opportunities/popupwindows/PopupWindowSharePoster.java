/*
 * Centered popup that lays out a share poster and can save it as an image. onCreate fills the
 * layout from shared preferences, the base URL, the given list item, the logged-in user in
 * AppConstant.userInfoEntity, and a QR code built from the link. The save button asks for both
 * storage permissions. Only when all are granted does save draw the share_fl view into a bitmap on
 * a new thread and write it as a PNG under Download. Back on the main thread it then shows the
 * path and dismisses the popup.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.employees.entity.LoginUserEntity;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class PopupWindowSharePoster extends CenterPopupView {
    private final Context mContext;
    private ShareDataHomePageEntity.DataBean.ListBean mData;
    private final String mLink;
    LiveHelper mLiveHelper;

    public PopupWindowSharePoster(Context context, LiveHelper liveHelper, ShareDataHomePageEntity.DataBean.ListBean data, String link) {
        super(context);
        mContext = context;
        mData = data;
        mLink = link;
        mLiveHelper = liveHelper;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView pop_share_school_logo = findViewById(R.id.pop_share_school_logo);
        TextView pop_share_school_name = findViewById(R.id.pop_share_school_name);
        TextView pop_share_school_address = findViewById(R.id.pop_share_school_address);

        String schoolavatar = MyApplication.getInstance().getPref().getString(AppConstant.schoolAvatar, "");
        // The stored avatar value is appended to the base URL, so it has to be a relative path;
        // the address line shows the base URL itself.
        GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + schoolavatar).into(pop_share_school_logo);
        pop_share_school_name.setText(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        pop_share_school_address.setText(EasyHttp.getBaseUrl());


        View pop_share_content_ll = findViewById(R.id.pop_share_content_ll);
        ImageView pop_share_content_iv = findViewById(R.id.pop_share_content_iv);
        View pop_share_content_iv1 = findViewById(R.id.pop_share_content_iv1);
        // With no pictures the whole content block is hidden; otherwise only the first picture is
        // loaded.
        if (mData.getComputerPicPaths() == null || mData.getComputerPicPaths().size() == 0) {
            pop_share_content_ll.setVisibility(GONE);
        } else {
            GlideUtils.load(getContext(), EasyHttp.getBaseUrl() + mData.getComputerPicPaths().get(0).getSourcePath()).into(pop_share_content_iv);
            Log.i("PosterShare", "相册的infotype: " + mData.getInfoType());
            // Info types "0", "14" and "21" hide the second content view; any other value, null
            // included, shows it.
            if ("0".equals(mData.getInfoType()) || "14".equals(mData.getInfoType()) || "21".equals(mData.getInfoType())) {
                pop_share_content_iv1.setVisibility(GONE);
            } else {
                pop_share_content_iv1.setVisibility(VISIBLE);
            }
        }
        TextView pop_share_title = findViewById(R.id.pop_share_title);
        TextView pop_share_details = findViewById(R.id.pop_share_details);

        String title = mData.getTitle();
        // An empty title or introduce leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title))
        pop_share_title.setText(title);
        String introduce = mData.getIntroduce();
        if (!TextUtils.isEmpty(introduce))
        pop_share_details.setText(introduce);

        ImageView pop_share_user_logo = findViewById(R.id.pop_share_user_logo);
        TextView pop_share_user_name = findViewById(R.id.pop_share_user_name);
        LoginUserEntity userInfoEntity = AppConstant.userInfoEntity;
        // With no logged-in user, the avatar and name keep their layout defaults.
        if (userInfoEntity != null) {
            GlideUtils.loadHeaderIcon(getContext(), userInfoEntity.getData().getHeadPortrait(), pop_share_user_logo);
            String user_name = userInfoEntity.getData().getRealName();
            // The nickname replaces an empty real name only when the nickname is non-empty, so if
            // both are empty the name shown stays empty.
            if (TextUtils.isEmpty(user_name)){
                if (!TextUtils.isEmpty(userInfoEntity.getData().getNickname()))
                {
                    user_name = userInfoEntity.getData().getNickname();
                }
            }
            pop_share_user_name.setText(user_name);
        }

        ImageView pop_share_user_code = findViewById(R.id.pop_share_user_code);
        // "&vs=4" is added to the end of mLink as an extra query parameter; a null result leaves
        // the image view unchanged.
        Bitmap bitmap = ZXingUtil.createQRCodeBitmap(mLink + "&vs=4");
        if (bitmap != null) {
            pop_share_user_code.setImageBitmap(bitmap);
        }

        View share_fl = findViewById(R.id.share_fl);
        findViewById(R.id.pop_share_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.with(view.getContext())
                        .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // A partial grant counts as failure, and save is not called.
                                if (allGranted) {//申请成功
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
     * @param url  请求的url地址
     * @return 返回请求的内容
     */
    public String getFromUrl(String url) throws Exception {
        // Reads on the calling thread and throws on any connection or read error. readLine drops
        // line endings and each line is joined back with "\n", so CRLF text comes back as LF and
        // any non-empty result ends in a newline.
        URL mUrl = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) mUrl.openConnection();
        InputStream inputStream = httpURLConnection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder load = new StringBuilder();
        String line = null;
        while ((line = reader.readLine())!= null){
            load.append(line);
            load.append("\n");
        }
        return load.toString();
    }
    /**
     * If saveImg returns null or an empty path, the stream only completes, so no toast appears and
     * the popup stays open.
     */
    private void save(View view) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String save = saveImg(view);
                if (!TextUtils.isEmpty(save)) {
                    emitter.onNext(save);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Toast.makeText(getContext(), "图片已经保存至:" + s, Toast.LENGTH_LONG).show();
                dismiss();
            }
        });
    }

    /**
     * 将布局转成Bitmap
     *
     * @param view My View
     * @return Bitmap
     */
    private Bitmap viewToBitmap(View view) {
        // The view must already be laid out, since Bitmap.createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Names the file by the current millis under Download in external storage and creates the
     * folder if needed. Returns the absolute path, or null when an IOException occurs.
     */
    private String saveImg(View view) {
        Bitmap bitmap = viewToBitmap(view);
        try {
            String capath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + System.currentTimeMillis() + ".png";
            File file = new File(capath);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            view.destroyDrawingCache();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold every id that onCreate looks up, including share_fl and
        // pop_share_save.
        return R.layout.pop_share_poster;
    }
}
