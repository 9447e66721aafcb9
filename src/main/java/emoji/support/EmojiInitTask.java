package emoji.support;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import setup.EmojiCompatConfig;

/**
 * Runnable whose work depends on {@code taskId}: 0 loads the configured instance inside a trace
 * section, any other id does nothing; id 1 reports itself as "EmptyRunnable".
 */
public final class EmojiInitTask implements Runnable {

	public final int taskId;

	public EmojiInitTask(int id) {
		this.taskId = id;
	}

	@Override public void run() {
		switch (taskId) {
			case 0x0:
				// The finally block ends the trace section even when loading throws, so begin and
				// end stay paired on this thread.
				try {
					int configMode = EmojiCompatConfig.mode;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					// Loading is skipped while EmojiCompat.instance is null.
					if (EmojiCompat.instance != null) EmojiCompat.get().load();
				} finally {
					int configMode = EmojiCompatConfig.mode;
					Trace.endSection();
				}
				break;
			case 0x1:
			default:
				break;
		}

	}
	@Override public String toString() {
		return switch (taskId) {
			case 0x1 -> "EmptyRunnable";
			default -> super.toString();
		};
	}
}
