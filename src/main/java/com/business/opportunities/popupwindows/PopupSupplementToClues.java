/*
 * A centered popup that collects name, mobile, wx, company and one of four levels for a single
 * traffic record, then posts them to convert that record into a clue. onCreate wires up the
 * buttons and the radio group, starts observing the LiveEventBus "addressBook" channel for
 * MyContacts values, and calls getInfo to prefill fields from the server. Tapping done checks the
 * name and mobile, dismisses the popup and then calls toClue. The caller learns the outcome only
 * through OnResultListener and a toast. dismiss removes the bus observer, so that forever observer
 * does not outlive the popup.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.TheAddressBookActivity;
import com.business.opportunities.activity.marketing.TheCluePoolActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopupSupplementToCluesBinding;
import com.business.opportunities.dialog.SetCustomerLevelDialog;
import com.business.opportunities.entity.MyContacts;
import com.business.opportunities.entity.TrafficInfoByIdEntity;
import com.business.opportunities.entity.TrafficToCluesResultEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Suppresses the lint warning about the missing standard view constructors; instances are created
 * in code with a traffic id.
 */
@SuppressLint("ViewConstructor")
public class PopupSupplementToClues extends CenterPopupView implements View.OnClickListener {
    PopupSupplementToCluesBinding binding;
    private final Context mContext;
    /**
     * Sent both with the lookup in getInfo and with the conversion in toClue.
     */
    private final String mTrafficId;

    /**
     * Created on the first tip tap and reused after that.
     */
    SetCustomerLevelDialog mLevelDialog;
    /**
     * Level code "0" to "3" sent as clueLevel; it starts at "0", which matches the first radio
     * button, and only the radio group listener changes it.
     */
    private String clueLevel = "0";

    public PopupSupplementToClues(@NonNull Context context,String trafficId) {
        super(context);
        mContext = context;
        mTrafficId = trafficId;
    }

    /**
     * Optional; the success path in toClue skips it when it is null.
     */
    OnResultListener mOnResultListener;

    public void setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the content the popup inflated from getImplLayoutId, so that layout must be a data
        // binding layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        // Turns off the popup's automatic focusing of an edit text.
        popupInfo.autoFocusEditText=false;
        binding.TvCancel.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.ImgTip.setOnClickListener(this);
        binding.ImgAddressBook.setOnClickListener(this);

        binding.TvCompany.setText(AppConstant.getText("公司"));
        binding.TvTitle.setText(String.format("补充信息即可转为%s", AppConstant.getText("线索")));
        binding.TvClueLevelName.setText(String.format("%s等级", AppConstant.getText("线索")));

