// Stand-in for an unidentified animation library's view options (obfuscated name kept; not served here): only the type UiTaskRunner's type 0 holds.
package json;

public class JsonNameOptions {
}
