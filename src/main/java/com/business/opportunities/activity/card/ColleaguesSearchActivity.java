/*
 * Lets the user search by keyword and toggle a selection of colleagues (entry type 0) or of
 * persons (any other entry type), starting from the selection passed in the launching Intent. A
 * new search, triggered by the keyboard search action or by pull-to-refresh, requests page 1 of 30
 * results; load-more requests the next page. Page 1 replaces the adapter data and toggles the
 * empty image, while later pages are appended. Item taps change the shared selection list, which
 * is handed back to the adapter and drives the count label. On done, colleague mode posts the id
 * list to the server and returns it with result code 99; person mode returns the person list
 * directly.
 */
package com.business.opportunities.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.card.adapter.MyChooseColleaguesAdapter;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.adapter.MyChooseTaskPersonAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardColleaguesBean;
import com.business.opportunities.entity.CardColleaguesEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.TakepartPersonBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * 搜索选择同事/人员
 */
public class ColleaguesSearchActivity extends AppCompatActivity {
    EditText edit_search;
    RecyclerView recyc_colleagues;
    SpringView myspringview;
    TextView Tv_done,Tv_checkCount;
    LinearLayout ll_bottomlayout;
    MyChooseColleaguesAdapter myChooseColleaguesAdapter;//同事列表适配器
    LinearLayoutManager linearLayoutManager;
    /**
     * Selected card account ids in colleague mode. getintentdata replaces this list with the
     * Intent extra, so it can be null until the first tap creates one.
     */
    public List<String> getaccountIdStrlist =new ArrayList<>();//名片accountid集合
    public List<TakepartPersonBean> gettakepartPersonList =new ArrayList<>();//实体类
    /**
     * Decides which adapter, search endpoint and done behaviour are used; it is read everywhere
     * instead of checking which adapter is set.
     */
    int getentertype=0;//进入类型，0-选择同事进入  其他-选择人员进入
    ImageView iv_nodata;
    /**
     * Page index sent as currentPage. A new search or a refresh sets it to 1 and load-more raises
     * it. A value of 1 in the callbacks means replace the list rather than append to it.
     */
    int currentapge=1;
    MyChooseTaskPersonAdapter myChooseTaskPersonAdapter;//人员适配器
    /**
     * Hides the bottom bar when set; only the colleague click handler acts on it.
     */
    boolean mOnlyChooseOne;//是否只选择一个
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_colleaguessearch);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Must run before initview, which reads the selection lists and entry type taken from the
        // extras.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        // Null when the caller sent no such extra; the click handlers cope by creating a list on
        // the first tap.
        getaccountIdStrlist=getIntent().getStringArrayListExtra("colleaguesIdstrlist");
        gettakepartPersonList=(List<TakepartPersonBean>) getIntent().getSerializableExtra("takepartPersonList");
        getentertype=getIntent().getIntExtra("entertype",0);
        mOnlyChooseOne=getIntent().getBooleanExtra("onlychooseone",false);
    }

    private void initview() {
        edit_search=findViewById(R.id.edit_search);
        myspringview=findViewById(R.id.myspringview);
        recyc_colleagues=findViewById(R.id.recyc_colleagues);
        iv_nodata=findViewById(R.id.iv_nodata);
        ll_bottomlayout=findViewById(R.id.ll_bottomlayout);
        Tv_checkCount=findViewById(R.id.Tv_checkCount);
        Tv_done=findViewById(R.id.Tv_done);
        // The count label is set here only for a non-empty selection; otherwise it keeps the text
        // from the layout.
        if (getentertype==0){
            if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
                Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
            }
        }else {
            if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
                Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
            }
        }
        //选择一个时，不显示底部布局
        if(mOnlyChooseOne){
            ll_bottomlayout.setVisibility(View.GONE);
        }else {
            ll_bottomlayout.setVisibility(View.VISIBLE);
        }
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the success callback replaces the list instead
                // of appending.
                currentapge=1;
                if (!TextUtils.isEmpty(edit_search.getText().toString())){
                    if (getentertype==0){
                        searchcolleagues(edit_search.getText().toString());
                    }else {
                        searchtaskUser(edit_search.getText().toString());
                    }
                }else {
                    // With no keyword no request is made, so the header and footer are closed
                    // here; otherwise they would stay open.
                    myspringview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadmore() {
                // Incremented before the request. For example, after page 1 the value becomes 2,
                // and the callback appends the results because it is no longer 1.
                currentapge=currentapge+1;
                if (!TextUtils.isEmpty(edit_search.getText().toString())){
                    if (getentertype==0){
                        searchcolleagues(edit_search.getText().toString());
                    }else {
                        searchtaskUser(edit_search.getText().toString());
                    }
                }else {
                    myspringview.onFinishFreshAndLoad();
                }
            }
        });
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Reacts only to the search action with non-empty text. Returning false leaves the
                // event to the default handling.
                if (i==EditorInfo.IME_ACTION_SEARCH&&!TextUtils.isEmpty(textView.getText().toString())){
                    //新的搜索从第一页开始
                    currentapge=1;
                    if (getentertype==0){
                        searchcolleagues(textView.getText().toString());
                    }else {
                        searchtaskUser(textView.getText().toString());

                    }
                    // Hides the keyboard after starting a search so that the results are visible.
                    closeKeybord(edit_search,ColleaguesSearchActivity.this);
                }

                return false;
            }
        });
        Tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getentertype==0){
                    // Colleague mode saves the selection on the server first; the screen closes
                    // only in choosecolleagues' success callback.
                    choosecolleagues(getaccountIdStrlist);
                }else {
                    // Person mode needs no server call; it returns the edited list under
                    // "takepartPersonList" with result code 99.
                    setResult(99,new Intent(ColleaguesSearchActivity.this,ChooseColleaguesActivity.class).putExtra("takepartPersonList",(Serializable)gettakepartPersonList)
                    );
                    finish();
                }

            }
        });
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_colleagues.setLayoutManager(linearLayoutManager);//添加为垂直
        // Only the adapter for the current mode is created, so the other adapter field stays null
        // for the whole screen.
        if(getentertype==0){
            myChooseColleaguesAdapter=new MyChooseColleaguesAdapter(this);
            //赋值
            myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
            recyc_colleagues.setAdapter(myChooseColleaguesAdapter);
            myChooseColleaguesAdapter.setMyonitemclicklistener(new MyChooseColleaguesAdapter.myOnItemClickListener() {
                @Override
                public void itemClickListener(int position, CardColleaguesBean bean) {
                    // Tapping toggles membership by card account id. For example, [a, b] with b
                    // tapped becomes [a] and the label reads 已选择：1.
                    if (getaccountIdStrlist != null) {
                        if (getaccountIdStrlist.contains(bean.getCardAccountIdStr())) {//名片已选中的情况下,点击要删除
                            getaccountIdStrlist.remove(bean.getCardAccountIdStr());
                        } else {
                            getaccountIdStrlist.add(bean.getCardAccountIdStr());
                        }
                    } else {
                        // With no list from the Intent, a new list is created with the tapped id
                        // as its only member.
                        if (getaccountIdStrlist == null) {
                            getaccountIdStrlist = new ArrayList<>();
                            getaccountIdStrlist.add(bean.getCardAccountIdStr());

                        }
                    }
                    // The adapter gets the list back, and only the tapped row is rebound, with the
                    // "onlychoose" payload.
                    myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
                    myChooseColleaguesAdapter.notifyItemChanged(position,"onlychoose");
                    if (getaccountIdStrlist != null && getaccountIdStrlist.size() > 0) {
                        Tv_checkCount.setText(String.format("已选择：%d", getaccountIdStrlist.size()));
                    } else {
                        Tv_checkCount.setText(String.format("已选择：%d", 0));
                    }
                    //选择一个时，点击直接返回数据
                    if(mOnlyChooseOne && getaccountIdStrlist!=null && getaccountIdStrlist.size()==1){
                        //选择一个时，发送消息
                        LiveEventBus.get(AppConstant.ChooseOneColleague)
                                .post(bean);
                        // Passes ChooseColleaguesActivity's simple name to
                        // ActivityManager.destoryActivity, then finishes this screen. In this
                        // branch the chosen bean is delivered only through the event bus, not as
                        // an activity result.
                        ActivityManager.destoryActivity(ChooseColleaguesActivity.class.getSimpleName());
                        ColleaguesSearchActivity.this.finish();
                    }
                }
            });
        }else {//人员列表
            myChooseTaskPersonAdapter=new MyChooseTaskPersonAdapter(this);
            myChooseTaskPersonAdapter.setGettakepartPersonList(gettakepartPersonList);
            recyc_colleagues.setAdapter(myChooseTaskPersonAdapter);
            myChooseTaskPersonAdapter.setMyonitemclicklistener(new MyChooseTaskPersonAdapter.myOnItemClickListener() {
                @Override
                public void itemClickListener(int position, ColleaguesBean bean) {

                    if (gettakepartPersonList != null) {
                        //如果之前id存在，会移除
                        Iterator<TakepartPersonBean> it = gettakepartPersonList.iterator();
                        boolean hasExist = false;
                        while (it.hasNext()) {
                            TakepartPersonBean b = it.next();
                            if (bean.getUserId() == b.getUserId()) {
                                it.remove();
                                hasExist = true;
                            }
                        }
                        //不存在，则添加新的数据
                        if (!hasExist) {
                            // The new entry uses the real name when present, otherwise the
                            // nickname, plus the card account id and the user id of the tapped
                            // row.
                            TakepartPersonBean takepartPersonBean=new TakepartPersonBean();
                            takepartPersonBean.setmName((TextUtils.isEmpty(bean.getRealName())?bean.getNickname():bean.getRealName()));//赋值  真实姓名存在时，真实姓名  否则昵称
                            takepartPersonBean.setPersonId(bean.getCardAccountIdStr());//赋值
                            takepartPersonBean.setUserId(bean.getUserId());

                            gettakepartPersonList.add(takepartPersonBean);
                        }
                    } else {
                        // With no list from the Intent, one is created holding the tapped person.
                        if (gettakepartPersonList == null) {
                            gettakepartPersonList = new ArrayList<>();
                            TakepartPersonBean takepartPersonBean=new TakepartPersonBean();
                            takepartPersonBean.setmName((TextUtils.isEmpty(bean.getRealName())?bean.getNickname():bean.getRealName()));//赋值  真实姓名存在时，真实姓名  否则昵称
                            takepartPersonBean.setPersonId(bean.getCardAccountIdStr());//赋值
                            takepartPersonBean.setUserId(bean.getUserId());
                            gettakepartPersonList.add(takepartPersonBean);

                        }
                    }
                    // Same refresh as in colleague mode: the list is handed back, then only the
                    // tapped row is rebound with the "onlychoose" payload.
                    myChooseTaskPersonAdapter.setGettakepartPersonList(gettakepartPersonList);
                    myChooseTaskPersonAdapter.notifyItemChanged(position,"onlychoose");
                    if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
                        Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
                    } else {
                        Tv_checkCount.setText(String.format("已选择：%d", 0));
                    }
                }
            });
        }
    }

    /**
     * 方法--按关键字搜索同事
     */
    private void searchcolleagues(String name){
        // Pages of 30 with the keyword; currentPage comes from the shared counter, so page 1 is
        // requested unless load-more raised it.
        GetRequest getRequest =EasyHttp.get("/api/vcard/findUserForColleague")
                .params("currentPage",""+currentapge)
                .params("pageSize","30")
                .params("userType","2")
                .params("keyword",name);
        //includeSelf:true 查询自己的名片  false不查询自己名片
        if (getentertype==0){//选择同事时，不需要加自己的名片
            getRequest.params("includeSelf",String.valueOf(false));
        }else {
            getRequest.params("includeSelf",String.valueOf(true));
        }
        // bindLife ties the request to this activity's lifecycle.
        getRequest.bindLife(this)
                .execute(new SimpleCallBack<CardColleaguesEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the spring view is closed and the list and empty image stay as
                        // they were; currentapge keeps any load-more increment.
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(CardColleaguesEntity cardColleaguesEntity) {
                        myspringview.onFinishFreshAndLoad();
                        if(cardColleaguesEntity.isSuccess()){
                            // Page 1 replaces the rows and shows the empty image when the list is
                            // null or empty. Later pages are appended and leave the image alone,
                            // so an empty later page keeps the rows already shown.
                            if (currentapge==1){
                                myChooseColleaguesAdapter.setDatas(cardColleaguesEntity.getData().getList());
                                if (cardColleaguesEntity.getData().getList()!=null&&cardColleaguesEntity.getData().getList().size()>0){
                                    iv_nodata.setVisibility(View.GONE);
                                }else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                            }else {
                                myChooseColleaguesAdapter.addDatas(cardColleaguesEntity.getData().getList());
                            }

                        }
                    }
                });
    }

    /**
     * 通过关键字查询用户
     * @param getname 关键字
     */
    public void searchtaskUser(String getname){
        // Person search with authLimit true, 30 per page and the shared page counter.
        GetRequest getRequest=EasyHttp.get("/api/user/getSchoolUserPageList")
                .params("currentPage",String.valueOf(currentapge))
                .params("pageSize","30")
                .params("authLimit",true)
                .params("keyword",getname);
            // userType is sent as the fixed value "2" regardless of entry type.
            getRequest.params("userType","2");
        getRequest.params("stateList","1");//只查询有效成员
        getRequest.bindLife(this)
                .execute(new ExSimpleCallBack<ClassTreeStudentListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        myspringview.onFinishFreshAndLoad();

                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity classTreeStudentListEntity) {
                        // The spring view is closed before isSuccess is checked, so it also closes
                        // when the server reports failure.
                        myspringview.onFinishFreshAndLoad();
                        if (classTreeStudentListEntity.isSuccess()){
                            // Same replace-or-append rule as the colleague search; here the empty
                            // image is set before the data is replaced.
                            if (currentapge==1){
                                if (classTreeStudentListEntity.getData().getList()!=null&&classTreeStudentListEntity.getData().getList().size()>0){
                                    iv_nodata.setVisibility(View.GONE);
                                }else {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                }
                                myChooseTaskPersonAdapter.setDatas(classTreeStudentListEntity.getData().getList());

                            }else {
                                myChooseTaskPersonAdapter.addDatas(classTreeStudentListEntity.getData().getList());
                            }
                        }
                    }
                });
    }

    public void choosecolleagues(List<String> getaccountId){
        // Builds a JSON array of the ids in list order. A null list sends an empty array.
        JSONArray jsonArray=new JSONArray();
        if (getaccountId!=null){
            for (String str:getaccountId){
                jsonArray.put(str);
            }
        }
        // The ids go in the request body under "accountIdStrList".
        PostRequest postRequest= EasyHttp.post("/api/vcard/addShowColleague")
                .json("accountIdStrList",jsonArray);
        postRequest.bindLife(this)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Shows the error message and stays open, so the user can press done
                        // again.
                        ToastMySystem.showToast(ColleaguesSearchActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only a successful response returns the selection and closes. When
                        // isSuccess is false nothing is shown and the screen stays open.
                        if (baseEntity.isSuccess()){
                            // Returns the field, not the parameter; the only caller passes that
                            // same field. The cast holds because the list comes from
                            // getStringArrayListExtra or from new ArrayList.
                            setResult(99,new Intent(ColleaguesSearchActivity.this,ChooseColleaguesActivity.class)
                                    .putStringArrayListExtra("colleaguesIdstrlist", (ArrayList<String>) getaccountIdStrlist)
                            );
                            finish();
                        }
                    }
                });
    }



    /**
     * 强制收回软键盘
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Uses the EditText's window token; flag 0 requests no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
    }
}