        // Maps the four radio ids in order, A to "0" through D to "3"; any other id keeps the
        // previous value. When getInfo checks a button, that change also passes through here, so
        // the server's level ends up in clueLevel.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.Rb_a:
                    clueLevel = "0";
                    break;
                case R.id.Rb_b:
                    clueLevel = "1";
                    break;
                case R.id.Rb_c:
                    clueLevel = "2";
                    break;
                case R.id.Rb_d:
                    clueLevel = "3";
                    break;
            }

        });

        // Overwrites name, mobile and the company field from a MyContacts value; the company field
        // receives the job title value.
        mObserver = new Observer<MyContacts>() {
            @Override
            public void onChanged(MyContacts myContacts) {
                binding.EtName.setText(myContacts.getName());
                binding.EtMobile.setText(myContacts.getMobile());
                binding.EtCompany.setText(myContacts.getJobTitle());
            }
        };

        // observeForever ignores lifecycles, so delivery stops only at the matching removeObserver
        // in dismiss.
        LiveEventBus.get("addressBook", MyContacts.class).observeForever(mObserver);

        // Runs asynchronously; if a contact arrives from the bus first, this response can
        // overwrite its name and mobile, and a later contact can overwrite the response in turn.
        getInfo();
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss; without it the bus would keep this popup and its binding
        // reachable.
        LiveEventBus.get("addressBook", MyContacts.class).removeObserver(mObserver);
        super.dismiss();
    }

    /**
     * Fetches the traffic record and prefills mobile, name and wx; it does not fill the company
     * field.
     */
    public void getInfo(){

        EasyHttp.get("/api/operate/getTrafficInfoById")
                .params("trafficId",mTrafficId)
                .execute(new SimpleCallBack<TrafficInfoByIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // Concatenating with "" turns a null message into the text "null" rather
                        // than passing null.
                        ToastMySystem.makeText(mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficInfoByIdEntity trafficInfoByIdEntity) {
                        // A response whose isSuccess is false leaves the form unchanged.
                        if (trafficInfoByIdEntity.isSuccess()){
                            binding.EtMobile.setText(trafficInfoByIdEntity.getData().getVisitorInfo().getMobile());
                            binding.EtName.setText(trafficInfoByIdEntity.getData().getVisitorInfo().getVisitorName());
                            binding.EtWx.setText(trafficInfoByIdEntity.getData().getVisitorInfo().getWechat());
                            String clueLevelName = trafficInfoByIdEntity.getData().getVisitorInfo().getClueLevel();
                            // Null is mapped to "" because a switch on a null String throws
                            // NullPointerException; unknown codes leave the current radio choice
                            // as it is.
                            switch (clueLevelName == null ? "" : clueLevelName){
                                case "0":
                                    binding.RbA.setChecked(true);
                                    break;
                                case "1":
                                    binding.RbB.setChecked(true);
                                    break;
                                case "2":
                                    binding.RbC.setChecked(true);
                                    break;
                                case "3":
                                    binding.RbD.setChecked(true);
                                    break;
                            }
                        }
                    }
                });
    }



    /**
     * Assigned in onCreate before it is registered, and used by dismiss to remove it.
     */
    private Observer<MyContacts> mObserver;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supplement_to_clues;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_addressBook:
                // Only starts the activity; the form changes only when a MyContacts value is
                // posted to the addressBook channel.
                TheAddressBookActivity.start(mContext,"-1");
                break;
            case R.id.Img_tip:
                // Built and configured once; later taps show the same dialog again.
                if (mLevelDialog == null) {
                    mLevelDialog = new SetCustomerLevelDialog(mContext);
                    mLevelDialog.showTip();
                    mLevelDialog.setDescA(String.format("重要%s或有较大成交几率", AppConstant.getText("线索")));
                    mLevelDialog.setDescB(String.format("一般%s或有一定成交几率", AppConstant.getText("线索")));
                }

                mLevelDialog.show();
                break;
            case R.id.Tv_cancel:
                dismiss();
                break;
            case R.id.Tv_done:


                // Trimmed, so a name made only of whitespace fails the empty check below.
                String name = binding.EtName.getText().toString().trim();
                String mobile = binding.EtMobile.getText().toString().trim();
                String wx = binding.EtWx.getText().toString().trim();
                String company = binding.EtCompany.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only name and mobile can block submission; wx and company are not checked and
                // may be sent empty.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Dismisses before the request, which also removes the bus observer; the field
                // values were already read above, and toClue reads clueLevel from the field when
                // it builds the body.
                dismiss();
                toClue(name, mobile, wx, company);
                break;
        }
    }

    /**
     * Posts the form as a JSON body; dismiss has already run by now, so the outcome reaches the
     * user only through toasts and mOnResultListener.
     */
    private void toClue(String name, String mobile, String wx, String company) {
        EasyHttp.post("/api/operate/convertToClue")
                .json("clueName", name)
                .json("mobilePhone", mobile)
                .json("wechat", wx)
                .json("clueLevel", clueLevel)
                .json("clueEnterprise", company)
                .json("trafficId", mTrafficId)
                .execute(new SimpleCallBack<TrafficToCluesResultEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // Error code 30000 also opens the clue pool screen before the error toast
                        // appears.
                        if (e.getCode()==30000){
                            TheCluePoolActivity.start(mContext);
                        }
                        ToastMySystem.makeText(mContext, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TrafficToCluesResultEntity trafficToCluesResultEntity) {
                        // Calls the listener only on success, passing the created clue's id; the
                        // toast that follows reports success or failure in either case.
                        if (trafficToCluesResultEntity.isSuccess()) {
                            if (mOnResultListener != null)
                                mOnResultListener.onResult(trafficToCluesResultEntity.getData().getClueId());
                        }
                        ToastMySystem.makeText(mContext, String.format("转%s%s", AppConstant.getText("线索"),trafficToCluesResultEntity.isSuccess()?"成功":"失败"), Toast.LENGTH_SHORT).show();
                    }
                });

    }



    /**
     * Receives the id of the clue that toClue created.
     */
    public interface OnResultListener {
        void onResult(long clueId);
    }
}
