/*
 * Static clear forwards to IOUtils.clear; the constructor does nothing.
 */
package org.apache.commons.io;

final class IO {

    public static void clear() {
        IOUtils.clear();
    }

    public IO() {
        // no init.
    }
}
