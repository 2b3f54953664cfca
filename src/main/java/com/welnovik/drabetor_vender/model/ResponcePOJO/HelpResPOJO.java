package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;
import com.welnovik.drabetor_vender.model.HelpModel;

import java.io.Serializable;
import java.util.List;

/** The help contacts of a country; handed to HelpActivity as the extra "HelpPOJO". */
public class HelpResPOJO implements Serializable {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private List<HelpModel> message;

    public String getStatus() {
        return status;
    }

    public List<HelpModel> getMessage() {
        return message;
    }
}
