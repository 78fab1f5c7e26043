package upload;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The upload server's answer, a JSON object: where it keeps the uploaded file.
 */
public final class UploadResult {
    public String url;

    public static UploadResult parse(ResponseBody body) throws IOException {
        UploadResult result = new Gson().fromJson(body.string(), UploadResult.class);
        if (result == null || result.url == null || result.url.isEmpty()) {
            throw new IOException("no url in the upload answer");
        }
        return result;
    }
}
