/*
 * Runs a drill-down folder browser for picking QR-code material. Each opened directory is a
 * FolderFragment placed on the fragment back stack under its directory id, and a horizontal
 * breadcrumb list in FolderNavigationAdapter mirrors that stack. Breadcrumb taps and the back key
 * pop the stack and trim the breadcrumbs together so the two stay in step. The filter, sort and
 * search buttons write the user's choice into the arguments of every breadcrumb's FolderFragment,
 * then tell each one to refresh. The static mFolderCallback exposes this instance from view setup
 * until onDestroy.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.folder.adapter.FolderNavigationAdapter;
import com.business.opportunities.activity.share.folder.bean.FileTypeSelectBean;
import com.business.opportunities.activity.share.folder.bean.FolderNavBean;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.fragment.FolderFragment;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentQrcodefolderBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.wj.camera.uitl.WJLogUitl;
import com.wj.uikit.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class Qrcode_FolderFragment extends BaseFragment<FragmentQrcodefolderBinding> implements View.OnKeyListener, FolderCallback, View.OnClickListener {
    private static final String TAG = "IFolderFragment";
    private FolderNavigationAdapter mFolderNavigationAdapter;

    /**
     * Set in initFragmentView and cleared in onDestroy; because it is static, it always points at
     * the most recently initialised instance.
     */
    public static FolderCallback mFolderCallback;


    /**
     * Starts at 1 and is then set to the clicked sort position (0 list, 1 grid); each new
     * FolderFragment receives it, and it also picks the sort icon.
     */
    private int sortType = 1;
    /**
     * An empty string is the "全部" filter entry; showFilter replaces it with the chosen type key,
     * and newFramgnet copies the current value into each folder it opens.
     */
    private String fileType = "";

    /**
     * fromType is read back in initView and forwarded to every FolderFragment under the lowercase
     * key "fromtype".
     */
    public static Qrcode_FolderFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        Qrcode_FolderFragment fragment = new Qrcode_FolderFragment();
        args.putInt("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_qrcodefolder;
    }


    @Override
    public void initFragmentView() {
        // Must run before newFramgnet, because newFramgnet reads fromType and adds to the adapter
        // that initNav creates.
        initView();
        mFolderCallback = this;
        binding.ImgSort.setImageResource(sortType == 1 ? R.drawable.zdb_sort_1 : R.drawable.zdb_sort_2);

        // Opens root directory "0", which becomes the first back-stack entry and the first
        // breadcrumb.
        newFramgnet("0", "全部");

    }

    int fromType = 0;

    private void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            fromType = bundle.getInt("fromType", 0);
        }
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSort.setOnClickListener(this);
        initNav();
    }

    private void initNav() {
        mFolderNavigationAdapter = new FolderNavigationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.RvFolderNavigation.setLayoutManager(linearLayoutManager);
        binding.RvFolderNavigation.setAdapter(mFolderNavigationAdapter);
        // Tapping breadcrumb i drops every item after it: with 4 items and i = 1, two are removed
        // and 2 remain. The stack is then popped back to the entry named with that directory id.
        mFolderNavigationAdapter.setItemClickListener(new OnItemClickListener<FolderNavBean>() {
            @Override
            public void onClick(FolderNavBean folderNavBean, int i) {
                //移除点击项之后的所有导航项
                while (mFolderNavigationAdapter.getItemCount() - 1 != i) {
                    mFolderNavigationAdapter.removeLast();
                }
                backTask(folderNavBean.getDirectoryId());
                mFolderNavigationAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 第一次进入应用，fragment加入到栈中，此时栈中大小为1，当栈中大小为1时，不可以弹栈
     */
    private void backTask() {
        // A count of 1 means only the root folder is on the stack, so nothing is popped; otherwise
        // the top entry and the last breadcrumb are removed together.
        if (getFragmentManager().getBackStackEntryCount() != 1) {
            getFragmentManager().popBackStack();//出栈
            mFolderNavigationAdapter.removeLast();
            mFolderNavigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回
     *
     * @param directoryId
     */
    private void backTask(String directoryId) {
        // Flag 0 pops every entry above the one named directoryId and keeps that entry; the name
        // is the one newFramgnet passed to addToBackStack.
        getFragmentManager().popBackStack(directoryId, 0);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns true only when a level was popped; otherwise false lets the back key reach other
        // handlers.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            //只有fragment在栈中大小大于1时才可以弹栈
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                backTask();
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at a destroyed fragment.
        mFolderCallback = null;
    }

    @Override
    public void newFramgnet(String directoryId, String name) {
        // Each new folder gets a snapshot of the current filter and sort, with chooseQrcode always
        // true.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        FolderFragment ef = null;
        ef = new FolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("directoryId", directoryId);
        bundle.putString("fileType", fileType);
        bundle.putInt("sortType", sortType);
        bundle.putBoolean("chooseQrcode", true);
        bundle.putInt("fromtype", fromType);
        ef.setArguments(bundle);

        // The tag and the back-stack name are both directoryId, which is what backTask(String)
        // pops to.
        fragmentTransaction.replace(R.id.fl_myfolder, ef, directoryId);//fl_myfolder 相对应的fragment里的控件id
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        fragmentTransaction.addToBackStack(directoryId);
        // commitAllowingStateLoss still commits after the host has saved its state, but the
        // transaction may be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        // The breadcrumb keeps a reference to the fragment so filter, sort and search can reach
        // every opened folder, including ones that are not visible.
        mFolderNavigationAdapter.addData(new FolderNavBean(directoryId, name, ef));
        mFolderNavigationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_filter://过滤
                showFilter();
                break;
            case R.id.Img_sort://排列
                showSort();
                break;
            case R.id.Img_search://搜索
                // The dialog is built once and reused; its listener runs the search and then
                // dismisses the dialog.
                if (null == mKeywordsPopup) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String s) {
                            search(s);
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
        }
    }

    /**
     * Filter options are built on the first showFilter call and kept for later calls.
     */
    ArrayList<SelectBean> list;
    DefaultSearchDialog mKeywordsPopup;

    /**
     * 过滤
     */
    private void showFilter() {

        // Each entry holds an icon, a label and the type key stored in fileType; "全部" maps to the
        // empty key.
        if (null == list) {
            list = new ArrayList<>();
            list.add(new FileTypeSelectBean(R.mipmap.folder_all, "全部", ""));
            list.add(new FileTypeSelectBean(R.mipmap.folder_document, "文档", "doc"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_img, "图片", "image"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_video, "视频", "video"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_audio, "音频", "audio"));
            list.add(new FileTypeSelectBean(R.mipmap.folder_else, "其他", "other"));
        }

        // A new popup is created on every call and destroyed on dismiss, while the option list is
        // shared.
        FileTypeSelectPop fileTypeSelectPop = new FileTypeSelectPop(getContext());
        fileTypeSelectPop.setList(list);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .atView(binding.ImgFilter)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(fileTypeSelectPop);


        fileTypeSelectPop.setItemClickListener(new OnItemClickListener<SelectBean>() {
            @Override
            public void onClick(SelectBean selectBean, int i) {
                if (selectBean instanceof FileTypeSelectBean) {
                    // The new type is written into each fragment's arguments bundle in place
                    // before updateFileType, and it also applies to folders opened later.
                    fileType = ((FileTypeSelectBean) selectBean).getFileType();

                    for (FolderNavBean bean : mFolderNavigationAdapter.mDatas) {
                        Fragment fragment = bean.getFragment();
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
     * Two sort entries; their positions 0 and 1 become the sortType values.
     */
    ArrayList<SelectBean> listSort;

    /**
     * 排列
     */
    private void showSort() {

        if (null == listSort) {
            listSort = new ArrayList<>();
            listSort.add(new SelectBean(R.mipmap.folder_list, "列表排列"));
            listSort.add(new SelectBean(R.mipmap.folder_grid, "图标排列"));
        }

        FileTypeSelectPop fileTypeSelectPop = new FileTypeSelectPop(getContext());
        fileTypeSelectPop.setList(listSort);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .atView(binding.ImgSort)
                .hasShadowBg(false) // 去掉半透明背景
                .isDestroyOnDismiss(true)
                .asCustom(fileTypeSelectPop);


        fileTypeSelectPop.setItemClickListener(new OnItemClickListener<SelectBean>() {
            @Override
            public void onClick(SelectBean selectBean, int position) {
                // The clicked position is stored as sortType: 0 switches every folder to the list
                // adapter and 1 switches it to the grid adapter.
                sortType = position;
                for (FolderNavBean bean : mFolderNavigationAdapter.mDatas) {
                    Fragment fragment = bean.getFragment();
                    if (fragment instanceof FolderFragment) {
                        Bundle bundle = fragment.getArguments();
                        bundle.putInt("sortType", sortType);
                        fragment.setArguments(bundle);
                        WJLogUitl.e("sortType =" + sortType);
                        if (position == 0) {
                            ((FolderFragment) fragment).listAdapter();
                        } else if (position == 1) {
                            ((FolderFragment) fragment).gridAdapter();
                        }
                    }
                }
                // sortType 1 (grid) shows zdb_sort_1; any other value shows zdb_sort_2.
                binding.ImgSort.setImageResource(sortType == 1 ? R.drawable.zdb_sort_1 : R.drawable.zdb_sort_2);
            }
        });
        basePopupView.show();
    }


    /**
     * 搜索
     *
     * @param keyword
     */
    private void search(String keyword) {
        // The keyword goes only to fragments already in the breadcrumb list; newFramgnet does not
        // copy "keyword" into the folders it creates.
        List<FolderNavBean> allData = mFolderNavigationAdapter.getAllData();
        for (FolderNavBean bean : allData) {
            Fragment fragment = bean.getFragment();
            if (fragment instanceof FolderFragment) {
                Bundle bundle = fragment.getArguments();
                bundle.putString("keyword", keyword);
                fragment.setArguments(bundle);
                ((FolderFragment) fragment).search();
            }
        }

    }

}
