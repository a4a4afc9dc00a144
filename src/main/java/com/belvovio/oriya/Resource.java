/*
 * Holds shared constant data and no behaviour: a table pairing ASCII keyboard characters with code
 * points in the Unicode Oriya block (U+0B00–U+0B7F), a string listing those ASCII characters in
 * table order, a second character string, and two lists naming .properties resources of bigrams
 * through pentagrams. Each of those resources is paired with a short tag. Classes that implement
 * or reference the interface read these values directly, and nothing here loads the named
 * resources.
 */
package com.belvovio.oriya;

/**
 * Declared as an interface only to carry constants; every field in an interface is implicitly
 * public, static and final, so the explicit modifiers change nothing.
 */
public interface Resource {
    /**
     * Every character in this string also appears in TOTAL_CHAR, and some occur more than once,
     * for example Y and Z.
     */
    public static final String INITIAL_CHAR = "fpohmjVlq<eYdJxICAG&kLHsEZWZDvFM!TtYrwP*|{$_uS^@abgRQ[Oc?]";
    /**
     * Each row is {resourceName, tag}. The 29 rows are grouped as 3 bigram, 7 trigram, 12
     * tetragram and 7 pentagram files, and every file within one group carries the same tag.
     */
    public static final String[][] INIT_GRAMS = {
            new String[]{"initBigram1.properties", "ifr1"},
            new String[]{"initBigram2.properties", "ifr1"},
            new String[]{"initBigram3.properties", "ifr1"},
            new String[]{"initTrigram1.properties", "i0h2"},
            new String[]{"initTrigram2.properties", "i0h2"},
            new String[]{"initTrigram3.properties", "i0h2"},
            new String[]{"initTrigram4.properties", "i0h2"},
            new String[]{"initTrigram5.properties", "i0h2"},
            new String[]{"initTrigram6.properties", "i0h2"},
            new String[]{"initTrigram7.properties", "i0h2"},
            new String[]{"initTetragram1.properties", "i0h3"},
            new String[]{"initTetragram2.properties", "i0h3"},
            new String[]{"initTetragram3.properties", "i0h3"},
            new String[]{"initTetragram4.properties", "i0h3"},
            new String[]{"initTetragram5.properties", "i0h3"},
            new String[]{"initTetragram6.properties", "i0h3"},
            new String[]{"initTetragram7.properties", "i0h3"},
            new String[]{"initTetragram8.properties", "i0h3"},
            new String[]{"initTetragram9.properties", "i0h3"},
            new String[]{"initTetragram10.properties", "i0h3"},
            new String[]{"initTetragram11.properties", "i0h3"},
            new String[]{"initTetragram12.properties", "i0h3"},
            new String[]{"initPentagram1.properties", "i0h4"},
            new String[]{"initPentagram2.properties", "i0h4"},
            new String[]{"initPentagram3.properties", "i0h4"},
            new String[]{"initPentagram4.properties", "i0h4"},
            new String[]{"initPentagram5.properties", "i0h4"},
            new String[]{"initPentagram6.properties", "i0h4"},
            new String[]{"initPentagram7.properties", "i0h4"}};
    /**
     * Uses the same {resourceName, tag} layout with 22 rows: 3 bigram, 9 trigram, 5 tetragram and
     * 5 pentagram files. The bigram rows share one tag, the trigram rows alternate between two
     * tags, and each tetragram and pentagram row has its own tag.
     */
    public static final String[][] MID_GRAMS = {new String[]{"midBigram1.properties", "maq1"}, new String[]{"midBigram2.properties", "maq1"}, new String[]{"midBigram3.properties", "maq1"}, new String[]{"midTrigram1.properties", "mwO2"}, new String[]{"midTrigram2.properties", "mTl2"}, new String[]{"midTrigram3.properties", "mwO2"}, new String[]{"midTrigram4.properties", "mTl2"}, new String[]{"midTrigram5.properties", "mwO2"}, new String[]{"midTrigram6.properties", "mTl2"}, new String[]{"midTrigram7.properties", "mwO2"}, new String[]{"midTrigram8.properties", "mTl2"}, new String[]{"midTrigram9.properties", "mwO2"}, new String[]{"midTetragram1.properties", "mjp3"}, new String[]{"midTetragram2.properties", "mcg3"}, new String[]{"midTetragram3.properties", "mjb3"}, new String[]{"midTetragram4.properties", "mah3"}, new String[]{"midTetragram5.properties", "ma!3"}, new String[]{"midPentagram1.properties", "maa4"}, new String[]{"midPentagram2.properties", "mdb4"}, new String[]{"midPentagram3.properties", "mGc4"}, new String[]{"midPentagram4.properties", "md04"}, new String[]{"midPentagram5.properties", "mHr4"}};
    /**
     * Each pair is {asciiKey, oriyaChar}, and all 70 targets lie between U+0B01 and U+0B71. The
     * keys follow TOTAL_CHAR's order exactly, so characterMap[i][0] equals TOTAL_CHAR.charAt(i)
     * for i from 0 to 69; for example, index 26 holds 'A', which is paired with U+0B36. Because
     * this is an array rather than a map, finding a key means scanning the rows.
     */
    public static final char[][] characterMap = {new char[]{'a', '\u0b3e'}, new char[]{'b', '\u0b4d'}, new char[]{'c', '\u0b3f'}, new char[]{'d', '\u0b30'}, new char[]{'e', '\u0b24'}, new char[]{'f', '\u0b15'}, new char[]{'g', '\u0b47'}, new char[]{'h', '\u0b2c'}, new char[]{'i', '\u0b41'}, new char[]{'j', '\u0b28'}, new char[]{'k', '\u0b32'}, new char[]{'l', '\u0b39'}, new char[]{'m', '\u0b2e'}, new char[]{'n', '\u0b4b'}, new char[]{'o', '\u0b2a'}, new char[]{'p', '\u0b38'}, new char[]{'q', '\u0b26'}, new char[]{'r', '\u0b23'}, new char[]{'s', '\u0b25'}, new char[]{'t', '\u0b5f'}, new char[]{'u', '\u0b33'}, new char[]{'v', '\u0b07'}, new char[]{'w', '\u0b19'}, new char[]{'x', '\u0b17'}, new char[]{'y', '\u0b37'}, new char[]{'z', '\u0b1f'}, new char[]{'A', '\u0b36'}, new char[]{'B', '\u0b40'}, new char[]{'C', '\u0b1c'}, new char[]{'D', '\u0b1b'}, new char[]{'E', '\u0b27'}, new char[]{'F', '\u0b21'}, new char[]{'G', '\u0b1a'}, new char[]{'H', '\u0b16'}, new char[]{'I', '\u0b2f'}, new char[]{'J', '\u0b2d'}, new char[]{'K', '\u0b42'}, new char[]{'L', '\u0b09'}, new char[]{'M', '\u0b20'}, new char[]{'N', '\u0b43'}, new char[]{'O', '\u0b02'}, new char[]{'P', '\u0b0b'}, new char[]{'Q', '\u0b1e'}, new char[]{'R', '\u0b01'}, new char[]{'S', '\u0b5c'}, new char[]{'T', '\u0b22'}, new char[]{'U', '\u0b3c'}, new char[]{'V', '\u0b05'}, new char[]{'W', '\u0b2b'}, new char[]{'X', '\u0b4c'}, new char[]{'Y', '\u0b0f'}, new char[]{'Z', '\u0b18'}, new char[]{'!', '\u0b1d'}, new char[]{'@', '\u0b35'}, new char[]{'#', '\u0b48'}, new char[]{'$', '\u0b71'}, new char[]{'%', '\u0b03'}, new char[]{'^', '\u0b5d'}, new char[]{'&', '\u0b13'}, new char[]{'*', '\u0b08'}, new char[]{'_', '\u0b0a'}, new char[]{'+', '\u0b44'}, new char[]{'{', '\u0b10'}, new char[]{'}', '\u0b70'}, new char[]{'[', '\u0b60'}, new char[]{']', '\u0b29'}, new char[]{'?', '\u0b57'}, new char[]{'>', '\u0b61'}, new char[]{'<', '\u0b06'}, new char[]{'|', '\u0b14'}};
    /**
     * Holds 71 characters: the 70 keys of characterMap in the same order, followed by '.' at index
     * 70, which has no pair in characterMap.
     */
    public static final String TOTAL_CHAR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!@#$%^&*_+{}[]?><|.";
}
