/*
 * Builds DriverQueryStatement instances from a Driver and file name, optionally bounded by low and
 * high, and returns them as QueryStatement.
 */
package app.db;

import database.Driver;

public abstract class StatementFactory {

    public static final QueryStatement createRanged(Driver driver, String fileName, int low, int high) {
        return new DriverQueryStatement(driver, fileName, low, high);
    }

    public static final QueryStatement create(Driver driver, String fileName) {
        return new DriverQueryStatement(driver, fileName);
    }
}
