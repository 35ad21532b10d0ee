/*
 * Lets the user find a school by keyword and then opens registration for it. Pressing search or
 * Enter sends the trimmed keyword, page 1 and page size 20 as encrypted JSON to the school search
 * endpoint. The reply is stored in mSchoolAllBySearchEntity and shown in the list, or the
 * empty-state layout appears when nothing matches. Tapping a row uses that stored reply to pick
 * the school's domain and fetch that site's platform settings. It then either shows a toast that
 * registration is closed or starts RegisterActivity with the settings and the chosen row.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.AESECBPKCS7Padding;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.RegisterSearchSchoolAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.ListSchoolAllBySearchEntity;
import com.business.opportunities.entity.SchoolPlatformInfo;
import com.business.opportunities.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 注册 搜索学校
 **/
public class RegisterSearchSchoolActivity extends BaseEyeActivity implements TextView.OnEditorActionListener {
    /**
     * 返回
     */
    ImageView iv_search_back;
    /**
     * 搜索输入框
     */
    EditText et_search;
    /**
     * 默认无数据
     */
    ImageView ic_content_no_data;
    /**
     * 学校列表默认
     */
    LinearLayout ll_school_search_default;
    /**
     * 学校列表
     */
    RecyclerView rv_choose_school_list;
    /**
     * 获取几个学校的实体类
     */
    private ListSchoolAllBySearchEntity mSchoolAllBySearchEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registersearchschool);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        iv_search_back = findViewById(R.id.iv_search_back);
        et_search = findViewById(R.id.et_search);
        ic_content_no_data = findViewById(R.id.ic_content_no_data);
        ll_school_search_default = findViewById(R.id.ll_school_search_default);
        rv_choose_school_list = findViewById(R.id.rv_choose_school_list);

        // With the IME action set to search, the keyboard's action key reports IME_ACTION_SEARCH,
        // which onEditorAction listens for.
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setInputType(InputType.TYPE_CLASS_TEXT);
        et_search.setOnEditorActionListener(this);

        iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Runs a school search for keyWord, asking only for the first page of 20 results; no further
     * pages are requested anywhere here. The JSON body is passed through
     * AESECBPKCS7Padding.Encrypt_ and sent as the key query parameter.
     */
    private synchronized void checkLogin(String keyWord) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("currentPage", 1);
        jsonObj.put("keyword", keyWord);
        jsonObj.put("pageSize", 20);
        String jiami = jsonObj.toString();
        try {
            /**
             * 加密
             */
            jiami = AESECBPKCS7Padding.Encrypt_(jiami);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.get("/api/school/listSchoolAllBySearch")
                .params("key", "" + jiami)
                .params("projectid", "9")
                .execute(new ExSimpleCallBack<ListSchoolAllBySearchEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ListSchoolAllBySearchEntity allBySearchEntity) {
                        // The whole reply is kept because chooseone later indexes into its list by
                        // adapter position. A null reply or a total of 0 shows the default layout.
                        // Otherwise every search builds a new adapter and layout manager,
                        // replacing the earlier results.
                        mSchoolAllBySearchEntity = allBySearchEntity;
                        if (mSchoolAllBySearchEntity == null || mSchoolAllBySearchEntity.getData().getTotal() == 0) {
                            rv_choose_school_list.setVisibility(View.GONE);
                            ll_school_search_default.setVisibility(View.VISIBLE);
                        } else {
                            ll_school_search_default.setVisibility(View.GONE);
                            rv_choose_school_list.setVisibility(View.VISIBLE);
                            RegisterSearchSchoolAdapter registerSearchSchoolAdapter = new RegisterSearchSchoolAdapter(RegisterSearchSchoolActivity.this, allBySearchEntity);
                            rv_choose_school_list.setLayoutManager(new LinearLayoutManager(RegisterSearchSchoolActivity.this));
                            rv_choose_school_list.setAdapter(registerSearchSchoolAdapter);
                            registerSearchSchoolAdapter.setOnItemClickListener(new RegisterSearchSchoolAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClickListener(int position) {
                                    chooseone(position);
                                }
                            });
                        }
                    }
                });
    }

    private void chooseone(int position) {
        ListSchoolAllBySearchEntity.DataBean.ListBean listBean = mSchoolAllBySearchEntity.getData().getList().get(position);
        String secondLevelDomain = listBean.getSecondLevelDomain();
        if (TextUtils.isEmpty(secondLevelDomain)) {
            secondLevelDomain = listBean.getTopLevelDomain();
        }
        EasyHttp.getInstance().setBaseUrl("https://" + secondLevelDomain);
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new ExSimpleCallBack<SchoolPlatformInfo>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo info) {
                        /**
                         * 1 站点注册关闭
                         */
                        if (info.getData().getIsLoginwindowRegister() == 1) {
                            ToastMySystem.makeText(RegisterSearchSchoolActivity.this, "对不起，网校用户不对外注册", Toast.LENGTH_LONG).show();
                        } else {
                            // The platform settings and the selected list row both go to
                            // RegisterActivity as Serializable extras, under the keys that its
                            // getintentdata reads back.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("schoolPlatformInfo", info);
                            bundle.putSerializable("ListSchoolAllBySearchEntity", listBean);
                            startActivity(new Intent(RegisterSearchSchoolActivity.this, RegisterActivity.class).putExtras(bundle));
                        }
                    }
                });
    }

    /**
     * Reacts to the keyboard search action and to an Enter key event. An empty keyword sends
     * nothing, but the event is still consumed by returning true. Any other action returns false
     * so that default handling applies.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String key_word = et_search.getText().toString().trim();
            if (!TextUtils.isEmpty(key_word)) {
                try {
                    checkLogin(key_word);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
