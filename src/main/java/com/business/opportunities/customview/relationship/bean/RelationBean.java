/*
 * Holds a list of AtmanRelation visitors together with circle, numberNex, the point (x1, y1),
 * trueJD and relation. The constructor fixes all of them and getters read them. AtmanRelation is
 * Serializable, so a whole bean with its list can be serialized.
 */
package com.business.opportunities.customview.relationship.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RelationBean implements Serializable {
    private int y1;
    private double trueJD;
    private int relation;
    private ArrayList<AtmanRelation> atmanRelations;
    private int x1;
    private int numberNex;
    private int circle;

    public RelationBean(int circle, int numberNex, int x1, int y1, double trueJD, int relation, java.util.ArrayList<com.business.opportunities.customview.relationship.bean.AtmanRelation> atmanRelations) {
        this.circle = circle;
        this.numberNex = numberNex;
        this.x1 = x1;
        this.y1 = y1;
        this.trueJD = trueJD;
        this.relation = relation;
        // Stores the caller's own list, so getAtmanRelations hands back that same object and edits
        // through either side are shared.
        this.atmanRelations = atmanRelations;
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

    public ArrayList<AtmanRelation> getAtmanRelations() {
        return atmanRelations;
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
}
