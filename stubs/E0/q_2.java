// Stand-in for the billing library's purchases-updated listener.
package E0;

import java.util.List;

public interface q_2 {
    void d(i_2 billingResult, List purchases);
}
