/*
 * Builds a Swing dialog for a univariate analysis step: the user moves variable names from an
 * available list into a dependent-variable list and a fixed-factor list, and the choice is checked
 * against one fixed answer before a results page opens. Three Vectors of names back the three
 * visible lists. Each arrow press moves a name between them and then rebuilds the affected list
 * models from the Vectors. The step number passed in decides whether the lists start pre-filled,
 * which results page Aceptar opens, and whether the Gráficos and Post hoc buttons do anything. A
 * JLabel shared with the caller and with the sub-dialogs carries an "ok" text that gates results
 * in the later steps.
 */
package ejercicio7_3;

import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;

public class FrameUnivariante extends JFrame {

    /**
     * Names still offered in the left list. Each arrow press takes a name out of this Vector or
     * puts one back, so a name moved by the arrows is absent from it while it sits in a target
     * list.
     */
    Vector nombres;
    /**
     * Names chosen as dependent variable. Aceptar, Gráficos and Post hoc all require exactly one
     * entry here, equal to Longitud_tallo when case is ignored.
     */
    Vector nombresContrastar;
    /**
     * Names chosen as fixed factors. The checks require exactly two entries, Nivel_agua and
     * Tipo_planta, in either order and ignoring case.
     */
    Vector nombresFactoresFijos;
    /**
     * The caller's Vector of Variable objects, read only in the constructor, where each element's
     * nombre seeds the available list. Every element must be a Variable, or the cast there throws
     * ClassCastException.
     */
    Vector variables;
    /**
     * Label owned by the caller and also handed to the graphics and post hoc dialogs. Steps 3 to 5
     * write "ok" into it after showing results. Steps 6 to 11 open results only when its text
     * equals "ok" exactly, case included.
     */
    JLabel ok;
    JLabel colum4d;
    JLabel colum5d;
    /**
     * Exercise step number. Above 3 the lists start pre-filled, 3 to 11 select the results page
     * opened by Aceptar, 6 and up let Gráficos act, and 10 and up let Post hoc act.
     */
    int paso;
    public JTable tablaVar;
    public JTable tablaDatos;
    Variable ZRE, PRE;
    public JLabel modelo = new JLabel("");
    // true: the arrow button moves the selection from the variable list into the target list
    boolean dir, dir2;

    DefaultListModel modeloVar = new DefaultListModel();
    DefaultListModel modeloCon = new DefaultListModel();
    DefaultListModel modeloFactores = new DefaultListModel();

    /**
     * Stores the arguments, builds the widgets, then fills the lists. initComponents must run
     * before any ActualizarLista call, because those calls set models on JLists that
     * initComponents creates.
     */
    public FrameUnivariante(Vector v, JLabel h, int p, JTable tabvar,
            JTable tabdat, JLabel colum4, JLabel colum5, Variable zres, Variable pre) {
        variables = v;
        ok = h;
        paso = p;
        tablaVar = tabvar;
        tablaDatos = tabdat;
        colum4d = colum4;
        colum5d = colum5;
        ZRE = zres;
        PRE = pre;
        initComponents();

        // Both arrows start in the adding direction, matching the right-pointing icons set in
        // initComponents.
        dir = true;
        dir2 = true;
        nombresContrastar = new Vector();
        nombresFactoresFijos = new Vector();
        nombres = new Vector();
        // From step 4 on, the dialog opens with the expected choice already in place:
        // Longitud_tallo as dependent variable, two fixed factors, and an empty available list.
        // For example, paso 6 gives a left list with no entries and a usable Aceptar. Tipo_Planta
        // here differs in case from the Tipo_planta the checks expect, and it still passes because
        // they compare ignoring case.
        if (paso > 3)
        {
            nombres.removeAllElements();
            nombresContrastar.addElement("Longitud_tallo");
            nombresFactoresFijos.addElement("Nivel_agua");
            nombresFactoresFijos.addElement("Tipo_Planta");

            ActualizarListaContrastar();
            ActualizarListaFactoresFijos();
            // Enabled directly because the arrow handlers, which normally turn these buttons on
            // once both target lists are nonempty, never ran for the pre-filled names.
            BotonAceptar.setEnabled(true);
            BotonPegar.setEnabled(true);
        } else {
            // Up to step 3 the user starts from scratch: each Variable's nombre enters the
            // available list in the caller's order and both target lists stay empty, so Aceptar
            // and Pegar remain disabled.
            for (int i = 0; i < variables.size(); i++) {
                Variable var = (Variable) variables.elementAt(i);

                nombres.addElement(var.nombre);
            }
        }

        // Runs in both branches; after the pre-filled branch it installs an empty model.
        ActualizarListaVariables();

    }

