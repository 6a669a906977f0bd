/*
 * Declares one GET of apps.json, read into a DataResponse; the returned Call does nothing until it
 * is executed or enqueued.
 */
package com.galvitor.android.apps.calculator.life.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.DataResponse;

/**
 * The "more apps" service: the list of apps, relative to RetrofitClient's base URL.
 */
public interface ApiInterface {
    @GET("apps.json")
    Call<DataResponse> getApps();
}
