// Stands in for the Facebook SDK's check (R8 name s0_2.a) whether its automatic event tracking
// may run. There is no Facebook project here, so it never does.
package com.facebook;

public final class s0_2 {
    private s0_2() {
    }

    public static boolean a() {
        return false;
    }
}
