/*
 * Lets the user edit a free-text introduction and save it to the server through
 * /api/school/editEnterpriseSchool. The intent extras are read first, because entertype decides
 * the title, the hint and which JSON field saveDes sends the text under. The text box is prefilled
 * from the cardintro extra, and a character counter is refreshed on every change. Tapping the
 * title bar's tvoperation1 action posts the current text; when the response reports success, a
 * toast is shown and the screen closes.
 */
package com.business.opportunities.activity.card;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

public class CardIntroActivity extends BaseEyeActivity {

    BaseTitle_Layout mBaseTitleLayout;
    EditText et;
    TextView et_number;
    String getcardintro;
    /**
     * A value of 1 selects the enterprise introduction; any other value, including the default 0
     * when the extra is absent, selects the business introduction.
     */
    int getentertype;//0其他 1企业简介

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardintro);
        // Must run before initview and initEdit, because both read the fields it sets.
        getintentdata();
        initview();
        initEdit();
    }

    private void getintentdata() {
        getcardintro = getIntent().getStringExtra("cardintro");
        getentertype = getIntent().getIntExtra("entertype",0);
    }

    private void initview() {
        et = findViewById(R.id.et);
        et_number = findViewById(R.id.et_number);
        mBaseTitleLayout = findViewById(R.id.LL_title);
        if(getentertype==1){
            // Title and hint are built from AppConstant.getText("企业") followed by 简介, so their
            // wording follows whatever that lookup returns.
            mBaseTitleLayout.setTitle(String.format("%s简介",AppConstant.getText("企业")));
            et.setHint(String.format("请添加%s",String.format("%s简介",AppConstant.getText("企业"))));
        }else{
            mBaseTitleLayout.setTitle("业务简介");
            et.setHint("请添加业务简介");
        }

        mBaseTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String resid) {
                switch (resid) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        saveDes();
                        break;
                }
            }
        });

    }

    private void initEdit() {
        // A null or empty extra leaves the box empty and the counter at its layout default.
        if(!TextUtils.isEmpty(getcardintro)){
            et.setText(getcardintro);
            // The counter is set by hand here because the watcher is attached only after this
            // setText, so the prefill never reaches onTextChanged.
            et_number.setText(String.format("%s/5000", getcardintro.length()));
        }
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Clearing the box resets the counter to zero.
                if (TextUtils.isEmpty(s)) {
                    et_number.setText("0/5000字");
                } else {
                    if (s.length() > 500) {
                        String content = s.toString().substring(0, 500);
                        et_number.setText(String.format("%s/5000字", content.length()));
                        return;
                    }
                    et_number.setText(String.format("%s/5000字", s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void saveDes(){
        String cardintro="";
        // An empty box sends an empty string rather than omitting the field, so saving with no
        // text still posts the intro field.
        if(et.getText()!=null&&!TextUtils.isEmpty(et.getText())){
            cardintro=et.getText().toString();
        }

        com.zhouyou.http.request.PostRequest mPostRequest = EasyHttp.post("/api/school/editEnterpriseSchool");
        // saveCompanyIntro is always true; only one of the two intro fields is sent, chosen by
        // getentertype.
        mPostRequest.json("saveCompanyIntro", true);
        if(getentertype==1){
            mPostRequest.json("enterpriseIntroduce",cardintro);
        }else{
            mPostRequest.json("businessIntroduce",cardintro);
        }

        mPostRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity beanResponse) {

                // A response not marked successful leaves the screen open with no message, and
                // errors are only logged.
                if (beanResponse.isSuccess()) {
                    Toast.makeText(CardIntroActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }
        });
    }

}
