package com.business.opportunities.activity.card.shopsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.ShopSettingDefaultColorActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityShopSettingBinding;

/**
 * 设置: the settings of one module of the mini-program ("type", as the display settings number
 * them: "2" the shop, "6" news, "7" products, "10" cases, ...; "title" its name). Its entry opens
 * the module's look: colours, text, cover and, where the module has them, display mode, sorting
 * and the log-in rule.
 */
public class ShopSettingActivity extends BaseEyeActivity {
    static final String[] ENTRIES = {"样式设置"};

    ActivityShopSettingBinding binding;
    String mType;

    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, ShopSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_setting);
        mType = getIntent().getStringExtra("type");
        binding.LLTitle.setTitle(getIntent().getStringExtra("title"));
        binding.ImgSort.setVisibility(View.GONE);
        binding.TvDoneSort.setVisibility(View.GONE);
        binding.TvSave.setVisibility(View.GONE);
        binding.ImgEmpty.setVisibility(View.GONE);
        binding.RvData.setLayoutManager(new LinearLayoutManager(this));
        binding.RvData.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_shop_setting_entry, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ENTRIES[position]);
                holder.itemView.setOnClickListener(v -> ShopSettingDefaultColorActivity.start(ShopSettingActivity.this, mType));
            }

            @Override
            public int getItemCount() {
                return ENTRIES.length;
            }
        });
    }
}
