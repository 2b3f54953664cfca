package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class ActivitiesOfTradeLicenseItems{

	@c_2("activeflag")
	private String activeflag;

	@c_2("code")
	private String code;

	@c_2("countryin")
	private String countryin;

	@c_2("description")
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

	@Override
 	public String toString(){
		return description;
	}
}
