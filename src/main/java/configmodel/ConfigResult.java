package configmodel;

import java.util.Map;

/**
 * The remote config in use: control-centre and BI urls, XMPP domain and port overrides (old domain
 * to new), whether it is a fallback, and the source it came from ("firebase", "S3", "default").
 */
public final class ConfigResult {
    public final String ccUrl;
    public final String biUrl;
    public final Map<String, String> domainMap;
    public final Map<String, Integer> portMap;
    public final boolean fallback;
    public final String source;

    public ConfigResult(String ccUrl, String biUrl, Map domainMap, Map portMap, boolean fallback, String source) {
        this.ccUrl = ccUrl;
        this.biUrl = biUrl;
        this.domainMap = domainMap;
        this.portMap = portMap;
        this.fallback = fallback;
        this.source = source;
    }
}
