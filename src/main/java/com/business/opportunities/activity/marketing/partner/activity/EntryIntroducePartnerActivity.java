/*
 * Shows a single invite button for partners. Pressing it posts the default agreement code to the
 * invite-link endpoint. When the reply is successful and carries a non-empty link in its data, the
 * invitation screen opens with that link; otherwise the server's message is shown as a toast.
 */
package com.business.opportunities.activity.marketing.partner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.InviteRegisterPartnerActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 推荐入驻: a partner introduces someone to become a partner. The button asks the server for an
 * invitation link under the default agreement and opens it as a QR code to scan or share.
 */
public class EntryIntroducePartnerActivity extends BaseEyeActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EntryIntroducePartnerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entryintroducepartner);
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("推荐入驻");
        // Only the back action is handled; other title clicks are ignored.
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        findViewById(R.id.Tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        });
    }

    private void invite() {
        // The tip stays up until one of the callbacks below dismisses it.
        showTip();
        EasyHttp.post(Interface.PartnerInterface.PartnerInviteLinkPath)
                .json(Interface.PartnerInterface.protocolTypeCode, "default")
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Runs the base callback's own error handling first, then closes the tip
                        // and shows the message.
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(EntryIntroducePartnerActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        // A success flag with empty data counts as failure and falls back to the
                        // message toast, so the invitation screen never opens without a link.
                        if (entity.isSuccess() && !TextUtils.isEmpty(entity.getData())) {
                            InviteRegisterPartnerActivity.start(EntryIntroducePartnerActivity.this, entity.getData());
                        } else {
                            ToastMySystem.makeText(EntryIntroducePartnerActivity.this, "" + entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
