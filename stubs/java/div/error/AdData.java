// Stand-in for a UI library's internal template entry kept by a template provider.
package div.error;

public class AdData {
}
