/*
 * Same list-and-rename screen as the card display settings, but for the mini navigation items
 * fetched from /api/vcard/showItemNav, with the adapter in mini mode and each row also carrying a
 * link. Tapping a row stores its position in mIndex and opens MorningChooseQrcodeActivity, and a
 * chosen link arrives later on one of two LiveEventBus channels. Their observers write a subtitle
 * and URL into the row at mIndex. The edit control renames a row through the dialog, as on the
 * other screen. mIndex is thus shared between the tap handlers and every asynchronous callback,
 * and refers to the most recently tapped row.
 */
package com.business.opportunities.fragment.card;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.activity.share.MorningChooseQrcodeActivity;
import com.business.opportunities.adapter.DisplaySettingAdapter;
import com.business.opportunities.databinding.FragmentMiniDisplaySettingBinding;
import com.business.opportunities.dialog.ChangeDisplaySettingNameDialog;
import com.business.opportunities.entity.CardDisplaySettingEntity;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MiniDisplaySettingFragment extends Fragment {

    FragmentMiniDisplaySettingBinding binding;


    public static MiniDisplaySettingFragment newInstance() {
        Bundle args = new Bundle();
        MiniDisplaySettingFragment fragment = new MiniDisplaySettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    DisplaySettingAdapter mSettingAdapter;

    ChangeDisplaySettingNameDialog mSettingNameDialog;
    /**
     * Position of the last tapped row, used by the dialog callback and by both event-bus
     * observers; it is 0 until a row is tapped.
     */
    private int mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_display_setting, container, false);
        binding = DataBindingUtil.bind(view);
        // initView has to come first because the request callback and the observers all write into
        // the adapter it creates.
        initView();
        getSetting();
        return view;
    }

    /**
     * Gives a new empty list before the view is created, when the adapter is still null, and
     * otherwise the adapter's current list.
     */
    public List<CardDisplaySettingEntity.DataBean> getDiaplayList() {
        if (mSettingAdapter == null) {
            return new ArrayList<>();
        }
        return mSettingAdapter.getLists();
    }

    private void initView() {

        //选择自定义链接的接收
        LiveEventBus.get(AppConstant.CardSettingChoose, QrcodeSettingBean.class).observe(this, new Observer<QrcodeSettingBean>() {
            // The observers are registered before the adapter is created further down in this
            // method; they only touch mSettingAdapter when they fire, by which time initView has
            // returned.
            @Override
            public void onChanged(QrcodeSettingBean qrcodeSettingBean) {
                Log.d("选择的链接", qrcodeSettingBean.toString());
                //更改显示名称
                String url = qrcodeSettingBean.getInfoUrl() +
                        (qrcodeSettingBean.getInfoUrl().contains("?") ? "&" : "?")
                        + "infoType=" +
                        qrcodeSettingBean.getmInfoType() + "&id=" +
                        qrcodeSettingBean.getmId();
                // The URL above appends infoType and id as query parameters and picks the
                // separator by whether a query already exists: "/page" with type 2 and id 7
                // becomes "/page?infoType=2&id=7", while "/page?a=1" becomes
                // "/page?a=1&infoType=2&id=7". The title and URL then go to the row at mIndex.
                mSettingAdapter.changeSubTitle(mIndex, qrcodeSettingBean.getmTitle(), url);
            }
        });
        LiveEventBus.get(AppConstant.SelectLink1, SelectLinkBean.class).observe(this, new Observer<SelectLinkBean>() {
            @Override
            public void onChanged(SelectLinkBean selectLinkBean) {
                // This channel delivers the title, URL and appId ready-made, so they go to the row
                // unchanged through the four-argument changeSubTitle.
                mSettingAdapter.changeSubTitle(mIndex, selectLinkBean.title, selectLinkBean.url, selectLinkBean.appId);
            }
        });

        mSettingAdapter = new DisplaySettingAdapter(getContext());
        // The adapter class is the same as on the card settings screen; mini mode is set here, and
        // the rename dialog gets no length limit.
        mSettingAdapter.setMini(true);
        binding.RvData.setAdapter(mSettingAdapter);
        mSettingNameDialog = new ChangeDisplaySettingNameDialog(getContext());
        mSettingNameDialog.setOnValueListener(new ChangeDisplaySettingNameDialog.OnValueListener() {
            @Override
            public void onValue(String title) {
                changeSettingName(title);
            }
        });
        mSettingAdapter.setOnItemClickListener(new DisplaySettingAdapter.OnItemClickListener() {
            @Override
            public void onItem(int pos, CardDisplaySettingEntity.DataBean dataBean) {
                // The position is stored before leaving for the chooser, because the chosen link
                // comes back through the observers above, which update the row at mIndex.
                mIndex = pos;
                MorningChooseQrcodeActivity.start(getActivity(), 4, dataBean);
            }

            @Override
            public void onItemEdit(int pos, CardDisplaySettingEntity.DataBean dataBean) {
                // The position is saved before the dialog opens so that its onValue callback
                // renames this row.
                mIndex = pos;
                mSettingNameDialog.setValue(dataBean);
                mSettingNameDialog.show();
            }
        });

    }

    public void getSetting() {
        //获取设置的列表
        EasyHttp.get("/api/vcard/showItemNav")
                .execute(new SimpleCallBack<CardDisplaySettingEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(CardDisplaySettingEntity cardDisplaySettingEntity) {

                        List<CardDisplaySettingEntity.DataBean> lists = cardDisplaySettingEntity.getData();
                        // The returned list replaces the adapter's contents; onError does nothing,
                        // so the previous list stays.
                        mSettingAdapter.setLists(lists);
                    }
                });
    }


    /**
     * Renames the row at mIndex, which onItemEdit sets just before the dialog opens.
     */
    public void changeSettingName(String name) {
        mSettingAdapter.changeItemTitle(mIndex, name);
    }


}
