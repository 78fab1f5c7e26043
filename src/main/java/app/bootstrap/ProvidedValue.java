/*
 * Holds four untyped slots whose meaning depends on the constructor. One form holds lazy providers
 * that get() turns into a new SyncDependencies. Another holds a metadata resource path, a loader
 * and two concurrent maps. The last holds a throwable's message, class name, trimmed stack and
 * wrapped cause. get() casts every slot to Lazy, so it only works on instances built by the
 * four-provider constructor.
 */
package app.bootstrap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import crash.StackTraceTrimmer;
import inject.Lazy;
import phonemetadata.MetadataLoader;
import phonemetadata.MetadataLoaders;
import providers.Provider;
import requests.RequestQueue;
import scheduling.ConnectionHelperProvider;
import app.dispatch2.Database;

/**
 * Holds four values whose meaning depends on the constructor used: dependency providers,
 * phone metadata lookup state, or the pieces of a captured throwable.
 */
public final class ProvidedValue implements Provider {
    public final Object first;
    public final Object second;
    public Object third;
    public Object fourth;

    @Override
    public final Object get() {
        // Each call resolves all four providers and builds a new SyncDependencies with the same
        // argument order as its constructor.
        return new SyncDependencies((Executor) ((Lazy) this.first).get(), (Database) ((Lazy) this.second).get(), (ConnectionHelper) ((Lazy) this.third).get(), (RequestQueue) ((Lazy) this.fourth).get());
    }

    public ProvidedValue(Lazy executorProvider, Lazy databaseProvider, ConnectionHelperProvider helperProvider, Lazy queueProvider) {
        this.first = executorProvider;
        this.second = databaseProvider;
        this.third = helperProvider;
        this.fourth = queueProvider;
    }

    public ProvidedValue() {
        MetadataLoader defaultFactory = MetadataLoaders.DEFAULT;
        // Both maps start empty and are safe for concurrent use.
        this.third = new ConcurrentHashMap<>();
        this.fourth = new ConcurrentHashMap<>();
        this.first = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";
        this.second = defaultFactory;
    }

    public ProvidedValue(Throwable th, StackTraceTrimmer trimmer) {
        this.first = th.getLocalizedMessage();
        this.second = th.getClass().getName();
        this.third = trimmer.trim(th.getStackTrace());
        Throwable cause = th.getCause();
        // The cause chain is wrapped recursively and ends with null. For A caused by B, A's fourth
        // holds B's wrapper and B's fourth is null.
        this.fourth = cause != null ? new ProvidedValue(cause, trimmer) : null;
    }
}
