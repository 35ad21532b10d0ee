/*
 * Shows the instant-messaging contacts screen: a friend list, with a header above it holding the
 * user's class groups, a "my groups" entry and a friend-application entry that shows a count badge
 * and stacked avatars. Data comes from three independent loads, all started on view creation and
 * again on login: friends from the JMessage contact API, friend applications from an HTTP
 * endpoint, and groups from JMessage. Group loading asks for group info once per group ID and
 * counts the answers. The collected list reaches the adapter only through the handler, once every
 * answer is in. EventBus events trigger reloads, and the logout event hides the lists.
 */
package com.business.opportunities.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.PileLayout;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.entity.IM_FriendAddEntity;
import com.business.opportunities.eventbus.IM_ChangeInfoNumEvent;
import com.business.opportunities.eventbus.IM_GetFriendAddEvent;
import com.business.opportunities.eventbus.IM_LoginOutEvent;
import com.business.opportunities.eventbus.IM_LoginSucceedEvent;
import com.business.opportunities.eventbus.IM_ReflashDealFriendEvent;
import com.business.opportunities.im.activity.IM_FriendAddListActivity;
import com.business.opportunities.im.activity.IM_GroupConversationActivity;
import com.business.opportunities.employees.ui.activity.IM_GroupListActivity;
import com.business.opportunities.im.activity.IM_PersonalDataActivity;
import com.business.opportunities.im.adapter.IM_ClassListAdapter;
import com.business.opportunities.im.adapter.ImFriendListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pixplicity.sharp.Sharp;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IMFriendListFragment extends Fragment {
    private View rootView;
    /**
     * Filled by the group-info callbacks of the current load and handed to the class adapter only
     * through handler message 292.
     */
    List<GroupInfo> grouplist = new ArrayList<>();
    List<UserInfo> myfriendlist = new ArrayList<>();
    ImFriendListAdapter imFriendListAdapter;
    LinearLayoutManager linearLayoutManager;
    LinearLayout all_item;
    XRecyclerView recyc_friend;
    IM_ClassListAdapter im_classListAdapter;
    RecyclerView recyc_class;
    LinearLayoutManager classlinearLayoutManager;
    View imfriendlistheader;
    LinearLayout ll_mygroup,ll_addfriend;
    /**
     * Latest friend-application response, or null until the first successful request, which Gson
     * then serializes as the text "null" when the add-friend entry is tapped.
     */
    IM_FriendAddEntity im_friendAddEntity;
    /**
     * Avatar URLs for the stacked view, at most three, rebuilt from scratch on each response.
     */
    ArrayList<String> myaddfriendlist =new ArrayList<>();
    PileLayout view_avatarlist;
    TextView tv_addnum;
    /**
     * allgroupnum is the number of group IDs in the current load and groupnum is how many
     * group-info lookups have answered so far. IntentSchoolId is the school ID from preferences,
     * defaulting to 0.
     */
    int allgroupnum,groupnum,IntentSchoolId;
    /**
     * Incremented at the start of every group load, so callbacks can tell whether they belong to
     * the newest one.
     */
    int classLoadId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations and returned again, while initview and
        // the three loads run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_imfriendlist, container, false);
        }
        initview(rootView);
        // Guarded because onCreateView can run several times but onDestroy unregisters only once.
        // Registering can immediately deliver a sticky login event, and that event starts the same
        // three loads again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The three loads are independent, and each callback updates only its own views, so the
        // order they finish in does not matter.
        getfriendlist();
        getfriendaddlist();
        getclasslist();
        return rootView ;
    }

    private void initview(View rootView) {
        all_item=rootView.findViewById(R.id.all_item);
        recyc_friend = rootView.findViewById(R.id.recyc_friend);
        // The header is built and attached only once, so a rerun of initview on the kept root view
        // does not add a second header to the friend list.
        if (imfriendlistheader == null) {
            imfriendlistheader = LayoutInflater.from(getActivity()).inflate(R.layout.header_im_friendlist, all_item, false);
            recyc_class = imfriendlistheader.findViewById(R.id.recyc_class);
            ll_mygroup = imfriendlistheader.findViewById(R.id.ll_mygroup);
            ll_addfriend = imfriendlistheader.findViewById(R.id.ll_addfriend);
            view_avatarlist = imfriendlistheader.findViewById(R.id.view_avatarlist);
            tv_addnum = imfriendlistheader.findViewById(R.id.tv_addnum);
            classlinearLayoutManager = new LinearLayoutManager(getActivity());
            classlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            im_classListAdapter = new IM_ClassListAdapter(getActivity());
            recyc_class.setLayoutManager(classlinearLayoutManager);
            recyc_class.setAdapter(im_classListAdapter);
            recyc_friend.addHeaderView(imfriendlistheader);
        }
        // Read here for setup, and read again in getclasslist so each group load uses the current
        // value.
        IntentSchoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new friend adapter is created on each call, so friends stay empty until
        // getfriendlist's callback fills it.
        imFriendListAdapter = new ImFriendListAdapter(getActivity());
        recyc_friend.setLayoutManager(linearLayoutManager);
        recyc_friend.setAdapter(imFriendListAdapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through the loads
        // and events in this class.
        recyc_friend.setLoadingMoreEnabled(false);
        recyc_friend.setPullRefreshEnabled(false);
        imFriendListAdapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The user type is joined to an empty string, so a missing "ut" extra is sent as
                // the text "null".
                startActivity(new Intent(getActivity(), IM_PersonalDataActivity.class).putExtra("imusername",imFriendListAdapter.getDatas().get(position).getUserName()).putExtra("cansendmessage",true).putExtra("UserType",""+imFriendListAdapter.getDatas().get(position).getExtra("ut")));
            }
        });
        im_classListAdapter.setOnClickListener(new IM_ClassListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Opens the group conversation with an unread count of 0.
                startActivity(new Intent(getActivity(), IM_GroupConversationActivity.class).putExtra("groupID", (im_classListAdapter.getDatas().get(position)).getGroupID()).putExtra("UnreadNum",0));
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
                // Hands the whole last application response to the list screen as JSON instead of
                // having that screen fetch it again.
                startActivity(new Intent(getActivity(), IM_FriendAddListActivity.class).putExtra("friendaddlist",new Gson().toJson(im_friendAddEntity)));
            }
        });
    }


    private void getfriendaddlist() {
        // Errors are ignored, so a failed request leaves the badge, avatars, stored entity and
        // count unchanged.
        EasyHttp.get("/api/user/im/myApplierList")
                .execute(new SimpleCallBack<IM_FriendAddEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(IM_FriendAddEntity im_friendAddEntity) {
                        IMFriendListFragment.this.im_friendAddEntity=im_friendAddEntity;
                        // Cleared before the branches below, so every path passes only this
                        // response's avatars to initpilelayout.
                        myaddfriendlist.clear();
                        if (im_friendAddEntity.getData() != null) {
                            if (im_friendAddEntity.getData().getList() != null && im_friendAddEntity.getData().getList().size() > 0) {
                                // The badge uses the server's total, not the list size: a total of
                                // 150 shows "99+" and 12 shows "12".
                                if (im_friendAddEntity.getData().getTotal() > 99) {
                                    tv_addnum.setText("99+");
                                } else {
                                    tv_addnum.setText(im_friendAddEntity.getData().getTotal() + "");
                                }
                                // Takes at most the first three applicants, so with five entries
                                // only indices 0 to 2 are used. Each URL is the stored domain
                                // preference followed by the head-portrait path.
                                if (im_friendAddEntity.getData().getList().size() < 4) {
                                    for (int i = 0; i < im_friendAddEntity.getData().getList().size(); i++) {
                                        myaddfriendlist.add(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + im_friendAddEntity.getData().getList().get(i).getHeadPortrait());
                                    }
                                } else {
                                    for (int i = 0; i < 3; i++) {
                                        myaddfriendlist.add(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + im_friendAddEntity.getData().getList().get(i).getHeadPortrait());
                                    }

                                }
                                initpilelayout(myaddfriendlist);
                                tv_addnum.setVisibility(View.VISIBLE);
                            } else {
                                // An empty list still calls initpilelayout, which clears any
                                // avatars left from an earlier response.
                                initpilelayout(myaddfriendlist);
                                tv_addnum.setVisibility(View.GONE);
                            }
                            // Stores the number of entries returned, which can differ from
                            // getTotal shown on the badge. A null list counts as 0.
                            MyApplication.getInstance().setFriendaddnum(im_friendAddEntity.getData().getList() != null ? im_friendAddEntity.getData().getList().size() : 0);
                        } else {
                            initpilelayout(myaddfriendlist);
                            tv_addnum.setVisibility(View.GONE);
                            MyApplication.getInstance().setFriendaddnum(0);
                        }
//                        初始化界面提示通知数目
                        EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
                    }
                });
    }
    /**
     * Rebuilds the stacked avatars, one RoundImageView per URL, and skips null URLs and those of
     * three characters or fewer. Non-SVG images are loaded by Glide and added at once. SVG ones
     * are added only after their download finishes, so they come after the others and may be
     * missing if the download fails.
     */
    public void initpilelayout(List<String> strlist) {
        view_avatarlist.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < strlist.size(); i++) {
            RoundImageView roundImageViewdefault = (RoundImageView) layoutInflater.inflate(R.layout.item_pileroundimageview, view_avatarlist, false);
            if (strlist.get(i) != null) {
                if (strlist.get(i).length() > 3) {
                    Log.i("Lan", "我的叠加头像strlist.get(i): " + strlist.get(i));
                    // Compares the last three characters exactly: "a/b.svg" goes the SVG path,
                    // while "a/b.SVG" goes to Glide.
                    if (strlist.get(i).substring(strlist.get(i).length() - 3, strlist.get(i).length()).equals("svg")) {
                        getdownloadsvgstr(strlist.get(i), roundImageViewdefault, view_avatarlist);
                    } else {
                        GlideUtils.load(getActivity(), strlist.get(i))
                                .dontAnimate()
                                .placeholder(R.drawable.default_portrait_icon)
                                .error(R.drawable.default_portrait_icon)
                                .into(roundImageViewdefault);
                        view_avatarlist.addView(roundImageViewdefault);
                    }
                }
            }
        }
    }

    /**
     * Downloads the SVG text on a new thread, since network reads must not run on the main thread.
     * It then posts to the pile layout so that rendering with Sharp and adding the view both
     * happen on the UI thread.
     */
    private void getdownloadsvgstr(String strlist, RoundImageView mImageView, PileLayout mypilelayout) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String svg = getFromUrl(strlist);
                    mypilelayout.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Sharp.loadString(svg).into(mImageView);
                                mypilelayout.addView(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Lan", "我的叠加头像下载: " + e.getMessage());
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Lan", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }
    /**
     * Blocking read of the whole response body as text, line by line, with a newline appended
     * after each line. It must be called off the main thread, as getdownloadsvgstr does.
     */
    public String getFromUrl(String strurl) throws Exception {
        URL url = new URL(strurl);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = httpURLConnection.getInputStream();
        BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line = null;
        while ((line = bf.readLine()) != null) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Only status 0 replaces the friends. Any other status leaves the previous list and adapter
     * data untouched.
     */
    private void getfriendlist() {
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int status, String desc, List<UserInfo> userInfoList) {
                if (status == 0) {
                    myfriendlist.clear();
                    myfriendlist.addAll(userInfoList);
                    imFriendListAdapter.setDatas(myfriendlist);
                }
            }
        });
    }
    /**
     * The list and counter are reset synchronously before any callback runs, and the school ID is
     * refreshed so filtering and the adapter use the same value.
     */
    private void getclasslist() {
        grouplist.clear();
        groupnum=0;
        IntentSchoolId = MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0);
        im_classListAdapter.setSchoolId(IntentSchoolId);
        // Captured per load. Each callback compares it with the field to drop results from a
        // superseded load.
        final int loadId = ++classLoadId;
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int status, String desc, List<Long> groupIDList) {
                // Callbacks of an earlier load that is still running are ignored once a newer
                // load has started.
                if (loadId != classLoadId) {
                    return;
                }
                // With a failed status or no groups, nothing is sent to the handler, so the
                // adapter is not updated for this load.
                if (status == 0 && groupIDList != null && groupIDList.size() > 0) {
                    allgroupnum=groupIDList.size();
                    for (int i = 0; i < groupIDList.size(); i++) {
                        // One asynchronous lookup per ID. Answers can come back in any order, so
                        // the group list is built in answer order, not ID order.
                        JMessageClient.getGroupInfo(groupIDList.get(i), new GetGroupInfoCallback() {
                            @Override
                            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                                if (loadId != classLoadId) {
                                    return;
                                }
                                if (status == 0) {
                                    // Only descriptions containing "{" are parsed into
                                    // IMGroupDescEntity, and a null parse result is skipped.
                                    if (groupInfo.getGroupDescription() != null&& groupInfo.getGroupDescription().contains("{")) {
                                        IMGroupDescEntity jmmessageGroupBean = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                                        if (jmmessageGroupBean != null) {
                                            // Keeps a group only when its description's school ID
                                            // equals the current one and its flag is not 2.
                                            if (IntentSchoolId == jmmessageGroupBean.getSId()&&groupInfo.getGroupFlag()!=2) {
                                                // Skips a group whose ID is already in the list, by
                                                // a linear scan, so duplicate answers add it only
                                                // once.
                                                if (grouplist != null && grouplist.size() > 0) {
                                                    boolean ishave = false;
                                                    for (int k = 0; k < grouplist.size(); k++) {
                                                        if (grouplist.get(k).getGroupID() == groupInfo.getGroupID()) {
                                                            ishave = true;
                                                        }
                                                    }
                                                    if (!ishave) {
                                                        grouplist.add(groupInfo);
                                                    }
                                                } else {
                                                    grouplist.add(groupInfo);
                                                }
                                            }
                                        }
                                    }
                                }
                                // This counts every lookup, failed ones and groups skipped for
                                // having no JSON description, another school ID or flag 2
                                // included, so the total can still match allgroupnum.
                                groupnum++;
                                // The list is pushed to the adapter once, when every lookup has
                                // answered.
                                if (groupnum == allgroupnum) {
                                    handler.sendEmptyMessage(292);
                                }
                            }
                        });
                    }

                }

            }
        });
    }

    /**
     * Built without an explicit Looper, so it is bound to the thread that created the fragment and
     * applies the group list there.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message message) {
            // 292 is only the code this class uses between getclasslist and this handler.
            if (message.what == 292) {
                im_classListAdapter.setDatas(grouplist);
            }
        }
    };
    //接收通知登陆成功
    @Subscribe(sticky = true, threadMode = ThreadMode.PostThread)
    public void onEventMainThread(IM_LoginSucceedEvent event) {
        // Sticky, so it also fires at registration if a login event was posted earlier. PostThread
        // mode runs it on the poster's thread.
        getfriendlist();
        getclasslist();
        getfriendaddlist();
        // The views are toggled only when the header exists. A delivery before initview has run
        // would find them unset.
        if(ll_mygroup!=null){
            // Undoes what the logout event hides and disables.
            recyc_class.setVisibility(View.VISIBLE);
            ll_mygroup.setEnabled(true);
            ll_addfriend.setEnabled(true);
            recyc_friend.setVisibility(View.VISIBLE);
        }
    }
    //接收刷新处理好友通知
    @Subscribe(priority = 999, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(IM_ReflashDealFriendEvent event) {
        // Reloads both applications and friends, since handling an application can change both.
        getfriendaddlist();
        getfriendlist();
    }
   //接收好友通知
    @Subscribe(priority = 999, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(IM_GetFriendAddEvent event) {
        // A new application changes only the badge and avatars, so the friend list is not
        // reloaded.
        getfriendaddlist();
        Log.i("Lan", "在页面中的好友申请: ");
    }
    //接收通知登出成功
    @Subscribe(priority = 999, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(IM_LoginOutEvent event) {
        // Hides both lists and disables the header entries until the next login event turns them
        // back on.
        recyc_class.setVisibility(View.GONE);
        ll_mygroup.setEnabled(false);
        ll_addfriend.setEnabled(false);
        recyc_friend.setVisibility(View.GONE);

    }
    @Override
    public void onDestroy() {
        // Unregisters in onDestroy rather than when the view is destroyed, matching the single
        // registration kept across view recreations.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
