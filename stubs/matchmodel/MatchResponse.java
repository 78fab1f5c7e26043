// Stands in for the match result of the app's chat SDK fork (not served): written from the app's calls.
// The match service's answer to a match request: with whom, how the call runs, or why not.
package matchmodel;

public class MatchResponse {
    public enum MatchResultType { success, unMatched, paymentRequired }

    /** How the matched call runs: between two users, with an anchor, a quality-check anchor or a recorded video. */
    public enum RtcType { normal, anchor, qc, robot }

    public MatchResultType resultType;
    public RtcType rtcType = RtcType.normal;
    public String reason;
    public String fallbackType;
    public String matchId;
    /** The matched side is a live stream, not a recording. */
    public boolean alive;
    public String sessionId;
    /** The other side of the match. */
    public String targetJid;
    /** The side that places the call. */
    public String callerJid;
    public String callerFullJid;
    public String calleeFullJid;
    /** The match id of a robot match, checked back with the server once its video plays. */
    public String rmid;
    /** A recorded ("alive") robot's on-screen moments, as JSON. */
    public String recordJson;
    /** The delay in ms, as text, after which the client sends statExtra back. */
    public String statDelay;
    public String statExtra;

    @Override
    public String toString() {
        return "MatchResponse{" + resultType + ", " + rtcType + ", target=" + targetJid + ", caller=" + callerJid
                + ", matchId=" + matchId + ", reason=" + reason + "}";
    }
}
