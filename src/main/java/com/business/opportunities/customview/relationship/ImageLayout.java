/*
 * Lays out a radial relationship graph: one centre entry (degree -2), category entries (degree -1)
 * spaced evenly around it, and degree-0 entries fanned out behind the category whose type they
 * share. Placement runs twice with the same geometry. getmaxXYlist places nodes around an origin
 * of (0,0) and records their bounds in minX, minY, maxX and maxY. changeViewRangle turns those
 * bounds into the size of the drawing layers and the centre LastCenterX/LastCenterY, and
 * setSourceList then runs addPoint to create real views around that centre and pass the connecting
 * lines to the ShaderImageView. Both passes keep a list of occupied rectangles and push a
 * colliding node outward along its angle until it fits.
 */
package com.business.opportunities.customview.relationship;

import android.content.Context;
import android.graphics.Paint;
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
import com.business.opportunities.customview.relationship.bean.AtmanRelation;
import com.business.opportunities.customview.relationship.bean.PointLeo;
import com.business.opportunities.customview.relationship.bean.RectPoint;
import com.business.opportunities.customview.relationship.bean.RelationBean;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.ShowAvatarXYBean;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The root inflates a layout holding a point layer, a line layer and a centre box, and it is the
 * parent that measures and draws them.
 */
public class ImageLayout extends FrameLayout {


    /**
     * Kept for resource lookups and image loading in showAvatar and setcornerurl.
     */
    private Context mcontext;
    /**
     * Container for every avatar and label view that showAvatar creates; addPoint empties it
     * before each layout, so the views always reflect the latest list.
     */
    FrameLayout layouPoints;
    /**
     * Receives the full list of connecting lines at the end of addPoint and is sized together with
     * layouPoints in changeViewRangle.
     */
    private ShaderImageView shaderImageView;
    /**
     * Box that changeViewRangle sizes to dp_80 and centres on the computed centre point.
     */
    private RelativeLayout rl_centerlayout;
    /**
     * Centre avatar from the inflated layout; it is reused across layouts rather than recreated,
     * so only its listener, tag and alpha are set again.
     */
    private RoundImageView image_theOne;

    /**
     * Entries used by the display pass; getDeree and getsonList filter it, and getMaxcircleAddR
     * reads the centres written back into it.
     */
    private List<AtmanRelation> sourceList = new ArrayList<>();

    /**
     * Lines collected during addPoint, one per placed node, from the node's parent centre to its
     * own centre.
     */
    private ArrayList<PointLeo> points = new ArrayList<>(); //用于画线的坐标点

    /**
     * Occupied rectangles of the display pass; checkHaveRect tests each new node against every
     * entry here.
     */
    private ArrayList<RectPoint> rects = new ArrayList<>();//已经有的点的RECT对象集合
    /**
     * Second-degree groups queued while categories are placed and laid out only after the last
     * category, so their collision checks see every category box.
     */
    private ArrayList<RelationBean> reList_2 = new ArrayList<>();    //用于遍历的当前层级的头像对象集合
    /**
     * Third-degree groups queued while second-degree nodes are placed, consumed only when isShow3
     * is true.
     */
    private ArrayList<RelationBean> reList_3 = new ArrayList<>();    //用于遍历的当前层级的头像对象集合

    private ArrayList<RectPoint> rectsZhengj = new ArrayList<>();

    /**
     * Gates the second-degree step in addPoint; the measuring pass in getmaxXYlist runs that step
     * without checking this flag.
     */
    private boolean isShow2 = true;//是否显示二度关系人,决定了是否继续循环
    private boolean isShow3 = false;//是否显示三度关系人,决定了是否继续循环

    /**
     * Pixel sizes of the three avatar sizes: 80dp for the centre, 45dp for categories and 25dp for
     * degree-0 entries; the constructor fills them from dp values.
     */
    private int width_degress_one = 0;//rectPoint宽度
    private int width_degress_two = 0;//rectPoint宽度
    private int width_degress_three = 0;//rectPoint宽度

    /**
     * Centre of the graph in layer pixels; stays 0 until changeViewRangle sets it, and addPoint
     * places the centre and every ring around these values.
     */
    private int LastCenterX;//中心点坐标
    private int LastCenterY;//中心点坐标


    /**
     * Callback for taps and long presses on any avatar, the centre one included.
     */
    public interface myOnItemClickListener {
        /**
         * 点击头像监听
         */
        void itemClickListener(AtmanRelation atmanRelation);

        /**
         * 长按头像监听
         */
        void itemLongClickListener();
    }

    /**
     * Read when views are created, so a listener set after setSourceList has no effect on views
     * already placed.
     */
    private myOnItemClickListener myonitemclicklistener;


    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so inflation and the size conversions always
     * happen once per instance.
     */
    public ImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mcontext = context;

        // Inflation must come first because the view fields it fills are used by every later
        // method.
        initView(context, attrs);

