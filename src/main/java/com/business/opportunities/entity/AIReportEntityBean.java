/*
 * Models a report response: the outer object is an envelope with a code string, a success flag, a
 * message and a timestamp around one DataBean. DataBean holds fourteen metrics, each as a running
 * total, an increase and a ratio text, so a display can show all three per metric. Every total and
 * increase is a double and every ratio is a string; nothing is derived here, so a total and its
 * increase are only as consistent as whatever sets them.
 */
package com.business.opportunities.entity;

public class AIReportEntityBean {

    private String code;
    /**
     * Null until setData is called; callers that read the metrics must check it, since nothing
     * here creates a default DataBean.
     */
    private DataBean data;
    private String message;
    /**
     * Independent of code; nothing here ties success to any particular code value.
     */
    private boolean success;
    /**
     * Stored as a raw long, with no unit or time zone conversion applied here.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Groups the fourteen metrics as total, increase and ratio; the total and increase fields for
     * a metric share a suffix, but some ratio names are shortened, so ratioShare pairs with the
     * ShareCount fields, ratioTrigger with TriggerCount, ratioDone with DoneCount and ratioTraffic
     * with TrafficCount.
     */
    public static class DataBean {
        /**
         * 总浏览量
         */
        private double totalView;
        /**
         * 总分享次数
         */
        private double totalShareCount;
        /**
         * 总转发次数
         */
        private double totalTransfer;
        /**
         * 总赞次数
         */
        private double totalPraise;
        /**
         * 总留资量
         */
        private double totalCustomer;
        /**
         * 线索池量
         */
        private double totalCluePool;
        /**
         * 总线索数量
         */
        private double totalClue;
        /**
         * 总合同金额
         */
        private double totalContractAmount;
        /**
         * 总保存次数
         */
        private double totalSave;
        /**
         * 总打开次数
         */
        private double totalTriggerCount;
        /**
         * 总预览次数
         */
        private double totalDoneCount;
        /**
         * 总流量次数
         */
        private double totalTrafficCount;
        /**
         * 总咨询量
         */
        private double totalAdvisory;
        /**
         * 总通话量
         */
        private double totalCallOn;

        // 增量
        /**
         * 新增浏览量
         */
        private double addView;
        /**
         * 新增分享次数
         */
        private double addShareCount;
        /**
         * 新增转发次数
         */
        private double addTransfer;
        /**
         * 新增赞数量
         */
        private double addPraise;
        /**
         * 新增留资量
         */
        private double addCustomer;
        /**
         * 线索池量
         */
        private double addCluePool;
        /**
         * 新增合同金额
         */
        private double addContractAmount;
        /**
         * 新增保存次数
         */
        private double addSave;
        /**
         * 新增线索数量
         */
        private double addClue;
        /**
         * 新增打开次数
         */
        private double addTriggerCount;
        /**
         * 新增预览次数
         */
        private double addDoneCount;
        /**
         * 新增流量次数
         */
        private double addTrafficCount;
        /**
         * 咨询量
         */
        private double addAdvisory;
        /**
         * 通话量
         */
        private double addCallOn;

        /**
         * 环比
         */
        private String ratioView = "";
        /**
         * The ratio fields default to "", not null, so a view can display them without a null
         * check until a setter passes null; AIreportEntity's ratio fields, by contrast, start
         * null.
         */
        private String ratioShare = "";
        private String ratioCustomer = "";
        private String ratioTransfer = "";
        private String ratioCluePool = "";
        private String ratioClue = "";
        private String ratioContractAmount = "";
        private String ratioSave = "";
        private String ratioTrigger = "";
        private String ratioDone = "";
        private String ratioTraffic = "";
        private String ratioAdvisory = "";
        private String ratioCallOn = "";
        private String ratioPraise = "";

        /**
         * Double, like every count here: whole numbers read back exactly up to 2^53, and a value
         * that is never set stays 0.0.
         */
        public double getTotalTriggerCount() {
            return totalTriggerCount;
        }

        /**
         * Overwrites the stored total without touching addTriggerCount or ratioTrigger; callers
         * must set all three for a consistent triple.
         */
        public void setTotalTriggerCount(double totalTriggerCount) {
            this.totalTriggerCount = totalTriggerCount;
        }


