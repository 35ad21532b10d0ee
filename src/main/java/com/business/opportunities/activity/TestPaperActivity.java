/*
 * Shows a paged list of test papers that can be filtered by classification and by publication
 * state, previewed, or deleted. onCreate builds the views, the two filter pop-ups and the delete
 * dialog, then loads the classifications and the first page. The fields papernum, getpapertypeid
 * and paperstate hold the current page and filters. Each path that reloads the list (pull refresh,
 * load more, a filter pick, a successful delete) sets these fields and then calls
 * getTestpaperList, which replaces the list on page 1 and appends on later pages. deletepaperid
 * carries the paper chosen in the list to the confirm button of the delete dialog.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.TestPaperListAdapter;
import com.business.opportunities.adapter.TestpapaerClassifyOneAdapter;
import com.business.opportunities.adapter.TestpaperClassifyTwoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.dialog.ExamPaperDialog;
import com.business.opportunities.entity.ClassifyDetailBean;
import com.business.opportunities.entity.DeleteTestpaperEntity;
import com.business.opportunities.entity.TestPaperListEntity;
import com.business.opportunities.entity.TestpaperClassifyEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowClassifyOne;
import com.business.opportunities.popupwindows.PopUpWindowClassifyTwo;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 *  类名:试卷
 */
public class TestPaperActivity extends BaseEyeActivity implements View.OnClickListener{

    /**
     * Pull-to-refresh container: its header reloads page 1 and its footer loads the next page. It
     * also carries the dimming foreground shown while a filter pop-up is open.
     */
    SpringView myspringview;
    private BaseTitle_Layout mBaseTitleLayout;
    private RecyclerView recyc_classifyone;
    private RecyclerView recyc_classifytwo;
    RecyclerView recyc_testpaper;
    LinearLayout ll_type;
    LinearLayout ll_classify;
    LinearLayout ll_classify2;
    TextView tv_classify;
    TextView tv_classify2;
    ImageView iv_classify;
    ImageView iv_classify2;
    ImageView iv_nopaper;
    PopUpWindowClassifyOne popUpWindowClassifyOne;
    PopUpWindowClassifyTwo popUpWindowClassifyTwo;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager classifylinearLayoutManager;
    GridLayoutManager gridLayoutManagertwo;
    TestpapaerClassifyOneAdapter testpaperClassifyAdapterone;
    TestpaperClassifyTwoAdapter testpaperClassifyAdaptertwo;
    TestPaperListAdapter testPaperListAdapter;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;

