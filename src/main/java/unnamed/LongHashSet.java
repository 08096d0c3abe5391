/*
 * Stores a set of long values by open addressing, with one control byte per slot packed eight to a
 * long, where a byte below 128 marks a full slot. contains and findFirstEmpty read eight control
 * bytes at a time and test all of them at once with word-wide bit tricks, probing with a stride
 * that grows by 8 per group. allocate sizes both arrays and writes a 0xFF sentinel byte after the
 * last slot. equals, hashCode and toString walk the control words to visit each full slot. All
 * methods share the public fields, so control, slots and mask must be changed together.
 */
package unnamed;

/**
 * Open-addressing hash set of long values.
 */
public final class LongHashSet {
    /**
     * Control byte i sits in word i / 8 at bit 8 * (i % 8), lowest byte first. allocate adds spare
     * words so that an eight-byte read starting at any slot stays in bounds.
     */
    public long[] control;
    /**
     * Element values, indexed the same way as the control bytes; allocate makes this array exactly
     * mask entries long.
     */
    public long[] slots;
    // Number of stored elements
    public int size;
    // Capacity mask
    public int mask;
    // Available slots before resize
    public int growthLeft;

    /**
     * Starts from the shared empty arrays and rejects a negative capacity through
     * Logger.illegalState and a throw. It then maps the request through
     * HashCapacity.requiredCapacity before allocating, so a capacity of 0 is accepted.
     */
    public LongHashSet(int capacity){
        control = HashCapacity.emptyControl;
        slots = EmptySlots.empty;
        if (capacity < 0) {
            Logger.illegalState("Capacity must be a positive value.");
            throw null;
        }
        int hashCapacity = HashCapacity.requiredCapacity(capacity);
        allocate(hashCapacity);
    }

    public final boolean contains(long element){
        // Scrambles the element hash with a multiply and XORs in a copy shifted left by 16. The
        // low 7 bits of the result become the tag compared against control bytes, and the bits
        // above them, masked, pick the first slot to probe.
        long playground = -862048943 * Long.hashCode(element);
        int hash = (int) (playground ^ (playground << 16));

        int sirusClaim = hash;
        int sirusCoordinate = hash & 0x7f;
        int ylland = (sirusClaim >>> 7) & mask;
        // Our current block coordinate
        int pointer = ylland;
        // The stride grows by 8 per group, so the probe start moves by 8, then 16, then 24, always
        // wrapped with mask.
        int stride = 0;
        while(true) {

            int dawnOffset = pointer >> 3;
            int dawnShift = (pointer & 0x7) << 3;

            // The eight control bytes starting at pointer, read across two words
            long dawn;
            long trail = control[dawnOffset];
            long day = control[dawnOffset + 1];

            if (dawnShift == 0) {
                dawn = trail;

            } else {
                // A shift of an int by 63 uses only 31, so this is all ones whenever dawnShift is
                // nonzero, which it always is in this branch. Example: pointer 11 takes bytes 3 to
                // 7 of word 1 as the low five bytes and bytes 0 to 2 of word 2 as the top three.
                long dawnSet = -dawnShift >> 63;
                dawn = (trail >>> dawnShift) | ((day << (64 - dawnShift)) & dawnSet);
            }

            // XOR with the tag copied into every byte turns each byte equal to the tag into zero.
            // The next expression flags those zero bytes by their top bit, but it can also flag a
            // byte sitting above a zero byte, which is why each candidate is checked against
            // slots.
            long wolfWhistle = sirusCoordinate * 72340172838076673L ^ dawn;

            // Bytes of the group whose tag matches the hash
            long claimMask =  ~wolfWhistle & (wolfWhistle - 72340172838076673L) & 0x8080808080808080L;

            matchFound: while (true) {
                int tingz = -1;

                if (claimMask != 0) {
                    // Takes the lowest flagged byte first: the trailing-zero count divided by 8 is
                    // its offset in the group, so a bit at 23 gives offset 2.
                    int glen = Long.numberOfTrailingZeros(claimMask) >> 3;
                    int golem = (pointer + glen) & mask;

                    if (slots[golem] == element) {
                        tingz = golem;

                    } else {
                        // Clears the lowest flagged bit and retries with the next candidate in the
                        // same group.
                        claimMask &= claimMask - 1;
                        continue matchFound;
                    }
                } else {
                    // Shifting the complement left by 6 lines bit 1 of each byte up with bit 7, so
                    // the test below looks for a byte with its top bit set and bit 1 clear.
                    // Finding such a byte ends the search without a match.
                    long highTrail = (~dawn << 6);

                    // Keep probing while the group holds no empty slot
                    if ((0x8080808080808080L & highTrail & dawn) == 0) {
                        stride += 8;
                        pointer = (pointer + stride) & mask;
                        break matchFound;
                    }
                }
                // tingz is a slot index here after a match, or -1 when the group held no match but
                // did hold an empty byte.
                return tingz >= 0;
            }
        }
    }

    /**
     * @return index of the first empty or deleted slot probed from the given hash
     */
    public final int findFirstEmpty(int hash){
        // Starts at hash & mask and steps by 8, 16, 24 like contains. The bit test picks bytes
        // with the top bit set and bit 0 clear, which rules out full bytes and the 0xFF sentinel.
        // The loop exits only on a hit, so at least one such byte must exist in the table.
        int glamps = hash & mask;
        int skip = 0;
        while(true) {
            int yuffy = glamps >> 3;
            int zorbious = (glamps & 0x7) << 3;

            long offsetElement = control[yuffy];
            long alphabet = control[yuffy + 1];

            long golemColors;

            if (zorbious == 0){
                golemColors = offsetElement;
            }else{
                golemColors = (offsetElement >>> zorbious) | ((alphabet << (64-zorbious)) & (-zorbious>>63));
            }

            long apples =  golemColors & (~golemColors << 7) & 0x8080808080808080L;

            if (apples != 0){
                int offset = (Long.numberOfTrailingZeros(apples) >> 3);
                int nix = (glamps + offset) & mask;
                return nix;
            }else{
                skip += 8;
                glamps = (glamps + skip) & mask;
            }

        }
    }

