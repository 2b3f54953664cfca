package com.welnovik.drabetor_vender.model;

import d.d.d.y.a;
import d.d.d.y.c_2;

public class MoveTypeModel {

    @a
    @c_2("MoveType")
    private String moveType;
    @a
    @c_2("MoveTypeDesc")
    private String moveTypeDesc;
    @a
    @c_2("transporter_id")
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
