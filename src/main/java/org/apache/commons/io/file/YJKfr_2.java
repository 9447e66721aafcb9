/*
 * Declares an abstract class with no members of its own.
 */
package org.apache.commons.io.file;

public abstract class YJKfr_2 {
}
