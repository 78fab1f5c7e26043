// Stands in for the AIHelp SDK's domain helper: with no AIHelp domain here, an address stays as it is.
package net.aihelp.utils;

public final class DomainSupportHelper {

    public static String correctDomain(String url) {
        return url == null ? "" : url;
    }
}
