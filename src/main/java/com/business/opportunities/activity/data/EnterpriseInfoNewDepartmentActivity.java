/*
 * Lets the user tick departments across a tree that is browsed one level at a time, and keeps the
 * ticks while moving between levels. mPath is a stack of opened departments. load() writes the
 * path text and fetches either the top level or the children of the last path entry, and show()
 * replaces mShown and redraws the adapter. Ticks live in mChosen and are keyed by class id, so a
 * department ticked on one level stays ticked after the user goes up or down. confirm() either
 * returns mChosen at once or, when a member id was given, saves it to the server first and returns
 * it only if the save succeeds.
 */
package com.business.opportunities.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.LittleClassBean;
import com.business.opportunities.entity.SignInByClass;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门: the departments of the enterprise, top level first; "下级" opens a department's
 * sub-departments and the path above goes back up. Any number can be ticked. Confirming returns
 * them as "classIds" (LittleClassBean) with result code 99; given a member ("userId", "userType"
 * "1" for an employee, else a teacher, and "sex"), it first saves them as that member's
 * departments.
 */
public class EnterpriseInfoNewDepartmentActivity extends BaseEyeActivity {
    /**
     * Result code sent together with the chosen list in finishWithChoice. Its value is 99, not
     * RESULT_OK.
     */
    public static final int RESULT_DEPARTMENT = 99;

