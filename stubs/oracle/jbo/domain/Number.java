/*
 * Stand-in for Oracle ADF Business Components (oracle.jbo.domain.Number), which no registry serves:
 * a decimal number, handed on to java.math.BigDecimal.
 */
package oracle.jbo.domain;

import java.math.BigDecimal;

/**
 * The domain of a NUMBER column.
 */
public class Number extends BigDecimal {
    /**
     * Creates the number that <code>value</code> writes, such as "7.5".
     */
    public Number(String value) {
        super(value);
    }
}
