/*
 * Gson-serialized state for the recommend dialog: last request time, how many times the dialog has
 * been shown, and a status code.
 */
package recommend;

import com.google.gson.annotations.SerializedName;

public final class RecommendDialogState {
    @SerializedName(value="lastRequestTime")
    public long lastRequestTime = 0L;
    @SerializedName(value="dialogShowCount")
    public int dialogShowCount = 0;
    @SerializedName(value="status")
    public int status = 0;
}
