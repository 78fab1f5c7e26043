package image.compress;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The file suffixes (lower case, without the dot) that count as images and may be compressed.
 */
public final class ImageChecker {
    public static final ArrayList<String> FORMATS = new ArrayList<>(Arrays.asList("jpg", "jpeg", "png", "webp", "gif"));

    private ImageChecker() {
    }
}
