/*
 * Bottom sheet listing icons for a form field and reporting the one the user picks. The
 * constructor inflates and binds the layout, places the window and creates the
 * FormChooseIconAdapter. The caller then calls setLists with a type to fill the grid and shows the
 * dialog. Tapping an item dismisses and forwards the adapter position and entity, but only when a
 * listener is set. The default button sends position -1 with an empty entity, and the close button
 * only dismisses.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.FormChooseIconAdapter;
import com.business.opportunities.databinding.DialogChooseFormIconBinding;
import com.business.opportunities.entity.ShareTopResEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseFormIconDialog extends Dialog implements View.OnClickListener {
    Context context;
    DialogChooseFormIconBinding binding;
    private View customView;
    /**
     * With no listener set, item taps do nothing and the dialog stays open, while the close and
     * default buttons still dismiss it.
     */
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItem(int position, ShareTopResEntity item);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    FormChooseIconAdapter mChooseIconAdapter;

    public ChooseFormIconDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(this.context).inflate(R.layout.dialog_choose_form_icon, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * Picks the icon set by type. "text" shows the default button and offers 14 icons, while
     * "star" hides it and offers 2. Any other type leaves the list empty but still passes it to
     * addLists, and leaves the default button's visibility unchanged. A null type throws a
     * NullPointerException from the String switch. The early return only matters if the adapter is
     * missing, and initView always creates it during construction.
     */
    public void setLists(String type) {
        if (mChooseIconAdapter == null) {
            return;
        }
        List<ShareTopResEntity> lists = new ArrayList<>();
        switch (type) {
            case "text":
                binding.TvDefault.setVisibility(View.VISIBLE);
                // Arrays.asList gives a fixed-size list, so the adapter receives a list that
                // cannot grow or shrink.
                lists = Arrays.asList(new ShareTopResEntity(R.drawable.icon_form_add_wxchat_icon, "webChat"),
                        new ShareTopResEntity(R.drawable.icon_form_add_company_icon, "company"),
                        new ShareTopResEntity(R.drawable.icon_form_add_department_icon, "depart"),
                        new ShareTopResEntity(R.drawable.icon_form_add_fax_icon, "fax"),
                        new ShareTopResEntity(R.drawable.icon_form_add_carcard_icon, "licensePlate"),
                        new ShareTopResEntity(R.drawable.icon_form_add_idcard_icon, "IDCard"),
                        new ShareTopResEntity(R.drawable.icon_form_add_vipcard_icon, "membershipCard"),
                        new ShareTopResEntity(R.drawable.icon_form_add_email_icon, "mail"),
                        new ShareTopResEntity(R.drawable.icon_form_add_location_icon, "address"),
                        new ShareTopResEntity(R.drawable.icon_form_add_doc_icon, "position"),
                        new ShareTopResEntity(R.drawable.icon_form_add_mobile_icon, "phone"),
                        new ShareTopResEntity(R.drawable.icon_form_add_nickname_icon, "appellation"),
                        new ShareTopResEntity(R.drawable.icon_form_add_position_icon, "name"),
                        new ShareTopResEntity(R.drawable.icon_form_add_link_icon, "website")
                );
                break;
            case "star":
                binding.TvDefault.setVisibility(View.GONE);
                lists = Arrays.asList(new ShareTopResEntity(R.drawable.icon_share_collect_true, "1"),
                        new ShareTopResEntity(R.drawable.ic_audio_like_little_on, "2"));
                break;
        }
        mChooseIconAdapter.addLists(lists);
    }

    private void initView() {
        mChooseIconAdapter = new FormChooseIconAdapter(context);
        binding.RvData.setAdapter(mChooseIconAdapter);
        // The adapter's position and item are forwarded unchanged, after the dialog has been
        // dismissed.
        mChooseIconAdapter.setOnItemClickListener(new FormChooseIconAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, ShareTopResEntity item) {
                if (mOnItemClickListener != null) {
                    dismiss();
                    mOnItemClickListener.onItem(position, item);
                }
            }
        });
        binding.ImgClose.setOnClickListener(this);
        binding.TvDefault.setOnClickListener(this);
    }

    /**
     * 设置Dialog属性
     */
    private void setView() {
        // Matches parent width and uses BOTTOM gravity. Clearing the decor view padding lets the
        // content reach both screen edges.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);

    }


    /**
     * Every click dismisses first, so the close button needs no case of its own. For the default
     * button, position -1 and an entity built from resource 0 and an empty string are the values
     * sent. With no listener, it simply returns.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.Tv_default:
                if (mOnItemClickListener == null) {
                    return;
                }
                dismiss();
                mOnItemClickListener.onItem(-1, new ShareTopResEntity(0, ""));
                break;
        }

    }


}
