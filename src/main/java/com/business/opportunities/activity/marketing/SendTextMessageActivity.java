/*
 * Takes the visitor's mobile and name from the intent, shows them as the receiver, and on send
 * hands the typed text to the phone's messaging app through an smsto: intent. The message is not
 * sent from here; the screen closes once the messaging app has been opened.
 */
package com.business.opportunities.activity.marketing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.RadarVisitorInfoEntity;

/**
 * 发短信: a text message to the visitor's mobile, written here and sent from the phone's
 * messaging app.
 */
public class SendTextMessageActivity extends BaseEyeActivity {

    /**
     * Only the mobile and nickname are passed on; the visitor must not be null.
     */
    public static void start(Context context, RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitor) {
        Intent intent = new Intent(context, SendTextMessageActivity.class);
        intent.putExtra("mobile", visitor.getMobile());
        intent.putExtra("name", visitor.getVisitorName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_text_message);
        // The mobile is used both in the receiver line and in the smsto: address.
        String mobile = getIntent().getStringExtra("mobile");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("发短信");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.Tv_receiver)).setText(String.format("%s %s",
                TextUtils.isEmpty(getIntent().getStringExtra("name")) ? "" : getIntent().getStringExtra("name"), mobile));
        EditText content = findViewById(R.id.Et_content);
        findViewById(R.id.Tv_send).setOnClickListener(v -> {
            // Text of only spaces counts as empty; when sent, the text goes as typed, untrimmed.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastMySystem.makeText(this, "请输入短信内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
            // sms_body is the extra the messaging app reads as the pre-filled message.
            sms.putExtra("sms_body", content.getText().toString());
            try {
                startActivity(sms);
                // Closing only after a successful start keeps the text here when no app can take
                // it.
                finish();
            } catch (ActivityNotFoundException e) {
                ToastMySystem.makeText(this, "没有可发送短信的应用", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
