/*
 * Keeps a running BigDecimal result, a pending operator and a flag for whether the next digit
 * starts a new number. Every button click and handled key press goes through press, which updates
 * that state and the read-only display. Operators apply left to right as pressed, with no
 * precedence: 2 + 3 * 4 = gives 20. Operands are read back from the display text, so the display
 * is both the output and the number being typed.
 */
package Tools;

import Global.Global_2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.MathContext;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

/**
 * A pocket calculator: each operator applies to the running result as it is pressed, = ends the
 * sum, C clears. Keys can also be typed.
 */
public class Calc_Pnl extends JPanel {

    /**
     * Fills the 5 by 4 grid row by row, so this order is the on-screen order. Each label is also
     * the action command press receives, so changing a label changes which branch handles it.
     */
    static final String[] KEYS = {"C", "\u2190", "\u00b1", "/", "7", "8", "9", "*", "4", "5", "6", "-", "1", "2", "3", "+", "0", "00", ".", "="};

    /**
     * result is the value so far and operator is the pending operator, empty when there is none.
     * newNumber is true after an operator, = or C, so the next digit replaces the display instead
     * of extending it.
     */
    BigDecimal result = BigDecimal.ZERO;
    String operator = "";
    boolean newNumber = true;

    public Calc_Pnl() {
        initComponents();
        setBackground(Global_2.light_blue);
    }

    /** One key of the calculator, from a button or the keyboard. */
    void press(String key) {
        String shown = txt_Display.getText();
        if (key.matches("[0-9]+")) {
            // On a fresh number or over a lone 0 the key replaces the text, and parsing drops
            // leading zeros, so pressing 00 then shows 0.
            txt_Display.setText(newNumber || shown.equals("0") ? String.valueOf(Integer.parseInt(key)) : shown + key);
            newNumber = false;
        } else if (key.equals(".")) {
            if (newNumber) {
                txt_Display.setText("0.");
            } else if (!shown.contains(".")) {
                txt_Display.setText(shown + ".");
            }
            newNumber = false;
        } else if (key.equals("C")) {
            result = BigDecimal.ZERO;
            operator = "";
            newNumber = true;
            txt_Display.setText("0");
        } else if (key.equals("\u2190")) {
            if (!newNumber) {
                txt_Display.setText(shown.length() > 1 ? shown.substring(0, shown.length() - 1) : "0");
            }
        } else if (key.equals("\u00b1")) {
            txt_Display.setText(show(value().negate()));
        } else {
            // + - * / = : the pending operator takes the number shown
            try {
                // Operator keys pressed one after another only swap the pending operator, so 5 + -
                // 3 = gives 2. With no pending operator, the shown value becomes the result.
                if (!newNumber || operator.isEmpty()) {
                    result = operator.isEmpty() ? value() : apply(result, operator, value());
                }
                txt_Display.setText(show(result));
                operator = key.equals("=") ? "" : key;
            } catch (ArithmeticException ex) {
                result = BigDecimal.ZERO;
                operator = "";
                txt_Display.setText("Error");
            }
            newNumber = true;
        }
    }

    /**
     * Text that is not a number, such as Error or a lone minus sign left by backspace, counts as
     * zero.
     */
    private BigDecimal value() {
        try {
            return new BigDecimal(txt_Display.getText());
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal apply(BigDecimal a, String op, BigDecimal b) {
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "*":
                return a.multiply(b);
            default:
                // Any operator other than +, - or * divides, rounded to 16 significant digits: 1 /
                // 3 gives 0.3333333333333333.
                return a.divide(b, MathContext.DECIMAL64);
        }
    }

    private static String show(BigDecimal v) {
        // Plain notation keeps stripped values out of exponent form: 2.50 * 4 is 10.00, which
        // strips to 1E+1 and shows as 10.
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private void initComponents() {
        txt_Display = new JTextField("0");
        txt_Display.setEditable(false);
        txt_Display.setHorizontalAlignment(JTextField.RIGHT);
        txt_Display.setFont(new Font("Tahoma", Font.BOLD, 28));
        txt_Display.setBackground(Color.WHITE);

        JPanel keys = new JPanel(new GridLayout(5, 4, 6, 6));
        keys.setOpaque(false);
        ActionListener press = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press(e.getActionCommand());
                // Buttons never take focus, and focus goes back to the display after each click,
                // so typed keys keep reaching its key listener.
                txt_Display.requestFocusInWindow();
            }
        };
        for (String k : KEYS) {
            JButton b = new JButton(k);
            b.setFont(new Font("Tahoma", Font.BOLD, 18));
            b.setFocusable(false);
            b.addActionListener(press);
            keys.add(b);
        }
        txt_Display.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                char c = e.getKeyChar();
                // Enter, Backspace and Escape map to =, the arrow key and C. Other characters pass
                // only if they are digits, the point or an operator, so 00 and the sign key have
                // no keyboard form.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    press("=");
                } else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
                    press("\u2190");
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    press("C");
                } else if ("0123456789.+-*/=".indexOf(c) >= 0) {
                    press(String.valueOf(c));
                }
            }
        });

        JPanel calc = new JPanel(new java.awt.BorderLayout(0, 8));
        calc.setOpaque(false);
        calc.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        calc.add(txt_Display, java.awt.BorderLayout.NORTH);
        calc.add(keys, java.awt.BorderLayout.CENTER);
        calc.setPreferredSize(new java.awt.Dimension(320, 380));
        setLayout(new java.awt.GridBagLayout());
        add(calc);
    }

    JTextField txt_Display;
}
