/*
 * A single-method contract that maps one string to another.
 */
package app.network;

public interface StringTransformer {
    String transform(final String text);
}
