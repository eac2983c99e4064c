// Stand-in for a dependency-injection provider: makes the instance it stands for.
package providers;

public interface InstanceFactory {
    Object create();
}
