/*
 * Renders tree cells with an icon chosen by node type, overlaid with badges for entity state and
 * missing data, and a font and background picked from the node's state. Icons are looked up by the
 * exact runtime class of the node. Each node class has one CompositeIcon, and every cell of that
 * class shares it. Each render call writes the current node's state into that icon before
 * returning the label. Node classes missing from the map keep the default icon, font and
 * background.
 */
package com.lornevex.dds.monitor.ui.treemodel;

import static com.lornevex.dds.monitor.ui.UIHelper.*;
import com.lornevex.dds.monitor.ui.UIHelper;

import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.MonitoringStatus;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

public class TreeTableNodeWithEntityStateTreeCellRenderer extends
        DefaultTreeCellRenderer {
    
    /**
     * Paints the node-type icon and then overlays the state and availability badges at the same
     * origin; its size comes from the base icon alone.
     */
    private static class CompositeIcon implements Icon {
        private static final ImageIcon ERROR_ICON = UIHelper.getIcon(MonitorIcon.ERROR);
        private static final ImageIcon WARNING_ICON = UIHelper.getIcon(MonitorIcon.WARNING);
        private static final ImageIcon NOT_AVAILABLE = UIHelper.getIcon(MonitorIcon.NOT_AVAILABLE);
        
        private final ImageIcon baseIcon;
        private EntityState entityState;
        private MonitoringStatus monitoringStatus;
        
        public CompositeIcon(MonitorIcon icon) {
            baseIcon = UIHelper.getIcon(icon);
            entityState = EntityState.NORMAL;
            // With these defaults no badge is drawn until the setters are called.
            monitoringStatus =MonitoringStatus.MONITORING_SUPPORTED_THROUGH_AGGREGATION;
        }
        
        public int getIconHeight() {
            return baseIcon.getIconHeight();
        }

        public int getIconWidth() {
            return baseIcon.getIconWidth();
        }

        public void paintIcon(Component component, Graphics g, int x, int y) {
            Graphics2D g2d = (Graphics2D) g;
            baseIcon.paintIcon(component, g, x, y);
            // The order is base icon, then the warning or error badge, then the not-available
            // badge, so later badges are drawn on top.
            switch (this.entityState) {
            case WARNING:
                WARNING_ICON.paintIcon(component, g2d, x, y);
                break;
            case ERROR:
                ERROR_ICON.paintIcon(component, g2d, x, y);
                break;
            case NORMAL:
                break;
            }
            // Only NO_DATA_AVAILABLE adds an overlay; every other status draws nothing extra.
            switch (this.monitoringStatus) {
            case MONITORING_SUPPORTED_NO_DATA_AVAILABLE:
                NOT_AVAILABLE.paintIcon(component, g2d, x, y);
                break;
            }
        }

        public void setEntityState(EntityState entityState) {
            this.entityState = entityState;
        }
        
        public void setMonitoringStatus(MonitoringStatus monitoringStatus) {
            this.monitoringStatus = monitoringStatus;
        }
    }

    /**
     * Keys are exact classes, so a subclass of a mapped node class finds no icon.
     */
    private final Map<Class<? extends DefaultMutableTreeTableNode>, Icon> icons = new HashMap<Class<? extends DefaultMutableTreeTableNode>, Icon>();

    public TreeTableNodeWithEntityStateTreeCellRenderer() {
        icons.put(SystemTreeTableNode.class, new CompositeIcon(MonitorIcon.SYSTEM));
        icons.put(HostTreeTableNode.class, new CompositeIcon(MonitorIcon.HOST));
        icons.put(ProcessTreeTableNode.class, new CompositeIcon(MonitorIcon.APPLICATION));
        icons.put(DomainParticipantTreeTableNode.class, new CompositeIcon(MonitorIcon.DOMAIN_PARTICIPANT));
        icons.put(DomainParticipantsContainerTreeTableNode.class, new CompositeIcon(MonitorIcon.DOMAIN_PARTICIPANTS));
        icons.put(DomainTreeTableNode.class, new CompositeIcon(MonitorIcon.DOMAIN));
        icons.put(TopicsContainerTreeTableNode.class, new CompositeIcon(MonitorIcon.TOPICS));
        icons.put(TopicTreeTableNode.class, new CompositeIcon(MonitorIcon.TOPIC));
        icons.put(DomainTopicTreeTableNode.class, new CompositeIcon(MonitorIcon.DOMAIN_TOPIC));
        icons.put(PublisherTreeTableNode.class, new CompositeIcon(MonitorIcon.PUBLISHER));
        icons.put(DataWriterTreeTableNode.class, new CompositeIcon(MonitorIcon.DATA_WRITER));
        icons.put(SubscriberTreeTableNode.class, new CompositeIcon(MonitorIcon.SUBSCRIBER));
        icons.put(DataReaderTreeTableNode.class, new CompositeIcon(MonitorIcon.DATA_READER));
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {
        SystemEntityTreeTableNode systemTreeTableNode = null;
        if (value instanceof SystemEntityTreeTableNode) {
            systemTreeTableNode = (SystemEntityTreeTableNode) value;
        }
        // The super call sets the text from the node's toString and applies selection colours; the
        // font and background set below replace what it chose.
        JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value,
                sel, expanded, leaf, row, hasFocus);
        // For example, a TopicTreeTableNode gets the TOPIC icon, while a plain
        // TreeTableNodeWithEntityState finds no entry and keeps the default icon.
        Icon icon = icons.get(value.getClass());
        if (icon != null) {
            if (systemTreeTableNode != null) {
                // Stays true when the model has no status, so the inherited fonts are used in that
                // case.
                boolean isInheritedStatus = true;
                if (systemTreeTableNode instanceof SystemEntityTreeTableNode) {
                    EntityStatus entityStatus = systemTreeTableNode.getSystemEntityModel().getEntityStatus();
                    if (entityStatus != null) {
                        isInheritedStatus = entityStatus.inherited;
                    }
                }
                ((CompositeIcon) icon).setEntityState(systemTreeTableNode
                        .getEntityState());
                ((CompositeIcon) icon).setMonitoringStatus(systemTreeTableNode
                        .getSystemEntityModel().getMonitoringStatus());
                // For example, an ERROR node whose status is not inherited gets
                // ERROR_NOT_INHERITED_FONT and the error background.
                switch (systemTreeTableNode.getEntityState()) {
                case NORMAL:
                    label.setFont(NORMAL_FONT);
                    label.setBackground(NORMAL_JLABEL_BACKGROUND);
                    break;
                case WARNING:
                    label.setFont(isInheritedStatus ? WARNING_FONT : WARNING_NOT_INHERITED_FONT);
                    label.setBackground(WARNING_JLABEL_BACKGROUND);
                    break;
                case ERROR:
                    label.setFont(isInheritedStatus ? ERROR_FONT : ERROR_NOT_INHERITED_FONT);
                    label.setBackground(ERROR_JLABEL_BACKGROUND);
                    break;
                }
            } else {
                ((CompositeIcon) icon).setEntityState(EntityState.NORMAL);
                // A mapped node that is not an entity node gets no state badge and the normal font
                // and background.
                label.setFont(NORMAL_FONT);
                label.setBackground(NORMAL_JLABEL_BACKGROUND);
            }
            // The icon is shared across cells, so the state written into it just above must come
            // before the label is painted.
            label.setIcon(icon);
        }
        icon = null;
        return label;
    }

}
