/*
 * Wraps a Gson-read response whose "message" key carries a list of ActivitiesOfTradeLicenseItems
 * and whose "status" key is kept as a string.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesOfTradeLicensePOJO{

	@SerializedName("message")
	private List<ActivitiesOfTradeLicenseItems> message;

	@SerializedName("status")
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

	/**
	 * Prints the list through its own toString, which shows each item's description; items A and B
	 * with status 1 give message = '[A, B]',status = '1'.
	 */
	@Override
 	public String toString(){
		return 
			"ActivitiesOfTradeLicensePOJO{" +
			"message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
