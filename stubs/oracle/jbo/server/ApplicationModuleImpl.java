/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ApplicationModuleImpl), which no registry serves:
 * an application module that holds its view object instances in memory.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

/**
 * An application module: the data control that a screen binds to.
 */
public class ApplicationModuleImpl {
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<String, ViewObjectImpl>();

    /**
     * Adds <code>viewObject</code> as the instance <code>name</code>, with rows of <code>rowClass</code>
     * based on entity objects of <code>entityClass</code> (none where it is null).
     */
    public <T extends ViewObjectImpl> T createViewObject(String name, T viewObject,
                                                         Class<? extends ViewRowImpl> rowClass,
                                                         Class<? extends EntityImpl> entityClass) {
        viewObject.applicationModule = this;
        viewObject.rowClass = rowClass;
        viewObject.entityClass = entityClass;
        viewObjects.put(name, viewObject);
        return viewObject;
    }

    /**
     * Gets the view object instance <code>name</code>.
     */
    public ViewObjectImpl findViewObject(String name) {
        return viewObjects.get(name);
    }
}
