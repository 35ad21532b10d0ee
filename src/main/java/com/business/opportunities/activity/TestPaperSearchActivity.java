/*
 * Lets the user search test papers by keyword, list the results and delete one. While the search
 * box is empty, the button beside it reads as cancel and closes the screen. Once text is typed, it
 * reads as search and runs a single request for page 1 with up to 99 results. Tapping a result
 * opens its cover screen unless its state is "0". Tapping its function area stores the paper id in
 * deletepaperid and opens a bottom popup whose delete button leads to a confirmation dialog.
 * Confirming sends the delete request, and a successful delete repeats the search with whatever
 * text the box then holds.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.TestPaperListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.DeleteTestpaperEntity;
import com.business.opportunities.entity.TestPaperListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowTopFunction;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class TestPaperSearchActivity extends BaseEyeActivity {
    ImageView ic_back,iv_nodata;
    EditText et_search;
    TextView ic_cancel;
    RecyclerView recyc_searchresult;
    TestPaperListAdapter testPaperListAdapter;
    LinearLayoutManager linearLayoutManager;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;

    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    PopUpWindowTopFunction popUpWindowclasstype;//底部弹窗对象
    private TextView exit_btn_two;
    private TextView btn_classtype_one;
    private TextView btn_classtype_two;
    private TextView btn_classtype_three;
    private TextView btn_classtype_cancel;
    /**
     * Set when an item's function area is tapped and read later by deletetestpaper. Opening
     * another item's menu overwrites it before confirmation.
     */
    int deletepaperid;//要被删除试卷id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpapersearch);
        MyApplication.getInstance().addactivity(this);
        //状态栏相关设置
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0x00000000);


        // The popup and dialog are only used inside click handlers, so building them after
        // initview is enough as long as it happens before the user can tap.
        initview();
        popupinit();
        dialoginit();
    }

    private void initview() {
        ic_back=findViewById(R.id.ic_back);
        et_search=findViewById(R.id.et_search);
        ic_cancel=findViewById(R.id.ic_cancel);
        iv_nodata=findViewById(R.id.iv_nodata);
        recyc_searchresult=findViewById(R.id.recyc_searchresult);

        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        testPaperListAdapter=new TestPaperListAdapter(this);
        recyc_searchresult.setAdapter(testPaperListAdapter);
        recyc_searchresult.setLayoutManager(linearLayoutManager);
        //返回和取消/搜索按钮点击事件
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box means the button currently reads as cancel (see afterTextChanged),
                // so it closes the screen. Otherwise the keyboard is hidden and the typed text is
                // searched.
                if (et_search.getText()==null||"".equals(et_search.getText().toString())){//搜索框是空的
                    finish();
                }else {
                //收起键盘
                KeyBoardUtils.closeKeybord(et_search, TestPaperSearchActivity.this);
                getTestpaperList();
                }
            }
        });
        //输入框内容改变监视
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button label in step with the box: empty text shows cancel in the
                // normal text colour, and any text shows search in the system blue.
                if (s.toString()==null||"".equals(s.toString())){//输入框字为空时
                    ic_cancel.setText("取消");
                    ic_cancel.setTextColor(getResources().getColor(R.color.textColor_333));
                }else {
                    ic_cancel.setText("搜索");
                    ic_cancel.setTextColor(getResources().getColor(R.color.mysystem_blue));
                }
            }
        });

        testPaperListAdapter.setMyonitemclicklistener(new TestPaperListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                //判断type(状态)
                if ("0".equals(testPaperListAdapter.getDatas().get(position).getState())){//说明是草稿箱，草稿箱里不做跳转。
                    //提示
                    Toast.makeText(TestPaperSearchActivity.this, "草稿箱暂不支持预览", Toast.LENGTH_SHORT).show();
                }else {//其他状态都可以跳转,查看试卷封面
                    // The cover screen reads these two extras under the same keys and takes the
                    // detail count as its question total. A mismatched key makes it fall back to
                    // 0.
                    startActivity(new Intent(TestPaperSearchActivity.this, TestpaperCoverActivity.class)
                            .putExtra("homeworkId",testPaperListAdapter.getDatas().get(position).getHomeworkId())
                            .putExtra("allsubjectnum",testPaperListAdapter.getDatas().get(position).getDetailCount()));
                }
            }

            @Override
            public void itemFunctionClickListener(View view, int position) {
                deletepaperid=testPaperListAdapter.getDatas().get(position).getHomeworkId();


                //打开popup底部弹窗
                popUpWindowclasstype.PopupUpWindowTopFunction(getWindow().getDecorView());
            }
        });
    }

    /**
     * @description 初始化popup布局
     * */
    private void popupinit() {
        //底部信息弹窗
        popUpWindowclasstype=new PopUpWindowTopFunction(this,4);
        // The popup offers three action buttons plus cancel. This screen relabels the first as
        // delete and hides the other two, so delete and cancel are the only choices.
        btn_classtype_one=popUpWindowclasstype.getBtn_one();
        btn_classtype_two=popUpWindowclasstype.getBtn_two();
        btn_classtype_three=popUpWindowclasstype.getBtn_three();
        btn_classtype_cancel=popUpWindowclasstype.getBtn_cancel();

        btn_classtype_one.setText("删除");
        btn_classtype_two.setVisibility(View.GONE);
        btn_classtype_three.setVisibility(View.GONE);

        btn_classtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the confirmation dialog opens, so the two never show
                // together.
                popUpWindowclasstype.getPopupWindow().dismiss();
                dialog_twobutton_notitle.show();
            }
        });
        btn_classtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });


    }
    /**
     * @description 初始化dialog_twobutton_notitle布局
     * */
    private void dialoginit() {
        //弹窗
        dialog_twobutton_notitlebuilder=new Dialog_twobutton_notitle.Builder(this);
        // create is called once here, and the same dialog object is shown again for every delete.
        dialog_twobutton_notitle=dialog_twobutton_notitlebuilder.create();
        exit_dialog_title=dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one=dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two=dialog_twobutton_notitlebuilder.getBtn_two();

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
                // The delete request is asynchronous, so the dialog closes at once without waiting
                // for the result.
                deletetestpaper();
                dialog_twobutton_notitle.dismiss();
            }
        });

    }


    /**
     * @description 获取试卷列表信息
     */
    private void getTestpaperList() {
        // A fixed first page of up to 99 results. Matches beyond that are not fetched, as there is
        // no further paging.
        EasyHttp.get("/api/homework/homeworkListByCondition")
                .params("pageNum", "1")
                .params("pageSize", "99")
                .params("key", et_search.getText().toString())
                .execute(new ExSimpleCallBack<TestPaperListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e(  "###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestPaperListEntity myworklistEntity) {
                        // The empty-state image shows when the result is null, the data is null,
                        // the list is null or the list is empty.
                        if (myworklistEntity==null||myworklistEntity.getData()==null||myworklistEntity.getData().getList()==null||myworklistEntity.getData().getList().size()<=0){//没数据
                            iv_nodata.setVisibility(View.VISIBLE);
                        }else {
                            iv_nodata.setVisibility(View.GONE);
                        }
                        // The adapter gets null when the response or its data is missing.
                        // Otherwise it gets the list as returned, which may itself be null or
                        // empty.
                        testPaperListAdapter.setDatas(myworklistEntity==null||myworklistEntity.getData()==null?null:myworklistEntity.getData().getList());
                    }
                });
    }

    /**
     * @description 删除试卷
     */
    private void deletetestpaper() {
        // The paper id is sent both as a path segment and as a homeworkId query value.
        EasyHttp.get("/api/homework/delete/"+deletepaperid)
                .params("homeworkId", deletepaperid+"")
                .execute(new ExSimpleCallBack<DeleteTestpaperEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e(  "###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(DeleteTestpaperEntity myworklistEntity) {
                        // Only a successful delete refreshes the list. A response with isSuccess
                        // false leaves the list as it was.
                        if (myworklistEntity.isSuccess()){//删除成功
                            //重新请求接口，更新信息
                            getTestpaperList();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with addactivity in onCreate and runs before the base class teardown.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
