/*
 * Drives the calculator one key at a time through press and reads its display.
 */
package Tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class Calc_PnlTest {

    /**
     * Presses each key in order and returns the display text left after the last key.
     */
    private static String keys(Calc_Pnl calc, String... keys) {
        for (String k : keys) {
            calc.press(k);
        }
        return calc.txt_Display.getText();
    }

    @Test
    void computesLeftToRightAsItIsKeyedIn() {
        Calc_Pnl calc = new Calc_Pnl();
        // 12 + 3 gives 15, then 15 - 5 gives 10. The next line goes on from that 10, so 10 * 2
        // gives 20.
        assertEquals("10", keys(calc, "1", "2", "+", "3", "-", "5", "="));
        assertEquals("20", keys(calc, "*", "2", "="));
        assertEquals("0.3", keys(calc, "C", "0", ".", "1", "+", "0", ".", "2", "="));
        assertEquals("2.5", keys(calc, "C", "1", "0", "/", "4", "="));
    }

    @Test
    void divisionByZeroShowsErrorAndStartsAfresh() {
        Calc_Pnl calc = new Calc_Pnl();
        // After Error the next digit starts a new sum: 3 + 4 shows 7.
        assertEquals("Error", keys(calc, "5", "/", "0", "="));
        assertEquals("7", keys(calc, "3", "+", "4", "="));
    }
}
