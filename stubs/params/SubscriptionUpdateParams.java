// Stand-in for the billing library's subscription update parameters.
package params;

public final class SubscriptionUpdateParams {
    public SubscriptionUpdateParams(int kind) {
    }
}
