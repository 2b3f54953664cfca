/*
 * Holds one list entry that Gson reads from JSON, with each field filled from the key in its
 * SerializedName annotation and left null when that key is absent; every value stays a string.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class ActivitiesOfTradeLicenseItems{

	@SerializedName("activeflag")
	private String activeflag;

	@SerializedName("code")
	private String code;

	@SerializedName("countryin")
	private String countryin;

	@SerializedName("description")
	private String description;

	public String getActiveflag(){
		return activeflag;
	}

	public String getCode(){
		return code;
	}

	public String getCountryin(){
		return countryin;
	}

	public String getDescription(){
		return description;
	}


	public void setActiveflag(String activeflag) {
		this.activeflag = activeflag;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCountryin(String countryin) {
		this.countryin = countryin;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the raw description, so an item whose JSON lacked that key prints as null instead of
	 * text.
	 */
	@Override
 	public String toString(){
		return description;
	}
}