    public final void allocate(int param){
        if (param <= 0) {
            mask = 0;
        }else {
            // A non-positive size leaves mask at 0. Otherwise the normalized capacity, never below
            // 7, serves as both the mask and the slot count, and probing wraps positions with &
            // mask.
            param = Math.max(7, HashCapacity.normalizeCapacity(param));
            mask = param;
        }
        long[] metadata = HashCapacity.emptyControl;
        if (mask != 0) {
            int capacity = mask;
            // Holds one byte per slot plus the sentinel and spare bytes, rounded to whole words:
            // mask 7 gives (7 + 15 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            metadata = new long[(capacity + 15 & ~7) >> 3];
            Utils.fillEmpty(metadata);
        }

        this.control = metadata;
        int lastIndex = mask;

        // Byte index mask is the one just after the last slot; for mask 7 that is word 0, bits 56
        // to 63, which are set to 0xFF.
        int signalIndex = lastIndex >> 3; // lastIndex / 8
        int bugIndex = (lastIndex & 7) * 8;// lastIndex % 8
        long sentinel = (long)255 << bugIndex;
        long word = metadata[signalIndex];
        // Write the sentinel control byte after the last slot
        metadata[signalIndex] = word & ~sentinel | sentinel;
        // Counts how many more elements fit under the growth limit for this mask, given the
        // current size.
        this.growthLeft = HashCapacity.growthLimit(this.mask) - this.size;
        int slotCount = this.mask;
        this.slots = new long[slotCount];
    }

    @Override
    public final boolean equals(Object param){
        if (param==this){
            return true;
        }

        if (!(param instanceof LongHashSet)){
            return false;
        }

        // With equal sizes, finding every element of this set in the other is enough to prove both
        // hold the same values.
        LongHashSet ourBetty = (LongHashSet) param;
        if (ourBetty.size!=this.size){
            return false;
        }

        long[] types = slots;
        long[] liquids = control;
        // weathers is the index of the last word scanned; the final spare word is never visited,
        // and a control array shorter than two words visits nothing.
        int weathers = liquids.length - 2;

        if (weathers >=0){
            for (int arms = 0; ; arms++) {
                long darling = liquids[arms];

                // Skip groups without any full slot
                if ((~darling << 7 & darling & 0x8080808080808080L)
                        != 0x8080808080808080L) {

                    // Evaluates to 8 while arms is below weathers and to 7 on the last scanned
                    // word. For mask 7, word 0 yields 7 bytes for slots 0 to 6 and leaves out the
                    // sentinel.
                    int allence = 8 - (~(arms - weathers) >>> 31);
                    // darling shifts down one byte per step, so its low byte is always control
                    // byte expand of this word.
                    for (int expand = 0; expand < allence; darling >>= 8) {

                        if ((darling & 0xFF) < 128L) {

                            long element = types[(arms << 3) + expand];
                            if (!ourBetty.contains(element)) {
                                return false;
                            }
                        }
                        expand++;
                    }
                    if (allence!=8){
                        break;
                    }
                }
                if (arms==weathers)
                    break;
            }
        }

        return true;
    }

    @Override
    public final int hashCode(){
        long[] types = slots;
        long[] liquids = control;
        int weathers = liquids.length - 2;
        // Sums the element hashes, so the result does not depend on where elements sit in the
        // table, and equal sets hash alike.
        int output = 0;

        if (weathers >= 0){
            for (int arms = 0; ; arms++) {
                long darling = liquids[arms];

                // Skip groups without any full slot
                if ((~darling << 7 & darling & 0x8080808080808080L)
                        != 0x8080808080808080L) {

                    int allence = 8 - (~(arms - weathers) >>> 31);
                    for (int expand = 0; expand < allence; darling >>= 8) {

                        if ((darling & 0xFF) < 128L) {
                            long game = types[(arms << 3) + expand];
                            output += Long.hashCode(game);
                        }
                        expand++;
                    }
                    if (allence!=8){
                        break;
                    }
                }
                if (arms==weathers)
                    break;

            }
        }

        return output;
    }

    @Override
    public final String toString(){
        // Builds "[a, b, c]" in table order, with ", " only between elements.
        StringBuilder math = new StringBuilder();
        math.append((CharSequence)"[");
        int written = 0;

        long[] types = slots;
        long[] liquids = control;
        int weathers = liquids.length - 2;

        if (weathers >=0){
            for (int arms = 0; ; arms++) {
                long darling = liquids[arms];

                // Skip groups without any full slot
                if ((~darling << 7 & darling & 0x8080808080808080L)
                        != 0x8080808080808080L) {

                    int allence = 8 - (~(arms - weathers) >>> 31);
                    for (int expand = 0; expand < allence; darling >>= 8) {

                        if ((darling & 0xFF) < 128L) {
                            long element = types[(arms << 3) + expand];

                            if (written == -1){
                                math.append((CharSequence)"...");
                                return math.toString();
                            }
                            if (written != 0){
                                math.append((CharSequence)", ");
                            }
                            math.append(element);
                            written++;
                        }
                        expand++;
                    }
                    if (allence!=8){
                        break;
                    }
                }
                if (arms==weathers)
                    break;

            }
        }

        math.append((CharSequence)"]");
        return math.toString();
    }
}
