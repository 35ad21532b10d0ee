/*
 * Chat input bar for a live course: typed text with an emoji panel, a "more" grid (album, camera,
 * quality settings, share, report) and hold-to-talk voice clips. Typed text and uploaded clips
 * both end in sendChartMsg, which checks the chat manager's setup, the gag, blacklist and offline
 * flags, empty text and a 5-second throttle, then writes JSON to the WebSocket held by
 * talkmodelManager. A voice press asks for RECORD_AUDIO, and startAudio then creates mRecorder and
 * a CountTime thread that counts time while mRecorder is non-null. Release or the 60-second limit
 * stops and nulls mRecorder, then postVoiceFile uploads the clip and sends its server path. The
 * message list view and its manager are created once and reattached each time the view is rebuilt.
 */
package com.business.opportunities.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.activity.FeedBackActivity;
import com.business.opportunities.activity.LiveCourseInteractActivity;
import com.business.opportunities.customview.EmojiWidget;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.LiveSelectVideoQualityDialog;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.MyRecordChatEntity;
import com.business.opportunities.entity.TalkMsgEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.websocket.TalkmodelManager;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.rtmp.TXLivePusher;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

/*聊天系列的fragment*/

public class Live_ChatFragment extends Fragment implements View.OnClickListener {
    /**
     * Built lazily by showVoiceDialog and reused. The UP and CANCEL branches of voicetouch use it
     * without a null check, so they rely on an ACTION_DOWN having shown it first.
     */
    private Dialog mRecordDialog;

    /**
     * Time in ms of the last accepted send. Starting at 0 means the first send always clears the
     * 5-second throttle, because currentTimeMillis is far larger than 5000.
     */
    private long firstClickTime = 0;
    private Button mBtnVoice;
    ImageView iv_talk_msg_send;
    private ImageView iv_talk_msg_emjo;
    EditText et_talk_msg_content;
    /**
     * ll_emoji is the emoji panel. It is shown at most together with the text box, never with
     * mGlMore.
     */
    LinearLayout ll_emoji, all_layout;

    /**
     * Grid of extra actions opened by Img_addMore. It is hidden whenever the emoji panel or voice
     * mode is opened.
     */
    private GridLayout mGlMore;

    /**
     * Kept so that a socket set through setWebSocket before onCreateView is handed to
     * talkmodelManager when the manager is created.
     */
    private WebSocket webSocket;
    LiveSelectVideoQualityDialog mLiveSelectVideoQualityDialog;

    /**
     * Overlay shown while a panel is open. Tapping it closes both panels.
     */
    View view_blank;

    private LinearLayout mLLPic, mLLCamera, mLLSetting, mLLShare, mLLReport;
    private ImageView mImgGetMsg;

    FrameLayout fl_frag_summary_container;

    //语音
    private AudioRecordBean mRecorder;
    private ImageView mImgVoice, mImgAddMore, iv_talk_msg_picture;
    private TextView tv_talk_msg_send, dialogTextView;
    /**
     * Message list layout, inflated once and kept in this field. Because the field outlives the
     * fragment's view, the list survives view recreation.
     */
    private LinearLayout superContainer;

    private ImageView dialogImg;
    /**
     * Path of the current clip. startAudio sets it and the upload reads it, whether the upload
     * comes from release or from the 60-second auto-stop.
     */
    private String audioPath = "";
    /**
     * Seconds of the last stopped clip as counted by CountTime in 0.1-second steps. It is only
     * overwritten when a recorder is stopped, so otherwise it keeps the previous clip's value.
     */
    private double audioDuration;
    /**
     * Y of the press on the voice button. Later Y values are subtracted from it, so a positive
     * difference means the finger moved up.
     */
    private float downY;
    private CourseWareInfoEntity mCourseDetailEntity;
    public TalkmodelManager talkmodelManager;
    private EmojiWidget emojiWidget;
    /**
     * Message code passed to EmojiWidget and matched in mHandler to refresh the emoji UI.
     */
    private static final int ON_EMOJI_CHANGE = 0xC1;

    /**
     * Stored for the quality dialog. That dialog is built once with the pusher held at the first
     * click, so a later call here does not reach an already created dialog.
     */
    public void setTXLivePusher(TXLivePusher TXLivePusher) {
        mTXLivePusher = TXLivePusher;
    }

