/*
 * Holds a flat, integer version of a report: ten metrics (view, clue, clue pool, traffic, save,
 * advisory, call, praise, customer, transfer), each as an int total, an int increase and a ratio
 * string. Unlike AIReportEntityBean.DataBean there is no envelope and no share, contract amount,
 * trigger or done metric. Every field is written and read back unchanged; nothing is computed from
 * another field.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AIreportEntity implements Serializable {

    /**
     * Counts are int, so each holds whole numbers up to 2147483647 and defaults to 0 when unset.
     */
    private int addAdvisory;
    private int totalAdvisory;
    private int totalCustomer;
    private int totalSave;
    private int addPraise;
    private int addSave;
    private int addTrafficCount;
    private int addClue;
    private int totalCluePool;
    private int totalClue;
    private int totalTrafficCount;
    private int totalTransfer;
    private int totalPraise;
    private int addView;
    private int addCallOn;
    private int totalCallOn;
    private int addTransfer;
    private int addCustomer;
    private int addCluePool;
    /**
     * Ratio strings here start as null, not "", so display code must handle null until a setter
     * stores text.
     */
    private String ratioView;
    private String ratioClue;
    private String ratioTraffic;
    private String ratioSave;
    private String ratioAdvisory;
    private String ratioCallOn;
    private String ratioPraise;
    private String ratioCustomer;
    private String ratioTransfer;
    private String ratioCluePool;
    /**
     * Declared last though it belongs with the view metric, beside addView and ratioView.
     */
    private int totalView;

    /**
     * Transfer total; pairs with addTransfer and ratioTransfer.
     */
    public int getTotalTransfer() {
        return totalTransfer;
    }

    /**
     * Stores the value as is; no check ties it to addTransfer.
     */
    public void setTotalTransfer(int totalTransfer) {
        this.totalTransfer = totalTransfer;
    }

    public int getTotalPraise() {
        return totalPraise;
    }

    public void setTotalPraise(int totalPraise) {
        this.totalPraise = totalPraise;
    }

    /**
     * Increase for the clue pool, separate from addClue.
     */
    public int getAddCluePool() {
        return addCluePool;
    }

    public void setAddCluePool(int addCluePool) {
        this.addCluePool = addCluePool;
    }


    public int getAddTransfer() {
        return addTransfer;
    }

    public void setAddTransfer(int addTransfer) {
        this.addTransfer = addTransfer;
    }


    /**
     * View increase; its total is the last field declared, totalView.
     */
    public int getAddView() {
        return addView;
    }

    public void setAddView(int addView) {
        this.addView = addView;
    }

    /**
     * Call total, paired with addCallOn and ratioCallOn.
     */
    public int getTotalCallOn() {
        return totalCallOn;
    }

    public void setTotalCallOn(int totalCallOn) {
        this.totalCallOn = totalCallOn;
    }

    public int getAddCallOn() {
        return addCallOn;
    }

    public void setAddCallOn(int addCallOn) {
        this.addCallOn = addCallOn;
    }

    public int getAddCustomer() {
        return addCustomer;
    }

    public void setAddCustomer(int addCustomer) {
        this.addCustomer = addCustomer;
    }

    public int getTotalView() {
        return totalView;
    }

    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }

    /**
     * Total clue count, kept apart from totalCluePool.
     */
    public int getTotalClue() {
        return totalClue;
    }

    public void setTotalClue(int totalClue) {
        this.totalClue = totalClue;
    }


    /**
     * Traffic total; its ratio field is ratioTraffic, without the Count suffix.
     */
    public int getTotalTrafficCount() {
        return totalTrafficCount;
    }

    public void setTotalTrafficCount(int totalTrafficCount) {
        this.totalTrafficCount = totalTrafficCount;
    }

    /**
     * Advisory increase; with totalAdvisory and ratioAdvisory it forms one metric triple.
     */
    public int getAddAdvisory() {
        return addAdvisory;
    }

    public void setAddAdvisory(int addAdvisory) {
        this.addAdvisory = addAdvisory;
    }

    public int getTotalAdvisory() {
        return totalAdvisory;
    }

    public void setTotalAdvisory(int totalAdvisory) {
        this.totalAdvisory = totalAdvisory;
    }

    /**
     * Customer total; its increase is addCustomer and its ratio ratioCustomer.
     */
    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    /**
     * Save total, read alongside addSave and ratioSave.
     */
    public int getTotalSave() {
        return totalSave;
    }

    public void setTotalSave(int totalSave) {
        this.totalSave = totalSave;
    }

    /**
     * Praise increase, paired with totalPraise and ratioPraise.
     */
    public int getAddPraise() {
        return addPraise;
    }

    public void setAddPraise(int addPraise) {
        this.addPraise = addPraise;
    }

    public int getAddSave() {
        return addSave;
    }

    public void setAddSave(int addSave) {
        this.addSave = addSave;
    }

    /**
     * Clue increase; the clue pool has its own addCluePool.
     */
    public int getAddClue() {
        return addClue;
    }

    public void setAddClue(int addClue) {
        this.addClue = addClue;
    }

    /**
     * Traffic increase, the counterpart of totalTrafficCount.
     */
    public int getAddTrafficCount() {
        return addTrafficCount;
    }

    public void setAddTrafficCount(int addTrafficCount) {
        this.addTrafficCount = addTrafficCount;
    }

    public int getTotalCluePool() {
        return totalCluePool;
    }

    public void setTotalCluePool(int totalCluePool) {
        this.totalCluePool = totalCluePool;
    }

    /**
     * Null until setRatioView is called, per the field's default.
     */
    public String getRatioView() {
        return ratioView;
    }

    public void setRatioView(String ratioView) {
        this.ratioView = ratioView;
    }

    /**
     * Returns the stored ratio text untouched; no percentage is computed from the pool totals
     * here.
     */
    public String getRatioCluePool() {
        return ratioCluePool;
    }

    public void setRatioCluePool(String ratioCluePool) {
        this.ratioCluePool = ratioCluePool;
    }

    public String getRatioClue() {
        return ratioClue;
    }

    public void setRatioClue(String ratioClue) {
        this.ratioClue = ratioClue;
    }


    public String getRatioTraffic() {
        return ratioTraffic;
    }

    public void setRatioTraffic(String ratioTraffic) {
        this.ratioTraffic = ratioTraffic;
    }


    public String getRatioSave() {
        return ratioSave;
    }

    public void setRatioSave(String ratioSave) {
        this.ratioSave = ratioSave;
    }

    /**
     * Advisory ratio text, stored and returned as given.
     */
    public String getRatioAdvisory() {
        return ratioAdvisory;
    }

    public void setRatioAdvisory(String ratioAdvisory) {
        this.ratioAdvisory = ratioAdvisory;
    }

    public String getRatioCallOn() {
        return ratioCallOn;
    }

    public void setRatioCallOn(String ratioCallOn) {
        this.ratioCallOn = ratioCallOn;
    }

    public String getRatioPraise() {
        return ratioPraise;
    }

    public void setRatioPraise(String ratioPraise) {
        this.ratioPraise = ratioPraise;
    }

    public String getRatioCustomer() {
        return ratioCustomer;
    }

    public void setRatioCustomer(String ratioCustomer) {
        this.ratioCustomer = ratioCustomer;
    }

    /**
     * Transfer ratio, the last of the ten ratio getters.
     */
    public String getRatioTransfer() {
        return ratioTransfer;
    }

    /**
     * Overwrites only ratioTransfer; the transfer counts are unchanged.
     */
    public void setRatioTransfer(String ratioTransfer) {
        this.ratioTransfer = ratioTransfer;
    }
}
