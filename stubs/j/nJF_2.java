// Stand-in for Glide's Transformation (obfuscated name kept; not served here): only the type the generated builder names.
package j;

public interface nJF_2 {
}
