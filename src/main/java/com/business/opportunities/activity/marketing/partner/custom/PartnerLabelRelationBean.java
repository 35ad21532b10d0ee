/*
 * A value holder whose fields are all set once in the constructor and then only read through
 * getters.
 */
package com.business.opportunities.activity.marketing.partner.custom;

import com.business.opportunities.activity.marketing.partner.entity.SmartLabelBean;

import java.util.ArrayList;

/**
 * One label of an inner ring of PartnerLabelCircleLayout, kept so that its own child labels can be
 * laid out around it later: its circle size, child count, centre, angle, ring and children.
 */
public class PartnerLabelRelationBean {
    private int circle;
    private int numberNex;
    private int x1;
    private int y1;
    private double trueJD;
    private int relation;
    /**
     * Kept and returned as the same list object, so changes made through getAtmanRelations are
     * seen by every holder of this bean.
     */
    private ArrayList<SmartLabelBean> atmanRelations;

    /**
     * The arguments are stored in field order with no checks, so a null list is accepted and
     * returned as null.
     */
    public PartnerLabelRelationBean(int circle, int numberNex, int x1, int y1, double trueJD, int relation, ArrayList<SmartLabelBean> atmanRelations) {
        this.circle = circle;
        this.numberNex = numberNex;
        this.x1 = x1;
        this.y1 = y1;
        this.trueJD = trueJD;
        this.relation = relation;
        this.atmanRelations = atmanRelations;
    }

    public int getCircle() {
        return circle;
    }

    public int getNumberNex() {
        return numberNex;
    }

    public int getX1() {
        return x1;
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

    public ArrayList<SmartLabelBean> getAtmanRelations() {
        return atmanRelations;
    }
}
