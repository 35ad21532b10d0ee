/*
 * Shows two choice rows, manual and select, whose radio buttons behave as a pair: tapping either
 * row checks its own button and unchecks the other. No state is kept outside the views, and
 * newInstance attaches an empty arguments bundle.
 */
package com.business.opportunities.fragment.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.databinding.FragmentCustomBusinessCardLinkBinding;

public class CustomBusinessCardLinkFragment extends Fragment implements View.OnClickListener {

    FragmentCustomBusinessCardLinkBinding binding;
    public static CustomBusinessCardLinkFragment newInstance() {
        Bundle args = new Bundle();
        CustomBusinessCardLinkFragment fragment = new CustomBusinessCardLinkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_business_card_link, container, false);
        // The binding wraps the view that was just inflated, and initView must run after it is
        // set, because the click setup reads the binding.
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        binding.LLManual.setOnClickListener(this);
        binding.LLSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Setting both buttons keeps them mutually exclusive, whichever one was on before the
            // tap.
            case R.id.LL_manual:
                binding.RbManual.setChecked(true);
                binding.RbSelect.setChecked(false);
                break;
            case R.id.LL_select:
                binding.RbManual.setChecked(false);
                binding.RbSelect.setChecked(true);
                break;
            default:
        }
    }
}
