package sources;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Background work started with a kind and two values. Kind 5: the face check of a new avatar
 * photo (value: the PhotoUploader that holds the check, extra: the photo); emits whether a face
 * is in the photo.
 */
public final class IndexedSource implements ObservableOnSubscribe<Boolean> {
    public final int kind;
    public final Object value;
    public final Object extra;

    public IndexedSource(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        Bitmap photo = (Bitmap) this.extra;
        // The detector reads RGB_565 bitmaps of even width only.
        Bitmap image = photo.getWidth() % 2 == 0 && photo.getConfig() == Bitmap.Config.RGB_565 ? photo
                : Bitmap.createBitmap(photo, 0, 0, photo.getWidth() & ~1, photo.getHeight()).copy(Bitmap.Config.RGB_565, false);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(image.getWidth(), image.getHeight(), 1).findFaces(image, faces);
        emitter.onNext(found > 0);
        emitter.onComplete();
    }
}
