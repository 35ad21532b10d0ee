/*
 * Holds the editable settings of one form as a mutable bean with a getter and setter for each
 * field. setClone fills most fields from a FormDetailEntity.DataBean.FormInfoBean, so an edit can
 * start from a loaded form's values. The state, itemJson and itemList fields are left out of that
 * copy and must be set on their own. Items can be carried either as the itemJson string or as the
 * itemList of FormBean objects, and nothing here keeps the two in step.
 */
package com.business.opportunities.activity.form.formBean;

import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.entity.FormDetailEntity;

import java.util.List;

public class ModifyFormBean {

	private String state;//表单状态

	private String formId;
	/**
	 * Flags such as isTimeLimit, isMultiSubmit, collectState and openMobileNotify are stored as
	 * int rather than boolean, so the setters accept any int value unchecked.
	 */
	private int isTimeLimit;
	private int isMultiSubmit;
	private long anonymousLimit;
	private String buttonColor;
	private int backgroundId;
	private String backgroundPath;
	private int collectState;
	private int coverId;//封面id
	private String coverPath;//封面路径
	private String description;//描述
	private String title;
	private String seoKeyword;//关键词
	private String seoDescription;//优化描述
	private int listCoverId;
	private long gmtOpen;//表单的开始时间
	private long gmtClose;//表单的结束时间
	/**
	 * price is a long that setClone copies as-is; this class applies no unit or range check to it.
	 */
	private long price;

	//接受通知专用的
	private int openMobileNotify;//是否接受手机通知
	private String notifyMobiles;//接受通知的手机号

	//接受项目的专用
	private String itemJson;
	/**
	 * Stores the caller's list reference, and getItemList returns that same list, so changes made
	 * through either side are shared.
	 */
	private List<FormBean> itemList;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getListCoverId() {
		return listCoverId;
	}

	public void setListCoverId(int listCoverId) {
		this.listCoverId = listCoverId;
	}

	public String getItemJson() {
		return itemJson;
	}

	/**
	 * Stores the string without parsing or validating it and leaves itemList unchanged;
	 * setItemList likewise does not update itemJson.
	 */
	public void setItemJson(String itemJson) {
		this.itemJson = itemJson;
	}

	public List<FormBean> getItemList() {
		return itemList;
	}

	public void setItemList(List<FormBean> itemList) {
		this.itemList = itemList;
	}

	public String getSeoDescription() {
		return seoDescription;
	}

	public void setSeoDescription(String seoDescription) {
		this.seoDescription = seoDescription;
	}

	public String getSeoKeyword() {
		return seoKeyword;
	}

	public void setSeoKeyword(String seoKeyword) {
		this.seoKeyword = seoKeyword;
	}

	/**
	 * Overwrites twenty fields with the values read from formInfo, replacing anything set earlier
	 * through the setters, so call it before applying edits. It leaves state, itemJson and
	 * itemList unchanged. A null formInfo throws NullPointerException at the first getter call.
	 * Object-typed fields are assigned by reference.
	 */
	public void setClone(FormDetailEntity.DataBean.FormInfoBean formInfo) {
		anonymousLimit = formInfo.getAnonymousLimit();
		backgroundId = formInfo.getBackgroundId();
		backgroundPath = formInfo.getBackgroundPath();
		buttonColor = formInfo.getButtonColor();
		collectState = formInfo.getCollectState();
		coverId = formInfo.getCoverId();
		coverPath = formInfo.getCoverPath();
		description = formInfo.getDescription();
		formId = formInfo.getFormId();
		isMultiSubmit = formInfo.getIsMultiSubmit();
		isTimeLimit = formInfo.getIsTimeLimit();
		title = formInfo.getTitle();
		seoDescription = formInfo.getSeoDescription();
		seoKeyword = formInfo.getSeoKeyword();
		listCoverId = formInfo.getListCoverId();
		gmtOpen = formInfo.getGmtOpen();
		gmtClose = formInfo.getGmtClose();
		openMobileNotify = formInfo.getOpenMobileNotify();
		notifyMobiles = formInfo.getNotifyMobiles();
		price = formInfo.getPrice();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getAnonymousLimit() {
		return anonymousLimit;
	}

	public void setAnonymousLimit(long anonymousLimit) {
		this.anonymousLimit = anonymousLimit;
	}

	public int getBackgroundId() {
		return backgroundId;
	}

	public void setBackgroundId(int backgroundId) {
		this.backgroundId = backgroundId;
	}

	public String getBackgroundPath() {
		return backgroundPath;
	}

	public void setBackgroundPath(String backgroundPath) {
		this.backgroundPath = backgroundPath;
	}

	public String getButtonColor() {
		return buttonColor;
	}

	public void setButtonColor(String buttonColor) {
		this.buttonColor = buttonColor;
	}

	public int getCollectState() {
		return collectState;
	}

	public void setCollectState(int collectState) {
		this.collectState = collectState;
	}

	public int getCoverId() {
		return coverId;
	}

	public void setCoverId(int coverId) {
		this.coverId = coverId;
	}

	public String getCoverPath() {
		return coverPath;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFormId() {
		return formId;
	}

	/**
	 * formId identifies the form being modified; setClone also sets it from formInfo, so a later
	 * setClone call replaces the value set here.
	 */
	public void setFormId(String formId) {
		this.formId = formId;
	}

	public int getIsMultiSubmit() {
		return isMultiSubmit;
	}

	public void setIsMultiSubmit(int isMultiSubmit) {
		this.isMultiSubmit = isMultiSubmit;
	}

	public int getIsTimeLimit() {
		return isTimeLimit;
	}

	public void setIsTimeLimit(int isTimeLimit) {
		this.isTimeLimit = isTimeLimit;
	}

	public long getGmtOpen() {
		return gmtOpen;
	}

	/**
	 * Nothing ties gmtOpen to gmtClose; an open time later than the close time is stored as given.
	 */
	public void setGmtOpen(long gmtOpen) {
		this.gmtOpen = gmtOpen;
	}

	public long getGmtClose() {
		return gmtClose;
	}

	public void setGmtClose(long gmtClose) {
		this.gmtClose = gmtClose;
	}

	public long getPrice() {
		return price;
	}

	public void setPrice(long price) {
		this.price = price;
	}

	public int getOpenMobileNotify() {
		return openMobileNotify;
	}

	public void setOpenMobileNotify(int openMobileNotify) {
		this.openMobileNotify = openMobileNotify;
	}

	public String getNotifyMobiles() {
		return notifyMobiles;
	}

	public void setNotifyMobiles(String notifyMobiles) {
		this.notifyMobiles = notifyMobiles;
	}
}
