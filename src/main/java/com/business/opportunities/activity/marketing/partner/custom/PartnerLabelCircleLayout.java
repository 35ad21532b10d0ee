/*
 * Builds a radial label cloud: a centre node, a ring of degree -1 labels around it and fans of
 * degree 0 labels around those, each shown as a child view of layouPoints, with its connecting
 * segment handed to shaderImageView. setSourceList stores the beans and calls addPoint. addPoint
 * clears all placement state and puts first-ring labels on a circle around (bigwidth / 2,
 * calculateCenterY). It queues child fans in reList_2 and draws them with addNexAbout after the
 * last first-ring label. Candidate boxes are tested against the boxes in rects, and an overlapping
 * one is moved outward by repetAdd in 25 dp steps along its own angle. calculateCenterY,
 * centeravatarurl and the listener are read during placement, so they must be set before
 * setSourceList; getmaxXYlist replays the first-ring placement around the origin into myxyrects
 * and the min/max fields, without views, to report bounds.
 */
package com.business.opportunities.activity.marketing.partner.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.marketing.partner.entity.SmartLabelBean;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.customview.relationship.LabelShaderImageView;
import com.business.opportunities.customview.relationship.bean.LabelPointLeo;
import com.business.opportunities.customview.relationship.bean.RectPoint;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.lcw.library.stickerview.Putil;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates R.layout.layout_label_imageview_point into itself; labels created at run time go into
 * layouPoints, and line drawing is delegated to LabelShaderImageView through setLines.
 */
public class PartnerLabelCircleLayout extends FrameLayout {

    //整个的布局
    RelativeLayout all_rl_layout;
    //画点的布局
    FrameLayout layouPoints;
    //画线布局
    private LabelShaderImageView shaderImageView;

    //大家的属性关系
    private List<SmartLabelBean> sourceList = new ArrayList<>();
    //线

    private ArrayList<LabelPointLeo> points = new ArrayList<>();
    //点

    private ArrayList<RectPoint> rects = new ArrayList<>();
    //记录第二圈
    private ArrayList<PartnerLabelRelationBean> reList_2 = new ArrayList<>();
    //记录第三圈
    private ArrayList<PartnerLabelRelationBean> reList_3 = new ArrayList<>();
    //中心点的Y坐标
    private int calculateCenterY;
    private int maxHigh;
    //中间头像
    private RelativeLayout rl_center_avatar_layout;
    /**
     * Centre image from the inflated layout; setSourceList attaches its click handlers and
     * setcornerurl loads its picture.
     */
    private RoundImageView image_theOne;

    /**
     * Kept by setcornerurl and read again when showAvatar handles a degree -2 bean, where it is
     * passed through AppConstant.getCdnUrl.
     */
    private String centeravatarurl;

    /**
     * Context given to the constructor, used for dimension lookups and for the Glide load of the
     * centre image.
     */
    private Context mcontext;


    //正菊的位置集合-看下是否会重叠
    private ArrayList<RectPoint> rectsZhengj = new ArrayList<>();


    /**
     * Read at the moment views are created, so it must be set before setSourceList for the centre
     * image and the labels to get handlers.
     */
    private myOnItemClickListener myonitemclicklistener;
    //设置是否显示二度
    private boolean isShow2 = true;
    //是否显示三度
    private boolean isShow3 = false;


    //中间头像的宽度
    private int width_degress_one = PUtil.dip2px(getContext(), 110);
    //二度方圆宽度
    private int width_degress_two = PUtil.dip2px(getContext(), 45);
    //二度方圆宽度和高度
    private int width_degress_two_width = PUtil.dip2px(getContext(), 50);
    /**
     * Every non-centre view from showAvatar is a width_degress_two_width by width_degress_two_high
     * rounded rectangle, and degree -1 collision boxes use the same size.
     */
    private int width_degress_two_high = PUtil.dip2px(getContext(), 25);
    //三度的圆直径
    private int width_degress_three = PUtil.dip2px(getContext(), 25);

    /**
     * Screen width rather than the measured width: bigwidth / 2 is the horizontal centre of the
     * rings, and showAvatar drops labels that would reach past 0 or bigwidth.
     */
    private int bigwidth = Putil.getScreenW(getContext());


    //记录最小和最大的x y坐标
    int minX, maxX;
    /**
     * Bounds accumulated by getmaxXYlist and getXYrepetAdd; the recursive helper updates them
     * directly, which is why they are fields rather than locals.
     */
    int minY, maxY;


    /**
     * Collision boxes used only by getmaxXYlist, kept apart from rects so a bounds query does not
     * affect the drawn layout.
     */
    ArrayList<RectPoint> myxyrects = new ArrayList<>();

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public PartnerLabelCircleLayout(@NonNull Context context) {
        this(context, null);
    }

