/*
 * Hosts a CustomerTrafficFragment below a custom title bar and offers a keyword search dialog.
 * onCreate builds the view first and then the dialog; the search icon's click handler uses
 * mKeywordsPopup, which initpop assigns before any click can arrive. A chosen keyword is not
 * passed to the fragment directly: it is posted on the LiveEventBus channel
 * AppConstant.PartnerTransitionClueKeyword and the dialog is closed. The title bar is pushed down
 * by the status bar height once its first layout pass completes.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityPartnercustomertrafficBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.fragment.marketing.CustomerTrafficFragment;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PartnerCustomerTrafficActivity extends BaseEyeActivity {

    ActivityPartnercustomertrafficBinding binding;

    DefaultSearchDialog mKeywordsPopup;

    private FragmentManager fragmentManager;
    CustomerTrafficFragment mCluesFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PartnerCustomerTrafficActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partnercustomertraffic);

        initView();
        initpop();
    }

    private void initView() {

        // The title's size is known only after layout, so the margin is set in a one-shot global
        // layout listener.
        binding.mytitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so that the setLayoutParams call below does not
                // run this code on every later layout pass.
                binding.mytitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Copies the title's current width and height so that only the top margin changes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.mytitle.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(PartnerCustomerTrafficActivity.this);

                binding.mytitle.setLayoutParams(layoutParams);
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeywordsPopup.show();
            }
        });

        fragmentManager = getSupportFragmentManager();
        // Looks in the fllayout container for a fragment the FragmentManager may have restored
        // after recreation.
        mCluesFragment = (CustomerTrafficFragment) fragmentManager.findFragmentById(R.id.fllayout);

        // The fragment is added only when none was restored into the container; a recreated
        // activity reuses the restored one.
        if (mCluesFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            mCluesFragment = CustomerTrafficFragment.newInstance("");
            transaction.add(R.id.fllayout, mCluesFragment).commit();
        }

    }

    private void initpop() {
        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String keywords) {
                // Delivers the keyword to whatever observes this channel; the dialog is dismissed
                // only after posting.
                LiveEventBus.get(AppConstant.PartnerTransitionClueKeyword).post(keywords);
                mKeywordsPopup.dismiss();
            }
        });
    }

}
