package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class BidsPOJO{

	@c_2("data")
	private BidsItems bidsItems;

	@c_2("message")
	private String message;

	@c_2("status")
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
