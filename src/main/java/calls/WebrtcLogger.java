package calls;

import android.content.Context;
import android.content.SharedPreferences;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Captures the log of one call when the main info's wLCproperty enables it. BaseCallFragment2 sets
 * up the per-call folder (logDir with logFile and statsFile) and the LogHandler thread; the call
 * facts of every folder (sid, caller, callee, time) are kept in getPrefs(), keyed by its path.
 */
public final class WebrtcLogger {
    public VCProto.WebrtcLogCollectionProperty property;
    public boolean enabled;
    public File logDir;
    public File logFile;
    public File statsFile;
    public LogHandler handler;

    public static SharedPreferences getPrefs() {
        return MiApp.instance.getSharedPreferences("webrtc_logger", Context.MODE_PRIVATE);
    }

    /** Adds one time-stamped line to the given file of this call. */
    void append(File file, String line) {
        if (file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
