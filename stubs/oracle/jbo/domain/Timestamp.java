/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.domain.Timestamp), which no registry serves:
 * a date and time, handed on to java.sql.Timestamp.
 */
package oracle.jbo.domain;

/**
 * The domain of a DATE or TIMESTAMP column.
 */
public class Timestamp extends java.sql.Timestamp {
    /**
     * Creates the timestamp that <code>value</code> writes as "yyyy-mm-dd hh:mm:ss".
     */
    public Timestamp(String value) {
        super(java.sql.Timestamp.valueOf(value).getTime());
    }
}