    /** The ticked departments, in the order ticked. */
    final List<LittleClassBean> mChosen = new ArrayList<>();
    /** The departments opened, top first; empty at the top level. */
    final List<OrganizationBean> mPath = new ArrayList<>();
    /**
     * The departments of the level being shown, and the adapter's backing list. show() replaces
     * its contents as a whole.
     */
    final List<OrganizationBean> mShown = new ArrayList<>();
    DepartmentAdapter mAdapter;
    TextView mTvPath;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info_new_department);
        // Ids passed in "classIds" start ticked, because the adapter checks every row against
        // mChosen through chosenIndex. If the extra is absent, mChosen starts empty.
        List<LittleClassBean> given = (List<LittleClassBean>) getIntent().getSerializableExtra("classIds");
        if (given != null) {
            mChosen.addAll(given);
        }
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("选择部门");
        title.setRightTitle("确定");
        // "tvoperation1" is the id the title layout reports for the right-hand title set above, so
        // tapping "确定" runs confirm().
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            } else if ("tvoperation1".equals(clicked)) {
                confirm();
            }
        });
        mTvPath = findViewById(R.id.Tv_path);
        // Tapping the path removes one level and reloads. At the top level the tap does nothing,
        // so the stack never goes below empty.
        mTvPath.setOnClickListener(v -> {
            if (!mPath.isEmpty()) {
                mPath.remove(mPath.size() - 1);
                load();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.Rv_department);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DepartmentAdapter();
        recyclerView.setAdapter(mAdapter);
        load();
    }

    /** Loads the level at the end of the path. */
    void load() {
        // Example: with path [A, B] the text becomes "全部 > A > B（返回上级）". The suffix is added only
        // below the top level, where a tap can go up.
        StringBuilder path = new StringBuilder("全部");
        for (OrganizationBean bean : mPath) {
            path.append(" > ").append(bean.getClassName());
        }
        mTvPath.setText(mPath.isEmpty() ? path : path.append("（返回上级）"));
        // The tip shown here is dismissed in show(), which every callback branch of both requests
        // reaches.
        showTip();
        if (mPath.isEmpty()) {
            EasyHttp.get("/api/user/getClassInfoList").params("sortType", "0")
                    .execute(new SimpleCallBack<ClassInfoListEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            // The error is shown as a toast, and show() still clears the list, so
                            // rows of the previous level never stay under the new path text.
                            show(null, e.getMessage());
                        }

                        @Override
                        public void onSuccess(ClassInfoListEntity entity) {
                            // A response whose isSuccess is false shows an empty level without a
                            // toast.
                            show(entity.isSuccess() ? entity.getData() : null, null);
                        }
                    });
        } else {
            // The parent is always the last path entry. Its int class id is sent as a string, and
            // classType is fixed at "1".
            EasyHttp.get("/api/user/getSubClassList")
                    .params("superiorId", String.valueOf(mPath.get(mPath.size() - 1).getClassId()))
                    .params("classType", "1")
                    .execute(new SimpleCallBack<SignInByClass>() {
                        @Override
                        public void onError(ApiException e) {
                            // 404: the department has no sub-departments.
                            show(null, e.getCode() == 404 ? null : e.getMessage());
                        }

                        @Override
                        public void onSuccess(SignInByClass entity) {
                            show(entity.isSuccess() ? entity.getData() : null, null);
                        }
                    });
        }
    }

    /**
     * Both loaders end here. A null list means an empty level, and a non-null error is shown as a
     * toast first. mShown is cleared before the add, so no rows from the previous level remain.
     */
    void show(List<OrganizationBean> list, String error) {
        dismissTip();
        if (error != null) {
            ToastMySystem.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        mShown.clear();
        if (list != null) {
            mShown.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search by class id that returns -1 when the department is not ticked. Matching by id
     * lets the LittleClassBean copies passed in the intent match the OrganizationBean rows.
     */
    int chosenIndex(int classId) {
        for (int i = 0; i < mChosen.size(); i++) {
            if (mChosen.get(i).getClassId() == classId) {
                return i;
            }
        }
        return -1;
    }

    void confirm() {
        // 0 is the default when the extra is absent and means no member, so the choice is returned
        // without a request.
        int userId = getIntent().getIntExtra("userId", 0);
        if (userId == 0) {
            finishWithChoice();
            return;
        }
        // Ids are sent as strings in tick order. An empty selection sends an empty array.
        JSONArray classIds = new JSONArray();
        for (LittleClassBean bean : mChosen) {
            classIds.put(String.valueOf(bean.getClassId()));
        }
        // Any userType other than "1", including a missing one, goes to the teacher endpoint.
        boolean employee = "1".equals(getIntent().getStringExtra("userType"));
        showTip();
        EasyHttp.post(employee ? "/api/user/editSchoolStudent" : "/api/user/editSchoolTeacher")
                .json("userId", userId)
                .json("classIds", classIds)
                .json("sex", getIntent().getStringExtra("sex"))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // Joining with "" makes a null message show as the text "null" instead of
                        // passing null.
                        ToastMySystem.makeText(EnterpriseInfoNewDepartmentActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        // When the server refuses, the screen stays open with the ticks kept, so
                        // the user can try again.
                        if (entity.isSuccess()) {
                            finishWithChoice();
                        } else {
                            ToastMySystem.makeText(EnterpriseInfoNewDepartmentActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    void finishWithChoice() {
        // The ArrayList copy holds the ticks as they are at this moment. The cast to Serializable
        // selects the putExtra overload that takes a Serializable.
        setResult(RESULT_DEPARTMENT, new Intent().putExtra("classIds", (Serializable) new ArrayList<>(mChosen)));
        finish();
    }

    /**
     * Binds each row of mShown to a checkbox and a "lower" link. It reads and changes the
     * activity's mChosen and mPath directly.
     */
    class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enterprise_department_select, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OrganizationBean bean = mShown.get(position);
            // The listener is removed before setChecked, so re-binding a recycled holder does not
            // fire the previous row's listener and tick or untick the wrong department.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setText(bean.getClassName());
            holder.check.setChecked(chosenIndex(bean.getClassId()) >= 0);
            holder.check.setOnCheckedChangeListener((button, checked) -> {
                // The index is looked up again at click time because mChosen may have changed
                // since binding. The guards make repeats do nothing: ticking an id already chosen
                // adds nothing, and unticking an id not chosen removes nothing.
                int index = chosenIndex(bean.getClassId());
                if (checked && index < 0) {
                    LittleClassBean chosen = new LittleClassBean();
                    chosen.setClassId(bean.getClassId());
                    chosen.setClassName(bean.getClassName());
                    mChosen.add(chosen);
                } else if (!checked && index >= 0) {
                    mChosen.remove(index);
                }
            });
            // Opening a sub-level pushes this row onto the path and reloads. The ticks are not
            // touched.
            holder.lower.setOnClickListener(v -> {
                mPath.add(bean);
                load();
            });
        }

        @Override
        public int getItemCount() {
            return mShown.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            CheckBox check;
            TextView lower;

            Holder(@NonNull View itemView) {
                super(itemView);
                check = itemView.findViewById(R.id.Cb_department);
                lower = itemView.findViewById(R.id.Tv_lower);
            }
        }
    }
}
