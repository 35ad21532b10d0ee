/*
 * Shows the instant-messaging contacts screen: a friend list whose header holds the user's school
 * groups, a shortcut to all groups, and a row of stacked avatars for pending friend requests.
 * onCreateView builds the views, registers with EventBus and starts three independent loads:
 * friends from the IM SDK, friend requests over HTTP, and groups through an id lookup followed by
 * one info lookup per id. The group loads and SVG avatar downloads finish off the main flow and
 * hand their results to the UI through a Handler, with message 292 for groups ready and 293 for a
 * drawn SVG avatar. EventBus events for login, logout and request changes rerun these loads or
 * hide the lists.
 */
package com.business.opportunities.employees.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.entity.IM_FriendAddEntity;
import com.business.opportunities.im.activity.IM_FriendAddListActivity;
import com.business.opportunities.employees.ui.activity.IM_GroupConversationActivity;
import com.business.opportunities.employees.ui.activity.IM_GroupListActivity;
import com.business.opportunities.employees.ui.activity.IM_PersonalDataActivity;
import com.business.opportunities.employees.ui.adapter.IM_ClassListAdapter;
import com.business.opportunities.employees.ui.adapter.ImFriendListAdapter;
import com.business.opportunities.employees.ui.listener.IM_ChangeInfoNumEvent;
import com.business.opportunities.employees.ui.listener.IM_GetFriendAddEvent;
import com.business.opportunities.employees.ui.listener.IM_LoginOutEvent;
import com.business.opportunities.employees.ui.listener.IM_LoginSucceedEvent;
import com.business.opportunities.employees.ui.listener.IM_ReflashDealFriendEvent;
import com.business.opportunities.employees.ui.listener.IM_ReflashInnerClassEvent;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.widget.PileLayout;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pixplicity.sharp.Sharp;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMFriendListFragment extends Fragment {
    /**
     * Kept across onCreateView calls, so the layout is inflated only the first time and later
     * calls reuse the same view tree.
     */
    private View rootView;
    LinearLayout  ll_mygroup,ll_addfriend;
    private FragmentActivity mActivity;
    XRecyclerView recyc_friend;
    RecyclerView recyc_class;
    LinearLayoutManager linearLayoutManager,classlinearLayoutManager;
    IM_ClassListAdapter im_classListAdapter;
    ImFriendListAdapter imFriendListAdapter;
    /**
     * groupnum counts answered group-info callbacks and allgroupnum is how many ids were
     * requested. IntentSchoolId is the saved school id, or 0 when none is stored, and getclasslist
     * uses it to filter groups.
     */
    int groupnum,allgroupnum,IntentSchoolId;
    /**
     * Raised by each getclasslist call. Every callback compares its captured copy against this
     * value to find out whether a newer load has started.
     */
    int classLoadId;
    List<GroupInfo> grouplist = new ArrayList<>();
    List<UserInfo> myfriendlist = new ArrayList<>();
    /**
     * Full avatar URLs for at most three requesters, rebuilt from scratch on each successful
     * request-list response.
     */
    ArrayList<String> myaddfriendlist = new ArrayList<>();
    private ImageView littleimageview;//接收得到的svg文件转成imageview
    View imfriendlistheader;
    LinearLayout all_item;
    PileLayout view_avatarlist;

    /**
     * Last successful response from the request-list endpoint, handed to the add-friend screen as
     * JSON. It stays null until the first success.
     */
    IM_FriendAddEntity im_friendAddEntity;
    TextView tv_addnum;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_imfriendlist, container, false);

        }
        // Refreshed on every call because initpilelayout takes its LayoutInflater from this
        // activity.
        mActivity = getActivity();
        initview(rootView);
        // The guard is needed because onCreateView can run again for the same instance while it is
        // still registered, and EventBus rejects a second registration of one subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The three loads run in parallel, so they can complete in any order.
        getfriendlist();//显示好友名称
        getfriendaddlist();//请求好友
        getclasslist();


        return rootView;
    }

    private void initview(View view) {
        all_item = view.findViewById(R.id.all_item);
        recyc_friend = view.findViewById(R.id.recyc_friend);
        // The header and the class adapter are built only once per fragment instance, which keeps
        // a recreated view from getting a second header added to the friend list.
        if (imfriendlistheader==null){
            // all_item is passed only to supply layout params. The header is attached through
            // addHeaderView, not by the inflater.
            imfriendlistheader = LayoutInflater.from(getActivity()).inflate(R.layout.employees_header_im_friendlist,all_item,false);
            recyc_class = imfriendlistheader.findViewById(R.id.recyc_class);
            ll_mygroup  = imfriendlistheader.findViewById(R.id.ll_mygroup);
            ll_addfriend  = imfriendlistheader.findViewById(R.id.ll_addfriend);
            view_avatarlist = imfriendlistheader.findViewById(R.id.view_avatarlist);
            tv_addnum = imfriendlistheader.findViewById(R.id.tv_addnum);

            classlinearLayoutManager = new LinearLayoutManager(getActivity());
            classlinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            im_classListAdapter = new IM_ClassListAdapter(getActivity());
            recyc_class.setLayoutManager(classlinearLayoutManager);
            recyc_class.setAdapter(im_classListAdapter);
            recyc_friend.addHeaderView(imfriendlistheader);
        }
        // Read again on each view creation so that later getclasslist runs filter by the school id
        // currently saved.
        IntentSchoolId = SharePreUtil.getData(getActivity(), AppConstant.schoolId, 0);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A new friend adapter is created on every view creation, so it starts empty until
        // getfriendlist refills it.
        imFriendListAdapter = new ImFriendListAdapter(getActivity());
        recyc_friend.setLayoutManager(linearLayoutManager);
        recyc_friend.setAdapter(imFriendListAdapter);
        // Paging and pull-to-refresh are both off. The list is only filled by the load methods and
        // event handlers.
        recyc_friend.setLoadingMoreEnabled(false);
        recyc_friend.setPullRefreshEnabled(false);

        imFriendListAdapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Opens the profile of the tapped friend, allows messaging, and forwards the
                // user's "ut" extra as UserType.
                startActivity(new Intent(getActivity(), IM_PersonalDataActivity.class)
                        .putExtra("imusername",imFriendListAdapter.getDatas().get(position).getUserName())
                .putExtra("cansendmessage",true)
                .putExtra("UserType", imFriendListAdapter.getDatas().get(position).getExtra("ut")));
            }
        });
        im_classListAdapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Opens the tapped group's conversation with an unread count of 0.
                startActivity(new Intent(getActivity(), IM_GroupConversationActivity.class)
                        .putExtra("groupID",im_classListAdapter.getDatas().get(position).getGroupID())
                        .putExtra("UnreadNum",0));
            }
        });
        ll_mygroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IM_GroupListActivity.class));
            }
        });
        ll_addfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the latest request response so the list screen can use it without
                // fetching it again.
                startActivity(new Intent(getActivity(), IM_FriendAddListActivity.class)
                        .putExtra("friendaddlist",new Gson().toJson(im_friendAddEntity)));
            }
        });


    }
    /**
     * Loads pending friend requests and sets the badge, the avatar pile and the app-wide request
     * count from the response. onError does nothing, so a failed call leaves the previous badge
     * and avatars on screen.
     */
    private void getfriendaddlist(){
        EasyHttp.get("/api/user/im/myApplierList")
                .execute(new SimpleCallBack<IM_FriendAddEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(IM_FriendAddEntity im_friendAddEntity) {
                        // Stored before any checks so the add-friend screen also receives
                        // responses that have no data.
                        IMFriendListFragment.this.im_friendAddEntity = im_friendAddEntity;
                        // Cleared first so that repeated loads do not pile up avatars.
                        myaddfriendlist.clear();
                        if (im_friendAddEntity.getData()!=null){
                            if (im_friendAddEntity.getData().getList()!=null&&im_friendAddEntity.getData().getList().size()>0){
                                // The badge shows the server total, not the list size. For
                                // example, a total of 120 shows "99+" and a total of 7 shows "7".
                                if (im_friendAddEntity.getData().getTotal()>99){
                                    tv_addnum.setText("99+");
                                }else {
                                    tv_addnum.setText(""+im_friendAddEntity.getData().getTotal());
                                }

                                // With 2 entries both are shown. With 5 entries only indexes 0 to
                                // 2 are used.
                                if (im_friendAddEntity.getData().getList().size()<4){//不足4个时全部显示，否则只取前3个
                                    for (int i = 0; i <im_friendAddEntity.getData().getList().size() ; i++) {
                                        // The head portrait path is appended to the base URL to
                                        // form a full URL.
                                        myaddfriendlist.add(AppConstant.getBaseUrl(getActivity())+ im_friendAddEntity.getData().getList().get(i).getHeadPortrait());
                                    }
                                }else {
                                    for (int i = 0; i < 3 ; i++) {
                                        myaddfriendlist.add(AppConstant.getBaseUrl(getActivity())+im_friendAddEntity.getData().getList().get(i).getHeadPortrait());
                                    }
                                }

                                initpilelayout(myaddfriendlist);
                                tv_addnum.setVisibility(View.VISIBLE);
                            }else {
                                // Called with the empty list so that the pile is cleared of
                                // avatars from an earlier response.
                                initpilelayout(myaddfriendlist);
                                tv_addnum.setVisibility(View.GONE);
                            }

                            // The app-wide count uses the list size rather than the total. For
                            // example, a total of 120 with 10 listed entries stores 10.
                            MyApplication.getInstance().setFriendaddnum(im_friendAddEntity.getData().getList()!=null ? im_friendAddEntity.getData().getList().size() : 0);
                        }else {
                            initpilelayout(myaddfriendlist);
                            tv_addnum.setVisibility(View.GONE);
                            MyApplication.getInstance().setFriendaddnum(0);
                        }
                        // Posted after every successful response, empty ones included, so
                        // listeners can recount.
                        EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
                    }
                });
    }


    /**
     * Clears the pile and adds one round avatar for each URL. Entries that are null or 3
     * characters or shorter are skipped. Non-SVG URLs are loaded by Glide and added at once. SVG
     * URLs are added later through the handler, so they can end up after the others.
     */
    public void initpilelayout(List<String> strlist){
        view_avatarlist.removeAllViews();
        LayoutInflater factory = LayoutInflater.from(mActivity);
        for (int i = 0; i < strlist.size(); i++) {
            RoundImageView mImageView =  (RoundImageView) factory.inflate(R.layout.item_pileroundimageview,view_avatarlist,false);
            if (strlist.get(i)!=null&&strlist.get(i).length()>3){
                Log.i("张", "我的叠加头像strlist.get(i): "+strlist.get(i));

                // Compares the last three characters exactly and case-sensitively, so a URL ending
                // in "SVG" goes to Glide.
                if (strlist.get(i).substring(strlist.get(i).length()-3,strlist.get(i).length()).equals("svg")){
                    getdownloadsvgstr(strlist.get(i),mImageView,view_avatarlist);
                }else {
                    GlideUtils.load(getActivity(), strlist.get(i)).dontAnimate().
                            placeholder(R.drawable.default_portrait_icon).
                            error(R.drawable.default_portrait_icon)
                            .into(mImageView);
                    view_avatarlist.addView(mImageView);
                }




            }
        }


    }

    /**
     * Downloads each SVG on its own new thread, since Android forbids network access on the main
     * thread. It then posts back through the pile view to render the SVG with Sharp on the UI
     * thread. Failures are only logged, and in that case the image view is never added.
     */
    private void getdownloadsvgstr(String path, RoundImageView mImageView,PileLayout mPileLayout) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String svg = getFromUrl(path);
                    mPileLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Sharp.loadString(svg).into(mImageView);
                                // The rendered view is passed to the handler through this field,
                                // and message 293 tells the handler to add it to the pile.
                                littleimageview = mImageView;
                                handler.sendEmptyMessage(293);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("张", "我的叠加头像下载: "+e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("张", "我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }
    /**
     * Reads the whole response body line by line with the platform default charset and adds "\n"
     * after each line, so any non-empty result ends with a newline. The call blocks, so it must be
     * made off the main thread.
     */
    public String getFromUrl(String urlstr) throws Exception {
        URL url = new URL(urlstr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inputStream = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line = null;
        while((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();

    }
    /**
     * On result code 0 the friend list is replaced with the SDK's list and given to the adapter.
     * Any other code leaves the current list as it is.
     */
    private void getfriendlist(){
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int i, String s, List<UserInfo> list) {
                if (i==0){
                    myfriendlist.clear();
                    myfriendlist.addAll(list);
                    imFriendListAdapter.setDatas(myfriendlist);
                }
            }
        });
    }
    /**
     * Fetches all group ids, then the info for each group, one request per id. Results arrive in
     * any order. The adapter is filled once, after every callback has raised groupnum to
     * allgroupnum.
     */
    private void getclasslist() {
        // The list and counter are reset before the request. Callbacks from an earlier call that
        // is still running are ignored once a newer call has started.
        grouplist.clear();
        groupnum = 0;
        final int loadId = ++classLoadId;
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIdList) {
                if (loadId != classLoadId) {
                    return;
                }
                if (responseCode == 0) {//获取到群id集合
                    if (groupIdList != null && groupIdList.size() > 0) {//如果群id集合有值
                        // Message 292 is sent only when this count is reached. If the id request
                        // fails or returns no ids, no message is sent and the adapter is not told
                        // to refresh.
                        allgroupnum = groupIdList.size();
                        for (int i = 0; i < groupIdList.size(); i++) {
                            JMessageClient.getGroupInfo(groupIdList.get(i), new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                    if (loadId != classLoadId) {
                                        return;
                                    }
                                    if (responseCode == 0) {//获取到群信息
                                        // A group is kept only if its description contains "{",
                                        // parses to an IMGroupDescEntity, has an sId equal to
                                        // IntentSchoolId, and has a group flag other than 2. For
                                        // example, with school id 5, a group with sId 5 and flag 0
                                        // is kept, and one with sId 7 is skipped but still
                                        // counted.
                                        if (groupInfo.getGroupDescription() != null) {
                                            if (groupInfo.getGroupDescription().contains("{")) {
                                                IMGroupDescEntity myDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                                                if (myDescEntity != null) {
                                                    if (IntentSchoolId == myDescEntity.getSId()) {
                                                        if (groupInfo.getGroupFlag()!=2) {
                                                            // Groups are matched by id, so a group that is
                                                            // reported twice is added only once. The list
                                                            // follows the order in which callbacks arrive, not
                                                            // the order of the ids.
                                                            if (grouplist!=null&&grouplist.size()>0){
                                                                boolean isHavaData = false;
                                                                for (int j = 0; j < grouplist.size(); j++) {
                                                                    if (grouplist.get(j).getGroupID() == groupInfo.getGroupID()) {
                                                                        isHavaData = true;
                                                                    }
                                                                }
                                                                if (!isHavaData) {
                                                                    grouplist.add(groupInfo);
                                                                }

                                                            }else {
                                                                grouplist.add(groupInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Every callback is counted, failed ones included, so
                                    // message 292 is sent once all lookups have answered.
                                    groupnum++;
                                    if (groupnum == allgroupnum) {
                                        handler.sendEmptyMessage(292);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==292){
                // Gives the adapter the fragment's own grouplist instance.
                im_classListAdapter.setDatas(grouplist);
            }else if (msg.what==293){
                // The parent check keeps a view from being added twice, since addView rejects a
                // child that already has a parent.
                if (littleimageview.getParent()==null){
                    view_avatarlist.addView(littleimageview);
                }

            }


        }
    };

    /**
     * As a sticky POSTING subscriber, it receives an earlier login event as soon as the fragment
     * registers, on the registering thread. In that case the friend and group loads run a second
     * time, and classLoadId makes the earlier group load drop its results. The null check skips
     * the view changes if the header has not been built.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = true)
    public void onEventMainThread(IM_LoginSucceedEvent event){
        getfriendlist();//显示好友名称
        getclasslist();
        if (ll_mygroup!=null){
            recyc_class.setVisibility(View.VISIBLE);
            ll_mygroup.setEnabled(true);
            ll_addfriend.setEnabled(true);
            recyc_friend.setVisibility(View.VISIBLE);
        }


    }
    @Subscribe(priority = 999,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_ReflashDealFriendEvent event){
        getfriendaddlist();
        getfriendlist();
    }
    @Subscribe(priority = 999,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_GetFriendAddEvent event){
        getfriendaddlist();//请求好友
        Log.i("张", "在页面中的好友申请: ");
    }
    @Subscribe(priority = 999,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_LoginOutEvent event){
        recyc_class.setVisibility(View.GONE);
        ll_mygroup.setEnabled(false);
        ll_addfriend.setEnabled(false);
        recyc_friend.setVisibility(View.GONE);
    }
    @Subscribe(priority = 999,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IM_ReflashInnerClassEvent event){
        getclasslist();
    }

    /**
     * Unregisters only when the fragment itself is destroyed, which matches the lifetime of the
     * retained rootView and header views.
     */
    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
