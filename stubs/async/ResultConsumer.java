// Stand-in for androidx.core's util.Consumer (renamed here; not served).
package async;

public interface ResultConsumer {
    void accept(Object value);
}
