/*
 * A bottom dialog that lists the user's business cards and lets them switch, delete or add one.
 * Each show() refetches the list, and getCardList appends one extra entry flagged as the add-card
 * item. A delete goes through a confirmation dialog, then reloads the list. A successful switch
 * informs the listener and posts a LiveEventBus event so other screens can refresh.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.AddAnBusinessCardActivity;
import com.business.opportunities.adapter.SwitchCardStyleAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogSwitchCardStyleBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SwitchCardEntity;
import com.business.opportunities.entity.VCardListEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SwitchCardStyleDialog extends Dialog implements View.OnClickListener {

    DialogSwitchCardStyleBinding binding;
    private View customView;
    SwitchCardStyleAdapter mCardStyleAdapter;
    OnItemClickListener mOnItemClickListener;
    Context mContext;
    BaseTipDialog mDelCardDialog;

    /**
     * OnItem receives "del" when the close icon is clicked. switchCard is called only after the
     * server confirms a switch.
     */
    public interface OnItemClickListener {
        void OnItem(String type);

        void switchCard();
    }

    public SwitchCardStyleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_card_style, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();
    }

    /**
     * The request is sent before the dialog appears but completes later, so the previous list can
     * show until the response arrives.
     */
    @Override
    public void show() {
        getCardList();
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here dismisses the dialog. Only the close icon also notifies the
        // listener.
        switch (v.getId()) {
            case R.id.Img_close:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItem("del");
                }
                break;
        }
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Pins the dialog to the bottom at full width. Unlike the height, nothing else is changed
     * here.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottomDialog);//添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM; // 位置
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public void getCardList() {
        EasyHttp.get("/api/vcard/getMyCardList").execute(new SimpleCallBack<VCardListEntity>() {
            @Override
            public void onSuccess(VCardListEntity t) {
                // On failure, or when the response is not successful, the adapter keeps its
                // previous list.
                if (t.isSuccess()) {
                    // A synthetic trailing entry flagged addCard, not a server card, so the list
                    // always has one more item than the server returned.
                    VCardListEntity.DataBean data = new VCardListEntity.DataBean();
                    data.setAddCard(true);
                    t.getData().add(data);
                    mCardStyleAdapter.setLists(t.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private void initView() {
        binding.ImgClose.setOnClickListener(this);
        mCardStyleAdapter = new SwitchCardStyleAdapter(mContext);
        mCardStyleAdapter.setOnItemClickListener(new SwitchCardStyleAdapter.OnItemClickListener() {
            @Override
            public void OnDel(int position, VCardListEntity.DataBean mItem) {
                // The confirmation dialog is created once and reused.
                if (mDelCardDialog == null) {
                    mDelCardDialog = new BaseTipDialog(mContext);
                    mDelCardDialog.setTip("删除名片?");
                }
                // setDone runs on every delete, so the confirm action binds to the card just
                // tapped. Without it, the dialog would keep deleting the first card chosen.
                mDelCardDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delCard(mItem.getVisitingCardIdStr());//删除名片
                    }
                });
                mDelCardDialog.show();
            }

            @Override
            public void OnSwitch(int position, VCardListEntity.DataBean mItem) {
                // The request is sent and the dialog dismissed at once. The result is handled by
                // the callback after dismissal.
                switchCard(mItem.getVisitingCardIdStr());//切换名片
                dismiss();
            }

            @Override
            public void OnAdd() {
                // Dismissed before the add screen opens.
                dismiss();
                AddAnBusinessCardActivity.start(mContext);
            }

            @Override
            public void OnItem(int position, VCardListEntity.DataBean mItem) {
            }
        });
        binding.RvCardStyle.setAdapter(mCardStyleAdapter);
    }

    /**
     * //删除名片
     */
    public void delCard(String cardIdStr) {
        EasyHttp.post("/api/vcard/deleteCard").json("cardIdStr", cardIdStr).json("retain", true)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity mBaseEntity) {
                        // The list is reloaded on any server reply, successful or not, but not on
                        // onError.
                        getCardList();//获取列表
                        if (mBaseEntity.isSuccess()) {
                            ToastMySystem.makeText(mContext, "删除名片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "删除名片失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * //切换名片
     */
    public void switchCard(String cardIdStr) {
        EasyHttp.post("/api/vcard/switchCard").json("cardIdStr", cardIdStr)
                .execute(new SimpleCallBack<SwitchCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(mContext, "切换失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SwitchCardEntity mSwitchCardEntity) {
                        //切换成功,刷新所有页面的名片信息
                        if (mSwitchCardEntity.isSuccess()) {
                            // The listener is notified before the app-wide event is posted.
                            if (mOnItemClickListener != null)
                                mOnItemClickListener.switchCard();
                            LiveEventBus.get(AppConstant.switchCardResult).post(true);
                            ToastMySystem.makeText(mContext, "切换成功", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastMySystem.makeText(mContext, "切换失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
