// Stand-in for a library's task body (obfuscated name kept; not served here).
package handlers;

public interface ResultSupplier {
    Object compute() throws Exception;
}
