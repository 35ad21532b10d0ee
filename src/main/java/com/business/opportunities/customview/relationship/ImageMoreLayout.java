/*
 * Lays out a relationship tree as rings of avatars around a central image and draws connecting
 * lines behind them. Entries one level below the centre, counting from leveladd, go on an evenly
 * divided circle. Each placed node's children are fanned over the half-circle facing away from its
 * parent, ring by ring, up to the depth chosen with setShowCount. Every candidate spot is tested
 * against the boxes already placed, and a colliding node is pushed outward along the same angle
 * until it fits. A measuring pass (getmaxXYlist) repeats the placement around 0,0 with its own
 * lists to find the extents, and changeViewRangle uses them to size the canvas and move the
 * centre. setSourceList then runs the visible pass (addPoint), which creates the avatar views and
 * hands the line segments to shaderImageView.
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
import com.business.opportunities.customview.relationship.bean.RectPoint;
import com.business.opportunities.customview.relationship.bean.ShareRoadPointLeo;
import com.business.opportunities.customview.relationship.bean.ShareRoadRelationBean;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.ShareRoadRelation;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class ImageMoreLayout extends FrameLayout {

    /**
     * Full node list given to setSourceList. getDeree, getsonList and getMaxcircleAddR all read
     * it, and addPoint writes each placed node's centre and box back into these same objects.
     */
    private List<ShareRoadRelation> sourceList = new ArrayList<>();
    /**
     * Line segments collected by the visible pass, one per placed node, each running from its
     * parent's centre to its own. They are passed to shaderImageView.setLines at the end of
     * addPoint.
     */
    private ArrayList<ShareRoadPointLeo> points = new ArrayList<>();
    /**
     * Collision boxes of every node placed so far in the visible pass. checkHaveRect tests each
     * new candidate against them, so the order in which nodes are placed decides which ones get
     * pushed outward.
     */
    private ArrayList<RectPoint> rects = new ArrayList<>();
    /**
     * Pending child groups for ring 2, one bean for each placed first-ring node that has children.
     * reList_3 to reList_6 hold the same for the deeper rings, and each is drained only once the
     * ring before it is complete.
     */
    private ArrayList<ShareRoadRelationBean> reList_2 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> reList_3 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> reList_4 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> reList_5 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> reList_6 = new ArrayList<>();
    private ArrayList<RectPoint> rectsZhengj = new ArrayList<>();
    /**
     * Centre of the drawing inside layouPoints. It starts at 0 and only changeViewRangle changes
     * it, setting it to half of the chosen canvas size.
     */
    private int LastCenterX;
    private int LastCenterY;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * FrameLayout that receives every avatar and name view. showAvatar positions them with left
     * and top margins, so all coordinates in this class are relative to its top-left corner.
     */
    FrameLayout layouPoints;
    /**
     * Depth switches set by setShowCount, where isShowN lets ring N be expanded. addPoint checks
     * isShow2, and addNexAbout and addXYNexAbout check isShow3 to isShow6.
     */
    private boolean isShow2 = false;
    private boolean isShow3 = false;
    private boolean isShow4 = false;
    private boolean isShow5 = false;
    private boolean isShow6 = false;
    /**
     * Chooses how getsonList and getsonXYList match a child to its parent: by route id when true,
     * by share relation id otherwise.
     */
    private boolean isNationalPlan;
    /**
     * Extents of the measuring pass, relative to the origin 0,0. getmaxXYlist resets them to 0 at
     * its start, and changeViewRangle reads them.
     */
    int minX, minY, maxX, maxY;
    /**
     * Avatar sizes in pixels: 75 dp for level-0 entries and 40 dp for every other level, converted
     * with PUtil.dip2px. getContext() works in a field initializer because initializers run after
     * the FrameLayout constructor has stored the context.
     */
    private int width_degress_one = PUtil.dip2px(getContext(), 75);
    private int width_degress_two = PUtil.dip2px(getContext(), 40);
    private int width_degress_three = PUtil.dip2px(getContext(), 40);
    /**
     * Level offset added to every level lookup in getDeree and getXYDeree. For example, with
     * leveladd = 2, getDeree(1) returns the entries whose level is 3.
     */
    private int leveladd = 0;
    /**
     * When true, every level-0 avatar gets the relationship_avatar_back stroke. When false, only
     * level-0 avatars without children get it, and the rest get relationship_youhuijuan. The flag
     * is also passed on to shaderImageView.setLines.
     */
    private boolean showAll = true;
    private Context mcontext;
    /**
     * Central avatar from the inflated layout. It sits inside rl_centerlayout, which
     * changeViewRangle centres on the canvas, and showAvatar never places it.
     */
    private RoundImageView image_theOne;
    /**
     * Draws the connecting lines. changeViewRangle gives it the same size and centring as
     * layouPoints, and addPoint feeds it through setLines.
     */
    private ShaderMoreImageView shaderImageView;
    /**
     * Entry reported when the central avatar is tapped. setcornerpersoninfo sets it, and
     * setSourceList replaces it with the list's level-0 entry when one exists.
     */
    ShareRoadRelation finalshareRoadRelation;
    private myOnItemClickListener myonitemclicklistener;
    RelativeLayout rl_alllayout;
    private RelativeLayout rl_centerlayout;

    /**
     * Callback for node taps. Long-press handlers call itemLongClickListener and return true, so
     * the press is consumed and no normal click follows.
     */
    public interface myOnItemClickListener {
        /**
         * Receives the ShareRoadRelation of the tapped avatar. For the central image this is
         * finalshareRoadRelation.
         */
        void itemClickListener(ShareRoadRelation shareRoadRelation);

        void itemLongClickListener();
    }

    public ImageMoreLayout(Context context) {
        this(context, null);
    }

    public ImageMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
        // initView has to run here, before any setter, because every later method uses the views
        // it looks up.
        initView(context, attrs);
    }

    /**
     * 设置需要展示的层级数
     * 最多6层
     */
    public void setShowCount(int Count) {
        // A Count of 1 turns off every expansion beyond the first ring. Any value outside 1 to 6
        // leaves the switches as they were. For example, 3 enables rings 2 and 3, so the tree
        // stops after the third ring.
        if (Count == 1) {
            isShow2 = false;
            isShow3 = false;
            isShow4 = false;
            isShow5 = false;
            isShow6 = false;
        } else if (Count == 2) {
            isShow2 = true;
            isShow3 = false;
            isShow4 = false;
            isShow5 = false;
            isShow6 = false;
        } else if (Count == 3) {
            isShow2 = true;
            isShow3 = true;
            isShow4 = false;
            isShow5 = false;
            isShow6 = false;
        } else if (Count == 4) {
            isShow2 = true;
            isShow3 = true;
            isShow4 = true;
            isShow5 = false;
            isShow6 = false;
        } else if (Count == 5) {
            isShow2 = true;
            isShow3 = true;
            isShow4 = true;
            isShow5 = true;
            isShow6 = false;
        } else if (Count == 6) {
            isShow2 = true;
            isShow3 = true;
            isShow4 = true;
            isShow5 = true;
            isShow6 = true;
        }
    }

    /**
     * Must be set before getmaxXYlist and setSourceList, because the child lookups in both passes
     * read it while building.
     */
    public void setNationalPlan(boolean isNationalPlan) {
        this.isNationalPlan = isNationalPlan;
    }

    /**
     * Must be set before either pass, because getDeree and getXYDeree add it to every level they
     * look for.
     */
    public void setLeveladd(int leveladd) {
        this.leveladd = leveladd;
    }

    /**
     * Read by showAvatar and by the setLines call in addPoint, so it has to be set before
     * setSourceList to take effect.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setSourceList(List<ShareRoadRelation> list) {
        sourceList = list;
        ShareRoadRelation su = null;
        // Scans the whole list and keeps the last entry whose raw level is 0, so when several
        // exist the later one wins. This test does not add leveladd.
        for (int y = 0; y < sourceList.size(); y++) {
            if (sourceList.get(y).getLevel() == 0) {
                su = sourceList.get(y);
            }
        }
        // Taps on the central avatar are wired only when a listener is already set, so
        // setMyonitemclicklistener has to come first. When the list has no level-0 entry, the
        // value from setcornerpersoninfo is kept.
        if (myonitemclicklistener != null) {
            if (su != null) {
                finalshareRoadRelation = su;
            }
            // The tag stored under R.id.image_theOne is the same object the click reports.
            image_theOne.setTag(R.id.image_theOne, finalshareRoadRelation);
            image_theOne.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    myonitemclicklistener.itemClickListener(finalshareRoadRelation);
                }
            });
            image_theOne.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    myonitemclicklistener.itemLongClickListener();
                    return true;
                }
            });
        }

        // Rebuilds the whole drawing from the new list. It expects changeViewRangle to have set
        // LastCenterX and LastCenterY already; otherwise everything is drawn around 0,0.
        addPoint();
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout's children directly to this FrameLayout,
        // so the lookups through the returned view search this view's own tree.
        View view = inflate(context, R.layout.layout_imageview_more_point, this);
        rl_alllayout = view.findViewById(R.id.rl_alllayout);
        layouPoints = view.findViewById(R.id.layouPoints);
        shaderImageView = view.findViewById(R.id.ShaderImageView);
        rl_centerlayout = view.findViewById(R.id.rl_centerlayout);
        image_theOne = view.findViewById(R.id.image_theOne);
    }

    public void setcornerurl(String url) {
        GlideUtils.loadHeaderIcon(mcontext, url, image_theOne);
    }

    /**
     * Marks the given entry as the centre point on the object itself and keeps it as the fallback
     * tap target for the central image.
     */
    public void setcornerpersoninfo(ShareRoadRelation finalshareRoadRelation) {
        finalshareRoadRelation.setCenterPoint(true);
        this.finalshareRoadRelation = finalshareRoadRelation;
    }

    /**
     * Returns the entries whose level equals leveladd + mylevel, in source order, or an empty list
     * when none match.
     */
    public ArrayList<ShareRoadRelation> getDeree(int mylevel) {
        ArrayList<ShareRoadRelation> shareRoadRelations = new ArrayList<>();
        for (int x = 0; x < sourceList.size(); x++) {
            if (sourceList.get(x).getLevel() == leveladd + mylevel) {
                shareRoadRelations.add(sourceList.get(x));
            }
        }
        return shareRoadRelations;
    }

    /**
     * Returns the direct children of ss in source order. In the national plan a child's parentId
     * must equal ss's routeId. Otherwise it must equal ss's shareRelationId, or its
     * newShareRelationId when shareRelationId is 0.
     */
    public ArrayList<ShareRoadRelation> getsonList(ShareRoadRelation ss) {
        ArrayList<ShareRoadRelation> shareRoadRelations = new ArrayList<>();
        for (int x = 0; x < sourceList.size(); x++) {
            if (isNationalPlan
                    ? ss.getRouteId() == sourceList.get(x).getParentId()
                    : (ss.getShareRelationId() == 0 ?
                    ss.getNewShareRelationId() == sourceList.get(x).getParentId() :
                    ss.getShareRelationId() == sourceList.get(x).getParentId())) {
                shareRoadRelations.add(sourceList.get(x));
            }
        }
        return shareRoadRelations;
    }


    /**
     * 思路
     * 1、先遍历第一层的，放置第一圈
     * 2、遍历第二层的，放置在第二圈
     * 3、遍历第三层的，放置在第三圈
     * 4、。。。。
     */
    public void addPoint() {
        // Every list and view from the previous pass is dropped first, so calling addPoint again
        // redraws from scratch instead of stacking views.
        points.clear();
        rects.clear();
        reList_2.clear();
        reList_3.clear();
        reList_4.clear();
        reList_5.clear();
        reList_6.clear();
        layouPoints.removeAllViews();

        // get(0) needs at least one entry at level leveladd; with none it throws
        // IndexOutOfBoundsException. That entry only receives the centre coordinates and a 75 dp
        // box, and gets no view here.
        ArrayList<ShareRoadRelation> deree = getDeree(0);
        double x1, y1;
        //圆的半径
        int r;
        double jd;
        //第一层
        deree.get(0).setX_center(LastCenterX);
        deree.get(0).setY_center(LastCenterY);
        deree.get(0).setRectPoint(new RectPoint(LastCenterX - width_degress_one / 2
                , LastCenterY - width_degress_one / 2
                , LastCenterX + width_degress_one / 2
                , LastCenterY + width_degress_one / 2));
        image_theOne.setAlpha(1f);
        //圆的半径
        r = PUtil.dip2px(getContext(), 95);
        ArrayList<ShareRoadRelation> deree1 = getDeree(1);
        int deree1num = deree1.size();
        for (int x = 0; x < deree1.size(); x++) {
            ShareRoadRelation su = deree1.get(x);
            // Divides the full circle evenly, starting one step past 0 degrees. With 4 entries, jd
            // is 90, 180, 270 and 360. Because y grows downward on screen, 90 lands straight below
            // the centre and 270 straight above.
            jd = 360.0 / deree1.size() * (x + 1) + 0;
            // Angles of exactly 0, 180 and 360 are placed without trigonometry, and all other
            // angles are truncated to whole pixels. Example with r = 285 px and jd = 90: cos gives
            // about 6e-17, so x1 equals the centre, and sin gives 1, so y1 is the centre + 285.
            if (jd == 0 || jd == 180 || jd == 360) {
                if (jd == 0 || jd == 360) {
                    x1 = LastCenterX + r;
                } else {
                    x1 = LastCenterX - r;
                }
                y1 = LastCenterY;
            } else {
                x1 = LastCenterX + (int) (r * Math.cos(Math.PI * jd / 180.0D));
                y1 = LastCenterY + (int) (r * Math.sin(Math.PI * jd / 180.0D));
            }
            RectPoint point = null;
            int trueX1 = 0;
            int trueY1 = 0;

            //第0层
            if (su.getLevel() == 0) {
                //第一个轴心
                trueX1 = (int) (x1) - width_degress_one / 2;
                trueY1 = (int) (y1) - width_degress_one / 2;
                point = new RectPoint(trueX1 - width_degress_one
                        , trueY1 - width_degress_one
                        , trueX1 + width_degress_one
                        , trueY1 + width_degress_one);

            } else if (1 == (su.getLevel())) {
                // trueX1 and trueY1 are the avatar's top-left corner, found by taking half the
                // icon size off the centre. For example, a centre x of 500 with a 120 px icon
                // gives 440. Level 1 and deeper levels share the 40 dp size, so this branch and
                // the next build identical boxes.
                trueX1 = (int) x1 - width_degress_two / 2;
                trueY1 = (int) y1 - width_degress_two / 2;

                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_two
                        , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

            } else {
                trueX1 = (int) x1 - width_degress_three / 2;
                trueY1 = (int) y1 - width_degress_three / 2;

                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_three
                        , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
            }

            //判断圆是否会互相碰撞，碰撞的话就改变点位置重新绘制。
            if (checkHaveRect(point)) {
                repetAdd(LastCenterX, LastCenterY, r, jd, 1, su);
            } else {
                showAvatar(trueX1, trueY1, su);
                // The segment runs from the drawing centre to this node's centre and carries its
                // level and child count for the line view.
                points.add(new ShareRoadPointLeo(LastCenterX, LastCenterY, (int) (x1), (int) (y1), su.getLevel(), su.getChildrenCount(), true));
                su.setX_center((int) (x1));
                su.setY_center((int) (y1));
                // The box stored on the entry spans 8 dp around the avatar's top-left corner, not
                // its centre, and is kept apart from the collision box added to rects.
                su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                        , trueY1 - PUtil.dip2px(getContext(), 8)
                        , trueX1 + PUtil.dip2px(getContext(), 8)
                        , trueY1 + PUtil.dip2px(getContext(), 8)));

                rects.add(point);

                //圆的半径
                int r2 = 0;
                //角度
                double jd2 = 0;
                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                // Children of a first-ring node go on a 65 dp circle around it. jd + 180 is the
                // direction back toward the centre, and addNexAbout turns it into a half-circle
                // that points away from the centre.
                if (sonList.size() > 0) {
                    r2 = PUtil.dip2px(getContext(), 65);
                    jd2 = jd + 0 + 180f;
                    // The bean is read back through getCircle, getNumberNex, getX1, getY1,
                    // getTrueJD, getRelation and getShareRoadRelations when ring 2 is expanded.
                    reList_2.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 2, sonList));
                }
            }
            //判断当前的量级为第一级的数量。
            //如开始添加的为2 的数量，那么就进行遍历，第二层的数据集合，但是只遍历最后一个的数据，然后去获取对应的子节点进行递归。
            if (isShow2) {
                // Ring 2 is expanded once, after the last first-ring entry has been handled, so
                // every first-ring box is in rects before any child is tested. t is passed as
                // posint so that addNexAbout can tell when the last group of the ring has
                // finished.
                if (x == deree1num - 1) {
                    if (reList_2.size() > 0) {
                        for (int t = 0; t < reList_2.size(); t++) {
                            ShareRoadRelationBean shareRoadRelationBean = reList_2.get(t);
                            if (shareRoadRelationBean.getNumberNex() > 0) {
                                Log.i("林", "第三层: " + shareRoadRelationBean.getNumberNex());
                                addNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                        , shareRoadRelationBean.getX1()
                                        , shareRoadRelationBean.getY1()
                                        , shareRoadRelationBean.getTrueJD()
                                        , shareRoadRelationBean.getRelation()
                                        , shareRoadRelationBean.getShareRoadRelations(), t);
                            }
                        }
                    }
                }
            }
        }
        // Lines are handed over once, after every ring, including those placed by the nested
        // calls, has been laid out.
        shaderImageView.setLines(points, showAll);
    }

    /**
     * 递归 获取
     */
    public void addNexAbout(int r, double deree1num, int x1, int y1, double jd, int relation, ArrayList<ShareRoadRelation> newsourceList, int posint) {
        // n children split the half-circle into n + 1 equal steps, so neither end of the arc is
        // used.
        double newderee1num = deree1num + 1;
        //起始角度
        double startjd = jd % 360 + 90;
        // deree1num comes from the bean's child count, which was taken from sonList.size(), so
        // get(k) stays inside newsourceList.
        for (int k = 0; k < deree1num; k++) {
            ShareRoadRelation su = newsourceList.get(k);
            double jd1 = startjd + 180 / newderee1num * (k + 1);
            double x2, y2;
            // startjd is at least 90 and jd1 is always above it, so only the 180 and 360 cases can
            // match here.
            if (jd1 == 0 || jd1 == 180 || jd1 == 360) {
                if (jd1 == 0 || jd1 == 360) {
                    x2 = x1 + r;
                } else {
                    x2 = x1 - r;
                }
                y2 = y1;
            } else {
                x2 = x1 + (int) (r * Math.cos(Math.PI * jd1 / 180.0D));
                y2 = y1 + (int) (r * Math.sin(Math.PI * jd1 / 180.0D));
            }
            RectPoint point = null;
            int trueX1 = 0;
            int trueY1 = 0;

            //第0层
            if (su.getLevel() == 0) {
                //第一个轴心
                trueX1 = (int) (x2) - width_degress_one / 2;
                trueY1 = (int) (y2) - width_degress_one / 2;
                point = new RectPoint(trueX1 - width_degress_one
                        , trueY1 - width_degress_one
                        , trueX1 + width_degress_one
                        , trueY1 + width_degress_one);

            } else if (1 == (su.getLevel())) {
                trueX1 = (int) x2 - width_degress_two / 2;
                trueY1 = (int) y2 - width_degress_two / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_two
                        , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

            } else {
                trueX1 = (int) x2 - width_degress_three / 2;
                trueY1 = (int) y2 - width_degress_three / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_three
                        , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));

            }

            //判断圆是否会互相碰撞，碰撞的话就改变点位置重新绘制。
            if (checkHaveRect(point)) {
                // On a collision, repetAdd retries from this group's parent centre at the same
                // angle and passes relation on, so the node's children still go into the right
                // ring list.
                repetAdd(x1, y1, r, jd1, relation, su);
            } else {
                showAvatar(trueX1, trueY1, su);
                points.add(new ShareRoadPointLeo(x1, y1, (int) (x2), (int) (y2), su.getLevel(), su.getChildrenCount(), true));
                su.setX_center((int) (x2));
                su.setY_center((int) (y2));
                su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                        , trueY1 - PUtil.dip2px(getContext(), 8)
                        , trueX1 + PUtil.dip2px(getContext(), 8)
                        , trueY1 + PUtil.dip2px(getContext(), 8)));

                rects.add(point);

                //当前是第二层，就将非假的添加到三级，递归到第四级。
                if (relation == 2) {
                    ArrayList<ShareRoadRelation> sonList = getsonList(su);
                    Log.i("林", "relation == 2: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        // Adding 180 turns the child angle back toward this node's own parent,
                        // which the next call offsets by 90 to open its arc outward.
                        double jd2 = jd1 + 180f;
                        reList_3.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 3, sonList));
                    }
                } else if (relation == 3) {
                    ArrayList<ShareRoadRelation> sonList = getsonList(su);
                    Log.i("林四度关系问题", sonList.size() + "======");
                    Log.i("林", "relation == 3: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        reList_4.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 4, sonList));
                    }
                } else if (relation == 4) {
                    ArrayList<ShareRoadRelation> sonList = getsonList(su);
                    Log.i("林", "relation == 4: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        reList_5.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 5, sonList));
                    }
                } else if (relation == 5) {
                    ArrayList<ShareRoadRelation> sonList = getsonList(su);
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        reList_6.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 6, sonList));
                    }
                }
            }
            //如果当前层级为2级，就继续获取第三层的数据。
            if (relation == 2) {

                if (isShow3) {
                    if (posint == reList_2.size() - 1 && k == deree1num - 1) {
                        if (reList_3.size() > 0) {
                            for (int t = 0; t < reList_3.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = reList_3.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 3) {

                // Ring 3 finishing starts ring 4 in the same way. Each ring nests one call deeper,
                // so the whole tree is laid out inside the first call made from addPoint.
                if (isShow4) {
                    if (posint == reList_3.size() - 1 && k == deree1num - 1) {
                        if (reList_4.size() > 0) {
                            for (int t = 0; t < reList_4.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = reList_4.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 4) {

                if (isShow5) {
                    if (posint == reList_4.size() - 1 && k == deree1num - 1) {
                        if (reList_5.size() > 0) {
                            for (int t = 0; t < reList_5.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = reList_5.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 5) {

                if (isShow6) {
                    if (posint == reList_5.size() - 1 && k == deree1num - 1) {
                        if (reList_6.size() > 0) {
                            for (int t = 0; t < reList_6.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = reList_6.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Pushes a colliding node outward by adding 35 dp to the radius on each attempt, keeping the
     * same angle and centre, and calling itself until the box is free. For example, a first-ring
     * node at 95 dp tries 130 dp, then 165 dp, and so on. Each failed attempt adds one stack
     * frame.
     */
    public void repetAdd(int LastcenterX, int LastcenterY, int lengthx1, double jd1, int relation, ShareRoadRelation su) {
        //重复计算，增加外面的圆圈长度
        int r = lengthx1 + PUtil.dip2px(getContext(), 35);
        int LastcenterX1 = LastcenterX;
        int LastcenterY1 = LastcenterY;
        double x1, y1;
        if (jd1 == 0 || jd1 == 180 || jd1 == 360) {
            if (jd1 == 0 || jd1 == 360) {
                x1 = LastcenterX1 + r;
            } else {
                x1 = LastcenterX1 - r;
            }
            y1 = LastcenterY1;
        } else {
            x1 = LastcenterX1 + (int) (r * Math.cos(Math.PI * jd1 / 180.0D));
            y1 = LastcenterY1 + (int) (r * Math.sin(Math.PI * jd1 / 180.0D));
        }
        RectPoint point = null;
        int trueX1 = 0;
        int trueY1 = 0;


        //第0层
        if (su.getLevel() == 0) {
            //第一个轴心
            trueX1 = (int) (x1) - width_degress_one / 2;
            trueY1 = (int) (y1) - width_degress_one / 2;
            point = new RectPoint(trueX1 - width_degress_one
                    , trueY1 - width_degress_one
                    , trueX1 + width_degress_one
                    , trueY1 + width_degress_one);

        } else if (1 == (su.getLevel())) {
            trueX1 = (int) x1 - width_degress_two / 2;
            trueY1 = (int) y1 - width_degress_two / 2;

            point = new RectPoint(trueX1
                    , trueY1
                    , trueX1 + width_degress_two
                    , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

        } else {
            trueX1 = (int) x1 - width_degress_three / 2;
            trueY1 = (int) y1 - width_degress_three / 2;

            point = new RectPoint(trueX1
                    , trueY1
                    , trueX1 + width_degress_three
                    , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
        }

        if (checkHaveRect(point)) {
            repetAdd(LastcenterX1, LastcenterY1, r, jd1, relation, su);
        } else {
            showAvatar(trueX1, trueY1, su);
            // The segment starts at the centre the node was pushed out from, so a pushed node
            // still connects to its parent.
            points.add(new ShareRoadPointLeo(LastcenterX1, LastcenterY1, (int) (x1), (int) (y1), su.getLevel(), su.getChildrenCount(), true));
            Log.i("林", "运行循环的trueX1: " + (trueX1 - LastCenterX) + " trueY1: " + (trueY1 - LastCenterY) + " relation:" + relation);
            su.setX_center((int) (x1));
            su.setY_center((int) (y1));
            su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                    , trueY1 - PUtil.dip2px(getContext(), 8)
                    , trueX1 + PUtil.dip2px(getContext(), 8)
                    , trueY1 + PUtil.dip2px(getContext(), 8)));
            rects.add(point);

            // relation is the ring the node belongs to, and its children are queued for ring
            // relation + 1 on a 35 dp radius. That includes ring 1, where addPoint itself would
            // use 65 dp.
            if (relation == 1) {

                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    reList_2.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 2, sonList));
                }
            } else if (relation == 2) {

                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    reList_3.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 3, sonList));
                }
            } else if (relation == 3) {

                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    reList_4.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 4, sonList));
                }
            } else if (relation == 4) {

                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    reList_5.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 5, sonList));
                }
            } else if (relation == 5) {

                ArrayList<ShareRoadRelation> sonList = getsonList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    reList_6.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 6, sonList));
                }
            }
        }
    }

    /**
     * 比对计算圆和方块是否发生碰撞
     */

    public boolean checkHaveRect(RectPoint currect) {

        // Axis-aligned overlap test with inclusive edges, so boxes that only touch count as
        // colliding; for example, one box ending at x = 100 and the next starting at 100. It
        // returns at the first hit, and an empty rects list means no collision.
        for (int y = 0; y < rects.size(); y++) {
            RectPoint point = rects.get(y);
            if (currect.getLeft_x() <= point.getRigth_x()
                    && currect.getLeft_top_y() <= point.getRight_bottom_y()
                    && currect.getRight_bottom_y() >=
                    point.getLeft_top_y() &&
                    currect.getRigth_x() >= point.getLeft_x()
                    ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same inclusive overlap test as checkHaveRect, but against myxyrects, so the measuring pass
     * and the visible pass never see each other's boxes.
     */
    public boolean checkXYHaveRect(RectPoint currect) {

        for (int y = 0; y < myxyrects.size(); y++) {
            RectPoint point = myxyrects.get(y);
            if (currect.getLeft_x() <= point.getRigth_x()
                    && currect.getLeft_top_y() <= point.getRight_bottom_y()
                    && currect.getRight_bottom_y() >=
                    point.getLeft_top_y() &&
                    currect.getRigth_x() >= point.getLeft_x()
                    ) {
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
     * 展现头像
     */
    private void showAvatar(int transX, int transY, ShareRoadRelation itemBean) {

        // Level-0 entries become a SuperTextView showing the image from AppConstant.getCdnUrl.
        // Every other level becomes a RoundImageView filled through GlideUtils. transX and transY
        // are the top-left corner inside layouPoints.
        if (itemBean.getLevel() == 0) {
            SuperTextView superTextView = new SuperTextView(getContext());
            superTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            superTextView.setId(R.id.image_theOne);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = transX;
            layoutParams.topMargin = transY;
            superTextView.setGravity(Gravity.CENTER);
            superTextView.setTextColor(getResources().getColor(R.color.white));
            TextView textView = new TextView(getContext());
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams1.leftMargin = transX;
            // The label heights of 40 here and 50 below are raw pixels, unlike the dp-based sizes.
            // setTextSize(float) uses scaled pixels.
            layoutParams1.height = 40;
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(6);
            textView.setMaxLines(1);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(itemBean.getVisitorName());
            if (itemBean.getLevel() == 0) {
                layoutParams.width = width_degress_one;
                layoutParams.height = width_degress_one;
                layoutParams1.width = width_degress_one;
                // The label sits 1 px below the avatar, but for level 0 it is hidden with GONE, so
                // only the image shows.
                layoutParams1.topMargin = transY + width_degress_one + 1;
                textView.setVisibility(View.GONE);
                superTextView.setUrlImage(AppConstant.getCdnUrl(itemBean.getVisitorAvatar()));
                if (showAll || itemBean.getChildrenCount() == 0) {
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_avatar_back));
                } else {
                    superTextView.setStrokeColor(getResources().getColor(R.color.relationship_youhuijuan));
                }
                superTextView.setStrokeWidth(PUtil.dip2px(getContext(), 10));
            }
            superTextView.setCorner(150);
            layouPoints.addView(superTextView, layoutParams);
            layouPoints.addView(textView, layoutParams1);
            superTextView.setAlpha(1f);
            // Handlers are attached only if a listener is set at the time of the pass. A listener
            // set later leaves the existing avatars without tap handling until addPoint runs
            // again.
            if (myonitemclicklistener != null) {
                superTextView.setTag(R.id.image_theOne, itemBean);
                superTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myonitemclicklistener.itemClickListener(itemBean);
                    }
                });
                superTextView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        myonitemclicklistener.itemLongClickListener();
                        return true;
                    }
                });
            }
        } else {
            RoundImageView roundImageView = new RoundImageView(getContext());
            roundImageView.setId(R.id.image_theOne);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = transX;
            layoutParams.topMargin = transY;
            TextView textView = new TextView(getContext());
            LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams1.leftMargin = transX;
            layoutParams1.height = 50;
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(9);
            textView.setMaxLines(1);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(itemBean.getVisitorName());
            // Every level above 0 uses the 40 dp size for both the image and the label width,
            // matching the collision boxes built for it.
            layoutParams.width = width_degress_three;
            layoutParams.height = width_degress_three;
            layoutParams1.width = width_degress_three;
            layoutParams1.topMargin = transY + width_degress_three + 1;
            roundImageView.setRoundMode(RoundImageView.RoundMode.ROUND_VIEW);
            roundImageView.setBorderWidth(PUtil.dip2px(getContext(), 1));

            // The background shows whether the node has children and, if it does, its level.
            // Levels 1, 2 and 3 each have their own drawable, and any deeper level shares
            // bg_ai_count_25. Nodes without children get bg_ai_person whatever their level.
            if (itemBean.getChildrenCount() > 0) {
                switch (itemBean.getLevel()) {
                    case 1:
                        roundImageView.setBackgroundResource(R.drawable.bg_ai_count);
                        break;
                    case 2:
                        roundImageView.setBackgroundResource(R.drawable.bg_ai_count_75);
                        break;
                    case 3:
                        roundImageView.setBackgroundResource(R.drawable.bg_ai_count_50);
                        break;
                    default:
                        roundImageView.setBackgroundResource(R.drawable.bg_ai_count_25);
                        break;
                }
            } else {
                roundImageView.setBackgroundResource(R.drawable.bg_ai_person);
            }
            // Unlike the level-0 case, the avatar value goes to GlideUtils without passing through
            // AppConstant.getCdnUrl.
            GlideUtils.loadHeaderIcon(mcontext, itemBean.getVisitorAvatar(), roundImageView);

            // The image and its label are separate children of layouPoints, so removeAllViews in
            // addPoint clears both.
            layouPoints.addView(roundImageView, layoutParams);
            layouPoints.addView(textView, layoutParams1);
            roundImageView.setAlpha(1f);
            if (myonitemclicklistener != null) {
                roundImageView.setTag(R.id.image_theOne, itemBean);
                roundImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myonitemclicklistener.itemClickListener(itemBean);
                    }
                });
                roundImageView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        myonitemclicklistener.itemLongClickListener();
                        return true;
                    }
                });
            }
        }

    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * Must be set before setSourceList, because both the central avatar and showAvatar attach
     * handlers only when this is non-null at that moment.
     */
    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Returns [left, top, right, bottom] of all entry centres in sourceList, seeded with the
     * drawing centre so the box always contains it. Entries that addPoint did not place contribute
     * whatever centre they last held. Example: centre (500, 400) and centres (300, 450) and (700,
     * 200) give [300, 200, 700, 450].
     */
    public List<Integer> getMaxcircleAddR(Context mContext) {
        List<Integer> list = new ArrayList<>();
        int leftx = LastCenterX;
        int topy = LastCenterY;
        int rightx = LastCenterX;
        int bottomy = LastCenterY;
        if (sourceList != null && sourceList.size() > 0) {
            for (int v = 0; v < sourceList.size(); v++) {
                if (sourceList.get(v).getX_center() > rightx) {
                    rightx = sourceList.get(v).getX_center();
                }
                if (sourceList.get(v).getX_center() < leftx) {
                    leftx = sourceList.get(v).getX_center();
                }

                if (sourceList.get(v).getY_center() > bottomy) {
                    bottomy = sourceList.get(v).getY_center();
                }
                if (sourceList.get(v).getY_center() < topy) {
                    topy = sourceList.get(v).getY_center();
                }
            }
        }
        list.add(leftx);
        list.add(topy);
        list.add(rightx);
        list.add(bottomy);
        return list;
    }


    //计算布局范围专用的数据集合，不影响正常集合使用
    ArrayList<RectPoint> myxyrects = new ArrayList<>();
    /**
     * List the measuring pass reads through getXYDeree and getsonXYList; getmaxXYlist sets it.
     */
    List<ShareRoadRelation> XYsourceList = new ArrayList<>();
    /**
     * Pending groups per ring for the measuring pass, the counterparts of reList_2 to reList_6.
     */
    private ArrayList<ShareRoadRelationBean> XYreList_2 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> XYreList_3 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> XYreList_4 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> XYreList_5 = new ArrayList<>();
    private ArrayList<ShareRoadRelationBean> XYreList_6 = new ArrayList<>();

    /**
     * Measuring pass: runs the same placement as addPoint around 0,0 without creating views,
     * recording the extents in minX/minY/maxX/maxY. It still writes centers and rects onto the
     * ShareRoadRelation objects, and addPoint overwrites them later. The XY reLists are cleared
     * before each measuring pass.
     */
    public void getmaxXYlist(List<ShareRoadRelation> xysourceList) {
        // The list is kept by reference, and the placement below writes centres and boxes into its
        // entries.
        XYsourceList = xysourceList;
        myxyrects.clear();
        XYreList_2.clear();
        XYreList_3.clear();
        XYreList_4.clear();
        XYreList_5.clear();
        XYreList_6.clear();
        // The extents start at 0, so the origin stays inside the measured box even if every node
        // lies on one side of it.
        minX = 0;
        minY = 0;
        maxX = 0;
        maxY = 0;
        //统一绘制，从0，0点绘制，重新调整坐标

        double jd, x1, y1;
        //圆的半径
        int r;

        //圆的半径
        r = PUtil.dip2px(getContext(), 95);
        // The cast needs the list passed in to be an ArrayList at run time; any other List type
        // throws ClassCastException here.
        ArrayList<ShareRoadRelation> deree1 = getXYDeree((ArrayList<ShareRoadRelation>) XYsourceList, 1);
        int deree1num = deree1.size();
        for (int x = 0; x < deree1.size(); x++) {
            ShareRoadRelation su = deree1.get(x);
            // Uses the same 95 dp radius and angle rule as addPoint, but around 0,0.
            jd = 360.0 / deree1.size() * (x + 1) + 0;
            if (jd == 0 || jd == 180 || jd == 360) {
                if (jd == 0 || jd == 360) {
                    x1 = 0 + r;
                } else {
                    x1 = 0 - r;
                }
                y1 = 0;
            } else {
                x1 = 0 + (int) (r * Math.cos(Math.PI * jd / 180.0D));
                y1 = 0 + (int) (r * Math.sin(Math.PI * jd / 180.0D));
            }

            RectPoint point = null;
            int trueX1 = 0;
            int trueY1 = 0;

            //第0层
            if (su.getLevel() == 0) {
                //第一个轴心
                trueX1 = (int) (x1) - width_degress_one / 2;
                trueY1 = (int) (y1) - width_degress_one / 2;
                point = new RectPoint(trueX1 - width_degress_one
                        , trueY1 - width_degress_one
                        , trueX1 + width_degress_one
                        , trueY1 + width_degress_one);

            } else if (1 == (su.getLevel())) {
                trueX1 = (int) x1 - width_degress_two / 2;
                trueY1 = (int) y1 - width_degress_two / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_two
                        , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

            } else {
                trueX1 = (int) x1 - width_degress_three / 2;
                trueY1 = (int) y1 - width_degress_three / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_three
                        , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));

            }

            if (checkXYHaveRect(point)) {
                getXYrepetAdd(0, 0, r, jd, 1, su);
            } else {
                //记录最大的第一层圆圈配置。
                if (minX > trueX1) {
                    minX = trueX1;
                }
                if (minY > trueY1) {
                    minY = trueY1;
                }

                if (maxX < (trueX1 + width_degress_two)) {
                    maxX = trueX1 + width_degress_two;
                }
                //下面文字，和图标合并在同一高度，所以直接加图标和文字的长度，最后重新配置
                if (maxY < (trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15))) {
                    maxY = trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15);
                }

                su.setX_center((int) (x1));
                su.setY_center((int) (y1));
                su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                        , trueY1 - PUtil.dip2px(getContext(), 8)
                        , trueX1 + PUtil.dip2px(getContext(), 8)
                        , trueY1 + PUtil.dip2px(getContext(), 8)));

                myxyrects.add(point);

                //圆的半径
                int r2 = 0;
                //角度
                double jd2 = 0;
                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                if (sonList.size() > 0) {
                    r2 = PUtil.dip2px(getContext(), 65);
                    jd2 = jd + 0 + 180;
                    XYreList_2.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 2, sonList));
                }
            }
            //遍历到第一层最后一个时，再遍历第二层的数据集合，去获取对应的子节点进行递归。
            if (x == deree1num - 1) {
                if (XYreList_2.size() > 0) {
                    for (int t = 0; t < XYreList_2.size(); t++) {
                        ShareRoadRelationBean shareRoadRelationBean = XYreList_2.get(t);
                        if (shareRoadRelationBean.getNumberNex() > 0) {
                            addXYNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                    , shareRoadRelationBean.getX1()
                                    , shareRoadRelationBean.getY1()
                                    , shareRoadRelationBean.getTrueJD()
                                    , shareRoadRelationBean.getRelation()
                                    , shareRoadRelationBean.getShareRoadRelations(), t);
                        }
                    }
                }
            }
        }
    }

    public void changeViewRangle(int layoutrange, int layouthigh) {
        //用已有的宽高布局对比四个方向，超出时两边同时延长，原点也随着转移到中心点。
        int layoutwidth = layoutrange;
        // The width changes only when an extent passes half the given width. It then becomes twice
        // the larger side, so the origin can sit in the middle. Example: width 1000, maxX 620 and
        // minX -400; 620 exceeds 500, so the width becomes 1240. If both sides fit, the given
        // width is kept.
        if (maxX > layoutwidth / 2 || Math.abs(minX) > layoutwidth / 2) {
            //最大点大出父容器
            if (maxX >= Math.abs(minX)) {
                //取出最大值乘2值，就是重新配置的布局长度
                layoutwidth = (maxX * 2);
            } else {
                layoutwidth = Math.abs(minX) * 2;
            }
        }

        int layoutheight = layouthigh;
        // The height follows the same rule, using minY and maxY.
        if (maxY > layoutheight / 2 || Math.abs(minY) > layoutheight / 2) {
            //最大点大出父容器
            if (maxY >= Math.abs(minY)) {
                //取出最大值乘2值，就是重新配置的布局长度
                layoutheight = (maxY * 2);
            } else {
                layoutheight = Math.abs(minY) * 2;
            }
        }

        Log.i("林", "(maxX ): " + maxX);
        Log.i("林", "(minX ): " + minX);
        Log.i("林", "(maxX - minX): " + (maxX - minX));
        Log.i("林", "(layoutwidth): " + layoutrange);
        Log.i("林", "(maxY - minY): " + (maxY - minY));
        Log.i("林", "(layouthigh): " + layouthigh);
        // layouPoints and shaderImageView get the same size and are both centred in their
        // RelativeLayout parent, so avatar margins and line coordinates share one origin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutwidth, layoutheight);
        //设置居中
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layouPoints.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(layoutwidth, layoutheight);
        //设置居中
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        shaderImageView.setLayoutParams(params2);
        // The central box is placed by margins so that its middle is the canvas centre. Example,
        // if dp_75 were 225 px: a 1240 px wide canvas gives a left margin of 620 - 112.5,
        // truncated to 507.
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((int) mcontext.getResources().getDimension(R.dimen.dp_75), (int) mcontext.getResources().getDimension(R.dimen.dp_75));
        params3.leftMargin = (int) (layoutwidth / 2 - mcontext.getResources().getDimension(R.dimen.dp_75) / 2);
        params3.topMargin = (int) (layoutheight / 2 - mcontext.getResources().getDimension(R.dimen.dp_75) / 2);
        rl_centerlayout.setLayoutParams(params3);

        //刷新原点的位置信息
        LastCenterX = layoutwidth / 2;
        LastCenterY = layoutheight / 2;
    }

    /**
     * Measuring counterpart of addNexAbout. It uses the same arc, collision and ring-queuing rules
     * against myxyrects and the XY lists, but creates no views or line segments. Instead it widens
     * minX, minY, maxX and maxY for each node it places.
     */
    public void addXYNexAbout(int r, double deree1num, int x1, int y1, double jd, int relation, ArrayList<ShareRoadRelation> newsourceList, int posint) {
        //遍历子循环，的子循环数据
        double newderee1num = deree1num + 1;
        //起始角度
        double startjd = jd % 360 + 90;
        for (int k = 0; k < deree1num; k++) {
            ShareRoadRelation su = newsourceList.get(k);
            double jd1 = startjd + 180 / newderee1num * (k + 1);
            double x2, y2;
            if (jd1 == 0 || jd1 == 180 || jd1 == 360) {
                if (jd1 == 0 || jd1 == 360) {
                    x2 = x1 + r;
                } else {
                    x2 = x1 - r;
                }
                y2 = y1;
            } else {
                x2 = x1 + (int) (r * Math.cos(Math.PI * jd1 / 180.0D));
                y2 = y1 + (int) (r * Math.sin(Math.PI * jd1 / 180.0D));
            }

            RectPoint point = null;
            int trueX1 = 0;
            int trueY1 = 0;
            //第0层
            if (su.getLevel() == 0) {
                //第一个轴心
                trueX1 = (int) (x2) - width_degress_one / 2;
                trueY1 = (int) (y2) - width_degress_one / 2;
                point = new RectPoint(trueX1 - width_degress_one
                        , trueY1 - width_degress_one
                        , trueX1 + width_degress_one
                        , trueY1 + width_degress_one);

            } else if (1 == (su.getLevel())) {
                trueX1 = (int) x2 - width_degress_two / 2;
                trueY1 = (int) y2 - width_degress_two / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_two
                        , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

            } else {
                trueX1 = (int) x2 - width_degress_three / 2;
                trueY1 = (int) y2 - width_degress_three / 2;
                point = new RectPoint(trueX1
                        , trueY1
                        , trueX1 + width_degress_three
                        , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));


            }

            if (checkXYHaveRect(point)) {
                // On a collision, getXYrepetAdd pushes the node outward and updates the extents
                // itself.
                getXYrepetAdd(x1, y1, r, jd1, relation, su);
            } else {
                su.setX_center((int) (x2));
                su.setY_center((int) (y2));
                su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                        , trueY1 - PUtil.dip2px(getContext(), 8)
                        , trueX1 + PUtil.dip2px(getContext(), 8)
                        , trueY1 + PUtil.dip2px(getContext(), 8)));

                myxyrects.add(point);


                Log.i("林", "relation: " + relation + " trueX1:" + trueX1 + " trueY1:" + trueY1);

                //记录最大的第一层圆圈配置。
                if (minX > trueX1) {
                    minX = trueX1;
                }
                if (minY > trueY1) {
                    minY = trueY1;
                }

                // The right and bottom edges are measured with the 40 dp size at every level.
                if (maxX < (trueX1 + width_degress_two)) {
                    maxX = trueX1 + width_degress_two;
                }
                //下面文字，和图标合并在同一高度，所以直接加图标和文字的长度，最后重新配置
                if (maxY < (trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15))) {
                    maxY = trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15);
                }

                if (relation == 2) {

                    ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                    Log.i("林", "relation == 2: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        XYreList_3.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 3, sonList));
                    }
                } else if (relation == 3) {
                    ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                    Log.i("林四度关系问题", sonList.size() + "======");
                    Log.i("林", "relation == 3: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        XYreList_4.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 4, sonList));
                    }
                } else if (relation == 4) {
                    ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                    Log.i("林", "relation == 4: " + sonList.size());
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        XYreList_5.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 5, sonList));
                    }
                } else if (relation == 5) {
                    ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                    if (sonList.size() > 0) {
                        int r2 = PUtil.dip2px(getContext(), 35);
                        double jd2 = jd1 + 180f;
                        XYreList_6.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x2), (int) (y2), jd2, 6, sonList));
                    }
                }
            }

            //如果当前层级为2级，就继续获取第三层的数据。
            if (relation == 2) {

                // Deeper rings start after the last child of the last group, gated by the same
                // isShow3 to isShow6 switches as the visible pass.
                if (isShow3) {
                    if (posint == XYreList_2.size() - 1 && k == deree1num - 1) {
                        if (XYreList_3.size() > 0) {
                            for (int t = 0; t < XYreList_3.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = XYreList_3.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addXYNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 3) {

                if (isShow4) {
                    if (posint == XYreList_3.size() - 1 && k == deree1num - 1) {
                        if (XYreList_4.size() > 0) {
                            for (int t = 0; t < XYreList_4.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = XYreList_4.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addXYNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 4) {

                if (isShow5) {
                    if (posint == XYreList_4.size() - 1 && k == deree1num - 1) {
                        if (XYreList_5.size() > 0) {
                            for (int t = 0; t < XYreList_5.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = XYreList_5.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addXYNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            } else if (relation == 5) {

                if (isShow6) {
                    if (posint == XYreList_5.size() - 1 && k == deree1num - 1) {
                        if (XYreList_6.size() > 0) {
                            for (int t = 0; t < XYreList_6.size(); t++) {
                                ShareRoadRelationBean shareRoadRelationBean = XYreList_6.get(t);
                                if (shareRoadRelationBean.getNumberNex() > 0) {
                                    addXYNexAbout(shareRoadRelationBean.getCircle(), shareRoadRelationBean.getNumberNex()
                                            , shareRoadRelationBean.getX1()
                                            , shareRoadRelationBean.getY1()
                                            , shareRoadRelationBean.getTrueJD()
                                            , shareRoadRelationBean.getRelation()
                                            , shareRoadRelationBean.getShareRoadRelations(), t);
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Same level filter as getDeree, applied to the list passed in rather than to sourceList.
     */
    public ArrayList<ShareRoadRelation> getXYDeree(ArrayList<ShareRoadRelation> newsourceList, int mylevel) {
        ArrayList<ShareRoadRelation> shareRoadRelations = new ArrayList<>();
        for (int x = 0; x < newsourceList.size(); x++) {
            if (newsourceList.get(x).getLevel() == leveladd + mylevel) {
                shareRoadRelations.add(newsourceList.get(x));
            }
        }
        return shareRoadRelations;
    }

    /**
     * Same parent match as getsonList, run over XYsourceList.
     */
    public ArrayList<ShareRoadRelation> getsonXYList(ShareRoadRelation ss) {
        ArrayList<ShareRoadRelation> shareRoadRelations = new ArrayList<>();
        for (int x = 0; x < XYsourceList.size(); x++) {
            if (isNationalPlan
                    ? ss.getRouteId() == XYsourceList.get(x).getParentId()
                    : (ss.getShareRelationId() == 0 ?
                    ss.getNewShareRelationId() == XYsourceList.get(x).getParentId() :
                    ss.getShareRelationId() == XYsourceList.get(x).getParentId())) {

                shareRoadRelations.add(XYsourceList.get(x));
            }
        }
        return shareRoadRelations;
    }

    /**
     * Measuring counterpart of repetAdd. It grows the radius by 35 dp per attempt until the box
     * misses myxyrects, then records the node's centre, box and extents and queues its children
     * for the next ring.
     */
    public void getXYrepetAdd(int LastcenterX, int LastcenterY, int lengthx1, double jd1, int relation, ShareRoadRelation su) {
        //重复计算，增加外面的圆圈长度
        int r = lengthx1 + PUtil.dip2px(getContext(), 35);
        int LastcenterX1 = LastcenterX;
        int LastcenterY1 = LastcenterY;
        double x1, y1;
        if (jd1 == 0 || jd1 == 180 || jd1 == 360) {
            if (jd1 == 0 || jd1 == 360) {
                x1 = LastcenterX1 + r;
            } else {
                x1 = LastcenterX1 - r;
            }
            y1 = LastcenterY1;
        } else {
            x1 = LastcenterX1 + (int) (r * Math.cos(Math.PI * jd1 / 180.0D));
            y1 = LastcenterY1 + (int) (r * Math.sin(Math.PI * jd1 / 180.0D));
        }
        RectPoint point = null;
        int trueX1 = 0;
        int trueY1 = 0;


        //第0层
        if (su.getLevel() == 0) {
            //第一个轴心
            trueX1 = (int) (x1) - width_degress_one / 2;
            trueY1 = (int) (y1) - width_degress_one / 2;
            point = new RectPoint(trueX1 - width_degress_one
                    , trueY1 - width_degress_one
                    , trueX1 + width_degress_one
                    , trueY1 + width_degress_one);

        } else if (1 == (su.getLevel())) {
            trueX1 = (int) x1 - width_degress_two / 2;
            trueY1 = (int) y1 - width_degress_two / 2;

            point = new RectPoint(trueX1
                    , trueY1
                    , trueX1 + width_degress_two
                    , trueY1 + width_degress_two + PUtil.dip2px(getContext(), 20));

        } else {
            trueX1 = (int) x1 - width_degress_three / 2;
            trueY1 = (int) y1 - width_degress_three / 2;

            point = new RectPoint(trueX1
                    , trueY1
                    , trueX1 + width_degress_three
                    , trueY1 + width_degress_three + PUtil.dip2px(getContext(), 20));
        }

        if (checkXYHaveRect(point)) {
            getXYrepetAdd(LastcenterX1, LastcenterY1, r, jd1, relation, su);
        } else {
            su.setX_center((int) (x1));
            su.setY_center((int) (y1));
            su.setRectPoint(new RectPoint(trueX1 - PUtil.dip2px(getContext(), 8)
                    , trueY1 - PUtil.dip2px(getContext(), 8)
                    , trueX1 + PUtil.dip2px(getContext(), 8)
                    , trueY1 + PUtil.dip2px(getContext(), 8)));

            myxyrects.add(point);


            if (minX > trueX1) {
                minX = trueX1;
            }
            if (minY > trueY1) {
                minY = trueY1;
            }

            if (maxX < (trueX1 + width_degress_two)) {
                maxX = trueX1 + width_degress_two;
            }
            //下面文字，和图标合并在同一高度，所以直接加图标和文字的长度，最后重新配置
            if (maxY < (trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15))) {
                maxY = trueY1 + width_degress_two + PUtil.dip2px(getContext(), 15);
            }

            if (relation == 1) {

                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    XYreList_2.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 2, sonList));
                }
            } else if (relation == 2) {

                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    XYreList_3.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 3, sonList));
                }
            } else if (relation == 3) {

                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    XYreList_4.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 4, sonList));
                }
            } else if (relation == 4) {

                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    XYreList_5.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 5, sonList));
                }
            } else if (relation == 5) {

                ArrayList<ShareRoadRelation> sonList = getsonXYList(su);
                Log.e("四度关系问题", sonList.size() + "++++++++++++++++++");
                if (sonList.size() > 0) {
                    int r2 = PUtil.dip2px(getContext(), 35);
                    double jd2 = jd1 + 180f;
                    XYreList_6.add(new ShareRoadRelationBean(r2, sonList.size(), (int) (x1), (int) (y1), jd2, 6, sonList));
                }
            }
        }
    }

    /**
     * Current drawing centre, which stays 0 until changeViewRangle runs.
     */
    public int getChangedX() {
        return LastCenterX;
    }

    public int getChangedY() {
        return LastCenterY;
    }

    /**
     * Canvas width rebuilt from the centre. An odd width loses one pixel: 1241 / 2 = 620, which
     * gives 1240.
     */
    public int aiMaxWidthLength() {
        return LastCenterX * 2;
    }

    /**
     * Canvas height rebuilt the same way, with the same one-pixel loss for odd heights.
     */
    public int aiMaxHighLength() {
        return LastCenterY * 2;
    }
}