        /**
         * Matched by addPraise and ratioPraise; the praise accessors sit far apart in this class,
         * so search by suffix when changing a metric.
         */
        public double getTotalPraise() {
            return totalPraise;
        }

        public void setTotalPraise(double totalPraise) {
            this.totalPraise = totalPraise;
        }


        /**
         * Increase counterpart of totalCluePool; the ratio for the pair is ratioCluePool.
         */
        public double getAddCluePool() {
            return addCluePool;
        }

        public void setAddCluePool(double addCluePool) {
            this.addCluePool = addCluePool;
        }


        /**
         * Amounts are kept as double, so fractional amounts survive but sums built from them can
         * pick up binary rounding, e.g. 0.1 + 0.2 reads back as 0.30000000000000004.
         */
        public double getAddContractAmount() {
            return addContractAmount;
        }

        public void setAddContractAmount(double addContractAmount) {
            this.addContractAmount = addContractAmount;
        }


        /**
         * Call totals pair with addCallOn and ratioCallOn; the setter stores the value as given,
         * with no check that the total is at least the increase.
         */
        public double getTotalCallOn() {
            return totalCallOn;
        }

        public void setTotalCallOn(double totalCallOn) {
            this.totalCallOn = totalCallOn;
        }


        /**
         * Read together with addContractAmount and ratioContractAmount; no rounding or currency
         * formatting happens in this getter.
         */
        public double getTotalContractAmount() {
            return totalContractAmount;
        }

        public void setTotalContractAmount(double totalContractAmount) {
            this.totalContractAmount = totalContractAmount;
        }


        /**
         * Increase for the customer metric; its total is totalCustomer and its ratio text
         * ratioCustomer.
         */
        public double getAddCustomer() {
            return addCustomer;
        }

        public void setAddCustomer(double addCustomer) {
            this.addCustomer = addCustomer;
        }


        /**
         * View total, shown beside addView and ratioView; returns 0.0 if never set.
         */
        public double getTotalView() {
            return totalView;
        }

        public void setTotalView(double totalView) {
            this.totalView = totalView;
        }

        /**
         * Total clue count; distinct from totalCluePool, which has its own total, increase and
         * ratio fields.
         */
        public double getTotalClue() {
            return totalClue;
        }

        public void setTotalClue(double totalClue) {
            this.totalClue = totalClue;
        }


        /**
         * Increase for the DoneCount metric, whose ratio field is named ratioDone.
         */
        public double getAddDoneCount() {
            return addDoneCount;
        }

        public void setAddDoneCount(double addDoneCount) {
            this.addDoneCount = addDoneCount;
        }


        /**
         * Traffic total; its ratio field is ratioTraffic rather than ratioTrafficCount.
         */
        public double getTotalTrafficCount() {
            return totalTrafficCount;
        }

        public void setTotalTrafficCount(double totalTrafficCount) {
            this.totalTrafficCount = totalTrafficCount;
        }


        /**
         * Increase for TriggerCount; the matching ratio field is ratioTrigger.
         */
        public double getAddTriggerCount() {
            return addTriggerCount;
        }

        public void setAddTriggerCount(double addTriggerCount) {
            this.addTriggerCount = addTriggerCount;
        }


        /**
         * Transfer total; paired with addTransfer and ratioTransfer.
         */
        public double getTotalTransfer() {
            return totalTransfer;
        }

        public void setTotalTransfer(double totalTransfer) {
            this.totalTransfer = totalTransfer;
        }


        /**
         * ShareCount increase; the matching ratio field is ratioShare.
         */
        public double getAddShareCount() {
            return addShareCount;
        }

        public void setAddShareCount(double addShareCount) {
            this.addShareCount = addShareCount;
        }


        /**
         * DoneCount total; see ratioDone for its ratio text.
         */
        public double getTotalDoneCount() {
            return totalDoneCount;
        }

        public void setTotalDoneCount(double totalDoneCount) {
            this.totalDoneCount = totalDoneCount;
        }


        /**
         * ShareCount total; with addShareCount and ratioShare it forms the share triple.
         */
        public double getTotalShareCount() {
            return totalShareCount;
        }

        public void setTotalShareCount(double totalShareCount) {
            this.totalShareCount = totalShareCount;
        }


        public double getAddTransfer() {
            return addTransfer;
        }

