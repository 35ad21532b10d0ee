/*
 * Places records on concentric rings around a start point as w-by-h rects, pushing overlapping
 * ones onto a larger ring, and tracks the bounds of their centres. setW and setH must run before
 * count, since they also set the half-size padding that centres each rect; assigning the public w
 * or h directly leaves that padding stale.
 */
package com.business.opportunities.fragment.share.ai.view;

import java.util.ArrayList;
import java.util.List;

public class AiRect {
   public int w;
   public int h;
   int padingX;
   int padingY;

   public void setH(int h) {
      this.h = h;
      this.padingY = h / 2;
   }

   public void setW(int w) {
      this.w = w;
      this.padingX = w / 2;
   }

   public List<MyRect> mRects = new ArrayList<MyRect>();
   public double mMaxX;
   public double mMaxY;
   public double mMinX;
   public double mMinY;


   /**
    * data_list must be non-empty, as its size divides 360. Angles step by 360/size from 0, or by 1
    * above 360 records; 4 records go to 0, 90, 180 and 270. Overlapping records are retried
    * together on a ring w + 10 larger.
    */
   public List<MyRect> count(List<AiDataBean.DataDTO.ListDTO> data_list, float startX,
                             float startY, int radius) {
      List<MyRect> data = new ArrayList<>();

      int i = 360 / data_list.size();
      List<AiDataBean.DataDTO.ListDTO> repetitionSource = new ArrayList<>();

      double add = i < 1 ? 1 : i;
      double angle = 0;
      for (int j = 0; j < data_list.size(); j++) {
         if (j == 0) {
            angle = 0;
         } else {
            angle += add;
            // Reached only with more than 361 records: the sweep wraps and continues w + 10
            // further out.
            if (angle > 360) {
               angle -= 360;
               radius = radius + w + 10;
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
         List<MyRect> tow = count(repetitionSource, startX, startY, radius + w + 10);
         repetitionSource.clear();
         data.addAll(tow);
      }
      return data;
   }

   /**
    * Tests against every rect this instance has placed, across all calls.
    */
   private boolean checkRepetition(MyRect count) {
      for (MyRect mRect : mRects) {
         if (isOverlap(mRect, count)) {
            return true;
         }
      }
      return false;
   }

   /**
    * rect1's size plus 5 across and 15 down is used for both boxes; 60-by-60 rects overlap when
    * centres are closer than 65 and 75.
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

   /**
    * Angle in degrees, 0 along +x and 90 along +y; bounds include rejected candidates.
    */
   public MyRect countXY(double angle, float startX, float startY, int radius) {

      double sinValue = Math.sin(Math.toRadians(angle));
      double cosValue = Math.cos(Math.toRadians(angle));

      double x = startX + cosValue * radius;
      double y = startY + sinValue * radius;

      if (mRects.size() == 0) {
         mMaxX = mMinX = x;
         mMaxY = mMinY = y;
      }
      mMaxX = Math.max(mMaxX, x);
      mMinX = Math.min(mMinX, x);
      mMaxY = Math.max(mMaxY, y);
      mMinY = Math.min(mMinY, y);

      MyRect myRect = new MyRect();

      myRect.left = (int) (x - padingX);
      myRect.right = myRect.left + w;
      myRect.top = (int) (y - padingY);
      myRect.bottom = myRect.top + h;
      myRect.startX = startX;
      myRect.startY = startY;
      myRect.angle = angle;
      myRect.w = w;
      myRect.h = h;
      myRect.x = (float) x;
      myRect.y = (float) y;

      return myRect;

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
          '}';
   }
}
