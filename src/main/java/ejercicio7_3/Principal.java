/*
 * The step must parse as an int, or parseInt throws NumberFormatException before any window opens.
 */
package ejercicio7_3;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Starts the Univariante dialog at the step given as the first argument (3 when none is given).
 */
public class Principal {

    public static void main(String[] args) {
        final int paso = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        final Vector variables = new Vector();
        variables.addElement(new Variable("Longitud_tallo"));
        variables.addElement(new Variable("Nivel_agua"));
        variables.addElement(new Variable("Tipo_planta"));
        // The frame is built inside invokeLater, so all Swing work runs on the event thread and
        // main returns before the window exists.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new FrameUnivariante(variables, new JLabel(""), paso, new JTable(), new JTable(),
                        new JLabel(), new JLabel(), new Variable("ZRE_1"), new Variable("PRE_1")).setVisible(true);
            }
        });
    }
}
