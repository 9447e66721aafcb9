// Stand-in for androidx.work's WorkerParameters.RuntimeExtras (renamed here; not served): only the type this app names.
package common;

public class WorkSpecReference {
}
