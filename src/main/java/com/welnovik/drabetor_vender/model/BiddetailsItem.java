package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class BiddetailsItem{

	@c_2("CurrencyCode")
	private String currencyCode;

	@c_2("LastBidPlaced")
	private String lastBidPlaced;

	@c_2("LowestBid")
	private String lowestBid;

	@c_2("Margin")
	private String margin;

	@c_2("MaxBidAmount")
	private String maxBidAmount;

	@c_2("MinBidAmount")
	private String minBidAmount;

	public String getCurrencyCode(){
		return currencyCode;
	}

	public String getLastBidPlaced(){
		return lastBidPlaced;
	}

	public String getLowestBid(){
		return lowestBid;
	}

	public String getMargin(){
		return margin;
	}

	public String getMaxBidAmount(){
		return maxBidAmount;
	}

	public String getMinBidAmount(){
		return minBidAmount;
	}
}
