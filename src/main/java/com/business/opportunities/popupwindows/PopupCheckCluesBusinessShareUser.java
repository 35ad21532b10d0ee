/*
 * Shows a drop-down for choosing share users by walking a class tree, with a breadcrumb row
 * (RvClass) above a mixed list of sub-classes and students (RvData). Three parallel lists (names,
 * ids, class sequences) hold the breadcrumb path and must stay the same length, index 0 being the
 * root with an empty id and sequence. Tapping a class in the data list appends to the path and
 * calls getChild, which loads sub-classes and then page 1 of students. Tapping a breadcrumb entry
 * cuts the path back to that entry and reloads that level. Load-more pages through students of the
 * current sequence only.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.EnterpriseSubclassAdapter;
import com.business.opportunities.adapter.data.ClueBusinessShareItemAdapter;
import com.business.opportunities.databinding.PopupCluesBusinessShareUserBinding;
import com.business.opportunities.entity.ClassTreeAndStudentEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.SignInByClass;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class PopupCheckCluesBusinessShareUser extends PopupWindow {

    private Context mContext;
    private LayoutInflater mInflater;

    PopupCluesBusinessShareUserBinding binding;

    EnterpriseSubclassAdapter mSubclassAdapter;

    List<String> subClass = new ArrayList<>();
    List<String> subClassId = new ArrayList<>();
    List<String> classSequences = new ArrayList<>();

    /**
     * Class sequence of the level being shown; it is empty at the root, which is what stops
     * load-more there.
     */
    private String mClassSequence;
    ClueBusinessShareItemAdapter mClueBusinessShareItemAdapter;


    OnCheckUserListener mOnCheckUserListener;

    public void setOnCheckUserListener(OnCheckUserListener mOnCheckUserListener) {
        this.mOnCheckUserListener = mOnCheckUserListener;
    }

    public PopupCheckCluesBusinessShareUser(Context context) {
        initView(context);
    }

    private void initView(Context context) {

        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

        View view = mInflater.inflate(R.layout.popup_clues_business_share_user, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setContentView(view);

        // Binds the inflated view so the generated fields (Srf, RvClass, RvData and the rest) can
        // be used by the listeners below.
        binding = DataBindingUtil.bind(view);

        binding.Srf.setEnableRefresh(false);
        binding.Srf.setOnLoadMoreListener(refreshLayout -> {
            // At the root there is no class sequence to page students for, so load-more ends
            // straight away with no request.
            if (TextUtils.isEmpty(mClassSequence)) {
                binding.Srf.finishLoadMoreWithNoMoreData();
                return;
            }
            mPage++;
            getUser(mPage);
        });
        //二级列表
        mSubclassAdapter = new EnterpriseSubclassAdapter(mContext);
        binding.RvClass.setAdapter(mSubclassAdapter);
        mSubclassAdapter.setOnItemClickListener(new EnterpriseSubclassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                try {
                    // Reads the sequence before the lists are cut, while every index up to
                    // position is still present.
                    mClassSequence = classSequences.get(position);
                    // Position 0 is the root, whose id is empty, so it reloads the top-level class
                    // list instead of asking for children.
                    if (position == 0) {
                        getClassInfoList();
                    } else {
                        getChild(subClassId.get(position));
                    }
                    // Keeps entries 0..position in all three lists so they stay aligned, e.g. path
                    // [root, A, B] tapped at 1 becomes [root, A] and A's children are reloaded.
                    subClass = subClass.subList(0, position + 1);
                    mSubclassAdapter.setLists(subClass);
                    subClassId = subClassId.subList(0, position + 1);
                    classSequences = classSequences.subList(0, position + 1);
                    for (String s : subClass) {
                        LLog.d("名字 " + s);
                    }
                    for (String s : subClassId) {
                        LLog.d("名字Id " + s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.FrContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //数据列表
        mClueBusinessShareItemAdapter = new ClueBusinessShareItemAdapter(mContext);
        binding.RvData.setAdapter(mClueBusinessShareItemAdapter);
        mClueBusinessShareItemAdapter.setOnItemClickListener(new ClueBusinessShareItemAdapter.OnItemClickListener() {
            @Override
            public void OnItem(String subClass, String classId, String classSequence) {
                // Drill-down into a class: the tapped class becomes the last breadcrumb entry and
                // its sequence becomes the current one.
                PopupCheckCluesBusinessShareUser.this.subClass.add(subClass);
                subClassId.add(classId);
                classSequences.add(classSequence);
                mSubclassAdapter.setLists(PopupCheckCluesBusinessShareUser.this.subClass);
                mClassSequence = classSequence;
                getChild(classId);
            }

            @Override
            public void OnCheck() {
                // The count comes from the adapter's static selectSet, so it reflects selections
                // kept across levels rather than only the rows now shown.
                binding.TvCheckCount.setText(String.format("已选择：%d", ClueBusinessShareItemAdapter.selectSet.size()));
            }
        });

        binding.TvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets no arguments and is told only that picking is done; the popup
                // closes whether or not one is set.
                if (mOnCheckUserListener != null) {
                    mOnCheckUserListener.checkUser();
                }
                dismiss();
            }
        });

        // Seeds the root breadcrumb entry with an empty id and sequence before the first load.
        subClass.add("分享人");
        subClassId.add("");
        classSequences.add("");
        mSubclassAdapter.setLists(subClass);

        getClassInfoList();

    }


    public void getClassInfoList() {
        // Clears the data list first so a later tap on the root does not stack a second copy of
        // the classes. A failed request leaves it empty.
        mClueBusinessShareItemAdapter.setLists(new ArrayList<>());
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(SignInByClass signInByClass) {
                        if (signInByClass.isSuccess()) {
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("class", signInByClass.getData()));
                        }

                    }

                });
    }

    /**
     * Reset to 1 before each first-page load and incremented on each load-more.
     */
    int mPage = 1;

    public void getUser(int currentPage) {
        // Fetches one page of 30 students in the current class sequence and appends it to the data
        // list.
        EasyHttp.get("/api/user/getClassTreeStudentList")//获取人员
                .params("classSequence", mClassSequence)
                .params("currentPage", String.valueOf(currentPage))
                .params("pageSize", "30")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity extensionCluesEntity) {
                        binding.Srf.finishLoadMore();
                        if (extensionCluesEntity.isSuccess()) {
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("student", extensionCluesEntity.getData().getList()));
                            // A page shorter than the page size is taken as the last one, e.g. 12
                            // rows stop load-more while exactly 30 rows allow another page.
                            if (extensionCluesEntity.getData().getList().size() < 30) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                    }

                });
    }

    public void getChild(String id) {
        // Clears the list, then adds the sub-classes of the given id; students are requested only
        // after this call returns, so the class rows come first.
        mClueBusinessShareItemAdapter.setLists(new ArrayList<>());
        EasyHttp.get("/api/user/getSubClassList")//获取部门
                .params("superiorId", id)
                .params("classType", "1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                        // Even when the sub-class request fails, paging restarts at 1 and the
                        // students of this level are still loaded.
                        mPage = 1;
                        getUser(1);
                    }

                    @Override
                    public void onSuccess(SignInByClass extensionCluesEntity) {
                        if (extensionCluesEntity.isSuccess()) {
                            mClueBusinessShareItemAdapter.addLists(new ClassTreeAndStudentEntity("class", extensionCluesEntity.getData()));
                        }
                        mPage = 1;
                        getUser(1);
                    }

                });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level 24, the height is set to the screen height below the anchor's visible
        // bottom, e.g. a 1920 px screen and an anchor ending at 300 px give 1620 px.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface OnCheckUserListener {
        void checkUser();
    }

}
