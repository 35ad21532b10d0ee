/*
 * Shows an IM user's profile for the "imusername" extra, choosing the app key from the "UserType"
 * extra. A waiting dialog is shown while JMessageClient fetches the user. When the status is 0,
 * the callback stores the user, loads the avatar, sets the name, shows the add-friend button for
 * non-friends, hides both action buttons when the user is the current one, and closes the dialog.
 * SVG avatars are downloaded on a worker thread and drawn with Sharp, and other images go through
 * Glide. Button taps pass the username and nickname on to the friend-verify or private-chat screen
 * once the user has loaded.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.example.com.statusbarutil.StatusBarUtil;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IM_PersonalDataActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView iv_avatar,iv_back;
    TextView tv_schoolname,tv_name,tv_addfriend,tv_sendmessage;

    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    /**
     * getappkey is chosen once from getUserType in getintentdata and passed to the user lookup.
     */
    String getIMusername,getUserType,getappkey;

    /**
     * False when the intent has no "cansendmessage" extra.
     */
    boolean cansendmessage;

    UserInfo thisuserinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impersonaldata);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0x00000000);

        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }

        getintentdata();
        initview();
        dialoginit();
        // Shown after initview has already started the asynchronous fetch; it is dismissed only in
        // the success branch of that callback.
        dialog_waiting.show();
    }

    private void getintentdata() {
        getIMusername=getIntent().getStringExtra("imusername");
        cansendmessage=getIntent().getBooleanExtra("cansendmessage",false);
        getUserType=getIntent().getStringExtra("UserType");
        Log.i("Lin","个人页面: "+getIMusername);
        // A null or "1" UserType selects StudentAppKey, and any other value selects TeacherAppKey.
        if (getUserType!=null&&!getUserType.equals("1")){
            getappkey= AppConstant.TeacherAppKey;
        }else {
            getappkey= AppConstant.StudentAppKey;
        }
    }

    private void initview() {
        iv_avatar=findViewById(R.id.iv_avatar);
        iv_back=findViewById(R.id.iv_back);
        tv_schoolname=findViewById(R.id.tv_schoolname);
        tv_name=findViewById(R.id.tv_name);
        tv_addfriend=findViewById(R.id.tv_addfriend);
        tv_sendmessage=findViewById(R.id.tv_sendmessage);

        // The caller decides whether the send button is visible; the callback may still hide it
        // when the profile is the user's own.
        if (cansendmessage){
            tv_sendmessage.setVisibility(View.VISIBLE);
        }else {
            tv_sendmessage.setVisibility(View.GONE);
        }

        JMessageClient.getUserInfo(getIMusername, getappkey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                // A non-zero status leaves the views and thisuserinfo as they were.
                if (status==0){
                    thisuserinfo=userInfo;

                    // The avatar URL is the base URL followed by the user's "hd" extra.
                    String photo_url = AppConstant.getBaseUrl(IM_PersonalDataActivity.this) + userInfo.getExtra("hd");
                    // 加载用户头像
                    if (photo_url != null&&!photo_url.equals("")&&photo_url.contains("svg")) {
                        getdownloadsvgstr(photo_url,iv_avatar);
                    } else {
                        GlideUtils.load(IM_PersonalDataActivity.this, photo_url).dontAnimate().error(R.drawable.default_portrait_icon).into(iv_avatar);
                    }

                    // The nickname is shown when it is set; otherwise the IM username is shown.
                    if (TextUtils.isEmpty(userInfo.getNickname())){
                        tv_name.setText(userInfo.getUserName());
                    }else {
                        tv_name.setText(userInfo.getNickname());
                    }

                    if (!userInfo.isFriend()){
                        tv_addfriend.setVisibility(View.VISIBLE);
                    }else {
                        tv_addfriend.setVisibility(View.GONE);
                    }

                   // Comparing IDs with the logged-in user hides adding or messaging oneself,
                   // overriding the choices made above.
                   if (thisuserinfo.getUserID()==JMessageClient.getMyInfo().getUserID()){
                       tv_addfriend.setVisibility(View.GONE);
                       tv_sendmessage.setVisibility(View.GONE);
                   }

                    dialog_waiting.dismiss();
                }
            }
        });
        iv_back.setOnClickListener(this);
        tv_addfriend.setOnClickListener(this);
        tv_sendmessage.setOnClickListener(this);
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_addfriend:
                // thisuserinfo stays null until the lookup succeeds, so taps made before then do
                // nothing.
                if (thisuserinfo!=null){
                    Intent intent=new Intent(this,IM_FriendVerifyActivity.class)
                    .putExtra("UserName",getIMusername).putExtra("nickname",thisuserinfo.getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.tv_sendmessage:
                if (thisuserinfo!=null){
                    Intent intent=new Intent(this,IM_PrivateConversationActivity.class)
                            .putExtra("UserName",getIMusername)
                            .putExtra("NickName",thisuserinfo.getNickname())
                            .putExtra("UserType",thisuserinfo.getExtra("ut"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The download runs on a new thread because a network call on the main thread is not allowed;
     * the picture is then set on the main thread. Errors are only logged, so the avatar is left
     * unchanged.
     */
    private void getdownloadsvgstr(String svgpath,ImageView mImageView) {
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    String svg = getFromUrl(svgpath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Sharp parses the downloaded markup and sets the result on the image
                            // view.
                            Sharp.loadString(svg).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Lin","我的叠加头像下载: "+e.getMessage());
                }
            }
        };

        new Thread(r).start();
    }

    /**
     * Reads the whole response body as text, adding "\n" after each line; for example, the lines
     * "<svg>" and "</svg>" give "<svg>\n</svg>\n". Any connection or read error is thrown to the
     * caller, and InputStreamReader decodes with the platform default charset.
     */
    public String getFromUrl(String url) throws Exception {
        URL realUrl = new URL(url);
        // 利用HttpURLConnection对象从网络中获取网页数据
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        // 得到输入流
        InputStream inputStream = conn.getInputStream();
        BufferedReader in2 = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder svg;
        svg=new StringBuilder();
        while ((line = in2.readLine()) != null) {
            svg.append(line);
            svg.append("\n");
        }
        return svg.toString();
    }
}
