/*
 * Shows a picture from the server under a freehand drawing layer and, on 完成, hands the drawn-on
 * picture back and closes. AppConstant.getCdnUrl turns the "imgPath" extra into a full address,
 * and Glide loads it as a Bitmap. The DoodleView is built and added only when that bitmap arrives,
 * so mDoodleView stays null until then. Tapping 完成 calls save(), and the library answers through
 * onSaved, which posts OnPosterGraffitiEvent on the default EventBus and then finishes.
 */
package com.business.opportunities.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.eventbus.OnPosterGraffitiEvent;
import com.business.opportunities.setting.AppConstant;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import de.greenrobot.event.EventBus;

/**
 * Draws by hand over a poster: the picture named by "imgPath" (a path on the server) is shown, and 完成 hands
 * the picture with the drawing on it back to the poster screen (OnPosterGraffitiEvent) and closes.
 */
public class PosterGraffitiActivity extends BaseEyeActivity {
    /**
     * Null until Glide delivers the picture, so 完成 does nothing if pressed before the load ends or
     * after a failed load.
     */
    private DoodleView mDoodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_graffiti);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDoodleView != null) {
                    mDoodleView.save();
                }
            }
        });
        // Glide.with(this) ties the request to this activity, so the request is cleared when the
        // activity is destroyed.
        Glide.with(this)
                .asBitmap()
                .load(AppConstant.getCdnUrl(getIntent().getStringExtra("imgPath")))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        showDoodle(bitmap);
                    }
                });
    }

    private void showDoodle(Bitmap bitmap) {
        mDoodleView = new DoodleView(this, bitmap, false, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback) {
                EventBus.getDefault().post(new OnPosterGraffitiEvent(doodleBitmap));
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Set in onReady, once the view is able to draw: a brush with the freehand shape,
                // in red.
                doodle.setPen(DoodlePen.BRUSH);
                doodle.setShape(DoodleShape.HAND_WRITE);
                doodle.setColor(new DoodleColor(Color.RED));
            }
        });
        // Set before the view is added to the layout, so the very first touch already goes through
        // this detector and its gesture listener on the same view.
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(this, new DoodleOnTouchGestureListener(mDoodleView, null)));
        ((FrameLayout) findViewById(R.id.fl_doodle)).addView(mDoodleView);
    }
}
