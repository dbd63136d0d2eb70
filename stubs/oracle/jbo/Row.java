/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.Row), which no registry serves:
 * only the members that this project's classes, its example and its tests call.
 */
package oracle.jbo;

/**
 * A row of a view object, whose attributes are read and written by name.
 */
public interface Row {
    /**
     * Gets the value of the attribute <code>name</code>.
     */
    Object getAttribute(String name);

    /**
     * Sets <code>value</code> as the value of the attribute <code>name</code>.
     */
    void setAttribute(String name, Object value);
}
