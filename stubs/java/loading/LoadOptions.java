// Stand-in for an image library's internal options of one load.
package loading;

public class LoadOptions {
}
