/*
 * Holds one int, fixed at construction; the coordinator test expects 4 for a null delivery.
 */
package status;

/**
 * A status reported to a callback; it keeps the code it is built with.
 */
public class StatusCode
{

    public StatusCode( int code )
    {
        this.code = code;
    }

    public final int code;
}
