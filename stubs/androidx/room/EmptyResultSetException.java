// Stand-in for room-rxjava2's EmptyResultSetException (not served at a version that fits room-runtime 2.4.2): a query for a Single found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
