/*
 * Shows the card's display-setting items in a list and lets the user rename them. onCreateView
 * binds the layout, initView wires up the adapter and the rename dialog, and getSetting then
 * fetches the items from /api/vcard/showItemSetting and hands them to the adapter. Tapping a row's
 * edit control stores its position in mIndex and opens the dialog. The name the dialog returns
 * goes back to that position through changeSettingName, and callers read the current list with
 * getDiaplayList.
 */
package com.business.opportunities.fragment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.DisplaySettingAdapter;
import com.business.opportunities.databinding.FragmentDisplaySettingBinding;
import com.business.opportunities.dialog.ChangeDisplaySettingNameDialog;
import com.business.opportunities.entity.CardDisplaySettingEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class DisplaySettingFragment extends Fragment {

    FragmentDisplaySettingBinding binding;


    public static DisplaySettingFragment newInstance() {
        Bundle args = new Bundle();
        DisplaySettingFragment fragment = new DisplaySettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    DisplaySettingAdapter mSettingAdapter;

    ChangeDisplaySettingNameDialog mSettingNameDialog;
    /**
     * Position of the row last opened for editing, read by changeSettingName when the dialog
     * reports back; it stays 0 until a row is tapped.
     */
    private int mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_display_setting, container, false);
        binding = DataBindingUtil.bind(view);
        // initView must run before getSetting, because the request callback writes into
        // mSettingAdapter, which only initView creates.
        initView();
        getSetting();
        return view;
    }

    /**
     * Returns a fresh empty list when called before the view exists and the adapter is still null;
     * otherwise returns the adapter's own list, so callers can collect the settings at any point.
     */
    public List<CardDisplaySettingEntity.DataBean> getDiaplayList() {
        if (mSettingAdapter == null) {
            return new ArrayList<>();
        }
        return mSettingAdapter.getLists();
    }

    private void initView() {
        mSettingAdapter = new DisplaySettingAdapter(getContext());
        binding.RvData.setAdapter(mSettingAdapter);
        mSettingNameDialog = new ChangeDisplaySettingNameDialog(getContext());
        // Names typed in the dialog are capped at 8 characters on this screen; the mini screen
        // sets no cap.
        mSettingNameDialog.setMaxLength(8);
        mSettingNameDialog.setOnValueListener(new ChangeDisplaySettingNameDialog.OnValueListener() {
            @Override
            public void onValue(String title) {
                changeSettingName(title);
            }
        });
        mSettingAdapter.setOnItemClickListener(new DisplaySettingAdapter.OnItemClickListener() {
            @Override
            public void onItem(int pos, CardDisplaySettingEntity.DataBean dataBean) {

            }

            @Override
            public void onItemEdit(int pos, CardDisplaySettingEntity.DataBean dataBean) {
                // The position is saved before the dialog opens so that the later onValue callback
                // renames this row rather than one edited earlier.
                mIndex = pos;
                mSettingNameDialog.setValue(dataBean);
                mSettingNameDialog.show();
            }
        });

    }

    public void getSetting() {
        //获取设置的列表
        EasyHttp.get("/api/vcard/showItemSetting")
                .execute(new SimpleCallBack<CardDisplaySettingEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(CardDisplaySettingEntity cardDisplaySettingEntity) {
                        cardDisplaySettingEntity.getData();
                        List<CardDisplaySettingEntity.DataBean> lists=cardDisplaySettingEntity.getData();
                        // The fetched list replaces the adapter's contents; onError does nothing,
                        // so the list keeps whatever it held before.
                        mSettingAdapter.setLists(lists);
                    }
                });
    }


    /**
     * Renames the row at mIndex, which relies on onItemEdit having set it for the row the dialog
     * was opened from.
     */
    public void changeSettingName(String name) {
        mSettingAdapter.changeItemTitle(mIndex, name);
    }


}
