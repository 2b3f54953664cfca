package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.SerializedName;

/**
 * Amount is text from the server. isChecked has no SerializedName, so Gson reads it only from a
 * JSON key of the same name; otherwise it stays false from its initializer.
 */
public class AmountlistItem {

	@SerializedName("amount")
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
