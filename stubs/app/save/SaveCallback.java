// Stand-in for profileinstaller's direct executor lambda (renamed here; not served): runs each task on the calling thread.
package app.save;

import java.util.concurrent.Executor;

public final class SaveCallback implements Executor {
    public final int kind;

    public SaveCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
