/*
 * Lists standardized English tests, each with a fixed bit position that UnifiedWord uses to store
 * test inclusion in one long bit mask.
 */
package com.velsavia.learnenglish.core;

public enum StandardizedTest {
    TOEFL(0),
    IELTS(1),
    GRE(2),
    SAT(3),
    GMAT(4),
    ACT(5),
    PTE(6),
    BEC(7),
    TOEIC(8),
    GAOKAO(9),
    HSC(10),
    JLPT(11),
    CET4(12),
    CET6(13),
    FCE(14),
    CAE(15),
    CPE(16);

    /**
     * Values run from 0 to 16, all below 64, so 1L << bitPosition always fits in a long; each
     * value here equals the constant's ordinal.
     */
    private final int bitPosition;

    StandardizedTest(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /**
     * Matching ignores case by uppercasing with Locale.ROOT, so "cet4" returns CET4 whatever the
     * device locale. An unknown name throws IllegalArgumentException, and a null name fails in
     * toUpperCase.
     */
    public static StandardizedTest fromString(String testName) {
        switch (testName.toUpperCase(java.util.Locale.ROOT)) {
            case "TOEFL":
                return TOEFL;
            case "IELTS":
                return IELTS;
            case "GRE":
                return GRE;
            case "SAT":
                return SAT;
            case "GMAT":
                return GMAT;
            case "ACT":
                return ACT;
            case "PTE":
                return PTE;
            case "BEC":
                return BEC;
            case "TOEIC":
                return TOEIC;
            case "GAOKAO":
                return GAOKAO;
            case "HSC":
                return HSC;
            case "JLPT":
                return JLPT;
            case "CET4":
                return CET4;
            case "CET6":
                return CET6;
            case "FCE":
                return FCE;
            case "CAE":
                return CAE;
            case "CPE":
                return CPE;
            default:
                throw new IllegalArgumentException("Unknown standardized test: " + testName);
        }
    }

    public int getBitPosition() {
        return bitPosition;
    }
}
