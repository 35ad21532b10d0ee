/*
 * Shows a fixed list of two card QR-code types and, when an entry is tapped, posts an event on
 * LiveEventBus for another screen to handle. The caller code from the arguments picks the pair of
 * event keys: fromType 1 uses the Qrcode_Morning_Card keys, and any other value uses the plain
 * Qrcode_Card keys.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MorningQrcode_CardAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentQrcodeCardBinding;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class Qrcode_CardFragment extends BaseFragment<FragmentQrcodeCardBinding> {

   MorningQrcode_CardAdapter morningQrcode_cardAdapter;

   public static Qrcode_CardFragment newInstance(int fromType) {
         Bundle args = new Bundle();
         args.putInt("fromType", fromType);
         Qrcode_CardFragment fragment = new Qrcode_CardFragment();
         fragment.setArguments(args);
         return fragment;
   }

   @Override
   public int getLayout() {
         return R.layout.fragment_qrcode_card;
   }

   @Override
   public void initFragmentView() {
         initView();
   }

   int fromType = 0;

   private void initView() {
       // The caller code is read here when the view is built, and it defaults to 0 when missing,
       // which selects the plain event keys.
       Bundle arguments = getArguments();
       if (arguments!=null){
           fromType = arguments.getInt("fromType",0);
       }
         morningQrcode_cardAdapter = new MorningQrcode_CardAdapter(getContext());
         binding.RvList.setAdapter(morningQrcode_cardAdapter);
         binding.RvList.setEmptyView(binding.ImgEmpty);

         // The click handler acts only on the values 0 and 1, which match these two entries in
         // this order.
         List<String> strings = new ArrayList<>();
         strings.add("AI名片码");
         strings.add("H5名片码");
         morningQrcode_cardAdapter.setDatas(strings);

         morningQrcode_cardAdapter.setMyonitemclicklistener(new MorningQrcode_CardAdapter.myOnItemClickListener() {
             @Override
             public void itemClickListener(int idStr) {
                 if (fromType == 1){
                     // Value 0 posts 1 and value 1 posts 2 on the matching key; any other value
                     // posts nothing.
                     if (idStr == 0) {
                         LiveEventBus.get(AppConstant.Qrcode_Morning_CardOne).post(1);
                     } else if (1 == idStr) {
                         LiveEventBus.get(AppConstant.Qrcode_Morning_CardTwo).post(2);
                     }
                 }else {
                     if (idStr == 0) {
                        LiveEventBus.get(AppConstant.Qrcode_CardOne).post(1);

                     } else if (1 == idStr) {
                        LiveEventBus.get(AppConstant.Qrcode_CardTwo).post(2);
                     }
                 }

             }
         });
   }
}
