/*
 * Lets the user choose a region from the AddressUtils picker, type a detail line, and hand both
 * back to the caller. The "address" and "detail" extras prefill the two fields. The title bar's
 * done tag requires a region and then returns it, joined to the detail by a newline, as the single
 * "address" result extra with RESULT_OK. The back tag closes without setting a result, so the
 * caller gets the default RESULT_CANCELED.
 */
package com.business.opportunities.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.AddressUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddAddressBinding;

public class AddAddressActivity extends BaseEyeActivity {
    ActivityAddAddressBinding binding;
    private AddressUtils mAddressUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        initView();
    }

    private void initView() {
        Intent intent1 = getIntent();
        String addressname = intent1.getStringExtra("address");
        String addressdetail = intent1.getStringExtra("detail");
        if (!TextUtils.isEmpty(addressname)) {
            binding.TvAddress.setText(addressname);
        }
        if (!TextUtils.isEmpty(addressdetail)) {
            binding.EtAddressDetail.setText(addressdetail);
        }
        // The picker is built with this activity and a resource color, and is only shown when the
        // region row is tapped.
        mAddressUtils = new AddressUtils(this, getResources().getColor(R.color.default_color));
        mAddressUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] address) {
                // The picker's three parts are joined with no separator, so parts "A", "B" and "C"
                // become "ABC". This replaces any prefilled region text.
                binding.TvAddress.setText(String.format("%s%s%s", address[0], address[1], address[2]));
            }
        });
        binding.EtAddressDetail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive without a key event
                if (event == null) {
                    return false;
                }
                int keyCode = event.getKeyCode();
                // Returning true marks the Enter key event as handled. Any other key returns
                // false, so the default handling goes on.
                if(keyCode== KeyEvent.KEYCODE_ENTER ){
                    return true;
                }else{
                    return false;
                }
            }

        });
        //区域选择
        binding.LLAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddressUtils.ShowPickerView();
            }
        });
        //titile监听
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                switch (tag) {

                    case "tvoperation1"://完成
                        // Only the region is required. An empty detail still passes and gives a
                        // result such as "AB\n".
                        if (TextUtils.isEmpty(binding.TvAddress.getText().toString().trim())) {
                            ToastMySystem.makeText(AddAddressActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent();
                        // Region "AB" and detail "12" give "AB\n12", so the caller must split on
                        // the first newline to get the two parts back.
                        intent.putExtra("address", binding.TvAddress.getText().toString().trim()+"\n"+binding.EtAddressDetail.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case "back"://返回
                        finish();
                        break;


                    default:
                        break;
                }
            }
        });

    }
}
