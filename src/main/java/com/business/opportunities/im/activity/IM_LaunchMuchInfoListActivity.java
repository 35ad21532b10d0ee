/*
 * Shows the user's past group-send records, fetched from /api/user/im/groupSendList, and lets the
 * user enlarge pictures, play one voice clip at a time, start a new group send through the class
 * chooser, or send again to the same groups. The response is cached in preferences, then parsed
 * with Gson into IM_LaunchMuchInfoEntity rows for the adapter. Audio clicks share myaudiolist, so
 * starting one clip first stops any other that is playing. "One more" turns the row's targetGroups
 * JSON into class IDs, stores them in MyApplication, then starts IM_LaunchMuchInfoActivity.
 * onDestroy empties that shared list.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.IM_ClassNameAndIdEntity;
import com.business.opportunities.entity.IM_LaunchMuchInfoEntity;
import com.business.opportunities.im.adapter.IM_LaunchMuchInfoListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IM_LaunchMuchInfoListActivity extends AppCompatActivity {
    ImageView iv_back;
    TextView tv_newlaunch;
    RecyclerView recyc_launchmuchinfolist;
    LinearLayoutManager linearLayoutManager;
    IM_LaunchMuchInfoListAdapter im_launchMuchInfoListAdapter;
    List<IM_LaunchMuchInfoEntity> im_launchMuchInfoEntitylist;
    /**
     * Every MediaPlayer passed in on a play click is appended here. The stop loops walk the whole
     * list and swallow IllegalStateException from players the completion listener has already
     * released.
     */
    List<MediaPlayer> myaudiolist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_launchmuchinfolist);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (IMCacheActivityListUtil.activityList.contains(this)) {

        } else {
            IMCacheActivityListUtil.addActivity(this);
        }
        initview();
        getlaunchinfodata();
    }

    @Override
    protected void onDestroy() {
        // Clears the class IDs shared through MyApplication, including any set by the "one more"
        // handler.
        List<Long> launchinfoclassidlist = new ArrayList<>();
        MyApplication.getInstance().setLaunchinfoclassidlist(launchinfoclassidlist);
        super.onDestroy();
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        recyc_launchmuchinfolist=findViewById(R.id.recyc_launchmuchinfolist);
        tv_newlaunch=findViewById(R.id.tv_newlaunch);

        im_launchMuchInfoListAdapter = new IM_LaunchMuchInfoListAdapter(IM_LaunchMuchInfoListActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_launchmuchinfolist.setAdapter(im_launchMuchInfoListAdapter);
        recyc_launchmuchinfolist.setLayoutManager(linearLayoutManager);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_newlaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new group send starts at the class chooser, which fills the shared ID list
                // itself.
                startActivity(new Intent(IM_LaunchMuchInfoListActivity.this, IM_LaunchMuchInfoChooseClassActivity.class));
            }
        });

        im_launchMuchInfoListAdapter.setOnClickListener(new IM_LaunchMuchInfoListAdapter.OnClickListener() {
            @Override
            public void onPicClickListener(int position, String url) {
                Intent intent = new Intent(IM_LaunchMuchInfoListActivity.this, EnlargeImageDetailActivity.class);
                intent.putExtra("imageUrl", url);
                // The enlarge screen receives the screen centre as its start point, and
                // overridePendingTransition(0, 0) turns off the default window animation.
                intent.putExtra("locationX", ScreenUtils.getScreenW(IM_LaunchMuchInfoListActivity.this) / 2);
                intent.putExtra("locationY", ScreenUtils.getScreenH(IM_LaunchMuchInfoListActivity.this) / 2);
                startActivity(intent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAudioClickListener(int position, boolean isPlay, MediaPlayer mediaPlayer, String url) {
                // isPlay is the row's state before the click: false means this click starts
                // playback, true means it stops it.
                if (!isPlay) {
                    //播放音频
                    if (myaudiolist != null && myaudiolist.size() > 0) {
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            // Stops every tracked player that is still playing, so only one clip
                            // sounds at a time; null entries are skipped.
                            if (myaudiolist.get(i) != null) {
                                try {
                                    if (myaudiolist.get(i).isPlaying()) {
                                        myaudiolist.get(i).stop();
                                    }
                                } catch (IllegalStateException e) {

                                }
                            }
                        }
                    }

                    // prepareAsync returns at once, and the OnPreparedListener set below calls
                    // start when preparation ends. An IOException from setDataSource is only
                    // logged, and the player stays in the list.
                    myaudiolist.add(mediaPlayer);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("Li", "onCompletion:语音播放 " + e.getMessage());
                    }
                } else {
                    //停止音频播放
                    if (myaudiolist != null && myaudiolist.size() > 0) {
                        for (int i = 0; i < myaudiolist.size(); i++) {
                            // As in the play branch, an IllegalStateException from a released
                            // player is caught.
                            try {
                                if (myaudiolist.get(i).isPlaying()) {
                                    myaudiolist.get(i).stop();
                                }
                            } catch (IllegalStateException e) {

                            }
                        }
                    }
                }
                // Clears every row's playing flag, then sets the tapped row to !isPlay, so at most
                // one row shows as playing. Example: tapping row 2 while idle sets row 2 to true;
                // tapping it again (isPlay true) leaves every row false.
                List<IM_LaunchMuchInfoEntity> tempdatas = im_launchMuchInfoListAdapter.getDatas();
                for (int j = 0; j < tempdatas.size(); j++) {
                    tempdatas.get(j).setIsplayaudio(false);
                }
                tempdatas.get(position).setIsplayaudio(!isPlay);
                im_launchMuchInfoListAdapter.setDatas(tempdatas);
                //准备完成后开始播放
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                //播放完，然后更新view
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.i("Li", "onCompletion:语音播放完成 " + isPlay);
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        IM_LaunchMuchInfoEntity temp = im_launchMuchInfoListAdapter.getDatas().get(position);
                        temp.setIsplayaudio(isPlay);
                        im_launchMuchInfoListAdapter.changeOneReadState(position, temp);
                    }
                });

            }

            @Override
            public void onitemClickListener(int position) {

            }

            @Override
            public void onOneMoreClickListener(int position) {
                //再次选择班级群
                List<Long> launchinfoclassidlist=new ArrayList<>();
                Gson gson = new Gson();
                List<IM_ClassNameAndIdEntity> im_classNameAndIdEntities = gson.fromJson(im_launchMuchInfoListAdapter.getDatas().get(position).getTargetGroups(), new TypeToken<List<IM_ClassNameAndIdEntity>>() {
                }.getType());
                if(im_classNameAndIdEntities!=null&&im_classNameAndIdEntities.size()>0){
                    for (int i = 0; i < im_classNameAndIdEntities.size(); i++) {
                        launchinfoclassidlist.add(im_classNameAndIdEntities.get(i).getClassid());
                    }
                }
                MyApplication.getInstance().setLaunchinfoclassidlist(launchinfoclassidlist);
                startActivity(new Intent(IM_LaunchMuchInfoListActivity.this, IM_LaunchMuchInfoActivity.class));
            }
        });
    }

    private void getlaunchinfodata() {
        // On failure the error is logged and its message shown in a toast; the list keeps whatever
        // it already showed.
        EasyHttp.get("/api/user/im/groupSendList")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                       ToastMySystem.makeText(IM_LaunchMuchInfoListActivity.this,IM_LaunchMuchInfoListActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("Li", "群发列表信息 " + s.toString());
                        if (s != null) {
                            // A body of "" or "[]" is neither cached nor parsed. Otherwise the raw
                            // JSON is written under SP_IM_LAUNCHMUCHINFO with commit, which writes
                            // at once, then parsed; the adapter is replaced only when the parsed
                            // list is non-empty.
                            if(!s.equals("")&&!s.equals("[]")) {
                                MyApplication.getInstance().getEditor().putString(AppConstant.SP_IM_LAUNCHMUCHINFO, s);
                                MyApplication.getInstance().getEditor().commit();
                                Gson gson=new Gson();
                                im_launchMuchInfoEntitylist = gson.fromJson(s, new TypeToken<List<IM_LaunchMuchInfoEntity>>() {
                                }.getType());
                                if (im_launchMuchInfoEntitylist != null && im_launchMuchInfoEntitylist.size() > 0)
                                    im_launchMuchInfoListAdapter.setDatas(im_launchMuchInfoEntitylist);
                            }
                        }
                    }
                });
    }
}
