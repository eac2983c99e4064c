// Stand-in for an ad SDK's internal settings of an ad load.
package options;

public class AdSettings {
}
