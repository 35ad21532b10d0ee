/*
 * Shows another chat user's profile. It reads the user name, user type and send-message flag from
 * the launching intent, then looks up that user's JMessage profile with the app key that matches
 * the type. The result fills in the avatar, the nickname and the two action buttons. A waiting
 * dialog is shown in onCreate and dismissed inside the success branch of the profile lookup. The
 * fetched UserInfo is kept in thisuserinfo, which the add-friend and send-message clicks read to
 * pass the nickname and the "ut" extra on to the next screen.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.ui.activity.IM_FriendVerifyActivity;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IM_PersonalDataActivity extends BaseEyeActivity implements View.OnClickListener {
    ImageView iv_back,iv_avatar;
    TextView tv_schoolname,tv_name,tv_addfriend,tv_sendmessage;
    /**
     * Set only when the profile lookup succeeds; until then both action clicks do nothing because
     * they check it for null.
     */
    UserInfo thisuserinfo;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    String getIMusername;
    /**
     * Read from the intent with a default of false, so a caller that omits the extra gets a hidden
     * send-message button.
     */
    boolean cansendmessage;
    String getappkey;
    String getUserType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impersonaldata);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        if (!IMCacheActivityListUtil.activityList.contains(IM_PersonalDataActivity.this)) {    //防止重加
           IMCacheActivityListUtil.addActivity(IM_PersonalDataActivity.this);
        }
        // getintentdata must run before initview, because initview needs the send-message flag,
        // the user name and the app key that it sets.
        getintentdata();
        initview();
        dialoginit();
        dialog_waiting.show();
    }
    private void getintentdata(){
        getIMusername=getIntent().getStringExtra("imusername");
        cansendmessage=getIntent().getBooleanExtra("cansendmessage",false);
        getUserType=getIntent().getStringExtra("UserType");
        Log.i("李","个人页面: "+getIMusername);
        Log.i("李","个人getUserType: "+getUserType);
        // A UserType of "1" selects the student app key and any other value selects the teacher
        // key; the key is passed with the user name to JMessageClient.getUserInfo.
        if(getUserType.equals("1")){//学生
            getappkey = AppConstant.StudentAppKey;
        }else {
            getappkey = AppConstant.TeacherAppKey;
        }
    }
    private void initview(){
        iv_avatar=findViewById(R.id.iv_avatar);
        iv_back=findViewById(R.id.iv_back);
        tv_schoolname=findViewById(R.id.tv_schoolname);
        tv_name=findViewById(R.id.tv_name);
        tv_addfriend=findViewById(R.id.tv_addfriend);
        tv_sendmessage=findViewById(R.id.tv_sendmessage);
        if(cansendmessage){
            tv_sendmessage.setVisibility(View.VISIBLE);
        }else {
            tv_sendmessage.setVisibility(View.GONE);
        }
        // The callback treats a result code of 0 as success; any other code only logs, so the
        // views and the waiting dialog stay as they are.
        JMessageClient.getUserInfo(getIMusername,getappkey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                Log.i("李","个人资料i: "+i+" s:"+s);
                if(i==0){
                    thisuserinfo=userInfo;
                    String getalldomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN,"");
                    // The avatar URL is the stored domain prefix followed by the profile's "hd"
                    // extra, so an "hd" of "head/a.svg" gives a URL that contains "svg" and takes
                    // the SVG path, while anything else goes to Glide with the default portrait as
                    // its error image.
                    String imgurl = getalldomain + userInfo.getExtra("hd");
                    if(imgurl!=null&&!imgurl.equals("")&&imgurl.contains("svg")){
                        getdownloadsvgstr(imgurl,iv_avatar);
                    }else {
                        GlideUtils.load(IM_PersonalDataActivity.this, imgurl).dontAnimate().error(R.drawable.default_portrait_icon).into(iv_avatar);
                    }
                    tv_name.setText(userInfo.getNickname());
                    // The add-friend button is shown only when the looked-up user is not already a
                    // friend.
                    if(userInfo.isFriend()==false){//不是好友
                        tv_addfriend.setVisibility(View.VISIBLE);
                    }else {
                        tv_addfriend.setVisibility(View.GONE);
                    }
                    Log.i("李","thisuserinfo.getUserID(): "+thisuserinfo.getUserID());
                    Log.i("李","JMessageClient.getMyInfo().getUserID(): "+JMessageClient.getMyInfo().getUserID());
                    // When the profile belongs to the logged-in user, both actions are hidden,
                    // overriding the visibility set just above and in initview.
                    if(thisuserinfo.getUserID()==JMessageClient.getMyInfo().getUserID()){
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
    private void dialoginit(){
        // 创建自定义样式dialog
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_addfriend:
                if(thisuserinfo!=null){
                    // The friend-verify screen gets the user name and nickname; the chat screen
                    // below also gets the profile's "ut" extra as its UserType.
                    startActivity(new Intent(IM_PersonalDataActivity.this,IM_FriendVerifyActivity.class).putExtra("UserName",getIMusername).putExtra("nickname",thisuserinfo.getNickname()));
                }
                break;
            case R.id.tv_sendmessage:
                if(thisuserinfo!=null){
                    startActivity(new Intent(IM_PersonalDataActivity.this,IM_PrivateConversationActivity.class)
                            .putExtra("UserName",getIMusername)
                            .putExtra("NickName",thisuserinfo.getNickname())
                            .putExtra("UserType",thisuserinfo.getExtra("ut")));
                }
                break;
            default:
                break;
        }
    }
    // 下载SVG头像并显示
    private void getdownloadsvgstr(String svgpath, final ImageView mImageView) {
        // The download runs on a new thread because Android rejects network calls on the main
        // thread, and the parsed SVG is then handed back with runOnUiThread, since views may only
        // be touched there.
        final Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                try {
                    String svg = getFromUrl(svgpath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(svg).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    // A failed download or parse is only logged, which leaves the ImageView
                    // showing whatever it had before.
                    e.printStackTrace();
                    Log.i("李","我的叠加头像下载: "+e.getMessage());
                }

            }
        };

        new Thread(loadTask).start();
    }
    /**
     * Opens a plain HttpURLConnection and reads the whole body as text with the platform default
     * charset.
     */
    public String getFromUrl(String url) throws Exception {
        URL url1 = new URL(url);
        HttpURLConnection mConnection = (HttpURLConnection) url1.openConnection();
        InputStream stream = mConnection.getInputStream();
        String str;
        BufferedReader br = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        while ((str = br.readLine()) != null) {
            // Each line is re-terminated with "\n", so a body with the lines "a" and "b" returns
            // "a\nb\n".
            sb.append(str).append("\n");
        }
        return sb.toString();
    }
}
