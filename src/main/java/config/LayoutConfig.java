/*
 * A plain mutable holder of three mode flags and a start and end value, all false or 0 until they
 * are set.
 */
package config;

/** What LayoutState.fromConfig reads: the forced modes, first set wins, else the start and end. */
public final class LayoutConfig {
    public boolean forceModeThree;
    public boolean forceModeTwo;
    public boolean forceModeZero;
    public int start;
    public int end;
}
