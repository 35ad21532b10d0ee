/*
 * Full-screen viewer for one image. It loads the imageUrl extra into a zoomable PhotoView and
 * closes on a tap; a long press offers a dialog whose button copies the image file into the app's
 * picture folder. Saving runs SavePic, then the permission request, then copyFile, then a
 * media-scanner broadcast, with a toast for each outcome. finish is overridden, so closing through
 * it, from a tap or from onTransformComplete, plays the shrink animation.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.library.PhotoView;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EnlargeIMImageDetailActivity extends AppCompatActivity implements View.OnClickListener, EnlargeImageView.TransformListener {

    private PhotoView imageView = null;
    private String imageUri;
    private String imageUrl;
    List<String> list = new ArrayList<>();
    private LiveHelper liveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The enter animation grows the image while the previous screen stays in place.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR){
            overridePendingTransition(R.anim.anim_enteractivity_tobig, R.anim.anim_enteractivity_stay);
        }

        setContentView(R.layout.activity_save_imbigpic);
        liveHelper = new LiveHelper(this);
        list.add("保存图片");
        // 没任何东西，只有一张图片
        this.imageView = (PhotoView) findViewById(R.id.imageView);
        // enable() turns on PhotoView's zoom gestures; without it the image cannot be pinched or
        // zoomed.
        imageView.enable();

        Intent intent = getIntent();
        imageUri = intent.getStringExtra("imageUri");
        // imageUrl is both loaded for display and given to copyFile as a source path, so saving
        // works only when it names a readable local file; otherwise copyFile's checks return false
        // and the failure toast shows.
        imageUrl = intent.getStringExtra("imageUrl");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        initData(imageUrl);
        imageView.setOnClickListener(this);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(EnlargeIMImageDetailActivity.this)
                        .builder()
                        .setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SavePic();
                            }
                        });
                dialog.isShowTop = false;
                dialog.show();
                // Returning true consumes the long press, so the tap listener does not also run
                // and close the screen.
                return true;
            }
        });
    }

    /**
     * Returns false, with a log line, if the source is missing, is not a regular file or cannot be
     * read. Otherwise it copies in 1024-byte chunks: a 3000-byte file is read as 1024, 1024 and
     * 952 bytes. Any exception during the copy also returns false.
     */
    public boolean copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (!oldfile.exists()) {
                Log.i("DevLog", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldfile.isFile()) {
                Log.i("DevLog", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldfile.canRead()) {
                Log.i("DevLog", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream inStream = new FileInputStream(oldPath);
            FileOutputStream fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return true;

        } catch (Exception e) {
            Log.i("DevLog", "保存图片: " + e.getMessage());
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 文件是否存在
     *
     * @param path
     * @return
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }


    public void SavePic() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The destination is the app's picture directory plus a time-based
                            // file name from SavePictureUtil.
                            String pathname = AppConstant.IM_PICPath + SavePictureUtil.getInstance().getFileNameByTime();
                            boolean isOK = copyFile(imageUrl, pathname);
                            if (isOK) {
                                //更新媒体库
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(new File(pathname));
                                intent.setData(uri);
                                sendBroadcast(intent);//通知图库扫描保存的图片
                                ToastMySystem.makeText(EnlargeIMImageDetailActivity.this,
                                        "图片已保存到相册", Toast.LENGTH_SHORT).show();
                            } else {
                                ToastMySystem.makeText(EnlargeIMImageDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastMySystem.makeText(EnlargeIMImageDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void initData(String imageUrl) {
        GlideUtils.load(this, imageUrl)
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onTransformComplete(int mode) {
        if (mode == 2) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one; 0 means the
        // screen being returned to gets no enter animation.
        overridePendingTransition(0, R.anim.anim_enteractivity_tosmall);
    }

}
