/*
 * Mutable holder for one double value in the public amount field.
 */
package app.translate;

public final class Measure {
    public double amount;
}
