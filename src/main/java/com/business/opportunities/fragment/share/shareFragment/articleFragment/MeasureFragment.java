/*
 * Shows a list of assessments sorted into category tabs, and lets the user share a link to one of
 * them. initFragmentView sets up a tab RecyclerView, a list RecyclerView and a pull-to-refresh
 * SpringView, then starts two OkHttp POST requests: one for the categories and one for the exam
 * list. OkHttp delivers each response on a background thread, where Gson parses it. The parsed
 * result goes into a Message tagged 291 (categories) or 292 (list), and the Handler updates the
 * adapters. Callers must set currentpage and gettypeId before calling getmeasurelist, because the
 * request body and the handler's replace-or-append choice both read currentpage.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MeasureListAdapter;
import com.business.opportunities.adapter.MeasureTypeAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMeasureBinding;
import com.business.opportunities.entity.ExamListBean;
import com.business.opportunities.entity.MeasureListEntity;
import com.business.opportunities.entity.MeasureTypeEntity;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 功能：测评
 */
public class MeasureFragment extends BaseFragment<FragmentMeasureBinding> {


    /**
     * Sets an empty Bundle as the arguments, so the fragment can be recreated through the default
     * constructor without extra state.
     */
    public static MeasureFragment newInstance() {

        Bundle args = new Bundle();
        MeasureFragment fragment = new MeasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    MeasureTypeAdapter measureTypeAdapter;
    LinearLayoutManager linearLayoutManager;
    MeasureListAdapter measureListAdapter;
    /**
     * Holds the rows shown in the list. Page 1 replaces this list and later pages append to it, so
     * it must be the same list that was last passed to setDatas.
     */
    List<ExamListBean> ExamListBeanlist;//测评列表对象
    @Override
    public void initFragmentView() {
        // Starts empty, so appending a later page before any first page has loaded cannot hit a
        // null list.
        ExamListBeanlist=new ArrayList<>();
        measureTypeAdapter=new MeasureTypeAdapter(getActivity());
        binding.myrecyc.setAdapter(measureTypeAdapter);
        // A tab tap resets paging to page 1 and stores the tab's id in gettypeId before loading.
        // Refreshing reuses that id, so the list that refreshes is the one for the selected tab.
        measureTypeAdapter.setOnItemClickListener(new MeasureTypeAdapter.OnItemClickListener() {
            @Override
            public void onItem(String gettypeId) {
                Log.i("Measure","获取类型id: "+gettypeId);
                currentpage=1;
                MeasureFragment.this.gettypeId=gettypeId;
                getmeasurelist(gettypeId);
            }
        });

        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycList.setLayoutManager(linearLayoutManager);
        measureListAdapter=new MeasureListAdapter(getActivity());
        binding.recycList.setAdapter(measureListAdapter);
        // Shares the tapped row: it stores its subtitle and picture URL in AppConstant, builds a
        // link from its type and relationId, and opens a share popup.
        measureListAdapter.setMyonitemclicklistener(new MeasureListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int postion) {
                Log.i("Measure","测评分享图片: "+measureListAdapter.getDatas().get(postion).getPictureUrl());
                AppConstant.MeasureContent=measureListAdapter.getDatas().get(postion).getTitleSub();
                String replaceStr=measureListAdapter.getDatas().get(postion).getPictureUrl();//把图片地址的http换成https
                String picturl;
                if (TextUtils.isEmpty(replaceStr)){
                    picturl=replaceStr;
                }else {
                    if (replaceStr.startsWith("http://")){
                        picturl=replaceStr.replace("http://","https://");
                    }else {
                        picturl=replaceStr;
                    }
                }
                AppConstant.MeasurePicUrl=picturl;
                String formappurl=EasyHttp.getBaseUrl().substring(EasyHttp.getBaseUrl().indexOf("//")+2);
                String fullurl="";
                if (measureListAdapter!=null){
                    if (measureListAdapter.getDatas().size()>postion){
                        ExamListBean item = measureListAdapter.getDatas().get(postion);
                        // Types "01", "02" and "03" each embed relationId in a different
                        // URL-encoded path. Any other type leaves fullurl as "", and the popup
                        // still opens with that empty link.
                        switch ( item.getType()){
                            case "01":
                                fullurl="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=module%2FmoduleDetail%3FmoduleId%3D"+item.getRelationId()+"%26channel%3D&formappurl="+formappurl;

                                break;
                            case "02":
                                fullurl="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=plate%2flist%3fplateId%3d"+item.getRelationId()+"%26type%3d1%26channel%3d&formappurl="+formappurl;
                                break;
                            case "03":
                                fullurl="https://ceping.wxbig.cn/scale-h5server/openApi/gotoScaleV2?unionId=123&&channel=WJYBOY&path=V2.9%2fplate%2fplateDetail%3fplateId%3d"+item.getRelationId()+"%26type%3d1%26channel%3d&formappurl="+formappurl;

                                break;
                        }
                        // The popup is only shown when the index is inside the adapter's current
                        // data. The title comes from getTitleMain, while AppConstant received
                        // getTitleSub.
                        new XPopup.Builder(getActivity())
                                .asCustom(new PopupWindowShareOnlyLink(getActivity(),measureListAdapter.getDatas().get(postion).getTitleMain(),
                                        fullurl
                                        ,"28",item.getRelationId())).show();
                    }
                }
            }
        });
        binding.myspringview.setHeader(new DefaultHeader(getActivity()));
        // Pull-down refresh is enabled but the footer is turned off, so only the header gesture
        // triggers the listener from the UI.
        binding.myspringview.setEnableFooter(false);
        binding.myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing goes back to page 1 so the handler replaces the list instead of
                // appending to it.
                currentpage=1;
                getmeasurelist(gettypeId);
            }

            @Override
            public void onLoadmore() {
                // The page counter goes up before the request, because getmeasurelist writes
                // currentpage straight into the JSON body.
                currentpage++;
                getmeasurelist(gettypeId);
            }
        });
        // Both requests start at the same time and may finish in either order. The empty id makes
        // getmeasurelist use its fixed default category.
        getmeasurestyle();
        getmeasurelist("");

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_measure;
    }

    /**
     * 获取测评的tab类别
     */
    private void  getmeasurestyle(){
        // Each call builds its own OkHttpClient and sends fixed JSON with a channel code and an
        // exam id.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, "{\"chnlCode\":\"WJYBOY\",\"examId\":\"2019060400000001\"}");

        Request request = new Request.Builder()
                .url("https://ceping.wxbig.cn/scale-h5server/module/queryCategoryList")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Cookie", "acw_tc=<ACW_TC>; iconUrl=https://file.example/ico/lianxin.png; nickName=demo_user; token=<TOKEN>; tokenV2=<TOKEN>; tokenV202=<TOKEN_V202>; tokenV2WJYBOY=<TOKEN>; userId=<USER_ID>")
                .build();
        Call call = client.newCall(request);
        // enqueue runs the request off the main thread. onFailure is empty, so a failed request
        // leaves the tabs as they are.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.i("Measure", "response.body().string()类别: "+data);
                    // The response is parsed here on the background thread. Only the parsed object
                    // is passed to the main side, inside a Bundle as a Serializable under "Key".
                    // Any parse or IO exception is caught and only printed.
                    MeasureTypeEntity dataEntity = new Gson().fromJson(data,MeasureTypeEntity.class);
                    Message message=Message.obtain();
                    message.what=291;
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("Key",dataEntity);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取测评列表
     */
    int currentpage=1;
    /**
     * Empty until a tab is tapped. Until then, a refresh sends "" and gets the default category.
     */
    String gettypeId="";
    /**
     * Builds the request body from categoryId and currentpage. page and pageSize are sent as JSON
     * strings, and pageSize is always "999".
     */
    private void getmeasurelist(String categoryId){
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body;
        // An empty categoryId is replaced by the fixed category id. Any other value is inserted
        // into the JSON as it is.
        if ("".equals(categoryId)){
            body = RequestBody.create(mediaType, "{\"chnlCode\":\"WJYBOY\",\"examId\":\"2019060400000001\",\"categoryId\": \""+"2021080354991367"+"\",\"page\": \""+currentpage+"\",\"pageSize\": \""+"999"+"\"}");
        }else {
            body = RequestBody.create(mediaType, "{\"chnlCode\":\"WJYBOY\",\"examId\":\"2019060400000001\",\"categoryId\": \""+categoryId+"\",\"page\": \""+currentpage+"\",\"pageSize\": \""+"999"+"\"}");
        }


        Request request = new Request.Builder()
                .url("https://ceping.wxbig.cn/scale-h5server/module/queryExamList")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Cookie", "acw_tc=<ACW_TC>; iconUrl=https://file.example/ico/lianxin.png; nickName=demo_user; token=<TOKEN>; tokenV2=<TOKEN>; tokenV202=<TOKEN_V202>; tokenV2WJYBOY=<TOKEN>; userId=<USER_ID>")
                .build();
        Call call = client.newCall(request);
        // onFailure is empty, so after a network error no message is sent and the refresh
        // indicator is not finished by this request.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.i("Measure", "response.body().string(): "+data);
                    MeasureListEntity dataEntity = new Gson().fromJson(data,MeasureListEntity.class);
                    Message message=Message.obtain();
                    message.what=292;
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("Key",dataEntity);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * new Handler() binds to the Looper of the thread that creates the fragment. handleMessage
     * touches the adapters and binding, so it must run on the thread that owns those views.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==291){
                Bundle bundle = msg.getData();
                 // Stores the categories in the field measureTypeEntity. The check below reads
                 // getAppdata without a null test, so any exception there is not caught.
                 measureTypeEntity = (MeasureTypeEntity) bundle.getSerializable("Key");

                if (measureTypeEntity.getAppdata().getCategoryList()!=null && measureTypeEntity.getAppdata().getCategoryList().size()>0){
                    // Marks the first tab as checked before passing the list to the adapter.
                    // Nothing else sets a check state here.
                    measureTypeEntity.getAppdata().getCategoryList().get(0).setCheck(true);
                    measureTypeAdapter.setLists(measureTypeEntity.getAppdata().getCategoryList());
                }
            }else if (msg.what==292){
                // Stops the refresh and load animation as soon as any list response arrives, even
                // if its list turns out to be empty.
                binding.myspringview.onFinishFreshAndLoad();

                Bundle bundle = msg.getData();
                MeasureListEntity measureListEntity=(MeasureListEntity) bundle.getSerializable("Key");
                if (measureListEntity!=null){
                    if (measureListEntity.getAppdata()!=null){
                        // A null or empty exam list changes nothing, so the rows from the previous
                        // tab or page stay on screen.
                        if (measureListEntity.getAppdata().getExamList()!=null && measureListEntity.getAppdata().getExamList().size()>0){
                            // Page 1, after a refresh, tab tap or the first load, replaces the
                            // list with the response's own list object.
                            if (currentpage==1){
                                ExamListBeanlist=measureListEntity.getAppdata().getExamList();
                                measureListAdapter.setDatas(ExamListBeanlist);
                            }else {
                                // For later pages, the new rows are appended to the list passed to
                                // setDatas on page 1, and then the adapter is told to redraw
                                // everything.
                                ExamListBeanlist.addAll(measureListEntity.getAppdata().getExamList());
                                measureListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Written in handleMessage and not read anywhere else in this class.
     */
    MeasureTypeEntity measureTypeEntity;

}
