/*
 * Retrofit service with one POST that sends a ControlCenter.GetApisRequest to a URL given by the
 * caller and emits the decoded GetApisResponse.
 */
package com.priretec.chat.module.api;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import com.priretec.chat.module.api.protocol.nano.ControlCenter;



public interface CCApi {
    @POST
    Observable<ControlCenter.GetApisResponse> getAPIs(@Url String path, @Body ControlCenter.GetApisRequest param);
}
