/*
 * Collects a feedback report (a chosen type, optional software sub-types, free text, contact
 * details and up to three pictures) and posts it to /api/common/saveUserFeedback. onCreate builds
 * the views, the two popups and the success dialog, and from then on the listeners drive
 * everything. Pictures picked through Matisse become file paths in FeedbackPicAdapter's list,
 * which also holds an "addpic" placeholder tile. On submit the real paths are uploaded by
 * UpLoadPicsAction and the returned ids go into the request. The type popup and the
 * software-problem popup share feedType and two label lists: a draft edited while the software
 * popup is open, and a list kept once it is confirmed.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.ui.adapter.FeedbackPicAdapter;
import com.business.opportunities.employees.ui.dialog.Dialog_feedback;
import com.business.opportunities.popupwindows.PopupFeedback;
import com.business.opportunities.employees.ui.popupwindows.PopupSoftwareProblem;
import com.business.opportunities.employees.utils.GifSizeFilter;
import com.business.opportunities.employees.widget.GradientRoundProgress;
import com.business.opportunities.employees.widget.UpLoadPicsAction;
import com.business.opportunities.employees.widget.UriTofilePath;
import com.business.opportunities.widget.ScreenUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Form state lives in plain fields shared by the anonymous listeners created in initview, initpop
 * and dialoginit; a successful post shows a dialog whose confirm button closes the activity.
 */
public class FeedBackActivity extends BaseEyeActivity {

