package face;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One face found in a camera frame: the point between the eyes, the eye distance and how sure the
 * detector is, in frame pixels.
 */
public final class FaceInfo {
    public final PointF midPoint;
    public final float eyesDistance;
    public final float confidence;

    public FaceInfo(PointF midPoint, float eyesDistance, float confidence) {
        this.midPoint = midPoint;
        this.eyesDistance = eyesDistance;
        this.confidence = confidence;
    }

    /** The face area: two eye distances wide around the mid point, a bit taller than wide. */
    public RectF getBounds() {
        return new RectF(midPoint.x - eyesDistance, midPoint.y - eyesDistance,
                midPoint.x + eyesDistance, midPoint.y + eyesDistance * 1.5f);
    }
}
