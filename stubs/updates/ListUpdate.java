// Stand-in for a library's list-change notice (obfuscated name kept; not served here): only the members this app reads.
package updates;

public class ListUpdate {
    public Object listener;
    public Object key;
}