        public void setAddTransfer(double addTransfer) {
            this.addTransfer = addTransfer;
        }


        public double getAddView() {
            return addView;
        }

        public void setAddView(double addView) {
            this.addView = addView;
        }

        public double getAddCallOn() {
            return addCallOn;
        }

        public void setAddCallOn(double addCallOn) {
            this.addCallOn = addCallOn;
        }

        /**
         * Advisory increase; with totalAdvisory and ratioAdvisory it is one of the fourteen
         * triples.
         */
        public double getAddAdvisory() {
            return addAdvisory;
        }

        public void setAddAdvisory(double addAdvisory) {
            this.addAdvisory = addAdvisory;
        }

        /**
         * Advisory total; see addAdvisory for the increase in the same report.
         */
        public double getTotalAdvisory() {
            return totalAdvisory;
        }

        public void setTotalAdvisory(double totalAdvisory) {
            this.totalAdvisory = totalAdvisory;
        }

        public double getTotalCustomer() {
            return totalCustomer;
        }

        public void setTotalCustomer(double totalCustomer) {
            this.totalCustomer = totalCustomer;
        }

        public double getTotalSave() {
            return totalSave;
        }

        public void setTotalSave(double totalSave) {
            this.totalSave = totalSave;
        }

        public double getAddPraise() {
            return addPraise;
        }

        public void setAddPraise(double addPraise) {
            this.addPraise = addPraise;
        }

        public double getAddSave() {
            return addSave;
        }

        public void setAddSave(double addSave) {
            this.addSave = addSave;
        }

        public double getAddClue() {
            return addClue;
        }

        public void setAddClue(double addClue) {
            this.addClue = addClue;
        }

        public double getAddTrafficCount() {
            return addTrafficCount;
        }

        public void setAddTrafficCount(double addTrafficCount) {
            this.addTrafficCount = addTrafficCount;
        }

        /**
         * Clue pool total, separate from totalClue.
         */
        public double getTotalCluePool() {
            return totalCluePool;
        }

        public void setTotalCluePool(double totalCluePool) {
            this.totalCluePool = totalCluePool;
        }

        /**
         * Returns the stored text as is, "" by default; no percent sign or other formatting is
         * added here.
         */
        public String getRatioView() {
            return ratioView;
        }

        /**
         * Accepts any string, including null, which replaces the empty default.
         */
        public void setRatioView(String ratioView) {
            this.ratioView = ratioView;
        }

        public String getRatioShare() {
            return ratioShare;
        }

        public void setRatioShare(String ratioShare) {
            this.ratioShare = ratioShare;
        }

        public String getRatioCustomer() {
            return ratioCustomer;
        }

        public void setRatioCustomer(String ratioCustomer) {
            this.ratioCustomer = ratioCustomer;
        }

        public String getRatioTransfer() {
            return ratioTransfer;
        }

        public void setRatioTransfer(String ratioTransfer) {
            this.ratioTransfer = ratioTransfer;
        }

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

        /**
         * Ratio text for contract amount; the full metric name is kept here, unlike the share,
         * trigger, done and traffic ratios.
         */
        public String getRatioContractAmount() {
            return ratioContractAmount;
        }

        /**
         * Stored as given; the ratio is not computed from totalContractAmount and
         * addContractAmount anywhere here.
         */
        public void setRatioContractAmount(String ratioContractAmount) {
            this.ratioContractAmount = ratioContractAmount;
        }

        public String getRatioSave() {
            return ratioSave;
        }

        public void setRatioSave(String ratioSave) {
            this.ratioSave = ratioSave;
        }

        public String getRatioTrigger() {
            return ratioTrigger;
        }

        public void setRatioTrigger(String ratioTrigger) {
            this.ratioTrigger = ratioTrigger;
        }

        public String getRatioDone() {
            return ratioDone;
        }

        public void setRatioDone(String ratioDone) {
            this.ratioDone = ratioDone;
        }

        public String getRatioTraffic() {
            return ratioTraffic;
        }

        public void setRatioTraffic(String ratioTraffic) {
            this.ratioTraffic = ratioTraffic;
        }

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

        /**
         * Last of the fourteen ratio setters; each one stores only its own field.
         */
        public void setRatioPraise(String ratioPraise) {
            this.ratioPraise = ratioPraise;
        }
    }
}
