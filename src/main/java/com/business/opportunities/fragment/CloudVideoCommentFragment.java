/*
 * Shows one course ware item's comment thread inside the video course screen, and lets the user
 * post, reply to, delete and praise comments, and praise or share the item itself. onCreateView
 * reads the CourseWareInfoEntity from the arguments. It then wires the top-level list, the delete
 * dialog, the reply popup and the share popup, and fetches page 1 of comments. Each user action
 * sends one HTTP request, and its success callback patches the local lists and pushes them back
 * into the adapters. Index fields carry the tapped row from the click handler to that later
 * callback: -1 marks a top-level target, and a replyId of 0 means a new comment rather than a
 * reply.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.adapter.CloudCommentOneAdapter;
import com.business.opportunities.adapter.CloudCommentReplyAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.AudioCommentBean;
import com.business.opportunities.employees.entity.AudioCommentEntity;
import com.business.opportunities.employees.entity.AudioCommentOneEntity;
import com.business.opportunities.employees.ui.dialog.Dialog_deletecomment;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.Util.SoftKeyBoardListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.CommentReplyEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.popupwindows.PopUpWindowCloudReply;
import com.business.opportunities.popupwindows.PopUpWindowCloudShare;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudVideoCommentFragment extends Fragment {

    /**
     * Argument and saved-state key for the serialized CourseWareInfoEntity; onSaveInstanceState
     * writes the same literal rather than this constant.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Kept across view recreation, so a second onCreateView reuses the inflated tree, but it still
     * looks up the views and runs every setup step again.
     */
    private View rootView;

    private CourseWareInfoEntity mValue;
    /**
     * Set in onAttach; the error callbacks pass it to Toast.makeText.
     */
    private Activity mCtx = null;


    private RecyclerView recyc_evaluation;
    private ImageView iv_no_comment;
    private EditText et_evaluation;
    private RelativeLayout rl_empty;
    private ImageView iv_function;
    private View view_titlepoint;

    PopUpWindowCloudReply popUpWindowCloudReply;

    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager managerlayoutmanager;

    RoundImageView riv_avatar;
    TextView tv_name;
    TextView tv_praise_num;
    ImageView iv_praise;
    TextView tv_comment;
    TextView tv_time;
    TextView tv_replytitle;
    ImageView close;
    XRecyclerView xrecyc_reply;
    LinearLayout ll_allpop;
    EditText pop_et_evaluation;

    /**
     * Header row of the reply popup list, filled from the tapped top-level comment in
     * onLittleClickListener.
     */
    View replyheader;

    CloudCommentOneAdapter cloudCommentOneAdapter;
    CloudCommentReplyAdapter cloudCommentReplyAdapter;

    /**
     * Page number sent to listCommentWithPage; 1 replaces the whole list, any other value appends.
     */
    int commentcurrentPage = 1;


    private TextView dialog_cancel;
    private TextView dialog_ensure;

    private Dialog_deletecomment dialog_deletecomment;
    private Dialog_deletecomment.Builder dialog_deletecommentbuilder;

    PopUpWindowCloudShare popUpWindowCloudShare;
    ImageView iv_close;
    LinearLayout ll_parise;
    ImageView pop_iv_parise;
    TextView pop_tv_parise;
    LinearLayout ll_share;

    /**
     * Top-level comments backing cloudCommentOneAdapter. A page-1 load swaps in the server's list
     * instance, and later pages are appended to it.
     */
    List<AudioCommentBean> audioCommentlist = new ArrayList<>();
    /**
     * Replies of the comment open in the reply popup, as last returned by getcommentReplylists;
     * delete and praise index into it by reply position.
     */
    List<CommentReplyEntity.DataBean.ListBean> audioCommentReplylist = new ArrayList<>();

    /**
     * Running total of top-level comments. It is set from the server's total on page 1 and
     * adjusted locally on post and delete to toggle the empty-state image.
     */
    int totlecommentnum;
    /**
     * Row of the parent comment targeted by the pending delete.
     */
    int deleteposition;
    /**
     * Reply index for the pending delete, or -1 when the target is a top-level comment;
     * audiodeletecomment resets it to -1 on success.
     */
    int deletelittleposition = -1;

    /**
     * Row of the parent comment whose praise request is in flight.
     */
    int praiseoneposition;
    /**
     * Reply index for the pending praise, or -1 for a top-level comment; reset to -1 after each
     * successful praise.
     */
    int praisetwoposition = -1;
    /**
     * Whether the current user has praised the course ware; seeded from the arguments and flipped
     * locally on each successful praiseCourseWare.
     */
    private boolean isparised = false;
    /**
     * Course ware id from the arguments. It is sent with new comments and with the course ware
     * praise request.
     */
    int cwid;
    /**
     * Top-level row whose replies are shown in the reply popup; later praise and delete actions
     * inside the popup reuse it as the parent position.
     */
    int replyposition;
    /**
     * Id of the comment being answered, or 0 when the input box posts a new top-level comment.
     */
    int replyId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only on the first call.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_cloudvideocomment, container, false);

        view_titlepoint = rootView.findViewById(R.id.view_titlepoint);

        recyc_evaluation = (RecyclerView) rootView.findViewById(R.id.recyc_evaluation);
        iv_no_comment = (ImageView) rootView.findViewById(R.id.iv_no_comment);
        et_evaluation = (EditText) rootView.findViewById(R.id.et_evaluation);
        rl_empty = (RelativeLayout) rootView.findViewById(R.id.rl_empty);
        iv_function = (ImageView) rootView.findViewById(R.id.iv_function);


        // Order matters. initview fills mValue, cwid and isparised from the arguments, popupinit
        // needs isparised for the share popup, and getcomments needs mValue. The arguments must
        // therefore hold the entity, or getcomments dereferences a null mValue.
        initview();
        dialoginit();
        popupinit();
        getcomments();

        return rootView;
    }


    private void initview() {

        // Reads the entity only when arguments exist; without them cwid stays 0 and isparised
        // stays false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mValue = (CourseWareInfoEntity) bundle.getSerializable(BUNDLE_KEY);
            cwid = mValue.getData().getCourseWareId();
            isparised = mValue.getData().isPraise();
            Log.i("赵", "是否点赞isparised: " + isparised);
        }

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cloudCommentOneAdapter = new CloudCommentOneAdapter(getActivity());
        recyc_evaluation.setAdapter(cloudCommentOneAdapter);
        recyc_evaluation.setLayoutManager(linearLayoutManager);
        // Each callback stores the tapped indices in fields first, because the network callbacks
        // and the delete dialog read them later instead of receiving them as parameters.
        cloudCommentOneAdapter.setOnClickListener(new CloudCommentOneAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                praiseoneposition = position;
                // Top-level praise: praisetwoposition is not touched here, so it is still -1 from
                // its last reset and the success path treats this as a top-level praise.
                praisecomment(audioCommentlist.get(position).getCommonCommentId());
            }

            @Override
            public void onCommentClickListener(int position) {
                // Replying to a top-level comment: replyId makes the next send go out as a reply,
                // and the hint shows the target's name.
                replyId = audioCommentlist.get(position).getCommonCommentId();
                if (audioCommentlist.get(position).getRealName() != null) {
                    // Names longer than three characters are cut to their first two characters.
                    // For example, a five-character name shows two, while a three-character name
                    // shows in full. The nickname is used only when the real name is null.
                    if (audioCommentlist.get(position).getRealName().length() > 3) {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName().substring(0, 2));
                    } else {
                        et_evaluation.setHint("回复:" + audioCommentlist.get(position).getRealName());
                    }
                } else {
                    if (audioCommentlist.get(position).getNickname() != null) {
                        if (audioCommentlist.get(position).getNickname().length() > 3) {
                            et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname().substring(0, 2));
                        } else {
                            et_evaluation.setHint("回复:" + audioCommentlist.get(position).getNickname());
                        }
                    }
                }

                // Focuses the shared input box and raises the keyboard so the reply can be typed
                // right away.
                openKeybord(et_evaluation, getActivity());
            }

            @Override
            public void onClearClickListener(int position) {
                deleteposition = position;
                // Resets the reply index so the confirm button deletes a top-level comment.
                deletelittleposition = -1;
                dialog_deletecomment.show();
            }

            @Override
            public void onLittleClickListener(int position) {
                // Opens the reply popup for this comment. The header is filled from the adapter's
                // own list, and the praise icon follows getIsPraise, where 1 means praised.
                replyposition = position;
                popUpWindowCloudReply.show(view_titlepoint);
                GlideUtils.load(getActivity(), cloudCommentOneAdapter.getDatas().get(position).getHeadPortrait()).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_avatar);

                // Falls back to the nickname when the real name is null or empty.
                if (cloudCommentOneAdapter.getDatas().get(position).getRealName() != null && cloudCommentOneAdapter.getDatas().get(position).getRealName().length() > 0) {
                    tv_name.setText(cloudCommentOneAdapter.getDatas().get(position).getRealName());
                } else {
                    tv_name.setText(cloudCommentOneAdapter.getDatas().get(position).getNickname());
                }

                tv_praise_num.setText("" + cloudCommentOneAdapter.getDatas().get(position).getPraiseCount());
                tv_comment.setText(cloudCommentOneAdapter.getDatas().get(position).getDetail());
                String time = DateTimeUtils.format(cloudCommentOneAdapter.getDatas().get(position).getGmtCreate(), DateTimeUtils.FORMAT_SHORT);
                tv_time.setText(time);

                if (cloudCommentOneAdapter.getDatas().get(position).getIsPraise() == 1) {
                    iv_praise.setImageResource(R.drawable.ic_cloud_praise_yes);
                } else {
                    iv_praise.setImageResource(R.drawable.ic_cloud_praise_no);
                }

                // The reply list loads asynchronously, so the popup first shows whatever replies
                // were loaded before, until the response replaces them.
                getcommentReplylists(cloudCommentOneAdapter.getDatas().get(position).getCommonCommentId());

            }

            @Override
            public void onLittlePraiseClickListener(int position, int littleposition) {
                // Praise of an inline reply. The success path finds the reply by this index in the
                // parent's getReplyList and also in audioCommentReplylist.
                praiseoneposition = position;
                praisetwoposition = littleposition;
                praisecomment(audioCommentlist.get(position).getReplyList().get(littleposition).getCommonCommentId());
            }

            @Override
            public void onLittleClearClickListener(int position, int littleposition) {
                // Delete of an inline reply. The confirm button looks the id up in
                // audioCommentReplylist at this index, not in the parent's inline list.
                deleteposition = position;
                deletelittleposition = littleposition;
                dialog_deletecomment.show();

            }

        });

        // Only the keyboard's Send action posts. Empty text is consumed without a request, and any
        // other action is passed on to the default handling.
        et_evaluation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (et_evaluation.getText() != null && et_evaluation.getText().toString() != null && !"".equals(et_evaluation.getText().toString())) {
                        audiocomment(et_evaluation.getText().toString());
                    }
                    return true;
                }

                return false;
            }
        });

        // While the keyboard is up, rl_empty is shown as a tap-catching layer over the screen.
        SoftKeyBoardListener.setListener(getActivity().getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                rl_empty.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                rl_empty.setVisibility(View.GONE);
            }
        });


        // Tapping outside the input cancels a pending reply. It hides the keyboard, clears the
        // text, restores the default hint and sets replyId back to 0.
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeybord(et_evaluation, getActivity());
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
            }
        });

        // Opens the share popup anchored on the window's decor view.
        iv_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowCloudShare.show(getActivity().getWindow().getDecorView());
            }
        });
    }

    /**
     * Builds the delete-confirmation dialog once. Its confirm button picks the target from
     * deletelittleposition, so callers must set both index fields before calling show.
     */
    private void dialoginit() {

        dialog_deletecommentbuilder = new Dialog_deletecomment.Builder(getActivity());
        dialog_deletecomment = dialog_deletecommentbuilder.create();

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
            public void onClick(View view) {
                // -1 means a top-level comment from audioCommentlist; any other value means a
                // reply from audioCommentReplylist. The dialog closes only in the request's
                // success callback.
                if (deletelittleposition == -1) {
                    audiodeletecomment(audioCommentlist.get(deleteposition).getCommonCommentId());
                } else {
                    audiodeletecomment(audioCommentReplylist.get(deletelittleposition).getCommonCommentId());
                }
            }
        });
    }

    /**
     * Creates both popups and binds fields to their inner views. The reply popup gets a fixed
     * header and a list with pull-refresh and load-more turned off, so all replies come from one
     * request.
     */
    private void popupinit() {
        popUpWindowCloudReply = new PopUpWindowCloudReply(getActivity());
        close = popUpWindowCloudReply.getClose();
        tv_replytitle = popUpWindowCloudReply.getTv_replytitle();
        ll_allpop = popUpWindowCloudReply.getLl_allpop();
        xrecyc_reply = popUpWindowCloudReply.getXrecyc_reply();
        pop_et_evaluation = popUpWindowCloudReply.getEt_evaluation();

        // Each new popup gets its own reply header, inflated and added once here.
        replyheader = LayoutInflater.from(getActivity()).inflate(R.layout.header_cloudreply, ((ViewGroup) ll_allpop), false);
        riv_avatar = replyheader.findViewById(R.id.riv_avatar);
        tv_name = replyheader.findViewById(R.id.tv_name);
        tv_praise_num = replyheader.findViewById(R.id.tv_praise_num);
        iv_praise = replyheader.findViewById(R.id.iv_praise);
        tv_comment = replyheader.findViewById(R.id.tv_comment);
        tv_time = replyheader.findViewById(R.id.tv_time);

        xrecyc_reply.addHeaderView(replyheader);

        managerlayoutmanager = new LinearLayoutManager(getActivity());
        managerlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        cloudCommentReplyAdapter = new CloudCommentReplyAdapter(getActivity());
        xrecyc_reply.setLayoutManager(managerlayoutmanager);
        xrecyc_reply.setAdapter(cloudCommentReplyAdapter);
        xrecyc_reply.setLoadingMoreEnabled(false);
        xrecyc_reply.setPullRefreshEnabled(false);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowCloudReply.getPopupWindow().dismiss();
            }
        });

        cloudCommentReplyAdapter.setOnClickListener(new CloudCommentReplyAdapter.OnClickListener() {
            @Override
            public void onPraiseClickListener(int position) {
                // Praise inside the popup: replyposition supplies the parent row, and the reply's
                // own index becomes praisetwoposition.
                praiseoneposition = replyposition;
                praisetwoposition = position;
                praisecomment(cloudCommentReplyAdapter.getDatas().get(position).getCommonCommentId());
            }

            @Override
            public void onClearClickListener(int position) {
                // Delete inside the popup uses the same two-index scheme as an inline reply
                // delete.
                deleteposition = replyposition;
                deletelittleposition = position;
                dialog_deletecomment.show();
            }
        });


        popUpWindowCloudShare = new PopUpWindowCloudShare(getActivity());
        iv_close = popUpWindowCloudShare.getIv_close();
        ll_parise = popUpWindowCloudShare.getLl_parise();
        pop_iv_parise = popUpWindowCloudShare.getIv_parise();
        pop_tv_parise = popUpWindowCloudShare.getTv_parise();
        ll_share = popUpWindowCloudShare.getLl_share();

        // Sets the share popup's praise button from the initial isparised; praiseCourseWare
        // updates it afterwards.
        if (isparised) {
            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise_on);
            pop_tv_parise.setText("已点赞");
        } else {
            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise);
            pop_tv_parise.setText("点赞");
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpWindowCloudShare.getPopupWindow().dismiss();
            }
        });

        ll_parise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Praises or un-praises the whole course ware; the button state changes only after
                // the request succeeds.
                praiseCourseWare(cwid);
            }
        });

        // Share delegates to the host activity, which must be a CloudVideoCourseActivity for the
        // cast to succeed, then closes the popup.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CloudVideoCourseActivity) getActivity()).shareContent();
                popUpWindowCloudShare.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Requests one page of 20 top-level comments for the course and course ware held in mValue.
     */
    private void getcomments() {
        EasyHttp.get("api/common/listCommentWithPage")
                .params("courseId", "" + mValue.getData().getCourseId())
                .params("courseWareId", "" + mValue.getData().getCourseWareId())
                .params("currentPage", "" + commentcurrentPage)
                .params("pageSize", "20")
                .execute(new ExSimpleCallBack<AudioCommentEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AudioCommentEntity myResponse) {
                        // Page 1 replaces the list and total and switches the empty-state image.
                        // For example, a total of 0 shows it and a total of 5 hides it.
                        if (commentcurrentPage == 1) {
                            audioCommentlist = myResponse.getData().getList();
                            cloudCommentOneAdapter.setDatas(myResponse.getData().getList());
                            totlecommentnum = myResponse.getData().getTotal();
                            if (totlecommentnum > 0) {
                                iv_no_comment.setVisibility(View.GONE);
                            } else {
                                iv_no_comment.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A later page that comes back null or empty is ignored, so the
                            // existing rows stay.
                            if (myResponse.getData().getList() != null && myResponse.getData().getList().size() > 0) {
                                audioCommentlist.addAll(myResponse.getData().getList());
                                cloudCommentOneAdapter.addDatas(myResponse.getData().getList());
                            }
                        }
                    }

                });
    }

    /**
     * Loads up to 100 replies for one comment in a single page.
     */
    private void getcommentReplylists(int ctlliId) {
        EasyHttp.get("/api/common/listReplyWithPage")
                .params("fkCommonCommentId", "" + ctlliId)
                .params("currentPage", "1")
                .params("pageSize", "100")
                .execute(new ExSimpleCallBack<CommentReplyEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CommentReplyEntity myResponse) {
                        // The popup title shows how many replies were returned, for example 3
                        // replies give a title starting with 3.
                        tv_replytitle.setText(myResponse.getData().getList().size() + "条回复");
                        audioCommentReplylist = myResponse.getData().getList();
                        cloudCommentReplyAdapter.setDatas(myResponse.getData().getList());
                    }

                });
    }

    private void audiocomment(String evaluation) {
        // fkCommonCommentId is added only when replyId is nonzero, so a zero replyId posts a
        // top-level comment for cwid.
        int finalreplyid = replyId == 0 ? cwid : replyId;
        PostRequest finalrequest = EasyHttp.post("/api/common/saveCommentOrReply").json("courseId", mValue.getData().getCourseId()).json("courseWareId", cwid).json("detailOld", evaluation);
        if (replyId != 0) {
            finalrequest.json("fkCommonCommentId", finalreplyid);
        }

        finalrequest.execute(new ExSimpleCallBack<AudioCommentOneEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // A 404 is reported to the user with a toast; every error is logged.
                if (e.getCode() == 404) {
                    Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                }
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AudioCommentOneEntity myResponse) {
                // Only a new top-level comment raises the local total, since replies are not
                // counted in it.
                if (replyId == 0) {
                    totlecommentnum++;
                }
                et_evaluation.setText("");
                et_evaluation.setHint("写评论");
                replyId = 0;
                closeKeybord(et_evaluation, getActivity());
                // After posting, the input resets to top-level mode and page 1 reloads so the new
                // entry and server counts appear.
                commentcurrentPage = 1;
                getcomments();
                iv_no_comment.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes one comment or reply by id. On success it patches the local lists using the index
     * fields set before the dialog opened.
     */
    private void audiodeletecomment(int courseId) {
        EasyHttp.put("/api/common/deleteCommentByMy")
                .json("commonCommentId", courseId)
                .execute(new ExSimpleCallBack<Object>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 404) {
                            Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                        }
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object myResponse) {
                        Log.i("赵", "response删除评论: " + myResponse);
                        dialog_deletecomment.dismiss();
                        // The total and the empty-state image change only for a top-level delete.
                        // For example, a total of 1 drops to 0 and shows the empty image.
                        if (deletelittleposition == -1) {
                            totlecommentnum--;
                            if (totlecommentnum > 0) {
                                iv_no_comment.setVisibility(View.GONE);
                            } else {
                                iv_no_comment.setVisibility(View.VISIBLE);
                            }
                        }

                        // Reply delete. When the parent is one of the first two rows, page 1
                        // reloads, and the reply is then removed from the popup list and the title
                        // count updated.
                        if (deletelittleposition > -1) {
                            if (deleteposition < 2) {
                                commentcurrentPage = 1;
                                getcomments();
                            }
                            audioCommentReplylist.remove(deletelittleposition);
                            cloudCommentReplyAdapter.setDatas(audioCommentReplylist);
                            tv_replytitle.setText(audioCommentReplylist.size() + "条回复");
                        } else {
                            // Top-level delete removes the row locally by its position, without a
                            // reload.
                            audioCommentlist.remove(deleteposition);
                        }

                        // Resets the reply index for the next delete and pushes audioCommentlist
                        // back into the top-level adapter in both cases.
                        deletelittleposition = -1;
                        cloudCommentOneAdapter.setDatas(audioCommentlist);
                    }
                });
    }

    /**
     * Toggles praise on one comment or reply. On success it flips the local flag, where 0 is not
     * praised and 1 is praised, and moves the count by one.
     */
    private void praisecomment(int courseId) {
        EasyHttp.put("/api/common/updatePraiseCount")
                .json("commonCommentId", courseId)
                .execute(new ExSimpleCallBack<Object>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 404) {
                            Toast.makeText(mCtx, "该评论不存在", Toast.LENGTH_SHORT).show();
                        }
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object myResponse) {
                        // Top-level case: a count of 4 becomes 5 when praising and 3 when
                        // un-praising.
                        if (praisetwoposition == -1) {
                            if (audioCommentlist.get(praiseoneposition).getIsPraise() == 0) {
                                audioCommentlist.get(praiseoneposition).setIsPraise(1);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);
                            } else {
                                audioCommentlist.get(praiseoneposition).setIsPraise(0);
                                audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);
                            }
                            cloudCommentOneAdapter.setDatas(audioCommentlist);
                        } else {
                            // Replies at index 0 or 1 are updated in both the parent's embedded
                            // replyList and audioCommentReplylist, and the parent's own praise
                            // count moves by one as well. Replies at index 2 or higher change only
                            // in audioCommentReplylist.
                            if (praisetwoposition < 2) {
                                // The direction of the toggle is taken from the
                                // audioCommentReplylist entry at this index.
                                if (audioCommentReplylist.get(praisetwoposition).getIsPraise() == 0) {
                                    audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(1);
                                    audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() + 1);
                                    audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() + 1);

                                    audioCommentReplylist.get(praisetwoposition).setIsPraise(1);
                                    audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() + 1);
                                } else {
                                    audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setIsPraise(0);
                                    audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getReplyList().get(praisetwoposition).getPraiseCount() - 1);
                                    audioCommentlist.get(praiseoneposition).setPraiseCount(audioCommentlist.get(praiseoneposition).getPraiseCount() - 1);

                                    audioCommentReplylist.get(praisetwoposition).setIsPraise(0);
                                    audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() - 1);
                                }
                            } else {
                                if (audioCommentReplylist.get(praisetwoposition).getIsPraise() == 0) {
                                    audioCommentReplylist.get(praisetwoposition).setIsPraise(1);
                                    audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() + 1);
                                } else {
                                    audioCommentReplylist.get(praisetwoposition).setIsPraise(0);
                                    audioCommentReplylist.get(praisetwoposition).setPraiseCount(audioCommentReplylist.get(praisetwoposition).getPraiseCount() - 1);
                                }
                            }
                            cloudCommentOneAdapter.setDatas(audioCommentlist);
                            cloudCommentReplyAdapter.setDatas(audioCommentReplylist);
                        }
                        // Resets the sentinel so a later top-level praise takes the -1 branch.
                        praisetwoposition = -1;
                    }
                });
    }

    /**
     * Toggles the course ware praise with a fixed projectid parameter; the local flag flips on any
     * success response, without reading the server's state.
     */
    private void praiseCourseWare(int courseId) {
        Log.i("赵", "praiseCourseWare: " + courseId);
        EasyHttp.get("/api/course/praiseCourseWare")
                .params("courseWareId", "" + courseId)
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(String myResponse) {

                        // The button shows the flipped state, so two successful taps return it to
                        // where it started.
                        isparised = !isparised;

                        if (isparised) {
                            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise_on);
                            pop_tv_parise.setText("已点赞");
                        } else {
                            pop_iv_parise.setImageResource(R.mipmap.ic_pop_cloud_parise);
                            pop_tv_parise.setText("点赞");
                        }

                    }
                });
    }

    /**
     * Makes the box focusable in touch mode and requests focus before asking the input method
     * service to show the keyboard, first through showSoftInput and then through toggleSoftInput.
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard attached to the EditText's window token.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    /**
     * Builds a new fragment with the value stored under BUNDLE_KEY; it is an instance method, so a
     * caller needs an existing instance to call it.
     */
    public CloudVideoCommentFragment newInstance(Serializable value) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY, value);
        CloudVideoCommentFragment fragment = new CloudVideoCommentFragment();
        fragment.setArguments(args);
        LLog.w("CloudVideoCommentFragment  newInstance");
        return fragment;
    }

    /**
     * Runs after onCreateView, so getcomments has already used the mValue read by initview.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        LLog.w("CloudVideoCommentFragment  onViewCreated");
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes priority; the arguments are used only when there is none.
        if (savedInstanceState == null)
            savedInstanceState = getArguments();
        if (savedInstanceState != null) {
            mValue = (CourseWareInfoEntity) savedInstanceState.getSerializable(BUNDLE_KEY);
        }
        LLog.w("CloudVideoCommentFragment  init");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the entity under the same key that init reads back when the fragment is restored.
        outState.putSerializable("/bundle/key", mValue);
        LLog.w("CloudVideoCommentFragment  onSaveInstanceState");
    }

    /**
     * Keeps the activity for toasts.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCtx = activity;
        LLog.w("CloudVideoCommentFragment  onAttach");
    }
}
