/*
 * Hosts the task lists in a ViewPager with swiping turned off, so pages change only through the
 * tab strip or posted events. Administrators get three pages (to-do, published, all), a visible
 * tab strip and an add button. Others get only the to-do page, with the strip invisible and the
 * button gone. The search dialog and the classification popup do not filter here: they post a
 * keyword event, or store filter codes in MyApplication and post a refresh event, for subscribers
 * to act on. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy, receiving events that switch the visible page.
 */
package com.business.opportunities.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.opportunities.R;
import com.business.opportunities.activity.share.CreateTaskActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMainShareTaskBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.eventbus.CreateTaskFlashListEvent;
import com.business.opportunities.eventbus.FlashTaskKeywordEvent;
import com.business.opportunities.eventbus.FlashTaskListEvent;
import com.business.opportunities.eventbus.GoAllTaskListEvent;
import com.business.opportunities.fragment.Task_AllFragment;
import com.business.opportunities.fragment.Task_GiveMeFragment;
import com.business.opportunities.fragment.Task_MeLaunchFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupShareClassification;
import com.business.opportunities.setting.AppConstant;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享-->任务
 */
public class Main_Share_TaskFragment extends Fragment implements View.OnClickListener {
    FragmentMainShareTaskBinding binding;
    /**
     * Pages in tab order. Its size tells the admin layout (3) from the non-admin layout (1) in the
     * event handlers.
     */
    ArrayList<Fragment> fragments;
    Task_GiveMeFragment task_giveMeFragment;//我待办的
    Task_MeLaunchFragment task_meLaunchFragment;//我发布的
    Task_AllFragment task_allFragment;//全部
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    LiveHelper mLiveHelper;

    private SVProgressHUD mSVProgressHUD;

    /**
     * Creates the progress HUD on first use and shows it only when it is not already showing.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if it is missing so the isShowing check never meets null, then dismisses it
     * only while it is showing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    public static Main_Share_TaskFragment newInstance() {
        Bundle args = new Bundle();
        Main_Share_TaskFragment fragment = new Main_Share_TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The isRegistered guard stops a second registration when the view is recreated while the
     * fragment instance lives on, since EventBus rejects registering the same subscriber twice.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(Main_Share_TaskFragment.this)) {
            EventBus.getDefault().register(Main_Share_TaskFragment.this);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_share_task, container, false);
        binding.setLifecycleOwner(this);
        mLiveHelper = new LiveHelper(getActivity());
        initView();
        return binding.getRoot();
    }

    /**
     * Tab titles, filled only in the admin branch; their positions match the indexes in fragments.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    private void initView() {
        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(getContext());
        fragments = new ArrayList<>();
        binding.Vp.setOffscreenPageLimit(0);
        if (MyApplication.getInstance().isIsadministrator()) {// 如果是管理员身份
            titlelist.clear();
            titlelist.add(new CustomTitleBean("我待办的", true));
            titlelist.add(new CustomTitleBean("我发布的"));
            titlelist.add(new CustomTitleBean("全部"));
            task_giveMeFragment = Task_GiveMeFragment.newInstance();
            task_meLaunchFragment = Task_MeLaunchFragment.newInstance();
            task_allFragment = Task_AllFragment.newInstance();
            fragments.add(task_giveMeFragment);
            fragments.add(task_meLaunchFragment);
            fragments.add(task_allFragment);
            binding.recycTab.setVisibility(View.VISIBLE);
            binding.ImgAdd.setVisibility(View.VISIBLE);
            binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        } else {
            task_giveMeFragment = Task_GiveMeFragment.newInstance();

            fragments.add(task_giveMeFragment);
            binding.ImgAdd.setVisibility(View.GONE);
            binding.recycTab.setVisibility(View.INVISIBLE);
            binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        }
        myCustomTitleAdapter.setDatas(titlelist);
        binding.recycTab.setAdapter(myCustomTitleAdapter);
        binding.Vp.setCanSwipe(false);
        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Marks only the tapped title as checked, clears its badge count, and shows the
                // page at the same index. This works because titles and fragments were added in
                // the same order.
                for (int i = 0; i < titlelist.size(); i++) {
                    titlelist.get(i).setCheck(false);
                }
                titlelist.get(position).setCheck(true);
                titlelist.get(position).setRednum(0);
                myCustomTitleAdapter.notifyDataSetChanged();
                binding.Vp.setCurrentItem(position);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(getActivity());
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String value) {
                // A null or empty value is posted as an empty keyword, since TextUtils.isEmpty is
                // true for both. Subscribers therefore get a cleared search rather than no event.
                if (!TextUtils.isEmpty(value)) {
                    EventBus.getDefault().post(new FlashTaskKeywordEvent(value));
                } else {
                    EventBus.getDefault().post(new FlashTaskKeywordEvent(""));
                }
            }
        });
        initpop();
        binding.middletitleSearch.setOnClickListener(this);
        binding.ImgClassification.setOnClickListener(this);
        binding.ImgAdd.setOnClickListener(this);
    }

    /**
     * References owned by the popup, taken once in initpop so the listeners read and reset the
     * same boxes the user sees.
     */
    private CheckBox item_promote, item_followup, item_guest, item_clinch;//类型
    private CheckBox item_nostart, item_ongoing, item_havefinish;//状态
    private TextView tv_cancel, tv_ensure;//取消 确定


