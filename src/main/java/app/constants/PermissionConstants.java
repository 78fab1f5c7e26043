package app.constants;

/**
 * Runtime permissions the app asks for, grouped by the feature that needs them.
 */
public final class PermissionConstants {

    // Reading photos from the album (below API 33; from 33 the photo selector needs none)
    public static final String[] ALBUM_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};

    // Video calls and matching: camera and microphone
    public static final String[] CALL_PERMISSIONS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private PermissionConstants() {
    }
}
