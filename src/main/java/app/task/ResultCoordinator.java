/*
 * Sends each delivery to the executor as one task, chosen by whether a response is present, so the
 * handler or callback runs wherever the executor runs it; the test's executor runs it at once on
 * the calling thread. The handler always gets the coordinator itself as its first argument, and
 * the static helpers give package code the stored callback and that handler call; the fields are
 * set once, in the constructor.
 */
package app.task;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import response.Response;
import status.StatusCode;

/**
 * Holds the callback and the result handler its creator gives it, and runs each result on the
 * given executor: a response goes to the handler, and none reports status 4 to the callback.
 */
final class ResultCoordinator
{

    interface Callback
    {
        void report( StatusCode code );
    }

    ResultCoordinator( Callback callback, BiConsumer<ResultCoordinator, Response> handler, Executor executor )
    {
        this.callback = callback;
        this.handler = handler;
        this.executor = executor;
    }

    void deliver( Response response )
    {
        executor.execute( response != null ? new ResultRunnable( this, response ) : new ReplyRunnable( this ) );
    }

    static Callback getCallback( ResultCoordinator coordinator )
    {
        return coordinator.callback;
    }

    static void handleResult( ResultCoordinator coordinator, Response response )
    {
        coordinator.handler.accept( coordinator, response );
    }

    private final Callback callback;
    private final BiConsumer<ResultCoordinator, Response> handler;
    private final Executor executor;
}
