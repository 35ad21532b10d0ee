/*
 * Shows a two-page pager, a chat page and a student page, with tabs above it and a text field
 * below. The screen is opened through startToActivity.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.LittleTalkChatFragment;
import com.business.opportunities.fragment.LittleTalkStudentFragment;

import java.util.ArrayList;

/**
 * 小课堂聊天对话框
 */
public class LittleTalkChatDialogActivity extends BaseEyeActivity {

    @BindView(R.id.Tab_little)
    XTabLayout mTabLittle;
    @BindView(R.id.vp_little)
    ViewPager mVpLittle;
    @BindView(R.id.Et_content)
    EditText mEtContent;

    MyViewPagerTitleAdapter mTitleAdapter;

    /**
     * Starts the screen from the given context with no extras. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void startToActivity(Context ctx){
        ctx.startActivity(new Intent(ctx,LittleTalkChatDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_talk_chat_dialog);
        // Binding must come after setContentView and before initViewPager, which reads the bound
        // pager and tab fields.
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        mVpLittle.setId(Math.abs(mVpLittle.hashCode()));

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LittleTalkChatFragment.newInstance());
        fragments.add(LittleTalkStudentFragment.newInstance());

        // Titles pair with the fragment list by index: the first tab labels the chat fragment and
        // the second the student fragment.
        mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, new String[]{"交流", "学员"});
        mVpLittle.setAdapter(mTitleAdapter);
        mTabLittle.setupWithViewPager(mVpLittle);
    }
}
