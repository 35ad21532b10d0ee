/*
 * Shows a centered dialog for editing the short suffix of a card URL. The suffix is shown after a
 * fixed prefix made from the HTTP client's base host plus "/?m=". Set the title, content and
 * confirm listener before the dialog is created, because onCreate reads them only once. On submit,
 * an empty entry or the current card id is returned at once. Any other value is first checked by
 * the server and returned only if that check succeeds.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopShareUrlItemBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import okhttp3.HttpUrl;

/***
 * 修改名片URL
 */

public class ShareUrlPop extends CenterPopupView {

    private static final String TAG = "ShareUrlPop";
    private PopShareUrlItemBinding mBinding;
    /**
     * Gets position 0 and the chosen suffix. The suffix is either the current card id or a value
     * the server accepted.
     */
    private OnItemClickListener<String> onConfirmListener;
    private String title;
    private String content;

    public void setOnConfirmListener(OnItemClickListener<String> onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public ShareUrlPop(Context context) {
        super(context);
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(contentView);
        // An empty or null title falls back to the default heading.
        mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "修改名片URL" : title);
        // Only the host part of the base URL is shown, so the scheme, port and path are dropped
        // from the visible prefix.
        mBinding.tv.setText(HttpUrl.parse(EasyHttp.getBaseUrl()).host() + "/?m=");
        // When the content is the card's own id, it is shown as a hint rather than as text, so the
        // field starts empty and submitting it unchanged keeps the id.
        if (AppConstant.vCardInfo.getVisitingCardIdStr().equals(content)) {
            mBinding.et.setHint(content);
        } else {
            mBinding.et.setText("" + content);
        }
        // Puts the cursor after any prefilled text.
        mBinding.et.setSelection(mBinding.et.getText().length());
        mBinding.stvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.stvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, Submit does nothing and the dialog stays open.
                if (onConfirmListener == null) {
                    return;
                }
                String etname = mBinding.et.getText().toString();
                // An empty field counts as "keep the current id", so no server check is made.
                if (TextUtils.isEmpty(etname) || AppConstant.vCardInfo.getVisitingCardIdStr().equals(etname)) {
                    String cardId = AppConstant.vCardInfo.getVisitingCardIdStr();
                    onConfirmListener.onClick(0, cardId);
                    dismiss();
                } else {
                    checkCardUrl(etname);
                }

            }
        });

    }


    /**
     * Asks the server whether the suffix can be used. On failure, a toast shows the error and the
     * dialog stays open so the user can edit the entry.
     */
    public void checkCardUrl(String etname) {
        PostRequest request = EasyHttp.post("/api/vcard/checkCardUrl");
        request.json("cardUrl", etname);
        request.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity r) {
                // The listener is checked again because this public method can be called without
                // going through Submit.
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(0, etname);
                }
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_url_item;
    }
}
