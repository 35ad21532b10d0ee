/*
 * Fragment holding a live session's teacher tools, laid out as tiles in a GridLayout. Tapping a
 * tile does one of three things: it opens the shared H5PopupWindow loaded with the matching field
 * of liveInfoEntity, sends a one-field JSON command over the WebSocket the host supplied, or opens
 * a goods dialog. The host passes in data through setters before the view is built. After that,
 * setCwid fetches live info over HTTP, initTalk relabels the toggle tiles from room config, and
 * setIsLiveShop and setIsLiveFinish add or remove tiles. isShow records whether the goods tile is
 * currently counted as shown in the grid.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.dialog.LiveWithGoodsDialog;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.LiveInfoEntity;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.H5PopupWindow;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

public class Live_InteractFragment extends Fragment implements View.OnClickListener {

    /**
     * One popup serves every H5 tile; onClick overwrites its title and data before each show, so
     * it never keeps a tool of its own.
     */
    private H5PopupWindow h5PopupWindow;
    private View rootView;
    /**
     * Filled by setLiveInfoEntity or by the liveInfo response; while null, the H5 tiles still open
     * the popup but skip setting data, so it shows whatever it held before.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;
    /**
     * While null, every command tile builds its JSON but sends nothing, and the user gets no
     * feedback.
     */
    private WebSocket webSocket;
    /**
     * getActivity() is null until the fragment is attached, so the no-arg constructor stores null
     * here and onAttach replaces it.
     */
    private Activity mCtx;
    public LinearLayout ll_teach_questionnaire;
    public LinearLayout LL_LiveWithGoods;
    public LinearLayout LL_LiveWithGoods2;
    private CourseWareInfoEntity mCourseDetailEntity;
    public GridLayout mGridLayout;
    public LinearLayout LL_topControl;
    public TextView Tv_control2;
    private int mCourseWareId;
    /**
     * Read again in onCreateView, so a setIsLiveFinish call made before the view exists still
     * removes the three tiles once the grid is built.
     */
    public boolean isLiveFinish = false;
    /**
     * Guards setIsLiveShop against adding LL_LiveWithGoods to the grid a second time while it is
     * already present.
     */
    boolean isShow = false;
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;
    /**
     * Used only when the goods dialog is first created, because onClick caches that dialog.
     */
    private int mDialogHeight;
    private View v_line;

    public Live_InteractFragment() {
        this.mCtx = getActivity();
    }


    public Live_InteractFragment(Activity mCtx) {
        this.mCtx = mCtx;

    }

    public void setShareBean(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean shareBean) {
        mShareBean = shareBean;
    }

    public void setCourseDetailEntity(CourseWareInfoEntity courseDetailEntity) {
        mCourseDetailEntity = courseDetailEntity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
    }

    /**
     * Reused by ShowToast so repeated messages replace the visible text instead of queuing several
     * toasts.
     */
    Toast mToast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_live_interact, container, false);

        // An exception inside this block skips the remaining lookups and the popup creation,
        // leaving those fields null; only some later checks test for null.
        try {
            tv_teach_gag = (TextView) rootView.findViewById(R.id.tv_teach_gag);
            LL_topControl = (LinearLayout) rootView.findViewById(R.id.LL_topControl);
            Tv_control2 = (TextView) rootView.findViewById(R.id.Tv_control2);
            mGridLayout = (GridLayout) rootView.findViewById(R.id.grid);
            iv_teach_gag = (ImageView) rootView.findViewById(R.id.iv_teach_gag);
            tv_teach_ban_raise = (TextView) rootView.findViewById(R.id.tv_teach_ban_raise);
            iv_teach_ban_raise = (ImageView) rootView.findViewById(R.id.iv_teach_ban_raise);
            tv_teach_ban_sock = (TextView) rootView.findViewById(R.id.tv_teach_ban_sock);
            iv_teach_ban_sock = (ImageView) rootView.findViewById(R.id.iv_teach_ban_sock);
            ll_teach_sign = (LinearLayout) rootView.findViewById(R.id.ll_teach_sign);
            ll_teach_questionnaire = (LinearLayout) rootView.findViewById(R.id.ll_teach_questionnaire);
            LL_LiveWithGoods = (LinearLayout) rootView.findViewById(R.id.LL_LiveWithGoods);
            LL_LiveWithGoods2 = (LinearLayout) rootView.findViewById(R.id.LL_LiveWithGoods2);
            ll_teach_card = (LinearLayout) rootView.findViewById(R.id.ll_teach_card);
            ll_teach_answer = (LinearLayout) rootView.findViewById(R.id.ll_teach_answer);
            iv_live_private_chat = (ImageView) rootView.findViewById(R.id.iv_live_private_chat);
            tv_teach_private_chat = (TextView) rootView.findViewById(R.id.tv_teach_private_chat);
            v_line = rootView.findViewById(R.id.v_line);


            // Each tile routes to onClick, which dispatches on the view id.
            rootView.findViewById(R.id.ll_teach_sign).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_attachment).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_homework).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_questionnaire).setOnClickListener(this);
            rootView.findViewById(R.id.LL_LiveWithGoods).setOnClickListener(this);
            rootView.findViewById(R.id.LL_LiveWithGoods2).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_answer).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_card).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_raise).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_talks).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_ban_sock).setOnClickListener(this);
            rootView.findViewById(R.id.ll_teach_private_chat).setOnClickListener(this);


            // Matches setIsLiveFinish, covering the case where the finish flag was set before the
            // view was inflated.
            if (isLiveFinish) {
                if (ll_teach_sign != null) {
                    mGridLayout.removeView(ll_teach_sign);
                }
                if (ll_teach_questionnaire != null) {
                    mGridLayout.removeView(ll_teach_questionnaire);
                }
                if (ll_teach_card != null) {
                    mGridLayout.removeView(ll_teach_card);
                }
            }
            // Created here rather than in a constructor so that mCtx has already been set by
            // onAttach.
            h5PopupWindow = new H5PopupWindow(mCtx);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The grid keeps the goods tile only for courseware type "1", "3" or "4" with isLiveShop
        // equal to 1; for example, type "2" or isLiveShop 0 removes it and sets isShow false. With
        // no course entity, the tile stays and isShow keeps its value.
        if (LL_LiveWithGoods != null && mCourseDetailEntity != null)
            if (("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "4".equals(mCourseDetailEntity.getData().getCourseWareType()))
                    && 1 == mCourseDetailEntity.getData().getIsLiveShop()) {
                isShow = true;


            } else {
                if (mGridLayout != null) {
                    isShow = false;
                    mGridLayout.removeView(LL_LiveWithGoods);
                }
            }


        // For courseware with courseId 0 and type "1", "3" or "4", both top controls are hidden
        // and the second goods tile's visibility and isShow follow isLiveShop instead.
        if (mCourseDetailEntity != null && 0 == mCourseDetailEntity.getData().getCourseId()
                && ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                || "4".equals(mCourseDetailEntity.getData().getCourseWareType()))) {
            LL_topControl.setVisibility(View.GONE);
            Tv_control2.setVisibility(View.GONE);
            if (1 == mCourseDetailEntity.getData().getIsLiveShop()) {
                LL_LiveWithGoods2.setVisibility(View.VISIBLE);
                isShow = true;
            } else {
                LL_LiveWithGoods2.setVisibility(View.GONE);
                isShow = false;
            }

        }

        return rootView;
    }

    /**
     * Must be set before the first goods tile tap to have any effect on the dialog.
     */
    public void setDialogHeight(int dialogHeight) {
        this.mDialogHeight = dialogHeight;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public LinearLayout ll_teach_sign;

    public LinearLayout ll_teach_card;

    public LinearLayout ll_teach_answer;

    /**
     * 禁止群聊
     */
    public TextView tv_teach_gag;

    /**
     * 允许禁止群聊 图标
     */
    public ImageView iv_teach_gag;
    public TextView tv_teach_private_chat;
    public ImageView iv_live_private_chat;

    /**
     * 禁止举手
     */
    public TextView tv_teach_ban_raise;

    /**
     * 允许禁止举手 图标
     */
    public ImageView iv_teach_ban_raise;

    public TextView tv_teach_ban_sock;
    public ImageView iv_teach_ban_sock;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // H5 tiles share one pattern: set the title, load the matching liveInfoEntity field,
            // then show the popup.
            case R.id.ll_teach_answer:
                h5PopupWindow.setTitle("问答");
                if (liveInfoEntity != null) {
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAsk());//初始化数据
                }
                showH5Popup();


                break;
            case R.id.ll_teach_attachment:
                h5PopupWindow.setTitle("附件");
                if (liveInfoEntity != null) {
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAttachment_push());//初始化数据
                }
                showH5Popup();
                break;

            // When MyApplication reports isIsotherteacher, the tap only shows the "no permission"
            // toast and returns before any command is built.
            case R.id.ll_teach_ban_raise:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                // The message carries only a type and no on/off value, so this tile sends the same
                // text on every tap.
                JSONObject allow_raise = new JSONObject();
                try {
                    allow_raise.put("type", "allow_raise");
                    if (webSocket != null) {
                        webSocket.send(allow_raise.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_teach_ban_sock:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                JSONObject lock = new JSONObject();
                try {
                    lock.put("type", "lock");
                    if (webSocket != null) {
                        webSocket.send(lock.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_teach_ban_talks:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                // The payload is the same as the private chat command below except that it lacks
                // gagType.
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "gag");
                    if (webSocket != null) {
                        webSocket.send(object.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_teach_private_chat:
                if (MyApplication.getInstance().isIsotherteacher()) {
                    ShowToast("无权操作");
                    return;
                }
                // Shares type "gag" with the group tile and is told apart only by gagType "1".
                JSONObject chat = new JSONObject();
                try {
                    chat.put("type", "gag");
                    chat.put("gagType", "1");
                    if (webSocket != null) {
                        webSocket.send(chat.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_teach_card:
                h5PopupWindow.setTitle("答题卡");
                if (liveInfoEntity != null) {
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getAnswersheet());//初始化数据
                }
                showH5Popup();
                break;
            case R.id.ll_teach_sign:

                h5PopupWindow.setTitle("点名");
                if (liveInfoEntity != null) {
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getCheckin());//初始化数据
                }
                showH5Popup();

                break;
            case R.id.ll_teach_questionnaire:
                h5PopupWindow.setTitle("问卷");
                if (liveInfoEntity != null) {
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getSurvey_push());//初始化数据
                }
                showH5Popup();
                break;
            case R.id.ll_teach_homework:
                h5PopupWindow.setTitle("试卷");
                if (liveInfoEntity != null) {
                    Log.i("Lee", "试卷的h5地址: " + liveInfoEntity.getExam());
                    h5PopupWindow.setLiveInfoEntity(liveInfoEntity.getExam());//初始化数据
                }
                showH5Popup();


                break;
            // Both goods tiles open one cached dialog, built on first tap with the courseware id
            // as a string and the height known then; this requires mCourseDetailEntity to be set
            // by that time.
            case R.id.LL_LiveWithGoods2:
            case R.id.LL_LiveWithGoods:
                if (mGoodsDialog == null) {

                    mGoodsDialog = new LiveWithGoodsDialog(mCtx, getActivity(), mCourseDetailEntity.getData().getCourseWareId() + "", mDialogHeight);
                }
                mGoodsDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * The popup is sized to the fragment root's measured height. Below Android N it drops down
     * under v_line; on N and later it is placed at the bottom of v_line's window.
     */
    private void showH5Popup() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            int h = getView().getMeasuredHeight();
            h5PopupWindow.setPopupWindowHeight(h);
            h5PopupWindow.showAsDropDown(v_line, 0, 0);

        } else {
            int h = getView().getMeasuredHeight();
            h5PopupWindow.setPopupWindowHeight(h);
            h5PopupWindow.showAtLocation(v_line, Gravity.BOTTOM, 0, 0); // 在底部进行显示 显示地点
        }
    }


    LiveWithGoodsDialog mGoodsDialog;


    /**
     * Asynchronous GET carrying courseWareId and a fixed projectid of "14". Success replaces
     * liveInfoEntity, while errors are only logged and leave the previous value in place.
     */
    private void liveInfo(int courseWareId) {
        EasyHttp.get("/api/webchat/liveInfo")
                .params("courseWareId", "" + courseWareId)
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<LiveInfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LiveInfoEntity response) {

                        liveInfoEntity = response.getData();
                        LLog.w("liveInfo  response  " + response);

                    }
                });
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void setLiveInfoEntity(LiveInfoEntity.DataBean liveInfoEntity) {
        this.liveInfoEntity = liveInfoEntity;
    }

    /**
     * Relies on the view fields from onCreateView, so it must run after the view is created. Each
     * pair shows text and icon by flag: allow_raise true shows "禁止举手"; gag false shows "禁止群聊";
     * lock true shows "解锁"; friendGag true shows "禁止私聊".
     */
    public void initTalk(TalkInitEntity entity) {
        if (entity.getRoom_config().isAllow_raise()) {//禁止举手
            tv_teach_ban_raise.setText("禁止举手");
            iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);

        } else {
            tv_teach_ban_raise.setText("允许举手");
            iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);

        }

        if (!entity.getRoom_config().isGag()) {
            tv_teach_gag.setText("禁止群聊");
            iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);

        } else {
            tv_teach_gag.setText("允许群聊");
            iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
        }


        if (entity.getRoom_config().isLock()) {
            iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
            tv_teach_ban_sock.setText("解锁");

        } else {
            tv_teach_ban_sock.setText("锁屏");
            iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
        }

        if (entity.getRoom_config().isFriendGag()) {
            tv_teach_private_chat.setText("禁止私聊");
            iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);

        } else {
            tv_teach_private_chat.setText("允许私聊");
            iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
        }
    }

    /**
     * Stores the id and immediately starts the liveInfo request, so each call costs one network
     * fetch.
     */
    public void setCwid(int cwid) {

        this.mCourseWareId = cwid;
        liveInfo(cwid);
    }

    /**
     * Needs mGridLayout, so it must run after onCreateView. A value of 0 always removes the goods
     * tile. Any other value adds it only when isShow is false; for example, two calls with 1 add
     * it once, and a later 0 then a 1 add it again.
     */
    public void setIsLiveShop(int isLiveShop) {
        if (isLiveShop == 0) {
            isShow = false;
            mGridLayout.removeView(LL_LiveWithGoods);
            if (mCourseDetailEntity != null && 0 == mCourseDetailEntity.getData().getCourseId()
                    && ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                    || "4".equals(mCourseDetailEntity.getData().getCourseWareType()))) {
                LL_topControl.setVisibility(View.GONE);
                LL_LiveWithGoods2.setVisibility(View.GONE);
            }
        } else {
            if (!isShow) {
                isShow = true;

                mGridLayout.addView(LL_LiveWithGoods);
                if (mCourseDetailEntity != null && 0 == mCourseDetailEntity.getData().getCourseId()
                        && ("1".equals(mCourseDetailEntity.getData().getCourseWareType())
                        || "3".equals(mCourseDetailEntity.getData().getCourseWareType())
                        || "4".equals(mCourseDetailEntity.getData().getCourseWareType()))) {
                    LL_topControl.setVisibility(View.GONE);
                    LL_LiveWithGoods2.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Replaces the mCtx that the no-arg constructor set to null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    /**
     * Sets the flag first, so onCreateView removes the tiles later if the view does not exist yet;
     * otherwise they are removed from the grid now.
     */
    public void setIsLiveFinish() {
        isLiveFinish = true;
        if (ll_teach_sign != null) {
            mGridLayout.removeView(ll_teach_sign);
        }
        if (ll_teach_questionnaire != null) {
            mGridLayout.removeView(ll_teach_questionnaire);
        }
        if (ll_teach_card != null) {
            mGridLayout.removeView(ll_teach_card);
        }
    }

    /**
     * The first call creates the toast with getActivity(); later calls only change its text and
     * show it again.
     */
    public void ShowToast(String message) {
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            mToast.setText(message);
            mToast.show();
        }
    }


}
