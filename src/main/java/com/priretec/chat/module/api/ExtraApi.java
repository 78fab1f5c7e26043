/*
 * Retrofit service that streams a file with a GET from a given URL, adding the value as the uuid
 * query parameter.
 */
package com.priretec.chat.module.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;



public interface ExtraApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String path, @Query("uuid") String value);
}
