/*
 * Shows the device's contacts as a searchable, letter-indexed list with checkboxes, then either
 * imports the checked contacts as customer clues or hands one contact back to the caller. Contacts
 * come from a JSON cache in SPUtils. When the cache is empty, or the user pulls to refresh, they
 * are read from the system contacts after READ_CONTACTS is granted. That read runs on a pool
 * thread, and the list, index bar and sticky-header decoration are then updated together on the UI
 * thread. The myContacts field is the shared source for loading and for keyword filtering. The
 * visitorType extra picks the outcome: "-1" allows one pick and posts it on the "addressBook"
 * event channel, while any other value sends the selection to batchAddCustomClue and shows a
 * result dialog.
 */
package com.business.opportunities.activity.marketing;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GetContactsInfo;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.adapter.TheAddressBookAdapter;
import com.business.opportunities.adapter.theaddressbook.HeaderRecyclerAndFooterWrapperAdapter;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheAddressBookBinding;
import com.business.opportunities.dialog.AddressBookImportSituationDialog;
import com.business.opportunities.entity.BatchAddCustomClueDataEntity;
import com.business.opportunities.entity.BatchAddCustomClueEntity;
import com.business.opportunities.entity.ImportSituationEntity;
import com.business.opportunities.entity.MyContacts;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录
 */
