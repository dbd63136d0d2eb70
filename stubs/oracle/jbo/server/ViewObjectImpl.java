/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.server.ViewObjectImpl), which no registry serves:
 * a view object that creates rows of its row class and keeps the rows inserted into it in memory.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

/**
 * A view object: its row and entity classes, its where clause of <code>Attribute = :bindVar</code> terms
 * joined by AND, the accessor attributes of its rows, and its rows.
 */
public class ViewObjectImpl implements RowSet {
    ApplicationModuleImpl applicationModule;
    Class<? extends ViewRowImpl> rowClass;
    Class<? extends EntityImpl> entityClass;
    private String whereClause;
    private final Map<String, Object> namedWhereClauseParams = new HashMap<String, Object>();
    private final Map<String, ViewObjectImpl> accessorTargets = new HashMap<String, ViewObjectImpl>();
    private final Map<String, String[]> accessorLinkAttributes = new HashMap<String, String[]>();
    private final List<Row> inserted = new ArrayList<Row>();
    private List<Row> rows = new ArrayList<Row>();

    /**
     * Creates a row of this view object's row class, based on a new entity object where it has an entity class.
     */
    public Row createRow() {
        try {
            ViewRowImpl row = rowClass.getDeclaredConstructor().newInstance();
            row.viewObject = this;
            row.entities = entityClass == null ? new EntityImpl[0] :
                new EntityImpl[] { entityClass.getDeclaredConstructor().newInstance() };
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create a row of " + rowClass.getName(), e);
        }
    }

    /**
     * Inserts <code>row</code> into this view object.
     */
    public void insertRow(Row row) {
        inserted.add(row);
        rows.add(row);
    }

    /**
     * Defines the accessor attribute <code>name</code> of this view object's rows, a view link or a view accessor:
     * the rows of <code>target</code> whose <code>linkAttributes</code> equal the row's own.
     */
    public void addAccessor(String name, ViewObjectImpl target, String... linkAttributes) {
        accessorTargets.put(name, target);
        accessorLinkAttributes.put(name, linkAttributes);
    }

    /**
     * Gets the row set that the accessor attribute <code>name</code> gives <code>source</code>;
     * null where <code>name</code> is no accessor.
     */
    RowSet getAccessorRowSet(Row source, String name) {
        ViewObjectImpl target = accessorTargets.get(name);
        if (target == null) {
            return null;
        }
        ViewObjectImpl rowSet = new ViewObjectImpl();
        for (Row row : target.inserted) {
            boolean linked = true;
            for (String attribute : accessorLinkAttributes.get(name)) {
                linked &= Objects.equals(row.getAttribute(attribute), source.getAttribute(attribute));
            }
            if (linked) {
                rowSet.insertRow(row);
            }
        }
        return rowSet;
    }

    /**
     * Sets the where clause that executeQuery() restricts the inserted rows by.
     */
    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * Sets <code>value</code> as the where clause's bind variable <code>name</code>.
     */
    public void setNamedWhereClauseParam(String name, Object value) {
        namedWhereClauseParams.put(name, value);
    }

    /**
     * Makes the rows of this view object the inserted rows that meet the where clause;
     * as in SQL, a term whose bind variable is null is met by no row.
     */
    public void executeQuery() {
        String[] terms = whereClause == null ? new String[0] : whereClause.split("(?i)\\s+AND\\s+");
        rows = new ArrayList<Row>();
        for (Row row : inserted) {
            boolean met = true;
            for (String term : terms) {
                String[] sides = term.split("=");
                Object value = namedWhereClauseParams.get(sides[1].trim().substring(1));
                met &= value != null && value.equals(row.getAttribute(sides[0].trim()));
            }
            if (met) {
                rows.add(row);
            }
        }
    }

    /**
     * Gets the rows of this view object whose attribute <code>name</code> equals <code>value</code>.
     */
    public Row[] getFilteredRows(String name, Object value) {
        List<Row> filtered = new ArrayList<Row>();
        for (Row row : rows) {
            if (Objects.equals(value, row.getAttribute(name))) {
                filtered.add(row);
            }
        }
        return filtered.toArray(new Row[0]);
    }

    /**
     * Gets the rows of the range; the range of this stand-in holds all rows.
     */
    public Row[] getAllRowsInRange() {
        return rows.toArray(new Row[0]);
    }
}
