// Stand-in for androidx.work.WorkRequest (not served here): only the members this app calls.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A request to run a worker class with some input. */
public abstract class WorkRequest {
    private final UUID id;
    private final Class<? extends ListenableWorker> workerClass;
    private final Data inputData;
    private final Set<String> tags;

    WorkRequest(Builder<?, ?> builder) {
        this.id = builder.id;
        this.workerClass = builder.workerClass;
        this.inputData = builder.inputData;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
    }

    public UUID getId() {
        return id;
    }

    public Set<String> getTags() {
        return tags;
    }

    Class<? extends ListenableWorker> getWorkerClass() {
        return workerClass;
    }

    Data getInputData() {
        return inputData;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        final UUID id = UUID.randomUUID();
        final Class<? extends ListenableWorker> workerClass;
        final Set<String> tags = new LinkedHashSet<>();
        Data inputData = Data.EMPTY;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        abstract B thisObject();

        abstract W buildInternal();

        public final B addTag(String tag) {
            tags.add(tag);
            return thisObject();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return thisObject();
        }

        /**
         * Every request built from one builder shares its id here, whereas androidx.work's build()
         * gives the builder a fresh random id afterwards, so each built request has a different
         * id.
         */
        public final W build() {
            return buildInternal();
        }
    }
}
