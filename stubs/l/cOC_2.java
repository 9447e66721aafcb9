// Stand-in for Glide's TransitionOptions (obfuscated name kept; not served here): only the type the generated builder names.
package l;

public class cOC_2 {
}
