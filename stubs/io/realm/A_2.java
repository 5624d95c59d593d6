// Stand-in for the Realm configuration: names the in-memory store its realms open.
package io.realm;

public final class A_2 {
    public final String name;

    A_2(String name) {
        this.name = name;
    }
}
