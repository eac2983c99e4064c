// Stand-in for a dependency-injection library's internal provider of an instance.
package di;

public interface InstanceProvider {
    Object get();
}
