/*
 * Lets the user rearrange two grids of function modules, a shown list capped at 14 entries and a
 * "more" list, and then upload the result. getintentdata reads both lists from the intent extras
 * and drops any shown entry whose id is "999". initview then binds each list to a
 * FunctionShowAdapter and wires several handlers: taps that move an item between the lists, drag
 * callbacks that swap two positions, and an edit dialog that renames an entry. showEntities and
 * moreEntities are the shared state that every handler changes before pushing it back into its
 * adapter with setData. savelist posts both lists in their current order, and on success it
 * broadcasts a refresh event and closes the screen.
 */
package com.business.opportunities.activity.share;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.FunctionShowAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.dialog.ChangeDisplaySettingNameDialog;
import com.business.opportunities.dialog.FunctionEditDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.TopFunctionBean;
import com.business.opportunities.eventbus.ReflashShareFragmentTop;
import com.huxq17.handygridview.HandyGridView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareInformatinSetActivity extends BaseEyeActivity{

   HandyGridView mhandygridview,moregridview;
    TextView tv_back,tv_edit;
    /**
     * Both lists start empty but are replaced by the intent extras in getintentdata, so either
     * becomes null if its extra is absent.
     */
    List<TopFunctionBean> showEntities=new ArrayList<>();
    List<TopFunctionBean> moreEntities=new ArrayList<>();
    FunctionShowAdapter functionShowAdapter,functionmoreAdapter;
    /**
     * One dialog serves both grids; setValue records which list and which index the edit targets,
     * so the listener in initdialog knows where to write the new name.
     */
    FunctionEditDialog functionEditDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareinformatinset);
        // getintentdata must run before initview, because the adapters are built from the lists it
        // assigns.
        getintentdata();
        initview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    private void getintentdata() {
        //获取传进来的模块数据
        showEntities=(List<TopFunctionBean>) getIntent().getSerializableExtra("showlist");
        moreEntities=(List<TopFunctionBean>) getIntent().getSerializableExtra("morelist");
         if(showEntities!=null&&showEntities.size()>0){
             // An Iterator is used so entries can be removed while walking the list; removing
             // through the list inside a for-each loop would throw
             // ConcurrentModificationException.
             Iterator<TopFunctionBean> iterator = showEntities.iterator();
             while(iterator.hasNext()){
                 TopFunctionBean next = iterator.next();
                 String id = next.getId();
                 // Calling equals on the literal keeps a null id from throwing; every entry with
                 // id "999" is left out of the editable shown list.
                 if("999".equals(id)){
                     iterator.remove();
                 }
             }
         }

    }

    private void initview() {
        tv_back=findViewById(R.id.tv_back);
        tv_edit=findViewById(R.id.tv_edit);
        mhandygridview = findViewById(R.id.mhandygridview);
        moregridview = findViewById(R.id.moregridview);
        // Long-press mode lets the user drag cells, and the adapter reports each drop through
        // itemMoveListener below.
        mhandygridview.setMode(HandyGridView.MODE.LONG_PRESS);
        functionShowAdapter=new FunctionShowAdapter(this,showEntities);
            mhandygridview.setNumColumns(5);
            mhandygridview.setAdapter(functionShowAdapter);
        moregridview.setMode(HandyGridView.MODE.LONG_PRESS);
        functionmoreAdapter=new FunctionShowAdapter(this,moreEntities);
        functionmoreAdapter.setShowadd(true);
        moregridview.setNumColumns(5);
        moregridview.setAdapter(functionmoreAdapter);
        functionShowAdapter.setData(showEntities);
        functionmoreAdapter.setData(moreEntities);
        // The dialog must exist before the edit callbacks below can open it.
        initdialog();
        mhandygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String zushi="";
                for(int nb=0;nb<functionShowAdapter.getmDatas().size();nb++){
                    zushi=zushi+","+functionShowAdapter.getmDatas().get(nb).getName();
                }
                Log.i("ShareInfoSet","删除前的排列: "+zushi);

                Log.i("ShareInfoSet","删除前的排列position: "+i);
                // Tapping a shown cell moves it to the end of the more list. The item is read from
                // the adapter at position i, appended to moreEntities, then removed from
                // showEntities at the same i. For example, tapping position 1 of [A,B,C] leaves
                // shown [A,C] and appends B to more.
                moreEntities.add(functionShowAdapter.getmDatas().get(i));
                functionmoreAdapter.setData(moreEntities);
                showEntities.remove(i);
                functionShowAdapter.setData(showEntities);

            }
        });
        functionShowAdapter.setMyonitemclicklistener(new FunctionShowAdapter.myOnItemClickListener() {
            @Override
            public void itemMoveListener( int fromsizes,int tosizes) {
                // The drag result is applied as a swap of the two positions rather than a shift,
                // e.g. moving from 0 to 2 in [A,B,C] yields [C,B,A].
                TopFunctionBean lianxr=showEntities.get(fromsizes);
                TopFunctionBean zxcdswsc=showEntities.get(tosizes);
                showEntities.set(fromsizes,zxcdswsc);
                showEntities.set(tosizes,lianxr);
                functionShowAdapter.setData(showEntities);
                String zus="";
                for(int ns=0;ns<functionShowAdapter.getmDatas().size();ns++){
                    zus=zus+","+functionShowAdapter.getmDatas().get(ns).getName();
                }
                Log.i("ShareInfoSet","移动后的排列: "+zus);
            }

            @Override
            public void itemEditListener(TopFunctionBean topFunctionBean,int index) {
                // true marks the shown list as the target, so onValue in initdialog renames the
                // entry of showEntities at this index.
                functionEditDialog.setValue(topFunctionBean, index,true);
                functionEditDialog.show();
            }
        });
        moregridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Adding from the more list is allowed only while the shown list holds fewer than
                // 14 items; at 14 a tap only shows a toast and neither list changes.
                if(showEntities.size()<14){
                    // The tapped item is appended to the end of the shown list and then removed
                    // from the more list at the same position.
                    showEntities.add(moreEntities.get(i));
                    functionShowAdapter.setData(showEntities);
                    moreEntities.remove(i);
                    functionmoreAdapter.setData(moreEntities);
                }else {
                    ToastOnlyOneUtil.showText(ShareInformatinSetActivity.this, "首页最多展示14个应用");
                }

            }
        });
        functionmoreAdapter.setMyonitemclicklistener(new FunctionShowAdapter.myOnItemClickListener() {
            @Override
            public void itemMoveListener( int fromsizes,int tosizes) {
                // Same swap as in the shown grid, applied to moreEntities.
                TopFunctionBean lianxr=moreEntities.get(fromsizes);
                TopFunctionBean zxcdswsc=moreEntities.get(tosizes);
                moreEntities.set(fromsizes,zxcdswsc);
                moreEntities.set(tosizes,lianxr);
                functionmoreAdapter.setData(moreEntities);
                String zus="";
                for(int ns=0;ns<functionmoreAdapter.getmDatas().size();ns++){
                    zus=zus+","+functionmoreAdapter.getmDatas().get(ns).getName();
                }
            }

            @Override
            public void itemEditListener(TopFunctionBean topFunctionBean,int index) {
                // false makes onValue rename the entry in moreEntities instead.
                functionEditDialog.setValue(topFunctionBean, index,false);
                functionEditDialog.show();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savelist();
            }
        });
    }

    private void initdialog() {
        functionEditDialog=new FunctionEditDialog(this);
        functionEditDialog.setOnValueListener(new ChangeDisplaySettingNameDialog.OnValueListener() {
            @Override
            public void onValue(String value) {
                // The flag and position stored by setValue pick the list and entry to rename,
                // using the index captured when the dialog was opened.
                if(functionEditDialog.isGetisshowlist()){
                    showEntities.get(functionEditDialog.getGetclickposition()).setName(value) ;
                    functionShowAdapter.setData(showEntities);
                }else {
                    moreEntities.get(functionEditDialog.getGetclickposition()).setName(value) ;
                    functionmoreAdapter.setData(moreEntities);
                }

            }
        });
    }

    private void savelist(){
        // Each list is sent as an array of {id, name} objects in its current on-screen order, so
        // the server receives both the selection and its ordering; a null or empty list is sent as
        // an empty array.
        JSONArray itemSpreadList=new JSONArray();
        if(showEntities!=null&&showEntities.size()>0){
            for(int i=0;i<showEntities.size();i++){
                JSONObject listbean=new JSONObject();
                try {
                    listbean.put("id",showEntities.get(i).getId());
                    listbean.put("name",showEntities.get(i).getName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                itemSpreadList.put(listbean);
            }
        }
        JSONArray otherList=new JSONArray();
        if(moreEntities!=null&&moreEntities.size()>0){
            for(int i=0;i<moreEntities.size();i++){
                JSONObject listbean=new JSONObject();
                try {
                    listbean.put("id",moreEntities.get(i).getId());
                    listbean.put("name",moreEntities.get(i).getName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                otherList.put(listbean);
            }
        }



        // Both arrays travel in one JSON body.
        PostRequest request = EasyHttp.post("/api/school/setItemSpread")
                .json("itemSpreadList", itemSpreadList)
                .json("otherList", otherList);
                request.execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(ShareInformatinSetActivity.this, e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity s) {
                        dismissTip();
                        // On success a ReflashShareFragmentTop event is posted on EventBus so
                        // subscribers can reload, then the screen closes; a response that is not
                        // successful leaves the screen open with no message.
                        if (s.isSuccess()) {
                            EventBus.getDefault().post(new ReflashShareFragmentTop());
                            ToastOnlyOneUtil.showText(ShareInformatinSetActivity.this, "保存成功");
                            finish();
                        }
                    }

                });

    }

}
