// Stand-in for Firebase's internal holder of a value a provider gives later.
package events.pipeline;

public class ProvidedValue {
    public Object value;
}
