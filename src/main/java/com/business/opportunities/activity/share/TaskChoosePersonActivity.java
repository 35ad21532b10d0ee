/*
 * Lets the user pick people from an organization tree and hands the picks back. Root departments
 * load into a list inflated as the header of the member list. Tapping a department fetches its
 * sub-departments and then a page of its members, and appends a breadcrumb entry to the horizontal
 * title row. The selection lives in gettakepartPersonList, which is shared with the member adapter
 * so rows can show their checked state. Taps, the title's select-all action and the search
 * screen's result all change that list, and Done posts it over EventBus before finishing.
 */
package com.business.opportunities.activity.share;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.card.ColleaguesSearchActivity;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.adapter.DeparmentPersonChooseAdapter;
import com.business.opportunities.adapter.DepartmentListAdapter;
import com.business.opportunities.adapter.DepartmentTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.DepartmentLittleBean;
import com.business.opportunities.entity.SignInByClass;
import com.business.opportunities.entity.TakepartPersonBean;
import com.business.opportunities.eventbus.OnTakepartPersonBeanListEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskChoosePersonActivity extends BaseEyeActivity {

    LinearLayout ll_parent;
    BaseTitle_Layout mTitleLayout;
    /**
     * Breadcrumb path shown in the title row. Index 0 is always the school name read from
     * preferences, and each later entry is a department the user has drilled into.
     */
    List<DepartmentLittleBean> titlstrlist = new ArrayList<>();
    RecyclerView recyc_title;
    LinearLayoutManager titlelinearLayoutManager;
    DepartmentTitleAdapter departmentTitleAdapter;
    SpringView spring_view;
    XRecyclerView Rv_data;
    RecyclerView recyc_departmentlist;
    /**
     * Sub-departments of the department last fetched. It is pushed to the header list only when
     * getperson runs with onlychoosdepartment true, so departments and members refresh together.
     */
    List<OrganizationBean> departmentlist = new ArrayList<>();
    LinearLayoutManager departmentLayoutManager;
    DepartmentListAdapter departmentListAdapter;
    /**
     * Members of the current department, one page of 20 at a time. Page 1 replaces the contents
     * and later pages append to it, and the same list instance is handed to the member adapter.
     */
    List<ColleaguesBean> colleaguesBeanslist = new ArrayList<>();
    LinearLayoutManager departmentpersonLayoutManager;
    DeparmentPersonChooseAdapter deparmentPersonChooseAdapter;
    ImageView Empty;
    /**
     * Current selection. It can be null if the intent had no extra, and it is reassigned by
     * onActivityResult and by notifypersonlist, so the adapter is re-given the reference after
     * each change.
     */
    public List<TakepartPersonBean> gettakepartPersonList = new ArrayList<>();
    LinearLayout ll_search;
    TextView tv_search_name, Tv_search_clear, Tv_checkCount, Tv_done;
    /**
     * One-based page number sent to the member request. It is reset to 1 on every department or
     * breadcrumb tap and incremented by load-more.
     */
    int mPage = 1;
    /**
     * Class sequence of the department whose members are listed, sent as the classSequence
     * parameter.
     */
    String clickclassseque = "";
    int personclickposition = 0;
    /**
     * Index in the department adapter's data of the last tapped department. The
     * getlittledepartment callbacks read it to build the breadcrumb entry for that department.
     */
    int departmentclickposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_taskchooseperson);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // The selection must be read before initview, because initview shows its size and hands it
        // to the member adapter.
        getintentdata();

        initview();

        // Starts at the root: loads top-level departments only, with no member request.
        getbigdepartment();

    }

    private void getintentdata() {
        // Unchecked cast of the serialized list. It yields null when the extra is absent, and the
        // count label and notifypersonlist both allow for that.
        gettakepartPersonList = (List<TakepartPersonBean>) getIntent().getSerializableExtra("takepartPersonList");
    }

    private void initview() {
        ll_parent = (LinearLayout) findViewById(R.id.ll_parent);
        mTitleLayout = (BaseTitle_Layout) findViewById(R.id.LL_title);
        recyc_title = (RecyclerView) findViewById(R.id.recyc_title);
        spring_view = (SpringView) findViewById(R.id.spring_view);
        Rv_data = (XRecyclerView) findViewById(R.id.Rv_data);
        Empty = (ImageView) findViewById(R.id.Empty);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        tv_search_name = (TextView) findViewById(R.id.tv_search_name);
        Tv_search_clear = (TextView) findViewById(R.id.Tv_search_clear);
        Tv_checkCount = (TextView) findViewById(R.id.Tv_checkCount);
        Tv_done = (TextView) findViewById(R.id.Tv_done);
        // The right title action (select all) is hidden at the root and shown once a department is
        // opened.
        mTitleLayout.setRightTitleVisiable(View.GONE);
        if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
            Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
        } else {
            Tv_checkCount.setText(String.format("已选择：%d", 0));
        }
        mTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String action) {
                // Back leaves without posting, so picks made here are not delivered.
                if ("back".equals(action)) {
                    finish();
                } else if ("tvoperation1".equals(action)) {
                    // Select all adds every member currently loaded that is not yet chosen. It
                    // never removes anyone, and the adapter gets the list again because
                    // notifypersonlist may have created a new one.
                    if (deparmentPersonChooseAdapter.getDatas() != null && deparmentPersonChooseAdapter.getDatas().size() > 0) {
                        notifypersonlist(deparmentPersonChooseAdapter.getDatas());
                        deparmentPersonChooseAdapter.setGettakepartPersonList(gettakepartPersonList);
                        deparmentPersonChooseAdapter.notifyDataSetChanged();
                        if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
                            Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
                        } else {
                            Tv_checkCount.setText(String.format("已选择：%d", 0));
                        }
                    }
                }
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with the current selection. Request code 99 is matched
                // in onActivityResult, where the returned list replaces the selection.
                startActivityForResult(new Intent(TaskChoosePersonActivity.this, ColleaguesSearchActivity.class)
                        .putExtra("entertype", 1)
                        .putExtra("takepartPersonList", (Serializable) gettakepartPersonList), 99);
            }
        });
        Tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delivers the selection to subscribers of OnTakepartPersonBeanListEvent, then
                // closes.
                EventBus.getDefault().post(new OnTakepartPersonBeanListEvent(gettakepartPersonList));
                finish();
            }
        });
        // Seeds the breadcrumb root with the school name, or an empty name if the preference is
        // unset.
        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
        departmentLittleBean.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        titlstrlist.add(departmentLittleBean);
        titlelinearLayoutManager = new LinearLayoutManager(this);
        titlelinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        departmentTitleAdapter = new DepartmentTitleAdapter(this);
        recyc_title.setLayoutManager(titlelinearLayoutManager);
        recyc_title.setAdapter(departmentTitleAdapter);
        // The department list is a header view of the member XRecyclerView, so sub-departments
        // scroll above the people of the same department.
        View header_v = LayoutInflater.from(this).inflate(R.layout.layout_departmentlist, ll_parent, false);
        recyc_departmentlist = (RecyclerView) header_v.findViewById(R.id.recyc_departmentlist);
        Rv_data.addHeaderView(header_v);
        departmentLayoutManager = new LinearLayoutManager(this);
        departmentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        departmentListAdapter = new DepartmentListAdapter(this);
        recyc_departmentlist.setLayoutManager(departmentLayoutManager);
        recyc_departmentlist.setAdapter(departmentListAdapter);
        departmentpersonLayoutManager = new LinearLayoutManager(this);
        departmentpersonLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deparmentPersonChooseAdapter = new DeparmentPersonChooseAdapter(this);
        Rv_data.setLayoutManager(departmentpersonLayoutManager);
        Rv_data.setAdapter(deparmentPersonChooseAdapter);
        deparmentPersonChooseAdapter.setGettakepartPersonList(gettakepartPersonList);
        // The XRecyclerView's own pull and load-more are off; paging is driven only by the
        // SpringView footer below.
        Rv_data.setPullRefreshEnabled(false);
        Rv_data.setLoadingMoreEnabled(false);
        spring_view.setFooter(new DefaultHeader(this));
        spring_view.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Fetches the next page with onlychoosdepartment false, so the header department
                // list is left as it is.
                mPage++;
                getperson(mPage, false);
            }
        });

        departmentTitleAdapter.setOnClickListener(new DepartmentTitleAdapter.OnClickListener() {
            @Override
            public void onClickListener(DepartmentLittleBean departmentLittleBean, int position) {
                mPage = 1;
                // Tapping the root crumb hides the title row and resets it to the school name
                // alone. Because getperson treats a hidden title row as the root, the call below
                // clears the member list instead of making a request.
                if (position == 0) {
                    recyc_title.setVisibility(View.GONE);
                    titlstrlist.clear();
                    DepartmentLittleBean departmentLittleBean1 = new DepartmentLittleBean();
                    departmentLittleBean1.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                    titlstrlist.add(departmentLittleBean1);
                    departmentTitleAdapter.notifyDataSetChanged();
                    getbigdepartment();
                    getperson(mPage, false);
                    mTitleLayout.setRightTitleVisiable(View.GONE);
                } else {
                    // Tapping the last crumb is the department already shown, so nothing is
                    // reloaded; only the select-all action is shown.
                    if (position == departmentTitleAdapter.getDatas().size() - 1) {
                        mTitleLayout.setRightTitleVisiable(View.VISIBLE);
                    } else {
                        // Truncates the path to the tapped crumb and reloads it. For example, with
                        // crumbs [School, A, B, C], tapping position 1 leaves [School, A] and
                        // fetches A with isaddtitle false, so no crumb is appended twice.
                        List<DepartmentLittleBean> litlist = new ArrayList<>();
                        for (int i = 0; i < position + 1; i++) {
                            DepartmentLittleBean d = new DepartmentLittleBean();
                            d.setDepartmentname(departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                            d.setClickclassseque(departmentTitleAdapter.getDatas().get(i).getClickclassseque());
                            d.setDepartmentId(departmentTitleAdapter.getDatas().get(i).getDepartmentId());
                            litlist.add(d);
                            Log.i("Dev", "添加部门名称: " + departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                        }
                        clickclassseque = departmentLittleBean.getClickclassseque();
                        getlittledepartment(departmentLittleBean.getDepartmentId(), false);
                        titlstrlist.clear();
                        titlstrlist.addAll(litlist);
                        departmentTitleAdapter.notifyDataSetChanged();
                        mTitleLayout.setRightTitleVisiable(View.VISIBLE);
                    }
                }
            }
        });
        departmentListAdapter.setOnClickListener(new DepartmentListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Shows the loading tip, which every getlittledepartment callback dismisses. The
                // click position is stored so the response can build a crumb, and isaddtitle true
                // appends that crumb.
                showTip();
                mPage = 1;
                departmentclickposition = position;
                clickclassseque = departmentListAdapter.getDatas().get(position).getClassSequence();
                getlittledepartment(departmentListAdapter.getDatas().get(position).getClassId(), true);
                mTitleLayout.setRightTitleVisiable(View.VISIBLE);
            }
        });
        deparmentPersonChooseAdapter.setMyonitemclicklistener(new DeparmentPersonChooseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, ColleaguesBean colleaguesBean) {
                //这里进行去重,加入选中人员列表
                notifypersonlist(colleaguesBean);
                // Re-binds the selection because notifypersonlist may have replaced a null list
                // with a new one.
                deparmentPersonChooseAdapter.setGettakepartPersonList(gettakepartPersonList);
                if (departmentListAdapter.getDatas() != null && departmentListAdapter.getDatas().size() > 0) {
                    Log.i("Dev", "行动7: " + position);
                    // Both branches rebind only the tapped row with the "onlychoose" payload
                    // rather than refreshing the whole list.
                    deparmentPersonChooseAdapter.notifyItemChanged(position, "onlychoose");
                } else {
                    Log.i("Dev", "行动8: ");
                    deparmentPersonChooseAdapter.notifyItemChanged(position, "onlychoose");
                }
                // The counter shows 0 for both an empty and a null selection.
                if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
                    Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
                } else {
                    Tv_checkCount.setText(String.format("已选择：%d", 0));
                }
            }
        });
    }

    //这里获取根节点，二级部门
    public void getbigdepartment() {
        // Loads the root departments into the header list. The empty-state image is shown when the
        // response has no departments, and the SpringView is finished on both success and error.
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassInfoListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastOnlyOneUtil.showText(TaskChoosePersonActivity.this, e.getMessage());
                        spring_view.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                Empty.setVisibility(View.GONE);
                            } else {
                                Empty.setVisibility(View.VISIBLE);
                            }
                            departmentListAdapter.setDatas(response.getData());
                        }
                        spring_view.onFinishFreshAndLoad();
                    }
                });
    }

    //根据父节点id 获取子部门列表 同时获取这个部门的老师列表  classtype=1
    public void getlittledepartment(int id, boolean isaddtitle) {
        // Fetches the sub-departments of id and then the member page of clickclassseque, which the
        // caller must set first. With isaddtitle true, a crumb built from the department at
        // departmentclickposition is appended once the response arrives.
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", id + "")
                .params("classType", "1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        // A 404 is handled as a department with no sub-departments: the crumb is
                        // still added, departmentlist is emptied and members are loaded. Any other
                        // error only dismisses the tip and shows a toast.
                        if (e.getCode() == 404) {
                            dismissTip();
                            // The title row is made visible before getperson runs, because
                            // getperson skips the request while the row is hidden.
                            recyc_title.setVisibility(View.VISIBLE);
                            if (isaddtitle) {
                                DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                                departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                                departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                                departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                                titlstrlist.add(departmentLittleBean);
                                departmentTitleAdapter.setDatas(titlstrlist);
                                if (titlstrlist.size() > 0) {
                                    // Scrolls the title row so the newest crumb is in view.
                                    recyc_title.scrollToPosition(titlstrlist.size() - 1);
                                }
                            }
                            //这里先把部门清空
                            departmentlist.clear();
                            // Passes true so the now-empty department list replaces the header
                            // after the members load.
                            getperson(mPage, true);
                        } else {
                            dismissTip();
                            ToastOnlyOneUtil.showText(TaskChoosePersonActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(SignInByClass response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            recyc_title.setVisibility(View.VISIBLE);
                            if (isaddtitle) {
                                DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                                departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                                departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                                departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                                titlstrlist.add(departmentLittleBean);
                                departmentTitleAdapter.setDatas(titlstrlist);
                                if (titlstrlist.size() > 0) {
                                    recyc_title.scrollToPosition(titlstrlist.size() - 1);
                                }
                            }
                            // Only the reference is replaced here. The header list shows the new
                            // departments after getperson's success callback calls setDatas.
                            departmentlist = response.getData();
                            getperson(mPage, true);
                        } else {
                            // On a response flagged unsuccessful, no crumb is added and no members
                            // are requested.
                            ToastOnlyOneUtil.showText(TaskChoosePersonActivity.this, response.getMessage());
                        }
                    }
                });
    }

    //分页获取当前部门的人员
    public void getperson(int page, boolean onlychoosdepartment) {
        // A hidden title row means the root view, which has no member list. Any loaded members are
        // cleared and the request is skipped.
        if (recyc_title.getVisibility() != View.VISIBLE) {
            spring_view.onFinishFreshAndLoad();
            if (colleaguesBeanslist != null && colleaguesBeanslist.size() > 0) {
                colleaguesBeanslist.clear();
                deparmentPersonChooseAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Requests 20 members per page of the department identified by clickclassseque.
        EasyHttp.get("/api/user/getClassTreeStudentList")
                .params("classSequence", clickclassseque)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("sortType", "0")
                .params("usState", "1")
                .params("userType", "2")
                .execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        spring_view.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity response) {
                        if (response.isSuccess()) {
                            // Checks the field mPage rather than the parameter page; every caller
                            // passes mPage, so the two match. For example, page 1 returning 20
                            // people sets the list to 20, and page 2 returning 20 more grows it to
                            // 40.
                            if (mPage == 1) {
                                colleaguesBeanslist.clear();
                                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                    Empty.setVisibility(View.GONE);
                                    colleaguesBeanslist.addAll(response.getData().getList());
                                } else {
                                    // With no members, the empty image stays hidden if the
                                    // department still has sub-departments to show in the header.
                                    if (departmentlist != null && departmentlist.size() > 0) {
                                        Empty.setVisibility(View.GONE);
                                    } else {
                                        Empty.setVisibility(View.VISIBLE);
                                    }
                                }
                                deparmentPersonChooseAdapter.setDatas(colleaguesBeanslist);
                            } else {
                                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                                    colleaguesBeanslist.addAll(response.getData().getList());
                                    deparmentPersonChooseAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Runs even when the response is flagged unsuccessful, but not on error,
                        // so the header department list is updated only after the member request
                        // reaches onSuccess.
                        if (onlychoosdepartment) {
                            departmentListAdapter.setDatas(departmentlist);
                        }
                        spring_view.onFinishFreshAndLoad();
                    }
                });
    }

    //这里用单个成员去重
    private void notifypersonlist(ColleaguesBean colleaguesBean) {
        // Toggles one person. Every selected entry with the same userId is removed through the
        // iterator, which is safe during iteration, and the person is appended only if none was
        // found. For example, with [u5], tapping u5 gives [] and tapping u7 gives [u5, u7].
        if (gettakepartPersonList != null) {
            boolean isadd = false;
            for (Iterator<TakepartPersonBean> iterator = gettakepartPersonList.iterator(); iterator.hasNext(); ) {
                TakepartPersonBean v = iterator.next();
                if (colleaguesBean.getUserId() == v.getUserId()) {
                    isadd = true;
                    iterator.remove();
                }
            }
            if (!isadd) {
                TakepartPersonBean bean = new TakepartPersonBean();
                // The display name falls back to the nickname when the real name is empty, and
                // personId comes from the card account id string.
                bean.setmName(TextUtils.isEmpty(colleaguesBean.getRealName()) ? colleaguesBean.getNickname() : colleaguesBean.getRealName());
                bean.setPersonId(colleaguesBean.getCardAccountIdStr());
                bean.setUserId(colleaguesBean.getUserId());
                gettakepartPersonList.add(bean);
            }
        } else {
            // With no list yet, a new one is created holding just this person.
            if (gettakepartPersonList == null) {
                gettakepartPersonList = new ArrayList<>();
                TakepartPersonBean bean = new TakepartPersonBean();
                bean.setmName(TextUtils.isEmpty(colleaguesBean.getRealName()) ? colleaguesBean.getNickname() : colleaguesBean.getRealName());
                bean.setPersonId(colleaguesBean.getCardAccountIdStr());
                bean.setUserId(colleaguesBean.getUserId());
                gettakepartPersonList.add(bean);
            }
        }
    }

    //这里用全选去重
    private void notifypersonlist(List<ColleaguesBean> chooslisct) {
        // Adds each person in chooslisct whose userId is not already selected and never removes
        // anyone. Each person is checked against the growing selection, so a userId repeated in
        // the input is added only once.
        if (gettakepartPersonList == null) {
            gettakepartPersonList = new ArrayList<>();
        }
        for (int i = 0; i < chooslisct.size(); i++) {
            boolean isadd = false;
            ColleaguesBean co = chooslisct.get(i);
            for (TakepartPersonBean t : gettakepartPersonList) {
                if (co.getUserId() == t.getUserId()) {
                    isadd = true;
                }
            }
            if (!isadd) {
                TakepartPersonBean bean = new TakepartPersonBean();
                bean.setmName(TextUtils.isEmpty(co.getRealName()) ? co.getNickname() : co.getRealName());
                bean.setPersonId(co.getCardAccountIdStr());
                bean.setUserId(co.getUserId());
                gettakepartPersonList.add(bean);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 99 from the search screen, carrying data, replaces the selection. The
        // count label, the adapter's reference and every row are then refreshed to match, and the
        // list may be null, which shows a count of 0.
        if (requestCode == 99) {
            if (resultCode == 99) {
                if (data != null) {
                    gettakepartPersonList = (List<TakepartPersonBean>) data.getSerializableExtra("takepartPersonList");
                    if (gettakepartPersonList != null && gettakepartPersonList.size() > 0) {
                        Tv_checkCount.setText(String.format("已选择：%d", gettakepartPersonList.size()));
                    } else {
                        Tv_checkCount.setText(String.format("已选择：%d", 0));
                    }
                    deparmentPersonChooseAdapter.setGettakepartPersonList(gettakepartPersonList);
                    deparmentPersonChooseAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
