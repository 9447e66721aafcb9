// Stand-in for com.bumptech.glide.manager.RequestManagerTreeNode (not served here): only the type the generated code names.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
