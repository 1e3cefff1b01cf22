/*
 * Holds two Strings with no Gson annotations; the constructor sets them once and getFirst and
 * getSecond read them back.
 */
package retail.model;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
