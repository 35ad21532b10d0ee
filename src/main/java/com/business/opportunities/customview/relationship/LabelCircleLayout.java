/*
 * Lays out a radial relationship chart inside a FrameLayout: a centre entry, a ring of first-level
 * labels around it, and fans of child labels around ring members, with connecting lines handed to
 * a LabelShaderImageView. setSourceList stores the entries and calls addPoint. addPoint clears the
 * shared point, box and relation lists, places each degree -1 entry on a circle around (bigwidth /
 * 2, calculateCenterY), and queues child groups that addNexAbout draws once the ring is finished.
 * Each placement builds a bounding box; when it overlaps a box already in rects, repetAdd retries
 * on a circle 25dp wider along the same angle. getmaxXYlist repeats the ring placement around the
 * origin without creating views, to report the extent the labels would need, while
 * getMaxcircleAddR reports the extent of centres already placed. calculateCenterY and the click
 * listener must be set before setSourceList, because both are read while it runs.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.customview.relationship.bean.LabelPointLeo;
import com.business.opportunities.customview.relationship.bean.LabelRelationBean;
import com.business.opportunities.customview.relationship.bean.RectPoint;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.PortraitTagsListBean;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.lcw.library.stickerview.Putil;

import java.util.ArrayList;
import java.util.List;

public class LabelCircleLayout extends FrameLayout {

    /**
     * Entries for the whole chart. addPoint and repetAdd write centre coordinates and hit boxes
     * back into these same objects, and getMaxcircleAddR later reads them from here.
     */
    private List<PortraitTagsListBean> sourceList = new ArrayList<>();
    /**
     * Each placed label appends one segment from its parent point to its own point; addPoint hands
     * the whole list to shaderImageView after the last placement.
     */
    private ArrayList<LabelPointLeo> points = new ArrayList<>();//线的集合
    /**
     * Boxes already taken, in view pixels. checkHaveRect tests each new placement against every
     * box here, so placement order decides which label gets pushed outward.
     */
    private ArrayList<RectPoint> rects = new ArrayList<>();//圆点的集合

    /**
     * Filled while the first ring is placed, by addPoint directly and by repetAdd with julie 1. It
     * is read in a single pass on the ring's last iteration.
     */
    private ArrayList<LabelRelationBean> reList_2 = new ArrayList<>();//二度关系的集合
    /**
     * Filled by addNexAbout when relation is 2 and by repetAdd when julie is 2. It is read only
     * when isShow3 is true.
     */
    private ArrayList<LabelRelationBean> reList_3 = new ArrayList<>();//三度关系的集合
    RelativeLayout all_rl_layout;
    FrameLayout layouPoints;
    private LabelShaderImageView shaderImageView;
    private RoundImageView image_theOne;//中心位置头像

    /**
     * Boxes used only by zhengjuNoG and checkHaveZhengjuRect. They are kept apart from rects, so
     * they never push chart labels outward.
     */
    private ArrayList<RectPoint> rectsZhengj = new ArrayList<>();//证据的集合

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Context mcontext;
    private String centeravatarurl;
    /**
     * Gates drawing of the second level (isShow2) and the third level (isShow3). Queuing into
     * reList_2 and reList_3 happens whether or not the gates are set.
     */
    private boolean isShow2 = true;
    private boolean isShow3 = false;
    /**
     * Field initialisers run after the FrameLayout constructor returns, so getContext() here
     * already returns the context passed to super.
     */
    private int width_degress_one = PUtil.dip2px(getContext(), 110);//一度头像大小

    private int width_degress_two = PUtil.dip2px(getContext(), 45);//二度头像大小
    private int width_degress_two_width = (int) getContext().getResources().getDimension(R.dimen.dp_50);//二度头像大小
    private int width_degress_two_high = (int) getContext().getResources().getDimension(R.dimen.dp_25);//二度头像大小
    private int width_degress_three = PUtil.dip2px(getContext(), 25);//三度头像大小
    private int maxHigh;
    /**
     * Vertical centre of the chart in view pixels, starting at 0. addPoint and getMaxcircleAddR
     * read it, so it has to be set before setSourceList.
     */
    private int calculateCenterY;

    /**
     * Every horizontal coordinate is centred on bigwidth / 2. showAvatar also leaves out labels
     * that would extend left of 0 or right of bigwidth.
     */
    private int bigwidth = Putil.getScreenW(getContext());

    private RelativeLayout rl_center_avatar_layout;


    public LabelCircleLayout(Context context) {
        this(context, null);
    }

    public LabelCircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors both end here. Inflation runs before any setter can be called,
     * so the child view fields are filled in by the time setSourceList or setcornerurl runs.
     */
    public LabelCircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
        initView(context, attrs);
    }

    /**
     * 获取bean
     */
    public void setSourceList(List<PortraitTagsListBean> sourceList) {

        this.sourceList = sourceList;

        // The loop has no break, so if several entries have degree -2, the last one wins. With
        // none, atmanRelation stays null and a click passes null to the listener.
        PortraitTagsListBean atmanRelation = null;
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).getDegree() == -2) {
                atmanRelation = sourceList.get(i);
            }
        }
        PortraitTagsListBean finalAtmanRelation = atmanRelation;
        // Handlers are attached only if a listener is already set, so setMyonitemclicklistener
        // must come before this call or the centre image stays without handlers.
        if (myonitemclicklistener != null) {
            image_theOne.setTag(R.id.image_theOne, finalAtmanRelation);
            image_theOne.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    myonitemclicklistener.itemClickListener(finalAtmanRelation);
                }
            });
            image_theOne.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    myonitemclicklistener.itemLongClickListener();
                    // Returning false leaves the long press unconsumed, so Android's normal click
                    // handling can still run when the finger lifts.
                    return false;
                }
            });
        }

        // Each call rebuilds the whole chart from the new list.
        addPoint();

    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout to this view, so the children below
        // are found inside it.
        View view = inflate(context, R.layout.layout_label_imageview_point, this);
        all_rl_layout = view.findViewById(R.id.all_rl_layout);
        layouPoints = view.findViewById(R.id.layouPoints);
        shaderImageView = view.findViewById(R.id.ShaderImageView);
        rl_center_avatar_layout = view.findViewById(R.id.rl_center_avatar_layout);
        image_theOne = view.findViewById(R.id.image_theOne);
    }


    public void setcornerurl(String url) {
        // Kept for showAvatar, which loads the same address through AppConstant.getCdnUrl when it
        // builds a centre-entry view.
        this.centeravatarurl = url;
        GlideUtils.loadHeaderIcon(mcontext, url, image_theOne);
    }

    public void setMaxHigh(int maxHigh) {
        this.maxHigh = maxHigh;
    }

    public void setCalculateCenterY(int calculateCenterY) {
        this.calculateCenterY = calculateCenterY;
        // The centre avatar container is moved only when calculateCenterY exceeds the dp_48
        // dimension. Otherwise it keeps its current layout params. Its top margin is
        // calculateCenterY minus the dp_24 dimension.
        RelativeLayout.LayoutParams rlParams1 = new RelativeLayout.LayoutParams((int) mcontext.getResources().getDimension(R.dimen.dp_48), (int) mcontext.getResources().getDimension(R.dimen.dp_48));
        if (calculateCenterY - (int) mcontext.getResources().getDimension(R.dimen.dp_48) > 0) {
            rlParams1.topMargin = calculateCenterY - (int) mcontext.getResources().getDimension(R.dimen.dp_24);
            rlParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl_center_avatar_layout.setLayoutParams(rlParams1);
        }
    }


    /**
     * 获取  一度  二度  三度  的关系
     */
    public ArrayList<PortraitTagsListBean> getDeree(int i) {

        // Keeps sourceList order and matches the degree exactly. It returns a fresh list, which is
        // empty when nothing matches.
        ArrayList<PortraitTagsListBean> myrele = new ArrayList<>();

        for (int p = 0; p < sourceList.size(); p++) {
            if (sourceList.get(p).getDegree() == i) {
                myrele.add(sourceList.get(p));
            }
        }
        return myrele;
    }

    public ArrayList<PortraitTagsListBean> getsonList(PortraitTagsListBean f) {
        ArrayList<PortraitTagsListBean> myrelesonList = new ArrayList<>();
        // Collects every entry whose degree is 0, in sourceList order. The argument is not read,
        // so each ring member receives the same list.
        for (int k = 0; k < sourceList.size(); k++) {
            if (sourceList.get(k).getDegree() == 0) {
                myrelesonList.add(sourceList.get(k));
            }
        }
        return myrelesonList;

    }

    /**
     * add中心、一度、二度、头像点位置、中心点连线，三度关系的点位设置
     */
    public void addPoint() {
        points.clear();
        rects.clear();
        reList_2.clear();
        reList_3.clear();
        // Removing the old views together with the lists keeps repeated setSourceList calls from
        // stacking labels, lines or boxes.
        layouPoints.removeAllViews();

        double west = 0;
        /**
         * 设置中心位置的头像
         */
        List<PortraitTagsListBean> zero = getDeree(-2);
        // The centre entry gets a width_degress_one square centred on the chart centre. The box is
        // stored on the entry only, not in rects, so ring labels are not tested against it.
        if (!zero.isEmpty()) {
            zero.get(0).setY_center(calculateCenterY);
            zero.get(0).setX_center(bigwidth / 2);
            RectPoint rectPoint1 = new RectPoint(bigwidth / 2 - width_degress_one / 2, calculateCenterY - width_degress_one / 2, bigwidth / 2 + width_degress_one / 2, calculateCenterY + width_degress_one / 2);
            zero.get(0).setRectPoint(rectPoint1);
        }


        //一度圆的半径
        int cicle = PUtil.dip2px(getContext(), 66);

        /**
         * 设置一度
         */
        ArrayList<PortraitTagsListBean> oneList = getDeree(-1);
        int circleCount = oneList.size();//圈中的个数

        int x = bigwidth / 2;
        int y = calculateCenterY;

        //  获取关系的大圆
        for (int i = 0; i < oneList.size(); i++) {
            PortraitTagsListBean f = oneList.get(i);
            int x1;
            int y1;
            // Angles are spread evenly, ending at 360 for the last entry. With four entries, JD is
            // 90, 180, 270 and 360.
            double JD = (double) 360 / oneList.size() * (i + 1) + west;
            // Exact multiples of 180 are placed without trigonometry, so JD 180 lands at x - cicle
            // and JD 360 at x + cicle with y unchanged. Integer truncation of a near-zero sine
            // cannot shift them.
            if (JD == 0 || JD == 180 || JD == 360) {
                if (JD == 0 || JD == 360) {
                    x1 = x + cicle;
                } else {
                    x1 = x - cicle;
                }
                y1 = y;
            } else {
                // Android's y axis grows downward, so JD 90 puts the label cicle pixels below the
                // centre and JD 270 puts it above.
                x1 = (int) (x + cicle * Math.cos(Math.PI * JD / 180));
                y1 = (int) (y + cicle * Math.sin(Math.PI * JD / 180));
            }


            /**
             * 不同圈的头像的大小
             */
            RectPoint rectPoint;
            RectPoint addRectpoint;
            int circleCenterx;
            int circleCentery;
            //  上一圈的圆心到实际点位的坐标
            if (-2 == f.getDegree()) {
                circleCenterx = x1 - width_degress_one / 2;
                circleCentery = y1 - width_degress_one / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_one, circleCentery - width_degress_one, circleCenterx + width_degress_one, circleCentery + width_degress_one);
            } else if (-1 == f.getDegree()) {
                circleCenterx = x1;
                circleCentery = y1;
                addRectpoint = new RectPoint(circleCenterx - width_degress_two_width / 2, circleCentery - width_degress_two_high / 2, circleCenterx + width_degress_two_width / 2, circleCentery + width_degress_two_high / 2);
                rectPoint = addRectpoint;
            } else {
                circleCenterx = x1 - width_degress_three / 2;
                circleCentery = y1 - width_degress_three / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_three, circleCentery - width_degress_three, circleCenterx + width_degress_three, circleCentery + width_degress_three);
            }

            /**
             * 获取相交的rectpoint
             */
            if (i == 2) {
                for (int j = 0; j < rects.size(); j++) {
                    RectPoint rectPoint2 = rects.get(j);
                }
            }
            // On overlap the entry goes to repetAdd, which keeps the angle and tries larger radii.
            // A degree -2 entry is placed here even when it overlaps.
            if (checkHaveRect(rectPoint) && -2 != f.getDegree()) {
                repetAdd(x, y, cicle, JD, 1, f);
            } else {
                /**
                 * 大圈的中心点确定好了
                 */
                showAvatar(circleCenterx, circleCentery, f);
                // The line runs from the chart centre to the label's point. Its start comes from x
                // and y, not from the label's box.
                points.add(new LabelPointLeo(x, y, x1, y1, true));
                f.setX_center(x1);
                f.setY_center(y1);
                // Hit box kept on the entry: a square 8dp either side of the label centre, smaller
                // than the box recorded in rects.
                RectPoint rectPoint_chuli = new RectPoint(circleCenterx - PUtil.dip2px(getContext(), 8), circleCentery - PUtil.dip2px(getContext(), 8), circleCenterx + PUtil.dip2px(getContext(), 8), circleCentery + PUtil.dip2px(getContext(), 8));
                f.setRectPoint(rectPoint_chuli);
                rects.add(rectPoint);
                Log.e("我看到底是谁", "+++++++++++++++++1");
                ArrayList<PortraitTagsListBean> sonList = getsonList(f);
                if (sonList.size() > 0) {
                    int numberPersoner2 = sonList.size();
                    int circldis2 = PUtil.dip2px(getContext(), 10);//关系虚线圆的线
                    // The angle passed on is JD + west + 180. addNexAbout adds 105 and then
                    // spreads children over 150 degrees, which centres the fan on this label's
                    // outward direction (see the example in addNexAbout).
                    LabelRelationBean bean1 = new LabelRelationBean(circldis2, numberPersoner2, x1, y1, JD + west + 180, 2, sonList);
                    reList_2.add(bean1);
                }


            }

            /**
             * 画二度关系的头像
             */
            if (isShow2 && i == oneList.size() - 1 && reList_2.size() > 0) {
                for (int m = 0; m < reList_2.size(); m++) {
                    LabelRelationBean re2 = reList_2.get(m);
                    if (re2.getNumberNex() > 0) {
                        addNexAbout(re2.getCircle(), re2.getNumberNex(), re2.getX1(), re2.getY1(), re2.getTrueJD(), re2.getRelation(), re2.getAtmanRelations(), m);
                    }
                }
            }

        }
        // Lines are handed over once, after the first ring and every level drawn from it are
        // complete.
        shaderImageView.setLines(points);

    }


    /**
     * Places a 30dp item at (addX, addY), stepping from (x, y) along (x1, y1) by nowCircle / 50 of
     * that vector. On overlap it steps again from the new point with nowCircle one higher.
     */
    public void zhengjuNoG(int x, int y, int x1, int y1, int nowCircle) {

        // Integer arithmetic, e.g. x 100, x1 50, nowCircle 10 gives addX 100 + 500 / 50 = 110. If
        // that box overlaps, the next call starts at 110 with nowCircle 11 and gives 110 + 550 /
        // 50 = 121.
        int addX = x + (x1 * nowCircle / 50);
        int addY = y + (y1 * nowCircle / 50);
        int circleCenterx = addX - PUtil.dip2px(getContext(), 15);
        int circleCentery = addY - PUtil.dip2px(getContext(), 15);
        // The tested box is a 30dp square whose lower-right corner sits at (addX, addY).
        RectPoint zhengjuRect = new RectPoint(circleCenterx - PUtil.dip2px(getContext(), 15), circleCentery - PUtil.dip2px(getContext(), 15), circleCenterx + PUtil.dip2px(getContext(), 15), circleCentery + PUtil.dip2px(getContext(), 15));
        boolean zhengjuHave = checkHaveZhengjuRect(zhengjuRect);
        if (zhengjuHave) {
            nowCircle = nowCircle + 1;
            Log.e("我看我这里出现了多少次", nowCircle + "================");
            // Once nowCircle reaches 50 the method returns without adding anything, which caps the
            // number of steps.
            if (nowCircle < 50) {
                zhengjuNoG(addX, addY, x1, y1, nowCircle);
            } else {
                return;
            }
        } else {
            Log.e("成功总是困难的啊", addX + "==========");
            Log.e("成功总是困难的啊", addY + "==========");
            // Inflated with no parent; the params below set a 30dp square centred on (addX, addY)
            // inside layouPoints.
            RelativeLayout zhengjuLayout = (RelativeLayout) inflate(getContext(), R.layout.item_zhengju, null);
            LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params2.height = PUtil.dip2px(getContext(), 30);
            params2.width = PUtil.dip2px(getContext(), 30);
            params2.leftMargin = addX - PUtil.dip2px(getContext(), 15);
            params2.topMargin = addY - PUtil.dip2px(getContext(), 15);
            layouPoints.addView(zhengjuLayout, params2);
            rectsZhengj.add(zhengjuRect);

        }
    }


    /**
     * 这个方法用于画二度关系、三度关系
     *
     * @param circle      距离圆点的圆的位置
     * @param NumberPer   同一度关系人数
     * @param west        偏移的角度
     * @param relation    二度还是三度
     * @param index0      在上一级集合中的下标
     */
    public void addNexAbout(int circle, double NumberPer, int x, int y, double west, int relation, ArrayList<PortraitTagsListBean> atmanRelale, int index0) {
        // Dividing the 150 degree arc by NumberPer + 1 leaves both ends of the arc empty. For
        // example, two children fall at 50 and 100 degrees into the arc.
        double addar = NumberPer + 1;
        // Example: a parent at JD 90 passes west 270, so west_c is 375. Two children then get JD
        // 425 and 475, which are 65 and 115 degrees. That places both below the parent, on either
        // side of its outward direction at 90 degrees.
        double west_c = west % 360 + 90 + 15;
        Log.e("这里为什么会越界啊", NumberPer + "==========");
        /** 画二度 */
        for (int i = 0; i < NumberPer; i++) {
            // NumberPer comes from the size of the list stored with the same bean, so i stays
            // within atmanRelale.
            PortraitTagsListBean f = atmanRelale.get(i);
            double JD = (west_c + 150 / addar * (i + 1));
            Log.i("为什么二度关系这里有问题了呢", JD + "=========");

            int x1;
            int y1;
            // JD can exceed 360 here, so the exact test catches only those three values. Every
            // other angle goes through cos and sin, which accept any value.
            if (JD == 0 || JD == 180 || JD == 360) {
                if (JD == 0 || JD == 360) {
                    x1 = x + circle;
                } else {
                    x1 = x - circle;
                }
                y1 = y;
            } else {
                x1 = (int) (x + circle * Math.cos(Math.PI * JD / 180));
                y1 = (int) (y + circle * Math.sin(Math.PI * JD / 180));
            }
            int circleCenterx;
            int circleCentery;
            RectPoint rectPoint;
            RectPoint addRectpoint;
            //  上一圈的圆心到实际点位的坐标
            if (-2 == f.getDegree()) {
                circleCenterx = x1 - width_degress_one / 2;
                circleCentery = y1 - width_degress_one / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_one, circleCentery - width_degress_one, circleCenterx + width_degress_one, circleCentery + width_degress_one);
            } else if (-1 == f.getDegree()) {
                circleCenterx = x1;
                circleCentery = y1;
                addRectpoint = new RectPoint(circleCenterx - width_degress_two_width / 2, circleCentery - width_degress_two_high / 2, circleCenterx + width_degress_two_width / 2, circleCentery + width_degress_two_high / 2);
                rectPoint = addRectpoint;
            } else {
                circleCenterx = x1 - width_degress_three / 2;
                circleCentery = y1 - width_degress_three / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_three, circleCentery - width_degress_three, circleCenterx + width_degress_three, circleCentery + width_degress_three);
            }


            /**
             * 获取相交的rectpoint
             */
            if (checkHaveRect(rectPoint)) {
                // relation is passed on as julie, so a displaced second-level child can still
                // queue its own children from repetAdd.
                repetAdd(x, y, circle, JD, relation, f);
            } else {
                /**
                 * 大圈的中心点确定好了
                 */
                showAvatar(circleCenterx, circleCentery, f);
                points.add(new LabelPointLeo(x, y, x1, y1, true));
                f.setX_center(x1);
                f.setY_center(y1);
                // The hit box on the entry is 8dp either side of the label centre. The box added
                // to rects just below is 16dp either side, twice as large.
                f.setRectPoint(new RectPoint(circleCenterx - PUtil.dip2px(getContext(), 8), circleCentery - PUtil.dip2px(getContext(), 8), circleCenterx + PUtil.dip2px(getContext(), 8), circleCentery + PUtil.dip2px(getContext(), 8)));
                rects.add(new RectPoint(circleCenterx - PUtil.dip2px(getContext(), 8 * 2), circleCentery - PUtil.dip2px(getContext(), 8 * 2), circleCenterx + PUtil.dip2px(getContext(), 8 * 2), circleCentery + PUtil.dip2px(getContext(), 8 * 2)));

                // Only the second level queues children, so at most three levels are ever drawn.
                if (relation == 2) {
                    ArrayList<PortraitTagsListBean> sonList = getsonList(f);
                    if (sonList.size() > 0) {
                        int numberPersoner3 = sonList.size();
                        int circldis3 = PUtil.dip2px(getContext(), 25);//关系虚线圆的线
                        LabelRelationBean bean = new LabelRelationBean(circldis3, numberPersoner3, x1, y1, JD + 180, 3, sonList);
                        reList_3.add(bean);
                    }
                }
            }
            /**
             * 画三度关系的头像,
             */

            if (relation == 2 && isShow3 && index0 == reList_2.size() - 1 && i == NumberPer - 1) {
                if (reList_3.size() > 0) {
                    for (int n = 0; n < reList_3.size(); n++) {
                        LabelRelationBean re3 = reList_3.get(n);
                        if (re3.getNumberNex() > 0) {
                            addNexAbout(re3.getCircle(), re3.getNumberNex(), re3.getX1(), re3.getY1(), re3.getTrueJD(), re3.getRelation(), re3.getAtmanRelations(), n);
                        }
                    }
                }
            }

        }


    }

    /**
     * 位置互相碰撞时加大半径进行递归
     */
    public void repetAdd(int x, int y, int cicle, double JD, int julie, PortraitTagsListBean f) {
        int x1;
        int y1;
        cicle = cicle + PUtil.dip2px(getContext(), 25);
        // Same exact-angle handling as addPoint, so 180 and 360 are placed without rounding.
        if (JD == 0 || JD == 180 || JD == 360) {
            if (JD == 0 || JD == 360) {
                x1 = x + cicle;
            } else {
                x1 = x - cicle;
            }
            y1 = y;
        } else {
            x1 = (int) (x + cicle * Math.cos(Math.PI * JD / 180));
            y1 = (int) (y + cicle * Math.sin(Math.PI * JD / 180));
        }
        //画头像的位置
        int circleCenterx;
        int circleCentery;
        RectPoint rectPoint;
        RectPoint addRectPoint;
        // The box follows the same per-degree sizes as the first placement attempt, so the retry
        // tests the same footprint at a larger radius.
        if (-2 == f.getDegree()) {
            circleCenterx = x1 - width_degress_one / 2;
            circleCentery = y1 - width_degress_one / 2;
            rectPoint = new RectPoint(circleCenterx - width_degress_one, circleCentery - width_degress_one, circleCenterx + width_degress_one, circleCentery + width_degress_one);
        } else if (-1 == f.getDegree()) {
            circleCenterx = x1;
            circleCentery = y1;
            addRectPoint = new RectPoint(circleCenterx - width_degress_two_width / 2, circleCentery - width_degress_two_high / 2, circleCenterx + width_degress_two_width / 2, circleCentery + width_degress_two_high / 2);
            rectPoint = addRectPoint;
        } else {
            circleCenterx = x1 - width_degress_three / 2;
            circleCentery = y1 - width_degress_three / 2;
            rectPoint = new RectPoint(circleCenterx - width_degress_three, circleCentery - width_degress_three, circleCenterx + width_degress_three, circleCentery + width_degress_three);
        }

        /**
         * 判断是否需要再次递归
         */
        if (checkHaveRect(rectPoint)) {
            repetAdd(x, y, cicle, JD, julie, f);
        } else {
            /**
             * 大圈的中心点确定好了
             */
            showAvatar(circleCenterx, circleCentery, f);
            points.add(new LabelPointLeo(x, y, x1, y1, true));

            f.setX_center(x1);
            f.setY_center(y1);
            f.setRectPoint(new RectPoint(circleCenterx - PUtil.dip2px(getContext(), 8), circleCentery - PUtil.dip2px(getContext(), 8), circleCenterx + PUtil.dip2px(getContext(), 8), circleCentery + PUtil.dip2px(getContext(), 8)));
            // Unlike addNexAbout, the box recorded here is the per-degree rectPoint, not a fixed
            // 16dp square.
            rects.add(rectPoint);


            // julie 1 queues this entry's children as a second-level group and julie 2 as a
            // third-level group. Both use a 10dp radius and reverse the angle by 180.
            if (julie == 1) {//一度关系
                ArrayList<PortraitTagsListBean> sonListAa = getsonList(f);

                if (sonListAa.size() > 0) {
                    int numberPersoner22 = sonListAa.size();
                    int circldis22 = PUtil.dip2px(getContext(), 10);//关系虚线圆的线
                    // JD + 180 equals addPoint's JD + west + 180 while west is 0, so a displaced
                    // label's fan points outward the same way.
                    LabelRelationBean bean2222 = new LabelRelationBean(circldis22, numberPersoner22, x1, y1, JD + 180, 2, sonListAa);
                    reList_2.add(bean2222);
                }

            } else if (julie == 2) {
                ArrayList<PortraitTagsListBean> sonListAaaa = getsonList(f);
                if (sonListAaaa.size() > 0) {
                    int numberPersoner33 = sonListAaaa.size();
                    int circldis33 = PUtil.dip2px(getContext(), 10);//关系虚线圆的线
                    LabelRelationBean bean3333 = new LabelRelationBean(circldis33, numberPersoner33, x1, y1, JD + 180, 3, sonListAaaa);
                    reList_3.add(bean3333);
                }

            }

        }
    }


    /**
     * 获取圆点是否相交
     */
    public boolean checkHaveRect(RectPoint tempRect) {
        // An empty rects list returns false, so the first label is always placed on its first try.
        boolean check = false;
        for (int p = 0; p < rects.size(); p++) {
            RectPoint tempFina = rects.get(p);
            // Edges that touch count as overlap. A box spanning x 0 to 10 and one spanning 10 to
            // 20 collide, because 0 <= 20 and 10 >= 10, provided their y ranges also meet.
            if (tempRect.getLeft_x() <= tempFina.getRigth_x() && tempRect.getLeft_top_y() <= tempFina.getRight_bottom_y() && tempRect.getRight_bottom_y() >= tempFina.getLeft_top_y() && tempRect.getRigth_x() >= tempFina.getLeft_x()) {
                check = true;
                break;
            }
        }
        return check;
    }

    /**
     * 获取圆点是否相交
     */
    public boolean checkXYHaveRect(RectPoint tempRect) {
        // Same inclusive overlap test as checkHaveRect, but against myxyrects, which hold
        // origin-centred boxes from getmaxXYlist.
        boolean check = false;
        for (int p = 0; p < myxyrects.size(); p++) {
            RectPoint tempFina = myxyrects.get(p);
            if (tempRect.getLeft_x() <= tempFina.getRigth_x() && tempRect.getLeft_top_y() <= tempFina.getRight_bottom_y() && tempRect.getRight_bottom_y() >= tempFina.getLeft_top_y() && tempRect.getRigth_x() >= tempFina.getLeft_x()) {
                check = true;
                break;
            }
        }
        return check;
    }


    /**
     * 获取证据与圆点是否相交
     */
    public boolean checkHaveZhengjuRect(RectPoint tempRect) {
        boolean check = false;
        for (int p = 0; p < rectsZhengj.size(); p++) {
            RectPoint tempFina = rectsZhengj.get(p);
            // A null entry ends the scan, so boxes after it are not tested, and the result is
            // false unless an earlier box overlapped.
            if (tempFina == null) {
                break;
            }
            if (tempRect.getLeft_x() <= tempFina.getRigth_x() && tempRect.getLeft_top_y() <= tempFina.getRight_bottom_y() && tempRect.getRight_bottom_y() >= tempFina.getLeft_top_y() && tempRect.getRigth_x() >= tempFina.getLeft_x()) {
                check = true;
                break;
            }
        }
        return check;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * Builds the view for one placed entry and adds it to layouPoints. Degree -2 gets a round
     * avatar with an optional hidden name line; every other degree gets a coloured text pill.
     * Click handlers are attached only when a listener is set.
     */
    private void showAvatar(int circleCenterx, int circleCentery, PortraitTagsListBean f) {
        int maginTop;
        if (-2 == f.getDegree()) {//圆点中心
            SuperTextView zeroLayout = new SuperTextView(getContext());
            zeroLayout.setId(R.id.image_theOne);
            LayoutParams zeroparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // For the centre entry, the position arguments are used as the avatar's top-left
            // corner.
            zeroparams.leftMargin = circleCenterx;
            zeroparams.topMargin = circleCentery;
            zeroLayout.setGravity(Gravity.CENTER);
            zeroLayout.setTextColor(getResources().getColor(R.color.white));
            zeroLayout.setTextSize(12);
            TextView zeroNameView = new TextView(getContext());
            LayoutParams zeronameParamars = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            zeronameParamars.leftMargin = circleCenterx;
            zeronameParamars.height = 80;
            zeroNameView.setGravity(Gravity.CENTER_HORIZONTAL);
            zeroNameView.setTextSize(8);
            zeroNameView.setMaxLines(1);
            zeroNameView.setTextColor(getResources().getColor(R.color.black));
            zeroparams.width = width_degress_one;
            zeroparams.height = width_degress_one;
            zeronameParamars.width = width_degress_one;
            // The name line sits 5 pixels below the avatar's bottom edge, but it is hidden with
            // GONE, so it takes no space.
            maginTop = circleCentery + width_degress_one + 5;
            zeronameParamars.topMargin = maginTop;
            zeroNameView.setVisibility(GONE);


            zeroLayout.setUrlImage(AppConstant.getCdnUrl(centeravatarurl));
            zeroLayout.setStrokeColor(getResources().getColor(R.color.relationship_avatar_back));
            zeroLayout.setStrokeWidth(PUtil.dip2px(getContext(), 5));
            // setCorner(150) rounds the avatar's corners. The stroke of 5dp draws a ring around
            // the image.
            zeroLayout.setCorner(150);
            layouPoints.addView(zeroLayout, zeroparams);
            layouPoints.addView(zeroNameView, zeronameParamars);
            if (myonitemclicklistener != null) {
                zeroLayout.setTag(R.id.image_theOne, f);
                zeroLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myonitemclicklistener.itemClickListener(f);
                    }
                });
                zeroLayout.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        myonitemclicklistener.itemLongClickListener();
                        return false;
                    }
                });
            }
        } else {
            SuperTextView yiDuTextview = new SuperTextView(getContext());
            yiDuTextview.setText(" " + f.getTname() + " ");
            // The background comes from the tone code: h, m and l each get a fixed colour. Any
            // other value, including null, gets a fourth colour, since "h".equals(null) is false.
            if ("h".equals(f.getTone())) {
                yiDuTextview.setSolid(Color.parseColor("#4F91FF"));
            } else if ("m".equals(f.getTone())) {
                yiDuTextview.setSolid(Color.parseColor("#83B2FF"));
            } else if ("l".equals(f.getTone())) {
                yiDuTextview.setSolid(Color.parseColor("#BED8FD"));
            } else {
                yiDuTextview.setSolid(Color.parseColor("#7663FF"));
            }
            yiDuTextview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            yiDuTextview.setId(R.id.image_theOne);
            LayoutParams zeronameParamars = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins are half the pill's size to the left of and above circleCenterx and
            // circleCentery, so the pill is centred on those coordinates.
            zeronameParamars.leftMargin = circleCenterx - width_degress_two_width / 2;
            zeronameParamars.topMargin = circleCentery - width_degress_two_high / 2;
            zeronameParamars.width = width_degress_two_width;
            zeronameParamars.height = width_degress_two_high;
            yiDuTextview.setTextColor(Color.WHITE);
            yiDuTextview.setIncludeFontPadding(false);
            yiDuTextview.setPadding((int) getContext().getResources().getDimension(R.dimen.dp_4), (int) getContext().getResources().getDimension(R.dimen.dp_2), (int) getContext().getResources().getDimension(R.dimen.dp_4), (int) getContext().getResources().getDimension(R.dimen.dp_2));
            /**
             * 这里是加上文字的最大的大小
             */
            if (!TextUtils.isEmpty(f.getTname()) && f.getTname().length() > 6) {
                yiDuTextview.getPaint().setTextSize(getContext().getResources().getDimension(R.dimen.dp_7));
            } else if (!TextUtils.isEmpty(f.getTname()) && f.getTname().length() > 4) {
                yiDuTextview.getPaint().setTextSize(getContext().getResources().getDimension(R.dimen.dp_8));
            } else if (!TextUtils.isEmpty(f.getTname()) && f.getTname().length() > 3) {
                yiDuTextview.getPaint().setTextSize(getContext().getResources().getDimension(R.dimen.dp_9));
            } else {
                yiDuTextview.getPaint().setTextSize(getContext().getResources().getDimension(R.dimen.dp_11));
            }

            yiDuTextview.setEllipsize(TextUtils.TruncateAt.END);
            yiDuTextview.setCorner(getContext().getResources().getDimension(R.dimen.dp_40));
            yiDuTextview.setGravity(Gravity.CENTER);
            // A pill that would cross the left edge or pass bigwidth is not added. Its line, box
            // and centre were already recorded by the caller, and it still gets a listener below.
            if (circleCenterx - width_degress_two_width / 2 >= 0 && circleCenterx + width_degress_two_width / 2 <= bigwidth) {
                layouPoints.addView(yiDuTextview, zeronameParamars);
            }
            if (myonitemclicklistener != null) {
                yiDuTextview.setTag(R.id.image_theOne, f);
                yiDuTextview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myonitemclicklistener.itemClickListener(f);
                    }
                });
                yiDuTextview.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        myonitemclicklistener.itemLongClickListener();
                        return false;
                    }
                });
            }
        }
    }


    /**
     * Callback used for every clickable node. itemClickListener receives the entry stored with the
     * view; itemLongClickListener receives nothing.
     */
    public interface myOnItemClickListener {
        void itemClickListener(PortraitTagsListBean bean);

        void itemLongClickListener();
    }


    /**
     * Read when views are created, not when they are clicked. Setting it after setSourceList
     * leaves views that already exist without handlers.
     */
    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    /**
     * Returns the bounding box of all placed centres as minX, minY, maxX, maxY. The starting
     * values are the pixel centre, compared directly with the stored pixel centres.
     */
    public List<Integer> getMaxcircleAddR(Context mContext) {
        // The box starts as the single chart-centre point, so a null or empty sourceList returns
        // four values equal to that centre.
        List<Integer> mydisl = new ArrayList<>();

        int minX = bigwidth / 2;
        int minY = calculateCenterY;
        int maxX = bigwidth / 2;
        int maxY = calculateCenterY;

        if (sourceList != null && sourceList.size() > 0) {
            // Every entry contributes its stored centre, including entries this layout never
            // positioned, which keep whatever centre they already held.
            for (int i = 0; i < sourceList.size(); i++) {
                if (sourceList.get(i).getX_center() > maxX) {
                    maxX = sourceList.get(i).getX_center();
                }
                if (sourceList.get(i).getX_center() < minX) {
                    minX = sourceList.get(i).getX_center();
                }
                if (sourceList.get(i).getY_center() > maxY) {
                    maxY = sourceList.get(i).getY_center();
                }
                if (sourceList.get(i).getY_center() < minY) {
                    minY = sourceList.get(i).getY_center();
                }
            }

        }
        mydisl.add(minX);
        mydisl.add(minY);
        mydisl.add(maxX);
        mydisl.add(maxY);
        return mydisl;

    }

    /**
     * Boxes from the most recent getmaxXYlist pass. They are origin-centred and never compared
     * with rects.
     */
    ArrayList<RectPoint> myxyrects = new ArrayList<>();
    /**
     * These bounds are reset to 0 at the start of each getmaxXYlist call, so the box always
     * includes the origin and holds only that call's labels.
     */
    int minX, minY, maxX, maxY;

    /**
     * 计算以(0,0)为中心排布标签时所占的最小、最大坐标
     */
    public List<Integer> getmaxXYlist(List<PortraitTagsListBean> mlist) {
        // Mirrors addPoint's first-ring placement around (0, 0) but creates no views and leaves
        // the entries' stored centres untouched. Example: two degree -1 entries land at JD 180 and
        // 360, giving x1 of -cicle and +cicle. The result is then -cicle - W/2, -H/2, cicle + W/2,
        // H/2, where W and H are width_degress_two_width and width_degress_two_high.
        List<Integer> myhighandWide = new ArrayList<>();
        myxyrects.clear();
        minX = 0;
        minY = 0;
        maxX = 0;
        maxY = 0;
        //一度圆的半径
        int cicle = PUtil.dip2px(getContext(), 66);

        double west = 0;
        //中心x为0，中心y为0
        int x = 0;
        int y = 0;
        //获取关系的大圆
        for (int i = 0; i < mlist.size(); i++) {
            PortraitTagsListBean f = mlist.get(i);
            int x1;
            int y1;
            // Unlike addPoint, the angle count uses the size of mlist, so the result matches a
            // later addPoint only when mlist holds the same degree -1 entries in the same order.
            double JD = (double) 360 / mlist.size() * (i + 1) + west;
            if (JD == 0 || JD == 180 || JD == 360) {
                if (JD == 0 || JD == 360) {
                    x1 = x + cicle;
                } else {
                    x1 = x - cicle;
                }
                y1 = y;
            } else {
                x1 = (int) (x + cicle * Math.cos(Math.PI * JD / 180));
                y1 = (int) (y + cicle * Math.sin(Math.PI * JD / 180));
            }
            /**
             * 不同圈的头像的大小
             */
            RectPoint rectPoint;
            RectPoint addRectpoint;
            int circleCenterx;
            int circleCentery;
            if (-2 == f.getDegree()) {
                circleCenterx = x1 - width_degress_one / 2;
                circleCentery = y1 - width_degress_one / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_one, circleCentery - width_degress_one, circleCenterx + width_degress_one, circleCentery + width_degress_one);
            } else if (-1 == f.getDegree()) {
                circleCenterx = x1;
                circleCentery = y1;
                addRectpoint = new RectPoint(circleCenterx - width_degress_two_width / 2, circleCentery - width_degress_two_high / 2, circleCenterx + width_degress_two_width / 2, circleCentery + width_degress_two_high / 2);
                rectPoint = addRectpoint;
            } else {
                circleCenterx = x1 - width_degress_three / 2;
                circleCentery = y1 - width_degress_three / 2;
                rectPoint = new RectPoint(circleCenterx - width_degress_three, circleCentery - width_degress_three, circleCenterx + width_degress_three, circleCentery + width_degress_three);
            }


            /**
             * 获取相交的rectpoint
             */
            if (i == 2) {
                for (int j = 0; j < myxyrects.size(); j++) {
                    RectPoint rectPoint2 = myxyrects.get(j);
                }
            }
            // On overlap, getXYrepetAdd retries at 25dp steps along the same angle. The value
            // passed as julie is not read there.
            if (checkXYHaveRect(rectPoint) && -2 != f.getDegree()) {
                getXYrepetAdd(x, y, cicle, JD, 1, f);
            } else {
                /**
                 * 大圈的中心点确定好了
                 */

                myxyrects.add(rectPoint);
                // Bounds grow by half of width_degress_two_width and width_degress_two_high around
                // circleCenterx and circleCentery, whatever the entry's degree. Only a box that
                // reaches past the current bound moves it.
                if (minX > circleCenterx - width_degress_two_width / 2) {
                    minX = circleCenterx - width_degress_two_width / 2;
                }
                if (minY > circleCentery - width_degress_two_high / 2) {
                    minY = circleCentery - width_degress_two_high / 2;
                }
                if (maxX < circleCenterx + width_degress_two_width / 2) {
                    maxX = circleCenterx + width_degress_two_width / 2;
                }
                if (maxY < circleCentery + width_degress_two_high / 2) {
                    maxY = circleCentery + width_degress_two_high / 2;
                }
            }
        }
        // Same minX, minY, maxX, maxY order as getMaxcircleAddR, but in origin-centred
        // coordinates.
        myhighandWide.add(minX);
        myhighandWide.add(minY);
        myhighandWide.add(maxX);
        myhighandWide.add(maxY);
        return myhighandWide;

    }

    /**
     * 位置互相碰撞时加大半径进行递归
     */

    public void getXYrepetAdd(int x, int y, int cicle, double JD, int julie, PortraitTagsListBean f) {
        // Counterpart of repetAdd for the measuring pass. It grows the radius by 25dp per call and
        // writes only to myxyrects and the four bound fields, never to views or entries.
        int x1;
        int y1;
        cicle = cicle + PUtil.dip2px(getContext(), 25);
        if (JD == 0 || JD == 180 || JD == 360) {
            if (JD == 0 || JD == 360) {
                x1 = x + cicle;
            } else {
                x1 = x - cicle;
            }
            y1 = y;
        } else {
            x1 = (int) (x + cicle * Math.cos(Math.PI * JD / 180));
            y1 = (int) (y + cicle * Math.sin(Math.PI * JD / 180));
        }
        //画头像的位置
        int circleCenterx;
        int circleCentery;
        RectPoint rectPoint;
        RectPoint addRectPoint;
        if (-2 == f.getDegree()) {
            circleCenterx = x1 - width_degress_one / 2;
            circleCentery = y1 - width_degress_one / 2;
            rectPoint = new RectPoint(circleCenterx - width_degress_one, circleCentery - width_degress_one, circleCenterx + width_degress_one, circleCentery + width_degress_one);
        } else if (-1 == f.getDegree()) {
            circleCenterx = x1;
            circleCentery = y1;
            addRectPoint = new RectPoint(circleCenterx - width_degress_two_width / 2, circleCentery - width_degress_two_high / 2, circleCenterx + width_degress_two_width / 2, circleCentery + width_degress_two_high / 2);
            rectPoint = addRectPoint;
        } else {
            circleCenterx = x1 - width_degress_three / 2;
            circleCentery = y1 - width_degress_three / 2;
            rectPoint = new RectPoint(circleCenterx - width_degress_three, circleCentery - width_degress_three, circleCenterx + width_degress_three, circleCentery + width_degress_three);
        }

        /**
         * 判断是否需要再次递归
         */
        if (checkXYHaveRect(rectPoint)) {
            getXYrepetAdd(x, y, cicle, JD, julie, f);
        } else {
            /**
             * 大圈的中心点确定好了
             */

            myxyrects.add(rectPoint);
            // The bound update is the same as in getmaxXYlist, so a displaced label widens the
            // reported extent by its final, larger radius.
            if (minX > circleCenterx - width_degress_two_width / 2) {
                minX = circleCenterx - width_degress_two_width / 2;
            }
            if (minY > circleCentery - width_degress_two_high / 2) {
                minY = circleCentery - width_degress_two_high / 2;
            }
            if (maxX < circleCenterx + width_degress_two_width / 2) {
                maxX = circleCenterx + width_degress_two_width / 2;
            }
            if (maxY < circleCentery + width_degress_two_high / 2) {
                maxY = circleCentery + width_degress_two_high / 2;
            }

        }
    }


}