    /**
     * Copies the Vector into a fixed array held by a new read-only list model. Later changes to
     * nombres appear only after this runs again, which is why each arrow handler calls it after
     * editing the Vector. Replacing the model also clears the JList's selection.
     */
    private void ActualizarListaVariables() {
        final String cadena[] = new String[nombres.size()];
        for (int i = 0; i < nombres.size(); i++) {
            cadena[i] = (String) nombres.elementAt(i);
        }
        ListaVariables.setModel(new javax.swing.AbstractListModel() {
            String strings[] = cadena;

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
    }

    /**
     * Same snapshot scheme for the dependent-variable list. The fresh model clears its selection,
     * so after a move the user must click an entry again before the arrow can send it back.
     */
    private void ActualizarListaContrastar() {
        final String cadena[] = new String[nombresContrastar.size()];
        for (int i = 0; i < nombresContrastar.size(); i++) {
            cadena[i] = (String) nombresContrastar.elementAt(i);
        }
        ListaContrastar.setModel(new javax.swing.AbstractListModel() {
            String strings[] = cadena;

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
    }

    /**
     * Same snapshot scheme for the fixed-factor list, rebuilt after each addition or removal made
     * through BotonAdd1.
     */
    private void ActualizarListaFactoresFijos() {
        final String cadena[] = new String[nombresFactoresFijos.size()];
        for (int i = 0; i < nombresFactoresFijos.size(); i++) {
            cadena[i] = (String) nombresFactoresFijos.elementAt(i);
        }
        ListaFactoresFijos.setModel(new javax.swing.AbstractListModel() {
            String strings[] = cadena;

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
    }
    // Variables declaration - do not modify
    private JButton BotonAceptar;
    private JButton BotonAdd;
    private JButton BotonAdd1;
    private JButton BotonAdd2;
    private JButton BotonAdd3;
    private JButton BotonAdd4;
    private JButton BotonGraficos;
    private JButton BotonGuardar;
    private JButton BotonModelo;
    private JButton BotonOpciones;
    private JButton BotonPegar;
    private JButton BotonPostHoc;
    private JLabel FactoresFijos;
    private JList ListaContrastar;
    private JList ListaFactoresFijos;
    private JList ListaVariables;
    private JLabel VariableDependiente;
    private JButton BotonCancelar;
    private JButton BotonAyuda;
    private JButton BotonBootstrap;
    private JButton BotonRestablecer;
    private JButton BotonContrastes;
    private JLabel FactoresAleatorios;
    private JLabel Covariables;
    private JLabel Ponderacion;
    private JList ListaFactoresAleatorios;
    private JList ListaCovariables;
    private JList ListaPonderacion;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    // End of variables declaration

    private void initComponents() {
        // Creates every widget before any listener or layout call refers to it. Only the
        // available, dependent and fixed-factor lists get mouse listeners. The random-factor,
        // covariate and weight lists receive no model or listener here.
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaVariables = new javax.swing.JList();
        jScrollPane2 = new javax.swing.JScrollPane();
        ListaContrastar = new javax.swing.JList();
        jScrollPane3 = new javax.swing.JScrollPane();
        ListaFactoresFijos = new javax.swing.JList();
        VariableDependiente = new javax.swing.JLabel();
        FactoresFijos = new javax.swing.JLabel();
        BotonAdd = new javax.swing.JButton();
        BotonAdd1 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        ListaFactoresAleatorios = new javax.swing.JList();
        jScrollPane5 = new javax.swing.JScrollPane();
        ListaCovariables = new javax.swing.JList();
        jScrollPane6 = new javax.swing.JScrollPane();
        ListaPonderacion = new javax.swing.JList();
        FactoresAleatorios = new javax.swing.JLabel();
        Covariables = new javax.swing.JLabel();
        Ponderacion = new javax.swing.JLabel();
        BotonAdd2 = new javax.swing.JButton();
        BotonAdd3 = new javax.swing.JButton();
        BotonAdd4 = new javax.swing.JButton();
        BotonAceptar = new javax.swing.JButton();
        BotonPegar = new javax.swing.JButton();
        BotonRestablecer = new javax.swing.JButton();
        BotonCancelar = new javax.swing.JButton();
        BotonAyuda = new javax.swing.JButton();
        BotonModelo = new javax.swing.JButton();
        BotonContrastes = new javax.swing.JButton();
        BotonGraficos = new javax.swing.JButton();
        BotonPostHoc = new javax.swing.JButton();
        BotonGuardar = new javax.swing.JButton();
        BotonOpciones = new javax.swing.JButton();
        BotonBootstrap = new javax.swing.JButton();

        // Closing the window disposes only this frame; the caller's window and the shared ok label
        // are left as they are.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Univariante");
        // A click on the available list turns both arrows to the adding direction, so the next
        // arrow press adds from it.
        ListaVariables.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ListaVariablesMouseClicked(evt);
            }
        });

        jScrollPane1.setViewportView(ListaVariables);

        // With no vertical scroll bar, and with the fixed preferred size set on the list below,
        // the dependent-variable pane shows only the entries that fit its height.
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        ListaContrastar.setPreferredSize(new java.awt.Dimension(33, 100));
        ListaContrastar.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ListaContrastarMouseClicked(evt);
            }
        });

        jScrollPane2.setViewportView(ListaContrastar);

        // A click on a fixed factor turns only the BotonAdd1 arrow around.
        ListaFactoresFijos.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ListaFactoresFijosMouseClicked(evt);
            }
        });

        jScrollPane3.setViewportView(ListaFactoresFijos);

        VariableDependiente.setText("Variable dependiente:");

        FactoresFijos.setText("Factores fijos:");

        // The leading slash makes getResource resolve the icon from the classpath root. All five
        // arrow buttons start with the right-pointing image, matching dir and dir2 starting true.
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

        jScrollPane4.setViewportView(ListaFactoresAleatorios);

        jScrollPane5.setViewportView(ListaCovariables);

        jScrollPane6.setViewportView(ListaPonderacion);

        FactoresAleatorios.setText("Factores aleatorios:");

        Covariables.setText("Covariables:");

        Ponderacion.setText("Ponderacion MCP:");

        // The three lower arrows sit beside the random-factor, covariate and weight lists in the
        // layout.
        BotonAdd2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAdd2ActionPerformed(evt);
            }
        });

        BotonAdd3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAdd3ActionPerformed(evt);
            }
        });

        BotonAdd4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        BotonAdd4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAdd4ActionPerformed(evt);
            }
        });

        // Starts disabled. The arrow handlers enable it once both target lists are nonempty, and
        // the constructor enables it for steps above 3.
        BotonAceptar.setText("Aceptar");
        BotonAceptar.setEnabled(false);
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        BotonPegar.setText("Pegar");
        // Pegar follows Aceptar: disabled until both lists hold a name.
        BotonPegar.setEnabled(false);

        BotonRestablecer.setText("Restablecer");

        BotonCancelar.setText("Cancelar");

        BotonAyuda.setText("Ayuda");

        BotonModelo.setText("Modelo...");
        BotonModelo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonModeloActionPerformed(evt);
            }
        });

        BotonContrastes.setText("Contrastes...");
        BotonContrastes.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonContrastesActionPerformed(evt);
            }
        });

        // Gráficos and Post hoc open their sub-dialogs only at later steps and only when the
        // expected names are chosen; see their handlers.
        BotonGraficos.setText("Gráficos...");
        BotonGraficos.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonGraficosActionPerformed(evt);
            }
        });

        BotonPostHoc.setText("Post hoc...");
        BotonPostHoc.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonPostHocActionPerformed(evt);
            }
        });

        BotonGuardar.setText("Guardar...");
        BotonGuardar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonGuardarActionPerformed(evt);
            }
        });

        BotonOpciones.setText("Opciones...");
        BotonOpciones.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonOpcionesActionPerformed(evt);
            }
        });

        BotonBootstrap.setText("Bootstrap...");
        BotonBootstrap.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonBootstrapActionPerformed(evt);
            }
        });

        // Horizontally, the layout runs left to right: the available list, a column of arrow
        // buttons, the labelled target lists, and a column of sub-dialog buttons. The five action
        // buttons sit in one row beneath.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(BotonAdd2, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(BotonAdd1, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)))
                                .addComponent(BotonAdd3, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                            .addComponent(BotonAdd4, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(Ponderacion)
                            .addComponent(VariableDependiente)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(jScrollPane6, GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                                    .addComponent(jScrollPane3, GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                                    .addComponent(jScrollPane2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 155, Short.MAX_VALUE)
                                    .addComponent(FactoresFijos, GroupLayout.Alignment.LEADING)
                                    .addComponent(FactoresAleatorios, GroupLayout.Alignment.LEADING)
                                    .addComponent(jScrollPane5, GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                                    .addComponent(jScrollPane4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE)
                                    .addComponent(Covariables, GroupLayout.Alignment.LEADING))
                                .addGap(28, 28, 28)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(BotonBootstrap, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                    .addComponent(BotonOpciones, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                    .addComponent(BotonGuardar, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                    .addComponent(BotonPostHoc, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                    .addComponent(BotonGraficos, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(BotonContrastes, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(BotonModelo, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)))))
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(BotonAceptar, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(BotonPegar, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(BotonRestablecer, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(BotonCancelar, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(BotonAyuda, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                        .addGap(26, 26, 26))))
        );
        // Vertically, fixed gaps place each arrow beside its target list and the sub-dialog
        // buttons stack down the right side. The action row sits below, aligned on the text
        // baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(19, 19, 19)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 339, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(VariableDependiente)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jScrollPane2, 0, 0, Short.MAX_VALUE)
                                    .addComponent(BotonAdd, GroupLayout.PREFERRED_SIZE, 25, Short.MAX_VALUE))
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(FactoresFijos)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(FactoresAleatorios)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(Covariables)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(37, 37, 37)
                                        .addComponent(BotonAdd1, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addGap(48, 48, 48)
                                        .addComponent(BotonAdd2, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(BotonAdd3, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                        .addGap(15, 15, 15))))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(BotonModelo)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonContrastes)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonGraficos)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonPostHoc)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonGuardar)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonOpciones)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(BotonBootstrap)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(Ponderacion)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                            .addComponent(BotonAdd4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(BotonAceptar)
                    .addComponent(BotonPegar)
                    .addComponent(BotonRestablecer)
                    .addComponent(BotonCancelar)
                    .addComponent(BotonAyuda))
                .addContainerGap())
        );
        // pack sizes the frame to the preferred sizes computed by the layout, so the frame is
        // never given an explicit size.
        pack();
    }

    /**
     * Selecting a variable points the dependent-variable and fixed-factor arrows right, so the
     * next press adds it.
     */
    private void ListaVariablesMouseClicked(java.awt.event.MouseEvent evt) {
        // The null test skips clicks made while nothing is selected, such as on an empty list.
        if (ListaVariables.getSelectedValue() != null) {
            BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
            dir = true;
            BotonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
            dir2 = true;
        }
    }

    /**
     * Selecting a dependent-variable entry turns the BotonAdd arrow left, so the next press sends
     * that entry back. The fixed-factor arrow keeps its direction.
     */
    private void ListaContrastarMouseClicked(java.awt.event.MouseEvent evt) {
        if (ListaContrastar.getSelectedValue() != null) {
            BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif"))); // NOI18N
            dir = false;
        }
    }

    /**
     * One button moves names both ways; the direction comes from dir and from which list has a
     * selection. Example: available A, B, C with B selected and dir true puts B in the dependent
     * list, leaves A, C available and turns the arrow left. Selecting B in the dependent list and
     * pressing again appends B to the end of the available list, giving A, C, B, and turns the
     * arrow right.
     */
    private void BotonAddActionPerformed(java.awt.event.ActionEvent evt) {
        // The forward branch is tried first. If dir is true but nothing is selected in the
        // available list, control falls to the else branch, which then does nothing because it
        // also needs dir false.
        if (ListaVariables.getSelectedValue() != null && dir == true) {
            nombresContrastar.addElement(ListaVariables.getSelectedValue());
            // Aceptar and Pegar turn on only when a fixed factor is already present; the dependent
            // list is known to be nonempty because a name was just appended to it.
            if (nombresFactoresFijos.size() != 0) {
                BotonAceptar.setEnabled(true);
                BotonPegar.setEnabled(true);
            }
            // The selection is read again here and still holds the same name, because the model
            // has not been replaced yet. Rebuilding first would clear the selection and return
            // null. removeElement removes the first equal entry.
            nombres.removeElement(ListaVariables.getSelectedValue());
            BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif"))); // NOI18N
            // After an addition the arrow points back. Adding another name needs a click on the
            // available list, which restores dir to true.
            dir = false;
            ActualizarListaVariables();
            ActualizarListaContrastar();
        } else {
            if (ListaContrastar.getSelectedValue() != null && dir == false) {
                nombres.addElement(ListaContrastar.getSelectedValue());
                nombresContrastar.removeElement(ListaContrastar.getSelectedValue());
                // Testing both sizes keeps the buttons off whenever a removal leaves either target
                // list empty.
                if (nombresContrastar.size() == 0 || nombresFactoresFijos.size() == 0) {
                    BotonAceptar.setEnabled(false);
                    BotonPegar.setEnabled(false);
                }
                BotonAdd.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
                dir = true;
                ActualizarListaVariables();
                ActualizarListaContrastar();
            }
        }
    }

    /**
     * Mirrors BotonAdd for the fixed-factor list and is steered by dir2. Example: available A, B,
     * C, then adding A and C gives fixed factors A, C and leaves B available. Aceptar turns on at
     * that point only if a dependent variable was already chosen.
     */
    private void BotonAdd1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (ListaVariables.getSelectedValue() != null && dir2 == true) {
            nombresFactoresFijos.addElement(ListaVariables.getSelectedValue());
            if (nombresContrastar.size() != 0) {
                BotonAceptar.setEnabled(true);
                BotonPegar.setEnabled(true);
            }
            nombres.removeElement(ListaVariables.getSelectedValue());
            // dir2 stays true and the arrow keeps pointing right here, so several factors can be
            // added in a row. Only a click on the fixed-factor list turns the arrow left.
            ActualizarListaVariables();
            ActualizarListaFactoresFijos();
        } else {
            // A removal needs dir2 false, which is set only by a click on the fixed-factor list.
            if (ListaFactoresFijos.getSelectedValue() != null && dir2 == false) {
                nombres.addElement(ListaFactoresFijos.getSelectedValue());
                nombresFactoresFijos.removeElement(ListaFactoresFijos.getSelectedValue());
                if (nombresFactoresFijos.size() == 0 || nombresContrastar.size() == 0) {
                    BotonAceptar.setEnabled(false);
                    BotonPegar.setEnabled(false);
                }
                BotonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
                // dir2 returns to true here, after a factor is moved back, or on a click on the
                // variable list.
                dir2 = true;
                ActualizarListaVariables();
                ActualizarListaFactoresFijos();
            }
        }

    }

    private void BotonAdd2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void BotonAdd3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void BotonAdd4ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Checks the fixed factors first and the dependent variable second, so a wrong factor choice
     * shows the factor alert even when the dependent variable is also wrong. On success it opens
     * an HTML results page picked by paso and disposes this dialog. On failure it shows an alert
     * and keeps the dialog open.
     */
    private void BotonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        // Requires exactly two factors, in either order, ignoring case. Example: Tipo_Planta then
        // NIVEL_AGUA fails the first alternative at position 0 but passes the second, since
        // compareToIgnoreCase returns 0 for both pairs. A third factor fails both alternatives at
        // the size test, which also comes before elementAt so a short Vector never throws.
        if ((nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Tipo_planta") == 0))
                || (nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Tipo_planta") == 0)))
        {
            // The dependent list must hold exactly one name. Longitud_tallo listed together with
            // another name fails the size test, even when it comes first.
            if (nombresContrastar.size() == 1 && ((String) nombresContrastar.elementAt(0)).compareToIgnoreCase("Longitud_tallo") == 0) {
                // Steps outside 3 to 11 match no case, so a valid choice at such a step neither
                // shows results nor closes the dialog.
                switch (paso) {
                    // Steps 3 to 5 show the ANOVA table straight away and write "ok" into the
                    // shared label before disposing; "ok" is the text that steps 6 to 11 test for.
                    case 3: {
                        FrameResultados ventanaFrameResultados;
                        ventanaFrameResultados = new FrameResultados("/resultados/tablaanova.html");
                        ventanaFrameResultados.setVisible(true);
                        ok.setText("ok");
                        dispose();
                        break;

                    }
                    case 4: {
                        FrameResultados ventanaFrameResultados;
                        ventanaFrameResultados = new FrameResultados("/resultados/tablaanova.html");
                        ventanaFrameResultados.setVisible(true);
                        ok.setText("ok");
                        dispose();
                        break;

                    }
                    case 5: {
                        FrameResultados ventanaFrameResultados;
                        ventanaFrameResultados = new FrameResultados("/resultados/tablaanova.html");
                        ventanaFrameResultados.setVisible(true);
                        ok.setText("ok");
                        dispose();
                        break;

                    }
                    // Steps 6 and 7 open the first profile chart page only when the label reads
                    // "ok". The alert names Gráficos, the button that opens the dialog sharing
                    // this label. These branches never write the label themselves.
                    case 6: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Graficos...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/GraficoPerfiluno.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                    case 7: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Graficos...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/GraficoPerfiluno.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                    // Steps 8 and 9 use the same gate but open the second profile chart page.
                    case 8: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Graficos...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/GraficoPerfildos.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                    case 9: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Graficos...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/GraficoPerfildos.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                    // Steps 10 and 11 gate on the same label but point the user to Post hoc, which
                    // receives the label, and open the SNK page.
                    case 10: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Post hoc...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/SNK.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                    case 11: {
                        if (ok.getText().compareTo("ok") != 0) {
                            FrameAlerta alert = new FrameAlerta("Se debe pulsar el botón Post hoc...", "y configurar adecuadamente las opciones");
                            alert.setVisible(true);
                        } else {
                            FrameResultados ventanaFrameResultados;
                            ventanaFrameResultados = new FrameResultados("/resultados/SNK.html");
                            ventanaFrameResultados.setVisible(true);
                            dispose();
                        }
                        break;

                    }
                }
            }
            else
            {
                // Reached only when the fixed factors are valid, so this alert concerns the
                // dependent variable alone.
                FrameAlerta alert = new FrameAlerta("La variable dependiente debe ser:", "Longitud_tallo");
                alert.setVisible(true);
            }
        }
        else
        {
            // Shown for any factor list other than exactly Nivel_agua and Tipo_planta. Aceptar
            // stays disabled while either target list is empty, unless the constructor pre-filled
            // the lists.
            FrameAlerta alert = new FrameAlerta("Los factores fijos deben ser:", "'Nivel_agua' y 'Tipo_planta'");
            alert.setVisible(true);
        }
    }

    private void BotonModeloActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void BotonContrastesActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Does nothing before step 6. Otherwise it checks the dependent variable first and the factors
     * second, the reverse of Aceptar. On success it opens FrameGraficosPerfil with the shared
     * label and the step, and this dialog stays open so Aceptar can be pressed afterwards.
     */
    private void BotonGraficosActionPerformed(java.awt.event.ActionEvent evt) {
        if (paso >= 6) {
            // The size test comes first, so elementAt(0) is never called on an empty Vector, which
            // would throw ArrayIndexOutOfBoundsException.
            if ((nombresContrastar.size() == 1) && (((String) nombresContrastar.elementAt(0)).compareToIgnoreCase("Longitud_tallo") == 0)) {
                if ((nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Tipo_planta") == 0))
                || (nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Tipo_planta") == 0)))
                {
                    FrameGraficosPerfil Grafi = new FrameGraficosPerfil(ok, paso);
                    Grafi.setVisible(true);
                }
                else
                {
                    FrameAlerta alert = new FrameAlerta("Los factores fijos deben ser:", "Nivel_agua y Tipo_planta");
                    alert.setVisible(true);
                }
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("La variable dependiente debe ser:", "Longitud_tallo");
                alert.setVisible(true);
            }
        }
    }

    /**
     * Same pattern as Gráficos, but active only from step 10 on. It opens FramePostHoc with just
     * the shared label and leaves this dialog open.
     */
    private void BotonPostHocActionPerformed(java.awt.event.ActionEvent evt) {

        if (paso >= 10) {
            // As in Gráficos, the dependent variable is checked before the factors, so each alert
            // names only the first rule that fails.
            if ((nombresContrastar.size() == 1) && (((String) nombresContrastar.elementAt(0)).compareToIgnoreCase("Longitud_tallo") == 0)) {
                if ((nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Tipo_planta") == 0))
                || (nombresFactoresFijos.size() == 2 && (((String) nombresFactoresFijos.elementAt(1)).compareToIgnoreCase("Nivel_agua") == 0) && (((String) nombresFactoresFijos.elementAt(0)).compareToIgnoreCase("Tipo_planta") == 0)))
                {
                    FramePostHoc PostHoc = new FramePostHoc(ok);
                    PostHoc.setVisible(true);
                }
                else
                {
                    FrameAlerta alert = new FrameAlerta("Los factores fijos deben ser:", "Nivel_agua y Tipo_planta");
                    alert.setVisible(true);
                }
            }
            else
            {
                FrameAlerta alert = new FrameAlerta("La variable dependiente debe ser:", "Longitud_tallo");
                alert.setVisible(true);
            }
        }
    }

    private void BotonGuardarActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void BotonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void BotonBootstrapActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * A click on a fixed factor turns the BotonAdd1 arrow left, so the next press sends the
     * selection back to the available list. BotonAdd's direction is untouched.
     */
    private void ListaFactoresFijosMouseClicked(java.awt.event.MouseEvent evt) {
        if (ListaFactoresFijos.getSelectedValue() != null) {
            BotonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif"))); // NOI18N
            dir2 = false;
        }
    }

}
