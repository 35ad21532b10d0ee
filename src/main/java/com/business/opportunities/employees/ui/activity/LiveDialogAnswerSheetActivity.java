/*
 * Shows a floating answer sheet for one live quiz question, driven by an AnswerSheetInfoEntity
 * from the launching Intent or from later EventBus events. A dtype of "add" builds one lettered
 * button per option and submits the chosen 0-based indexes as the "choice" result. A dtype of
 * "stop" shows the results: a pie chart for single choice or bar rows for multiple choice, with
 * the correct answer, the answer and right rates, and the student's own submitted picks. Those
 * picks reach the later results screen through two static lists that outlive each instance. The
 * window's size and gravity follow the requested orientation.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.websocket.entity.AnswerSheetInfoEntity;
import com.business.opportunities.employees.websocket.entity.piemodel.Answer;
import com.business.opportunities.employees.widget.piechart.ArcView;
import com.business.opportunities.employees.widget.piechart.PieChartView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with CrashHandler and EventBus in onCreate and leaves both in onDestroy, so an open
 * sheet can be redrawn or closed by events.
 */
public class LiveDialogAnswerSheetActivity extends Activity {
    @BindView(R.id.iv_attachment_rec_back)
    ImageView ivAttachmentRecBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_commint)
    Button btnCommint;

    /**
     * Set once in onCreate and used for every inflation below.
     */
    private LayoutInflater xInflater;
    /**
     * Holds only the most recently inflated option row; per-option views are kept in textlist2 and
     * linearLayoutlist2.
     */
    private View layout_answer_option;
    /**
     * The current question; replaced by each EventBus event. It stays null when the Intent lacks
     * the extra, and then nothing is drawn.
     */
    private AnswerSheetInfoEntity answersheetinfoEntity;
    @BindView(R.id.lly_test)
    LinearLayout lly_test;
    /**
     * Parallel to textlist2 and the_answer_list: position i in all three is option i (0-based).
     * All three are rebuilt by initView.
     */
    private ArrayList<LinearLayout> linearLayoutlist2;
    private ArrayList<TextView> textlist2;
    /**
     * Static, so it is shared by every instance and survives finish(). It holds one Answer per
     * option, and ans_state 1 marks a selected option.
     */
    private static ArrayList<Answer> the_answer_list = new ArrayList<>();
    /**
     * Filled on submit from the_answer_list. A later "stop" screen reads it to show the student's
     * own answer. Only the "add" branch clears it.
     */
    private static ArrayList<Answer> the_answer_list_copy = new ArrayList<>();
    @BindView(R.id.pie_chart)
    ArcView pie_chart;
    /**
     * Letters for option indexes 0 to 6, used in the pie labels.
     */
    private static final String strs[] = {"A", "B", "C", "D", "E", "F", "G"};
    @BindView(R.id.ll_hor_mulans_container)
    LinearLayout ll_hor_mulans_container;
    @BindView(R.id.ll_vertical_mulans_container)
    LinearLayout ll_vertical_mulans_container;
    @BindView(R.id.ll_answer_single)
    LinearLayout ll_answer_single;
    /**
     * Re-inflated on each setMulAnswers call, then added into a holder that was emptied just
     * before.
     */
    private View layout_answer_mul;
    /**
     * Re-inflated on each setSingleAnswers call.
     */
    private View layout_answer_single;
    @BindView(R.id.layout_answer_sheet)
    LinearLayout layout_answer_sheet;

    /**
     * Holds only the last bar row built by setChoiceLayout.
     */
    private View layout_answer_mul_item;
    @BindView(R.id.ll_top_contianer)
    LinearLayout llTopContianer;
    @BindView(R.id.fl_child_container)
    LinearLayout flChildContainer;
    @BindView(R.id.ll_hor_mulans_containers)
    LinearLayout ll_hor_mulans_containers;
    @BindView(R.id.ll_ver_mulans_null)
    LinearLayout ll_ver_mulans_null;
    @BindView(R.id.ll_ver_mulans_null_right)
    LinearLayout ll_ver_mulans_null_right;
    @BindView(R.id.ll_hor_mulans_null)
    LinearLayout ll_hor_mulans_null;
    @BindView(R.id.ll_vertical_mulans_containers)
    LinearLayout ll_vertical_mulans_containers;
    @BindView(R.id.ll_vertical_mulans_null)
    LinearLayout ll_vertical_mulans_null;
    @BindView(R.id.iv_attachment_hide)
    ImageView iv_attachment_hide;
    /**
     * Landscape unless the Intent supplies "intOrientation".
     */
    private int orientation = Configuration.ORIENTATION_LANDSCAPE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_sheet);
        // Taps outside the window do not close the sheet.
        setFinishOnTouchOutside(false);
        CrashHandler.getInstance().addActivity(this);
        // Must run after setContentView and before any bound view is used, such as lly_test below
        // and iv_attachment_hide in requestLayoutWindow.
        ButterKnife.bind(this);
        xInflater = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE));

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            answersheetinfoEntity = (AnswerSheetInfoEntity) intent.getSerializableExtra("answersheetinfoEntity");
            orientation = intent.getIntExtra("intOrientation", Configuration.ORIENTATION_LANDSCAPE);
            // Both orientations lay the options out horizontally; only landscape also makes the
            // window fullscreen.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                lly_test.setOrientation(LinearLayout.HORIZONTAL);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                lly_test.setOrientation(LinearLayout.HORIZONTAL);
            }
            LLog.w(" - answersheetinfoEntity: " + answersheetinfoEntity);

        }
        // Runs after binding because it changes the visibility of iv_attachment_hide.
        requestLayoutWindow();

        if (answersheetinfoEntity != null) {
            displayLayout();
        }


    }

    private void displayLayout() {
        // Any dtype other than "add" or "stop" leaves the views as they are.
        if ("add".equals(answersheetinfoEntity.getDtype())) {
            // Both static lists are emptied so that initView's new Answers start at index 0 and
            // the previous submission is forgotten.
            the_answer_list.clear();
            the_answer_list_copy.clear();

            //答题模版
            initView();
            setTitle(answersheetinfoEntity);

            ll_answer_single.setVisibility(View.GONE);
            flChildContainer.setVisibility(View.VISIBLE);
        } else if ("stop".equals(answersheetinfoEntity.getDtype())) {
            flChildContainer.setVisibility(View.GONE);
            //公布答案模版
            AnswerSheetInfoEntity.AnswerstateBean answerstate = answersheetinfoEntity.getAnswerstate();
            // answerstate is read without a null check, so "stop" data must carry it.
            List<AnswerSheetInfoEntity.AnswerstateBean.ChoicearrBean> array = answerstate.getChoicearr();

            // choicetype 0 is single choice, matching the titles chosen in setTitle.
            if (answersheetinfoEntity.getChoicetype() == 0) {
                List<PieChartView.PieItemBean> itemBeanList = new ArrayList();
                int arrayLength;
                boolean isDefault = false;
                // With no answers, each option gets a slice of weight 1 labelled with 0 people,
                // and isDefault is passed as true. For example, choicecount 4 gives four equal
                // slices labelled A to D.
                if (answersheetinfoEntity.getAnswercount() == 0) {
                    arrayLength = answersheetinfoEntity.getChoicecount();
                    for (int i = 0; i < arrayLength; i++) {
                        itemBeanList.add(new PieChartView.PieItemBean("选项" + strs[i] + ":0" + "人", 1));
                    }
                    isDefault = true;
                } else {
                    // Otherwise there is one slice per choicearr entry, weighted by choicerate
                    // truncated to int, so a rate of 33.3 gives weight 33.
                    arrayLength = array.size();
                    for (int i = 0; i < array.size(); i++) {
                        itemBeanList.add(new PieChartView.PieItemBean("选项" + strs[i] + ":" + array.get(i).getCount() + "人", (int) array.get(i).getChoicerate()));
                    }
                }

                // The adapter is an inner class of ArcView (created with pie_chart.new). It reads
                // each slice's value and label from the PieItemBean.
                pie_chart.new ArcViewAdapter<PieChartView.PieItemBean>() {
                    @Override
                    public double getValue(PieChartView.PieItemBean abstractPieItem) {
                        return abstractPieItem.getItemValue();
                    }

                    @Override
                    public String getText(PieChartView.PieItemBean abstractPieItem) {
                        return abstractPieItem.getItemType();
                    }
                }.setData(itemBeanList, isDefault);
                // This is the option count in the no-answer case and the choicearr size otherwise.
                pie_chart.setMaxNum(arrayLength);

                ll_answer_single.setVisibility(View.VISIBLE);

                // Both holders are emptied first, so repeated "stop" events do not stack
                // summaries.
                ll_ver_mulans_null.removeAllViews();
                ll_ver_mulans_null_right.removeAllViews();
                // In landscape the single-choice summary goes to the right-hand holder. Portrait
                // reuses the multiple-choice summary layout in the left holder.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setSingleAnswers();
                    ll_ver_mulans_null_right.addView(layout_answer_single);
                } else {
                    setMulAnswers();
                    ll_ver_mulans_null.addView(layout_answer_mul);
                }
            } else {
                // Built first so that layout_answer_mul exists before it is added below.
                setMulAnswers();

                ll_answer_single.setVisibility(View.GONE);
                // Only one of the horizontal and vertical containers is shown. Its bar rows are
                // rebuilt from scratch after removeAllViews.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ll_vertical_mulans_containers.setVisibility(View.GONE);
                    ll_hor_mulans_containers.setVisibility(View.VISIBLE);
                    ll_hor_mulans_container.removeAllViews();
                    setChoiceLayout(ll_hor_mulans_container, array);

                    ll_hor_mulans_null.removeAllViews();
                    ll_hor_mulans_null.addView(layout_answer_mul);
                } else {
                    ll_hor_mulans_containers.setVisibility(View.GONE);
                    ll_vertical_mulans_containers.setVisibility(View.VISIBLE);
                    ll_vertical_mulans_container.removeAllViews();
                    setChoiceLayout(ll_vertical_mulans_container, array);

                    ll_vertical_mulans_null.removeAllViews();
                    ll_vertical_mulans_null.addView(layout_answer_mul);
                }
            }
        }
    }


    private void setTitle(AnswerSheetInfoEntity answersheetinfoEntity) {
        // "stop" gets the answer-publishing title. For "add", choicetype picks the single- or
        // multiple-choice title.
        if ("stop".equals(answersheetinfoEntity.getDtype())) {
            title.setText("公布答案");
        } else if ("add".equals(answersheetinfoEntity.getDtype())) {
            if (answersheetinfoEntity.getChoicetype() == 0) {
                title.setText("单选题");
            } else {
                title.setText("多选题");
            }
        }
    }

    /**
     * 答题模版
     */
    private void initView() {
        // Clears the old rows. The new lists must be created before the loop because every pass
        // appends to them.
        lly_test.removeAllViews();
        textlist2 = new ArrayList<>();
        linearLayoutlist2 = new ArrayList<>();
        // i runs from 1 to choicecount. Each pass appends to the_answer_list, textlist2 and
        // linearLayoutlist2, so index i-1 names the same option in all three. Options past the
        // seventh get no letter.
        for (int i = 1; i <= answersheetinfoEntity.getChoicecount(); i++) {
            layout_answer_option = xInflater.inflate(R.layout.layout_answer_sheet_option, null);

            TextView textView = layout_answer_option.findViewById(R.id.tv_menu);

            switch (i) {
                case 1:
                    textView.setText("A");
                    break;
                case 2:
                    textView.setText("B");
                    break;
                case 3:
                    textView.setText("C");
                    break;
                case 4:
                    textView.setText("D");
                    break;
                case 5:
                    textView.setText("E");
                    break;
                case 6:
                    textView.setText("F");
                    break;
                case 7:
                    textView.setText("G");
                    break;
                default:
                    break;
            }

            LinearLayout linearLayout = (LinearLayout) layout_answer_option.findViewById(R.id.lly_answer_size);
            Answer answer = new Answer();
            the_answer_list.add(answer);
            textlist2.add(textView);
            linearLayoutlist2.add(linearLayout);
            // The listener gets the 1-based i and converts it to 0-based itself.
            linearLayout.setOnClickListener(new answerItemOnClickListener(i));

            lly_test.addView(layout_answer_option);
        }


    }

    /**
     * An inner class, so it reads and updates the activity's three parallel lists directly.
     */
    class answerItemOnClickListener implements View.OnClickListener {

        private int index;

        answerItemOnClickListener(int index) {
            // Stored 0-based to index the parallel lists.
            this.index = index - 1;
        }

        @Override
        public void onClick(View v) {

            // Single choice: walks every option, marks the tapped one selected with the pressed
            // style and resets all the others. Exactly one option is selected afterwards, and
            // tapping it again keeps it selected.
            if (answersheetinfoEntity.getChoicetype() == 0) {//单选
                for (int i = 0; i < the_answer_list.size(); i++) {
                    if (i != index) {

                        the_answer_list.get(i).setAns_state(0);

                        textlist2.get(i).setTextColor(getResources().getColor(R.color.colorDarkBlue));
                        linearLayoutlist2.get(i).setBackground(getResources().getDrawable(R.drawable.cor_answer_sheet_option_normal));

                    } else {
                        textlist2.get(i).setTextColor(getResources().getColor(R.color.Color_fff));

                        the_answer_list.get(i).setAns_state(1);

                        linearLayoutlist2.get(i).setBackground(getResources().getDrawable(R.drawable.cor_answer_sheet_option_press));
                    }
                }
            } else {//多选
                // Multiple choice: only the tapped option toggles between state 0 and state 1, and
                // its style changes to match.
                if (the_answer_list.get(index).getAns_state() == 0) {
                    textlist2.get(index).setTextColor(getResources().getColor(R.color.Color_fff));

                    linearLayoutlist2.get(index).setBackground(getResources().getDrawable(R.drawable.cor_answer_sheet_option_press));


                    the_answer_list.get(index).setAns_state(1);
                } else {
                    textlist2.get(index).setTextColor(getResources().getColor(R.color.colorDarkBlue));

                    linearLayoutlist2.get(index).setBackground(getResources().getDrawable(R.drawable.cor_answer_sheet_option_normal));


                    the_answer_list.get(index).setAns_state(0);
                }
            }

        }
    }

    /**
     * 单选填充内容
     */
    private void setSingleAnswers() {
        // A fresh view on each call; the caller adds it to ll_ver_mulans_null_right.
        layout_answer_single = xInflater.inflate(R.layout.layout_answer_sheet_single, null);
        TextView sgl_right_answer = layout_answer_single.findViewById(R.id.sgl_vertv_right_answer);
        TextView sgl_right_rate = layout_answer_single.findViewById(R.id.sgl_vertv_right_rate);
        TextView sgl_answer_rate = layout_answer_single.findViewById(R.id.sgl_vertv_answer_rate);
        TextView sgl_my_answer = layout_answer_single.findViewById(R.id.sgl_vertv_my_answer);


        // A null or empty value skips the replacement and is shown as it is.
        String letter2 = answersheetinfoEntity.getTrueanswer();
        // trueanswer arrives as 0-based digits. Each digit from 0 to 6 is swapped for its letter,
        // so "0,2" is shown as "A,C".
        if (!TextUtils.isEmpty(answersheetinfoEntity.getTrueanswer())) {
            if (answersheetinfoEntity.getTrueanswer().contains("0")) {
                letter2 = letter2.replace("0", "A");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("1")) {
                letter2 = letter2.replace("1", "B");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("2")) {
                letter2 = letter2.replace("2", "C");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("3")) {
                letter2 = letter2.replace("3", "D");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("4")) {
                letter2 = letter2.replace("4", "E");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("5")) {
                letter2 = letter2.replace("5", "F");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("6")) {
                letter2 = letter2.replace("6", "G");
            }
        }

        sgl_right_answer.setText(letter2);

        // Builds the student's answer from the submitted copy: each selected index i becomes
        // numberToLetter(i + 1). For example, states [0,1,1] give "B,C,".
        String letter = "";
        if (the_answer_list_copy != null && the_answer_list_copy.size() > 0) {
            boolean chkalons = false;
            for (int i = 0; i < the_answer_list_copy.size(); i++) {
                if (the_answer_list_copy.get(i).getAns_state() == 1) {
                    letter = letter + numberToLetter(i + 1) + ",";
                    chkalons = true;
                }
            }

            // Drops the trailing comma. chkalons is set whenever a comma is added, so this runs
            // exactly when letter is not empty.
            if (letter.contains(",") && chkalons) {
                letter = letter.substring(0, letter.length() - 1);
            }

            sgl_my_answer.setTextColor(getResources().getColor(R.color.textColor_269));
            sgl_my_answer.setText(letter);
        }

        // Empty means nothing was stored since the last "add". It shows "未答" in a different
        // colour.
        if (TextUtils.isEmpty(letter)) {
            sgl_my_answer.setText("未答");
            sgl_my_answer.setTextColor(getResources().getColor(R.color.textColot_teacher));
        }

        // Casting to int truncates, so a rate of 66.7 is shown as "66%".
        sgl_answer_rate.setText((int) answersheetinfoEntity.getAnswerstate().getAnswerrate() + "%");
        sgl_right_rate.setText((int) answersheetinfoEntity.getAnswerstate().getRightrate() + "%");
    }

    /**
     * 多选填充内容
     */
    private void setMulAnswers() {
        // Does the same steps as setSingleAnswers with the multiple-choice layout's ids; the
        // caller picks the holder.
        layout_answer_mul = xInflater.inflate(R.layout.layout_answer_sheet_mul, null);
        TextView mul_right_answer = layout_answer_mul.findViewById(R.id.mul_vertv_right_answer);
        TextView mul_vertv_right_rate = layout_answer_mul.findViewById(R.id.mul_vertv_right_rate);
        TextView mul_vertv_answer_rate = layout_answer_mul.findViewById(R.id.mul_vertv_answer_rate);
        TextView mul_my_answer = layout_answer_mul.findViewById(R.id.mul_vertv_my_answer);


        // Maps digits to letters in the same way as setSingleAnswers, so "1,3" is shown as "B,D".
        String letter2 = answersheetinfoEntity.getTrueanswer();
        if (!TextUtils.isEmpty(answersheetinfoEntity.getTrueanswer())) {
            if (answersheetinfoEntity.getTrueanswer().contains("0")) {
                letter2 = letter2.replace("0", "A");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("1")) {
                letter2 = letter2.replace("1", "B");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("2")) {
                letter2 = letter2.replace("2", "C");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("3")) {
                letter2 = letter2.replace("3", "D");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("4")) {
                letter2 = letter2.replace("4", "E");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("5")) {
                letter2 = letter2.replace("5", "F");
            }
            if (answersheetinfoEntity.getTrueanswer().contains("6")) {
                letter2 = letter2.replace("6", "G");
            }
        }

        mul_right_answer.setText(letter2);

        // The same selected-index-to-letter join as in setSingleAnswers.
        String letter = "";
        if (the_answer_list_copy != null && the_answer_list_copy.size() > 0) {
            boolean chkalons = false;
            for (int i = 0; i < the_answer_list_copy.size(); i++) {
                if (the_answer_list_copy.get(i).getAns_state() == 1) {
                    letter = letter + numberToLetter(i + 1) + ",";
                    chkalons = true;
                }
            }

            if (letter.contains(",") && chkalons) {
                letter = letter.substring(0, letter.length() - 1);
            }

            mul_my_answer.setText(letter);
            mul_my_answer.setTextColor(getResources().getColor(R.color.textColor_269));
        }

        // Falls back to "未答" when nothing is stored.
        if (TextUtils.isEmpty(letter)) {
            mul_my_answer.setText("未答");
            mul_my_answer.setTextColor(getResources().getColor(R.color.textColot_teacher));
        }

        mul_vertv_answer_rate.setText((int) answersheetinfoEntity.getAnswerstate().getAnswerrate() + "%");
        mul_vertv_right_rate.setText((int) answersheetinfoEntity.getAnswerstate().getRightrate() + "%");
    }

    /**
     * Loops over choicecount and indexes array by i, so choicearr needs at least choicecount
     * entries.
     */
    private void setChoiceLayout(LinearLayout pLLContainer, List<AnswerSheetInfoEntity.AnswerstateBean.ChoicearrBean> array) {
        for (int i = 0; i < answersheetinfoEntity.getChoicecount(); i++) {
            layout_answer_mul_item = xInflater.inflate(R.layout.layout_answer_sheet_mul_item, null);
            TextView tvMulLetter = layout_answer_mul_item.findViewById(R.id.tv_letter);
            View viewProgress = layout_answer_mul_item.findViewById(R.id.line_progress);
            View viewBackLine = layout_answer_mul_item.findViewById(R.id.ll_progress);
            TextView tvMulScale = layout_answer_mul_item.findViewById(R.id.tv_scale);
            tvMulScale.setText(array.get(i).getCount() + "人" + "( " + (int) array.get(i).getChoicerate() + "% )");
            // The bar is 128dp times the rate, truncated to whole dp before conversion. A 25% rate
            // gives a 32dp bar on the 128dp track, both 9dp tall.
            viewProgress.setLayoutParams(new LinearLayout.LayoutParams(PUtil.dip2px(this, (int) (128d * array.get(i).getChoicerate() / 100)), PUtil.dip2px(this, 9)));
            // The grey track is always the full 128dp, so the bar's width reads as a share of it.
            viewBackLine.setLayoutParams(new LinearLayout.LayoutParams(PUtil.dip2px(this, 128), PUtil.dip2px(this, 9)));
            switch (i) {
                case 0:
                    tvMulLetter.setText("A");
                    break;
                case 1:
                    tvMulLetter.setText("B");
                    break;
                case 2:
                    tvMulLetter.setText("C");
                    break;
                case 3:
                    tvMulLetter.setText("D");
                    break;
                case 4:
                    tvMulLetter.setText("E");
                    break;
                case 5:
                    tvMulLetter.setText("F");
                    break;
                case 6:
                    tvMulLetter.setText("G");
                    break;
                default:
                    break;
            }
            pLLContainer.addView(layout_answer_mul_item);
        }
    }


    @OnClick({R.id.btn_commint, R.id.iv_attachment_rec_back, R.id.iv_attachment_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commint://提交答案
                // Submit collects the 0-based indexes of selected options. For example, B and D
                // selected give "1,3,", which is trimmed to "1,3".
                if (the_answer_list != null && the_answer_list.size() != 0) {
                    String string = "";
                    for (int i = 0; i < the_answer_list.size(); i++) {
                        if (the_answer_list.get(i).getAns_state() == 1) {
                            string = string + String.valueOf(i) + ",";
                        }
                    }

                    if (string.contains(",")) {
                        string = string.substring(0, string.length() - 1);
                    }
                    // With nothing selected, submit returns without closing the sheet or setting a
                    // result.
                    if (TextUtils.isEmpty(string)) {
                        return;
                    }
                    // The copy holds the same Answer objects, so a later "stop" screen can show
                    // these selections after this instance is gone.
                    the_answer_list_copy.addAll(the_answer_list);

                    Intent mIntent = new Intent();
                    // The caller receives the comma-joined 0-based indexes under "choice" with
                    // RESULT_OK.
                    mIntent.putExtra("choice", string);
                    // 设置结果，并进行传送
                    this.setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
            case R.id.iv_attachment_rec_back://返回
                // Closes without setting a result.
                finish();
                break;
            case R.id.iv_attachment_hide:
                this.setTheme(android.R.style.Theme_NoDisplay);
                break;
        }
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. priority 1 orders it
     * among subscribers to the same event type.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnswerSheetInfoEntity answersheetinfoEntity) {
        this.answersheetinfoEntity = answersheetinfoEntity;
        // A step of 0 closes the sheet. Any other step redraws with the new entity, for example
        // switching an open "add" sheet to "stop".
        if (answersheetinfoEntity.getStep() == 0) {
            finish();
            return;
        }
        displayLayout();

    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Sizes the window from the display and the chosen orientation. For example, a 1920x1080
     * landscape display gives a 1152x864 window aligned to the right.
     */
    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Portrait becomes a bottom sheet: 58% of the screen height at full width.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            p.height = (int) (d.getHeight() * 0.58F); // 高度设置为屏幕的0.58
            p.width = (int) (d.getWidth() * 1.0F); // 宽度设置为屏幕的1.0
            getWindow().setAttributes(p);     // 设置生效
            getWindow().setGravity(Gravity.BOTTOM);
            // The hide button shows only in landscape.
            iv_attachment_hide.setVisibility(View.GONE);
        } else {//横屏
            // Landscape uses 80% of the height and 60% of the width.
            p.height = (int) (d.getHeight() * 0.8F); // 高度设置为屏幕的0.8
            p.width = (int) (d.getWidth() * 0.6F); // 宽度设置为屏幕的0.6
            getWindow().setAttributes(p);     // 设置生效
            getWindow().setGravity(Gravity.RIGHT);
            setFinishOnTouchOutside(false);
            iv_attachment_hide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数字转字母
     */
    private String numberToLetter(int num) {
        // Converts 1-based numbers to letter columns: 1 is "A", 26 is "Z" and 27 is "AA". Callers
        // always pass index + 1, so the null branch for values of zero or less is not reached.
        if (num <= 0) {
            return null;
        }
        String letter = "";
        // Makes num 0-based so that num % 26 maps straight to a letter.
        num--;
        do {
            if (letter.length() > 0) {
                // Every digit after the first needs one extra decrement, because this numbering
                // has no zero digit. For 27: num becomes 26 and gives "A" with num then 1; the
                // next pass reduces num to 0 and gives another "A", so the result is "AA".
                num--;
            }
            letter = ((char) (num % 26 + (int) 'A')) + letter;
            // Drops the digit just written. For 28, num 27 gives "B", and (27-1)/26 is 1, which
            // yields "A", so the result is "AB".
            num = (num - num % 26) / 26;
        } while (num > 0);

        return letter;
    }


}
