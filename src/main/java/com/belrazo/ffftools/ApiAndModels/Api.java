/*
 * Declares one Retrofit GET endpoint, relative to the client's base URL, whose response body is
 * converted into a MainModel.
 */
package com.belrazo.ffftools.ApiAndModels;

import com.belrazo.ffftools.ApiAndModels.Models.MainModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {

    @GET("HkJvbUFL")
    Call<MainModel> getGuideData();

}
