/*
 * Video chat screen that requests a user token for a fixed channel when it is created. The request
 * posts the channel id and a project id. Each successful response adds one to count and stores its
 * data object in a field. onResume records the display's width and height in pixels.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.GenerateUserTokenEntity;
import com.business.opportunities.employees.entity.RtcChannelInfoEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class VideoChatActivity extends BaseEyeActivity {

    private int screenWidth;
    private int screenHeight;

    private GenerateUserTokenEntity.DataBean GenerateUserTokenEntity;
    private RtcChannelInfoEntity.DataBean RtcChannelInfoEntity;

    /**
     * Fixed channel id passed to generateUserToken in onCreate.
     */
    private String mChannel ="3209";

    private int count = 0;
    private int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);
        CrashHandler.getInstance().addActivity(this);

        generateUserToken(mChannel);
    }

    //生成UserToken
    private void  generateUserToken(final String channelId){
       String token = SharePreUtil.getData(VideoChatActivity.this, AppConstant.TOKEN, "");
         EasyHttp.post("/api/webchat/generateUserToken")
                 .json("channelId",channelId)
                 .json("projectid","14")
                .execute(new SimpleCallBack<GenerateUserTokenEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged; count and the stored token data stay unchanged.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(GenerateUserTokenEntity response) {
                        count++;
                        // The field shares its name with the entity type. In the generic argument
                        // above the name means the type, and here it means the field.
                        GenerateUserTokenEntity = response.getData();
                        LLog.w("response:  "+response);
           }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Measured on every resume, so the stored size follows the display's size each time the
        // screen returns to the foreground.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
}
