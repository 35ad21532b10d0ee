/*
 * Lets the user enter a mini program AppID and path, optionally pre-filled from the arguments, and
 * on submit posts them as a miniApp SelectLinkBean over LiveEventBus. The int argument type picks
 * the channel. A value of 1 posts on AppConstant.SelectLink1 and closes the host activity. Any
 * other value, including the default 0 from the no-argument factory, posts on
 * AppConstant.SelectLink and leaves the screen open.
 */
package com.business.opportunities.activity.shopmanager.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentShopManageAppletBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ShopManageAppletFragment extends BaseFragment<FragmentShopManageAppletBinding> {
    public ShopManageAppletFragment() {
        // Required empty public constructor
    }
    public static ShopManageAppletFragment newInstance() {
        Bundle args = new Bundle();
        ShopManageAppletFragment fragment = new ShopManageAppletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShopManageAppletFragment newInstance(int type) {
        Bundle args = new Bundle();
        ShopManageAppletFragment fragment = new ShopManageAppletFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Used to edit an existing link: appId and url are stored so that initFragmentView can restore
     * them into the inputs.
     */
    public static ShopManageAppletFragment newInstance(int type, String appId, String url) {
        Bundle args = new Bundle();
        ShopManageAppletFragment fragment = new ShopManageAppletFragment();
        args.putInt("type",type);
        args.putString("appId",appId);
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initFragmentView() {
        String appId = getArguments().getString("appId");
        String url = getArguments().getString("url");
        // The path is restored only when an appId is present; a url without an appId leaves both
        // inputs empty.
        if (!TextUtils.isEmpty(appId)){
            binding.etAppId.setText(appId);
            if (!TextUtils.isEmpty(url)){
                binding.etPath.setText(url);
            }
        }
        binding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appid = binding.etAppId.getText().toString().trim();
                // The AppID is required after trimming: a blank one shows a toast and posts
                // nothing, while an empty path is allowed.
                if (TextUtils.isEmpty(appid)){
                    ToastMySystem.showToast(view.getContext(),  "请输入小程序AppID");
                    return;
                }
                // The id is fixed to "0", and the trimmed path goes in the second slot.
                SelectLinkBean linkBean=new SelectLinkBean("0",binding.etPath.getText().toString().trim(),"miniApp");
                linkBean.setTitle("小程序");
                linkBean.setAppId(appid);
                // Every factory sets arguments, so this check passes for fragments made through
                // newInstance; without arguments nothing would be posted.
                if (getArguments() != null) {
                    int type=getArguments().getInt("type",0);
                    if (type==1) {
                        LiveEventBus.get(AppConstant.SelectLink1).post(linkBean);
                        getActivity().finish();
                    }else {
                        LiveEventBus.get(AppConstant.SelectLink).post(linkBean);
                    }
                }

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_shop_manage_applet;
    }


}
