/*
 * Collects a feedback or report submission and posts it as JSON. The submission holds a type
 * picked from a popup, a set of software-fault subtypes picked in a second multi-select popup,
 * free text, a required contact string and up to three pictures. Pictures live in a grid adapter
 * whose data list also holds an "addpic" placeholder entry for the add tile. On submit the real
 * paths are uploaded first and the returned source ids go into the request. Subtypes are kept
 * twice: a working list edited while the second popup is open, and a confirmed list copied from it
 * on confirm, which is what gets sent. A success response shows a dialog whose confirm button
 * closes the screen, and a nonzero "feedType" launch extra fixes the type.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.FeedbackPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.Util.GlideEngine;
import com.business.opportunities.customview.GradientRoundProgress;
import com.business.opportunities.dialog.Dialog_feedback;
import com.business.opportunities.popupwindows.PopupFeedback;
import com.business.opportunities.popupwindows.PopupSoftwareProblem;
import com.business.opportunities.widget.ScreenUtils;
import com.business.opportunities.widget.UpLoadPicsAction;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The fields hold the view handles, the two popups, the upload bookkeeping and the two subtype
 * lists that the listeners below share and mutate.
 */
public class FeedBackActivity extends BaseEyeActivity {

    LinearLayout ll_feedtype;
    RelativeLayout all_layout;
    TextView tv_feedtype,tv_commit;
    EditText et_feedtext,et_contact;
    RecyclerView recyc_pic;
    private TextView dialog_ensure;
    /**
     * Round progress ring shown while pictures upload; it is hidden again when the post returns,
     * on success or on error.
     */
    GradientRoundProgress mprogress_bar;
    private Dialog_feedback dialog_feedback;
    /**
     * Kept as a field so dialoginit can fetch the dialog's ensure button from the builder after
     * create().
     */
    private Dialog_feedback.Builder dialog_feedbackbuilder;



    GridLayoutManager gridLayoutManager;
    FeedbackPicAdapter feedbackPicAdapter;
    int addpicnum = 3;
    /**
     * Counts upload progress callbacks for the current submit; it is reset to 0 at each submit and
     * compared with the picture count to decide when to post.
     */
    int uploadpicnum;
    /**
     * Incremented once per submit that has pictures; each upload listener captures the value it
     * started with and ignores callbacks once a newer submit has changed it.
     */
    int uploadsession;
    /**
     * 0 means nothing chosen and blocks submit; the main popup sets 1–5 and 7, the software-fault
     * popup's confirm sets 6, or the launch extra sets it.
     */
    int feedType;//反馈类型：软件故障6
    PopupFeedback popupFeedback;
    PopupSoftwareProblem popupSoftwareProblem;

    /**
     * Only the software-fault confirm fills this list, picking any other main type clears it, and
     * commit serializes it into the request.
     */
    List<String> oldfeedsecondtype = new ArrayList<String>();//软件故障字选中的二级反馈类型
    /**
     * Edited by the checkbox toggles; it is refilled from the confirmed list each time the type
     * row is tapped, so toggles that were never confirmed are dropped on the next open.
     */
    List<String> newfeedsecondtype = new ArrayList<String>();//软件故障字选中的反馈类型

