// Stand-in for Firebase's internal factory of a component from its container.
package transport;

public interface InstanceFactory {
    Object create(Object container);
}
