/*
 * Plays one cloud courseware and shows its introduction and comment pages. On create, the
 * courseware's info is fetched. When it arrives, the info is stored, both pages are built from it,
 * and the view right is checked. The player is built only if that check allows it. The lifecycle
 * callbacks, back presses and configuration changes are passed to the player once it exists. Until
 * then they do nothing.
 */
package com.business.opportunities.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.AlertDialogManager;
import com.business.opportunities.customview.PopowinVideoSpeedManager;
import com.business.opportunities.entity.CheckUserViewRightEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.fragment.CloudVideoCommentFragment;
import com.business.opportunities.fragment.CloudVideoIntroFragment;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.popupwindows.PopupWindowShareListClass;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

/**
 * A courseware of the cloud (a video or audio file outside a course), opened with its
 * "coursewareId": the player above, its introduction and its comments below. It plays once the
 * server grants the view right.
 */
public class CloudVideoCourseActivity extends BaseEyeActivity implements CollectToggleListener {

    /**
     * Read from the "coursewareId" extra; 0 if the extra is missing. Sent with both requests.
     */
    int mCoursewareId;
    /**
     * Null until the info request succeeds. The view right check, play and share all read it.
     */
    CourseWareInfoEntity mCourseWareInfoEntity;
    VideoController videoController;
    PopowinVideoSpeedManager speedManager;
    FrameLayout videoContainer;
    TextView tv_intro;
    TextView tv_comment;
    /**
     * Both pages are null until the info arrives, so tapping a tab before then does nothing.
     */
    Fragment mIntroFragment;
    Fragment mCommentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_video_course);
        mCoursewareId = getIntent().getIntExtra("coursewareId", 0);
        videoContainer = findViewById(R.id.videoContainer);
        tv_intro = findViewById(R.id.tv_intro);
        tv_comment = findViewById(R.id.tv_comment);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Each tab shows its own page and hides the other.
        tv_intro.setOnClickListener(v -> showPage(mIntroFragment));
        tv_comment.setOnClickListener(v -> showPage(mCommentFragment));
        getCourseWareInfo();
    }

    private void getCourseWareInfo() {
        EasyHttp.get("/api/course/getCourseWareInfo")
                .params("courseWareId", mCoursewareId + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<CourseWareInfoEntity>(this) {
                    @Override
                    public void onSuccess(CourseWareInfoEntity response) {
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        mCourseWareInfoEntity = response;
                        // Both pages get the same info response.
                        mIntroFragment = new CloudVideoIntroFragment().newInstance(response);
                        mCommentFragment = new CloudVideoCommentFragment().newInstance(response);
                        // Both pages go into the same container. The comment page is hidden, so
                        // the introduction shows first.
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_content, mIntroFragment)
                                .add(R.id.fl_content, mCommentFragment)
                                .hide(mCommentFragment)
                                .commitAllowingStateLoss();
                        // The right is checked only after the info is stored, because the check
                        // sends the course id taken from it.
                        checkUserViewRight();
                    }
                });
    }

    private void showPage(Fragment page) {
        if (page == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(page == mIntroFragment ? mCommentFragment : mIntroFragment)
                .show(page)
                .commitAllowingStateLoss();
    }

    /**
     * As on the course player: a learner without the view right gets the notice, and nothing plays.
     */
    private void checkUserViewRight() {
        EasyHttp.get("/api/course/checkUserViewRight").params("courseWareId", "" + mCoursewareId)
                .params("courseId", "" + mCourseWareInfoEntity.getData().getCourseId())
                .params("projectid", "12").execute(new ExSimpleCallBack<CheckUserViewRightEntity>(this) {
            @Override
            public void onSuccess(CheckUserViewRightEntity rightEntity) {
                // Only a user of type 1 without the right is stopped. Every other type plays.
                if (rightEntity.getData().getUserType() == 1 && !rightEntity.getData().isCheckViewRight()) {
                    AlertDialogManager.showCheckUserViewRightIOSDiaglog((Activity) CloudVideoCourseActivity.this);
                } else {
                    play();
                }
            }
        });
    }

    private void play() {
        CourseWareInfoEntity.DataBean data = mCourseWareInfoEntity.getData();
        // A new controller is built on the video container. This activity is passed to it twice,
        // once as a context and once as the collect listener.
        videoController = new VideoController(videoContainer, this, this);
        videoController.init();
        // The courseware's source path is joined to the HTTP base URL to make the address to play.
        videoController.setDataSource(EasyHttp.getBaseUrl() + data.getSourceUrl(), data.getCourseWareName());
        videoController.play();
        // The speed button's click opens the speed popup described below.
        videoController.setOnSpeedListener(new OnClickListener());
    }

    /**
     * The comment page's share button: a courseware is shared through the courseware share popup.
     */
    public void shareContent() {
        // Share does nothing until the info has arrived.
        if (mCourseWareInfoEntity == null || mCourseWareInfoEntity.getData() == null) {
            return;
        }
        CourseWareInfoEntity.DataBean data = mCourseWareInfoEntity.getData();
        PopupWindowShareListClass popupView = new PopupWindowShareListClass(this, data.getCourseWareName(), data.getIntroduce(), data.getCover(),
                data.getCourseWareType(), data.getCourseWareId());
        new XPopup.Builder(this).asCustom(popupView).show();
    }

    /**
     * The player's speed button: the speed popup sets the player's rate.
     */
    public class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (speedManager == null) {
                // The popup is built on the first click and reused after that. It is given the
                // player and its controller cover.
                speedManager = new PopowinVideoSpeedManager(CloudVideoCourseActivity.this, videoController, videoController.mControllerCover);
            }
            speedManager.createpopupView(CloudVideoCourseActivity.this);
        }
    }

    @Override
    public void onTogglecollect() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoController != null) {
            videoController.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoController != null) {
            videoController.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoController != null) {
            videoController.resume();
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press, the activity stays open.
        if (videoController != null && videoController.backPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoController != null) {
            // The player is released when the screen is destroyed. It only exists if the right
            // check allowed it to play.
            videoController.destroy();
        }
    }
}
