/*
 * Chains a replacer and a transliterator: the replacer writes its text first, and then only that
 * span is transliterated.
 */
package com.ibm.icu.text;

class z_2 implements UnicodeReplacer {
    private Transliterator a;
    private UnicodeReplacer b;

    public z_2(Transliterator transliterator, UnicodeReplacer replacer) {
        this.a = transliterator;
        this.b = replacer;
    }

    @Override
    public void addReplacementSetTo(UnicodeSet toUnionTo) {
        toUnionTo.addAll(this.a.getTargetSet());
    }

    @Override
    public int replace(Replaceable text, int start, int limit, int[] cursor) {
        // Lengths and limits convert through start: start 3 with an inner length of 4 gives limit
        // 7, and if transliterating moves the limit to 9, then 9 - 3 = 6 is returned.
        int newLimit = this.b.replace(text, start, limit, cursor) + start;
        return this.a.transliterate(text, start, newLimit) - start;
    }

    @Override
    public String toReplacerPattern(boolean escapeUnprintable) {
        return "&" + this.a.getID() + "( " + this.b.toReplacerPattern(escapeUnprintable) + " )";
    }
}
