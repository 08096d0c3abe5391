/*
 * Holds a 624-word int state plus five tables, each mapping an index to a neighbour modulo 624,
 * and seeds the state on construction. initialize copies a key into the state and derives the
 * remaining words; a null key is first replaced by a two-word key taken from the clock.
 */
package unnamed;

import java.io.Serializable;

public final class MersenneTwister implements Serializable {
    public final int[] mix179Index;
    public final int[] mix449Index;
    public final int[] mix70Index;
    public final int[] prev2Index;
    public final int[] prevIndex;
    public final int[] state;

    public MersenneTwister() {
        int[] iArr = new int[624];
        this.state = iArr;
        this.prevIndex = new int[624];
        this.prev2Index = new int[624];
        this.mix70Index = new int[624];
        this.mix179Index = new int[624];
        this.mix449Index = new int[624];
        for (int i = 0; i < 624; i++) {
            // Wrapped offsets, for example: at i = 0, prevIndex is 623 and prev2Index is 622; at i
            // = 600, mix70Index is 46.
            this.prevIndex[i] = (i + 623) % 624;
            this.prev2Index[i] = (i + 622) % 624;
            this.mix70Index[i] = (i + 70) % 624;
            this.mix179Index[i] = (i + 179) % 624;
            this.mix449Index[i] = (i + 449) % 624;
        }
        initialize(null);
    }

    // Seeds the state from the given key, or from the clock and identity hash when it is null
    public final void initialize(int[] iArr) {
        if (iArr == null) {
            long jCurrentTimeMillis = System.currentTimeMillis() + System.identityHashCode(this);
            // The 64-bit seed is split into its high and low words, so 0x100000005 becomes {1, 5}.
            initialize(new int[]{(int) (jCurrentTimeMillis >>> 32), (int) (jCurrentTimeMillis & 4294967295L)});
            return;
        }
        // At most 624 words are copied, so a longer key is cut short.
        System.arraycopy(iArr, 0, this.state, 0, iArr.length > this.state.length ? this.state.length : iArr.length);
        if (iArr.length < this.state.length) {
            for (int length = iArr.length; length < this.state.length; length++) {
                int[] jArr = this.state;
                long j = jArr[length - iArr.length];
                // Each later word comes from the word one key-length back, xored with itself
                // shifted right by 30, times 1812433253, plus the index, then masked to 32 bits.
                jArr[length] = (int) ((((j ^ (j >> 30)) * 1812433253L) + length) & 4294967295L);
            }
        }
    }
}
