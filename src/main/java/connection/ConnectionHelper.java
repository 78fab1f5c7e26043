package connection;

import io.reactivex.Observable;

/** Starts the checks a text edit runs before it is saved. */
public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    /** One item, the value given, for the checks to be chained on. */
    public static Observable<String> fetch(String value) {
        return Observable.just(value);
    }
}
