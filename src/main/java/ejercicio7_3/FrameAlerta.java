/*
 * Shows a two-line message in its own window, which the Aceptar button or the window's close
 * control disposes. The constructor fills both labels only after initComponents has created them.
 * It then packs the frame so its width fits the longer line, and centres it on screen.
 * FrameGraficosPerfil and FramePostHoc open one whenever Continuar finds a wrong setting. Each
 * alert lives apart from the dialog that opened it.
 */
package ejercicio7_3;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

/**
 * Small alert window: two lines of text, one under the other, and Aceptar to close it.
 */
public class FrameAlerta extends JFrame {

    public FrameAlerta(String linea1, String linea2) {
        // initComponents has to run first: the labels are null until it creates them, so setText
        // before it would throw.
        initComponents();
        Linea1.setText(linea1);
        Linea2.setText(linea2);
        // pack comes after the texts are set, so the preferred sizes, and with them the window
        // width, come from the actual lines; setLocationRelativeTo(null) then centres the result
        // on screen.
        pack();
        setLocationRelativeTo(null);
    }
    // Variables declaration - do not modify
    private JButton BotonAceptar;
    private JLabel Linea1;
    private JLabel Linea2;
    // End of variables declaration

    private void initComponents() {
        Linea1 = new javax.swing.JLabel();
        Linea2 = new javax.swing.JLabel();
        BotonAceptar = new javax.swing.JButton();

        // DISPOSE_ON_CLOSE releases only this window, so closing an alert leaves the dialog
        // underneath open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Alerta");

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels and button share one centred column, so each line is centred over the other and
        // the 90-pixel button sits under both.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(Linea1)
                    .addComponent(Linea2)
                    .addComponent(BotonAceptar, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(Linea1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Linea2)
                .addGap(18, 18, 18)
                .addComponent(BotonAceptar)
                .addContainerGap())
        );
    }

    private void BotonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        // Same effect as the window's close control.
        dispose();
    }
}
