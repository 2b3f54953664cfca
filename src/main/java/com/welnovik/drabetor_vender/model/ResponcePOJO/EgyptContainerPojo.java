/*
 * Holds one container size option from a JSON response as three Strings: capacity, a size type
 * code and its description.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EgyptContainerPojo {

    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("sizetypecode")
    @Expose
    private String sizetypecode;
    @SerializedName("sizetypedesc")
    @Expose
    private String sizetypedesc;

    public String getCapacity() {
        return capacity;
    }

    public String getSizetypecode() {
        return sizetypecode;
    }

    public String getSizetypedesc() {
        return sizetypedesc;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setSizetypecode(String sizetypecode) {
        this.sizetypecode = sizetypecode;
    }

    public void setSizetypedesc(String sizetypedesc) {
        this.sizetypedesc = sizetypedesc;
    }

    /**
     * Returns only sizetypedesc, so anywhere the object is shown through toString the description
     * appears instead of the code or capacity; it returns null when the JSON lacked sizetypedesc.
     */
    @Override
    public String toString() {
        return sizetypedesc;
    }
}
