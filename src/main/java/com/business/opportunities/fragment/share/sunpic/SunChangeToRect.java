/*
 * Lays out a tree of items as a radial diagram of square rects: the level 0 item sits at the
 * screen center, level 1 items are spread evenly around it, and levels 2 to 4 fan out along their
 * parent's direction. dealData runs the passes in level order, because each pass reads rects
 * stored by the pass before it through listMap and parentIdAngel. Each placed rect is stored on an
 * item, appended to showRects and folded into the mMin/mMax bounds. A candidate that overlaps an
 * earlier rect is pushed 40 further out along its ray until it fits.
 */
package com.business.opportunities.fragment.share.sunpic;

import android.util.Log;

import com.business.opportunities.fragment.share.ai.view.AiDataBean;
import com.business.opportunities.fragment.share.ai.view.ListMap;
import com.business.opportunities.fragment.share.ai.view.MyRect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SunChangeToRect {

    /**
     * Screen size set through setW and setH; the center used by every pass is half of each.
     */
    public int screemW;
    public int screemH;

    /**
     * Center of the level 0 rect, set only by setW and setH, so those must be called before
     * dealData.
     */
    private int centerPointX;
    private int centerPointY;
    /**
     * Side lengths of the square rects for level 0, level 1 and levels 2 to 4; they are halved
     * with integer division, so 45 gives a half side of 22.
     */
    private int centerPointR = 80;
    private int SecondPointR = 60;
    private int ThirdPointR = 45;
    /**
     * Ray lengths from the center to level 1 items and from a parent to its children; each failed
     * overlap check adds ElongLength, so the second try for level 1 is 140 + 40 = 180.
     */
    private int FirstLength = 140;
    private int SecondLength = 110;
    private int ElongLength = 40;

    /**
     * Width in degrees of the fan of children drawn around a parent's angle in dealThirdData.
     */
    private double secondAngle = 150;

    /**
     * Every rect placed so far, in placement order; each new candidate is checked against all of
     * them.
     */
    public List<MyRect> showRects = new ArrayList<>();
    /**
     * Bounding box of all placed rects; because it starts at 0, it also always includes the
     * origin.
     */
    public double mMinX;
    public double mMinY;
    public double mMaxX;
    public double mMaxY;

    public void setW(int w){
        screemW = w;
        centerPointX = w / 2;
    }

    public void setH(int h){
        screemH = h;
        centerPointY = h / 2;
    }

    /**
     * Keeps the caller's list reference, so rects set later are visible through the caller's list.
     */
    public void setAiDataList(List<AiDataBean.DataDTO.ListDTO> data){
        aiDataList = data;
    }

    List<AiDataBean.DataDTO.ListDTO> aiDataList = new ArrayList<>();
    /**
     * Items keyed by level; get(0).get(0) is read as the level 0 item.
     */
    ListMap<Integer, AiDataBean.DataDTO.ListDTO> listMap = new ListMap<>();

    /**
     * Fills listMap, checks whether a level 0 item exists and finds the highest level, then runs
     * one placement pass per level up to 4. Items above level 4 get no rect.
     */
    public List<AiDataBean.DataDTO.ListDTO> dealData(){
        for (int m = 0; m < aiDataList.size(); m++) {
            listMap.put(aiDataList.get(m).getLevel(), aiDataList.get(m));
        }
        int max = 0;
        boolean hasRoot = false;
        for (int i = 0; i < aiDataList.size(); i++) {
            if (aiDataList.get(i).getLevel() == 0){
                hasRoot = true;
            }
            if (aiDataList.get(i).getLevel() > max){
                max = aiDataList.get(i).getLevel();
            }
        }
        // Nothing is laid out unless a level 0 item exists, since every other rect hangs off it.
        if (hasRoot){
            dealFirstData();
            // Each deeper pass needs the rects of the level above, so the passes nest by the
            // highest level found.
            if (max > 0){
                dealSecondData();
                if (max > 1){
                    dealThirdData(2);
                    if (max > 2){
                        dealThirdData(3);
                        if (max > 3){
                            dealThirdData(4);
                        }
                    }
                }
            }
        }
        return aiDataList;
    }

    /**
     * Maps newShareRelationId to its item once that item has a rect; dealThirdData finds a child's
     * parent here by getParentId, so parents must be placed before their children.
     */
    Map<Integer, AiDataBean.DataDTO.ListDTO> parentIdAngel = new HashMap<>();
    /**
     * Places the level 0 square centered on the screen with angle 0. For example, center (540,
     * 960) and side 80 give left 500, top 920, right 580 and bottom 1000. It is added without an
     * overlap check, since showRects is empty at this point in dealData.
     */
    private void dealFirstData(){
        MyRect rect = new MyRect();
        rect.startX = (float) centerPointX;
        rect.startY = (float) centerPointY;
        rect.left = centerPointX - centerPointR / 2;
        rect.top = centerPointY - centerPointR / 2;
        rect.bottom = centerPointY + centerPointR / 2;
        rect.right = centerPointX + centerPointR / 2;
        rect.mAngle = 0;
        rect.data = listMap.get(0).get(0);
        if (rect.left < mMinX){
            mMinX = rect.left ;
        }
        if (rect.top < mMinY){
            mMinY = rect.top ;
        }
        if (mMaxX < rect.right) {
            mMaxX = rect.right ;
        }
        if (mMaxY < rect.bottom){
            mMaxY = rect.bottom;
        }
        aiDataList.get(0).setMyRect(rect);
        showRects.add(rect);
        parentIdAngel.put(listMap.get(0).get(0).getNewShareRelationId(), listMap.get(0).get(0));
    }

    /**
     * Places level 1 items on a circle around the center. Items with children and items without
     * children are each spread evenly over their own full 360 degrees; for example, 4 items
     * without children sit at 0, 90, 180 and 270. Both groups start at the same radius, and the
     * overlap loop separates them.
     */
    private void dealSecondData(){
        // Keys are the item's position within its group (0.0, 1.0, ...) and values are its index
        // in aiDataList; x in the loops below is a double, so its boxed value matches these keys.
        Map<Double, Integer> mapNosuns = new HashMap<>();
        Map<Double, Integer> mapSuns = new HashMap<>();
        double index = 0;
        double y = 0;
        for (int i = 0; i < aiDataList.size(); i++) {
            if (aiDataList.get(i).getLevel() == 1){
                if (aiDataList.get(i).isHaveSun()){
                    mapSuns.put(y, i);
                    y++;
                }else {
                    mapNosuns.put(index, i);
                    index ++;
                }
            }
        }
        // Skipped when there are no items of this kind, which also avoids dividing 360 by zero.
        if (index > 0){
            double dis = 360 / index;
            for (double x =0; x < index; x++){
                MyRect rect = new MyRect();
                boolean isRecur = true;
                int level = 0;
                // Retries outward along the same angle: each overlap raises level, so the radius
                // goes 140, 180, 220 and so on until the rect clears all of showRects.
                while (isRecur){
                    double degree = dis * x;
                    double radian = Math.toRadians(degree);
                    double y1 = centerPointX + Math.cos(radian) * (FirstLength + ElongLength * level);
                    double y2 = centerPointY + Math.sin(radian) * (FirstLength + ElongLength * level);
                    rect.startX = (float) y1;
                    rect.startY = (float) y2;
                    rect.left = (int) (y1 - SecondPointR / 2);
                    rect.top = (int) (y2 - SecondPointR / 2);
                    rect.bottom = (int) (y2 + SecondPointR / 2);
                    rect.right = (int) (y1 + SecondPointR / 2);
                    rect.mAngle = degree;
                    // parentData is read from listMap's level 0 item, so dealFirstData must have
                    // run first.
                    rect.parentData = listMap.get(0).get(0).getMyRect();
                    isRecur = checkRepetition(rect);
                    level++;
                }
                if (rect.left < mMinX){
                    mMinX = rect.left  ;
                }
                if (rect.top < mMinY){
                    mMinY = rect.top ;
                }
                if (mMaxX < rect.right){
                    mMaxX = rect.right ;
                }
                if (mMaxY < rect.bottom){
                    mMaxY = rect.bottom;
                }
                Log.i("孙", "我的x: " + (int) x);
                aiDataList.get(mapNosuns.get(x)).setMyRect(rect);
                showRects.add(rect);
                // Registered so that level 2 children can find this rect by their parent id.
                parentIdAngel.put(aiDataList.get(mapNosuns.get(x)).getNewShareRelationId(), aiDataList.get(mapNosuns.get(x)));
            }
        }
        // Same placement for items that have children; they are checked against the rects placed
        // just above, so on a clash these are the ones pushed outward.
        if (y > 0){
            double dis = 360 / y;
            for (double x =0; x < y; x++){
                MyRect rect = new MyRect();
                boolean isRecur = true;
                int level = 0;
                while (isRecur){
                    double degree = dis * x;
                    double radian = Math.toRadians(degree);
                    double y1 = centerPointX + Math.cos(radian) * (FirstLength + ElongLength * level);
                    double y2 = centerPointY + Math.sin(radian) * (FirstLength + ElongLength * level);
                    rect.startX = (float) y1;
                    rect.startY = (float) y2;
                    rect.left = (int) (y1 - SecondPointR / 2);
                    rect.top = (int) (y2 - SecondPointR / 2);
                    rect.bottom = (int) (y2 + SecondPointR / 2);
                    rect.right = (int) (y1 + SecondPointR / 2);
                    rect.mAngle = degree;
                    rect.parentData = listMap.get(0).get(0).getMyRect();
                    isRecur = checkRepetition(rect);
                    level++;
                }
                if (rect.left < mMinX){
                    mMinX = rect.left  ;
                }
                if (rect.top < mMinY){
                    mMinY = rect.top ;
                }
                if (mMaxX < rect.right){
                    mMaxX = rect.right ;
                }
                if (mMaxY < rect.bottom){
                    mMaxY = rect.bottom;
                }
                aiDataList.get(mapSuns.get(x)).setMyRect(rect);
                showRects.add(rect);
                parentIdAngel.put(aiDataList.get(mapSuns.get(x)).getNewShareRelationId(), aiDataList.get(mapSuns.get(x)));
            }
        }
    }
    /**
     * Places all items of the given level around their parents; it is used for levels 2 to 4, with
     * the smaller ThirdPointR square and the SecondLength ray.
     */
    private void dealThirdData(int level){
        // Maps an item's position within this level to its index in aiDataList.
        Map<Integer, Integer> mapNosuns = new HashMap<>();
        int index = 0;
        for (int i = 0; i < aiDataList.size(); i++) {
            if (aiDataList.get(i).getLevel() == level){
                mapNosuns.put(index, i);
                index ++;
            }
        }
        Set<Integer> set = new HashSet<Integer>();
        for (int i = 0; i < index; i++) {
            set.add(aiDataList.get(mapNosuns.get(i)).getParentId());
        }
        // group the indices of this level by parent id
        List<List<Integer>> listsss = new ArrayList<>();
        // HashSet iteration order decides which sibling group is placed first, and so which group
        // is pushed outward when groups collide.
        for (Integer o : set){
            List<Integer> children =  new ArrayList<>();
            for (int i = 0; i < index; i++) {
                if (aiDataList.get(mapNosuns.get(i)).getParentId() == o.intValue()){
                    children.add(i);
                }
            }
            listsss.add(children);
        }
        for (int j = 0; j < listsss.size(); j++) {
            for (int i = 0; i < listsss.get(j).size(); i++) {
                MyRect rect = new MyRect();
                boolean isRecur = true;
                int level2 = 0;
                while (isRecur){
                    // Children fan across secondAngle, starting half of it before the parent's
                    // angle: with a parent angle of 90 and 3 children, the degrees are 15, 65 and
                    // 115.
                    double xiangduijiaodu = parentIdAngel.get(aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).getParentId()).getMyRect().mAngle;
                    double degree = xiangduijiaodu - secondAngle / 2 + (secondAngle / listsss.get(j).size()) * i;
                    double radian = Math.toRadians(degree);
                    // Rays start at the parent's center (startX, startY), not the screen center;
                    // level2 lengthens the ray by 40 after each overlap.
                    double y1 = parentIdAngel.get(aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).getParentId()).getMyRect().startX + Math.cos(radian) * (SecondLength + ElongLength * level2);
                    double y2 = parentIdAngel.get(aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).getParentId()).getMyRect().startY + Math.sin(radian) * (SecondLength + ElongLength * level2);
                    rect.startX = (float) y1;
                    rect.startY = (float) y2;
                    rect.left = (int) (y1 - ThirdPointR / 2);
                    rect.top = (int) (y2 - ThirdPointR / 2);
                    rect.bottom = (int) (y2 + ThirdPointR / 2);
                    rect.right = (int) (y1 + ThirdPointR / 2);
                    rect.mAngle = xiangduijiaodu - secondAngle / 2 + (secondAngle / listsss.get(j).size()) * i;
                    rect.parentData = parentIdAngel.get(aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).getParentId()).getMyRect();
                    isRecur = checkRepetition(rect);
                    level2++;
                }
                if (rect.left < mMinX){
                    mMinX = rect.left  ;
                }
                if (rect.top < mMinY){
                    mMinY = rect.top ;
                }
                if (mMaxX < rect.right){
                    mMaxX = rect.right ;
                }
                if (mMaxY < rect.bottom){
                    mMaxY = rect.bottom;
                }
                aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).setMyRect(rect);
                showRects.add(rect);
                // Registered under its own id so that children on the next level can be placed
                // around it.
                parentIdAngel.put(aiDataList.get(mapNosuns.get(listsss.get(j).get(i))).getNewShareRelationId(), aiDataList.get(mapNosuns.get(listsss.get(j).get(i))));
            }

        }
    }

    /**
     * Returns true if the candidate overlaps any rect in showRects; the candidate is not yet in
     * the list, so it is never compared with itself.
     */
    private boolean checkRepetition(MyRect myRect){
        boolean is = false;
        for (MyRect rect : showRects){
            if (isOverlap(rect, myRect)){
                is = true;
                break;
            }
        }
        return is;
    }

    /**
     * Reports an overlap only when both axes overlap; with rect1 60 wide, w is 65, so lefts 64
     * apart still count as overlapping while lefts 65 apart do not.
     */
    private boolean isOverlap(MyRect rect1, MyRect rect2){
        // both rects are measured with rect1's size plus a margin
        int w = (rect1.right - rect1.left) + 5;
        int h = (rect1.bottom - rect1.top) + 15;
        if (((rect1.left + w) > rect2.left)
                && ((rect2.left + w) > rect1.left)
                && ((rect1.top + h) > rect2.top)
                && ((rect2.top + h) > rect1.top)) {
            return true;
        }
        return false;
    }






}
