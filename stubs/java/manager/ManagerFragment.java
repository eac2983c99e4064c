// Stand-in for Glide's internal RequestManagerFragment type.
package manager;

public class ManagerFragment {
}
