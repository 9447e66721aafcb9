package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * The IOTriFunction half of DirectoryStreamFunction (Files::copy): Java cannot hold IOFunction's and IOTriFunction's
 * andThen(IOFunction) in one class.
 */
public final class FileCopyFunction implements IOTriFunction {

    @Override
    public IOTriFunction andThen(IOFunction after) {
        return IOTriFunction.super.andThen(after);
    }

    /**
     * The arguments are cast by position: source, target, then the CopyOption array. Swapping t
     * and u copies in the opposite direction.
     */
    @Override
    public Object apply(final Object t, final Object u, final Object v) throws IOException {
        // Without REPLACE_EXISTING in v, the copy fails if the target exists. Returns the target
        // path.
        return Files.copy((Path) t, (Path) u, (CopyOption[]) v);
    }
}
