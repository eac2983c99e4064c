// Stand-in for a UI library's internal value built from a data spec.
package div.error;

public class AdRequestOptions {
}
