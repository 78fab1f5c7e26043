/*
 * Downscales a photo and writes it as a JPEG. The constructor records the image bounds and, for
 * .jpg or .jpeg paths, the EXIF data. compress derives a sample size from the bounds, decodes at
 * that size, applies the EXIF rotation and writes quality-60 JPEG bytes to outputFile.
 */
package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageCompressor {
    /**
     * Set only when the path's extension contains jpg or jpeg; null makes compress skip rotation.
     */
    public ExifInterface exif;
    public final File outputFile;
    public final String sourcePath;
    public int width;
    public int height;

    public ImageCompressor(File outputFile, String sourcePath) throws IOException {
        ArrayList formats = ImageChecker.FORMATS;
        boolean isJpeg = false;
        if(!TextUtils.isEmpty(sourcePath)){
            // The extension is taken from the last dot, including the dot, and lowercased.
            // "IMG.JPG" gives ".jpg" and counts as JPEG; a path with no dot gives no EXIF.
            int dot = sourcePath.lastIndexOf(".");
            String text = dot < 0 ? "" : sourcePath.substring(dot, sourcePath.length()).toLowerCase();
            if(text.contains("jpg") || text.contains("jpeg")){
                isJpeg = true;
            }
        }
        if(isJpeg){
            this.exif = new ExifInterface(sourcePath);
        }
        
        this.outputFile = outputFile;
        this.sourcePath = sourcePath;

        // read only the bounds of the source image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(this.sourcePath, options);

        // BitmapFactory reports -1 for both sides when it cannot read the file. compress then
        // keeps sample size 1, decoding fails and it returns null.
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    public final File compress()
    throws IOException {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Odd sides are rounded up to even and stored back, so a second call sees the same values.
        // For example, 3001x2001 becomes 3002x2002.
        this.width += (this.width % 2 == 1) ? 1 : 0;
        this.height += (this.height % 2 == 1) ? 1 : 0;

        final int longSide = Math.max(this.width, this.height);
        final int shortSide = Math.min(this.width, this.height);
        final float ratio = (float) shortSide / longSide;

        int sampleSize = 1;

        // sample size depends on the aspect ratio and the length of the long side
        boolean nearSquare = ratio <= (float)1 && ratio > (float)0.5625F;
        // Example: 4000x3000 has ratio 0.75, which is near square, and 4000 lies between 1664 and
        // 4990, so the sample size is 2.
        if (!nearSquare) {
            double ratioValue = (double)ratio;
            // 1080x1920 has ratio exactly 0.5625, which is not near square, so it lands here: 1920
            // / 1280 gives 1.
            if (ratioValue <= 0.5625 && ratioValue > (double)0.5F) {
                sampleSize = longSide / 1280;
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
            } else {
                // Narrower images: 1280 / ratio gives a length, and the sample size is the ceiling
                // of longSide over that length. For 1000x8000, 1280 / 0.125 = 10240 and ceil(8000
                // / 10240) = 1.
                ratioValue = 1280.0 / ratioValue;
                sampleSize = (int) Math.ceil((double)longSide / ratioValue);
            }
        } else if (longSide < 1664) {
            // small images keep a sample size of 1
        } else if (longSide >= 1664 && longSide < 4990) {
            sampleSize = 2;
        } else if (longSide >= 4990 && longSide < 10240) {
            sampleSize = 4;
        } else {
            // At 10240 and above, for example 12800 / 1280 gives 10.
            sampleSize = longSide / 1280;
            if (sampleSize == 0) {
                sampleSize = 1;
            }
        }

        options.inSampleSize = sampleSize;

        // BitmapFactory rounds a sample size down to a power of two, so 10 decodes as 8.
        final Bitmap tagBitmap = BitmapFactory.decodeFile(this.sourcePath, options);

        if (tagBitmap == null) {
            return null;
        } else {
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap bitmapToWrite = tagBitmap;
            if (this.exif != null) {
                Matrix matrix = new Matrix();
                final int orientation = this.exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                int degree = 0;

                // Only the 90, 180 and 270 tags rotate. Any other tag, including flips, keeps
                // degree 0, but a new bitmap is still created.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
                matrix.postRotate(degree);
                
                bitmapToWrite = Bitmap.createBitmap(tagBitmap, 0, 0, tagBitmap.getWidth(), tagBitmap.getHeight(), matrix, true);
            }

            // The bitmap being written is recycled once the bytes are in memory. The bytes then
            // replace outputFile's content, and the file stream is closed even if the write fails.
            bitmapToWrite.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            bitmapToWrite.recycle();
            final File compressedFile = this.outputFile;
            FileOutputStream fos = new FileOutputStream(compressedFile);
            try {
                fos.write(stream.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
            stream.close();
            return compressedFile;
        }
    }
}
