/*
 * Runs one small-group live class screen: a WebSocket carries room signalling (login, roster,
 * joins, leaves, stage changes, mic updates, chat), and the Agora RTC engine carries audio and
 * video. The order matters: the socket opens and sends login, and the "init" reply fills
 * talkInitEntity and starts the heartbeat. One second later an HTTP token request runs, and
 * whatever it returns leads on to initAgora, the permission prompts and, once course data, roster
 * and token are all present, the local camera and joinChannel. Remote users are shown as tiles in
 * a FlowLayout, keyed by uid in talk_RendererMap and mTalkSurfaceView, and one tile's video can be
 * moved into the enlarged panel mFlLarge, tracked by mOperateUid. Back, finish and destroy all run
 * the same teardown: remove the tiles, drop the engine handler and leave the channel.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.LittleTalkChatAdapter;
import com.business.opportunities.adapter.LittleTalkStudentAdapter;
import com.business.opportunities.employees.agora.AGEventHandler;
import com.business.opportunities.employees.agora.ConstantApp;
import com.business.opportunities.employees.agora.MyEngineEventHandler;
import com.business.opportunities.employees.agora.WorkerThread;
import com.business.opportunities.customview.FlowLayout;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.dialog.InviteStudentStageDialog;
import com.business.opportunities.entity.AgraTokenEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.StateEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.entity.TalkLeaveEntity;
import com.business.opportunities.entity.TalkLoginEntity;
import com.business.opportunities.entity.TalkLoginsEntity;
import com.business.opportunities.entity.TalkSendMsgEntity;
import com.business.opportunities.entity.ws.GroupMsgEntity;
import com.business.opportunities.entity.ws.WsUpdateUser;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.employees.ui.popupwindows.LittleTalkSharePopupWindow;
import com.business.opportunities.popupwindows.PopupWindowShareListSmallClass;
import com.business.opportunities.setting.AppConstant;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class LittleTalkNewActivity extends AppCompatActivity {
	@BindView(R.id.lefttitle_back)
	ImageView mLefttitleBack;
	@BindView(R.id.lefttitle_title)
	TextView mLefttitleTitle;
	@BindView(R.id.View_newMsg)
	View mViewNewMsg;
	@BindView(R.id.lefttitle_function)
	ImageView mLefttitleFunction;
	@BindView(R.id.Img_switch)
	ImageView mImgSwitch;
	@BindView(R.id.Img_beauty)
	ImageView mImgBeauty;
	@BindView(R.id.Img_chat)
	ImageView mImgChat;
	@BindView(R.id.Rv_littleChat)
	RecyclerView mRvLittleChat;
	@BindView(R.id.Et_content)
	EditText mEtContent;
	@BindView(R.id.LL_title)
	LinearLayout mLLTitle;
	@BindView(R.id.LL_edit)
	LinearLayout mLLEdit;
	@BindView(R.id.LL_content)
	LinearLayout mLLContent;
	@BindView(R.id.Img_small)
	ImageView mImgSmall;
	@BindView(R.id.Img_close)
	ImageView mImgClose;
	@BindView(R.id.iv_volume_mic)
	ImageView mIvVolumeMic;
	@BindView(R.id.Fl_audio)
	FrameLayout mFlAudio;
	@BindView(R.id.icon_stepDown)
	ImageView mIconStepDown;
	@BindView(R.id.tv_live_talk_name)
	TextView mTvLiveTalkName;
	@BindView(R.id.iv_volume_micLarge)
	ImageView mIvVolumeMicLarge;
	@BindView(R.id.Fl_audioLarge)
	FrameLayout mFlAudioLarge;
	@BindView(R.id.fl_no_cameraLarge)
	FrameLayout mFlNoCameraLarge;
	@BindView(R.id.fl_remote_video_renderLarge)
	FrameLayout mFlRemoteVideoRenderLarge;
	@BindView(R.id.Fl_Large)
	FrameLayout mFlLarge;
	@BindView(R.id.Tv_teacherName)
	TextView mTvTeacherName;
	@BindView(R.id.Tab_little)
	XTabLayout mTabLittle;
	@BindView(R.id.Rv_littleStudent)
	RecyclerView mRvLittleStudent;
	@BindView(R.id.fl_remote_video_render)
	FrameLayout mFlRemoteVideoRender;
	@BindView(R.id.fl_talk_small_camera_contaier)
	FrameLayout mFlTalkSmallCameraContaier;
	@BindView(R.id.ll_talk_video_container)
	FlowLayout mLlTalkVideoContainer;
	@BindView(R.id.fl_no_camera)
	FrameLayout mFlNoCamera;
	/**
	 * Stays null until the socket's onOpen fires, so every send path (chat, stage requests,
	 * heartbeat) checks it first and silently drops the message if the socket has not opened.
	 */
	private WebSocket mWebSocket;
	/**
	 * Subscription to the socket stream; it is composed with RxLifecycle bindOnDestroy, so it ends
	 * with the activity.
	 */
	private Subscription subscription;

	LittleTalkChatAdapter mLittleTalkChatAdapter;
	LittleTalkStudentAdapter mStudentAdapter;

	/**
	 * Read from the "detaildata" intent extra. Its courseWareId is reused as the socket path
	 * suffix, the token request's cwId and the Agora channel name, so joining and leaving use the
	 * same string.
	 */
	private CourseWareInfoEntity mCourseDetailEntity;
	private WorkerThread mWorkerThread;
	private LiveHelper mLiveHelper;
	/**
	 * Filled by the "init" socket message. The login, leave and singlefunction handlers,
	 * setViewVisibility and open_Camera_agora all dereference it, so they rely on init having
	 * arrived first. Its client list is edited in place as users log in and leave.
	 */
	private TalkInitEntity talkInitEntity;

	/**
	 * At most one registered engine handler: initAgora removes any earlier one before adding a new
	 * one, and doLeaveChannel unregisters it.
	 */
	private AgroaAGEventHandler agroaAGEventHandler;

	/**
	 * Copied from the room config in the init message; open_Camera_agora uses it to decide whether
	 * local audio starts enabled or muted.
	 */
	private boolean is_all_mute;
	/**
	 * Stays null if the token request fails, which blocks the channel join in requestOpenCamera.
	 */
	private AgraTokenEntity mAgraTokenEntity;
	/**
	 * uid to tile view. Entries are set to null rather than removed (see doRemoveRemoteUi), so
	 * every reader treats a null value as no tile.
	 */
	private Map<Integer, View> talk_RendererMap = new HashMap<>();
	/**
	 * uid to the remote SurfaceView made in doRenderRemoteUi. The view moves between its tile and
	 * the enlarged panel, so this map is the only handle on it while it is detached.
	 */
	private Map<Integer, SurfaceView> mTalkSurfaceView = new HashMap<>();
	/**
	 * Tracks the beauty filter state; it flips only when the engine accepts the change.
	 */
	private boolean mIsBeauty = false;

	/**
	 * Message codes for mHandler: a repeating socket heartbeat and the one-shot delayed token
	 * request.
	 */
	public static final int			MSG_PING_HEART_PACKET = 0x202;
	public static final int			MSG_ONE_SECONDS_PACKET = 0x205;



	/**
	 * Turns a raw "groupMsg" JSON frame into a GroupMsgEntity and appends it to the chat list. It
	 * does nothing when the adapter was never created, which happens when onCreate returned early.
	 */
	public void setMsg(String json) {
		if(mLittleTalkChatAdapter == null) {
			return;
		}
		GroupMsgEntity msgEntity = new Gson().fromJson(json, GroupMsgEntity.class);
		mLittleTalkChatAdapter.setItem(msgEntity);
	}

	/**
	 * Forwards a stage or camera state change for one uid to the roster list.
	 */
	public void setCam(int uid, boolean open_cam) {
		if (mStudentAdapter != null) {
			mStudentAdapter.setState(uid,open_cam);
		}
	}


	@Override
	protected void onStart() {
		super.onStart();
		openEyes();
	}



	/**
	 * Applies the immersive status bar and its colour on every onStart. Failures are only logged,
	 * so styling problems never block the screen.
	 */
	public  void openEyes(){
		try {
			StatusBarUtil.setImmersiveStatusBar(this,false);
			StatusBarUtil.setStatusBarColor(this,0xFF065097);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Marks a departed uid in the roster. It assumes initView has already created mStudentAdapter.
	 */
	public void setLeave(int uid) {
		mStudentAdapter.setLeave(uid);
	}


	/**
	 * Appends one client to the roster list; the login handler calls it before checking for
	 * duplicates.
	 */
	public void addItem(TalkInitEntity.ClientListBean ClientListBean) {
		mStudentAdapter.addItem(ClientListBean);
	}

	/**
	 * Asks the server to flip a user's stage state, so the stage flag sent is the inverse of the
	 * one passed in. For example, stage true with uid 42 sends
	 * {"type":"singlefunction","uid":42,"stage":false}, which is why the step-down buttons pass
	 * true.
	 */
	public void singleFunctionUser(boolean stage, int uid) {
		if(mWebSocket == null) {
			return;
		}
		Map<String, Object> student = new HashMap<>();
		student.put("type", "singlefunction");
		student.put("uid", uid);
		student.put("stage", !stage);
		String jsonEntity = new Gson().toJson(student);
		mWebSocket.send(jsonEntity);
	}




	/**
	 * One dialog is shared by the roster click, the large-view step-down icon and each tile's
	 * step-down icon. Each caller sets its own listener before show(), so a confirm acts on
	 * whichever user opened it last.
	 */
	InviteStudentStageDialog mInviteStudentStageDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_little_talk_new);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		if(intent != null) {
			mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("detaildata");
		}
		// Without course data nothing else is set up: no adapters, no socket and no engine. Later
		// entry points must tolerate this state.
		if(mCourseDetailEntity == null) {
			return;
		}

		initView();
		mLefttitleTitle.setText(mCourseDetailEntity.getData().getCourseWareName());
		// Opening the socket starts the whole chain described above; everything about the engine
		// waits for the init message and the token request.
		contectLink();
	}

	/**
	 * Builds the chat and roster adapters and wires the roster, input box and tab listeners. It
	 * must run before any socket message, because the handlers use mStudentAdapter without null
	 * checks.
	 */
	private void initView() {
		mLiveHelper = new LiveHelper(this);
		mLittleTalkChatAdapter = new LittleTalkChatAdapter(this);
		mRvLittleChat.setAdapter(mLittleTalkChatAdapter);
		mStudentAdapter = new LittleTalkStudentAdapter(this);
		mRvLittleStudent.setAdapter(mStudentAdapter);
		mStudentAdapter.setOnItemClickListener(new LittleTalkStudentAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(int position, final TalkInitEntity.ClientListBean entity) {
				// Created lazily. The listener is replaced on every click so that confirming
				// toggles the stage of the entity that was tapped.
				if(mInviteStudentStageDialog == null) {
					mInviteStudentStageDialog = new InviteStudentStageDialog(LittleTalkNewActivity.this);
				}
				mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
					@Override
					public void OnClick() {
						mInviteStudentStageDialog.dismiss();
						singleFunctionUser(entity.isStage(), entity.getUid());
					}
				});
				mInviteStudentStageDialog.setTxt(entity.getName(), entity.isStage());
				mInviteStudentStageDialog.show();
			}

		});

		mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME send action posts. Text that is empty after trimming shows a toast
				// and nothing is sent; otherwise the trimmed text goes out and the box is cleared.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					if(TextUtils.isEmpty(v.getText().toString().trim())) {
						ToastCenter.makeText(LittleTalkNewActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
						return false;
					}
					sendMsg(v.getText().toString().trim());
					mEtContent.setText("");
				}
				// Returns false on every path, so the IME's own handling of the action still runs.
				return false;
			}
		});
		mTabLittle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				// Tab 0 shows chat with its input row. Tab 1 hides the keyboard and both chat
				// views and shows the roster; other positions change nothing.
				switch (tab.getPosition()) {
					case 0:
						mRvLittleChat.setVisibility(View.VISIBLE);
						mLLEdit.setVisibility(View.VISIBLE);
						mRvLittleStudent.setVisibility(View.GONE);
						break;
					case 1:
						KeyBoardUtils.hideSoftInput(LittleTalkNewActivity.this);
						mRvLittleChat.setVisibility(View.GONE);
						mLLEdit.setVisibility(View.GONE);
						mRvLittleStudent.setVisibility(View.VISIBLE);
						break;
				}
			}

			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(XTabLayout.Tab tab) {

			}
		});



	}

	/**
	 * A null entity leaves the roster as it is.
	 */
	public void setStudents(TalkInitEntity entity) {
		if(entity  != null) {
			mStudentAdapter.setList(entity.getClient_list());
		}
	}

	/**
	 * Wraps the text in TalkSendMsgEntity and sends its JSON form; nothing happens before onOpen.
	 */
	public void sendMsg(String msg) {
		if(mWebSocket == null) {
			return;
		}
		TalkSendMsgEntity talkSendMsgEntity = new TalkSendMsgEntity(msg);
		mWebSocket.send(talkSendMsgEntity.toJSONObj().toString());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}


	/**
	 * Posts the course ware id as a string together with a fixed projectid. Both the success and
	 * the error paths go on to initAgora, so the engine is always set up after this call.
	 */
	protected void getAgoraToken() {
		EasyHttp.post("/api/webchat/getAgoraToken")
				.json("cwId", mCourseDetailEntity.getData().getCourseWareId()+"")
				.params("projectid", "12")
				.execute(new SimpleCallBack<AgraTokenEntity>() {
					@Override
					public void onError(ApiException e) {
						HttpLog.e("###############　ApiException message: " + e.getMessage());
						// mAgraTokenEntity is not touched on failure, so unless a token is left
						// from an earlier call, the join condition in requestOpenCamera stays
						// false and only the engine and permissions are set up.
						initAgora();
					}

					@Override
					public void onSuccess(AgraTokenEntity agraTokenEntity) {
						LLog.w("getAgoraToken:   " + agraTokenEntity);
						mAgraTokenEntity = agraTokenEntity;
						initAgora();
					}
				});
	}

	/**
	 * Both accessors read mWorkerThread directly; event() dereferences it, so it is only usable
	 * between initWorker and onDestroy.
	 */
	protected final MyEngineEventHandler event() {
		return worker().eventHandler();
	}

	protected final WorkerThread worker() {
		return mWorkerThread;
	}
	/**
	 * Can run once per token response, because each init message schedules a new token request.
	 * The worker is created only once, and the handler swap below keeps a single registration.
	 */
	private void initAgora() {
		initWorker();

		// Removes the handler from an earlier call so engine callbacks are not delivered twice to
		// the same screen.
		if (agroaAGEventHandler != null) {
			event().removeEventHandler(agroaAGEventHandler);
		}

		agroaAGEventHandler = new AgroaAGEventHandler();
		event().addEventHandler(agroaAGEventHandler);
		worker().getRtcEngine().enableWebSdkInteroperability(true);
		// Asks for speaker volume reports every 200 ms; these feed onAudioVolumeIndication, which
		// sizes the mic level bars.
		int result = rtcEngine().enableAudioVolumeIndication(200, 3, true);
		LLog.w("enableAudioVolumeIndication:  " + result);
		requestOpenAudio();
	}

    /**
     * Set by the permission callbacks. hasCameraPermission decides whether requestOpenAudio goes
     * on to requestOpenCamera, and requestOpenCamera is where the channel join happens.
     */
    boolean hasAudioPermission = false;
    boolean hasCameraPermission = false;
    /**
     * First prompt, for microphone and camera together. The result only sets hasAudioPermission
     * and, on refusal, shows a toast and opens the app settings page.
     */
    public void requestOpenAudio(){

        XXPermissions.with(this)
                .permission(new String[]{ Manifest.permission.RECORD_AUDIO,Permission.CAMERA})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            hasAudioPermission = true;
                        } else {
                            Toast.makeText(LittleTalkNewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(LittleTalkNewActivity.this);
                            hasAudioPermission = false;
                        }

                        // 如果没有申请该权限，则还需申请
                        if(!hasCameraPermission) {
                            // On the first run hasCameraPermission is still false, so this always
                            // goes on to requestOpenCamera. After the camera has been granted
                            // once, later initAgora calls stop here and do not try to join again.
                            requestOpenCamera();
                        }
                    }

                });
    }
    /**
     * Second prompt, for the camera only. Whatever the outcome, its callback is where the local
     * camera opens and the channel join is attempted.
     */
    public void requestOpenCamera(){
        XXPermissions.with(this)
                .permission(new String[]{ Permission.CAMERA})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

						LLog.w("mCourseDetailEntity: " + mCourseDetailEntity);
						LLog.w("talkInitEntity: " + talkInitEntity);
						LLog.w("mAgraTokenEntity: " + mAgraTokenEntity);

                        if (allGranted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            hasCameraPermission = true;
                        } else {
                            Toast.makeText(LittleTalkNewActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            hasCameraPermission = false;
                            AppTools.getAppDetailSettingIntent(LittleTalkNewActivity.this);
							LLog.w("++++++++++++++++++++++++++++++++");
                        }
						LLog.w("++++++++++++++++++++++++++++++++");
						// The join attempt runs after both granted and refused results; refusal
						// only adds the toast and the settings page. It is posted to the UI thread
						// because open_Camera_agora adds a view.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								LLog.w("++++++++++++++++++++++++++++++++");
								// All three of course data, roster and token must be present;
								// missing any one skips the camera and join without a retry from
								// here.
								if (mCourseDetailEntity != null &&
										talkInitEntity!= null &&
										mAgraTokenEntity!= null)
								{
									LLog.w("声网===", mCourseDetailEntity.getData().getCourseWareId()+" "+
											talkInitEntity.getUserinfo().getUid());

									try {
										open_Camera_agora();
										// The channel name is the course ware id as a string and
										// the uid is the user's own uid from the init message,
										// matching the name later passed to leaveChannel.
										worker().joinChannel(""+mCourseDetailEntity.getData().getCourseWareId(),
												talkInitEntity.getUserinfo().getUid(),
												mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : "");


									}catch (Exception e){
										e.printStackTrace();
									}

								}
							}
						});
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Refusals go through the same path as a partial grant, so the toast, the
                        // settings page and the join attempt all still happen.
                        onGranted(permissions, false);
                    }
                });
    }

	/**
	 * Returns null before initWorker and after onDestroy. The switch-camera and beauty clicks
	 * check for that, but the other callers do not.
	 */
	protected RtcEngine rtcEngine() {
		return mWorkerThread !=null ? worker().getRtcEngine() : null ;
	}

	/**
	 * Starts the camera, sets up a local preview surface in mFlRemoteVideoRender and then, only if
	 * the user's own uid is in the roster, starts the preview and sends video. It also calls the
	 * "singlefunction" handler when this user is brought on stage. It needs talkInitEntity to be
	 * non-null.
	 */
	private void open_Camera_agora() {
		if(worker() == null) {
			return;
		}


		worker().openCamera();
		VideoEncoderConfiguration.VideoDimensions dimens = ConstantApp.VIDEO_DIMENSIONS[4];

		worker().configEngine(1, dimens);

		SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
		// The local canvas uses uid 0, which the engine applies to the local user rather than to
		// any remote uid.
		rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));

		worker().getRtcEngine().setVideoProfile(Constants.VIDEO_PROFILE_720P, true);
		worker().getRtcEngine().setLocalVideoMirrorMode(Constants.VIDEO_MIRROR_MODE_AUTO);

		worker().getRtcEngine().enableVideo();

		// Each call adds one more local surface to the container; the step-down path clears it
		// with removeAllViews.
		mFlRemoteVideoRender.addView(surface);

		// The user's own roster entry is the only one that turns on preview and video. If it is
		// absent, the surface stays attached but blank.
		for (TalkInitEntity.ClientListBean entity: talkInitEntity.getClient_list()){
			if(entity.getUid() == talkInitEntity.getUserinfo().getUid()){
				Log.i("TalkLog", "entity.getUid():  "+entity.getUid()+"   entity.isStage(:"+entity.isStage());
				mFlRemoteVideoRender.setVisibility(View.VISIBLE);
				worker().preview(true, surface, 0);
				worker().getRtcEngine().enableLocalVideo(true);
				worker().getRtcEngine().muteLocalVideoStream(false);

				LLog.w("entity.getUid():  "+entity.getUid()+"   entity.isOpen_mic():"+entity.isOpen_mic() + " " + is_all_mute);
				// The room-wide mute flag from init decides local audio: when muted, the mic is
				// both disabled and its stream muted; otherwise both are turned on.
				if(is_all_mute) {
					LLog.w("is_all_mute:  "+is_all_mute);
					worker().getRtcEngine ().enableLocalAudio(false);
					worker().getRtcEngine().muteLocalAudioStream(true);

				}else{
					worker().getRtcEngine ().enableLocalAudio(true);
					worker().getRtcEngine().muteLocalAudioStream(false);
				}
			}
		}
		LLog.w("agraToken :  " + (mAgraTokenEntity != null ? "***" : ""));
		// Refreshes the roster list from the current client list once the camera setup is done.
		setStudents(talkInitEntity);
	}

	/**
	 * Lazily starts the single worker thread. It waits on waitForReady before returning because
	 * initAgora uses the engine right after. It is synchronized, so concurrent callers cannot
	 * create two workers.
	 */
	public synchronized void initWorker() {
		if (mWorkerThread == null) {
			mWorkerThread = new WorkerThread(getApplicationContext());
			mWorkerThread.start();

			mWorkerThread.waitForReady();
		}
	}

	/**
	 * The socket URL is the fixed host with the course ware id appended. Frames are handled in
	 * onMessage by their "type" field.
	 */
	protected void contectLink() {
		LLog.w("AppConstant.websocketHost：  " + AppConstant.smallwebsocketHost + mCourseDetailEntity.getData().getCourseWareId());
		subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(AppConstant.smallwebsocketHost+mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
				.compose(RxLifecycle.with(LittleTalkNewActivity.this)
						.bindOnDestroy())
				.subscribe(new WebSocketSubscriber() {

					@Override
					public void onOpen(WebSocket webSocket) {
						// Stores the socket for every later send, then logs in with the token
						// saved in preferences; the empty-string default is used when none is
						// stored.
						mWebSocket = webSocket;
						LLog.w("*** onOpen: ");
						String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,"");
						TalkLoginEntity talkLoginEntity = new TalkLoginEntity(token, "login", AppConstant.AppC_T);
						String jsonEntity = talkLoginEntity.toJSONObj().toString();
						LLog.w("*** jsonEntity: login");
						mWebSocket.send(jsonEntity);
					}

					@Override
					public void onMessage(String s) {
						LLog.w("onMessage = " + s);
						Gson gson = new Gson();
						JSONObject jsonObject = null;
						try {
							jsonObject = new JSONObject(s);
							LLog.w("jsonStr = "+ s);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if(jsonObject == null || !jsonObject.has("type")) {
							return;
						}
						String type = "";
						try {
							type = jsonObject.getString("type");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						switch (type) {
							case "init":
								Type jsonType = new TypeToken<TalkInitEntity>() {
								}.getType();
								// Replaces the whole roster. A second init message (for example
								// after a reconnect) builds the tiles again from the new list
								// without clearing the old ones.
								talkInitEntity = gson.fromJson(s, jsonType);
								Log.i("TalkLog", "TalkInitEntity: " + talkInitEntity.toString());
								is_all_mute = talkInitEntity.getRoom_config().isMute();
								for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
									// An entry whose groupid is "5" supplies the text shown in
									// mTvTeacherName.
									if ("5".equals(entity.getGroupid())) {
										mTvTeacherName.setText(entity.getName());
									}
									if ("4".equals(entity.getGroupid())) {
									}
									// The user's own entry and users who are not on stage get no
									// tile; showDefaultSurface repeats both checks.
									if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
										continue;
									}
									if (!entity.isStage()) {
										continue;
									}
									showDefaultSurface(entity);
								}
								// Starts the 30-second ping loop now and the token request one
								// second later; this delay is what orders engine setup after the
								// roster is known.
								mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
								mHandler.sendEmptyMessageDelayed(MSG_ONE_SECONDS_PACKET, 1000);
								break;
							case "login":
								TalkLoginsEntity talkLoginsEntity = gson.fromJson(s, new TypeToken<TalkLoginsEntity>() {
								}.getType());
								// The roster list gets the newcomer even if they are already in
								// the client list. A tile is only added below for a uid not yet in
								// the list. For example, uid 7 logging in twice adds two roster
								// rows but only one client entry and at most one tile.
								addItem(talkLoginsEntity.toClientEntity());
								boolean isAddVideo = true;
								for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
									if (entity.getUid() == talkLoginsEntity.getUserinfo().getUid()) {
										isAddVideo = false;
										break;
									}
								}
								if (!isAddVideo) {
									break;
								}
								// showDefaultSurface then adds a tile only if the newcomer is on
								// stage.
								talkInitEntity.getClient_list().add(talkLoginsEntity.toClientEntity());
								showDefaultSurface(talkLoginsEntity.toClientEntity());
								break;
							case "leave":
								TalkLeaveEntity talkLeaveEntity = gson.fromJson(s, new TypeToken<TalkLeaveEntity>() {
								}.getType());
								// If the dialog may be about the departing user, it is closed. If
								// that user's video fills the large panel, the panel is emptied
								// and hidden, mOperateUid goes back to -1 and the tile videos are
								// shown again before the tile itself is removed.
								if(mInviteStudentStageDialog != null && mOperateUid == talkLeaveEntity.getUid()) {
									mInviteStudentStageDialog.dismiss();
								}
								/** 下台的同学正在进行主屏 */
								if (mFlLarge.getVisibility() == View.VISIBLE && mOperateUid == talkLeaveEntity.getUid()) {
									if (mFlRemoteVideoRenderLarge.getChildCount() > 0) {
										mFlRemoteVideoRenderLarge.removeAllViews();
									}
									mOperateUid = -1;
									mFlLarge.setVisibility(View.GONE);
									setViewVisibility(View.VISIBLE);
								}
								setLeave(talkLeaveEntity.getUid());
								TalkInitEntity.ClientListBean removeEntity = null;
								List<TalkInitEntity.ClientListBean> client_list = talkInitEntity.getClient_list();
								// Keeps the last entry with the leaver's uid. Only that entry is
								// removed from the client list, and then its tile is torn down.
								for (int i = 0; i < client_list.size(); i++) {
									if(client_list.get(i).getUid() == talkLeaveEntity.getUid()) {
										removeEntity = client_list.get(i);
									}
								}
								if(removeEntity != null) {
									talkInitEntity.getClient_list().remove(removeEntity);
									doRemoveRemoteUi(removeEntity.getUid());
								}

								break;
							case "singlefunction":
								StateEntity stateEntity = gson.fromJson(s, new TypeToken<StateEntity>() {
								}.getType());
								// The uid arrives as a string and is parsed on each use; a
								// non-numeric uid throws NumberFormatException out of this
								// handler.
								if (mInviteStudentStageDialog != null && mOperateUid == Integer.parseInt(stateEntity.getUid())) {
									mInviteStudentStageDialog.dismiss();
								}
								for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
									if (entity.getUid() != Integer.parseInt(stateEntity.getUid())) {
										continue;
									}
									// Only frames with a "stage" key change anything. The loop
									// stops at the first client whose uid matches, whether or not
									// it has that key.
									if (jsonObject.has("stage")) {
										entity.setStage(stateEntity.isStage());

										mStudentAdapter.setState(Integer.parseInt(stateEntity.getUid()), stateEntity.isStage());
										setCam(Integer.parseInt(stateEntity.getUid()), stateEntity.isStage());
										if (!stateEntity.isStage()) {
											// Stepping off stage yourself stops the preview,
											// removes the local surface and switches the engine to
											// the audience role. Another user leaving the stage
											// just loses their tile.
											if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
												talkInitEntity.getUserinfo().setOpen_cam(stateEntity.isStage());
												worker().getRtcEngine().stopPreview();
												worker().preview(false, null, 0);
												mFlRemoteVideoRender.removeAllViews();
												worker().getRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
												break;
											}
											doRemoveRemoteUi(entity.getUid());
											break;
										} else {
											/***
											 * 上台
											 */
											if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
												// Coming on stage yourself reopens the camera on the
												// UI thread. For another user no tile is built here;
												// remote tiles come from showDefaultSurface or from
												// onUserJoined.
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														open_Camera_agora();
													}
												});
												break;
											}

										}
										break;
									}
									break;
								}
								break;
							case "updateUser":
								WsUpdateUser updateUser = gson.fromJson(s, new TypeToken<WsUpdateUser>() {
								}.getType());
								// Only users that already have a tile are affected. A uid with no
								// tile returns out of onMessage entirely. Mic on shows the level
								// frame and hides the muted icon, and mic off does the reverse.
								FrameLayout talkrenderer = (FrameLayout) talk_RendererMap.get(updateUser.getUid());
								if(talkrenderer == null) {
									return;
								}
								ImageView Img_close = talkrenderer.findViewById(R.id.Img_close);
								View  Fl_audio = talkrenderer.findViewById(R.id.Fl_audio);
								if(updateUser.isMic()){
									Img_close.setVisibility(View.GONE);
									Fl_audio.setVisibility(View.VISIBLE);
								}else{
									Img_close.setVisibility(View.VISIBLE);
									Fl_audio.setVisibility(View.GONE);
								}
								break;
							case "set_notice":
								break;
							case "unpushattachment":
								break;
							case "exam":
								break;
							case "answersheetinfo":
								break;
							case "recheckin":
								break;
							case "raise":
								break;
							case "groupMsg":
								// The unread marker appears only while the chat panel is hidden;
								// opening chat with Img_chat clears it.
								if (mLLContent.getVisibility() == View.GONE) {
									mViewNewMsg.setVisibility(View.VISIBLE);
								}
								setMsg(s);
								break;
							case "pushattachment":
								break;
							case "close_camera_all":
								break;
							case "gag":

								break;
							case "askformic":
								break;
							case "startcheckin":
								break;
							case "classover":
								break;
							case "open_camera":
								break;
							case "repeat_login":
								// Another login for the same account leaves this screen through
								// the normal back path, which ends in finish and its teardown.
								onBackPressed();
								break;
							case "checkin":
								break;
							case "allow_raise":
								break;
							case "take_off":
								break;
							case "del_black_list":
								break;
							case "survey":
								break;
							case "close_camera":
								break;
							case "add_black_list":
								break;
							case "saveLiveSign":
								break;
							case "chatlist":
								break;
						}
					}
					@Override
					public void onMessage(ByteString bytes) {

					}

				});


	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back event of a press. Teardown runs here and again inside
		// finish, so destroyResources has to tolerate being called twice.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			destroyResources();
			if(mHandler != null) {
				mHandler.removeCallbacksAndMessages(null);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void finish() {
		// Every exit path ends here (title back, system back, repeat_login), so teardown and
		// removal of the pending heartbeat and token messages do not depend on how the screen was
		// closed.
		destroyResources();
		if(mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		super.finish();
	}




	LittleTalkSharePopupWindow mSharePopupWindow;

	/**
	 * Opens the share list popup for the current course; it does nothing without course data.
	 */
	private void showShare1() {
		if(mCourseDetailEntity != null) {
			new XPopup.Builder(this).asCustom(new PopupWindowShareListSmallClass(this, mCourseDetailEntity.getData())).show();
		}
	}
	/**
	 * uid whose video is in the enlarged panel, or -1 when the panel is closed. The leave handler,
	 * the volume indicator and the Img_small restore all branch on it.
	 */
	private int mOperateUid = -1;
	@OnClick({R.id.Img_beauty,R.id.Img_chat,R.id.Img_small, R.id.Img_switch, R.id.LL_content,R.id.icon_stepDown,R.id.lefttitle_function,R.id.lefttitle_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.lefttitle_back:
				finish();
				break;
			case R.id.lefttitle_function:
				if(mSharePopupWindow == null) {
					mSharePopupWindow = new LittleTalkSharePopupWindow(this);
					mSharePopupWindow.setOnClickListener(new LittleTalkSharePopupWindow.OnClickListener() {
						@Override
						public void OnClick() {
							mSharePopupWindow.dismiss();
							showShare1();
						}
					});
				}
				mSharePopupWindow.showAsDropDown(mLefttitleFunction);

				break;
			// Reuses the shared dialog to ask the enlarged user to step down; passing true to
			// singleFunctionUser makes it request stage false. Tile videos are made visible again,
			// but the large panel stays open until a leave or stage frame closes it.
			case R.id.icon_stepDown:
				if (mInviteStudentStageDialog == null) {
					mInviteStudentStageDialog = new InviteStudentStageDialog(this);
				}
				mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
					@Override
					public void OnClick() {
						mInviteStudentStageDialog.dismiss();
						singleFunctionUser(true, mOperateUid);
						setViewVisibility(View.VISIBLE);
					}
				});
				mInviteStudentStageDialog.setTxt(mTvLiveTalkName.getText().toString().trim(), true);
				mInviteStudentStageDialog.show();
				break;
			case R.id.LL_content:
				KeyBoardUtils.hideSoftInput(this);
				mLLContent.setVisibility(View.GONE);
				break;
			case R.id.Img_switch:
				if (rtcEngine() == null) {
					return;
				}
				rtcEngine().switchCamera();

				break;
			case R.id.Img_small:
				// Moves the enlarged surface back into its own tile, then closes the panel and
				// shows the tile videos again. This assumes the tile for mOperateUid still exists
				// whenever its surface does.
				mFlRemoteVideoRenderLarge.removeAllViews();
				if (mTalkSurfaceView.get(mOperateUid) != null) {
					FrameLayout remote_renderer = talk_RendererMap.get(mOperateUid).findViewById(R.id.fl_remote_video_render);
					remote_renderer.addView(mTalkSurfaceView.get(mOperateUid));
				}
				mOperateUid = -1;
				mFlLarge.setVisibility(View.GONE);
				setViewVisibility(View.VISIBLE);
				break;
			case R.id.Img_chat:
				mLLContent.setVisibility(View.VISIBLE);
				mViewNewMsg.setVisibility(View.GONE);
				break;
			case R.id.Img_beauty:
				if (rtcEngine() == null) {
					return;
				}
				// Sends the opposite of the current state. mIsBeauty flips only when the engine
				// returns 0, and the icon is set from mIsBeauty, so after a failed call it still
				// shows the old state.
				int ret = rtcEngine().setBeautyEffectOptions(!mIsBeauty, new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.5f, 0.5f, 0.5f));
				Log.d("开启美颜", ret + " ");
				if (ret == 0) {
					mIsBeauty = !mIsBeauty;
				}
				mImgBeauty.setImageResource(mIsBeauty ? R.drawable.icon_littletalk_beauty_true : R.drawable.icon_littletalk_beauty);
				break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Turns local capture back on when returning to the foreground, if the engine exists.
		if (worker() !=null && worker().getRtcEngine() != null) {
			worker().getRtcEngine().enableLocalVideo(true);
		}
	}


	/**
	 * Uses the engine directly, without the null check that doLeaveChannel makes.
	 */
	private void leaveChannel() {
		rtcEngine().leaveChannel();

	}

	/**
	 * Removes one remote user's UI. If that user is enlarged, their surface is first returned to
	 * their tile and the panel is closed. The user's own uid is skipped, since their video sits in
	 * mFlRemoteVideoRender rather than in a tile.
	 */
	private void doRemoveRemoteUi(int uid) {
		if (mFlLarge.getVisibility() == View.VISIBLE && mOperateUid == uid) {
			mFlRemoteVideoRenderLarge.removeAllViews();
			if (mTalkSurfaceView.get(mOperateUid) != null) {
				FrameLayout remote_renderer = talk_RendererMap.get(mOperateUid).findViewById(R.id.fl_remote_video_render);
				remote_renderer.addView(mTalkSurfaceView.get(mOperateUid));
			}
			mOperateUid = -1;
			mFlLarge.setVisibility(View.GONE);
			setViewVisibility(View.VISIBLE);
		}
		if(talkInitEntity == null) {
			return;
		}
		if(uid == talkInitEntity.getUserinfo().getUid()) {
			return;
		}
		View renderer = talk_RendererMap.get(uid);
		if (renderer != null) {
			renderer.setVisibility(View.GONE);
			FrameLayout remote_renderer = renderer.findViewById(R.id.fl_remote_video_render);
			if(remote_renderer != null) {
				remote_renderer.removeAllViews();
			}
			mLlTalkVideoContainer.removeView(renderer);
		}
		// Values are set to null and the keys are kept. destroyResources calls this while
		// iterating talk_RendererMap.entrySet(), and replacing the value of an existing key is not
		// a structural change to a HashMap, so that loop does not throw
		// ConcurrentModificationException.
		mTalkSurfaceView.put(uid, null);
		if (talk_RendererMap.containsKey(uid)) {
			talk_RendererMap.put(uid, null);
		}
	}



	/**
	 * Called from onUserJoined. It reuses a tile made earlier by showDefaultSurface, or inflates a
	 * new one if the map has no view for the uid, and then binds a fresh SurfaceView to that uid.
	 * For example, uid 1001 on stage at init gets a tile without video, and onUserJoined(1001)
	 * later adds the video to that same tile.
	 */
	private void doRenderRemoteUi(int uid) {
		FrameLayout renderer = (FrameLayout) talk_RendererMap.get(uid);
		boolean isCreate = false;
		if (renderer == null) {
			isCreate = true;
			renderer = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container, null);
		}
		FrameLayout remote_renderer = renderer.findViewById(R.id.fl_remote_video_render);
		TextView mTvName = renderer.findViewById(R.id.tv_live_talk_name);

		FrameLayout frameAudio = renderer.findViewById(R.id.Fl_audio);
		ImageView imgAudioClose = renderer.findViewById(R.id.Img_close);
		SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
		// Binds the remote stream for this uid to the new surface. The surface is also recorded in
		// mTalkSurfaceView so it can be moved into the enlarged panel later.
		rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
		remote_renderer.addView(surface);
		mTalkSurfaceView.put(uid, surface);


		if (talkInitEntity != null) {
			for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
				if (entity.getUid() == uid) {
					mTvName.setText(entity.getName());
					break;
				}
			}
		}

		// Enlarging moves this user's surface out of the tile into the large panel, copies the
		// tile's mic indicator states, and hides the first child of every other video container.
		ImageView imgLarge = renderer.findViewById(R.id.Img_Large);
		imgLarge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOperateUid = uid;
				mTvLiveTalkName.setText(mTvName.getText().toString().trim());
				remote_renderer.removeAllViews();
				if (mTalkSurfaceView.get(mOperateUid) != null) {
					mFlRemoteVideoRenderLarge.addView(mTalkSurfaceView.get(mOperateUid));
				}
				mFlAudioLarge.setVisibility(frameAudio.getVisibility());
				mImgClose.setVisibility(imgAudioClose.getVisibility());

				mFlLarge.setVisibility(View.VISIBLE);
				setViewVisibility(View.GONE);
			}
		});

		ImageView imgStepDown = renderer.findViewById(R.id.Img_StepDown);
		imgStepDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInviteStudentStageDialog == null) {
					mInviteStudentStageDialog = new InviteStudentStageDialog(LittleTalkNewActivity.this);
				}
				mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
					@Override
					public void OnClick() {
						mInviteStudentStageDialog.dismiss();
						singleFunctionUser(true, uid);
						setViewVisibility(View.VISIBLE);
					}
				});
				mInviteStudentStageDialog.setTxt(mTvName.getText().toString().trim(), true);
				mInviteStudentStageDialog.show();

			}
		});

		// A reused tile is already in the container and the map, so only a newly inflated one is
		// added, which avoids adding the same view twice.
		if(isCreate) {
			mLlTalkVideoContainer.addView(renderer);

			talk_RendererMap.put(uid, renderer);
		}
	}
	/**
	 * Sends a "singlefunction" frame with an "openCam" field set to the value passed in, not
	 * inverted as in singleFunctionUser.
	 */
	public void singleFunction(boolean stage, int uid) {
		if(mWebSocket == null) {
			return;
		}
		Map<String, Object> student = new HashMap<>();
		student.put("type", "singlefunction");
		student.put("uid", uid);
		student.put("openCam", stage);
		String jsonEntity = new Gson().toJson(student);
		mWebSocket.send(jsonEntity);
	}

	/**
	 * Shows or hides the first child of the local video container and of each roster user's tile;
	 * enlarging passes GONE and restoring passes VISIBLE. It needs talkInitEntity, and tiles whose
	 * uid is no longer in the client list are not touched.
	 */
	public void setViewVisibility(int visibility) {
		if (mFlRemoteVideoRender.getChildCount() > 0) {
			mFlRemoteVideoRender.getChildAt(0).setVisibility(visibility);
		}
		for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
			FrameLayout renderer = (FrameLayout) talk_RendererMap.get(entity.getUid());
			if (renderer == null) {
				continue;
			}
			FrameLayout remote_renderer = renderer.findViewById(R.id.fl_remote_video_render);
			if (remote_renderer.getChildCount() > 0) {
				remote_renderer.getChildAt(0).setVisibility(visibility);
			}
		}
	}

	/**
	 * Builds a tile that has no video yet for another on-stage user; the video is attached later
	 * by doRenderRemoteUi. The mic indicator comes from the entity's open_mic flag, and the tile
	 * is recorded in the map before it is added to the container.
	 */
	private void showDefaultSurface(TalkInitEntity.ClientListBean entity) {
		if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
			return;
		}
		if (!entity.isStage()) {
			return;
		}
		FrameLayout renderer = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container, null);
		FrameLayout remote_renderer = renderer.findViewById(R.id.fl_remote_video_render);
		TextView mTvName = renderer.findViewById(R.id.tv_live_talk_name);
		mTvName.setText(entity.getName());
		FrameLayout frameAudio = renderer.findViewById(R.id.Fl_audio);
		ImageView imgAudioClose = renderer.findViewById(R.id.Img_close);
		ImageView imgStepDown = renderer.findViewById(R.id.Img_StepDown);
		imgStepDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInviteStudentStageDialog == null) {
					mInviteStudentStageDialog = new InviteStudentStageDialog(LittleTalkNewActivity.this);
				}
				mInviteStudentStageDialog.setOnClickListener(new InviteStudentStageDialog.OnClickListener() {
					@Override
					public void OnClick() {
						mInviteStudentStageDialog.dismiss();
						singleFunctionUser(true, entity.getUid());
					}
				});
				mInviteStudentStageDialog.setTxt(entity.getName(), true);
				mInviteStudentStageDialog.show();
			}
		});


		ImageView imgLarge = renderer.findViewById(R.id.Img_Large);
		imgLarge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Enlarging works before any video exists: the panel opens with only the name and
				// mic state if no surface has been bound for this uid.
				mOperateUid = entity.getUid();
				mTvLiveTalkName.setText(mTvName.getText().toString().trim());
				remote_renderer.removeAllViews();
				if (mTalkSurfaceView.get(entity.getUid()) != null) {
					mFlRemoteVideoRenderLarge.addView(mTalkSurfaceView.get(entity.getUid()));
				}
				mFlAudioLarge.setVisibility(frameAudio.getVisibility());
				mImgClose.setVisibility(imgAudioClose.getVisibility());

				mFlLarge.setVisibility(View.VISIBLE);
				setViewVisibility(View.GONE);
			}
		});

		if (entity.isOpen_mic()) {
			frameAudio.setVisibility(View.VISIBLE);
			imgAudioClose.setVisibility(View.GONE);
		} else {
			frameAudio.setVisibility(View.GONE);
			imgAudioClose.setVisibility(View.VISIBLE);
		}
		talk_RendererMap.put(entity.getUid(), renderer);
		mLlTalkVideoContainer.addView(renderer);
	}




	/**
	 * Clears the local surface, tears down every tile and then leaves the channel. It is called
	 * from the back key, finish and onDestroy, so it can run more than once.
	 */
	public void destroyResources() {
		mFlRemoteVideoRender.removeAllViews();
		for (Map.Entry<Integer, View> entry : talk_RendererMap.entrySet()) {
			int uid = entry.getKey();
			doRemoveRemoteUi(uid);
		}
		doLeaveChannel();
	}


	/**
	 * Does nothing before the worker exists or after onDestroy has cleared it. The handler is
	 * removed first so that no engine callback reaches views during or after leaving. The channel
	 * name rebuilt here matches the one used to join.
	 */
	private void doLeaveChannel() {
		if (worker() == null) {
			return;
		}

		if (agroaAGEventHandler != null) {
			event().removeEventHandler(agroaAGEventHandler);

		}

		worker().getRtcEngine().stopPreview();
		worker().preview(false,null,0);
		worker().leaveChannel(""+mCourseDetailEntity.getData().getCourseWareId());
	}


	/**
	 * Runs teardown once more, then ends the worker thread and clears the field, so worker()
	 * returns null for any later call.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyResources();
		if(mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		if (mWorkerThread != null) {
			mWorkerThread.exit();
			mWorkerThread = null;
		}
	}


	/**
	 * Receives engine events. Only offline, joined and volume events change the screen, and each
	 * posts its view work to the UI thread with runOnUiThread.
	 */
	private class AgroaAGEventHandler implements AGEventHandler {
		@Override
		public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
			Log.w(
					"TAG",
					"onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed
			);
		}

		@Override
		public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
			Log.w(
					"TAG",
					"onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed
			);
		}

		@Override
		public void onUserOffline(final int uid, int reason) {
			Log.w(
					"TAG",
					"onUserOffline.   uid " + uid + "   reason " + reason
			);
			// A remote user dropping out of the channel removes their tile, using the same path as
			// a socket leave.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					doRemoveRemoteUi(uid);
				}
			});

		}

		@Override
		public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult lastmileProbeResult) {

		}

		@Override
		public void onConnectionStateChanged(int state, int reason) {
			Log.d("连接状态==", state + " " + reason);
		}

		/**
		 * Sizes the mic level bars from volume reports on a 0 to 255 scale. While nothing is
		 * enlarged, each report updates the matching tile's bar, and both the own-uid entry and
		 * the uid 0 entry update mIvVolumeMic. While a video is enlarged, only that user's level
		 * is shown, on mIvVolumeMicLarge.
		 */
		@Override
		public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
			if(speakers != null && speakers.length != 0) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						for (IRtcEngineEventHandler.AudioVolumeInfo volume : speakers) {
							if (mOperateUid == -1) {
								for (int uid : talk_RendererMap.keySet()) {
									View v = talk_RendererMap.get(uid);
									if (v != null && uid == volume.uid &&
											uid != MyApplication.getInstance().getMyUserId()) {
										/** 收到别人的 */
										ImageView iv_volume_mic = v.findViewById(R.id.iv_volume_mic);
										LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_volume_mic.getLayoutParams();
										layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
										// Bar height is volume/255*12 dp, cut to an int before
										// conversion. For example, 128 gives 6.02, so 6 dp; 255
										// gives 12 dp; and 0 collapses the bar.
										layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) ((volume.volume / 255f) * 12));

										iv_volume_mic.setLayoutParams(layoutParams);
									}
									else if (v != null && uid == MyApplication.getInstance().getMyUserId()) {
										/** MT自己的 */
										LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvVolumeMic.getLayoutParams();
										layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
										layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) ((volume.volume / 255f) * 12));

										mIvVolumeMic.setLayoutParams(layoutParams);
									}
								}
								/** MT自己的 */
								if (volume.uid == 0) {
									LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvVolumeMic.getLayoutParams();
									layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
									layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) ((volume.volume / 255f) * 12));

									mIvVolumeMic.setLayoutParams(layoutParams);
								}
							} else {
								if (volume.uid == mOperateUid) {
									LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvVolumeMicLarge.getLayoutParams();
									layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
									layoutParams.height = PUtil.dip2px(getApplicationContext(), (int) ((volume.volume / 255f) * 12));

									mIvVolumeMicLarge.setLayoutParams(layoutParams);
								}
							}
						}
					}
				});
			}
		}

		@Override
		public void onUserJoined(final int uid, int elapsed) {
			Log.w(
					"TAG",
					"onUserJoined.   uid " + uid + "   elapsed " + elapsed
			);
			// Each engine join builds or completes that uid's tile on the UI thread, whether or
			// not the socket marked the user as on stage.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					doRenderRemoteUi(uid);
				}
			});

		}

		@Override
		public void onLastmileQuality(int quality) {
			Log.w(
					"TAG",
					"onLastmileQuality.   quality " + quality
			);

		}



	}



	/**
	 * 心跳包与声网Token请求Handler
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Runs on the main looper, so socket sends and token requests start from the UI
			// thread. Both message kinds are removed in finish and onDestroy.
			switch (msg.what) {
				case MSG_PING_HEART_PACKET:
					/** 心跳包 ping */
					mHandler.removeMessages(MSG_PING_HEART_PACKET);
					// Pending pings are removed before this one is sent, so a repeated init
					// message restarts the loop instead of starting a second chain.
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.put("type", "ping");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if(mWebSocket != null) {
						mWebSocket.send(jsonObject.toString());
					}
					// Reschedules itself every 30 seconds until the handler's messages are
					// cleared. A ping is skipped, but still rescheduled, while the socket is null.
					mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30 * 1000);
					break;
				case MSG_ONE_SECONDS_PACKET:
					// Fires once per init message; the token response then leads to initAgora.
					getAgoraToken();
					break;
			}
		}
	};


}
