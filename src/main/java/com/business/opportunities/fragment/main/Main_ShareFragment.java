/*
 * Builds the share screen as a non-swipeable pager of promote, task and rank pages, and swaps the
 * title-bar buttons whenever a tab is selected. The fragment list and its adapter are shared with
 * a sticky LiveEventBus observer on "fromCard", which drops the task page when the value is "2"
 * and restores all three pages otherwise. The task filter popup stores comma-separated type and
 * status codes in MyApplication and then posts FlashTaskListEvent, while the keyword dialog posts
 * FlashTaskKeywordEvent. EventBus registration happens in onCreateView and is undone in onDestroy.
 */
package com.business.opportunities.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.activity.share.CreateTaskActivity;
import com.business.opportunities.activity.share.SearchShareActivity;
import com.business.opportunities.activity.share.ShareInformatinCollectActivity;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainShareBinding;
import com.business.opportunities.dialog.CardQrCodeDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.RecursiveCardDialog;
import com.business.opportunities.dialog.ShareCardDialog;
import com.business.opportunities.eventbus.FlashTaskKeywordEvent;
import com.business.opportunities.eventbus.FlashTaskListEvent;
import com.business.opportunities.eventbus.ReflashAdmanager;
import com.business.opportunities.fragment.share.shareFragment.ShareManagerFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupShareClassification;
import com.business.opportunities.popupwindows.PopupSharePublish;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享
 */
public class Main_ShareFragment extends Fragment implements View.OnClickListener {
    /**
     * Page list shared by the adapter and the "fromCard" observer. It is changed in place and
     * handed back through setFragments, and its order must match the title array passed with it.
     */
    ArrayList<Fragment> fragments;
    MyViewPagerTitleAdapter myViewPagerTitleAdapter;
    FragmentMainShareBinding binding;
    ShareManagerFragment mShareManagerFragment;
    Main_Share_TaskFragment main_share_taskFragment;
    Main_Share_RankFragment main_share_rankFragment;
    DefaultSearchDialog mKeywordsPopup;
    LiveHelper mLiveHelper;
    RecursiveCardDialog mRecursiveCardDialog;
    ShareCardDialog mShareCardDialog;
    CardQrCodeDialog mCardQrCodeDialog;

    /**
     * Created on first use by showDialog or dismissDialog, so both methods need the fragment
     * attached for getContext().
     */
    private SVProgressHUD mSVProgressHUD;

    /**
     * 显示加载中
     */
    public void showDialog(){
        if (mSVProgressHUD == null)
            mSVProgressHUD = new SVProgressHUD(getContext());
        // The isShowing check keeps repeated calls from stacking a second "loading" status.
        if (!mSVProgressHUD.isShowing())
            mSVProgressHUD.showWithStatus("加载中...");
    }
    /**
     * 关闭加载中
     */
    public void dismissDialog(){
        // Creating the HUD here too means dismissDialog works before showDialog has ever run; the
        // isShowing check then makes it a no-op.
        if (mSVProgressHUD == null)
            mSVProgressHUD = new SVProgressHUD(getContext());
        if (mSVProgressHUD.isShowing())
            mSVProgressHUD.dismiss();
    }


