package org.apache.commons.io;

import java.util.Objects;
import java.util.function.Function;

public final class coVde_2 implements Function {

    public final int nJF;

    public coVde_2(final int kind) {
        this.nJF = kind;
    }

    @Override
    public Object apply(final Object t) {
        // Kinds 0 to 2 convert to a File, and other kinds give the path text. For a null path only
        // the default branch avoids NullPointerException: it returns "null".
        switch (nJF) {
        case 0:
            return ((java.nio.file.Path) t).toFile();
        case 1:
            return ((java.nio.file.Path) t).toFile();
        case 2:
            return ((java.nio.file.Path) t).toFile();
        default:
            return Objects.toString((java.nio.file.Path) t);
        }
    }
}
