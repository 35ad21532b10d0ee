/*
 * Shows one level of the department tree. It takes a name, an id and a count from the intent,
 * builds the title from them, and fetches the children of that id. Tapping a child starts a new
 * instance of this same screen, so each level down stacks another activity and back returns one
 * level.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.EnterpriseInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.entity.SignInByClass;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * A department of the enterprise ("name", with "num" people): its sub-departments, each opening
 * the same screen one level down.
 */
public class EnterpriseInformationSubclassesActivity extends BaseEyeActivity {

    /**
     * All three values are passed as strings. The id is later sent unchanged as superiorId.
     */
    public static void start(Context context, String name, String id, String num) {
        Intent intent = new Intent(context, EnterpriseInformationSubclassesActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_information_subclasses);
        String name = getIntent().getStringExtra("name");
        String num = getIntent().getStringExtra("num");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        // Example: name "Sales" with num "12" gives "Sales(12)". An empty or missing num gives the
        // name alone.
        title.setTitle(TextUtils.isEmpty(num) ? name : String.format("%s(%s)", name, num));
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        EnterpriseInfoAdapter adapter = new EnterpriseInfoAdapter(this);
        // The adapter supplies the child's name, id and count, and start passes them on to the
        // next screen.
        adapter.setOnItemClickListener(new EnterpriseInfoAdapter.OnItemClickListener() {
            @Override
            public void OnClick(String name, String id, String num) {
                start(EnterpriseInformationSubclassesActivity.this, name, id, num);
            }
        });
        EmptyRecyclerView recyclerView = findViewById(R.id.Rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The empty view stands in while the adapter has no rows, including after a failed or
        // unsuccessful load.
        recyclerView.setEmptyView(findViewById(R.id.Empty));
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", getIntent().getStringExtra("id"))
                .execute(new ExSimpleCallBack<SignInByClass>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Calling super keeps the base callback's error handling, and the tip is
                        // then dismissed.
                        super.onError(e);
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(SignInByClass entity) {
                        dismissTip();
                        // An unsuccessful response leaves the list empty and shows no message.
                        if (entity.isSuccess()) {
                            adapter.setLists(entity.getData());
                        }
                    }
                });
    }
}
