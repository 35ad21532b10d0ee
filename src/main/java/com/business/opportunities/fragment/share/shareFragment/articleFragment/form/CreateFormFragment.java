/*
 * Supplies a fragment that only shows the create-form layout: newInstance attaches an empty
 * Bundle, getLayout names the layout to inflate, and initFragmentView does no setup, so the screen
 * holds no behaviour beyond that static layout.
 */
package com.business.opportunities.fragment.share.shareFragment.articleFragment.form;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentCreateFormBinding;

public class CreateFormFragment extends BaseFragment<FragmentCreateFormBinding> {
    public static CreateFormFragment newInstance() {
        Bundle bundle = new Bundle();
        CreateFormFragment createFormFragment = new CreateFormFragment();
        createFormFragment.setArguments(bundle);
        return createFormFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_create_form;
    }

    @Override
    public void initFragmentView() {

    }
}
