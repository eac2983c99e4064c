// Stand-in for Glide's internal ModelLoader type.
package J2;

public interface q_2 {
}
