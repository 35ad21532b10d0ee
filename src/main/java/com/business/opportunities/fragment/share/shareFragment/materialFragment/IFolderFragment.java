/*
 * Hosts a drill-down folder browser: each opened directory becomes a FolderFragment page in the
 * fl_folder container, and a matching entry is added to a horizontal breadcrumb list. Each page
 * goes on the back stack under its directory id, which is also its tag. Tapping a breadcrumb, or
 * pressing back, pops the stack and trims the breadcrumbs so the two stay the same length. Each
 * breadcrumb keeps its page object, so filter, sort and search choices are written into every open
 * page's arguments and that page is then told to refresh. The static callback lets other code open
 * a subfolder through newFramgnet while this fragment is alive.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.folder.adapter.FolderNavigationAdapter;
import com.business.opportunities.activity.share.folder.bean.FileTypeSelectBean;
import com.business.opportunities.activity.share.folder.bean.FolderNavBean;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.fragment.FolderFragment;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentIFolderBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wj.camera.uitl.WJLogUitl;
import com.wj.uikit.adapter.OnItemClickListener;

import java.util.ArrayList;

public class IFolderFragment extends BaseFragment<FragmentIFolderBinding> implements View.OnKeyListener,
        FolderCallback, View.OnClickListener {
    private static final String TAG = "IFolderFragment";
    private FolderNavigationAdapter mFolderNavigationAdapter;
    /**
     * Starts at 1. The sort popup sets it to the tapped row: 0 for list, 1 for grid. It is passed
     * to each new page and also picks the sort icon.
     */
    private int sortType = 1;
    /**
     * The empty value means all types; it matches the first filter row. Pages opened later read it
     * from their arguments.
     */
    private String fileType = "";
    /**
     * Static and shared. It is set in initFragmentView and cleared in onDestroy, so callers must
     * check for null.
     */
    public static FolderCallback mFolderCallback;

    public IFolderFragment() {
    }

    public static IFolderFragment newInstance() {
        IFolderFragment fragment = new IFolderFragment();
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_i_folder;
    }

    @Override
    public void initFragmentView() {
        initView();
        mFolderCallback = this;
        binding.ImgSort.setImageResource(sortType == 1 ? R.drawable.zdb_sort_1:R.drawable.zdb_sort_2);
        // Opens directory "0" as the first back stack entry and first breadcrumb. The back
        // handling below never pops below this single entry.
        newFramgnet("0","全部");
    }

    private void initView() {
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSort.setOnClickListener(this);
        binding.ImgCreate.setOnClickListener(this);
        // The create button is visible only for managers who are not partners; every other user
        // has it hidden.
        if (AppConstant.isManager()){
            if (MyApplication.getInstance().isIspartner()) {
                binding.ImgCreate.setVisibility(View.GONE);
            } else {
                binding.ImgCreate.setVisibility(View.VISIBLE);
            }
        }else {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        initNav();
    }

    private void initNav() {
        mFolderNavigationAdapter = new FolderNavigationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.RvFolderNavigation.setLayoutManager(linearLayoutManager);
        binding.RvFolderNavigation.setAdapter(mFolderNavigationAdapter);
        mFolderNavigationAdapter.setItemClickListener(new OnItemClickListener<FolderNavBean>() {
            @Override
            public void onClick(FolderNavBean data, int position) {
                // Removes breadcrumbs after the tapped one. For example, with 4 items and position
                // 1 tapped, the last two are removed and 2 remain. The back stack is then popped
                // to the tapped id so both lists match.
                while (mFolderNavigationAdapter.getItemCount() - 1 != position) {
                    //删除这个位置之后的项
                    mFolderNavigationAdapter.removeLast();
                }
                //后退到这个id
                backTask(data.getDirectoryId());
                mFolderNavigationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Goes up one level. It pops one page and the last breadcrumb, but does nothing when only the
     * root entry remains.
     */
    private void backTask() {
        if (getFragmentManager().getBackStackEntryCount() != 1) {
            getFragmentManager().popBackStack();
            mFolderNavigationAdapter.removeLast();
            mFolderNavigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With flags 0 the named entry stays on the stack, so the page for this directory id is shown
     * again.
     */
    private void backTask(String id) {
        getFragmentManager().popBackStack(id, 0);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) { // 不要少了这里,不然按一次会执行两次(一次按下一次松开)
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed only while a subfolder page is open. At the root it returns
                // false so the host can handle back.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    backTask();
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFolderCallback = null;
    }

    /**
     * Builds the page for a directory from the current fileType and sortType. The directory id
     * serves as both the fragment tag and the back stack name, which is what lets backTask(id)
     * return to it. The breadcrumb keeps the page reference for later filter, sort, search and
     * create actions. The keyword is not passed, so a search does not carry into pages opened
     * afterward.
     */
    @Override
    public void newFramgnet(String id, String name) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        FolderFragment fragment = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("directoryId", id);
        bundle.putString("fileType", fileType);
        bundle.putInt("sortType", sortType);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.fl_folder, fragment, id);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(id);
        // This commit form still runs after the host's state has been saved, with the risk that
        // the transaction is lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        mFolderNavigationAdapter.addData(new FolderNavBean(id, name, fragment));
        mFolderNavigationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_filter:
                // 选择文件类型
                showFilter();
                break;
            case R.id.Img_search:
                // 搜索
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            search(value);
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_sort:
                // 重新排列
                showSort();
                break;
            case R.id.Img_create:
                try {
                    // The last breadcrumb is the folder currently shown, so the file is created
                    // there. Any exception, such as an empty list or a page of another type, is
                    // only printed.
                    FolderFragment folderFragment = (FolderFragment) mFolderNavigationAdapter.getAllData().get(mFolderNavigationAdapter.getItemCount() - 1).getFragment();
                    folderFragment.createFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Filter rows, built on the first open and then reused. The third argument of each row is the
     * fileType value sent to pages.
     */
    ArrayList<SelectBean> list;
    private void showFilter() {
        if (list == null) {
            list = new ArrayList<>();
            list.add(new FileTypeSelectBean(R.mipmap.folder_all, "全部", ""));
            list.add(new FileTypeSelectBean(R.mipmap.folder_document, "文档", "doc"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_img, "图片", "image"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_video, "视频", "video"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_audio, "音频", "audio"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_else, "其他", "other"));
        }
        FileTypeSelectPop fileTypeSelectPop = new FileTypeSelectPop(getContext());
        fileTypeSelectPop.setList(list);
        BasePopupView basePopupView = new XPopup.Builder(getContext()).atView(binding.ImgFilter)
                .isDestroyOnDismiss(true).hasShadowBg(false)
                .asCustom(fileTypeSelectPop);
        fileTypeSelectPop.setItemClickListener(new OnItemClickListener<SelectBean>() {
            @Override
            public void onClick(SelectBean data, int position) {
                if (data instanceof FileTypeSelectBean) {
                    // Kept in the field so that pages opened later also get this type. The loop
                    // updates every open page, not only the visible one.
                    fileType = ((FileTypeSelectBean) data).getFileType();
                    for (FolderNavBean navBean : mFolderNavigationAdapter.mDatas) {
                        Fragment fragment = navBean.getFragment();
                        if (fragment instanceof FolderFragment) {
                            fragment.getArguments().putString("fileType", fileType);
                            ((FolderFragment) fragment).updateFileType();
                        }
                    }
                }
            }
        });
        basePopupView.show();
    }

    /**
     * Sort rows, in order. The tapped row's position is used directly as sortType.
     */
    ArrayList<SelectBean> listSort;
    private void showSort() {
        if (listSort == null) {
            listSort = new ArrayList<>();
            listSort.add(new SelectBean(R.mipmap.folder_list, "列表排列"));
            listSort.add(new SelectBean(R.mipmap.folder_grid, "图标排列"));
        }
        FileTypeSelectPop fileTypeSelectPop = new FileTypeSelectPop(getContext());
        fileTypeSelectPop.setList(listSort);
        BasePopupView basePopupView = new XPopup.Builder(getContext()).atView(binding.ImgSort)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(fileTypeSelectPop);
        fileTypeSelectPop.setItemClickListener(new OnItemClickListener<SelectBean>() {
            @Override
            public void onClick(SelectBean data, int position) {
                // For example, tapping the grid row gives 1: every page's bundle gets sortType 1,
                // gridAdapter runs, and the icon becomes zdb_sort_1.
                sortType = position;
                for (FolderNavBean navBean : mFolderNavigationAdapter.mDatas) {
                    Fragment fragment = navBean.getFragment();
                    if (fragment instanceof FolderFragment) {
                        Bundle bundle = fragment.getArguments();
                        bundle.putInt("sortType", sortType);
                        fragment.setArguments(bundle);
                        WJLogUitl.e("sortType =" + sortType);
                        if (position == 0) {
                            FolderFragment folderFragment = (FolderFragment) fragment;
                            folderFragment.listAdapter();
                        } else if (position == 1) {
                            FolderFragment folderFragment = (FolderFragment) fragment;
                            folderFragment.gridAdapter();
                        }
                    }
                }
                binding.ImgSort.setImageResource(sortType == 1 ? R.drawable.zdb_sort_1:R.drawable.zdb_sort_2);
            }
        });
        basePopupView.show();
    }
    DefaultSearchDialog mKeywordsPopup;

    /**
     * Writes the keyword into each open page's arguments and calls search on each one. The keyword
     * is not stored anywhere else.
     */
    private void search(String keywords) {
        for (FolderNavBean navBean : mFolderNavigationAdapter.getAllData()) {
            Fragment fragment = navBean.getFragment();
            if (fragment instanceof FolderFragment) {
                Bundle bundle = fragment.getArguments();
                bundle.putString("keyword", keywords);
                fragment.setArguments(bundle);
                FolderFragment folderFragment = (FolderFragment) fragment;
                folderFragment.search();
            }
        }
    }
}
