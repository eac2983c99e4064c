// Stand-in for an ad SDK's internal context of one ad request.
package request;

public class AdRequestContext {
}
