// Stands in for Crashlytics' report JSON transform (served firebase-crashlytics keeps these
// members private): reads the parts of a stored crash report back from JSON.
package reportjson;

import android.util.JsonReader;

import encoding.JsonEncoder;
import report.ThreadReport;

import java.io.IOException;

public final class ReportJsonTransform {

    public static final JsonEncoder ENCODER = new JsonEncoder();

    private ReportJsonTransform() {
    }

    /** Reads one JSON object of a report. */
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    /** Reads one stack frame; pc, symbol and importance are required, file and offset are not. */
    public static ThreadReport.Frame parseFrame(JsonReader jsonReader) throws IOException {
        Long pc = null;
        String symbol = null;
        String file = null;
        long offset = 0L;
        Integer importance = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "pc":
                    pc = jsonReader.nextLong();
                    break;
                case "symbol":
                    symbol = jsonReader.nextString();
                    break;
                case "file":
                    file = jsonReader.nextString();
                    break;
                case "offset":
                    offset = jsonReader.nextLong();
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (pc == null || symbol == null || importance == null) {
            throw new IllegalStateException("Missing required properties of a frame");
        }
        return new ThreadReport.Frame(pc, symbol, file, offset, importance);
    }
}
