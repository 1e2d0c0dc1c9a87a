/*
 * Lets the user choose which factor goes on the horizontal axis and which gives separate lines of
 * a profile plot, then reports a right choice through a label owned by the caller. Three vectors
 * hold the names. Each JList only shows a snapshot of its vector, and Mover replaces that snapshot
 * after every move. Enlazar keeps a single selection between the factor list and each target, and
 * Mover reads that selection to pick the direction. Continuar compares the two targets with the
 * pair that paso calls for, then writes "ok" and closes on a match or opens a FrameAlerta
 * otherwise.
 */
package ejercicio7_3;

import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

/**
 * Profile-plot dialog opened by Gráficos... from step 6. Each arrow moves the selected factor into
 * its target, which holds one name, or the name selected there back to the factors. Continuar
 * writes "ok" to the shared label once the setting is the one that paso asks for.
 */
public class FrameGraficosPerfil extends JFrame {

    /**
     * The caller's label; writing "ok" here is how the caller learns that the setting was
     * accepted.
     */
    JLabel ok;
    /**
     * Step number; below 8 selects one expected pairing, 8 and above the reverse.
     */
    int paso;
    /**
     * Backing vectors of ListaFactores, ListaEje and ListaLineas; Mover takes a name out of one
     * vector and adds it to another, so each name sits in one of them at a time.
     */
    Vector nombresFactores;
    Vector nombresEje;
    Vector nombresLineas;

    public FrameGraficosPerfil(JLabel h, int p) {
        ok = h;
        paso = p;
        // initComponents creates the lists, so it has to run before setListData and Enlazar touch
        // them.
        initComponents();

        nombresFactores = new Vector();
        nombresEje = new Vector();
        nombresLineas = new Vector();
        nombresFactores.addElement("Nivel_agua");
        nombresFactores.addElement("Tipo_planta");
        // The list receives an array copy, so later vector changes show only after setListData is
        // called again, as Mover does.
        ListaFactores.setListData(nombresFactores.toArray());
        // Linking the factor list to both targets means a selection among the factors clears both
        // targets, while a selection in one target clears only the factors.
        Enlazar(ListaFactores, ListaEje);
        Enlazar(ListaFactores, ListaLineas);
    }

