/*
 * Test panel that shows a JXGraph of a scaled sine curve and scrolls its view to the right on a
 * Swing timer, so the curve appears to move.
 */
package com.lornevex.dds.monitor.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.jdesktop.swingx.JXGraph;

public class GraphPanelTest extends JPanel {
    
    private static final long serialVersionUID = 2203598977641136238L;

    private final JXGraph graph;
    
    private class XUpdater implements ActionListener {
        
        /**
         * Horizontal shift of the view per timer tick.
         */
        public static final double TIME_DELTA = 0.05;
        
        public void actionPerformed(ActionEvent e) {
            
            Rectangle2D view = graph.getView();
            // Each tick moves the 20 by 20 window 0.05 to the right while keeping y from -10 to
            // 10; at one tick per 100 ms that is 0.5 units a second.
            view.setRect(view.getX() + TIME_DELTA, -10.0, 20.0, 20.0);
            graph.setView(view);
            
        }

    }

    private static class MyPlot extends JXGraph.Plot {

        private final double scaleFactor;
        
        public MyPlot(double scaleFactor) {
            this.scaleFactor = scaleFactor;
        }
        
        public double compute(double value) {
            // The plotted y is the scale factor times sin(x).
            return this.scaleFactor * Math.sin(value);
        }
        
    }

    public GraphPanelTest() {

        super(new BorderLayout());

        Rectangle2D view = new Rectangle2D.Double();
        // The view starts with x from 0 to 20 and y from -10 to 10.
        view.setRect(0.0, -10.0, 20.0, 20.0);
        graph = new JXGraph(view);
        // Major grid lines every 5 units on both axes, each split into 5 minor divisions.
        graph.setMajorX(5.0);
        graph.setMinorCountX(5);
        graph.setMajorY(5.0);
        graph.setMinorCountY(5);
        
        double scaleFactor = 0.25;
        for(int i = 0; i < 1; i++) {
            graph.addPlots(Color.red, new JXGraph.Plot[] { new MyPlot(i * scaleFactor) });
        }

        Timer t = new Timer(100, new XUpdater());
        t.start();

        add(new JScrollPane(graph), BorderLayout.CENTER);

    }

}
