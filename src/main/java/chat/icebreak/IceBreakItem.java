/*
 * One ice-break reply; Gson stores its fields under the annotated JSON keys.
 */
package chat.icebreak;

import com.google.gson.annotations.SerializedName;

public final class IceBreakItem {
    @SerializedName("text")
    public String text = null;
    @SerializedName("id")
    public String iceBreakId = null;
    @SerializedName("status")
    public int status = 0;
}
