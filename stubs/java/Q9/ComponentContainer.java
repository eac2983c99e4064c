// Stand-in for Firebase's internal container of components.
package Q9;

public interface ComponentContainer {
    Object get(Class<?> type);
}
