// Stand-in for a UI library's internal builder that makes a value.
package div.error;

public class DataSpec {
    public AdRequestOptions build() {
        return new AdRequestOptions();
    }
}