public class TheAddressBookActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * The full loaded list. Each load replaces it with a new list rather than changing it in
     * place, and the keyword filter always searches this full list, not the subset currently
     * shown.
     */
    List<MyContacts> myContacts = new ArrayList<>();
    TheAddressBookAdapter mAddressBookAdapter;
    LiveHelper mLiveHelper;
    /**
     * Created in onCreate; every view access goes through it, so nothing that touches views may
     * run before setContentView.
     */
    ActivityTheAddressBookBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView attaches listeners to the
        // binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_address_book);
        initView();
    }


    /**
     * Read from the intent in initView. "-1" switches to single-pick mode; any other value is sent
     * as the visitorType of the import request.
     */
    private String mVisitorType;
    /**
     * Optional. It is added to the import request only when non-empty, so the two-argument start
     * leaves it null and it is left out of the request.
     */
    private String mParentTrafficId;

    /**
     * Launches without a parent traffic id, so mParentTrafficId stays null.
     */
    public static void start(Context context, String visitorType) {
        Intent intent = new Intent(context, TheAddressBookActivity.class);
        intent.putExtra("visitorType", visitorType);
        context.startActivity(intent);
    }


    /**
     * Same launch, plus a parent traffic id that batchAddCustomClue forwards to the server.
     */
    public static void start(Context context, String visitorType, String parentTrafficId) {
        Intent intent = new Intent(context, TheAddressBookActivity.class);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("parentTrafficId", parentTrafficId);
        context.startActivity(intent);
    }

    AddressBookImportSituationDialog mImportSituationDialog;

    private void initView() {
        setClickHide(true);
        binding.TvDone.setOnClickListener(this);
        mLiveHelper = new LiveHelper(this);
        mAddressBookAdapter = new TheAddressBookAdapter(this);
        // The empty view is the retry button, whose click handler in init calls getAddressBook.
        binding.RvAddressBook.setEmptyView(binding.btnEmpty);

        mAddressBookAdapter.setOnCheckListener(new TheAddressBookAdapter.OnCheckListener() {
            @Override
            public void check() {
                // Relabels the done button with the current checked count on every check change;
                // for example, three checked gives "已选3个,确定".
                binding.TvDone.setText(String.format("已选%d个,确定", mAddressBookAdapter.getCheckContacts().size()));
            }
        });
        mVisitorType = getIntent().getStringExtra("visitorType");
        mParentTrafficId = getIntent().getStringExtra("parentTrafficId");
        // Single-select mode, because the done handler then reads only element 0 of the checked
        // contacts.
        if ("-1".equals(mVisitorType)) {
            mAddressBookAdapter.setMaxSelect(1);
        }


        mImportSituationDialog = new AddressBookImportSituationDialog(this);


        binding.EtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps contacts whose name or mobile contains the keyword as a substring of the
                // full list. An empty keyword matches everyone, since contains("") is true, so
                // clearing the box restores the whole list. For example, "138" keeps every contact
                // whose mobile contains 138.
                String keyword = s.toString();
                List<MyContacts> lists = new ArrayList<>();
                for (MyContacts myContacts1 : myContacts) {
                    if (myContacts1.getName().contains(keyword) || myContacts1.getMobile().contains(keyword)) {
                        lists.add(myContacts1);
                    }
                }
                // The index bar, adapter and decoration must all receive the same list, so
                // letters, rows and sticky headers stay aligned. mHeaderAdapter is already built
                // by init at the end of initView, before any typing can happen.
                binding.indexBar.setmSourceDatas(lists)
                        .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                        .invalidate();

                mAddressBookAdapter.setLists(lists);
                mHeaderAdapter.notifyDataSetChanged();
                mDecoration.setmDatas(lists);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //设置下拉刷新监听
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh skips the cache and rereads the system contacts, which also
                // overwrites the cache.
                getPhoneContacts();
            }
        });

        // Must run after the listeners are set and before any load, because every load path uses
        // mHeaderAdapter and mDecoration, which are created here.
        init();
    }

    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    private void init() {
        // Wraps the contact adapter so header rows can be added. Each header's bound object is
        // cast to a String and shown in Tv_name.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAddressBookAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

                holder.setText(R.id.Tv_name, (String) o);
            }
        };
        binding.RvAddressBook.setAdapter(mHeaderAdapter);
        // Draws the sticky section headers. The header view count offsets positions so header rows
        // are not treated as contacts. It starts with the initial empty list, and later loads pass
        // new data through setmDatas.
        binding.RvAddressBook.addItemDecoration(mDecoration = new SuspensionDecoration(this, myContacts).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));

        binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不使用真实的索引
                .setmLayoutManager((LinearLayoutManager) binding.RvAddressBook.getLayoutManager());    //设置RecyclerView的LayoutManager

        binding.btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAddressBook();
            }
        });
        // The first load when the screen opens.
        getAddressBook();
    }


    /**
     * Loads cache-first. If the SPUtils key holds text, it is parsed with a Gson TypeToken and
     * shown without any permission prompt. The TypeToken is needed because the List<MyContacts>
     * element type is erased at runtime. If the key is empty, it falls back to getPhoneContacts.
     */
    public void getAddressBook() {

        String str = SPUtils.getInstance().getString(AppConstant.contactsPhones);
        if (TextUtils.isEmpty(str)) {
            getPhoneContacts();
        } else {
            Gson gson = new Gson();
            String json = str;
            Type type = new TypeToken<List<MyContacts>>() {
            }.getType();
            myContacts = gson.fromJson(json, type);
            binding.indexBar.setmSourceDatas(myContacts)
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                    .invalidate();

            mAddressBookAdapter.setLists(myContacts);
            mHeaderAdapter.notifyDataSetChanged();
            mDecoration.setmDatas(myContacts);
            // Resets the counter and clears all checks, because earlier selections may not be in
            // the new list.
            binding.TvDone.setText(String.format("已选%d个,确定", 0));
            mAddressBookAdapter.emptyCheck();
            // The index bar and done button are made visible only when there is at least one
            // contact; with an empty list, their visibility is left as it was.
            if (myContacts.size() > 0) {
                binding.indexBar.setVisibility(View.VISIBLE);
                binding.TvDone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests READ_CONTACTS. On a full grant it shows a progress tip, reads the contacts off the
     * main thread, caches them as JSON and then updates the views on the UI thread. Every path
     * ends the refresh and dismisses the tip so the spinner does not stay up.
     */
    public void getPhoneContacts() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false on a partial grant, which is handled like a denial.
                        if (all) {
                            showTip();
                            try {
                                ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Runs on a pool thread, which is why the view updates
                                            // below are posted through runOnUiThread.
                                            myContacts = new GetContactsInfo(TheAddressBookActivity.this).getContactInfo();
                                            // Writes the cache that getAddressBook reads on the
                                            // next open.
                                            SPUtils.getInstance().put(AppConstant.contactsPhones, new Gson().toJson(myContacts));
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.indexBar.setmSourceDatas(myContacts)
                                                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                                                            .invalidate();

                                                    mAddressBookAdapter.setLists(myContacts);
                                                    mHeaderAdapter.notifyDataSetChanged();
                                                    mDecoration.setmDatas(myContacts);
                                                    binding.TvDone.setText(String.format("已选%d个,确定", 0));
                                                    mAddressBookAdapter.emptyCheck();
                                                    if (myContacts.size() > 0) {
                                                        binding.indexBar.setVisibility(View.VISIBLE);
                                                        binding.TvDone.setVisibility(View.VISIBLE);
                                                    }
                                                    dismissTip();
                                                    binding.Srf.finishRefresh();

                                                }
                                            });

                                        } catch (JSONException e) {
                                            // Reading contacts failed before myContacts was
                                            // reassigned, so the previous list stays as it was.
                                            dismissTip();
                                            binding.Srf.finishRefresh();
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                dismissTip();
                                e.printStackTrace();
                            }
                        } else {
                            binding.Srf.finishRefresh();
                            // Opens the app's settings page so the permission can be granted by
                            // hand, then shows a failure toast.
                            AppTools.getAppDetailSettingIntent(TheAddressBookActivity.this);//跳转权限列表
                            Toast.makeText(TheAddressBookActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            dismissTip();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial gets the same handling as a partial grant: stop the refresh,
                        // open settings, toast and dismiss the tip.
                        binding.Srf.finishRefresh();
                        AppTools.getAppDetailSettingIntent(TheAddressBookActivity.this);//跳转权限列表
                        Toast.makeText(TheAddressBookActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tv_done:
                // If nothing is checked, a toast is shown and the screen stays open.
                if (mAddressBookAdapter == null || mAddressBookAdapter.getCheckContacts().size() <= 0) {
                    ToastMySystem.makeText(this, "暂未选择用户", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!"-1".equals(mVisitorType)) {
                    // Each checked contact becomes one clue with company, position, name and a
                    // single contact entry of type "mobile". The list follows getCheckContacts
                    // order, and the response's index values depend on that order.
                    List<BatchAddCustomClueEntity> list = new ArrayList<>();
                    for (MyContacts myContacts : mAddressBookAdapter.getCheckContacts()) {
                        BatchAddCustomClueEntity mBatchAddCustomClueEntity = new BatchAddCustomClueEntity();
                        mBatchAddCustomClueEntity.setClueEnterprise(myContacts.getCompany());
                        mBatchAddCustomClueEntity.setCluePosition(myContacts.getPosition());
                        mBatchAddCustomClueEntity.setClueName(myContacts.getName());//线索名称
                        List<BatchAddCustomClueEntity.ContactList> contactLists = new ArrayList<>();
                        BatchAddCustomClueEntity.ContactList contactList = new BatchAddCustomClueEntity.ContactList();
                        contactList.setContactType("mobile");
                        contactList.setContactVal(myContacts.getMobile());
                        contactLists.add(contactList);
                        mBatchAddCustomClueEntity.setContactList(contactLists);
                        list.add(mBatchAddCustomClueEntity);
                    }
                    //批量导入访客
                    batchAddCustomClue(list);

                    Log.d("选中的用户", new Gson().toJson(mAddressBookAdapter.getCheckContacts()) + " ");
                } else {
                    // Single-pick mode posts the first checked contact to "addressBook"
                    // subscribers and closes the screen.
                    LiveEventBus.get("addressBook").post(mAddressBookAdapter.getCheckContacts().get(0));
                    finish();
                }
                break;
        }
    }

    /**
     * Builds a wrapper holding the clues and visitorType, and the parent traffic id when one is
     * set. It serializes the wrapper with Gson into a JSONObject request body. bindLife ties the
     * request to this activity's lifecycle.
     */
    public void batchAddCustomClue(List<BatchAddCustomClueEntity> list) {
        showTip();
        BatchAddCustomClueDataEntity batchAddCustomClueDataEntity = new BatchAddCustomClueDataEntity();
        batchAddCustomClueDataEntity.setClueList(list);
        batchAddCustomClueDataEntity.setVisitorType(mVisitorType);
        if (!TextUtils.isEmpty(mParentTrafficId)) {
            batchAddCustomClueDataEntity.setParentTrafficId(mParentTrafficId);
        }

        try {
            EasyHttp.post("/api/common/batchAddCustomClue").
                    json(new JSONObject(new Gson().toJson(batchAddCustomClueDataEntity))).bindLife(TheAddressBookActivity.this)
                    .execute(new SimpleCallBack<ImportSituationEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissTip();
                            ToastMySystem.makeText(TheAddressBookActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(ImportSituationEntity importSituationEntity) {
                            dismissTip();
                            // isSuccess false means the whole batch was rejected, so the server's
                            // message is shown instead of the result dialog.
                            if (!importSituationEntity.isSuccess()) {
                                ToastMySystem.makeText(TheAddressBookActivity.this, "" + importSituationEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {

                                List<MyContacts> mFailedLists = new ArrayList<>();
                                List<MyContacts> mSuccessLists = new ArrayList<>();

                                // Each fail or success entry carries an index into the submitted
                                // list, which matches the position in getCheckContacts. Indices at
                                // or past its size are skipped; for example, with 3 checked, index
                                // 1 maps to the second contact and index 5 is ignored.
                                for (ImportSituationEntity.DataBean.FailListBean mSuccessListBean : importSituationEntity.getData().getFailList()) {
                                    if (mSuccessListBean.getIndex() < mAddressBookAdapter.getCheckContacts().size()) {
                                        mFailedLists.add(mAddressBookAdapter.getCheckContacts().get(mSuccessListBean.getIndex()));

                                    }
                                }
                                for (ImportSituationEntity.DataBean.SuccessListBean mSuccessListBean : importSituationEntity.getData().getSuccessList()) {
                                    if (mSuccessListBean.getIndex() < mAddressBookAdapter.getCheckContacts().size()) {
                                        mSuccessLists.add(mAddressBookAdapter.getCheckContacts().get(mSuccessListBean.getIndex()));
                                    }
                                }

                                // Tells other screens that customer data changed, then the dialog
                                // shows which contacts were imported and which failed.
                                LiveEventBus.get("changeCustomerInfo").post(true);
                                if (mImportSituationDialog != null) {
                                    mImportSituationDialog.setFailedLists(mFailedLists);
                                    mImportSituationDialog.setSuccessLists(mSuccessLists);
                                    mImportSituationDialog.show();
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
