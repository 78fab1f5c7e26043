/*
 * Ice-break request counters read from preferences; a time of -1 means none is recorded.
 */
package chat.icebreak;

import com.google.gson.annotations.SerializedName;

public final class IceBreakRequestStats {
    @SerializedName("requestCount")
    public int requestCount = 0;
    @SerializedName("latestQueryRequestTime")
    public long latestQueryRequestTime = -1;
    @SerializedName("latestAddRequestTime")
    public long latestAddRequestTime = -1;
}
