/*
 * Base for a streaming JSON reader: subclasses implement the token methods, while this class keeps
 * a stack of scopes with a name and an index per level, turns that stack into a path string, and
 * puts the path in error messages. Subclasses must allocate scopes, pathNames and pathIndices at
 * equal length before push is called, because push grows all three together.
 */
package app.json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import strings.FileNameBuilder;

import java.io.Closeable;
import java.util.Arrays;

public abstract class AbstractJsonReader implements Closeable {
    /**
     * Indexed by character code; codes 0 to 31 map to backslash-u escapes, and quote, backslash
     * and five control characters get short forms.
     */
    public static final String[] escapeTable = new String[128];
    public int[] scopes;
    public String[] pathNames;
    public int[] pathIndices;
    public int stackSize;

    static {
        int i;
        // The short escapes set after this loop overwrite the long forms for tab, backspace,
        // newline, carriage return and form feed.
        for (i = 0; i <= 31; i++) {
            escapeTable[i] = String.format("\\u%04x", i);
        }
        escapeTable[34] = "\\\"";
        escapeTable[92] = "\\\\";
        escapeTable[9] = "\\t";
        escapeTable[8] = "\\b";
        escapeTable[10] = "\\n";
        escapeTable[13] = "\\r";
        escapeTable[12] = "\\f";
    }

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();

    public abstract double nextDouble() throws JsonIoException;

    public abstract int nextInt();

    public abstract void nextNull();

    public abstract String nextString();

    public abstract void endArray();

    public abstract void endObject();


    public abstract int peek();

    public abstract int selectName(JsonReader.Options jsonNameOptions);

    public abstract void skipValue();

    public final String getPath() {
        int i;
        int size = this.stackSize;
        int[] scopes = this.scopes;
        String[] names = this.pathNames;
        int[] indices = this.pathIndices;
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        // Example: scopes [1, 3] with pathIndices[0] = 2 and pathNames[1] = "id" give "$[2].id"; a
        // level with a null name adds only the dot, and scopes 6 to 8 add nothing.
        for (i = 0; i < size; i++) {
            switch (scopes[i]) {
                case 1:
                case 2:
                    sb.append('[');
                    sb.append(indices[i]);
                    sb.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    sb.append('.');
                    if (names[i] != null) {
                        sb.append(names[i]);
                        break;
                    } else {
                        break;
                    }
                case 6:
                case 7:
                case 8:
                    break;
            }
        }
        return sb.toString();
    }

    // Throws the checked JsonIoException without declaring it
    public final void throwSyntaxError(String message) {
        try {
            throw new JsonIoException(FileNameBuilder.join(message, " at path ").append(getPath()).toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so the checked throwable passes through unchanged; the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


    public final void push(int scope) {
        if (this.stackSize == this.scopes.length) {
            // Growth stops at 256 levels: a full stack of that size throws instead of doubling.
            if (this.stackSize == 256) {
                throw new JsonDataException("Nesting too deep at " + getPath());
            }
            this.scopes = Arrays.copyOf(this.scopes, this.scopes.length * 2);
            this.pathNames = Arrays.copyOf(this.pathNames, this.pathNames.length * 2);
            this.pathIndices = Arrays.copyOf(this.pathIndices, this.pathIndices.length * 2);
        }
        int[] scopes = this.scopes;
        int top = this.stackSize;
        // Only the scope is written; the name and index slots for the new level keep whatever the
        // arrays already held.
        this.stackSize = top + 1;
        scopes[top] = scope;
    }
}
