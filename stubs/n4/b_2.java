// Stands in for Google datatransport's Encoding (R8 name n4.b_2): the name of a payload encoding
// ("proto", "json").
package n4;

public class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + a + "\"}";
    }
}