    /**
     * Page number sent as pageNum; when it is 1 the response replaces the list instead of being
     * appended to it.
     */
    int papernum = 1 ;
    /**
     * Selected classification id; 0 means no homeworkClassifyId parameter is sent, so papers of
     * every classification are listed.
     */
    int getpapertypeid = 0 ;
    /**
     * Selected state filter: -1 sends no state parameter, otherwise 0, 1 or 2 as mapped from the
     * rows of the second pop-up.
     */
    int paperstate = -1 ;
    /**
     * Id of the paper picked for deletion, written when a row's function button is tapped and read
     * when the dialog is confirmed.
     */
    int deletepaperid ;
    /**
     * Rows of the classification pop-up: a leading "all classifications" row followed by the
     * server entries, so a list index equals the adapter position.
     */
    List<ClassifyDetailBean> classifydata = new ArrayList<>();
    /**
     * The four fixed state rows; their order defines the position-to-state mapping in the second
     * pop-up's click listener.
     */
    List<ClassifyDetailBean> classifydatatwo = new ArrayList<>();
    /**
     * Created on the first preview and reused afterwards.
     */
    ExamPaperDialog mExamPaperDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper);
        MyApplication.getInstance().addactivity(this);
        initview();
        popupinit();
        dialoginit();
        getHomeworkClassifyList();//筛选分类
        getTestpaperList(getpapertypeid,paperstate);
    }

    private void initview(){
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_classify = (LinearLayout) findViewById(R.id.ll_classify);
        tv_classify = (TextView) findViewById(R.id.tv_classify);
        iv_classify = (ImageView) findViewById(R.id.iv_classify);
        ll_classify2 = (LinearLayout) findViewById(R.id.ll_classify2);
        tv_classify2 = (TextView) findViewById(R.id.tv_classify2);
        iv_classify2 = (ImageView) findViewById(R.id.iv_classify2);
        myspringview = (SpringView)findViewById(R.id.myspringview);
        iv_nopaper = (ImageView)findViewById(R.id.iv_nopaper);
        recyc_testpaper = (RecyclerView)findViewById(R.id.recyc_testpaper);

        mBaseTitleLayout = (BaseTitle_Layout)findViewById(R.id.LL_title);
        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String flag) {

                // "back" closes the screen and "operation1" opens the search screen; any other
                // flag is ignored.
                switch (flag) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        startActivity(new Intent(TestPaperActivity.this,TestPaperSearchActivity.class));
                        break;
                }
            }
        });

        ll_classify.setOnClickListener(this);
        ll_classify2.setOnClickListener(this);

        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultHeader(this));//加载更多的footview
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                papernum = 1;
                getTestpaperList(getpapertypeid,paperstate);
            }
            @Override
            public void onLoadmore() {
                // The page is advanced before the request so that the response is appended as the
                // next page.
                papernum ++;
                getTestpaperList(getpapertypeid,paperstate);
            }
        });

        testPaperListAdapter = new TestPaperListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_testpaper.setLayoutManager(linearLayoutManager);
        recyc_testpaper.setAdapter(testPaperListAdapter);
    }

    private void popupinit(){
        //pop
        popUpWindowClassifyOne = new PopUpWindowClassifyOne(this,4);
        recyc_classifyone = popUpWindowClassifyOne.getRecyc_classifyone();
        classifylinearLayoutManager = new LinearLayoutManager(this);
        classifylinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        testpaperClassifyAdapterone = new TestpapaerClassifyOneAdapter(this);
        recyc_classifyone.setAdapter(testpaperClassifyAdapterone);
        recyc_classifyone.setLayoutManager(classifylinearLayoutManager);

        //gridPopView
        popUpWindowClassifyTwo = new PopUpWindowClassifyTwo(this,4);
        recyc_classifytwo = popUpWindowClassifyTwo.getRecyc_classifyone();
        // Four columns, so the four state rows fit in one row of the grid.
        gridLayoutManagertwo = new GridLayoutManager(this,4);
        gridLayoutManagertwo.setOrientation(RecyclerView.VERTICAL);
        testpaperClassifyAdaptertwo = new TestpaperClassifyTwoAdapter(this);
        recyc_classifytwo.setAdapter(testpaperClassifyAdaptertwo);
        recyc_classifytwo.setLayoutManager(gridLayoutManagertwo);
        // The first row, "all states", starts selected to match the initial paperstate of -1.
        ClassifyDetailBean classifyDetailBeannotpass = new ClassifyDetailBean();
        classifyDetailBeannotpass.setClassifyName("全部状态");
        classifyDetailBeannotpass.setChoosen(true);
        ClassifyDetailBean classifyDetailBeanauditing = new ClassifyDetailBean();
        classifyDetailBeanauditing.setClassifyName("草稿箱");
        ClassifyDetailBean classifyDetailBeanpass = new ClassifyDetailBean();
        classifyDetailBeanpass.setClassifyName("已发布");
        ClassifyDetailBean classifyDetailBeannoPublish = new ClassifyDetailBean();
        classifyDetailBeannoPublish.setClassifyName("已结束");
        classifydatatwo.add(classifyDetailBeannotpass);
        classifydatatwo.add(classifyDetailBeanauditing);
        classifydatatwo.add(classifyDetailBeanpass);
        classifydatatwo.add(classifyDetailBeannoPublish);
        testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

        // 设置popwindow消失时的监听
        popUpWindowClassifyOne.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                myspringview.setForeground(null);
            }
        });
        popUpWindowClassifyTwo.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);
                myspringview.setForeground(null);
            }
        });

        testpaperClassifyAdapterone.setMyonitemclicklistener(new TestpapaerClassifyOneAdapter.myOnItemClickListener(){
            @Override
            public void itemClickListener(View v, int position) {
                popUpWindowClassifyOne.getPopupWindow().dismiss();

                // Position 0 is the leading "all" row that was added locally, so its label is
                // fixed rather than read from the data.
                if(position == 0){
                    tv_classify.setText("全部分类");
                }else {
                    tv_classify.setText(testpaperClassifyAdapterone.getDatas().get(position).getClassifyName());
                }

                // Clearing every flag and then setting one keeps exactly one row marked as chosen.
                for (int m = 0; m < classifydata.size(); m++) {
                    classifydata.get(m).setChoosen(false);
                }
                classifydata.get(position).setChoosen(true);

                testpaperClassifyAdapterone.setDatas(classifydata);

                // The classification id comes from the same position. The page is reset to 1 so
                // the new result replaces the list, and the current state filter is kept.
                getpapertypeid = testpaperClassifyAdapterone.getDatas().get(position).getHomeworkClassifyId();
                papernum = 1;
                getTestpaperList(getpapertypeid,paperstate);
            }
        });
        testpaperClassifyAdaptertwo.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener(){
            @Override
            public void itemClickListener(View v, int position) {
                popUpWindowClassifyTwo.getPopupWindow().dismiss();

                if(position == 0){
                    tv_classify2.setText("全部状态");
                }else {
                    tv_classify2.setText(testpaperClassifyAdaptertwo.getDatas().get(position).getClassifyName());
                }

                for (int m = 0; m < classifydatatwo.size(); m++) {
                    classifydatatwo.get(m).setChoosen(false);
                }
                classifydatatwo.get(position).setChoosen(true);

                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                // Example: tapping "published" at position 2 sets paperstate to 1, which is sent
                // as state=1; position 0 sets -1, so no state parameter is sent at all.
                if(position == 0){
                    paperstate = -1;
                }else if(position == 1){
                    paperstate = 0;
                }else if(position == 2){
                    paperstate = 1;
                }else if(position == 3){
                    paperstate = 2;
                }
                // Reset so the filtered result replaces the list and keeps the current
                // classification.
                papernum = 1;
                getTestpaperList(getpapertypeid,paperstate);
            }
        });

        // A row tap previews the paper; the row's function button starts deletion.
        testPaperListAdapter.setMyonitemclicklistener(new TestPaperListAdapter.myOnItemClickListener(){
            @Override
            public void itemClickListener(View v,int position) {

                // state 草稿为 0
                if ("0".equals(testPaperListAdapter.getDatas().get(position).getState())){
                    ToastMySystem.makeText(TestPaperActivity.this, "草稿箱暂不支持预览", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The preview dialog is shown only when the position lies within the current data;
                // otherwise an error toast appears.
                if(testPaperListAdapter.getDatas().size()>position){

                    if (mExamPaperDialog == null) {
                        mExamPaperDialog = new ExamPaperDialog(TestPaperActivity.this);
                    }

                    // The listener is set again on every tap so that it reads the row at the
                    // position just tapped.
                    mExamPaperDialog.setOnSubmitClickListener(new ExamPaperDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(int val) {
                            // Choice 1 opens the cover screen with the paper id and its question
                            // count, choice 2 opens the analysis screen, and any other value does
                            // nothing.
                            if (val == 1) {
                                startActivity(new Intent(TestPaperActivity.this, TestpaperCoverActivity.class)
                                        .putExtra("homeworkId", testPaperListAdapter.getDatas().get(position).getHomeworkId())
                                        .putExtra("allsubjectnum", testPaperListAdapter.getDatas().get(position).getDetailCount())
                                );
                            }else if(val == 2){
                                //解析
                                ExaminationPaperAnalysisActivity.start(TestPaperActivity.this, testPaperListAdapter.getDatas().get(position).getHomeworkId());
                            }
                        }
                    });

                    mExamPaperDialog.show();
                }else {
                    ToastMySystem.makeText(TestPaperActivity.this, "数据有误", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void itemFunctionClickListener(View v,int position) {
                // Only the id is recorded here; the request is sent by the dialog's confirm
                // button.
                deletepaperid = testPaperListAdapter.getDatas().get(position).getHomeworkId();
                dialog_twobutton_notitle.show();
            }
        });
    }

    /**
     * Builds the delete confirmation once and reuses it. Cancel only closes it. Confirm starts the
     * asynchronous delete and then closes the dialog without waiting for the response.
     */
    private void dialoginit(){
        //删除确认dialog
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle  = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("确定删除吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_two.setTextColor(getResources().getColor(R.color.redpoint));
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletetestpaper();
                dialog_twobutton_notitle.dismiss();
            }
        });

    }

    /**
     * @title 获取筛选分类
     */
    private void getHomeworkClassifyList() {
        // The base callback handles errors first and the message is logged. Rows are added only
        // when the server returns at least one classification, so on a null or empty response the
        // pop-up stays empty. This runs once from onCreate, so the leading "all" row is added only
        // once.
        EasyHttp.get("/api/homework/getHomeworkClassifyList")
                .execute(new ExSimpleCallBack<TestpaperClassifyEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(TestpaperClassifyEntity messageListEntity) {

                        if (messageListEntity.getData() != null && messageListEntity.getData().size() > 0){
                            ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();
                            classifyDetailBean.setClassifyName("全部分类");
                            classifyDetailBean.setChoosen(true);
                            classifydata.add(classifyDetailBean);
                            classifydata.addAll(messageListEntity.getData());
                            testpaperClassifyAdapterone.setDatas(classifydata);
                        }
                    }
                });
    }

    /**
     * @title 获取试卷列表
     */
    private void getTestpaperList(int classifyId,int state) {

        // Ends any running refresh or load-more animation before the new request starts; this is
        // done only on API 21 and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            myspringview.onFinishFreshAndLoad();
        }

        // Pages are fixed at 20 items.
        GetRequest request = EasyHttp.get("/api/homework/homeworkListByCondition")
                .params("pageNum",""+papernum)
                .params("pageSize","20");

        // Example: classifyId 5 and state 1 send pageNum, pageSize, homeworkClassifyId=5 and
        // state=1, while the defaults 0 and -1 leave both filter parameters out.
        if (classifyId > 0 ){
            request.params("homeworkClassifyId",""+classifyId);
        }
        if (state > -1 ) {
            request.params("state",""+state);
        }

        request.execute(new ExSimpleCallBack<TestPaperListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestPaperListEntity msg) {
                        // Page 1 replaces the data and shows the empty image when nothing came
                        // back. Later pages are appended only when they contain items, so an empty
                        // later page leaves the list as it is.
                        if(papernum == 1){
                            if(msg != null && msg.getData().getList() != null && msg.getData().getList().size() > 0 ){
                                iv_nopaper.setVisibility(View.GONE);
                            }else{
                                iv_nopaper.setVisibility(View.VISIBLE);
                            }
                            testPaperListAdapter.setDatas(msg.getData().getList());
                        } else {
                            if(msg != null && msg.getData().getList() != null && msg.getData().getList().size() > 0){
                                testPaperListAdapter.addDatas(msg.getData().getList());
                            }
                        }
                    }
                });
    }

    private void deletetestpaper(){
        // The paper id goes both into the path and into a homeworkId parameter.
        EasyHttp.get("/api/homework/delete/"+deletepaperid)
                .params("homeworkId",""+deletepaperid)
                .execute(new ExSimpleCallBack<DeleteTestpaperEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(DeleteTestpaperEntity examPaper) {
                        // On success the list reloads from page 1 with the current filters, so the
                        // deleted row disappears; when the flag is false the list is left
                        // unchanged.
                        if(examPaper.isSuccess()){
                            papernum = 1;
                            getTestpaperList(getpapertypeid,paperstate);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // 关闭Activity
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Each header opens its pop-up anchored below ll_type, dims the list behind it and
        // highlights the header; the dismiss listeners set in popupinit undo these changes.
        switch (view.getId()) {
            /**筛选**/
            case R.id.ll_classify:
                popUpWindowClassifyOne.PopUpWindowClassifyOne(ll_type);//注意：popupwindow的显示与当前View 有关
                myspringview.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));
                tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                iv_classify.setImageResource(R.drawable.ic_menu_up_on);
                break;
            case R.id.ll_classify2:
                popUpWindowClassifyTwo.PopUpWindowClassifyTwo(ll_type);//注意：popupwindow的显示与当前View 有关
                myspringview.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));
                tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                iv_classify2.setImageResource(R.drawable.ic_menu_up_on);
                break;
        }
    }
}
