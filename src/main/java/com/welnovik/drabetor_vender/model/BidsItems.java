/*
 * Sits under the "data" key of BidsPOJO and holds two read-only lists filled by Gson; either list
 * is null if its key is missing.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BidsItems{

	@SerializedName("amountlist")
	private ArrayList<AmountlistItem> amountlist;

	@SerializedName("biddetails")
	private ArrayList<BiddetailsItem> biddetails;

	public ArrayList<AmountlistItem> getAmountlist(){
		return amountlist;
	}

	public ArrayList<BiddetailsItem> getBiddetails(){
		return biddetails;
	}
}
