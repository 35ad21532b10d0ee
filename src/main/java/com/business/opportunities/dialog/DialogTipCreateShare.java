/*
 * An XPopup centre popup that warns that one of three services is running low or has run out,
 * chosen by a type code. onCreate looks up the four views and picks the title, icon and text from
 * the type and the sign of the remaining amount. Only the low-balance branches set jumpTag. The
 * close button reads jumpTag, dismisses, and may then open ShareCreateCouresLiveActivity with a
 * matching string argument.
 */
package com.business.opportunities.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The lint suppression covers the lack of the standard View constructors; this popup needs its
 * data at construction.
 */
@SuppressLint("ViewConstructor")
public class DialogTipCreateShare extends CenterPopupView {

    private final Context mContext;

    private final CheckBalanceHintEntity mHintEntity;
    TextView mTvClose;
    TextView mTvTitle;
    TextView mTvTip;
    ImageView mImgTip;
    /**
     * Service code from the caller: 6, 5 and 7 each select a message, and any other value leaves
     * the layout's own texts and icon with jumpTag 0.
     */
    int mType = 0;
    /**
     * Remaining amount; only its sign is tested, with zero or below meaning used up and above zero
     * meaning low.
     */
    long mTime = 0;
    /**
     * Equals mType only after a low-balance branch; while it stays 0 the close button only
     * dismisses.
     */
    int jumpTag = 0;

    public DialogTipCreateShare(@NonNull Context context, CheckBalanceHintEntity hintEntity, int type, long time) {
        super(context);
        this.mContext = context;
        this.mHintEntity = hintEntity;
        this.mType = type;
        this.mTime = time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImgTip = findViewById(R.id.Img_tip);
        mTvTitle = findViewById(R.id.Tv_title);
        mTvTip = findViewById(R.id.Tv_tip);
        mTvClose = findViewById(R.id.Tv_close);
        // jumpTag is read at tap time, after the switch below has set it. Type 5 with time 120
        // sets jumpTag 5, so tapping dismisses and opens the activity with "1". Type 7 with time 0
        // leaves it 0 and only dismisses.
        mTvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                switch (jumpTag) {
                    case 6:    //云视频
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "0");
                        break;
                    case 5:    //直播
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "1");
                        break;
                    case 7:    //会议
                        ShareCreateCouresLiveActivity.startToActivity(mContext, "2");
                        break;
                }
            }
        });
        // Each case picks the stop title and error icon when time is 0 or less, otherwise the
        // low-balance title, the tip icon and a jump target.
        switch (mType) {
            case 6:    //云视频
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的云视频流量已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的云视频流量不足50GB，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
            case 5:    //直播
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的直播流量已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的直播流量不足50GB，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
            case 7:    //会议
                if (mTime <= 0) {
                    mTvTitle.setText("功能停用提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_error);
                    mTvTip.setText("您的会议时间已经用完，此功能将被暂时停用");
                } else {
                    mTvTitle.setText("余额不足提醒");
                    mImgTip.setImageResource(R.drawable.icon_share_create_tip);
                    mTvTip.setText("您的会议时间已小于200分钟，请及时购买以免影响使用");
                    jumpTag = mType;
                }
                break;
        }
    }

    /**
     * Layout the popup shows; it must contain the four ids looked up in onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tip_create_share;
    }
}
