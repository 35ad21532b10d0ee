/*
 * Takes the invitation link from the "link" extra and draws it as a QR code with ZXingUtil. The
 * invite button opens a share popup that carries the same link.
 */
package com.business.opportunities.activity.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ZXingUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityInviteRegisterPartnerBinding;
import com.business.opportunities.popupwindows.PopupWindowShareInvitePartner;
import com.lxj.xpopup.XPopup;

/**
 * The partner invitation just made: its link as a QR code to scan, and a button that shares the
 * link.
 */
public class InviteRegisterPartnerActivity extends BaseEyeActivity {

    /** @param link the invitation link the server made */
    public static void start(Context context, String link) {
        // The link is the only extra and is read back under the same key in onCreate.
        context.startActivity(new Intent(context, InviteRegisterPartnerActivity.class).putExtra("link", link));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInviteRegisterPartnerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_register_partner);
        String link = getIntent().getStringExtra("link");
        // With a null or empty link, no code is generated and the image keeps whatever the layout
        // gives it.
        if (link != null && !link.isEmpty()) {
            binding.ImgCode.setImageBitmap(ZXingUtil.createQRCodeBitmap(link));
        }
        binding.TvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = InviteRegisterPartnerActivity.this;
                // The popup receives the link exactly as it came in the intent, even when it is
                // null or empty.
                new XPopup.Builder(activity).asCustom(new PopupWindowShareInvitePartner(activity, link)).show();
            }
        });
    }
}
