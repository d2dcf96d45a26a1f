package response;

/**
 * A response handed to a result handler.
 */
public class Response
{
}
