/*
 * Each implementation reads in and writes out; the signature fixes no buffer lengths.
 */
package unnamed;

/** One fixed step over a shared state; the byte arrays are the step's input and output buffers. */
interface Permutation {
    void apply(byte[] in, byte[] out);
}
