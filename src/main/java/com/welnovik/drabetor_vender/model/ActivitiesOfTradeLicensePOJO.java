package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

import java.util.List;

public class ActivitiesOfTradeLicensePOJO{

	@c_2("message")
	private List<ActivitiesOfTradeLicenseItems> message;

	@c_2("status")
	private String status;

	public List<ActivitiesOfTradeLicenseItems> getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}

	public void setMessage(List<ActivitiesOfTradeLicenseItems> message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
 	public String toString(){
		return 
			"ActivitiesOfTradeLicensePOJO{" +
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