        width_degress_one = PUtil.dip2px(getContext(), 80);
        width_degress_two = PUtil.dip2px(getContext(), 45);
        width_degress_three = PUtil.dip2px(getContext(), 25);

    }

    /**
     * 传入数据
     */
    public void setSourceList(List<AtmanRelation> sour) {
        // The list is stored by reference, not copied, and addPoint then writes centres and
        // rectangles into its entries.
        sourceList = sour;
        AtmanRelation atmanRelation = null;
        // The loop keeps overwriting, so if several entries have degree -2 the last one is bound
        // to the centre image, while addPoint positions the first one returned by getDeree(-2).
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).getDegree() == -2) {
                atmanRelation = sourceList.get(i);
            }
        }

        final AtmanRelation finalAtmanRelation = atmanRelation;
        // Handlers are attached only if a listener already exists, so setMyonitemclicklistener
        // must be called first for the centre to react.
        if (myonitemclicklistener != null) {
            image_theOne.setTag(R.id.image_theOne, finalAtmanRelation);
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
                    // Returning true consumes the long press, so the normal click does not fire
                    // afterwards.
                    return true;
                }
            });


        }
        // Relies on changeViewRangle having run already; otherwise LastCenterX and LastCenterY are
        // still 0 and the graph is drawn around the top-left corner.
        addPoint();

    }

    /**
     * The third argument of inflate attaches the layout to this view, so findViewById on the
     * returned view searches this instance's children.
     */
    private void initView(Context context, AttributeSet attrs) {

        View view = inflate(context, R.layout.layout_imgview_point, this);
        layouPoints = (FrameLayout) view.findViewById(R.id.layouPoints);
        shaderImageView = (ShaderImageView) view.findViewById(R.id.ShaderImageView);
        rl_centerlayout = (RelativeLayout) view.findViewById(R.id.rl_centerlayout);
        image_theOne = (RoundImageView) view.findViewById(R.id.image_theOne);

    }

    /**
     * Only changes the centre avatar's image; the graph itself is not laid out again.
     */
    public void setcornerurl(String url) {
        GlideUtils.loadHeaderIcon(mcontext, url, image_theOne);
    }

    /**
     * 按照degree拿到集合
     */
    public ArrayList<AtmanRelation> getDeree(int degree) {
        // Keeps source order, which decides the angle each category gets in addPoint; an empty
        // list results if no entry has that degree.
        ArrayList<AtmanRelation> degreeList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).getDegree() == degree) {
                degreeList.add(sourceList.get(i));
            }
        }
        return degreeList;
    }

    /**
     * Children are matched only by degree 0 and equal type, with no link to a particular parent
     * instance, so every category of the same type gets the same children; a null type on an entry
     * being compared throws.
     */
    public ArrayList<AtmanRelation> getsonList(AtmanRelation atmanRelation) {
        ArrayList<AtmanRelation> degreeList = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).getDegree() == 0 && sourceList.get(i).getType().equals(atmanRelation.getType())) {
                degreeList.add(sourceList.get(i));
            }
        }
        return degreeList;
    }

    /**
     * 首先加入起点
     */
    public void addPoint() {

        // Clearing all per-layout state first makes repeated calls start from an empty graph
        // instead of colliding with the previous layout's rectangles.
        points.clear();
        rects.clear();
        reList_2.clear();
        reList_3.clear();

        // Removes the earlier avatars and labels; the centre image is not in this container and
        // survives.
        layouPoints.removeAllViews();
        //首先需要一个起点,就是中心点
        ArrayList<AtmanRelation> array_center = getDeree(-2);
        // Requires at least one degree -2 entry, otherwise get(0) throws; its box is stored on the
        // entry but not added to rects, so only placed nodes are checked against each other.
        array_center.get(0).setY_center(LastCenterY);
        array_center.get(0).setX_center(LastCenterX);
        array_center.get(0).setRectPoint(new RectPoint(LastCenterX - width_degress_one / 2, LastCenterY - width_degress_one / 2, LastCenterX + width_degress_one / 2, LastCenterY + width_degress_one / 2));
        image_theOne.setAlpha(1);
        //绘制外层圆圈,展示所有分类
        int circle = PUtil.dip2px(getContext(), 88);//起步外层圈的半径
        Log.i("孙", "初始化circle: " + circle);
        ArrayList<AtmanRelation> outArray = getDeree(-1);
        // Used to recognise the last category, after which the second-degree groups are laid out.
        int num_jude = outArray.size();    //这里之后还要判断点有没有越界,越界继续增加距离
        for (int i = 0; i < outArray.size(); i++) {

            AtmanRelation atmanRelation = outArray.get(i);
            // Spreads categories evenly, ending at 360: with 3 categories the angles are 120, 240
            // and 360. Screen y grows downward, so 90 degrees lies below the centre and angles
            // advance clockwise.
            double angle = 360.0 / outArray.size() * (i + 1);
            int tagTrueX2 = LastCenterX;//判定越界之前的坐标,被点击的圆心
            int tagTrueY2 = LastCenterY;//判定越界之前的坐标,被点击的圆心

            int trueX2 = LastCenterX;//被点击的圆心
            int trueY2 = LastCenterY;//被点击的圆心

            // On the x axis the offset is applied directly as plus or minus the radius, so those
            // points sit at exactly the centre's y with no trigonometric remainder.
            if (angle != 0 && angle != 180 && angle != 360) {
                trueX2 += (int) ((circle) * Math.cos(Math.PI * angle / 180));
                trueY2 += (int) ((circle) * Math.sin(Math.PI * angle / 180));
            } else {
                if(angle==0||angle==360) {
                    trueX2 += (circle);
                } else {
                    trueX2 -= circle;
                }

            }

            int trueX1 = 0;//头像左上角
            int trueY1 = 0;//头像左上角
            // The collision box depends on degree: categories use a 45dp square at the avatar's
            // top-left corner, degree-0 entries a 25dp square extended 20dp downward to cover the
            // name label.
            RectPoint nowRect = null;
            if (-2 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_one / 2;
                trueY1 = trueY2 - width_degress_one / 2;
                nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
            } else if (-1 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_two / 2;
                trueY1 = trueY2 - width_degress_two / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
            } else {
                trueX1 = trueX2 - width_degress_three / 2;
                trueY1 = trueY2 - width_degress_three / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
            }

            // On overlap the node keeps its angle and is moved further out by repetAdd, which also
            // queues its children, so the later second-degree loop still finds them.
            if (checkHaveRect(nowRect)) {
                repetAdd(tagTrueX2, tagTrueY2, circle, angle, -1, atmanRelation);
            } else {
                showAvatar(trueX1, trueY1, atmanRelation);
                PointLeo pointLeo;//分类点到中心点的连线
                // Line from the centre to this category's centre, drawn later by the
                // ShaderImageView.
                pointLeo = new PointLeo(tagTrueX2, tagTrueY2, trueX2, trueY2, atmanRelation.getType(), atmanRelation.getDegree(), true);
                points.add(pointLeo);

                atmanRelation.setX_center(trueX2);
                atmanRelation.setY_center(trueY2);
                // The box stored on the entry reaches 16dp either side of the avatar's top-left
                // corner; it is separate from the collision box kept in rects.
                atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 16), trueY1 - PUtil.dip2px(getContext(), 16), trueX1 + PUtil.dip2px(getContext(), 16), trueY1 + PUtil.dip2px(getContext(), 16)));

                rects.add(nowRect);

                Log.e("我看到底是谁", "+++++++++++++++++1");
                // Queues this category's children instead of placing them now, so that all
                // categories claim their space first.
                ArrayList<AtmanRelation> sonList = getsonList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle2 = PUtil.dip2px(getContext(), 55);
                    // The start direction is the category's angle plus 180, pointing back at the
                    // centre; addNexAbout offsets from it so the 150-degree fan opens away from
                    // the centre.
                    RelationBean relationBean = new RelationBean(circle2, numBer_nex, trueX2, trueY2, angle + 0 + 180, 0, sonList);
                    reList_2.add(relationBean);
                }
            }

            // Runs on the last category only, after every category rectangle is in rects, and lays
            // out each queued group in queue order.
            if (isShow2) {
                if (i == num_jude - 1) {
                    if (reList_2.size() > 0) {
                        //开始遍历这个大范围的二度关系人
                        for (int j = 0; j < reList_2.size(); j++) {
                            RelationBean relationBean = reList_2.get(j);
                            if (relationBean.getNumberNex() > 0) {
                                addNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), j);
                            }
                        }

                    }
                }
            }

        }

        // Hands over all lines at once, after every pass has added its segments.
        shaderImageView.setLines(points);

    }

    /**
     * 扩圈计算点分布的算法
     * circle_num:里面有几个点要展
     * center_x:圆心0
     * center_y:圆心1
     * jd:角度圆心角增加的初始值,相当于start
     * relation:需要区分
     * arrayList这一度radius所需要的圈
     */
    public void addNexAbout(int radius, double circle_num, int center_x, int center_y, double jd, int relation, ArrayList<AtmanRelation> arrayList, int thisCenterNum) {
        // Start of the fan: 105 plus the direction taken modulo 360. With the 150-degree span
        // added in addNexAbout, the fan's middle lies at jd + 180, so for jd = parent angle + 180
        // it points straight away from the centre.
        double start = 90 + 15 + jd % 360;//起步的jd

        Log.e("这里为什么会越界啊", circle_num + "==========");
        // circle_num is compared as a double, and arrayList must hold at least that many entries
        // or get(i) throws.
        for (int i = 0; i < circle_num; i++) {
            AtmanRelation atmanRelation = arrayList.get(i);
            int trueX2 = center_x;//被点击的圆心
            int trueY2 = center_y;//被点击的圆心

            // Floating division spreads the nodes inside the fan, leaving both ends empty.
            // Example: parent at 90 degrees, jd = 270, start = 375, two children give steps of 50
            // and angles 425 and 475, i.e. 65 and 115 degrees, both below the parent.
            double angle = start + 150 / (circle_num + 1) * (i + 1);

            Log.i("为什么二度关系这里有问题了呢", angle + "=========");
            // Angles here are often above 360, so those values go through the trigonometric
            // branch; the exact-axis shortcut only covers 0, 180 and 360 themselves.
            if (angle != 0 && angle != 180 && angle != 360) {
                trueX2 += (int) ((radius) * Math.cos(Math.PI * angle / 180));
                trueY2 += (int) ((radius) * Math.sin(Math.PI * angle / 180));
            } else {
                if (angle != 0 && angle != 360) {
                    trueX2 -= (radius);
                } else {
                    trueX2 += (radius);
                }
            }
            int trueX1 = 0;//头像左上角
            int trueY1 = 0;//头像左上角
            RectPoint nowRect = null;
            if (-2 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_one / 2;
                trueY1 = trueY2 - width_degress_one / 2;
                nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
            } else if (-1 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_two / 2;
                trueY1 = trueY2 - width_degress_two / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
            } else {
                trueX1 = trueX2 - width_degress_three / 2;
                trueY1 = trueY2 - width_degress_three / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
            }

            // Passing relation through lets repetAdd decide whether the moved node's own children
            // go into the third-degree queue.
            if (checkHaveRect(nowRect)) {
                repetAdd(center_x, center_y, radius, angle, relation, atmanRelation);
            } else {
                showAvatar(trueX1, trueY1, atmanRelation);
                // Line runs from the parent's centre, not the graph centre, so each child connects
                // to its own category.
                PointLeo pointLeo = new PointLeo(center_x, center_y, trueX2, trueY2, atmanRelation.getType(), atmanRelation.getDegree(), true);
                points.add(pointLeo);
                atmanRelation.setX_center(trueX2);
                atmanRelation.setY_center(trueY2);
                // The box stored on the entry reaches 8dp either side of the avatar's top-left
                // corner.
                atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8), trueY1 - PUtil.dip2px(getContext(), 8), trueX1 + PUtil.dip2px(getContext(), 8), trueY1 + PUtil.dip2px(getContext(), 8)));
                rects.add(nowRect);

                // Only second-degree nodes (relation 0) queue children; third-degree nodes arrive
                // with relation 1 and add nothing.
                if (relation==0) {
                    ArrayList<AtmanRelation> sonList = getsonList(atmanRelation);
                    if (sonList.size() > 0) {
                        int numBer_nex = sonList.size();
                        int circle = PUtil.dip2px(getContext(), 55);
                        RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, relation + 1, sonList);
                        reList_3.add(relationBean);

                    }
                }

            }
            //二度关系全部排完后再排三度关系人
            if (relation == 0) {
                // Third-degree layout starts only from the last child of the last queued
                // second-degree group, so every second-degree rectangle is already occupied when
                // the third ring is placed.
                if (isShow3) {
                    if (thisCenterNum == (reList_2.size() - 1)) {
                        if (i == circle_num - 1) {
                            if (reList_3.size() > 0) {
                                //开始遍历这个大范围的三度关系人
                                for (int j = 0; j < reList_3.size(); j++) {
                                    RelationBean relationBean = reList_3.get(j);
                                    if (relationBean.getNumberNex() > 0) {
                                        addNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), j);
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
     * 重复了之后再来,重身到一直不重复为至
     */
    public void repetAdd(int center_x, int center_y, int radius, double angle, int relation, AtmanRelation atmanRelation) {
        // Each attempt moves the node 14dp further out along the same angle: a category starting
        // at 88dp is tried at 102dp, then 116dp, and so on until its box collides with nothing.
        radius += PUtil.dip2px(getContext(), 14);
        int trueX2 = center_x;
        int trueY2 = center_y;


        if (angle != 0 && angle != 180 && angle != 360) {
            trueX2 += (int) ((radius) * Math.cos(Math.PI * angle / 180));
            trueY2 += (int) ((radius) * Math.sin(Math.PI * angle / 180));
        } else {
            if (angle != 0 && angle != 360) {
                trueX2 -= (radius);
            } else {
                trueX2 += (radius);
            }
        }
        int trueX1 = 0;//头像左上角
        int trueY1 = 0;//头像左上角
        RectPoint nowRect = null;
        if (-2 == atmanRelation.getDegree()) {
            trueX1 = trueX2 - width_degress_one / 2;
            trueY1 = trueY2 - width_degress_one / 2;
            nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
        } else if (-1 == atmanRelation.getDegree()) {
            trueX1 = trueX2 - width_degress_two / 2;
            trueY1 = trueY2 - width_degress_two / 2;
            nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
        } else {
            trueX1 = trueX2 - width_degress_three / 2;
            trueY1 = trueY2 - width_degress_three / 2;
            nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
        }

        // Recursion continues until a free spot is found; each retry adds one call frame.
        if (checkHaveRect(nowRect)) {
            repetAdd(center_x, center_y, radius, angle, relation, atmanRelation);
        } else {
            showAvatar(trueX1, trueY1, atmanRelation);
            // The line still starts at the given centre, so a displaced node stays connected to
            // its parent.
            PointLeo pointLeo = new PointLeo(center_x, center_y, trueX2, trueY2, atmanRelation.getType(), atmanRelation.getDegree(), true);
            points.add(pointLeo);
            atmanRelation.setX_center(trueX2);
            atmanRelation.setY_center(trueY2);
            atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8), trueY1 - PUtil.dip2px(getContext(), 8), trueX1 + PUtil.dip2px(getContext(), 8), trueY1 + PUtil.dip2px(getContext(), 8)));
            rects.add(nowRect);

            // A category moved here queues its children with a 10dp radius, where addPoint uses
            // 55dp for categories placed on the first try.
            if (relation == -1) {
                //二度
                ArrayList<AtmanRelation> sonList = getsonList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle = PUtil.dip2px(getContext(), 10);
                    RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, 0, sonList);
                    reList_2.add(relationBean);
                }

            }
            // A second-degree node moved here queues its children as relation 1, the same level
            // addNexAbout gives them.
            if (relation == 0) {
                //三度
                ArrayList<AtmanRelation> sonList = getsonList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle = PUtil.dip2px(getContext(), 10);
                    RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, 1, sonList);
                    reList_3.add(relationBean);
                }
            }

        }
    }


    /**
     * 判断矩形是否与已有的矩形重叠
     */
    public boolean checkHaveRect(RectPoint rectPoint) {

        // Returns on the first overlap, so the cost grows with the number of placed nodes.
        for (int i = 0; i < rects.size(); i++) {
            RectPoint rectPoint_tag = rects.get(i);
            // Two boxes count as separate only when one lies wholly left, right, above or below
            // the other; edges that touch count as overlap because the comparisons are strict.
            if ((!((rectPoint.getLeft_x() > rectPoint_tag.getRigth_x() || rectPoint.getLeft_top_y() > rectPoint_tag.getRight_bottom_y()) || (rectPoint.getRight_bottom_y() < rectPoint_tag.getLeft_top_y() || rectPoint.getRigth_x() < rectPoint_tag.getLeft_x())))) {
                return true;
            }

        }
        return false;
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
     * x and y are the avatar's top-left corner inside layouPoints, applied as left and top margins
     * of FrameLayout parameters.
     */
    private void showAvatar(int x, int y, final AtmanRelation itemBean) {


        // Centre and category entries become a rounded SuperTextView; every other degree becomes a
        // RoundImageView with a name label.
        if (-2 == itemBean.getDegree() || -1 == itemBean.getDegree()) {
            SuperTextView superTextView = new SuperTextView(getContext());
            // Every generated avatar reuses this id, and the same resource id also serves as the
            // key for the tag that carries the entry.
            superTextView.setId(R.id.image_theOne);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.leftMargin = x;
            layoutParams2.topMargin = y;
            superTextView.setGravity(Gravity.CENTER);
            superTextView.setTextColor(getResources().getColor(R.color.white));
            superTextView.setTextSize(12);

            TextView textView2 = new TextView(getContext());
            FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams4.leftMargin = x;
            // Label heights and the 5 and 10 offsets are raw pixels, unlike the avatar sizes,
            // which are converted from dp.
            layoutParams4.height = 80;
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView2.setTextSize(8);
            textView2.setMaxLines(1);
            textView2.setTextColor(getResources().getColor(R.color.black));
            textView2.setText(itemBean.getVisitorName());

            // The centre shows an image loaded from the CDN URL built from the avatar path, with a
            // 5dp ring; its label is hidden.
            if (-2 == itemBean.getDegree()) {
                layoutParams2.width = width_degress_one;
                layoutParams2.height = width_degress_one;
                layoutParams4.width = width_degress_one;
                layoutParams4.topMargin = y + width_degress_one + 5;
                textView2.setVisibility(View.GONE);

                superTextView.setUrlImage(AppConstant.getCdnUrl(itemBean.getVisitorAvatar()));
                superTextView.setStrokeColor(getResources().getColor(R.color.relationship_avatar_back));
                superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 5));
            } else if (-1 == itemBean.getDegree()) {
                layoutParams2.width = width_degress_two;
                layoutParams2.height = width_degress_two;
                layoutParams4.width = width_degress_two;
                layoutParams4.topMargin = y + width_degress_two + 10;
                textView2.setVisibility(View.GONE);
                if ("5".equals(itemBean.getType())) {
                    superTextView.setText("优惠券");
                    superTextView.setSolid(getResources().getColor(R.color.relationship_youhuijuan));
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_youhuijuan_back));
                    superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 4));

                } else if ("4".equals(itemBean.getType())) {
                    superTextView.setText("商品");
                    superTextView.setSolid(getResources().getColor(R.color.relationship_goods));
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_goods_back));
                    superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 4));
                } else if ("3".equals(itemBean.getType())) {
                    superTextView.setText("宣传册");
                    superTextView.setSolid(getResources().getColor(R.color.relationship_xuanchuance));
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_xuanchuance_back));
                    superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 4));
                } else if ("2".equals(itemBean.getType())) {
                    superTextView.setText("名片");
                    superTextView.setSolid(getResources().getColor(R.color.relationship_card));
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_card_back));
                    superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 4));
                } else if ("1".equals(itemBean.getType())) {
                    superTextView.setText("资讯\n视频");
                    superTextView.setSolid(getResources().getColor(R.color.relationship_zixun));
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_zixun_back));
                    superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 4));
                }
            }
            // A corner radius of 150 is larger than half of either avatar size, which turns the
            // square view into a circle.
            superTextView.setCorner(150);
            // The label is added even when hidden, so each centre or category node adds two
            // children to the container.
            layouPoints.addView(superTextView, layoutParams2);
            layouPoints.addView(textView2, layoutParams4);
            superTextView.setAlpha(1);

            // Listeners are attached only if one is set at this moment; views created earlier or
            // later are not updated.
            if (myonitemclicklistener != null) {
                superTextView.setTag(R.id.image_theOne, itemBean);
                superTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myonitemclicklistener.itemClickListener(itemBean);
                    }
                });

                superTextView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        myonitemclicklistener.itemLongClickListener();
                        // Returning true consumes the long press, so no click follows.
                        return true;
                    }
                });
            }
        } else {

            // canSee returns true, so degree-0 entries take this branch with a photo, a name and
            // listeners.
            if (canSee(x, y)) {

                RoundImageView imageView2 = new RoundImageView(getContext());
                // Software layer type is set on the avatar and its label here.
                imageView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                imageView2.setId(R.id.image_theOne);

                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = x;
                layoutParams2.topMargin = y;

                new ShowAvatarXYBean(x, y);
                TextView textView22 = new TextView(getContext());
                textView22.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams4.leftMargin = x;
                // The label sits 1 pixel below the 25dp avatar, is 40 pixels tall and as wide as
                // the avatar, and shows at most one line.
                layoutParams4.height = 40;
                textView22.setGravity(Gravity.CENTER_HORIZONTAL);
                textView22.setTextSize(8);
                textView22.setMaxLines(1);
                textView22.setTextColor(getResources().getColor(R.color.black));
                textView22.setText(itemBean.getVisitorName());
                layoutParams2.width = width_degress_three;
                layoutParams2.height = width_degress_three;
                layoutParams4.width = width_degress_three;
                layoutParams4.topMargin = y + width_degress_three + 1;
                imageView2.setRoundMode(RoundImageView.RoundMode.ROUND_VIEW);
                imageView2.setBorderWidth(PUtil.dip2px(getContext(), 1));
                imageView2.setBorderColor(mcontext.getResources().getColor(R.color.relationship_avatar_back));
                imageView2.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_ai_person));
                // The image comes from the raw avatar value, without the CDN prefix used for the
                // centre.
                GlideUtils.loadHeaderIcon(mcontext, itemBean.getVisitorAvatar(), imageView2);
                layouPoints.addView(imageView2, layoutParams2);
                layouPoints.addView(textView22, layoutParams4);
                imageView2.setAlpha(1);
                if (myonitemclicklistener != null) {
                    imageView2.setTag(R.id.image_theOne, itemBean);
                    imageView2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            myonitemclicklistener.itemClickListener(itemBean);
                        }
                    });

                    imageView2.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            myonitemclicklistener.itemLongClickListener();
                            return true;
                        }
                    });

                }
            } else {
                // Placeholder path: a filled round view of avatar size with no label and no click
                // handling.
                RoundImageView imageView3 = new RoundImageView(getContext());
                imageView3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                imageView3.setId(R.id.image_theOne);
                imageView3.setRoundMode(RoundImageView.RoundMode.ROUND_VIEW);
                imageView3.setFillColor(R.color.default_color);
                new ShowAvatarXYBean(x, y);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = x;
                layoutParams2.topMargin = y;
                layoutParams2.height = layoutParams2.width = width_degress_three;
                layouPoints.addView(imageView3, layoutParams2);
            }

        }
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * Must be called before setSourceList, because handlers are attached only while views are
     * created.
     */
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    /**
     * 获取所有点中心坐标的边界:左、上、右、下
     */
    public List<Integer> getMaxcircleAddR(Context context) {
        // Bounds start at the centre, so the result always includes it even when the list is empty
        // or null.
        List<Integer> maxList = new ArrayList<>();
        int x_left = LastCenterX;  //最左侧的x坐标
        int y_top = LastCenterY; //最上方的y坐标
        int x_right = LastCenterX;  //最右侧的x坐标
        int y_bottom = LastCenterY; //最下方的y坐标

        // Scans every entry, including ones addPoint did not place, whose centre values are
        // whatever they held before.
        if (null != sourceList && sourceList.size() > 0) {
            for (int i = 0; i < sourceList.size(); i++) {
                if (sourceList.get(i).getX_center() > x_right) {
                    x_right = sourceList.get(i).getX_center();
                }
                if (sourceList.get(i).getX_center() < x_left) {
                    x_left = sourceList.get(i).getX_center();
                }
                if (sourceList.get(i).getY_center() > y_bottom) {
                    y_bottom = sourceList.get(i).getY_center();
                }
                if (sourceList.get(i).getY_center() < y_top) {
                    y_top = sourceList.get(i).getY_center();
                }
            }

        }

        // Order of the result: left, top, right, bottom.
        maxList.add(x_left);
        maxList.add(y_top);
        maxList.add(x_right);
        maxList.add(y_bottom);
        return maxList;
    }

    /**
     * Measuring pass: repeats the placement of addPoint around (0,0) without creating views or
     * lines, and records the extent in minX, minY, maxX and maxY for changeViewRangle.
     */
    public void getmaxXYlist(List<AtmanRelation> sourp) {
        XYsourceList = sourp;
        myxyrects.clear();
        XYreList_2.clear();
        XYreList_3.clear();
        // Resetting the bounds to 0 keeps the origin inside them, so changeViewRangle always sizes
        // the layers around the centre.
        minX = 0;
        minY = 0;
        maxX = 0;
        maxY = 0;
        // Same starting radius as addPoint, so both passes produce the same layout and the
        // measured size fits what is later drawn.
        int circle = PUtil.dip2px(getContext(), 88);//起步外层圈的半径

        ArrayList<AtmanRelation> outArray = getXYDeree((ArrayList<AtmanRelation>) sourp, -1);
        int num_jude = outArray.size();    //这里之后还要判断点有没有越界,越界继续增加距离
        for (int i = 0; i < outArray.size(); i++) {
            AtmanRelation atmanRelation = outArray.get(i);
            // Same angle rule as addPoint, so a category lands at the same angle in both passes.
            double angle = 360.0 / outArray.size() * (i + 1);

            // Measured relative to the origin; addPoint later offsets the same geometry by
            // LastCenterX and LastCenterY.
            int trueX2 = 0;//被点击的圆心
            int trueY2 = 0;//被点击的圆心

            if (angle != 0 && angle != 180 && angle != 360) {
                trueX2 += (int) ((circle) * Math.cos(Math.PI * angle / 180));
                trueY2 += (int) ((circle) * Math.sin(Math.PI * angle / 180));
            } else {
                if(angle==0||angle==360) {
                    trueX2 += (circle);
                } else {
                    trueX2 -= circle;
                }

            }

            int trueX1 = 0;//头像左上角
            int trueY1 = 0;//头像左上角
            RectPoint nowRect = null;
            if (-2 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_one / 2;
                trueY1 = trueY2 - width_degress_one / 2;
                nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
            } else if (-1 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_two / 2;
                trueY1 = trueY2 - width_degress_two / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
            } else {
                trueX1 = trueX2 - width_degress_three / 2;
                trueY1 = trueY2 - width_degress_three / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
            }

            // Retries start from the origin with the same radius growth as repetAdd, so displaced
            // nodes also match between passes.
            if (checkXYHaveRect(nowRect)) {
                getXYrepetAdd(0, 0, circle, angle, -1, atmanRelation);
            } else {
                // The right and bottom edges are taken as the top-left corner plus the 25dp avatar
                // size, with 10dp more below, whatever the node's degree.
                if (minX > trueX1) {
                    minX = trueX1;
                }
                if (minY > trueY1) {
                    minY = trueY1;
                }
                if (maxX < trueX1 + width_degress_three) {
                    maxX = trueX1 + width_degress_three;
                }
                if (maxY < trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10)) {
                    maxY = trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10);
                }

                atmanRelation.setX_center(trueX2);
                atmanRelation.setY_center(trueY2);
                atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 16), trueY1 - PUtil.dip2px(getContext(), 16), trueX1 + PUtil.dip2px(getContext(), 16), trueY1 + PUtil.dip2px(getContext(), 16)));

                myxyrects.add(nowRect);

                // Children come from XYsourceList, the list handed to this pass, not from
                // sourceList.
                ArrayList<AtmanRelation> sonList = getsonXYList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle2 = PUtil.dip2px(getContext(), 55);
                    RelationBean relationBean = new RelationBean(circle2, numBer_nex, trueX2, trueY2, angle + 0 + 180, 0, sonList);
                    XYreList_2.add(relationBean);
                }
            }

            // Second-degree groups are laid out after the last category regardless of isShow2; the
            // third ring still depends on isShow3.
            if (i == num_jude - 1) {
                if (XYreList_2.size() > 0) {
                    //开始遍历这个大范围的二度关系人
                    for (int j = 0; j < XYreList_2.size(); j++) {
                        RelationBean relationBean = XYreList_2.get(j);
                        if (relationBean.getNumberNex() > 0) {
                            addXYNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), j);
                        }
                    }

                }
            }

        }

    }

    /**
     * Returns true for every position, so showAvatar always builds the full degree-0 avatar.
     */
    private boolean canSee(int x, int y) {
        return true;
    }

    /**
     * Same overlap rule as checkHaveRect, applied to the measuring pass's rectangles.
     */
    public boolean checkXYHaveRect(RectPoint rectPoint) {

        for (int i = 0; i < myxyrects.size(); i++) {
            RectPoint rectPoint_tag = myxyrects.get(i);
            if ((!((rectPoint.getLeft_x() > rectPoint_tag.getRigth_x() || rectPoint.getLeft_top_y() > rectPoint_tag.getRight_bottom_y()) || (rectPoint.getRight_bottom_y() < rectPoint_tag.getLeft_top_y() || rectPoint.getRigth_x() < rectPoint_tag.getLeft_x())))) {
                return true;
            }

        }
        return false;
    }

    /**
     * Extent of the measured layout relative to the origin: minX and minY are 0 or negative, maxX
     * and maxY 0 or positive.
     */
    int minX;
    int minY;
    int maxX;
    int maxY;

    /**
     * Each layer dimension becomes the largest of the container size and twice each measured
     * extent, so the graph fits centred. Example: width 1080, maxX 600, minX -400 gives 1200; maxX
     * 300, minX -200 keeps 1080.
     */
    public void changeViewRangle(int layoutwidth, int layouthigh) {

        //先更改FrameLayout的宽高,根据最大值和最小值去
        int maxW = maxX;
        int maxH = maxY;
        // When both sides fit within half the width, the container width is kept; otherwise twice
        // the larger side is used.
        if (maxX <= (layoutwidth / 2)) {
            if (Math.abs(minX) <= (layoutwidth / 2)) {
                maxW = layoutwidth;
            } else {
                if ((maxX) >= Math.abs(minX)) {
                    maxW = (maxX) * 2;
                } else {
                    maxW = Math.abs(minX) * 2;
                }
            }
        } else {
            if (Math.abs(minX) < (layoutwidth / 2)) {
                maxW = maxX * 2;
            } else {
                if ((maxX) >= Math.abs(minX)) {
                    maxW = (maxX) * 2;
                } else {
                    maxW = Math.abs(minX) * 2;
                }
            }
        }

        // Height follows the same rule with maxY, minY and layouthigh.
        if (maxY <= (layouthigh / 2)) {
            if (Math.abs(minY) <= (layouthigh / 2)) {
                maxH = layouthigh;
            } else {
                if ((maxY) >= Math.abs(minY)) {
                    maxH = (maxY) * 2;
                } else {
                    maxH = Math.abs(minY) * 2;
                }
            }
        } else {
            if (Math.abs(minY) < (layouthigh / 2)) {
                maxH = maxY * 2;
            } else {
                if ((maxY) >= Math.abs(minY)) {
                    maxH = (maxY) * 2;
                } else {
                    maxH = Math.abs(minY) * 2;
                }
            }
        }

        Log.i("孙", "(maxX ): " + maxX);
        Log.i("孙", "(minX ): " + minX);
        Log.i("孙", "(maxX - minX): " + (maxX - minX));
        Log.i("孙", "(layoutwidth): " + layoutwidth);

        Log.i("孙", "(maxY - minY): " + (maxY - minY));
        Log.i("孙", "(layouthigh): " + layouthigh);
        // The layers get RelativeLayout parameters centred in their parent, so this relies on
        // their parent in the inflated layout being a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams_CenterPic = new RelativeLayout.LayoutParams(maxW, maxH);
        layoutParams_CenterPic.addRule(RelativeLayout.CENTER_IN_PARENT);
        layouPoints.setLayoutParams(layoutParams_CenterPic);


        // The line layer gets the same size and position as the point layer, so line coordinates
        // and avatar margins share one coordinate space.
        RelativeLayout.LayoutParams layoutParams_CenterPic2 = new RelativeLayout.LayoutParams(maxW, maxH);
        layoutParams_CenterPic2.addRule(RelativeLayout.CENTER_IN_PARENT);
        shaderImageView.setLayoutParams(layoutParams_CenterPic2);

        // The centre box is dp_80 square, placed with its middle at half the layer size.
        RelativeLayout.LayoutParams layoutParams_CenterPic4 = new RelativeLayout.LayoutParams((int) mcontext.getResources().getDimension(R.dimen.dp_80), (int) mcontext.getResources().getDimension(R.dimen.dp_80));
        int centerPoint_x = maxW / 2;
        int centerPoint_y = maxH / 2;
        layoutParams_CenterPic4.leftMargin = (int) (centerPoint_x - (mcontext.getResources().getDimension(R.dimen.dp_80) / 2));
        layoutParams_CenterPic4.topMargin = (int) (centerPoint_y - (mcontext.getResources().getDimension(R.dimen.dp_80) / 2));
        rl_centerlayout.setLayoutParams(layoutParams_CenterPic4);

        // Since the size is at least twice every extent, adding half of it to any measured
        // coordinate gives a value inside the layer; addPoint places nodes around this point.
        LastCenterX = centerPoint_x;
        LastCenterY = centerPoint_y;
    }

    /**
     * Entries for the measuring pass, set by getmaxXYlist and read by getsonXYList.
     */
    List<AtmanRelation> XYsourceList = new ArrayList<>();

    /**
     * 按照degree拿到集合
     */
    public ArrayList<AtmanRelation> getXYDeree(ArrayList<AtmanRelation> sourp, int degree) {
        // Filters the given list instead of sourceList, so the measuring pass can run before
        // setSourceList.
        ArrayList<AtmanRelation> degreeList = new ArrayList<>();
        for (int i = 0; i < sourp.size(); i++) {
            if (sourp.get(i).getDegree() == degree) {
                degreeList.add(sourp.get(i));
            }
        }
        return degreeList;
    }

    /**
     * 重复了之后再来,重身到一直不重复为至
     */
    public void getXYrepetAdd(int center_x, int center_y, int radius, double angle, int relation, AtmanRelation atmanRelation) {
        // Mirrors repetAdd: grows the radius by 14dp per attempt until the box is free, but only
        // records positions and bounds.
        radius += PUtil.dip2px(getContext(), 14);
        int trueX2 = center_x;
        int trueY2 = center_y;

        if (angle != 0 && angle != 180 && angle != 360) {
            trueX2 += (int) ((radius) * Math.cos(Math.PI * angle / 180));
            trueY2 += (int) ((radius) * Math.sin(Math.PI * angle / 180));
        } else {
            if (angle != 0 && angle != 360) {
                trueX2 -= (radius);
            } else {
                trueX2 += (radius);
            }
        }
        int trueX1 = 0;//头像左上角
        int trueY1 = 0;//头像左上角
        RectPoint nowRect = null;
        if (-2 == atmanRelation.getDegree()) {
            trueX1 = trueX2 - width_degress_one / 2;
            trueY1 = trueY2 - width_degress_one / 2;
            nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
        } else if (-1 == atmanRelation.getDegree()) {
            trueX1 = trueX2 - width_degress_two / 2;
            trueY1 = trueY2 - width_degress_two / 2;
            nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
        } else {
            trueX1 = trueX2 - width_degress_three / 2;
            trueY1 = trueY2 - width_degress_three / 2;
            nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
        }

        if (checkXYHaveRect(nowRect)) {
            getXYrepetAdd(center_x, center_y, radius, angle, relation, atmanRelation);
        } else {
            // Writes centres measured from the origin into the entries; addPoint overwrites them
            // if the same objects are later displayed.
            atmanRelation.setX_center(trueX2);
            atmanRelation.setY_center(trueY2);
            atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8), trueY1 - PUtil.dip2px(getContext(), 8), trueX1 + PUtil.dip2px(getContext(), 8), trueY1 + PUtil.dip2px(getContext(), 8)));
            myxyrects.add(nowRect);

            // Moved nodes widen the bounds too, so the layer is large enough for them.
            if (minX > trueX1) {
                minX = trueX1;
            }
            if (minY > trueY1) {
                minY = trueY1;
            }

            if (maxX < trueX1 + width_degress_three) {
                maxX = trueX1 + width_degress_three;
            }
            if (maxY < trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10)) {
                maxY = trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10);
            }

            // Queues children with the same 10dp radius and relation levels as repetAdd, keeping
            // both passes alike.
            if (relation == -1) {
                //二度
                ArrayList<AtmanRelation> sonList = getsonXYList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle = PUtil.dip2px(getContext(), 10);
                    RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, 0, sonList);
                    XYreList_2.add(relationBean);
                }

            }
            if (relation == 0) {
                //三度
                ArrayList<AtmanRelation> sonList = getsonXYList(atmanRelation);
                if (sonList.size() > 0) {
                    int numBer_nex = sonList.size();
                    int circle = PUtil.dip2px(getContext(), 10);
                    RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, 1, sonList);
                    XYreList_3.add(relationBean);
                }
            }

        }
    }

    /**
     * Queues of the measuring pass, parallel to reList_2 and reList_3 so it never touches the
     * display pass's state.
     */
    private ArrayList<RelationBean> XYreList_2 = new ArrayList<>();    //用于遍历的当前层级的头像对象集合
    private ArrayList<RelationBean> XYreList_3 = new ArrayList<>();

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Occupied rectangles of the measuring pass; cleared at the start of getmaxXYlist.
     */
    ArrayList<RectPoint> myxyrects = new ArrayList<>();


    /**
     * 扩圈计算点分布的算法
     * circle_num:里面有几个点要展
     * center_x:圆心0
     * center_y:圆心1
     * jd:角度圆心角增加的初始值,相当于start
     * relation:需要区分
     * arrayList这一度radius所需要的圈
     */
    public void addXYNexAbout(int radius, double circle_num, int center_x, int center_y, double jd, int relation, ArrayList<AtmanRelation> arrayList, int thisCenterNum) {
        // Same fan start as addNexAbout, so each measured child lands at the position later drawn.
        double start = 90 + 15 + jd % 360;//起步的jd

        for (int i = 0; i < circle_num; i++) {
            AtmanRelation atmanRelation = arrayList.get(i);
            int trueX2 = center_x;//被点击的圆心
            int trueY2 = center_y;//被点击的圆心

            // Same floating spread across 150 degrees as in addNexAbout.
            double angle = start + 150 / (circle_num + 1) * (i + 1);

            if (angle != 0 && angle != 180 && angle != 360) {
                trueX2 += (int) ((radius) * Math.cos(Math.PI * angle / 180));
                trueY2 += (int) ((radius) * Math.sin(Math.PI * angle / 180));
            } else {
                if (angle != 0 && angle != 360) {
                    trueX2 -= (radius);
                } else {
                    trueX2 += (radius);
                }
            }
            int trueX1 = 0;//头像左上角
            int trueY1 = 0;//头像左上角
            RectPoint nowRect = null;
            if (-2 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_one / 2;
                trueY1 = trueY2 - width_degress_one / 2;
                nowRect = new RectPoint(trueX1 - width_degress_one, trueY1 - width_degress_one, trueX1 + width_degress_one, trueY1 + width_degress_one);
            } else if (-1 == atmanRelation.getDegree()) {
                trueX1 = trueX2 - width_degress_two / 2;
                trueY1 = trueY2 - width_degress_two / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_two, trueY1 + width_degress_two);
            } else {
                trueX1 = trueX2 - width_degress_three / 2;
                trueY1 = trueY2 - width_degress_three / 2;
                nowRect = new RectPoint(trueX1, trueY1, trueX1 + width_degress_three, trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
            }

            // Collisions are checked against the measuring rectangles only.
            if (checkXYHaveRect(nowRect)) {
                getXYrepetAdd(center_x, center_y, radius, angle, relation, atmanRelation);
            } else {
                atmanRelation.setX_center(trueX2);
                atmanRelation.setY_center(trueY2);
                atmanRelation.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8), trueY1 - PUtil.dip2px(getContext(), 8), trueX1 + PUtil.dip2px(getContext(), 8), trueY1 + PUtil.dip2px(getContext(), 8)));

                myxyrects.add(nowRect);

                Log.i("孙", "relation: " + relation + " trueX1:" + trueX1 + " trueY1:" + trueY1);
                if (minX > trueX1) {
                    minX = trueX1;
                }
                if (minY > trueY1) {
                    minY = trueY1;
                }
                if (maxX < trueX1 + width_degress_three) {
                    maxX = trueX1 + width_degress_three;
                }
                if (maxY < trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10)) {
                    maxY = trueY1 + width_degress_three + PUtil.dip2px(getContext(), 10);
                }

                // Third-degree groups queued here use the 55dp radius, where the display pass
                // takes the radius from the group it is laying out.
                if (relation == 0) {
                    ArrayList<AtmanRelation> sonList = getsonXYList(atmanRelation);
                    Log.i("孙", "relation == 2: " + sonList.size());
                    if (sonList.size() > 0) {
                        int numBer_nex = sonList.size();
                        int circle = PUtil.dip2px(getContext(), 55);
                        RelationBean relationBean = new RelationBean(circle, numBer_nex, trueX2, trueY2, angle + 180, 1, sonList);
                        XYreList_3.add(relationBean);
                    }
                }

            }
            //二度关系全部排完后再排三度关系人
            if (relation == 0) {
                // Laid out only when isShow3 is true, after the last child of the last
                // second-degree group, as in addNexAbout.
                if (isShow3) {
                    if (thisCenterNum == (XYreList_2.size() - 1)) {
                        if (i == circle_num - 1) {
                            if (XYreList_3.size() > 0) {
                                //开始遍历这个大范围的三度关系人
                                for (int j = 0; j < XYreList_3.size(); j++) {
                                    RelationBean relationBean = XYreList_3.get(j);
                                    if (relationBean.getNumberNex() > 0) {
                                        addXYNexAbout(relationBean.getCircle(), relationBean.getNumberNex(), relationBean.getX1(), relationBean.getY1(), relationBean.getTrueJD(), relationBean.getRelation(), relationBean.getAtmanRelations(), j);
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
     * Same match as getsonList by degree 0 and equal type, but over XYsourceList.
     */
    public ArrayList<AtmanRelation> getsonXYList(AtmanRelation atmanRelation) {
        ArrayList<AtmanRelation> degreeList = new ArrayList<>();
        for (int i = 0; i < XYsourceList.size(); i++) {
            if (XYsourceList.get(i).getDegree() == 0 && XYsourceList.get(i).getType().equals(atmanRelation.getType())) {
                degreeList.add(XYsourceList.get(i));
            }
        }
        return degreeList;
    }

    /**
     * 提供中心点在缩放后的改变坐标
     */
    public int getChangedX() {
        // Equals half of the layer width computed by changeViewRangle, and 0 before that call.
        return LastCenterX;
    }

    /**
     * 提供中心点在缩放后的改变坐标
     */
    public int getChangedY() {
        return LastCenterY;
    }


    /**
     * 提供缩放后关系图的rang范围X
     */
    public int aiMaxWidthLength() {
        // Twice the centre, which equals the layer width when that width is even and is one pixel
        // less when it is odd.
        return LastCenterX * 2;
    }

    /**
     * 提供缩放后关系图的rang范围Y
     */
    public int aiMaxHighLength() {
        return LastCenterY * 2;
    }

}