    /**
     * Selecting a name in either list clears the other's selection, so the arrow moves the name
     * selected last. FramePostHoc uses it too.
     */
    static void Enlazar(final JList lista, final JList listaDestino) {
        // One listener serves both lists and works out from the event source which of the two to
        // clear.
        javax.swing.event.ListSelectionListener enlace = new javax.swing.event.ListSelectionListener() {

            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                JList origen = (JList) evt.getSource();
                // Clearing the other list fires this listener again with nothing selected there,
                // so the null check stops it from clearing back and wiping the new selection.
                if (origen.getSelectedValue() != null) {
                    (origen == lista ? listaDestino : lista).clearSelection();
                }
            }
        };
        lista.addListSelectionListener(enlace);
        listaDestino.addListSelectionListener(enlace);
    }

    /**
     * Moves the name selected in listaDestino back to lista or, when none is selected there, the
     * name selected in lista into listaDestino while it holds fewer than maximo names. Both lists
     * then show new snapshots of their vectors, and the arrow points left while listaDestino holds
     * a name. FramePostHoc uses it too.
     */
    static void Mover(JList lista, Vector nombres, JList listaDestino, Vector nombresDestino,
            int maximo, JButton boton) {
        // A selection in the target wins: the arrow then returns that name, whatever is selected
        // in the source.
        Object nombre = listaDestino.getSelectedValue();
        if (nombre != null) {
            nombresDestino.removeElement(nombre);
            // The returned name is appended, so order can change: moving Nivel_agua out of
            // [Nivel_agua, Tipo_planta] and back gives [Tipo_planta, Nivel_agua].
            nombres.addElement(nombre);
        } else {
            nombre = lista.getSelectedValue();
            // With nothing selected, or a full target, both lists and the icon stay as they are;
            // with maximo 1 a second name is refused until the first comes back.
            if (nombre == null || nombresDestino.size() >= maximo) {
                return;
            }
            nombres.removeElement(nombre);
            nombresDestino.addElement(nombre);
        }
        // The icon follows the target's size, right-pointing image when empty and left-pointing
        // with one or more names; the leading "/" looks the image up from the classpath root.
        boton.setIcon(new javax.swing.ImageIcon(FrameGraficosPerfil.class.getResource(
                nombresDestino.size() == 0 ? "/img/flechaDrch.gif" : "/img/flechaIzq.gif"))); // NOI18N
        // Fresh snapshots replace both models, which also clears their selections, so every move
        // needs a new selection.
        lista.setListData(nombres.toArray());
        listaDestino.setListData(nombresDestino.toArray());
    }
    // Variables declaration - do not modify
    private JButton BotonAdd;
    private JButton BotonAdd1;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private JLabel EjeHorizontal;
    private JLabel Factores;
    private JLabel LineasSeparadas;
    private JList ListaEje;
    private JList ListaFactores;
    private JList ListaLineas;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    // End of variables declaration

    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaFactores = new javax.swing.JList();
        jScrollPane2 = new javax.swing.JScrollPane();
        ListaEje = new javax.swing.JList();
        jScrollPane3 = new javax.swing.JScrollPane();
        ListaLineas = new javax.swing.JList();
        Factores = new javax.swing.JLabel();
        EjeHorizontal = new javax.swing.JLabel();
        LineasSeparadas = new javax.swing.JLabel();
        BotonAdd = new javax.swing.JButton();
        BotonAdd1 = new javax.swing.JButton();
        BotonContinuar = new javax.swing.JButton();
        BotonCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Univariante: Gráficos de perfil");

        jScrollPane1.setViewportView(ListaFactores);
        jScrollPane2.setViewportView(ListaEje);
        jScrollPane3.setViewportView(ListaLineas);

        Factores.setText("Factores:");
        EjeHorizontal.setText("Eje horizontal:");
        LineasSeparadas.setText("Líneas separadas:");

        // Starts as the right arrow, matching the empty target; Mover switches it from then on.
        BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAddActionPerformed(evt);
            }
        });

        BotonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAdd1ActionPerformed(evt);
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
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                    .addComponent(BotonAdd1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(EjeHorizontal)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(LineasSeparadas)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addComponent(BotonContinuar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BotonCancelar))
        );
        // Each target list is 40 pixels high beside its own 25-pixel arrow, room for the single
        // name it can hold.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(Factores)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(EjeHorizontal)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(LineasSeparadas)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                            .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                            .addComponent(BotonAdd1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(BotonContinuar)
                    .addComponent(BotonCancelar))
                .addContainerGap())
        );
        pack();
    }

    private void BotonAddActionPerformed(java.awt.event.ActionEvent evt) {
        // Limit 1: the horizontal axis takes a single factor.
        Mover(ListaFactores, nombresFactores, ListaEje, nombresEje, 1, BotonAdd);
    }

    private void BotonAdd1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same limit for the lines target; both arrows draw from the one factor list, so a factor
        // already placed in one target is no longer offered for the other.
        Mover(ListaFactores, nombresFactores, ListaLineas, nombresLineas, 1, BotonAdd1);
    }

    /**
     * Steps 6 and 7 ask for Nivel_agua on the horizontal axis and Tipo_planta as separate lines;
     * later steps ask for the reverse. Names are compared ignoring case.
     */
    private void BotonContinuarActionPerformed(java.awt.event.ActionEvent evt) {
        // Example: paso 7 expects Nivel_agua on the axis and Tipo_planta as lines, and paso 8
        // swaps them.
        String eje = paso < 8 ? "Nivel_agua" : "Tipo_planta";
        String lineas = paso < 8 ? "Tipo_planta" : "Nivel_agua";
        // Each target must hold exactly one name; the size checks come first, so elementAt(0) is
        // never read from an empty vector. The cast holds because only the String names added in
        // the constructor ever enter the vectors.
        if (nombresEje.size() == 1 && ((String) nombresEje.elementAt(0)).compareToIgnoreCase(eje) == 0
                && nombresLineas.size() == 1 && ((String) nombresLineas.elementAt(0)).compareToIgnoreCase(lineas) == 0) {
            // Set before dispose, so the caller's label already reads "ok" when this window goes
            // away.
            ok.setText("ok");
            dispose();
        } else {
            // The dialog stays open with its current setting, so the user can correct it and press
            // Continuar again.
            FrameAlerta alert = new FrameAlerta("El eje horizontal debe ser: " + eje, "y las líneas separadas: " + lineas);
            alert.setVisible(true);
        }
    }

    private void BotonCancelarActionPerformed(java.awt.event.ActionEvent evt) {
        // Closes without touching the label, so the caller sees no change.
        dispose();
    }
}
