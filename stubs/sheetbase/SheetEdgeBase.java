// Stand-in for material's SheetDelegate (obfuscated name kept; not served here): only the type this app extends.
package sheetbase;

public abstract class SheetEdgeBase {
}
