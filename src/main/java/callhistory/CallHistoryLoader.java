package callhistory;

/**
 * Loads the call history for the history page: the stored entries are split into quick-match
 * calls and other video calls, each list newest first (likeme.SwitchFunction kind 3 does the
 * split with CallHistoryConverter).
 */
public class CallHistoryLoader {
}
