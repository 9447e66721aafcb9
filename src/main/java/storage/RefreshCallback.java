package storage;

/**
 * Told the path of each file deleted from a list, so the screen holding the list can refresh.
 */
public interface RefreshCallback {
    /**
     * Called once per deleted file, with that file's path.
     */
    void onFileDeleted(String path);
}
