/*
 * Shows elective courses with a two-level category filter, a sort bar and two dropdown popups.
 * When the view is created it requests the category list and turns each category into a parent
 * key/value pair. Each parent that has children also gets a list of child pairs. These feed a
 * PopTwoListView tab inside the ExpandPopTabView. When the user picks a category, the tab calls
 * back getValue, which requests the matching courses with the current sort type and shows them in
 * a two-column grid or shows the empty image. The sort buttons only record sorttype and highlight
 * themselves. The Activity context lives in mCtx from onAttach until onDestroy.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.ClassifyListEntity;
import com.business.opportunities.employees.entity.CourseSelectionListEntity;
import com.business.opportunities.employees.ui.adapter.RcvGridSelectionsAdapter;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.PopupWindowCompat;
import com.business.opportunities.employees.widget.ScrollRecyclerView;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.warmtel.expandtab.ExpandPopTabView;
import com.warmtel.expandtab.KeyValueBean;
import com.warmtel.expandtab.PopTwoListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PopTwoListView.OnSelectListener so that the filter tab built in addItem reports each
 * selection through getValue.
 */
public class LoadElectiveCenterFragment extends Fragment implements PopTwoListView.OnSelectListener {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.btn_answer_comp)
    Button btn_answer_comp;
    @BindView(R.id.line_answer_comp)
    View line_answer_comp;
    @BindView(R.id.btn_answer_heat)
    Button btn_answer_heat;
    @BindView(R.id.btn_answer_price)
    Button btn_answer_price;
    @BindView(R.id.line_answer_heat)
    View line_answer_heat;
    @BindView(R.id.line_answer_price)
    View line_answer_price;
    @BindView(R.id.expandtab_view2)
    ExpandPopTabView expandtab_view2;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.tv_choose_main_classify)
    TextView tv_choose_main_classify;
    @BindView(R.id.tv_choose_classify)
    TextView tv_choose_classify;
    @BindView(R.id.rv_classify_list)
    ScrollRecyclerView rv_classify_list;

    /**
     * Set in onAttach and nulled in onDestroy. It is the context for both popups, the grid layout
     * manager, the adapter and the category request callback.
     */
    private Activity mCtx;

    /**
     * One key serves both the arguments bundle written by newInstance and the saved state written
     * by onSaveInstanceState, so init can read either one the same way.
     */
    private static final String ARG_PARAM = "/bundle/key";
    private String mValue;
    /**
     * Inflated once and kept across onCreateView calls, so a recreated view hierarchy reuses the
     * same view tree.
     */
    private View rootView;
    /**
     * Holds the sortType request value: "1" at first, then "1", "2" or "9" as chosen in
     * onViewClicked. It is read only when a course request is built.
     */
    private String sorttype = "1";
    /**
     * Raw category data from the last successful getClassifyList. Each entry adds exactly one
     * parent, so its index matches mParentLists.
     */
    private List<ClassifyListEntity.DataBean> classifyListEntity;
    private List<KeyValueBean> mParentLists = new ArrayList<KeyValueBean>();//课程分类
    private List<ArrayList<KeyValueBean>> mChildrenListLists = new ArrayList<ArrayList<KeyValueBean>>();//二级课程分类
    /**
     * Opens a full-screen popup under tv_choose_classify with a single-choice row of parent
     * category names. Picking one relabels tv_choose_classify and refills the second row from that
     * category's children.
     */
    private void showMatchPopupwindow() {
        final PopupWindowCompat window = new PopupWindowCompat(mCtx);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.pop_layout_close, null);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setContentView(view);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable so that a
        // touch outside the popup can dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(tv_choose_classify);
        // The close button is the only explicit way to dismiss the popup. The window is final so
        // that this listener can reach it.
        view.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // With no categories loaded yet, the chooser gets no items and the popup shows only its
        // static content.
        if (mParentLists != null && mParentLists.size() != 0) {
            MultiLineChooseLayout multiLine = view.findViewById(R.id.singleChoose);
            List<String> list = new ArrayList<>();
            // Example: with parents [A, B], the list is ["A", "B"]. Clicking position 1 then reads
            // mParentLists.get(1) and classifyListEntity.get(1).
            for (int i = 0; i < mParentLists.size(); i++) {
                list.add(mParentLists.get(i).getValue());
            }
            multiLine.setList(list);
            multiLine.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
                @Override
                public void onItemClick(int position, String msg) {
                    LLog.w("结果：" + "position: " + position + "   " + msg);
                    tv_choose_classify.setText(mParentLists.get(position).getValue());
                    LinearLayout ll_buttom_caotainer2 = (LinearLayout) view.findViewById(R.id.ll_buttom_caotainer2);
                    TextView button2 = (TextView) view.findViewById(R.id.button2);
                    MultiLineChooseLayout singleChoose2 = view.findViewById(R.id.singleChoose2);
                    // The second row is hidden first, so a parent without children clears whatever
                    // a previous pick showed there.
                    ll_buttom_caotainer2.setVisibility(View.GONE);
                    List<String> childrenList = new ArrayList<>();
                    // The header of the second row repeats the chosen parent's name, even when
                    // that row stays hidden.
                    button2.setText(msg);
                    // mChildrenListLists holds entries only for parents with children, so the
                    // children are read from the entity at the same position as mParentLists.
                    List<ClassifyListEntity.DataBean.ChildrenBean> children = classifyListEntity.get(position).getChildren();
                    if (children != null && children.size() != 0) {
                        ll_buttom_caotainer2.setVisibility(View.VISIBLE);
                        for (ClassifyListEntity.DataBean.ChildrenBean item : children) {
                            childrenList.add(item.getClassifyName() + "");
                        }
                        singleChoose2.setList(childrenList);
                    }
                }
            });
        }
    }

    /**
     * Shows a wrap-content popup anchored to tv_choose_main_classify. Only the inflated layout is
     * shown, and no listeners or data are attached to it.
     */
    private void showMainPopupwindow() {
        PopupWindowCompat window = new PopupWindowCompat(mCtx);
        View view = LayoutInflater.from(mCtx).inflate(R.layout.pop_layout_main_classify, null);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(view);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAsDropDown(tv_choose_main_classify);
    }

    /**
     * Stores value under ARG_PARAM in the arguments, so it survives the fragment being recreated
     * and init can read it back.
     */
    public static LoadElectiveCenterFragment newInstance(String value) {
        LLog.w("newInstance");
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, value);
        LoadElectiveCenterFragment fragment = new LoadElectiveCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers the saved state over the arguments. If both are null, mValue keeps its previous
     * value.
     */
    protected void init(Bundle savedInstanceState) {
        LLog.w("init");
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(ARG_PARAM);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes mValue under the same key init reads, so the value carries across a configuration
        // change.
        outState.putString(ARG_PARAM, mValue);
        LLog.w("onSaveInstanceState");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only here, after onCreateView, so mValue is unset while the view is first
        // built.
        init(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_elective_center, container, false);
        }
        try {
            // A reused rootView may still sit in the container of an earlier view. It must be
            // detached, because a view with a parent cannot be added again and would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding runs on every call, so the fields point at rootView before the request
            // callback or the click listeners use them.
            ButterKnife.bind(this, rootView);

            //获取课程分类列表
            getClassifyList();
            tv_choose_main_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMainPopupwindow();
                }
            });

            tv_choose_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMatchPopupwindow();
                }
            });
        } catch (Exception e) {
            // Any failure during binding or setup is only printed, and rootView is still returned.
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Shows the loader and hides both the list and the empty image before an unfiltered request
     * for page 1, up to 499 courses, using sorttype. An error swaps the loader for the empty
     * image.
     */
    private void getCourseSelectionList() {
        fl_lodding.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);

        EasyHttp.get("/api/course/getAllCourseSelectionList")
                .params("currentPage", "1")
                .params("pageSize", "499")
                .params("isExtend", "1")
                .params("sortType", sorttype)
                .params("projectid", "37")
                .execute(new ExSimpleCallBack<String>(getActivity()) {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        fl_lodding.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Requests the category list. On success it replaces classifyListEntity, clears the tab view
     * and both lists, and rebuilds them. Clearing first keeps repeated calls from stacking tabs or
     * duplicating entries.
     */
    private void getClassifyList() {
        EasyHttp.get("/api/course/getClassifyList")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<ClassifyListEntity>(mCtx) {
                    @Override
                    public void onSuccess(ClassifyListEntity response) {
                        classifyListEntity = response.getData();
                        LLog.w("response:  " + response.getData());
                        //弹窗-生成列表
                        expandtab_view2.removeAllViews();
                        mParentLists.clear();
                        mChildrenListLists.clear();
                        setConfigsDatas();
                        // The filter tab is added only when at least one parent has children. A
                        // category list without any children therefore shows no filter tab.
                        if (mParentLists != null && mChildrenListLists != null && mChildrenListLists.size() > 0) {
                            addItem(expandtab_view2, mParentLists, mChildrenListLists, null, null, "筛选");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Passes the error to ExSimpleCallBack's own handling before logging the
                        // code. The tab and lists keep their previous contents.
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }
                });
    }

    /**
     * 设置主分类
     */
    private void setConfigsDatas() {
        // With no data, the parent and children lists stay as the caller left them, which is empty
        // after the clears in getClassifyList.
        if (classifyListEntity == null || classifyListEntity.size() == 0) {
            return;
        }
        // An exception partway through keeps the entries added so far, so the two lists can be
        // partly filled.
        try {
            for (ClassifyListEntity.DataBean entity : classifyListEntity) {
                KeyValueBean kv = new KeyValueBean();
                // Keys are ids turned into strings by concatenation. Child values also get + "",
                // so a null child name becomes the text "null".
                kv.setKey(entity.getCourseClassifyId() + "");
                kv.setValue(entity.getClassifyName());
                mParentLists.add(kv);
                //添加二级
                if (entity.getChildren() != null && entity.getChildren().size() != 0) {
                    ArrayList<KeyValueBean> childrenLists = new ArrayList<KeyValueBean>();
                    for (ClassifyListEntity.DataBean.ChildrenBean item : entity.getChildren()) {
                        KeyValueBean kvTwo = new KeyValueBean();
                        kvTwo.setKey(item.getCourseClassifyId() + "");
                        kvTwo.setValue(item.getClassifyName() + "");
                        childrenLists.add(kvTwo);
                    }
                    mChildrenListLists.add(childrenLists);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one PopTwoListView from the given lists with its default selection, registers this
     * fragment as its listener, and adds it as a tab labeled showText.
     */
    public void addItem(ExpandPopTabView expandtab_view, List<KeyValueBean> parentLists, final List<ArrayList<KeyValueBean>> childrenListLists,
                        String defaultParentValue, String defaultChildValue, String showText) {
        PopTwoListView popTwoListView = new PopTwoListView(expandtab_view.getContext());
        popTwoListView.setDefaultSelectByValue(defaultParentValue, defaultChildValue);
        popTwoListView.setCallBackAndData(expandtab_view, parentLists, childrenListLists, LoadElectiveCenterFragment.this);
        expandtab_view.addItemToExpandTab(showText, popTwoListView);
        // Opening the filter tab clears the sort bar: all underlines are hidden and every button
        // returns to the normal color.
        expandtab_view.setToggleButtonListener(new ExpandPopTabView.OnToggleButtonListener() {
            @Override
            public void onToggleButton() {
                line_answer_comp.setVisibility(View.INVISIBLE);
                line_answer_heat.setVisibility(View.INVISIBLE);
                line_answer_price.setVisibility(View.INVISIBLE);
                setPressTextColor(null);
            }
        });
    }

    /**
     * Hides the loader, then chooses the view. The grid appears only when the total is positive
     * and the list is non-empty; otherwise the empty image appears. Each call builds a new
     * two-column layout manager and a new adapter.
     */
    private void refreshCourseSelectionListView(CourseSelectionListEntity.DataBean data) {
        fl_lodding.setVisibility(View.GONE);
        //显示数据
        if (data.getTotal() > 0 && data.getList() != null && data.getList().size() > 0) {
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mCtx, 2);
            mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            listView.setLayoutManager(mGridLayoutManager);
            RcvGridSelectionsAdapter adapter = new RcvGridSelectionsAdapter(mCtx, data);
            listView.setAdapter(adapter);
            iv_no_content.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            //显示无数据
            iv_no_content.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all three underlines, then shows the one under the pressed button and highlights it.
     * Only sorttype changes, so the new order takes effect with the next request that getValue
     * builds.
     */
    @OnClick({R.id.btn_answer_comp, R.id.btn_answer_heat, R.id.btn_answer_price})
    public void onViewClicked(View view) {
        line_answer_comp.setVisibility(View.INVISIBLE);
        line_answer_heat.setVisibility(View.INVISIBLE);
        line_answer_price.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.btn_answer_comp://综合
                sorttype = "1";
                setPressTextColor(btn_answer_comp);
                line_answer_comp.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_answer_heat://热度
                sorttype = "2";
                setPressTextColor(btn_answer_heat);
                line_answer_heat.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_answer_price://价格
                // The price button maps to sortType "9", not "3".
                sorttype = "9";
                setPressTextColor(btn_answer_price);
                line_answer_price.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets all three buttons to the normal color, then highlights pressTextView unless it is
     * null. A null argument leaves none highlighted.
     */
    private void setPressTextColor(TextView pressTextView) {
        btn_answer_comp.setTextColor(getResources().getColor(R.color.textColor_333));
        btn_answer_heat.setTextColor(getResources().getColor(R.color.textColor_333));
        btn_answer_price.setTextColor(getResources().getColor(R.color.textColor_333));
        if (pressTextView != null)
            pressTextView.setTextColor(getResources().getColor(R.color.textColor_269));
    }

    @Override
    public void getValue(String showText, String parentKey, String childrenKey) {
        LLog.e("showText :" + showText + " ,parentKey :" + parentKey + " ,childrenKey :" + childrenKey);
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseSelectionList")
                .params("currentPage", "1")
                .params("pageSize", "499")
                .params("isExtend", "1")
                .params("sortType", sorttype)
                .params("mainClassify", parentKey);
        if (!TextUtils.isEmpty(childrenKey)) {
            getRequest.params("childClassify", childrenKey);
        }
        // projectid is added last and the request runs with the current sorttype. This request
        // uses project 37, while the category request uses 14.
        getRequest.params("projectid", "37")
                .execute(new ExSimpleCallBack<CourseSelectionListEntity>(getActivity()) {
                    @Override
                    public void onSuccess(CourseSelectionListEntity response) {
                        // The success path hides the loader inside refreshCourseSelectionListView,
                        // so both outcomes end with the loader hidden.
                        refreshCourseSelectionListView(response.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                        fl_lodding.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mCtx becomes available here, before onCreateView, which passes it to the category
        // request callback.
        mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mCtx is null, so a late callback that uses it gets no context.
        mCtx = null;
    }
}
