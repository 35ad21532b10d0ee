/*
 * Placement record for one node: its square in canvas pixels, its centre, the point and angle in
 * degrees it was placed from, the record it shows and its parent rect, which stays null for roots.
 */
package com.business.opportunities.fragment.share.ai.view;

public class MyRect {

   //这个是开始的x
   public float startX;
   //这个是开始的y
   public float startY;
   public double mAngle;
   public double angle;
   public AiDataBean.DataDTO.ListDTO data;
   public MyRect parentData;
   //这个表示左边距离  也就是球的左边距离
   public int left;
   //这个表示顶边距离 也就是球的顶边距离
   public int top;
   //这个表示右边距离 也就是球的右边距离
   public int right;
   //这个表示底边距离 也就是球的底边距离
   public int bottom;
   public int w;
   public int h;
   //中心点 x
   public float x;
   //中心点 y
   public float y;



   @Override
   public String toString() {
      return "MyRect{" +
          "startX=" + startX +
          ", startY=" + startY +
          ", left=" + left +
          ", top=" + top +
          ", right=" + right +
          ", bottom=" + bottom +
          '}';
   }
}
