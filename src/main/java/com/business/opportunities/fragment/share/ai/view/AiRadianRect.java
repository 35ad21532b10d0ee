/*
 * Lays out a tree of share records as squares around a start point and paints them into one image.
 * count buckets records by level: level 0 goes on a ring of radius 1 at double size, level 1 on a
 * ring of radius 60 around the same point, and each deeper level fans out within 75 degrees either
 * side of its parent's own angle. Each placed rect joins mRects, which later placements are tested
 * against. Each placement also widens the centre bounds that composite uses to size and offset the
 * canvas.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.business.opportunities.activity.ocr.PBitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AiRadianRect {
   private static final String TAG = "AiRadianRect";

    /**
     * Side of each square in pixels; count doubles it while placing level 0, and overlap retries
     * grow a ring by width + 10.
     */
    private int width = 4 * 15;//球体宽度
   /**
    * Half-width in degrees of a child fan: a parent at 90 degrees gets children only between 15
    * and 165.
    */
   private int range = 75;//范围
   /**
    * Every rect placed by this instance across all count calls; overlap checks run against it.
    */
   public List<MyRect> mRects = new ArrayList<MyRect>();
   /**
    * Bounds of rect centres, not edges; composite adds one width of margin on each side.
    */
   public double mMaxX;
   public double mMaxY;
   public double mMinX;
   public double mMinY;

   public int getWidth() {
      return width;
   }


   /**
    * Returns null when no level-0 record exists, otherwise roots, then level 1, then each deeper
    * level in order. All level-1 rects take the first root as parent, and records whose parentId
    * matches no rect of the level above are dropped.
    */
   public List<MyRect> count(List<AiDataBean.DataDTO.ListDTO> list, float startX, float startY) {
      List<MyRect> all = new ArrayList<>();
      ListMap<Integer, AiDataBean.DataDTO.ListDTO> levelMap = getLevelMap(list);
      List<AiDataBean.DataDTO.ListDTO> zero = levelMap.get(0);
        if (zero == null) {
            return null;
        }
        // Roots are drawn twice as large, and radius 1 puts a single root almost on the start
        // point.
        width = 2 * width;
        List<MyRect> rootList = count(zero, startX, startY, 1);
      all.addAll(rootList);
      //一级集合  问题 一级结合中可能有节点没有下一级
      List<AiDataBean.DataDTO.ListDTO> one = levelMap.get(1);
      if (one == null) {
         return all;
      }
      // Restores the normal size for every other level; after a roots-only layout the early return
      // leaves it doubled, and getWidth reports that.
      width = width / 2;
      List<AiDataBean.DataDTO.ListDTO> tow = levelMap.get(2);
      //递归添加
      List<MyRect> groupData = new ArrayList<>();
      //如果二级集合为空 直接处理剩下的一级集合 否则做如下处理来保证不出现异常
      if (tow == null) {
         List<MyRect> twoList = count(one, startX, startY, 4 * 15);
         for (MyRect t : twoList) {
            t.parentData = rootList.get(0);
         }
         all.addAll(twoList);
         return all;
      } else {
         ArrayList<AiDataBean.DataDTO.ListDTO> one_child = new ArrayList<>();//一级节点下的子节点
         ArrayList<AiDataBean.DataDTO.ListDTO> one_no_child = new ArrayList<>();//无子节点的一级节点

         //遍历出一级节点中 子阶段 传入的id
         HashMap<Integer, Integer> integerHashMap = new HashMap<>();
         for (AiDataBean.DataDTO.ListDTO one_item : one) {
            int oneId = one_item.getNewShareRelationId();
            for (AiDataBean.DataDTO.ListDTO tow_item : tow) {
               int towId = tow_item.getParentId();
               if (oneId == towId) {
                  integerHashMap.put(oneId, oneId);
               }
            }
         }
         for (AiDataBean.DataDTO.ListDTO one_item : one) {
            int oneId = one_item.getNewShareRelationId();
            Integer integer = integerHashMap.get(oneId);
            if (integer == null) {
               one_no_child.add(one_item);
            } else {
               one_child.add(one_item);
            }
         }

         // Childless level-1 records are placed first; the rest go on a fresh ring that again
         // starts at 0 degrees, so overlap retries push them past the first group.
         if (one_no_child.size() >= 1) {
            List<MyRect> twoList = count(one_no_child, startX, startY, 4 * 15);
            for (MyRect t : twoList) {
               t.parentData = rootList.get(0);
            }
            all.addAll(twoList);
         }
         List<MyRect> myRects = count(one_child, startX, startY, 4 * 15);
         for (MyRect t : myRects) {
            t.parentData = rootList.get(0);
         }
         all.addAll(myRects);
         if (tow != null) {
            ListMap<MyRect, AiDataBean.DataDTO.ListDTO> groupAiData = new ListMap<>();
            for (AiDataBean.DataDTO.ListDTO tow_item : tow) {
               int towId = tow_item.getParentId();
               for (MyRect one_item : myRects) {
                  int oneId = one_item.data.getNewShareRelationId();
                  if (towId == oneId) {
                     groupAiData.put(one_item, tow_item);
                  }
               }
            }
            Iterator<Map.Entry<MyRect, List<AiDataBean.DataDTO.ListDTO>>> iterator =
                groupAiData.get().entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry<MyRect, List<AiDataBean.DataDTO.ListDTO>> next = iterator.next();
               List<AiDataBean.DataDTO.ListDTO> childAiData = next.getValue();
               MyRect angle = next.getKey();
               // Each group fans around its parent's centre, aimed along the angle at which the
               // parent sits, so branches keep pointing outward; groups come out in HashMap order,
               // not input order.
               List<MyRect> twoList =
                   count(childAiData, angle.x, angle.y, 4 * 15, (int) angle.angle);
               for (MyRect t : twoList) {
                  t.parentData = angle;
               }
               groupData.addAll(twoList);
            }
            all.addAll(groupData);
         }
      }
      // Levels 3 and up each fan from the level before; the loop stops at the first missing level
      // number, so with levels 3 and 5 only, level 5 is never placed.
      int index = 3;
      List<AiDataBean.DataDTO.ListDTO> list1 = levelMap.get(index);
      while (list1 != null) {
         groupData = count(groupData, list1);
         all.addAll(groupData);
         index++;
         list1 = levelMap.get(index);
      }

      return all;
   }

   /**
    * Each child joins the first rect in groupData whose id equals its parentId, then each group is
    * fanned around its parent. Returns an empty list for null input; unmatched children are
    * omitted.
    */
   public List<MyRect> count(List<MyRect> groupData, List<AiDataBean.DataDTO.ListDTO> childAiData) {
      List<MyRect> data = new ArrayList<>();
      if (childAiData != null) {
         ListMap<MyRect, AiDataBean.DataDTO.ListDTO> groupAiData = new ListMap<>();
         for (AiDataBean.DataDTO.ListDTO childAiItem : childAiData) {
            int childId = childAiItem.getParentId();
            for (MyRect groupDataItem : groupData) {
               if (childId == groupDataItem.data.getNewShareRelationId()) {
                  groupAiData.put(groupDataItem, childAiItem);
                  break;
               }
            }
         }
         List<MyRect> groupData1 = new ArrayList<>();
         Iterator<Map.Entry<MyRect, List<AiDataBean.DataDTO.ListDTO>>> iterator =
             groupAiData.get().entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry<MyRect, List<AiDataBean.DataDTO.ListDTO>> next = iterator.next();
            List<AiDataBean.DataDTO.ListDTO> childAiData1 = next.getValue();
            MyRect angle = next.getKey();
            List<MyRect> twoList = count(childAiData1, angle.x, angle.y, 4 * 15, (int) angle.angle);
            for (MyRect t : twoList) {
               t.parentData = angle;
            }
            groupData1.addAll(twoList);
         }
         data.addAll(groupData1);
      }
      return data;
   }

   /**
    * Keeps input order inside each level; a level with no record gives null, not an empty list.
    */
   public ListMap<Integer, AiDataBean.DataDTO.ListDTO> getLevelMap(List<AiDataBean.DataDTO.ListDTO> list) {
      ListMap<Integer, AiDataBean.DataDTO.ListDTO> eachMap = new ListMap<>();
      for (AiDataBean.DataDTO.ListDTO item : list) {
         int level = item.getLevel();
         eachMap.put(level, item);
      }
      return eachMap;
   }

   public List<MyRect> count(List<AiDataBean.DataDTO.ListDTO> data_list, float startX, float startY, int radius, int angle) {
      return count(data_list, startX, startY, radius, angle, 0);
   }

    /**
     * Fan layout around (startX, startY) at angles within range of angle, continuing from grap.
     * data_list must be non-empty, as its size divides 360; the step is 360/size capped at 4, or
     * 0.5 above 360 records. Example: angle 90 with 3 records: grap 4 lies outside 15..165 and is
     * walked to 15, so records sit at 15, 19 and 23 degrees.
     */
    public List<MyRect> count(List<AiDataBean.DataDTO.ListDTO> data_list, float startX, float startY, int radius, int angle, double grap) {
        List<MyRect> data = new ArrayList<>();

        int i = 360 / data_list.size();
        if (i > 4) {
            i = 4;
        }
        List<AiDataBean.DataDTO.ListDTO> repetitionSource = new ArrayList<>();
        double add = i < 1 ? 0.5 : i;
        // Each pass adds the step, then walks grap one degree at a time into the fan, wrapping
        // past 360 while outside it.
        for (int j = 0; j < data_list.size(); j++) {

            //当前角度
            grap += add;
            //范围转角度
            while (!isRange(angle, grap)) {
                grap += 1;
                if (grap > 360) {
                    grap -= 360;
                }
            }
            // A fan crossing 360 accepts values such as 361 for angle 330; grap then wraps and the
            // ring grows by width + 10 so the second sweep misses the first.
            if (grap > 360) {
                grap -= 360;
                radius = radius + width + 10;
            }

            MyRect count = countXY(grap, startX, startY, radius);
            //判断是否重叠
            boolean checkRepetition = checkRepetition(count);
            if (checkRepetition) {
                repetitionSource.add(data_list.get(j));
                continue;
            }

            count.data = data_list.get(j);
            data.add(count);
            mRects.add(count);
        }
        if (repetitionSource.size() >= 1) {
            // Overlapping records are retried from the current grap; the radius grows only when
            // this retry list is as long as the previous one.
            if (repetitionSize == repetitionSource.size()) {
                radius = radius + width + 10;
            }
            repetitionSize = repetitionSource.size();
            List<MyRect> tow = count(repetitionSource, startX, startY, radius, angle, grap);
            repetitionSource.clear();
            data.addAll(tow);
        }
        return data;
    }

    /**
     * Length of the last retry list; it is never reset, so it carries over between fans and
     * layouts.
     */
    int repetitionSize = 0;

    /**
     * Treats 0 and 360 as one point: angle 20 gives -55..95, accepting 0..95 and 305..360.
     */
    private boolean isRange(int angle, double grap) {
        int angle_max = angle + range;
        int angle_min = angle - range;
        if (angle_max > 360) {
            if ((grap >= 0 && grap <= angle_max - 360)
                    || (grap >= angle_min && grap <= 360)) {
                return true;
            }
        }
        if (angle_min < 0) {
            if ((grap <= 360 && grap >= angle_min + 360)
                    || (grap <= angle_max && grap >= 0)) {
                return true;
            }
        }
        if (grap >= angle_min && grap <= angle_max) {
            return true;
        }
        return false;
    }

   /**
    * Ring layout: the first record at 0 degrees, each next 360/size further (integer division), or
    * 0.5 above 360 records; 5 records go to 0, 72, 144, 216 and 288. Overlapping ones are retried
    * together on a ring width + 10 larger, starting again at 0.
    */
   public List<MyRect> count(List<AiDataBean.DataDTO.ListDTO> data_list, float startX, float startY,
                             int radius) {
      List<MyRect> data = new ArrayList<>();
      if (data_list == null || data_list.size() == 0) {
         return data;
      }
      int i = 360 / data_list.size();
      List<AiDataBean.DataDTO.ListDTO> repetitionSource = new ArrayList<>();

      double add = i < 1 ? 0.5 : i;
      double angle = 0;
      for (int j = 0; j < data_list.size(); j++) {
         if (j == 0) {
            angle = 0;
         } else {
            angle += add;
            if (angle > 360) {
               angle -= 360;
               radius = radius + width + 10;
            }
         }

         MyRect count = countXY(angle, startX, startY, radius);
         //判断是否重叠
         boolean checkRepetition = checkRepetition(count);
         if (checkRepetition) {
            repetitionSource.add(data_list.get(j));
            continue;
         }

         count.data = data_list.get(j);

         data.add(count);
         mRects.add(count);
      }
      if (repetitionSource.size() >= 1) {
         List<MyRect> tow = count(repetitionSource, startX, startY, radius + width + 10);
         repetitionSource.clear();
         data.addAll(tow);
      }
      return data;
   }


   private boolean checkRepetition(MyRect count) {
      for (MyRect mRect : mRects) {
         if (isOverlap(mRect, count)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Both spans must intersect, using rect1's size plus 5 across and 15 down for both boxes; with
    * 60-pixel squares, centres closer than 65 horizontally and 75 vertically overlap.
    */
   private boolean isOverlap(MyRect rect1, MyRect rect2) {
      int w1 = rect1.right - rect1.left + 5;
      int h1 = rect1.bottom - rect1.top + 15;

      if (rect1.left + w1 > rect2.left && rect2.left + w1 > rect1.left &&
          rect1.top + h1 > rect2.top && rect2.top + h1 > rect1.top) {
         return true;
      }
      return false;
   }

   public MyRect countXY(double angle, float startX, float startY, int radius) {
      return countXY(angle, startX, startY, radius, width);
   }

   /**
    * Angle is in degrees, 0 along +x and 90 along +y, which is downward on a canvas. Bounds widen
    * even for candidates later rejected as overlapping.
    */
   public MyRect countXY(double angle, float startX, float startY, int radius, int width) {

      double sinValue = Math.sin(Math.toRadians(angle));
      double cosValue = Math.cos(Math.toRadians(angle));

      double x = startX + cosValue * radius;
      double y = startY + sinValue * radius;

      // Without this, the first point would be compared against the default bounds of 0.
      if (mRects.size() == 0) {
         mMaxX = mMinX = x;
         mMaxY = mMinY = y;
      }
      mMaxX = Math.max(mMaxX, x);
      mMinX = Math.min(mMinX, x);
      mMaxY = Math.max(mMaxY, y);
      mMinY = Math.min(mMinY, y);

      MyRect myRect = new MyRect();

      //思路是 传进来的startX是居中的 所以left需要 startX - 奇偶求出的宽度/2
      myRect.left = (int) (x - width / 2);
      myRect.right = myRect.left + width;
      myRect.top = (int) (y - width / 2);
      myRect.bottom = myRect.top + width;
      myRect.startX = startX;
      myRect.startY = startY;
      myRect.angle = angle;
      myRect.w = width;
      myRect.h = width;
      myRect.x = (float) x;
      myRect.y = (float) y;
      return myRect;
   }


   /**
    * Draws the layout held by aiLayout onto one white RGB_565 bitmap and passes it to
    * PBitmapUtils.fileInsertSystem named by the current millisecond time; count must have filled
    * the bounds first.
    */
   public void composite(Context mContext, AiLayout aiLayout) {

      //释放一些无用的资源
      aiLayout.cancel();

      aiLayout.release();

      // Both branches yield minus the minimum: the shift that moves the leftmost and topmost
      // centres to 0.
      double xright = this.mMinX;
      if (xright < 0) {
         xright = Math.abs(xright);
      } else {
         xright = -xright;
      }
      double ybottom = this.mMinY;
      if (ybottom < 0) {
         ybottom = Math.abs(ybottom);
      } else {
         ybottom = -ybottom;
      }

      // Canvas size is the centre span plus one width per side: x from -200 to 300 with width 60
      // gives 620 pixels, and offset 260 puts the leftmost centre at 60.
      double right = this.mMaxX;
      double bottom = this.mMaxY;

      //----------------创建画布-------------------
      int w = (int) (right + xright + 2 * getWidth());
      int h = (int) (bottom + ybottom + 2 * getWidth());
      long l = System.currentTimeMillis();
      Log.i(TAG, "composite: 创建bitmap " + w + "---" + h);
      Bitmap largeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(largeBitmap);
      Log.i(TAG, "composite: 创建画布颜色 RED" + System.currentTimeMillis() / 1000);
      canvas.drawColor(Color.WHITE);


      //画线
      Log.i(TAG, "composite: 开始绘制线" + System.currentTimeMillis() / 1000);
      // Lines, then bitmaps, then text share one offset, so later layers cover earlier ones.
      aiLayout.drawLine(aiLayout.getRectList(), canvas, (int) xright + getWidth(),
          (int) ybottom + getWidth());
      //画图片
      Log.i(TAG, "composite: 开始绘图片" + System.currentTimeMillis() / 1000);
      aiLayout.drawBitmap(aiLayout.getRectList(), canvas, (int) xright + getWidth(),
          (int) ybottom + getWidth());
      //画文本
      Log.i(TAG, "composite: 开始绘制文本" + System.currentTimeMillis() / 1000);
      aiLayout.drawText(aiLayout.getRectList(), canvas, (int) xright + getWidth(),
          (int) ybottom + getWidth());

      Log.i(TAG, "composite: 开始保存图片" + System.currentTimeMillis() / 1000);
      canvas.save();
      canvas.save();

      PBitmapUtils.fileInsertSystem(mContext, largeBitmap, System.currentTimeMillis() + "");
   }
}
