/*
 * Top-level bids response in which Gson maps the JSON key "data" onto bidsItems, while message and
 * status stay plain strings.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class BidsPOJO{

	@SerializedName("data")
	private BidsItems bidsItems;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private String status;

	public BidsItems getBidsItems(){
		return bidsItems;
	}

	public String getMessage(){
		return message;
	}

	public String getStatus(){
		return status;
	}
}
