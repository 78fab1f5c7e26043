package call;

import boost.MatchBoostTrigger;

/** One running call, with the match boost that listens to it, if any. */
public final class CallSession {
    public MatchBoostTrigger boostListener;
}
