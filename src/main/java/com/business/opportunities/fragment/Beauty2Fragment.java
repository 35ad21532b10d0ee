/*
 * Shows a list of colour filters and applies the chosen one to a live pusher. The adapter starts
 * with the position saved in TxBeautyDialog.FilterIndex and its labels come from the beauty_filter
 * string array. A click saves the position to that shared field and passes it to setFilter, which
 * turns the position into a bitmap from drawables, or into no filter for position 0.
 */
package com.business.opportunities.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.adapter.BeautyFilterAdapter;
import com.business.opportunities.dialog.TxBeautyDialog;
import com.tencent.rtmp.TXLivePusher;

import java.util.Arrays;

/**
 * 美颜fragment
 */
public class Beauty2Fragment extends Fragment {


    @BindView(R.id.Rv_beauty)
    RecyclerView mRvBeauty;

    TXLivePusher mPusher;
    BeautyFilterAdapter mFilterAdapter;

    /**
     * Indexed by adapter position. Entry 0 is only a placeholder for "no filter" and is never
     * decoded, so the string array's labels must line up with these 18 entries.
     */
    int [] drawables = {
            0,
            R.drawable.beauty_filter_biaozhun,
            R.drawable.beauty_filter_yinghong,
            R.drawable.beauty_filter_yunshang,
            R.drawable.beauty_filter_chunzhen,
            R.drawable.beauty_filter_bailan,
            R.drawable.beauty_filter_yuanqi,
            R.drawable.beauty_filter_chaotuo,
            R.drawable.beauty_filter_xiangfen,
            R.drawable.beauty_filter_white,
            R.drawable.beauty_filter_langman,
            R.drawable.beauty_filter_qingxin,
            R.drawable.beauty_filter_weimei,
            R.drawable.beauty_filter_fennen,
            R.drawable.beauty_filter_huaijiu,
            R.drawable.beauty_filter_landiao,
            R.drawable.beauty_filter_qingliang,
            R.drawable.beauty_filter_rixi
    };

    public static Beauty2Fragment newInstance() {
        Bundle bundle = new Bundle();
        Beauty2Fragment fragment = new Beauty2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPusher(TXLivePusher mPusher) {
        this.mPusher = mPusher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty2, container, false);
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {


        // The adapter receives the saved filter index before its list is set, so it can show the
        // earlier choice once the items arrive.
        mFilterAdapter = new BeautyFilterAdapter(getActivity(), TxBeautyDialog.FilterIndex);
        mRvBeauty.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new BeautyFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Saved before the filter is applied, so the choice is kept even when no pusher is
                // set yet.
                TxBeautyDialog.FilterIndex = position;
                setFilter(position);
            }
        });
        String[] stringArray = getActivity().getResources().getStringArray(R.array.beauty_filter);
        mFilterAdapter.setLists(Arrays.asList(stringArray));

    }

    /**
     * Does nothing until setPusher has been called, so clicks made before that only update the
     * saved index.
     */
    public void setFilter(int index) {
        if (mPusher == null) {
            return;
        }
        if (index == 0) {
            mPusher.setFilter(null);
        } else {
            // A new bitmap is decoded from resources on every call. A position at or past 18 would
            // be outside drawables.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), drawables[index]);
            mPusher.setFilter(bmp);
            // The ratio is set only when a filter bitmap is applied, and clearing the filter
            // leaves it unchanged.
            mPusher.setSpecialRatio(0.5f);
        }

    }

}
