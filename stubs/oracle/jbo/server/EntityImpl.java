/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.EntityImpl), which no registry serves:
 * only the members that this project's classes, its example and its tests call.
 */
package oracle.jbo.server;

/**
 * An entity object: the row of a table that a view row is based on.
 */
public class EntityImpl {
}
