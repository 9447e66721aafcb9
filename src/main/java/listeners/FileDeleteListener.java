package listeners;

/**
 * Told the path of each file the user deleted from a list.
 */
public interface FileDeleteListener {
    /**
     * This is called once for each deleted file, with that file's path.
     */
    void onFileDeleted(String path);
}
