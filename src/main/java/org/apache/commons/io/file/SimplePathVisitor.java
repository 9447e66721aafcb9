package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.util.Objects;

import org.apache.commons.io.function.IOBiFunction;

/**
 * A {@link PathVisitor} built on {@link SimpleFileVisitor}.
 */
public abstract class SimplePathVisitor extends SimpleFileVisitor<Path> implements PathVisitor {

    private final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction;

    /**
     * Constructs an instance
     */
    protected SimplePathVisitor() {
        // Binds SimpleFileVisitor's own implementation, which rethrows the exception. Binding
        // this::visitFileFailed here would make visitFileFailed call itself forever.
        this.visitFileFailedFunction = super::visitFileFailed;
    }

    /**
     * Constructs an instance
     *
     * @param visitFileFailedFunction A Function to delegate to for {@link #visitFileFailed(Path, IOException)}.
     */
    protected SimplePathVisitor(final IOBiFunction<Path, IOException, FileVisitResult> visitFileFailedFunction) {
        // A null function is rejected here, so visitFileFailed never meets a missing delegate.
        this.visitFileFailedFunction = Objects.requireNonNull(visitFileFailedFunction, "visitFileFailed");
    }

    @Override
    public FileVisitResult visitFileFailed(final Path path, final IOException e) throws IOException {
        return visitFileFailedFunction.apply(path, e);
    }
}
