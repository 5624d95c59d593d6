// Stand-in for the billing library's acknowledge parameters (a = purchase token).
package E0;

public final class a_2 {
    public String a;
}
