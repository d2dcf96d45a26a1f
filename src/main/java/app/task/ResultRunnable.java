/*
 * Carries a coordinator and a Response and, when run, passes both to
 * ResultCoordinator.handleResult.
 */
package app.task;

import response.Response;

final class ResultRunnable implements Runnable
{

    ResultRunnable( ResultCoordinator coordinator, Response response )
    {
        host = coordinator;
        result = response;
    }

    @Override
    public final void run()
    {
        ResultCoordinator.handleResult( host, result );
    }

    final ResultCoordinator host;
    final Response result;
}
