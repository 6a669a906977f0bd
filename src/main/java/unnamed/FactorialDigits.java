package unnamed;

import java.util.Arrays;

public final class FactorialDigits {
    public int digitCount = 1;

    // decimal digits of the result, least significant first; grows when a result needs more
    private int[] digits = new int[1000];

    /**
     * Leaves number! in digits, least significant first; 5 gives 0,2,1 with digitCount 3.
     * Each call starts again from 1, so an instance can be reused; digits past digitCount are
     * leftovers.
     */
    public final int[] factorial(int number) {
        this.digits[0] = 1;
        this.digitCount = 1;
        for (int i = 2; i <= number; i++) {
            int size = this.digitCount;
            int index = 0;
            int carry = 0;
            while (index < size) {
                carry += i * this.digits[index];
                this.digits[index] = carry % 10;
                carry /= 10;
                index++;
            }
            while (carry != 0) {
                if (size == this.digits.length) {
                    this.digits = Arrays.copyOf(this.digits, size * 2);
                }
                this.digits[size] = carry % 10;
                size++;
                carry /= 10;
            }
            this.digitCount = size;
        }
        return this.digits;
    }
}
