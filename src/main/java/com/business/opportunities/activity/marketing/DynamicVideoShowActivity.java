/*
 * Plays a single video under a title bar, using the source URL, title, download URL and a "came
 * from send" flag passed in intent extras. The VideoController is created once in onCreate and
 * follows the activity lifecycle: it resumes with the activity, pauses on stop, receives
 * configuration changes, and is stopped and destroyed on destroy. The download button fetches the
 * separate download URL into the app cache under a fresh timestamped name. Progress is reported
 * through handler message 292 and showTip, and a toast shows the saved path on success.
 */
package com.business.opportunities.activity.marketing;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.ijkplayer.control.VideoController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.wj.camera.uitl.WJLogUitl;

import java.io.File;

/**
 * Describe: 图液视频展示
 */
public class DynamicVideoShowActivity extends BaseEyeActivity implements CollectToggleListener{
    FrameLayout videoContainer;
    private VideoController videoController;
    BaseTitle_Layout rl_title;
    /**
     * The "" defaults are replaced in getintentdata, and getStringExtra returns null for any
     * missing extra.
     */
    String getvideopath="";String getvideoname="";
    ImageView iv_addvideo,iv_play,iv_download;
    boolean getsendcircle;//从发送给我跳转过来的标识
    LinearLayout ll_sendcircle_text;
    //视频下载处理
    String getvideodownloadpath="";
    /**
     * Shows download progress as the tip text; for example, 42 shows "开始42%". A value of 100 is
     * skipped, since onSuccess dismisses the tip.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if(msg.what == 292){
                int percentage=msg.arg1;
                if (percentage<100){
                    showTip("开始"+percentage+"%");
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicvideoshow);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        // The intent must be read first: initview uses the title, and initvideo uses the path and
        // the flag.
        getintentdata();
        initview();
        initvideo();
    }

    private void getintentdata() {
        getvideopath = getIntent().getStringExtra("videopath");
        getvideoname = getIntent().getStringExtra("videoname");
        getsendcircle = getIntent().getBooleanExtra("sendcircle",false);
        getvideodownloadpath=getIntent().getStringExtra("videodownloadpath");
        WJLogUitl.d("getvideopath="+getvideopath);
    }

    private void initview() {
        rl_title=findViewById(R.id.rl_title);
        videoContainer = findViewById(R.id.videoContainer);
        iv_addvideo=findViewById(R.id.iv_addvideo);
        iv_play=findViewById(R.id.iv_play);
        iv_download=findViewById(R.id.iv_download);
        ll_sendcircle_text=findViewById(R.id.ll_sendcircle_text);
        rl_title.setTitle(getvideoname);
        iv_addvideo.setVisibility(View.GONE);
        // Hides the overlay icons and starts playback; it does nothing until initvideo has created
        // the controller.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoController!=null){
                    iv_addvideo.setVisibility(View.GONE);
                    iv_play.setVisibility(View.GONE);
                    videoController.play();
                }
            }
        });
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a download only when mSvp is null or not showing, so a tap while it is
                // visible is ignored.
                if (mSvp==null||!mSvp.isShowing()){
                    downloadMP4(getvideodownloadpath);
                }

            }
        });
    }
    private void initvideo() {
        Log.i("赵","播放视频url: "+getvideopath);
        videoController = new VideoController(videoContainer, this, this);
        videoController.init();
        videoController.setDataSource(getvideopath,getvideoname);
        videoController.getMapping().setVisibility(View.INVISIBLE);
        videoController.getShape().setVisibility(View.INVISIBLE);
        videoController.mControllerCover.mTopTitle.setVisibility(View.GONE);
        // Shows the extra text row only when the activity was opened with the "sendcircle" flag
        // set.
        if (getsendcircle){
            ll_sendcircle_text.setVisibility(View.VISIBLE);
        }else {
            ll_sendcircle_text.setVisibility(View.GONE);
        }
        // Other sources are started by the iv_play click listener instead.
        if (!TextUtils.isEmpty(getvideopath)&&getvideopath.contains("m3u8")){//m3u8格式的视频手动开始播放
            videoController.mAssist.play();
        }
    }
    @Override
    public void onTogglecollect() {

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation and other configuration changes so the controller can adjust its
        // layout.
        if (videoController!=null)
        videoController.configurationChanged(newConfig);
    }
    private void downloadMP4(String path){
        // The name uses the current time in milliseconds, so each download writes a new file and
        // never overwrites an earlier one.
        String mp4name = "示例应用"+System.currentTimeMillis()+".mp4";
        String VIDEO_PATH = getCacheDir().getAbsolutePath()+"/"+mp4name;
        final File localFile = new File(VIDEO_PATH);
        showTip("开始下载");
        OkGo.<File>get(path).tag(this).execute(
                new FileCallback(getCacheDir().getAbsolutePath(),mp4name) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.i("赵", "localFile onSuccess: 下载成功" + response.body().getAbsolutePath());
                        // Closes the progress tip before showing the toast with the saved path.
                        dismissTip();
                        ToastMySystem.makeText(DynamicVideoShowActivity.this,"视频以保存在"+response.body().getAbsolutePath(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.i("赵", "onError:response ---" + response.getException().getMessage());
                        LLog.e("onError: 下载失败或取消");
                        dismissTip();
                        // localFile points at the same directory and name given to FileCallback,
                        // so a partial file from a failed download is removed.
                        if (localFile.isFile()) {
                            localFile.delete();
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Turns OkGo's 0–1 fraction into a percentage for the handler; for
                        // example, 0.8 becomes 80.
                        Message msg = Message.obtain();
                        msg.what = 292;
                        msg.arg1 = (int) (progress.fraction * 100);
                        handler.sendMessage(msg);
                        Log.i("赵", "进度:" + "downloadProgress ---" + (int) (progress.fraction * 100));
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player paused in onStop when the activity returns to the foreground.
        if (videoController!=null)
        videoController.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback whenever the activity is no longer visible.
        if (videoController!=null)
        videoController.pause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception thrown while stopping or destroying the player is printed and not
        // rethrown, so onDestroy still completes.
        try {
            if (videoController!=null) {
                if (videoController.mAssist!=null){
                    videoController.mAssist.stop();
                }
                videoController.destroy();
                videoController=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
