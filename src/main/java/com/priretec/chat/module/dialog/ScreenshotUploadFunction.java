package com.priretec.chat.module.dialog;

import android.graphics.Bitmap;
import android.util.Base64;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

/**
 * Turns one report screenshot into the Base64 JPEG text that the report carries. A missing
 * bitmap gives an empty text, so the list of results keeps one entry per screenshot.
 */
public final class ScreenshotUploadFunction implements Function {

    @Override
    public final Object apply(Object o) throws Exception {
        final Bitmap bitmap = ((ReportDialogFragment.ScreenshotItem) o).screenshot;
        if (bitmap == null) {
            return Observable.just("");
        }
        return Observable.fromCallable(() -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }).subscribeOn(Schedulers.computation());
    }
}
