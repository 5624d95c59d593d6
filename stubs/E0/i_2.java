// Stand-in for the billing library's result (response code a, debug message c).
package E0;

public final class i_2 {
    public final int a;
    public final String c;

    public i_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
    }
}
