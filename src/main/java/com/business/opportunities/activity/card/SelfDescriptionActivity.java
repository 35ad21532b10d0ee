/*
 * Lets the user edit a personal introduction of up to 500 characters, prefilled from the
 * "description" intent extra, and save it to the server. A horizontal list of templates fills a
 * text view when one is tapped, and the copy button puts that template text on the system
 * clipboard. A counter under the edit field tracks the length as the user types. Save posts the
 * text to "/api/vcard/modifyOwnVCard" and closes the screen only when the server reports success.
 */
package com.business.opportunities.activity.card;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.adapter.NavSelfDescriptionAdapter;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.BaseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class SelfDescriptionActivity extends BaseEyeActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private NavSelfDescriptionAdapter mAdapter;
    private TextView mTv_template;
    private TextView tv_save;
    private EditText mEt;
    private TextView mTextView;
    /**
     * Holds the "description" extra, which is null when the intent lacks it; it is read once in
     * onCreate, before initEdit uses it.
     */
    String getdescription;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_description);
        // The order matters: initEdit reads getdescription and also the mEt and mTextView views
        // that initView finds, so running it earlier would dereference null fields.
        getintentdata();
        initView();
        initEdit();
        dialoginit();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        getdescription = intent.getStringExtra("description");
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    private void initEdit() {
        // The watcher is added only after this setText, so the prefill does not reach
        // onTextChanged and the count has to be set here by hand; an empty or missing description
        // leaves the counter as the layout defines it.
        if (!TextUtils.isEmpty(getdescription)){
            mEt.setText(getdescription);
            mTextView.setText(String.format("%s/500字", getdescription.length()));
        }
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str;
                if (TextUtils.isEmpty(s)) {
                    str = "0/500字";
                    mTextView.setText(str);
                }else if (s.length() > 500){
                    str = s.toString().substring(0, 500);
                    mTextView.setText(String.format("%s/500字",str.length()));
                }else {
                    mTextView.setText(String.format("%s/500字", s.length()));
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        findViewById(R.id.left_back).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        mTv_template = findViewById(R.id.tv_template);
        mEt = findViewById(R.id.et);
        mTextView = findViewById(R.id.tv_index);
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new NavSelfDescriptionAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The tapped template's text becomes the content of mTv_template, which is exactly what
        // the copy button puts on the clipboard.
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void itemClick(String bean, int position) {
                mTv_template.setText(bean);
            }
        });
        // Shows the adapter's getData text before any template is tapped.
        mTv_template.setText(mAdapter.getData());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the displayed template text, not what the user typed in mEt.
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clip.setText(mTv_template.getText());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_save:
                saveDes();
                break;
        }
    }

    //保存个人介绍
    private void saveDes() {


        String introduce = "";
        // A null or empty field leaves introduce as "", so the request always carries the
        // introduce key.
        if (mEt.getText() == null || TextUtils.isEmpty(mEt.getText())){

        }else {
            introduce = mEt.getText().toString();
        }


        EasyHttp.post("/api/vcard/modifyOwnVCard")
                .json("modifyBranch", true)
                .json("introduce",introduce)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is only logged; the activity stays open and the typed text is
                        // kept.
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // The screen closes only on a success flag; when isSuccess is false
                        // nothing is shown and the user stays here.
                        if (entity.isSuccess()){
                            Toast.makeText(SelfDescriptionActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }
                });
    }




}
