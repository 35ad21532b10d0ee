/*
 * Picks whom to mention in a group chat. A list header holds an "everyone" row with the member
 * count, a group-owner row (hidden when the current user is the owner) and the keepers list. All
 * members follow in the XRecyclerView below. A choice is stored on the MyApplication singleton
 * (need_at_userinfo plus the atall flag), and the screen then finishes with result code 299. The
 * search screen is started with request code 299, and its 299 result is passed on the same way.
 * Group data arrives asynchronously from JMessageClient, so the lists stay empty until the
 * callback fills them.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.ui.adapter.IM_GroupManagerPersonAdapter;
import com.business.opportunities.employees.ui.adapter.ImGroupGeneralMemberAdapter;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class IM_GroupATListActivity extends AppCompatActivity {

    /**
     * Inflated once in initview and kept so the null check there never adds a second header.
     */
    View groupmanagerlistheader;
    LinearLayout all_item;
    ImageView iv_back;
    ImageView iv_im_search;

    /**
     * Captured in initview and compared with the group owner's user name when group data arrives.
     */
    UserInfo myuserinfo;

    XRecyclerView xrecyc_person;
    RecyclerView recyc_groupmanagerlist;

    ImGroupGeneralMemberAdapter imGroupGeneralMemberAdapter;
    IM_GroupManagerPersonAdapter im_groupManagerPersonAdapter;

    LinearLayoutManager managerlayoutmanager;
    LinearLayoutManager xlayoutmanager;
    long getGroupId;

    /**
     * Set only by a successful getGroupInfo callback; it stays null until then.
     */
    GroupInfo thisgroupInfo;
    RelativeLayout rl_atall;
    TextView tv_allnum;
    LinearLayout ll_createritem;
    RoundImageView riv_createravatar;
    TextView tv_createrrealname;
    TextView tv_creatersignature;
    TextView tv_creaternickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupatlist);

        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(IM_GroupATListActivity.this, true);
        StatusBarUtil.setStatusBarColor(IM_GroupATListActivity.this, Color.parseColor("#ffffff"));

        // Order matters: the search click needs getGroupId, and the group callback writes into
        // header views and adapters that initview creates.
        getIntentdata();
        initview();
        //获取群数据
        getgroupinfodata();
    }


    private void getIntentdata() {
        // Falls back to 0 when the extra is missing, and that 0 is then passed to getGroupInfo and
        // the search screen.
        getGroupId = getIntent().getLongExtra("GroupId", 0);
    }

    private void initview() {
        all_item = findViewById(R.id.all_item);
        iv_back = findViewById(R.id.iv_back);
        iv_im_search = findViewById(R.id.iv_im_search);
        xrecyc_person = findViewById(R.id.xrecyc_person);

        if (groupmanagerlistheader == null) {
            // Inflating against all_item with attach false gives the header proper layout params
            // without adding it to all_item.
            groupmanagerlistheader = LayoutInflater.from(IM_GroupATListActivity.this).inflate(R.layout.header_groupat, all_item, false);

            rl_atall = groupmanagerlistheader.findViewById(R.id.rl_atall);
            tv_allnum = groupmanagerlistheader.findViewById(R.id.tv_allnum);
            ll_createritem = groupmanagerlistheader.findViewById(R.id.ll_createritem);
            riv_createravatar = groupmanagerlistheader.findViewById(R.id.riv_createravatar);
            tv_createrrealname = groupmanagerlistheader.findViewById(R.id.tv_createrrealname);
            tv_creatersignature = groupmanagerlistheader.findViewById(R.id.tv_creatersignature);
            tv_creaternickname = groupmanagerlistheader.findViewById(R.id.tv_creaternickname);

            recyc_groupmanagerlist = groupmanagerlistheader.findViewById(R.id.recyc_groupmanagerlist);

            managerlayoutmanager = new LinearLayoutManager(IM_GroupATListActivity.this);
            managerlayoutmanager.setOrientation(RecyclerView.VERTICAL);

            im_groupManagerPersonAdapter = new IM_GroupManagerPersonAdapter(IM_GroupATListActivity.this);
            recyc_groupmanagerlist.setLayoutManager(managerlayoutmanager);
            recyc_groupmanagerlist.setAdapter(im_groupManagerPersonAdapter);

            // As a header, the everyone, owner and keeper rows scroll together with the member
            // list.
            xrecyc_person.addHeaderView(groupmanagerlistheader);
        }

        imGroupGeneralMemberAdapter = new ImGroupGeneralMemberAdapter(IM_GroupATListActivity.this);
        xlayoutmanager = new LinearLayoutManager(IM_GroupATListActivity.this);
        xlayoutmanager.setOrientation(RecyclerView.VERTICAL);

        xrecyc_person.setAdapter(imGroupGeneralMemberAdapter);
        xrecyc_person.setLayoutManager(xlayoutmanager);
        //禁止上拉刷新
        xrecyc_person.setLoadingMoreEnabled(false);
        //禁止或者 下拉刷新
        xrecyc_person.setPullRefreshEnabled(false);
        // Read once here; the member adapter later gets a fresh getMyInfo call instead.
        myuserinfo = JMessageClient.getMyInfo();


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_im_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 299 is what onActivityResult checks before passing the result on.
                startActivityForResult(new Intent(IM_GroupATListActivity.this, IM_GroupATSearchListActivity.class).putExtra("GroupId", getGroupId), 299);
            }
        });

        im_groupManagerPersonAdapter.setOnClickListener(new IM_GroupManagerPersonAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // The chosen member goes through the MyApplication singleton; the result intent
                // carries no extras and only signals that a choice was made. setAtall(false)
                // clears any earlier everyone choice.
                MyApplication.getInstance().setNeed_at_userinfo(im_groupManagerPersonAdapter.getDatas().get(position));
                MyApplication.getInstance().setAtall(false);
                setResult(299, new Intent(IM_GroupATListActivity.this, IM_GroupConversationActivity.class));
                finish();
            }
        });

        imGroupGeneralMemberAdapter.setOnClickListener(new ImGroupGeneralMemberAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                MyApplication.getInstance().setNeed_at_userinfo(imGroupGeneralMemberAdapter.getDatas().get(position));
                MyApplication.getInstance().setAtall(false);
                setResult(299, new Intent(IM_GroupATListActivity.this, IM_GroupConversationActivity.class));
                finish();
            }
        });
    }


    //获取群数据
    private void getgroupinfodata() {
        JMessageClient.getGroupInfo(getGroupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int i, String s, GroupInfo groupInfo) {
                // Only code 0 is treated as success; on any other code nothing is filled in and
                // the screen stays empty.
                if (i == 0) {
                    thisgroupInfo = groupInfo;

                    // Shows the member count minus one, e.g. 10 members gives "所有人(9)".
                    tv_allnum.setText("所有人(" + (thisgroupInfo.getGroupMembers().size() - 1) + ")");
                    //设置@所有人点击事件
                    rl_atall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyApplication.getInstance().setAtall(true);
                            setResult(299, new Intent(IM_GroupATListActivity.this, IM_GroupConversationActivity.class));
                            finish();
                        }
                    });

                    //设置menber数据
                    if (myuserinfo.getUserName().equals(thisgroupInfo.getGroupOwner())) {
                        //自己是群主
                        //设置无群主信息
                        ll_createritem.setVisibility(View.GONE);
                    } else {
                        //设置群主信息
                        initgroupownerinfo(thisgroupInfo.getGroupOwner(), thisgroupInfo.getGroupMembers());
                        // This runs after initgroupownerinfo, so the row ends up visible here even
                        // when that method hid it because the owner had no "hd" extra.
                        ll_createritem.setVisibility(View.VISIBLE);
                    }

                    List<UserInfo> groupKeepers = groupInfo.getGroupKeepers();
                    // With no keepers, the keeper adapter is left as it was; this screen never
                    // gives it data otherwise.
                    if (groupKeepers != null && groupKeepers.size() > 0) {
                        //有管理员
                        im_groupManagerPersonAdapter.setDatas(groupKeepers);
                    }

                    //设置常驻人员信息
                    //初始化管理员信息
                    imGroupGeneralMemberAdapter.setCreater(thisgroupInfo.getGroupOwner());
                    imGroupGeneralMemberAdapter.setKeeperlist(groupKeepers);
                    imGroupGeneralMemberAdapter.setMyuserinfo(JMessageClient.getMyInfo());
                    imGroupGeneralMemberAdapter.setDatas(thisgroupInfo.getGroupMembers());
                }
            }
        });
    }

    //初始化群主信息
    private void initgroupownerinfo(String nickname, List<UserInfo> allmember) {

        // Linear search for the member whose user name equals the first parameter, which holds the
        // owner's user name despite its name. It stops at the first match; with no match the owner
        // row keeps its layout defaults and gets no click listener.
        for (int i = 0; i < allmember.size(); i++) {
            if (nickname.equals(allmember.get(i).getUserName())) {
                tv_createrrealname.setText(allmember.get(i).getNickname());
                tv_creatersignature.setText(allmember.get(i).getSignature());
                // The "hd" extra holds an avatar path that is appended to BASE_URL.
                String extra = allmember.get(i).getExtra("hd");
                if (extra != null) {
                    // A non-empty path containing "svg" is treated as SVG text and drawn with
                    // Sharp. Any other non-null path, including an empty one, goes to Glide with
                    // the default portrait as the error image.
                    if (!extra.equals("") && extra.contains("svg")) {
                        // SVG text is cached in MyApplication under the full URL; a hit is drawn
                        // at once, and a miss is downloaded and cached by getdownloadsvgstr.
                        if (MyApplication.getDate(false, AppConstant.BASE_URL + extra) != null) {
                            Sharp.loadString((String) MyApplication.getDate(false, AppConstant.BASE_URL + extra)).into(riv_createravatar);
                        } else {
                            getdownloadsvgstr(AppConstant.BASE_URL + extra, riv_createravatar);
                        }
                    } else {
                        GlideUtils.load(IM_GroupATListActivity.this, AppConstant.BASE_URL + extra).dontAnimate().error(R.drawable.default_portrait_icon).into(riv_createravatar);
                    }
                    ll_createritem.setVisibility(View.VISIBLE);
                } else {
                    ll_createritem.setVisibility(View.GONE);
                }

                //设置创建这头衔
                if (allmember.get(i).getExtra("ut") != null) {
                    //有头衔
                    if (allmember.get(i).getExtra("ut").equals("1")) {
                        tv_creaternickname.setVisibility(View.GONE);
                    } else if (allmember.get(i).getExtra("ut").equals("2")) {
                        tv_creaternickname.setVisibility(View.VISIBLE);
                        tv_creaternickname.setText("老师");
                    } else {
                        tv_creaternickname.setVisibility(View.VISIBLE);
                        tv_creaternickname.setText("管理员");
                    }
                }

                // The loop index is copied because the anonymous listener can only capture an
                // effectively final local.
                int finalI = i;
                ll_createritem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.getInstance().setNeed_at_userinfo(allmember.get(finalI));
                        MyApplication.getInstance().setAtall(false);
                        setResult(299, new Intent(IM_GroupATListActivity.this, IM_GroupConversationActivity.class));
                        finish();
                    }
                });

                // Only the first matching member is used.
                break;
            }
        }


    }

    /**
     * The download runs on a new thread because HttpURLConnection may not run on the main thread;
     * the picture is then set on the main thread. Failures are only logged and the avatar keeps
     * its previous image.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                // 在这里进行 http request.网络请求相关操作
                try {
                    String fromUrl = getFromUrl(svgpath);
                    // Caching before drawing lets the next lookup at the cache check find this
                    // text without downloading again.
                    MyApplication.getInstance().putData(svgpath, fromUrl);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Sharp is applied on the UI thread because the image view may only be
                            // touched there.
                            Sharp.loadString(fromUrl).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("孙", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }

    /**
     * Performs a plain GET on the calling thread and returns the whole body as text. Any
     * connection or HTTP error surfaces as an exception from openConnection or getInputStream.
     */
    public String getFromUrl(String urlString) throws Exception {
        //根据地址创建URL对象(网络资源的引用)
        URL url = new URL(urlString);

        //根据URL对象打开链接
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        //通过输入流获取图片数据
        InputStream is = urlConnection.getInputStream();

        //创建读取流(装饰者设计模式)
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        String line = null;
        while ((line = bufferedReader.readLine()) != null) {
            // Every line gets a "\n", including the last, so "a\r\nb" becomes "a\nb\n".
            builder.append(line).append("\n");
        }
        return builder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the search screen finishes with 299, this screen also returns 299 and closes, so
        // the caller gets a single result for a choice made in search.
        if (requestCode == 299) {
            if (resultCode == 299) {
                setResult(299, new Intent(IM_GroupATListActivity.this, IM_GroupConversationActivity.class));
                finish();
            }
        }
    }

}
