// Stands in for Firebase components' Provider (R8 name q8.b_2): hands out the component it holds.
package q8;

public interface b_2 {
    Object get();
}
