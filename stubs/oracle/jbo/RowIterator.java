/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.RowIterator), which no registry serves:
 * only the members that this project's classes, its example and its tests call.
 */
package oracle.jbo;

/**
 * The rows of a row set or of a master-detail link.
 */
public interface RowIterator {
    /**
     * Gets the rows of the range; the range of this stand-in holds all rows.
     */
    Row[] getAllRowsInRange();
}
