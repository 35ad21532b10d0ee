/*
 * Lets the user pick one person a form was shared with and returns the choice to the calling
 * screen as an activity result. The form id comes from the intent, and getData fetches that form's
 * share users 50 at a time, filtered by the keyword last entered in the search dialog. A refresh
 * or a new search restarts at page 1, and load-more fetches the next page. Tapping a row returns
 * its name and user id with RESULT_OK and closes the screen.
 */
package com.business.opportunities.activity.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ChooseFormShareUserAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityChooseFormShareUserBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.FormShareUserListEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class ChooseFormShareUserActivity extends BaseEyeActivity  {

    ActivityChooseFormShareUserBinding binding;

    DefaultSearchDialog mKeywordsPopup;

    ChooseFormShareUserAdapter mChooseFormShareUserAdapter;

    int mPage = 1;
    String mKeyword = "";

    private String mFormId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_form_share_user);
        initView();
    }

    private void initView() {
        mFormId = getIntent().getStringExtra("formId");
        // Every request needs the form id, so an empty or missing one closes the screen right
        // away.
        if(TextUtils.isEmpty(mFormId)){
            ToastMySystem.makeText(this, "表单ID为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String Type) {

                // The "operation1" event opens the search dialog. "back" closes the screen without
                // setting a result, so the caller receives the default canceled result.
                switch (Type) {
                    case "operation1":
                        if (mKeywordsPopup != null) {
                            mKeywordsPopup.show();
                        }
                        break;
                    case "back":
                        finish();
                        break;

                }
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String es) {
                // A new keyword always restarts from page 1, so the old search's results are
                // replaced rather than appended to.
                mKeyword = es;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getData(mPage);
            }
        });

        mChooseFormShareUserAdapter = new ChooseFormShareUserAdapter(this);
        mChooseFormShareUserAdapter.setOnItemClickListener(new ChooseFormShareUserAdapter.OnItemClickListener() {
            @Override
            public void onUserItemListener(int position, FormShareUserListEntity.DataBean.ListBean entity) {
                // The caller reads the choice from the returned intent under the "userName" and
                // "userId" keys.
                Intent mIntent = new Intent();
                mIntent.putExtra("userName", entity.getRealName());
                mIntent.putExtra("userId", entity.getUserId());
                setResult(Activity.RESULT_OK, mIntent);
                finish();

            }
        });
        binding.RvData.setAdapter(mChooseFormShareUserAdapter);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; a failed load-more rolls the counter back
                // in getData.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mPage = 1;
        getData(mPage);
    }

    public void getData(int page) {
        EasyHttp.get("/api/common/findFormShareUserPageList")
                .params("pageSize", "50")
                .params("currentPage", String.valueOf(page))
                .params("keyword", mKeyword)
                .params("formId", mFormId)
                .bindLife(this)
                .execute(new ExSimpleCallBack<FormShareUserListEntity>(this) {
                    @Override
                    public void onSuccess(FormShareUserListEntity mFormShareUserListEntity) {
                        if (mFormShareUserListEntity.isSuccess()) {
                            // A load-more in progress (the footer state) appends the page. A
                            // refresh, a new search or the first load replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mChooseFormShareUserAdapter.addLists(mFormShareUserListEntity.getData().getList());
                            } else {
                                mChooseFormShareUserAdapter.setLists(mFormShareUserListEntity.getData().getList());

                            }
                            //真表示没有更多数据了
                            if (mFormShareUserListEntity.getData().getList().size()< 50) {
                                // Fewer than 50 users, for example 12, ends paging. A full page
                                // re-enables load-more. The 50 must stay equal to the pageSize
                                // parameter.
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                        } else if (mPage == page && page > 1) {
                            // The counter is rolled back only if it still equals the page this
                            // request asked for and that page is past 1. A refresh started in the
                            // meantime has already reset the counter, and page 1 is the floor. For
                            // example, load-more moves mPage from 2 to 3, the response fails,
                            // mPage returns to 2, and the next load-more asks for 3 again.
                            mPage--;
                        }
                        // Both indicators are stopped after every response, whether or not it
                        // succeeded.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Applies the same conditional rollback to failures reported through
                        // onError.
                        if (mPage == page && page > 1) {
                            mPage--;
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });

    }
}
