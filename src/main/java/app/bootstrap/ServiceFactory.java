/*
 * Builds a JobDispatcher from nine dependencies, each fetched from an InstanceProvider only when
 * get() runs. Seven providers come from the constructor. The logger and cache storage providers
 * are always the DefaultLogger and DefaultCache holder instances, so callers cannot replace them.
 */
package app.bootstrap;

import android.content.Context;

import app.dispatch2.Database;
import app.dispatch2.ServiceRegistry;

import dj.InstanceProvider;

import r4.Config;

import s4.InstanceFactory;

import v4.ModuleProvider;

import y4.RequestQueue;

import z4.DefaultCache;
import z4.DefaultLogger;
import z4.Storage;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Config> configProvider;
    public final InstanceProvider<Database> storeProvider;
    public final InstanceProvider<ConnectionHelper> moduleProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<RequestQueue> clientProvider;
    public final InstanceProvider<Storage> loggerProvider;
    public final InstanceProvider<Storage> cacheProvider;
    public final InstanceProvider<ServiceRegistry> sessionProvider;

    /**
     * moduleProvider is declared as ModuleProvider but stored as a provider of ConnectionHelper,
     * so it must supply one.
     */
    public ServiceFactory(InstanceProvider contextProvider,
                          InstanceProvider configProvider,
                          InstanceProvider storeProvider,
                          ModuleProvider moduleProvider,
                          InstanceProvider executorProvider,
                          InstanceProvider clientProvider,
                          InstanceProvider sessionProvider) {
        DefaultLogger loggerSource = DefaultLogger.InstanceHolder.INSTANCE;
        DefaultCache cacheSource = DefaultCache.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.moduleProvider = moduleProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        // Both storage providers come from the static holders, not from the arguments.
        this.loggerProvider = loggerSource;
        this.cacheProvider = cacheSource;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Each call creates a new JobDispatcher and calls get() on every provider, so whether
     * dependencies are shared depends on the providers.
     */
    @Override
    public final Object get() {
        return new JobDispatcher(
                (Context) this.contextProvider.get(),
                (Config) this.configProvider.get(),
                (Database) this.storeProvider.get(),
                (ConnectionHelper) this.moduleProvider.get(),
                (Executor) this.executorProvider.get(),
                (RequestQueue) this.clientProvider.get(),
                (Storage) this.loggerProvider.get(),
                (Storage) this.cacheProvider.get(),
                (ServiceRegistry) this.sessionProvider.get());
    }
}
