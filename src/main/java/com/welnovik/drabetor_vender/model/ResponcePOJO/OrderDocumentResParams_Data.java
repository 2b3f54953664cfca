/*
 * Gson fills the three fields from the JSON keys named in @SerializedName, so the Java names may
 * differ from the server's; a key missing from the response leaves its field null.
 */
package com.welnovik.drabetor_vender.model.ResponcePOJO;

import com.google.gson.annotations.SerializedName;

/** One uploaded document of an order. */
public class OrderDocumentResParams_Data {
    @SerializedName("type")
    private String type;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("filepath_thumb")
    private String filepathThumb;

    public String getType() {
        return type;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getFilepathThumb() {
        return filepathThumb;
    }
}
