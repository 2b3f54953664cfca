package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

import java.util.ArrayList;

public class BidsItems{

	@c_2("amountlist")
	private ArrayList<AmountlistItem> amountlist;

	@c_2("biddetails")
	private ArrayList<BiddetailsItem> biddetails;

	public ArrayList<AmountlistItem> getAmountlist(){
		return amountlist;
	}

	public ArrayList<BiddetailsItem> getBiddetails(){
		return biddetails;
	}
}
