/*
 * Declares getDriver, which hands out a database Connection on request.
 */
package app.db;

import database.Connection;

public interface DriverProvider {
    Connection getDriver();
}
