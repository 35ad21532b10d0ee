/*
 * Lets the user pick a target folder in the cloud drive and then copy or move an already chosen
 * set of files and folders into it. Each opened folder is a CloudMoveFragment added to the
 * fragment back stack under its directory id. Each one is also mirrored by an entry in a
 * horizontal breadcrumb list, whose last item stands for the current folder. Confirm, new folder
 * and refresh all read that last breadcrumb item, so the back stack and the breadcrumb must be
 * changed together. Back pops one level, tapping a breadcrumb pops to that level, and popping the
 * only remaining level closes the screen.
 */
package com.business.opportunities.activity.cloud;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.cloud.adapter.NavCloudFolderAdapter;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.fragment.CloudMoveFragment;
import com.business.opportunities.activity.cloud.interfaces.OnCloudRefreshListener;
import com.business.opportunities.activity.cloud.interfaces.OnToNextFolderListener;
import com.business.opportunities.activity.cloud.pop.CloudEditPop;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CodeResponse;
import com.business.opportunities.entity.MoveFileRequest;
import com.business.opportunities.setting.CloudInterface;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CloudFileMoveActivity extends BaseEyeActivity implements OnToNextFolderListener {

    private RecyclerView mNav_recyclerview;
    private NavCloudFolderAdapter mNavCloudFolderAdapter;
    private TextView mTv_confirm;
    private CloudEditPop mCloudEditPop;
    /**
     * Comes from the launching intent and is sent as the request body; copy and move overwrite its
     * targetDirectoryId with the current folder before each send.
     */
    private MoveFileRequest mMoveFileRequest;
    /**
     * "1" means copy and "2" means move; any other value leaves the confirm button's text
     * unchanged and makes its click do nothing.
     */
    private String mMoveType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_file_move);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Must run before onNextFolder, which adds to the breadcrumb adapter and scrolls the list
        // that this call creates.
        initNav();
        // The intent must carry extras holding a MoveFileRequest, because initView reads its id
        // lists straight away.
        mMoveFileRequest = (MoveFileRequest) getIntent().getExtras().getSerializable("MoveFileRequest");
        mMoveType = getIntent().getExtras().getString("moveType");
        // The root folder is opened first so the breadcrumb is never empty when getLast() is
        // called on confirm, on new folder or on refresh.
        // A recreated screen starts again from the root, so the restored stack is cleared first.
        if (savedInstanceState != null) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        onNextFolder("根目录", "0");
        initView();
    }

    private void initView() {
        mTv_confirm = (TextView) findViewById(com.wj.uikit.R.id.tv_confirm);
        // The label counts folders and files together, for example 2 directory ids and 3 file ids
        // give "复制(5)" or "移动(5)"; a null list counts as zero.
        int checkFiles = 0;
        if (mMoveFileRequest.directoryIds != null) {
            checkFiles += mMoveFileRequest.directoryIds.size();
        }
        if (mMoveFileRequest.fileIds != null) {
            checkFiles += mMoveFileRequest.fileIds.size();
        }
        if ("1".equals(mMoveType)) {
            mTv_confirm.setText(String.format("复制(%s)", checkFiles));
        } else if ("2".equals(mMoveType)) {
            mTv_confirm.setText(String.format("移动(%s)", checkFiles));
        }
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(mMoveType)) {
                    copy();
                } else if ("2".equals(mMoveType)) {
                    move();
                }
            }
        });
        findViewById(com.wj.uikit.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its listener are built once on the first tap and reused on later
                // taps, so the listener is not registered again.
                if (mCloudEditPop == null) {
                    mCloudEditPop = new CloudEditPop(CloudFileMoveActivity.this, "新建文件夹", "新建文件夹");
                    new XPopup.Builder(CloudFileMoveActivity.this)
                            .asCustom(mCloudEditPop);
                    mCloudEditPop.setOnItemClickListener(new OnItemClickListener<String>() {
                        @Override
                        public void itemClick(String item, int position) {
                            addDirectory(item);
                        }
                    });
                }
                mCloudEditPop.show();
            }
        });
    }

    private void copy() {
        // The target is the folder whose breadcrumb is last, which is the folder currently shown.
        mMoveFileRequest.targetDirectoryId = mNavCloudFolderAdapter.getLast().directoryId;
        EasyHttp.post(CloudInterface.copyFile.PATH)
                .upJson(new Gson().toJson(mMoveFileRequest))
                .execute(new ExSimpleCallBack<CodeResponse>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CodeResponse response) {
                        refreshLast();
                        // Turning off clicks after success stops the same request from being sent
                        // again from this screen.
                        mTv_confirm.setClickable(false);
                    }
                });
    }

    private void move() {
        mMoveFileRequest.targetDirectoryId = mNavCloudFolderAdapter.getLast().directoryId;
        EasyHttp.post(CloudInterface.moveFile.PATH)
                .upJson(new Gson().toJson(mMoveFileRequest))
                .execute(new ExSimpleCallBack<CodeResponse>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CodeResponse response) {
                        refreshLast();
                        mTv_confirm.setClickable(false);
                    }
                });
    }

    private void addDirectory(String directoryName) {
        // The new folder is created inside the current folder, and its contents are reloaded on
        // success so the folder appears.
        EasyHttp.post(CloudInterface.addDirectory.PATH)
                .json(CloudInterface.addDirectory.directoryId, mNavCloudFolderAdapter.getLast().directoryId)
                .json(CloudInterface.addDirectory.directoryName, directoryName)
                .execute(new ExSimpleCallBack<CodeResponse>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CloudFileMoveActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(CodeResponse response) {
                        refreshLast();
                    }
                });
    }

    @Override
    public void onNextFolder(String bottomtitle, String directoryId) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //开启事务（下面两步必看）
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        //事务1：创建Fragment实例
        CloudMoveFragment mFragmentMyScheduleList = new CloudMoveFragment();
        Bundle args = new Bundle();
        args.putString("directoryId", directoryId);
        mFragmentMyScheduleList.setArguments(args);
        //事务2：替换Fragment实例到old_frame上
        transaction.replace(R.id.old_frame, mFragmentMyScheduleList, directoryId);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        //添加到回退栈（下面两步必看）
        transaction.addToBackStack(directoryId);
        //提交事务
        transaction.commit();
        // The breadcrumb entry keeps a reference to the fragment, so refreshLast can reach the
        // current folder's fragment without looking it up in the FragmentManager.
        NavCloudFolderAdapter.NavCloudFolderBean sp = new NavCloudFolderAdapter.NavCloudFolderBean(bottomtitle, directoryId, mFragmentMyScheduleList);
        mNavCloudFolderAdapter.addData(sp);
        mNavCloudFolderAdapter.notifyDataSetChanged();
        //滚动到最后一个位置
        mNav_recyclerview.getLayoutManager().scrollToPosition(mNavCloudFolderAdapter.getItemCount() - 1);
    }

    private void initNav() {
        mNav_recyclerview = findViewById(R.id.nav_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mNav_recyclerview.setLayoutManager(linearLayoutManager);
        mNavCloudFolderAdapter = new NavCloudFolderAdapter();
        mNavCloudFolderAdapter.setItemClickListener(new OnItemClickListener<NavCloudFolderAdapter.NavCloudFolderBean>() {
            @Override
            public void itemClick(NavCloudFolderAdapter.NavCloudFolderBean item, int position) {
                // Tapping entry 1 of [root, A, B] pops the stack to the entry named by A's id and
                // keeps that entry, then drops B from the breadcrumb. When only one back stack
                // entry is left, the screen finishes instead.
                backTask(item.directoryId);

                // 移除点击位置之后的导航项
                List<NavCloudFolderAdapter.NavCloudFolderBean> list = mNavCloudFolderAdapter.getList();
                List<NavCloudFolderAdapter.NavCloudFolderBean> removeList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (i > position) {
                        removeList.add(list.get(i));
                    }
                }
                list.removeAll(removeList);
                mNavCloudFolderAdapter.notifyDataSetChanged();
            }
        });
        mNav_recyclerview.setAdapter(mNavCloudFolderAdapter);
    }

    private void refreshLast() {
        // Only a fragment that implements OnCloudRefreshListener is refreshed; it is called with a
        // null argument.
        Fragment mFragment = mNavCloudFolderAdapter.getList().get(mNavCloudFolderAdapter.getItemCount() - 1).mFragment;
        if (mFragment instanceof OnCloudRefreshListener) {
            ((OnCloudRefreshListener) mFragment).onRefresh(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the breadcrumb is trimmed together with the
        // fragment stack, and the root level closes the screen rather than leaving an empty
        // container.
        backTask();
    }

    public void backTask() {
        // With a single entry left, the root folder is showing, so going back leaves the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();//弹出最后一个就结束该页面
        } else {
            getSupportFragmentManager().popBackStack();//弹出最后一个
            // The breadcrumb is trimmed right away even though popBackStack runs later, keeping
            // its length equal to the number of stack entries.
            mNavCloudFolderAdapter.removeLast();
            mNavCloudFolderAdapter.notifyDataSetChanged();
        }
    }

    public void backTask(String id) {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();//弹出最后一个就结束该页面
        } else {
            //弹出Fragment栈到Tag为id
            getSupportFragmentManager().popBackStack(id, 0);
        }
    }

}