    public PartnerLabelCircleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; mcontext is kept for setcornerurl and setCalculateCenterY, which
     * run later.
     */
    public PartnerLabelCircleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        initView(context, attrs);
    }


    /**
     * Keeps the given list by reference, finds the centre bean, wires the centre image's handlers
     * and rebuilds everything through addPoint. Call setCalculateCenterY, setcornerurl and
     * setMyonitemclicklistener first, since addPoint and showAvatar read their values.
     */
    public void setSourceList(List<SmartLabelBean> sourceList) {
        this.sourceList = sourceList;
        SmartLabelBean atmanRelation = null;
        for (int i = 0; i < sourceList.size(); i++) {
            // Later matches overwrite earlier ones, so with two degree -2 beans the last one is
            // used; with none, the tap handler reports null.
            if (sourceList.get(i).getDegree() == -2) {
                atmanRelation = sourceList.get(i);
            }
        }
        // Handlers are attached only if a listener already exists; a listener set afterwards does
        // not reach the centre image until setSourceList runs again.
        if (myonitemclicklistener != null) {
            image_theOne.setTag(R.id.image_theOne, atmanRelation);
            // Copied to an effectively final local so the anonymous listener can capture it.
            SmartLabelBean finalAtmanRelation = atmanRelation;
            image_theOne.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    myonitemclicklistener.itemClickListener(finalAtmanRelation);
                }
            });
            image_theOne.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    myonitemclicklistener.itemLongClickListener();
                    // Returning false leaves the long press unconsumed, so the platform can still
                    // deliver a click to the same view when the finger lifts.
                    return false;
                }
            });
        }
        addPoint();
    }

    private void initView(Context mcontext, AttributeSet attrs) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search this layout's own children.
        View view = inflate(mcontext, R.layout.layout_label_imageview_point, this);
        all_rl_layout = view.findViewById(R.id.all_rl_layout);

        layouPoints = view.findViewById(R.id.layouPoints);

        shaderImageView = view.findViewById(R.id.ShaderImageView);

        rl_center_avatar_layout = view.findViewById(R.id.rl_center_avatar_layout);
        image_theOne = view.findViewById(R.id.image_theOne);


    }

    /**
     * The URL is applied now to the inflated centre image and is also kept for later degree -2
     * views built by showAvatar.
     */
    public void setcornerurl(String url) {
        centeravatarurl = url;
        GlideUtils.loadHeaderIcon(mcontext, url, image_theOne);
    }

    public void setMaxHigh(int high) {
        this.maxHigh = high;
    }

    /**
     * Stores the ring centre's Y used by addPoint and getMaxcircleAddR, then places the dp_48
     * square centre layout so that its middle sits on that Y. Example: if dp_48 resolves to 96 px
     * and dp_24 to 48 px, a centre of 400 gives topMargin 352, so the box spans 352 to 448 and is
     * centred horizontally.
     */
    public void setCalculateCenterY(int calculateCenterY) {
        this.calculateCenterY = calculateCenterY;
        RelativeLayout.LayoutParams avatarLayoutParams = new RelativeLayout.LayoutParams(
                (int) mcontext.getResources().getDimension(R.dimen.dp_48),
                (int) mcontext.getResources().getDimension(R.dimen.dp_48));
        // Skipped while calculateCenterY is not above the dp_48 size; the avatar layout then keeps
        // its earlier params.
        if (calculateCenterY - (int) mcontext.getResources().getDimension(R.dimen.dp_48) > 0) {
            avatarLayoutParams.topMargin = calculateCenterY - (int) mcontext.getResources().getDimension(R.dimen.dp_24);
            avatarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl_center_avatar_layout.setLayoutParams(avatarLayoutParams);
        }


    }

    /**
     * 每个圈的集合
     *
     * @param degree
     * @return
     */
    public ArrayList<SmartLabelBean> getDeree(int degree) {
        // Returns a new list of the beans whose degree equals the argument, in sourceList order,
        // or an empty list when none match. addPoint asks for -2 for the centre and -1 for the
        // first ring.
        ArrayList<SmartLabelBean> tmp = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).getDegree() == degree) {
                tmp.add(sourceList.get(i));
            }
        }
        return tmp;
    }

    /**
     * 第一对点点，点点的集合
     *
     * @param atmanRelation
     * @return
     */
    public ArrayList<SmartLabelBean> getsonList(SmartLabelBean atmanRelation) {
        // Returns every degree 0 bean in sourceList, in list order, whatever bean is passed, so
        // each node that asks for children receives the same list.
        ArrayList<SmartLabelBean> tmp = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {

            if (sourceList.get(i).getDegree() == 0) {
                tmp.add(sourceList.get(i));

            }
        }
        return tmp;
    }


    /**
     * 加点比列尺,代表的是点点的数量
     * * 计算规则
     * 第一步：所有的点的集合
     * 第二步：点和点孙子的集合
     * *
     */

    public void addPoint() {
        // Rebuilds the layout from scratch. It places the centre bean, then each degree -1 bean on
        // a ring of mRadius around (bigwidth / 2, calculateCenterY), pushing overlapping ones
        // outward with repetAdd and queueing child fans in reList_2. After the last first-ring
        // bean it draws those fans, then passes all collected segments to shaderImageView.
        // Clearing the lists first stops boxes from an earlier call pushing new labels outward.
        points.clear();
        rects.clear();
        reList_2.clear();
        reList_3.clear();
        // Removes the views from the previous run before new ones are added; rectsZhengj is not
        // cleared here.
        layouPoints.removeAllViews();
        //显示自己
        ArrayList<SmartLabelBean> listDegreeOne = getDeree(-2);
        if (!listDegreeOne.isEmpty()) {
            listDegreeOne.get(0).setY_center(calculateCenterY);
            listDegreeOne.get(0).setX_center(bigwidth / 2);
            // Degree -2 is the centre node: it is placed at (bigwidth/2, calculateCenterY) with a
            // square box of width_degress_one. A sourceList with no degree -2 item places none.
            listDegreeOne.get(0).setRectPoint(new RectPoint(bigwidth / 2 - width_degress_one / 2, calculateCenterY - width_degress_one / 2, bigwidth / 2 + width_degress_one / 2, calculateCenterY + width_degress_one / 2));
        }
        //圆的半径
        int mRadius = PUtil.dip2px(getContext(), 66);

        //大家的属性关系
        ArrayList<SmartLabelBean> listMyContacts = getDeree(-1);

        //一度标签的数量
        int mPieNumber = listMyContacts.size();

        //画布中心的坐标
        int centerX = bigwidth / 2;
        // centerX/centerY start each first-ring line and newCenterX/newCenterY are the ring's
        // centre; both name the same point here.
        int centerY = calculateCenterY;
        //画布中心的坐标
        int newCenterX = bigwidth / 2;
        int newCenterY = calculateCenterY;

        // Offset added to every first-ring angle; at 0 the first bean sits one full step past 0
        // degrees.
        double p_startAngle = 0;


        for (int i = 0; i < listMyContacts.size(); i++) {
            //头像显示的位置
            int x = 0;
            int y = 0;
            SmartLabelBean item = listMyContacts.get(i);


            // Angular step, the same for every iteration. With four beans it is 90, so p_trueJD
            // runs 90, 180, 270, 360 and it is the last bean, not the first, that lands on 0
            // degrees.
            double jd = 360.0 / (listMyContacts.size());

            int x1 = 0;
            int y1 = 0;

            //返回一个新的偏移的角度、
            double p_trueJD = jd * (i + 1) + p_startAngle;

            // The exact axis angles are set without trigonometry; others use cos/sin in screen
            // coordinates, where y grows downward, so 90 degrees is below the centre. Example:
            // with mRadius 198 px and centre (540, 600), 90 degrees gives cos near 0 and sin 1, so
            // (540, 798).
            if (p_trueJD == 0 || p_trueJD == 180 || p_trueJD == 360) {
                if (p_trueJD == 0 || p_trueJD == 360) {
                    x1 = newCenterX + mRadius;
                } else {
                    x1 = newCenterX - mRadius;
                }
                y1 = newCenterY;
            } else {
                x1 = (int) (newCenterX + mRadius * Math.cos(Math.PI * p_trueJD / 180));
                y1 = (int) (newCenterY + mRadius * Math.sin(Math.PI * p_trueJD / 180));
            }
            RectPoint rectPoint;
            // The box depends on the bean's degree. For degree -1 it is the label rectangle
            // centred on (x1, y1), and the view is positioned by that centre; the other two
            // branches build a square twice the node size centred on the node's top-left corner
            // (x, y). Example: a 150 by 75 px label at (540, 798) gets the box (465, 761) to (615,
            // 835).
            if (-2 == item.getDegree()) {
                //中间一个头像
                rectPoint = new RectPoint(x1 - (width_degress_one / 2) - width_degress_one, y1 - (width_degress_one / 2) - width_degress_one,
                        x1 - (width_degress_one / 2) + width_degress_one, y1 - (width_degress_one / 2) + width_degress_one);
                x = x1 - (width_degress_one / 2);
                y = y1 - (width_degress_one / 2);
            } else if (-1 == item.getDegree()) {
                //点点-是一个长方形，非圆-中心点
                rectPoint = new RectPoint(x1 - width_degress_two_width / 2, y1 - width_degress_two_high / 2,
                        x1 + width_degress_two_width / 2, y1 + width_degress_two_high / 2);
                x = x1;
                y = y1;
            } else {
                //圆-图标-中心点
                rectPoint = new RectPoint(x1 - (width_degress_three / 2) - width_degress_three, y1 - (width_degress_three / 2) - width_degress_three,
                        x1 - (width_degress_three / 2) + width_degress_three, y1 - (width_degress_three / 2) + width_degress_three);
                x = x1 - (width_degress_three / 2);
                y = y1 - (width_degress_three / 2);
            }

            // Debug output only: while placing the third bean it logs each stored box relative to
            // the ring centre.
            if (i == 2) {
                for (int j = 0; j < rects.size(); j++) {
                    RectPoint rectPoint1 = rects.get(j);
                    Log.i("周", "大家重叠的getLeft_top_y: " + (rectPoint1.getLeft_top_y() - calculateCenterY));
                    Log.i("周", "大家重叠的getRigth_x: " + (rectPoint1.getRigth_x() - bigwidth / 2));
                    Log.i("周", "大家重叠的getRight_bottom_y: " + (rectPoint1.getRight_bottom_y() - calculateCenterY));
                    Log.i("周", "大家重叠的getLeft_x: " + (rectPoint1.getLeft_x() - bigwidth / 2));
                }
            }
            // A box touching any stored box sends the bean to repetAdd, which retries along the
            // same angle at larger radii and queues its children itself; degree -2 beans skip the
            // test.
            if (checkHaveRect(rectPoint) && -2 != item.getDegree()) {
                repetAdd(newCenterX, newCenterY, mRadius, p_trueJD, 1, item);
            } else {
                showAvatar(x, y, item);//显示一度关系头像
                // Segment from the ring centre to the label centre, drawn later by
                // shaderImageView.
                points.add(new LabelPointLeo(centerX, centerY, x1, y1, true));
                item.setX_center(x1);
                item.setY_center(y1);
                // The bean's own rect is a small 16 dp square around (x, y), while rects receives
                // the full collision box; only rects takes part in the overlap tests.
                item.setRectPoint(new RectPoint(x - PUtil.dip2px(getContext(), 8), y - PUtil.dip2px(getContext(), 8),
                        x + PUtil.dip2px(getContext(), 8), y + PUtil.dip2px(getContext(), 8)));
                rects.add(rectPoint);


                Log.e("我看到底是谁", "+++++++++++++++++1");
                //第二层
                ArrayList<SmartLabelBean> atmanAllList = getsonList(item);
                // A non-empty child list is queued with a 10 dp radius, the parent's centre and
                // p_trueJD + 180, which addNexAbout turns back into a fan facing away from the
                // ring centre.
                int numberNex = atmanAllList.size();
                if (numberNex > 0) {
                    int circl = PUtil.dip2px(getContext(), 10);
                    reList_2.add(new PartnerLabelRelationBean(circl, numberNex, x1, y1, p_trueJD + 0 + 180, 2, atmanAllList));
                }
            }
            //在第一层循环完成后绘制第二层节点
            if (isShow2) {
                // Fans are drawn only in the last first-ring iteration, once every first-ring box
                // is in rects, so children are tested against all first-ring labels, including
                // those placed by repetAdd. With no degree -1 beans the loop does not run and no
                // fan is drawn.
                if (i == mPieNumber - 1) {
                    //当前需要显示第二层节点，且上次循环为第一层的最后一次循环
                    if (reList_2.size() > 0) {
                        // j is passed as po so addNexAbout can tell when it is handling the last
                        // reList_2 entry.
                        for (int j = 0; j < reList_2.size(); j++) {
                            PartnerLabelRelationBean relationBean = reList_2.get(j);
                            if (relationBean.getNumberNex() > 0) {
                                addNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), j);
                            }
                        }
                    }
                }
            }
        }
        // Called once, after all placement, with the accumulated segments; with an empty first
        // ring the list is empty.
        shaderImageView.setLines(points);
    }

    //沿给定方向逐步偏移，直到不与已有的正菊重叠
    public void zhengjuNoG(int x1, int y1, int x2, int y2, int minRand) {
        // Moves (x1, y1) along (x2, y2) by x2 * minRand / 50 and y2 * minRand / 50 in integer
        // division, then tests a 30 dp box. On overlap it recurses with the moved point and
        // minRand + 1, so the shifts add up: with x2 = 100 and minRand starting at 1, x1 gains 2,
        // then 4 more, then 6 more. Once minRand reaches 50 it returns without adding anything.
        x1 = x1 + x2 * minRand / 50;
        y1 = y1 + y2 * minRand / 50;


        int x = x1 - (PUtil.dip2px(getContext(), 15));
        int y = y1 - (PUtil.dip2px(getContext(), 15));

        // This box is centred on (x, y), the view's top-left corner, not on (x1, y1).
        RectPoint rectPoint = new RectPoint(
                x - PUtil.dip2px(getContext(), 15), y - PUtil.dip2px(getContext(), 15),
                x + PUtil.dip2px(getContext(), 15), y + PUtil.dip2px(getContext(), 15));

        if (checkHaveZhengjuRect(rectPoint)) {
            minRand++;
            Log.e("我看我这里出现了多少次", minRand + "================");
            if (minRand >= 50) {
                return;
            }

            zhengjuNoG(x1, y1, x2, y2, minRand);

        } else {

            //显示正菊
            Log.e("成功总是困难的啊", x1 + "==========");
            Log.e("成功总是困难的啊", y1 + "==========");
            // On success the inflated item becomes a 30 dp square centred on (x1, y1), and its box
            // is recorded so that later calls avoid it.
            RelativeLayout textView = (RelativeLayout) inflate(getContext(), R.layout.item_zhengju, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = PUtil.dip2px(getContext(), 30);
            params.width = PUtil.dip2px(getContext(), 30);

            params.leftMargin = x1 - (PUtil.dip2px(getContext(), 15));
            params.topMargin = y1 - (PUtil.dip2px(getContext(), 15));

            layouPoints.addView(textView, params);
            rectsZhengj.add(rectPoint);
        }
    }


    /**
     * @param circl       环形的半径
     * @param numberNex   2度个的个数
     * @param x1          1度的中心点
     * @param y1          1度的中心点
     * @param p_trueJD    返回该父节点的角度
     * @param relation    区分下该是第几圈
     * @param list_second 需要循环递增角度下的集合
     * @param po          父节点在集合中的位置
     */
    public void addNexAbout(int circl, double numberNex, int x1, int y1, double p_trueJD, int relation, ArrayList<SmartLabelBean> list_second, int po) {
        // Dividing 150 by n + 1 leaves a gap of one step at each end of the fan.
        double numberNexWithGap = numberNex + 1;
        //相邻子节点之间的角度间隔
        double jdBoras = 150 / numberNexWithGap;
        // With the + 90 and + 15, the fan's middle, beiK + 75, equals p_trueJD + 180 modulo 360.
        // Example: a parent at 90 degrees is queued with 270, so beiK is 375; two children give a
        // step of 50 and sit at 425 and 475, that is 65 and 115 degrees, either side of 90 and
        // away from the centre.
        double beiK = p_trueJD % 360 + 90;//二度的基础的角度
        beiK = beiK + 15;
        Log.e("这里为什么会越界啊", numberNex + "==========");
        // numberNex is a double holding the list size, so list_second is read from index 0 up to
        // numberNex - 1.
        for (int j = 0; j < numberNex; j++) {
            SmartLabelBean atmanRelation = list_second.get(j);
            //角度递增偏移
            double jd = beiK + jdBoras * (j + 1);
            Log.i("为什么二度关系这里有问题了呢", jd + "=========");
            int x;
            int y;
            // Angles above 360 are not reduced before this test, so they go through cos/sin, which
            // treat them by periodicity.
            if (jd == 0 || jd == 180 || jd == 360) {
                if (jd == 0 || jd == 360) {
                    x = x1 + circl;
                } else {
                    x = x1 - circl;
                }
                y = y1;
            } else {
                //返回一个新的偏移的角度、
                x = (int) (x1 + circl * Math.cos(Math.PI * jd / 180));
                y = (int) (y1 + circl * Math.sin(Math.PI * jd / 180));
            }


            //头像显示的位置
            int avatarX;
            int avatarY;
            RectPoint rectPoint;
            // Same degree-dependent box as in addPoint; degree 0 children take the last branch.
            if (-2 == atmanRelation.getDegree()) {
                //中间一个头像
                rectPoint = new RectPoint(x - (width_degress_one / 2) - width_degress_one, y - (width_degress_one / 2) - width_degress_one,
                        x - (width_degress_one / 2) + width_degress_one, y - (width_degress_one / 2) + width_degress_one);
                avatarX = x - (width_degress_one / 2);
                avatarY = y - (width_degress_one / 2);
            } else if (-1 == atmanRelation.getDegree()) {
                //点点-是一个长方形，非圆-中心点
                rectPoint = new RectPoint(
                        x - width_degress_two_width / 2,
                        y - width_degress_two_high / 2,
                        x + width_degress_two_width / 2,
                        y + width_degress_two_high / 2);
                avatarX = x;
                avatarY = y;

            } else {
                //圆-图标-中心点
                rectPoint = new RectPoint(x - (width_degress_three / 2) - width_degress_three, y - (width_degress_three / 2) - width_degress_three,
                        x - (width_degress_three / 2) + width_degress_three, y - (width_degress_three / 2) + width_degress_three);
                avatarX = x - (width_degress_three / 2);
                avatarY = y - (width_degress_three / 2);
            }

            // On overlap the bean is retried outward from this parent along jd, in steps of 25 dp
            // added to circl.
            if (checkHaveRect(rectPoint)) {
                repetAdd(x1, y1, circl, jd, relation, atmanRelation);
            } else {
                //显示每个头像
                showAvatar(avatarX, avatarY, atmanRelation);
                // Segment from the parent's centre to the child's centre.
                points.add(new LabelPointLeo(x1, y1, x, y, true));


                atmanRelation.setX_center(x);
                atmanRelation.setY_center(y);
                //点点需要变小
                atmanRelation.setRectPoint(new RectPoint(avatarX - PUtil.dip2px(getContext(), 8), avatarY - PUtil.dip2px(getContext(), 8),
                        avatarX + PUtil.dip2px(getContext(), 8), avatarY + PUtil.dip2px(getContext(), 8)));
                // Here rects gets a 32 dp square around (avatarX, avatarY) instead of rectPoint,
                // and later overlap tests see that square.
                rects.add(new RectPoint(avatarX - PUtil.dip2px(getContext(), 16), avatarY - PUtil.dip2px(getContext(), 16),
                        avatarX + PUtil.dip2px(getContext(), 16), avatarY + PUtil.dip2px(getContext(), 16)));


                // Grandchildren are queued with a 25 dp radius and angle jd + 180, the same
                // pattern addPoint uses for children.
                if (relation == 2) {
                    ArrayList<SmartLabelBean> list_third = getsonList(atmanRelation);

                    int size_third = list_third.size();
                    if (size_third > 0) {
                        int circlethird = PUtil.dip2px(getContext(), 25);
                        PartnerLabelRelationBean changbean = new PartnerLabelRelationBean(circlethird, size_third, x, y, jd + 180, 3, list_third);
                        reList_3.add(changbean);
                    }
                }


            }

            // The third ring is drawn only when isShow3 is set, this call handles the last
            // reList_2 entry and this is its last child, so every second-ring box is already in
            // rects.
            if (relation == 2) {
                if (isShow3) {
                    //当前需要显示第三层节点，且上次循环为第二层的最后一次循环
                    if (po == reList_2.size() - 1) {
                        if (j == numberNex - 1) {
                            if (reList_3.size() > 0) {
                                // Each reList_3 entry is drawn with relation 3, which queues no
                                // further ring.
                                for (int i = 0; i < reList_3.size(); i++) {
                                    PartnerLabelRelationBean relationBean = reList_3.get(i);
                                    if (relationBean.getNumberNex() > 0) {
                                        addNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), i);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * 递归展示重复的
     *
     * @param centerX
     * @param centerY
     * @param circl
     */
    public void repetAdd(int centerX, int centerY, int circl, double p_trueJD, int relation, SmartLabelBean atmanRelation) {
        circl = circl + PUtil.dip2px(getContext(), 25);
        int x1;
        int y1;
        if (p_trueJD == 0 || p_trueJD == 180 || p_trueJD == 360) {
            if (p_trueJD == 0 || p_trueJD == 360) {
                x1 = centerX + circl;
            } else {
                x1 = centerX - circl;
            }
            y1 = centerY;
        } else {
            x1 = (int) (centerX + circl * Math.cos(Math.PI * p_trueJD / 180));
            y1 = (int) (centerY + circl * Math.sin(Math.PI * p_trueJD / 180));
        }

        //头像显示的位置
        int avatarX;
        int avatarY;
        RectPoint rectPoint;
        if (-2 == atmanRelation.getDegree()) {
            //中间一个头像
            rectPoint = new RectPoint(x1 - (width_degress_one / 2) - width_degress_one, y1 - (width_degress_one / 2) - width_degress_one,
                    x1 - (width_degress_one / 2) + width_degress_one, y1 - (width_degress_one / 2) + width_degress_one);
            avatarX = x1 - (width_degress_one / 2);
            avatarY = y1 - (width_degress_one / 2);
        } else if (-1 == atmanRelation.getDegree()) {
            //点点-是一个长方形，非圆-中心点
            rectPoint = new RectPoint(
                    x1 - width_degress_two_width / 2,
                    y1 - width_degress_two_high / 2,
                    x1 + width_degress_two_width / 2,
                    y1 + width_degress_two_high / 2);
            avatarX = x1;
            avatarY = y1;

        } else {
            //圆-图标-中心点
            rectPoint = new RectPoint(x1 - (width_degress_three / 2) - width_degress_three, y1 - (width_degress_three / 2) - width_degress_three,
                    x1 - (width_degress_three / 2) + width_degress_three, y1 - (width_degress_three / 2) + width_degress_three);
            avatarX = x1 - (width_degress_three / 2);
            avatarY = y1 - (width_degress_three / 2);
        }


        if (checkHaveRect(rectPoint)) {
            repetAdd(centerX, centerY, circl, p_trueJD, relation, atmanRelation);
        } else {
            //显示每个头像
            showAvatar(avatarX, avatarY, atmanRelation);
            points.add(new LabelPointLeo(centerX, centerY, x1, y1, true));

            atmanRelation.setX_center(x1);
            atmanRelation.setY_center(y1);
            //点点需要变小
            atmanRelation.setRectPoint(new RectPoint(avatarX - PUtil.dip2px(getContext(), 8), avatarY - PUtil.dip2px(getContext(), 8),
                    avatarX + PUtil.dip2px(getContext(), 8), avatarY + PUtil.dip2px(getContext(), 8)));
            // Unlike the success path in addNexAbout, the full box rectPoint is stored here.
            rects.add(rectPoint);

            //点(圆)-线条-点(圆)
            if (relation == 1) {
                //重复之后 根据下一层有无点，添加线条和二度关系数据
                ArrayList<SmartLabelBean> list_second = getsonList(atmanRelation);//第二层内容
                int size_second = list_second.size();
                if (size_second > 0) {
                    // Children of a shifted bean get the same 10 dp radius and reversed angle as
                    // those of an unshifted one.
                    int circlsecond = PUtil.dip2px(getContext(), 10);
                    PartnerLabelRelationBean bean = new PartnerLabelRelationBean(circlsecond, size_second, x1, y1, p_trueJD + 180, 2, list_second);
                    reList_2.add(bean);
                }

            } else if (relation == 2) {
                //重复之后 根据下一层有无点，添加线条和三度关系数据
                ArrayList<SmartLabelBean> list_third = getsonList(atmanRelation);//第三层内容
                int size_third = list_third.size();
                if (size_third > 0) {
                    // Grandchildren queued from here use a 10 dp radius, while addNexAbout queues
                    // them with 25 dp.
                    int circlthird = PUtil.dip2px(getContext(), 10);
                    PartnerLabelRelationBean changbean = new PartnerLabelRelationBean(circlthird, size_third, x1, y1, p_trueJD + 180, 3, list_third);
                    reList_3.add(changbean);
                }
            }
        }
    }

    /**
     * 检查是否有重叠
     *
     * @param p
     * @return
     */
    public boolean checkHaveRect(RectPoint p) {
        // Axis-aligned overlap test against every stored box. The comparisons are inclusive, so
        // boxes that only share an edge count as overlapping: one ending at x = 100 and one
        // starting at x = 100 collide. With rects empty the result is false, so the first bean
        // placed stays where it was computed.
        for (int i = 0; i < rects.size(); i++) {
            RectPoint rectPoint = rects.get(i);

            //矩形相交
            if (p.getLeft_x() <= rectPoint.getRigth_x() && p.getLeft_top_y() <= rectPoint.getRight_bottom_y() &&
                    p.getRight_bottom_y() >= rectPoint.getLeft_top_y() && p.getRigth_x() >= rectPoint.getLeft_x()) {
                return true;
            }

        }

        return false;
    }

    /**
     * 检查是否有重叠
     *
     * @param p
     * @return
     */
    public boolean checkXYHaveRect(RectPoint p) {
        // Same inclusive test, against the boxes collected by getmaxXYlist.
        for (int i = 0; i < myxyrects.size(); i++) {
            RectPoint rectPoint = myxyrects.get(i);

            //矩形相交
            if (p.getLeft_x() <= rectPoint.getRigth_x() && p.getLeft_top_y() <= rectPoint.getRight_bottom_y() &&
                    p.getRight_bottom_y() >= rectPoint.getLeft_top_y() && p.getRigth_x() >= rectPoint.getLeft_x()) {
                return true;
            }

        }

        return false;
    }

    /**
     * 正菊之间是否有冲撞
     *
     * @param p
     * @return
     */
    public boolean checkHaveZhengjuRect(RectPoint p) {
        // Same inclusive test, against the boxes of views placed by zhengjuNoG.
        for (int i = 0; i < rectsZhengj.size(); i++) {
            RectPoint rectPoint = rectsZhengj.get(i);
            // A null entry ends the scan, so boxes after it are not checked and the result may be
            // false.
            if (rectPoint == null) {
                break;
            }

            //矩形相交
            if (p.getLeft_x() <= rectPoint.getRigth_x() && p.getLeft_top_y() <= rectPoint.getRight_bottom_y() &&
                    p.getRight_bottom_y() >= rectPoint.getLeft_top_y() && p.getRigth_x() >= rectPoint.getLeft_x()) {
                return true;
            }

        }

        return false;
    }


    /**
     * Both overrides only defer to FrameLayout; placement depends on bigwidth and
     * calculateCenterY, not on the measured size.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 显示Imageview头像
     *
     * @param x
     * @param y
     * @param itemBean
     */
    private void showAvatar(int x, int y, SmartLabelBean itemBean) {
        // Creates one view in layouPoints coordinates. For degree -2, (x, y) is the top-left of a
        // square width_degress_one image with a caption below it; for any other degree, (x, y) is
        // the centre of a label rectangle. Click handlers are attached only when a listener is
        // set.
        if (-2 == itemBean.getDegree()) {
            //中间圆圈
            SuperTextView avatar = new SuperTextView(getContext());
            avatar.setId(R.id.image_theOne);
            //设置布局参数
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            avatarParams.leftMargin = x;
            avatarParams.topMargin = y;
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(getResources().getColor(R.color.white));
            avatar.setTextSize(12);

            //设置文本内容
            TextView text = new TextView(getContext());
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = x;
            textParams.height = 80;
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextSize(8);
            text.setMaxLines(1);

            text.setTextColor(getResources().getColor(R.color.black));


            avatarParams.width = width_degress_one;
            avatarParams.height = width_degress_one;

            textParams.width = width_degress_one;
            // The caption would sit 5 px below the avatar, but it is added as GONE and takes no
            // space.
            textParams.topMargin = y + width_degress_one + 5;

            text.setVisibility(GONE);


            // The picture comes from centeravatarurl, so setcornerurl must have run before this
            // branch.
            avatar.setUrlImage(AppConstant.getCdnUrl(centeravatarurl));
            avatar.setStrokeColor(getResources().getColor(R.color.relationship_avatar_back));
            avatar.setStrokeWidth(PUtil.dip2px(getContext(), 5));
            avatar.setCorner(150f);

            layouPoints.addView(avatar, avatarParams);
            //添加文本内容
            layouPoints.addView(text, textParams);
            if (myonitemclicklistener != null) {
                avatar.setTag(R.id.image_theOne, itemBean);
                avatar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myonitemclicklistener.itemClickListener(itemBean);
                    }
                });
                avatar.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        myonitemclicklistener.itemLongClickListener();
                        return false;
                    }
                });
            }

        } else {
            //圆角文字
            SuperTextView avatar = new SuperTextView(getContext());
            avatar.setText(itemBean.getLabel());
            // The fill is chosen by view-count bands: below 5, below 10, below 15, and 15 or more;
            // a count of 7 takes the second fill.
            if (itemBean.getViewCount() < 5) {
                avatar.setSolid(Color.parseColor("#4F91FF"));

            } else if (itemBean.getViewCount() < 10) {
                avatar.setSolid(Color.parseColor("#83B2FF"));
            } else if (itemBean.getViewCount() < 15) {
                avatar.setSolid(Color.parseColor("#BED8FD"));
            } else {
                avatar.setSolid(Color.parseColor("#7663FF"));
            }
            avatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            avatar.setId(R.id.image_theOne);
            //设置布局参数
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins centre the label on (x, y): a 150 by 75 px label at (540, 798) spans
            // (465, 761) to (615, 836).
            avatarParams.leftMargin = x - width_degress_two_width / 2;
            avatarParams.topMargin = y - width_degress_two_high / 2;
            avatarParams.width = width_degress_two_width;
            avatarParams.height = width_degress_two_high;
            avatar.setTextColor(Color.WHITE);
            // Labels longer than four characters get text size 9, shorter or empty ones 11; text
            // that is still too wide is cut with an ellipsis at the end.
            if (!TextUtils.isEmpty(itemBean.getLabel()) && itemBean.getLabel().length() > 4) {
                avatar.setTextSize(9);
            } else {
                avatar.setTextSize(11);
            }

            avatar.setEllipsize(TextUtils.TruncateAt.END);
            avatar.setCorner(40);
            avatar.setGravity(Gravity.CENTER);
            // The label is added only if it lies horizontally within 0 to bigwidth; a rejected
            // label still has its segment in points and its box in rects. Example: width 150 at x
            // = 60 would start at -15, so it is not added.
            if (x - width_degress_two_width / 2 >= 0 && x + width_degress_two_width / 2 <= (bigwidth)) {
                layouPoints.addView(avatar, avatarParams);
            }
            // Handlers are set on the view whether or not it was added.
            if (myonitemclicklistener != null) {
                avatar.setTag(R.id.image_theOne, itemBean);
                avatar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myonitemclicklistener.itemClickListener(itemBean);
                    }
                });
                avatar.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        myonitemclicklistener.itemLongClickListener();
                        return false;
                    }
                });
            }
        }
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Tap reports the bean of the touched view (null for the centre image when sourceList holds no
     * degree -2 bean); long press reports nothing.
     */
    public interface myOnItemClickListener {
        void itemClickListener(SmartLabelBean atmanRelation);

        void itemLongClickListener();
    }


    /**
     * 处理LeoView仅限于LeoBottomView获取中心的半径
     *
     * @return
     */
    public List<Integer> getMaxcircleAddR(Context context) {
        // Bounding values of the centres stored on every bean of sourceList; beans that addPoint
        // did not position still count with whatever centre they hold. A null or empty list
        // returns the centre point twice. Example: centre (540, 600) with beans at (540, 798) and
        // (342, 600) gives [342, 600, 540, 798].
        List<Integer> maxR = new ArrayList<>();
        // The start values are the pixel centre, like the raw x/y centres compared afterwards.
        // Callers get the list in the order minX, minY, maxX, maxY.
        int minX = bigwidth / 2;
        int minY = calculateCenterY;
        int maxX = bigwidth / 2;
        int maxY = calculateCenterY;
        if (sourceList != null) {
            if (sourceList.size() > 0) {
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
        }
        maxR.add(minX);
        maxR.add(minY);
        maxR.add(maxX);
        maxR.add(maxY);
        return maxR;
    }

    /**
     * 拿到标签云中最大最小的X，Y值
     *
     * @param labelAllList
     * @return
     */
    public List<Integer> getmaxXYlist(List<SmartLabelBean> labelAllList) {
        // Replays addPoint's first-ring layout without views: every bean of the given list,
        // whatever its degree, goes on a 66 dp ring around the origin, overlapping ones are pushed
        // out by getXYrepetAdd, and each placed bean widens the bounds by half a label size. An
        // empty list gives four zeros. Example: four degree -1 beans, a 198 px radius and a 150 by
        // 75 px label give [-273, -235, 273, 235].
        List<Integer> maxR = new ArrayList<>();
        // Clearing first stops boxes from a previous query from pushing this list's beans outward.
        myxyrects.clear();
        //圆的半径
        int mRadius = PUtil.dip2px(getContext(), 66);

        //大家的属性关系
        List<SmartLabelBean> listMyContacts = labelAllList;

        //画布中心的坐标
        int newCenterX = 0;
        int newCenterY = 0;

        double p_startAngle = 0;


        // The min/max fields are reset to the origin at the start of each call, so only this
        // list's bounds are in the result.
        minX = 0;
        maxX = 0;
        minY = 0;
        maxY = 0;
        for (int i = 0; i < listMyContacts.size(); i++) {
            SmartLabelBean item = listMyContacts.get(i);


            // Same angular step and radius as addPoint, but centred at (0, 0) instead of the
            // screen centre.
            double jd = 360.0 / (listMyContacts.size());

            int x1 = 0;
            int y1 = 0;

            //返回一个新的偏移的角度、
            double p_trueJD = jd * (i + 1) + p_startAngle;

            if (p_trueJD == 0 || p_trueJD == 180 || p_trueJD == 360) {
                if (p_trueJD == 0 || p_trueJD == 360) {
                    x1 = newCenterX + mRadius;
                } else {
                    x1 = newCenterX - mRadius;
                }
                y1 = newCenterY;
            } else {
                x1 = (int) (newCenterX + mRadius * Math.cos(Math.PI * p_trueJD / 180));
                y1 = (int) (newCenterY + mRadius * Math.sin(Math.PI * p_trueJD / 180));
            }
            RectPoint rectPoint;
            if (-2 == item.getDegree()) {
                //中间一个头像
                rectPoint = new RectPoint(x1 - (width_degress_one / 2) - width_degress_one, y1 - (width_degress_one / 2) - width_degress_one,
                        x1 - (width_degress_one / 2) + width_degress_one, y1 - (width_degress_one / 2) + width_degress_one);
                // For degree -2 and other non -1 beans the point is moved to the node's top-left
                // before the bounds use it; degree -1 beans keep their centre.
                x1 = x1 - (width_degress_one / 2);
                y1 = y1 - (width_degress_one / 2);
            } else if (-1 == item.getDegree()) {
                //点点-是一个长方形，非圆-中心点
                rectPoint = new RectPoint(x1 - width_degress_two_width / 2, y1 - width_degress_two_high / 2,
                        x1 + width_degress_two_width / 2, y1 + width_degress_two_high / 2);
            } else {
                //圆-图标-中心点
                rectPoint = new RectPoint(x1 - (width_degress_three / 2) - width_degress_three, y1 - (width_degress_three / 2) - width_degress_three,
                        x1 - (width_degress_three / 2) + width_degress_three, y1 - (width_degress_three / 2) + width_degress_three);
                x1 = x1 - (width_degress_three / 2);
                y1 = y1 - (width_degress_three / 2);
            }

            // Debug output only: logs every stored box while the third bean is processed.
            if (i == 2) {
                for (int j = 0; j < myxyrects.size(); j++) {
                    RectPoint rectPoint1 = myxyrects.get(j);
                    Log.i("周", "计算的大家重叠的getLeft_top_y: " + rectPoint1.getLeft_top_y());
                    Log.i("周", "计算的大家重叠的getRigth_x: " + rectPoint1.getRigth_x());
                    Log.i("周", "计算的大家重叠的getRight_bottom_y: " + rectPoint1.getRight_bottom_y());
                    Log.i("周", "计算的大家重叠的getLeft_x: " + rectPoint1.getLeft_x());
                }
            }
            // Overlapping beans are retried outward by getXYrepetAdd, which updates the bounds
            // fields itself.
            if (checkXYHaveRect(rectPoint) && -2 != item.getDegree()) {
                getXYrepetAdd(newCenterX, newCenterY, mRadius, p_trueJD, 1, item);
            } else {
                myxyrects.add(rectPoint);
                // Bounds grow by half the label width and half the label height around (x1, y1),
                // whatever the bean's degree.
                if (minX > x1 - (width_degress_two_width / 2)) {
                    minX = x1 - (width_degress_two_width / 2);
                }

                if (minY > y1 - (width_degress_two_high / 2)) {
                    minY = y1 - (width_degress_two_high / 2);
                }

                //计算最大的
                if (maxX < x1 + (width_degress_two_width / 2)) {
                    maxX = x1 + (width_degress_two_width / 2);
                }


                if (maxY < y1 + (width_degress_two_high / 2)) {
                    maxY = y1 + (width_degress_two_high / 2);
                }
            }

        }
        maxR.add(minX);
        maxR.add(minY);
        maxR.add(maxX);
        maxR.add(maxY);
        return maxR;
    }


    /**
     * 递归展示重复的
     *
     * @param centerX
     * @param centerY
     * @param circl
     */
    public void getXYrepetAdd(int centerX, int centerY, int circl, double p_trueJD, int relation, SmartLabelBean atmanRelation) {
        // Counterpart of repetAdd for getmaxXYlist: steps circl out by 25 dp along p_trueJD until
        // the box clears myxyrects, then records the box and widens the shared min/max fields. It
        // creates no views, adds no segments and queues no children.
        circl = circl + PUtil.dip2px(getContext(), 25);

        int x1;
        int y1;
        if (p_trueJD == 0 || p_trueJD == 180 || p_trueJD == 360) {
            if (p_trueJD == 0 || p_trueJD == 360) {
                x1 = centerX + circl;
            } else {
                x1 = centerX - circl;
            }
            y1 = centerY;
        } else {
            x1 = (int) (centerX + circl * Math.cos(Math.PI * p_trueJD / 180));
            y1 = (int) (centerY + circl * Math.sin(Math.PI * p_trueJD / 180));
        }

        RectPoint rectPoint;
        if (-2 == atmanRelation.getDegree()) {
            //中间一个头像
            rectPoint = new RectPoint(x1 - (width_degress_one / 2) - width_degress_one, y1 - (width_degress_one / 2) - width_degress_one,
                    x1 - (width_degress_one / 2) + width_degress_one, y1 - (width_degress_one / 2) + width_degress_one);
            x1 = x1 - (width_degress_one / 2);
            y1 = y1 - (width_degress_one / 2);
        } else if (-1 == atmanRelation.getDegree()) {
            //点点-是一个长方形，非圆-中心点
            rectPoint = new RectPoint(
                    x1 - width_degress_two_width / 2,
                    y1 - width_degress_two_high / 2,
                    x1 + width_degress_two_width / 2,
                    y1 + width_degress_two_high / 2);

        } else {
            //圆-图标-中心点
            rectPoint = new RectPoint(x1 - (width_degress_three / 2) - width_degress_three, y1 - (width_degress_three / 2) - width_degress_three,
                    x1 - (width_degress_three / 2) + width_degress_three, y1 - (width_degress_three / 2) + width_degress_three);
            x1 = x1 - (width_degress_three / 2);
            y1 = y1 - (width_degress_three / 2);
        }


        if (checkXYHaveRect(rectPoint)) {
            getXYrepetAdd(centerX, centerY, circl, p_trueJD, relation, atmanRelation);
        } else {
            myxyrects.add(rectPoint);
            if (minX > x1 - (width_degress_two_width / 2)) {
                minX = x1 - (width_degress_two_width / 2);
            }

            if (minY > y1 - (width_degress_two_high / 2)) {
                minY = y1 - (width_degress_two_high / 2);
            }

            //计算最大的
            if (maxX < x1 + (width_degress_two_width / 2)) {
                maxX = x1 + (width_degress_two_width / 2);
            }


            if (maxY < y1 + (width_degress_two_high / 2)) {
                maxY = y1 + (width_degress_two_high / 2);
            }
        }
    }
}
