/*
 * Runs two tests against the backend started on port 18080. The first chains calls in the order
 * the app needs them. The control centre's API map supplies the login, main_info and account_info
 * addresses, and the userInfo from the login reply is sent with the later requests. The second
 * posts raw bytes as a multipart upload and downloads them back from the address in the reply.
 */
package com.priretec.chat.module.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.priretec.chat.R;
import com.priretec.chat.module.api.converter.ProtoConverterFactory;
import com.priretec.chat.module.api.protocol.nano.ControlCenter;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import upload.UploadResult;

/**
 * The backend stand-in answers the app's control-centre and API calls over HTTP, through the app's
 * own client (ApiRepository's VSApi with its headers and converter): an API name resolves to a
 * URL, a login stores an account, and main_info and account_info read it back. (The control centre
 * is asked with a client built here, so that the test reads its reply as it comes.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void resolvesNameLogsInAndReadsMainInfo() {
        // Retrofit needs a base URL ending in "/", so one is added to core_host.
        String host = RuntimeEnvironment.getApplication().getString(R.string.core_host) + "/";
        CCApi cc = new Retrofit.Builder().baseUrl(host)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
                .build().create(CCApi.class);
        // Later calls go through the app's own client, so they carry its headers and converter.
        VSApi api = ApiRepository.getApi();

        ControlCenter.GetApisRequest apisRequest = new ControlCenter.GetApisRequest();
        apisRequest.clientInfo = new VCProto.ClientInfo();
        // getAPIs posts to the cc_url string. A status of 1 is treated as success, and apis maps
        // each API name to its URL.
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
        // A visitor login with this openId makes the backend store an account, and its userInfo
        // identifies the caller in later requests.
        VCProto.LoginResponse signedIn = api.requestLogin(loginUrl, login).blockingFirst();
        assertEquals(1, signedIn.status);

        VCProto.ApiRequest mainInfo = new VCProto.ApiRequest();
        mainInfo.userInfo = signedIn.userInfo;
        VCProto.MainInfoResponse info = api.requestMainInfo(mainInfoUrl, mainInfo).blockingFirst();
        assertEquals(1, info.status);
        assertEquals(signedIn.userInfo.jid, info.accountInfo.jid);
        // The id must match the stored account's id, which shows main_info reads the account the
        // login created.
        assertEquals(BackendServer.get().findAccount(signedIn.userInfo.jid).id, info.accountInfo.id);

        VCProto.ApiRequest account = new VCProto.ApiRequest();
        account.userInfo = signedIn.userInfo;
        account.params = new HashMap<>();
        // userJids holds a single jid here, so exactly one accountInfo entry is expected back.
        account.params.put("userJids", signedIn.userInfo.jid);
        VCProto.AccountServiceResponse accounts = api.requestAccountService(apis.apis.get("account_info"), account).blockingFirst();
        assertEquals(1, accounts.status);
        assertEquals(1, accounts.accountInfo.length);
        assertEquals(signedIn.userInfo.jid, accounts.accountInfo[0].jid);
    }

    @Test
    public void keepsAnUploadedFileAndServesItBack() throws Exception {
        // The bytes include CR, LF, zero and a negative byte, so any text handling of the body
        // would alter them; the round trip must return them unchanged.
        byte[] bytes = {1, 2, 3, 13, 10, 0, -1};
        // UploadResult.parse reads the upload reply, and its url is the address the file is then
        // fetched from.
        UploadResult uploaded = UploadResult.parse(ApiRepository.getApi().uploadFile(BackendServer.get().getBaseUrl() + "/upload/file",
                MultipartBody.Part.createFormData("file", "avatar.png", RequestBody.create(MediaType.parse("image/png"), bytes)))
                .blockingFirst());
        // try-with-resources closes the response and its body after the comparison.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(uploaded.url).build()).execute()) {
            assertArrayEquals(bytes, served.body().bytes());
        }
    }
}
