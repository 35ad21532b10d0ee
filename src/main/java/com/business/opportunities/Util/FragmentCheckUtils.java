/*
 * Shows one fragment at a time, taken from a caller-supplied list, inside a single container view
 * of the activity. getFragment(position) records the position, picks the fragment and hands it to
 * switchFragment. switchFragment hides the fragment shown before and adds or shows the new one in
 * one committed transaction, then tells the listener.
 */
package com.business.opportunities.Util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment 点击切换的时候 调用是用 要先定义 Activity 中需要几个Fragment 然后传进来
 */
public class FragmentCheckUtils {
    int fl_content;
    /**
     * The fragment last switched to; it is updated before the saved-state check, so a skipped
     * transaction still counts as a switch.
     */
    Fragment mContent;
    List<Fragment> fragmentList;
    AppCompatActivity mActivity;
    OnFragmentPageChangeListener mOnFragmentPageChangeListener;

    public void setOnFragmentPageChangeListener(OnFragmentPageChangeListener onFragmentPageChangeListener) {
        this.mOnFragmentPageChangeListener = onFragmentPageChangeListener;
    }

    private FragmentManager fragmentManager;

    public FragmentCheckUtils(AppCompatActivity activity, int flContent, List<Fragment> fragmentList) {
        mActivity = activity;
        fl_content = flContent;
        this.fragmentList = fragmentList;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /***
     * 切换Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mContent != to) {
            mContent = to;
            // Committing after the activity has saved its state throws IllegalStateException, so
            // the transaction is skipped.
            if (fragmentManager.isStateSaved()) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first visit adds the fragment to the container; later visits only hide and show,
            // so fragments keep their instances and views.
            if (!to.isAdded()) { // 先判断是否被add过
                // 隐藏当前的fragment，add下一个到Activity中
                if (from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.add(fl_content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else {
                // 隐藏当前的fragment，显示下一个

                if (mContent != null && from != null) {
                    transaction.hide(from);
                }
                if (to != null) {
                    transaction.show(to).commit();
                }
            }
        }
        // The listener fires on every call, even when the target is already current, and gets the
        // position stored by getFragment.
        if (mOnFragmentPageChangeListener != null)
            mOnFragmentPageChangeListener.fragment(mCheckPosition, to);
    }

    public int getCheckPosition() {
        return mCheckPosition;
    }

    private int mCheckPosition;

    public void getFragment(int position) {
        mCheckPosition = position;
        // The position is stored even when it is out of range; nothing switches then, but
        // getCheckPosition still reports it.
        if (fragmentList != null && fragmentList.size() > position) {
            Fragment nextFragment = fragmentList.get(position);
            switchFragment(mContent, nextFragment);
        }
    }

    public interface OnFragmentPageChangeListener {
        void fragment(int checkPosition, Fragment checkFragment);
    }
}
