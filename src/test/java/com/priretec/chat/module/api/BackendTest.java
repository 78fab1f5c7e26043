package com.priretec.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.priretec.chat.R;
import com.priretec.chat.module.api.converter.ProtoConverterFactory;
import com.priretec.chat.module.api.protocol.nano.ControlCenter;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;

/**
 * The backend stand-in answers the app's control-centre and API calls over HTTP, through the app's
 * Retrofit interfaces and converter: an API name resolves to a URL, a login stores an account and
 * main_info reads it back. (Api stands for the two VSApi methods until VSApi is in the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    interface Api {
        @POST
        Observable<VCProto.LoginResponse> requestLogin(@Url String url, @Body VCProto.ApiRequest request);

        @POST
        Observable<VCProto.MainInfoResponse> requestMainInfo(@Url String url, @Body VCProto.ApiRequest request);
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void resolvesNameLogsInAndReadsMainInfo() {
        String host = RuntimeEnvironment.getApplication().getString(R.string.core_host) + "/";
        CCApi cc = new Retrofit.Builder().baseUrl(host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
                .build().create(CCApi.class);
        Api api = new Retrofit.Builder().baseUrl(host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create(8.976251685E06, 8.976251685E06))
                .build().create(Api.class);

        ControlCenter.GetApisRequest apisRequest = new ControlCenter.GetApisRequest();
        apisRequest.clientInfo = new VCProto.ClientInfo();
        ControlCenter.GetApisResponse apis = cc.getAPIs(
                RuntimeEnvironment.getApplication().getString(R.string.cc_url), apisRequest).blockingFirst();
        assertEquals(1, apis.status);
        String loginUrl = apis.apis.get("login");
        String mainInfoUrl = apis.apis.get("main_info");
        assertNotNull(mainInfoUrl);

        VCProto.ApiRequest login = new VCProto.ApiRequest();
        login.params = new HashMap<>();
        login.params.put("loginChannel", "visitor");
        login.params.put("openId", "device-1");
        VCProto.LoginResponse signedIn = api.requestLogin(loginUrl, login).blockingFirst();
        assertEquals(1, signedIn.status);

        VCProto.ApiRequest mainInfo = new VCProto.ApiRequest();
        mainInfo.userInfo = signedIn.userInfo;
        VCProto.MainInfoResponse info = api.requestMainInfo(mainInfoUrl, mainInfo).blockingFirst();
        assertEquals(1, info.status);
        assertEquals(signedIn.userInfo.jid, info.accountInfo.jid);
        assertEquals(BackendServer.get().findAccount(signedIn.userInfo.jid).id, info.accountInfo.id);
    }
}