    private TXLivePusher mTXLivePusher;

    /*此接口用于外面传值*/
    public void setCourseDetailEntity(CourseWareInfoEntity courseDetailEntity) {
        mCourseDetailEntity = courseDetailEntity;
    }

    /**
     * Stops media playback on every visibility change, whether the fragment becomes visible or
     * hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MediaManager.release();
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaManager.release();
    }

    /**
     * Set from outside and read only by sendChartMsg. While either flag is true, every send is
     * refused with a toast.
     */
    public boolean bool_isGag, bool_InblackList;//是否被禁言,是否在黑名单
    /**
     * Checked by sendChartMsg. While true, sends are refused with a disconnect toast.
     */
    private boolean be_Force_Godown = false;//是否被强行掉线

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All wiring runs in one try block. An exception is printed and the view is returned even
        // if wiring stopped partway.
        View view = inflater.inflate(R.layout.fragment_live_chat, null);
        try {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

            fl_frag_summary_container = view.findViewById(R.id.fl_frag_summary_container);
            all_layout = view.findViewById(R.id.all_layout);
            mImgGetMsg = view.findViewById(R.id.Img_getMsg);
            view_blank = view.findViewById(R.id.view_blank);

            iv_talk_msg_emjo = view.findViewById(R.id.iv_talk_msg_emjo);
            iv_talk_msg_picture = view.findViewById(R.id.iv_talk_msg_picture);

            tv_talk_msg_send = view.findViewById(R.id.tv_talk_msg_send);
            et_talk_msg_content = view.findViewById(R.id.et_talk_msg_content);
            iv_talk_msg_send = view.findViewById(R.id.iv_talk_msg_send);

            // 切换语音
            mImgVoice = view.findViewById(R.id.Img_voice);
            mImgAddMore = view.findViewById(R.id.Img_addMore);
            mGlMore = view.findViewById(R.id.GL_addMore);
            mLLPic = view.findViewById(R.id.LL_pic);
            mLLCamera = view.findViewById(R.id.LL_camera);
            mLLSetting = view.findViewById(R.id.LL_setting);
            mLLShare = view.findViewById(R.id.LL_share);
            mLLReport = view.findViewById(R.id.LL_reporting);


            mBtnVoice = view.findViewById(R.id.btn_voice);
            ll_emoji = view.findViewById(R.id.ll_emoji);

            iv_talk_msg_emjo.setOnClickListener(this);
            mImgGetMsg.setOnClickListener(this);
            mImgAddMore.setOnClickListener(this);
            mImgVoice.setOnClickListener(this);

            iv_talk_msg_picture.setOnClickListener(this);
            iv_talk_msg_send.setOnClickListener(this);
            et_talk_msg_content.setOnClickListener(this);
            tv_talk_msg_send.setOnClickListener(this);
            mLLPic.setOnClickListener(this);
            mLLCamera.setOnClickListener(this);
            mLLSetting.setOnClickListener(this);
            mLLShare.setOnClickListener(this);
            mLLReport.setOnClickListener(this);
            et_talk_msg_content.clearFocus();

            // The voice button uses a touch listener rather than a click listener so it can see
            // press, slide and release separately.
            mBtnVoice.setOnTouchListener(new voicetouch());

            // Only the first onCreateView inflates the list. Later calls reuse it, so messages
            // already shown are kept.
            if (null == superContainer) {
                superContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_live_talk_model1, null);
            }
            // The manager is created once. The socket is copied here in case setWebSocket ran
            // before the view existed.
            if (null == talkmodelManager) {
                talkmodelManager = new TalkmodelManager(getActivity(), superContainer);
                talkmodelManager.webSocket = webSocket;

                talkmodelManager.setOnItemClickListener();
            }
            // A View can have only one parent, and addView throws IllegalStateException if the
            // list is still attached to the old container, so it is detached first.
            detachSuperContainer();
            attachContainer(fl_frag_summary_container);

            // EmojiWidget posts ON_EMOJI_CHANGE messages to mHandler and inserts into the text
            // box.
            emojiWidget = new EmojiWidget(view, getActivity(), ON_EMOJI_CHANGE, mHandler, et_talk_msg_content);

