/*
 * Screen that offers deleting the stored face data. It registers itself with CrashHandler, removed
 * again in onDestroy, and with ActivityManager under its simple class name. Tapping delete creates
 * a DelBaiduFaceDialog on first use and reuses it afterwards; confirming in it starts
 * FaceRecognitionActivity through startToActivityDel with two true flags.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.ui.dialog.DelBaiduFaceDialog;
import com.business.opportunities.customview.ActivityManager;
import com.example.com.statusbarutil.StatusBarUtil;

public class BaiduFaceStateActivity extends BaseEyeActivity {

    DelBaiduFaceDialog mDelBaiduFaceDialog;

    @BindView(R.id.Img_tips)
    ImageView mImgTips;
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.Tv_del)
    TextView mTvDel;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, BaiduFaceStateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_face_state);
        ButterKnife.bind(this);
        //注册sActivity
        CrashHandler.getInstance().addActivity(this);
        //状态栏主题颜色
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //注册sActivity
        ActivityManager.addDestoryActivity(this, BaiduFaceStateActivity.class.getSimpleName());
    }


    @Override
    protected void onDestroy() {
        //移除Activity
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @OnClick(R.id.Tv_del)
    public void onViewClicked() {
        // The dialog and its confirm listener are created only on the first tap; later taps show
        // the same instance.
        if (mDelBaiduFaceDialog == null) {
            mDelBaiduFaceDialog = new DelBaiduFaceDialog(this);
            mDelBaiduFaceDialog.setDone("", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FaceRecognitionActivity.startToActivityDel(BaiduFaceStateActivity.this, true, true);
                }
            });
        }
        mDelBaiduFaceDialog.show();

    }
}
