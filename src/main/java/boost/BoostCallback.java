package boost;

/** Told when the match page enters a state its boost is set up for. */
public interface BoostCallback {
    void onTrigger();
}
