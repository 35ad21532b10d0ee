/*
 * Lists the user's colleague cards, fetched again on every onResume, with a cancel action on each
 * row and an add button. The add button opens ChooseColleaguesActivity with the card account IDs
 * already in the list. Cancelling posts that ID and, on success, removes the matching entry from
 * the stored response and redraws the list.
 */
package com.business.opportunities.activity.card;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.card.adapter.MycolleaguesCancelAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ColleaguesListEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyColleaguesListActivity extends AppCompatActivity {

    RecyclerView  recyc_mycolleague;
    TextView tv_add;
    ImageView iv_nodata;
    MycolleaguesCancelAdapter mycolleaguesCancelAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Last fetched response; the add button and the cancel callback both read its data list.
     */
    ColleaguesListEntity mcolleaguesListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycolleagueslist);
        // Immersive white status bar with dark icons, set before the views are bound.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initview();
    }

    private void initview() {
        recyc_mycolleague=findViewById(R.id.recyc_mycolleague);
        tv_add=findViewById(R.id.tv_add);
        iv_nodata=findViewById(R.id.iv_nodata);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mycolleaguesCancelAdapter=new MycolleaguesCancelAdapter(this);
        recyc_mycolleague.setLayoutManager(linearLayoutManager);
        recyc_mycolleague.setAdapter(mycolleaguesCancelAdapter);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without loaded data or with an empty list, the chooser gets null instead of an
                // empty list.
                if(mcolleaguesListEntity!=null&&mcolleaguesListEntity.getData()!=null&&mcolleaguesListEntity.getData().size()>0){
                    List<String>mcardAccountIdStr=new ArrayList<>();
                    for(int i=0;i<mcolleaguesListEntity.getData().size();i++){
                        mcardAccountIdStr.add(mcolleaguesListEntity.getData().get(i).getCardAccountIdStr());
                    }
                    // The cast holds because mcardAccountIdStr was created as an ArrayList.
                    ChooseColleaguesActivity.start(MyColleaguesListActivity.this, (ArrayList<String>) mcardAccountIdStr);
                }else {
                    ChooseColleaguesActivity.start(MyColleaguesListActivity.this,null);
                }
            }
        });

        mycolleaguesCancelAdapter.setMyonitemclicklistener(new MycolleaguesCancelAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // The ID is read from the adapter's row when clicked, so the later removal matches
                // by ID, not by position.
                cancelcolleagues(position,mycolleaguesCancelAdapter.getDatas().get(position).getCardAccountIdStr());
            }
        });

    }

    /**
     * Errors are ignored, so the last list stays on screen. On success the stored entity is
     * replaced and the empty image follows the data size.
     */
    private void getcolleagues() {
        EasyHttp.get("/api/vcard/getMyColleague").execute(new ExSimpleCallBack<ColleaguesListEntity>(MyColleaguesListActivity.this) {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(ColleaguesListEntity entity) {
                mcolleaguesListEntity=entity;
                if ( mcolleaguesListEntity.isSuccess()){
                    if(mcolleaguesListEntity.getData()!=null&&mcolleaguesListEntity.getData().size()>0){
                        iv_nodata.setVisibility(View.GONE);
                    }else {
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                    mycolleaguesCancelAdapter.setDatas(mcolleaguesListEntity.getData());
                }
            }
        });

    }

    /**
     * Uses the plain SimpleCallBack, and a failed request is ignored, so the row stays.
     */
    private void cancelcolleagues(int mposition, String cardAccountIdStr) {
        EasyHttp.post("/api/vcard/cancelColleague")
                .json("cardAccountIdStr", cardAccountIdStr)
         .execute(new SimpleCallBack<BaseEntity>() {
             @Override
             public void onError(ApiException e) {

             }

             @Override
             public void onSuccess(BaseEntity mBaseEntity        ) {
                 if (mBaseEntity.isSuccess()){
                         // Removes the row from the entity's list whose ID matches the one captured
                         // at click time, then redraws everything. The empty image appears once the
                         // adapter list reaches 0.
                         for (int i = 0; mcolleaguesListEntity.getData() != null && i < mcolleaguesListEntity.getData().size(); i++) {
                             if (TextUtils.equals(cardAccountIdStr, mcolleaguesListEntity.getData().get(i).getCardAccountIdStr())) {
                                 mcolleaguesListEntity.getData().remove(i);
                                 break;
                             }
                         }
                         mycolleaguesCancelAdapter.notifyDataSetChanged();
                         // The empty image is only shown here, never hidden; the next
                         // getcolleagues call sets it again.
                         if(mycolleaguesCancelAdapter.getDatas().size()==0){
                             iv_nodata.setVisibility(View.VISIBLE);
                         }
                 }
             }
         });



    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here instead of in onCreate refreshes the list after returning from
        // ChooseColleaguesActivity.
        getcolleagues();
    }



}
