// Stand-in for the Realm configuration builder: b = file name, c = schema version.
package io.realm;

public final class z_2 {
    public String b = "default.realm";
    public long c;

    public A_2 a() {
        return new A_2(b);
    }
}
