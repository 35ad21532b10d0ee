/*
 * Lets the user pick classes from a class tree that is loaded one level at a time from the server,
 * then resolves the picks through a server request and returns them to the calling screen. A
 * horizontal breadcrumb list holds the path of opened levels, and a vertical list shows the
 * children of the current level. Two id sets survive navigation between levels: one records
 * checked classes and the other records classes the user explicitly unchecked. Each level response
 * re-applies checkmarks from the checked set. On confirm, both sets are posted, the response is
 * stored on the application singleton, and the activity finishes with result code 999.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.ClassChooseLevelAdapter;
import com.business.opportunities.adapter.IM_HomeWorkChooseClassAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.ClassChooseLevelEntity;
import com.business.opportunities.entity.ClassListByCourseIdEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/*
班级选择页面
* */
public class IM_HomeworkChooseClassActivity extends AppCompatActivity {
    LinearLayout ll_allchoose;
    TextView mTvAllSelect;
    ImageView iv_allchoose;
    RecyclerView recyc_range;
    RecyclerView recyc_choosefriend;
    TextView tv_btn_startchat;
    ClassChooseLevelAdapter classChooseLevelAdapter;
    LinearLayoutManager levellayoutmanager;
    IM_HomeWorkChooseClassAdapter im_homeWorkChooseClassAdapter;
    LinearLayoutManager linearLayoutManager;


    /**
     * Breadcrumb path. Entry 0 is the school root, which has no class id set; each later entry is
     * a class the user drilled into.
     */
    List<ClassChooseLevelEntity> chooselevellist = new ArrayList<>();
    /**
     * Rows of the level currently shown. Each successful fetch replaces this list.
     */
    List<ClassListByCourseIdEntity.DataBean> grouplist = new ArrayList<>();

