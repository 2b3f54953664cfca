package com.welnovik.drabetor_vender.network;

/** The Retrofit client under the name some screens use. */
public class ApiClient extends com.welnovik.drabetor_vender.api.ApiClient {
}