    public Main_ShareFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are an empty Bundle, so the fragment reads no launch parameters.
     */
    public static Main_ShareFragment newInstance() {
        Bundle args = new Bundle();
        Main_ShareFragment fragment = new Main_ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // onCreateView can run again when the view is recreated, but onDestroy unregisters only
        // once. The check keeps the same instance from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_share, container, false);
        // Binding with this fragment as lifecycle owner lets the generated binding observe
        // LiveData in the layout for as long as the fragment lives.
        binding.setLifecycleOwner(this);

        mLiveHelper = new LiveHelper(getActivity());

        initView();
        // initpop must run before any tab or button click, because onClick and the tab listener
        // use popupShareClassification without a null check.
        initpop();


        // This only sets the starting state. The tab listener below can show the add button again
        // on the task tab when MyApplication reports an administrator.
        if (AppConstant.isStudent()) {
            binding.ImgAdd.setVisibility(View.GONE);
        }


        // Titles are paired with the fragments by index, so this order must match the add calls
        // below.
        String[] mTitles = {"推广","任务","排名"};

        fragments = new ArrayList<>();
        mShareManagerFragment = ShareManagerFragment.newInstance();
        main_share_taskFragment = Main_Share_TaskFragment.newInstance();
        main_share_rankFragment = Main_Share_RankFragment.newInstance();
        fragments.add(mShareManagerFragment);
        fragments.add(main_share_taskFragment);
        fragments.add(main_share_rankFragment);
        // The child fragment manager nests the three pages inside this fragment, so they are torn
        // down together with it.
        myViewPagerTitleAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), fragments, mTitles);
        binding.Vp.setAdapter(myViewPagerTitleAdapter);
        binding.Tab.setupWithViewPager(binding.Vp);
        // A limit of 1 keeps the pages next to the current one alive, so with three pages, opening
        // the middle one keeps both outer ones.
        binding.Vp.setOffscreenPageLimit(1);

        //不可滑动
        binding.Vp.setCanSwipe(false);

        binding.Tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The card page shows only the collect button in the title bar.
                if(tab.getPosition()==0){//卡片
                    binding.ImgSetting.setVisibility(View.GONE);
                    binding.ImgAdd.setVisibility(View.GONE);
                    binding.middletitleSearch.setVisibility(View.GONE);
                    binding.ImgCollect.setVisibility(View.VISIBLE);
                    binding.ImgClassification.setVisibility(View.GONE);
                }else if(1==tab.getPosition() && fragments.contains(main_share_taskFragment)){//任务
                    binding.ImgSetting.setVisibility(View.GONE);
                    //企业有发布任务的按钮
                    if(MyApplication.getInstance().isIsadministrator()){
                        binding.ImgAdd.setVisibility(View.VISIBLE);
                    }else{
                        binding.ImgAdd.setVisibility(View.GONE);
                    }

                    binding.middletitleSearch.setVisibility(View.VISIBLE);
                    binding.ImgCollect.setVisibility(View.GONE);
                    binding.ImgClassification.setVisibility(View.VISIBLE);
                }else{
                    binding.ImgSetting.setVisibility(View.GONE);
                    binding.ImgAdd.setVisibility(View.GONE);
                    binding.middletitleSearch.setVisibility(View.GONE);
                    binding.ImgCollect.setVisibility(View.GONE);
                    binding.ImgClassification.setVisibility(View.GONE);
                }

                // Passing false jumps to the page without a smooth-scroll animation.
                binding.Vp.setCurrentItem(tab.getPosition(),false);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // The observer is sticky, so it gets the last value posted on "fromCard" as soon as it
        // registers. The fragment list must already exist at that point.
        initpermissionevent();


        return binding.getRoot();
    }

    void initView() {
        binding.middletitleSearch.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        binding.ImgClassification.setOnClickListener(this);
        binding.ImgCollect.setOnClickListener(this);
        binding.ImgAdd.setOnClickListener(this);

        // The publish menu's card() opens one ShareCardDialog, created on first use and reused
        // after that.
        mSharePublish = new PopupSharePublish(getContext());
        mSharePublish.setOnItemClickListener(new PopupSharePublish.OnItemClickListener() {

            @Override
            public void card() {
                if (mShareCardDialog == null) {
                    mShareCardDialog = new ShareCardDialog(getActivity());
                }
                mShareCardDialog.show();
            }
        });

        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String type) {
                // TextUtils.isEmpty is true for both null and "", so subscribers always get a
                // non-null keyword, and "" means the keyword is cleared.
                if(!TextUtils.isEmpty(type)){
                    EventBus.getDefault().post(new FlashTaskKeywordEvent(type));
                }else{
                    EventBus.getDefault().post(new FlashTaskKeywordEvent(""));
                }
            }
        });
    }

    PopupSharePublish mSharePublish;

    PopupShareClassification popupShareClassification;
    /**
     * References taken from the popup's views, so checked states persist between openings and are
     * read when ensure is clicked.
     */
    private CheckBox item_promote, item_followup, item_guest, item_clinch, item_nostart, item_ongoing, item_havefinish;
    private TextView tv_cancel, tv_ensure;

    private void initpop() {
        popupShareClassification = new PopupShareClassification(getActivity());

        item_promote = popupShareClassification.getItem_promote();
        item_followup = popupShareClassification.getItem_followup();
        item_guest = popupShareClassification.getItem_guest();
        item_clinch = popupShareClassification.getItem_clinch();
        item_nostart = popupShareClassification.getItem_nostart();
        item_ongoing = popupShareClassification.getItem_ongoing();
        item_havefinish = popupShareClassification.getItem_havefinish();
        tv_cancel = popupShareClassification.getTv_cancel();
        tv_ensure = popupShareClassification.getTv_ensure();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only unchecks the boxes. It neither dismisses the popup nor changes the
                // filter saved in MyApplication, which stays in effect until ensure is clicked.
                item_promote.setChecked(false);
                item_followup.setChecked(false);
                item_guest.setChecked(false);
                item_clinch.setChecked(false);
                item_nostart.setChecked(false);
                item_ongoing.setChecked(false);
                item_havefinish.setChecked(false);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes are added in the fixed order of these checks, not in code order. For
                // example, checking promote and followup gives ["2", "1"].
                List<String> mtypelist = new ArrayList<>();
                List<String> mstatuslist = new ArrayList<>();

                if (item_promote.isChecked()) {
                    mtypelist.add("2");
                }
                if (item_followup.isChecked()) {
                    mtypelist.add("1");
                }
                if (item_guest.isChecked()) {
                    mtypelist.add("3");
                }
                if (item_clinch.isChecked()) {
                    mtypelist.add("4");
                }
                if (item_nostart.isChecked()) {
                    mstatuslist.add("0");
                }
                if (item_ongoing.isChecked()) {
                    mstatuslist.add("1");
                }
                if (item_havefinish.isChecked()) {
                    mstatuslist.add("2");
                }

                if(mtypelist.size()>0){
                    // List.toString gives "[2, 1]", and removing the brackets leaves "2, 1",
                    // separated by comma and space. When nothing is checked, the else branch
                    // stores "" instead.
                    MyApplication.getInstance().setMtasktype(mtypelist.toString().replace("[","").replace("]",""));
                    Log.i("DevLog","mtypelist.toString(): "+mtypelist.toString());
                }else{
                    MyApplication.getInstance().setMtasktype("");
                }

                if(mstatuslist.size()>0){
                    // The status list is joined the same way, so checking not started and finished
                    // stores "0, 2".
                    MyApplication.getInstance().setMtaskstatus(mstatuslist.toString().replace("[","").replace("]",""));
                    Log.i("DevLog","mstatuslist.toString(): "+mstatuslist.toString());
                }else{
                    MyApplication.getInstance().setMtaskstatus("");
                }

                //发送推送刷新列表
                EventBus.getDefault().post(new FlashTaskListEvent());
                // Dismissing comes after the post, so listeners reading MyApplication already see
                // the new type and status values.
                popupShareClassification.getPopupWindow().dismiss();
            }
        });
    }

    //监听权限
    private void initpermissionevent() {
        // The key is a plain string, so the publisher must post a String on exactly "fromCard" for
        // the page list to react.
        LiveEventBus.get("fromCard", String.class)
                .observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        //"2" 时去掉任务页，其他值时恢复推广、任务和排名三页
                        Log.i("DevLog", "权限fromCard: "+s);
                        // "2" removes the task page. Because of the size==3 guard, repeating "2"
                        // changes nothing. For example, three pages become [share, rank] with
                        // titles {推广, 排名}.
                        if("2".equals(s)){
                            if(fragments!=null&&fragments.size()==3){
                                String[] mTitles = {"推广","排名"};
                                if (fragments.contains(main_share_taskFragment)) {
                                    fragments.remove(main_share_taskFragment);
                                }
                                myViewPagerTitleAdapter.setFragments(fragments, mTitles);
                            }
                        }else{
                            // Any other value, including null since "2".equals(null) is false,
                            // restores the pages when only two remain. Clearing and re-adding
                            // restores the original order instead of inserting into the middle.
                            if(fragments!=null&&fragments.size()==2){
                                String[] mTitle = {"推广","任务","排名"};
                                fragments.clear();
                                fragments.add(mShareManagerFragment);
                                fragments.add(main_share_taskFragment);
                                fragments.add(main_share_rankFragment);
                                myViewPagerTitleAdapter.setFragments(fragments, mTitle);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.middletitle_search://搜索

                // Search checks the selected tab position, not the page. Position 0 opens the
                // search screen, position 1 opens the keyword dialog, and any other position does
                // nothing.
                if(binding.Tab.getSelectedTabPosition() ==0){//卡片
                    SearchShareActivity.startToActivity(getContext());
                }else if(binding.Tab.getSelectedTabPosition() ==1){//任务
                    if (mKeywordsPopup != null) {
                        mKeywordsPopup.show();
                    }
                }

                break;

            case R.id.Img_setting:
                break;
            case R.id.Img_classification:
                // The classification popup is anchored to the activity's decor view rather than
                // the clicked icon.
                popupShareClassification.show(getActivity().getWindow().getDecorView());
                break;
            case R.id.Img_collect://收藏
                ShareInformatinCollectActivity.start(getContext());
                break;
            case R.id.Img_add:
                // On the card tab the add button opens the publish drop-down under itself. On the
                // task tab it creates a task only when SchoolType is "2"; otherwise it shows a
                // toast.
                if (binding.Tab.getSelectedTabPosition() == 0) {
                    mSharePublish.showAsDropDown(binding.ImgAdd);
                } else if (binding.Tab.getSelectedTabPosition() == 1) {
                    if ("2".equals(AppConstant.SchoolType)) {
                        CreateTaskActivity.start(getActivity());
                    }else{
                        ToastMySystem.makeText(getActivity(), "只有企业才能发布任务", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Priority 999 makes this subscriber run ahead of lower-priority ones for ReflashAdmanager on
     * the main thread.
     */
    @Subscribe(priority = 999, threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReflashAdmanager event) {//刷新
        binding.Tab.getSelectedTabPosition();
    }

    @Override
    public void onDestroy() {
        // This pairs with the guarded register in onCreateView and runs once per fragment
        // instance, not once per view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