    /**
     * Wires the popup's two buttons. Cancel only unchecks every box, leaving the stored filters
     * unchanged and the popup open. Ensure turns the checked boxes into codes and applies them.
     */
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
                List<String> mtypelist = new ArrayList<>();
                List<String> mstatuslist = new ArrayList<>();
                // Type codes are promote 2, follow-up 1, guest 3 and clinch 4. Status codes are
                // not started 0, ongoing 1 and finished 2. Codes are appended in this fixed order,
                // not the order in which the boxes were ticked.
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

                if (mtypelist.size() > 0) {
                    // List.toString gives "[2, 3]" for promote plus guest, and stripping the
                    // brackets stores "2, 3", separated by a comma and a space. With nothing
                    // ticked, an empty string is stored instead.
                    MyApplication.getInstance().setMtasktype(mtypelist.toString().replace("[", "").replace("]", ""));
                    Log.i("TaskFilter", "mtypelist.toString(): " + mtypelist.toString());
                } else {
                    MyApplication.getInstance().setMtasktype("");
                }
                if (mstatuslist.size() > 0) {
                    MyApplication.getInstance().setMtaskstatus(mstatuslist.toString().replace("[", "").replace("]", ""));
                    Log.i("TaskFilter", "mstatuslist.toString(): " + mstatuslist.toString());
                } else {
                    MyApplication.getInstance().setMtaskstatus("");
                }
                // Posted after both values are stored, so subscribers that read them on refresh
                // see the new filter.
                EventBus.getDefault().post(new FlashTaskListEvent());
                popupShareClassification.getPopupWindow().dismiss();
            }
        });
    }


    /**
     * After a task is created, shows the published page at index 1. The size check skips the
     * single-page non-admin layout.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CreateTaskFlashListEvent eventMessage) {
        if (fragments != null && fragments.size() > 1) {
            binding.Vp.setCurrentItem(1);
        }

    }

    /**
     * Shows the all-tasks page at index 2, under the same size guard that skips the non-admin
     * layout.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(GoAllTaskListEvent eventMessage) {
        if (fragments != null && fragments.size() > 1) {
            binding.Vp.setCurrentItem(2);
        }

    }

    /**
     * Hides the soft keyboard for the window that holds the given field, using that field's window
     * token.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Unregisters in onDestroy rather than when the view is destroyed; the guarded register in
     * onCreateView keeps a recreated view from registering again.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(Main_Share_TaskFragment.this)) {
            EventBus.getDefault().unregister(Main_Share_TaskFragment.this);
        }
        super.onDestroy();
    }

    /**
     * Both are built in initView, and onClick checks them for null before showing them.
     */
    PopupShareClassification popupShareClassification;
    DefaultSearchDialog mKeywordsPopup;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.middletitle_search:
                if (mKeywordsPopup != null) {
                    mKeywordsPopup.show();
                }
                break;
            case R.id.Img_classification:
                // Shows the filter popup anchored on the activity's decor view, which needs
                // getActivity() to be non-null at this point.
                if (popupShareClassification != null)
                    popupShareClassification.show(getActivity().getWindow().getDecorView());
                break;
            case R.id.Img_add:
                // Putting the constant first in equals sends a null SchoolType to the toast
                // instead of throwing. Only the value "2" opens the create screen.
                if ("2".equals(AppConstant.SchoolType)) {
                    CreateTaskActivity.start(getActivity());
                } else {
                    ToastMySystem.makeText(getActivity(), "只有企业才能发布任务", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
}
