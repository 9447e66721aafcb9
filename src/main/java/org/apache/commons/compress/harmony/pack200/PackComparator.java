/*
 * Compares by kind: kind 0 orders PackingFiles by name with the JAR manifest first, and any other
 * kind orders NewAttributeBands by ascending flag index.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.Comparator;
import java.util.jar.JarFile;

public final class PackComparator implements Comparator<Object> {
    public final int kind;

    public PackComparator(final int kind){
        this.kind = kind;
    }

    @Override
    public int compare(final Object pf1, final Object pf2){
        switch (kind) {
            case 0:
                final String fileName0 = ((Archive.PackingFile) pf1).getName();
                final String fileName1 = ((Archive.PackingFile) pf2).getName();
                // Equal names are tested first, so a manifest compared with itself gives 0, not
                // -1.
                if (fileName0.equals(fileName1)) {
                    return 0;
                }
                if (JarFile.MANIFEST_NAME.equals(fileName0)) {
                    return -1;
                }
                if (JarFile.MANIFEST_NAME.equals(fileName1)) {
                    return 1;
                }
                // String order is case-sensitive, so "Z.class" sorts before "a.class".
                return fileName0.compareTo(fileName1);
            default:
                return ((NewAttributeBands) pf1).getFlagIndex() - ((NewAttributeBands) pf2).getFlagIndex();
        }
    }
}
