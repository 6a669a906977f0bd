/*
 * Rewrites the numbered words of a shared SpongeState in place through one fixed, straight-line
 * sequence of bitwise AND, OR, XOR and NOT assignments, run by the Permutation method apply. An
 * instance keeps only the state reference it was built with, and apply returns nothing, so every
 * result stays in that state object for whoever else holds it. Many words serve both as lasting
 * values, updated by XOR with a freshly built term, and as scratch registers overwritten several
 * times. Each read therefore takes the most recent assignment above it, and reordering statements
 * changes the result. No shifts, rotations or arithmetic appear, so each bit position of every
 * word depends only on the same bit position of the other words.
 */
package unnamed;

/**
 * Implements Permutation as a single fixed circuit. Instances come only from the package-private
 * constructor that takes an extra byte. Two instances built on the same SpongeState read and write
 * the same words.
 */
final class SpongeRoundTransform implements Permutation {
    /**
     * The only field, and final, so the reference never changes after construction. apply reads
     * and writes nothing else, so concurrent calls on one state would interleave these
     * read-modify-write steps.
     */
    private final SpongeState state;

    /**
     * Private, so outside code reaches it only through the two-argument constructor below. The
     * reference is stored unchecked; a null state surfaces as a NullPointerException at the first
     * field access in apply.
     */
    private SpongeRoundTransform(final SpongeState state) {
        this.state = state;
    }

