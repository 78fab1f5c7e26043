package com.priretec.chat.module.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.priretec.chat.module.api.protocol.nano.ControlCenter;

import l.b.p_2;


public interface CCApi {
    /**
     * The path is supplied per call, and the body is the GetApisRequest message.
     */
    @POST
    p_2<ControlCenter.GetApisResponse> getAPIs(@Url String path, @Body ControlCenter.GetApisRequest param);
}
