/*
 * Lets the user pick the factors for post hoc comparisons and tick S-N-K, then reports a right
 * choice through the caller's label. Two vectors back the factor and post hoc lists. The shared
 * Enlazar and Mover from FrameGraficosPerfil keep one selection across the pair and move names
 * between them, and here the post hoc list can take both factors. Continuar either writes "ok" and
 * closes, or opens a FrameAlerta and stays open.
 */
package ejercicio7_3;

import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

/**
 * Post hoc dialog opened from step 10. Continuar writes "ok" to the shared label once the post hoc
 * list holds Nivel_agua alone and S-N-K is ticked.
 */
public class FramePostHoc extends JFrame {

    /**
     * The caller's label; only an accepted Continuar writes to it.
     */
    JLabel ok;
    /**
     * Backing vectors of ListaFactores and ListaPostHoc; Mover shifts names between them and the
     * lists show array copies.
     */
    Vector nombresFactores;
    Vector nombresPostHoc;

    public FramePostHoc(JLabel h) {
        ok = h;
        // initComponents creates the lists, so it must run before setListData and Enlazar use
        // them.
        initComponents();

        nombresFactores = new Vector();
        nombresPostHoc = new Vector();
        nombresFactores.addElement("Nivel_agua");
        nombresFactores.addElement("Tipo_planta");
        ListaFactores.setListData(nombresFactores.toArray());
        // Only this one pair is linked, so a selection in either list clears the other, and the
        // arrow always has a single selection to act on.
        FrameGraficosPerfil.Enlazar(ListaFactores, ListaPostHoc);
    }
    // Variables declaration - do not modify
    private JButton BotonAdd;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private JCheckBox CasillaSNK;
    private JLabel ContrastesPostHoc;
    private JLabel Factores;
    private JList ListaFactores;
    private JList ListaPostHoc;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    // End of variables declaration

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaFactores = new javax.swing.JList();
        jScrollPane2 = new javax.swing.JScrollPane();
        ListaPostHoc = new javax.swing.JList();
        Factores = new javax.swing.JLabel();
        ContrastesPostHoc = new javax.swing.JLabel();
        BotonAdd = new javax.swing.JButton();
        CasillaSNK = new javax.swing.JCheckBox();
        BotonContinuar = new javax.swing.JButton();
        BotonCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Univariante: Comparaciones múltiples post hoc");

        jScrollPane1.setViewportView(ListaFactores);
        jScrollPane2.setViewportView(ListaPostHoc);

        Factores.setText("Factores:");
        ContrastesPostHoc.setText("Contrastes post hoc para:");
        CasillaSNK.setText("S-N-K");

        // Starts as the right arrow, matching the empty post hoc list; Mover switches it after
        // each move.
        BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAddActionPerformed(evt);
            }
        });

        BotonContinuar.setText("Continuar");
        BotonContinuar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonContinuarActionPerformed(evt);
            }
        });

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(Factores)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ContrastesPostHoc)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CasillaSNK))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addComponent(BotonContinuar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BotonCancelar))
        );
        // Both lists are 90 pixels high side by side, with the arrow centred between them and the
        // tick box below.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(Factores)
                    .addComponent(ContrastesPostHoc))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                    .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CasillaSNK)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(BotonContinuar)
                    .addComponent(BotonCancelar))
                .addContainerGap())
        );
        pack();
    }

    private void BotonAddActionPerformed(java.awt.event.ActionEvent evt) {
        // Limit 2 lets both factors in, so Continuar can see a two-name list and reject it.
        // Example: with [Nivel_agua] already there, selecting Tipo_planta among the factors and
        // pressing gives [Nivel_agua, Tipo_planta].
        FrameGraficosPerfil.Mover(ListaFactores, nombresFactores, ListaPostHoc, nombresPostHoc, 2, BotonAdd);
    }

    /**
     * Right only when the post hoc list holds Nivel_agua alone, compared ignoring case, and S-N-K
     * is ticked.
     */
    private void BotonContinuarActionPerformed(java.awt.event.ActionEvent evt) {
        // The size check comes first, so elementAt(0) is only read when exactly one name is there;
        // a list holding both factors fails even with S-N-K ticked.
        if (nombresPostHoc.size() == 1 && ((String) nombresPostHoc.elementAt(0)).compareToIgnoreCase("Nivel_agua") == 0
                && CasillaSNK.isSelected()) {
            // Set before dispose, so the caller's label reads "ok" once this window closes.
            ok.setText("ok");
            dispose();
        } else {
            // The window stays open with its list and tick box as they are, so the user can fix
            // them and retry.
            FrameAlerta alert = new FrameAlerta("Se debe pedir la prueba S-N-K", "solo para el factor Nivel_agua");
            alert.setVisible(true);
        }
    }

    private void BotonCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        // Closes without writing to the label.
        dispose();
    }
}
