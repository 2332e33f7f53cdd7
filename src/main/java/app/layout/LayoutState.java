package app.layout;

import config.LayoutConfig;

public final class LayoutState {
    public int mode = 0;
    public int start = 0;
    public int end = 0;
    public LayoutState() {}

    /** LayoutConfig 설정에서 LayoutState를 구성한다. 앞선 플래그가 우선한다. */
    public static LayoutState fromConfig(LayoutConfig gm) {
        // Forced modes carry zero positions, while the fallback keeps the configured values as
        // named: with start 5 and end 9 and order 2, mode 1 gets start 5 and end 9.
        if (gm.forceModeThree)      return new LayoutState(3, 0, 0, 2);
        else if (gm.forceModeTwo)   return new LayoutState(2, 0, 0, 2);
        else if (gm.forceModeZero)  return new LayoutState(0, 0, 0, 2);
        else                        return new LayoutState(1, gm.end, gm.start, 2);
    }

    public final boolean isModeThree() { return mode == 3; }

    public LayoutState(int mode, int start, int end) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    /** order가 3이면 두 번째 인자가 start, 세 번째 인자가 end가 된다. */
    public LayoutState(int mode, int end, int start, int order) {
        // Any order other than 3 stores each argument in the field of its own name.
        if (order != 3) {
            this.mode = mode;
            this.end = end;
            this.start = start;
            return;
        }
        this.mode = mode;
        // With order 3 the values swap, so passing end 4 and start 7 yields start 4 and end 7.
        this.start = end;
        this.end = start;
    }

    /**
     * The argument is not read, so all fields keep their default of 0.
     */
    public LayoutState(int ignored) {}
}
