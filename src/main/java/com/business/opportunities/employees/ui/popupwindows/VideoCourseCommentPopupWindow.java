/*
 * Shows a full-screen popup that lists the comments on one course ware and lets the user post
 * comments and replies, like them and delete their own. Setting the course entity fetches the
 * first page into audioCommentlist and the adapter. Adapter click callbacks only record positions
 * or a reply id in fields. The network success handlers later read those fields to change the
 * local list in place and push it back to the adapter. The Context is cast to Activity throughout,
 * so it must be an Activity.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.entity.AudioCommentEntity;
import com.business.opportunities.employees.entity.AudioCommentOneEntity;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.ui.adapter.AudioCommentOneAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_deletecomment;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on rl_empty itself, while other views get their own listeners.
 */
public class VideoCourseCommentPopupWindow implements View.OnClickListener{


    /**
     * Cast to Activity for window dimming, the keyboard listener and the request callbacks, so it
     * must be an Activity.
     */
    private Context mContext;

    private LayoutInflater inflater;

    private PopupWindow popupWindow;

    private View closeIv;

    RecyclerView recyc_evaluation;

    EditText et_evaluation;

    /**
     * Supplies courseId and courseWareId to both the fetch and the post, so it must be set before
     * a comment can be loaded or sent.
     */
    public CourseWareInfoEntity mCourseDetailEntity;

    private AudioCommentOneAdapter audioCommentOneAdapter;

    RelativeLayout rl_empty;

    ImageView iv_no_content;

    /**
     * Page 1 replaces the list and any later page appends to it. Posting a comment resets it to 1.
     */
    int commentcurrentPage = 1;

    /**
     * Local copy of the adapter's comments. Adapter positions index into it, so both must hold the
     * same items in the same order.
     */
    List<AudioCommentBean> audioCommentlist = new ArrayList<>();

    /**
     * Starts from the server total on a page-1 load, goes up by one per top-level post and down by
     * one per top-level delete.
     */
    int totlecommentnum;

    /**
     * The parent comment index; the next field holds a reply index under it, where -1 means the
     * like targets the parent itself.
     */
    int praiseoneposition;
    int praisetwoposition = -1;

    /**
     * Index of the top-level comment, or of the parent of the reply, that the pending delete
     * targets.
     */
    int deleteposition;

    /**
     * -1 means the pending delete removes the top-level comment at deleteposition.
     */
    int deletelittleposition = -1;

    /**
     * 0 means the next send posts a top-level comment. Any other value is the id of the comment
     * being replied to.
     */
    int replyId;

    /**
     * Fetches comments right away, using the current page number (1 unless changed).
     */
    public void setmCourseDetailEntity(CourseWareInfoEntity mCourseDetailEntity) {
        this.mCourseDetailEntity = mCourseDetailEntity;
        getcomments();
    }

    /**
     * One confirm dialog serves both top-level and reply deletes; its confirm button reads
     * deleteposition and deletelittleposition.
     */
    private Dialog_deletecomment dialog_deletecomment;
    private Dialog_deletecomment.Builder dialog_deletecommentbuilder;
    private TextView dialog_cancel,dialog_ensure;


    public VideoCourseCommentPopupWindow(Context context) {
        init(context);
    }
    private void init(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; the PopupWindow's MATCH_PARENT sizes it.
        View view = inflater.inflate(R.layout.popup_comment_course_video, null);
        popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        // Focusable so the EditText inside the popup can receive typed input.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Undoes the 0.5 dimming applied in showAtLocation, whichever way the popup is closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        initView(view);
    }

