package com.priretec.chat.module.api;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import l.b.p_2;



/**
 * Path comes first, then a single string value; unlike VSApi there is no message body.
 */
public interface ExtraApi {
    @GET
    @Streaming
    p_2<ResponseBody> downloadFile(@Url String path, @Query String value);
}
