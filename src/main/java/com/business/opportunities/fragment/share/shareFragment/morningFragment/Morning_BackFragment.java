/*
 * Shows a paged list of greeting background images grouped by category and lets the user pick one
 * or add their own. initFragmentView sets up the list, the load-more listener and the click
 * handlers, then asks the server for its time. That answer sets timetype, which selects the image
 * type getbackpic requests. Each page is grouped by classify id into MorningBackBiglist, and a
 * group that continues across a page break is merged into the last shown group. A tap marks
 * exactly one image as chosen across all groups and posts its backPic string on the
 * MorningBack_Network event, while the add button asks for storage permissions before opening the
 * image chooser.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.TimeUtil;
import com.business.opportunities.adapter.MorningBackAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMorningBackBinding;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.entity.MorningBackBean;
import com.business.opportunities.entity.MorningBackBigBean;
import com.business.opportunities.entity.MorningBackPicEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.config.PictureMimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Morning_BackFragment extends BaseFragment<FragmentMorningBackBinding> {
    LiveHelper liveHelper;
    /**
     * Groups shown by the adapter, one per classify id. Every group's list is built with at least
     * one item, which the merge step relies on when it reads get(0).
     */
    List<MorningBackBigBean> MorningBackBiglist;
    MorningBackAdapter morningBackAdapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Image type sent as the type parameter: 1 when the server time is inside the checked scope, 2
     * otherwise. It starts at 1.
     */
    int timetype = 1;
    /**
     * Page number sent with each request, starting at 1; page 1 builds the groups, higher pages
     * merge into them.
     */
    int mcurrentpage=1;

    /**
     * Creates the fragment with an empty argument bundle, since it needs no parameters.
     */
    public static Morning_BackFragment newInstance() {
        Bundle args = new Bundle();

        Morning_BackFragment fragment = new Morning_BackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_morning_back;
    }

    @Override
    public void initFragmentView() {
        liveHelper=new LiveHelper(getActivity());

        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        morningBackAdapter=new MorningBackAdapter(getActivity());

        binding.recyc.setLayoutManager(linearLayoutManager);
        binding.recyc.setAdapter(morningBackAdapter);

        MorningBackBiglist=new ArrayList<>();

        // Only load-more does anything in this listener; the refresh callback is empty.
        binding.myspringview.setFooter(new DefaultHeader(getActivity()));
        binding.myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {}

            @Override
            public void onLoadmore() {
                // The page is raised before the request and lowered again on error, so a failed
                // load-more asks for that page again next time.
                mcurrentpage++;
                getbackpic();
            }
        });


        morningBackAdapter.setMyonitemclicklistener(new MorningBackAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int parentposition, int childposition, String backPicName, String backPic) {
                // Clears the chosen flag on every image in every group before setting the tapped
                // one. This keeps a single image marked even across groups; for example, tapping
                // group 1 item 2 unmarks whatever was chosen in group 0.
                for(int i=0;i<MorningBackBiglist.size();i++){
                    List<MorningBackBean> tmplist=MorningBackBiglist.get(i).getMorningbacklist();
                    for(int n=0;n<tmplist.size();n++){
                        tmplist.get(n).setChoose(false);
                    }
                }

                MorningBackBiglist.get(parentposition).getMorningbacklist().get(childposition).setChoose(true);
                morningBackAdapter.notifyDataSetChanged();

                // Listeners on MorningBack_Network receive only the tapped image's backPic string,
                // not its position.
                LiveEventBus
                        .get(AppConstant.MorningBack_Network)
                        .post(backPic);
            }
        });
        binding.ivAddback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is reached only through the permission request, so storage access is
                // asked for first.
                getpicpermission();
            }
        });

        // The first page of images is requested from the time callback, not here, so it waits for
        // the server time answer.
        getservicetime();
    }

    /**
     * Fetches the server time with a separate OkHttp client and sends the saved token in a token
     * header. On a response it picks timetype and then loads page mcurrentpage.
     */
    private void getservicetime() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + "/api/jwt/getSystemTime")
                .addHeader("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as a plain long; a non-numeric body leaves timetype as it is
                // and the images are still requested. This runs on an OkHttp worker thread, not
                // the main thread.
                try {
                    // The scope passed as (4, 0, 19, 0) maps to type 1, and anything outside it
                    // maps to type 2.
                    if (TimeUtil.isCurrentInTimeScope(Long.parseLong(response.body().string()), 4, 0, 19, 0)) {//判断时间段
                        timetype=1;
                    } else {
                        timetype=2;
                    }
                } catch (NumberFormatException e) {
                    // timetype keeps its current value.
                }

                getbackpic();
            }
        });
    }

    //获取背景图片
    private void getbackpic() {
        // Requests page mcurrentpage of 20 images of type timetype.
        EasyHttp.get("/api/common/getGreetingImagePageList")
                .params("currentPage", "" + mcurrentpage)
                .params("pageSize", "20" )
                .params("type", "" + timetype)
                .execute(new ExSimpleCallBack<MorningBackPicEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        // Keeps the page at least 1, so an error on the first page leaves it at 1.
                        if (mcurrentpage > 1) {
                            mcurrentpage--;
                        }

                        // The footer's loading state is ended on both outcomes; onSuccess does the
                        // same before reading the result.
                        binding.myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(MorningBackPicEntity morningBackEntity) {
                        binding.myspringview.onFinishFreshAndLoad();

                        if (morningBackEntity.isSuccess()) {
                            // A null or empty page changes nothing, and the raised page number is
                            // kept.
                            if (morningBackEntity.getData().getList() != null && morningBackEntity.getData().getList().size() > 0) {
                                if (1 == mcurrentpage) {
                                    // Groups this page by classify id: items with ids 3, 3, 7 give
                                    // {3:[a,b], 7:[c]}. Group order follows HashMap key iteration,
                                    // not the order the items arrived in.
                                    Map<Integer, List<MorningBackBean>> listMap = new HashMap<>();

                                    for (int i = 0; i < morningBackEntity.getData().getList().size(); i++) {
                                        List<MorningBackBean> tmplist = listMap.get(morningBackEntity.getData().getList().get(i).getClassifyId());
                                        if (null == tmplist) {
                                            tmplist = new ArrayList<>();
                                        }
                                        tmplist.add(morningBackEntity.getData().getList().get(i));
                                        listMap.put(morningBackEntity.getData().getList().get(i).getClassifyId(), tmplist);
                                    }

                                    for (Integer classid : listMap.keySet()) {
                                        MorningBackBigBean morningBackBigBean = new MorningBackBigBean();
                                        // The group title comes from its first item's classify
                                        // name.
                                        morningBackBigBean.setTypename(listMap.get(classid).get(0).getClassifyName());
                                        morningBackBigBean.setMorningbacklist(listMap.get(classid));
                                        MorningBackBiglist.add(morningBackBigBean);
                                    }

                                    // MorningBackBiglist is appended to, not replaced, before
                                    // being handed to the adapter.
                                    morningBackAdapter.setDatas(MorningBackBiglist);
                                } else {
                                    // Later pages are grouped the same way, but into a separate
                                    // list so their first group can be compared with the last
                                    // group already shown.
                                    Map<Integer, List<MorningBackBean>> listMap = new HashMap<>();

                                    for (int i = 0; i < morningBackEntity.getData().getList().size(); i++) {
                                        List<MorningBackBean> tmplist = listMap.get(morningBackEntity.getData().getList().get(i).getClassifyId());
                                        if (null == tmplist) {
                                            tmplist = new ArrayList<>();
                                        }
                                        tmplist.add(morningBackEntity.getData().getList().get(i));
                                        listMap.put(morningBackEntity.getData().getList().get(i).getClassifyId(), tmplist);
                                    }

                                    List<MorningBackBigBean> morningBackBigBeans = new ArrayList<>();
                                    for (Integer classid : listMap.keySet()) {
                                        MorningBackBigBean morningBackBigBean = new MorningBackBigBean();
                                        morningBackBigBean.setTypename(listMap.get(classid).get(0).getClassifyName());
                                        morningBackBigBean.setMorningbacklist(listMap.get(classid));

                                        morningBackBigBeans.add(morningBackBigBean);
                                    }
                                    //相同判断

                                    if (!MorningBackBiglist.isEmpty()
                                            && MorningBackBiglist.get(MorningBackBiglist.size()-1).getMorningbacklist().get(0).getClassifyId()
                                            ==morningBackBigBeans.get(0).getMorningbacklist().get(0).getClassifyId()){
                                        // When the last shown group and the first new group share
                                        // a classify id, the category ran across the page break.
                                        // The new items are appended to that group, so an old last
                                        // group 7:[c] plus a new 7:[d] becomes 7:[c,d].
                                        MorningBackBiglist.get(MorningBackBiglist.size()-1).getMorningbacklist().addAll(morningBackBigBeans.get(0).getMorningbacklist());

                                        // Dropping the merged group keeps its items from appearing
                                        // a second time as a separate group.
                                        morningBackBigBeans.remove(0);

                                        MorningBackBiglist.addAll(morningBackBigBeans);
                                    } else {
                                        MorningBackBiglist.addAll(morningBackBigBeans);
                                    }

                                    // The adapter gets the whole list again, not only the new
                                    // groups.
                                    morningBackAdapter.setDatas(MorningBackBiglist);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks for both storage permissions. The chooser opens only when all of them are granted;
     * otherwise a short toast is shown.
     */
    private void getpicpermission() {
        XXPermissions.with(Morning_BackFragment.this)
                .permission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ChooseUtils.ChooseActivityMorningCutRatio(
                                    getActivity(),
                                    PictureMimeType.ofImage(),
                                    1,
                                    true,
                                    true,
                                    new ArrayList<>(),
                                    4,
                                    555);
                        } else {
                            Toast.makeText(getActivity(), "权限申请失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
    }
}
