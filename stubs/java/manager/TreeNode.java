// Stand-in for Glide's internal RequestManagerTreeNode type.
package manager;

public interface TreeNode {
}
