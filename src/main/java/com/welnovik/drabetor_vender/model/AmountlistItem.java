package com.welnovik.drabetor_vender.model;

import d.d.d.y.c_2;

public class AmountlistItem {

	@c_2("amount")
	private String amount;

	public String getAmount() {
		return amount;
	}

	// selection state of this amount in the list
	boolean isChecked=false;


	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

}