    Set<Integer> chosenidlist = new HashSet<>();//选择班级的id列表
    /**
     * Only the toggle handler adds ids here. It therefore records explicit exclusions, not every
     * class that was never checked.
     */
    Set<Integer> nochosenidlist = new HashSet<>();//未选择班级的id列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_homeworkchooseclass);
        // Guards against registering this activity in the shared cache list twice.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
        getClassListByCourseId();//首先显示顶层班级列表
    }

    private void initview() {
        ll_allchoose = (LinearLayout) findViewById(R.id.ll_allchoose);
        mTvAllSelect = (TextView) findViewById(R.id.Tv_allSelect);
        iv_allchoose = (ImageView) findViewById(R.id.iv_allchoose);
        recyc_range = (RecyclerView) findViewById(R.id.recyc_range);
        recyc_choosefriend = (RecyclerView) findViewById(R.id.recyc_choosefriend);
        tv_btn_startchat = (TextView) findViewById(R.id.tv_btn_startchat);

        classChooseLevelAdapter = new ClassChooseLevelAdapter(this);
        levellayoutmanager = new LinearLayoutManager(this);
        levellayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc_range.setAdapter(classChooseLevelAdapter);
        recyc_range.setLayoutManager(levellayoutmanager);
        // The root crumb is labelled with the school name stored in preferences, falling back to
        // "学校". Because it has no class id, a tap on position 0 reloads the top-level list instead
        // of requesting children.
        ClassChooseLevelEntity classChooseLevelEntity = new ClassChooseLevelEntity();
        classChooseLevelEntity.setClassName(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "学校"));
        chooselevellist.add(classChooseLevelEntity);
        classChooseLevelAdapter.setDatas(chooselevellist);

        im_homeWorkChooseClassAdapter = new IM_HomeWorkChooseClassAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_choosefriend.setLayoutManager(linearLayoutManager);
        recyc_choosefriend.setAdapter(im_homeWorkChooseClassAdapter);
        classChooseLevelAdapter.setOnClickListener(new ClassChooseLevelAdapter.OnClickListener() {
            @Override
            public void onitemClickListener(int position) {
                // Tapping an earlier crumb trims the path to that crumb. For example, with a path
                // of [school, A, B], tapping position 1 gives subList(0, 2) = [school, A]. Tapping
                // the last crumb keeps the path unchanged and only reloads its level.
                if (position < classChooseLevelAdapter.getDatas().size() - 1) {
                    chooselevellist = chooselevellist.subList(0, position + 1);
                    classChooseLevelAdapter.setDatas(chooselevellist);
                }
                // Crumb taps pass false for bigchoose, so child checkmarks come only from the ids
                // already in chosenidlist.
                if (position == 0) {
                    getClassListByCourseId();
                } else {
                    getClassHierarchyByCourseId(false, classChooseLevelAdapter.getDatas().get(position).getClassId());
                }


            }
        });

        im_homeWorkChooseClassAdapter.setOnClickListener(new IM_HomeWorkChooseClassAdapter.OnClickListener() {
            @Override
            public void onitemClickListener(int position) {

                // A tap flips the row's checked flag and moves its id between the two sets.
                // Unchecking removes the id from chosenidlist and adds it to nochosenidlist;
                // checking does the reverse. The iterator loops remove the id by comparing int
                // values.
                if (im_homeWorkChooseClassAdapter.getDatas().get(position).isIschoose()) {
                    im_homeWorkChooseClassAdapter.getDatas().get(position).setIschoose(false);
                    im_homeWorkChooseClassAdapter.changeonedata(position, im_homeWorkChooseClassAdapter.getDatas().get(position));
                    Iterator<Integer> iterator = chosenidlist.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().intValue() == im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId()) {
                            iterator.remove();
                        }
                    }
                    nochosenidlist.add(im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId());
                } else {
                    im_homeWorkChooseClassAdapter.getDatas().get(position).setIschoose(true);
                    im_homeWorkChooseClassAdapter.changeonedata(position, im_homeWorkChooseClassAdapter.getDatas().get(position));
                    Iterator<Integer> iterator = nochosenidlist.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().intValue() == im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId()) {
                            iterator.remove();
                        }
                    }
                    chosenidlist.add(im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId());
                }

            }

            @Override
            public void onHaveChildClickListener(int position) {
                // The row's checked state is passed as bigchoose, so opening a checked class
                // returns all of its children checked. The request runs asynchronously, so the
                // crumb is appended before the children arrive.
                getClassHierarchyByCourseId(im_homeWorkChooseClassAdapter.getDatas().get(position).isIschoose(), im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId());
                ClassChooseLevelEntity classChooseLevelEntity = new ClassChooseLevelEntity();
                classChooseLevelEntity.setClassName(im_homeWorkChooseClassAdapter.getDatas().get(position).getClassName());
                classChooseLevelEntity.setClassId(im_homeWorkChooseClassAdapter.getDatas().get(position).getClassId());
                chooselevellist.add(classChooseLevelEntity);
                classChooseLevelAdapter.setDatas(chooselevellist);
            }
        });
        // The select-all row is hidden, but the select-all text below still has its own click
        // handler.
        ll_allchoose.setVisibility(View.GONE);
        // Clears any previously stored class data and returns sendType "0" with result code 999,
        // without sending a request.
        mTvAllSelect.setOnClickListener(v -> {
            MyApplication.getInstance().setLittleclassdata(null);
            Intent intent = new Intent();
            intent.putExtra("sendType", "0");
            setResult(999, intent);
            finish();
        });
        tv_btn_startchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one checked id is required. Explicit exclusions alone do not allow a
                // commit.
                if (chosenidlist != null && chosenidlist.size() > 0) {//先检查有无选择班级
                    commit();
                } else {
                    Toast.makeText(IM_HomeworkChooseClassActivity.this, "请选择班级", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Loads the top level, sending no parameters. Ids in chosenidlist are marked checked again so
     * that selections survive returning to the root.
     */
    private void getClassListByCourseId() {
        EasyHttp.get("/api/homework/getClassListByCourseId")
                .execute(new ExSimpleCallBack<ClassListByCourseIdEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ClassListByCourseIdEntity classListByCourseIdEntity) {
                        grouplist = classListByCourseIdEntity.getData();
                        // A null or empty response skips marking but is still handed to the
                        // adapter, replacing whatever rows were shown.
                        if (grouplist != null && grouplist.size() > 0) {
                            for (int i = 0; i < grouplist.size(); i++) {
                                boolean isexis = false;
                                for (Integer classid : chosenidlist) {
                                    if (classid.intValue() == grouplist.get(i).getClassId()) {
                                        isexis = true;
                                    }
                                }
                                if (isexis) {
                                    grouplist.get(i).setIschoose(true);
                                }
                            }
                        }
                        // The adapter receives the same list object stored in grouplist, so the
                        // toggle handler's later flag changes apply to these entries.
                        im_homeWorkChooseClassAdapter.setDatas(grouplist);
                    }
                });
    }

    //获取下级班级列表
    private void getClassHierarchyByCourseId(boolean bigchoose, int superiorid) {

        // The parent class id is sent as the string query parameter superiorId.
        GetRequest getRequest = EasyHttp.get("/api/homework/getClassHierarchyByCourseId")
                .params("superiorId", superiorid + "");
        getRequest.execute(new ExSimpleCallBack<ClassListByCourseIdEntity>(IM_HomeworkChooseClassActivity.this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(ClassListByCourseIdEntity classListByCourseIdEntity) {
                grouplist = classListByCourseIdEntity.getData();
                if (grouplist != null && grouplist.size() > 0) {
                    // When the opened parent was checked, every child is marked checked, added to
                    // chosenidlist and removed from nochosenidlist. For example, if parent 5 is
                    // checked and has children 7 and 8, chosenidlist gains 7 and 8, and any
                    // earlier exclusion of those two is dropped.
                    if (bigchoose) {
                        for (int i = 0; i < grouplist.size(); i++) {
                            grouplist.get(i).setIschoose(true);
                            chosenidlist.add(grouplist.get(i).getClassId());
                            nochosenidlist.remove(grouplist.get(i).getClassId());
                        }
                    } else {
                        // When the parent was not checked, only children whose ids are already in
                        // chosenidlist get checked again. This is the same rule used for the top
                        // level.
                        for (int i = 0; i < grouplist.size(); i++) {
                            boolean isexis = false;
                            for (Integer classid : chosenidlist) {
                                if (classid.intValue() == grouplist.get(i).getClassId()) {
                                    isexis = true;
                                }
                            }
                            if (isexis) {
                                grouplist.get(i).setIschoose(true);
                            }
                        }
                    }
                }
                im_homeWorkChooseClassAdapter.setDatas(grouplist);
            }
        });


    }

    /**
     * Serializes both sets into JSON arrays and posts them together. Because HashSet is unordered,
     * the ids are not sent in selection order.
     */
    private void commit() {
        JSONArray classarray = new JSONArray();
        for (Integer classid : chosenidlist) {
            // The cast unboxes the Integer so the array stores a plain int.
            classarray.put((int) classid);
        }
        JSONArray noclassarray = new JSONArray();
        for (Integer classid : nochosenidlist) {
            noclassarray.put((int) classid);
        }
        // classIdList carries the checked ids and unCheckedClassIdList carries the explicit
        // exclusions, both in one JSON body.
        PostRequest postRequest = EasyHttp.post("/api/homework/findCascadedClassIds")
                .json("classIdList", classarray)
                .json("unCheckedClassIdList", noclassarray);

        postRequest.execute(new ExSimpleCallBack<ClassListByCourseIdEntity>(IM_HomeworkChooseClassActivity.this) {


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows the error message to the user and stays on this screen, so the selection
                // remains and the user can retry.
                Toast.makeText(IM_HomeworkChooseClassActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(ClassListByCourseIdEntity classListByCourseIdEntity) {

                // The resolved class list travels through the application singleton, not through
                // the intent. The intent carries no extras; the caller reads the stored data after
                // receiving result code 999.
                Intent intent = new Intent(IM_HomeworkChooseClassActivity.this, IM_HomeworkActivity.class);
                MyApplication.getInstance().setLittleclassdata(classListByCourseIdEntity);
                setResult(999, intent);
                finish();
            }
        });


    }


}
