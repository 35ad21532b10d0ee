/*
 * Bundles ShareRoadRelation items with circle, numberNex, the point (x1, y1), trueJD and relation.
 * The list field is declared last, but the constructor takes the same argument order as the other
 * relation beans, with the list as the final argument.
 */
package com.business.opportunities.customview.relationship.bean;

import com.business.opportunities.entity.ShareRoadRelation;

import java.io.Serializable;
import java.util.ArrayList;

public class ShareRoadRelationBean implements Serializable {
    private int y1;
    private double trueJD;
    private int relation;
    private int x1;
    private int numberNex;
    private int circle;
    private ArrayList<ShareRoadRelation> shareRoadRelations;

    public ShareRoadRelationBean(int circle, int numberNex, int x1, int y1, double trueJD, int relation, java.util.ArrayList<com.business.opportunities.entity.ShareRoadRelation> shareRoadRelations) {
        this.circle = circle;
        this.numberNex = numberNex;
        this.x1 = x1;
        this.y1 = y1;
        this.trueJD = trueJD;
        this.relation = relation;
        // The list is kept by reference, so edits made through getShareRoadRelations also change
        // the caller's list.
        this.shareRoadRelations = shareRoadRelations;
    }

    public int getY1() {
        return y1;
    }

    public double getTrueJD() {
        return trueJD;
    }

    public int getRelation() {
        return relation;
    }

    public int getX1() {
        return x1;
    }

    public int getNumberNex() {
        return numberNex;
    }

    public int getCircle() {
        return circle;
    }

    public ArrayList<ShareRoadRelation> getShareRoadRelations() {
        return shareRoadRelations;
    }
}
