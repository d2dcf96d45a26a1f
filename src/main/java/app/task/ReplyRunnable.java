/*
 * When run, reports a StatusCode of 4 to the callback that ResultCoordinator.getCallback returns
 * for its host.
 */
package app.task;

final class ReplyRunnable implements Runnable
{

    ReplyRunnable( ResultCoordinator coordinator )
    {
        host = coordinator;
    }

    @Override
    public final void run()
    {
        ResultCoordinator.getCallback( host ).report( new status.StatusCode( 4 ) );
    }

    final ResultCoordinator host;
}
