/*
 * Shows one image full screen. The image's URL, screen position and size come from Intent extras,
 * and Glide loads the URL into both a zoomable PhotoView and an EnlargeImageView. The
 * EnlargeImageView animates in from the given rectangle through setOriginalInfo followed by
 * transformIn. A long press on the PhotoView opens a dialog that saves the bitmap held by the
 * EnlargeImageView. A tap on the PhotoView (wired by the generated ViewBinding) or the back key
 * runs onBackPressed, which starts transformOut. onTransformComplete closes the screen when it
 * receives mode 2.
 */
package com.business.opportunities.employees.widget.enlarge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class EnlargeImageDetailActivity extends Activity implements View.OnClickListener, EnlargeImageView.TransformListener {
    @BindView(R.id.photoview)
    PhotoView mPhotoview;
    private String imageUrl;
    private EnlargeImageView imageView = null;
    /**
     * Only ever gets the single save label added in onCreate.
     */
    List<String> list = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_save_pic);
        ButterKnife.bind(this);
        list.add("保存图片");
        imageView = (EnlargeImageView) findViewById(R.id.imageView);
        Intent intent = getIntent();//空间页面的数据
        imageUrl = intent.getStringExtra(CommonUtils.SpaceImageDetail.IMAGEURL);
        // Any missing position or size extra defaults to 0.
        int locationX = intent.getIntExtra(CommonUtils.SpaceImageDetail.LOCATIONX, 0);
        int locationY = intent.getIntExtra(CommonUtils.SpaceImageDetail.LOCATIONY, 0);
        int width = intent.getIntExtra(CommonUtils.SpaceImageDetail.WIDTH, 0);
        int height = intent.getIntExtra(CommonUtils.SpaceImageDetail.HEIGHT, 0);
        //动画作用到ImageView上
        mPhotoview.enable();
        mPhotoview.setDrawingCacheEnabled(true);
        mPhotoview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The same URL is loaded twice: here into the PhotoView, and in initData into the
        // EnlargeImageView.
        GlideUtils.load(this, imageUrl).into(mPhotoview);
        //过渡效果的简单使用
        //参数(宽,高,原始坐标X,原始坐标Y) 过渡效果作用在imageView上
        imageView.setOriginalInfo(width, height, locationX, locationY);
        imageView.transformIn();
        initData(imageUrl);

        mPhotoview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(EnlargeImageDetailActivity.this).builder()
                        .setPositiveButton("保存图片", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the bitmap from the EnlargeImageView, not the PhotoView,
                                // so the tap does nothing until that view holds a bitmap.
                                if (imageView.mBitmap == null) return;
                                SavePictureUtil.getInstance().savePic(EnlargeImageDetailActivity.this, imageView.mBitmap, SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                            }
                        });
                confirmAlertDialog.isShowTop = false;
                confirmAlertDialog.show();
                // Returning true consumes the long press, so the tap handler that closes the
                // screen does not also run.
                return true;
            }
        });

    }


    private void initData(String imageUrl) {

        GlideUtils.load(this, imageUrl).into(imageView);
    }

    private void setListener() {
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the PhotoView's id leads to the exit path.
        if (v.getId() == mPhotoview.getId()) {
            onBackPressed();
        }
    }





    @Override
    public void onTransformComplete(int mode) {
        // Only mode 2 finishes the activity; any other mode is ignored.
        if (mode == 2) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The listener is attached here, just before transformOut, so onTransformComplete hears
        // about the exit transform started on the next line.
        imageView.setOnTransformListener(this);
        imageView.transformOut();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            // Passing 0, 0 turns off the system window animation while the screen is closing.
            overridePendingTransition(0, 0);
        }
    }





    /**
     * The ViewBinding calls this through a debounced click listener, so a tap on the photo runs
     * the same exit path as the back key.
     */
    @OnClick(R.id.photoview)
    public void onViewClicked() {
        onBackPressed();
    }
}
