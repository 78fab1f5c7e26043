/*
 * Carries the content URI, description and optional link URI of content sent by an input method,
 * whether or not the device has the platform InputContentInfo class. The outer class holds one
 * InfoImpl, chosen when it is constructed. On API 25 and later that impl wraps a platform
 * InputContentInfo; on older devices it is a plain holder of the three values. Callers read values
 * and request permission through impl, and only the API 25 impl returns a platform object from
 * getInputContentInfo.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InfoImpl impl;

    public static final class InfoImplApi25 implements InfoImpl {
        public final InputContentInfo info;

        /**
         * Takes an Object so callers can pass an InputContentInfo without naming the type; any
         * other class throws ClassCastException here.
         */
        public InfoImplApi25(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public InfoImplApi25(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInputContentInfo() {
            return this.info;
        }
    }

    public static final class BaseImpl implements InfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * There is no platform object to grant through on this path, so a permission request does
         * nothing.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInputContentInfo() {
            // Null tells callers that this holder has no platform object to put into extras.
            return null;
        }
    }

    public interface InfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInputContentInfo();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // The check uses the running device's API level, so the same URIs give a platform-backed
        // impl on API 25 and later and a plain holder below it.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InfoImplApi25(uri, clipDescription, uri2);
        } else {
            this.impl = new BaseImpl(uri, clipDescription, uri2);
        }
    }

    public InputContentInfoCompat(InfoImplApi25 infoImplApi25) {
        this.impl = infoImplApi25;
    }
}
