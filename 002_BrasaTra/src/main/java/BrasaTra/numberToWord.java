/*
 * Spells a non-negative int in words by recursion: words() splits n at the largest Indian grouping
 * it reaches (crore 10,000,000, lakh 100,000, thousand, hundred), spells the quotient and the
 * remainder, and convert() handles zero and trims the trailing space.
 */
package BrasaTra;

/** Writes a whole number in English words in the Indian system, e.g. 125000 as "One Lakh Twenty Five Thousand". */
public class numberToWord {

    static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    public String convert(int n) {
        if (n == 0) {
            return "Zero";
        }
        // 125000 gives words(1) "One", then " Lakh ", then "Twenty Five Thousand " with an empty
        // remainder, so trim() drops the last space.
        return words(n).trim();
    }

    String words(int n) {
        if (n < 20) {
            return UNITS[n];
        }
        if (n < 100) {
            return TENS[n / 10] + " " + UNITS[n % 10];
        }
        if (n < 1000) {
            return UNITS[n / 100] + " Hundred " + words(n % 100);
        }
        if (n < 100000) {
            return words(n / 1000).trim() + " Thousand " + words(n % 1000);
        }
        if (n < 10000000) {
            return words(n / 100000).trim() + " Lakh " + words(n % 100000);
        }
        return words(n / 10000000).trim() + " Crore " + words(n % 10000000);
    }
}