            et_talk_msg_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(et_talk_msg_content.getText().toString().trim())) {
                        mImgAddMore.setVisibility(View.VISIBLE);
                        tv_talk_msg_send.setVisibility(View.GONE);
                    } else {
                        mImgAddMore.setVisibility(View.GONE);
                        tv_talk_msg_send.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            view_blank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the overlay closes whichever panel is open and drops focus from the
                    // text box. Nothing happens if no panel is open.
                    if (ll_emoji.getVisibility() == View.VISIBLE || mGlMore.getVisibility() == View.VISIBLE) {
                        et_talk_msg_content.clearFocus();
                        ll_emoji.setVisibility(View.GONE);
                        mGlMore.setVisibility(View.GONE);
                        view_blank.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * The permission result arrives asynchronously, while the touch handler shows the dialog right
     * away. Recording begins on the UI thread only when every requested permission is granted and
     * no recorder already exists.
     */
    public void requestRecord() {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null == mRecorder) {
                                startAudio();
                            }
                        }
                    });
                } else {
                    ToastMySystem.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a clip path under the external storage AudioRecord folder, named by the current
     * millis, and removes any old file at that path. It then starts the MP3 recorder and the
     * counting thread.
     */
    public void startAudio() {
        String path = Environment.getExternalStorageDirectory().getPath() + "//AudioRecord";
        FileUtils.createFolder(path);
        audioPath = path + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {
            if (!TextUtils.isEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String beginTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        try {
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            // The count starts at 0 and CountTime advances it. The limit and the too-short checks
            // both read this value.
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The thread starts whether or not startRecording succeeded. It adds time only while
        // isRecording() reports true, and it keeps looping as long as mRecorder is non-null.
        Thread thread = new Thread(new Live_ChatFragment.CountTime());
        thread.start();
    }

    /**
     * Ticks every 100 ms and adds 0.1 s per tick while recording, so elapsed time is the tick
     * count, not the clock: 600 ticks make about 60 s. The loop ends once mRecorder is nulled by
     * release, cancel or the 60-second limit, and it returns early if the fragment is detached.
     */
    private class CountTime implements Runnable {
        @Override
        public void run() {
            while (null != mRecorder) {
                try {
                    Thread.sleep(100);
                    // Read once: the UI thread may clear mRecorder at any moment.
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null) {
                        if (recorder.getmRecorder().isRecording()) {
                            recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                            if (getActivity() == null)
                                return;
                            // Each tick posts the volume icon update and the limit check to the UI
                            // thread, where the touch handler also changes mRecorder.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Volume is real/max scaled to 0–250. For example, real 2000
                                    // and max 10000 give 50, which is frame 05. A max below 0.01
                                    // gives 0, which matches no branch and leaves the icon
                                    // unchanged, as do exact edges such as 12, 24 or 200.
                                    double volumn = 0;
                                    if (null == mRecorder) return;
                                    if (mRecorder.getmRecorder() != null) {
                                        // 按当前音量与最大音量之比换算
                                        if (mRecorder.getmRecorder().getMaxVolume() < 0.01) {
                                            volumn = 0;
                                        } else {
                                            volumn = (float) mRecorder.getmRecorder().getRealVolume() / mRecorder.getmRecorder().getMaxVolume() * 250;

                                        }
                                    }

                                    if (volumn < 0) {
                                        dialogImg.setImageResource(R.drawable.record_animate_01);
                                    } else if (volumn > 12 && volumn < 24) {
                                        dialogImg.setImageResource(R.drawable.record_animate_02);
                                    } else if (volumn > 24 && volumn < 32) {
                                        dialogImg.setImageResource(R.drawable.record_animate_03);
                                    } else if (volumn > 32 && volumn < 40) {
                                        dialogImg.setImageResource(R.drawable.record_animate_04);
                                    } else if (volumn > 40 && volumn < 60) {
                                        dialogImg.setImageResource(R.drawable.record_animate_05);
                                    } else if (volumn > 60 && volumn < 200) {
                                        dialogImg.setImageResource(R.drawable.record_animate_06);
                                    } else if (volumn > 200) {
                                        dialogImg.setImageResource(R.drawable.record_animate_01);
                                    }

                                    // intValue truncates, so 59.9 s gives 59 and the stop happens
                                    // on the first tick whose count reaches 60. This auto-stop
                                    // uploads straight away without the too-short or too-long
                                    // checks, and nulling mRecorder ends the counting loop.
                                    if (Double.valueOf(mRecorder.getRecordSeconds()).intValue() >= 60) {
                                        if (null != mRecorder) {
                                            mRecorder.getmRecorder().stopRecording();
                                            audioDuration = mRecorder.getRecordSeconds();
                                            mRecorder = null;
                                        }
                                        try {
                                            postVoiceFile(audioPath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            });
                        }

                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Flag 0 shows the normal recording prompt and flag 1 the release-to-cancel prompt. Any other
     * value only re-shows the dialog. It is called on every MOVE, and calling show() while the
     * dialog is showing does not open a second window.
     */
    private void showVoiceDialog(int flag) {
        if (null == mRecordDialog) {
            mRecordDialog = new Dialog(getActivity(), R.style.VoiceDialogstyle);
            mRecordDialog.setContentView(R.layout.voice_dialog);
            dialogImg = (ImageView) mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = (TextView) mRecordDialog.findViewById(R.id.record_dialog_txt);
        }
        switch (flag) {
            case 0:
                dialogImg.setImageResource(R.drawable.record_animate_01);
                dialogTextView.setText("向上滑动可取消录音");
                mBtnVoice.setText("松开手指 完成录音");
                break;

            case 1:
                dialogImg.setImageResource(R.drawable.record_cancel);
                dialogTextView.setText("松开手指可取消录音");
                mBtnVoice.setText("松开手指 取消录音");
                break;

        }
        dialogTextView.setTextSize(14);
        mRecordDialog.show();
    }

    /**
     * Always returns true, so the button consumes the press and keeps receiving MOVE, UP and
     * CANCEL for it.
     */
    private class voicetouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float float_y = 0;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i("Voice", "onTouch: 按下");
                    downY = event.getY();

                    // The dialog appears immediately, even though recording waits for the
                    // permission callback.
                    requestRecord();

                    showVoiceDialog(0);
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("Voice", "onTouch: 松开");
                    if (mRecordDialog.isShowing())
                        mRecordDialog.dismiss();
                    float_y = event.getY();

                    Log.i("Voice", "录音:moveY2 " + float_y);
                    Log.i("Voice", "录音:downY " + downY);

                    // A release within 50 px of the press point finishes the recording; a release
                    // further up stops it and drops it.
                    if (downY - float_y < 50) {
                        if (null != mRecorder) {
                            mRecorder.getmRecorder().stopRecording();
                            audioDuration = mRecorder.getRecordSeconds();

                            mRecorder = null;

                        }
                        // With a duration of 0.8 s the clip is refused as too short, and with 12.3
                        // s it is uploaded. Only clips longer than 1 s and at most 60 s reach
                        // postVoiceFile.
                        if (audioDuration <= 1) {
                            ToastMySystem.makeText(getActivity(), "录制时长过短", Toast.LENGTH_LONG).show();
                        } else if (audioDuration > 60) {
                            ToastMySystem.makeText(getActivity(), "录制时长最多不超过60秒", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                postVoiceFile(audioPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (null != mRecorder) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                    mBtnVoice.setText("按住说话");
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Log.i("Voice", "onTouch: 取消");
                    if (mRecordDialog.isShowing())
                        mRecordDialog.dismiss();
                    float_y = event.getY();
                    Log.i("Voice", "录音:moveY2 " + float_y);
                    Log.i("Voice", "录音:downY " + downY);
                    // On cancel the recorder is stopped, its length kept only after an upward slide
                    // of more than 50 px; nothing is uploaded in either case.
                    if (null != mRecorder) {
                        mRecorder.getmRecorder().stopRecording();
                        if (downY - float_y > 50) {
                            audioDuration = mRecorder.getRecordSeconds();
                        }
                        mRecorder = null;
                    }
                    mBtnVoice.setText("按住说话");
                    break;
                // The two thresholds leave a gap. An upward slide over 50 px shows the cancel
                // prompt, under 20 px shows the normal one, and between them the last prompt
                // stays. For example, dropping back to 35 px after 60 px keeps the cancel prompt.
                case MotionEvent.ACTION_MOVE:
                    Log.i("Voice", "onTouch: 滑动");
                    float moveY2 = event.getY();
                    if (downY - moveY2 > 50) {
                        showVoiceDialog(1);
                    }
                    if (downY - moveY2 < 20) {
                        showVoiceDialog(0);
                    }
                    break;
            }
            return true;
        }
    }


    /**
     * Runs on the main looper. Besides emoji messages, banSendMessage uses it to post the delayed
     * re-enable of the send icon.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_EMOJI_CHANGE:
                    emojiWidget.refreshWidgetUI(msg);
                    break;
            }
        }
    };

    /**
     * 请求存储权限并打开相册
     */
    public void requestCamera() {
        // Both storage permissions must be granted; otherwise a failure toast is shown and the
        // album does not open.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    requestAlbums();
                } else {
                    ToastMySystem.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * PictureSelector相册
     */
    public void requestPhonePermisstion() {
        // Camera plus storage permissions lead to requestPhone. Refusing any one of them shows the
        // failure toast.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    requestPhone();
                } else {
                    ToastMySystem.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * PictureSelector相册
     */
    public void requestPhone() {
        // Differs from requestAlbums in the media type (all types rather than images only) and in
        // its fourth argument (true rather than false).
        ChooseUtils.ChooseConfigActivityWithCamera(getActivity(), PictureMimeType.ofAll(), 9, true, false, new ArrayList<>(), 3);
    }

    /**
     * 调用gallery相机相册
     */
    protected void requestAlbums() {
        ChooseUtils.ChooseConfigActivityWithCamera(getActivity(), PictureMimeType.ofImage(), 9, false, false, new ArrayList<>(), 3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Emoji panel, more grid and voice mode exclude each other. Opening the emoji panel
            // closes the keyboard and switches back to text mode, and closing it drops focus.
            case R.id.iv_talk_msg_emjo:
                mGlMore.setVisibility(View.GONE);
                mBtnVoice.setVisibility(View.GONE);
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, getActivity());
                }
                if (ll_emoji.getVisibility() == View.GONE) {
                    ll_emoji.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.VISIBLE);
                    mBtnVoice.setVisibility(View.GONE);
                    mImgVoice.setImageResource(R.drawable.btn_voicechat2);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);
                } else {
                    et_talk_msg_content.clearFocus();
                    ll_emoji.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.Img_getMsg://是否接受消息
                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                talkMsgEntity.setType("history_message");
                if (null == talkmodelManager) return;
                // The current icon is the only record of the toggle state, compared through
                // drawable constant states. The static flag on LiveCourseInteractActivity is set
                // to match, and a local notice is added to the list.
                if (mImgGetMsg.getDrawable().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.check_yes_get_msg).getConstantState())) {
                    mImgGetMsg.setImageResource(R.drawable.check_no_get_msg);
                    talkMsgEntity.setContent("   停止接受群消息   ");
                    LiveCourseInteractActivity.stopGetMsg = true;
                } else {
                    mImgGetMsg.setImageResource(R.drawable.check_yes_get_msg);
                    talkMsgEntity.setContent("   开始接受群消息   ");
                    LiveCourseInteractActivity.stopGetMsg = false;
                }
                talkmodelManager.addMsg(talkMsgEntity);
                break;
            case R.id.Img_addMore:
                ll_emoji.setVisibility(View.GONE);
                if (et_talk_msg_content.hasFocus()) {
                    KeyBoardUtils.closeKeybord(et_talk_msg_content, getActivity());
                }
                // Toggles the more grid the same way the emoji panel is toggled. Focus moves to
                // the text box while the grid is open.
                if (mGlMore.getVisibility() == View.GONE) {
                    mGlMore.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setFocusable(true);
                    et_talk_msg_content.setFocusableInTouchMode(true);
                    et_talk_msg_content.requestFocus();
                    view_blank.setVisibility(View.VISIBLE);
                } else {
                    et_talk_msg_content.clearFocus();
                    mGlMore.setVisibility(View.GONE);
                    view_blank.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.Img_voice://语音聊天 按钮点击切换
                mGlMore.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                // In voice mode the text box is hidden and the icon shows the text symbol.
                // Switching back restores the text box and the voice symbol.
                if (mBtnVoice.getVisibility() == View.VISIBLE) {
                    mBtnVoice.setVisibility(View.GONE);
                    view_blank.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.VISIBLE);
                    mImgVoice.setImageResource(R.drawable.btn_voicechat2);
                } else {
                    view_blank.setVisibility(View.INVISIBLE);
                    mBtnVoice.setVisibility(View.VISIBLE);
                    et_talk_msg_content.setVisibility(View.GONE);
                    mImgVoice.setImageResource(R.drawable.btn_textchat2);
                }
                break;
            case R.id.iv_talk_msg_picture:
                break;

            case R.id.LL_pic:
                requestCamera();
                break;
            case R.id.LL_camera:
                requestPhonePermisstion();
                break;
            case R.id.LL_setting:
                // The dialog is created once, with the pusher set by that time, and then reused.
                if (null == mLiveSelectVideoQualityDialog) {
                    mLiveSelectVideoQualityDialog = (new LiveSelectVideoQualityDialog(getActivity(), mTXLivePusher));
                }
                mLiveSelectVideoQualityDialog.show();
                break;

            case R.id.LL_share:
                shareContent();
                break;

            case R.id.LL_reporting://举报功能
                Intent intent = new Intent(getContext(), FeedBackActivity.class);
                // feedType 2 is passed to FeedBackActivity as an extra.
                intent.putExtra("feedType", 2);
                startActivity(intent);
                break;

            case R.id.iv_talk_msg_send://发送按钮
                break;

            case R.id.et_talk_msg_content://输入框
                mGlMore.setVisibility(View.GONE);
                ll_emoji.setVisibility(View.GONE);
                break;

            case R.id.tv_talk_msg_send://发送按钮
                String msg = et_talk_msg_content.getText().toString();
                // Only text of exactly 100 characters containing "[" is cut, and it is cut at the
                // last "[". For example, "...hi[ab" becomes "...hi". The box is cleared before
                // sending, so text that sendChartMsg rejects or throttles is lost.
                if (msg.length() == 100 && msg.contains("[")) {
                    msg = msg.substring(0, msg.lastIndexOf("["));
                }
                et_talk_msg_content.setText("");
                sendChartMsg(msg);
                break;
        }
    }

    /**
     * Shares a course link built from the stored domain preference (empty if unset), the course id
     * and the user id. The two ids must be integer types, or %d throws
     * IllegalFormatConversionException. Without course data, a toast is shown instead.
     */
    public void shareContent() {
        if (null == mCourseDetailEntity) {
            ToastCenter.makeText(getActivity(), "数据为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = String.format("%s/pages/info.html?cid=%d&uid=%d", MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""),
                mCourseDetailEntity.getData().getCourseId(),
                MyApplication.getInstance().getMyUserId());
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.format("我邀请你一起参与课程——— 《%s》%s", mCourseDetailEntity.getData().getCourseWareName(), url));
        startActivity(Intent.createChooser(intent, "空中授课"));
    }

    /**
     * Removes the list from any ViewGroup it is in, so it can be added to another container.
     */
    public void detachSuperContainer() {
        if (superContainer == null) {
            return;
        }
        ViewParent viewParent = superContainer.getParent();
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(superContainer);
        }
    }

    /**
     * Adds the list to the given container at full size. The list must have no parent, so
     * detachSuperContainer has to run first, or addView throws.
     */
    public void attachContainer(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (superContainer == null) {
            return;
        }
        container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Same as the one-argument form, but always targets this fragment's own container.
     */
    public void attachContainer() {
        if (fl_frag_summary_container == null) {
            return;
        }
        if (superContainer == null) {
            return;
        }
        fl_frag_summary_container.addView(superContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Uploads the clip as multipart with busType chat_audio. The local file is deleted after an
     * error, and after a success once the UI-thread step runs. If the fragment has lost its
     * activity by then, the file is kept and nothing is sent.
     */
    private void postVoiceFile(String audioPath) {
        File voicefile = new File(audioPath);
        EasyHttp.post("/api/common/upload")
                .params("busType", "chat_audio")
                .params("file", voicefile, voicefile.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<MyRecordChatEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());

                        com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);
                    }

                    @Override
                    public void onSuccess(MyRecordChatEntity response) {
                        Log.i("Voice", "response.getData().getSourceLength(): " + response.getData().getSourceLength());
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                com.business.opportunities.Util.FileUtils.deleteDirWihtFile(voicefile);

                                // Sends a marker such as "audio[/a/b.mp3],12" built from the
                                // server path and length. It still passes through the 5-second
                                // throttle, so a clip sent within 5 s of the last message is
                                // dropped after upload.
                                sendChartMsg("audio[" + response.getData().getSourcePath() + "]," + response.getData().getSourceLength());

                            }
                        });
                    }
                });
    }

    /**
     * 禁言
     */
    public void banSendMessage() {
        // Greys out and disables the send icon for 5000 ms. The delayed task then restores it,
        // unless the view field has become null.
        if(null == mHandler)return;
        try {
            iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send_gray));
            iv_talk_msg_send.setClickable(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null == iv_talk_msg_send) return;
                    iv_talk_msg_send.setClickable(true);
                    iv_talk_msg_send.setBackground(getResources().getDrawable(R.drawable.ic_talk_chat_msg_send));
                }
            }, 5000);
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Checks run in a fixed order: manager setup, gag, blacklist, offline, empty text, then the
     * throttle. Only the throttle fails silently. talkmodelManager must already exist, which
     * onCreateView ensures.
     */
    private void sendChartMsg(String msg) {
        if (talkmodelManager.talkInitEntity == null || talkmodelManager.webSocket == null) {
            ToastMySystem.makeText(getActivity(), "聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (bool_isGag) {
            ToastMySystem.makeText(getActivity(), "管理员已关闭群聊功能", Toast.LENGTH_LONG).show();

            return;
        }
        if (bool_InblackList) {
            ToastMySystem.makeText(getActivity(), "您已被助教禁言", Toast.LENGTH_LONG).show();

            return;
        }
        if (be_Force_Godown) {
            ToastMySystem.makeText(getActivity(), "您已和聊天服务器断开，无法发送", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(msg.trim())) {
            ToastMySystem.makeText(getActivity(), "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        long secondTime = System.currentTimeMillis();
        LLog.w("secondTime - firstClickTime:  " + (secondTime - firstClickTime));
        // 两次发送间隔不足5秒则忽略
        if (secondTime - firstClickTime < 5000L) {
            return;
        }
        firstClickTime = secondTime;

        TalkSendMsgEntity talkSendMsgEntity = new TalkSendMsgEntity(msg);
        // The message goes out as one JSON text frame on the manager's socket.
        talkmodelManager.webSocket.send(talkSendMsgEntity.toJSONObj().toString());
    }

    /**
     * Flag 1 adds an open or closed group-chat notice to msgEntities and then calls
     * refreshTalksListView. Flag 2 adds a raise-hand notice to msgEntities and also passes it to
     * addMsg. Any other flag adds nothing.
     */
    public void addChatInfo(int flag, boolean isOpen) {

        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
        if (flag == 1) {
            if (isOpen) {
                talkMsgEntity.setType("2");
                talkMsgEntity.setContent("管理员已开启群聊功能");
                talkmodelManager.msgEntities.add(talkMsgEntity);
            } else {
                talkMsgEntity.setType("2");
                talkMsgEntity.setContent("管理员已关闭群聊功能");
                talkmodelManager.msgEntities.add(talkMsgEntity);
            }
            talkmodelManager.refreshTalksListView();
        } else if (flag == 2) {
            if (isOpen) {
                talkMsgEntity.setType("2");
                talkMsgEntity.setContent("举手功能已开启");
                talkmodelManager.msgEntities.add(talkMsgEntity);
            } else {
                talkMsgEntity.setType("2");
                talkMsgEntity.setContent("举手功能已关闭");
                talkmodelManager.msgEntities.add(talkMsgEntity);
            }
            talkmodelManager.addMsg(talkMsgEntity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * If the manager already exists it gets the socket now; otherwise onCreateView copies the
     * field when it creates the manager.
     */
    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
        if (null != talkmodelManager)
            talkmodelManager.webSocket = webSocket;
    }

}
