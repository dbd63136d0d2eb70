/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.RowSet), which no registry serves:
 * only the members that this project's classes, its example and its tests call.
 */
package oracle.jbo;

/**
 * The rows of a view object, or of a view accessor.
 */
public interface RowSet extends RowIterator {
}
