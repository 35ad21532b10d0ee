/*
 * Builds a right-anchored popup panel where the user adjusts four on-screen comment settings: an
 * alpha value, a three-step text size, one of 20 text colours and a position choice. The four
 * fields start from the values held by MyApplication. The seek bars, colour grid and position rows
 * change only these fields and the visible highlight while the panel is open. When the window is
 * dismissed, the fields are written through SharePreUtil and copied back into MyApplication, and
 * the activity window's dimming is undone. The Context passed to the constructor must be an
 * Activity, because the window alpha is changed through its Window.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.DanmuColorEntity;
import com.business.opportunities.employees.ui.adapter.DanmuColorAdapter;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class PopupDanmuSetting {
    /**
     * Created at the end of popupUpWindowsInit, after every listener is wired, so show must not be
     * called before the constructor has finished.
     */
    private PopupWindow popupWindow;
    private final LayoutInflater layoutInflater;
    /**
     * Kept as an Activity rather than a Context because setBackgroundAlpha needs getWindow().
     */
    private Activity context;
    SeekBar seekBar_aphla;
    TextView tv_alpha;
    SeekBar seekbar_textsize;
    TextView tv_textsize;
    RecyclerView recyc_textcolor;
    DanmuColorAdapter danmuColorAdapter;
    GridLayoutManager gridLayoutManager;
    LinearLayout ll_position_top;
    ImageView iv_position_top;
    TextView tv_position_top;
    LinearLayout ll_position_middle;
    ImageView iv_position_middle;
    TextView tv_position_middle;
    LinearLayout ll_position_bottom;
    ImageView iv_position_bottom;
    TextView tv_position_bottom;
    LinearLayout ll_position_random;
    ImageView iv_position_random;
    TextView tv_position_random;


    /**
     * Field initializers run before the constructor body, so these four copies are already loaded
     * when popupUpWindowsInit reads them to set the initial seek bar, label, colour and position
     * state. From then on they hold the unsaved choices, which are only saved in the dismiss
     * listener.
     */
    int textsizenum = MyApplication.getInstance().getDanmu_textsizenum();
    String textcolornum = MyApplication.getInstance().getDanmu_textcolornum();
    int danmuposition = MyApplication.getInstance().getDanmu_position();
    int alphanum = MyApplication.getInstance().getDanmu_alphanum();

    public PopupDanmuSetting(Context context) {
        // The cast throws ClassCastException if a non-Activity Context is passed.
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void show(View parent) {
        // Replaces the AnimBottom style set during init, so every showing uses the right-side
        // animation.
        popupWindow.setAnimationStyle(R.style.RightFunctionPopAnim);
        popupWindow.showAtLocation(parent, Gravity.RIGHT, 0, 0);
        // Dims the whole activity window behind the panel to half opacity; the dismiss listener
        // restores it to 1.
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        // Inflated with a null parent because the PopupWindow becomes the container and sets its
        // size explicitly below.
        View view = layoutInflater.inflate(R.layout.popup_danmusetting, null);
        // Lays the panel content out as if the status bar were hidden, so it can extend under that
        // area.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        seekBar_aphla = (SeekBar) view.findViewById(R.id.seekBar_aphla);
        tv_alpha = (TextView) view.findViewById(R.id.tv_alpha);
        seekbar_textsize = (SeekBar) view.findViewById(R.id.seekbar_textsize);
        tv_textsize = (TextView) view.findViewById(R.id.tv_textsize);
        recyc_textcolor = (RecyclerView) view.findViewById(R.id.recyc_textcolor);
        ll_position_top = view.findViewById(R.id.ll_position_top);
        iv_position_top = view.findViewById(R.id.iv_position_top);
        tv_position_top = view.findViewById(R.id.tv_position_top);
        ll_position_middle = view.findViewById(R.id.ll_position_middle);
        iv_position_middle = view.findViewById(R.id.iv_position_middle);
        tv_position_middle = view.findViewById(R.id.tv_position_middle);
        ll_position_bottom = view.findViewById(R.id.ll_position_bottom);
        iv_position_bottom = view.findViewById(R.id.iv_position_bottom);
        tv_position_bottom = view.findViewById(R.id.tv_position_bottom);
        ll_position_random = view.findViewById(R.id.ll_position_random);
        iv_position_random = view.findViewById(R.id.iv_position_random);
        tv_position_random = view.findViewById(R.id.tv_position_random);
        // The alpha value is used directly as the progress, and the label is that same number with
        // a percent sign, e.g. 70 shows "70%".
        seekBar_aphla.setProgress(alphanum);
        tv_alpha.setText(alphanum + "%");
        // Maps the stored size code to the three seek bar stops 0, 50 and 100 and their labels.
        // Codes other than 3, 2 or 1 leave the seek bar and label as the layout defines them.
        if (textsizenum == 3) {
            seekbar_textsize.setProgress(0);
            tv_textsize.setText("小");
        } else if (textsizenum == 2) {
            seekbar_textsize.setProgress(50);
            tv_textsize.setText("中");
        } else if (textsizenum == 1) {
            seekbar_textsize.setProgress(100);
            tv_textsize.setText("大");
        }
        List<DanmuColorEntity> danmuColorEntityList = new ArrayList<>();
        // Fills the list before it is handed to the adapter, with the entry matching the saved
        // colour already marked as chosen.
        initdanmucolorlist(danmuColorEntityList);
        // Must run after the position views are looked up above, since it sets their icons and
        // colours.
        initdanmuposition();
        danmuColorAdapter = new DanmuColorAdapter(context);
        // Eight columns, so the 20 colour entries fill rows of 8, 8 and 4.
        gridLayoutManager = new GridLayoutManager(context, 8);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyc_textcolor.setLayoutManager(gridLayoutManager);
        recyc_textcolor.setAdapter(danmuColorAdapter);
        danmuColorAdapter.setDatas(danmuColorEntityList);
        seekBar_aphla.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updated on every progress change, whether it came from the user or from code, so
                // the field always mirrors the bar.
                alphanum = progress;
                tv_alpha.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_textsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Snaps any drag to one of three stops. The range 0–33 gives code 3 at 0, 34–66
                // gives code 2 at 50, and 67 and above gives code 1 at 100. For example, releasing
                // at 40 sets code 2, moves the thumb to 50 and shows the middle label. The nested
                // setProgress call lands in the same band, so that call picks the same branch
                // again.
                if (progress < 34) {
                    textsizenum = 3;
                    seekbar_textsize.setProgress(0);
                    tv_textsize.setText("小");
                } else if (progress < 67) {
                    textsizenum = 2;
                    seekbar_textsize.setProgress(50);
                    tv_textsize.setText("中");
                } else {
                    textsizenum = 1;
                    seekbar_textsize.setProgress(100);
                    tv_textsize.setText("大");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        danmuColorAdapter.setOnClickListener(new DanmuColorAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Clears every chosen flag before marking the tapped entry, so at most one colour
                // is highlighted after a tap.
                for (int i = 0; i < danmuColorAdapter.getDatas().size(); i++) {
                    if (danmuColorAdapter.getDatas().get(i).isChoosen()) {
                        danmuColorAdapter.getDatas().get(i).setChoosen(false);
                    }
                }
                danmuColorAdapter.getDatas().get(position).setChoosen(true);
                // Records the tapped entry's colour string as the pending choice; it is only saved
                // when the window is dismissed.
                textcolornum = danmuColorAdapter.getDatas().get(position).getColornum();
                // A full refresh is needed because both the old and the new selected cells change
                // appearance.
                danmuColorAdapter.notifyDataSetChanged();
            }
        });
        ll_position_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top row stores 1. Each row handler then sets its own icon to the "on"
                // drawable and its label to the blue colour, and resets the other three rows to
                // "off" and white, exactly like the matching branch in initdanmuposition.
                danmuposition = 1;
                iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_on);
                tv_position_top.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
                tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
                tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
                tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
            }
        });
        ll_position_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle row stores 2 and highlights only itself.
                danmuposition = 2;
                iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
                tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_on);
                tv_position_middle.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
                tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
                tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
            }
        });
        ll_position_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom row stores 3 and highlights only itself.
                danmuposition = 3;
                iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
                tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
                tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_on);
                tv_position_bottom.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
                iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
                tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
            }
        });
        ll_position_random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The random row stores 0, not 4, matching the value checked by initdanmuposition.
                danmuposition = 0;
                iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
                tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
                tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
                tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
                iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_on);
                tv_position_random.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
            }
        });
        // The width is 315 dp converted to pixels by PUtil.dip2px, and the height fills the
        // parent, giving a full-height side panel.
        popupWindow = new PopupWindow(view, PUtil.dip2px(context, 315),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with the focusable and outside-touchable flags below lets
        // a touch outside the panel, or the back key, dismiss the window. That dismissal is what
        // triggers the save.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Every dismissal path ends here, so the settings are saved whenever the panel closes,
        // even if nothing was changed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity first, undoing the dimming applied in show.
                setBackgroundAlpha(1f);
                // Persists the four pending values under their AppConstant keys so they outlast
                // the process. The same values are then pushed into MyApplication so later readers
                // in the running app see them without reloading.
                SharePreUtil.saveData(context, AppConstant.DANMU_ALPHANUM, alphanum);
                SharePreUtil.saveData(context, AppConstant.DANMU_TEXTSIZENUM, textsizenum);
                SharePreUtil.saveData(context, AppConstant.DANMU_TEXTCOLORNUM, textcolornum);
                SharePreUtil.saveData(context, AppConstant.DANMU_POSITION, danmuposition);
                MyApplication.getInstance().setDanmu_alphanum(alphanum);
                MyApplication.getInstance().setDanmu_textsizenum(textsizenum);
                MyApplication.getInstance().setDanmu_textcolornum(textcolornum);
                MyApplication.getInstance().setDanmu_position(danmuposition);
            }
        });
    }

    /**
     * Reads the activity window's current attributes, changes only the alpha and writes them back.
     * The setAttributes call is what makes the window apply the change. An alpha of 0.5 dims the
     * activity and 1 restores it.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Builds 20 entries in a fixed order, which is also their order in the grid. Each entry is
     * marked chosen only when its string equals the saved colour exactly, including case. A saved
     * value that matches none, or is null, leaves every entry unchosen. Calling equals on the
     * literal avoids a NullPointerException in that case.
     */
    private void initdanmucolorlist(List<DanmuColorEntity> entities) {
        DanmuColorEntity entity1 = new DanmuColorEntity();
        if ("000000".equals(textcolornum)) {
            entity1.setChoosen(true);
        }
        // The colour string is set after the chosen check, but the check compares against the
        // literal, so the order of the two steps does not matter.
        entity1.setColornum("000000");
        DanmuColorEntity entity2 = new DanmuColorEntity();
        if ("FFFFFF".equals(textcolornum)) {
            entity2.setChoosen(true);
        }
        entity2.setColornum("FFFFFF");
        DanmuColorEntity entity3 = new DanmuColorEntity();
        if ("FF0000".equals(textcolornum)) {
            entity3.setChoosen(true);
        }
        entity3.setColornum("FF0000");
        DanmuColorEntity entity4 = new DanmuColorEntity();
        if ("FF9900".equals(textcolornum)) {
            entity4.setChoosen(true);
        }
        entity4.setColornum("FF9900");
        DanmuColorEntity entity5 = new DanmuColorEntity();
        if ("FFF100".equals(textcolornum)) {
            entity5.setChoosen(true);
        }
        entity5.setColornum("FFF100");
        DanmuColorEntity entity6 = new DanmuColorEntity();
        if ("00FF12".equals(textcolornum)) {
            entity6.setChoosen(true);
        }
        entity6.setColornum("00FF12");
        DanmuColorEntity entity7 = new DanmuColorEntity();
        if ("00FCFF".equals(textcolornum)) {
            entity7.setChoosen(true);
        }
        entity7.setColornum("00FCFF");
        DanmuColorEntity entity8 = new DanmuColorEntity();
        if ("008CEE".equals(textcolornum)) {
            entity8.setChoosen(true);
        }
        entity8.setColornum("008CEE");
        DanmuColorEntity entity9 = new DanmuColorEntity();
        if ("8600FF".equals(textcolornum)) {
            entity9.setChoosen(true);
        }
        entity9.setColornum("8600FF");
        DanmuColorEntity entity10 = new DanmuColorEntity();
        if ("FF6600".equals(textcolornum)) {
            entity10.setChoosen(true);
        }
        entity10.setColornum("FF6600");
        DanmuColorEntity entity11 = new DanmuColorEntity();
        if ("FF0096".equals(textcolornum)) {
            entity11.setChoosen(true);
        }
        entity11.setColornum("FF0096");
        DanmuColorEntity entity12 = new DanmuColorEntity();
        if ("920683".equals(textcolornum)) {
            entity12.setChoosen(true);
        }
        entity12.setColornum("920683");
        DanmuColorEntity entity13 = new DanmuColorEntity();
        if ("601886".equals(textcolornum)) {
            entity13.setChoosen(true);
        }
        entity13.setColornum("601886");
        DanmuColorEntity entity14 = new DanmuColorEntity();
        if ("1D24A4".equals(textcolornum)) {
            entity14.setChoosen(true);
        }
        entity14.setColornum("1D24A4");
        DanmuColorEntity entity15 = new DanmuColorEntity();
        if ("804E21".equals(textcolornum)) {
            entity15.setChoosen(true);
        }
        entity15.setColornum("804E21");
        DanmuColorEntity entity16 = new DanmuColorEntity();
        if ("9D6A3C".equals(textcolornum)) {
            entity16.setChoosen(true);
        }
        entity16.setColornum("9D6A3C");
        DanmuColorEntity entity17 = new DanmuColorEntity();
        if ("DE8A3E".equals(textcolornum)) {
            entity17.setChoosen(true);
        }
        entity17.setColornum("DE8A3E");
        DanmuColorEntity entity18 = new DanmuColorEntity();
        if ("90C41E".equals(textcolornum)) {
            entity18.setChoosen(true);
        }
        entity18.setColornum("90C41E");
        DanmuColorEntity entity19 = new DanmuColorEntity();
        if ("21AC38".equals(textcolornum)) {
            entity19.setChoosen(true);
        }
        entity19.setColornum("21AC38");
        DanmuColorEntity entity20 = new DanmuColorEntity();
        if ("009139".equals(textcolornum)) {
            entity20.setChoosen(true);
        }
        entity20.setColornum("009139");
        // The entries are added only after all 20 exist, so the list index of each entry matches
        // its creation number minus one. That index is the position the click listener receives.
        entities.add(entity1);
        entities.add(entity2);
        entities.add(entity3);
        entities.add(entity4);
        entities.add(entity5);
        entities.add(entity6);
        entities.add(entity7);
        entities.add(entity8);
        entities.add(entity9);
        entities.add(entity10);
        entities.add(entity11);
        entities.add(entity12);
        entities.add(entity13);
        entities.add(entity14);
        entities.add(entity15);
        entities.add(entity16);
        entities.add(entity17);
        entities.add(entity18);
        entities.add(entity19);
        entities.add(entity20);
    }

    /**
     * Applies the saved position code to the four rows using the same icon and colour pattern as
     * the click handlers: 1 is top, 2 is middle, 3 is bottom and 0 is random. Any other code
     * leaves the rows as the layout draws them.
     */
    private void initdanmuposition() {
        if (danmuposition == 1) {
            iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_on);
            tv_position_top.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
            iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
            tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
            tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
            tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
        } else if (danmuposition == 2) {
            iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
            tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_on);
            tv_position_middle.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
            iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
            tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
            tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
        } else if (danmuposition == 3) {
            iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
            tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
            tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_on);
            tv_position_bottom.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
            iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_off);
            tv_position_random.setTextColor(context.getResources().getColor(R.color.white));
        } else if (danmuposition == 0) {
            iv_position_top.setImageResource(R.drawable.ic_danmu_position_top_off);
            tv_position_top.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_middle.setImageResource(R.drawable.ic_danmu_position_middle_off);
            tv_position_middle.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_bottom.setImageResource(R.drawable.ic_danmu_position_bottom_off);
            tv_position_bottom.setTextColor(context.getResources().getColor(R.color.white));
            iv_position_random.setImageResource(R.drawable.ic_danmu_position_random_on);
            tv_position_random.setTextColor(context.getResources().getColor(R.color.mystyle_blue));
        }
    }

    /**
     * Returns the value currently shown in the panel, which may not be saved yet if the window is
     * still open.
     */
    public int getAlphanum() {
        return alphanum;
    }

    /**
     * Returns 3, 2 or 1 once the user has moved the seek bar. Otherwise it returns whatever code
     * MyApplication held when the popup was built.
     */
    public int getTextsizenum() {
        return textsizenum;
    }

    /**
     * Returns the colour string of the last tapped entry. It keeps the initial MyApplication value
     * if no entry has been tapped.
     */
    public String getTextcolornum() {
        return textcolornum;
    }

    /**
     * Returns 1, 2, 3 or 0 after a row is tapped; before that it holds the initial MyApplication
     * value.
     */
    public int getDanmuposition() {
        return danmuposition;
    }
}
