/*
 * Shows one work item fetched by the id passed in the intent: its author, creation time, preview
 * image, text, like and view counts, and an optional reply that may carry text, a voice recording,
 * images or a video. onCreate binds views and wires click handlers in initview, then getWorksList
 * requests the detail, and its success callback fills the header and hands any reply attachments
 * to detailurl. detailurl sorts them by suffix through geturltype and picks one display mode. A
 * video reply is first downloaded to the cache directory by downloadbyurl and played through
 * videoController once displayDownloads accepts its suffix, while an audio reply is streamed by
 * the shared mediaPlayer, whose play state is kept in isplaying. Tapping the like icon sends a
 * request to reverse the current praise state and, on success, flips islike and moves likenum by
 * one.
 */
package com.business.opportunities.employees.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.WorkDetailEntity;
import com.business.opportunities.employees.ijkplayer.control.VideoController;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ui.adapter.AudioVideoWorkDetailPicAdapter;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CollectToggleListener with an empty onTogglecollect, so the activity itself can be
 * handed to VideoController as that listener.
 */
public class AudioVideo_WorkDetailActivity extends BaseEyeActivity implements CollectToggleListener {

    RoundImageView riv_avatar;
    TextView tv_name;
    TextView tv_time;
    ImageView iv_pic;
    TextView tv_work_content;
    ImageView iv_work_like;
    TextView tv_parise_num;
    TextView tv_look_num;
    LinearLayout ll_review;
    RoundImageView riv_review_avatar;
    TextView tv_review_name;
    TextView tv_review_time;
    TextView tv_review_text;
    LinearLayout ll_review_record;
    ImageView iv_record_play;
    TextView tv_record_time;
    ScrollRecyclerView recyc_pic;
    FrameLayout videoContainer;
    /**
     * Read from the "commentId" intent extra, defaulting to 0 when absent, and sent as commentsId
     * by both the detail and the like request.
     */
    int commentId;
    /**
     * Assigned only in the detail success callback; detailurl reads the reply text from it, so
     * detailurl must run after this is set.
     */
    WorkDetailEntity workDetailEntity;
    /**
     * One player for the whole activity; it only gets a data source when the reply carries audio,
     * and it is released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private AnimationDrawable anim;
    /**
     * True while the recording is playing; flipped by the record row click and reset by the
     * completion listener.
     */
    private boolean isplaying;
    private boolean islike;
    /**
     * Seeded from the server's praise count and afterwards changed locally by plus or minus one
     * after each successful like request, without refetching.
     */
    private int likenum;
    private GridLayoutManager gridLayoutManager;
    private AudioVideoWorkDetailPicAdapter audioVideoWorkDetailPicAdapter;
    /**
     * Relative path of the first audio attachment; the player prefixes it with the EasyHttp base
     * URL.
     */
    private String recordurl;
    BaseTitle_Layout tb_title_bar;
    /**
     * Created only when the reply contains a video, so it stays null otherwise and onStop and
     * onDestroy check for that.
     */
    private VideoController videoController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_workdetail);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initview();
        getWorksList();
    }

    private void initview() {

        tb_title_bar = findViewById(R.id.tb_title_bar);
        riv_avatar = findViewById(R.id.riv_avatar);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        iv_pic = findViewById(R.id.iv_pic);
        tv_work_content = findViewById(R.id.tv_work_content);
        iv_work_like = findViewById(R.id.iv_work_like);
        tv_parise_num = findViewById(R.id.tv_parise_num);
        tv_look_num = findViewById(R.id.tv_look_num);
        ll_review = findViewById(R.id.ll_review);
        riv_review_avatar = findViewById(R.id.riv_review_avatar);
        tv_review_name = findViewById(R.id.tv_review_name);
        tv_review_time = findViewById(R.id.tv_review_time);
        tv_review_text = findViewById(R.id.tv_review_text);
        ll_review_record = findViewById(R.id.ll_review_record);
        iv_record_play = findViewById(R.id.iv_record_play);
        tv_record_time = findViewById(R.id.tv_record_time);
        recyc_pic = findViewById(R.id.recyc_pic);
        videoContainer = findViewById(R.id.videoContainer);
        // A missing extra yields 0, which is still sent to the server as "0".
        commentId = getIntent().getIntExtra("commentId", 0);
        // The record row that drives this player is shown only in the audio branch of detailurl,
        // after mediaplayerinit has given it a source.
        mediaPlayer=new MediaPlayer();
        audioVideoWorkDetailPicAdapter = new AudioVideoWorkDetailPicAdapter(this);
        // Reply images are laid out in three columns.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyc_pic.setAdapter(audioVideoWorkDetailPicAdapter);
        recyc_pic.setLayoutManager(gridLayoutManager);
        iv_record_play.setImageResource(R.drawable.work_recoding_list);
        // anim is taken from the drawable set just above, so the set must come first and the
        // resource must be an AnimationDrawable or the cast throws.
        anim = (AnimationDrawable) iv_record_play.getDrawable();
        ll_review_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap pauses and rewinds to 0, so it acts as a stop and the next tap
                // plays from the start.
                if (!isplaying){
                    mediaPlayer.start();
                    anim.start();
                }else {
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                    anim.stop();
                }
                isplaying=!isplaying;
            }
        });

        iv_work_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current state; likeworkornot asks the server for the opposite one.
                likeworkornot(islike);
            }
        });
    }

    public void getWorksList() {
        // The id is sent as a string query parameter named commentsId.
        EasyHttp.get("/api/comments/getOpusSquareById")
                .params("commentsId", ""+commentId)
                .execute(new SimpleCallBack<WorkDetailEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged; the screen keeps its layout defaults.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(WorkDetailEntity response) {
                        LLog.w("ListUserHomeworkListEntity  response: " + response);
                        workDetailEntity=response;
                        // The chain assumes data and opus are present in every successful
                        // response.
                        tb_title_bar.setTitle(workDetailEntity.getData().getOpus().getTitle());
                        GlideUtils.load(AudioVideo_WorkDetailActivity.this, AppConstant.CDN + response.getData().getOpus().getHeadPortrait())
                                .placeholder(R.drawable.bg_default_portrait)
                                .dontAnimate()
                                .into(riv_avatar);
                        // The real name is preferred; a null or empty real name falls back to the
                        // nickname, e.g. realName "" shows the nickname.
                        if (response.getData().getOpus().getRealName()!=null&& response.getData().getOpus().getRealName().length()>0){
                            tv_name.setText(response.getData().getOpus().getRealName());
                        }else {
                            tv_name.setText(response.getData().getOpus().getNickname());
                        }
                        // Formats the creation time as year/month/day followed by hours and
                        // minutes.
                        tv_time.setText(DateTimeUtils.format(response.getData().getOpus().getGmtCreate(),"yyyy/MM/dd HH:mm"));
                        GlideUtils.load(MyApplication.getInstance(), AppConstant.CDN + response.getData().getOpus().getSource().getPreviewUrl())
                                .placeholder(R.drawable.ic_course_default1)
                                .dontAnimate()
                                .into(iv_pic);
                        tv_work_content.setText(response.getData().getOpus().getDetail());
                        // islike and the icon are both taken from the server flag so the first tap
                        // sends the right request.
                        if (workDetailEntity.getData().getOpus().isPraise()) {
                            islike = true;
                            iv_work_like.setImageResource(R.drawable.ic_audio_like_little_on);
                        } else {
                            islike = false;
                            iv_work_like.setImageResource(R.drawable.ic_audio_like_little);
                        }
                        likenum=workDetailEntity.getData().getOpus().getPraiseCount();
                        tv_parise_num.setText(""+workDetailEntity.getData().getOpus().getPraiseCount());
                        tv_look_num.setText(""+workDetailEntity.getData().getOpus().getPopularityCount());
                        // The whole reply block is hidden when the response has no reply.
                        if (response.getData().getReply() != null) {
                            ll_review.setVisibility(View.VISIBLE);

                            GlideUtils.load(AudioVideo_WorkDetailActivity.this, response.getData().getReply().getHeadPortrait())
                                    .placeholder(R.drawable.bg_default_portrait)
                                    .dontAnimate()
                                    .into(riv_review_avatar);
                            if (response.getData().getReply().getRealName() != null && response.getData().getReply().getRealName().length() > 0) {
                                tv_review_name.setText(response.getData().getReply().getRealName());
                            } else {
                                tv_review_name.setText(response.getData().getReply().getNickname());
                            }
                            tv_review_time.setText(DateTimeUtils.format(response.getData().getReply().getGmtCreate(),"yyyy/MM/dd HH:mm"));
                            // With attachments detailurl decides what to show; without them the
                            // reply is plain text and every media view is hidden.
                            if (response.getData().getReply().getSourceList() != null && response.getData().getReply().getSourceList().size() > 0) {
                                detailurl(response.getData().getReply().getSourceList());

                            } else {
                                tv_review_text.setText(response.getData().getReply().getDetail());
                                tv_review_text.setVisibility(View.VISIBLE);
                                ll_review_record.setVisibility(View.GONE);
                                recyc_pic.setVisibility(View.GONE);
                                videoContainer.setVisibility(View.GONE);
                            }
                        } else {
                            ll_review.setVisibility(View.GONE);
                        }

                    }


                });

    }

    /**
     * Maps the current state to praiseType: not liked sends "1", already liked sends "2".
     */
    private void likeworkornot(boolean islike) {
        int num=1;
        if (islike){
            num=2;;
        }
        // commentsId goes into the JSON body as a number, praiseType as a string.
        EasyHttp.put("/api/comments/updateOpusPraise")
                .json("commentsId", commentId)
                .json("praiseType", ""+num)
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e){
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // After logging, the base callback's own error handling still runs.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("String  response: " + response);
                        // The right side reads the captured parameter, so the field becomes the
                        // opposite of the state at tap time; e.g. islike false, count 5: request
                        // with "1", then islike true and the count shows 6.
                        AudioVideo_WorkDetailActivity.this.islike = !islike;
                        if (AudioVideo_WorkDetailActivity.this.islike) {
                            iv_work_like.setImageResource(R.drawable.ic_audio_like_little_on);
                            likenum=likenum+1;
                            tv_parise_num.setText(""+likenum);
                        } else {
                            iv_work_like.setImageResource(R.drawable.ic_audio_like_little);
                            likenum=likenum-1;
                            tv_parise_num.setText(""+likenum);
                        }
                    }
                });
    }

    /**
     * Splits reply attachments into audio, video and image lists and shows at most one video or
     * one recording, plus images when no video is present.
     */
    private void detailurl(List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> sourceListBeans) {
        List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> Videourl = new ArrayList<>();//视频
        List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> Audiourl = new ArrayList<>();//音频
        List<WorkDetailEntity.DataBean.ReplyBean.SourceListBean> Imageurl = new ArrayList<>();//图片
        for (int i = 0; i < sourceListBeans.size(); i++) {
            // Attachments whose suffix geturltype returns 0 for fall through every branch and are
            // dropped.
            if (geturltype(sourceListBeans.get(i).getSourceSuffix()) == 1) {
                Audiourl.add(sourceListBeans.get(i));
            } else if (geturltype(sourceListBeans.get(i).getSourceSuffix()) == 2) {
                Videourl.add(sourceListBeans.get(i));
            } else if (geturltype(sourceListBeans.get(i).getSourceSuffix()) == 3) {
                Imageurl.add(sourceListBeans.get(i));
            }

        }
        // A video outranks everything else: only the first video is used, and text, recording and
        // images are all hidden.
        if (Videourl.size() > 0) {
            videoController = new VideoController(videoContainer, AudioVideo_WorkDetailActivity.this, AudioVideo_WorkDetailActivity.this);
            videoController.init();
            videoController.getMapping().setVisibility(View.GONE);
            videoController.mControllerCover.hiddenSwitchScreen();
            // 下载
            downloadbyurl(Videourl.get(0));
            Log.i("WorkDetail","视频地址: "+ EasyHttp.getBaseUrl()+Videourl.get(0).getPreviewUrl());
            tv_review_text.setVisibility(View.GONE);
            ll_review_record.setVisibility(View.GONE);
            recyc_pic.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
        } else {
            // Only the first recording is used, and it replaces the reply text.
            if (Audiourl.size() > 0) {
                //显示录音
                recordurl=Audiourl.get(0).getPreviewUrl();
                // The formatted length is followed by a double-quote character.
                tv_record_time.setText(DateTimeUtils.secToMinSec(Audiourl.get(0).getSourceLength())+ "\"");
                mediaplayerinit();
                tv_review_text.setVisibility(View.GONE);
                ll_review_record.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);
            } else {
                // With neither video nor audio the reply text is read from workDetailEntity, which
                // getWorksList set before calling here.
                tv_review_text.setText(workDetailEntity.getData().getReply().getDetail());
                tv_review_text.setVisibility(View.VISIBLE);
                ll_review_record.setVisibility(View.GONE);
                videoContainer.setVisibility(View.GONE);
            }

            // Images are shown independently of the audio-or-text choice above.
            if (Imageurl.size() > 0) {
                audioVideoWorkDetailPicAdapter.setDatas(Imageurl);
                recyc_pic.setVisibility(View.VISIBLE);
            } else {
                recyc_pic.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns 1 for audio, 2 for video, 3 for image and 0 otherwise. Matching is exact and
     * case-sensitive, so "MP3" yields 0, and a null suffix also yields 0 because equals is called
     * on the literal.
     */
    private int geturltype(String SourceSuffix) {
        int i = 0;
        if ("mp3".equals(SourceSuffix) || "m4a".equals(SourceSuffix) || "wav".equals(SourceSuffix)
                || "amr".equals(SourceSuffix) || "awb".equals(SourceSuffix) || "wma".equals(SourceSuffix)
                || "ogg".equals(SourceSuffix)) { //判断音频
            i = 1;
        } else if ("mp4".equals(SourceSuffix) || "m4v".equals(SourceSuffix)
                || "3gp".equals(SourceSuffix) || "3gpp".equals(SourceSuffix)
                || "3g2".equals(SourceSuffix) || "3gpp2".equals(SourceSuffix)
                || "wmv".equals(SourceSuffix)) {//判断视频
            i = 2;
        } else if ("jpg".equals(SourceSuffix) || "jpeg".equals(SourceSuffix)
                || "gif".equals(SourceSuffix) || "png".equals(SourceSuffix)
                || "bmp".equals(SourceSuffix) || "wbmp".equals(SourceSuffix)) {//判断图片
            i = 3;
        }
        return i;
    }

    /**
     * Prepares the recording for streaming without starting it; playback waits for the user's tap.
     */
    private void mediaplayerinit() {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // If setDataSource throws IOException, prepareAsync is skipped and the error is only
            // printed.
            mediaPlayer.setDataSource(EasyHttp.getBaseUrl()+recordurl);
            // Returns at once; preparation finishes in the background.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Nothing is done on prepare, so no play starts automatically.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        // On completion isplaying is reset and the animation stopped, so the next tap plays again.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { // 播放完毕监听
            @Override
            public void onCompletion(MediaPlayer mp) {
                isplaying = false;
                anim.stop();
            }
        });
    }

    /**
     * Downloads the video into the cache directory under the last path segment of its source name,
     * then passes the local path to displayDownloads.
     */
    private void downloadbyurl(WorkDetailEntity.DataBean.ReplyBean.SourceListBean videoinfo) {
        String fileName = new File(videoinfo.getSourceName()).getName();
        final String videoPath = getCacheDir().getAbsolutePath() + File.separator + fileName;
        final File localFile = new File(videoPath);
        // An existing file with the same name is deleted so the download writes a fresh copy.
        if (localFile.exists()) {//文件在本地替换
            localFile.delete();
        }
        // Tagging the request with the activity lets OkGo calls that cancel by this tag reach it.
        OkGo.<File>get(EasyHttp.getBaseUrl()+videoinfo.getPreviewUrl())
                .tag(this)
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        final File repFile = response.body();
                        // The UI is updated only when the downloaded file exists.
                        if (repFile.exists()) {
                            final String videoLocalPath = response.body().getAbsolutePath();
                            LLog.w("downloadFile path:  " +videoLocalPath);
                            // View changes are posted to the main thread whichever thread delivers
                            // the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Hidden first, so the container stays hidden unless
                                    // displayDownloads accepts the suffix and disPlayContent shows
                                    // it.
                                    videoContainer.setVisibility(View.GONE);
                                    displayDownloads(videoinfo, videoLocalPath);
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A partly written file is removed, and its length and the delete result
                        // are logged.
                        if (localFile.exists()) {//结束删除文件
                            LLog.w("length：  " +localFile.length());
                            LLog.w("result：  " +localFile.delete());
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the player area so an empty player is not shown after a
                                // failed download.
                                videoContainer.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }
                });
    }


    /**
     * Plays the file only when its suffix is in this list; any other suffix leaves the container
     * hidden. The suffix cannot be null here, since geturltype classes null as 0 and such a source
     * never reaches the video list.
     */
    private void displayDownloads(WorkDetailEntity.DataBean.ReplyBean.SourceListBean videoinfo, String videoPath) {
        String sourceSuffix = videoinfo.getSourceSuffix();
        switch (sourceSuffix) {
            case "avi":
            case "flv":
            case "mp4":
            case "m4v":
            case "3gp":
            case "3gpp":
            case "3g2":
            case "3gpp2":
            case "mov":
            case "mpg":
            case "swf":
            case "wmv":
            case "rmvb":
                disPlayContent(videoinfo, videoPath);
                break;
            default:
                break;
        }
    }

    /**
     * Playback needs both a controller and a non-empty path; otherwise the container is shown
     * without starting anything.
     */
    private void disPlayContent(WorkDetailEntity.DataBean.ReplyBean.SourceListBean videoinfo, String path) {
        LLog.w("disPlayContent path:  " +path);
        videoContainer.setVisibility(View.VISIBLE);
        if (videoController != null && !TextUtils.isEmpty(path)) {
            videoController.setDataSource(path);
            videoController.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoController != null) {
            // Only the video is paused here; the recording player is left as it is until
            // onDestroy.
            videoController.pause();
        }
    }
    @Override
    protected void onDestroy() {
        // Stop runs only while the recording is playing, and release always runs. IllegalStateException from a
        // player in an unexpected state is caught so that teardown continues.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // 释放VideoController
        if (videoController != null) {
            videoController.destroy();
            videoController = null;
        }
        super.onDestroy();
    }

    /**
     * Listener callback from the video controls; nothing happens on toggle.
     */
    @Override
    public void onTogglecollect() {

    }
}
