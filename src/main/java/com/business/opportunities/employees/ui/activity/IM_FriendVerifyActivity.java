/*
 * Lets the user send a friend request to another chat user. The target's user name and nickname
 * come from the launching intent. The message box is pre-filled with a self-introduction built
 * from the stored school name and the logged-in user's nickname. Tapping send posts the friend uid
 * and the text to the apply-friend endpoint. On success it broadcasts an event with the full user
 * name, shows a toast and closes; on error it only shows the server message.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.employees.ui.listener.IM_ToAddDeleteConvtEvent;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

public class IM_FriendVerifyActivity extends AppCompatActivity {


    ImageView iv_back;
    EditText et_sendmessage;
    TextView tv_send;

    String getUserName;
    String getnickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imfriendverify);
        StatusBarUtil.setImmersiveStatusBar(IM_FriendVerifyActivity.this, true);
        StatusBarUtil.setStatusBarColor(IM_FriendVerifyActivity.this, 0x00000000);

        // The contains check keeps this instance from being registered twice in the shared
        // activity list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }

        // Intent data is read before the listeners are wired, so getUserName is already set by the
        // time a send tap can call addFriend.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getUserName = getIntent().getStringExtra("UserName");
        getnickname = getIntent().getStringExtra("nickname");
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        et_sendmessage = findViewById(R.id.et_sendmessage);
        tv_send = findViewById(R.id.tv_send);

        //设置默认值
        et_sendmessage.setText("我是" + SharePreUtil.getData(IM_FriendVerifyActivity.this, AppConstant.schoolName, "") + "的" + JMessageClient.getMyInfo().getNickname());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //发送申请
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = "";
                // An empty or null box is sent as an empty remark rather than skipped; the request
                // is posted either way.
                if (et_sendmessage.getText() != null && !et_sendmessage.getText().toString().equals("")) {
                    remark = et_sendmessage.getText().toString();
                }
                addFriend(remark);
            }
        });
    }

    private void addFriend(String remark) {
        // Logs the same offset that the request below uses to cut the uid out of getUserName.
        Log.i("孙", "addFriend getUserName.substring(0, getUserName.indexOf(\"_\")).length()+1: " + (getUserName.substring(0, getUserName.indexOf("_")).length() + 1));
        // friendUid is everything after the first underscore of getUserName: the prefix length
        // plus one skips the underscore itself. For example, "abc_123" gives indexOf 3, prefix
        // "abc" of length 3, start 4, uid "123". getUserName must be non-null and contain an
        // underscore for both this line and the log above.
        EasyHttp.post("/api/user/im/applyFriend")
                .json("friendUid", getUserName.substring(getUserName.substring(0, getUserName.indexOf("_")).length() + 1, getUserName.length()))
                .json("remark", remark)
                .timeStamp(true)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "添加好友: " + e.getMessage());
                        ToastUtils.makeText(IM_FriendVerifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        Log.i("孙", "添加好友getUserName: " + getUserName);
                        // The event carries the full user name, prefix included, not the trimmed
                        // uid that was sent to the server.
                        EventBus.getDefault().post(new IM_ToAddDeleteConvtEvent(getUserName));

                        ToastUtils.makeText(IM_FriendVerifyActivity.this, "好友申请发送成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
