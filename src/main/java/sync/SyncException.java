/*
 * An unchecked error whose message combines the object's id with the reason.
 */
package sync;

public final class SyncException extends RuntimeException
{
    public SyncException(String id, String message)
    {
        super("Could not sync object with id " + id + ": " + message);
    }
}
