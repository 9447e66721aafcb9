// Stand-in for Glide's Key, used as a request signature (obfuscated name kept; not served here): only the type the generated builder names.
package s;

public interface COR_2 {
}
