package app.events;

import app.backend.BackendRegistry;

import eventstore.SchedulerConfig;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import scheduling.EventStoreRecorder;

import sync.Dispatcher;

import transport.SqliteEventStoreTag;

public final class SqliteEventStore implements EventStoreContract {
    public static final Logger logger = Logger.getLogger(SqliteEventStoreTag.class.getName());
    public final Executor executor;
    public final BackendRegistry clock;
    public final EventStoreRecorder recorder;
    public final SchedulerConfig config;
    public final Dispatcher dispatcher;

    /**
     * Parameter names differ from the fields they fill. storeEvent casts config to
     * SqliteEventStoreDb and recorder to Scheduler, so those types must be passed.
     */
    public SqliteEventStore(Executor executor, BackendRegistry eventStoreDbConfig, EventStoreRecorder workInitializer, SchedulerConfig scheduler, Dispatcher synchronization) {
        this.executor = executor;
        this.clock = eventStoreDbConfig;
        this.recorder = workInitializer;
        this.config = scheduler;
        this.dispatcher = synchronization;
    }
}