    // Fixed boolean circuit over the words of the shared state; the byte arrays are not read.
    @Override
    public final void apply(final byte[] input, final byte[] output) {
        // w30 ends as the XOR of its incoming value with w48 and w162. The intermediate parked in
        // w162 is dead after the next statement, which is why w162 can be reused as a temporary
        // straight away.
        this.state.w162 = this.state.w48 ^ this.state.w162;
        this.state.w30 = this.state.w162 ^ this.state.w30;
        // w162 and w67 get the same w30 & w46, and w101 and w131 the same w30 & ~w46. Each copy is
        // later combined with different words, so neither member of a pair can stand in for the
        // other.
        this.state.w162 = this.state.w30 & this.state.w46;
        this.state.w67 = this.state.w30 & this.state.w46;
        this.state.w101 = this.state.w30 & ~this.state.w46;
        this.state.w131 = this.state.w30 & ~this.state.w46;
        // w111 = w96 & w115 feeds w104 here and is XORed into w146 a few steps on. Only then is it
        // masked with ~w89 and reused, so moving that mask earlier would change both w104 and
        // w146.
        this.state.w111 = this.state.w96 & this.state.w115;
        this.state.w104 = this.state.w111 & this.state.w134;
        // The chain folds w102, ~w9, w116, w63 and w48 into the product above, then XORs the
        // outcome into w26. One-bit example: with the product 1, w102=0, w9=0, w116=0, w63=0 and
        // w48=1, the value runs 1,1,1,1,0, so w26 is left unchanged.
        this.state.w104 = this.state.w102 ^ this.state.w104;
        this.state.w104 &= ~this.state.w9;
        this.state.w104 = this.state.w116 ^ this.state.w104;
        this.state.w104 = this.state.w63 | this.state.w104;
        this.state.w104 = this.state.w48 ^ this.state.w104;
        this.state.w26 = this.state.w104 ^ this.state.w26;
        // From the new w26 and w4 this block precomputes masks reused below: w104 = w26&w4, w48 =
        // w26^w4, w102 = w4|w26, w125 = w26&~w4, w80 = w4&~w26. w143 also works out to w4|w26, the
        // same as w102. The old w104 and w48 were already consumed, so they can be replaced here.
        this.state.w104 = this.state.w26 & this.state.w4;
        this.state.w48 = this.state.w26 ^ this.state.w4;
        this.state.w116 = this.state.w34 | this.state.w48;
        this.state.w102 = this.state.w4 | this.state.w26;
        this.state.w125 = this.state.w26 & ~this.state.w4;
        this.state.w143 = this.state.w4 | this.state.w125;
        this.state.w80 = this.state.w4 & ~this.state.w26;
        this.state.w161 = this.state.w34 | this.state.w80;
        // Because w80 is w4 & ~w26, w58 reduces to w4 & w26. For example, w4=1 and w26=1 give
        // w80=0 and w58=1, while w4=1 and w26=0 give w80=1 and w58=0.
        this.state.w58 = this.state.w4 & ~this.state.w80;
        this.state.w126 = this.state.w34 | this.state.w58;
        // w146, w148 and w106 form a running XOR chain, so each picks up the product w111 plus
        // every earlier link. w111 must still hold w96 & w115 here, before the ~w89 mask below.
        this.state.w146 = this.state.w111 ^ this.state.w146;
        this.state.w148 = this.state.w146 ^ this.state.w148;
        this.state.w106 = this.state.w148 ^ this.state.w106;
        // From here w111 is a temporary: it is masked by ~w89, XORed with w11, and its complement
        // with w134 feeds w11. This way w11 is overwritten only after its old value has gone into
        // w111.
        this.state.w111 &= ~this.state.w89;
        this.state.w111 = this.state.w11 ^ this.state.w111;
        this.state.w11 = this.state.w134 & ~this.state.w111;
        this.state.w11 = this.state.w157 ^ this.state.w11;
        // w97, w64 and w12 form another XOR chain. w12 ends as its old value XOR the new w64,
        // which already includes the new w97 and w11.
        this.state.w97 = this.state.w11 ^ this.state.w97;
        this.state.w64 = this.state.w97 ^ this.state.w64;
        this.state.w12 = this.state.w64 ^ this.state.w12;
        // w151 is built from w111, w63 and w106 and folded into w40. Right after, w151, w106, w111
        // and w64 are overwritten with the two splits of w135 by w40 (AND and AND NOT). Each split
        // is stored twice so the copies can change independently later.
        this.state.w151 = this.state.w111 ^ this.state.w151;
        this.state.w151 = this.state.w63 | this.state.w151;
        this.state.w151 = this.state.w106 ^ this.state.w151;
        this.state.w40 = this.state.w151 ^ this.state.w40;
        this.state.w151 = this.state.w135 & this.state.w40;
        this.state.w106 = this.state.w135 & this.state.w40;
        this.state.w111 = this.state.w135 & ~this.state.w40;
        this.state.w64 = this.state.w135 & ~this.state.w40;
        // w153 is updated while w73 still holds its incoming value. w73 is recomputed from w23
        // only later, so this statement must stay ahead of that one.
        this.state.w153 = this.state.w73 ^ this.state.w153;
        this.state.w27 = this.state.w153 ^ this.state.w27;
        // The OR followed by XOR with w44 leaves w6 = old w6 & ~w44. With w6=1 and w44=1 the OR
        // gives 1 and the XOR 0; with w6=1 and w44=0 both give 1; with w6=0 the result is 0 either
        // way.
        this.state.w6 |= this.state.w44;
        this.state.w6 = this.state.w44 ^ this.state.w6;
        this.state.w88 = this.state.w6 ^ this.state.w88;
        this.state.w152 = this.state.w88 ^ this.state.w152;
        // w152 picks up w88 (which includes the new w6), loses the bits set in w36, and takes in
        // w27 before being XORed into w23. The new w23 drives the long run of w23-based products
        // that follows.
        this.state.w152 &= ~this.state.w36;
        this.state.w152 = this.state.w27 ^ this.state.w152;
        this.state.w23 = this.state.w152 ^ this.state.w23;
        // Each product of w23 with one of w114, w61, w103, w109, w31 or w72 goes into a temporary
        // and is XORed with a second word; w7 and w15 then gate several of them. Temporaries such
        // as w27, w88, w153 and w73 are rewritten many times, so every read takes the closest
        // assignment above it.
        this.state.w152 = this.state.w23 & this.state.w114;
        this.state.w152 = this.state.w31 ^ this.state.w152;
        // w61 ^ (w23 & w61) reduces to w61 & ~w23: with w23=0 and w61=1 it is 1, and with both 1
        // it is 0. w153 below follows the same pattern with w109 in place of w61.
        this.state.w27 = this.state.w23 & this.state.w61;
        this.state.w27 = this.state.w61 ^ this.state.w27;
        this.state.w27 &= ~this.state.w7;
        this.state.w27 = this.state.w103 ^ this.state.w27;
        this.state.w27 = this.state.w15 | this.state.w27;
        this.state.w88 = this.state.w23 & this.state.w103;
        this.state.w88 = this.state.w164 ^ this.state.w88;
        this.state.w153 = this.state.w23 & this.state.w109;
        this.state.w153 = this.state.w109 ^ this.state.w153;
        // XOR with w7 after the AND NOT step means w7 flips the result rather than gating it. This
        // differs from the w7 AND NOT masks used on neighbouring terms.
        this.state.w153 ^= this.state.w7;
        this.state.w27 = this.state.w153 ^ this.state.w27;
        this.state.w153 = this.state.w23 & ~this.state.w103;
        this.state.w153 = this.state.w72 ^ this.state.w153;
        this.state.w153 ^= this.state.w7;
        // w139 takes in the value built from w23 & ~w103, w72 and w7, and later seeds w81. Only
        // after that is w139 reused as scratch in the w122 block.
        this.state.w139 = this.state.w153 ^ this.state.w139;
        this.state.w153 = this.state.w23 & ~this.state.w31;
        this.state.w153 = this.state.w103 ^ this.state.w153;
        this.state.w73 = this.state.w23 & ~this.state.w61;
        this.state.w73 = this.state.w164 ^ this.state.w73;
        // w97 goes through w23 & ~w72, XOR w28, AND w7 and XOR w114, then is XORed into w137,
        // which is ORed with w39. w28 and w114 must still hold their incoming values here, because
        // both are rewritten in the w122 block.
        this.state.w97 = this.state.w23 & ~this.state.w72;
        this.state.w97 = this.state.w28 ^ this.state.w97;
        this.state.w97 = this.state.w7 & this.state.w97;
        this.state.w97 = this.state.w114 ^ this.state.w97;
        this.state.w137 = this.state.w97 ^ this.state.w137;
        this.state.w137 |= this.state.w39;
        this.state.w97 = this.state.w23 & this.state.w61;
        this.state.w97 = this.state.w72 ^ this.state.w97;
        this.state.w97 &= ~this.state.w7;
        this.state.w97 = this.state.w88 ^ this.state.w97;
        // w81 collects the second w97 value, has w39's bits cleared and takes in w139 before being
        // XORed into w122. The updated w122 is the pivot for every product in the next block, so
        // it must be final before them.
        this.state.w81 = this.state.w97 ^ this.state.w81;
        this.state.w81 &= ~this.state.w39;
        this.state.w81 = this.state.w139 ^ this.state.w81;
        this.state.w122 = this.state.w81 ^ this.state.w122;
        // Products in this block pair the new w122 with w56, w108, w18 or w20. Several words get
        // identical values: w97 and w88 both get w56 & w139, w148 and w146 both w56 & w11, and
        // w117, w139 and w94 all w56 & w122. Each copy is then XORed with a different term.
        this.state.w81 = this.state.w56 & ~this.state.w122;
        this.state.w139 = this.state.w108 & ~this.state.w122;
        this.state.w97 = this.state.w56 & this.state.w139;
        this.state.w88 = this.state.w56 & this.state.w139;
        this.state.w72 = this.state.w18 & ~this.state.w122;
        // w114 = w122 & ~w108 is XORed into w120 before being narrowed by w56 and XORed with w108.
        // Later reads of w120 therefore include this pre-narrowing value.
        this.state.w114 = this.state.w122 & ~this.state.w108;
        this.state.w120 = this.state.w114 ^ this.state.w120;
        this.state.w114 = this.state.w56 & this.state.w114;
        this.state.w114 = this.state.w108 ^ this.state.w114;
        this.state.w28 = this.state.w122 & this.state.w20;
        // w11 is reused as w122 ^ w108, the basis for w157, w148, w88, w146 and w118. Its incoming
        // value was already consumed into w97 and w111 above. It is reused again for w122 & w18
        // once these are done.
        this.state.w11 = this.state.w122 ^ this.state.w108;
        this.state.w157 = this.state.w11 ^ this.state.w56;
        this.state.w148 = this.state.w56 & this.state.w11;
        this.state.w148 = this.state.w122 ^ this.state.w148;
        this.state.w88 = this.state.w11 ^ this.state.w88;
        this.state.w146 = this.state.w56 & this.state.w11;
        this.state.w146 = this.state.w11 ^ this.state.w146;
        this.state.w118 = this.state.w56 & ~this.state.w11;
        this.state.w117 = this.state.w56 & this.state.w122;
        this.state.w117 = this.state.w139 ^ this.state.w117;
        this.state.w139 = this.state.w56 & this.state.w122;
        this.state.w139 = this.state.w11 ^ this.state.w139;
        // w100 = w108 | w122, so w74 becomes w56 & ~(w122 & ~w108) before the XOR with w11. For
        // example, w122=1, w108=0, w56=1 makes that temporary 0, so w74 ends as w11, here 1.
        this.state.w100 = this.state.w108 | this.state.w122;
        this.state.w118 = this.state.w100 ^ this.state.w118;
        this.state.w97 = this.state.w100 ^ this.state.w97;
        this.state.w74 = this.state.w100 & ~this.state.w108;
        this.state.w74 = this.state.w56 & ~this.state.w74;
        this.state.w74 = this.state.w11 ^ this.state.w74;
        this.state.w11 = this.state.w122 & this.state.w18;
        this.state.w94 = this.state.w56 & this.state.w122;
        // w66 = w122 & w108 is the last pivot product here. w87 = w66 ^ (w56 & ~w66) equals w66 |
        // w56, and w128 = w108 & ~w66 equals w108 & ~w122.
        this.state.w66 = this.state.w122 & this.state.w108;
        this.state.w87 = this.state.w56 & ~this.state.w66;
        this.state.w87 = this.state.w66 ^ this.state.w87;
        this.state.w128 = this.state.w108 & ~this.state.w66;
        this.state.w81 = this.state.w128 ^ this.state.w81;
        this.state.w95 = this.state.w56 & this.state.w66;
        this.state.w25 = this.state.w56 & this.state.w66;
        this.state.w25 = this.state.w122 ^ this.state.w25;
        // The w23 & ~w109 product is taken into w76 here because w109 is reassigned from w50
        // shortly after.
        this.state.w76 = this.state.w23 & ~this.state.w109;
        this.state.w76 = this.state.w103 ^ this.state.w76;
        // w164 has already been read into w88 and w73 in its incoming form; only now is it XORed
        // with w23. Both w69 and w152 then start from the same w164 | w7 value.
        this.state.w164 ^= this.state.w23;
        this.state.w69 = this.state.w164 | this.state.w7;
        this.state.w69 = this.state.w152 ^ this.state.w69;
        this.state.w152 = this.state.w164 | this.state.w7;
        this.state.w152 = this.state.w76 ^ this.state.w152;
        this.state.w152 = this.state.w15 | this.state.w152;
        // w164 &= ~w7 clears the bits the two ORs above just used, then takes in w73 and is gated
        // by w15. The later combination with w69 and w152 sets the value folded into w54.
        this.state.w164 &= ~this.state.w7;
        this.state.w164 = this.state.w73 ^ this.state.w164;
        this.state.w164 = this.state.w15 | this.state.w164;
        this.state.w164 = this.state.w69 ^ this.state.w164;
        this.state.w69 = this.state.w23 & ~this.state.w103;
        this.state.w69 = this.state.w109 ^ this.state.w69;
        this.state.w69 &= ~this.state.w7;
        this.state.w69 = this.state.w153 ^ this.state.w69;
        this.state.w152 = this.state.w69 ^ this.state.w152;
        this.state.w152 &= ~this.state.w39;
        this.state.w152 = this.state.w164 ^ this.state.w152;
        // w54 takes the result of the w23/w7/w15/w39 network. w152 and w164 are immediately reused
        // as w54 | w30 and w54 & ~w46, and both are consumed only much later, when the w38 block
        // adds its terms.
        this.state.w54 = this.state.w152 ^ this.state.w54;
        this.state.w152 = this.state.w54 | this.state.w30;
        this.state.w164 = this.state.w54 & ~this.state.w46;
        this.state.w69 = this.state.w23 & ~this.state.w103;
        this.state.w69 &= ~this.state.w7;
        this.state.w69 = this.state.w73 ^ this.state.w69;
        // w141, w137 and w50 form an XOR chain ending in w50, which drives the next block together
        // with w26, w4 and w34. w137 is then split by w34 into w141 = w34 & ~w137 and w137 & ~w34,
        // in that order, since the second statement destroys the value the first reads.
        this.state.w141 = this.state.w69 ^ this.state.w141;
        this.state.w137 = this.state.w141 ^ this.state.w137;
        this.state.w50 = this.state.w137 ^ this.state.w50;
        this.state.w137 = this.state.w50 | this.state.w26;
        this.state.w137 = this.state.w143 ^ this.state.w137;
        this.state.w141 = this.state.w34 & ~this.state.w137;
        this.state.w137 &= ~this.state.w34;
        // This block combines w50 with the masks precomputed from w26 and w4 (w125, w143, w102,
        // w58, w48, w80, w104). Each mask is overwritten only after its last read here, so
        // statements cannot be reordered freely.
        this.state.w69 = this.state.w125 & ~this.state.w50;
        this.state.w69 = this.state.w104 ^ this.state.w69;
        this.state.w69 &= ~this.state.w34;
        this.state.w69 = this.state.w50 ^ this.state.w69;
        this.state.w73 = this.state.w50 | this.state.w102;
        this.state.w73 = this.state.w58 ^ this.state.w73;
        this.state.w73 = this.state.w34 & this.state.w73;
        // w4 ^ (w4 & ~w50) reduces to w4 & w50. With w4=1 and w50=0 the AND NOT is 1 and the XOR
        // 0; with w4=1 and w50=1 the result is 1.
        this.state.w153 = this.state.w4 & ~this.state.w50;
        this.state.w153 = this.state.w4 ^ this.state.w153;
        this.state.w116 = this.state.w153 ^ this.state.w116;
        // w4 & ~w50 is recomputed rather than reused because w153 was just overwritten. This time
        // it is XORed with w48, and the result goes into both w126 and w73.
        this.state.w153 = this.state.w4 & ~this.state.w50;
        this.state.w153 = this.state.w48 ^ this.state.w153;
        this.state.w126 = this.state.w153 ^ this.state.w126;
        this.state.w73 = this.state.w153 ^ this.state.w73;
        this.state.w153 = this.state.w50 | this.state.w48;
        this.state.w153 = this.state.w102 ^ this.state.w153;
        this.state.w153 &= ~this.state.w34;
        this.state.w109 = this.state.w50 | this.state.w58;
        this.state.w109 = this.state.w48 ^ this.state.w109;
        this.state.w76 = this.state.w50 | this.state.w125;
        this.state.w76 = this.state.w48 ^ this.state.w76;
        this.state.w77 = this.state.w125 & ~this.state.w50;
        this.state.w77 = this.state.w26 ^ this.state.w77;
        this.state.w77 &= this.state.w34;
        this.state.w163 = this.state.w143 & ~this.state.w50;
        this.state.w163 = this.state.w104 ^ this.state.w163;
        this.state.w163 &= ~this.state.w34;
        // w58 is read in its old form (w4 & w26) by w109 above and then rewritten. It becomes w50
        // | w58 XOR w26, is folded into w141, then has its w34 bits cleared and is XORed with w50.
        this.state.w58 = this.state.w50 | this.state.w58;
        this.state.w58 = this.state.w26 ^ this.state.w58;
        this.state.w141 = this.state.w58 ^ this.state.w141;
        this.state.w58 &= ~this.state.w34;
        this.state.w58 = this.state.w50 ^ this.state.w58;
        this.state.w104 = this.state.w50 | this.state.w125;
        this.state.w104 = this.state.w26 ^ this.state.w104;
        this.state.w112 = this.state.w34 & this.state.w104;
        this.state.w104 = this.state.w34 | this.state.w104;
        this.state.w104 = this.state.w109 ^ this.state.w104;
        this.state.w102 = this.state.w50 | this.state.w102;
        this.state.w102 = this.state.w125 ^ this.state.w102;
        this.state.w153 = this.state.w102 ^ this.state.w153;
        this.state.w112 = this.state.w102 ^ this.state.w112;
        // w125 &= ~w50 runs only after every earlier read of the unmasked w125 in this block. The
        // same holds for the w48 &= ~w50 and w80 &= ~w50 steps that follow.
        this.state.w125 &= ~this.state.w50;
        this.state.w163 = this.state.w125 ^ this.state.w163;
        this.state.w161 = this.state.w125 ^ this.state.w161;
        this.state.w48 &= ~this.state.w50;
        this.state.w48 = this.state.w143 ^ this.state.w48;
        this.state.w48 &= ~this.state.w34;
        this.state.w48 = this.state.w80 ^ this.state.w48;
        this.state.w80 &= ~this.state.w50;
        this.state.w137 = this.state.w80 ^ this.state.w137;
        // This is the last read of w103 in its incoming form, as w23 & w103. It is gated by ~w7
        // and passed through w144 into w32; w32 and w40 then seed the next block of splits.
        this.state.w103 = this.state.w23 & this.state.w103;
        this.state.w103 &= ~this.state.w7;
        this.state.w144 = this.state.w103 ^ this.state.w144;
        this.state.w144 = this.state.w39 | this.state.w144;
        this.state.w144 = this.state.w27 ^ this.state.w144;
        this.state.w32 = this.state.w144 ^ this.state.w32;
        // From the new w32, with w40, w135, w149, w16 and w8, this block builds terms that are
        // folded into w13, w89, w19 and w15 once w24 is known. w27, w151, w109 and w92 act as
        // scratch and take several successive values.
        this.state.w144 = this.state.w16 & this.state.w32;
        this.state.w27 = this.state.w32 & ~this.state.w40;
        this.state.w103 = this.state.w135 & this.state.w27;
        this.state.w151 = this.state.w27 ^ this.state.w151;
        this.state.w80 = this.state.w149 & this.state.w151;
        this.state.w143 = this.state.w149 & this.state.w151;
        this.state.w125 = this.state.w149 & ~this.state.w151;
        this.state.w125 = this.state.w151 ^ this.state.w125;
        this.state.w27 = this.state.w135 & this.state.w27;
        this.state.w102 = this.state.w16 & ~this.state.w32;
        this.state.w102 &= this.state.w8;
        // w109 = w32 | w40 is XORed into w111, which at this point still holds w135 & ~w40 from
        // the earlier split.
        this.state.w109 = this.state.w32 | this.state.w40;
        this.state.w111 = this.state.w109 ^ this.state.w111;
        this.state.w93 = this.state.w149 & this.state.w111;
        this.state.w90 = this.state.w149 & ~this.state.w111;
        this.state.w90 = this.state.w151 ^ this.state.w90;
        this.state.w111 &= ~this.state.w149;
        // w151 is overwritten only after its value has been read into w80, w143 and w125. The new
        // value combines w149 & ~w109 with w135 & w109.
        this.state.w151 = this.state.w149 & ~this.state.w109;
        this.state.w150 = this.state.w135 & this.state.w109;
        this.state.w151 = this.state.w150 ^ this.state.w151;
        this.state.w150 = this.state.w109 ^ this.state.w135;
        this.state.w150 &= ~this.state.w149;
        this.state.w92 = this.state.w135 & ~this.state.w109;
        this.state.w92 = this.state.w40 ^ this.state.w92;
        this.state.w143 = this.state.w92 ^ this.state.w143;
        this.state.w92 = this.state.w109 & ~this.state.w40;
        // w1 = (w109 & ~w40) ^ w135. w78 and w1 then take the parts of it outside and inside w149.
        // Because w1 is overwritten by its own AND, w78 must be computed first.
        this.state.w1 = this.state.w92 ^ this.state.w135;
        this.state.w78 = this.state.w149 & ~this.state.w1;
        this.state.w1 = this.state.w149 & this.state.w1;
        this.state.w103 = this.state.w92 ^ this.state.w103;
        this.state.w111 = this.state.w103 ^ this.state.w111;
        this.state.w13 = this.state.w103 ^ this.state.w13;
        // w32 ^ (w16 & ~w32) reduces to w16 | w32, so w92 ends as w8 & ~(w16 | w32). It is 1 for
        // w16=0, w32=0, w8=1, and 0 whenever w16 or w32 is 1.
        this.state.w92 = this.state.w16 & ~this.state.w32;
        this.state.w92 = this.state.w32 ^ this.state.w92;
        this.state.w92 = this.state.w8 & ~this.state.w92;
        this.state.w86 = this.state.w16 & this.state.w32;
        this.state.w166 = this.state.w40 & this.state.w32;
        this.state.w166 = this.state.w135 & this.state.w166;
        // w167 = w32 ^ w40 and w168 = w135 & ~w167. w106 and w109 each start again from the same
        // w135 & ~w167 and are then XORed with different words.
        this.state.w167 = this.state.w32 ^ this.state.w40;
        this.state.w168 = this.state.w135 & ~this.state.w167;
        this.state.w64 = this.state.w167 ^ this.state.w64;
        this.state.w64 ^= this.state.w149;
        this.state.w106 = this.state.w167 ^ this.state.w106;
        this.state.w80 = this.state.w106 ^ this.state.w80;
        this.state.w106 = this.state.w135 & ~this.state.w167;
        this.state.w106 = this.state.w109 ^ this.state.w106;
        this.state.w106 = this.state.w149 & this.state.w106;
        this.state.w109 = this.state.w135 & ~this.state.w167;
        this.state.w109 = this.state.w167 ^ this.state.w109;
        this.state.w78 = this.state.w109 ^ this.state.w78;
        // w109 = w40 & ~w32 is XORed into w168 and w27, and through w27 into w150, w1 and w93, so
        // all of them carry this term.
        this.state.w109 = this.state.w40 & ~this.state.w32;
        this.state.w168 = this.state.w109 ^ this.state.w168;
        this.state.w106 = this.state.w168 ^ this.state.w106;
        this.state.w27 = this.state.w109 ^ this.state.w27;
        this.state.w150 = this.state.w27 ^ this.state.w150;
        this.state.w1 = this.state.w27 ^ this.state.w1;
        this.state.w93 = this.state.w27 ^ this.state.w93;
        // w27 = w149 & ~(w135 & ~w32), XOR w166, where w166 still holds w135 & w40 & w32. w166 is
        // replaced by w8 & ~w32 only after this read.
        this.state.w27 = this.state.w135 & ~this.state.w32;
        this.state.w27 = this.state.w149 & ~this.state.w27;
        this.state.w27 = this.state.w166 ^ this.state.w27;
        this.state.w166 = this.state.w8 & ~this.state.w32;
        // w109 = w52 & ~(w60 & ~w6) is computed before w60 is rewritten as w83 ^ (w6 & w60). Both
        // then feed w98 and finally w3, which gates most of the next blocks.
        this.state.w109 = this.state.w60 & ~this.state.w6;
        this.state.w109 = this.state.w52 & ~this.state.w109;
        this.state.w60 = this.state.w6 & this.state.w60;
        this.state.w60 = this.state.w83 ^ this.state.w60;
        this.state.w109 = this.state.w60 ^ this.state.w109;
        this.state.w98 = this.state.w109 ^ this.state.w98;
        this.state.w3 = this.state.w98 ^ this.state.w3;
        // With w3 updated, many words are combined with w3 or ~w3 and then masked by w154. Each
        // in-place step such as w147 &= ~w3 consumes the word's incoming value, so these lines
        // must run only after w3 is refreshed.
        this.state.w147 &= ~this.state.w3;
        this.state.w147 = this.state.w35 ^ this.state.w147;
        this.state.w147 = this.state.w154 & ~this.state.w147;
        this.state.w35 = this.state.w142 & ~this.state.w3;
        this.state.w35 = this.state.w19 ^ this.state.w35;
        this.state.w35 &= this.state.w154;
        // Products of w49, w134, w3 and w96 fill the temporaries w98, w109, w60, w136, w68, w133
        // and w123. w109 = w134 & w3 is read by w60 before being narrowed to w49 & w109.
        this.state.w98 = this.state.w49 & this.state.w3;
        this.state.w98 &= ~this.state.w96;
        this.state.w109 = this.state.w134 & this.state.w3;
        this.state.w60 = this.state.w49 & this.state.w109;
        this.state.w60 &= ~this.state.w96;
        this.state.w109 = this.state.w49 & this.state.w109;
        this.state.w136 = this.state.w3 | this.state.w136;
        this.state.w136 = this.state.w123 ^ this.state.w136;
        this.state.w17 = this.state.w3 | this.state.w17;
        this.state.w17 = this.state.w133 ^ this.state.w17;
        this.state.w82 &= ~this.state.w3;
        this.state.w82 = this.state.w68 ^ this.state.w82;
        this.state.w82 = this.state.w154 & ~this.state.w82;
        this.state.w82 = this.state.w136 ^ this.state.w82;
        this.state.w136 = this.state.w134 & ~this.state.w3;
        this.state.w68 = this.state.w49 & this.state.w136;
        this.state.w133 = this.state.w49 & this.state.w136;
        this.state.w109 = this.state.w136 ^ this.state.w109;
        this.state.w109 &= ~this.state.w96;
        // w3 | (w134 & ~w3) equals w3 | w134, so w123 and w136 both become w49 & (w3 | w134). XOR
        // with w3 then gives w136 = w3 ^ (w49 & (w3 | w134)); for example, w3=0, w134=1, w49=1
        // gives 1.
        this.state.w136 = this.state.w3 | this.state.w136;
        this.state.w123 = this.state.w49 & this.state.w136;
        this.state.w136 = this.state.w49 & this.state.w136;
        this.state.w136 = this.state.w3 ^ this.state.w136;
        this.state.w98 = this.state.w136 ^ this.state.w98;
        // w136 is reused as w3 & ~w134 for the next group. w52 = w3 & ~w136 is therefore w3 &
        // w134, and w83 and w167 build on the same mask.
        this.state.w136 = this.state.w3 & ~this.state.w134;
        this.state.w68 = this.state.w136 ^ this.state.w68;
        this.state.w68 = this.state.w96 & this.state.w68;
        this.state.w68 = this.state.w3 ^ this.state.w68;
        this.state.w68 = this.state.w41 & this.state.w68;
        this.state.w83 = this.state.w49 & ~this.state.w136;
        this.state.w6 = this.state.w136 & ~this.state.w96;
        this.state.w52 = this.state.w3 & ~this.state.w136;
        this.state.w168 = this.state.w49 & ~this.state.w52;
        this.state.w167 = this.state.w49 & ~this.state.w136;
        this.state.w167 = this.state.w136 ^ this.state.w167;
        this.state.w169 = this.state.w96 & ~this.state.w167;
        this.state.w169 = this.state.w167 ^ this.state.w169;
        this.state.w169 = this.state.w41 & this.state.w169;
        this.state.w6 = this.state.w167 ^ this.state.w6;
        // w65 is read here in its incoming form and replaced by a w57-gated result. It is later
        // folded with w169 into w14.
        this.state.w65 = this.state.w136 ^ this.state.w65;
        this.state.w65 = this.state.w41 & ~this.state.w65;
        this.state.w65 = this.state.w6 ^ this.state.w65;
        this.state.w65 = this.state.w57 & ~this.state.w65;
        // w6 is scratch here: first w134 | w3, then w134 ^ (w49 & ~(w134 | w3)), feeding w167 and
        // w52. Its earlier value was already consumed by w88, w109 and w60.
        this.state.w6 = this.state.w134 | this.state.w3;
        this.state.w136 = this.state.w6 | this.state.w96;
        this.state.w6 = this.state.w49 & ~this.state.w6;
        this.state.w6 = this.state.w134 ^ this.state.w6;
        this.state.w167 = this.state.w6 & ~this.state.w96;
        this.state.w167 = this.state.w134 ^ this.state.w167;
        this.state.w167 = this.state.w41 & ~this.state.w167;
        this.state.w170 = this.state.w49 & this.state.w3;
        this.state.w170 = this.state.w52 ^ this.state.w170;
        // w52 = w170 ^ w96 is taken before w170 |= w96, so w52 sees w170 before it is widened;
        // swapping the two statements changes w52.
        this.state.w52 = this.state.w170 ^ this.state.w96;
        this.state.w170 |= this.state.w96;
        this.state.w171 = this.state.w49 & this.state.w3;
        this.state.w171 = this.state.w134 ^ this.state.w171;
        this.state.w136 = this.state.w171 ^ this.state.w136;
        this.state.w136 = this.state.w41 & ~this.state.w136;
        // w59 is masked and XORed with w145 while w145 still has its incoming value. The next
        // statement overwrites w145 with w134 ^ w3, which the rest of this block uses.
        this.state.w59 &= ~this.state.w3;
        this.state.w59 = this.state.w145 ^ this.state.w59;
        this.state.w145 = this.state.w134 ^ this.state.w3;
        this.state.w171 = this.state.w49 & ~this.state.w145;
        this.state.w171 = this.state.w96 & this.state.w171;
        this.state.w171 = this.state.w3 ^ this.state.w171;
        this.state.w171 = this.state.w41 & ~this.state.w171;
        this.state.w171 = this.state.w52 ^ this.state.w171;
        this.state.w52 = this.state.w145 & ~this.state.w96;
        this.state.w52 = this.state.w6 ^ this.state.w52;
        this.state.w52 = this.state.w41 & this.state.w52;
        this.state.w52 = this.state.w60 ^ this.state.w52;
        this.state.w52 = this.state.w57 & ~this.state.w52;
        this.state.w168 = this.state.w145 ^ this.state.w168;
        this.state.w170 = this.state.w168 ^ this.state.w170;
        this.state.w68 = this.state.w170 ^ this.state.w68;
        this.state.w83 = this.state.w145 ^ this.state.w83;
        this.state.w136 = this.state.w83 ^ this.state.w136;
        // w136 is gated by w57, combined with w171 and folded into w36. w36 then pivots the
        // following block, as w122 did earlier.
        this.state.w136 &= this.state.w57;
        this.state.w136 = this.state.w171 ^ this.state.w136;
        this.state.w36 = this.state.w136 ^ this.state.w36;
        // Most words here are ORed with w36, XORed with a mask left by the w122 block, and
        // sometimes gated by w132 or w12. Each mask is read before it is overwritten; for example,
        // w81 and w128 are each read once in their old form and then reassigned.
        this.state.w114 = this.state.w36 | this.state.w114;
        this.state.w114 = this.state.w120 ^ this.state.w114;
        this.state.w114 = this.state.w132 & this.state.w114;
        this.state.w95 = this.state.w36 | this.state.w95;
        this.state.w95 = this.state.w88 ^ this.state.w95;
        this.state.w88 = this.state.w36 | this.state.w157;
        this.state.w88 = this.state.w25 ^ this.state.w88;
        this.state.w88 = this.state.w132 & ~this.state.w88;
        this.state.w128 = this.state.w36 | this.state.w128;
        this.state.w128 = this.state.w81 ^ this.state.w128;
        this.state.w100 = this.state.w36 | this.state.w100;
        this.state.w100 = this.state.w120 ^ this.state.w100;
        this.state.w100 = this.state.w132 & ~this.state.w100;
        this.state.w100 = this.state.w128 ^ this.state.w100;
        this.state.w128 = this.state.w139 & ~this.state.w36;
        this.state.w128 = this.state.w74 ^ this.state.w128;
        this.state.w88 = this.state.w128 ^ this.state.w88;
        this.state.w127 &= ~this.state.w36;
        this.state.w127 = this.state.w18 ^ this.state.w127;
        // w127 is masked by ~w36, takes in w18 and is widened by w122. w18 must still hold its
        // incoming value here, since it is replaced by (w87 | w122) ^ w119 further down.
        this.state.w127 = this.state.w122 | this.state.w127;
        this.state.w128 = this.state.w36 | this.state.w18;
        this.state.w128 = this.state.w20 ^ this.state.w128;
        this.state.w128 = this.state.w122 & this.state.w128;
        this.state.w81 = this.state.w36 | this.state.w81;
        this.state.w81 = this.state.w87 ^ this.state.w81;
        this.state.w81 = this.state.w132 & this.state.w81;
        this.state.w87 = this.state.w113 & ~this.state.w36;
        this.state.w87 = this.state.w18 ^ this.state.w87;
        this.state.w146 = this.state.w36 | this.state.w146;
        this.state.w146 = this.state.w157 ^ this.state.w146;
        this.state.w119 = this.state.w36 | this.state.w119;
        this.state.w119 = this.state.w20 ^ this.state.w119;
        // w11 = w12 & ~(w119 ^ (w122 & w18)), because w11 still holds w122 & w18 from the pivot
        // block at this point.
        this.state.w11 = this.state.w119 ^ this.state.w11;
        this.state.w11 = this.state.w12 & ~this.state.w11;
        this.state.w157 = this.state.w36 | this.state.w140;
        this.state.w157 = this.state.w155 ^ this.state.w157;
        this.state.w72 = this.state.w157 ^ this.state.w72;
        this.state.w72 = this.state.w12 & ~this.state.w72;
        this.state.w28 = this.state.w157 ^ this.state.w28;
        // w157 = w97 ^ (w132 & ~(w97 ^ w36)) acts as a per-bit select: it keeps w97 where w132 is
        // 0 and becomes ~w36 where w132 is 1. For example, w97=1, w36=1, w132=1 gives 0.
        this.state.w157 = this.state.w97 ^ this.state.w36;
        this.state.w157 = this.state.w132 & ~this.state.w157;
        this.state.w157 = this.state.w97 ^ this.state.w157;
        // w97 is reused as (w36 | w18) ^ w4, and w155 becomes w12 & (w4 ^ (w97 & ~w122)). The
        // previous w97 has just been consumed by w157.
        this.state.w97 = this.state.w36 | this.state.w18;
        this.state.w97 = this.state.w4 ^ this.state.w97;
        this.state.w155 = this.state.w97 & ~this.state.w122;
        this.state.w155 = this.state.w4 ^ this.state.w155;
        this.state.w155 = this.state.w12 & this.state.w155;
        this.state.w127 = this.state.w97 ^ this.state.w127;
        this.state.w72 = this.state.w127 ^ this.state.w72;
        // w127 = w72 & w124 is taken before w72 is widened to w124 | w72; both then pick up w155.
        // w127 ends in w53 and w72 in w63.
        this.state.w127 = this.state.w72 & this.state.w124;
        this.state.w72 = this.state.w124 | this.state.w72;
        this.state.w94 &= this.state.w36;
        this.state.w94 = this.state.w132 & ~this.state.w94;
        this.state.w94 = this.state.w95 ^ this.state.w94;
        this.state.w113 &= ~this.state.w36;
        this.state.w113 = this.state.w140 ^ this.state.w113;
        this.state.w113 = this.state.w122 | this.state.w113;
        this.state.w113 = this.state.w87 ^ this.state.w113;
        this.state.w11 = this.state.w113 ^ this.state.w11;
        // w113 = w124 | w11 must come before w11 &= w124, since these are the OR and AND splits of
        // the same w11.
        this.state.w113 = this.state.w124 | this.state.w11;
        this.state.w11 &= this.state.w124;
        // (w36 | w18) ^ w18 reduces to w36 & ~w18. For example, w36=1, w18=1 gives 0, and w36=1,
        // w18=0 gives 1.
        this.state.w87 = this.state.w36 | this.state.w18;
        this.state.w87 = this.state.w18 ^ this.state.w87;
        this.state.w18 = this.state.w87 | this.state.w122;
        this.state.w18 = this.state.w119 ^ this.state.w18;
        this.state.w155 = this.state.w18 ^ this.state.w155;
        this.state.w127 = this.state.w155 ^ this.state.w127;
        this.state.w53 = this.state.w127 ^ this.state.w53;
        this.state.w72 = this.state.w155 ^ this.state.w72;
        this.state.w63 = this.state.w72 ^ this.state.w63;
        // w128, holding w122 & (w20 ^ (w36 | w18)), takes in w87, is gated by w12 and combined
        // with w28. It then feeds w75 via w113, and w11, which absorbs w49 before w49 is rewritten
        // below.
        this.state.w128 = this.state.w87 ^ this.state.w128;
        this.state.w128 = this.state.w12 & ~this.state.w128;
        this.state.w128 = this.state.w28 ^ this.state.w128;
        this.state.w113 = this.state.w128 ^ this.state.w113;
        this.state.w75 = this.state.w113 ^ this.state.w75;
        this.state.w11 = this.state.w128 ^ this.state.w11;
        this.state.w11 ^= this.state.w49;
        // w66 still holds w122 & w108 from the pivot block, so it becomes w36 & ~(w122 & w108)
        // before the XOR with w139.
        this.state.w66 = this.state.w36 & ~this.state.w66;
        this.state.w66 = this.state.w139 ^ this.state.w66;
        this.state.w114 = this.state.w66 ^ this.state.w114;
        this.state.w117 &= ~this.state.w36;
        this.state.w117 = this.state.w118 ^ this.state.w117;
        this.state.w117 = this.state.w132 & ~this.state.w117;
        this.state.w139 = this.state.w36 | this.state.w139;
        this.state.w139 = this.state.w56 ^ this.state.w139;
        this.state.w81 = this.state.w139 ^ this.state.w81;
        this.state.w148 &= ~this.state.w36;
        this.state.w148 = this.state.w132 & ~this.state.w148;
        this.state.w148 = this.state.w146 ^ this.state.w148;
        // w123 still holds w49 & (w3 | w134) from the w3 block. With w109, w167 and w52 it forms
        // the chain that lands in w105, which drives the next block with w10, w34, w2 and w26.
        this.state.w123 = this.state.w145 ^ this.state.w123;
        this.state.w109 = this.state.w123 ^ this.state.w109;
        this.state.w167 = this.state.w109 ^ this.state.w167;
        this.state.w52 = this.state.w167 ^ this.state.w52;
        this.state.w105 = this.state.w52 ^ this.state.w105;
        this.state.w71 = this.state.w105 ^ this.state.w71;
        this.state.w71 &= ~this.state.w2;
        // Products of w105 with w10, w34 and w26 are formed with w2 as a gate. w118 &= ~w105 runs
        // only after w71, w66, w128, w113, w123 and w28 have all read the unmasked w34 | w105.
        this.state.w52 = this.state.w10 & ~this.state.w105;
        this.state.w52 = this.state.w105 ^ this.state.w52;
        this.state.w52 = this.state.w26 & this.state.w52;
        this.state.w167 = this.state.w10 & ~this.state.w105;
        this.state.w109 = this.state.w34 ^ this.state.w105;
        this.state.w123 = this.state.w10 & ~this.state.w109;
        this.state.w146 = this.state.w10 & this.state.w105;
        this.state.w139 = this.state.w26 & ~this.state.w105;
        this.state.w118 = this.state.w34 | this.state.w105;
        this.state.w71 = this.state.w118 ^ this.state.w71;
        this.state.w71 = this.state.w26 & this.state.w71;
        this.state.w66 = this.state.w118 & ~this.state.w2;
        this.state.w128 = this.state.w118 ^ this.state.w10;
        this.state.w113 = this.state.w10 & this.state.w118;
        this.state.w123 = this.state.w118 ^ this.state.w123;
        this.state.w123 = this.state.w2 & ~this.state.w123;
        this.state.w28 = this.state.w10 & this.state.w118;
        this.state.w28 = this.state.w105 ^ this.state.w28;
        this.state.w28 = this.state.w2 | this.state.w28;
        this.state.w28 = this.state.w128 ^ this.state.w28;
        this.state.w128 = this.state.w10 & ~this.state.w118;
        this.state.w128 &= ~this.state.w2;
        this.state.w118 &= ~this.state.w105;
        this.state.w167 = this.state.w118 ^ this.state.w167;
        this.state.w87 = this.state.w2 | this.state.w167;
        this.state.w43 = this.state.w167 ^ this.state.w43;
        this.state.w43 = this.state.w26 & this.state.w43;
        // w167 = w105 & w34 is a fresh value that is folded into w158, w113 and w70. Its older
        // value, w118 ^ (w10 & ~w105), has already gone into w87 and w43.
        this.state.w167 = this.state.w105 & this.state.w34;
        this.state.w158 = this.state.w167 ^ this.state.w158;
        this.state.w158 &= ~this.state.w2;
        this.state.w158 = this.state.w118 ^ this.state.w158;
        this.state.w113 = this.state.w167 ^ this.state.w113;
        this.state.w118 = this.state.w2 | this.state.w113;
        this.state.w70 = this.state.w167 ^ this.state.w70;
        // w72 and w158 both take w70 & ~w2 before w70 &= ~w2 applies the same mask to w70 itself.
        // The copies then follow different chains, reaching w134 through w28 and w39 through w70.
        this.state.w72 = this.state.w70 & ~this.state.w2;
        this.state.w155 = this.state.w2 | this.state.w70;
        this.state.w155 = this.state.w26 & ~this.state.w155;
        this.state.w155 = this.state.w158 ^ this.state.w155;
        this.state.w155 = this.state.w135 & ~this.state.w155;
        this.state.w158 = this.state.w70 & ~this.state.w2;
        this.state.w158 = this.state.w167 ^ this.state.w158;
        this.state.w70 &= ~this.state.w2;
        this.state.w70 = this.state.w113 ^ this.state.w70;
        this.state.w70 = this.state.w26 & this.state.w70;
        this.state.w70 = this.state.w123 ^ this.state.w70;
        this.state.w70 = this.state.w135 & ~this.state.w70;
        this.state.w123 = this.state.w10 & this.state.w167;
        this.state.w123 = this.state.w167 ^ this.state.w123;
        this.state.w146 = this.state.w167 ^ this.state.w146;
        this.state.w87 = this.state.w146 ^ this.state.w87;
        this.state.w139 = this.state.w87 ^ this.state.w139;
        this.state.w70 = this.state.w139 ^ this.state.w70;
        this.state.w39 = this.state.w70 ^ this.state.w39;
        // w167 ^= w10 reads w167 = w105 & w34, giving (w105 & w34) ^ w10. This value underlies the
        // w72, w28 and w66 terms that end in w134 and w45.
        this.state.w167 ^= this.state.w10;
        this.state.w72 = this.state.w167 ^ this.state.w72;
        this.state.w72 = this.state.w26 & ~this.state.w72;
        this.state.w72 = this.state.w28 ^ this.state.w72;
        this.state.w28 = this.state.w167 & ~this.state.w2;
        this.state.w28 = this.state.w123 ^ this.state.w28;
        this.state.w28 = this.state.w26 & this.state.w28;
        this.state.w28 = this.state.w158 ^ this.state.w28;
        this.state.w28 = this.state.w135 & ~this.state.w28;
        this.state.w28 = this.state.w72 ^ this.state.w28;
        this.state.w134 = this.state.w28 ^ this.state.w134;
        this.state.w66 = this.state.w167 ^ this.state.w66;
        this.state.w71 = this.state.w66 ^ this.state.w71;
        this.state.w155 = this.state.w71 ^ this.state.w155;
        this.state.w45 = this.state.w155 ^ this.state.w45;
        // w155 is reused as w105 & ~w34. w71 and the second w155 each AND it with w10 and add a
        // different word, and the results are merged via w43 into w33.
        this.state.w155 = this.state.w105 & ~this.state.w34;
        this.state.w71 = this.state.w10 & this.state.w155;
        this.state.w71 = this.state.w34 ^ this.state.w71;
        this.state.w128 = this.state.w71 ^ this.state.w128;
        this.state.w43 = this.state.w128 ^ this.state.w43;
        this.state.w43 = this.state.w135 & this.state.w43;
        this.state.w155 = this.state.w10 & this.state.w155;
        this.state.w155 = this.state.w109 ^ this.state.w155;
        this.state.w118 = this.state.w155 ^ this.state.w118;
        this.state.w52 = this.state.w118 ^ this.state.w52;
        this.state.w43 = this.state.w52 ^ this.state.w43;
        this.state.w33 = this.state.w43 ^ this.state.w33;
        // w49 was consumed by w11 above, so it can be rewritten here as w49 ^ w145 ^ w96, where
        // w145 is w134 ^ w3. The result is passed via w169 and w65 into w14.
        this.state.w49 = this.state.w145 ^ this.state.w49;
        this.state.w49 ^= this.state.w96;
        this.state.w169 = this.state.w49 ^ this.state.w169;
        this.state.w65 = this.state.w169 ^ this.state.w65;
        this.state.w14 = this.state.w65 ^ this.state.w14;
        // w107 is masked by the new w14 and XORed with w56. It is read again much later, when the
        // w38 block builds w112.
        this.state.w107 &= ~this.state.w14;
        this.state.w107 = this.state.w56 ^ this.state.w107;
        // w65 reads w79 in w3 | w79 before w79 is replaced by w3 & ~w79, so the two uses see
        // different values of w79.
        this.state.w65 = this.state.w3 | this.state.w79;
        this.state.w65 = this.state.w130 ^ this.state.w65;
        this.state.w65 = this.state.w154 & ~this.state.w65;
        this.state.w65 = this.state.w17 ^ this.state.w65;
        this.state.w65 &= ~this.state.w129;
        this.state.w79 = this.state.w3 & ~this.state.w79;
        // w160, w59, w147 and w110 each mix their incoming value with w3 and w154. w59 can be
        // overwritten here because its earlier value has already been folded into w160.
        this.state.w160 &= ~this.state.w3;
        this.state.w160 = this.state.w154 & ~this.state.w160;
        this.state.w160 = this.state.w59 ^ this.state.w160;
        this.state.w59 = this.state.w3 & ~this.state.w156;
        this.state.w59 = this.state.w142 ^ this.state.w59;
        this.state.w59 = this.state.w154 & ~this.state.w59;
        this.state.w165 &= ~this.state.w3;
        this.state.w147 = this.state.w165 ^ this.state.w147;
        this.state.w147 = this.state.w129 | this.state.w147;
        this.state.w110 = this.state.w3 | this.state.w110;
        this.state.w110 = this.state.w91 ^ this.state.w110;
        this.state.w138 = this.state.w110 ^ this.state.w138;
        this.state.w65 = this.state.w138 ^ this.state.w65;
        // w42 receives the w3-derived result and then gates the masks built from w50 (w126, w153,
        // w48, w116, w77, w161, w69). Each is ANDed with ~w42 or ORed with w42 and usually gated
        // by w124.
        this.state.w42 = this.state.w65 ^ this.state.w42;
        this.state.w126 &= ~this.state.w42;
        this.state.w126 = this.state.w137 ^ this.state.w126;
        this.state.w126 = this.state.w124 | this.state.w126;
        this.state.w153 &= ~this.state.w42;
        this.state.w153 = this.state.w141 ^ this.state.w153;
        this.state.w48 = this.state.w42 | this.state.w48;
        this.state.w48 = this.state.w73 ^ this.state.w48;
        this.state.w126 = this.state.w48 ^ this.state.w126;
        // w7 is updated here and then split against w39. w48 and w73 both equal w7 & ~w39 (w48 via
        // (w7 | w39) & ~w39), w141 = w7 & w39, w137 and w65 both equal w39 & ~w7, and w138 = w7 ^
        // w39.
        this.state.w7 = this.state.w126 ^ this.state.w7;
        this.state.w126 = this.state.w7 | this.state.w39;
        this.state.w48 = this.state.w126 & ~this.state.w39;
        this.state.w73 = this.state.w7 & ~this.state.w39;
        this.state.w141 = this.state.w7 & this.state.w39;
        this.state.w137 = this.state.w39 & ~this.state.w141;
        this.state.w65 = this.state.w39 & ~this.state.w7;
        this.state.w138 = this.state.w7 ^ this.state.w39;
        // (w42 | w76) ^ w76 reduces to w42 & ~w76. After gating by w124 and combining with w153,
        // it is folded into w21.
        this.state.w110 = this.state.w42 | this.state.w76;
        this.state.w110 = this.state.w76 ^ this.state.w110;
        this.state.w110 = this.state.w124 | this.state.w110;
        this.state.w110 = this.state.w153 ^ this.state.w110;
        this.state.w21 = this.state.w110 ^ this.state.w21;
        this.state.w116 &= ~this.state.w42;
        this.state.w116 = this.state.w58 ^ this.state.w116;
        this.state.w116 = this.state.w124 | this.state.w116;
        this.state.w77 = this.state.w42 | this.state.w77;
        this.state.w77 = this.state.w112 ^ this.state.w77;
        this.state.w161 = this.state.w42 | this.state.w161;
        this.state.w161 = this.state.w163 ^ this.state.w161;
        this.state.w161 &= ~this.state.w124;
        this.state.w161 = this.state.w77 ^ this.state.w161;
        // w161 also takes in w57 and then pairs with w11: w77 = w161 & w11 and w163 = w134 & ~(w11
        // ^ w161). Both are consumed in the w117 block further down.
        this.state.w161 ^= this.state.w57;
        this.state.w77 = this.state.w161 & this.state.w11;
        this.state.w163 = this.state.w11 ^ this.state.w161;
        this.state.w163 = this.state.w134 & ~this.state.w163;
        this.state.w69 &= ~this.state.w42;
        this.state.w69 = this.state.w104 ^ this.state.w69;
        this.state.w116 = this.state.w69 ^ this.state.w116;
        this.state.w47 = this.state.w116 ^ this.state.w47;
        // w47 is split against w39: w116 = w47 & ~w39, w69 = w39 ^ (w47 & ~w39), which equals w39
        // | w47, and w104 = w47 & w39. For example, w47=1, w39=0 gives 1, 1 and 0.
        this.state.w116 = this.state.w47 & ~this.state.w39;
        this.state.w69 = this.state.w47 & ~this.state.w39;
        this.state.w69 = this.state.w39 ^ this.state.w69;
        this.state.w104 = this.state.w47 & this.state.w39;
        // w159, w35 and w147 chain the w3-based terms into w38. w38 becomes the pivot of the next
        // large block, together with w30, w46, w54, w56, w132 and w14.
        this.state.w159 = this.state.w3 | this.state.w159;
        this.state.w159 = this.state.w156 ^ this.state.w159;
        this.state.w35 = this.state.w159 ^ this.state.w35;
        this.state.w147 = this.state.w35 ^ this.state.w147;
        this.state.w38 = this.state.w147 ^ this.state.w38;
        this.state.w147 = this.state.w30 & ~this.state.w38;
        this.state.w147 = this.state.w54 | this.state.w147;
        this.state.w35 = this.state.w30 & this.state.w38;
        this.state.w131 = this.state.w38 ^ this.state.w131;
        this.state.w131 = this.state.w54 & this.state.w131;
        // w159 = w38 ^ w132 ^ w14, built in two steps. w156 first yields w112 = w132 & ~(w56 ^
        // w38) and only then becomes w56 ^ w38 ^ w132.
        this.state.w159 = this.state.w38 ^ this.state.w132;
        this.state.w159 ^= this.state.w14;
        this.state.w156 = this.state.w56 ^ this.state.w38;
        this.state.w112 = this.state.w132 & ~this.state.w156;
        this.state.w156 ^= this.state.w132;
        // w38 ^ (w132 & ~w38) reduces to w38 | w132. w58 keeps that value until w142 and w76 read
        // it later.
        this.state.w58 = this.state.w132 & ~this.state.w38;
        this.state.w58 = this.state.w38 ^ this.state.w58;
        this.state.w110 = this.state.w14 & this.state.w38;
        this.state.w153 = this.state.w46 | this.state.w38;
        this.state.w76 = this.state.w30 & ~this.state.w153;
        this.state.w165 = this.state.w30 & ~this.state.w153;
        this.state.w142 = this.state.w132 & ~this.state.w38;
        // w17 starts as w56 & ~w38 and is reused several times in this block. w130, w169 and w49
        // read this first value; w145 and w112 read w38 | w17; then it becomes w153 ^ (w30 & w38),
        // with w153 = w46 | w38.
        this.state.w17 = this.state.w56 & ~this.state.w38;
        this.state.w130 = this.state.w132 & this.state.w17;
        this.state.w130 = this.state.w14 | this.state.w130;
        this.state.w169 = this.state.w132 & ~this.state.w17;
        this.state.w49 = this.state.w132 & this.state.w17;
        this.state.w49 = this.state.w17 ^ this.state.w49;
        this.state.w49 = this.state.w14 & this.state.w49;
        this.state.w49 = this.state.w30 | this.state.w49;
        this.state.w17 = this.state.w38 | this.state.w17;
        this.state.w145 = this.state.w17 ^ this.state.w132;
        this.state.w145 = this.state.w14 & this.state.w145;
        this.state.w112 = this.state.w17 ^ this.state.w112;
        this.state.w17 = this.state.w30 & this.state.w38;
        this.state.w17 = this.state.w153 ^ this.state.w17;
        // w43 = w38 ^ (w30 & w46 & w38): it equals ~(w30 & w46) where w38 is 1 and 0 where w38 is
        // 0, i.e. w38 & ~(w30 & w46).
        this.state.w43 = this.state.w46 & this.state.w38;
        this.state.w43 = this.state.w30 & this.state.w43;
        this.state.w43 = this.state.w38 ^ this.state.w43;
        this.state.w52 = this.state.w46 ^ this.state.w38;
        this.state.w118 = this.state.w30 & this.state.w52;
        this.state.w118 = this.state.w38 ^ this.state.w118;
        this.state.w155 = this.state.w54 & ~this.state.w118;
        this.state.w118 = this.state.w54 | this.state.w118;
        // w109 = w30 & ~(w46 ^ w38) is read by w128 with ~w54 and then masked in place by ~w54, so
        // w128 and w109 get the same value before w109 takes in w43.
        this.state.w109 = this.state.w30 & ~this.state.w52;
        this.state.w128 = this.state.w109 & ~this.state.w54;
        this.state.w109 &= ~this.state.w54;
        this.state.w109 = this.state.w43 ^ this.state.w109;
        // w43 is reused as w46 & ~w38, so w71 = w38 | w43 is w38 | w46. w17 and the final w43 both
        // start from w30 & ~w43.
        this.state.w43 = this.state.w46 & ~this.state.w38;
        this.state.w71 = this.state.w38 | this.state.w43;
        this.state.w66 = this.state.w30 & this.state.w71;
        this.state.w101 = this.state.w71 ^ this.state.w101;
        this.state.w71 = this.state.w30 & ~this.state.w43;
        this.state.w71 = this.state.w52 ^ this.state.w71;
        this.state.w67 = this.state.w43 ^ this.state.w67;
        this.state.w52 = this.state.w67 & ~this.state.w54;
        this.state.w52 = this.state.w71 ^ this.state.w52;
        this.state.w67 ^= this.state.w54;
        this.state.w165 = this.state.w43 ^ this.state.w165;
        this.state.w71 = this.state.w165 & ~this.state.w54;
        this.state.w71 = this.state.w17 ^ this.state.w71;
        this.state.w165 &= ~this.state.w54;
        this.state.w17 = this.state.w30 & ~this.state.w43;
        this.state.w43 = this.state.w30 & ~this.state.w43;
        this.state.w43 = this.state.w153 ^ this.state.w43;
        this.state.w43 = this.state.w54 | this.state.w43;
        this.state.w43 = this.state.w101 ^ this.state.w43;
        // w153 = w38 & ~w46, so w167 = w38 & ~w153 is w38 & w46. For example, w38=1, w46=1 gives
        // w153=0 and w167=1. That product reaches w162, w152, w147, w118, w35 and w155.
        this.state.w153 = this.state.w38 & ~this.state.w46;
        this.state.w167 = this.state.w38 & ~this.state.w153;
        this.state.w162 = this.state.w167 ^ this.state.w162;
        this.state.w152 = this.state.w162 ^ this.state.w152;
        this.state.w147 = this.state.w162 ^ this.state.w147;
        this.state.w118 = this.state.w167 ^ this.state.w118;
        this.state.w35 = this.state.w167 ^ this.state.w35;
        this.state.w155 = this.state.w35 ^ this.state.w155;
        this.state.w35 = this.state.w54 | this.state.w35;
        this.state.w66 = this.state.w153 ^ this.state.w66;
        this.state.w128 = this.state.w66 ^ this.state.w128;
        this.state.w66 = this.state.w30 & this.state.w153;
        this.state.w66 &= ~this.state.w54;
        this.state.w66 = this.state.w76 ^ this.state.w66;
        this.state.w17 = this.state.w153 ^ this.state.w17;
        this.state.w165 = this.state.w17 ^ this.state.w165;
        this.state.w131 = this.state.w17 ^ this.state.w131;
        // w38 ^ (w30 & ~w38) reduces to w38 | w30, so w17 ends as w101 ^ (w54 & ~(w38 | w30)).
        // w101 still holds the value built from w71 here and is reassigned right after.
        this.state.w17 = this.state.w30 & ~this.state.w38;
        this.state.w17 = this.state.w38 ^ this.state.w17;
        this.state.w17 = this.state.w54 & ~this.state.w17;
        this.state.w17 = this.state.w101 ^ this.state.w17;
        // w101 is reused first as w56 & w38, read by w153, w99 and w169, and then as w38 | w56,
        // read by w142, w112 and w76.
        this.state.w101 = this.state.w56 & this.state.w38;
        this.state.w153 = this.state.w132 & this.state.w101;
        this.state.w99 = this.state.w101 ^ this.state.w99;
        this.state.w99 &= ~this.state.w14;
        this.state.w99 = this.state.w112 ^ this.state.w99;
        this.state.w99 &= ~this.state.w30;
        this.state.w169 = this.state.w101 ^ this.state.w169;
        this.state.w169 &= ~this.state.w30;
        this.state.w101 = this.state.w38 | this.state.w56;
        this.state.w142 = this.state.w101 ^ this.state.w142;
        this.state.w142 |= this.state.w14;
        this.state.w142 = this.state.w58 ^ this.state.w142;
        this.state.w112 = this.state.w101 | this.state.w30;
        this.state.w112 = this.state.w153 ^ this.state.w112;
        // w112 is gated by ~w22 and later combined with the w76/w145 chain into w29. It is then
        // reassigned, so this first value feeds only w29.
        this.state.w112 &= ~this.state.w22;
        this.state.w153 = this.state.w38 & ~this.state.w56;
        this.state.w76 = this.state.w132 & ~this.state.w153;
        this.state.w76 = this.state.w101 ^ this.state.w76;
        this.state.w169 = this.state.w76 ^ this.state.w169;
        this.state.w169 |= this.state.w22;
        this.state.w145 = this.state.w76 ^ this.state.w145;
        this.state.w49 = this.state.w145 ^ this.state.w49;
        this.state.w145 = this.state.w132 & ~this.state.w153;
        this.state.w76 = this.state.w14 & ~this.state.w145;
        this.state.w76 = this.state.w58 ^ this.state.w76;
        this.state.w76 &= ~this.state.w30;
        this.state.w145 &= ~this.state.w14;
        this.state.w145 = this.state.w156 ^ this.state.w145;
        this.state.w76 = this.state.w145 ^ this.state.w76;
        this.state.w112 = this.state.w76 ^ this.state.w112;
        this.state.w29 = this.state.w112 ^ this.state.w29;
        this.state.w112 = this.state.w132 & this.state.w153;
        this.state.w112 = this.state.w30 | this.state.w112;
        this.state.w112 = this.state.w107 ^ this.state.w112;
        this.state.w112 = this.state.w22 | this.state.w112;
        // w153 becomes w56 ^ (w132 & w38 & ~w56). w107 is overwritten here only after its earlier
        // value from the w14 step was read into w112.
        this.state.w153 = this.state.w132 & this.state.w153;
        this.state.w153 = this.state.w56 ^ this.state.w153;
        this.state.w107 = this.state.w14 & ~this.state.w153;
        this.state.w107 = this.state.w56 ^ this.state.w107;
        this.state.w107 = this.state.w30 | this.state.w107;
        this.state.w107 = this.state.w159 ^ this.state.w107;
        this.state.w112 = this.state.w107 ^ this.state.w112;
        // w112 ^= w96 reads w96 in its incoming form, since w96 is reassigned only near the end.
        // w112 then gates most terms of the w117 block.
        this.state.w112 ^= this.state.w96;
        this.state.w110 = this.state.w153 ^ this.state.w110;
        this.state.w110 &= ~this.state.w30;
        this.state.w110 = this.state.w142 ^ this.state.w110;
        this.state.w110 = this.state.w22 | this.state.w110;
        this.state.w110 = this.state.w49 ^ this.state.w110;
        // w55 takes in the w38-block result, after which w110 is free and is reused as w63 | (w47
        // & ~w55).
        this.state.w55 = this.state.w110 ^ this.state.w55;
        this.state.w110 = this.state.w47 & ~this.state.w55;
        this.state.w110 = this.state.w63 | this.state.w110;
        this.state.w49 = this.state.w132 & ~this.state.w38;
        this.state.w49 = this.state.w56 ^ this.state.w49;
        this.state.w130 = this.state.w49 ^ this.state.w130;
        this.state.w99 = this.state.w130 ^ this.state.w99;
        this.state.w169 = this.state.w99 ^ this.state.w169;
        // w51 takes the last w38-block value, and w169 = w33 | w51 is formed from it. w33 and w51
        // drive a later block together with w5.
        this.state.w51 = this.state.w169 ^ this.state.w51;
        this.state.w169 = this.state.w33 | this.state.w51;
        // w91 still has the incoming value read earlier into w110. Only now is it replaced by w3 &
        // ~w91 and chained through w59 into w24.
        this.state.w91 = this.state.w3 & ~this.state.w91;
        this.state.w59 = this.state.w91 ^ this.state.w59;
        this.state.w59 = this.state.w129 | this.state.w59;
        this.state.w59 = this.state.w160 ^ this.state.w59;
        this.state.w24 = this.state.w59 ^ this.state.w24;
        // Each line here gates one of the w32/w40-block terms with w24, usually also with w2, then
        // XORs it into a lasting word. w89, w15, w19 and w37 receive results, while w103, w111,
        // w106 and w151 serve as both inputs and scratch.
        this.state.w103 = this.state.w24 & ~this.state.w103;
        this.state.w103 = this.state.w1 ^ this.state.w103;
        this.state.w125 = this.state.w24 & this.state.w125;
        this.state.w125 = this.state.w64 ^ this.state.w125;
        this.state.w80 = this.state.w24 & ~this.state.w80;
        this.state.w80 = this.state.w27 ^ this.state.w80;
        this.state.w80 = this.state.w2 | this.state.w80;
        this.state.w80 = this.state.w125 ^ this.state.w80;
        this.state.w89 = this.state.w80 ^ this.state.w89;
        this.state.w13 = this.state.w24 & this.state.w13;
        this.state.w13 = this.state.w143 ^ this.state.w13;
        this.state.w13 &= ~this.state.w2;
        this.state.w106 = this.state.w24 & this.state.w106;
        this.state.w106 = this.state.w111 ^ this.state.w106;
        this.state.w106 = this.state.w2 | this.state.w106;
        this.state.w111 = this.state.w24 & ~this.state.w78;
        this.state.w111 = this.state.w78 ^ this.state.w111;
        this.state.w111 &= ~this.state.w2;
        this.state.w111 = this.state.w103 ^ this.state.w111;
        this.state.w15 = this.state.w111 ^ this.state.w15;
        // w15 is split into w111 = w15 & ~w39 and w103 = w138 ^ w15. Since w138 is w7 ^ w39, w103
        // equals w7 ^ w39 ^ w15.
        this.state.w111 = this.state.w15 & ~this.state.w39;
        this.state.w103 = this.state.w138 ^ this.state.w15;
        this.state.w92 = this.state.w24 & this.state.w92;
        this.state.w93 = this.state.w24 & ~this.state.w93;
        this.state.w93 = this.state.w90 ^ this.state.w93;
        this.state.w106 = this.state.w93 ^ this.state.w106;
        this.state.w19 = this.state.w106 ^ this.state.w19;
        this.state.w151 = this.state.w24 & ~this.state.w151;
        this.state.w151 = this.state.w150 ^ this.state.w151;
        this.state.w13 = this.state.w151 ^ this.state.w13;
        this.state.w37 = this.state.w13 ^ this.state.w37;
        // Splits of the new w37 against w29, w21 and w53. w151, w90 and w125 all equal w21 | w37;
        // w143 reduces to w37 & w29, the same as w106; and w1 = w37 | (w29 & ~w37) equals w27 =
        // w29 | w37.
        this.state.w13 = this.state.w29 ^ this.state.w37;
        this.state.w151 = this.state.w21 | this.state.w37;
        this.state.w150 = this.state.w37 & ~this.state.w21;
        this.state.w106 = this.state.w29 & this.state.w37;
        this.state.w93 = this.state.w53 & this.state.w106;
        this.state.w90 = this.state.w21 | this.state.w37;
        this.state.w78 = this.state.w37 & ~this.state.w29;
        this.state.w143 = this.state.w37 & ~this.state.w78;
        this.state.w80 = this.state.w53 & this.state.w37;
        this.state.w125 = this.state.w21 | this.state.w37;
        this.state.w27 = this.state.w29 | this.state.w37;
        this.state.w64 = this.state.w29 & ~this.state.w37;
        this.state.w1 = this.state.w37 | this.state.w64;
        // w85 = w154 & w3 & ~(incoming w85), then XOR w79, which holds w3 & ~(incoming w79) from
        // earlier. Gated by w129 and combined with w82, it updates w44.
        this.state.w85 = this.state.w3 & ~this.state.w85;
        this.state.w85 &= this.state.w154;
        this.state.w85 = this.state.w79 ^ this.state.w85;
        this.state.w85 = this.state.w129 | this.state.w85;
        this.state.w85 = this.state.w82 ^ this.state.w85;
        this.state.w44 = this.state.w85 ^ this.state.w44;
        // w117 becomes w3 ^ w94 ^ (w44 & ~w117). It then pairs with w11, w161, w134 and w112
        // throughout the next block.
        this.state.w117 = this.state.w44 & ~this.state.w117;
        this.state.w117 = this.state.w94 ^ this.state.w117;
        this.state.w117 ^= this.state.w3;
        // In this block w94, w160, w59, w99, w153 and others are repeatedly reassigned from w117,
        // w11, w161 and w134, then gated by w112. For example, w94 = w117 | w11 is read by w85,
        // w82, w79, w59, w160 and w130 before it is replaced by w11 & ~w117.
        this.state.w94 = this.state.w117 | this.state.w11;
        this.state.w85 = this.state.w161 & ~this.state.w94;
        this.state.w82 = this.state.w94 & ~this.state.w134;
        this.state.w79 = this.state.w94 ^ this.state.w161;
        this.state.w79 &= this.state.w134;
        this.state.w59 = this.state.w161 & this.state.w94;
        this.state.w59 = this.state.w134 & ~this.state.w59;
        this.state.w59 = this.state.w161 ^ this.state.w59;
        // w160 = (w117 | w11) & ~w11 reduces to w117 & ~w11. w91 and w99 both start from w161 &
        // ~w160.
        this.state.w160 = this.state.w94 & ~this.state.w11;
        this.state.w91 = this.state.w161 & ~this.state.w160;
        this.state.w91 = this.state.w117 ^ this.state.w91;
        this.state.w91 &= this.state.w134;
        this.state.w99 = this.state.w161 & ~this.state.w160;
        this.state.w85 = this.state.w160 ^ this.state.w85;
        this.state.w85 = this.state.w134 & ~this.state.w85;
        this.state.w160 = this.state.w161 & ~this.state.w94;
        this.state.w130 = this.state.w161 & this.state.w117;
        this.state.w130 = this.state.w94 ^ this.state.w130;
        this.state.w94 = this.state.w11 & ~this.state.w117;
        this.state.w49 = this.state.w161 & ~this.state.w117;
        this.state.w49 = this.state.w11 ^ this.state.w49;
        this.state.w49 = this.state.w134 & ~this.state.w49;
        this.state.w142 = this.state.w117 & this.state.w134;
        // w153 = w117 & w11, so w159 = w11 & ~w153 is w11 & ~w117. w76 then becomes w112 & ~(w130
        // ^ (w134 & ~w159)) and later absorbs w160.
        this.state.w153 = this.state.w117 & this.state.w11;
        this.state.w107 = this.state.w161 & this.state.w153;
        this.state.w107 = this.state.w134 & ~this.state.w107;
        this.state.w159 = this.state.w11 & ~this.state.w153;
        this.state.w76 = this.state.w134 & ~this.state.w159;
        this.state.w76 = this.state.w130 ^ this.state.w76;
        this.state.w76 = this.state.w112 & ~this.state.w76;
        this.state.w160 = this.state.w159 ^ this.state.w160;
        this.state.w160 = this.state.w134 | this.state.w160;
        this.state.w160 = this.state.w161 ^ this.state.w160;
        this.state.w76 = this.state.w160 ^ this.state.w76;
        this.state.w160 = this.state.w153 ^ this.state.w161;
        this.state.w159 = this.state.w160 & this.state.w134;
        this.state.w159 = this.state.w11 ^ this.state.w159;
        this.state.w159 = this.state.w112 & this.state.w159;
        this.state.w82 = this.state.w160 ^ this.state.w82;
        this.state.w99 = this.state.w153 ^ this.state.w99;
        this.state.w163 = this.state.w99 ^ this.state.w163;
        this.state.w99 = this.state.w161 & ~this.state.w117;
        this.state.w79 = this.state.w99 ^ this.state.w79;
        this.state.w79 = this.state.w112 & ~this.state.w79;
        this.state.w79 = this.state.w59 ^ this.state.w79;
        this.state.w59 = this.state.w161 & this.state.w117;
        this.state.w59 &= this.state.w134;
        this.state.w159 = this.state.w59 ^ this.state.w159;
        this.state.w59 = this.state.w112 & ~this.state.w59;
        this.state.w99 = this.state.w117 & ~this.state.w11;
        this.state.w49 = this.state.w99 ^ this.state.w49;
        this.state.w49 = this.state.w112 & this.state.w49;
        this.state.w49 = this.state.w163 ^ this.state.w49;
        this.state.w99 = this.state.w161 & this.state.w99;
        this.state.w99 = this.state.w153 ^ this.state.w99;
        this.state.w163 = this.state.w134 | this.state.w99;
        this.state.w163 = this.state.w112 & ~this.state.w163;
        this.state.w163 = this.state.w82 ^ this.state.w163;
        this.state.w142 = this.state.w99 ^ this.state.w142;
        this.state.w142 = this.state.w112 & ~this.state.w142;
        // w99 is reused as w117 ^ w11 and completes w77 (still w161 & w11) into w59 and w91. The
        // final w91 ^= w112 finishes that output.
        this.state.w99 = this.state.w117 ^ this.state.w11;
        this.state.w77 = this.state.w99 ^ this.state.w77;
        this.state.w107 = this.state.w77 ^ this.state.w107;
        this.state.w59 = this.state.w107 ^ this.state.w59;
        this.state.w107 = this.state.w161 & this.state.w99;
        this.state.w107 = this.state.w153 ^ this.state.w107;
        this.state.w91 = this.state.w107 ^ this.state.w91;
        this.state.w91 ^= this.state.w112;
        this.state.w99 = this.state.w161 & ~this.state.w99;
        this.state.w99 = this.state.w94 ^ this.state.w99;
        this.state.w85 = this.state.w99 ^ this.state.w85;
        this.state.w142 = this.state.w85 ^ this.state.w142;
        // w100 from the w36 block is gated by w44 and combined with w114 into w5. w5, w33 and w51
        // then fill the masks of this block.
        this.state.w100 &= this.state.w44;
        this.state.w100 = this.state.w114 ^ this.state.w100;
        this.state.w5 = this.state.w100 ^ this.state.w5;
        // w100 = w5 & ~w33 must be formed before w100 is XORed with w85 below. w114 = w33 | w5
        // replaces the w114 consumed just above.
        this.state.w100 = this.state.w5 & ~this.state.w33;
        this.state.w114 = this.state.w33 | this.state.w5;
        // w85 = w5 ^ w51. w99 and w94 both take w33 | w85, and w94 ^ w85 then reduces to w33 &
        // ~w85; for example, w33=1, w85=0 gives 1.
        this.state.w85 = this.state.w5 ^ this.state.w51;
        this.state.w99 = this.state.w33 | this.state.w85;
        this.state.w94 = this.state.w33 | this.state.w85;
        this.state.w94 = this.state.w85 ^ this.state.w94;
        this.state.w107 = this.state.w85 ^ this.state.w33;
        this.state.w100 = this.state.w85 ^ this.state.w100;
        // w85 is reused as w51 & ~w5, and w153 = w85 ^ (w85 & ~w33) reduces to w85 & w33.
        this.state.w85 = this.state.w51 & ~this.state.w5;
        this.state.w153 = this.state.w85 & ~this.state.w33;
        this.state.w153 = this.state.w85 ^ this.state.w153;
        this.state.w77 = this.state.w5 & ~this.state.w51;
        this.state.w82 = this.state.w77 & ~this.state.w33;
        // w160 = w5 & w51 and w130 = w51 & ~w160, which is w51 & ~w5. w145, w156 and w58 each
        // begin with w33 | w130 and XOR a different word, so w156 ends as w33 & ~w130.
        this.state.w160 = this.state.w5 & this.state.w51;
        this.state.w130 = this.state.w51 & ~this.state.w160;
        this.state.w145 = this.state.w33 | this.state.w130;
        this.state.w145 = this.state.w160 ^ this.state.w145;
        this.state.w156 = this.state.w33 | this.state.w130;
        this.state.w156 = this.state.w130 ^ this.state.w156;
        this.state.w58 = this.state.w33 | this.state.w130;
        this.state.w58 = this.state.w5 ^ this.state.w58;
        this.state.w101 = this.state.w160 ^ this.state.w33;
        this.state.w167 = this.state.w160 & ~this.state.w33;
        // w162 = w51 | w5. w130 is then reused as (w33 | w162) ^ w162, which is w33 & ~w162, and
        // w158 as w162 & ~w51, which equals w5 & ~w51.
        this.state.w162 = this.state.w51 | this.state.w5;
        this.state.w28 = this.state.w162 & ~this.state.w33;
        this.state.w28 = this.state.w130 ^ this.state.w28;
        this.state.w130 = this.state.w33 | this.state.w162;
        this.state.w130 = this.state.w162 ^ this.state.w130;
        this.state.w72 = this.state.w162 & ~this.state.w33;
        this.state.w72 = this.state.w160 ^ this.state.w72;
        this.state.w169 = this.state.w162 ^ this.state.w169;
        this.state.w158 = this.state.w162 & ~this.state.w51;
        this.state.w123 = this.state.w33 | this.state.w158;
        this.state.w123 = this.state.w51 ^ this.state.w123;
        this.state.w158 = this.state.w33 | this.state.w158;
        this.state.w158 = this.state.w77 ^ this.state.w158;
        this.state.w99 = this.state.w162 ^ this.state.w99;
        // w77 is reused after its earlier w5 & ~w51 value fed w82 and w158. w162 takes its final
        // value, w85 ^ (w5 & ~w33), only after feeding w99 and w77.
        this.state.w77 = this.state.w5 & ~this.state.w33;
        this.state.w77 = this.state.w162 ^ this.state.w77;
        this.state.w162 = this.state.w5 & ~this.state.w33;
        this.state.w162 = this.state.w85 ^ this.state.w162;
        // w157 and w81 are gated by w44 and combined with w148 and w88. w157 updates w23 and w81
        // updates w115, and the new w115 is then split against w134.
        this.state.w157 = this.state.w44 & this.state.w157;
        this.state.w157 = this.state.w148 ^ this.state.w157;
        this.state.w23 = this.state.w157 ^ this.state.w23;
        this.state.w81 = this.state.w44 & ~this.state.w81;
        this.state.w81 = this.state.w88 ^ this.state.w81;
        this.state.w115 = this.state.w81 ^ this.state.w115;
        // Splits of w115 by w134: w81 = w115 & ~w134; w88 = w115 & ~w81, which is w115 & w134, the
        // same as w157; w148 = w134 & ~w115; and w85 = w148 | w115, which equals w70 = w134 |
        // w115.
        this.state.w81 = this.state.w115 & ~this.state.w134;
        this.state.w88 = this.state.w115 & ~this.state.w81;
        this.state.w157 = this.state.w115 & this.state.w134;
        this.state.w148 = this.state.w134 & ~this.state.w115;
        this.state.w85 = this.state.w148 | this.state.w115;
        this.state.w70 = this.state.w134 | this.state.w115;
        this.state.w139 = this.state.w89 & this.state.w115;
        // This is the first assignment to w96 in apply, so every earlier read used its incoming
        // value. It becomes a w57-gated expression built from w3, w133, w41, w98 and w68 and is
        // XORed into w0.
        this.state.w96 = this.state.w3 & ~this.state.w96;
        this.state.w96 = this.state.w133 ^ this.state.w96;
        this.state.w96 = this.state.w41 & ~this.state.w96;
        this.state.w96 = this.state.w98 ^ this.state.w96;
        this.state.w96 = this.state.w57 & this.state.w96;
        this.state.w96 = this.state.w68 ^ this.state.w96;
        this.state.w0 = this.state.w96 ^ this.state.w0;
        // The new w0 gates the w38-block results w71, w66, w128, w43 and w118, and through w62 it
        // feeds w121.
        this.state.w71 = this.state.w0 | this.state.w71;
        this.state.w71 = this.state.w67 ^ this.state.w71;
        this.state.w66 = this.state.w0 | this.state.w66;
        this.state.w66 = this.state.w147 ^ this.state.w66;
        this.state.w128 &= ~this.state.w0;
        this.state.w128 = this.state.w152 ^ this.state.w128;
        this.state.w128 &= this.state.w62;
        this.state.w43 = this.state.w0 | this.state.w43;
        this.state.w43 = this.state.w165 ^ this.state.w43;
        this.state.w128 = this.state.w43 ^ this.state.w128;
        this.state.w121 = this.state.w128 ^ this.state.w121;
        // w128 is reused as w0 & ~w32. w43 = w32 | w128 reduces to w32 | w0, and w147 = w128 ^
        // (w16 & w128) to w0 & ~w32 & ~w16.
        this.state.w128 = this.state.w0 & ~this.state.w32;
        this.state.w43 = this.state.w32 | this.state.w128;
        this.state.w43 = this.state.w16 & this.state.w43;
        this.state.w43 = this.state.w0 ^ this.state.w43;
        this.state.w102 = this.state.w43 ^ this.state.w102;
        this.state.w102 = this.state.w24 & this.state.w102;
        this.state.w165 = this.state.w16 & this.state.w128;
        this.state.w152 = this.state.w8 & ~this.state.w128;
        this.state.w147 = this.state.w16 & this.state.w128;
        this.state.w147 = this.state.w128 ^ this.state.w147;
        this.state.w118 &= ~this.state.w0;
        this.state.w118 = this.state.w164 ^ this.state.w118;
        this.state.w118 = this.state.w62 & ~this.state.w118;
        // w164 = w0 | w32 is read by w128 and w144 before w164 ^= w16 changes it. Its final value
        // is w8 & ~((w0 | w32) ^ w16).
        this.state.w164 = this.state.w0 | this.state.w32;
        this.state.w128 = this.state.w16 & ~this.state.w164;
        this.state.w166 = this.state.w128 ^ this.state.w166;
        this.state.w92 = this.state.w166 ^ this.state.w92;
        this.state.w92 = this.state.w62 & ~this.state.w92;
        this.state.w144 = this.state.w164 ^ this.state.w144;
        this.state.w144 = this.state.w8 & ~this.state.w144;
        this.state.w164 ^= this.state.w16;
        this.state.w164 = this.state.w8 & ~this.state.w164;
        // w166 = w32 & ~w0, so w67 = w32 & ~w166 is w32 & w0; for example, w32=1, w0=1 gives
        // w166=0 and w67=1. w166 then takes in w16 and is reused for w68, w152 and a w24-gated
        // value.
        this.state.w166 = this.state.w32 & ~this.state.w0;
        this.state.w67 = this.state.w32 & ~this.state.w166;
        this.state.w86 = this.state.w67 ^ this.state.w86;
        this.state.w96 = this.state.w16 & this.state.w166;
        this.state.w166 ^= this.state.w16;
        this.state.w68 = this.state.w166 & ~this.state.w8;
        this.state.w68 = this.state.w24 & ~this.state.w68;
        this.state.w152 = this.state.w166 ^ this.state.w152;
        this.state.w166 &= ~this.state.w8;
        this.state.w166 = this.state.w128 ^ this.state.w166;
        this.state.w166 = this.state.w24 & this.state.w166;
        // w0 ^ (w16 & w0) reduces to w0 & ~w16, so w57 ends as w0 & ~w16.
        this.state.w57 = this.state.w16 & this.state.w0;
        this.state.w57 = this.state.w0 ^ this.state.w57;
        // w133 ends as w43 ^ (w8 & (w0 ^ w32 ^ w16)), where w43 still equals w0 ^ (w16 & (w32 |
        // w0)) from above.
        this.state.w98 = this.state.w0 ^ this.state.w32;
        this.state.w133 = this.state.w98 ^ this.state.w16;
        this.state.w133 &= this.state.w8;
        this.state.w133 = this.state.w43 ^ this.state.w133;
    }

    // Used by callers outside this class; the extra argument is ignored.
    SpongeRoundTransform(final SpongeState state, final byte unused) {
        // Delegates to the private constructor, so an instance built this way holds exactly the
        // given state reference and nothing derived from the byte.
        this(state);
    }
}
