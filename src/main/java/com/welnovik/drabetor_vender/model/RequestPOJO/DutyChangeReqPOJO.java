package com.welnovik.drabetor_vender.model.RequestPOJO;

import d.d.d.y.SerializedName;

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
