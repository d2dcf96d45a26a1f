/*
 * Uses a direct executor, so each deliver finishes its task before returning and the asserts can
 * read the shared list straight after.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;

import response.Response;
import status.StatusCode;

public class ResultCoordinatorTest
{

    @Test
    public void responseReachesHandlerAndNoneReportsStatusFour()
    {
        ArrayList<Object> seen = new ArrayList<>();
        ResultCoordinator coordinator = new ResultCoordinator( code -> seen.add( code ), ( host, response ) -> {
            seen.add( host );
            seen.add( response );
        }, Runnable::run );
        Response response = new Response();
        coordinator.deliver( response );
        // The handler wrote the coordinator, then the response; a null delivery must add one
        // StatusCode, and a size of 3 shows it reached only the callback.
        assertSame( coordinator, seen.get( 0 ) );
        assertSame( response, seen.get( 1 ) );
        coordinator.deliver( null );
        assertEquals( 4, ( (StatusCode)seen.get( 2 ) ).code );
        assertEquals( 3, seen.size() );
    }
}