    /**
     * Report type sent as feedType; 0, the default, means nothing is chosen and blocks submit. The
     * main popup sets 1 to 5 or 7, and confirming the software-problem popup sets 6.
     */
    int feedType;
    /**
     * Software-problem labels kept by the ensure button; commit sends these as secondFeedType and
     * the software popup rebuilds its icons from them. Choosing any other main type clears the
     * list.
     */
    List<String> oldfeedsecondtype = new ArrayList<>();
    /**
     * Draft edited by the software popup's toggles. It is reset from the confirmed list each time
     * the type row is tapped and copied back only on ensure, so edits made without pressing ensure
     * are dropped the next time the row is tapped.
     */
    List<String> newfeedsecondtype = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_feedback);
        // initview registers listeners that use popupFeedback and dialog_feedback; those are
        // created just after by initpop and dialoginit, before onCreate returns and so before any
        // click can run.
        initview();
        initpop();

        dialoginit();
    }

    RelativeLayout all_layout;
    LinearLayout ll_feedtype;
    TextView tv_feedtype;
    EditText et_feedtext;
    RecyclerView recyc_pic;
    EditText et_contact;
    TextView tv_commit;
    GradientRoundProgress mprogress_bar;
    /**
     * Number of upload progress callbacks received for the current submit; it is compared with the
     * number of pictures to detect when every upload has reported.
     */
    int uploadpicnum;
    /**
     * Incremented once per submit that has pictures; each upload listener captures the value
     * current at its start.
     */
    int uploadsession;

    /**
     * Main report-type picker, created in initpop and shown from the type row.
     */
    PopupFeedback popupFeedback;

    /**
     * Success dialog, built once in dialoginit and shown from commit's onSuccess.
     */
    private Dialog_feedback dialog_feedback;
    private Dialog_feedback.Builder dialog_feedbackbuilder;
    /**
     * Confirm button taken from the builder; its click dismisses the dialog and finishes the
     * activity.
     */
    private TextView dialog_ensure;

    /**
     * Binds the views and wires three flows: the type row opens the type picker, the picture grid
     * adds or deletes pictures, and the submit button validates, uploads and posts.
     */
    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        ll_feedtype = findViewById(R.id.ll_feedtype);
        tv_feedtype = findViewById(R.id.tv_feedtype);
        et_feedtext = findViewById(R.id.et_feedtext);
        recyc_pic = findViewById(R.id.recyc_pic);
        et_contact = findViewById(R.id.et_contact);
        tv_commit = findViewById(R.id.tv_commit);
        mprogress_bar = findViewById(R.id.mprogress_bar);

        ll_feedtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row's check icon is cleared before the one matching feedType is set, so at
                // most one row shows the check. The mapping is 1 to row 0, 2 to row 1, 3 to row 2,
                // 4 to row 3, 5 to row 5 and 7 to row 6; feedType 6 from the software popup has no
                // branch here, so no icon is set in that case.
                popupFeedback.getIv_feedback_0().setImageResource(0);
                popupFeedback.getIv_feedback_1().setImageResource(0);
                popupFeedback.getIv_feedback_2().setImageResource(0);
                popupFeedback.getIv_feedback_3().setImageResource(0);
                popupFeedback.getIv_feedback_5().setImageResource(0);
                popupFeedback.getIv_feedback_6().setImageResource(0);
                if(feedType==1){
                    popupFeedback.getIv_feedback_0().setImageResource(R.drawable.ic_feedback_choose);
                }
                if(feedType==2){
                    popupFeedback.getIv_feedback_1().setImageResource(R.drawable.ic_feedback_choose);
                }
                if(feedType==3){
                    popupFeedback.getIv_feedback_2().setImageResource(R.drawable.ic_feedback_choose);
                }
                if(feedType==4){
                    popupFeedback.getIv_feedback_3().setImageResource(R.drawable.ic_feedback_choose);
                }
                if(feedType==5){
                    popupFeedback.getIv_feedback_5().setImageResource(R.drawable.ic_feedback_choose);
                }
                if(feedType==7){
                    popupFeedback.getIv_feedback_6().setImageResource(R.drawable.ic_feedback_choose);
                }
                // The popup is anchored to the window's decor view.
                popupFeedback.show(getWindow().getDecorView());
                // Seeds the draft from the confirmed list so the software popup, if opened from
                // here, starts from the last confirmed choice. For example, confirmed [A, B] gives
                // draft [A, B] even if an earlier unconfirmed toggle had added C.
                newfeedsecondtype.clear();
                if(oldfeedsecondtype!=null&&oldfeedsecondtype.size()>0){
                    for(int i=0;i<oldfeedsecondtype.size();i++){
                        newfeedsecondtype.add(oldfeedsecondtype.get(i));
                    }
                }
            }
        });

        // Fixes the grid height to one row of three tiles: the screen width minus
        // ScreenUtils.dp2px(this, 30), divided by three. With a width of 1080 and a subtraction of
        // 90, the height is (1080 - 90) / 3 = 330 pixels.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenW(this) - ScreenUtils.dp2px(this, 30)) / 3);
        recyc_pic.setLayoutParams(linearParams);
        // Three columns, vertical. The add and delete paths below keep the list to at most three
        // entries, so the fixed height above fits.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        feedbackPicAdapter = new FeedbackPicAdapter(this);
        recyc_pic.setLayoutManager(gridLayoutManager);
        recyc_pic.setAdapter(feedbackPicAdapter);

        //初始化状态添加一个添加照片的样子
        feedbackpiclist.add("addpic");
        // The literal "addpic" marks the add tile in the same list as real file paths, so every
        // reader compares against it: the picker result removes and re-adds it, delete re-adds it,
        // and submit filters it out.
        feedbackPicAdapter.setDatas(feedbackpiclist);

        feedbackPicAdapter.setOnClickListener(new FeedbackPicAdapter.OnClickListener() {
            @Override
            public void onAddPicClickListener(int position) {
                // Both storage read and write are requested. The picker opens only when all are
                // granted; otherwise a toast reports the failure and the list is left as it is.
                XXPermissions.with(FeedBackActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker limit is 4 minus the current list size, which still counts
                        // the add tile. With [addpic] the limit is 3, with one picture plus the
                        // tile it is 2, and with two pictures plus the tile it is 1, so the total
                        // never goes past three pictures.
                        if (all) {
                            //添加照片
                            chooseAlbums(4-feedbackPicAdapter.getDatas().size());
                        } else {
                            ToastMySystem.makeText(FeedBackActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onDeleteClickListener(int position) {
                // thereFlag records whether the add tile was present before removal. If it was
                // absent, the list held three pictures, and the tile is appended after removal so
                // a replacement can be added. For example, [p1, p2, p3] with position 1 deleted
                // becomes [p1, p3, addpic], while [p1, addpic] with position 0 deleted becomes
                // [addpic].
                boolean thereFlag = false;
                for (int i = 0; i < feedbackPicAdapter.getDatas().size(); i++) {
                    if ("addpic".equals(feedbackPicAdapter.getDatas().get(i))) {
                        thereFlag = true;
                    }
                }
                List<String> piclist = new ArrayList<>();
                piclist = feedbackPicAdapter.getDatas();
                // Removes the entry from the list returned by getDatas and passes it back through
                // setDatas so the adapter redraws.
                piclist.remove(position);
                feedbackPicAdapter.setDatas(piclist);
                if (!thereFlag) {
                    piclist = new ArrayList<>();
                    piclist.add("addpic");
                    feedbackPicAdapter.addDatas(piclist);
                }
            }
        });

        // Submit checks in order that a type is chosen and that the contact field is filled; the
        // feedback text and the pictures are optional.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(feedType==0){
                    ToastMySystem.makeText(FeedBackActivity.this,"请选择反馈类型",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an exactly empty contact field stops here; text made only of spaces passes
                // this check.
                if((et_contact.getText()!=null)&&"".equals(et_contact.getText().toString())){
                    ToastMySystem.makeText(FeedBackActivity.this,"请填写联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Collects the real picture paths by dropping the add tile; an empty result skips
                // uploading entirely.
                List<String> commitlist = new ArrayList<>();
                for (int i = 0; i < feedbackPicAdapter.getDatas().size(); i++) {
                    if (!"addpic".equals(feedbackPicAdapter.getDatas().get(i)))
                        commitlist.add(feedbackPicAdapter.getDatas().get(i));
                }

                if (commitlist.size() > 0) {//图片提交
                    // The counter is reset on every submit, so a second tap starts the progress
                    // from zero. Callbacks from an earlier submit are then ignored.
                    uploadpicnum = 0;
                    // session is a final local so the anonymous listener can capture it and
                    // compare it with the field on each callback.
                    final int session = ++uploadsession;
                    // The bar starts at 0 and is shown; commit's callbacks hide it again on
                    // success or on error.
                    mprogress_bar.setProgress(0);
                    mprogress_bar.setVisibility(View.VISIBLE);
                    UpLoadPicsAction upLoadPicsAction = new UpLoadPicsAction();
                    upLoadPicsAction.setMcontext(FeedBackActivity.this);
                    upLoadPicsAction.setOnUpLoadListener(new UpLoadPicsAction.OnUpLoadListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onUpdate(int position, List<Integer> commonSourceIds) {
                            if (session != uploadsession) {
                                return;
                            }
                            // Each onUpdate counts one finished picture, and progress is count *
                            // 100 / total in integer math, so three pictures step through 33, 66
                            // and 100. Only the update that brings the count to the total builds
                            // the id array and calls commit, so the post happens once per submit.
                            uploadpicnum++;
                            mprogress_bar.setProgress(uploadpicnum*100/commitlist.size());
                            if(uploadpicnum==commitlist.size()){
                                // Ids come from the list handed to this last onUpdate, and each
                                // Integer is unboxed into the JSON array in list order.
                                JSONArray jsonArray = new JSONArray();
                                for(Integer temid:commonSourceIds) {
                                    jsonArray.put(temid.intValue());
                                }
                                commit(jsonArray);
                            }
                        }

                        @Override
                        public void onComplete(List<Integer> commonSourceIds) {

                        }
                    });
                    upLoadPicsAction.execute(commitlist);
                } else {//直接提交,不传图片
                    // Without pictures the request still carries commonSourceIds, as an empty
                    // array.
                    JSONArray jsonArray = new JSONArray();
                    commit(jsonArray);
                }
            }
        });
    }

    GridLayoutManager gridLayoutManager;
    FeedbackPicAdapter feedbackPicAdapter;
    /**
     * Backing list for the picture grid, seeded with the add tile in initview and then handed to
     * the adapter.
     */
    List<String> feedbackpiclist = new ArrayList<>();
    int addpicnum = 3;

    /**
     * An outside touch does not dismiss the dialog. After a successful post, the ensure button
     * dismisses it and finishes the activity, which ends the feedback flow.
     */
    private void dialoginit() {
        dialog_feedbackbuilder = new Dialog_feedback.Builder(this);
        dialog_feedback = dialog_feedbackbuilder.create();
        dialog_feedback.setCanceledOnTouchOutside(false);
        dialog_ensure = dialog_feedbackbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_feedback.dismiss();
                FeedBackActivity.this.finish();
            }
        });
    }

    /**
     * Opens the Matisse picker for images only and returns with request code 23, which
     * onActivityResult checks. maxSelectnum caps how many images can be picked; original-size
     * selection is enabled with Matisse's maxOriginalSize limit of 10, and PicassoEngine loads the
     * thumbnails.
     */
    private void chooseAlbums(int maxSelectnum) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .maxSelectable(maxSelectnum)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .forResult(23);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 23 with RESULT_OK is handled; a cancelled or empty
        // selection leaves the list untouched.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<Uri> mSelected = new ArrayList<>();
            mSelected = Matisse.obtainResult(data);
            if (mSelected != null && mSelected.size() != 0) {
                // The add tile is removed first so new paths are appended after the existing ones
                // and the tile can be put back at the end.
                for (int i = 0; i < feedbackPicAdapter.getDatas().size(); i++) {
                    if ("addpic".equals(feedbackPicAdapter.getDatas().get(i))) {
                        feedbackPicAdapter.getDatas().remove(i);
                    }
                }
                List<String> selectpics = new ArrayList<>();
                for (int j = 0; j < mSelected.size(); j++) {
                    // Each content Uri is turned into a file path by UriTofilePath, because the
                    // grid list and the upload both work with path strings.
                    selectpics.add(UriTofilePath.getFilePathForN(this, mSelected.get(j)));
                }
                feedbackPicAdapter.addDatas(selectpics);

                // The tile comes back only while fewer than three pictures are present: picking 2
                // from empty gives [p1, p2, addpic], while picking 3 gives [p1, p2, p3] with no
                // tile.
                if (feedbackPicAdapter.getDatas().size() < 3) {
                    selectpics = new ArrayList<>();
                    selectpics.add("addpic");
                    feedbackPicAdapter.addDatas(selectpics);
                }
            }
        }
    }

    /**
     * Posts a single request carrying the uploaded picture ids, the contact text, the feedback
     * text, feedType as a string and the confirmed software labels as secondFeedType. For types
     * other than 6 that list was cleared on selection, so secondFeedType goes out as an empty
     * array.
     */
    private void commit(JSONArray uploadlist) {
        String oldsecondtype = "";
        if(oldfeedsecondtype!=null&&oldfeedsecondtype.size()>0){
            oldsecondtype = oldfeedsecondtype.toString().replace("{","]");
            oldsecondtype = oldsecondtype.replace("}", "]");
        }
        // secondFeedType is built from the confirmed list, one string per label, in the order the
        // labels were selected.
        JSONArray oldjsonArray = new JSONArray();
        for(String temtype:oldfeedsecondtype){
            oldjsonArray.put(temtype);
        }
        // Each .json call adds one key to the request's JSON body.
        EasyHttp.post("/api/common/saveUserFeedback")
                .json("commonSourceIds",uploadlist)
                .json("contactInformation",et_contact.getText().toString())
                .json("feedDetail",et_feedtext.getText().toString())
                .json("feedType",""+feedType)
                .json("secondFeedType", oldjsonArray)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mprogress_bar.setVisibility(View.GONE);
                        ToastMySystem.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.i("FeedBack", "onError:产品反馈 " + response);
                        mprogress_bar.setVisibility(View.GONE);
                        dialog_feedback.show();
                    }
                });
    }

    /**
     * Created in initpop after popupFeedback and used only from popupFeedback's item-4 callback,
     * which cannot run before this popup exists.
     */
    PopupSoftwareProblem popupSoftwareProblem;

    /**
     * Builds both popups. Main items 0 to 3, 5 and 6 each set the label, its colour and feedType,
     * and clear the confirmed software list. Item 4 leaves feedType unchanged and opens the
     * software popup; only that popup's ensure sets feedType to 6.
     */
    private void initpop() {
        //反馈类型选择
        popupFeedback = new PopupFeedback(FeedBackActivity.this);
        popupFeedback.setOnMyClickListener(new PopupFeedback.OnMyClickListener() {
            @Override
            public void onMyCanelClick() {

            }

            @Override
            public void onMyClick0(String text) {
                // The chosen row's text is shown in the type field, drawn in the selected colour.
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                feedType=1;
                // Clears the software labels so they are not sent along with a non-software type.
                oldfeedsecondtype.clear();
            }

            @Override
            public void onMyClick1(String text) {
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                feedType=2;
                oldfeedsecondtype.clear();
            }

            @Override
            public void onMyClick2(String text) {
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                feedType=3;
                oldfeedsecondtype.clear();
            }

            @Override
            public void onMyClick3(String text) {
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                feedType=4;
                oldfeedsecondtype.clear();
            }

            @Override
            public void onMyClick4(String text) {
                // Resets all eleven icons to unchecked, then checks each icon whose label appears
                // as a substring of any confirmed entry, so the popup reflects the confirmed list
                // rather than the draft.
                popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_no);
                popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_no);
                if(oldfeedsecondtype!=null&&oldfeedsecondtype.size()>0){
                    for (int i = 0; i < oldfeedsecondtype.size(); i++) {
                        if (oldfeedsecondtype.get(i).contains("搜索无法使用")) {
                            popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("弹出程序")) {
                            popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("黑屏")) {
                            popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("没声音")) {
                            popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("听课卡顿")) {
                            popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("互动交流卡顿")) {
                            popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("音像不同步")) {
                            popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("没图像")) {
                            popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_yes);
                        }

                        if (oldfeedsecondtype.get(i).contains("无法支付")) {
                            popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("无法进入课堂")) {
                            popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                        if (oldfeedsecondtype.get(i).contains("其他")) {
                            popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_yes);
                        }
                    }
                }else{//没有一个被选中
                    popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_no);
                    popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_no);
                }
                // Showing the popup changes nothing else; feedType stays as it was until ensure is
                // pressed.
                popupSoftwareProblem.show(getWindow().getDecorView());
            }

            @Override
            public void onMyClick5(String text) {
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                feedType=5;
                oldfeedsecondtype.clear();
            }

            @Override
            public void onMyClick6(String text) {
                tv_feedtype.setText(text);
                tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                // This row maps to 7; the value 6 is left to the software-problem type set in
                // onMyEnsureClick.
                feedType=7;
                oldfeedsecondtype.clear();
            }
        });

        //软件故障类型选择
        popupSoftwareProblem = new PopupSoftwareProblem(this);
        // Each of the eleven items toggles one label in the draft. The direction of a tap is
        // decided by the icon: its drawable's ConstantState is compared with that of the unchecked
        // drawable, so a tap on an unchecked icon checks it and adds the label.
        popupSoftwareProblem.setOnMyClickListener(new PopupSoftwareProblem.OnMyClickListener() {
            @Override
            public void onMyCanelClick() {

            }

            @Override
            public void onMyClick0(String text) {
                // When the icon is unchecked, it is checked and the label is added unless the
                // draft's toString already contains it, which keeps duplicates out. When it is
                // checked, it is unchecked and draft entries containing the label are removed.
                if(popupSoftwareProblem.getIv_feedback_0().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("搜索无法使用")){
                        newfeedsecondtype.add("搜索无法使用");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_no);
                    // Removal matches by substring, so any entry that contains the label is taken
                    // out.
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("搜索无法使用")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick1(String text) {
                if(popupSoftwareProblem.getIv_feedback_1().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_yes);
                    // The duplicate check runs against the whole list's string form, so a label
                    // already present anywhere in the draft is not added twice.
                    if(!newfeedsecondtype.toString().contains("弹出程序")){
                        newfeedsecondtype.add("弹出程序");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("弹出程序")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick2(String text) {
                if(popupSoftwareProblem.getIv_feedback_2().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("黑屏")){
                        newfeedsecondtype.add("黑屏");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("黑屏")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick3(String text) {
                // Same toggle as the items above, applied to icon 3 and its label.
                if(popupSoftwareProblem.getIv_feedback_3().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("没声音")){
                        newfeedsecondtype.add("没声音");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_no);

                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("没声音")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick4(String text) {
                if(popupSoftwareProblem.getIv_feedback_4().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("听课卡顿")){
                        newfeedsecondtype.add("听课卡顿");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_no);

                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("听课卡顿")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick5(String text) {
                // Icon 5's label is checked and removed by substring in the same way as the
                // others.
                if(popupSoftwareProblem.getIv_feedback_5().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("互动交流卡顿")){
                        newfeedsecondtype.add("互动交流卡顿");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("互动交流卡顿")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick6(String text) {
                if(popupSoftwareProblem.getIv_feedback_6().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("音像不同步")){
                        newfeedsecondtype.add("音像不同步");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("音像不同步")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick7(String text) {
                if(popupSoftwareProblem.getIv_feedback_7().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("没图像")){
                        newfeedsecondtype.add("没图像");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("没图像")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick8(String text) {
                // Icon 8 follows the same check-then-add and uncheck-then-remove pattern.
                if(popupSoftwareProblem.getIv_feedback_8().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("无法支付")){
                        newfeedsecondtype.add("无法支付");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("无法支付")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick9(String text) {
                if(popupSoftwareProblem.getIv_feedback_9().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("无法进入课堂")){
                        newfeedsecondtype.add("无法进入课堂");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("无法进入课堂")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick10(String text) {
                // Last of the eleven toggles, for icon 10; it works the same way as item 0.
                if(popupSoftwareProblem.getIv_feedback_10().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState())){
                    popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("其他")){
                        newfeedsecondtype.add("其他");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_no);
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("其他")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            // Ensure replaces the confirmed list with the draft. When the draft has at least one
            // label, feedType becomes 6, the type field shows the software-problem label and the
            // popup closes. When the draft is empty, a toast asks for a choice and the popup stays
            // open. The confirmed list was cleared before that check, so an empty ensure also
            // empties it while feedType keeps its value.
            @Override
            public void onMyEnsureClick() {
                oldfeedsecondtype.clear();
                if(newfeedsecondtype!=null&&newfeedsecondtype.size()>0){
                    for(int i=0;i<newfeedsecondtype.size();i++){
                        oldfeedsecondtype.add(newfeedsecondtype.get(i));
                    }
                    feedType=6;
                    tv_feedtype.setText("软件故障");
                    tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                    // The popup is closed through its PopupWindow only on this success path.
                    popupSoftwareProblem.getPopupWindow().dismiss();
                }else{
                    ToastMySystem.makeText(FeedBackActivity.this,"请选择类型",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
