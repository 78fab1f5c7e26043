package detection;

/**
 * What a face detection runs for: the scene ("normal" for a 1-to-1 call) and the gender filter
 * of the match that led to the call.
 */
public final class DetectRequest {
    public final String scene;
    public String genderFilter;

    public DetectRequest(String scene) {
        this.scene = scene;
    }
}