    private void initView(View view) {
        closeIv = view.findViewById(R.id.close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        recyc_evaluation = view.findViewById(R.id.recyc_evaluation);
        et_evaluation = view.findViewById(R.id.et_evaluation);
        rl_empty = view.findViewById(R.id.rl_empty);
        iv_no_content = view.findViewById(R.id.iv_no_content);

        dialoginit();

        audioCommentOneAdapter = new AudioCommentOneAdapter(mContext);
        recyc_evaluation.setAdapter(audioCommentOneAdapter);

        audioCommentOneAdapter.setOnClickListener(new AudioCommentOneAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                // Clears the reply index so the success handler treats this as a like on a
                // top-level comment.
                praiseoneposition = position;
                praisetwoposition = -1;
                // Positions index audioCommentlist, which must hold the same comments as the
                // adapter. A page-1 load gives both the same comments.
                praisecomment(audioCommentlist.get(position).getCommonCommentId());
            }

            @Override
            public void onCommentClickListener(int position) {
                // The next send becomes a reply to this comment.
                replyId = audioCommentlist.get(position).getCommonCommentId();
                // The hint uses the real name, else the nickname; a name over three characters
                // shows only its first two, so a five-character name gives two and a
                // three-character name shows whole. If both are null the hint is left unchanged.
                if (null != audioCommentlist.get(position).getRealName()){
                    if (audioCommentlist.get(position).getRealName().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName().substring(0, 2));
                    }else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName());
                    }
                }else if (null != audioCommentlist.get(position).getNickname()){
                    if (audioCommentlist.get(position).getNickname().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname().substring(0, 2));
                    }else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname());
                    }
                }
                openKeybord(et_evaluation, mContext);
            }

            @Override
            public void onClearClickListener(int position) {
                // Only records the target; the request is sent when the user confirms in the
                // dialog.
                deleteposition = position;
                deletelittleposition = -1;
                dialog_deletecomment.show();
            }

            @Override
            public void onLittlePraiseClickListener(int position, int littleposition) {
                // littleposition indexes the reply list of the comment at position.
                praiseoneposition = position;
                praisetwoposition = littleposition;
                praisecomment(audioCommentlist.get(position).getReplyList().get(littleposition).getCommonCommentId());
            }

            @Override
            public void onLittleClearClickListener(int position, int littleposition) {
                deleteposition = position;
                deletelittleposition = littleposition;
                dialog_deletecomment.show();
            }
        });

        // Listens on the Activity's decor view. rl_empty is visible only while the keyboard is up,
        // so a tap on it (see onClick) cancels the reply.
        SoftKeyBoardListener.setListener(((Activity)mContext).getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_empty.setVisibility(View.GONE);
            }
        });

        et_evaluation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Blank text sends nothing but is still consumed,
                // and any other action returns false so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 发送非空评论
                    if (null != et_evaluation.getText() && null != et_evaluation.getText().toString() && !"".equals(et_evaluation.getText().toString())){
                        audiocomment(et_evaluation.getText().toString());
                    }
                    //操作事件返回true
                    return true;
                }
                return false;
            }
        });
        rl_empty.setOnClickListener(this);
    }

    /**
     * Unlike showAtLocation, this shows the popup without dimming the Activity or setting the
     * animation.
     */
    public void showAsDropDown(View v, int xoff, int yoff) {
        popupWindow.showAsDropDown(v, xoff, yoff);
    }
    /**
     * Below API 24 x and y are used as drop-down offsets from v. From API 24 gravity, x and y are
     * ignored and the popup sits at the bottom.
     */
    public void showAtLocation(View v, int gravity, int x, int y) {
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(v, x, y);
        } else {
            Rect visibleFrame = new Rect();
            v.getGlobalVisibleRect(visibleFrame);
            // Screen height minus v's visible height. For example, a 2000-pixel screen with v
            // visible from 0 to 600 gives 1400, and anchored at the bottom the popup covers 600 to
            // 2000.
            int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+visibleFrame.top;
            popupWindow.setHeight(height);
            popupWindow.showAtLocation(v, Gravity.BOTTOM,0, 0);
        }
        // Dims the Activity window; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Changes the alpha of the whole Activity window, not of the popup.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public void setPopupWindowHeight(int height) {
        popupWindow.setHeight(height);
    }

    private void dialoginit(){
        dialog_deletecommentbuilder = new Dialog_deletecomment.Builder(mContext);
        dialog_deletecomment = dialog_deletecommentbuilder.create();

        // The builder exposes the dialog's two buttons: the first cancels, the second confirms.
        dialog_cancel = dialog_deletecommentbuilder.getBtn_one();
        dialog_ensure = dialog_deletecommentbuilder.getBtn_two();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_deletecomment.dismiss();
            }
        });
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 deletes the top-level comment; otherwise it deletes the reply at
                // deletelittleposition under it.
                if (deletelittleposition == -1){
                    audiodeletecomment(audioCommentlist.get(deleteposition).getCommonCommentId());
                }else {
                    audiodeletecomment(audioCommentlist.get(deleteposition).getReplyList().get(deletelittleposition).getCommonCommentId());
                }
            }
        });
    }

    /**
     * Asks the server to delete the comment, then on success removes it from the local list
     * instead of reloading.
     */
    private void audiodeletecomment(int commonCommentId){
        EasyHttp.put("/api/common/deleteCommentByMy")
                .json("commonCommentId", commonCommentId)
                .execute(new ExSimpleCallBack<Object>((Activity) mContext) {
                    @Override
                    public void onSuccess(Object baseProtocol) {
                        dialog_deletecomment.dismiss();
                        // Only top-level deletes change the count; replies are not counted.
                        if (deletelittleposition == -1){
                            totlecommentnum --;
                        }
                        if (deletelittleposition > -1){
                            // deletelittleposition is an int, so List.remove(int) removes by
                            // index, not by object.
                            audioCommentlist.get(deleteposition).getReplyList().remove(deletelittleposition);
                        }else {
                            audioCommentlist.remove(deleteposition);
                        }
                        // Resets to top-level mode for the next delete.
                        deletelittleposition = -1;
                        audioCommentOneAdapter.setDatas(audioCommentlist);
                        // Shows the empty placeholder once the last comment is gone.
                        if (null != audioCommentlist && audioCommentlist.size() != 0){
                            iv_no_content.setVisibility(View.GONE);
                        }else {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure the dialog stays open and nothing changes locally.
                    @Override
                    public void onError(ApiException ex) {
                    }
                });
    }


    /**
     * Toggles the like on the server, then on success flips isPraise and changes praiseCount by
     * one locally.
     */
    private void praisecomment(int commonCommentId) {
        EasyHttp.put("/api/common/updatePraiseCount")
                .json("commonCommentId", commonCommentId)
                .execute(new ExSimpleCallBack<Object>((Activity) mContext) {
                    @Override
                    public void onSuccess(Object baseProtocol) {
                        if (praisetwoposition == -1) {
                            if (audioCommentlist.get(praiseoneposition).getIsPraise() == 0) {
                                audioCommentlist.get(praiseoneposition).setIsPraise(1);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                            } else {
                                audioCommentlist.get(praiseoneposition).setIsPraise(0);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                            }
                            audioCommentOneAdapter.setDatas(audioCommentlist);
                        }else {
                            // A like on a reply also moves the parent's praiseCount by the same
                            // step. For example, a parent at 4 with an unliked reply at 2 becomes
                            // 5 and 3.
                            if (audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getIsPraise() == 0) {
                                audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(1);
                                audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() + 1);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                            } else {
                                audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(0);
                                audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() - 1);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                            }
                            audioCommentOneAdapter.setDatas(audioCommentlist);
                        }
                        // Reset after handling. A top-level like also sets -1 itself when
                        // clicked.
                        praisetwoposition = -1;
                    }

                    @Override
                    public void onError(ApiException ex) {

                    }
                });
    }

    /**
     * Gives the field focus first, since the keyboard attaches to the focused view. If
     * showSoftInput reports failure, the keyboard is toggled instead.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)) {
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }
    /**
     * Requests one page of 20 comments for the current course and course ware. Failures are
     * ignored and leave the list unchanged.
     */
    private void getcomments() {
        EasyHttp.get("api/common/listCommentWithPage")
                .params("courseId", ""+mCourseDetailEntity.getData().getCourseId())
                .params("courseWareId", ""+mCourseDetailEntity.getData().getCourseWareId())
                .params("currentPage",""+commentcurrentPage)
                .params("pageSize","20")
                .execute(new SimpleCallBack<AudioCommentEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(AudioCommentEntity audioCommentEntity) {
                        if (commentcurrentPage == 1) {
                            // A page-1 load replaces the list field with the server's list, and
                            // the adapter is given that same list.
                            audioCommentlist = audioCommentEntity.getData().getList();
                            audioCommentOneAdapter.setDatas(audioCommentEntity.getData().getList());
                            totlecommentnum = audioCommentEntity.getData().getTotal();
                        } else {
                            // Later pages append only when the server returns a non-empty list.
                            if (audioCommentEntity.getData().getList() != null && audioCommentEntity.getData().getList().size() > 0) {
                                audioCommentlist.addAll(audioCommentEntity.getData().getList());
                                audioCommentOneAdapter.addDatas(audioCommentEntity.getData().getList());
                            }
                        }
                        // Shows the placeholder image when no comments are held.
                        if (null != audioCommentlist && audioCommentlist.size() != 0){
                            iv_no_content.setVisibility(View.GONE);
                        }else {
                            iv_no_content.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Posts the message as a new comment or, when replyId is set, as a reply to that comment, then
     * reloads page 1.
     */
    private void audiocomment(String message) {
        int fkCommonCommentId = replyId;
        if (replyId == 0){
            fkCommonCommentId = mCourseDetailEntity.getData().getCourseWareId();
        }

        PostRequest postRequest = EasyHttp.post("/api/common/saveCommentOrReply")
                .json("courseId", mCourseDetailEntity.getData().getCourseId())
                .json("courseWareId", mCourseDetailEntity.getData().getCourseWareId())
                .json("detailOld", message);

        // The parent id is sent only for replies; top-level posts carry no fkCommonCommentId.
        if (replyId != 0){
            postRequest.json("fkCommonCommentId", fkCommonCommentId);
        }

        postRequest.execute(new ExSimpleCallBack<AudioCommentOneEntity>((Activity) mContext) {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioCommentOneEntity addAudioCommentEntity) {
                // Only top-level posts change the count.
                if (replyId == 0){
                    totlecommentnum ++;
                }

                // Returns the input to top-level mode: empty text, default hint, no reply target.
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
                closeKeybord(et_evaluation, mContext);

                // Reloads from page 1 so the new comment or reply comes back from the server.
                commentcurrentPage = 1;
                getcomments();

            }
        });
    }

    /**
     * Hides the keyboard using the field's window token, so the field must be attached to a
     * window.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Only rl_empty is registered here. Tapping it closes the keyboard and drops any reply in
        // progress.
        switch (v.getId()){
            case R.id.rl_empty:
                closeKeybord(et_evaluation, mContext);
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
                break;
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Dismisses only when showing; dismissing runs the listener that restores the window alpha.
     */
    public void ClosePopup() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

}
