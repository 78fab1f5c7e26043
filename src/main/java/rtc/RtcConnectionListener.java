package rtc;

/**
 * The relay that the signalling callback of a peer session reports to.
 */
public class RtcConnectionListener extends RtcEventRelay {
    public RtcConnectionListener(RtcController controller) {
        super(controller);
    }
}
