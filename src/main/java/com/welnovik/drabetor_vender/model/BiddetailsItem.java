/*
 * Carries bid figures that Gson reads from JSON keys spelled with capitals, such as CurrencyCode
 * and LowestBid; with no setters, fields are filled only by deserialization and absent keys stay
 * null.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

public class BiddetailsItem{

	@SerializedName("CurrencyCode")
	private String currencyCode;

	@SerializedName("LastBidPlaced")
	private String lastBidPlaced;

	@SerializedName("LowestBid")
	private String lowestBid;

	@SerializedName("Margin")
	private String margin;

	@SerializedName("MaxBidAmount")
	private String maxBidAmount;

	/**
	 * Amounts are strings, so any arithmetic or comparison needs a parse first, which fails on
	 * empty or non-numeric text.
	 */
	@SerializedName("MinBidAmount")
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
