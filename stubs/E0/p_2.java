// Stand-in for the billing library's purchases-query response listener.
package E0;

import java.util.List;

public interface p_2 {
    void a(i_2 billingResult, List purchases);
}
