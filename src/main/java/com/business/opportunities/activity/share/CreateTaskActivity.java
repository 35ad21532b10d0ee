/*
 * Android screen that creates a share task, or edits one when it is started with a task detail,
 * and posts it to the server. onCreate registers with EventBus and binds the layout; initView then
 * builds the task-type and date-range dialogs, attaches listeners, and in edit mode prefills every
 * field from the detail. The fields target, integral, mType, the date strings, the participant
 * list and the selected content or goods bean are shared by the click handlers, the dialogs,
 * onActivityResult and the EventBus handler. createTask reads them and sends a JSON request. On
 * success it posts a refresh event and finishes.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreateTaskBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.PostCreateTaskDoIdsEntity;
import com.business.opportunities.entity.ShareTaskDetailEntity;
import com.business.opportunities.entity.TakepartPersonBean;
import com.business.opportunities.entity.TaskAssociatedBean;
import com.business.opportunities.eventbus.CreateTaskFlashListEvent;
import com.business.opportunities.eventbus.OnTakepartPersonBeanListEvent;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建的任务
 */
public class CreateTaskActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView runs. Every handler and dialog callback reads views through
     * it.
     */
    ActivityCreateTaskBinding binding;
    /**
     * Created once in initView. Item positions 0 to 3 map to mType "1" to "4".
     */
    BaseBottomCheckDialog mSelectTaskDialog;
    SelectStartEndTimeDialog mTimeDialog;
    /**
     * Non-null only when the screen was started with the "detailBean" extra. That switches
     * createTask to the update endpoint and adds taskId.
     */
    private ShareTaskDetailEntity.DataBean mDetailBean;
    /**
     * Content chosen for type 2, from the web page result (request 19) or rebuilt from the detail.
     * createTask reads its id as contentId.
     */
    private TaskAssociatedBean mInformationBean;
    /**
     * Goods chosen for type 4, from GoodsActivity (request 18) or rebuilt from the detail.
     * createTask reads its shop id as contentId.
     */
    private CouponGoodsBean mGoodsListBean;
    /**
     * 1 跟进  2 推广 3 获客 4成交，
     */
    private String mType = "1";

    /**
     * Mirror the numbers in TvTarget and TvIntegral. The buttons keep them within 0 to 99999, and
     * the text watchers overwrite them with whatever number is typed.
     */
    int target = 0;
    int integral = 0;
    /**
     * Participants of the task. initData fills it in edit mode, and the EventBus handler clears
     * and refills it. createTask turns each user id into a taskDoerIds entry.
     */
    public List<TakepartPersonBean> gettakepartPersonList = new ArrayList<>();
    /**
     * Begin and end dates as strings from the time dialog or the detail. They are sent unchanged
     * as beginDate and endDate.
     */
    private String mBeginDate;
    private String mEndDate;

    /**
     * Opens the screen in create mode, with no extra, so initData returns early.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. initData reads the bean back with getSerializableExtra under
     * the same "detailBean" key.
     */
    public static void start(Context context, ShareTaskDetailEntity.DataBean detailBean) {
        Intent intent = new Intent(context, CreateTaskActivity.class);
        intent.putExtra("detailBean", detailBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids registering twice. Registration must happen before
        // participants are chosen, because the chooser's result arrives only as an event.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The binding must exist before initView, since every following step touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_task);
        initView();
    }

    private void initView() {
        if (mSelectTaskDialog == null) {
            mSelectTaskDialog = new BaseBottomCheckDialog(this);
            mSelectTaskDialog.setShowCenter(true);
            ArrayList<DefaultBottomTxtEntity> mBottomTxtEntities = new ArrayList<>();
            mBottomTxtEntities.add(new DefaultBottomTxtEntity("跟进任务", Color.parseColor("#333333")));
            mBottomTxtEntities.add(new DefaultBottomTxtEntity("推广任务", Color.parseColor("#333333")));
            mBottomTxtEntities.add(new DefaultBottomTxtEntity("获客任务", Color.parseColor("#333333")));
            mBottomTxtEntities.add(new DefaultBottomTxtEntity("成交任务", Color.parseColor("#333333")));
            // Always updates the label and closes the dialog. Only a change of type shows or hides
            // the content row and renames the target. For example, choosing the third item
            // (position 2) sets mType to "3" and hides FrContent.
            mSelectTaskDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, String item) {
                    binding.TvTaskType.setText(item);
                    mSelectTaskDialog.dismiss();
                    // Re-selecting the current type returns here, so the content field text is
                    // left as it is.
                    if (position + 1 == Integer.valueOf(mType)) {
                        return;
                    }
                    mType = String.valueOf(position + 1);
                    switch (position) {
                        case 0:
                            binding.FrContent.setVisibility(View.GONE);
                            binding.TvTargetName.setText(String.format("跟进%s", AppConstant.getText("客户")));
                            break;
                        case 1:
                            binding.FrContent.setVisibility(View.VISIBLE);
                            binding.TvContentName.setText("内容");
                            binding.TvShareContent.setHint("请选择推广内容");
                            // mInformationBean survives type changes, so switching back to type 2
                            // restores the previously chosen title.
                            if (mInformationBean != null)
                                binding.TvShareContent.setText(mInformationBean.getTitle());
                            else
                                binding.TvShareContent.setText("");
                            binding.TvTargetName.setText("新增阅读");
                            break;
                        case 2:
                            binding.FrContent.setVisibility(View.GONE);
                            binding.TvTargetName.setText(String.format("新获得%s", "精准流量"));
                            break;
                        case 3:
                            binding.FrContent.setVisibility(View.VISIBLE);
                            binding.TvContentName.setText("商品");
                            binding.TvShareContent.setHint("请选择商品");
                            if (mGoodsListBean != null)
                                binding.TvShareContent.setText(mGoodsListBean.getShopName());
                            else
                                binding.TvShareContent.setText("");
                            binding.TvTargetName.setText("新增订单");
                            break;
                    }
                }
            });
            mSelectTaskDialog.setList(mBottomTxtEntities);
            mSelectTaskDialog.goneCancel();
        }
        // Built once. It allows start and end on the same day and defaults the range to today
        // through tomorrow.
        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(this);
            mTimeDialog.setCanSelectSameDay(true);
            mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
                @Override
                public void time(String startTime, String endTime) {
                    // Stores the range for createTask and shows it as "start至end".
                    mBeginDate = startTime;
                    mEndDate = endTime;
                    binding.TvValidity.setText(String.format("%s至%s", startTime, endTime));
                    mTimeDialog.dismiss();
                }
            });
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            // Calendar.add rolls over month and year, so Dec 31 gives Jan 1 of the next year. One
            // is added to Calendar.MONTH because it is zero-based.
            calendar2.add(Calendar.DATE, 1);
            mTimeDialog.setStartCalendarDay(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            mTimeDialog.setEndCalendarDay(CalendarDay.from(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1, calendar2.get(Calendar.DAY_OF_MONTH)));
            mTimeDialog.showStart();
        }
        // initClick runs before initData, so the text watchers are already attached when initData
        // writes the counts. They re-parse the same numbers and only refresh the button states.
        initClick();
        initData();
    }


    /**
     * Edit mode only. In create mode it returns immediately, leaving type "1", zero counts and
     * empty fields.
     */
    private void initData() {
        mDetailBean = (ShareTaskDetailEntity.DataBean) getIntent().getSerializableExtra("detailBean");
        if (mDetailBean == null) return;
        binding.EtTitle.setText(mDetailBean.getDetail().getTitle());
        // mType takes the detail's type. The switch repeats the dialog's per-type view setup, and
        // any type outside 1 to 4 leaves the views as laid out.
        mType = String.valueOf(mDetailBean.getDetail().getType());
        switch (mDetailBean.getDetail().getType()) {
            case 1:
                binding.FrContent.setVisibility(View.GONE);
                binding.TvTargetName.setText(String.format("跟进%s", AppConstant.getText("客户")));
                binding.TvTaskType.setText("跟进任务");
                break;
            case 2:
                binding.FrContent.setVisibility(View.VISIBLE);
                binding.TvContentName.setText("内容");
                binding.TvShareContent.setHint("请选择推广内容");
                binding.TvShareContent.setText(mDetailBean.getDetail().getContentTitle());
                binding.TvTargetName.setText("新增阅读");
                // Rebuilds a minimal bean from the detail's contentId and contentTitle, so an
                // unchanged edit can still send contentId without choosing content again.
                mInformationBean = new TaskAssociatedBean();
                mInformationBean.setCommonHomepageInfoId((int) mDetailBean.getDetail().getContentId());
                mInformationBean.setTitle(mDetailBean.getDetail().getContentTitle());
                binding.TvTaskType.setText("推广任务");
                break;
            case 3:
                binding.FrContent.setVisibility(View.GONE);
                binding.TvTargetName.setText(String.format("新获得%s", AppConstant.getText("精准流量")));
                binding.TvTaskType.setText("获客任务");
                break;
            case 4:
                binding.FrContent.setVisibility(View.VISIBLE);
                binding.TvContentName.setText("商品");
                binding.TvShareContent.setHint("请选择商品");
                binding.TvShareContent.setText(mDetailBean.getDetail().getContentTitle());
                binding.TvTargetName.setText("新增订单");
                // Same idea for goods: shop id and name come from the detail's content fields.
                mGoodsListBean = new CouponGoodsBean();
                mGoodsListBean.setShopId((int) mDetailBean.getDetail().getContentId());
                mGoodsListBean.setShopName(mDetailBean.getDetail().getContentTitle());
                binding.TvTaskType.setText("成交任务");
                break;
        }

        target = mDetailBean.getDetail().getTargetNum();
        // checkSubAdd writes the number into the field and enables or disables the minus and plus
        // buttons for it.
        checkSubAdd(binding.TvTarget, target, binding.ImgTargetSub, binding.ImgTargetAdd);

        integral = mDetailBean.getDetail().getCredit();
        checkSubAdd(binding.TvIntegral, integral, binding.ImgIntegralSub, binding.ImgIntegralAdd);

        mBeginDate = mDetailBean.getDetail().getBeginDate();
        mEndDate = mDetailBean.getDetail().getEndDate();
        binding.TvValidity.setText(String.format("%s至%s", mBeginDate, mEndDate));

        binding.EtRemark.setText(mDetailBean.getDetail().getRemark());

        // Summary text: the first three names joined with "，", then "等N人". For example, four
        // people A, B, C and D give "A，B，C等4人", and an empty list gives "等0人".
        StringBuilder appendName = new StringBuilder();
        int count = 0;
        for (ShareTaskDetailEntity.DataBean.ListBean bean : mDetailBean.getList()) {
            TakepartPersonBean personBean = new TakepartPersonBean();
            personBean.setUserId(bean.getUserId());
            personBean.setmName(bean.getName());
            gettakepartPersonList.add(personBean);
            count++;
            if (count <= 3) {
                appendName.append(personBean.getmName());
                appendName.append("，");
            }
        }
        // Drops the trailing separator. With a single name "A" the builder holds "A，" (length 2)
        // and becomes "A".
        if (appendName.length() > 1)
            appendName.delete(appendName.length() - 1, appendName.length());
        appendName.append(String.format("等%d人", gettakepartPersonList.size()));
        binding.TvTakepartperson.setText(appendName);
        binding.LLTitle.setTitle("编辑任务");
    }

    private void initClick() {
        binding.LLTaskType.setOnClickListener(this);
        binding.ImgTargetSub.setOnClickListener(this);
        binding.ImgTargetAdd.setOnClickListener(this);
        binding.ImgIntegralSub.setOnClickListener(this);
        binding.ImgIntegralAdd.setOnClickListener(this);
        binding.LLValidity.setOnClickListener(this);
        binding.llTakepartperson.setOnClickListener(this);
        binding.LLShareContent.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        // Typing in the target field updates target, and an empty field counts as 0. Non-numeric
        // text or a number beyond int range throws inside parseInt, is caught and logged, and
        // leaves target unchanged. checkSubAdd2 is used because it does not set text, so the
        // watcher never triggers itself.
        binding.TvTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (TextUtils.isEmpty(s.toString()))
                        target = 0;
                    else
                        target = Integer.parseInt(s.toString());
                    Log.i("Dev", "onTextChanged: " + target);
                    checkSubAdd2(target, binding.ImgTargetSub, binding.ImgTargetAdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same as the target watcher, for credit. Typed values above 99999 are kept and only
        // disable the plus button.
        binding.TvIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (TextUtils.isEmpty(s.toString()))
                        integral = 0;
                    else
                        integral = Integer.parseInt(s.toString());
                    checkSubAdd2(integral, binding.ImgIntegralSub, binding.ImgIntegralAdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_taskType:
                if (mSelectTaskDialog != null) {
                    mSelectTaskDialog.show();
                }
                break;
            // Each minus or plus button clamps its value to the range 0 to 99999. The early return
            // covers clicks that arrive while checkSubAdd's clickable state would otherwise still
            // allow them.
            case R.id.Img_integral_sub:
                if (integral <= 0) return;
                integral--;
                checkSubAdd(binding.TvIntegral, integral, binding.ImgIntegralSub, binding.ImgIntegralAdd);
                break;
            case R.id.Img_integral_add:
                if (integral >= 99999) return;
                integral++;
                checkSubAdd(binding.TvIntegral, integral, binding.ImgIntegralSub, binding.ImgIntegralAdd);
                break;
            case R.id.Img_target_sub:
                if (target <= 0) return;
                target--;
                checkSubAdd(binding.TvTarget, target, binding.ImgTargetSub, binding.ImgTargetAdd);
                break;
            case R.id.Img_target_add:
                Log.i("Dev", "target: " + target);
                if (target >= 99999) return;
                target++;
                checkSubAdd(binding.TvTarget, target, binding.ImgTargetSub, binding.ImgTargetAdd);
                break;
            case R.id.LL_validity:
                if (mTimeDialog != null) {
                    mTimeDialog.show();
                }
                break;
            case R.id.ll_takepartperson:
                // Passes the current list to the chooser as a Serializable ArrayList. The new
                // selection comes back through OnTakepartPersonBeanListEvent, not through
                // onActivityResult.
                startActivity(new Intent(CreateTaskActivity.this, TaskChoosePersonActivity.class).putExtra("takepartPersonList", (ArrayList) gettakepartPersonList));
                break;
            case R.id.LL_shareContent:
                // The picker depends on the type. Type "2" opens a web page that selects one item
                // (request 19), type "4" opens the goods list (request 18), and other types do
                // nothing.
                if ("2".equals(mType)) {
                    Intent intent = new Intent(this, MyWebViewActivity.class);
                    intent.putExtra("apilink", EasyHttp.getBaseUrl() + "/business/chooseinfo.html?selectQuantity=1");
                    intent.putExtra("title", "选择推广内容").putExtra("isTask", true);
                    startActivityForResult(intent, 19);
                } else if ("4".equals(mType)) {
                    Intent intent = new Intent(this, GoodsActivity.class);
                    intent.putExtra("taskGoods", true);
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.Tv_done:
                createTask();
                break;
        }
    }

    /**
     * Validates title, target, validity, participants and then content, in that order. The first
     * failure shows a toast, usually the field's own hint, and returns before any request is
     * built.
     */
    private void createTask() {
        String title = binding.EtTitle.getText().toString().trim();
        binding.TvTaskType.getText().toString().trim();
        // These locals shadow the fields and are read from the views. The submitted numbers
        // therefore come from the text the user sees.
        String integral = binding.TvIntegral.getText().toString().trim();
        String target = binding.TvTarget.getText().toString().trim();
        String shareContent = binding.TvShareContent.getText().toString();
        String validity = binding.TvValidity.getText().toString().trim();
        String takepartPerson = binding.TvTakepartperson.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastMySystem.makeText(this, binding.EtTitle.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A target of zero is rejected, so targetNum is always at least 1 when sent.
        if (TextUtils.isEmpty(target) || Integer.parseInt(target) == 0) {
            ToastMySystem.makeText(this, "请输入目标数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(validity)) {
            ToastMySystem.makeText(this, binding.TvValidity.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(takepartPerson)) {
            ToastMySystem.makeText(this, binding.TvTakepartperson.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only types 2 and 4 need associated content. The check uses the displayed text, which
        // onActivityResult clears when a selection fails.
        if (("2".equals(mType) || "4".equals(mType)) && TextUtils.isEmpty(shareContent)) {
            ToastMySystem.makeText(this, binding.TvShareContent.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            return;
        }


        // The progress tip is shown here and dismissed in both onSuccess and onError.
        showTip();
        PostRequest request;
        // Chooses the endpoint by mode: addOne when creating, updateOne when mDetailBean is set.
        if (mDetailBean == null)
            request = EasyHttp.post("/api/operate/task/addOne");
        else
            request = EasyHttp.post("/api/operate/task/updateOne");

        try {
            // Builds the taskDoerIds list from the participant user ids and hands it to the
            // request as a JSON object via Gson. Any exception here is only logged, and the
            // request still goes ahead.
            PostCreateTaskDoIdsEntity entity = new PostCreateTaskDoIdsEntity();
            for (TakepartPersonBean bean : gettakepartPersonList)
                entity.getTaskDoerIds().add(Long.valueOf(bean.getUserId()));
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(entity));
            request.json(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mDetailBean != null)
            request.json("taskId", mDetailBean.getDetail().getTaskId());
        // The bean matching the type supplies contentId. Reaching this point for types 2 and 4
        // requires non-empty content text.
        if ("2".equals(mType))
            request.json("contentId", mInformationBean.getCommonHomepageInfoId());
        else if ("4".equals(mType))
            request.json("contentId", mGoodsListBean.getShopId());

        // An empty credit field is sent as 0. type is sent as the string held in mType.
        request.json("beginDate", mBeginDate)
                .json("credit", TextUtils.isEmpty(integral) ? 0 : Integer.parseInt(integral))
                .json("endDate", mEndDate)
                .json("remark", binding.EtRemark.getText().toString().trim())
                .json("targetNum", Integer.parseInt(target))
                .json("title", title)
                .json("type", mType)
                .execute(new ExSimpleCallBack<BaseEntity>(CreateTaskActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissTip();
                        if (mDetailBean != null)
                            ToastMySystem.makeText(CreateTaskActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                        else
                            ToastMySystem.makeText(CreateTaskActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CreateTaskFlashListEvent());
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(CreateTaskActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * At 0 the minus button is disabled, and above 99998 (that is, at 99999) the plus button is
     * disabled. For example, num 99999 leaves minus enabled and plus disabled. The number is then
     * written into the given field.
     */
    public void checkSubAdd(EditText viewById, int num, ImageView ImgSub, ImageView ImgAdd) {
        if (num <= 0) {
            ImgSub.setImageResource(R.drawable.icon_subtract_unable);
            ImgSub.setClickable(false);
        } else {
            ImgSub.setImageResource(R.drawable.icon_subtract_enable);
            ImgSub.setClickable(true);
        }
        if (num > 99998) {
            ImgAdd.setImageResource(R.drawable.icon_add_default_unable);
            ImgAdd.setClickable(false);
        } else {
            ImgAdd.setImageResource(R.drawable.icon_add_default_enable);
            ImgAdd.setClickable(true);
        }
        viewById.setText(String.valueOf(num));
    }

    /**
     * Same button logic as checkSubAdd without writing text, for use inside the text watchers.
     */
    public void checkSubAdd2(int num, ImageView ImgSub, ImageView ImgAdd) {
        if (num <= 0) {
            ImgSub.setImageResource(R.drawable.icon_subtract_unable);
            ImgSub.setClickable(false);
        } else {
            ImgSub.setImageResource(R.drawable.icon_subtract_enable);
            ImgSub.setClickable(true);
        }
        if (num > 99998) {
            ImgAdd.setImageResource(R.drawable.icon_add_default_unable);
            ImgAdd.setClickable(false);
        } else {
            ImgAdd.setImageResource(R.drawable.icon_add_default_enable);
            ImgAdd.setClickable(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)

    public void onEventMainThread(OnTakepartPersonBeanListEvent event) {
        gettakepartPersonList.clear();
        if (event.getTakepartpersonbeanlist() != null && event.getTakepartpersonbeanlist().size() > 0) {
            gettakepartPersonList.addAll(event.getTakepartpersonbeanlist());
            StringBuilder appendName = new StringBuilder();
            int count = 0;
            for (TakepartPersonBean bean : gettakepartPersonList) {
                count++;
                if (count <= 3) {
                    appendName.append(bean.getmName());
                    appendName.append("，");
                }
            }
            if (appendName.length() > 1)
                appendName.delete(appendName.length() - 1, appendName.length());
            appendName.append(String.format("等%d人", gettakepartPersonList.size()));
            binding.TvTakepartperson.setText(appendName);
        } else {
            binding.TvTakepartperson.setText("");
            binding.TvTakepartperson.setHint("请选择参与人员");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK results are handled. Cancelled pickers keep the previous selection and
        // text.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                if (data != null) {
                    // The web page returns the item as a JSON string. A null string makes Gson
                    // return null and clears the text. A parse exception also clears the text but
                    // leaves the previous mInformationBean unchanged.
                    String taskAssociated = data.getStringExtra("TaskAssociated");
                    try {
                        Gson gson = new Gson();
                        mInformationBean = gson.fromJson(taskAssociated, TaskAssociatedBean.class);
                        if (mInformationBean != null)
                            binding.TvShareContent.setText(mInformationBean.getTitle());
                        else
                            binding.TvShareContent.setText("");
                    } catch (Exception e) {
                        binding.TvShareContent.setText("");
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 18) {
                if (data != null) {
                    // The goods screen returns a Serializable bean under "bean". If it is missing,
                    // the field is cleared and createTask blocks submission for type 4.
                    mGoodsListBean = (CouponGoodsBean) data.getSerializableExtra("bean");
                    if (mGoodsListBean != null)
                        binding.TvShareContent.setText(mGoodsListBean.getShopName());
                    else
                        binding.TvShareContent.setText("");
                    LLog.d("商品信息", String.valueOf(mGoodsListBean));
                }
            }
        }
        // The superclass is called for every request code, after this screen's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Unregisters so the destroyed activity no longer receives participant events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
