// Stand-in for media3's internal track selection parameters.
package W0;

public class Parameters {
}
