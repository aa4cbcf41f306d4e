/*
 * Shows a tooltip on tree table cells when the node under the mouse pointer is an entity with no
 * monitoring data available. The highlighter registers itself as a mouse-motion listener on the
 * table. Each move or drag stores the last component of the tree path under the pointer. The
 * ALWAYS predicate makes doHighlight run for every rendered cell, and each run reads that shared
 * field. The tooltip therefore follows the most recent mouse event, not the cell being painted.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import com.lornevex.dds.monitor.system.MonitoringStatus;
import com.lornevex.dds.monitor.system.SystemEntityModel;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;
import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.decorator.AbstractHighlighter;
import org.jdesktop.swingx.decorator.ComponentAdapter;
import org.jdesktop.swingx.decorator.HighlightPredicate;

public class ToolTipHighlighter extends AbstractHighlighter implements
        MouseMotionListener {

    public static final Logger logger = Logger
            .getLogger(ToolTipHighlighter.class);
    private final JXTreeTable treeTable;
    /**
     * Null before any mouse event and whenever the pointer is over no row.
     */
    private Object objectForToolTip;

    public ToolTipHighlighter(JXTreeTable treeTable) {
        super(HighlightPredicate.ALWAYS);
        treeTable.addMouseMotionListener(this);
        this.treeTable = treeTable;
    }

    @Override
    protected Component doHighlight(Component component,
            ComponentAdapter adapter) {
        if (!(component instanceof JComponent)) {
            return component;
        }
        JComponent componentToHighlight = (JComponent) component;
        // Any other node type, and a null field, go to the else branch and clear the tooltip.
        if (objectForToolTip instanceof SystemEntityTreeTableNode) {
            SystemEntityTreeTableNode systemEntityTreeTableNode = (SystemEntityTreeTableNode) objectForToolTip;
            SystemEntityModel systemEntityModel = systemEntityTreeTableNode
                    .getSystemEntityModel();
            MonitoringStatus monitoringStatus = systemEntityModel
                    .getMonitoringStatus();
            // Only the three cases below touch the tooltip; any other status leaves the
            // component's current tooltip text as it was.
            switch (monitoringStatus) {
            case MONITORING_SUPPORTED_DATA_AVAILABLE:
            case MONITORING_SUPPORTED_THROUGH_AGGREGATION:
                // Passing null removes the tooltip, so entities whose data is available or
                // aggregated show none.
                componentToHighlight.setToolTipText(null);
                break;
            case MONITORING_SUPPORTED_NO_DATA_AVAILABLE:
                componentToHighlight
                        .setToolTipText("Monitoring information is not available for this entity");
                break;
            }

        } else {
            // With no entity node under the pointer, no tooltip is shown.
            componentToHighlight.setToolTipText(null);
        }
        return component;
    }

    public void mouseDragged(MouseEvent e) {
        setObjectForToolTip(e);
    }

    public void mouseMoved(MouseEvent e) {
        setObjectForToolTip(e);
    }

    /**
     * Called for both moves and drags, so the stored node stays current while a button is held.
     */
    private void setObjectForToolTip(MouseEvent e) {
        // getPathForLocation returns null when the point lies outside every row, which clears the
        // stored node.
        TreePath pathForLocation = treeTable.getPathForLocation(e.getX(), e
                .getY());
        if (pathForLocation == null) {
            objectForToolTip = null;
        } else {
            objectForToolTip = pathForLocation.getLastPathComponent();
        }
    }

}
