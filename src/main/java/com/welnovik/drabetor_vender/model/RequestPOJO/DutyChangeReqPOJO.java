/*
 * Wraps a list of driver duty updates under the key "UpdateDriver", giving JSON such as
 * {"UpdateDriver":[{...},{...}]}; a null list is left out, and an empty one becomes [].
 */
package com.welnovik.drabetor_vender.model.RequestPOJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DutyChangeReqPOJO {

    @SerializedName("UpdateDriver")
    private List<DutyChangeReqItem> updateDriver;

    public List<DutyChangeReqItem> getUpdateDriver() {
        return updateDriver;
    }

    public void setUpdateDriver(List<DutyChangeReqItem> updateDriver) {
        this.updateDriver = updateDriver;
    }
}
