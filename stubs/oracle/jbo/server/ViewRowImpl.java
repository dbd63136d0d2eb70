/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewRowImpl), which no registry serves:
 * a row that keeps its attribute values in memory, by name, and by the index of the row class's AttributesEnum.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

/**
 * A row of a view object, with its entity objects; it answers its accessor attributes with row sets.
 */
public class ViewRowImpl implements Row {
    ViewObjectImpl viewObject;
    EntityImpl[] entities;
    private final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * Gets the application module of this row's view object.
     */
    public ApplicationModuleImpl getApplicationModule() {
        return viewObject.applicationModule;
    }

    /**
     * Gets the entity object at <code>index</code> that this row is based on.
     */
    protected EntityImpl getEntity(int index) {
        return entities[index];
    }

    /**
     * Gets the value of the attribute at <code>index</code> of the row class's AttributesEnum.
     */
    protected Object getAttributeInternal(int index) {
        return getAttribute(attributeName(index));
    }

    /**
     * Sets <code>value</code> as the value of the attribute at <code>index</code> of the row class's AttributesEnum.
     */
    protected void setAttributeInternal(int index, Object value) {
        setAttribute(attributeName(index), value);
    }

    /**
     * Gets the value of the attribute <code>name</code>, or the row set of the accessor attribute <code>name</code>.
     */
    public Object getAttribute(String name) {
        RowSet accessorRowSet = viewObject.getAccessorRowSet(this, name);
        return accessorRowSet != null ? accessorRowSet : values.get(name);
    }

    /**
     * Sets <code>value</code> as the value of the attribute <code>name</code>.
     */
    public void setAttribute(String name, Object value) {
        values.put(name, value);
    }

    private String attributeName(int index) {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            if (nested.getSimpleName().equals("AttributesEnum")) {
                return ((Enum<?>)nested.getEnumConstants()[index]).name();
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no AttributesEnum");
    }
}
