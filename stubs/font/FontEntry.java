// Stand-in for androidx.core's FontsContractCompat.FontInfo (obfuscated name kept; not served here): only the members this app reads.
package font;

public class FontEntry {
    public int weight;
    public boolean italic;
}
