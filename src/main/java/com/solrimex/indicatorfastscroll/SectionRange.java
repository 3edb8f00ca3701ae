package com.solrimex.indicatorfastscroll;

public class SectionRange {

    private int startPos;
    private int endPos;

    /**
     * There is no ordering check. When startPos >= endPos, contains() is false for every position. For
     * example, (3, 5) holds 3 and 4.
     */
    public SectionRange(int startPos, int endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
    }

    // True if pos lies in [startPos, endPos)
    public boolean contains(int pos) {
        return pos >= startPos && pos < endPos;
    }

    @Override
    public String toString() {
        return "SectionRange{" +
                "startPos=" + startPos +
                ", endPos=" + endPos +
                '}';
    }
}
