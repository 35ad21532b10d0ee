/*
 * Base for data-bound fragments: onCreateView inflates the subclass's layout into binding, then
 * onViewCreated calls initFragmentView, so the subclass may use binding from there on.
 */
package com.business.opportunities.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page bound to its layout: the subclass names the layout ({@link #getLayout()}) and fills it in
 * {@link #initFragmentView()}, once the binding is made.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    public FragmentActivity mActivity;
    /** Set until the page has loaded its data the first time it was shown (the subclasses clear it). */
    public boolean isFirst = true;

    public abstract int getLayout();

    public abstract void initFragmentView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept from attach on, for subclasses that need it before the view
        // exists.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragmentView();
    }
}
