// Stand-in for Firebase's internal factory of a component.
package G4;

public interface InstanceFactory {
    Object create(Q9.ComponentContainer container);
}
