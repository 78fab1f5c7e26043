/*
 * Starts the backend and follows the screens the app opens from its launch Intent. For up to 12
 * steps it builds the named activity, lets five seconds of main-looper time pass and draws the
 * decor view into a PNG named by step number and class. The next screen is whatever activity that
 * one started, and the loop ends once an activity starts none. Native graphics mode on a 360×640
 * dp xhdpi screen makes the drawings real pixels at a fixed size.
 */
package com.priretec.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start for start.sh (not part of `mvn test`): launches the launcher the way
 * Android does, follows each screen the app opens and saves a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void run() throws Exception {
        backend.BackendServer.start(18080);
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // n is both the cap and the file's number; the cap stops screens that open one another
        // from looping forever.
        for (int n = 1; intent != null && n <= 12; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Five seconds of looper time lets delayed tasks posted while the screen starts run
            // before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen: " + type.getName() + " -> target/screens/" + png.getName());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void save(View root, File png) throws Exception {
        // The bitmap takes the decor view's laid-out width and height, so the capture matches what
        // was laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
