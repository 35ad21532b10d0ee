/*
 * Shows a list item's video as a zoom from the tapped thumbnail. The cover image animates in from
 * the on-screen rectangle given in the intent. After a 300 ms timer, the handler reuses a cached
 * MP4 or downloads one into the app cache, then plays it in a loop inside videoContainer. Download
 * progress reaches the UI through the same handler as message 292. The close button and the back
 * key both hide the video and run the image's exit animation, and the activity finishes when that
 * animation reports mode 2.
 */
package com.business.opportunities.activity.marketing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.WeChatLodingCircleView;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageView;
import com.business.opportunities.ijkplayer.control.DynamicVideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe: 图液视频展示种超动态视频
 */
public class DynamicListVideoShowActivity extends AppCompatActivity implements CollectToggleListener,EnlargeImageView.TransformListener{
    View iv_close;
    FrameLayout videoContainer;
    EnlargeImageView iv_onepic;
    Activity mactivity;
    String getvideourl;String getvideopicurl;String resolutionstr;
    int mLocationX, mLocationY, mwidth, mhigh;
    DynamicVideoController dialogvideoController;
    WeChatLodingCircleView mprogress_bar;//进度条
    /**
     * Built at field initialisation, so it is bound to the main thread's looper. Message 291 comes
     * from the timer set in initview, and 292 carries a download percentage in arg1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // The close listener is set only when this message arrives, so taps on iv_close during
            // the first 300 ms do nothing.
            if (msg.what == 291){
                downloadMP4(getvideourl);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoContainer.setVisibility(View.GONE);
                        // Does the same work as onTransformComplete, but through an anonymous
                        // listener instead of the activity itself.
                        iv_onepic.setOnTransformListener(new EnlargeImageView.TransformListener(){
                            @Override
                            public void onTransformComplete(int mode) {
                                //这里使用mode的原因是，同一个EnlargeView可以在不同的地方用作显示大图
                                //而不同的地方需要在动画结束后处理不同的操作，所以只好出此下策
                                if(mode==2){//退出动画结束
                                    finish();//退出
                                }
                            }
                        });
                        iv_onepic.transformOut();
                    }
                });

            }else if(msg.what == 292){
                int percentage=msg.arg1;
                // A value of 100 is never drawn, because onSuccess hides the bar instead. For
                // example, a fraction of 0.5 becomes arg1 50 and then setProgress(50).
                if (percentage<100){
                    if (mprogress_bar!=null){
                        // Shows the bar again if it was hidden, so progress stays visible once
                        // updates arrive.
                        if (mprogress_bar.getVisibility()==View.GONE){
                            mprogress_bar.setVisibility(View.VISIBLE);
                            Log.i("赵","我的进度条: ");
                        }
                        mprogress_bar.setProgress(percentage);
                    }
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamiclistvideoshow);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        MyApplication.getInstance().addactivity(this);
        // Must run before initview, because setOriginalInfo and the image load read the fields it
        // fills.
        getintentdata();
        initview();
    }
    private void getintentdata() {
        getvideourl = getIntent().getStringExtra("videourl");
        getvideopicurl = getIntent().getStringExtra("videopicurl");
        resolutionstr= getIntent().getStringExtra("resolutionstr");
        Intent intent = getIntent();
        // A missing extra gives 0, so the enter animation then starts from a zero-sized rectangle
        // at the top-left corner.
        mLocationX = intent.getIntExtra("locationX", 0);
        mLocationY = intent.getIntExtra("locationY", 0);
        mwidth = intent.getIntExtra("width", 0);
        mhigh = intent.getIntExtra("height", 0);
    }

    private void initview() {
        videoContainer = findViewById(R.id.videoContainer);
        iv_onepic =findViewById(R.id.iv_onepic);
        iv_close =findViewById(R.id.iv_close);
        mprogress_bar=findViewById(R.id.mprogress_bar);
        mactivity=this;
        // onSuccess checks this list and plays the downloaded file only while this activity is
        // still in it.
        MyApplication.activityList.add(mactivity);
        // Gives the view its start rectangle; transformIn animates from that rectangle to the full
        // view.
        iv_onepic.setOriginalInfo(mwidth, mhigh, mLocationX, mLocationY);
        iv_onepic.transformIn();
        iv_onepic.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The default image is set as placeholder and error drawable only when the cover URL is
        // empty or equals AppConstant.CDN. Any other URL loads with no placeholder.
        if (!TextUtils.isEmpty(getvideopicurl)&&!AppConstant.CDN.equals(getvideopicurl)){
            GlideUtils.load(this, getvideopicurl)
                    .dontAnimate()
                    .into(iv_onepic);
        }else {
            GlideUtils.load(this, getvideopicurl)
                    .dontAnimate()
                    .error(R.drawable.icon_img_default)
                    .placeholder(R.drawable.icon_img_default)
                    .into(iv_onepic);
        }
        // TimerTask runs on a background thread, so it only posts message 291 and leaves all view
        // work to the handler.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(291);
            }
        }, 300);
    }

    /**
     * Follows the same exit path as the close button, but uses the activity itself as the
     * listener, so finish happens in onTransformComplete.
     */
    @Override
    public void onBackPressed() {
        videoContainer.setVisibility(View.GONE);
        iv_onepic.setOnTransformListener(this);
        iv_onepic.transformOut();
    }
    @Override
    public void onTransformComplete(int mode) {
        Log.i("赵","动画mode: "+mode);
        //这里使用mode的原因是，同一个EnlargeView可以在不同的地方用作显示大图
        //而不同的地方需要在动画结束后处理不同的操作，所以只好出此下策
        if(mode==2){//退出动画结束
            finish();//退出
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, turns off the window's exit transition, since transformOut has already
        // animated the close.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Sizes the view from a "W*H" string. For example, "720*1280" gives a ratio of 1280/720 ≈
     * 1.78, so on a 1080-pixel-wide screen the view becomes 1080 × 1920, centred in its
     * RelativeLayout parent. An empty string falls back to the screen's own size.
     */
    private void videoImageChangeBig(String bi, ImageView videoincludeImage1) {
        float width;
        float height;
        float videobi;
        if (TextUtils.isEmpty(bi)) {
            width = ScreenUtils.getScreenWidth(this);
            height = ScreenUtils.getScreenHeight(this);
        } else {
            width = Float.parseFloat(bi.substring(0, bi.indexOf("*")));
            height = Float.parseFloat(bi.substring(bi.indexOf("*") + 1));
        }
        videobi = height / width;
        int w_media1 = 0, h_mdeia1 = 0;
        if (videobi > videobi) {
            w_media1 = (int) (ScreenUtils.getScreenHeight(this) / videobi);
            h_mdeia1 = ScreenUtils.getScreenHeight(this);

        } else {
            w_media1 = ScreenUtils.getScreenWidth(this);
            h_mdeia1 = (int) (ScreenUtils.getScreenWidth(this) * videobi);
        }
        RelativeLayout.LayoutParams layoutParamss = new RelativeLayout.LayoutParams(w_media1, h_mdeia1);
        layoutParamss.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoincludeImage1.setLayoutParams(layoutParamss);
    }

    /**
     * Each call builds a new DynamicVideoController on videoContainer, starts playback, hides the
     * controller's overlays and the switch-screen control, and restarts playback whenever the
     * listed event code fires.
     */
    private void videoplay(String path) {
        dialogvideoController = new DynamicVideoController(videoContainer, this, this);
        dialogvideoController.init();
        dialogvideoController.setDataSource(path);
        dialogvideoController.mAssist.play();
        dialogvideoController.hiddenAll();
        dialogvideoController.getMapping().setVisibility(View.INVISIBLE);
        dialogvideoController.getShape().setVisibility(View.INVISIBLE);
        dialogvideoController.mControllerCover.hiddenSwitchScreen();
        dialogvideoController.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                if (eventCode == -99016) {//播放完成后重新播放
                    dialogvideoController.mAssist.play();
                }
            }
        });
        videoContainer.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Log.i("赵","视频点击 ---");
            }
        });
    }
    /**
     * The cache file is named after the last path segment of the URL. A URL ending in ".../b.mp4"
     * maps to cacheDir/b.mp4 and plays from there with no network call, and any URLs ending in the
     * same name share one file.
     */
    private void downloadMP4(String path){
        String mp4name = new File(path).getName();
        String VIDEO_PATH = getCacheDir().getAbsolutePath()+"/"+mp4name;
        final File localFile = new File(VIDEO_PATH);
        if (localFile.exists()){
            Log.i("赵","有文件: "+ FileSizeUtil.getAutoFileOrFilesSize(localFile.getAbsolutePath()));
            videoContainer.setVisibility(View.VISIBLE);
            videoplay(localFile.getAbsolutePath());
        }else {
            Log.i("赵","无文件: "+path);
            mprogress_bar.setVisibility(View.VISIBLE);
            OkGo.<File>get(path).tag(this).execute(
                    new FileCallback(getCacheDir().getAbsolutePath(),mp4name) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            Log.i("赵", "localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                            mprogress_bar.setVisibility(View.GONE);
                            // The download can finish after the user has closed the activity;
                            // playback starts only if this instance is still registered.
                            if (mactivity != null && MyApplication.activityList.contains(mactivity)) {
                                if (response.body().exists()){
                                    videoContainer.setVisibility(View.VISIBLE);
                                    videoplay(response.body().getAbsolutePath());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            Log.i("赵", "onError:response ---" + response.getException().getMessage());
                            LLog.e("onError: 下载失败或取消");
                            // Removing the partial file keeps the exists() check above from
                            // treating an interrupted download as a complete cached video next
                            // time.
                            if (localFile.isFile()) {
                                localFile.delete();
                            }
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            // Converts OkGo's 0–1 fraction to a whole percentage and hands it to
                            // the handler so the bar is updated there. For example, 0.374 becomes
                            // 37.
                            Message msg = Message.obtain();
                            msg.what = 292;
                            msg.arg1 = (int) (progress.fraction * 100);
                            handler.sendMessage(msg);
                            Log.i("赵", "进度:" + "downloadProgress ---" + (int) (progress.fraction * 100));
                        }
                    });
        }
    }
    @Override
    public void onTogglecollect() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player exists only after playback has started, so it can still be null here.
        if (dialogvideoController!=null)
        dialogvideoController.pause();
    }
    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (dialogvideoController!=null){
            dialogvideoController.destroy();
            dialogvideoController=null;
        }
        // cancelTag stops requests tagged with this activity; cancelAll then cancels every request
        // queued in the OkGo instance, not just this screen's.
        OkGo.getInstance().cancelTag(this);
        OkGo.getInstance().cancelAll();
        super.onDestroy();
    }
}
