// Stand-in for androidx.work.Data (not served here): only the members this app calls.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The key-value input (or output) of a piece of work. */
public final class Data {
    public static final Data EMPTY = new Builder().build();

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public Data(Data other) {
        this(other.values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public Map<String, Object> getKeyValueMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        /**
         * Copies a value of any type, whereas androidx.work's putAll throws
         * IllegalArgumentException for a type that Data cannot hold.
         */
        public Builder putAll(Map<String, Object> map) {
            values.putAll(map);
            return this;
        }

        /**
         * Builds with no size limit, unlike androidx.work, whose build() throws
         * IllegalStateException when the serialized data exceeds Data.MAX_DATA_BYTES.
         */
        public Data build() {
            return new Data(values);
        }
    }
}