    /**
     * Initial adapter data; after setDatas the code reads and edits the pictures through the
     * adapter's getDatas() rather than through this field.
     */
    List<String> feedbackpiclist = new ArrayList<>();
    int IntentFeedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        // The listeners set up in initview reach popupFeedback and dialog_feedback only when
        // clicked or when a response arrives, so creating the popups and dialog in the next two
        // calls still has them ready before they are used.
        initview();
        initpop();
        dialoginit();
    }

    /**
     * Binds the views and wires the type row, the picture grid and the submit button; the feedType
     * launch extra is applied last, after the listeners exist.
     */
    private void initview() {
        all_layout = (RelativeLayout)findViewById(R.id.all_layout);
        ll_feedtype = (LinearLayout)findViewById(R.id.ll_feedtype);
        tv_feedtype = (TextView)findViewById(R.id.tv_feedtype);
        et_feedtext=(EditText)findViewById(R.id.et_feedtext);
        recyc_pic=(RecyclerView)findViewById(R.id.recyc_pic);
        et_contact=(EditText)findViewById(R.id.et_contact);
        tv_commit=(TextView)findViewById(R.id.tv_commit);
        mprogress_bar = (GradientRoundProgress)findViewById(R.id.mprogress_bar);


        ll_feedtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every type checkmark in the main popup, then marks the one matching
                // feedType: 1–4 map to icons 0–3, 5 to icon 5 and 7 to icon 6, while 6 and 0 leave
                // all icons cleared because software fault is picked in the second popup.
                popupFeedback.getIv_feedback_0().setImageResource(0);
                popupFeedback.getIv_feedback_1().setImageResource(0);
                popupFeedback.getIv_feedback_2().setImageResource(0);
                popupFeedback.getIv_feedback_3().setImageResource(0);
                popupFeedback.getIv_feedback_5().setImageResource(0);
                popupFeedback.getIv_feedback_6().setImageResource(0);
                if (feedType ==1){
                    popupFeedback.getIv_feedback_0().setImageResource(R.drawable.ic_feedback_choose);
                }
                if (feedType ==2){
                    popupFeedback.getIv_feedback_1().setImageResource(R.drawable.ic_feedback_choose);
                }
                if (feedType ==3){
                    popupFeedback.getIv_feedback_2().setImageResource(R.drawable.ic_feedback_choose);
                }
                if (feedType ==4){
                    popupFeedback.getIv_feedback_3().setImageResource(R.drawable.ic_feedback_choose);
                }
                if (feedType ==5){
                    popupFeedback.getIv_feedback_5().setImageResource(R.drawable.ic_feedback_choose);
                }
                if (feedType ==7){
                    popupFeedback.getIv_feedback_6().setImageResource(R.drawable.ic_feedback_choose);
                }
                popupFeedback.show(getWindow().getDecorView() );

                // Reset the working subtype list to the confirmed one, so toggles left over from
                // an earlier unconfirmed visit to the software-fault popup don't carry over.
                newfeedsecondtype.clear();

                if(oldfeedsecondtype != null && oldfeedsecondtype.size()>0){
                    for (int i = 0; i < oldfeedsecondtype.size();i++){
                        newfeedsecondtype.add(oldfeedsecondtype.get(i));
                    }
                }
            }
        });



        // Fixes the grid height to one row: screen width minus 30dp of margin, split three ways.
        // For a 1080 px screen at density 3 that is (1080 - 90) / 3 = 330 px, about one square
        // cell.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenW(FeedBackActivity.this)-ScreenUtils.dp2px(FeedBackActivity.this, 30))/3);
        recyc_pic.setLayoutParams(layoutParams);
        //网格布局3列
        gridLayoutManager=new GridLayoutManager(this,3);
        // Three-column vertical grid showing the chosen pictures followed by the add tile.
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        feedbackPicAdapter = new FeedbackPicAdapter(this);
        recyc_pic.setLayoutManager(gridLayoutManager);
        recyc_pic.setAdapter(feedbackPicAdapter);

        // Seed the list with only the placeholder so the grid starts showing just the add tile.
        feedbackpiclist.add("addpic");
        feedbackPicAdapter.setDatas(feedbackpiclist);

        feedbackPicAdapter.setOnClickListener(new FeedbackPicAdapter.OnClickListener() {
            @Override
            public void onAddPicClickListener(int position) {
                //读取文件权限
                XXPermissions.with(FeedBackActivity.this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Both storage permissions must be granted. The album may then
                                // pick 4 minus the current entry count, and that count includes
                                // the placeholder, so the total stays at three: one picture plus
                                // the add tile gives 4 - 2 = 2 more.
                                if (all) {
                                    chooseAlbums(4 - feedbackPicAdapter.getDatas().size());
                                } else {
                                    Toast.makeText(FeedBackActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                    AppTools.getAppDetailSettingIntent(FeedBackActivity.this);
                                }

                            }
                        });
            }

            @Override
            public void onDeleteClickListener(int position) {
                // Record whether the add tile is present before the removal. If it is absent, the
                // grid was full at three pictures, so after one is deleted the placeholder is
                // appended to let the user add again.
                boolean has_addpic = false;
                for (int i = 0; i < feedbackPicAdapter.getDatas().size();i++){
                    if ("addpic".equals(feedbackPicAdapter.getDatas().get(i))){
                        has_addpic = true;
                    }
                }

                List<String> new_piclist = new ArrayList<String>();
                new_piclist = feedbackPicAdapter.getDatas();
                // Removes by the adapter position passed in, which indexes this same list,
                // placeholder included.
                new_piclist.remove(position);
                feedbackPicAdapter.setDatas(new_piclist);
                if (!has_addpic){
                    List<String> add_piclist = new ArrayList<String>();
                    add_piclist.add("addpic");
                    feedbackPicAdapter.addDatas(add_piclist);
                }
            }
        });



        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before any upload: a type must be chosen, and the contact field
                // must not be the empty string; whitespace alone passes.
                if(feedType == 0){
                    Toast.makeText(FeedBackActivity.this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_contact.getText() != null && "".equals(et_contact.getText().toString()) ){
                    Toast.makeText(FeedBackActivity.this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Collect the real picture paths, skipping the placeholder; these are the paths
                // that get uploaded.
                List<String> commitlist = new ArrayList<>();
                for (int i = 0;i < feedbackPicAdapter.getDatas().size();i++){
                    if (!"addpic".equals(feedbackPicAdapter.getDatas().get(i))){
                        commitlist.add(feedbackPicAdapter.getDatas().get(i));
                    }
                }
                if(commitlist.size()>0){
                    uploadpicnum = 0;
                    // Bumping the session makes listeners from any earlier submit ignore their
                    // remaining callbacks, and the progress count restarts from 0.
                    final int session = ++uploadsession;
                    mprogress_bar.setProgress(0);
                    mprogress_bar.setVisibility(View.VISIBLE);
                    // A new uploader is built for each submit; it gets the activity as context and
                    // the list of real paths, and reports back through the listener below.
                    UpLoadPicsAction upLoadPicsAction = new UpLoadPicsAction();
                    upLoadPicsAction.setMcontext(FeedBackActivity.this);
                    upLoadPicsAction.setOnUpLoadListener(new UpLoadPicsAction.OnUpLoadListener() {
                        @Override
                        public void onUpdate(int position, List<Integer> sourceids) {
                            // Callbacks from an earlier submit are ignored.
                            if (session != uploadsession) {
                                return;
                            }
                            // Each callback counts one finished picture, and progress is the
                            // integer percent done over total. Three pictures give 33, 66, then
                            // 100, and reaching the total triggers the post.
                            uploadpicnum = uploadpicnum + 1;
                            mprogress_bar.setProgress(uploadpicnum * 100 / commitlist.size());
                            if(uploadpicnum == commitlist.size()){
                                // The ids delivered with the final callback are copied into a
                                // JSONArray and sent as commonSourceIds.
                                JSONArray commonSourceIds = new JSONArray();
                                for (Integer i : sourceids
                                ) {
                                    commonSourceIds.put((int)i);
                                }

                                commit(commonSourceIds);
                            }

                        }

                        // Progress and the final post are driven from onUpdate; this callback and
                        // onStart do nothing here.
                        @Override
                        public void onComplete(List<Integer> sourceids) {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    upLoadPicsAction.execute(commitlist);

                }else{
                    // With no pictures the post goes out immediately with an empty id array.
                    JSONArray commonSourceIds = new JSONArray();
                    commit(commonSourceIds);
                }

            }
        });

        // A nonzero feedType extra locks the type to that value and hides the type row so it can't
        // be changed. It also switches the title bar text and the input hint for this mode.
        if (getIntent().getIntExtra("feedType",0) != 0){
            feedType = getIntent().getIntExtra("feedType",0);
            IntentFeedType = feedType;
            ll_feedtype.setVisibility(View.GONE);
            BaseTitle_Layout tb_title_bar = (BaseTitle_Layout)findViewById(R.id.tb_title_bar);
            tb_title_bar.setTitle("举报");
            et_feedtext.setHint("请输入举报内容...");
        }
    }

    /**
     * Builds the success dialog once; touching outside won't close it, and its ensure button
     * dismisses it and finishes the activity.
     */
    private void dialoginit() {
        dialog_feedbackbuilder = new Dialog_feedback.Builder(this);
        dialog_feedback = dialog_feedbackbuilder.create();
        dialog_feedback.setCanceledOnTouchOutside(false);

        dialog_ensure = dialog_feedbackbuilder.getDialog_ensure();
        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_feedback.dismiss();
                finish();
            }

        });
    }

    /**
     * Opens the EasyPhotos album picker with a pick limit of num and puzzle mode off; request code
     * 23 is the value onActivityResult matches.
     */
    private void chooseAlbums(int num ) {
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.business.opportunities.UploadFileProvider")
                .setCount(num)
                .setPuzzleMenu(false) // 不允许进入拼图模式
                .start(23);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for code 23 is handled; a missing intent or an empty path list leaves
        // the grid untouched.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // EasyPhotos returns the chosen file paths under this extra key.
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if(resultPhotos == null || resultPhotos.size()==0){
                return;
            }
            // Drop the placeholder so new paths append after the existing pictures, then re-add it
            // at the end only while fewer than three entries exist. For example, 1 old + 2 new = 3
            // leaves no add tile, while 1 old + 1 new = 2 gets it back.
            for (int i = 0; i < feedbackPicAdapter.getDatas().size();i++){
                if ("addpic".equals(feedbackPicAdapter.getDatas().get(i))){
                    feedbackPicAdapter.getDatas().remove(i);
                }
            }
            feedbackPicAdapter.addDatas(resultPhotos);

            if( feedbackPicAdapter.getDatas().size() < 3){
                List<String> add_piclist = new ArrayList<String>();
                add_piclist.add("addpic");
                feedbackPicAdapter.addDatas(add_piclist);

            }
        }


    }


    /**
     * Posts the fields as JSON: the uploaded ids, the contact, the text, feedType as a string, and
     * the confirmed subtype labels as an array. That array is empty for other types, because
     * picking them clears the confirmed list.
     */
    private void commit(JSONArray commonSourceIds){
        Log.d("--->","提交========");

        String  secondFeedType = null;
        if(oldfeedsecondtype != null && oldfeedsecondtype.size()>0){
            secondFeedType = oldfeedsecondtype.toString().replace("{","]").replace("}","]");
        }
        JSONArray jsonArray=new JSONArray(); //new一个jsonArray
        // 下面两行实现一个简单循环往jsonarray里面添加数据
        for (String point:oldfeedsecondtype) {
            jsonArray.put(point);
        }
        EasyHttp.post("/api/common/saveUserFeedback")
                .json("commonSourceIds",commonSourceIds)
                .json("contactInformation",et_contact.getText().toString())
                .json("feedDetail",et_feedtext.getText().toString())
                .json("feedType",feedType + "")
                .json("secondFeedType",jsonArray)
                .execute(new ExSimpleCallBack<String>(FeedBackActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        // On failure the progress ring is hidden and the error text is shown. The
                        // form keeps its contents, so a new submit starts a fresh upload session.
                        mprogress_bar.setVisibility(View.GONE);
                        Toast.makeText(FeedBackActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("Lin","onError:产品反馈 " + s );
                        // On success the progress ring is hidden and the dialog built in
                        // dialoginit is shown.
                        mprogress_bar.setVisibility(View.GONE);
                        dialog_feedback.show();
                    }
                });
    }


    /**
     * In the main popup, each option except index 4 sets the label and its feedType code and
     * clears the confirmed subtypes. Index 4 opens the software-fault popup instead and leaves
     * feedType unchanged until that popup confirms.
     */
    private void initpop() {
        popupFeedback = new PopupFeedback(FeedBackActivity.this);
        popupFeedback.setOnMyClickListener(new PopupFeedback.OnMyClickListener() {
             @Override
             public void onMyClick0(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 feedType = 1;
                 oldfeedsecondtype.clear();
             }

             @Override
             public void onMyClick1(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 feedType = 2;
                 oldfeedsecondtype.clear();

             }

             @Override
             public void onMyClick2(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 feedType = 3;
                 oldfeedsecondtype.clear();
             }

             @Override
             public void onMyClick3(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 feedType = 4;
                 oldfeedsecondtype.clear();


             }

             @Override
             public void onMyClick4(String title) {
                 // Reset all eleven subtype checkmarks, then check each one whose label appears in
                 // a confirmed entry, so the popup opens showing the last confirmed choice.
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
                 if (oldfeedsecondtype != null && oldfeedsecondtype.size() >0){
                     for(int i = 0; i < oldfeedsecondtype.size(); i++){
                         // Matching is by substring of each confirmed entry, and every entry is
                         // tested against all eleven labels.
                         if(oldfeedsecondtype.get(i).contains("搜索无法使用")) popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("弹出程序")) popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("黑屏")) popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("没声音")) popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("听课卡顿")) popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("互动交流卡顿")) popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("音像不同步")) popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("没图像")) popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("无法支付")) popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("无法进入课堂")) popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_yes);
                         if(oldfeedsecondtype.get(i).contains("其他")) popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_yes);
                     }
                 }else{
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
                 popupSoftwareProblem.show(FeedBackActivity.this.getWindow().getDecorView() );
             }

             @Override
             public void onMyClick5(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 feedType = 5;
                 oldfeedsecondtype.clear();

             }

             @Override
             public void onMyClick6(String title) {
                 tv_feedtype.setText(title);
                 tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                 // This option maps to code 7, because 6 is the code set by the software-fault
                 // popup's confirm.
                 feedType = 7;
                 oldfeedsecondtype.clear();

             }


             @Override
             public void onMyCanelClick() {


             }

         });

        // In the software-fault popup, each of the eleven options toggles its checkmark and adds
        // or removes its label in the working list; nothing reaches the confirmed list until
        // onMyEnsureClick.
        popupSoftwareProblem =  new PopupSoftwareProblem(FeedBackActivity.this);
        popupSoftwareProblem.setOnMyClickListener(new PopupSoftwareProblem.OnMyClickListener() {
            @Override
            public void onMyClick0(String content) {
                // The checked state is read from the icon itself, by comparing its drawable's
                // constant state with that of the unchecked resource. A label is added only when
                // the list's string form doesn't already contain it; unchecking removes entries
                // that contain it.
                if(popupSoftwareProblem.getIv_feedback_0().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("搜索无法使用") ){
                        newfeedsecondtype.add("搜索无法使用");
                    }

                }else{
                    popupSoftwareProblem.getIv_feedback_0().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("搜索无法使用")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick1(String content) {
                if(popupSoftwareProblem.getIv_feedback_1().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("弹出程序")){
                        newfeedsecondtype.add("弹出程序");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_1().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("弹出程序")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick2(String content) {
                if(popupSoftwareProblem.getIv_feedback_2().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("黑屏")){
                        newfeedsecondtype.add("黑屏");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_2().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("黑屏")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick3(String content) {
                if(popupSoftwareProblem.getIv_feedback_3().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("没声音")) {
                        newfeedsecondtype.add("没声音");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_3().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("没声音")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick4(String content) {
                if(popupSoftwareProblem.getIv_feedback_4().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("听课卡顿")) {
                        newfeedsecondtype.add("听课卡顿");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_4().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("听课卡顿")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick5(String content) {
                if(popupSoftwareProblem.getIv_feedback_5().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("互动交流卡顿")){
                        newfeedsecondtype.add("互动交流卡顿");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_5().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("互动交流卡顿")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick6(String content) {
                if(popupSoftwareProblem.getIv_feedback_6().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("音像不同步")) {
                        newfeedsecondtype.add("音像不同步");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_6().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("音像不同步")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick7(String content) {
                if(popupSoftwareProblem.getIv_feedback_7().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("没图像")) {
                        newfeedsecondtype.add("没图像");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_7().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("没图像")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick8(String content) {
                if(popupSoftwareProblem.getIv_feedback_8().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("无法支付")){
                        newfeedsecondtype.add("无法支付");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_8().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("无法支付")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }
            }

            @Override
            public void onMyClick9(String content) {
                if(popupSoftwareProblem.getIv_feedback_9().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("无法进入课堂")) {
                        newfeedsecondtype.add("无法进入课堂");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_9().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("无法进入课堂")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            @Override
            public void onMyClick10(String content) {
                if(popupSoftwareProblem.getIv_feedback_10().getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.ic_software_choose_no).getConstantState()) ){
                    popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_yes);
                    if(!newfeedsecondtype.toString().contains("其他")){
                        newfeedsecondtype.add("其他");
                    }
                }else{
                    popupSoftwareProblem.getIv_feedback_10().setImageResource(R.drawable.ic_software_choose_no);
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        if(newfeedsecondtype.get(i).contains("其他")){
                            newfeedsecondtype.remove(i);
                        }
                    }
                }

            }

            // Cancel leaves the working list as it was toggled; it is overwritten from the
            // confirmed list the next time the type row is tapped.
            @Override
            public void onMyCanelClick() {

            }

            @Override
            public void onMyEnsureClick() {
                // The confirmed list is cleared before the emptiness check, so confirming with
                // nothing checked also drops any earlier confirmed subtypes while feedType keeps
                // its old value. Only a non-empty selection sets feedType to 6, updates the label
                // and closes the popup.
                oldfeedsecondtype.clear();
                if(newfeedsecondtype != null && newfeedsecondtype.size()>0){
                    for (int i = 0; i < newfeedsecondtype.size();i++){
                        oldfeedsecondtype.add(newfeedsecondtype.get(i));
                    }
                    feedType = 6;
                    tv_feedtype.setText("软件故障");
                    tv_feedtype.setTextColor(getResources().getColor(R.color.textColor_269));
                    popupSoftwareProblem.getPopupWindow().dismiss();
                }else{
                    // With nothing checked the popup stays open and a toast asks for a choice.
                    Toast.makeText(FeedBackActivity.this, "请选择类型",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
