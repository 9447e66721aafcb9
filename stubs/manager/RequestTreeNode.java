// Stand-in for Glide's RequestManagerTreeNode (obfuscated name kept; not served here): only the type the generated code names.
package manager;

public interface RequestTreeNode {
}
