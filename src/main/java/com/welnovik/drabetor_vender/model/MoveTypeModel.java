/*
 * Holds one move-type entry that Gson maps from the JSON keys MoveType, MoveTypeDesc and
 * transporter_id, with plain getters and setters and no checks; keys absent from the JSON leave
 * their fields null.
 */
package com.welnovik.drabetor_vender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveTypeModel {

    @Expose
    @SerializedName("MoveType")
    private String moveType;
    @Expose
    @SerializedName("MoveTypeDesc")
    private String moveTypeDesc;
    /**
     * Unlike the other two keys this one is snake_case, and Gson fails the parse on a non-integer
     * number here.
     */
    @Expose
    @SerializedName("transporter_id")
    private Integer transporterId;

    public String getMoveType() {
        return moveType;
    }

    public String getMoveTypeDesc() {
        return moveTypeDesc;
    }

    public Integer getTransporterId() {
        return transporterId;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public void setMoveTypeDesc(String moveTypeDesc) {
        this.moveTypeDesc = moveTypeDesc;
    }

    public void setTransporterId(Integer transporterId) {
        this.transporterId = transporterId;
    }
}
