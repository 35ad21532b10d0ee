/*
 * Searches the selectWareLiveShopList endpoint by a typed keyword for the courseware and item kind
 * passed in the intent, and shows one page of up to 30 results in a two-column grid. Each search
 * replaces LiveGoodsBeanlist. Tapping a result flips its choose flag, and confirm shows while any
 * result is ticked. Confirm posts the ticked results to setWareIsLiveShop with type 3 and finishes
 * on success, so the caller's onResume runs next.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.SelectGoodsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.employees.entity.LiveGoodsBean;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PushLiveGoodsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectGoodsSearchActivity extends BaseEyeActivity {


    EditText edit_search;

    RecyclerView recyc_goods;
    ImageView iv_nodata;
    TextView tv_ensure;



    /**
     * Holds only the latest search's results, so a new search drops earlier ticks.
     */
    List<LiveGoodsBean> LiveGoodsBeanlist = new ArrayList<>();
    SelectGoodsAdapter selectGoodsAdapter;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    int getselecttype;//0商品 1课程
    /**
     * Sent as courseWareId in both requests; it is 0 when the intent lacks the extra.
     */
    int getcoursewareId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_selectgoodssearch);
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getselecttype = getIntent().getIntExtra("selecttype", 0);
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
    }

    private void initview() {
        edit_search = (EditText) findViewById(R.id.edit_search);
        recyc_goods = (RecyclerView) findViewById(R.id.recyc_goods);
        iv_nodata = (ImageView) findViewById(R.id.iv_nodata);
        tv_ensure = (TextView) findViewById(R.id.tv_ensure);
        if(getselecttype==0){
            edit_search.setHint("请输入商品名称");
        }else {
            edit_search.setHint("请输入课程名称");
        }
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 搜索并隐藏键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    // Only the keyboard's search action starts a query, and empty text is ignored,
                    // so no request goes out without a condition.
                    String charSequence = textView.getText().toString();
                    if (!TextUtils.isEmpty(charSequence)) {
                        getData(textView.getText().toString());
                        closeKeybord(edit_search,SelectGoodsSearchActivity.this);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        //直播商品
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        selectGoodsAdapter = new SelectGoodsAdapter(this);
        recyc_goods.setAdapter(selectGoodsAdapter);
        recyc_goods.setLayoutManager(staggeredGridLayoutManager);

        selectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onSelectListener(LiveGoodsBean liveGoodsBean, int pos) {
                // Both branches flip the tapped row's flag and then recount the ticks, so the
                // outcome is the same in either state; unticking the last ticked row hides
                // confirm.
                if(liveGoodsBean.isChoose()){
                    LiveGoodsBeanlist.get(pos).setChoose(!LiveGoodsBeanlist.get(pos).isChoose());
                    selectGoodsAdapter.notifyItemChanged(pos, "onlychoose");
                    boolean ischosse = false;
                    // Confirm stays visible if any row in the current results is ticked.
                    for (int i=0;i<LiveGoodsBeanlist.size();i++){
                        if(LiveGoodsBeanlist.get(i).isChoose()){
                            ischosse = true;
                        }
                    }
                    if(ischosse){
                        tv_ensure.setVisibility(View.VISIBLE);
                    }else {
                        tv_ensure.setVisibility(View.GONE);
                    }
                }else {
                    LiveGoodsBeanlist.get(pos).setChoose(!LiveGoodsBeanlist.get(pos).isChoose());
                    selectGoodsAdapter.notifyItemChanged(pos, "onlychoose");
                    boolean ischosse = false;
                    for (int i=0;i<LiveGoodsBeanlist.size();i++){
                        if(LiveGoodsBeanlist.get(i).isChoose()){
                            ischosse = true;
                        }
                    }
                    if(ischosse){
                        tv_ensure.setVisibility(View.VISIBLE);
                    }else {
                        tv_ensure.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onClickListener(int pos) {

            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectgoods();
            }
        });
    }



    public void getData(String condition) {
        int shopType = 1;
        // Maps selecttype to shopType as on the list screen: 0 gives 2, and any other value gives
        // 1.
        if (getselecttype == 0) {
            shopType = 2;
        }
        // Always asks for page 1 with 30 rows and has no paging, so matches after the 30th are
        // never shown.
        EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId", "" + getcoursewareId)
                .params("currentPage", "1")
                .params("pageSize", "30")
                .params("shopType", "" + shopType)
                .params("state","2")
                .params("condition",condition)
                .execute(new ExSimpleCallBack<PushLiveGoodsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged, and the previous results stay on screen.
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PushLiveGoodsEntity pushLiveGoodsEntity) {
                        // This logs the response before the null check below, so a null
                        // body is logged as "null".
                        LLog.d(String.valueOf(pushLiveGoodsEntity));
                        // A null body or an unsuccessful result leaves the current results and the
                        // no-data image unchanged.
                        if (pushLiveGoodsEntity == null || !pushLiveGoodsEntity.isSuccess()) {
                        } else {
                            // The no-data image shows when the search returns a null or empty
                            // list.
                            if (pushLiveGoodsEntity.getData().getList() != null && pushLiveGoodsEntity.getData().getList().size() > 0) {
                                iv_nodata.setVisibility(View.GONE);
                            } else {
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                            LiveGoodsBeanlist.clear();
                            if (pushLiveGoodsEntity.getData().getList() != null) {
                                LiveGoodsBeanlist.addAll(pushLiveGoodsEntity.getData().getList());
                            }
                            selectGoodsAdapter.setDatas(LiveGoodsBeanlist);
                        }
                    }
                });
    }

    public void selectgoods() {
        // Only ticked rows of the current search results are sent.
        JSONArray jsonArray = new JSONArray();
        if (LiveGoodsBeanlist != null && LiveGoodsBeanlist.size() > 0) {
            for (int i = 0; i < LiveGoodsBeanlist.size(); i++) {
                if (LiveGoodsBeanlist.get(i).isChoose()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shopId", LiveGoodsBeanlist.get(i).getShopId());
                        jsonObject.put("shopType", LiveGoodsBeanlist.get(i).getShopType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
            }
        }
        EasyHttp.post("/api/course/setWareIsLiveShop")
                .json("courseWareId", "" + getcoursewareId)
                .json("liveShopList", jsonArray)
                .json("type",3)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   " + e);
                        ToastOnlyOneUtil.showText(SelectGoodsSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            // Finishing returns to the list screen, whose onResume reloads page 1
                            // and clears its picks.
                            finish();
                        } else {
                            ToastOnlyOneUtil.showText(SelectGoodsSearchActivity.this, baseEntity.getMessage());
                        }
                    }

                });
    }

    /**
     * Hides the soft keyboard using the window token of mEditText; mContext supplies the input
     * method service.
     */
    public static  void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
