/*
 * Hosts one Main_PartnerFragment whose mode argument depends on the current user's role: 1 for
 * partners, 3 for administrators who are not partners, and 2 for everyone else. The fragment is
 * placed in the fr_content container.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.main.Main_PartnerFragment;
import com.business.opportunities.myapplication.MyApplication;

/**
 * Description：合伙人  管理员页面，合伙人页面， 网商页面
 */
public class ThePartnerActivity extends BaseEyeActivity {


    public static void start(Context context) {
        Intent starter = new Intent(context, ThePartnerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_partner);
        initView();
    }

    private void initView() {
        // A new fragment is built on every creation even when an existing one is restored; in that
        // case the new one is simply not added.
        Main_PartnerFragment fragment = null;
        // The partner flag is checked first, so a user who is both partner and administrator gets
        // mode 1.
        if (MyApplication.getInstance().isIspartner()) {
            fragment = Main_PartnerFragment.newInstance(1);
        } else {
            if (MyApplication.getInstance().isIsadministrator()) {
                fragment = Main_PartnerFragment.newInstance(3);
            } else {
                fragment = Main_PartnerFragment.newInstance(2);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Added only when the container is empty, so a recreated activity keeps its restored
        // fragment.
        if (fragmentManager.findFragmentById(R.id.fr_content) == null) {
            fragmentManager.beginTransaction().add(R.id.fr_content, fragment).commitAllowingStateLoss();
        }
    }


}
