/*
 * Offers six fixed numbered styles in a four-column grid and broadcasts the number of the one the
 * user picks. The list is built locally with style 1 preselected, which matches choosestylenum's
 * starting value of 1. A tap on a different style moves the single chosen flag to it, redraws the
 * grid and posts the new number on the MorningStyle event; tapping the current style does nothing.
 */
package com.business.opportunities.fragment.share.shareFragment.morningFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MorningStyleAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMorningStyleBinding;
import com.business.opportunities.entity.MorningStyleEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class Morning_StyleFragment extends BaseFragment<FragmentMorningStyleBinding> {

    GridLayoutManager gridLayoutManager;
    MorningStyleAdapter morningStyleAdapter;
    List<MorningStyleEntity> stylelist;

    /**
     * Number of the chosen style, starting at 1. It always equals the list position of the item
     * whose choose flag is set, plus one.
     */
    int choosestylenum=1;
    public static Morning_StyleFragment newInstance() {
        Bundle args = new Bundle();

        Morning_StyleFragment fragment = new Morning_StyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_morning_style;
    }

    @Override
    public void initFragmentView() {
        gridLayoutManager=new GridLayoutManager(getActivity(),4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        morningStyleAdapter=new MorningStyleAdapter(getActivity());

        binding.recyc.setLayoutManager(gridLayoutManager);
        binding.recyc.setAdapter(morningStyleAdapter);

        stylelist=new ArrayList<>();
        // Styles are numbered 1 to 6 in list order, so list position p holds style p + 1.
        MorningStyleEntity style1=new MorningStyleEntity();
        style1.setStylenum(1);
        style1.setChoose(true);
        MorningStyleEntity style2=new MorningStyleEntity();
        style2.setStylenum(2);
        MorningStyleEntity style3=new MorningStyleEntity();
        style3.setStylenum(3);
        MorningStyleEntity style4=new MorningStyleEntity();
        style4.setStylenum(4);
        MorningStyleEntity style5=new MorningStyleEntity();
        style5.setStylenum(5);
        MorningStyleEntity style6=new MorningStyleEntity();
        style6.setStylenum(6);
        stylelist.add(style1);
        stylelist.add(style2);
        stylelist.add(style3);
        stylelist.add(style4);
        stylelist.add(style5);
        stylelist.add(style6);

        morningStyleAdapter.setDatas(stylelist);
        morningStyleAdapter.setMyonitemclicklistener(new MorningStyleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Positions start at 0 and style numbers at 1, so tapping position 2 sets
                // choosestylenum to 3 and posts 3. A repeat tap on the chosen style posts nothing.
                if (choosestylenum != position + 1) {
                    choosestylenum = position + 1;

                    for (int i = 0; i < stylelist.size(); i++) {
                        stylelist.get(i).setChoose(false);
                    }
                    stylelist.get(position).setChoose(true);

                    // The whole grid is redrawn so the previous selection loses its mark.
                    morningStyleAdapter.notifyDataSetChanged();

                    LiveEventBus.get(AppConstant.MorningStyle).post(choosestylenum);
                }
            }
        });
    }
}
