/*
 * A popup for formatting whiteboard text and strokes: it offers bold and italic toggles, four text
 * sizes, four pen widths and six colour swatches. Each button's click handler first checks that a
 * listener is set, then stores the new choice in a field, reports it through OnItemClickListener,
 * and repaints its button group so only the chosen button looks selected. The choice is kept in
 * two places at once, the int and boolean fields and the button visuals, and only these handlers
 * keep the two in step. The getters expose the stored choices, and showAsDropDown places the popup
 * at fixed dp offsets from the anchor view.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;
import com.coorchice.library.SuperTextView;

/**
 * 弹窗
 */
public class PopupWhiteboardFormat extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private View mView;

    private LayoutInflater mInflater;

    /**
     * Buttons in four groups: two independent toggles, four text sizes, four pen widths and six
     * colour swatches. Inside the size, pen and colour groups, each handler repaints every member
     * of its group, so exactly one button in the group appears selected after any click.
     */
    SuperTextView tv_bold, tv_italic, tv_size_18, tv_size_24, tv_size_36, tv_size_48, tv_pansize_one,
            tv_pansize_two, tv_pansize_three, tv_pansize_four,
            tv_color_white, tv_color_999, tv_color_333, tv_color_black, tv_color_red, tv_color_yellow;
    /**
     * Stays null until setOnItemClickListener is called, and every handler does nothing while it
     * is null, so clicks before then change neither the fields nor the button visuals.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * Bold and italic start off. Each toggle flips only after its callback has fired.
     */
    boolean havebold = false;
    boolean haveitalic = false;
    /**
     * Defaults are 24, pen width 13 and colour 4. They match the values set by the second size
     * button, the second pen button and the black swatch, but nothing here paints those buttons as
     * selected at construction, so the layout must already show them that way.
     */
    int textsizenum = 24;
    int pointsizenum = 13;
    int colornum = 4;


    /**
     * Builds and configures the whole popup at once, so it can be shown as soon as the constructor
     * returns. Each new instance starts again from the default field values.
     */
    public PopupWhiteboardFormat(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        // With a null root, the layout root's own width and height attributes have no parent to
        // apply to, so the popup size is set explicitly below.
        mView = mInflater.inflate(R.layout.popup_whiteboardformat, null);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus from the window behind it. The transparent
        // ColorDrawable gives the window a background without drawing over the layout's own look.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reports each selection as it is made; it is not a final result. The callbacks fire on the UI
     * thread from the button click handlers.
     */
    public interface OnItemClickListener {
        /**
         * Receives the bold flag as it was before the click: true means bold was on and this click
         * turns it off. The italic callback below follows the same rule.
         */
        void onBoldClick(boolean b);

        void onItalicClick(boolean b);

        /**
         * Despite the parameter name, this receives the point value itself (18, 24, 36 or 48), not
         * a position in the list.
         */
        void onTextSizeClick(int index);

        /**
         * Receives 10, 13, 16 or 19 from the first to the fourth pen button, a step of 3 each
         * time.
         */
        void onPointSizeClick(int pointsize);

        /**
         * Receives 1 to 6 in swatch order: white, 999, 333, black, red, yellow.
         */
        void onColorNumClick(int colornum);

    }


    /**
     * Binds each button and attaches one anonymous handler per button. Every button in the layout
     * must exist with these ids; otherwise setOnClickListener throws on a null view.
     */
    private void initView(View view) {
        tv_bold = view.findViewById(R.id.tv_bold);
        tv_italic = view.findViewById(R.id.tv_italic);
        tv_size_18 = view.findViewById(R.id.tv_size_18);
        tv_size_24 = view.findViewById(R.id.tv_size_24);
        tv_size_36 = view.findViewById(R.id.tv_size_36);
        tv_size_48 = view.findViewById(R.id.tv_size_48);
        tv_pansize_one = view.findViewById(R.id.tv_pansize_one);
        tv_pansize_two = view.findViewById(R.id.tv_pansize_two);
        tv_pansize_three = view.findViewById(R.id.tv_pansize_three);
        tv_pansize_four = view.findViewById(R.id.tv_pansize_four);
        tv_color_white = view.findViewById(R.id.tv_color_white);
        tv_color_999 = view.findViewById(R.id.tv_color_999);
        tv_color_333 = view.findViewById(R.id.tv_color_333);
        tv_color_black = view.findViewById(R.id.tv_color_black);
        tv_color_red = view.findViewById(R.id.tv_color_red);
        tv_color_yellow = view.findViewById(R.id.tv_color_yellow);


        tv_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//粗体
                if (null != mOnItemClickListener) {
                    // The callback gets the old value of havebold. The branch then paints the
                    // button for the new state: white text on card_add when bold is turned on, and
                    // 333 text on app_titlebar when it is turned off. Only after that does the
                    // flag flip. Example: starting false, the first click reports false, paints
                    // the button selected and sets havebold to true.
                    mOnItemClickListener.onBoldClick(havebold);
                    if (havebold) {
                        tv_bold.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                        tv_bold.setSolid(changeColor(R.color.app_titlebar));
                    } else {
                        tv_bold.setTextColor(mContext.getResources().getColor(R.color.white));
                        tv_bold.setSolid(changeColor(R.color.card_add));
                    }
                    havebold = !havebold;
                }
            }
        });

        // Same sequence as bold: report the old italic flag, repaint, then flip the flag.
        tv_italic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//斜体
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItalicClick(haveitalic);
                    if (haveitalic) {
                        tv_italic.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                        tv_italic.setSolid(changeColor(R.color.app_titlebar));
                    } else {
                        tv_italic.setTextColor(mContext.getResources().getColor(R.color.white));
                        tv_italic.setSolid(changeColor(R.color.card_add));
                    }
                    haveitalic = !haveitalic;
                }
            }
        });

        // The size handlers differ only in the value stored and which button gets white text on
        // card_add. The field is updated before the callback, so getTextsizenum already returns
        // the new size while the listener runs.
        tv_size_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//字号
                if (null != mOnItemClickListener) {
                    textsizenum = 18;
                    mOnItemClickListener.onTextSizeClick(textsizenum);
                    tv_size_18.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_size_18.setSolid(changeColor(R.color.card_add));
                    tv_size_24.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_24.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_36.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_36.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_48.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_48.setSolid(changeColor(R.color.app_titlebar));
                }
            }
        });

        tv_size_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//字号
                if (null != mOnItemClickListener) {
                    textsizenum = 24;
                    mOnItemClickListener.onTextSizeClick(textsizenum);
                    tv_size_18.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_18.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_24.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_size_24.setSolid(changeColor(R.color.card_add));
                    tv_size_36.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_36.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_48.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_48.setSolid(changeColor(R.color.app_titlebar));
                }
            }
        });

        tv_size_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//字号
                if (null != mOnItemClickListener) {
                    textsizenum = 36;
                    mOnItemClickListener.onTextSizeClick(textsizenum);
                    tv_size_18.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_18.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_24.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_24.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_36.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_size_36.setSolid(changeColor(R.color.card_add));
                    tv_size_48.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_48.setSolid(changeColor(R.color.app_titlebar));
                }
            }
        });

        tv_size_48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//字号
                if (null != mOnItemClickListener) {
                    textsizenum = 48;
                    mOnItemClickListener.onTextSizeClick(textsizenum);
                    tv_size_18.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_18.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_24.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_24.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_36.setTextColor(mContext.getResources().getColor(R.color.textColor333));
                    tv_size_36.setSolid(changeColor(R.color.app_titlebar));
                    tv_size_48.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_size_48.setSolid(changeColor(R.color.card_add));
                }
            }
        });
        // The pen-width buttons change only their solid fill: card_add marks the selection and
        // textColor999 marks the rest. Their text colour is left unchanged.
        tv_pansize_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//划笔粗细
                if (null != mOnItemClickListener) {
                    // The value stored and reported for the first pen button.
                    pointsizenum = 10;
                    mOnItemClickListener.onPointSizeClick(pointsizenum);
                    tv_pansize_one.setSolid(changeColor(R.color.card_add));
                    tv_pansize_two.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_three.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_four.setSolid(changeColor(R.color.textColor999));

                }
            }
        });

        tv_pansize_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//划笔粗细
                if (null != mOnItemClickListener) {
                    pointsizenum = 13;
                    mOnItemClickListener.onPointSizeClick(pointsizenum);
                    tv_pansize_one.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_two.setSolid(changeColor(R.color.card_add));
                    tv_pansize_three.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_four.setSolid(changeColor(R.color.textColor999));

                }
            }
        });

        tv_pansize_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//划笔粗细
                if (null != mOnItemClickListener) {
                    pointsizenum = 16;
                    mOnItemClickListener.onPointSizeClick(pointsizenum);
                    tv_pansize_one.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_two.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_three.setSolid(changeColor(R.color.card_add));
                    tv_pansize_four.setSolid(changeColor(R.color.textColor999));

                }
            }
        });

        tv_pansize_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//划笔粗细
                if (null != mOnItemClickListener) {
                    pointsizenum = 19;
                    mOnItemClickListener.onPointSizeClick(pointsizenum);
                    tv_pansize_one.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_two.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_three.setSolid(changeColor(R.color.textColor999));
                    tv_pansize_four.setSolid(changeColor(R.color.card_add));

                }
            }
        });

        // The swatches mark the selection with SuperTextView's state indicator instead of a fill
        // colour, so each swatch keeps its own colour. The handler switches on the chosen swatch's
        // indicator and switches off the other five.
        tv_color_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    // Colour numbers follow swatch order, 1 for white through 6 for yellow. The
                    // listener has to map them to real colours itself.
                    colornum = 1;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(true);
                    tv_color_999.setShowState(false);
                    tv_color_333.setShowState(false);
                    tv_color_black.setShowState(false);
                    tv_color_red.setShowState(false);
                    tv_color_yellow.setShowState(false);

                }
            }
        });
        tv_color_999.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    colornum = 2;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(false);
                    tv_color_999.setShowState(true);
                    tv_color_333.setShowState(false);
                    tv_color_black.setShowState(false);
                    tv_color_red.setShowState(false);
                    tv_color_yellow.setShowState(false);
                }
            }
        });
        tv_color_333.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    colornum = 3;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(false);
                    tv_color_999.setShowState(false);
                    tv_color_333.setShowState(true);
                    tv_color_black.setShowState(false);
                    tv_color_red.setShowState(false);
                    tv_color_yellow.setShowState(false);
                }
            }
        });
        tv_color_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    colornum = 4;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(false);
                    tv_color_999.setShowState(false);
                    tv_color_333.setShowState(false);
                    tv_color_black.setShowState(true);
                    tv_color_red.setShowState(false);
                    tv_color_yellow.setShowState(false);
                }
            }
        });
        tv_color_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    colornum = 5;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(false);
                    tv_color_999.setShowState(false);
                    tv_color_333.setShowState(false);
                    tv_color_black.setShowState(false);
                    tv_color_red.setShowState(true);
                    tv_color_yellow.setShowState(false);
                }
            }
        });
        tv_color_yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//颜色选择
                if (null != mOnItemClickListener) {
                    colornum = 6;
                    mOnItemClickListener.onColorNumClick(colornum);
                    tv_color_white.setShowState(false);
                    tv_color_999.setShowState(false);
                    tv_color_333.setShowState(false);
                    tv_color_black.setShowState(false);
                    tv_color_red.setShowState(false);
                    tv_color_yellow.setShowState(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    //将R.color.xxx转化为十六进制数
    public int changeColor(int R_color) {
        // Resolves a colour resource id, such as R.color.card_add, to the packed ARGB int that
        // SuperTextView.setSolid expects.
        StringBuffer sb = new StringBuffer();
        int color = mContext.getResources().getColor(R_color);
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Each channel is formatted as two lowercase hex digits, so the string always has the form
        // #AARRGGBB. For example, alpha 255, red 18, green 52, blue 86 gives "#ff123456".
        String a = String.format("%02x", alpha);
        String r = String.format("%02x", red);
        String g = String.format("%02x", green);
        String b = String.format("%02x", blue);
        sb.append("#");
        sb.append(a).append(r).append(g).append(b);
        // Color.parseColor reads the eight-digit form as alpha then RGB, so the returned int has
        // the same channels as the value getColor resolved. A resource id that does not exist
        // makes getColor throw before this point.
        int cl = Color.parseColor(sb.toString());
        return cl;
    }

    /**
     * Replaces only the one-argument showAsDropDown; the overloads with explicit offsets still use
     * PopupWindow's own placement.
     */
    @Override
    public void showAsDropDown(View view) {
        Rect rect = new Rect();
        // Only the part of the anchor visible on screen is measured, so an anchor that is partly
        // clipped or scrolled off yields a smaller height here.
        view.getGlobalVisibleRect(rect);
        // Although named w, this is the anchor's visible height (bottom minus top).
        int w = rect.bottom - rect.top;
        // Moves the popup 315dp left of the anchor's left edge and raises it from the anchor's
        // bottom by half the anchor height plus half of 306dp, using integer division. Example: if
        // the visible height is 100 and dip2px returns 918 for 306, the y offset is -(50 + 459) =
        // -509.
        super.showAsDropDown(view, -PUtil.dip2px(mContext, 315), -(w / 2 + PUtil.dip2px(mContext, 306) / 2));
    }

    /**
     * The getters return the last values stored by the click handlers, or the defaults if no click
     * has been handled. For bold and italic, this is the state after the toggle, the opposite of
     * the value the last callback received.
     */
    public boolean isHavebold() {
        return havebold;
    }

    public boolean isHaveitalic() {
        return haveitalic;
    }

    public int getTextsizenum() {
        return textsizenum;
    }

    public int getPointsizenum() {
        return pointsizenum;
    }

    public int getColornum() {
        return colornum;
    }
}
