// Stand-in for a UI library's internal provider of the data tree shown by a view.
package div.video;

public interface DivDataProvider {
}
