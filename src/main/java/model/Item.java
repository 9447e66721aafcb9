package model;

import java.io.File;

/** One file of a SwipeRefreshHost's list. */
public class Item {
    public final File file;

    /**
     * The file is stored as given. It is not checked for existence.
     */
    public Item(File file) {
        this.file = file;
    }
}
