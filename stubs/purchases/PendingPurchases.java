// Stand-in for the billing library's pending-purchases settings.
package purchases;

public final class PendingPurchases {
}
