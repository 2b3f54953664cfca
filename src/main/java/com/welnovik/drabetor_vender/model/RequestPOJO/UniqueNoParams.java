/*
 * Wraps one mobile number sent under the JSON key MobileNumber; with no getter or setter, the
 * value is fixed at construction.
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UniqueNoParams {

    @SerializedName("MobileNumber")
    @Expose
    private String mobilenumb;

    public UniqueNoParams(String mobilenumb) {
        this.mobilenumb = mobilenumb;
    }

}
