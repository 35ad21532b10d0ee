/*
 * Places fixed-size rectangles around an origin by stepping angles on a circle, and pushes any
 * that would collide with an already placed rectangle onto a larger circle. count splits items
 * into two groups by isHaveSun and hands each group to Detailcount. Detailcount asks countXY for a
 * rectangle at each angle and keeps it only if checkRepetition finds no overlap with mRects. The
 * rest go back through count with radius round + w + 10. Accepted rectangles stay in mRects, and
 * anglemap, xMap and yMap persist between calls, so later calls on the same instance avoid earlier
 * rectangles and reuse recorded angles and origins. setW and setH should run before count, because
 * they also set the half-size offsets that center each rectangle on its point.
 */
package com.business.opportunities.fragment.share.sunpic;

import android.util.Log;

import com.business.opportunities.fragment.share.ai.view.AiDataBean;
import com.business.opportunities.fragment.share.ai.view.MyRect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class SunRect {
        public int w;
        public int h;
        /**
         * Half of w and h; countXY subtracts them so that the computed point becomes the
         * rectangle's center.
         */
        int padingX;
        int padingY;
        /**
         * Bounding box of every point countXY has computed, including points later rejected for
         * overlap; it resets on the first point computed while mRects is empty.
         */
        public double mMaxX;
        public double mMaxY;
        public double mMinX;
        public double mMinY;
        /**
         * Keys come from two sources, a Type or a sun item's getNewShareRelationId, and both share
         * this one int key space.
         */
        Map<Integer, Double> anglemap = new HashMap<>() ;
        /**
         * Largest x and y reached the last time countXY ran for a Type; count then uses them as
         * the origin for that Type in place of the passed one.
         */
        Map<Integer, Double> xMap = new HashMap<>() ;
        Map<Integer, Double> yMap = new HashMap<>() ;
        /**
         * Accepted rectangles, each carrying its data item; checkRepetition tests every new
         * candidate against all of them.
         */
        public List<MyRect> mRects = new ArrayList<>();

        /**
         * padingY uses integer division, so an odd height of 41 gives an offset of 20 and the
         * rectangle sits one pixel off center.
         */
        public void setH(int h) {
            this.h = h;
            this.padingY = h / 2;
        }

        public void setW(int w) {
            this.w = w;
            this.padingX = w / 2;
        }

        /**
         * A null or empty list returns a new empty list. Otherwise non-sun rectangles come first
         * in the result, followed by sun rectangles.
         */
        public List<MyRect> count(int Type,List<AiDataBean.DataDTO.ListDTO> list,double origin_X,double origin_Y,int round) {
            List<MyRect> finalreList = new ArrayList<>();
            if (list == null || list.size() <= 0) return finalreList;
            List<AiDataBean.DataDTO.ListDTO> aaList = new ArrayList<>();
            List<AiDataBean.DataDTO.ListDTO> bbList = new ArrayList<>();

                for (AiDataBean.DataDTO.ListDTO dto : list) {

                    if(dto.isHaveSun()){
                        bbList.add(dto);
                    }else{
                        aaList.add(dto);
                    }
                }



            // This override also applies to retries from Detailcount, so each retry circle is
            // centred on the largest x and y reached so far for this Type rather than on the
            // caller's origin.
            if(xMap.get(Type)!=null){
                origin_X=xMap.get(Type);
            }
            if(yMap.get(Type)!=null){
                origin_Y=yMap.get(Type);
            }


            //不带阳光
            if(aaList.size()>0){
                List<MyRect> reList0 = Detailcount(Type,aaList,false,origin_X,origin_Y,round);
                finalreList.addAll(reList0);
            }

            //带阳光的
            if(bbList.size()>0){
                // Sun items are placed after the others, so their overlap checks already include
                // every non-sun rectangle from this call.
                List<MyRect> reList1 = Detailcount(Type,bbList,true,origin_X,origin_Y,round);
                finalreList.addAll(reList1);
            }


            return finalreList;
        }


    //通过加减角度来错开位置
    public List<MyRect> Detailcount(int Type,List<AiDataBean.DataDTO.ListDTO> list,boolean isSun,double origin_X,double origin_Y,int round) {

        List<MyRect> reList = new ArrayList<>();

        // With no stored angle for Type, items start at 0 degrees and spread over a full circle.
        double crtAngle = 0.0;
        if( anglemap.get(Type)!=null){
            crtAngle=anglemap.get(Type);
        }

        Log.i("DevLog", "Math.random(): " + Math.random());
        Log.i("DevLog", "crtAngle: " + crtAngle);
        double baseAngle = crtAngle;

            // The division is done on ints before widening. For example, 7 items give 360/7 = 51
            // degrees, so the last item sits at 306 and the gap back to the first is 54. A nonzero
            // stored angle switches to a 150-degree arc, so 3 items step by 50.
            double angle2 = 360/list.size();
            if (0.0 != crtAngle){
                angle2 = 150/list.size();
            }
            List<AiDataBean.DataDTO.ListDTO> tempList2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

                // Any stored angle, even 0, selects the offset form. For example, base 90 with a
                // 50-degree step places 3 items at 15, 65 and 115.
                if(anglemap.get(Type)!=null){

                        // Each item is offset from the same base angle, so the items fan out
                        // around it.
                        crtAngle = baseAngle - 75+ i*angle2;


                    }else{
                        crtAngle=i*angle2;
                    }


                if(isSun){
                    // The angle is recorded before the overlap check, so a later count whose Type
                    // equals this id fans its items around this direction. A retried item
                    // overwrites the entry with its new angle.
                    anglemap.put(list.get(i).getNewShareRelationId(),crtAngle);
                    Log.i("DevLog", "count.get(i).getId(): " + list.get(i).getNewShareRelationId()+ " crtAngle: " + crtAngle);
                }


            // countXY runs before the overlap test, so the bounds and xMap/yMap move even when
            // this position is rejected.
            MyRect mye = countXY(Type,crtAngle,origin_X,origin_Y,round);
            //判断是否存在坐标重合
            boolean isHave = checkRepetition(mye);

            if(isHave){  //有重合 加入下一次布局

                tempList2.add(list.get(i));

            }else{
                // Only accepted rectangles get their data item and join mRects.
                mye.data = list.get(i);
                reList.add(mye);
                mRects.add(mye);
            }

        }

        // Overlapping items are laid out again one width plus 10 further out; for example, w 100
        // and round 200 retry at 310. The recursion repeats while any item still overlaps.
        if(tempList2.size()>=1){
            //有重合 半径递增后重新布局
            List<MyRect> rr = count(Type,tempList2,origin_X,origin_Y,(round+w+10));

            //放不下的
            tempList2.clear();



            // Rectangles from the wider retry follow this pass's accepted ones in the result.
            reList.addAll(rr);
        }

        return reList;
    }

    /**
     * 判断是否重合了
     * @param myRect
     * @return
     */
    private boolean checkRepetition(MyRect myRect) {
        // Returns on the first overlap found, so the cost grows with the number of placed
        // rectangles.
        for (MyRect rr : mRects){
            if(isOverlap(rr,myRect)){
                return true;
            }
        }
        return false;
    }

    /**
     * 用来判断两个图形是否有重叠区域
     *
     * @param rect1 图形1
     * @param rect2 图形2
     * @return 如果为ture则表示两者有相交区域，否则为false
     */
    private boolean isOverlap(MyRect rect1, MyRect rect2) {

        // Both rectangles are measured with rect1's size plus 5 horizontally and 15 vertically,
        // which enforces that much clearance. With w 100 and h 40, two rectangles overlap when
        // their lefts differ by less than 105 and their tops by less than 55. A difference of
        // exactly 105 does not count as overlap.
        int tempLeft = 5;
        int tempTop = 15;
        int width = rect1.right - rect1.left + tempLeft;
        int height = rect1.bottom - rect1.top + tempTop;
        boolean result = (rect1.left + width > rect2.left
                && rect2.left + width > rect1.left
                && rect1.top + height > rect2.top
                && rect2.top + height > rect1.top);
        return result;
    }


    /**
     * 根据角度计算xy，进行拼接
     * @param round 半径
     */
    public MyRect countXY(int Type,double mAngle,double origin_X,double origin_Y,int round) {
            // Angle in degrees from the positive x axis. For example, origin (0,0), round 200 and
            // 90 degrees give x close to 0 and y 200.
            double a = Math.toRadians(mAngle);

            double x = (origin_X + Math.cos(a) * round);
            double y = (origin_Y + Math.sin(a) * round);   //重点在这里。。用弧度算角度

            // The first point of an empty layout replaces the bounds left over from any earlier
            // layout.
            if(mRects.size()==0){
                mMaxX=x;
                mMinX=x;
                mMaxY=y;
                mMinY=y;
            }
            mMaxX = Math.max(mMaxX,x);
            mMinX = Math.min(mMinX,x);
            mMaxY = Math.max(mMaxY,y);
            mMinY = Math.min(mMinY,y);
            // Stores the running maximum for the Type, not this point itself.
            xMap.put(Type,mMaxX);
            yMap.put(Type,mMaxY);
            MyRect cc = new MyRect();
            // The int cast truncates toward zero, so x - padingX of -10.6 becomes -10.
            cc.left=(int) (x-padingX);
            cc.right=cc.left+w;
            cc.top=(int) (y-padingY);
            cc.bottom=cc.top+h;

            // The circle center used for this point is stored alongside the rectangle.
            cc.startX=(float)origin_X;
            cc.startY=(float) origin_Y;

            cc.mAngle=mAngle;

            return cc;
        }


        @Override
        public String toString() {
            return "AiRect{" +
                    "w=" + w +
                    ", h=" + h +
                    ", padingX=" + padingX +
                    ", padingY=" + padingY +
                    ", mMaxX=" + mMaxX +
                    ", mMaxY=" + mMaxY +
                    ", mMinX=" + mMinX +
                    ", mMinY=" + mMinY +
            "}";
        }
    }
