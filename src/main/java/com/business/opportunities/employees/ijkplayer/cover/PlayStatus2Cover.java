/*
 * Shows a status overlay on the player: either a message line or a countdown split into day, hour,
 * minute and second boxes. It also tells an optional LiveDesktopStatusListener false when
 * rendering starts and true on any error event. ButterKnife injects the views in onReceiverBind
 * and releases them in onReceiverUnBind, so the handleStatus methods and getSurplussTime only work
 * between those two calls. handleStatus with a String keeps the message line and hides the
 * countdown. handleStatus with a long hides the message line, resets every unit box to GONE and
 * lets getSurplussTime turn on just the units it fills; both overloads end by showing or hiding
 * the whole cover through setErrorState.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class PlayStatus2Cover extends BaseCover {

    /**
     * Status codes shared by both handleStatus overloads; STATUS_NETWORK_ERROR is handled only by
     * the countdown overload.
     */
    final int STATUS_ERROR = -1;
    final int STATUS_UNDEFINE = 0;
    final int STATUS_MOBILE = 1;
    final int STATUS_NETWORK_ERROR = 2;
    /**
     * Assigned in onReceiverBind and released in onReceiverUnBind; null until the first bind.
     */
    protected Unbinder unbinder;
    @BindView(R.id.tv_error_info)
    TextView mInfo;
    @BindView(R.id.tv_retry)
    TextView mRetry;
    @BindView(R.id.ll_bottom_tip_container_msg)
    LinearLayout ll_bottom_tip_container_msg;
    @BindView(R.id.ll_tip_day_container)
    LinearLayout ll_tip_day_container;
    @BindView(R.id.tv_tip_day_container)
    TextView tv_tip_day_container;
    @BindView(R.id.ll_tip_time_container)
    LinearLayout ll_tip_time_container;
    @BindView(R.id.tv_tip_time_container)
    TextView tv_tip_time_container;
    @BindView(R.id.ll_tip_branch_container)
    LinearLayout ll_tip_branch_container;
    @BindView(R.id.tv_tip_branch_container)
    TextView tv_tip_branch_container;
    @BindView(R.id.ll_tip_second_container)
    LinearLayout ll_tip_second_container;
    @BindView(R.id.tv_tip_second_container)
    TextView tv_tip_second_container;
    @BindView(R.id.tv_tip_title)
    TextView tv_tip_title;
    /**
     * Optional; when null, the player and error callbacks do nothing.
     */
    private LiveDesktopStatusListener liveDesktopStatusListener;

    public PlayStatus2Cover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Must follow super.onReceiverBind() so that getView() returns the layout from
        // onCreateCoverView; ButterKnife fills every @BindView field from it, and until then those
        // fields are null.
        unbinder = ButterKnife.bind(this, getView());
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Throws NullPointerException if the cover was never bound, since unbinder is only
        // assigned in onReceiverBind; the binding itself throws on a second unbind.
        unbinder.unbind();
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    /**
     * Message mode: the retry text is shown and the countdown container hidden, and flag decides
     * whether the whole cover is visible. A code outside the three cases changes only the two
     * visibilities set first.
     */
    public void handleStatus(boolean flag, int status, String text) {
        mRetry.setVisibility(View.VISIBLE);
        ll_bottom_tip_container_msg.setVisibility(View.GONE);
        switch (status) {
            case STATUS_UNDEFINE:
                mRetry.setText("资料准备中,请稍后...");
                setErrorState(flag);
                break;
            case STATUS_MOBILE:
                LLog.w("STATUS 料准备中,STATUS_MOBILE");
                mRetry.setText(text);
                setErrorState(flag);
                break;
            // The text argument is not used in this case, so mRetry keeps whatever it showed
            // before.
            case STATUS_ERROR:
                setErrorState(flag);
                LLog.w("STATUS 距离开课还有:14天0小时15分钟");
                break;
        }
    }

    /**
     * Splits countDownTime, in milliseconds, into the largest units needed and writes each into
     * its box, padding values below 10 with a leading zero. It only makes containers VISIBLE,
     * never GONE, so it relies on the caller having hidden all four first, as handleStatus(long)
     * does.
     */
    public void getSurplussTime(String str, long countDownTime) {
        tv_tip_title.setText(str);
        // Integer division drops the remainder, so 59999 ms gives 59 s; a negative countdown also
        // lands in the seconds branch and is printed as is.
        long totalSecond = countDownTime / 1000;
        /**
         * 秒
         */
        if (totalSecond < 60) {
            // Under a minute only the seconds box is shown, without zero padding, so 7 s shows 7.
            ll_tip_second_container.setVisibility(View.VISIBLE);
            tv_tip_second_container.setText(totalSecond + "");
            /**
             * 分钟
             */
        } else if (totalSecond <= 60 * 60) {/* 分钟 */
            // The bound is inclusive, so 3600 s stays here and shows minutes 60 and seconds 00.
            // For example, 90 s gives minute 1 and second 30, shown as 01 and 30.
            int second = (int) (totalSecond % 60);
            int muite = (int) (totalSecond / 60);
            tv_tip_branch_container.setText(muite + "");
            tv_tip_second_container.setText(second + "");
            if (muite < 10) {
                tv_tip_branch_container.setText("0" + muite);
            }
            if (second < 10) {
                tv_tip_second_container.setText("0" + second);
            }
            ll_tip_branch_container.setVisibility(View.VISIBLE);
            ll_tip_second_container.setVisibility(View.VISIBLE);
            /**
             * 小时
             */
        } else if (totalSecond <= 24 * 60 * 60) { /* 24小时内 */
            // Same inclusive bound: exactly 86400 s stays here and shows 24, 00, 00. Minutes are
            // what is left after whole hours, so 3725 s gives 01, 02, 05.
            int second = (int) (totalSecond % 60);
            int hour = (int) (totalSecond / (60 * 60));
            int muite = (int) ((totalSecond - hour * 60 * 60) / 60);
            ll_tip_time_container.setVisibility(View.VISIBLE);
            ll_tip_branch_container.setVisibility(View.VISIBLE);
            ll_tip_second_container.setVisibility(View.VISIBLE);

            tv_tip_time_container.setText(hour + "");
            tv_tip_branch_container.setText(muite + "");
            tv_tip_second_container.setText(second + "");
            if (hour < 10) {
                tv_tip_time_container.setText("0" + hour);
            }
            if (muite < 10) {
                tv_tip_branch_container.setText("0" + muite);
            }
            if (second < 10) {
                tv_tip_second_container.setText("0" + second);
            }
        } else { /* 天 */
            // Above a day every unit is shown. For example, 93784 s gives day 1, hour 2, minute 3
            // and second 4, displayed as 01 02 03 04; 100 days or more print all their digits.
            int second = (int) (totalSecond % 60);
            int day = (int) ((totalSecond / (24 * 60 * 60)));
            int hour = (int) ((totalSecond - day * (24 * 60 * 60))
                    / (60 * 60));
            int muite = (int) ((totalSecond - day * (24 * 60 * 60) - hour
                    * (60 * 60)) / 60);
            ll_tip_day_container.setVisibility(View.VISIBLE);
            ll_tip_time_container.setVisibility(View.VISIBLE);
            ll_tip_branch_container.setVisibility(View.VISIBLE);
            ll_tip_second_container.setVisibility(View.VISIBLE);

            tv_tip_day_container.setText(day + "");

            tv_tip_time_container.setText(hour + "");
            tv_tip_branch_container.setText(muite + "");
            tv_tip_second_container.setText(second + "");
            if (day < 10) {
                tv_tip_day_container.setText("0" + day);
            }
            if (hour < 10) {
                tv_tip_time_container.setText("0" + hour);
            }
            if (muite < 10) {
                tv_tip_branch_container.setText("0" + muite);
            }
            if (second < 10) {
                tv_tip_second_container.setText("0" + second);
            }
        }
    }

    /**
     * Countdown mode: the message line is hidden and all unit boxes reset to GONE before
     * getSurplussTime shows the ones it needs. STATUS_NETWORK_ERROR and STATUS_ERROR fill the
     * countdown under different titles; the other two codes show no countdown.
     */
    public void handleStatus(boolean flag, int status, long time) {
        mRetry.setVisibility(View.GONE);
        ll_bottom_tip_container_msg.setVisibility(View.VISIBLE);
        ll_tip_day_container.setVisibility(View.GONE);
        ll_tip_time_container.setVisibility(View.GONE);
        ll_tip_branch_container.setVisibility(View.GONE);
        ll_tip_second_container.setVisibility(View.GONE);
        switch (status) {
            case STATUS_UNDEFINE:
                mRetry.setText("资料准备中,请稍后...");
                setErrorState(flag);
                break;
            case STATUS_NETWORK_ERROR:
                getSurplussTime("距离回放还有: ", time);
                setErrorState(flag);
                break;
            case STATUS_MOBILE:
                setErrorState(flag);
                break;
            case STATUS_ERROR:
                getSurplussTime("距离开课还有: ", time);
                setErrorState(flag);
                break;
        }
    }

    /**
     * true shows the cover and false removes it from layout with GONE; it does not change which
     * inner views are visible.
     */
    protected void setErrorState(boolean state) {
        setCoverVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Only the rendering-start event is handled; it reports false to the listener, while
        // onErrorEvent reports true for every error code.
        switch (eventCode) {
            // player started rendering the video stream
            case -99015:
                LLog.w("when player start render video stream");
                if (liveDesktopStatusListener != null) {
                    liveDesktopStatusListener.onDesktopStatus(false);
                }
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        if (liveDesktopStatusListener != null) {
            liveDesktopStatusListener.onDesktopStatus(true);
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        // The layout must contain every id bound in PlayStatus2Cover_ViewBinding, or binding
        // throws.
        return View.inflate(context, R.layout.layout_play_status2_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // Uses the medium level band with priority 4, whereas PlayStatusCover uses the high band.
        return levelMedium(4);
    }

    public void setLiveDesktopStatusListener(LiveDesktopStatusListener liveDesktopStatusListener) {
        this.liveDesktopStatusListener = liveDesktopStatusListener;
    }
}
