/*
 * Lets the user pick one group or friend as the target for forwarding a message, confirms the
 * choice in a dialog, and then forwards the message. onCreate reads the content type and text from
 * the intent, builds the dialog, wires both lists, and starts two async loads: group IDs, each
 * resolved to GroupInfo and appended to the header list, and the friend list. A friend click fills
 * the dialog directly. A group click first refetches the group, works out whether the user is
 * owner or keeper and reads its silence settings, then posts message 291 so the handler can decide
 * whether to open the dialog. Both paths set sendconversation, which the dialog's confirm button
 * forwards to.
 */
package com.business.opportunities.im.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.dialog.Dialog_IM_FowordInfo;
import com.business.opportunities.employees.entity.IMGroupDescEntity;
import com.business.opportunities.im.adapter.IM_MyGroupListAdapter;
import com.business.opportunities.im.adapter.ImFriendListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class IM_FowordChooseOneActivity extends AppCompatActivity {

    ImageView iv_back;

    /*我的群组Recyclerview数据*/
    RecyclerView grouplistheader;
    LinearLayoutManager classlinearLayoutManager;
    /**
     * Inflated header that holds the group RecyclerView; it is attached to recyc_chatlist as a
     * header, so groups scroll above the friend rows.
     */
    View allgrouplistheader;
    LinearLayout all_layout;

    /*好友数据列表*/
    XRecyclerView recyc_chatlist;
    ImFriendListAdapter imFriendListAdapter;
    LinearLayoutManager friendlinearLayoutManager;
    /**
     * Group adapter, filled one GroupInfo at a time by the getGroupInfo callbacks in getclasslist.
     */
    IM_MyGroupListAdapter im_myGroupListAdapter;
    //我是不是群主和管理员
    boolean meisgroupmanager = false;
    /**
     * Parsed description of the last clicked group; it stays null when the description is empty,
     * and the handler treats null as not silenced.
     */
    IMGroupDescEntity imGroupDescEntity = null;
    boolean isforbid = false;

    /*转发消息前信息弹出窗口*/
    Dialog_IM_FowordInfo.Builder dialog_im_fowordInfobuilder;
    /**
     * Built once in dialoginit and reused for every target; the fields below are that dialog's
     * views, taken from its builder.
     */
    Dialog_IM_FowordInfo dialog_im_fowordInfo;
    private RoundImageView riv_avatar;
    private TextView tv_name;
    private TextView content;
    private TextView btn_one;
    private TextView btn_two;
    //转发目标会话
    Conversation sendconversation;

    //转发的消息类型
    int getcontenttype;
    //转发的消息内容
    String getcontent;
    //我的个人信息
    UserInfo myuserinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_fowordchooseone);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Order matters: dialoginit reads getcontenttype, so getintentdata must run first, and the
        // click listeners set up in initview write into riv_avatar and tv_name, which dialoginit
        // fetches.
        getintentdata();
        dialoginit();
        initview();
        getclasslist();
        getfriendlist();
    }

    private void getintentdata() {
        // The default of 0 matches none of the 1/2/3 branches in dialoginit, so the dialog's
        // content text is then left unset.
        getcontenttype = getIntent().getIntExtra("contenttype", 0);
        getcontent = getIntent().getStringExtra("content");
    }

    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back = findViewById(R.id.iv_back);
        recyc_chatlist = findViewById(R.id.recyc_chatlist);
        // The null check builds and adds the group header only once, so a second initview call
        // would not stack a duplicate header.
        if (grouplistheader == null) {
            allgrouplistheader = LayoutInflater.from(this).inflate(R.layout.header_grouprecyc, all_layout, false);
            grouplistheader = allgrouplistheader.findViewById(R.id.recyc_grouplist);
            classlinearLayoutManager = new LinearLayoutManager(this);
            classlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            im_myGroupListAdapter = new IM_MyGroupListAdapter(this);
            grouplistheader.setLayoutManager(classlinearLayoutManager);
            grouplistheader.setAdapter(im_myGroupListAdapter);
            recyc_chatlist.addHeaderView(allgrouplistheader);
        }
        // Cached current user; the group-click callback compares its user name against the group
        // keepers and the owner.
        myuserinfo = JMessageClient.getMyInfo();
        imFriendListAdapter = new ImFriendListAdapter(this);
        friendlinearLayoutManager = new LinearLayoutManager(this);
        friendlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_chatlist.setAdapter(imFriendListAdapter);
        recyc_chatlist.setLayoutManager(friendlinearLayoutManager);
        // Paging and pull-to-refresh are off because getfriendlist fills the list in a single
        // setDatas call.
        recyc_chatlist.setLoadingMoreEnabled(false);
        recyc_chatlist.setPullRefreshEnabled(false);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IM_FowordChooseOneActivity.this.finish();
            }
        });
        if (im_myGroupListAdapter != null) {
            im_myGroupListAdapter.setOnClickListener(new IM_MyGroupListAdapter.OnClickListener() {
                @Override
                public void onClickListener(int position) {
                    // Fetches the group again by the clicked row's ID instead of using the
                    // adapter's copy, and reads keepers, owner and description from the result.
                    JMessageClient.getGroupInfo(im_myGroupListAdapter.getDatas().get(position).getGroupID(), new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, final GroupInfo groupInfo) {
                            // On a nonzero response nothing happens: no toast and no dialog.
                            if (responseCode == 0) {
                                //每次点击都按当前群重新判断
                                meisgroupmanager = false;
                                imGroupDescEntity = null;
                                //判断是不是群管理员
                                List<UserInfo> list = groupInfo.getGroupKeepers();
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (myuserinfo.getUserName().equals(list.get(i).getUserName())) {
                                            //我是这个群的管理员
                                            meisgroupmanager = true;
                                        }
                                    }
                                }
                                //判断这个人是不是这个群的群主
                                if (myuserinfo.getUserName().equals(groupInfo.getGroupOwner())) {
                                    meisgroupmanager = true;
                                }
                                // A non-empty description is parsed into IMGroupDescEntity, which
                                // the handler checks for the all-silence flag.
                                if (!groupInfo.getGroupDescription().equals("")) {
                                    imGroupDescEntity = IMGroupDescEntity.fromDescription(groupInfo.getGroupDescription());
                                }
                                // The handler message carries no arguments, so the row index
                                // travels in the clickposition field; 291 is the only what value
                                // handleMessage acts on.
                                clickposition = position;
                                handler.sendEmptyMessage(291);
                            }
                        }
                    });
                }
            });
        }
        imFriendListAdapter.setOnClickListener(new ImFriendListAdapter.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClickListener(int position) {
                // The "hd" extra is an avatar path appended to the stored domain. Non-SVG paths
                // load through Glide with a default-icon fallback. SVG paths use the string cached
                // under the full URL, or download it when no cached string exists.
                String HD = imFriendListAdapter.getDatas().get(position).getExtra("hd");
                if (HD == null || HD.equals("") || !HD.contains("svg")) {
                    GlideUtils.load(IM_FowordChooseOneActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + HD).
                            dontAnimate().error(R.drawable.default_portrait_icon).into(riv_avatar);
                } else {
                    if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + HD) != null) {
                        Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + HD)).into(riv_avatar);
                    } else {
                        getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + HD, riv_avatar);
                    }
                }
                tv_name.setText(imFriendListAdapter.getDatas().get(position).getNickname());
                String apptype;
                // A "ut" extra equal to "1" selects StudentAppKey and any other value selects
                // TeacherAppKey. For example, "1" creates a single conversation under the student
                // app key.
                if (!imFriendListAdapter.getDatas().get(position).getExtra("ut").equals("1")) {
                    apptype = AppConstant.TeacherAppKey;
                } else {
                    apptype = AppConstant.StudentAppKey;
                }
                // Each click overwrites sendconversation, so the confirm button always forwards to
                // the target chosen last.
                sendconversation = Conversation.createSingleConversation(imFriendListAdapter.getDatas().get(position).getUserName(), apptype);
                dialog_im_fowordInfo.show();
            }
        });
    }

    private void dialoginit() {
        dialog_im_fowordInfobuilder = new Dialog_IM_FowordInfo.Builder(this);
        dialog_im_fowordInfo = dialog_im_fowordInfobuilder.create();
        // Touching outside does not close the dialog; only the cancel button closes it.
        dialog_im_fowordInfo.setCanceledOnTouchOutside(false);
        riv_avatar = dialog_im_fowordInfobuilder.getRiv_avatar();
        tv_name = dialog_im_fowordInfobuilder.getTv_name();
        content = dialog_im_fowordInfobuilder.getContent();
        btn_one = dialog_im_fowordInfobuilder.getBtn_one();
        btn_two = dialog_im_fowordInfobuilder.getBtn_two();
        // Preview text: type 1 shows the forwarded text itself, 2 shows an image placeholder and 3
        // a file placeholder.
        if (getcontenttype == 1) {
            content.setText(getcontent);
        } else if (getcontenttype == 2) {
            content.setText("[图片]");
        } else if (getcontenttype == 3) {
            content.setText("[文件]");
        }
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_im_fowordInfo.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(true);
                // The message itself comes from MyApplication, not from the intent; only its type
                // and preview text arrive in the intent.
                JMessageClient.forwardMessage(MyApplication.getInstance().getFowordmessage(),
                        sendconversation, options, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                // On a nonzero result there is no message and the dialog stays
                                // open, so the user can retry or cancel.
                                if (i == 0) {
                                    //消息转发成功
                                    Toast.makeText(IM_FowordChooseOneActivity.this, "转发成功", Toast.LENGTH_SHORT).show();
                                    IMCacheActivityListUtil.finishActivity();//结束转发转发页面
                                }
                            }
                        });
            }
        });
    }

    private void getclasslist() {
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIDList) {
                // An error or a null ID list leaves the group header empty.
                if (responseCode == 0 && groupIDList != null) {
                    if (groupIDList.size() > 0) {
                        for (int i = 0; i < groupIDList.size(); i++) {
                            // Issues one getGroupInfo request per ID, and addOneData appends each
                            // group as its callback returns, so row order follows callback
                            // arrival.
                            JMessageClient.getGroupInfo(groupIDList.get(i), new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                    if (responseCode == 0) {
                                        Log.i("孙", "我的网校groupInfo.getGroupFlag(): " + groupInfo.getGroupFlag());
                                        if (im_myGroupListAdapter != null) {
                                            im_myGroupListAdapter.addOneData(groupInfo);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    private void getfriendlist() {
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfoList) {
                if (responseCode == 0) {
                    // When the user has no friends, their own UserInfo is added as the only row
                    // and also passed to the adapter through setMyuserinfo; a click on it then
                    // builds a conversation with the user's own name.
                    if (userInfoList.size() == 0) {
                        userInfoList.add(JMessageClient.getMyInfo());
                        imFriendListAdapter.setMyuserinfo(JMessageClient.getMyInfo());
                    }
                    imFriendListAdapter.setDatas(userInfoList);
                }
            }
        });
    }

    //头像
    @SuppressLint("CheckResult")
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        // Downloads the SVG on a new thread and stores it under svgpath, the same key the friend
        // click reads with getDate. It then renders it through runOnUiThread, because views may
        // only be changed on the main thread.
        Runnable runnable = new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                try {
                    String resultstr = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, resultstr);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(resultstr).into(mImageView);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("孙", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(runnable).start(); // 启动线程
    }

    /**
     * Reads the whole response as text, line by line, and appends "\n" after each line, so a body
     * "a\nb" comes back as "a\nb\n". The reader uses the platform default charset.
     */
    public String getFromUrl(String urlString) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        InputStream in = urlConnection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder buffer = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /*群列表点击的位置*/
    int clickposition;

    //群列表点击处理
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                // Decision: a null description or allSilence other than 1 allows forwarding.
                // allSilence == 1 blocks it unless the user is owner or keeper. For example, a
                // silenced group the user only belongs to shows the toast and no dialog.
                if (imGroupDescEntity != null) {
                    if (imGroupDescEntity.getAllSilence() == 1) {
                        if (meisgroupmanager) {
                            isforbid = false;
                        } else {
                            Log.i("孙", "禁止7: ");
                            isforbid = true;
                        }
                    } else {
                        isforbid = false;
                    }
                } else {
                    isforbid = false;
                }

                if (isforbid) {
                    Toast.makeText(IM_FowordChooseOneActivity.this, "该群已全体禁言", Toast.LENGTH_SHORT).show();
                } else {
                    // Groups whose flag is not 2 get the bundled group icon; flag 2 groups load
                    // their own avatar file.
                    if (im_myGroupListAdapter.getDatas().get(clickposition).getGroupFlag() != 2) {
                        GlideUtils.load(IM_FowordChooseOneActivity.this, R.drawable.ic_im_groupavatar2).
                                dontAnimate().error(R.drawable.default_portrait_icon).into(riv_avatar);
                    } else {
                        GlideUtils.load(IM_FowordChooseOneActivity.this, im_myGroupListAdapter.getDatas().get(clickposition).getAvatarFile()).
                                dontAnimate().error(R.drawable.default_portrait_icon).into(riv_avatar);
                    }
                    tv_name.setText(im_myGroupListAdapter.getDatas().get(clickposition).getGroupName());
                    sendconversation = Conversation.createGroupConversation(im_myGroupListAdapter.getDatas().get(clickposition).getGroupID());
                    dialog_im_fowordInfo.show();
                }

            }
        }
    };
}
